/*
 * Keeps a wallet's lifecycle state as an integer code plus an optional boolean flag in private
 * shared preferences, and lets only one authentication session run at a time across every
 * instance. open either resolves a request at once through resolveResponse or, while resumePending
 * is set, queues it. startHandler sets that flag and starts a SessionHandler, whose result
 * callbacks from createComponentSettings clear it, drain the queue and post results to each
 * waiting listener on its own looper. All static state (both queues, the flags and preference
 * updates) is guarded by the single lock monitor. The static methods move the stored state between
 * codes and enable or disable the wallet to match.
 */
package app.wallet2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WalletLockReason;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.ProviderRegistry;
import app.batch.ActionBatch;
import app.codec2.CountBox;
import app.codec8.StringDecryptor2;
import app.crypto3.ScmCipher;
import app.emv.format.ControllerUtil;
import app.emv.format.WalletManager2;
import app.keypad.AuthError;
import app.lock.SessionHandler;
import app.lock2.LockPresenter;
import app.log.Logger2;
import app.log.LooperHandler;
import app.messaging.ResourceException;
import app.messaging.SessionStore;
import app.passcode10.PasscodeManager;
import app.permissions.PermissionChecker;
import app.prefs.StrategyPicker;
import app.receiver.ServiceProxy;
import app.receiver2.ConnectionConfig;
import app.reflect.PayloadLoader;
import o.session.SessionResolver;
import app.session2.SessionController;
import app.session2.SessionEvent;
import app.session5.SessionTimer;
import app.session8.SessionState;
import app.session9.AuthenticationManager;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.wallet.WalletSynchronizer;

/**
 * Coordinates wallet sessions and the wallet state stored in the shared preferences.
 *
 * <p>Only one session runs at a time; further session requests are queued until the
 * running session has finished.
 */
public final class WalletLockManager {

    /**
     * Additive steps read by decodeBytes, indexed from its start offset onward.
     */
    public static byte[] keyBytes;
    public static int keyBase;
    /**
     * Passed unchanged to the second per-character step of decodeString; set together with
     * charTable.
     */
    private static long seed;
    /**
     * When true, resolveResponse returns its initial response before reading any stored state, so
     * open never starts a session.
     */
    private static boolean lockRequested;
    /**
     * Source characters for reveal; decodeString reads entries base through base+length-1, so
     * every caller's range must fit inside the table.
     */
    private static char[] charTable;

    static {
        // Both initializers must finish before any reveal call, including the one in the
        // constructor's null check, because reveal reads charTable and seed.
        initKeys();
        initCharTable();
        TextUtils.indexOf("", "", 0, 0);
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionChild(0L);
    }

    static void initKeys() {
        keyBytes = new byte[]{};
        keyBase = 188;
    }

    /**
     * ByteBuffer reads big-endian by default, so each pair of source bytes becomes one char of the
     * 1916-entry table; a short source makes get throw, and that failure is rethrown unchecked,
     * failing class initialization.
     */
    static void initCharTable() {
        try {
            char[] table = new char[1916];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1916);
            charTable = table;
            seed = 3304287951305859821L;
        } catch (Throwable thrown) {
            // sneakyThrow lets the original throwable escape the static initializer without a
            // checked-exception declaration or a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * One monitor shared by every instance; it guards both queues, resumePending and each
     * read-then-write of the stored state.
     */
    private static final Object lock = new Object();
    /**
     * The handler this instance started, or one handed to it by completeDeferred; result callbacks
     * and completeDeferred set it back to null.
     */
    private SessionHandler sessionHandler;
    private final WalletManager2 walletManager;

    /**
     * Set by activate, cleared by resume and wipe; only isSessionActive reads it.
     */
    private static boolean sessionActive = false;
    /**
     * True from startHandler until a result callback or release clears it; while it is true, open
     * queues new requests instead of resolving them.
     */
    private static boolean resumePending = false;

    /**
     * Requests that will each be run through resolveResponse later, oldest first, once no session
     * is pending.
     */
    private static final List<PendingRequest> queued = new ArrayList<>();
    /**
     * Requests whose components are unset; they are never resolved themselves but receive the
     * running session's results and can take over its handler in completeDeferred.
     */
    private static final List<PendingRequest> deferredQueue = new ArrayList<>();

    /**
     * Keeps the owner so release can drop requests by instance identity and so drainQueued
     * resolves each request with its owner's wallet manager.
     */
    static final class PendingRequest {
        final WalletLockManager owner;
        final SessionComponents components;

        public PendingRequest(WalletLockManager owner, SessionComponents components) {
            this.owner = owner;
            this.components = components;
        }
    }

    /**
     * Creates a new instance.
     *
     * @param context the context; must not be null
     * @throws IllegalArgumentException if the context is null
     */
    public WalletLockManager(Context context) throws IllegalArgumentException {
        // The null check runs under the lock like the rest of construction; the exception message
        // is built by reveal.
        synchronized (lock) {
            if (context == null) {
                throw new IllegalArgumentException(reveal(View.MeasureSpec.getMode(0),
                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 23026),
                        22 - TextUtils.indexOf("", "", 0)));
            }
            Logger2.peekService();
            Logger2.onReceive();
            // Every instance holds the same process-wide wallet manager, so activation changes
            // made here are seen by all of them.
            walletManager = WalletManager2.getInstance();
        }
    }

