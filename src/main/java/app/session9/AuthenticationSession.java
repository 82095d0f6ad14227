/*
 * An abstract authentication method that keeps one string provider per check mode, a method type,
 * an activation state and an optional session id. Callers register providers, then update them
 * through copyFrom, applyResult and the budget operations. The budget operations change the
 * provider under CheckMode.values and return a JSON snapshot of all providers. authenticate checks
 * its arguments and the activation state, builds a server session through the subclass's
 * createAuthSession, can link it with a fallback session from another registered method, and
 * reports results to the prompt callback. JSON keys and error messages are built at runtime by
 * decodeString from static tables that the static initializer fills.
 */
package app.session9;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPromptCallback;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import o.auth.CredentialConverter;
import app.auth2.AuthCallback;
import app.auth2.AuthError;
import app.auth2.AuthSession;
import app.cipher.AuthResult;
import app.cipher.AuthResult2;
import app.codec2.CountBox;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec11.AmountValue;
import app.keypad.KeypadCallback;
import app.log.Activatable;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.storage2.Response2;
import app.text.BasicProvider;
import app.text.Budget;
import app.text.ExtendedProvider;
import app.text.SecondaryProvider;
import app.text.StringProvider;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class AuthenticationSession implements Activatable {

    /**
     * At most one provider per mode, because put replaces. HashMap order is unspecified, so the
     * key order in buildResult and the order of provider updates in applyResult are unspecified
     * too.
     */
    private final HashMap<CheckMode, StringProvider> providers = new HashMap<>();
    /**
     * Set only by the constructor. equals and providerStatus compare it by identity.
     */
    private AuthMethodType methodType;
    /**
     * Activation state, null until set. Only ActionType.peekService counts as active: authenticate
     * demands it, and toRecord writes true only for it.
     */
    private ActionType entry;
    /**
     * Boxed so it stays null until setSessionId runs. copyFrom copies it from the source.
     */
    private Integer sessionId;

    public AuthenticationSession(AuthMethodType methodType) {
        this.methodType = methodType;
    }

    public final AuthMethodType methodType() {
        return this.methodType;
    }

    /**
     * Depends only on the method type, not on any per-session state.
     */
    public final boolean onDigitRemoved() {
        return methodType().onReceive();
    }

    /**
     * Returns the live HashMap key view, not a copy, so removing a mode through it also removes
     * that mode's provider.
     */
    public final Set<CheckMode> initializeView() {
        return this.providers.keySet();
    }

    public final boolean hasProvider(CheckMode mode) {
        return this.providers.keySet().contains(mode);
    }

    /**
     * Replaces any provider already stored for the mode. It does not merge; copyFrom is the
     * merging path.
     */
    public final void putProvider(CheckMode mode, StringProvider stringProvider) {
        this.providers.put(mode, stringProvider);
    }

    private StringProvider providerFor(CheckMode mode) {
        return this.providers.get(mode);
    }

    /**
     * Returns null when no provider is stored under CheckMode.values. A provider there that is not
     * a Budget makes the cast throw ClassCastException. process, finishSession and refreshBudget
     * all depend on this lookup.
     */
    public final Budget resetPasscode() {
        return (Budget) providerFor(CheckMode.values);
    }

    public final ActionType onDigitPressed() {
        return this.entry;
    }

    public final void setEntry(ActionType actionType) {
        this.entry = actionType;
    }

    public final Integer customizeView() {
        return this.sessionId;
    }

    /**
     * The int argument is boxed, so after this call customizeView never returns null.
     */
    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final Object toValue() {
        // Builds a new CustomerAuthenticationMethod around this session on every call.
        return createMethod();
    }

    private CustomerAuthenticationMethod createMethod() {
        return new CustomerAuthenticationMethod(this);
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        // Being final, the method stops subclasses from re-enabling copying. Copying state goes
        // through copyFrom instead.
        throw new CloneNotSupportedException();
    }

    @Override
    public boolean equals(Object other) {
        // Two sessions are equal when they have the same runtime class, identical method type and
        // entry, and equal providers for the three modes checked below. sessionId and providers
        // under any other mode are ignored.
        if (this == other) return true;

        if (other == null || getClass() != other.getClass()) return false;

        AuthenticationSession that = (AuthenticationSession) other;

        if (that.methodType != this.methodType) return false;
        if (that.entry != this.entry) return false;
        if (!Objects.equals(this.providerFor(CheckMode.values), that.providerFor(CheckMode.values))) return false;
        if (!Objects.equals(this.providerFor(CheckMode.valueOf), that.providerFor(CheckMode.valueOf)))
            return false;
        if (!Objects.equals(this.providerFor(CheckMode.onReceive), that.providerFor(CheckMode.onReceive)))
            return false;

        return true;
    }

    final String methodTypeName() {
        return methodType().toString();
    }

    /**
     * Merges the source's providers into this session. A provider already present under a key is
     * updated in place through onReceive. A missing one is added by reference. Keys the source
     * lacks are then dropped. Example: this {values:A, valueOf:B} and source {values:A2,
     * onReceive:C} gives this {values:A updated from A2, onReceive:C}. entry and methodType are
     * not copied.
     */
    void copyFrom(Context context, AuthenticationSession source) {
        this.sessionId = source.sessionId;
        for (Map.Entry<CheckMode, StringProvider> entry : source.providers.entrySet()) {
            StringProvider authenticator = providers.get(entry.getKey());
            if (authenticator == null) {
                providers.put(entry.getKey(), entry.getValue());
            } else {
                authenticator.onReceive(entry.getValue());
            }
        }

        // Remove the providers the source no longer has
        Iterator<CheckMode> iterator = providers.keySet().iterator();
        while (iterator.hasNext()) {
            CheckMode next = iterator.next();
            if (!source.providers.containsKey(next)) {
                iterator.remove();
            }
        }
    }

    /**
     * Produces a two-entry record. Both keys are built by decodeString. The values are the method
     * type's string form and whether the session is active.
     */
    public final JSONObject toRecord() throws DataException {
        JSONObject record = new JSONObject();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The offset, key and length for the first key string come from the signs of framework
        // return values and are passed on to decodeString.
        int nameOffset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char nameKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int nameLength = 4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] name = new Object[1];
        decodeString(nameOffset, nameKey, nameLength, name);
        record.put(((String) name[0]).intern(), methodTypeName());
        int stateOffset = Color.blue(0) + 4;
        char stateKey = (char) Color.alpha(0);
        int stateLength = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
        Object[] state = new Object[1];
        decodeString(stateOffset, stateKey, stateLength, state);
        // Written as true only when entry is ActionType.peekService. A null entry gives false.
        record.put(((String) state[0]).intern(), entry == ActionType.peekService);
        return record;
    }

    // Status of the provider registered for the given mode.
    public AuthResult2 providerStatus(AuthResult result, CheckMode mode, boolean flag) {
        View.getDefaultSize(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getTouchSlop();
        // Decision order: with no provider the result is valueOf. A BasicProvider that is not a
        // Budget, SecondaryProvider or ExtendedProvider gives peekService. Any other type outside
        // those three gives valueOf.
        StringProvider provider = this.providers.get(mode);
        Logger2.peekService();
        if (provider == null) {
            Logger2.peekService();
            return AuthResult2.valueOf;
        }
        if (!(provider instanceof Budget)) {
            if (!(provider instanceof SecondaryProvider) && !(provider instanceof ExtendedProvider)) {
                if (provider instanceof BasicProvider) {
                    return AuthResult2.peekService;
                }
                Logger2.peekService();
                return AuthResult2.valueOf;
            }
        }
        // An Extended or Secondary provider under method type finalize always gives peekService.
        // Every other surviving case depends on activation. Example: a Budget that is neither
        // Extended nor Secondary, on an inactive session, returns getLastUserPresentEvent.
        if ((!(provider instanceof ExtendedProvider) && !(provider instanceof SecondaryProvider))
                || this.methodType != AuthMethodType.finalize) {
            if (entry != ActionType.peekService) {
                Logger2.peekService();
                return AuthResult2.getLastUserPresentEvent;
            }
            return AuthResult2.peekService;
        }
        Logger2.peekService();
        return AuthResult2.peekService;
    }

    public void applyResult(Context context, boolean success, JSONObject responseJson) {
        // The activation state changes before any provider is touched, so it is updated even when
        // responseJson is null.
        if (success) {
            setEntry(ActionType.peekService);
        } else {
            setEntry(ActionType.valueOf);
        }
        Logger2.peekService();
        if (responseJson != null) {
            // Each provider receives the sub-object stored under its own key, the one it reports
            // through peekService(). Whatever optJSONObject returns for a missing key is passed on
            // unchanged.
            for (StringProvider descriptor : providers.values()) {
                descriptor.values(responseJson.optJSONObject(descriptor.peekService()));
            }
        }
    }

    /**
     * Updates only the activation state. It leaves providers alone and returns false on every
     * path.
     */
    boolean applyResponse(Context context, boolean success, Response2 response) {
        if (success) {
            setEntry(ActionType.peekService);
        } else {
            setEntry(ActionType.valueOf);
        }
        Logger2.peekService();
        return false;
    }

    void notifyState(Context context, boolean activated) {
        Logger2.peekService();
    }

    void notifyClosed(Context context) {
        Logger2.peekService();
    }

    /**
     * Forwards the three amounts to the budget provider's accumulate, then returns a snapshot of
     * every provider. Returns null, and changes nothing, when no budget provider is registered.
     */
    final JSONObject process(BigDecimal offers, AmountValue totalToConvert, AmountValue totalToConvertBeforeReversal) {
        Logger2.peekService();
        Budget descriptor = resetPasscode();
        if (descriptor != null) {
            descriptor.accumulate(offers, totalToConvert, totalToConvertBeforeReversal);
            return buildResult();
        }
        Logger2.peekService();
        return null;
    }

    /**
     * Same shape as process, but it calls reset on the budget provider before taking the snapshot.
     */
    final JSONObject finishSession() {
        Logger2.peekService();
        Budget descriptor = resetPasscode();
        if (descriptor != null) {
            descriptor.reset();
            return buildResult();
        }
        Logger2.peekService();
        return null;
    }

    /**
     * Calls copyInitial on the budget provider and returns the snapshot, or returns null when
     * there is no budget provider.
     */
    final JSONObject refreshBudget() {
        Logger2.peekService();
        Budget descriptor = resetPasscode();
        if (descriptor == null) {
            Logger2.peekService();
            return null;
        }
        descriptor.copyInitial();
        return buildResult();
    }

    /**
     * Maps each provider's key to its current valueOf. If any put throws DataException, the
     * entries already added are discarded and an empty object is returned. The method is
     * overridable.
     */
    protected JSONObject buildResult() {
        JSONObject result = new JSONObject();
        try {
            for (StringProvider descriptor : providers.values()) {
                result.put(descriptor.peekService(), descriptor.valueOf());
            }
        } catch (DataException e) {
            Logger2.peekService();
            return new JSONObject();
        }
        Logger2.peekService();
        return result;
    }

    /**
     * Passes the given result straight to the keypad callback as a success, without prompting for
     * anything.
     */
    public void startAuth(Context context, AuthResult result, KeypadCallback keypadCallback, RequestDispatcher requestDispatcher, boolean orderAsc) {
        Logger2.peekService();
        keypadCallback.onSuccess(result);
    }

    /**
     * Subclasses build the concrete server-side session for their method. They may reject the
     * prompt with WalletValidationException, which authenticate lets propagate.
     */
    protected abstract AuthSession createAuthSession(Context context, CustomerAuthenticationPrompt prompt) throws WalletValidationException;

    /**
     * Validates in a fixed order, throwing WalletValidationException with a decoded message:
     * missing context, then missing prompt (both Mandatory), then an inactive session
     * (WrongState). Only after that is the server session created. A filter selects another method
     * from AuthenticationManager as the fallback: unknown gives Unknown, inactive gives
     * WrongState, and a missing fallbackPrompt gives Mandatory. The two sessions must link to each
     * other, otherwise Unexpected. The server session then runs with a callback that tries next()
     * sessions on failure, and on one error code, before reporting to the listener.
     */
    public final void authenticate(final Context context, CustomerAuthenticationPrompt prompt, final CustomerAuthenticationPromptCallback listener, CustomerAuthenticationMethodType filter, CustomerAuthenticationPrompt fallbackPrompt, CancellationSignal signal) throws WalletValidationException {
        if (context == null) {
            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 446;
            float length = PointF.length(0.0F, 0.0F);
            char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int size = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7;
            Object[] message = new Object[1];
            decodeString(offset, key, size, message);
            throw new WalletValidationException(WalletValidationErrorCode.Mandatory, ((String) message[0]).intern());
        }

        if (prompt == null) {
            int offset = 453 - Drawable.resolveOpacity(0, 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char key = (char) (64123 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            int size = 28 - Color.alpha(0);
            Object[] message = new Object[1];
            decodeString(offset, key, size, message);
            throw new WalletValidationException(WalletValidationErrorCode.Mandatory, ((String) message[0]).intern());
        }

        if (entry != ActionType.peekService) {
            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 481;
            char key = (char) (View.getDefaultSize(0, 0) + 64405);
            int size = 28 - TextUtils.indexOf("", "", 0);
            Object[] message = new Object[1];
            decodeString(offset, key, size, message);
            throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) message[0]).intern());
        }

        // Created before the filter is checked, so a bad filter still leaves this session created
        // but never started.
        final AuthSession serverAuthSession = createAuthSession(context, prompt);

        AuthenticationSession genericSession = null;
        if (filter != null) {
            // The SDK method type is converted to this module's AuthMethodType, then looked up in
            // the AuthenticationManager singleton.
            genericSession = AuthenticationManager.getInstance().getMethod(AuthMethodType.fromSdkType(filter));

            if (genericSession == null) {
                int offset = 481 - Color.blue(0);
                char key = (char) (64405 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                int size = 28 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] message = new Object[1];
                decodeString(offset, key, size, message);
                throw new WalletValidationException(WalletValidationErrorCode.Unknown, ((String) message[0]).intern());
            } else if (genericSession.entry != ActionType.peekService) {
                int offset = 481 - (ViewConfiguration.getScrollBarSize() >> 8);
                long uptimeMillis = SystemClock.uptimeMillis();
                char key = (char) (64406 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int size = 27 - ImageFormat.getBitsPerPixel(0);
                Object[] message = new Object[1];
                decodeString(offset, key, size, message);
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) message[0]).intern());
            }
        }

        AuthSession genericAuthSession = null;
        if (genericSession != null) {
            if (fallbackPrompt == null) {
                int offset = View.combineMeasuredStates(0, 0) + 453;
                char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 64124);
                int size = View.MeasureSpec.getSize(0) + 28;
                Object[] message = new Object[1];
                decodeString(offset, key, size, message);
                throw new WalletValidationException(WalletValidationErrorCode.Mandatory, ((String) message[0]).intern());
            } else {
                genericAuthSession = genericSession.createAuthSession(context, fallbackPrompt);
            }
            // Both link calls must succeed. The second is skipped if the first already returned
            // false.
            if (!serverAuthSession.link(genericAuthSession) || !genericAuthSession.link(serverAuthSession)) {
                Logger2.peekService();
                int offset = 481 - TextUtils.indexOf("", "", 0, 0);
                char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64405);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int size = 28 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] message = new Object[1];
                decodeString(offset, key, size, message);
                throw new WalletValidationException(WalletValidationErrorCode.Unexpected, ((String) message[0]).intern());
            }
        }

        // A fresh signal is created when none is given, so the callback always forwards a non-null
        // signal to any next session.
        if (signal == null) {
            signal = new CancellationSignal();
        }

        final CancellationSignal cancelSignal = signal;
        serverAuthSession.authenticate(context, new AuthCallback() {
            @Override
            public void onSuccess(AuthResult token, AuthSession fallback) {
                // The token is wrapped for the SDK listener. A null listener gets no notification
                // at all.
                new CredentialConverter();
                if (listener != null) {
                    listener.onAuthenticationSuccess(CredentialConverter.wrap(token));
                }
            }

            @Override
            public void onFailure(AuthSession fallback) {
                // Falls through to the linked session with the same callback and signal. When no
                // next session exists, nothing is reported to the listener.
                if (fallback.next() != null) {
                    fallback.next().authenticate(context, this, cancelSignal);
                }
            }

            @Override
            public void onError(AuthError error, AuthSession fallback) {
                // Only error AuthError.peekService retries on the next session. That session gets
                // link(null) before it starts, and any other error goes straight to the listener.
                if (error == AuthError.peekService && fallback.next() != null) {
                    AuthSession newSession = fallback.next();
                    newSession.link(null);
                    newSession.authenticate(context, this, cancelSignal);
                    return;
                }

                if (listener != null) {
                    listener.onAuthenticationFailure(error.onReceive());
                }
            }
        }, signal);
    }

    /**
     * Runs first in the static initializer. It sets the byte table that decodeLiteral walks and
     * sets decodeVersion.
     */
    static void initKeys() {
        decodeKey = new byte[]{};
        decodeVersion = 129;
    }

    /**
     * Interprets the ISO-8859-1 bytes as big-endian UTF-16, two bytes per char, and copies 1232
     * chars into the table that decodeString indexes. It also sets the seed passed to each
     * transform. Any failure is rethrown unchecked.
     */
    static void initChars() {
        try {
            char[] chars = new char[1232];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1232);
            textChars = chars;
            keyValue = -6204177817956278862L;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static int decodeVersion;
    public static byte[] decodeKey = null;
    /**
     * Shared, read-only after class initialization. decodeString reads chars offset through
     * offset+length-1.
     */
    private static char[] textChars;

    static {
        // initKeys must run before initChars, and both run before any decodeString call. Static
        // initialization finishes before any static method of this class can run.
        initKeys();
        initChars();
        TypedValue.complexToFloat(0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.getTrimmedLength("");
        TextUtils.getTrimmedLength("");
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        View.MeasureSpec.getMode(0);
        android.os.Process.myPid();
        KeyEvent.getModifierMetaStateMask();
        TextUtils.lastIndexOf("", '0', 0);
    }

    /**
     * No initializer expression is given, so the value set by initChars in the earlier static
     * block is kept. With an "= 0" here, textual initialization order would reset it to zero after
     * that block.
     */
    private static long keyValue;

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares no throws
     * clause. The RuntimeException return type lets callers write "throw rethrow(e)" so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds a string from the shared character table through reflectively loaded transforms.
    private static void decodeString(int offset, char key, int length, Object[] out) {
        // Runs two passes over a shared CountBox counter. The first maps each table char through a
        // one-argument transform, then through a four-argument transform that also takes the
        // position, keyValue and key. The second narrows each result to a char. Both loops end
        // only if the reflected two-argument call advances the counter field.
        try {
            CountBox counter = new CountBox();
            long[] scrambled = new long[length];
            counter.getLastUserPresentEvent = 0;
            while (counter.getLastUserPresentEvent < length) {
                int index = counter.getLastUserPresentEvent;
                char source = textChars[offset + counter.getLastUserPresentEvent];
                long mapped;
                try {
                    Object[] args = {(int) source};
                    // Each reflected method is resolved once, from a class returned by
                    // PayloadLoader.peekService. It is then kept in PayloadLoader.methodCache
                    // under a fixed integer key and reused on later calls.
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.peekService((KeyEvent.getMaxKeyCode() >> 16) + 439,
                                12 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) Drawable.resolveOpacity(0, 0));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        // With a first argument of 0, decodeLiteral builds a one-byte name, so no
                        // entry of decodeKey is read.
                        decodeLiteral(zero, minusOne, (byte) -minusOne, name);
                        method = type.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the cause of InvocationTargetException so the transform's own
                    // exception propagates. The outer catch rethrows it unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.getLastUserPresentEvent;
                long seed = keyValue;
                long result;
                try {
                    Object[] args = new Object[4];
                    // Arguments are stored in reverse order but end up in the declared order
                    // (long, long, long, int) that getMethod resolved.
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mapped;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) PayloadLoader.peekService(521
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 12,
                                (char) TextUtils.getCapsMode("", 0, 0));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeLiteral(zero, minusOne, (byte) (minusOne + 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                scrambled[index] = result;
                try {
                    Object[] args = new Object[2];
                    // The same counter object is passed as both arguments of the step method.
                    args[1] = counter;
                    args[0] = counter;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class) PayloadLoader.peekService(553 - TextUtils.indexOf("", "", 0),
                                ExpandableListView.getPackedPositionChild(0L) + 12,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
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
            char[] chars = new char[length];
            counter.getLastUserPresentEvent = 0;
            while (counter.getLastUserPresentEvent < length) {
                // Narrowing keeps only the low 16 bits. Example: a result of 65601 (0x10041)
                // becomes char 65.
                chars[counter.getLastUserPresentEvent] = (char) (int) scrambled[counter.getLastUserPresentEvent];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class) PayloadLoader.peekService((ViewConfiguration.getTapTimeout() >> 16) + 553,
                                11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) ExpandableListView.getPackedPositionGroup(0L)))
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
            // The result is returned through the one-element array instead of a return value.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string from bytes. Length is 1 - 3*lengthSeed. The first byte is 103 - 6*valueSeed,
     * lowered by length-1 when decodeKey is null. Each later byte subtracts
     * decodeKey[position+5+k] from the previous one.
     */
    private static void decodeLiteral(short lengthSeed, int position, short valueSeed, Object[] out) {
        byte[] source = decodeKey;
        int length = 1 - (lengthSeed * 3);
        int value = 103 - (valueSeed * 6);
        int index = position + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int count = 0;
        if (source == null) {
            value = -last + value;
        }
        while (true) {
            // The current byte is stored before the end check, so the last byte is written and the
            // loop then returns.
            result[count] = (byte) value;
            int nextIndex = index + 1;
            int nextCount = count + 1;
            if (count == last) {
                // With a high byte of 0, this deprecated constructor maps each byte b to char (b &
                // 0xff), one char per byte.
                out[0] = new String(result, 0);
                return;
            }
            // Reached only when length exceeds 1. Each step reads the next table entry, starting
            // at index position+5.
            byte step = source[nextIndex];
            index = nextIndex;
            count = nextCount;
            value = -step + value;
        }
    }
}
