/*
 * Runs a multi-step customer authentication against a stored authentication pattern. startFlow
 * checks its arguments and state, then opens a WalletLockManager whose activation callback calls
 * attempt; attempt loads the pattern by patternKey, resets per-flow state and enters runSteps.
 * runSteps walks the pattern one step at a time. It satisfies a step on its own where it can, and
 * otherwise asks the callback for credentials. Those credentials come back through authenticate
 * and runAuthentication, whose success callback records the method and re-enters runSteps. When no
 * steps remain it either shows a passcode screen or calls the subclass's runPrompt.
 * selectedMethods, stepMethods, stepIndex and providerRegistry are shared by all of these methods.
 */
package app.auth.flow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.session9.AuthMethodType;
import app.session9.ScreenUnlockAuthenticator;
import app.codec2.CountBox;
import app.reflect.PayloadLoader;
import app.passcode6.PasscodeController;
import app.passcode6.AuthStatus2;
import app.batch.SdkErrorDetails;
import app.emv.format.WalletManager2;
import app.storage2.Response2;
import app.storage2.EventType;
import app.cipher.AuthResult;
import app.cipher.AuthResult2;
import app.cipher.DefaultSession;
import app.base.ProviderRegistry;
import app.base.ActionResolver;
import app.presence.PresenceTracker;
import app.session9.CheckMode;
import app.session9.AuthenticationSession;
import app.session9.AuthenticationManager;
import app.log.Logger2;
import app.log.AppUtils;
import app.wallet2.WalletLockManager;
import app.auth3.AuthPattern;
import app.codec10.DataException;
import app.channel.ChannelCallback;
import app.keypad.AuthError;
import o.auth.CredentialConverter;

/**
 * Subclasses supply the credentials loader type, the prompt, the presence input and the describe
 * text; the loader is created on first use by getCredentialsLoader.
 */
public abstract class BaseAuthFlow<CredentialsLoader extends ActionResolver> {

    public static byte[] decodeBytes;
    public static int decodeSeed;
    /**
     * Encoded characters that decryptString reads by offset; filled once by the static
     * initializer.
     */
    private static char[] charTable;
    /**
     * Key passed with every character to the second reflective step in decryptString.
     */
    private static long charKey;

    /**
     * Mode handed to authPattern.check and authPattern.getMethods, so it decides which methods
     * each step offers.
     */
    private final CheckMode checkMode;
    /**
     * Key under which attempt looks up the pattern in the session manager's string vault; also
     * passed to PasscodeController.configure.
     */
    private final String patternKey;
    /**
     * Enables both the presence-based automatic selection in runSteps and the passcode screen at
     * the end of the steps.
     */
    public final boolean usePasscodeScreen;
    /**
     * When true, presence-based selection is skipped and, with usePasscodeScreen, the passcode
     * screen is always shown at the end.
     */
    public boolean started = false;
    private CredentialsLoader credentialsLoader;
    /**
     * Non-null while a flow has been opened; startFlow refuses a second start until reset clears
     * it.
     */
    private WalletLockManager lockManager;
    private AuthCallback callback;
    /**
     * Methods satisfied so far, in the order they were satisfied; runAuthentication's callback,
     * runSteps and activation details all add to it.
     */
    private final List<AuthMethodType> selectedMethods = new ArrayList<>();
    private AuthPattern authPattern;
    /**
     * One-based count of steps entered, so the current step is stepIndex - 1; null means no flow
     * is set up, which isInitialized checks.
     */
    private Integer stepIndex;
    private WalletManager2 walletManager;
    /**
     * Cleared by values(Context, SdkErrorDetails) and set again by reset; runSteps and
     * runAuthentication stop while it is false.
     */
    private boolean active = true;
    /**
     * Set to true just before runPrompt runs, from runSteps or from the passcode listener.
     */
    private boolean authInProgress = false;
    private final PresenceTracker presenceTracker = new PresenceTracker();
    /**
     * Maps a zero-based step index to the method chosen for it by presence. A TreeMap keeps
     * ascending step order, which the rollback at the end of runSteps relies on.
     */
    private final TreeMap<Integer, AuthMethodType> stepMethods = new TreeMap<>();
    /**
     * Guards startFlow and the activation callback so two starts or activations cannot interleave.
     */
    public final Object lock = new Object();
    /**
     * Shared with the credentials loader, the passcode controller and runPrompt; its label, when
     * set, makes runSteps skip to the prompt.
     */
    public final ProviderRegistry providerRegistry = new ProviderRegistry();