    /**
     * Starts a session for the caller, or queues the request while another session is running.
     *
     * @param context the context of the session
     * @param sessionListener the callback for session events
     * @param sessionFactory the factory passed on to the session components
     * @param serviceFactory passed on to the session handler
     * @param registry passed on to the session handler
     */
    public final void open(Context context, SessionListener sessionListener, SessionFactory sessionFactory,
                           ProviderRegistry serviceFactory, ServiceProxy registry) {
        // The whole decision runs under lock, so two threads calling open cannot both see no
        // session pending and start two handlers.
        synchronized (lock) {
            Logger2.peekService();
            // Wraps the calling thread's looper; every later callback for this request is posted
            // through it, so the listener runs on the thread that called open.
            LooperHandler handler = new LooperHandler(Looper.myLooper());
            SessionHandler.ComponentSettings settings = createComponentSettings(context, sessionListener, handler);
            SessionComponents components = new SessionComponents(context, sessionListener, settings, sessionFactory,
                    serviceFactory, registry, handler);
            // A session is running: unset components join the running session as a deferred
            // request, all others wait in queued to be resolved afresh.
            if (resumePending) {
                Logger2.peekService();
                if (components.isUnset()) {
                    Logger2.peekService();
                    deferredQueue.add(new PendingRequest(this, components));
                } else {
                    Logger2.peekService();
                    queued.add(new PendingRequest(this, components));
                }
            } else {
                // A null response means a handler was started and the listener will hear from the
                // settings callbacks instead.
                Response2 response = resolveResponse(components);
                if (response != null) {
                    // Responses flagged this way go to onRequest with the wallet refreshed by
                    // prepareWallet; all others go to onResponse.
                    if (response.getLastUserPresentEvent()) {
                        sessionListener.onRequest(prepareWallet(context), response, (ActionBatch) null);
                    } else {
                        sessionListener.onResponse(response);
                    }
                }
            }
        }
    }

