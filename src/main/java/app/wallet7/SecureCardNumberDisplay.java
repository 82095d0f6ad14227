/*
 * Runs a card feature that fetches a virtual card number through CardPresenter and then, depending
 * on the stored flag, either opens a secure display screen for it or reports success to the
 * caller's AuthCallback. valueOf validates and stores the option, flag and display data, then
 * calls startFlow. runPrompt passes option and flag to CardPresenter and routes its success or
 * failure into the callback. launchDisplay starts an ActivityLauncher whose theme depends on
 * whether the display data has bounds. User-facing strings and reflective method names are
 * produced at run time by decodeString and buildDecodedString from static tables that the static
 * initialiser fills first.
 */
package app.wallet7;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.R;
import fr.welvivik.sdk.digitalcard.VirtualCardNumberOption;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

import app.wallet6.CardApplication;
import app.auth.flow.AuthCallback;
import app.card2.CardPresenter;
import app.codec2.KeyRecord;
import app.card.launch.ActivityLauncher;
import app.card.launch.CardDisplayData;
import app.storage2.EventType;
import app.storage2.Response2;
import app.batch.SdkErrorDetails;
import app.log.Logger2;
import app.base.ProviderRegistry;
import app.reflect.PayloadLoader;
import app.emv.format.WalletManager2;

/**
 * A feature option for secure display of virtual card number.
 */
public final class SecureCardNumberDisplay extends CardStatusCheck {

    /**
     * Fixed at construction; when true, onCardActive returns without error, otherwise it throws
     * WrongState.
     */
    private final boolean alternate;
    /**
     * Set together with flag and displayData in valueOf, after option.validate() succeeds;
     * runPrompt forwards option and flag to CardPresenter, and launchDisplay hands displayData to
     * the launcher.
     */
    private VirtualCardNumberOption option;
    private boolean flag;
    private CardDisplayData displayData;

    /**
     * @param label     feature label
     * @param wallet    the card application it applies to
     * @param alternate whether {@link #onCardActive()} accepts the current state
     */
    public SecureCardNumberDisplay(String label, CardApplication wallet, boolean alternate) {
        // The label and card application go to CardStatusCheck; runPrompt later reads the
        // application through the inherited cardApplication field.
        super(label, wallet);
        this.alternate = alternate;
    }

    /**
     * Byte table read by buildDecodedString as successive deltas; initKeys replaces it during
     * class initialisation.
     */
    public static byte[] decodeBytes = null;

    public static int decodeKey = 0;

    /**
     * Character mapped through the reflective char lookup in decodeString to give gridWidth, the
     * row width of the decoding grid.
     */
    private static char keyMark;

    private static char[] alphabet;

    /**
     * Shared step counters updated by most methods; each update takes a sum modulo 128, so stored
     * values stay in 0..127, and the parity of the sum picks a branch.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    private static int indexA = 0;
    private static int indexB = 1;

    static {
        // The key and alphabet tables must exist before any decodeString or buildDecodedString
        // call, so they are filled first in the static block.
        initKeys();
        initAlphabet();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getMinimumFlingVelocity();
        int next = counterA + 125;
        counterB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 0) {
            try {
                int trap = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static accessors like this one let the anonymous CardPresenter.Callback in runPrompt reach
     * this instance's callback and state; each returns display.getCallback() or the field it
     * names.
     */
    static AuthCallback errorCallbackOf(SecureCardNumberDisplay display) {
        int next = counterA + 53;
        counterB = next % 128;
        int parity = next % 2;
        AuthCallback callback = display.getCallback();
        int nextDone = counterB + 5;
        counterA = nextDone % 128;
        int parityDone = nextDone % 2;
        return callback;
    }

    static AuthCallback declineCallbackOf(SecureCardNumberDisplay display) {
        int next = counterA + 15;
        counterB = next % 128;
        int parity = next % 2;
        AuthCallback callback = display.getCallback();
        int nextDone = counterA + 33;
        counterB = nextDone % 128;
        int parityDone = nextDone % 2;
        return callback;
    }