    static {
        // Both tables must be filled before any decryptString call, and toString and several error
        // paths make such calls.
        initDecodeBytes();
        initCharTable();
    }

    public BaseAuthFlow(CheckMode checkMode, String patternKey, boolean usePasscodeScreen) {
        this.checkMode = checkMode;
        this.patternKey = patternKey;
        this.usePasscodeScreen = usePasscodeScreen;
    }

    /**
     * Hook: returning true makes runSteps skip presence-based selection for every method.
     */
    protected boolean isPending() { return false; }

    public final void setStarted(boolean isStarted) { this.started = isStarted; }

    /**
     * Wraps the action in a WalletActivator and opens a fresh manager with a new WalletFactory and
     * a ProviderRegistry separate from the flow's own field.
     */
    protected static WalletLockManager createLockManager(Context context, AuthCallback callback, WalletActivator.WalletAction action) {
        WalletActivator activator = new WalletActivator(action, context, callback);
        WalletLockManager manager = new WalletLockManager(context);
        manager.open(context, activator, new WalletFactory(), new ProviderRegistry(), null);
        return manager;
    }

    /**
     * Entry point for user credentials: converts the public credentials type and hands it to
     * runAuthentication. An AuthException is turned into the public exception by
     * values(describe()).
     */
    public final void authenticate(Context context, CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        new CredentialConverter();
        AuthResult credential = CredentialConverter.toAuthResult(credentials);
        if (context != null) {
            try {
                runAuthentication(context, credential);
                return;
            } catch (AuthException exception) {
                throw exception.values(describe());
            }
        }
        // Reached only with a null context; throws a Mandatory validation error whose message
        // comes from decryptString.
        Object[] out = new Object[1];
        decryptString(ViewConfiguration.getScrollDefaultDelay() >> 16, (char) (ViewConfiguration.getLongPressTimeout() >> 16), 7 - View.combineMeasuredStates(0, 0), out);
        throw new WalletValidationException(WalletValidationErrorCode.Mandatory, ((String) out[0]).intern());
    }

    /**
     * Checks run in this order: initialized, active, wallet manager ready, credential allowed at
     * this step. The isInitialized check must come first, because unboxing stepIndex below would
     * fail while it is null.
     */
    public synchronized void runAuthentication(Context context, AuthResult credential) throws AuthException {
        Logger2.peekService();
        if (!isInitialized()) {
            Logger2.peekService();
            throw new AuthException(AuthException.AuthExceptionReason.values);
        }
        if (!isActive()) {
            Logger2.peekService();
            throw new AuthException(AuthException.AuthExceptionReason.values);
        }
        if (!walletManager.isInitialized()) {
            Logger2.peekService();
            throw new AuthException(AuthException.AuthExceptionReason.peekService);
        }
        Logger2.peekService();
        // The pattern must accept the credential at the current zero-based step. For example, once
        // runSteps has moved stepIndex to 2, step 1 is checked.
        if (!authPattern.contains(credential.peekService(), stepIndex - 1)) {
            Logger2.peekService();
            throw new AuthException(AuthException.AuthExceptionReason.getLastUserPresentEvent);
        }
        Logger2.peekService();
        BaseAuthFlow self = this;
        // On success the callback records the method and calls runSteps, so the flow moves to the
        // next step without another call from outside.
        AuthResult2 result2 = getCredentialsLoader().resolve(context, providerRegistry, credential, new ChannelCallback() {

            @Override
            public final void onLocalAuthSuccess(AuthMethodType methodType) {
                Logger2.peekService();
                self.selectedMethods.add(methodType);
                self.runSteps(context);
            }
            @Override
            public final void onLocalAuthError(AuthMethodType methodType, AuthError error) {
                Logger2.peekService();
                // With no callback set there is no one to report to, so the error is dropped.
                if (self.getCallback() == null) return;
                self.getCallback().onCustomerCredentialsInvalid(error);
            }
        });
        // The peekService result returns at once and leaves the outcome to the callbacks.
        // getLastUserPresentEvent and onReceive report invalid credentials; any other result
        // throws.
        switch (result2) {
            case peekService: return;
            case getLastUserPresentEvent:
            case onReceive:
                if (getCallback() != null) getCallback().onCustomerCredentialsInvalid(AuthError.peekService);
                break;
            default: throw new AuthException(AuthException.AuthExceptionReason.getLastUserPresentEvent);
        }
    }

