/*
 * Holds the mutable state of one EMV payment transaction and turns it into a TransactionRecord on
 * demand. The constructor fixes the collaborators, and reads a default limit from the wallet
 * settings when one is available. Callers then fill in amount, surcharge, limit, passcode handler,
 * label, payload, lifecycle state and flags through setters before calling buildRecord. Most
 * accessors also step the two static counters, which all instances share, and throw a
 * NullPointerException or ArithmeticException when the stepped value has a certain parity. Every
 * step such as (x ^ k) + ((x & k) << 1), (x & k) + (x | k) or ((x | k) << 1) - (x ^ k) equals x +
 * k.
 */
package app.codec9;

import android.content.Context;

import app.payment.ActionType;
import app.codec11.AmountValue;
import app.device.codec.ExtendedCommandBytes;
import app.emv.HceEmvApplicationWrapper;
import app.emv.entry.PasscodeHandler;
import app.emv.format.SettingsException;
import app.emv.format.WalletManager2;
import app.hce.ChannelSessionHandler;
import app.hce.transaction.CallbackListener;
import app.session9.AuthenticationSession;
import app.wallet2.WalletLockManager;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Base class for EMV transactions. Holds the state of a single transaction.
 *
 * @param <EmvApp> The type of HceEmvApplicationWrapper used by this {@link EmvTransaction}.
 */
public abstract class EmvTransaction<EmvApp extends HceEmvApplicationWrapper> {
    /** Counters stepped on each access; some parities make the access throw. */
    private static int stateA;
    /**
     * Starts at 1 while stateA starts at 0. Each update reduces by % 128, so both stay in 0..127
     * because they only ever grow from non-negative values.
     */
    private static int stateB = 1;
    /**
     * EMV application wrapper in control of this transaction.
     */
    private final EmvApp wrapper;

    /** Owning application context. */
    private final Context context;

    /** Owning channel. */
    private final ChannelSessionHandler channel;

    /** {@link WalletLockManager} reference. */
    private final WalletLockManager lockManager;

    /** {@link app.emv.format.WalletManager2} reference. */
    private final WalletManager2 walletManager;

    /** Action type for this transaction. */
    private final ActionType actionType;

    /** Extended command for this transaction. */
    private final ExtendedCommandBytes extendedCommand;

    /** Transaction record of this transaction. */
    private TransactionRecord record;

    /** Transaction amount. */
    private BigDecimal amount;

    /** Transaction surcharge. */
    private BigDecimal surcharge;

    /** Callback listener of this transaction. */
    private final CallbackListener callback;

    /** Currently-applicable transaction limit. */
    private AmountValue limit;

    /** Default limit read from the wallet settings at construction, or null. */
    private final AmountValue initialLimit;

    /** HCE passcode handler. */
    private PasscodeHandler passcodeHandler;

    /** Card application of this transaction. */
    private final CardApplication cardApp;

    /** Transaction label. */
    private String label;

    /**
     * Supplies the store label and store version written into each built record.
     */
    private final ApplicationStore appStore;
    private byte[] payload;
    /**
     * Copied into the record as its lifecycle state and not read anywhere else in this class.
     */
    private CardLifecycleState lifecycleState;
    /**
     * This flag and the four below are only copied into records by buildRecord. approved also
     * decides shouldReportResult.
     */
    private boolean approved;
    private boolean pending;
    private boolean active;
    private boolean ready;
    private boolean completed;
    private String sessionToken;
    /**
     * Only reachable through getAuthSession and setAuthSession. buildRecord does not copy it.
     */
    private AuthenticationSession authSession;
    private boolean finished;
    /**
     * Set only by close() and never cleared, so a closed transaction stays closed.
     */
    private boolean closed;
    /** Told of a transaction that ends without approval; null until setResultHandler is called. */
    private ResultHandler resultHandler;

