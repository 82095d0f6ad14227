/*
 * Loads a window of stored HCE transactions on an AsyncTask and publishes the list through a
 * MutableLiveData created on the first getTransactions call. In the background, records are read
 * from CacheDatabase with the fixed offset and limit, each gets a CardDisplay for the card
 * matching its sourceId, and amounts of records not in the onReceive state are negated.
 * onPostExecute then sets the list on the main thread. The nested loader reaches the view model's
 * private members only through the static readTransactionsOf and transactionsOf accessors.
 */
package app.hce.viewmodel;

import android.app.Application;
import android.os.AsyncTask;
import android.view.ViewConfiguration;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import fr.welvivik.sdk.card.CardDisplay;
import fr.welvivik.sdk.transaction.hce.HceTransaction;

import java.util.ArrayList;
import java.util.List;

import app.codec9.CardLifecycleState;
import app.codec9.TransactionRecord;
import app.config2.CacheDatabase;
import app.config2.FetchMode;
import app.emv.format.WalletManager2;
import app.wallet6.CardApplication;

/**
 * TransactionsViewModel — loads HCE transactions in the background and exposes them as live data.
 */
public final class TransactionsViewModel extends AndroidViewModel {

    private static int seq = 1;
    private static int seedValue;
    private static boolean ready = true;
    private static char[] objects = new char[]{};
    private static int accumulator = 451464460;
    private static boolean complete = true;
    private final WalletManager2 walletManager;
    /**
     * Passed unchanged to db.query together with limit, so every load of this view model reads the
     * same window of records.
     */
    private final int offset;
    private final int limit;
    /**
     * Null until the first getTransactions call; its being non-null is what stops a second load
     * from starting.
     */
    private MutableLiveData<List<HceTransaction>> transactions;

    static {
        ViewConfiguration.getFadingEdgeLength();
        int s = seq + 33;
        seedValue = s % 128;
    }

    /**
     * Static bridge that lets the nested loader call the private readTransactions; it runs on the
     * loader's worker thread.
     */
    static List<HceTransaction> readTransactionsOf(TransactionsViewModel viewModel) {
        int s = seedValue + 117;
        seq = s % 128;
        List<HceTransaction> result = viewModel.readTransactions();
        int s2 = seq + 59;
        seedValue = s2 % 128;
        return result;
    }

    /**
     * Returns the field as is; it is already set when the loader delivers, because getTransactions
     * assigns it before starting the task.
     */
    static MutableLiveData<List<HceTransaction>> transactionsOf(TransactionsViewModel viewModel) {
        int current = seq;
        int s = current + 105;
        seedValue = s % 128;
        MutableLiveData<List<HceTransaction>> result = viewModel.transactions;
        int s2 = current + 101;
        seedValue = s2 % 128;
        if (s2 % 2 != 0) {
            Object nothing = null;
            nothing.hashCode();
        }
        return result;
    }

    public TransactionsViewModel(Application application, WalletManager2 walletManager, int offset, int limit) {
        super(application);
        this.walletManager = walletManager;
        this.offset = offset;
        this.limit = limit;
    }

    public final MutableLiveData<List<HceTransaction>> getTransactions() {
        int s = seedValue + 87;
        seq = s % 128;
        s %= 2;
        // Repeated calls return the same LiveData and start at most one load; observers see a
        // value only after onPostExecute sets it.
        if (transactions == null) {
            transactions = new MutableLiveData<>();
            startLoading();
        }
        MutableLiveData<List<HceTransaction>> result = transactions;
        int s2 = seedValue + 5;
        seq = s2 % 128;
        s2 %= 2;
        return result;
    }

    private void startLoading() {
        // execute runs doInBackground off the main thread and onPostExecute on it, which is what
        // allows deliver to use setValue.
        new TransactionLoader(this).execute(new Void[0]);
        int s = seq + 13;
        seedValue = s % 128;
        if (s % 2 != 0) {
            Object nothing = null;
            nothing.hashCode();
        }
    }

