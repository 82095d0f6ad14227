/*
 * Runs a PIN-based customer authentication step for a card application and reports its outcome
 * through an AuthCallback. begin or beginWithCallback stores the caller's SecurePinInput and then
 * calls startFlow. runPrompt reads that input: when it carries current or new PIN properties it
 * shows a PinInputSession that hands the entered PIN bytes to a WallpaperScreen, and otherwise it
 * starts the screen at once with null PINs. The screen's listener turns success into
 * onProcessSuccess and error responses into onAuthenticationDeclined or onError, recording a retry
 * count for one error type. Activity start and stop events from the session go to whatever
 * processCallback is set at that moment, and the static counters seqHigh and seqLow are shared by
 * every instance.
 */
package app.wallet7;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcessActivityCallback;
import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.digitalcard.SecurePinInput;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

import app.auth.flow.AuthCallback;
import app.auth.flow.CustomerAuthHandler;
import app.base.ProviderRegistry;
import app.batch.SdkErrorDetails;
import app.selmemex.PinInputSession;
import app.codec2.Offset;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.storage2.EventType;
import app.storage2.Response2;
import app.wallet6.CardApplication;
import app.wallpaper.ui.WallpaperScreen;

/**
 * Relies on CardStatusCheck for cardApplication, getCallback, startFlow and reset, none of which
 * are declared here.
 */
public final class PinFlow extends CardStatusCheck {

    /**
     * Step table read by buildLookupName; each byte read is subtracted from the running value to
     * give the next byte of a name, so it is consulted only for names longer than one byte.
     */
    public static byte[] lookupBytes;
    public static int lookupOffset;
    /**
     * Source character table for decodeString; when non-null, every entry is passed through a
     * reflectively loaded helper before a string is sliced from it.
     */
    private static char[] decodedChars;
    /**
     * Counters whose parity picks branches inside decodeString; each update adds a constant to one
     * and stores the result modulo 128 in the other.
     */
    private static int stepA;
    private static int stepB;
    /**
     * Counter pair shared by the static accessors and the instance methods; every assignment is a
     * literal or a value reduced modulo 128, so both stay within 0..127.
     */
    private static int seqHigh;
    private static int seqLow;
    /**
     * Optional listener for the PIN session's activity lifecycle; it is read again at each event
     * through processCallbackOf, so a null value drops those events.
     */
    private CustomerAuthenticatedProcessActivityCallback processCallback;
    /**
     * Supplied by begin or beginWithCallback; runPrompt derives the current and new PIN properties
     * from it, and a null value makes runPrompt skip PIN entry.
     */
    private SecurePinInput pinInput;
    /**
     * Last tag received with a getWallpaper error response; it stays 0 until such a response
     * arrives and is exposed by retryCount.
     */
    private int retries;
    /**
     * Kept alongside the copy handed to super so the session callback can pass it to
     * WallpaperScreen.start through nameOf.
     */
    private final String name;
    /**
     * When true, an active card passes onCardActive without an exception.
     */
    private final boolean silent;

    static {
        // The tables are filled before any counter is set; decodeString reads decodedChars and
        // buildLookupName reads lookupBytes, so both exist before the first describe or
        // onCardActive call.
        initLookupTables();
        stepA = 0;
        stepB = 1;
        seqHigh = 0;
        seqLow = 1;
        initDecodedChars();
        // Leaves seqLow at (0 + 79) % 128 = 79 and seqHigh at 0 once class initialization ends.
        int i = seqHigh + 79;
        seqLow = i % 128;
    }

    /**
     * Returns flow.name for the session callback in runPrompt, advancing seqLow and then seqHigh
     * from fixed steps.
     */
    static String nameOf(PinFlow flow) {
        int i = seqHigh + 119;
        int i1 = i % 128;
        seqLow = i1;
        boolean odd = i % 2 != 0;
        String name = flow.name;
        if (!odd) {
            int i3 = 44 / 0;
        }
        i1 += 65;
        seqHigh = i1 % 128;
        return name;
    }

