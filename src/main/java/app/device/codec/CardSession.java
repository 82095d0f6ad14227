/*
 * Runs one host card emulation session between a terminal and a wallet payment application. The
 * constructor starts a worker thread and a second handler thread, keeps the first command APDU and
 * opens the wallet lock with this object as listener. The wallet's callbacks then decide what
 * happens next: either processCard runs on the worker, checks the wallet, default card and
 * application store, and replays that first command, or the session fails. Later commands arrive
 * through onCommand and are handled on the worker by dispatchCommand. It answers PPSE and
 * application SELECTs itself and passes other transaction commands to the HceTransaction2 created
 * for the selected application. The int field state drives this: 0 before setup or after teardown,
 * 1 once card and store are recorded, 2 when ready for a SELECT, 3 while a transaction is open.
 */
package app.device.codec;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import fr.welvivik.sdk.transaction.hce.HceTransactionStep;
import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import app.batch.ActionBatch;
import app.codec2.CountBox;
import app.codec9.EmvTransaction;
import app.codec9.EventException;
import app.display.ComponentSupport;
import app.activation.ActivationState;
import app.activation.ApplicationActivation;
import app.emv.HceEmvApplicationWrapper;
import app.emv.format.ApplicationStatus;
import app.emv.format.WalletManager2;
import app.codec6.HexCodec;
import app.emv.select.StringDecoder;
import app.codec11.Tlv;
import app.hce.ChannelSessionHandler;
import app.hce.transaction.CallbackListener;
import app.hce.transaction.HceTransaction2;
import app.hce.transaction.TransactionFactory;
import app.hce.transaction.TransactionStepInfo;
import app.keypad.AuthError;
import app.log.Logger2;
import app.log.LooperHandler;
import app.receiver2.ConnectionConfig;
import app.reflect.PayloadLoader;
import app.state.Dispatcher;
import app.state.StateException;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.wallet2.SessionListener;
import app.wallet2.WalletLockManager;
import app.payment.ActionType;
import app.action.CredentialState;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;

/**
 * One HCE card session: terminal commands are parsed on a worker thread and either answered
 * directly or forwarded to the payment application selected by the terminal.
 */
public final class CardSession implements CallbackListener, SessionListener {
    public static byte[] nameTable = null;
    public static int nameSeed = 0;
    private static char[] charTable;
    private static long charKey;
    private static int decodeCounter;
    private static int decodeStep;
    private static int stepCounter;
    private static int phase;
    /**
     * Once set, the session stops answering: dispatchCommand and processCard transmit a null
     * response instead of doing work. It is set by doFinish, by reset, and unconditionally by the
     * onResponse, onConnect and onFinish callbacks.
     */
    private boolean finished;
    /**
     * Set together with state 3 when a SELECT is accepted by a new transaction. Every path that
     * drops it calls executeStep on it first, so the transaction always gets its closing step.
     */
    private HceTransaction2 transaction;
    /**
     * Card and application store recorded by storeCard on the first successful processCard.
     * dispatchCommand only reaches handleSelect in states 2 and 3, which are entered after these
     * are set.
     */
    private CardApplication cardApp;
    private ApplicationStore appStore;
    /**
     * Supplied by the wallet in onRequest before processCard is queued. processCard reads
     * activation and cards from it, and handleSelect uses its security check.
     */
    private WalletManager2 walletManager;
    private int state;
    /**
     * One past the position of the last partially matched AID application, used by handleSelect to
     * pick the next occurrence. It is reset to 0 on a first-occurrence select, when no application
     * matches, and in doFinish.
     */
    private int matchCount = 0;
    /**
     * Worker thread that serializes processCard, every dispatchCommand and the posted failure
     * reports, so session state changes happen in posting order.
     */
    private final HandlerThread workerThread;
    private final Handler workerHandler;
    /**
     * Separate thread used only by runOnWorker to run doFinish; it is quit after doFinish has run
     * or after the wait was interrupted.
     */
    private final HandlerThread uiThread;
    private final Handler uiHandler;
    /**
     * First command APDU, held from construction until processCard takes it. It is cleared there,
     * or in doFinish when the session ends before the wallet answers.
     */
    private byte[] pendingBytes;
    /**
     * True from construction until the first wallet outcome; processCard, onResponse, onConnect,
     * onFinish and doFinish clear it. While it is true the first command has had no reply, which
     * is why the failure callbacks only transmit an error when they see it set.
     */
    private boolean active;
    private final ChannelSessionHandler channelHandler;
    private final Context context;
    private final ActionType eventSink;
    /**
     * Shared command-byte helper; it also supplies the error, success and file-not-found status
     * words sent to the terminal.
     */
    private final ExtendedCommandBytes methodFilter;
    /**
     * Parser built over the helper; each DeviceFilter it returns says whether a command is valid,
     * a SELECT or a transaction command, and carries the error response for invalid ones.
     */
    private final CommandParser methodType;
    /**
     * Opened in the constructor with this session as listener. Each callback that ends the wallet
     * exchange releases it, and doFinish releases it too.
     */
    private final WalletLockManager walletLock;
    /**
     * Single result object whose event is set just before it is handed to finishWith; it starts in
     * the INITIAL access state.
     */
    private final Response2 response;