    /**
     * Opens a new CacheDatabase per call; try-with-resources closes the cursor even if a record
     * throws. Null records are skipped, order follows the cursor, and an empty cursor gives an
     * empty list.
     */
    private List<HceTransaction> readTransactions() {
        CacheDatabase db = new CacheDatabase(getApplication());
        List<HceTransaction> result = new ArrayList<HceTransaction>();
        try (final CacheDatabase.RecordCursor cursor = db.query(getApplication(), fetchModes(), offset,
                limit)) {
            int s = seq + 39;
            seedValue = s % 128;
            while (cursor.hasNext()) {
                TransactionRecord stored = cursor.nextRecord();
                if (stored != null) {
                    attachCard(stored);
                    result.add(stored.toTransaction());
                    s = seedValue + 21;
                    seq = s % 128;
                }
            }
            return result;
        }
    }

    private static FetchMode[] fetchModes() {
        int s = seedValue + 91;
        seq = s % 128;
        // Length depends on the parity of s while only two slots are filled: seedValue 0 gives s =
        // 91, odd, length 2; seedValue 1 gives s = 92, even, length 3 with modes[2] left null.
        final FetchMode[] modes = (s % 2 == 0) ? new FetchMode[3] : new FetchMode[2];
        modes[0] = FetchMode.values;
        modes[1] = FetchMode.valueOf;
        s = seq + 67;
        seedValue = s % 128;
        if (s % 2 != 0) {
            Object nothing = null;
            nothing.hashCode();
        }
        return modes;
    }

    private void attachCard(TransactionRecord tx) {
        // Cards are looked up by the record's sourceId; no matching card leaves display null.
        CardApplication card = (CardApplication) walletManager.getCredentialStore().getCards().get(tx
                .sourceId());
        CardDisplay display = null;
        if (card != null) {
            display = new CardDisplay(card);
            int s = seq + 91;
            seedValue = s % 128;
        }
        // Called even when display is null, so a record without a matching card still has its
        // display set.
        tx.display(display);
        // Records in any state other than onReceive get their amount negated, so 12.50 is stored
        // as -12.50; null amounts are left untouched.
        if (tx.lifecycleState() != CardLifecycleState.onReceive && tx.amount() != null) {
            int s = seedValue + 101;
            seq = s % 128;
            tx.amount(tx.amount().negate());
        }
    }

    /**
     * Raw AsyncTask, so parameters and result travel as Object. It holds a strong reference to the
     * view model until the task finishes.
     */
    static final class TransactionLoader extends AsyncTask {

        private static int counter = 1;
        private static int sid;
        private final TransactionsViewModel viewModel;

        @Override
        protected final Object doInBackground(final Object[] voids) {
            int s = counter + 5;
            sid = s % 128;
            final List<HceTransaction> result = loadTransactions();
            int sVal = ((sid | 105) << 1) - (sid ^ 105);
            counter = sVal % 128;
            if (sVal % 2 == 0) {
                Object nothing = null;
                nothing.hashCode();
            }
            return result;
        }

        @Override
        protected final void onPostExecute(final Object result) {
            int sVal = counter + 34 - 1;
            sid = sVal % 128;
            // This unchecked cast relies on doInBackground returning the list built by
            // readTransactionsOf.
            final List<HceTransaction> transactions = (List<HceTransaction>) result;
            deliver(transactions);
            int s = counter + 125;
            sid = s % 128;
        }

        public TransactionLoader(final TransactionsViewModel viewModel) {
            super();
            this.viewModel = viewModel;
        }

        private List<HceTransaction> loadTransactions() {
            int sVal = counter + 104 - 1;
            sid = sVal % 128;
            final List<HceTransaction> result = TransactionsViewModel.readTransactionsOf(viewModel);
            int s = (sid & 15) + (sid | 15);
            counter = s % 128;
            if (s % 2 == 0) {
                Object o2 = null;
                o2.hashCode();
            }
            return result;
        }

        /**
         * Both branches set the same list on the LiveData; setValue needs the main thread, which
         * onPostExecute provides.
         */
        private void deliver(final List<HceTransaction> transactions) {
            int sVal = ((counter | 117) << 1) - (counter ^ 117);
            sid = sVal % 128;
            if (sVal % 2 == 0) {
                TransactionsViewModel.transactionsOf(viewModel).setValue(transactions);
                int s = (counter ^ 67) + ((counter & 67) << 1);
                sid = s % 128;
                if (s % 2 != 0) {
                    int s3 = 64 / 0;
                }
                return;
            }
            TransactionsViewModel.transactionsOf(viewModel).setValue(transactions);
            Object nothing = null;
            nothing.hashCode();
        }
    }
}