    static AuthCallback successCallbackOf(SecureCardNumberDisplay display) {
        int next = counterA + 93;
        counterB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return display.getCallback();
        }
        display.getCallback();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static AuthCallback failureCallbackCheckOf(SecureCardNumberDisplay display) {
        int next = counterA + 7;
        counterB = next % 128;
        if ((next % 2 == 0 ? 96 : 62) != 96) {
            return display.getCallback();
        }
        display.getCallback();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls reset() on the display; onFailure uses this before reporting a declined
     * authentication.
     */
    static void unselectOf(SecureCardNumberDisplay display) {
        int next = counterB + 75;
        counterA = next % 128;
        int marker = next % 2 != 0 ? 34 : 55;
        display.reset();
        if (marker != 34) {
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
     * Forwards to the private launchDisplay so the anonymous presenter callback can open the
     * display screen.
     */
    static void launchDisplayOf(SecureCardNumberDisplay display, Context context, String virtualCardNumber) {
        int next = counterA + 111;
        counterB = next % 128;
        int marker = next % 2 == 0 ? 0 : 1;
        display.launchDisplay(context, virtualCardNumber);
        if (marker != 1) {
            try {
                int trap = 14 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextDone = counterA + 7;
        counterB = nextDone % 128;
        int parityDone = nextDone % 2;
    }

    /**
     * Exposes the flag stored by valueOf; onSuccess reads it to decide between showing the number
     * and reporting success directly.
     */
    static boolean isFlagSetOf(SecureCardNumberDisplay display) {
        int next = counterB + 1;
        counterA = next % 128;
        int marker = next % 2 != 0 ? 1 : 0;
        boolean flag = display.flag;
        if (marker != 1) {
            return flag;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static AuthCallback successCallbackCheckOf(SecureCardNumberDisplay display) {
        int next = counterA + 77;
        counterB = next % 128;
        int parity = next % 2;
        AuthCallback callback = display.getCallback();
        int nextDone = counterB + 49;
        counterA = nextDone % 128;
        if ((nextDone % 2 != 0 ? 81 : 98) != 81) {
            return callback;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the feature description decoded by decodeString; intern() returns the canonical
     * pooled copy of the decoded text.
     */
    @Override
    public final String describe() {
        int next = counterA + 83;
        counterB = next % 128;
        int parity = next % 2;
        int length = KeyEvent.getDeadChar(0, 0) + 17;
        byte key = (byte) (81 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        Object[] out = new Object[1];
        decodeString(length, "", key, out);
        String result = ((String) out[0]).intern();
        int nextDone = counterB + 117;
        counterA = nextDone % 128;
        int parityDone = nextDone % 2;
        return result;
    }

    /**
     * Builds a CardPresenter whose callback handles the fetched number, then starts it with the
     * provider registry, the card application, its valueOf() result and the option and flag stored
     * by valueOf.
     */
    @Override
    public final void runPrompt(final Context context, WalletManager2 walletManager, ProviderRegistry providerRegistry) {
        Logger2.peekService();
        SecureCardNumberDisplay display = this;
        // The callback runs after this method has returned, so it captures context and display
        // instead of reading locals later.
        new CardPresenter(context, new CardPresenter.Callback() {
            private static int stateB = 1;
            private static int stateA;

            @Override
            public final void onSuccess(String virtualCardNumber) {
                int next = stateA + 123;
                stateB = next % 128;
                int parity = next % 2;
                int nullMarker = 1;
                if ((parity == 0 ? 0 : 1) != 0) {
                    Logger2.peekService();
                    launch: {
                        // When the flag is set and a number arrived, the number is shown on
                        // screen; when the flag is clear, or the number is null, control falls
                        // through to the success callback.
                        if (SecureCardNumberDisplay.isFlagSetOf(display)) {
                            int nextCheck = stateB + 121;
                            int wrapped = nextCheck % 128;
                            stateA = wrapped;
                            if ((nextCheck % 2 != 0 ? 58 : 61) != 61) {
                                try {
                                    int trap = 40 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (virtualCardNumber == null) {
                                    break launch;
                                }
                            } else if ((virtualCardNumber != null ? 0 : nullMarker) != 0) {
                                break launch;
                            }
                            wrapped += 35;
                            stateB = wrapped % 128;
                            if (wrapped % 2 != 0) {
                                SecureCardNumberDisplay.launchDisplayOf(display, context, virtualCardNumber);
                                return;
                            }
                            SecureCardNumberDisplay.launchDisplayOf(display, context, virtualCardNumber);
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                    // The success callback is checked for null first, so onProcessSuccess is sent
                    // only when a callback is registered.
                    if (SecureCardNumberDisplay.successCallbackCheckOf(display) != null) {
                        SecureCardNumberDisplay.successCallbackOf(display).onProcessSuccess();
                    }
                    int nextDone = stateB + 119;
                    stateA = nextDone % 128;
                    int parityDone = nextDone % 2;
                    return;
                }
                Logger2.peekService();
                SecureCardNumberDisplay.isFlagSetOf(display);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Failures are reported only when a callback exists; otherwise the response is dropped
            // after the error details are built.
            @Override
            public final void onFailure(Response2 response) {
                int next = stateB + 71;
                stateA = next % 128;
                int parity = next % 2;
                SdkErrorDetails.fromResponse(response);
                Logger2.peekService();
                if ((SecureCardNumberDisplay.failureCallbackCheckOf(display) == null ? 39 : 71) != 39) {
                    int nextCheck = stateA + 113;
                    stateB = nextCheck % 128;
                    if ((nextCheck % 2 == 0 ? 25 : 74) != 74) {
                        response.peekService();
                        EventType declined = EventType.deleteDatabase;
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // A response whose peekService() equals EventType.deleteDatabase counts as a
                    // decline: the display is reset and onAuthenticationDeclined is sent instead
                    // of onError.
                    if (response.peekService() == EventType.deleteDatabase) {
                        SecureCardNumberDisplay.unselectOf(display);
                        SecureCardNumberDisplay.declineCallbackOf(display).onAuthenticationDeclined();
                        return;
                    }
                    // Any other failure becomes an onError carrying SdkErrorDetails built from the
                    // response.
                    SecureCardNumberDisplay.errorCallbackOf(display).onError(SdkErrorDetails.fromResponse(response));
                }
            }
        }, walletManager).values(providerRegistry, cardApplication, cardApplication.valueOf(), option, flag);
        int next = counterA + 39;
        counterB = next % 128;
        int parity = next % 2;
    }

    /**
     * Opens the secure number screen using the displayData stored by valueOf and the number just
     * fetched; the launcher reports to the same callback as the rest of the flow.
     */
    private void launchDisplay(Context context, String virtualCardNumber) {
        SecureCardNumberDisplay owner = this;
        // The anonymous launcher picks the theme from the display data: the transparent theme when
        // getBounds() is non-null, the plain one when it is null.
        ActivityLauncher launcher = new ActivityLauncher() {
            private static int stateA;
            private static int stateB = 1;

            @Override
            public final int getThemeResource(CardDisplayData displayData) {
                int current = stateA;
                int next = ((current | 0x45) << 1) - (current ^ 0x45);
                stateB = next % 128;
                int parity = next % 2;
                if ((displayData.getBounds() == null ? 82 : 74) != 82) {
                    return R.style.welvivikSecureVirtualCardNumberDisplayTransparentThemeInternal;
                }
                int currentB = stateB;
                int nextB = (currentB ^ 0x6b) + ((currentB & 0x6b) << 1);
                stateA = nextB % 128;
                if ((nextB % 2 != 0 ? 52 : 27) != 52) {
                    int theme = R.style.welvivikSecureVirtualCardNumberDisplayThemeInternal;
                    int nextDone = stateB + 67;
                    stateA = nextDone % 128;
                    int parityDone = nextDone % 2;
                    return theme;
                }
                int theme = R.style.welvivikSecureVirtualCardNumberDisplayThemeInternal;
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        // The callback is attached before launch so that the launched screen can report through it
        // from the start.
        launcher.setProcessCallback(getCallback());
        launcher.launch(context, displayData, virtualCardNumber);
        int next = counterB + 77;
        counterA = next % 128;
        if ((next % 2 != 0 ? 96 : 66) != 96) {
            return;
        }
        try {
            int trap = 75 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Acts as the state check for this feature: with alternate set it returns normally, otherwise
     * it throws WalletValidationException with code WrongState and a decoded message.
     */
    @Override
    final void onCardActive() throws WalletValidationException {
        int next = counterB + 67;
        int wrapped = next % 128;
        counterA = wrapped;
        int parity = next % 2;
        if (alternate) {
            wrapped += 105;
            counterB = wrapped % 128;
            if ((wrapped % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 80 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        // Color.red(0) is 0, so the message length is 24 characters.
        int length = 24 - Color.red(0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) yields 0.0F, so the sign term is 0 and the offset passed to
        // decodeString is 41.
        byte key = (byte) (41 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
        Object[] out = new Object[1];
        decodeString(length, "", key, out);
        String message = ((String) out[0]).intern();
        throw new WalletValidationException(code, message);
    }

    /**
     * Entry point for the feature: validates the option, stores the option, flag and display data,
     * then starts the flow with the caller's callback.
     */
    public final void valueOf(Context context, VirtualCardNumberOption option, boolean flag, CardDisplayData displayData, AuthCallback authCallback) throws WalletValidationException {
        int next = counterB + 27;
        counterA = next % 128;
        if ((next % 2 != 0 ? 35 : 44) == 44) {
            // Validation runs before any field is assigned, so an invalid option throws without
            // changing the state left by an earlier call.
            option.validate();
            this.option = option;
            this.flag = flag;
            this.displayData = displayData;
            // The fields are set before startFlow, so anything it triggers reads this call's
            // option, flag and display data.
            startFlow(context, authCallback);
            int nextDone = counterA + 1;
            counterB = nextDone % 128;
            int parityDone = nextDone % 2;
            return;
        }
        option.validate();
        this.option = option;
        this.flag = flag;
        this.displayData = displayData;
        startFlow(context, authCallback);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an obfuscated string of the given length and stores it in {@code out[0]}.
     */
    private static void decodeString(int length, String encoded, byte offset, Object[] out) {
        // Decodes length characters from encoded using the static alphabet and keyMark together
        // with the offset, and places the String in out[0]; every Throwable, checked or not, is
        // rethrown unchanged through rethrowUnchecked.
        try {
            // A null encoded string stays null; otherwise its characters are copied into a fresh
            // array.
            char[] encodedChars = (char[]) ((encoded != null ? 60 : 16) != 16 ? encoded.toCharArray() : encoded);
            KeyRecord state = new KeyRecord();
            // When an alphabet exists, each of its entries is first passed through the reflective
            // int-to-char method, and the mapped copy becomes the lookup table; the stored
            // alphabet itself is not changed.
            char[] table = SecureCardNumberDisplay.alphabet;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int next = indexA + 23;
                indexB = next % 128;
                int parity = next % 2;
                for (int i = 0; i < tableLength; i++) {
                    char entry = table[i];
                    char mapped;
                    try {
                        Object[] args = {(int) entry};
                        // Resolved methods are cached in PayloadLoader.methodCache under a fixed
                        // integer key, so class loading and getMethod run only on the first call
                        // for that key.
                        Object cached = PayloadLoader.methodCache.get(-1762293150);
                        if (cached == null) {
                            Class loaded = (Class) PayloadLoader.peekService(ImageFormat.getBitsPerPixel(0) + 53,
                                    KeyEvent.keyCodeFromString("") + 11,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            buildDecodedString(first, second, (byte) (second + 1), name);
                            cached = loaded.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(-1762293150, cached);
                        }
                        // Reflection wraps exceptions thrown by the target method, so the handler
                        // below rethrows the cause when there is one and the caught Throwable
                        // otherwise.
                        mapped = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = mapped;
                }
                table = decodedTable;
            }
            // keyMark goes through the same cached int-to-char method, and the result is the grid
            // row width used in every row times width plus column index below.
            char keyMark = SecureCardNumberDisplay.keyMark;
            char gridWidth;
            try {
                Object[] args = {(int) keyMark};
                Object cached = PayloadLoader.methodCache.get(-1762293150);
                if (cached == null) {
                    int classKey = ExpandableListView.getPackedPositionChild(0L) + 53;
                    int nameLength = (android.os.Process.myTid() >> 22) + 11;
                    long elapsed = SystemClock.elapsedRealtimeNanos();
                    Class loaded = (Class) PayloadLoader.peekService(classKey, nameLength,
                            (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1));
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    buildDecodedString(first, second, (byte) (second + 1), name);
                    cached = loaded.getMethod((String) name[0], int.class);
                    PayloadLoader.methodCache.put(-1762293150, cached);
                }
                gridWidth = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With an odd length the last character is decoded on its own by subtracting the
            // offset, and the pair loop stops before it; for length 5, limit is 4 and pairs (0,1)
            // and (2,3) are processed.
            char[] plain = new char[length];
            int limit;
            if ((length % 2 != 0 ? 1 : 0) != 0) {
                limit = length - 1;
                plain[limit] = (char) (encodedChars[limit] - offset);
            } else {
                limit = length;
            }
            if (limit > 1) {
                int next = indexA + 73;
                indexB = next % 128;
                if ((next % 2 == 0 ? 8 : 71) != 71) {
                    state.getLastUserPresentEvent = 1;
                } else {
                    state.getLastUserPresentEvent = 0;
                }
                // Characters are decoded two at a time; values and onReceive hold the current pair
                // and getLastUserPresentEvent is the position of its first character.
                while (state.getLastUserPresentEvent < limit) {
                    state.values = encodedChars[state.getLastUserPresentEvent];
                    state.onReceive = encodedChars[state.getLastUserPresentEvent + 1];
                    // A pair of two equal characters skips the grid and has the offset subtracted
                    // from each; only pairs of differing characters use the table.
                    if ((state.values == state.onReceive ? 78 : 66) != 78) {
                        int lookup;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) gridWidth;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) gridWidth;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) gridWidth;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) gridWidth;
                            args[1] = state;
                            args[0] = state;
                            Object cached = PayloadLoader.methodCache.get(1249747243);
                            if (cached == null) {
                                cached = ((Class) PayloadLoader.peekService(564 - KeyEvent.getDeadChar(0, 0),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 10,
                                        (char) (53996 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                PayloadLoader.methodCache.put(1249747243, cached);
                            }
                            lookup = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The first reflective method gets state and gridWidth and returns a value
                        // compared with state.hashCode to pick this case, where a second
                        // reflective call gives the first index and the second index is row
                        // valueOf, column hashCode.
                        if (lookup == state.hashCode) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) gridWidth;
                                args[8] = state;
                                args[7] = (int) gridWidth;
                                args[6] = (int) gridWidth;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) gridWidth;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object cached = PayloadLoader.methodCache.get(1041954389);
                                if (cached == null) {
                                    Class loaded = (Class) PayloadLoader.peekService(-16777031 - Color.rgb(0, 0, 0),
                                            Color.blue(0) + 11, (char) (KeyEvent.keyCodeFromString("") + 14144));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    buildDecodedString(first, second, (byte) second, name);
                                    cached = loaded.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    PayloadLoader.methodCache.put(1041954389, cached);
                                }
                                firstIndex = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.valueOf * gridWidth + state.hashCode;
                            plain[state.getLastUserPresentEvent] = table[firstIndex];
                            plain[state.getLastUserPresentEvent + 1] = table[secondIndex];
                        } else if ((state.peekService == state.valueOf ? 0 : 1) != 1) {
                            int nextShift = indexB + 111;
                            indexA = nextShift % 128;
                            int parity = nextShift % 2;
                            // Adding gridWidth - 1 rather than subtracting 1 keeps the value
                            // non-negative before the modulo.
                            state.toString = (state.toString + gridWidth - 1) % gridWidth;
                            state.hashCode = (state.hashCode + gridWidth - 1) % gridWidth;
                            int firstIndex = state.peekService * gridWidth + state.toString;
                            int secondIndex = state.valueOf * gridWidth + state.hashCode;
                            plain[state.getLastUserPresentEvent] = table[firstIndex];
                            plain[state.getLastUserPresentEvent + 1] = table[secondIndex];
                        } else {
                            // In the remaining case each character keeps its own row but takes the
                            // other character's column.
                            int firstIndex = state.peekService * gridWidth + state.hashCode;
                            int secondIndex = state.valueOf * gridWidth + state.toString;
                            plain[state.getLastUserPresentEvent] = table[firstIndex];
                            plain[state.getLastUserPresentEvent + 1] = table[secondIndex];
                            int nextSwap = indexA + 61;
                            indexB = nextSwap % 128;
                            int parity = nextSwap % 2;
                        }
                    } else {
                        plain[state.getLastUserPresentEvent] = (char) (state.values - offset);
                        plain[state.getLastUserPresentEvent + 1] = (char) (state.onReceive - offset);
                    }
                    // Advances by two because each pass writes both characters of a pair.
                    state.getLastUserPresentEvent += 2;
                }
            }
            // The final XOR with 0x359a covers every position, including the odd trailing
            // character decoded separately above.
            for (int i = 0; (i < length ? 12 : 90) != 90; i++) {
                plain[i] ^= 0x359a;
            }
            out[0] = new String(plain);
        } catch (Throwable undeclared) {
            // rethrowUnchecked rethrows the Throwable as is, so callers see the original exception
            // even though this method declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds a reflection method name from the byte table and stores it in {@code out[0]}.
     */
    private static void buildDecodedString(short start, int span, byte bias, Object[] out) {
        // Writes a byte string of length 1 - 2 * span into out[0]; the first byte comes from bias
        // and each later byte adds the next delta from decodeBytes to the one before it.
        int value = 109 - bias * 3;
        byte[] table = decodeBytes;
        int position = start + 4;
        // With span 0 the size is 1, so the loop stores one byte and returns before reading
        // decodeBytes.
        int size = 1 - span * 2;
        byte[] result = new byte[size];
        int filled;
        // Without a table the start position is added into the first value; the loop would then
        // read table when size exceeds 1.
        if (table == null) {
            filled = 0;
            value = position + value;
        } else {
            filled = 0;
        }
        while (true) {
            position++;
            int nextFilled = filled + 1;
            result[filled] = (byte) value;
            if (nextFilled == size) {
                // The String(byte[], int) constructor sets the high byte of each char to 0, so
                // every byte maps to the char of the same unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            // position was advanced before this read, so the first delta comes from index start +
            // 5.
            byte delta = table[position];
            filled = nextFilled;
            value += delta;
        }
    }

    /**
     * Called from the static initialiser; it assigns a new array on each call, so calling it again
     * replaces the table used by buildDecodedString.
     */
    static void initKeys() {
        decodeBytes = new byte[]{};
        decodeKey = 27;
    }

    /**
     * Sets the keyMark and alphabet read by decodeString; with an empty alphabet the mapping loop
     * there does not run and the table stays empty.
     */
    static void initAlphabet() {
        keyMark = '\ue09b';
        alphabet = new char[]{};
    }

    /** Whether the process runs without the server: never, the number comes from the server (CardPresenter). */
    public final boolean isOffline() {
        return false;
    }

    /**
     * Generic erasure lets a checked Throwable pass as unchecked; the declared RuntimeException
     * return type only lets callers write throw rethrowUnchecked(e), because the method itself
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