    /**
     * Returns the live list, so callers see later changes made by the flow.
     */
    public final List<AuthMethodType> getSelectedMethods() {
        Logger2.peekService();
        return selectedMethods;
    }

    protected final void startFlow(Context context, AuthCallback callback) throws WalletValidationException {
        // prepare runs before the lock is taken, so a subclass can reject the start with a
        // validation exception before any state is checked.
        prepare(WalletManager2.getInstance());
        synchronized (lock) {
            Logger2.peekService();
            if (context == null) {
                Object[] out = new Object[1];
                decryptString(Drawable.resolveOpacity(0, 0), (char) TextUtils.getCapsMode("", 0, 0), KeyEvent.keyCodeFromString("") + 7, out);
                throw new WalletValidationException(WalletValidationErrorCode.Mandatory, ((String) out[0]).intern());
            }
            if (callback == null) {
                Object[] out = new Object[1];
                decryptString(TextUtils.indexOf("", "", 0, 0) + 392, (char) KeyEvent.normalizeMetaState(0), 36 - View.combineMeasuredStates(0, 0), out);
                throw new WalletValidationException(WalletValidationErrorCode.Mandatory, ((String) out[0]).intern());
            }
            // An already initialized flow means one is running, so a second start is a wrong-state
            // error with the describe text.
            if (isInitialized()) {
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, describe());
            }
            if (!isActive()) {
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, describe());
            }
            // A non-null lockManager means an earlier start was never reset; this is also reported
            // as wrong state.
            if (lockManager != null || isProcessing()) {
                Object[] out = new Object[1];
                decryptString(Long.signum(SystemClock.elapsedRealtimeNanos()) + 427, (char) (16420 - Drawable.resolveOpacity(0, 0)), 29 - Long.signum(android.os.Process.getElapsedCpuTime()), out);
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) out[0]).intern());
            }

            // The activation callback takes the same lock and skips when isProcessing says work is
            // under way. An AuthException from attempt is reported to the callback as an internal
            // error instead of propagating.
            lockManager = createLockManager(context, callback, (context2, walletManager2) -> {
                synchronized (lock) {
                    Logger2.peekService();
                    if (isProcessing()) {
                        return;
                    }
                    try {
                        attempt(context2, callback, walletManager2);
                    } catch (AuthException exception) {
                        Logger2.peekService();
                        callback.onError(new SdkErrorDetails(WelvivikErrorCode.InternalError));
                    }
                }
            });
        }
    }

    protected boolean isProcessing() { return false; }

    protected boolean isAborted() { return false; }

    /**
     * Sets up a new flow: checks the wallet and the state, stores the callback and manager, loads
     * the pattern, clears the per-flow collections and starts the steps.
     */
    private synchronized void attempt(Context context, AuthCallback callback, WalletManager2 walletManager) throws AuthException {
        Logger2.peekService();
        if (!walletManager.isInitialized()) {
            throw new AuthException(AuthException.AuthExceptionReason.peekService);
        }
        // a new flow needs a clean, active state
        if (isInitialized() || isAborted() || !isActive()) {
            throw new AuthException(AuthException.AuthExceptionReason.values);
        }
        // Callback and manager are stored before the lookup. If the pattern is missing,
        // isInitialized still stays false because authPattern is null.
        this.callback = callback;
        this.walletManager = walletManager;
        authPattern = (AuthPattern) walletManager.getSessionManager().getStringVault().onReceive()
                .get(patternKey);
        // Zero means no step has been entered; runSteps increments before it reads, so the first
        // read is step 0.
        stepIndex = 0;
        selectedMethods.clear();
        stepMethods.clear();
        providerRegistry.clearResults();
        if (authPattern == null) {
            Logger2.peekService();
            throw new AuthException(AuthException.AuthExceptionReason.valueOf);
        }
        // A pattern that cannot be checked in this mode ends the flow with
        // CustomerAuthenticationImpossible, and no step runs.
        if (!authPattern.check(getCheckMode())) {
            callback.onError(new SdkErrorDetails(WelvivikErrorCode.CustomerAuthenticationImpossible));
            return;
        }
        runSteps(context);

    }

    /**
     * Loops over the pattern's steps until the flow needs outside input or finishes. Each pass
     * either jumps to the prompt when a label is present, resolves one step, or runs the final
     * check once steps run out.
     */
    private void runSteps(Context context) {
        steps:
        while (true) {
            Logger2.peekService();
            if (!isInitialized() || !isActive()) {
                return;
            }
            // A label in the registry means activation details are already available, so the
            // remaining steps are skipped.
            String parametersBundle = providerRegistry.getLabel();
            if (parametersBundle != null) {
                try {
                    Logger2.peekService();
                    ActivationDetails bundle = StringDecoder.parseActivationDetails(parametersBundle);
                    selectedMethods.addAll(bundle.onReceive());
                } catch (DataException | IllegalArgumentException ignored) {
                    Logger2.peekService();
                    callback.onError(new SdkErrorDetails(WelvivikErrorCode.CustomerCredentialsInvalid));
                    return;
                }
                callback.onProcessStart();
                Logger2.peekService();
                authInProgress = true;
                runPrompt(context, walletManager, providerRegistry);
                return;
            }
            // Increment then read stepIndex - 1. For example, 0 becomes 1 and step 0 is fetched.
            stepIndex = stepIndex + 1;
            AuthMethodType[] methodTypes = authPattern.getMethods(stepIndex - 1, getCheckMode());
            // A non-null array means the pattern still has a step at this index; null means every
            // step has been passed.
            boolean isFinishedStep = methodTypes != null;
            if (isFinishedStep) {
                HashMap authenticators = AuthenticationManager.getInstance().getMethods();
                Logger2.peekService();
                List<AuthenticationSession> enabledAuthenticators = AppUtils.valuesFor(authenticators, methodTypes);
                boolean useAutomatic = false;
                // Sorts each offered method. useAutomatic becomes true when at least one method in
                // the step is satisfied without asking the user.
                for (AuthenticationSession authManager : enabledAuthenticators) {
                    Logger2.peekService();
                    // This method type is resolved at once with a DefaultSession and no callback,
                    // and counts as satisfied.
                    if (authManager.methodType() == AuthMethodType.finalize) {
                        Logger2.peekService();
                        getCredentialsLoader().resolve(context, providerRegistry, new DefaultSession(), null);
                        selectedMethods.add(authManager.methodType());
                        useAutomatic = true;
                    } else if (authManager.methodType() == AuthMethodType.values && ((ScreenUnlockAuthenticator) authManager).valueOf(context, getCredentialsLoader(), providerRegistry)) {
                        Logger2.peekService();
                        selectedMethods.add(authManager.methodType());
                        useAutomatic = true;
                    } else if (selectedMethods.contains(authManager.methodType())) {
                        Logger2.peekService();
                        useAutomatic = true;
                    } else {
                        // Presence-based selection needs the passcode screen enabled, started
                        // false, isPending false, and the presence tracker to list the method for
                        // values(walletManager).
                        if (!isUsePasscodeScreen()) {
                            continue;
                        }
                        if (started) {
                            continue;
                        }
                        if (isPending() || !presenceTracker.valueOf(values(walletManager)).contains(authManager.methodType())) {
                            continue;
                        }
                        Logger2.peekService();
                        useAutomatic = true;
                        // The step is recorded so that the final check can undo this choice if
                        // presence is lost.
                        stepMethods.put(stepIndex - 1, authManager.methodType());
                        selectedMethods.add(authManager.methodType());
                    }
                }
                // No authenticators means the step cannot be met. An automatic match moves on to
                // the next step. Otherwise the user is asked, and the flow resumes through
                // runAuthentication.
                if (enabledAuthenticators.size() == 0) {
                    Logger2.peekService();
                    callback.onError(new SdkErrorDetails(WelvivikErrorCode.CustomerAuthenticationImpossible));
                    return;
                } else if (useAutomatic) {
                    Logger2.peekService();
                    continue;
                } else {
                    callback.onCustomerCredentialsRequired(enabledAuthenticators);
                    return;
                }
            } else {
                Logger2.peekService();
                // Rechecks each presence-chosen method in ascending step order. At the first one
                // no longer present, it removes that entry and all later ones, together with their
                // methods, and rewinds stepIndex to that step.
                for (Map.Entry<Integer, AuthMethodType> methodEntry : stepMethods.entrySet()) {
                    if (!presenceTracker.valueOf(values(walletManager)).contains(methodEntry.getValue())) {
                        Logger2.peekService();
                        for (Iterator<Map.Entry<Integer, AuthMethodType>> iterator = stepMethods.entrySet().iterator(); iterator.hasNext(); ) {
                            Map.Entry<Integer, AuthMethodType> methodEntry2 = iterator.next();
                            if (methodEntry2.getKey() >= methodEntry.getKey()) {
                                iterator.remove();
                                selectedMethods.remove(methodEntry2.getValue());
                            }
                        }
                        // For example, with entries {0: A, 2: B} and B lost, stepIndex becomes 2
                        // and the next pass increments to 3 and re-reads step 2. Jumping to the
                        // outer loop also stops the for-each over a map that was just changed.
                        stepIndex = methodEntry.getKey();
                        continue steps;
                    }
                }
                callback.onProcessStart();
                // A passcode is required only when that method was selected by the user or a
                // previous step, not by presence.
                boolean passcodeRequired = (selectedMethods.contains(AuthMethodType.onReceive) && !stepMethods.containsValue(AuthMethodType.onReceive));
                if (usePasscodeScreen && (started || passcodeRequired)) {
                    Logger2.peekService();
                    BaseAuthFlow self = this;
                    // This local named callback shadows the field for the rest of the block.
                    // PasscodeController gets this listener, while the listener reaches the flow's
                    // callback through getCallback().
                    PasscodeController.ResultListener callback = new PasscodeController.ResultListener() {

                        @Override
                        public final void onLabel(String pinCode) {
                            Logger2.peekService();
                            self.authInProgress = true;
                            // The entered code is stored as the registry label before runPrompt,
                            // which receives that same registry.
                            self.providerRegistry.setLabel(pinCode);
                            self.runPrompt(context, self.walletManager, self.providerRegistry);
                        }

                        @Override
                        public final void onResponse(Response2 errorResponse) {
                            Logger2.peekService();
                            // A deleteDatabase event resets the flow and reports a decline; any
                            // other response becomes an error built from that response.
                            if (errorResponse.peekService() == EventType.deleteDatabase) {
                                self.reset();
                                self.getCallback().onAuthenticationDeclined();
                            } else {
                                self.getCallback().onError(SdkErrorDetails.fromResponse(errorResponse));
                            }
                        }
                    };
                    PasscodeController interactor = new PasscodeController(context, callback, walletManager);
                    interactor.configure(providerRegistry, getPatternKey(), createStatus(), getPatternName());
                } else {
                    Logger2.peekService();
                    authInProgress = true;
                    runPrompt(context, walletManager, providerRegistry);
                }
                return;
            }
        }
    }

    /**
     * Called at the start of startFlow, outside the lock, with the singleton wallet manager.
     */
    protected abstract void prepare(WalletManager2 walletManager) throws WalletValidationException;

    /**
     * Supplies the value from which the presence tracker builds its list of present methods.
     */
    protected abstract int values(WalletManager2 walletManager);

    /**
     * Status handed to PasscodeController.configure when the passcode screen is shown.
     */
    protected abstract AuthStatus2 createStatus();

    /**
     * Reads the field once into a local, then cancels the prompt before reporting the error;
     * without a callback it does nothing.
     */
    public synchronized void getLastUserPresentEvent(SdkErrorDetails errorDetails) {
        Logger2.peekService();
        AuthCallback callback = this.callback;
        if (callback != null) {
            callback.abortPrompt();
            this.callback.onError(errorDetails);
        }
    }

    public void values(Context context, SdkErrorDetails errorDetails) {
        active = false;
    }

    public final WalletManager2 getWalletManager() { return walletManager; }

    /**
     * All four fields must be set. reset clears stepIndex but not the others, so after reset this
     * is false while the callback stays reachable.
     */
    protected final boolean isInitialized() { return walletManager != null && callback != null && authPattern != null && stepIndex != null; }

    protected final boolean isActive() { return active; }

    /**
     * Returns the flow to a startable state: clears the step, the lock manager, the selections and
     * the registry results, and marks the flow active again.
     */
    public void reset() {
        stepIndex = null;
        lockManager = null;
        selectedMethods.clear();
        providerRegistry.clearResults();
        active = true;
        authInProgress = false;
    }

    protected final boolean isAuthInProgress() { return authInProgress; }

    private CheckMode getCheckMode() { return checkMode; }

    public final String getPatternKey() { return patternKey; }

    protected abstract String getPatternName();

    public final boolean isUsePasscodeScreen() { return usePasscodeScreen; }

    public final AuthCallback getCallback() { return callback; }

    /**
     * Final hook, always called with authInProgress already set to true.
     */
    protected abstract void runPrompt(Context context, WalletManager2 walletManager, ProviderRegistry providerRegistry);

    protected abstract CredentialsLoader createCredentialsLoader();

    /**
     * Text used in wrong-state messages and passed to AuthException.values in authenticate.
     */
    protected abstract String describe();

    /**
     * Creates the loader on first use and reuses it for the rest of the object's life.
     */
    private CredentialsLoader getCredentialsLoader() {
        if (credentialsLoader == null) {
            credentialsLoader = createCredentialsLoader();
        }
        return credentialsLoader;
    }

    @Override
    public final String toString() {
        // Builds the form label, checkMode, quoted patternKey, selected methods, authPattern and
        // stepIndex, with labels taken from decryptString and a closing brace at the end.
        StringBuilder builder = new StringBuilder();
        Object[] out = new Object[1];
        decryptString(1465 - ExpandableListView.getPackedPositionChild(0L), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 40 - ExpandableListView.getPackedPositionType(0L), out);
        builder.append(((String) out[0]).intern()).append(checkMode);
        decryptString(KeyEvent.normalizeMetaState(0) + 1506, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10619), (ViewConfiguration.getEdgeSlop() >> 16) + 15, out);
        builder.append(((String) out[0]).intern()).append(patternKey).append('\'');
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char touchSlopKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decryptString(1522 - Long.signum(elapsedCpuTime), touchSlopKey, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 23, out);
        builder.append(((String) out[0]).intern());
        float minVolume = AudioTrack.getMinVolume();
        decryptString(997 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 51 - AndroidCharacter.getMirror('0'), out);
        builder.append(AppUtils.join(((String) out[0]).intern(), selectedMethods.iterator()));
        decryptString(1544 - (android.os.Process.myTid() >> 22), (char) (Gravity.getAbsoluteGravity(0, 0) + 59325), 10 - (ViewConfiguration.getPressedStateDuration() >> 16), out);
        builder.append(((String) out[0]).intern()).append(authPattern);
        decryptString((ViewConfiguration.getScrollBarSize() >> 8) + 1554, (char) (17529 - TextUtils.lastIndexOf("", '0', 0)), 12 - (ViewConfiguration.getJumpTapTimeout() >> 16), out);
        return builder.append(((String) out[0]).intern()).append(stepIndex).append('}').toString();
    }

    // decodes a slice of the character table through reflectively loaded helpers
    private static void decryptString(int initialKeyIndex, char secondaryPrefix, int length, Object[] out) {
        // Per character: read charTable at initialKeyIndex plus the position, widen it with one
        // reflective method, mix it with the position, charKey and secondaryPrefix using a second
        // one, and store the result. A third method moves the position forward.
        try {
            CountBox position = new CountBox();
            long[] decoded = new long[length];
            position.getLastUserPresentEvent = 0;
            // Only the third reflective call moves position forward, so this loop ends only if
            // that call advances it.
            while (position.getLastUserPresentEvent < length) {
                int index = position.getLastUserPresentEvent;
                char encoded = charTable[initialKeyIndex + position.getLastUserPresentEvent];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    // Looked-up Methods are cached in PayloadLoader.methodCache under fixed
                    // integer keys, so each lookup happens once per process.
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        Class<?> type = (Class<?>) PayloadLoader.peekService(439 - (ViewConfiguration.getEdgeSlop() >> 16),
                                Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 11,
                                (char) (1 - Long.signum(SystemClock.elapsedRealtime())));
                        Object[] name = new Object[1];
                        decodeText((short) 0, 1, (short) -1, name);
                        method = type.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the cause when there is one, such as a wrapped exception from the
                    // invoked method, so callers see the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long mixed;
                try {
                    Object[] args = {expanded, (long) position.getLastUserPresentEvent, charKey, (int) secondaryPrefix};
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        Class<?> type = (Class<?>) PayloadLoader.peekService(Long.signum(SystemClock.elapsedRealtime()) + 519,
                                View.combineMeasuredStates(0, 0) + 12,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        Object[] name = new Object[1];
                        decodeText((short) 0, 0, (short) -1, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = mixed;
                try {
                    Object[] args = {position, position};
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class<?>) PayloadLoader.peekService(553 - TextUtils.getTrimmedLength(""),
                                11 - (android.os.Process.myTid() >> 22), (char) (android.os.Process.myPid() >> 22)))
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
            // Second pass narrows each stored long to a char, using the same reflective step to
            // move position forward.
            char[] chars = new char[length];
            position.getLastUserPresentEvent = 0;
            while (position.getLastUserPresentEvent < length) {
                chars[position.getLastUserPresentEvent] = (char) (int) decoded[position.getLastUserPresentEvent];
                try {
                    Object[] args = {position, position};
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        int classOffset = 553 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int classLength = 10 - (byte) KeyEvent.getModifierMetaStateMask();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class<?>) PayloadLoader.peekService(classOffset, classLength,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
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
            // Callers intern the result before use.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Any failure, checked or not, leaves without a throws clause through rethrow.
            throw rethrow(undeclared);
        }
    }

    // builds a short name from the decode bytes
    private static void decodeText(short base, int count, short start, Object[] out) {
        // Builds a byte array of length 1 - base * 3, so base 0 gives one byte. Each later byte is
        // the previous value minus the next source byte, and the loop returns once the last
        // position is written.
        int index = start + 4;
        int value = 103 - count * 6;
        int length = 1 - base * 3;
        byte[] source = decodeBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = -last + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // This String constructor sets each char's high byte to the given value, here 0,
                // so each char equals its byte as an unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = -source[index] + value;
        }
    }

    /**
     * Runs first in the static initializer; sets the bytes that decodeText reads and the seed.
     */
    static void initDecodeBytes() {
        decodeBytes = new byte[]{};
        decodeSeed = 97;
    }

    /**
     * Each pair of ISO-8859-1 bytes becomes one char in the ByteBuffer's default big-endian order,
     * for 1682 chars in total. A failure here escapes the static initializer, so class
     * initialization fails.
     */
    static void initCharTable() {
        try {
            char[] table = new char[1682];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1682);
            charTable = table;
            charKey = 2326552514053516325L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * T is inferred as an unchecked type at call sites, so checked throwables pass without a
     * throws clause. The method never returns; the return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