    /**
     * Parameters are stored as given, with no null checks. The wallet manager must be non-null
     * because the constructor calls it at once.
     */
    public EmvTransaction(final Context context, final ChannelSessionHandler channel,
                          final ActionType actionType, final WalletLockManager lockManager,
                          final WalletManager2 walletManager, final ExtendedCommandBytes extense,
                          final CallbackListener callback, final CardApplication app,
                          final ApplicationStore store, final EmvApp wrapper) {
        this.context = context;
        this.channel = channel;
        this.actionType = actionType;
        this.callback = callback;
        this.lockManager = lockManager;
        this.walletManager = walletManager;
        this.extendedCommand = extense;
        this.cardApp = app;
        this.appStore = store;
        this.wrapper = wrapper;
        AmountValue limit = null;

        try {
            // A SettingsException leaves initialLimit null rather than failing construction. The
            // current limit field is not seeded from it and stays null until setLimit is called.
            limit = walletManager.getSettings().limits().getDefaultLimit();
        }
        catch (final SettingsException exception) {
            // no default limit available
        }
        this.initialLimit = limit;
    }

    /**
     * Builds, populates and returns a new transaction record from the current state of this
     * {@link EmvTransaction}.
     *
     * @return A {@link TransactionRecord} representative of this transaction.
     */
    public final TransactionRecord buildRecord() {
        // Each call makes a fresh record. The result is not kept in the record field, so a caller
        // that wants it stored must pass it to setRecord.
        final TransactionRecord out = new TransactionRecord();

        out.mode(Mode.STANDARD);
        out.amount(amount);
        out.setSurcharge(surcharge);

        out.amountValue(limit);

        out.sourceId(cardApp.valueOf());
        out.setCardLabel(cardApp.getCardLabel());
        out.setCardType(cardApp.getCardType());
        out.setStoreId(appStore.getLabel());
        out.setStoreVersion(appStore.getStoreVersion());
        out.setApplicationName(HceEmvApplicationWrapper.nameOf(wrapper.getApplicationType()));
        // passcodeHandler must be set before this call, since its mode is read here and again for
        // the id.
        out.setPasscodeType(passcodeHandler.getMode());

        out.label(label);
        if (cardApp.getBrand() != null) {
            // Same as stateA + 27. When the sum is even, the brand fields are written to the
            // record and then the call throws, so that record is lost. For example, stateA = 0
            // gives 27, which is odd, and the build continues.
            int i = stateA + 27;
            stateB = i % 128;
            out.setBrandName(cardApp.getBrand().getName());
            out.setBrandDescription(cardApp.getBrand().getDescription());
            if (i % 2 == 0) {
                throw null;
            }
        }

        if (cardApp.getIssuer() != null) {
            // Equals stateB + 111. The issuer block throws when that sum is odd, for example
            // stateB = 0 gives 111, so only an even sum lets the build proceed.
            int i = (stateB ^ 0x6f) + ((stateB & 0x6f) << 1);
            stateA = i % 128;
            out.setIssuerName(cardApp.getIssuer().getName());
            out.setIssuerCode(cardApp.getIssuer().getCode());
            out.setIssuerDescription(cardApp.getIssuer().getDescription());
            if (i % 2 != 0) {
                throw null;
            }
        }

        // The timestamp is the moment of building, not of any earlier step, so two builds of the
        // same transaction get different times.
        out.timestamp(new Date());

        // A single id serves as both serial and reference, so those two record fields always match
        // within one record.
        final String id = TransactionIds.create(
                wrapper.getApplicationType(),
                passcodeHandler.getMode()
        );
        out.serial(id);

        out.reference(id);
        out.payload(payload);
        out.lifecycleState(lifecycleState);
        out.setApproved(approved);
        out.setPending(pending);
        out.setActive(active);
        out.ready(ready);
        out.setCompleted(completed);
        out.setSessionToken(sessionToken);
        // stateB + 71 is stored in stateA without any parity test, so the final step of a
        // successful build never throws.
        int i = ((stateB | 0x47) << 1) - (stateB ^ 0x47);
        stateA = i % 128;
        return out;
    }