    /**
     * Returns the response to deliver at once, or null when a session handler was started.
     */
    private Response2 resolveResponse(SessionComponents components) {
        Gravity.getAbsoluteGravity(0, 0);
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.getMaxKeyCode();
        Logger2.peekService();
        // Every early return hands back this one object with an event set; only the two session
        // outcomes return null.
        Response2 response = new Response2(AccessState.valueOf);
        // Checked before anything else, so a lock request wins even over an uninitialized wallet.
        if (lockRequested) {
            Logger2.peekService();
            return response;
        }
        Logger2.peekService();
        Logger2.peekService();
        if (components.getProviders() != null) {
            Logger2.peekService();
        }
        if (components.getService() != null) {
            Logger2.peekService();
        }
        Logger2.peekService();
        // readState never returns null; a missing or unknown code reads as ActionType.valueOf,
        // which this check maps to the getApplicationInfo event.
        ActionType state = readState(components.getContext());
        Logger2.peekService();
        if (state == ActionType.valueOf) {
            Logger2.peekService();
            response.valueOf(EventType.getApplicationInfo);
            return response;
        }
        Logger2.peekService();
        // A null result stops the flow with the issue reported by SessionResolver.
        if (new SessionResolver().resolve(components.getContext()) == null) {
            response.valueOf(SessionResolver.currentIssue());
            Logger2.peekService();
            return response;
        }
        Logger2.peekService();
        // A non-empty result from PermissionChecker blocks the session and reports initializeView.
        if (!PermissionChecker.values(components.getContext()).isEmpty()) {
            Logger2.peekService();
            PermissionChecker.values();
            new ScmCipher(components.getContext()).peekService();
            response.valueOf(EventType.initializeView);
            return response;
        }
        Logger2.peekService();
        // The factory decides the path from the stored state; the lockout object is built before
        // the switch, so it is built even when the outcome returns a response.
        FlowOutcome outcome = components.getFactory().runFlow(components.getContext(), state);
        app.lockout.ActionType lockout = components.getFactory().createLockout(components.getContext());
        switch (outcome) {
            case RecoverableAutoAuth:
                Logger2.peekService();
                startHandler(components.getContext(), components.getSettings(), components.getProviders(),
                        components.getService(), state != ActionType.onReceive, lockout, false);
                return null;
            case AuthenticationRequired: {
                Logger2.peekService();
                // The stored flag only selects the last startHandler argument; for example a
                // stored true passes useFacade false, while a missing or false flag passes true.
                boolean flagSet = isFlagSet(components.getContext());
                if (flagSet) {
                    Logger2.peekService();
                }
                startHandler(components.getContext(), components.getSettings(), components.getProviders(),
                        components.getService(), state != ActionType.onReceive, lockout, !flagSet);
                return null;
            }
            // Any other outcome reports onDigitRemoved when the wallet is in the state activate
            // stores, and resetPasscode otherwise.
            default:
                Logger2.peekService();
                if (state == ActionType.peekService) {
                    response.valueOf(EventType.onDigitRemoved);
                } else {
                    response.valueOf(EventType.resetPasscode);
                }
                return response;
        }
    }

    /**
     * Callers must hold lock. The loop stops as soon as a resolved request starts a handler,
     * because that sets resumePending; for example with three queued requests where the second
     * starts a session, the first is answered, the second runs and the third keeps waiting. It
     * returns true if it removed at least one request.
     */
    private static boolean drainQueued() {
        boolean drained = false;
        while (!resumePending && !queued.isEmpty()) {
            PendingRequest request = queued.remove(0);
            Logger2.peekService();
            Response2 response = request.owner.resolveResponse(request.components);
            SessionListener target = request.components.getListener();
            if (response != null && target != null) {
                // Delivery is posted to the request's own handler so no listener code runs while
                // lock is held.
                request.components.getHandler().post(() -> {
                    if (response.getLastUserPresentEvent()) {
                        target.onRequest(request.owner.prepareWallet(request.components.getContext()), response, (ActionBatch) null);
                    } else {
                        target.onResponse(response);
                    }
                });
            }
            drained = true;
        }
        return drained;
    }

    /**
     * Hands the given session handler over to the next deferred request, if there is one.
     */
    private boolean completeDeferred(SessionHandler sessionHandler) {
        boolean completed = false;
        if (!deferredQueue.isEmpty()) {
            PendingRequest request = deferredQueue.remove(0);
            Logger2.peekService();
            request.owner.sessionHandler = sessionHandler;
            sessionHandler.onReceive(request.components.getSettings(), request.components.getContext());
            this.sessionHandler = null;
            completed = true;
        }
        return completed;
    }

    /**
     * Runs with lock held, called from resolveResponse. resumePending is set before the handler
     * starts, so a result callback delivered during valueOf on the same thread re-enters the lock
     * and its reset is not overwritten afterwards.
     */
    private void startHandler(Context context, SessionHandler.ComponentSettings settings,
                              ProviderRegistry serviceFactory, ServiceProxy proxy,
                              boolean consumeLastUserPresentEvent, app.lockout.ActionType lockout, boolean useFacade) {
        Logger2.peekService();
        SessionHandler handler = new SessionHandler(context, walletManager, settings, lockout);
        sessionHandler = handler;
        resumePending = true;
        handler.valueOf(serviceFactory, proxy, consumeLastUserPresentEvent, useFacade);
    }

