package app.session2;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewConfiguration;

import app.batch.ActionBatch;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.wallet2.WalletLockManager;

public final class WalletDeleteTask extends AsyncTask {
    private static boolean decodeEnabled;
    private static int flowSeed;
    private static int tableKey;
    private static boolean tableLoaded;
    private static char[] charTable;
    private static int flowCounter = 1;
    private final Context context;
    private final WalletDeleteListener listener;

    static {
        initFlags();
        ViewConfiguration.getDoubleTapTimeout();
        int i = flowSeed + 91;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        int i = flowCounter + 111;
        flowSeed = i % 128;
        int i2 = i % 2;
        SessionEvent[] events = (SessionEvent[]) objArr;
        Void result = deleteWallet();
        int i3 = flowSeed + 31;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        int i = flowSeed + 113;
        flowCounter = i % 128;
        int i2 = i % 2 == 0 ? 21 : 98;
        onDeleteFinished((Void) obj);
        if (i2 == 21) {
            int i3 = 2 / 0;
        }
    }

    public WalletDeleteTask(Context context, WalletDeleteListener walletDeleteListener) {
        this.context = context;
        this.listener = walletDeleteListener;
    }

    public final void values(SessionEvent sessionEvent) {
        int i = flowCounter + 55;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            SessionEvent[] events = new SessionEvent[1];
            events[1] = sessionEvent;
            execute(events);
        } else {
            execute(new SessionEvent[]{sessionEvent});
        }
        int i2 = flowCounter + 29;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 80 / 0;
        }
    }

    private Void deleteWallet() {
        int i = flowSeed + 53;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            if (WalletManager2.getInstance() == null) {
                return null;
            }
        } else {
            WalletManager2 manager = WalletManager2.getInstance();
            int i2 = 13 / 0;
            if (manager == null) {
                return null;
            }
        }
        try {
            WalletManager2.acquireLock();
            WalletLockManager.wipe(this.context);
            ActionBatch actionBatch = new ActionBatch();
            actionBatch.markPendingValues();
            actionBatch.dispatch(this.context);
        } catch (InterruptedException e) {
            Logger2.peekService();
            return null;
        } finally {
            WalletManager2.releaseLock();
        }
        int i3 = flowSeed + 25;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    private void onDeleteFinished(Void result) {
        int i = flowSeed + 101;
        flowCounter = i % 128;
        int i2 = i % 2;
        super.onPostExecute(result);
        Logger2.peekService();
        WalletDeleteListener walletDeleteListener = this.listener;
        if (walletDeleteListener != null) {
            int i3 = flowSeed + 87;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            walletDeleteListener.onDeleteWalletCompleted();
        }
        int i5 = flowSeed + 17;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    static void initFlags() {
        decodeEnabled = true;
        tableKey = 451464548;
        charTable = new char[]{};
        tableLoaded = true;
    }

    public interface WalletDeleteListener {
        void onDeleteWalletCompleted();
    }
}