    public final Context getContext() {
        // Trace with stateB = 1: i = 42 and stateA = 42, then i3 = 42 + 107 = 149, which is odd,
        // so the context is returned and stateB becomes 21.
        int i = stateB + 41;
        int i1 = i % 128;
        stateA = i1;
        Context e = context;
        int i3 = ((i1 | 0x6b) << 1) - (i1 ^ 0x6b);
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            return e;
        }
        throw null;
    }

    public final ChannelSessionHandler getChannel() {
        // Equals stateB + 77. With the initial stateB = 1 this gives 78, which is even, so the
        // channel is returned. An odd sum throws instead.
        int i = (stateB ^ 0x4d) + ((stateB & 0x4d) << 1);
        stateA = i % 128;
        if (i % 2 == 0) {
            return channel;
        }
        throw null;
    }

    public final ActionType getActionType() {
        int b = stateB;
        // Both checks must pass: stateB + 85 and stateB + 112 must each be even. Since they differ
        // by 27, at most one can be even, so every call throws.
        int i = b + 85;
        stateA = i % 128;
        if (i % 2 == 0) {
            ActionType type = actionType;
            b += 27;
            stateA = b % 128;
            if (b % 2 == 0) {
                return type;
            }
            throw null;
        }
        throw null;
    }

    public final TransactionRecord getRecord() {
        int a = stateA;
        int i = (a & 0x27) + (a | 0x27);
        stateB = i % 128;
        TransactionRecord r = record;
        int i2 = a + 25;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            return r;
        }
        throw null;
    }

    public final void setRecord(final TransactionRecord record) {
        int a = stateA;
        // The field is assigned before the parity test, so the new record stays stored even when
        // the call then throws.
        stateB = (a + 1) % 128;
        this.record = record;
        int i2 = a + 5;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    public final BigDecimal getAmount() {
        int a = stateA;
        // The amount is returned when stateA + 89 is odd. stateB then holds stateA + 140 reduced
        // by 128.
        int i = a + 89;
        stateB = i % 128;
        if (i % 2 != 0) {
            BigDecimal bd = amount;
            a += 51;
            stateB = a % 128;
            return bd;
        }
        throw null;
    }

    public final void setAmount(final BigDecimal amount) {
        int i = (stateB ^ 0x23) + ((stateB & 0x23) << 1);
        int i1 = i % 128;
        stateA = i1;
        this.amount = amount;
        int i3 = ((i1 | 0x6d) << 1) - (i1 ^ 0x6d);
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        // The integer division by zero throws ArithmeticException at run time, after amount has
        // already been assigned.
        int i4 = 39 / 0;
    }

    public final void setSurcharge(final BigDecimal surcharge) {
        int i = stateA + 23;
        int i1 = stateB = i % 128;
        this.surcharge = surcharge;
        int i3 = i1 + 71;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    public final AmountValue getLimit() {
        int b = stateB;
        int i = (b ^ 0x5b) + ((b & 0x5b) << 1);
        stateA = i % 128;
        AmountValue av = limit;
        if (i % 2 != 0) {
            // When stateB + 91 is odd, this throws ArithmeticException before the second test.
            // Otherwise stateB + 43, also even, returns the limit.
            int i2 = 90 / 0;
        }
        int i3 = (b ^ 0x2b) + ((b & 0x2b) << 1);
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            return av;
        }
        throw null;
    }

    public final void setLimit(final AmountValue limit) {
        int i = stateA + 103;
        stateB = i % 128;
        // The limit is stored first. The call throws afterwards when stateA + 103 is even.
        this.limit = limit;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }

    public final EmvApp getWrapper() {
        int i = ((stateB | 0x51) << 1) - (stateB ^ 0x51);
        int i1 = i % 128;
        stateA = i1;
        EmvApp w = wrapper;
        int i3 = (i1 ^ 0x57) + ((i1 & 0x57) << 1);
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            return w;
        }
        throw null;
    }

    public final ExtendedCommandBytes getExtendedCommand() {
        int i = ((stateB | 0x4f) << 1) - (stateB ^ 0x4f);
        int i1 = stateA = i % 128;
        ExtendedCommandBytes b = extendedCommand;
        int i3 = i1 + 13;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            return b;
        }
        throw null;
    }

    public final CallbackListener getCallback() {
        // This accessor and getPasscodeHandler, getWalletManager, getLockManager and the other
        // getters without a parity test step the counters but always return.
        int i = (stateA & 0x73) + (stateA | 0x73);
        int i1 = stateB = i % 128;
        CallbackListener l = callback;
        stateA = (i1 + 67) % 128;
        return l;
    }

    public final PasscodeHandler getPasscodeHandler() {
        int i = ((stateA | 0x39) << 1) - (stateA ^ 0x39);
        int i1 = i % 128;
        stateB = i1;
        PasscodeHandler h = passcodeHandler;
        int i3 = (i1 & 0x49) + (i1 | 0x49);
        stateA = i3 % 128;
        return h;
    }

    public final void setPasscodeHandler(final PasscodeHandler handler) {
        int i = ((stateA | 0x57) << 1) - (stateA ^ 0x57);
        stateB = i % 128;
        passcodeHandler = handler;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }

    public final boolean isClosed() {
        // Equals stateA + 33. closed is returned only when that sum is odd.
        int i = stateA + 34 - 1;
        stateB = i % 128;
        if (i % 2 != 0) {
            return closed;
        }
        throw null;
    }

    public final void close() {
        // close never throws. It flips closed to true and moves both counters.
        int i = stateB + 3;
        int i1 = stateA = i % 128;
        closed = true;
        stateB = (i1 + 35) % 128;
    }

    public final WalletManager2 getWalletManager() {
        int b = stateB;
        stateA = (((b | 9) << 1) - (b ^ 9)) % 128;
        WalletManager2 wm = walletManager;
        stateA = (((b | 0x5b) << 1) - (b ^ 0x5b)) % 128;
        return wm;
    }

    public final AmountValue getInitialLimit() {
        int i = (stateA ^ 0xb) + ((stateA & 0xb) << 1);
        stateB = i % 128;
        AmountValue limit = initialLimit;
        // When stateA + 11 is even, this throws ArithmeticException. So the initial limit,
        // possibly null, is returned only for odd sums.
        if (i % 2 == 0) {
            int i1 = 29 / 0;
        }
        return limit;
    }

    public final void setLabel(final String label) {
        // Equals stateA + 97. The label is kept even if the call then throws on an even sum.
        int i = stateA + 98 - 1;
        stateB = i % 128;
        this.label = label;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }

    public final byte[] getPayload() {
        int b = stateB;
        stateA = ((b & 0x11) + (b | 0x11)) % 128;
        byte[] p = payload;
        // When stateB + 71 is odd, the division below throws, so the second return is never
        // reached.
        int i2 = b + 72 - 1;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            return p;
        }
        int i3 = 37 / 0;
        return p;
    }

    public final void setPayload(final byte off[]) {
        int i = stateB + 47;
        int i1 = i % 128;
        stateA = i1;
        // Stores the array reference as given. Later changes to the caller's array show up in the
        // next built record.
        payload = off;
        if (i % 2 == 0) {
            stateB = (((i1 | 0x79) << 1) - (i1 ^ 0x79)) % 128;
            return;
        }
        throw null;
    }

    public final WalletLockManager getLockManager() {
        int i = ((stateA | 0x53) << 1) - (stateA ^ 0x53);
        int i1 = stateB = i % 128;
        WalletLockManager lm = lockManager;
        stateA = (i1 + 44 - 1) % 128;
        return lm;
    }

    public final CardLifecycleState getLifecycleState() {
        int a = stateA;
        int i = (a ^ 0x11) + ((a & 0x11) << 1);
        stateB = i % 128;
        if (i % 2 != 0) {
            // Both stateA + 17 and stateA + 63 must be odd, and they differ by 46, so either both
            // are odd or both are even. The state is returned or the call throws in the first
            // test.
            CardLifecycleState er = lifecycleState;
            int i2 = (a & 0x3f) + (a | 0x3f);
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                return er;
            }
            throw null;
        }
        throw null;
    }

    public final void setLifecycleState(final CardLifecycleState lifecycleState) {
        int b = stateB;
        stateA = (b + 9) % 128;
        // No parity test here, so setting the lifecycle state never throws.
        this.lifecycleState = lifecycleState;
        stateA = ((b & 0x3d) + (b | 0x3d)) % 128;
    }

    public final boolean isApproved() {
        int b = stateB;
        stateA = (b + 61) % 128;
        boolean app = approved;
        stateA = ((b & 0x75) + (b | 0x75)) % 128;
        return app;
    }

    public final void setApproved(final boolean approved) {
        int b = stateB;
        stateA = ((b & 0x69) + (b | 0x69)) % 128;
        this.approved = approved;
        int i2 = (b ^ 0x21) + ((b & 0x21) << 1);
        stateA = i2 % 128;
        // approved is already set when this test runs. An odd stateB + 33 throws, but the new
        // value still changes shouldReportResult.
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    public final void setPending(final boolean pending) {
        int a = stateA;
        stateB = (((a | 0x43) << 1) - (a ^ 0x43)) % 128;
        this.pending = pending;
        // The test uses the stateA read at entry, so the result depends only on stateA + 73 being
        // odd.
        int i2 = a + 73;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    public final boolean isActive() {
        int b = stateB;
        stateA = ((b ^ 0x47) + ((b & 0x47) << 1)) % 128;
        boolean active = this.active;
        // Equals stateB + 37. active is returned only for an even sum.
        int i2 = b + 38 - 1;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            return active;
        }
        throw null;
    }

    public final void setActive(final boolean active) {
        int b = stateB;
        stateA = (((b | 0x7b) << 1) - (b ^ 0x7b)) % 128;
        this.active = active;
        int i2 = (b ^ 0x5d) + ((b & 0x5d) << 1);
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    public final void setCompleted() {
        // No argument decides the flag: completed becomes true when stateB + 63 is even and false
        // when odd. With stateB = 1, i = 64, so completed is true.
        int i = (stateB ^ 0x3f) + ((stateB & 0x3f) << 1);
        int i1 = i % 128;
        stateA = i1;
        if (i % 2 != 0) {
            completed = false;
        } else {
            completed = true;
        }
        stateB = ((i1 ^ 0xb) + ((i1 & 0xb) << 1)) % 128;
    }

    public final void markReady() {
        // markReady only ever sets ready to true and never throws. Nothing here clears ready
        // again.
        stateA = (stateB + 35) % 128;
        ready = true;
    }

    public final void setSessionToken(final String token) {
        int i = ((stateA | 0x53) << 1) - (stateA ^ 0x53);
        int i1 = stateB = i % 128;
        sessionToken = token;
        stateA = (i1 + 47) % 128;
    }

    public final AuthenticationSession getAuthSession() {
        int i = (stateB ^ 0x33) + ((stateB & 0x33) << 1);
        int i1 = i % 128;
        stateA = i1;
        AuthenticationSession auth = authSession;
        stateB = ((i1 ^ 0x73) + ((i1 & 0x73) << 1)) % 128;
        return auth;
    }

    public final void setAuthSession(final AuthenticationSession session) {
        int i = stateB + 45;
        int i1 = i % 128;
        stateA = i1;
        authSession = session;
        stateB = ((i1 & 0x25) + (i1 | 0x25)) % 128;
    }

    public final boolean isFinished() {
        // Needs stateB + 99 even and then that value + 49 odd. Even plus 49 is always odd, so the
        // first test alone decides.
        int i = (stateB & 0x63) + (stateB | 0x63);
        int i1 = i % 128;
        stateA = i1;
        if (i % 2 == 0) {
            boolean finished = this.finished;
            int i2 = i1 + 50 - 1;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                return finished;
            }
            throw null;
        }
        throw null;
    }

    public final void finish() {
        int i = (stateA ^ 0x19) + ((stateA & 0x19) << 1);
        int i1 = i % 128;
        stateB = i1;
        // finished is set before the test, so it stays true even if the call throws when stateA +
        // 25 + 43 is odd.
        finished = true;
        int i2 = (i1 ^ 0x2b) + ((i1 & 0x2b) << 1);
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    public final ResultHandler getResultHandler() {
        return resultHandler;
    }

    public final void setResultHandler(final ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** Whether the outcome goes to the result handler: only a transaction that was not approved. */
    public final boolean shouldReportResult() {
        // True whenever approved is false, including a transaction whose approval was never set.
        return !approved;
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        // Copying is always refused, so no two objects can share one transaction's state through
        // clone.
        throw new CloneNotSupportedException();
    }
}