    /**
     * The three result callbacks (both onResult forms and onComplete) each end the session the
     * same way: under lock they clear resumePending and this instance's handler, take and clear
     * the deferred requests and drain queued; after leaving the lock they post the result to each
     * deferred listener and then to the opening listener. onCancel and onClose only forward
     * onFinish and onStart and leave the queues and resumePending as they are.
     */
    private SessionHandler.ComponentSettings createComponentSettings(Context context,
                                                                     SessionListener sessionListener,
                                                                     Handler handler) {
        return new SessionHandler.ComponentSettings() {
            @Override
            public final void onResult(ConnectionConfig config, AuthError error, Response2 response) {
                List<PendingRequest> pending;
                synchronized (lock) {
                    Logger2.peekService();
                    resumePending = false;
                    WalletLockManager.this.sessionHandler = null;
                    // Copying before clearing lets delivery happen after the lock is released
                    // while later open calls see an empty deferred queue.
                    pending = new ArrayList<>(deferredQueue);
                    deferredQueue.clear();
                    // Runs after resumePending is cleared, so the next queued request can start
                    // the next session straight away.
                    drainQueued();
                }
                for (PendingRequest request : pending) {
                    SessionListener target = request.components.getListener();
                    if (target != null) {
                        request.components.getHandler().post(() -> target.onConnect(config, error, response));
                    }
                }
                if (sessionListener != null) {
                    handler.post(() -> sessionListener.onConnect(config, error, response));
                }
            }

            @Override
            public final void onResult(Response2 response) {
                List<PendingRequest> pending;
                synchronized (lock) {
                    Logger2.peekService();
                    resumePending = false;
                    WalletLockManager.this.sessionHandler = null;
                    pending = new ArrayList<>(deferredQueue);
                    deferredQueue.clear();
                    drainQueued();
                }
                for (PendingRequest request : pending) {
                    SessionListener target = request.components.getListener();
                    if (target != null) {
                        request.components.getHandler().post(() -> target.onResponse(response));
                    }
                }
                if (sessionListener != null) {
                    handler.post(() -> sessionListener.onResponse(response));
                }
            }

            @Override
            public final void onComplete(Response2 response, boolean skipLock, ActionBatch batch) {
                List<PendingRequest> pending;
                synchronized (lock) {
                    Logger2.peekService();
                    resumePending = false;
                    WalletLockManager.this.sessionHandler = null;
                    // A finished session stores the onReceive state, which later makes
                    // resolveResponse pass consume as false and lets deactivate act, removes the
                    // flag and activates the shared wallet.
                    saveState(context, ActionType.onReceive);
                    storeFlag(context, (Boolean) null);
                    prepareWallet(context).setActivated(true);
                    pending = new ArrayList<>(deferredQueue);
                    deferredQueue.clear();
                    drainQueued();
                }
                for (PendingRequest request : pending) {
                    SessionListener target = request.components.getListener();
                    if (target != null) {
                        request.components.getHandler().post(() -> target.onRequest(walletManager, response, batch));
                    }
                }
                if (sessionListener != null) {
                    handler.post(() -> sessionListener.onRequest(walletManager, response, batch));
                }
                // Services are enabled only after listeners have been posted to; the
                // synchronization step runs only when skipLock is true.
                WalletManager2.getInstance();
                WalletManager2.setServicesEnabled(context, true);
                if (skipLock) {
                    Logger2.peekService();
                    if (AuthenticationManager.getInstance().hasPendingWork()) {
                        SessionState.onReceive();
                    }
                    new WalletSynchronizer();
                    WalletSynchronizer.valueOf(context).valueOf(context);
                }
                // The passcode work runs on a new thread, off the callback thread; a
                // ResourceException there is only logged.
                if (response.valueOf().resetPasscode()) {
                    new Thread(() -> {
                        try {
                            new SessionStore();
                            SessionStore.peekService(context);
                        } catch (ResourceException e) {
                            Logger2.peekService();
                        }
                    }).start();
                }
            }

            @Override
            public final void onCancel() {
                List<PendingRequest> pending;
                synchronized (lock) {
                    Logger2.peekService();
                    pending = new ArrayList<>(deferredQueue);
                }
                for (PendingRequest request : pending) {
                    SessionListener target = request.components.getListener();
                    if (target != null) {
                        request.components.getHandler().post(() -> target.onFinish());
                    }
                }
                if (sessionListener != null) {
                    handler.post(() -> sessionListener.onFinish());
                }
            }

            @Override
            public final void onClose() {
                List<PendingRequest> pending;
                synchronized (lock) {
                    Logger2.peekService();
                    pending = new ArrayList<>(deferredQueue);
                }
                for (PendingRequest request : pending) {
                    SessionListener target = request.components.getListener();
                    if (target != null) {
                        request.components.getHandler().post(() -> target.onStart());
                    }
                }
                if (sessionListener != null) {
                    handler.post(() -> sessionListener.onStart());
                }
            }
        };
    }

