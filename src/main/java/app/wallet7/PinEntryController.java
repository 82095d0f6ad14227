/*
 * Drives a card PIN step. It checks a caller-supplied SecurePinInput, may show a new-PIN entry
 * screen, and then runs a login session whose outcome goes to the inherited AuthCallback. prepare
 * or prepareWithHandler must run before runPrompt, because they store the pin input and start the
 * inherited flow, and runPrompt reads that stored input to choose between PinInputSession and a
 * direct LoginSessionController.configure. The login listener writes pinSet, which isPinSet reads
 * back, and the PIN screen's activity start and stop events go to whatever callback
 * setActivityCallback last stored. onCardActive checks the card state, and the messages thrown or
 * returned here are built at run time by decodeString from static tables that the static
 * initializer fills through initCipher and initKeys.
 */
package app.wallet7;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcessActivityCallback;
import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.digitalcard.SecurePinInput;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import app.wallet6.CardApplication;
import app.auth.flow.AuthCallback;
import app.auth.flow.CustomerAuthHandler;
import app.emv.format.WalletManager2;
import app.base.ProviderRegistry;
import app.codec2.CharState;
import app.batch.SdkErrorDetails;
import app.storage2.Response2;
import app.storage2.EventType;
import app.selmemex.PinInputSession;
import app.session.LoginSessionController;
import app.log.Logger2;
import app.wallet5.EmvSession;
import app.reflect.PayloadLoader;

import java.lang.reflect.Method;

/**
 * Extends CardStatusCheck, which receives the target address and application and provides the
 * inherited getCallback, getPatternKey, reset and startFlow calls used below.
 */
public final class PinEntryController extends CardStatusCheck {
    /**
     * seed feeds the name lookup in decodeString's table conversion, and cipherTable is the table
     * decodeBytes sums over; initCipher sets both during class initialisation.
     */
    public static int seed;
    public static byte[] cipherTable;

    static {
        cipherTable = null;
        seed = 0;
        initCipher();
        stateA = 0;
        stateB = 1;
        counter = 0;
        counterB = 1;
        initKeys();
        android.os.Process.getGidForName("");
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getPressedStateDuration();
        SystemClock.elapsedRealtimeNanos();
        ExpandableListView.getPackedPositionType(0L);
        int i = PinEntryController.counterB + 63;
        counter = i % 128;
        if (!(i % 2 != 0)) {
        }
    }

    /**
     * Read by decodeString only on its branches that use the short table instead of the byte
     * table.
     */
    private static short[] encodedShorts;
    /**
     * keyMask, keyBase and tagOffset are set once by initKeys and mixed into decodeString's
     * reflective calls and index arithmetic; encodedBytes is the byte table it reads characters
     * from.
     */
    private static int keyMask;
    private static int counterB;
    private static byte[] encodedBytes;
    private static int tagOffset;
    private static int stateA;
    private static int keyBase;
    private static int counter;
    private static int stateB;
    /**
     * Fixed at construction; it selects which of the two checks onCardActive applies.
     */
    private final boolean strict;
    private final CardApplication application;
    /**
     * Written by the login listener's onResult with the submitted flag and returned by isPinSet;
     * it is false until a login result arrives.
     */
    private boolean pinSet;
    /**
     * Assigned by validatePinInput before any check, so it holds the input even when validation
     * throws; runPrompt reads it to decide whether to show the new-PIN screen.
     */
    private SecurePinInput pinInput;
    /**
     * Optional lifecycle listener for the PIN screen. The screen's callback reads this field on
     * each event, so a value set after the screen is shown still receives later events.
     */
    private CustomerAuthenticatedProcessActivityCallback callback;

    /**
     * targetAddress and application go to CardStatusCheck; application is also kept here for
     * onCardActive, validatePinInput and the login configure call.
     */
    public PinEntryController(String targetAddress, CardApplication application, boolean strict) {
        super(targetAddress, application);
        this.strict = strict;
        this.application = application;
    }

    /**
     * Returns the flag last recorded by startLogin's listener, or false before any login result.
     */
    public final boolean isPinSet() {
        int entry = counterB + 75;
        counter = entry % 128;
        if (entry % 2 != 0) {
            int trap = 89 / 0;
        }
        return this.pinSet;
    }