    /**
     * Writes the retry count into flow and returns the same value; the screen listener calls it
     * for a getWallpaper error response, passing its tag as the count.
     */
    static int storeRetries(PinFlow flow, int retries) {
        int i = seqLow + 71;
        int i1 = seqHigh = i % 128;
        flow.retries = retries;
        int i3 = i1 + 1;
        seqLow = i3 % 128;
        if (i3 % 2 != 0) {
            return retries;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Returns the flow's current processCallback, which may be null; the activity callback in
     * startPinSession calls this on every event instead of caching the result, so
     * setProcessCallback takes effect immediately.
     */
    static CustomerAuthenticatedProcessActivityCallback processCallbackOf(PinFlow flow) {
        int i = seqLow + 25;
        seqHigh = i % 128;
        boolean even = i % 2 == 0;
        CustomerAuthenticatedProcessActivityCallback callback = flow.processCallback;
        if (even) {
            return callback;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Calls the inherited reset on the flow; the screen listener uses it just before reporting a
     * declined authentication.
     */
    static void markNotSelected(PinFlow flow) {
        int i = seqLow + 19;
        seqHigh = i % 128;
        boolean odd = i % 2 != 0;
        flow.reset();
        if (!odd) {
            int i2 = seqHigh + 23;
            seqLow = i2 % 128;
            if (i2 % 2 != 0) {
                return;
            }
            throw null;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Stores name both in the superclass and in this class; silent is fixed for the life of the
     * flow and is consulted only in onCardActive.
     */
    public PinFlow(final String name, final CardApplication cardApplication, final boolean silent) {
        super(name, cardApplication);
        this.name = name;
        this.silent = silent;
    }

    /**
     * Returns a label produced by decodeString and interned, so repeated calls yield the same
     * String instance for equal text.
     */
    @Override
    public final String describe() {
        int i = seqLow + 31;
        seqHigh = i % 128;
        Object[] out = new Object[1];
        decodeString("", new int[]{}, false, out);
        String intern = ((String) out[0]).intern();
        int i2 = seqHigh + 9;
        seqLow = i2 % 128;
        if (i2 % 2 != 0) {
            return intern;
        }
        int i3 = 73 / 0;
        return intern;
    }

    /**
     * Builds the result screen first so the direct path and the PIN-entry path share one listener,
     * then picks a path from pinInput. The AuthCallback is read once and captured by the
     * listeners, so a callback changed later is not seen by this prompt.
     */
    @Override
    public final void runPrompt(final Context context, final WalletManager2 manager, final ProviderRegistry sdkManager) {
        Logger2.peekService();
        AuthCallback callback = getCallback();
        PinFlow pinFlow = this;
        WallpaperScreen screen = new WallpaperScreen(context, new WallpaperScreen.Listener() {
            // Static, so these counters are shared by every listener created from this expression;
            // each update steps one from the other modulo 128.
            private static int listenerCount = 1;
            private static int listenerIndex;

            // Success path: forwards to onProcessSuccess when a callback was present at prompt
            // time, and drops the event when there was none.
            @Override
            public final void valueOf() {
                int i3 = listenerIndex + 99;
                listenerCount = i3 % 128;
                Logger2.peekService();
                AuthCallback authCallback = callback;
                if (authCallback != null) {
                    int i6 = listenerIndex + 75;
                    listenerCount = i6 % 128;
                    boolean odd = i6 % 2 != 0;
                    authCallback.onProcessSuccess();
                    if (!odd) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }
            }

            // Error path: a deleteDatabase response resets the flow and is reported as declined
            // instead of as an error; a getWallpaper response also records tag as the retry count
            // before the error is reported; every other type goes straight to onError with details
            // built from the response.
            @Override
            public final void values(Response2 response, int tag) {
                int i4 = listenerCount + 23;
                listenerIndex = i4 % 128;
                Logger2.peekService();
                if (callback != null) {
                    int i6 = listenerCount + 121;
                    listenerIndex = i6 % 128;
                    EventType errorType = response.peekService();
                    if (errorType == EventType.deleteDatabase) {
                        int i8 = listenerIndex + 57;
                        listenerCount = i8 % 128;
                        markNotSelected(pinFlow);
                        callback.onAuthenticationDeclined();
                        // Returning here keeps a declined authentication from also being reported
                        // through onError.
                        return;
                    }
                    if (errorType == EventType.getWallpaper) {
                        // The retry count is stored before onError fires, so a caller that reads
                        // retryCount inside onError sees the new value.
                        storeRetries(pinFlow, tag);
                    }
                    callback.onError(SdkErrorDetails.fromResponse(response));
                }
            }
        }, manager);
        // Each property object is built only when the matching getter returns non-null, so a
        // SecurePinInput can ask for a current PIN, a new PIN, or both.
        SecurePinInput input = pinInput;
        PinInputSession.CurrentPinProperties currentPin = null;
        PinInputSession.NewPinProperties newPinProperties;
        if (input == null) {
            newPinProperties = null;
        } else {
            int i1 = seqHigh + 99;
            seqLow = i1 % 128;
            currentPin = input.getCurrentPinInputProperties() != null
                    ? new PinInputSession.CurrentPinProperties(pinInput.getCurrentPinInputProperties())
                    : null;
            newPinProperties = pinInput.getNewPinInputProperties() != null
                    ? new PinInputSession.NewPinProperties(context, pinInput.getNewPinInputProperties())
                    : null;
        }
        // When neither PIN is wanted, the screen starts immediately with null PIN arrays and no
        // input UI is shown.
        if (currentPin == null && newPinProperties == null) {
            int i1 = seqHigh + 19;
            seqLow = i1 % 128;
            screen.start(null, null, sdkManager, name, cardApplication);
            return;
        }
        // Otherwise the session gathers the PINs and the screen is started from onPinEntered, so
        // its outcome follows only after the user enters them or cancels.
        startPinSession(context, currentPin, newPinProperties, new PinInputSession.PinSessionCallback() {
            private static int pinCallbackCount = 1;
            private static int pinCallbackIndex;

            // Cancelling reports UserCancelled through onError and never starts the screen, so no
            // success or decline follows it.
            @Override
            public final void onCancel() {
                int count = pinCallbackCount;
                // Computes count + 0x49 by bit arithmetic, since (a | b) * 2 - (a ^ b) equals a +
                // b; with count 1 this is 146 - 72 = 74, an even value.
                int i3 = ((count | 0x49) << 1) - (count ^ 0x49);
                pinCallbackIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    AuthCallback authCallback = callback;
                    if (authCallback != null) {
                        authCallback.onError(new SdkErrorDetails(WelvivikErrorCode.UserCancelled));
                    }
                    int i4 = pinCallbackCount + 108 - 1;
                    pinCallbackIndex = i4 % 128;
                    return;
                }
                throw null;
            }

            // Hands the entered current and new PIN bytes to the screen built in runPrompt,
            // together with the registry, the flow name and the card application.
            @Override
            public final void onPinEntered(byte[] currentPin, byte[] newPin) {
                int i3 = pinCallbackIndex + 47;
                pinCallbackCount = i3 % 128;
                boolean odd = i3 % 2 != 0;
                WallpaperScreen pinScreen = screen;
                ProviderRegistry registry = sdkManager;
                if (odd) {
                    pinScreen.start(currentPin, newPin, registry, nameOf(pinFlow), pinFlow.cardApplication);
                    int count = pinCallbackCount;
                    // Adds 0x1b to count: the xor gives the sum without carries and the doubled
                    // and supplies the carries, so count 5 yields 30 + 2 = 32.
                    int i5 = (count ^ 0x1b) + ((count & 0x1b) << 1);
                    pinCallbackIndex = i5 % 128;
                    if (i5 % 2 == 0) {
                        return;
                    }
                    throw null;
                }
                pinScreen.start(currentPin, newPin, registry, nameOf(pinFlow), pinFlow.cardApplication);
                ((Object) null).hashCode();
                throw null;
            }
        });
    }

    /**
     * Queries the card application's status through onStart. An active card is accepted only by a
     * silent flow; a non-silent flow on an active card and any card in another status both throw
     * WalletValidationException with WrongState.
     */
    @Override
    final void onCardActive() throws WalletValidationException {
        int i = seqLow + 11;
        seqHigh = i % 128;
        if (this.cardApplication.onStart() == CardStatus.Active) {
            if (silent) {
                int i2 = seqLow + 77;
                seqHigh = i2 % 128;
                if (i2 % 2 == 0) {
                    return;
                }
                ((Object) null).hashCode();
                throw null;
            }
            // For an active card the message places the result of cardApplication.valueOf()
            // between two decoded fragments.
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            Object[] out = new Object[1];
            decodeString("", new int[]{}, false, out);
            String str = ((String) out[0]).intern();
            StringBuilder sb = new StringBuilder();
            Object[] out2 = new Object[1];
            decodeString(null, new int[]{}, true, out2);
            StringBuilder append = sb.append(((String) out2[0]).intern()).append(this.cardApplication.valueOf());
            Object[] out3 = new Object[1];
            decodeString("", new int[]{}, true, out3);
            String message = append.append(((String) out3[0]).intern()).toString();
            throw new WalletValidationException(code, str, message);
        }
        // A card in any other status gets a shorter exception built from a single decoded string.
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        Object[] out = new Object[1];
        decodeString("", new int[]{}, true, out);
        String str = ((String) out[0]).intern();
        throw new WalletValidationException(code, str);
    }

    /**
     * Returns the stored retry count, which is zero for a new flow and changes only through
     * storeRetries.
     */
    public final int retryCount() {
        int low = PinFlow.seqLow;
        int i = low + 5;
        seqHigh = i % 128;
        int value;
        if (i % 2 == 0) {
            value = this.retries;
        } else {
            value = this.retries;
            int i1 = 58 / 0;
        }
        low += 89;
        seqHigh = low % 128;
        return value;
    }

    /**
     * Wraps processCallback in a forwarding CustomerAuthenticatedProcessActivityCallback and shows
     * the session on context; the session receives the PIN callback and both property objects from
     * runPrompt unchanged.
     */
    private void startPinSession(final Context context, final PinInputSession.CurrentPinProperties currentPin,
            final PinInputSession.NewPinProperties newPinProperties,
            final PinInputSession.PinSessionCallback pinSessionCallback) {
        PinFlow pinFlow = this;
        new PinInputSession(pinSessionCallback, currentPin, newPinProperties, new CustomerAuthenticatedProcessActivityCallback() {
            private static int activityCount = 1;
            private static int activityIndex;

            // Forwards the session activity's start, passing the received context on, only when a
            // processCallback is set.
            @Override
            public final void onActivityStart(Context context1) {
                int i1 = activityCount + 88 - 1;
                activityIndex = i1 % 128;
                if (i1 % 2 == 0) {
                    if (processCallbackOf(pinFlow) != null) {
                        int i2 = activityCount + 12 - 1;
                        activityIndex = i2 % 128;
                        processCallbackOf(pinFlow).onActivityStart(context1);
                        int index = activityIndex;
                        // Adds 0x23 to index with the same (a | b) * 2 - (a ^ b) identity; index 0
                        // gives 70 - 35 = 35.
                        int i4 = ((index | 0x23) << 1) - (index ^ 0x23);
                        activityCount = i4 % 128;
                    }
                    return;
                }
                processCallbackOf(pinFlow);
                throw null;
            }

            // Forwards the stop event when a processCallback is set; the counters advance whether
            // or not one exists.
            @Override
            public final void onActivityStop() {
                int i3 = activityIndex + 72 - 1;
                activityCount = i3 % 128;
                if (processCallbackOf(pinFlow) != null) {
                    int i5 = activityCount + 70 - 1;
                    activityIndex = i5 % 128;
                    if (i5 % 2 != 0) {
                        processCallbackOf(pinFlow).onActivityStop();
                        int i6 = 35 / 0;
                    } else {
                        processCallbackOf(pinFlow).onActivityStop();
                    }
                }
                int i5 = activityCount + 38 - 1;
                activityIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    return;
                }
                ((Object) null).hashCode();
                throw null;
            }
        }).show(context);
        int i = seqHigh + 123;
        seqLow = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * pinInput is stored before startFlow runs, so it is already in place when runPrompt reads it
     * to decide whether PIN entry is needed; a null pin leads to the direct screen start.
     */
    public final void begin(final Context context, final SecurePinInput pin, final CustomerAuthHandler callback) throws WalletValidationException {
        int i = seqLow + 43;
        seqHigh = i % 128;
        if (i % 2 == 0) {
            pinInput = pin;
            startFlow(context, callback);
            int i1 = seqLow + 93;
            seqHigh = i1 % 128;
            return;
        }
        pinInput = pin;
        startFlow(context, callback);
        throw null;
    }

    /**
     * Same sequence as begin, but hands an AuthCallback rather than a CustomerAuthHandler to
     * startFlow.
     */
    public final void beginWithCallback(Context context, SecurePinInput pin, AuthCallback callback) throws WalletValidationException {
        int i = seqLow + 39;
        seqHigh = i % 128;
        if (i % 2 == 0) {
            pinInput = pin;
            startFlow(context, callback);
            int i1 = seqHigh + 27;
            seqLow = i1 % 128;
            if (i1 % 2 != 0) {
                return;
            }
            int i2 = 17 / 0;
            return;
        }
        pinInput = pin;
        startFlow(context, callback);
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * May be called before or during a session; the forwarding callback looks the field up at each
     * event, so passing null stops further forwarding.
     */
    public final void setProcessCallback(CustomerAuthenticatedProcessActivityCallback processCallback) {
        int i = seqLow + 121;
        seqHigh = i % 128;
        boolean odd = i % 2 != 0;
        this.processCallback = processCallback;
        if (!odd) {
            return;
        }
        throw null;
    }

    // Decodes an obfuscated string into out[0], resolving the helper methods reflectively.
    private static void decodeString(String str, int[] secret, boolean reverse, Object[] out) {
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            // Holds the loop position as an object, which is passed by reference to the step
            // helper at the end of each pass.
            Offset offset = new Offset();
            // secret carries four ints: the slice start, its length, a shift subtracted from each
            // character and a rotation amount.
            int start = secret[0];
            int length = secret[1];
            int shift = secret[2];
            int rotate = secret[3];
            char[] chars = PinFlow.decodedChars;
            // With a null table the raw characters are sliced directly; otherwise a mapped copy
            // replaces chars, so decodedChars itself is never modified.
            if (chars != null) {
                int count = chars.length;
                char[] mapped = new char[count];
                int index = 0;
                while (index < count) {
                    int i5 = stepA + 13;
                    stepB = i5 % 128;
                    if (i5 % 2 == 0) {
                        char current = chars[index];
                        char value;
                        try {
                            Object[] args = {(int) current};
                            // The cached Method takes one int and returns a Character; it is
                            // looked up and stored only on a cache miss.
                            Object method = PayloadLoader.methodCache.get(391017094);
                            if (method == null) {
                                Class<?> type = (Class<?>) PayloadLoader.peekService((ViewConfiguration.getEdgeSlop() >> 16) + 82,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 19,
                                        (char) (TextUtils.getCapsMode("", 0, 0) + 38529));
                                byte b = (byte) 2;
                                byte b1 = (byte) (b - 2);
                                Object[] methodName = new Object[1];
                                buildLookupName(b, b1, (byte) b1, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                PayloadLoader.methodCache.put(391017094, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = value;
                        index %= 1;
                    } else {
                        char current = chars[index];
                        char value;
                        try {
                            Object[] args = {(int) current};
                            Object method = PayloadLoader.methodCache.get(391017094);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class<?> type = (Class<?>) PayloadLoader.peekService((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 81,
                                        19 - (android.os.Process.myTid() >> 22),
                                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 38529));
                                byte b = (byte) 2;
                                byte b1 = (byte) (b - 2);
                                Object[] methodName = new Object[1];
                                buildLookupName(b, b1, (byte) b1, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                PayloadLoader.methodCache.put(391017094, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = value;
                        index++;
                    }
                }
                chars = mapped;
            }
            // The slice must fit inside the table; a start plus length beyond its size makes
            // arraycopy throw, and the outer catch passes that on.
            char[] result = new char[length];
            System.arraycopy(chars, start, result, 0, length);
            // Each byte of str picks the transform for the character at the same position: a byte
            // of 1 selects one two-argument helper and any other value the second. Both receive
            // the current character and the previous output, so each result depends on its
            // predecessor, and str must yield at least length bytes.
            if (bytes != null) {
                char[] decoded = new char[length];
                offset.peekService = 0;
                // The first character is combined with '\0' as its predecessor.
                char previous = '\0';
                while (offset.peekService < length) {
                    if (bytes[offset.peekService] == 1) {
                        int i4 = stepA + 121;
                        stepB = i4 % 128;
                        if (i4 % 2 == 0) {
                            int position = offset.peekService;
                            char current = result[offset.peekService];
                            char value;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = PayloadLoader.methodCache.get(86460742);
                                if (method == null) {
                                    method = ((Class<?>) PayloadLoader.peekService(19 - KeyEvent.normalizeMetaState(0),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 11,
                                            (char) (TextUtils.indexOf("", "", 0, 0) + 56014)))
                                            .getMethod("", int.class, int.class);
                                    PayloadLoader.methodCache.put(86460742, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = value;
                            throw null;
                        }
                        int position = offset.peekService;
                        char current = result[offset.peekService];
                        char value;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = PayloadLoader.methodCache.get(86460742);
                            if (method == null) {
                                int first = 19 - ExpandableListView.getPackedPositionGroup(0L);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class<?>) PayloadLoader.peekService(first,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11,
                                        (char) (56013 - android.os.Process.getGidForName(""))))
                                        .getMethod("", int.class, int.class);
                                PayloadLoader.methodCache.put(86460742, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = value;
                    } else {
                        int position = offset.peekService;
                        char current = result[offset.peekService];
                        char value;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = PayloadLoader.methodCache.get(695435583);
                            if (method == null) {
                                int first = View.MeasureSpec.getSize(0) + 196;
                                int second = View.resolveSizeAndState(0, 0, 0) + 11;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class<?> type = (Class<?>) PayloadLoader.peekService(first, second,
                                        (char) (11264 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                                byte b = (byte) 1;
                                byte b1 = (byte) (b - 1);
                                Object[] methodName = new Object[1];
                                buildLookupName(b, b1, (byte) b1, methodName);
                                method = type.getMethod((String) methodName[0], int.class, int.class);
                                PayloadLoader.methodCache.put(695435583, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = value;
                    }
                    // Recorded before the step helper runs, so the next position is combined with
                    // this output rather than with the raw input.
                    previous = decoded[offset.peekService];
                    try {
                        // The loop body never changes offset.peekService itself; progress depends
                        // on this helper, which receives the Offset as both arguments.
                        Object[] args = {offset, offset};
                        Object method = PayloadLoader.methodCache.get(861138337);
                        if (method == null) {
                            int first = 353 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int second = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class<?> type = (Class<?>) PayloadLoader.peekService(first, second,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] methodName = new Object[1];
                            buildLookupName(b, b1, (byte) b1, methodName);
                            method = type.getMethod((String) methodName[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(861138337, method);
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
                result = decoded;
            }
            // In the branch that computes split, this rotates left by rotate positions: for length
            // 5 and rotate 2, "abcde" becomes "cdeab" as the first two characters move to the end;
            // a rotate larger than length makes split negative and arraycopy throw.
            if (rotate > 0) {
                int i4 = stepA + 11;
                stepB = i4 % 128;
                if (i4 % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 1, copy, 1, length);
                    System.arraycopy(copy, 0, result, length << rotate, rotate);
                    System.arraycopy(copy, rotate, result, 1, length % rotate);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotate;
                    System.arraycopy(copy, 0, result, split, rotate);
                    System.arraycopy(copy, rotate, result, 0, split);
                }
            }
            // Builds a mirrored copy in which position i takes result[length - i - 1], using
            // offset.peekService as the loop index.
            if (reverse) {
                int i4 = stepA + 41;
                stepB = i4 % 128;
                char[] reversed;
                int position;
                if (i4 % 2 == 0) {
                    reversed = new char[length];
                    position = 1;
                } else {
                    reversed = new char[length];
                    position = 0;
                }
                while (true) {
                    offset.peekService = position;
                    if (offset.peekService >= length) {
                        break;
                    }
                    reversed[offset.peekService] = result[length - offset.peekService - 1];
                    position = offset.peekService + 1;
                }
                int i6 = stepA + 125;
                stepB = i6 % 128;
                result = reversed;
            }
            // Subtracts secret[2] from every character, so a shift of 3 turns 'd' (100) into 'a'
            // (97); zero or negative shifts leave the text unchanged.
            if (shift > 0) {
                int i4 = stepB + 45;
                stepA = i4 % 128;
                offset.peekService = 0;
                int i6 = stepA + 113;
                stepB = i6 % 128;
                while (offset.peekService < length) {
                    result[offset.peekService] = (char) (result[offset.peekService] - secret[2]);
                    offset.peekService++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the lookup table into out[0].
    private static void buildLookupName(byte b, short s, byte b2, Object[] out) {
        int length = 1 - b2 * 3;
        byte[] key = lookupBytes;
        int value = b + 98;
        int position = s * 4 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // With no table, the first byte is derived from the position instead of from b.
        if (key == null) {
            int previous = position;
            position++;
            value = previous + -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses each byte as the low eight bits of a
                // char with a zero high byte, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = key[position];
            index++;
            position++;
            value += -step;
        }
    }

    /**
     * Called from the static initializer after initLookupTables; decodeString treats a null table
     * differently from a non-null one.
     */
    static void initDecodedChars() {
        decodedChars = new char[]{};
    }

    /**
     * Called from the static initializer before any other static state is set.
     */
    static void initLookupTables() {
        lookupBytes = new byte[]{};
        lookupOffset = 28;
    }

    // Throws the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