    /**
     * Pushes the shared wallet manager into the authentication manager each time, before a
     * listener receives it, then returns that same instance.
     */
    private WalletManager2 prepareWallet(Context context) {
        Logger2.peekService();
        AuthenticationManager.getInstance().updateWallet(context, walletManager);
        return walletManager;
    }

    /**
     * Drops every request this instance queued in either list. If a session is pending and this
     * instance owns its handler, the handler passes to the oldest deferred request; with none
     * waiting, the handler is told to stop, resumePending is cleared and queued requests are
     * drained. A session owned by another instance is left running.
     */
    public final void release() {
        Drawable.resolveOpacity(0, 0);
        KeyEvent.getMaxKeyCode();
        android.os.Process.getGidForName("");
        synchronized (lock) {
            Logger2.peekService();
            Iterator<PendingRequest> iterator = deferredQueue.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().owner == this) {
                    iterator.remove();
                }
            }
            iterator = queued.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().owner == this) {
                    iterator.remove();
                }
            }
            if (resumePending) {
                Logger2.peekService();
                if (this.sessionHandler != null) {
                    Logger2.peekService();
                    if (!completeDeferred(this.sessionHandler)) {
                        Logger2.peekService();
                        // Read into a local before use; resumePending is cleared whether or not
                        // the handler was present.
                        SessionHandler handler = this.sessionHandler;
                        if (handler != null) {
                            handler.getLastUserPresentEvent();
                        }
                        resumePending = false;
                        drainQueued();
                    }
                } else {
                    Logger2.peekService();
                }
            }
        }
    }

    /**
     * Starts a lock operation for the given reason.
     *
     * @param context the context of the operation
     * @param callback the callback of the operation
     * @param reason the reason for locking
     * @throws WalletValidationException if the wallet is not in a state that allows it
     */
    public final void lockWithPresenter(Context context, LockPresenter.Callback2 callback, WalletLockReason reason)
            throws WalletValidationException {
        // Only an activated wallet may be locked; otherwise a WrongState exception carries two
        // messages built by reveal.
        if (walletManager.isActivated()) {
            new LockPresenter(context, callback, walletManager).values(reason);
            return;
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        String message = reveal(1372 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (char) (-16729264 - Color.rgb(0, 0, 0)),
                54 - AndroidCharacter.getMirror('0'));
        String detail = reveal((byte) KeyEvent.getModifierMetaStateMask() + 1379,
                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                View.MeasureSpec.getMode(0) + 42);
        throw new WalletValidationException(code, message, detail);
    }

    /**
     * Starts the passcode reset flow.
     *
     * @param context the context of the operation
     * @param passcodeListener the callback of the operation
     * @throws WalletValidationException if the wallet is not in a state that allows it
     */
    public final void lockWithPasscode(Context context, PasscodeManager.Listener passcodeListener)
            throws WalletValidationException {
        // Same activation rule as lockWithPresenter, here gating the passcode reset flow.
        if (walletManager.isActivated()) {
            new PasscodeManager(context, passcodeListener, walletManager).resetPasscode();
            return;
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        String message = reveal(1371 - TextUtils.indexOf("", '0', 0, 0),
                (char) (View.MeasureSpec.getSize(0) + 47952),
                6 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        String detail = reveal(1378 - TextUtils.indexOf("", "", 0, 0),
                (char) View.resolveSize(0, 0),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 42);
        throw new WalletValidationException(code, message, detail);
    }

    /**
     * Initializes internal services.
     */
    public static void initServices() {
        // Clears the cached results of the string registry and the session timer.
        new StringDecryptor2();
        StringDecryptor2.getRegistry().clearResults();
        SessionTimer.getInstance().clear();
    }

    /**
     * Reads the state code from private preferences, defaulting to the code of ActionType.valueOf;
     * a code that maps to no constant also becomes valueOf. For example a fresh install has no
     * stored code, so the state is valueOf and isInitialized returns false.
     */
    public static ActionType readState(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                reveal(1420 - Color.red(0),
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 47),
                Context.MODE_PRIVATE);
        ActionType state = ActionType.onReceive(sharedPreferences.getInt(
                reveal(1467 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) View.resolveSize(0, 0),
                        Gravity.getAbsoluteGravity(0, 0) + 2),
                ActionType.valueOf.getLastUserPresentEvent()));
        if (state == null) {
            Logger2.peekService();
            state = ActionType.valueOf;
        }
        return state;
    }

    /**
     * commit writes synchronously and blocks until the value is stored, so a following readState
     * sees the new code.
     */
    private static void saveState(Context context, ActionType state) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                reveal((ViewConfiguration.getFadingEdgeLength() >> 16) + 1420,
                        (char) View.MeasureSpec.getMode(0),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47),
                Context.MODE_PRIVATE).edit();
        editor.putInt(
                reveal(1467 - TextUtils.getCapsMode("", 0, 0),
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        1 - TextUtils.indexOf("", '0', 0)),
                state.getLastUserPresentEvent()).commit();
    }

    /**
     * A missing flag reads as false.
     */
    private static boolean isFlagSet(Context context) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                reveal((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1420,
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        View.combineMeasuredStates(0, 0) + 47),
                Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(
                reveal(1546 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (TextUtils.indexOf("", "", 0, 0) + 17773),
                        2 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                false);
    }

    /**
     * Stores the flag, or removes it when the value is null.
     */
    private static void storeFlag(Context context, Boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                reveal(KeyEvent.normalizeMetaState(0) + 1420,
                        (char) (-1 - MotionEvent.axisFromString("")),
                        Color.argb(0, 0, 0, 0) + 47),
                Context.MODE_PRIVATE).edit();
        // Null removes the key rather than storing false, so isFlagSet then falls back to its
        // false default.
        if (value == null) {
            editor.remove(reveal(1546 - MotionEvent.axisFromString(""),
                    (char) (17773 - (ViewConfiguration.getScrollBarSize() >> 8)),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 2));
            editor.commit();
            return;
        }
        float maxVolume = AudioTrack.getMaxVolume();
        editor.putBoolean(
                reveal(1547 - Gravity.getAbsoluteGravity(0, 0),
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17772),
                        2 - (android.os.Process.myTid() >> 22)),
                value);
        editor.commit();
    }

    /**
     * Moves an initialized wallet into the state set by this call and marks the session as active.
     *
     * @return {@code true} if the stored state changed, {@code false} otherwise
     */
    public static boolean activate(Context context) {
        // Acts only on an initialized wallet. From any state but peekService it disables the
        // wallet and its services, stores peekService, removes the flag and returns true; already
        // in peekService it returns false. In both cases product data is cleared and sessionActive
        // set, for example onReceive gives true and peekService gives false with data still
        // cleared.
        synchronized (lock) {
            Logger2.peekService();
            if (readState(context) != ActionType.valueOf) {
                boolean changed;
                if (readState(context) != ActionType.peekService) {
                    WalletManager2.getInstance().setActivated(false);
                    WalletManager2.getInstance();
                    WalletManager2.setServicesEnabled(context, false);
                    SessionState.valueOf();
                    saveState(context, ActionType.peekService);
                    storeFlag(context, (Boolean) null);
                    changed = true;
                } else {
                    changed = false;
                }
                WalletManager2.getInstance().clearProductData(context);
                new ScmCipher(context).onReceive(8, 8, "", null, null, null, null);
                sessionActive = true;
                return changed;
            }
        }
        return false;
    }

    public final void dispatchEvent(Context context, SessionController.SessionListener callback) {
        // Builds a fresh controller bound to the shared wallet and sends it a single event.
        new SessionController(context, callback, walletManager).handleEvent(SessionEvent.getLastUserPresentEvent);
    }

    /**
     * Resumes the wallet from the state set by {@link #activate(Context)}.
     *
     * @param context the context whose preferences hold the wallet state
     * @param flagValue the value stored in the flag
     * @return {@code true} if the state changed, {@code false} otherwise
     */
    public static boolean resume(Context context, boolean flagValue) {
        synchronized (lock) {
            // Only the peekService state that activate stores can be left here: it moves to
            // getLastUserPresentEvent and stores the given flag; every other state returns false
            // unchanged.
            ActionType state = readState(context);
            switch (state) {
                case peekService:
                    Logger2.peekService();
                    sessionActive = false;
                    saveState(context, ActionType.getLastUserPresentEvent);
                    storeFlag(context, Boolean.valueOf(flagValue));
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Queries whether the wallet has been initialized.
     *
     * @return {@code true} if initialized, {@code false} otherwise.
     */
    public static boolean isInitialized(Context context) {
        boolean initialized;
        synchronized (lock) {
            ActionType state = readState(context);
            Logger2.peekService();
            // True for every stored state except valueOf, the default and the state wipe stores.
            initialized = state != ActionType.valueOf;
        }
        return initialized;
    }

    /**
     * Resets the stored wallet state and removes the stored flag.
     */
    public static void reset(Context context) {
        synchronized (lock) {
            Logger2.peekService();
            // Unlike deactivate, this writes the state unconditionally and leaves the wallet's
            // activation and services untouched.
            saveState(context, ActionType.getLastUserPresentEvent);
            storeFlag(context, (Boolean) null);
        }
    }

    public static boolean deactivate(Context context) {
        // Only the onReceive state, stored after a finished session, is acted on: the wallet is
        // disabled, its state reset, the flag removed and product data discarded. The three listed
        // states return false, and any other constant throws; readState never returns null, so the
        // switch cannot fail on a null value.
        synchronized (lock) {
            ActionType state = readState(context);
            Logger2.peekService();
            switch (state) {
                case peekService:
                case valueOf:
                case getLastUserPresentEvent:
                    Logger2.peekService();
                    return false;
                case onReceive:
                    WalletManager2.getInstance().setActivated(false);
                    WalletManager2.getInstance();
                    WalletManager2.setServicesEnabled(context, false);
                    SessionState.valueOf();
                    saveState(context, ActionType.getLastUserPresentEvent);
                    storeFlag(context, (Boolean) null);
                    WalletManager2.getInstance().discardProductData(context);
                    new ScmCipher(context).onReceive(9, 8, "", null, null, null, null);
                    return true;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /** Whether the stored wallet state is the locked one that {@link #activate(Context)} sets. */
    public static boolean isLocked(Context context) {
        // Reads without taking lock, so a concurrent state change may be seen either before or
        // after it happens.
        return readState(context) == ActionType.peekService;
    }

    /** Releases the lock set by {@link #activate(Context)}, keeping the stored flag. */
    public static boolean release(Context context) {
        // Reading the flag first and passing it to resume keeps its stored value; for example a
        // stored true stays true, and any state other than peekService returns false.
        return resume(context, isFlagSet(context));
    }

    public static boolean isSessionActive() {
        // Read without lock, so the value may lag a concurrent activate or wipe.
        return sessionActive;
    }

    /**
     * Wipes the stored wallet state, its preferences, its database and its data file.
     */
    public static void wipe(Context context) {
        // Order matters: the wallet is disabled and the state stored before the whole preference
        // file is cleared, after which readState falls back to its valueOf default anyway.
        synchronized (lock) {
            Logger2.peekService();
            WalletManager2.getInstance().setActivated(false);
            WalletManager2.getInstance();
            WalletManager2.setServicesEnabled(context, false);
            SessionState.valueOf();
            sessionActive = false;
            saveState(context, ActionType.valueOf);
            storeFlag(context, (Boolean) null);
            WalletManager2.getInstance().wipe(context);
            ControllerUtil.getLastUserPresentEvent();
            new ScmCipher(context).onReceive(15, 8, "", null, null, null, null);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            context.getSharedPreferences(
                    reveal(1420 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                            47 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                    Context.MODE_PRIVATE).edit().clear().commit();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // deleteDatabase returns false when the database does not exist; the result is not
            // checked.
            context.deleteDatabase(
                    reveal((ViewConfiguration.getEdgeSlop() >> 16) + 1841,
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5473),
                            Color.red(0) + 16));
            String dataDir = context.getApplicationInfo().dataDir;
            Logger2.peekService();
            File dataFolder = new File(dataDir);
            File dataFile = new File(dataFolder,
                    reveal(Color.blue(0) + 1872,
                            (char) (60291 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            View.MeasureSpec.getSize(0) + 3));
            Logger2.peekService();
            // File.delete returns false without throwing when the file is absent, so a wipe of an
            // already empty data directory still completes.
            dataFile.delete();
            Logger2.peekService();
            StrategyPicker.instance().reset();
        }
    }

    public static void setLockRequested(boolean requested) {
        // Written without lock; resolveResponse reads it under lock on the next open.
        lockRequested = requested;
    }

    public static void releaseWallet(WalletManager2 walletManager, Context context) {
        // Initializes the given manager only if it is not yet initialized, so repeated calls do
        // nothing more.
        if (!walletManager.isInitialized()) {
            walletManager.initialize(context);
        }
    }

    /**
     * Decodes an obfuscated string from the character table.
     */
    private static String reveal(int base, char position, int length) {
        // The decoded text is passed back through a one-element array; interning makes equal
        // results share one instance.
        Object[] out = new Object[1];
        decodeString(base, position, length, out);
        return ((String) out[0]).intern();
    }

    private static void decodeString(int base, char position, int length, Object[] out) {
        // Two passes: the first turns each table character into a long through two cached static
        // methods, the second narrows those longs to chars. Any failure, including the unwrapped
        // cause of a failed invocation, is rethrown unchecked.
        try {
            CountBox box = new CountBox();
            long[] longs = new long[length];
            box.getLastUserPresentEvent = 0;
            // The loop ends only if the third invoked method advances the box counter, since no
            // other statement in the loop body changes it.
            while (box.getLastUserPresentEvent < length) {
                int index = box.getLastUserPresentEvent;
                char encoded = charTable[base + box.getLastUserPresentEvent];
                long widened;
                try {
                    Object[] args = {(int) encoded};
                    // Methods are looked up once and cached under fixed keys, so later calls skip
                    // the class and name lookup.
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 439;
                        int classLength = (ViewConfiguration.getEdgeSlop() >> 16) + 12;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> cls = (Class<?>) PayloadLoader.peekService(classIndex, classLength,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeBytes(start, count, count, name);
                        method = cls.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The invocation wraps failures; the underlying cause is thrown instead so
                    // callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second step combines the first result with the character's position, the
                // seed and the position argument passed to reveal.
                long offset = box.getLastUserPresentEvent;
                long seedValue = seed;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) position;
                    args[2] = seedValue;
                    args[1] = offset;
                    args[0] = widened;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> cls = (Class<?>) PayloadLoader.peekService(
                                521 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                View.getDefaultSize(0, 0) + 12,
                                (char) TextUtils.indexOf("", ""));
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeBytes(start, count, (byte) (count + 1), name);
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index was captured before the counter could move, so each result lands in its
                // own slot even though the counter advances afterwards.
                longs[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = box;
                    args[0] = box;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        int classIndex = View.MeasureSpec.getSize(0) + 553;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class<?>) PayloadLoader.peekService(classIndex,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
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
            // The cast keeps only the low 16 bits of each long as the output character.
            char[] chars = new char[length];
            box.getLastUserPresentEvent = 0;
            while (box.getLastUserPresentEvent < length) {
                chars[box.getLastUserPresentEvent] = (char) (int) longs[box.getLastUserPresentEvent];
                try {
                    Object[] args = new Object[2];
                    args[1] = box;
                    args[0] = box;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        int classIndex = Color.argb(0, 0, 0, 0) + 553;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>) PayloadLoader.peekService(classIndex,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds 2n+1 bytes: the first from b2, each later one by adding the next entry of keyBytes
     * from offset b+5. The deprecated String constructor with a high byte of 0 maps each byte to
     * one char, its value taken as unsigned.
     */
    private static void decodeBytes(byte b, short n, byte b2, Object[] out) {
        int value = b2 * 6 + 97;
        int index = b + 4;
        byte[] keys = keyBytes;
        int size = n * 2 + 1;
        byte[] bytes = new byte[size];
        int count = 0;
        // Without a key array the start index is folded into the first byte; the loop reads keys
        // only when more than one byte is requested.
        if (keys == null) {
            value = index + value;
        }
        while (true) {
            index++;
            bytes[count] = (byte) value;
            if (++count == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = keys[index] + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
