/*
 * Connects transaction engine events to a wallet host card emulation callback
 * (WalletHceTransactionCallback). The constructor loads that callback from a class named in
 * manifest metadata. If loading throws, it uses an anonymous fallback instead. callback() returns
 * it for the notifications, while the listener set through setCallback hears only progress.
 * setChannel must run before any handler that reads the channel's Context. onTransactionFinished
 * holds the channel lock and the wallet lock while it settles authentication, counters and the
 * record, then stores, reports and starts the passcode flow after the wallet lock is released.
 * Metadata keys and messages come from decodeString, which calls helper methods looked up by
 * reflection and cached in PayloadLoader.
 */
package app.hce;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.card.CardDisplay;
import fr.welvivik.sdk.transaction.TransactionDecision;
import fr.welvivik.sdk.transaction.hce.HceTransaction;
import fr.welvivik.sdk.transaction.hce.HceTransactionDeclineReason;
import fr.welvivik.sdk.transaction.hce.HceTransactionStatus;
import fr.welvivik.sdk.transaction.hce.HceTransactionStep;
import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;
import fr.welvivik.sdk.transaction.hce.HceTransactionUnknownReason;
import fr.welvivik.sdk.transaction.hce.WalletHceTransactionCallback;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.log.Logger2;
import app.log.ManifestUtils;
import app.state.Dispatcher;
import app.lockout.Holder;
import app.lockout.LockoutType;
import app.passcode7.PasscodeController;
import app.storage2.AccessState;
import app.storage2.Response2;
import app.config2.FetchMode;
import app.config2.CacheDatabase;
import app.location.LocationFacade;
import app.batch.SdkErrorDetails;
import app.wallet2.WalletLockManager;
import app.emv.format.WalletManager2;
import app.codec9.EmvTransaction;
import app.codec9.TransactionRecord;
import app.codec9.Mode;
import app.hce.transaction.TransactionStepInfo;
import app.wallet6.CardApplication;
import app.session9.AuthenticationManager;
import app.session9.AuthenticationSession;
import app.codec8.StringDecryptor2;
import app.crypto3.ScmCipher;
import app.codec2.CountBox;
import app.reflect.PayloadLoader;
import ui.passcode.ActionSet;
import app.payment.ActionKind;
import app.payment.ActionType;
import app.action.CredentialState;


/**
 * Abstract base implementing ActionType. Per-instance fields hold the channel and the two
 * callbacks. Static fields hold the decoding tables and counters shared by every instance and
 * method.
 */
abstract class AbstractHceHandler implements ActionType {

    /**
     * Byte table that decodeBytes steps through when building helper method names; initKeys
     * assigns it during class initialization.
     */
    public static byte[] keyBytes = null;
    public static int seed = 0;

    /**
     * Assigned once in the constructor, so callback() returns the same object for the handler's
     * lifetime; callback() throws a RuntimeException if it is null.
     */
    private final WalletHceTransactionCallback
            defaultCallback;
    /**
     * seedA and seedB are counters used only inside decodeString; each store into seedB is a sum
     * taken modulo 128.
     */
    private static int seedA;
    private static int seedB;
    /**
     * stateA and stateB are static, so all handler instances advance the same pair; they start at
     * 0 and 1 and only ever receive non-negative sums modulo 128, keeping them in 0..127.
     */
    private static int stateA;

    /**
     * Supplies the Context for every callback and service call; it stays null until setChannel
     * runs, so any handler reaching getContext before that throws NullPointerException.
     */
    private ChannelSessionHandler channel;
    /**
     * Optional listener set through setCallback; only reportProgress reads it, and it is notified
     * even when the channel is stopped.
     */
    private WalletHceTransactionCallback
            transactionCallback;
    /**
     * Character table filled by initKeyChars; decodeString reads length entries starting at
     * offset, so offset plus length must stay within its 1017 entries.
     */
    private static char[] keyChars;
    private static int stateB;
    /**
     * Passed unchanged as the third argument of the second reflective helper for every decoded
     * character.
     */
    private static long keyMask;