    static {
        // initConstants runs before loadChars and before any constructor call, so nameTable and
        // charTable are in place when decodeString builds thread names.
        initConstants();
        decodeCounter = 0;
        decodeStep = 1;
        stepCounter = 0;
        phase = 1;
        loadChars();
        View.MeasureSpec.getMode(0);
        KeyEvent.keyCodeFromString("");
        KeyEvent.getMaxKeyCode();
        int step = phase + 77;
        stepCounter = step % 128;
        if ((step % 2 != 0 ? 7 : 83) == 7) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public CardSession(Context context, ChannelSessionHandler channelHandler, ActionType eventSink, byte[] proof) throws IllegalArgumentException {
        // Thread names for both handler threads come from decodeString, using an offset, key and
        // length into the shared character table.
        int workerOffset = 64 - android.os.Process.getGidForName("");
        char workerKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int workerLength = android.os.Process.getGidForName("") + 19;
        Object[] workerResult = new Object[1];
        decodeString(workerOffset, workerKey, workerLength, workerResult);
        String workerName = ((String) workerResult[0]).intern();
        // Both threads run at priority -8, higher than the default of 0, so APDU replies are not
        // held up by ordinary background work.
        workerThread = new HandlerThread(workerName, -8);
        workerThread.start();
        // getLooper blocks until the started thread has prepared its looper, so the handler is
        // never built on a looper that does not exist yet.
        Looper workerLooper = workerThread.getLooper();
        workerHandler = new LooperHandler(workerLooper);
        int uiOffset = Gravity.getAbsoluteGravity(0, 0) + 83;
        char uiKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int uiLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 25;
        Object[] uiResult = new Object[1];
        decodeString(uiOffset, uiKey, uiLength, uiResult);
        String uiName = ((String) uiResult[0]).intern();
        uiThread = new HandlerThread(uiName, -8);
        uiThread.start();
        Looper uiLooper = uiThread.getLooper();
        uiHandler = new LooperHandler(uiLooper);
        // The proof bytes are the first command APDU; they are replayed through dispatchCommand
        // once processCard has checked the wallet.
        pendingBytes = proof;
        active = true;
        // The transaction start is reported from the worker, so the report is queued ahead of any
        // processCard or command handling posted later.
        workerHandler.post(() -> {
            Logger2.trace();
            eventSink.reportProgress(new HceTransactionStep(new TransactionStepInfo(HceTransactionStepName.TransactionStarted,
                    0)));
            int step = stepCounter + 1;
            phase = step % 128;
            if ((step % 2 == 0 ? 87 : 76) != 87) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        });
        this.channelHandler = channelHandler;
        this.context = context;
        this.eventSink = eventSink;
        methodFilter = ExtendedCommandBytes.getInstance();
        methodType = new CommandParser(methodFilter);
        // Threads, handlers, parser and response are all set before walletLock.open, because the
        // wallet's answer comes back through this object's callbacks and those use them.
        walletLock = new WalletLockManager(context);
        AccessState initialState = AccessState.INITIAL;
        response = new Response2(initialState);
        // Opening the lock starts the wallet exchange; its outcome returns through onRequest,
        // onResponse, onConnect or onFinish on this session.
        walletLock.open(context, this, new ViewStateProvider(), null, null);
    }

    public final boolean isFinished() {
        int step = stepCounter + 59;
        phase = step % 128;
        if ((step % 2 == 0 ? 32 : 37) != 32) {
            Logger2.trace();
            boolean result = finished;
            int next = stepCounter + 67;
            phase = next % 128;
            int parity = next % 2;
            return result;
        }
        Logger2.trace();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Queues processCard on the worker instead of running it on the wallet's callback thread, so
     * it is ordered before commands posted later.
     */
    private void scheduleReset() {
        int step = phase + 35;
        stepCounter = step % 128;
        int parity = step % 2;
        workerHandler.post(this::processCard);
        int next = phase + 119;
        stepCounter = next % 128;
        if ((next % 2 != 0 ? 33 : 49) != 33) {
            return;
        }
        try {
            int unused = 59 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks in order everything the first command needs: receiver enabled, component support,
     * dispatcher ownership, wallet activation, a default card, its store with an active EMV
     * application, and card expiry. The first failing check throws an EventException whose
     * CredentialState is reported at the common exit. On success it records card and store, moves
     * state to 2 and replays the held APDU.
     */
    private void processCard() {
        ViewConfiguration.getMinimumFlingVelocity();
        ImageFormat.getBitsPerPixel(0);
        View.MeasureSpec.getMode(0);
        // The held APDU is taken and active cleared before any check. The failure callbacks then
        // see the first command as handled, and doFinish no longer treats the session as waiting.
        byte[] proof = pendingBytes;
        active = false;
        pendingBytes = null;
        // A session already finished before this runs sends a null response, and none of the
        // checks run.
        if (finished) {
            int step = stepCounter + 81;
            phase = step % 128;
            int parity = step % 2;
            ChannelSessionHandler channelHandler = this.channelHandler;
            if ((channelHandler != null ? 1 : 0) == 1) {
                channelHandler.transmit(null, false);
            }
            Logger2.trace();
            return;
        }
        EventException error;
        failure: {
            try {
                if (!WalletManager2.getInstance().getSessionManager().getReceiverManager().hasStatus(ApplicationStatus.ENABLED)) {
                    Logger2.trace();
                    throw new EventException(CredentialState.STATE_UNAUTHORIZED);
                }
                new ComponentSupport();
                if (!ComponentSupport.isSupported(context)) {
                    Logger2.trace();
                    throw new EventException(CredentialState.COMPONENT_UNAVAILABLE);
                }
                Dispatcher dispatcher = Dispatcher.getInstance();
                try {
                    // STICKY_CANCEL acquisition claims the dispatcher for this session; finishWith
                    // later releases it. A StateException is answered at once with an error
                    // status. NOT_INITIALIZED and SESSION_IN_PROGRESS get their own states, and
                    // any other reason becomes INTERNAL_ERROR.
                    dispatcher.acquire(Dispatcher.Mode.STICKY_CANCEL);
                } catch (StateException stateError) {
                    Logger2.trace();
                    this.channelHandler.transmit(ExtendedCommandBytes.errorStatus(), true);
                    if (stateError.getReason() == StateException.Reason.NOT_INITIALIZED) {
                        Logger2.trace();
                        throw new EventException(CredentialState.DISPATCHER_NOT_INITIALIZED);
                    }
                    if (stateError.getReason() == StateException.Reason.SESSION_IN_PROGRESS) {
                        Logger2.trace();
                        throw new EventException(CredentialState.SESSION_IN_PROGRESS);
                    }
                    throw new EventException(CredentialState.INTERNAL_ERROR);
                }
            } catch (EventException caught) {
                error = caught;
                break failure;
            }
            int step = phase + 125;
            stepCounter = step % 128;
            int parity = step % 2;
            CardApplication card;
            ApplicationStore store;
            checked: {
                noActivation: {
                    String activationId;
                    try {
                        if (!walletManager.isActivated()) {
                            Logger2.trace();
                            throw new EventException(CredentialState.WALLET_UNAVAILABLE);
                        }
                        if (walletManager.getCards().isEmpty()) {
                            Logger2.trace();
                            throw new EventException(CredentialState.NO_CARD);
                        }
                        // The default card is looked up by id in the card map, so a non-empty card
                        // list can still end in NO_DEFAULT_CARD when the id has no entry.
                        card = (CardApplication) walletManager.getCardMap().get(walletManager.getDefaultCardId());
                        if (card == null) {
                            Logger2.trace();
                            throw new EventException(CredentialState.NO_DEFAULT_CARD);
                        }
                        Logger2.trace();
                        // The store is found in two steps: onStartCommand gives an id and
                        // getLastUserPresentEvent resolves it. A null at either step ends in
                        // NO_APPLICATION_STORE.
                        String storeId = card.onStartCommand();
                        if (storeId != null) {
                            store = card.getLastUserPresentEvent(storeId);
                        } else {
                            store = null;
                        }
                        if (store == null) {
                            Logger2.trace();
                            throw new EventException(CredentialState.NO_APPLICATION_STORE);
                        }
                        Logger2.trace();
                        // A null effective name skips the named activation and falls back to
                        // needing any active EMV application in the store.
                        activationId = store.resolveEffectiveName();
                        if (activationId == null) {
                            break noActivation;
                        }
                    } catch (EventException caught) {
                        error = caught;
                        break failure;
                    }
                    int lookupStep = stepCounter + 55;
                    phase = lookupStep % 128;
                    int lookupParity = lookupStep % 2;
                    try {
                        if (lookupParity != 0) {
                            // When the named activation exists, it must be an
                            // HceEmvApplicationWrapper in ACTIVE state; it is then applied to the
                            // store and the fallback checks are skipped. A name that finds no
                            // activation falls back the same way a null name does.
                            if ((store.findActivation(activationId) == null ? 14 : 23) != 23) {
                                break noActivation;
                            }
                            Logger2.trace();
                            ApplicationActivation activation = store.findActivation(activationId);
                            if (!(activation instanceof HceEmvApplicationWrapper)) {
                                throw new EventException(CredentialState.NO_ACTIVE_APPLICATION);
                            }
                            if (activation.getState() != ActivationState.ACTIVE) {
                                throw new EventException(CredentialState.NO_ACTIVE_APPLICATION);
                            }
                            store.applyActivation(activation);
                            break checked;
                        }
                        store.findActivation(activationId);
                    } catch (EventException caught) {
                        error = caught;
                        break failure;
                    }
                    try {
                        try {
                            if (false) {
                                throw (EventException) null;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        } catch (EventException caught) {
                            error = caught;
                            break failure;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    Logger2.trace();
                    // Fallback rule: the store must hold at least one EMV application, and at
                    // least one of them must be ACTIVE.
                    if (store.emvApplications().size() == 0) {
                        Logger2.trace();
                        throw new EventException(CredentialState.NO_ACTIVE_APPLICATION);
                    }
                    if (!store.hasState(ActivationState.ACTIVE)) {
                        Logger2.trace();
                        throw new EventException(CredentialState.NO_ACTIVE_APPLICATION);
                    }
                } catch (EventException caught) {
                    error = caught;
                    break failure;
                }
            }
            expiry: {
                try {
                    if (false) {
                        throw (EventException) null;
                    }
                    // Cards without card data skip the expiry test, and so do cards whose data has
                    // no date.
                    if ((card.getCardData() != null ? 51 : 50) == 50) {
                        break expiry;
                    }
                } catch (EventException caught) {
                    error = caught;
                    break failure;
                }
                int expiryStep = stepCounter + 115;
                phase = expiryStep % 128;
                int expiryParity = expiryStep % 2;
                try {
                    // Only a date strictly before the current moment rejects the card: a date from
                    // yesterday fails with CARD_EXPIRED, while one later today passes.
                    if (card.getCardData().getDate() != null
                            && card.getCardData().getDate().before(new Date())) {
                        Logger2.trace();
                        throw new EventException(CredentialState.CARD_EXPIRED);
                    }
                } catch (EventException caught) {
                    error = caught;
                    break failure;
                }
            }
            try {
                if (false) {
                    throw (EventException) null;
                }
                // storeCard only acts in state 0 and advanceState only moves 1 to 2. The replayed
                // command therefore meets state 2, where a SELECT is the only command accepted.
                storeCard(card, store);
                advanceState();
                dispatchCommand(proof);
                return;
            } catch (EventException caught) {
                error = caught;
            }
        }
        // Common failure exit: the error status is sent with the second flag true, and the error's
        // CredentialState is reported with no transaction data. The session then ends with a
        // FAILED event.
        this.channelHandler.transmit(ExtendedCommandBytes.errorStatus(), true);
        eventSink.onCredentials(error.getState(), null);
        response.setEvent(EventType.FAILED);
        finishWith(response);
    }

    /**
     * Entry point for every later command APDU. It only posts to the worker, so the command runs
     * after processCard and earlier commands, and the calling thread returns at once.
     */
    public final void onCommand(byte[] proof) {
        int step = phase + 35;
        stepCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            workerHandler.post(() -> {
                int inner = stepCounter + 23;
                phase = inner % 128;
                int even = inner % 2 == 0 ? 1 : 0;
                dispatchCommand(proof);
                if (even == 0) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            });
            return;
        }
        workerHandler.post(() -> {
            int inner = stepCounter + 23;
            phase = inner % 128;
            int even = inner % 2 == 0 ? 1 : 0;
            dispatchCommand(proof);
            if (even == 0) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        });
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Routes one APDU by parse result and state. Invalid commands get the parser's own error
     * response. Valid ones get an error status in states 0 and 1; in state 2 only a SELECT is
     * taken, and in state 3 transaction commands go to the open transaction while a SELECT
     * replaces it.
     */
    private void dispatchCommand(byte[] proof) {
        SystemClock.elapsedRealtimeNanos();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getMaximumFlingVelocity();
        // After the session finishes, every command gets a null response with the second flag
        // false.
        if (finished) {
            int step = stepCounter + 71;
            phase = step % 128;
            int parity = step % 2;
            channelHandler.transmit(null, false);
            Logger2.trace();
            return;
        }
        DeviceFilter filtered = methodType.parse(proof);
        boolean valid = filtered.isValid();
        int match = 1;
        if (!valid) {
            Logger2.trace();
            // An invalid SELECT still closes a valid open transaction and drops state to 2 before
            // the error goes out, so the next well-formed SELECT starts fresh.
            if ((filtered.getType() != CommandType.SELECT ? 0 : match) != 0) {
                int step = phase + 7;
                stepCounter = step % 128;
                int parity = step % 2;
                HceTransaction2 transaction = this.transaction;
                if (transaction != null && transaction.isValid()) {
                    Logger2.trace();
                    this.transaction.executeStep();
                    this.transaction = null;
                    this.state = 2;
                }
            }
            channelHandler.transmit(filtered.getErrorResponse(), false);
            return;
        }
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state == 3) {
                        // State 3: transaction commands go straight to the open transaction, which
                        // sends its own reply. If no transaction is held, the session ends with
                        // FAILED before the error status is sent.
                        if (filtered.isTransactionCommand()) {
                            int step = stepCounter + 15;
                            phase = step % 128;
                            int parity = step % 2;
                            Logger2.trace();
                            HceTransaction2 transaction = this.transaction;
                            if (transaction != null) {
                                transaction.process(proof);
                                return;
                            }
                            Logger2.trace();
                            response.setEvent(EventType.FAILED);
                            finishWith(response);
                            channelHandler.transmit(ExtendedCommandBytes.errorStatus(), false);
                            return;
                        }
                        // A SELECT during a transaction is handled as in state 2; handleSelect
                        // first closes the current transaction.
                        if ((filtered.getType() == CommandType.SELECT ? 57 : 52) == 57) {
                            int step = phase + 7;
                            stepCounter = step % 128;
                            int parity = step % 2;
                            Logger2.trace();
                            handleSelect(filtered);
                            return;
                        }
                        Logger2.trace();
                        channelHandler.transmit(ExtendedCommandBytes.errorStatus(), false);
                    }
                    int step = phase + 115;
                    stepCounter = step % 128;
                    if (step % 2 != 0) {
                        try {
                            int unused = 87 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return;
                }
                // State 2: no transaction is open, so transaction commands are refused and only a
                // SELECT can open one.
                if (filtered.isTransactionCommand()) {
                    int step = stepCounter + 59;
                    phase = step % 128;
                    int parity = step % 2;
                    Logger2.trace();
                    channelHandler.transmit(ExtendedCommandBytes.errorStatus(), false);
                    return;
                }
                if (filtered.getType() == CommandType.SELECT) {
                    Logger2.trace();
                    handleSelect(filtered);
                    return;
                }
                Logger2.trace();
                channelHandler.transmit(ExtendedCommandBytes.errorStatus(), false);
                return;
            }
            // State 1: card and store are recorded but advanceState has not yet run, so nothing is
            // accepted.
            Logger2.trace();
            channelHandler.transmit(ExtendedCommandBytes.errorStatus(), false);
            return;
        }
        // State 0: the session is not set up yet, or doFinish or reset has torn it down.
        Logger2.trace();
        channelHandler.transmit(ExtendedCommandBytes.errorStatus(), false);
    }

    /**
     * Answers a SELECT either for the PPSE directory or for one payment application. Any open
     * transaction is closed first, so the session never holds two.
     */
    private void handleSelect(DeviceFilter filter) {
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getLongPressTimeout();
        byte[] aid = filter.getAid();
        Logger2.trace();
        if (this.transaction != null) {
            Logger2.trace();
            this.transaction.executeStep();
            this.transaction = null;
            this.state = 2;
        }
        // PPSE is recognised only by exact byte equality with StringDecoder.ppseAid(); every other
        // AID goes to the application search.
        boolean isPpse = Arrays.equals(StringDecoder.ppseAid(), aid);
        int rejected = 0;
        if (isPpse) {
            Logger2.trace();
            byte[] fci = appStore.getEffectiveBytes();
            byte[] responseApdu;
            int accepted;
            // If the wallet's security check has not verified this store, the PPSE answer depends
            // on the store being active: an inactive, unverified store is refused with
            // PPSE_NOT_ALLOWED and the PPSE_REJECTED event. A verified store, or an active one,
            // gets the store's bytes followed by the success status.
            if ((!walletManager.getSecurity().isVerified(appStore) ? 1 : 0) == 1) {
                int step = stepCounter + 91;
                phase = step % 128;
                int parity = step % 2;
                if (!appStore.isActive()) {
                    Logger2.trace();
                    responseApdu = ExtendedCommandBytes.errorStatus();
                    eventSink.onCredentials(CredentialState.PPSE_NOT_ALLOWED, null);
                    response.setEvent(EventType.PPSE_REJECTED);
                    accepted = 0;
                } else {
                    responseApdu = Tlv.concat(fci, ExtendedCommandBytes.successStatus());
                    Logger2.trace();
                    accepted = 1;
                }
            } else {
                responseApdu = Tlv.concat(fci, ExtendedCommandBytes.successStatus());
                Logger2.trace();
                accepted = 1;
            }
            Logger2.trace();
            // The second transmit flag is true only for a refusal. Follow-up happens only when
            // transmit returns true: an accepted PPSE reports PpseSelected with step value 1, and
            // a refused one ends the session through finishWith.
            if ((!channelHandler.transmit(responseApdu, accepted == 0) ? 1 : rejected) != 1) {
                if (accepted != 0) {
                    eventSink.reportProgress(new HceTransactionStep(new TransactionStepInfo(HceTransactionStepName.PpseSelected,
                            1)));
                    return;
                }
                Logger2.trace();
                finishWith(response);
            }
            return;
        }
        Logger2.trace();
        // Any select option other than 2 restarts the partial-match count, so the search starts at
        // the first active application. Option 2 continues after the position stored in
        // matchCount.
        if (filter.getSelectOption() != 2) {
            int step = phase + 61;
            stepCounter = step % 128;
            int parity = step % 2;
            matchCount = 0;
        }
        // Only ACTIVE applications count toward index; inactive ones are skipped before it grows.
        // An application whose hash equals the AID exactly is taken at once, while a prefix match
        // is taken only past matchCount.
        Iterator<HceEmvApplicationWrapper> iterator = appStore.emvApplications().iterator();
        int index = 0;
        HceEmvApplicationWrapper application;
        while (true) {
            if (!iterator.hasNext()) {
                application = null;
                break;
            }
            application = iterator.next();
            if ((application.getState() == ActivationState.ACTIVE ? 1 : 0) == 0) {
                continue;
            }
            int step = phase + 5;
            stepCounter = step % 128;
            int parity = step % 2;
            byte[] candidate = application.getHash();
            if ((Arrays.equals(candidate, aid) ? 0 : 69) == 0) {
                int found = phase + 7;
                stepCounter = found % 128;
                int foundParity = found % 2;
                break;
            }
            if (HexCodec.startsWith(candidate, aid)) {
                int partial = stepCounter + 109;
                int partialMod = partial % 128;
                phase = partialMod;
                // a partial AID match selects the next occurrence after the previously returned one
                if (partial % 2 == 0 ? index << 1 > matchCount : (index + 1 > matchCount ? 0 : 1) != 1) {
                    // matchCount keeps one past the chosen position; picking the second active
                    // application (index 1) leaves 2 for the next option-2 select.
                    matchCount = index + 1;
                    partialMod += 99;
                    stepCounter = partialMod % 128;
                    int partialParity = partialMod % 2;
                    break;
                }
            }
            index++;
        }
        // No match resets matchCount and answers file not found. The session stays open for
        // another SELECT.
        if ((application == null ? 79 : 16) != 16) {
            matchCount = 0;
            Logger2.trace();
            channelHandler.transmit(ExtendedCommandBytes.fileNotFound(), false);
            return;
        }
        // A locked application gets the same file-not-found reply, but matchCount keeps the
        // position just found.
        if ((application.isLocked() ? 47 : 92) != 92) {
            Logger2.trace();
            channelHandler.transmit(ExtendedCommandBytes.fileNotFound(), false);
            return;
        }
        Logger2.trace();
        Logger2.trace();
        Logger2.trace();
        // The factory gets the session's wallet objects and this session as listener. A null
        // result ends the whole session with FAILED, not just this SELECT.
        HceTransaction2 created = TransactionFactory.create(application, context, channelHandler, eventSink, walletLock, walletManager, this,
                cardApp, appStore);
        if (created == null) {
            Logger2.trace();
            channelHandler.transmit(ExtendedCommandBytes.fileNotFound(), false);
            response.setEvent(EventType.FAILED);
            finishWith(response);
            return;
        }
        Logger2.trace();
        // The session enters state 3 and keeps the transaction only when the transaction accepts
        // the SELECT. Otherwise the new transaction is dropped and state keeps its earlier value.
        if (created.process(filter)) {
            Logger2.trace();
            this.state = 3;
            this.transaction = created;
        }
    }

    /**
     * Records card and store and moves state from 0 to 1. In any other state nothing changes, so a
     * later call cannot replace the recorded pair.
     */
    private void storeCard(CardApplication card, ApplicationStore store) {
        if ((state == 0 ? 72 : 15) == 72) {
            int step = phase + 45;
            stepCounter = step % 128;
            if (step % 2 != 0) {}
            this.appStore = store;
            this.cardApp = card;
            state = 1;
        }
        int next = phase + 61;
        stepCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Moves state from 1 to 2 and leaves any other state alone.
     */
    private void advanceState() {
        int base = phase;
        int step = base + 89;
        stepCounter = step % 128;
        if ((step % 2 != 0 ? 58 : 85) != 85 ? state == 1 : (state != 1 ? 0 : 1) != 0) {
            state = 2;
            base += 123;
            stepCounter = base % 128;
            int parity = base % 2;
        }
    }

    /**
     * Synchronized read of active: true while the first command is still waiting for the wallet's
     * answer.
     */
    public final synchronized boolean isAvailable() {
        int step = phase + 61;
        stepCounter = step % 128;
        int parity = step % 2;
        Logger2.trace();
        boolean active = this.active;
        int next = stepCounter + 55;
        phase = next % 128;
        int nextParity = next % 2;
        return active;
    }

    /**
     * Ends the payment part of the session. Unless the result is clear-only, the dispatcher
     * claimed in processCard is released with the result and TransactionTerminated is reported
     * with step value 5. From state 3 the session drops to state 1 and the open transaction gets
     * executeStep before it is cleared.
     */
    private void finishWith(Response2 result) {
        Logger2.trace();
        if (!result.isClearOnly()) {
            Logger2.trace();
            Dispatcher.getInstance().release(context, result);
            eventSink.reportProgress(new HceTransactionStep(new TransactionStepInfo(HceTransactionStepName.TransactionTerminated,
                    5)));
        }
        if ((this.state == 3 ? 0 : 1) != 1) {
            this.state = 1;
            HceTransaction2 transaction = this.transaction;
            if (transaction != null) {
                int step = phase + 69;
                stepCounter = step % 128;
                if ((step % 2 != 0 ? 30 : 79) != 79) {
                    transaction.executeStep();
                    this.transaction = null;
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                transaction.executeStep();
                this.transaction = null;
                int next = stepCounter + 101;
                phase = next % 128;
                int parity = next % 2;
            }
        }
    }

    /**
     * Runs doFinish on the second handler thread, blocks the caller on a latch until it has run,
     * then quits that thread. A call from that thread itself would never return, because the
     * posted task waits behind the blocked caller.
     */
    public final void runOnWorker(AccessEvent reason) {
        interrupted: {
            try {
                CountDownLatch latch = new CountDownLatch(1);
                uiHandler.post(() -> {
                    int inner = phase + 17;
                    stepCounter = inner % 128;
                    int innerParity = inner % 2;
                    doFinish(reason);
                    latch.countDown();
                    int after = phase + 117;
                    stepCounter = after % 128;
                    int afterParity = after % 2;
                });
                latch.await();
            } catch (InterruptedException e) {
                Logger2.trace();
                break interrupted;
            }
            int step = phase + 13;
            stepCounter = step % 128;
            int parity = step % 2;
        }
        uiThread.quitSafely();
        int next = phase + 83;
        stepCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Synchronized with the wallet callbacks. It resets state to 0, releases the wallet lock,
     * calls deactivateAll on the store, clears matchCount and marks the session finished. The
     * worker is then quit after the tasks it already has due.
     */
    private synchronized void doFinish(AccessEvent reason) {
        Logger2.trace();
        this.state = 0;
        WalletLockManager walletLock = this.walletLock;
        if ((walletLock != null ? 37 : 95) != 95) {
            walletLock.release();
        }
        ApplicationStore appStore = this.appStore;
        if ((appStore != null ? 54 : 76) == 54) {
            int step = stepCounter + 77;
            phase = step % 128;
            if (step % 2 == 0) {
                appStore.deactivateAll();
                try {
                    int unused = 26 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                appStore.deactivateAll();
            }
        }
        matchCount = 0;
        finished = true;
        workerThread.quitSafely();
        Dispatcher dispatcher = Dispatcher.getInstance();
        boolean active = this.active;
        EmvTransaction outcome = null;
        // If the wallet never answered, processCard has not claimed the dispatcher, so the held
        // APDU is dropped and only TransactionTerminated is reported.
        if (active) {
            pendingBytes = null;
            this.active = false;
            Logger2.trace();
            eventSink.reportProgress(new HceTransactionStep(new TransactionStepInfo(HceTransactionStepName.TransactionTerminated,
                    5)));
            int step = phase + 121;
            stepCounter = step % 128;
            int parity = step % 2;
            return;
        }
        // While the dispatcher is still active, the open transaction's context, if there is one,
        // goes out with the reason: getLastUserPresentEvent reports KEY_INVALIDATED and values
        // reports SESSION_TIMEOUT. Other reasons report nothing before the CANCELLED finish.
        if (dispatcher.isActive()) {
            int step = stepCounter + 75;
            phase = step % 128;
            int parity = step % 2;
            Logger2.trace();
            HceTransaction2 transaction = this.transaction;
            if ((transaction != null ? 7 : 32) == 7) {
                int next = phase + 123;
                stepCounter = next % 128;
                int nextParity = next % 2;
                outcome = transaction.transactionContext();
            }
            switch (reason) {
                case getLastUserPresentEvent:
                    eventSink.onCredentials(CredentialState.KEY_INVALIDATED, outcome);
                    break;
                case values:
                    eventSink.onCredentials(CredentialState.SESSION_TIMEOUT, outcome);
                    break;
                default:
                    break;
            }
            response.setEvent(EventType.CANCELLED);
            finishWith(response);
            return;
        }
        Logger2.trace();
    }

    /**
     * Called by the transaction when it completes; the session ends with the transaction's own
     * result instead of the shared response.
     */
    @Override
    public final void onSessionFinished(Response2 result) {
        int step = phase + 41;
        stepCounter = step % 128;
        int marker = step % 2 != 0 ? 86 : 53;
        finishWith(result);
        if (marker != 53) {
            try {
                int unused = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The wallet is ready. Its manager is stored first because processCard reads it, and
     * processCard is queued only while the first command is still waiting.
     */
    @Override
    public final synchronized void onRequest(WalletManager2 walletManager, Response2 result, ActionBatch batch) {
        int step = phase + 15;
        stepCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) == 1) {
            Logger2.trace();
            this.walletManager = walletManager;
            if ((active ? 1 : zero) != 1) {
                Logger2.trace();
                return;
            }
            Logger2.trace();
            scheduleReset();
            int next = stepCounter + 91;
            phase = next % 128;
            if (next % 2 != 0) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        Logger2.trace();
        this.walletManager = walletManager;
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Handles the wallet's response event. The lock is released first. If the first command is
     * still waiting, the event becomes a CredentialState: TIMEOUT gives WALLET_TIMEOUT, both key
     * events give KEY_ERROR, CANCELLED and PPSE_REJECTED give WALLET_UNAVAILABLE, and anything
     * else gives INTERNAL_ERROR.
     */
    @Override
    public final synchronized void onResponse(Response2 result) {
        int step = phase + 43;
        stepCounter = step % 128;
        int parity = step % 2;
        Logger2.trace();
        WalletLockManager walletLock = this.walletLock;
        if ((walletLock != null ? 44 : 69) != 69) {
            int next = stepCounter + 77;
            phase = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                walletLock.release();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            walletLock.release();
        }
        EventType event = result.getEvent();
        if (active) {
            Logger2.trace();
            active = false;
            CredentialState exitReason;
            switch (event) {
                case TIMEOUT:
                    exitReason = CredentialState.WALLET_TIMEOUT;
                    break;
                case KEY_ERROR:
                case KEY_UNAVAILABLE:
                    exitReason = CredentialState.KEY_ERROR;
                    break;
                case CANCELLED:
                case PPSE_REJECTED:
                    exitReason = CredentialState.WALLET_UNAVAILABLE;
                    break;
                default:
                    exitReason = CredentialState.INTERNAL_ERROR;
                    break;
            }
            // The error reaches the terminal at once on the callback thread. The report and
            // finishWith run later on the worker, after any queued command work.
            channelHandler.transmit(ExtendedCommandBytes.errorStatus(), true);
            CredentialState finalReason = exitReason;
            workerHandler.post(() -> {
                int inner = stepCounter + 37;
                phase = inner % 128;
                int innerParity = inner % 2;
                this.eventSink.onCredentials(finalReason, null);
                response.setEvent(event);
                finishWith(response);
                int after = stepCounter + 51;
                phase = after % 128;
                int afterParity = after % 2;
            });
        } else {
            Logger2.trace();
        }
        // Set whether or not the first command was waiting, so the worker answers every later
        // command with a null response.
        finished = true;
    }

    /**
     * Follows onResponse with a fixed WALLET_UNAVAILABLE reason. The FAILED event is written into
     * the result passed in, and that result, not the shared response, goes to finishWith.
     */
    @Override
    public final synchronized void onConnect(ConnectionConfig config, AuthError error, Response2 result) {
        int step = stepCounter + 45;
        phase = step % 128;
        int parity = step % 2;
        Logger2.trace();
        WalletLockManager walletLock = this.walletLock;
        if (walletLock != null) {
            int next = stepCounter + 9;
            phase = next % 128;
            int nextParity = next % 2;
            walletLock.release();
            int after = phase + 107;
            stepCounter = after % 128;
            if (after % 2 != 0) {}
        }
        if ((active ? 22 : 44) != 22) {
            Logger2.trace();
        } else {
            Logger2.trace();
            active = false;
            channelHandler.transmit(ExtendedCommandBytes.errorStatus(), true);
            workerHandler.post(() -> {
                int inner = stepCounter + 31;
                phase = inner % 128;
                int innerParity = inner % 2;
                eventSink.onCredentials(CredentialState.WALLET_UNAVAILABLE, null);
                result.setEvent(EventType.FAILED);
                finishWith(result);
                int tail = phase + 125;
                stepCounter = tail % 128;
                if ((tail % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int unused = 9 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            });
        }
        finished = true;
    }

    /**
     * Follows the same pattern with WALLET_UNAVAILABLE, marking the shared response FAILED on the
     * worker.
     */
    @Override
    public final synchronized void onFinish() {
        Logger2.trace();
        WalletLockManager walletLock = this.walletLock;
        if ((walletLock != null ? 0 : 76) != 76) {
            int step = phase + 65;
            stepCounter = step % 128;
            if (step % 2 != 0) {
                walletLock.release();
                try {
                    int unused = 62 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                walletLock.release();
            }
        }
        if ((active ? 44 : 41) != 44) {
            Logger2.trace();
        } else {
            Logger2.trace();
            active = false;
            channelHandler.transmit(ExtendedCommandBytes.errorStatus(), true);
            workerHandler.post(() -> {
                int inner = stepCounter + 65;
                phase = inner % 128;
                if ((inner % 2 == 0 ? 1 : 0) == 0) {
                    eventSink.onCredentials(CredentialState.WALLET_UNAVAILABLE, null);
                    response.setEvent(EventType.FAILED);
                    finishWith(response);
                    return;
                }
                eventSink.onCredentials(CredentialState.WALLET_UNAVAILABLE, null);
                response.setEvent(EventType.FAILED);
                finishWith(response);
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            });
            int posted = phase + 33;
            stepCounter = posted % 128;
            int postedParity = posted % 2;
        }
        finished = true;
        int last = phase + 15;
        stepCounter = last % 128;
        int lastParity = last % 2;
    }

    @Override
    public final synchronized void onStart() {
        int step = phase + 15;
        stepCounter = step % 128;
        if ((step % 2 != 0 ? 46 : 97) != 46) {
            Logger2.trace();
            Logger2.trace();
            int next = phase + 105;
            stepCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        Logger2.trace();
        Logger2.trace();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Marks the session finished and returns state to 0 without touching the transaction, lock or
     * threads; doFinish is the full teardown.
     */
    public final void reset() {
        int base = phase;
        int step = base + 37;
        stepCounter = step % 128;
        int parity = step % 2;
        finished = true;
        state = 0;
        int next = base + 5;
        stepCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string from the character table through reflectively loaded helpers.
    private static void decodeString(int offset, char key, int length, Object[] out) {
        try {
            CountBox cursor = new CountBox();
            // Two passes: the first turns each table char at offset plus index into a long through
            // three reflective helpers, and the second narrows those longs to chars for the
            // result.
            long[] decoded = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int position = cursor.index;
                char encoded = charTable[offset + cursor.index];
                long widened;
                try {
                    Object[] args = {(int) encoded};
                    // Each helper method is looked up once and cached in PayloadLoader.methodCache
                    // under a fixed integer key, so later calls skip the class load and name
                    // lookup.
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.loadClass(View.MeasureSpec.getSize(0) + 439,
                                11 - TextUtils.indexOf("", '0'), (char) TextUtils.indexOf("", "", 0));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long current = cursor.index;
                long seed = CardSession.charKey;
                long shifted;
                try {
                    Object[] args = new Object[4];
                    // The second helper takes four arguments in this order: the widened char, the
                    // current index, charKey and the key parameter widened to int.
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = current;
                    args[0] = widened;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 520;
                        int classLength = 12 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float distance = PointF.length(0.0F, 0.0F);
                        Class type = (Class) PayloadLoader.loadClass(classOffset, classLength,
                                (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeName(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    shifted = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The third helper gets the cursor twice and is the only thing that changes
                // cursor.index, so both loops depend on it to end.
                decoded[position] = shifted;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        int classOffset = 552 - TextUtils.lastIndexOf("", '0');
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) PayloadLoader.loadClass(classOffset,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int counter = decodeStep + 45;
                decodeCounter = counter % 128;
                int counterParity = counter % 2;
            }
            char[] chars = new char[length];
            cursor.index = 0;
            while ((cursor.index < length ? 1 : 0) != 0) {
                int counter = decodeStep + 71;
                decodeCounter = counter % 128;
                int counterParity = counter % 2;
                // Each long is cut to its low 16 bits to form one char.
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 553;
                        int classLength = 11 - KeyEvent.keyCodeFromString("");
                        long elapsed = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) PayloadLoader.loadClass(classOffset, classLength,
                                (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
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
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a byte string of 1 minus twice sizeCode bytes, so a sizeCode of 0 gives one byte. The
     * first byte comes from step, and also from base when there is no table; each further byte
     * subtracts the next table delta from the previous value.
     */
    private static void decodeName(int base, int step, int sizeCode, Object[] out) {
        int index = base * 2 + 4;
        byte[] table = nameTable;
        int value = step * 6 + 97;
        int size = 1 - sizeCode * 2;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            pos = 0;
            value = -index + value;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // new String(bytes, 0) uses its second argument as the high byte of every char, so
                // each byte becomes exactly one char.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            pos = next;
            value = -delta + value;
        }
    }

    /**
     * Fills the fixed 4036-char table by reading bytes as big-endian chars through a ByteBuffer,
     * then stores the key that decodeString passes to its helper.
     */
    static void loadChars() {
        try {
            char[] chars = new char[4036];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 4036);
            charTable = chars;
            charKey = 7844751401179104768L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initConstants() {
        nameTable = new byte[]{};
        nameSeed = 195;
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it. The cast to T is unchecked and
     * erased, and the declared RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