    /**
     * Returns an interned label. Each of the five arguments is a constant adjusted by a framework
     * call on a fixed input, and all five are passed to decodeString.
     */
    @Override
    public final String describe() {
        int gidForName = counterB + 41;
        counter = gidForName % 128;
        if (gidForName % 2 == 0) {
        }
        // decodeString hands back its string through this single-slot array, so element 0 is read
        // right after the call.
        Object[] decoded = new Object[1];
        int key = MotionEvent.axisFromString("") - 1166976429;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset = -713474098 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1));
        short scrollBarFadeDuration = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length = -9 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
        byte indexOf = (byte) TextUtils.indexOf("", "", 0);
        decodeString(key, offset, scrollBarFadeDuration, length, indexOf, decoded);
        String str = ((String) decoded[0]).intern();
        int exit = counter + 25;
        counterB = exit % 128;
        if (exit % 2 != 0) {
            return str;
        }
        throw null;
    }

    /**
     * If the stored pin input carries new-PIN properties, this shows the PIN screen and leaves
     * login until a PIN is entered; otherwise it starts login at once with a null payment key.
     */
    @Override
    public final void runPrompt(final Context context, final WalletManager2 walletManager, final ProviderRegistry providerRegistry) {
        Logger2.trace();
        // Captured once here. Both the PIN callback and the login listener report to this same
        // instance, and each checks it for null before calling it.
        final AuthCallback authCallback = getCallback();
        // Connects the PIN screen to login: a cancel becomes an error report, and an entered PIN
        // starts the login session.
        PinInputSession.PinSessionCallback pinCallback = new PinInputSession.PinSessionCallback() {
            private static int counter = 0;
            private static int counterB = 1;

            // Reports a UserCancelled error through the auth callback; when no auth callback
            // exists, the cancel produces no report at all.
            @Override
            public final void onCancel() {
                int entry = counter + 31;
                counterB = entry % 128;
                if (entry % 2 != 0) {
                    if (authCallback != null) {
                        authCallback.onError(new SdkErrorDetails(WelvivikErrorCode.UserCancelled));
                        int current = counterB;
                        int branch = (current ^ 0x57) + ((current & 0x57) << 1);
                        counter = branch % 128;
                        if (branch % 2 == 0) {
                        }
                    }
                    int exit = counterB + 71;
                    counter = exit % 128;
                    if (exit % 2 == 0) {
                    }
                    return;
                }
                throw null;
            }

            // Passes loginData, not pinBlock, to startLogin as its payment key, together with the
            // context, auth callback, wallet manager and registry captured from runPrompt.
            @Override
            public final void onPinEntered(byte[] pinBlock, byte[] loginData) {
                int current = counterB;
                int entry = ((current | 0x43) << 1) - (current ^ 0x43);
                counter = entry % 128;
                if (entry % 2 == 0) {
                }
                startLogin(loginData, context, authCallback, walletManager, providerRegistry);
                int previous = counter;
                int exit = ((previous | 0x15) << 1) - (previous ^ 0x15);
                counterB = exit % 128;
                if (exit % 2 == 0) {
                }
            }
        };
        // The PIN screen is shown only when both conditions below hold; a null input or null
        // new-PIN properties falls through to direct login.
        SecurePinInput pinInput = this.pinInput;
        if (pinInput != null) {
            int entry = counter + 113;
            counterB = entry % 128;
            if (entry % 2 == 0) {
            }
            if (pinInput.getNewPinInputProperties() != null) {
                int branch = counter + 121;
                counterB = branch % 128;
                if (branch % 2 == 0) {
                }
                // Returns as soon as the screen is shown, so in this case login starts from
                // onPinEntered rather than from this method.
                startPinInput(context, this.pinInput.getNewPinInputProperties(), pinCallback);
                return;
            }
        }
        // Direct login with a null payment key, reached when no new-PIN properties are available.
        startLogin(null, context, authCallback, walletManager, providerRegistry);
        int exit = counterB + 125;
        counter = exit % 128;
        if (exit % 2 == 0) {
        }
    }

    /**
     * Builds a login session whose listener maps results and events onto the auth callback. The
     * listener is given to the constructor, and configure is called last with the payment key,
     * registry, inherited pattern key and application.
     */
    private void startLogin(final byte[] paymentPkey, final Context context, final AuthCallback authCallback, final WalletManager2 walletManager, final ProviderRegistry providerRegistry) {
        final PinEntryController _pinEntryController = this;
        final LoginSessionController loginSessionController = new LoginSessionController(context, new LoginSessionController.SessionListener() {
            private static int counter = 0;
            private static int counterB = 1;

            // Stores the flag before notifying the callback, so isPinSet already returns the new
            // value inside onProcessSuccess. onProcessSuccess is called whether the flag is true
            // or false.
            @Override
            public final void onResult(Boolean pinSubmitted) {
                Logger2.trace();

                _pinEntryController.pinSet = pinSubmitted;
                if (authCallback != null) {
                    int entry = counter + 115;
                    counterB = entry % 128;
                    authCallback.onProcessSuccess();
                    if (entry % 2 == 0) {
                        throw null;
                    }
                }
                int exit = counterB + 103;
                counter = exit % 128;
                if (exit % 2 == 0) {
                }
            }

            // Converts the response to SdkErrorDetails before the null check. A declined
            // authentication calls the inherited reset first and then onAuthenticationDeclined;
            // any other event type is passed to onError with the converted details.
            @Override
            public final void onEvent(Response2 last) {
                Logger2.trace();

                SdkErrorDetails details = SdkErrorDetails.fromResponse(last);
                if (authCallback != null) {
                    int entry = counterB + 103;
                    counter = entry % 128;
                    if (entry % 2 != 0) {
                    }
                    // The conditional yields the comparison's own value, so this is a plain test
                    // of whether the event type is AuthenticationDeclined.
                    if (last.getType() == EventType.AuthenticationDeclined ? true : false) {
                        _pinEntryController.reset();
                        authCallback.onAuthenticationDeclined();
                        int branch = counterB + 101;
                        counter = branch % 128;
                        if (!(branch % 2 != 0)) {
                            return;
                        }
                        return;
                    }
                    authCallback.onError(details);
                }
                int exit = counterB + 9;
                counter = exit % 128;
                if (exit % 2 == 0) {
                    return;
                }
                throw null;
            }
        }, walletManager);
        loginSessionController.configure(paymentPkey, providerRegistry, getPatternKey(), this.application);
        int exit = counter + 21;
        counterB = exit % 128;
        if (exit % 2 != 0) {
        }
    }

    /**
     * In strict mode this passes only when onStart reports CardStatus.Active and values() returns
     * true; any other case throws WrongState with one message. When strict is false there is no
     * passing path: it always throws WrongState with a message and a detail string.
     */
    @Override
    final void onCardActive() throws WalletValidationException {
        int entry = counter + 83;
        counterB = entry % 128;
        if (entry % 2 == 0) {
        }
        if (strict) {
            // onStart is called before values(), and values() is not called at all when the status
            // is not Active.
            if (application.onStart() == CardStatus.Active) {
                int branch = counter + 1;
                counterB = branch % 128;
                if (branch % 2 == 0) {
                }
                if (application.values()) {
                    return;
                }
            }
            WalletValidationErrorCode wrongState = WalletValidationErrorCode.WrongState;
            float complexToFloat = TypedValue.complexToFloat(0);
            int key = -1166976430 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
            int offset = -713473993 - KeyEvent.normalizeMetaState(0);
            short keyCode = (short) KeyEvent.keyCodeFromString("");
            int length = View.MeasureSpec.getMode(0) - 26;
            byte scrollBarFadeDuration = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] decoded = new Object[1];
            decodeString(key, offset, keyCode, length, scrollBarFadeDuration, decoded);
            String message = ((String) decoded[0]).intern();
            throw new WalletValidationException(wrongState, message);
        }
        // Reached whenever strict is false.
        WalletValidationErrorCode wrongState = WalletValidationErrorCode.WrongState;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int messageKey = -1166976431 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1));
        int messageOffset = -713474099 - (ViewConfiguration.getScrollBarSize() >> 8);
        short messageDelta = (short) Color.red(0);
        int messageLength = -10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        byte messageMask = (byte) Color.argb(0, 0, 0, 0);
        Object[] messageDecoded = new Object[1];
        decodeString(messageKey, messageOffset, messageDelta, messageLength, messageMask, messageDecoded);
        String message = ((String) messageDecoded[0]).intern();
        // The detail text is a prefix, then application.valueOf(), then a suffix; the prefix and
        // the suffix each come from their own decodeString call.
        StringBuilder builder = new StringBuilder();
        int prefixKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1166976413;
        int prefixOffset = TextUtils.getOffsetBefore("", 0) - 713474048;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short prefixDelta = (short) ((globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) - 1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int prefixLength = -13 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
        byte prefixMask = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
        Object[] prefixDecoded = new Object[1];
        decodeString(prefixKey, prefixOffset, prefixDelta, prefixLength, prefixMask, prefixDecoded);
        StringBuilder withId = builder.append(((String) prefixDecoded[0]).intern()).append(application.valueOf());
        int suffixKey = -1166976401 - (ViewConfiguration.getEdgeSlop() >> 16);
        int suffixOffset = -713474032 - Color.green(0);
        short suffixDelta = (short) KeyEvent.keyCodeFromString("");
        int suffixLength = 9 - MotionEvent.axisFromString("");
        float minVolume = AudioTrack.getMinVolume();
        byte suffixMask = (byte) (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
        Object[] suffixDecoded = new Object[1];
        decodeString(suffixKey, suffixOffset, suffixDelta, suffixLength, suffixMask, suffixDecoded);
        String details = withId.append(((String) suffixDecoded[0]).intern()).toString();
        throw new WalletValidationException(wrongState, message, details);
    }

    /**
     * Creates the PIN screen with the caller's PIN callback, a null second argument, new-PIN
     * properties built from hostContext, and a lifecycle bridge to this.callback, then shows it on
     * hostContext.
     */
    private void startPinInput(final Context hostContext, final SecurePinInput.NewPinInputProperties inputProperties, final PinInputSession.PinSessionCallback pinCallback) {
        final PinEntryController _pinEntryController = this;
        final PinInputSession pinSession = new PinInputSession(pinCallback, null, new PinInputSession.NewPinProperties(hostContext, inputProperties), new CustomerAuthenticatedProcessActivityCallback() {
            private static int counter = 0;
            private static int counterB = 1;

            // Forwards hostContext, not the context passed to this method, to the stored activity
            // callback, and only when one is stored at that moment.
            @Override
            public final void onActivityStart(Context context) {
                int current = counter;
                int entry = (current ^ 73) + ((current & 73) << 1);
                counterB = entry % 128;
                if (entry % 2 == 0) {
                }
                if (_pinEntryController.callback != null) {
                    int previous = counter;
                    int branch = (previous ^ 89) + ((previous & 89) << 1);
                    counterB = branch % 128;
                    if (branch % 2 == 0) {
                    }
                    _pinEntryController.callback.onActivityStart(hostContext);
                    int exit = counter + 51;
                    counterB = exit % 128;
                    if (exit % 2 == 0) {
                    }
                }
            }

            // Forwards the stop event only if an activity callback is stored at the time of the
            // event.
            @Override
            public final void onActivityStop() {
                int current = counterB;
                int entry = (current & 93) + (current | 93);
                counter = entry % 128;
                if (entry % 2 == 0) {
                }
                if (_pinEntryController.callback != null) {
                    int previous = counter;
                    int branch = (previous ^ 71) + ((previous & 71) << 1);
                    counterB = branch % 128;
                    _pinEntryController.callback.onActivityStop();
                    if (branch % 2 == 0) {
                        throw null;
                    }
                    int exit = counter + 29;
                    counterB = exit % 128;
                    if (exit % 2 == 0) {
                    }
                }
            }
        });
        pinSession.show(hostContext);
        int exit = counter + 39;
        counterB = exit % 128;
        if (exit % 2 == 0) {
            throw null;
        }
    }

    /**
     * Validation runs before startFlow, so an invalid pin input throws WalletValidationException
     * before the inherited flow starts, although the input has already been stored.
     */
    public final void prepare(Context context, SecurePinInput pinInput, AuthCallback callback) throws WalletValidationException {
        int entry = counter + 7;
        counterB = entry % 128;
        if (entry % 2 == 0) {
        }
        validatePinInput(pinInput);
        startFlow(context, callback);
        int exit = counterB + 41;
        counter = exit % 128;
        if (!(exit % 2 != 0)) {
            return;
        }
        return;
    }

    /**
     * Uses the same order as prepare, validation first and then startFlow, but hands a
     * CustomerAuthHandler to startFlow instead of an AuthCallback.
     */
    public final void prepareWithHandler(Context context, SecurePinInput pinInput, CustomerAuthHandler callback) throws WalletValidationException {
        int entry = counterB + 67;
        counter = entry % 128;
        if (entry % 2 != 0) {
            validatePinInput(pinInput);
            startFlow(context, callback);
            int trap = 77 / 0;
        }
        validatePinInput(pinInput);
        startFlow(context, callback);
        int exit = counterB + 117;
        counter = exit % 128;
        if (exit % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Accepts two cases: a null input while the session option is off, or a non-null input with
     * null current-PIN properties while the option is on. A non-null input with the option off
     * throws Unexpected, a null input with the option on throws Mandatory, and current-PIN
     * properties with the option on throw InvalidFormat.
     */
    private void validatePinInput(SecurePinInput pinInput) throws WalletValidationException {
        // Assigned before the checks, so the field keeps even an input that is then rejected.
        this.pinInput = pinInput;
        // The result of onRebind is cast to EmvSession. Any other type fails with
        // ClassCastException before the input is checked.
        boolean drain = ((EmvSession) this.application.onRebind()).getOption().isEnabled();
        if (pinInput != null) {
            int entry = counter + 111;
            counterB = entry % 128;
            if (entry % 2 == 0) {
                int trap = 21 / 0;
            }
            if (drain) {
                // With the option on, a non-null input must have null current-PIN properties;
                // otherwise the InvalidFormat branch below throws.
                if (pinInput.getCurrentPinInputProperties() == null) {
                    int exit = counter + 123;
                    counterB = exit % 128;
                    if (exit % 2 == 0) {
                        return;
                    }
                    return;
                }
                WalletValidationErrorCode invalidFormat = WalletValidationErrorCode.InvalidFormat;
                Object[] decoded = new Object[1];
                int defaultSize = -1166976414 - View.getDefaultSize(0, 0);
                int red = Color.red(0) - 713473990;
                short gidForName = (short) (-1 - android.os.Process.getGidForName(""));
                float maxVolume = AudioTrack.getMaxVolume();
                int volumeLength = -15 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
                byte resolveOpacity = (byte) Drawable.resolveOpacity(0, 0);
                decodeString(defaultSize, red, gidForName, volumeLength, resolveOpacity, decoded);
                String str = ((String) decoded[0]).intern();
                throw new WalletValidationException(invalidFormat, str);
            }
            // Reached only for a non-null input while the option is off.
            WalletValidationErrorCode walletValidationErrorCode = WalletValidationErrorCode.Unexpected;
            Object[] decoded = new Object[1];
            int resolveSize = View.resolveSize(0, 0) - 1166976414;
            int maxKeyCode = (KeyEvent.getMaxKeyCode() >> 16) - 713473990;
            short deadChar = (short) KeyEvent.getDeadChar(0, 0);
            double quartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int degreesLength = (quartSecToDecDegrees > 0.0d ? 1 : (quartSecToDecDegrees == 0.0d ? 0 : -1)) - 16;
            byte touchSlop = (byte) (ViewConfiguration.getTouchSlop() >> 8);
            decodeString(resolveSize, maxKeyCode, deadChar, degreesLength, touchSlop, decoded);
            String str2 = ((String) decoded[0]).intern();
            throw new WalletValidationException(walletValidationErrorCode, str2);
        } else if (drain == true) {
            WalletValidationErrorCode walletValidationErrorCode2 = WalletValidationErrorCode.Mandatory;
            Object[] decoded = new Object[1];
            int resolveSizeAndState = -1166976414 - View.resolveSizeAndState(0, 0, 0);
            int myTid = -713473990 - (android.os.Process.myTid() >> 22);
            short bitsPerPixel = (short) (ImageFormat.getBitsPerPixel(0) + 1);
            int blue = Color.blue(0) - 16;
            byte maximumDrawingCacheSize = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            decodeString(resolveSizeAndState, myTid, bitsPerPixel, blue, maximumDrawingCacheSize, decoded);
            String str3 = ((String) decoded[0]).intern();
            throw new WalletValidationException(walletValidationErrorCode2, str3);
        } else {
            int exit = counter + 123;
            counterB = exit % 128;
            if (!(exit % 2 == 0)) {
            }
        }
    }

    /**
     * Can be called at any time, because the PIN screen reads the field on each lifecycle event;
     * passing null stops the forwarding.
     */
    public final void setActivityCallback(CustomerAuthenticatedProcessActivityCallback callback) {
        int entry = counter + 11;
        counterB = entry % 128;
        if (entry % 2 == 0) {
        }
        this.callback = callback;
        int exit = counterB + 93;
        counter = exit % 128;
        if (exit % 2 == 0) {
        }
    }

    // Decodes an obfuscated string constant into result[0].
    private static void decodeString(int key, int offset, short delta, int lengthKey, byte mask, Object[] result) {
        // The whole body is wrapped so that any throwable, checked or unchecked, leaves through
        // sneakyThrow without a throws clause.
        try {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            int keyMask = PinEntryController.keyMask;
            int length;
            int found;
            try {
                Object[] args = new Object[2];
                args[1] = keyMask;
                args[0] = lengthKey;
                // Each reflective Method is looked up once per cache key and kept in
                // PayloadLoader.methodCache. The same key is used again in the fallback below, so
                // both places share one Method.
                Object method = PayloadLoader.methodCache.get(-279486775);
                if (method == null) {
                    Class type = (Class) PayloadLoader.loadClass(ExpandableListView.getPackedPositionType(0L) + 451,
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11,
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 33977));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeBytes(first, second, (byte) (second - 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, method);
                }
                // Called with (lengthKey, keyMask). A result of -1 means no length was found and
                // switches on the fallback, which derives the length from the tables instead.
                length = (Integer) ((Method) method).invoke(null, args);
                found = length == -1 ? 0 : 1;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fallback;
            if (found != 0) {
                fallback = 0;
            } else {
                int step = stateB + 77;
                stateA = step % 128;
                if (step % 2 == 0) {
                }
                fallback = 1;
            }
            // Fallback: each table byte goes through a second cached reflective method into a
            // copy, then the length is taken from a table entry at the index that the shared
            // method returns for (offset, keyBase).
            if (fallback != 0) {
                int base = stateA;
                int step = base + 91;
                stateB = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                byte[] table = encodedBytes;
                if (table != null) {
                    base += 19;
                    stateB = base % 128;
                    int tableLength;
                    byte[] decodedTable;
                    int index;
                    if (base % 2 == 0) {
                        tableLength = table.length;
                        decodedTable = new byte[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        decodedTable = new byte[tableLength];
                        index = 0;
                    }
                    // The start index is 0 or 1, depending on the parity check above; when it
                    // starts at 1, slot 0 of the copy stays zero.
                    for (; index < tableLength; index++) {
                        byte value = table[index];
                        byte decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = PayloadLoader.methodCache.get(-557063686);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 280,
                                        11 - Color.alpha(0), (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33453));
                                byte first = (byte) (seed & 3);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[index] = decodedValue;
                    }
                    table = decodedTable;
                }
                if (table != null) {
                    // Reads the raw encodedBytes entry here, not the converted copy built in the
                    // loop above.
                    byte[] rawTable = encodedBytes;
                    int keyBase = PinEntryController.keyBase;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = keyBase;
                        args[0] = offset;
                        Object method = PayloadLoader.methodCache.get(-279486775);
                        if (method == null) {
                            int classId = 451 - Color.blue(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) PayloadLoader.loadClass(classId,
                                    (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 11,
                                    (char) (33977 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            PayloadLoader.methodCache.put(-279486775, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The stored entry and keyMask are each XORed with the same 64-bit constant
                    // and summed, and the sum is narrowed to byte, so this length lies in
                    // -128..127.
                    length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xa2424b30f89e83f5L)
                            + (int) (PinEntryController.keyMask ^ 0xa2424b30f89e83f5L));
                } else {
                    // Same derivation from the short table, narrowed to short, which gives a
                    // length in -32768..32767.
                    length = (short) ((short) (int) (encodedShorts[offset + (int) (PinEntryController.keyBase ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (PinEntryController.keyMask ^ 0xa2424b30f89e83f5L));
                }
            }
            // A length of zero or less skips all appending and leaves the builder empty.
            if (length > 0) {
                // The start index is offset + length - 2 plus the keyBase term, plus one more when
                // the fallback ran, and reading then moves backward. For length 5 without the
                // fallback, that is offset + 3 plus the keyBase term.
                state.index = offset + length - 2 + (int) (PinEntryController.keyBase ^ 0xa2424b30f89e83f5L)
                        + (fallback != 0 ? 1 : 0);
                int tagOffset = PinEntryController.tagOffset;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = tagOffset;
                    args[1] = key;
                    args[0] = state;
                    // The first character comes from this reflective call, which receives the
                    // state, key, tagOffset and builder. state.current is then appended to the
                    // object it returns.
                    Object method = PayloadLoader.methodCache.get(-385017202);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(542 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 11,
                                (char) (34934 - (android.os.Process.myPid() >> 22))))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                // previous starts the running sum that each later character is built on.
                state.previous = state.current;
                byte[] table = encodedBytes;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decodedTable = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        decodedTable[index] = (byte) (int) (table[index] ^ 0xa2424b30f89e83f5L);
                    }
                    table = decodedTable;
                }
                // Chooses the byte or short table for the remaining characters; the test is on the
                // converted copy, so it follows whether encodedBytes is non-null.
                int useBytes = table != null ? 1 : 0;
                state.position = 1;
                // Builds characters 2 to length. Each one is the previous character plus (entry +
                // delta) XOR mask, narrowed to char. For length 3, position runs 1 and 2, so two
                // characters are added after the first.
                while (state.position < length) {
                    if (useBytes != 0) {
                        byte value = (byte) (int) (encodedBytes[state.index--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                    } else {
                        short value = (short) (int) (encodedShorts[state.index--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        int step = stateB + 121;
                        stateA = step % 128;
                        if (step % 2 == 0) {
                        }
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                    int step = stateB + 55;
                    stateA = step % 128;
                    if (step % 2 == 0) {
                    }
                }
            }
            result[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called once from the static initialiser, after initCipher, to set the values decodeString
     * reads.
     */
    static void initKeys() {
        keyMask = -123829269;
        keyBase = -770161722;
        encodedBytes = new byte[]{};
        tagOffset = -1123015164;
    }

    // Builds a reflective method name from the cipher table into result[0].
    private static void decodeBytes(int base, int count, byte start, Object[] result) {
        // The output holds count * 3 + 1 bytes. After the first, each byte adds the next
        // cipherTable entry to a running value, with reads starting at index start + 5. With count
        // 0 the size is 1, so the loop returns after writing one byte and never reads the table.
        int index = start + 4;
        int value = 66 - base;
        byte[] table = cipherTable;
        int size = count * 3 + 1;
        byte[] output = new byte[size];
        int position = -1;
        int last = size - 1;
        // When cipherTable is null, the first value also adds index.
        if (table == null) {
            value += index;
            position = -1;
        }
        while (true) {
            position++;
            output[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor forms each char from high byte 0 and
                // the byte's low eight bits, so every char lies in U+0000..U+00FF.
                result[0] = new String(output, 0);
                return;
            }
            index++;
            value = table[index] + value;
        }
    }

    /**
     * Runs first in the static initialiser, before initKeys, so cipherTable and seed are set
     * before the key fields.
     */
    static void initCipher() {
        cipherTable = new byte[]{};
        seed = 85;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called and the cast is erased, so a
        // checked throwable passes unchanged without a throws clause; the RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