    static {
        // The tables must be filled here, before any instance exists, because the constructor path
        // through loadCallback already calls decodeString.
        initKeys();
        seedA = 0;
        seedB = 1;
        stateA = 0;
        stateB = 1;
        initKeyChars();
        AudioTrack.getMaxVolume();
        KeyEvent.getMaxKeyCode();
        Color.argb(0, 0, 0, 0);
        MotionEvent.axisFromString("");
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.indexOf("", "", 0, 0);
        // stateB starts at 1, so flag is 36 and stateA becomes 36; the even parity picks 66, the
        // comparison fails, and initialization finishes normally.
        int flag = stateB + 35;
        stateA = flag % 128;
        if ((flag % 2 != 0 ? 53 : 66) != 66) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static accessor that lets the anonymous passcode callback reach a handler's channel. It
     * returns the channel when stateB plus 113 is even, that is, when stateB is odd.
     */
    static ChannelSessionHandler channelOf(AbstractHceHandler handler) {
        int stateB = AbstractHceHandler.stateB;
        int flag = stateB + 87;
        stateA = flag % 128;
        int parity = flag % 2;
        ChannelSessionHandler channel = handler.channel;
        int flag2 = stateB + 113;
        stateA = flag2 % 128;
        if ((flag2 % 2 != 0 ? 32 : 12) != 32) {
            return channel;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Resolves the transaction callback at once, so the manifest metadata is read once per handler
     * rather than on each event.
     */
    AbstractHceHandler(Context context) {
        defaultCallback = loadCallback(context);
    }

    /**
     * Decodes two strings and looks up manifest metadata under the first.
     * ManifestUtils.newInstance then instantiates the class named by that metadata as a
     * WalletHceTransactionCallback, also receiving the second decoded string. A missing package
     * entry or any RuntimeException in these steps yields the fallback listener instead.
     */
    private WalletHceTransactionCallback loadCallback(Context context) {
        int flag = stateA + 79;
        stateB = flag % 128;
        int parity = flag % 2;
        int zero = 0;
        WalletHceTransactionCallback callback;
        try {
            int alpha = Color.alpha(0);
            char key = (char) (52859 - TextUtils.lastIndexOf("", '0', 0));
            int length = AndroidCharacter.getMirror('0') - 16;
            Object[] decoded = new Object[1];
            decodeString(alpha, key, length, decoded);
            String metaData = ManifestUtils.getMetaData(context, ((String) decoded[0]).intern());
            int mode = View.MeasureSpec.getMode(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key2 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 52859);
            int length2 = View.resolveSize(0, 0) + 32;
            Object[] decoded2 = new Object[1];
            decodeString(mode, key2, length2, decoded2);
            callback = ManifestUtils.newInstance(WalletHceTransactionCallback.class, metaData,
                    ((String) decoded2[0]).intern());
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // The fallback is returned straight from the catch block, so the counter check at the
            // end of the method applies only to a callback built from the manifest.
            Logger2.trace();
            // Fallback used when no callback could be loaded from the manifest
            return new WalletHceTransactionCallback() {
                private static int counterA;
                private static int counterB = 1;

                @Override
                public final TransactionDecision onFinalization(Context context, CustomerAuthenticationMethod method,
                        Date date, HceTransaction transaction) {
                    int current = counterA;
                    int step = 19;
                    // ((c | 19) << 1) - (c ^ 19) equals c + 19. With counterA at 0 the sum is 19,
                    // which is odd, so next becomes 79, value 78 and counterA 78. Because 78 is
                    // even, 19 is compared with 72 and the method returns null as its decision.
                    int sum = ((current | 0x13) << 1) - (current ^ 0x13);
                    int next = sum % 128;
                    counterB = next;
                    if ((sum % 2 == 0 ? 0 : 1) == 1) {
                        next += 60;
                        int value = next - 1;
                        counterA = value % 128;
                        if ((value % 2 != 0 ? 72 : step) != 72) {
                            return null;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                @Override
                public final void onCustomerCredentialsRequired(Context context,
                        List<CustomerAuthenticationMethod> list, HceTransaction transaction) {
                    int current = counterB;
                    // (c ^ 125) + ((c & 125) << 1) equals c + 125; with counterB at its initial 1,
                    // counterA becomes 126.
                    int sum = (current ^ 0x7d) + ((current & 0x7d) << 1);
                    counterA = sum % 128;
                    int parity = sum % 2;
                }

                @Override
                public final void onDecline(Context context, HceTransactionDeclineReason reason, WelvivikError error,
                        HceTransaction transaction) {
                    int current = counterB;
                    // Same identity with 103: the sum equals counterB + 103, stored modulo 128
                    // into counterA.
                    int sum = (current ^ 0x67) + ((current & 0x67) << 1);
                    counterA = sum % 128;
                    int parity = sum % 2;
                }

                @Override
                public final void onPending(Context context, HceTransaction transaction) {
                    // With counterA at 0 the sum is 125, which is odd, so the method returns at
                    // once.
                    int sum = counterA + 126 - 1;
                    counterB = sum % 128;
                    if ((sum % 2 == 0 ? 1 : 0) != 1) {
                        return;
                    }
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                @Override
                public final void onProgress(Context context, HceTransactionStep step) {
                    int current = counterB;
                    // (c & 123) + (c | 123) equals c + 123; with counterB at 1 the sum is 124,
                    // which is even, so 63 is chosen and the method returns.
                    int sum = (current & 0x7b) + (current | 0x7b);
                    counterA = sum % 128;
                    if ((sum % 2 != 0 ? 82 : 63) != 82) {
                        return;
                    }
                    try {
                        int quotient = 97 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                @Override
                public final void onSuccess(Context context, HceTransactionStatus status, HceTransaction transaction) {
                    // Adds 11 to counterA and stores the result modulo 128 in counterB; the parity
                    // is computed but not used.
                    int sum = counterA + 11;
                    counterB = sum % 128;
                    int parity = sum % 2;
                }

                @Override
                public final void onUnknownResult(Context context, HceTransactionUnknownReason reason,
                        HceTransaction transaction) {
                    int current = counterA;
                    // Equals counterA + 31; an odd sum returns normally, so with counterA at 0 the
                    // sum 31 returns.
                    int sum = (current ^ 0x1f) + ((current & 0x1f) << 1);
                    counterB = sum % 128;
                    if ((sum % 2 == 0 ? 0 : 1) == 1) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            };
        }
        // Reached only when the manifest callback was created; it is returned when stateB plus 97
        // is even.
        int flag2 = stateB + 97;
        stateA = flag2 % 128;
        if ((flag2 % 2 == 0 ? 1 : zero) == 1) {
            return callback;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards the required methods to the main callback, wrapping the record in an
     * HceTransaction, unless the channel is stopped; actionSet and the engine transaction are not
     * used.
     */
    @Override
    public void onCredentialsRequired(
            ActionKind actionSet,
            List<CustomerAuthenticationMethod> methods,
            TransactionRecord transactionRecord,
            EmvTransaction<?> transaction) {
        int flag = stateA + 125;
        stateB = flag % 128;
        int parity = flag % 2;
        Logger2.trace();
        if (!ChannelSessionHandler.isStopped()) {
            callback().onCustomerCredentialsRequired(
                    this.channel.getContext(),
                    methods,
                    new HceTransaction(transactionRecord));
        }
        int flag2 = stateB + 77;
        stateA = flag2 % 128;
        int parity2 = flag2 % 2;
    }

    /**
     * Logs and delegates to processCredentials. The record argument is ignored, since
     * processCredentials reads everything it needs from the engine transaction.
     */
    @Override
    public void onCredentialState(
            CredentialState state,
            TransactionRecord transactionRecord,
            EmvTransaction<?> transaction) {
        int flag = stateA + 47;
        stateB = flag % 128;
        if ((flag % 2 == 0 ? 38 : 69) != 38) {
            Logger2.trace();
            processCredentials(state, transaction);
            return;
        }
        Logger2.trace();
        processCredentials(state, transaction);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same delegation as onCredentialState, for events that carry no separate record.
     */
    @Override
    public void onCredentials(
            CredentialState state,
            EmvTransaction<?> transaction) {
        int flag = stateA + 47;
        stateB = flag % 128;
        if ((flag % 2 == 0 ? 71 : 62) == 62) {
            Logger2.trace();
            processCredentials(state, transaction);
            return;
        }
        Logger2.trace();
        processCredentials(state, transaction);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Handles an interrupted or failed credential step, then reports a decline. If the transaction
     * has an authentication session, its method type plus the transaction's active flag, amount
     * and limits go to AuthenticationManager, and decryptor results are cleared. Without a session
     * or a transaction, results are cleared only for INTERRUPTED or ABORTED. A transaction with
     * payload, record and result handler whose shouldReportResult is true then has its result
     * handled. Last, unless the channel is stopped, onDecline is sent.
     */
    private void processCredentials(
            CredentialState credentialState,
            EmvTransaction<?> transaction) {
        int counter = AbstractHceHandler.stateB;
        int flag = counter + 97;
        stateA = flag % 128;
        int parity = flag % 2;
        int present = 1;
        // break sessionHandled skips the state check once a session was processed, while break
        // noSession falls through to it; a null transaction also falls through.
        sessionHandled: {
            noSession: {
                if (transaction != null) {
                    counter += 27;
                    stateA = counter % 128;
                    if ((counter % 2 != 0 ? 1 : 0) != 0) {
                        AuthenticationSession session = transaction.getAuthSession();
                        try {
                            int quotient = 59 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (session == null) {
                            break noSession;
                        }
                    } else if (transaction.getAuthSession() == null) {
                        break noSession;
                    }
                    // getAuthSession is read again for the method type, so it must still return
                    // the non-null session it returned on the earlier check.
                    Logger2.trace();
                    AuthenticationManager.getInstance()
                            .processAuth(
                                    this.channel.getContext(),
                                    transaction.getAuthSession().methodType(),
                                    transaction.isActive(),
                                    transaction.getAmount(),
                                    transaction.getLimit(),
                                    transaction.getInitialLimit());
                    new StringDecryptor2();
                    StringDecryptor2.getRegistry().clearResults();
                    break sessionHandled;
                }
            }
            // Clearing for these two states keeps stale decryptor results from surviving a
            // cancelled step when no session did the clearing above.
            if (credentialState == CredentialState.INTERRUPTED || credentialState == CredentialState.ABORTED) {
                Logger2.trace();
                new StringDecryptor2();
                StringDecryptor2.getRegistry().clearResults();
            }
        }

        // present is always 1, so the first test reduces to transaction != null and guards every
        // later call on transaction in this block.
        if ((transaction == null ? 0 : present) != 0
                && transaction.getPayload() != null
                && transaction.getRecord() != null) {
            int flag2 = stateA + 11;
            AbstractHceHandler.stateB = flag2 % 128;
            int parity2 = flag2 % 2;
            if ((transaction.getResultHandler() != null ? 31 : 50) == 31) {
                int flag3 = AbstractHceHandler.stateB + 9;
                stateA = flag3 % 128;
                int parity3 = flag3 % 2;
                if (transaction.shouldReportResult()) {
                    Logger2.trace();
                    transaction.getResultHandler().handle(
                            transaction.getPayload(),
                            new ScmCipher(this.channel.getContext()),
                            transaction.getRecord());
                }
            }
        }

        // The decline carries CancelledByAppOrTerminal and an error built from the state's code
        // and message, with no transaction attached; credentialState is dereferenced here, so it
        // must be non-null when the channel is not stopped.
        if (!ChannelSessionHandler.isStopped()) {
            callback().onDecline(
                    this.channel.getContext(),
                    HceTransactionDeclineReason.CancelledByAppOrTerminal,
                    new SdkErrorDetails(
                            credentialState.getCode(),
                            credentialState.getMessage()).toWelvivikError(),
                    null);
        }
        int flag4 = AbstractHceHandler.stateB + 103;
        stateA = flag4 % 128;
        if (flag4 % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Finishes a transaction while holding ChannelSessionHandler's lock object, so it cannot
     * interleave with other code synchronized on that object. It dispatches a BUSY access state,
     * then waits for the wallet lock. If that wait is interrupted, the work still runs but no
     * release happens. Under the wallet lock it settles authentication and counters, marks and
     * copies the record, and saves the wallet. It then sends onPending. Afterwards the copy is
     * enriched, stored and reported, and the passcode flow starts.
     */
    @Override
    public void onTransactionFinished(
            final WalletLockManager lockManager,
            final WalletManager2 walletManager,
            final EmvTransaction<?> transaction) {
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getMaximumDrawingCacheSize();
        SystemClock.currentThreadTimeMillis();
        synchronized (ChannelSessionHandler.lockObject()) {
            Dispatcher.getInstance().dispatch(
                    this.channel.getContext(),
                    new Response2(AccessState.BUSY));
            // Set only after acquireLock returns, so the finally block releases only a lock this
            // call actually holds.
            int acquired = 0;
            TransactionRecord transactionRecord2;
            try {
                Logger2.trace();
                try {
                    WalletManager2.acquireLock();
                    acquired = 1;
                } catch (InterruptedException e) {
                    Logger2.trace();
                }

                TransactionRecord transactionRecord =
                        transaction.getRecord();
                AuthenticationManager manager =
                        AuthenticationManager.getInstance();

                // Same authentication step as in processCredentials, skipped when the transaction
                // has no session.
                if (transaction.getAuthSession() != null) {
                    manager.processAuth(
                            this.channel.getContext(),
                            transaction.getAuthSession().methodType(),
                            transaction.isActive(),
                            transaction.getAmount(),
                            transaction.getLimit(),
                            transaction.getInitialLimit());
                }

                // Decryptor results and profile counters are settled on every finish, approved or
                // not; the counters are updated, applied and reset in that order.
                new StringDecryptor2();
                StringDecryptor2.getRegistry().clearResults();
                walletManager.getProfile().getCounters().update();
                walletManager.getProfile().getCounters().apply();
                walletManager.getProfile().getCounters().reset();
                Logger2.trace();

                // The copy is taken after the mode is set, so the history entry and the result
                // handler see SUCCESS or FAILURE, while onPending receives the original record.
                if (transaction.isApproved()) {
                    Logger2.trace();
                    transactionRecord.mode(
                            Mode.SUCCESS);
                    transactionRecord2 = transactionRecord.copy();
                } else {
                    Logger2.trace();
                    transactionRecord.mode(
                            Mode.FAILURE);
                    transactionRecord2 = transactionRecord.copy();
                    Logger2.trace();
                    // Only a declined transaction reaches the result handler here, and it gets the
                    // copy rather than the original.
                    if (transaction.getResultHandler() != null) {
                        transaction.getResultHandler().handle(
                                transaction.getPayload(),
                                new ScmCipher(this.channel.getContext()),
                                transactionRecord2);
                    }
                }

                Logger2.trace();
                // The wallet is saved before the lock is released, so the counter changes are
                // persisted under the same lock that guarded them.
                walletManager.save(this.channel.getContext());
                Logger2.trace();
                if (!ChannelSessionHandler.isStopped()) {
                    callback().onPending(
                            this.channel.getContext(),
                            new HceTransaction(transactionRecord));
                }
            } finally {
                // Runs even if a step above throws, so an acquired wallet lock is never left held.
                if (acquired != 0) {
                    WalletManager2.releaseLock();
                }
            }

            // transactionRecord2 is assigned on both branches, and an exception in the try block
            // leaves the method, so this code runs only after a normal pass. The card is looked up
            // by the record's source id, and a missing card leaves the display null.
            CardApplication card = (CardApplication) walletManager.getCredentialStore().getCards().get(
                    transactionRecord2.sourceId());
            transactionRecord2.display(card == null ? null : new CardDisplay(card));
            // Location is taken from the engine transaction's own Context, not the channel's.
            transactionRecord2.updateLocation(
                    LocationFacade.getLocation(
                            transaction.getContext(),
                            walletManager));

            // The copy is written to the cache database with FetchMode.DEFAULT before the final
            // notifications, so listeners are called after the record is stored.
            new CacheDatabase(
                    this.channel.getContext()).save(
                    this.channel.getContext(),
                    transactionRecord2,
                    FetchMode.DEFAULT);

            // The finished record is reported through onUnknownResult with reason Unknown, subject
            // to the checks in notifyUnknownResult.
            this.notifyUnknownResult(
                    this.channel.getContext(),
                    HceTransactionUnknownReason.Unknown,
                    transactionRecord2);

            this.reportProgress(
                    new HceTransactionStep(
                            new TransactionStepInfo(
                                    HceTransactionStepName.TransactionTerminated, 5)));

            Logger2.trace();
            // Captured so the anonymous passcode callback can reach this handler's channel through
            // channelOf.
            final AbstractHceHandler handler = this;
            // When the passcode controller reports a result, a Holder for the TRANSACTION action
            // set with TRANSACTION_END is posted through the Dispatcher, with false as the last
            // argument.
            new PasscodeController(
                    this.channel.getContext(),
                    new PasscodeController.Callback2() {
                        private static int flagA = 1;
                        private static int flagB;

                        @Override
                        public final void onResult() {
                            Dispatcher.getInstance()
                                    .post(
                                            AbstractHceHandler.channelOf(handler).getContext(),
                                            new Holder(
                                                    ActionSet.TRANSACTION,
                                                    app.lockout.ActionType.TRANSACTION_END),
                                            false);
                            // Equals flagB + 63, stored modulo 128 in flagA; with flagB at 0,
                            // flagA becomes 63.
                            int current = flagB;
                            int sum = (current ^ 0x3f) + ((current & 0x3f) << 1);
                            flagA = sum % 128;
                            int parity = sum % 2;
                        }
                    },
                    walletManager,
                    transactionRecord2).start();
        }
    }

    /**
     * Sends the step to the optional listener first, whatever the channel state. It then sends it
     * to the main callback only while the channel is not stopped. Both receive the channel's
     * Context.
     */
    @Override
    public void reportProgress(HceTransactionStep step) {
        int flag = stateB + 73;
        stateA = flag % 128;
        int parity = flag % 2;
        Logger2.trace();

        WalletHceTransactionCallback listener = this.transactionCallback;
        if ((listener != null ? 0 : 1) == 0) {
            int flag2 = stateB + 99;
            stateA = flag2 % 128;
            int parity2 = flag2 % 2;
            listener.onProgress(this.channel.getContext(), step);
            int flag3 = stateA + 65;
            stateB = flag3 % 128;
            int parity3 = flag3 % 2;
        }

        if ((!ChannelSessionHandler.isStopped() ? 64 : 45) != 45) {
            callback().onProgress(this.channel.getContext(), step);
            int flag4 = stateA + 43;
            stateB = flag4 % 128;
            int parity4 = flag4 % 2;
        }
    }

    /**
     * Single access point for the loaded callback. If it is null, every notification that reaches
     * here throws a RuntimeException whose message comes from decodeString.
     */
    private WalletHceTransactionCallback callback() {
        int counter = AbstractHceHandler.stateA;
        int flag = counter + 63;
        stateB = flag % 128;
        int parity = flag % 2;
        WalletHceTransactionCallback callback = this.defaultCallback;
        if (callback != null) {
            counter += 109;
            stateB = counter % 128;
            int parity2 = counter % 2;
            return callback;
        }
        int offset = Color.blue(0) + 968;
        char key = (char) TextUtils.indexOf("", "", 0, 0);
        int length = Color.blue(0) + 49;
        Object[] decoded = new Object[1];
        decodeString(offset, key, length, decoded);
        String message = ((String) decoded[0]).intern();
        throw new RuntimeException(message);
    }

    /**
     * Wraps the record in an HceTransaction and forwards it when stateB plus 33 is even and the
     * channel is not stopped; a stopped channel returns without notifying.
     */
    public void notifyUnknownResult(
            Context context,
            HceTransactionUnknownReason unknownReason,
            TransactionRecord track) {
        int flag = stateB + 33;
        stateA = flag % 128;
        if ((flag % 2 != 0 ? 1 : 0) == 0) {
            if (ChannelSessionHandler.isStopped()) {
                int flag2 = stateA + 97;
                stateB = flag2 % 128;
                int parity = flag2 % 2;
                return;
            }
            callback().onUnknownResult(
                    context,
                    unknownReason,
                    new HceTransaction(track));
            return;
        }
        ChannelSessionHandler.isStopped();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Asks the main callback for a decision without checking whether the channel is stopped; the
     * Date argument is passed through unchanged and the record is wrapped in a new HceTransaction.
     */
    public TransactionDecision requestFinalization(
            Context context,
            CustomerAuthenticationMethod customerAuthenticationMethod,
            Date amount,
            TransactionRecord record) {
        TransactionDecision decision = callback().onFinalization(
                context,
                customerAuthenticationMethod,
                amount,
                new HceTransaction(record));
        int flag = stateB + 71;
        stateA = flag % 128;
        if ((flag % 2 != 0 ? 0 : 1) != 0) {
            return decision;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Only a callback that also implements MultiTransactionCallback hears about bulk updates; any
     * other callback makes this a no-op. Records are keyed by serial(), so records sharing a
     * serial leave only the last one's transaction. An empty list still delivers an empty map.
     */
    public void notifyTransactionsUpdated(
            Context context,
            List<TransactionRecord> records) {
        WalletHceTransactionCallback walletHceTransactionCallback = callback();
        if (walletHceTransactionCallback instanceof MultiTransactionCallback) {
            Map<String, HceTransaction> hceTransactions = new HashMap<>();
            Iterator<TransactionRecord> iterator = records.iterator();
            int flag = stateB + 111;
            stateA = flag % 128;
            int parity = flag % 2;
            while ((iterator.hasNext() ? 54 : 91) != 91) {
                int flag2 = stateB + 39;
                stateA = flag2 % 128;
                int parity2 = flag2 % 2;
                TransactionRecord record = iterator.next();
                hceTransactions.put(record.serial(), record.toTransaction());
            }
            ((MultiTransactionCallback) walletHceTransactionCallback)
                    .onTransactionsUpdated(context, hceTransactions);
        }
    }

    /**
     * Must be called before events arrive, since every handler reads the Context from this
     * channel.
     */
    final void setChannel(ChannelSessionHandler handler) {
        int flag = stateB + 115;
        int next = stateA = flag % 128;
        int parity = flag % 2;
        this.channel = handler;
        int flag2 = next + 77;
        stateB = flag2 % 128;
        int parity2 = flag2 % 2;
    }

    /**
     * Replaces the progress-only listener; passing null stops reportProgress from notifying it.
     */
    public void setCallback(WalletHceTransactionCallback callback) {
        int counter = AbstractHceHandler.stateA;
        int flag = counter + 113;
        stateB = flag % 128;
        int parity = flag % 2;
        this.transactionCallback = callback;
        int flag2 = counter + 121;
        stateB = flag2 % 128;
        if ((flag2 % 2 == 0 ? 28 : 46) == 46) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Always throws, so a handler cannot be copied through clone.
     */
    @Override
    protected final Object clone()
            throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    // Decodes a string from keyChars using helper methods resolved by reflection
    private static void decodeString(int offset, char key, int length,
                                     Object[] result) {
        // Works in two passes over a CountBox index. The first pass turns each table char into a
        // long through two cached reflective helpers. The second narrows each long to a char. The
        // index is advanced only by a third helper that receives the CountBox twice, so both loops
        // end only if that helper increments index.
        try {
            CountBox counter = new CountBox();
            // One decoded long per output char; a length of 0 skips both loops and yields an empty
            // string.
            long[] values = new long[length];
            counter.index = 0;
            int flag = seedA + 67;
            seedB = flag % 128;
            int parity = flag % 2;
            while (counter.index < length) {
                int position = counter.index;
                // Reads keyChars at offset plus the current index; an index past the table throws
                // ArrayIndexOutOfBoundsException, which rethrow passes on unchecked.
                char encoded = keyChars[offset + counter.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Methods are cached in PayloadLoader.cache under fixed integer keys, so class
                    // loading and the name lookup through decodeBytes happen only on the first
                    // miss for each key.
                    Object method = PayloadLoader.cache.get(1642956616);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", "", 0, 0) + 439;
                        int nameLength = Color.red(0) + 12;
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) PayloadLoader.loadClass(classId, nameLength,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        PayloadLoader.cache.put(1642956616, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps helper failures; the cause, when present, is thrown instead
                    // so the helper's own exception surfaces.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                long mask = AbstractHceHandler.keyMask;
                long decoded;
                try {
                    // The second helper takes the first helper's result, the position, keyMask and
                    // the key as an int, in that order, and returns the decoded value.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = mask;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = PayloadLoader.cache.get(-742196087);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 520,
                                12 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.cache.put(-742196087, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = PayloadLoader.cache.get(-561576784);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(553 - TextUtils.indexOf("", "", 0),
                                KeyEvent.normalizeMetaState(0) + 11,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.cache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int flag2 = seedA + 63;
                seedB = flag2 % 128;
                int parity2 = flag2 % 2;
            }
            char[] chars = new char[length];
            counter.index = 0;
            int flag3 = seedA + 107;
            seedB = flag3 % 128;
            int parity3 = flag3 % 2;
            while ((counter.index < length ? 1 : 0) != 0) {
                // Each long is narrowed to its low 16 bits to form the output char.
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = PayloadLoader.cache.get(-561576784);
                    if (method == null) {
                        int classId = 553 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int nameLength = TextUtils.indexOf("", '0', 0, 0) + 12;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) PayloadLoader.loadClass(classId, nameLength,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.cache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The string is returned through the single-slot array rather than as a return value.
            result[0] = new String(chars);
        } catch (Throwable _throw) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(_throw);
        }
    }

    // Builds a short method name from keyBytes
    private static void decodeBytes(int first, short second, byte third,
                                    Object[] result) {
        // value starts at 103 minus 6 times first, position at 4 minus 3 times second, and length
        // at 1 minus 2 times third. Each step writes value, then adds the next keyBytes entry to
        // it. With third 0, length is 1, so one byte is written and the method returns before
        // keyBytes is read, as in both calls from decodeString. A third of 1 or more makes length
        // negative and the allocation throws.
        int value = 103 - first * 6;
        byte[] source = keyBytes;
        int position = 4 - second * 3;
        int length = 1 - third * 2;
        byte[] out = new byte[length];
        int index;
        // A null table shifts the start: position moves up by one and value grows by length.
        if (source == null) {
            position++;
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                // The constructor taking a high byte of 0 maps each byte to the char with the same
                // unsigned value.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = delta + value;
            index = next;
        }
    }

    /**
     * Fills a 1017-char table by encoding the string constant with ISO-8859-1 and reading the
     * bytes as big-endian UTF-16 pairs through a CharBuffer view. get needs 2034 bytes, otherwise
     * it throws BufferUnderflowException, which is rethrown unchecked.
     */
    static void initKeyChars() {
        try {
            char[] chars = new char[1017];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1017);
            keyChars = chars;
            keyMask = 2151750302674399468L;
        } catch (Throwable _throw) {
            throw rethrow(_throw);
        }
    }

    /**
     * Runs first in the static initializer and sets the byte table and seed before any decoding.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        seed = 98;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(e), although the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable _throw) throws T {
        throw (T) _throw;
    }

}
