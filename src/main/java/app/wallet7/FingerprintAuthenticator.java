/*
 * Runs a user-authentication step for a card operation. runPrompt hands the context, wallet
 * manager, pattern key, subclass-supplied crypto object, card application and session to
 * AuthHelper, and an anonymous listener turns AuthHelper's outcome into calls on the inherited
 * callback. onCardActive lets the step proceed only when the enabled flag is set, and otherwise
 * throws a WrongState validation exception whose texts come from decodeLogs. The static part
 * builds strings from a character table and a byte array by invoking helper methods found by
 * reflection, each cached in PayloadLoader.access$000 so it is looked up only once. The static
 * initializer fills stringData and table before any decoding can run.
 */
package app.wallet7;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

import app.codec2.Offset;
import app.reflect.PayloadLoader;
import app.batch.SdkErrorDetails;
import app.storage2.EventType;
import app.storage2.Response2;
import app.log.Logger2;
import app.device.AuthHelper;
import app.wallet6.AuthSession;
import app.wallet6.CardApplication;
import app.emv.format.WalletManager2;
import app.base.ProviderRegistry;

/**
 * Subclasses supply only the crypto object, through valueOf; the prompt flow, the state check and
 * the offline answer are final here.
 */
abstract class FingerprintAuthenticator extends CardStatusCheck {

    /**
     * Passed to AuthHelper on every prompt and read by onCardActive for the last user-present
     * event; subclasses reach it through getAuthSession.
     */
    private final AuthSession authSession;
    /**
     * Set once in the constructor; when false, onCardActive rejects the operation.
     */
    private final boolean enabled;

    public FingerprintAuthenticator(String tag, CardApplication cardApplication, boolean enabled, AuthSession authSession) {
        super(tag, cardApplication);
        this.enabled = enabled;
        this.authSession = authSession;
    }

    /**
     * Starts the authentication through AuthHelper and reports its result to the selected callback.
     */
    @Override
    public final void runPrompt(final Context context, final WalletManager2 walletManager, ProviderRegistry providerRegistry) {

        Logger2.peekService();

        // Both methods skip notification when getCallback returns null, so a result that arrives
        // then is dropped.
        AuthHelper.Listener fingerprintListener = new AuthHelper.Listener() {
            @Override
            public void onReceive() {
                Logger2.peekService();
                if (getCallback() != null) getCallback().onProcessSuccess();
            }

            @Override
            public void values(Response2 errorStorage) {
                SdkErrorDetails.fromResponse(errorStorage);
                Logger2.peekService();
                if (getCallback() != null) {
                    // Only the deleteDatabase event type is reported as a decline, after reset()
                    // runs; every other error type goes to onError with details built from the
                    // response.
                    if (errorStorage.peekService() == EventType.deleteDatabase) {
                        reset();
                        getCallback().onAuthenticationDeclined();
                    } else {
                        getCallback().onError(SdkErrorDetails.fromResponse(errorStorage));
                    }
                }
            }
        };

        // A fresh AuthHelper and listener are created on each call; nothing from an earlier prompt
        // is reused here.
        AuthHelper authHelper = new AuthHelper(context, fingerprintListener, walletManager);
        // valueOf is called at this point, so the subclass produces its crypto object once per
        // prompt.
        authHelper.peekService(providerRegistry, getPatternKey(), valueOf(), cardApplication, authSession);
    }

    @Override
    final void onCardActive() throws WalletValidationException {
        // An enabled step passes silently; a disabled one always ends in the exception below.
        if (enabled) return;
        Object[] reason = new Object[1];
        decodeLogs("", new int[]{}, true, reason);
        String reasonText = ((String) reason[0]).intern();
        StringBuilder details = new StringBuilder();
        Object[] prefix = new Object[1];
        decodeLogs("", new int[]{}, false, prefix);
        // The details text is a prefix, then the session's last user-present event, then a suffix,
        // so the exception carries that event.
        details.append(((String) prefix[0]).intern()).append(authSession.getLastUserPresentEvent());
        Object[] suffix = new Object[1];
        decodeLogs("", new int[]{}, false, suffix);
        String detailsText = details.append(((String) suffix[0]).intern()).toString();
        throw new WalletValidationException(WalletValidationErrorCode.WrongState, reasonText, detailsText);
    }

