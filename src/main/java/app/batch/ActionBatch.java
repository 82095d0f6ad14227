/*
 * Gathers pending wallet changes into one-shot boolean flags, a lock reason, a sunset date, and
 * lists of application activations, card event payloads and transaction records, then emits them
 * from dispatch. applyState and onEvent fill the batch from a ViewState and an EventDispatcher,
 * and the mark and set methods each set one item. dispatch reports wallet-level changes through
 * the dispatcher from WalletManager2, card events through CardEventsHolder and records through
 * HceTransactionManager, always in the same order. It then calls reset, which clears everything
 * except the holder list and the two texts, so those outlive each dispatch.
 */
package app.batch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.activation.ApplicationActivation;
import app.card.events.CardEventsHolder;
import app.codec9.TransactionRecord;
import app.hce.HceTransactionManager;
import app.lockout.Holder;
import app.log.AppUtils;
import app.log.Logger2;
import app.sync.CardEventPayload;
import app.sync.CardType2;
import app.sync.EventDispatcher;
import app.sync.ViewState;
import app.wallet.WalletManager2;

import fr.welvivik.sdk.WalletLockReason;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Collects pending wallet notifications, application activations, card events and
 * transaction records, and dispatches them together from {@link #dispatch(Context)}.
 *
 * <p>The pending notifications, activations, card events and records are cleared after dispatch.</p>
 */

public final class ActionBatch {
    /**
     * Character table and its key, filled by initChars when the class is initialised.
     */
    private static char[] charBuffer;
    private static long seed;
    private static int phase;
    private static int sequence;
    /**
     * Each boolean flag below is one-shot and is cleared by reset. dispatch maps pendingEquals to
     * onCustomerCredentialsReset, pendingPeek to onSettingsUpdated, pendingFinalize to
     * onWalletUnlocked, pendingToString to onWalletLoaded, pendingHashCode to onCountersUpdated,
     * pendingValues to onWalletDeleted, pendingClone to onCardsUpdated, pendingCustomize to
     * onDeviceEligibilityLost, pendingGetLast to onProductsUpdated and pendingReceive to
     * onEmvApplicationCredentialsUpdated.
     */
    private boolean pendingEquals;
    private boolean pendingPeek;
    /**
     * A non-null value means a lock event is pending; null means none, and reset restores null.
     */
    private WalletLockReason lockReason;
    private boolean pendingFinalize;
    private boolean pendingToString;
    private boolean pendingHashCode;
    private boolean pendingValues;
    private boolean pendingClone;
    private boolean pendingCustomize;
    private String notSelectedText;
    private String selectedText;
    /**
     * Sunset date passed to onSunsetScheduled; null means no sunset is reported.
     */
    private Date dateValue;
    private boolean pendingGetLast;
    private boolean pendingReceive;
    /**
     * Activations appended by onEvent; dispatch reports one callback per entry, duplicates
     * included.
     */
    private final List<ApplicationActivation> activations = new ArrayList<>();
    /**
     * Replaced as a whole by applyState rather than appended, so only the latest state's records
     * are dispatched.
     */
    private final List<TransactionRecord> records = new ArrayList<>();
    /**
     * Only ever added to and never cleared by reset, so holders accumulate for the life of the
     * batch.
     */
    private final List<Holder> holders = new ArrayList<>();
    /**
     * Card events appended by onEvent; duplicates are tolerated here because dispatch runs them
     * through dedupe first.
     */
    private final List<CardEventPayload> payloads = new LinkedList<>();

    static {
        sequence = 1;
        // The table loads during class initialisation, so a failure in initChars surfaces as an
        // ExceptionInInitializerError on first use of the class.
        initChars();
        Drawable.resolveOpacity(0, 0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        int i = phase + 25;
        sequence = i % 128;
        int i1 = i % 2;
    }

    /**
     * Emits every pending item once, then resets. Wallet callbacks come first in a fixed order:
     * unlock, lock, credentials reset, loaded, settings, counters, eligibility lost, sunset,
     * products, deleted, EMV credentials, cards. Then come activations, card events and
     * transaction records. If both unlock and lock are pending, listeners see unlock before lock.
     */
    public final void dispatch(Context context) {
        android.os.Process.getGidForName("");
        KeyEvent.getMaxKeyCode();
        android.os.Process.getGidForName("");
        Logger2.getInstance();
        new WalletManager2();
        if (this.pendingFinalize) {
            int i1 = sequence + 123;
            phase = i1 % 128;
            int i2 = i1 % 2;
            Logger2.getInstance();
            WalletManager2.getDispatcher(context).onWalletUnlocked(context);
        }

        // The stored reason is forwarded unchanged to onWalletLocked.
        if (this.lockReason != null) {
            int i1 = phase + 15;
            sequence = i1 % 128;
            if (i1 % 2 == 0) {
                Logger2.getInstance();
                WalletManager2.getDispatcher(context).onWalletLocked(context, this.lockReason);
                try {
                    int i2 = 6 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                Logger2.getInstance();
                WalletManager2.getDispatcher(context).onWalletLocked(context, this.lockReason);
            }
        }

        if (this.pendingEquals) {
            Logger2.getInstance();
            WalletManager2.getDispatcher(context).onCustomerCredentialsReset(context);
        }

        if (this.pendingToString) {
            int i2 = sequence + 67;
            phase = i2 % 128;
            int i3 = i2 % 2;
            Logger2.getInstance();
            WalletManager2.getDispatcher(context).onWalletLoaded(context);
        }

        if (this.pendingPeek) {
            Logger2.getInstance();
            WalletManager2.getDispatcher(context).onSettingsUpdated(context);
        }

        if (this.pendingHashCode) {
            Logger2.getInstance();
            WalletManager2.getDispatcher(context).onCountersUpdated(context);
        }

        if (this.pendingCustomize) {
            Logger2.getInstance();
            WalletManager2.getDispatcher(context).onDeviceEligibilityLost(context);
        }

        if (this.dateValue != null) {
            Logger2.getInstance();
            WalletManager2.getDispatcher(context).onSunsetScheduled(context, this.dateValue);
        }

        if (this.pendingGetLast) {
            Logger2.getInstance();
            WalletManager2.getDispatcher(context).onProductsUpdated(context);
        }

        if (this.pendingValues) {
            Logger2.getInstance();
            WalletManager2.getDispatcher(context).onWalletDeleted(context);
        }

        if (this.pendingReceive) {
            Logger2.getInstance();
            WalletManager2.getDispatcher(context).onEmvApplicationCredentialsUpdated(context);
        }

        if (this.pendingClone) {
            Logger2.getInstance();
            WalletManager2.getDispatcher(context).onCardsUpdated(context);
        }

        // Each activation produces its own onEmvApplicationActivationRequired call, in insertion
        // order.
        Iterator<ApplicationActivation> iterator = this.activations.iterator();

        while (iterator.hasNext()) {
            int i2 = sequence + 99;
            phase = i2 % 128;
            int i3 = i2 % 2;
            ApplicationActivation activation = iterator.next();
            Logger2.getInstance();
            // A null activations map becomes an empty list, so the callback always receives a list
            // and never null.
            List list = AppUtils.toList(activation.getActivations() == null
                    ? new ArrayList()
                    : activation.getActivations().values());
            WalletManager2.getDispatcher(context).onEmvApplicationActivationRequired(context, activation.getApplicationId(), list);
        }

        if (!this.payloads.isEmpty()) {
            int i2 = phase + 115;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            Logger2.getInstance();
            // Events are deduplicated first, so an UPDATED event for a card that was also deleted,
            // expired, replaced or locked in this batch is not reported.
            for (CardEventPayload payload : dedupe(this.payloads)) {
                switch (payload.getType()) {
                    // Several event types share a callback. SUSPENDED, EXPIRED and LOCKED all call
                    // notifyCardLocked, and ACTIVATED, RESUMED and UNLOCKED all call
                    // notifyCardActivated. REPLACED reports a redigitisation and ADDED reports
                    // that activation is required.
                    case ACTIVATED -> CardEventsHolder.getInstance(context)
                            .notifyCardActivated(payload.getKey(), payload.getPayload());
                    case SUSPENDED -> CardEventsHolder.getInstance(context)
                            .notifyCardLocked(payload.getKey(), payload.getPayload());
                    case DELETED -> CardEventsHolder.getInstance(context)
                            .notifyCardDeleted(payload.getKey(), payload.getPayload());
                    case REPLACED -> CardEventsHolder.getInstance(context)
                            .notifyCardRedigitized(payload.getKey(), payload.getPayload());
                    case EXPIRED -> {
                        CardEventsHolder.getInstance(context)
                                .notifyCardLocked(payload.getKey(), payload.getPayload());
                        int i4 = sequence + 31;
                        phase = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    case RESUMED -> CardEventsHolder.getInstance(context)
                            .notifyCardActivated(payload.getKey(), payload.getPayload());
                    case UPDATED -> {
                        CardEventsHolder.getInstance(context)
                                .notifyCardDisplayUpdated(payload.getKey(), payload.getPayload());
                        int i4 = sequence + 39;
                        phase = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    case ADDED -> CardEventsHolder.getInstance(context).notifyCardActivationRequired(payload.getKey(), payload.getPayload());
                    case LOCKED -> CardEventsHolder.getInstance(context)
                            .notifyCardLocked(payload.getKey(), payload.getPayload());
                    case UNLOCKED -> CardEventsHolder.getInstance(context)
                            .notifyCardActivated(payload.getKey(), payload.getPayload());
                    // Any other event type is dropped without notice.
                    default -> {
                    }
                }
            }
        }

        // The batch's own list is passed, not a copy, and reset clears it as soon as this call
        // returns.
        if (!this.records.isEmpty()) {
            Logger2.getInstance();
            HceTransactionManager.getInstance(context).notifyTransactionsUpdated(context, this.records);
        }

        // Clears everything only after all callbacks have run. An exception from any callback
        // skips the reset, so the same items are still pending on the next dispatch.
        this.reset();
    }

    /**
     * Removes duplicates and drops UPDATED events whose key also occurs in a DELETED,
     * EXPIRED, REPLACED or LOCKED event.
     */
    private static List<CardEventPayload> dedupe(List<CardEventPayload> list) {
        // LinkedHashSet drops payloads that are equal by equals and hashCode and keeps the order
        // of first occurrence, so callbacks still fire in arrival order.
        LinkedHashSet<CardEventPayload> set = new LinkedHashSet<>(list);
        LinkedList<CardEventPayload> result = new LinkedList<>(set);
        // Keys of terminal-looking events. For example, [UPDATED k1, DELETED k1, UPDATED k2]
        // collects [k1], and the second pass leaves [DELETED k1, UPDATED k2].
        List<Object> keys = new ArrayList<>();
        Iterator<CardEventPayload> iterator = result.iterator();

        while (iterator.hasNext()) {
            CardEventPayload payload = iterator.next();
            // Any payload whose type is not DELETED, EXPIRED, REPLACED or LOCKED skips the add
            // below; those four types record their key.
            if (payload.getType() != CardType2.DELETED) {
                if (payload.getType() != CardType2.EXPIRED) {
                    int i1 = phase + 91;
                    sequence = i1 % 128;
                    int i2 = i1 % 2;
                    if (payload.getType() != CardType2.REPLACED && payload.getType() != CardType2.LOCKED) {
                        continue;
                    }
                }
            }
            keys.add(payload.getKey());
        }

        // Second pass over the same list. Removing through the iterator is what allows deletion
        // from the LinkedList while walking it. Key matching uses equals via List.contains, which
        // is a linear scan per UPDATED event.
        Iterator<CardEventPayload> iterator1 = result.iterator();

        while (iterator1.hasNext()) {
            CardEventPayload payload = iterator1.next();
            if (payload.getType() == CardType2.UPDATED) {
                int i = sequence + 95;
                phase = i % 128;
                int i1 = i % 2;
                if (!keys.contains(payload.getKey())) {
                    continue;
                }
                int i2 = sequence + 77;
                phase = i2 % 128;
                int i3 = i2 % 2;
                // Only UPDATED events are ever removed; the terminal events themselves always
                // stay.
                iterator1.remove();
            }
        }
        return result;
    }

    /**
     * Returns every pending item to its empty state. holders, selectedText and notSelectedText are
     * deliberately left untouched.
     */
    private void reset() {
        int i = phase + 125;
        sequence = i % 128;
        int i1 = i % 2;
        pendingGetLast = false;
        pendingValues = false;
        pendingReceive = false;
        pendingClone = false;
        pendingFinalize = false;
        lockReason = null;
        pendingEquals = false;
        pendingToString = false;
        pendingPeek = false;
        dateValue = null;
        pendingHashCode = false;
        pendingCustomize = false;
        // The lists are cleared in place, so any reference handed out earlier, such as the records
        // list given to HceTransactionManager, sees them empty afterwards.
        activations.clear();
        records.clear();
        payloads.clear();
        int i2 = phase + 53;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Only reachable through applyState, when the state's changes report pending products.
     */
    private void markPendingGetLast() {
        int i = phase + 69;
        sequence = i % 128;
        int i1 = i % 2;
        Logger2.getInstance();
        this.pendingGetLast = true;
        int i2 = sequence + 61;
        phase = i2 % 128;
        int i3 = i2 % 2;
    }

    public void markPendingValues() {
        int i = phase + 81;
        sequence = i % 128;
        int i1 = i % 2;
        Logger2.getInstance();
        this.pendingValues = true;
        int i2 = sequence + 105;
        phase = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int i3 = 34 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void markPendingReceive() {
        int i = phase + 53;
        sequence = i % 128;
        int i1 = i % 2;
        Logger2.getInstance();
        this.pendingReceive = true;
        int i2 = phase + 5;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    private void markPendingClone() {
        int i = sequence + 55;
        phase = i % 128;
        int i1 = i % 2;
        Logger2.getInstance();
        this.pendingClone = true;
        int i2 = sequence + 87;
        phase = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Sets the flag that dispatch checks before calling onWalletUnlocked.
     */
    public final void updatePendingFinalize() {
        int i = phase + 91;
        sequence = i % 128;
        boolean pending;
        if (i % 2 == 0) {
            Logger2.getInstance();
            pending = false;
        } else {
            Logger2.getInstance();
            pending = true;
        }
        this.pendingFinalize = pending;
    }

    /**
     * Stores the reason that dispatch passes to onWalletLocked; passing null cancels a pending
     * lock.
     */
    public final void setLockReason(WalletLockReason lockReason) {
        int i = phase + 87;
        sequence = i % 128;
        int i1 = i % 2;
        if (i1 != 0) {
            Logger2.getInstance();
            this.lockReason = lockReason;
            int i3 = phase + 1;
            sequence = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        Logger2.getInstance();
        this.lockReason = lockReason;
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void markPendingEquals() {
        int i = phase + 33;
        sequence = i % 128;
        int i1 = i % 2;
        Logger2.getInstance();
        this.pendingEquals = true;
        int i2 = phase + 79;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void markPendingToString() {
        int i = sequence + 25;
        phase = i % 128;
        int i1 = i % 2;
        Logger2.getInstance();
        this.pendingToString = true;
        int i2 = sequence + 99;
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void markPendingPeek() {
        int i = sequence + 17;
        phase = i % 128;
        int i1 = i % 2;
        Logger2.getInstance();
        this.pendingPeek = true;
        int i2 = sequence + 11;
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Overwrites any earlier date, so a null argument cancels a pending sunset callback.
     */
    public final void setDate(Date date) {
        int i = sequence + 53;
        phase = i % 128;
        int i1 = i % 2;
        Logger2.getInstance();
        this.dateValue = date;
        int i2 = sequence + 77;
        phase = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void markPendingHashCode() {
        int i = phase + 9;
        sequence = i % 128;
        int i1 = i % 2;
        Logger2.getInstance();
        this.pendingHashCode = true;
        int i2 = phase + 55;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void updatePendingCustomize() {
        int i = phase + 91;
        sequence = i % 128;
        boolean pending;
        if (i % 2 != 0) {
            Logger2.getInstance();
            pending = true;
        } else {
            Logger2.getInstance();
            pending = false;
        }

        this.pendingCustomize = pending;
        int i1 = phase + 95;
        sequence = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Copies a ViewState into the batch. Flags are only ever raised here and never lowered, so a
     * flag set earlier survives a state that does not report it. The date and records, by
     * contrast, are replaced outright.
     */
    public final void applyState(ViewState state) {
        int i = phase + 19;
        sequence = i % 128;
        int i1 = i % 2;
        Logger2.getInstance();
        if (state.getChanges().isPendingGetLast()) {
            int i2 = phase + 9;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                markPendingGetLast();
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            markPendingGetLast();
            int i3 = sequence + 111;
            phase = i3 % 128;
            int i4 = i3 % 2;
        }

        if (state.getChanges().isPendingReceive()) {
            markPendingReceive();
        }

        if (state.getChanges().isPendingPeek()) {
            markPendingPeek();
        }

        // Unlike the three checks above, this one reads the state itself rather than its
        // getChanges result.
        if (state.isPendingClone()) {
            markPendingClone();
        }

        // Always called, so a state without a date clears a date set earlier.
        this.setDate(state.getDate());
        // Clear then addAll replaces the pending records with this state's records, dropping any
        // earlier records that were not yet dispatched.
        this.records.clear();
        this.records.addAll(state.getRecords());
    }

    /**
     * Merges an event into the batch. Activations and payloads are appended, so several events
     * before one dispatch accumulate, and only payloads are later deduplicated.
     */
    public final void onEvent(EventDispatcher event) {
        int i = sequence + 75;
        phase = i % 128;
        if (i % 2 == 0) {
            if (event.isPendingValues()) {
                this.markPendingValues();
            }

            if (!event.getActivations().isEmpty()) {
                int i2 = sequence + 17;
                phase = i2 % 128;
                if (i2 % 2 != 0) {
                    this.activations.addAll(event.getActivations());
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                this.activations.addAll(event.getActivations());
            }

            if (!event.getPayloads().isEmpty()) {
                int i2 = phase + 91;
                sequence = i2 % 128;
                int i3 = i2 % 2;
                // Payloads join the LinkedList in event order, which dedupe preserves.
                this.payloads.addAll(event.getPayloads());
            }
            return;
        }
        event.isPendingValues();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Holders persist across dispatch and reset; nothing in this class removes them.
     */
    public final void addHolder(Holder holder) {
        int i = phase + 5;
        sequence = i % 128;
        int i1 = i % 2;
        Logger2.getInstance();
        this.holders.add(holder);
        int i2 = phase + 37;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns the internal list itself, so callers see later additions and their changes affect
     * the batch.
     */
    public final List<Holder> getHolders() {
        int current = phase;
        int i = current + 101;
        sequence = i % 128;
        int i1 = i % 2;
        List<Holder> holders = this.holders;
        int i2 = current + 123;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            return holders;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both texts are stored together, and neither reset nor dispatch touches them.
     */
    public final void setTexts(String selectedText, String notSelectedText) {
        int i = phase + 31;
        sequence = i % 128;
        int i1 = i % 2;
        Logger2.getInstance();
        this.selectedText = selectedText;
        this.notSelectedText = notSelectedText;
        int i2 = phase + 47;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    public final String getSelectedText() {
        int current = phase;
        int i = current + 17;
        sequence = i % 128;
        int i1 = i % 2;
        String text = this.selectedText;
        int i2 = current + 55;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 67 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    public final String getNotSelectedText() {
        int current = sequence;
        int i1 = current + 19;
        phase = i1 % 128;
        int i2 = i1 % 2;
        String text = this.notSelectedText;
        int i3 = current + 125;
        phase = i3 % 128;
        int i4 = i3 % 2;
        return text;
    }

    /** Loads the character table and its key. */
    static void initChars() {
        try {
            // ByteBuffer defaults to big-endian, so each char in the table is built from two
            // consecutive bytes, high byte first.
            char[] chars = new char[1072];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1072);
            charBuffer = chars;
            seed = -6700965388625159609L;
        } catch (Throwable undeclared) {
            // Checked exceptions from getBytes are rethrown unchanged but without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, propagates as-is. The
     * method never returns normally, and the declared return type only lets callers write throw in
     * front of it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