    /**
     * Called by runPrompt on every prompt; the returned object is passed straight to
     * AuthHelper.peekService.
     */
    public abstract AuthHelper.CryptoObject valueOf();

    /** Whether the operation runs without the server: never, its authentication is AuthHelper's server request. */
    public final boolean isOffline() {
        return false;
    }

    /**
     * Gives subclasses the same session instance that runPrompt passes to AuthHelper.
     */
    protected final AuthSession getAuthSession() {
        return authSession;
    }

    /**
     * Byte deltas read by decodePayload; assigned by initStringData from the static initializer.
     */
    public static byte[] stringData;
    public static int stringOffset;
    /**
     * Character source that decodeLogs maps and then slices.
     */
    private static char[] table;

    static {
        // stringData is assigned before table, and both before any decoding call in this class can
        // run.
        initStringData();
        setDecoderMapping();
    }

    static void initStringData() {
        stringData = new byte[]{};
        stringOffset = 56;
    }

    static void setDecoderMapping() {
        table = new char[]{};
    }

    // Decodes an obfuscated string from the character table into output[0].
    private static void decodeLogs(String logs, int[] offsets, boolean reverse, Object[] output) {
        // Any failure, including checked reflection errors, is caught at the end and rethrown
        // unchanged through sneakyThrow.
        try {
            // When logs is non-null its bytes act as per-position flags that choose between the
            // two transforms below; null skips that pass.
            final byte[] decodeString = logs != null ? logs.getBytes("") : null;
            final Offset offset = new Offset();
            // offsets carries four values: the start index in the table, the slice length (mask),
            // the key to subtract and the rotation length.
            final int from = offsets[0];
            final int mask = offsets[1];
            final int key = offsets[2];
            final int length = offsets[3];
            char[] charArray = FingerprintAuthenticator.table;
            if (charArray != null) {
                int tableLength = charArray.length;
                char[] decoded = new char[tableLength];
                // Each table character is replaced by the result of a reflectively invoked static
                // method taking one int, giving a mapped copy of the whole table.
                for (int charLoop = 0; !(charLoop >= tableLength); charLoop++) {
                    char current = charArray[charLoop];
                    char value;
                    try {
                        Object[] args = {(int) current};
                        Object method = PayloadLoader.access$000.get(391017094);
                        // The Method is resolved only on a cache miss under its fixed key, from
                        // the Class returned by PayloadLoader.peekService and a name built by
                        // decodePayload, then stored for reuse.
                        if (method == null) {
                            Class loadedClass = (Class) PayloadLoader.peekService(82 - TextUtils.indexOf("", "", 0, 0),
                                    View.resolveSize(0, 0) + 19, (char) (38529 - TextUtils.getOffsetAfter("", 0)));
                            byte zero = (byte) 0;
                            byte nameOffset = (byte) zero;
                            Object[] name = new Object[1];
                            decodePayload(zero, nameOffset, (byte) (nameOffset + 2), name);
                            method = loadedClass.getMethod((String) name[0], int.class);
                            PayloadLoader.access$000.put(391017094, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the called method in
                        // InvocationTargetException; rethrowing the cause surfaces the real error,
                        // and other throwables are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[charLoop] = value;
                }
                charArray = decoded;
            }
            // Only mask characters starting at index from are kept; the rest of the mapped table
            // is discarded.
            char[] sub = new char[mask];
            System.arraycopy(charArray, from, sub, 0, mask);
            if (decodeString != null) {
                char[] chars = new char[mask];
                offset.peekService = 0;
                char last = (char) 0;
                // Nothing in this loop advances the counter except the reflective call at its end,
                // which receives offset twice, so termination depends on that method moving
                // offset.peekService forward.
                while (offset.peekService < mask) {
                    // A flag byte of 1 selects one two-argument transform and any other value
                    // selects the second; both take the current character and the previous output
                    // character, chaining each result into the next.
                    if (decodeString[offset.peekService] == 1) {
                        int index = offset.peekService;
                        char current = sub[offset.peekService];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) last;
                            args[0] = (int) current;
                            Object method = PayloadLoader.access$000.get(86460742);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) PayloadLoader.peekService(20
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        11 - View.getDefaultSize(0, 0),
                                        (char) (View.resolveSizeAndState(0, 0, 0) + 56014)))
                                        .getMethod("", int.class, int.class);
                                PayloadLoader.access$000.put(86460742, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        chars[index] = value;
                    } else {
                        int index = offset.peekService;
                        char current = sub[offset.peekService];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) last;
                            args[0] = (int) current;
                            Object method = PayloadLoader.access$000.get(695435583);
                            if (method == null) {
                                Class loadedClass = (Class) PayloadLoader.peekService((KeyEvent.getMaxKeyCode() >> 16) + 196,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11,
                                        (char) (11263 - (ViewConfiguration.getTapTimeout() >> 16)));
                                byte zero = (byte) 0;
                                byte nameOffset = (byte) zero;
                                Object[] name = new Object[1];
                                decodePayload(zero, nameOffset, (byte) (nameOffset + 1), name);
                                method = loadedClass.getMethod((String) name[0], int.class, int.class);
                                PayloadLoader.access$000.put(695435583, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        chars[index] = value;
                    }
                    // last carries this output character into the next position's transform; it
                    // starts at zero for the first position.
                    last = chars[offset.peekService];
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = offset;
                        Object method = PayloadLoader.access$000.get(861138337);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class loadedClass = (Class) PayloadLoader.peekService((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 352,
                                    10 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) TextUtils.getCapsMode("", 0, 0));
                            byte zero = (byte) 0;
                            byte nameOffset = (byte) zero;
                            Object[] name = new Object[1];
                            decodePayload(zero, nameOffset, (byte) nameOffset, name);
                            method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.access$000.put(861138337, method);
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
                // The chained output replaces the slice for the remaining steps.
                sub = chars;
            }
            // Rotates left by length: with mask 5, length 2 and slice abcde, the last three
            // characters move to the front and the result is cdeab.
            if (length > 0) {
                char[] rotatedAll = new char[mask];
                System.arraycopy(sub, 0, rotatedAll, 0, mask);
                final int prefixLength = mask - length;
                System.arraycopy(rotatedAll, 0, sub, prefixLength, length);
                System.arraycopy(rotatedAll, length, sub, 0, prefixLength);
            }
            // Reverses the slice, so for example cdeab becomes baedc.
            if (reverse) {
                char[] reversed = new char[mask];
                offset.peekService = 0;
                while (!(offset.peekService >= mask)) {
                    reversed[offset.peekService] = sub[(mask - offset.peekService) - 1];
                    ++offset.peekService;
                }
                sub = reversed;
            }
            // Subtracts the key from every character, so key 3 turns d into a; a key of 0 or below
            // leaves the characters unchanged.
            if (key > 0) {
                offset.peekService = 0;
                while (!(offset.peekService >= mask)) {
                    sub[offset.peekService] = ((char) (sub[offset.peekService] - offsets[2]));
                    ++offset.peekService;
                }
            }
            output[0] = new String(sub);
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable itself; writing throw before it only marks
            // this path as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from stringData into output[0].
    private static void decodePayload(byte initialSize, byte offset, int initialSecondOffset, Object[] output) {
        // begin is the first index read from stringData, secondOffset the first byte written, and
        // size the output length; with initialSize 0 and offset 0 this gives size 1 and begin 4.
        int begin = 4 - offset * 3;
        int secondOffset = initialSecondOffset + 98;
        int size = 1 - initialSize * 3;
        byte[] strings = FingerprintAuthenticator.stringData;
        byte[] outputArray = new byte[size];
        int lastIndex = size - 1;
        int index;
        int position;
        // With stringData null, the start value is recomputed from begin and lastIndex and reading
        // starts one byte later; otherwise the given values are kept.
        if (strings == null) {
            position = begin + 1;
            index = 0;
            secondOffset = -lastIndex + begin;
        } else {
            index = 0;
            position = begin;
        }
        while (true) {
            // Each step writes the running value and then subtracts the next stringData byte from
            // it, so each output byte is the previous one minus a delta.
            outputArray[index] = (byte) secondOffset;
            int next = index + 1;
            // The last byte is written before this check, so for size 1 the loop returns without
            // reading stringData at all.
            if (index == lastIndex) {
                // The String(byte[], int) constructor uses 0 as the high byte here, so each byte
                // becomes one character in the range 0 to 255.
                output[0] = new String(outputArray, 0);
                return;
            }
            byte delta = strings[position];
            position++;
            index = next;
            secondOffset = -delta + secondOffset;
        }
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable, checked or not, leave a method
     * that does not declare it; the RuntimeException return type only lets callers write throw
     * before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
