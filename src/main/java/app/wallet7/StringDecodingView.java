/*
 * Builds an authenticator whose identifying string and description are produced at run time by a
 * 16-round cipher over character pairs. decodeString splits its input into pairs and alternately
 * updates each half. The round step and the index advance are methods found through PayloadLoader
 * by name and cached in its methodCache. decodeKeyBytes yields those method names. The static
 * block must set the key chars and keyOffset before any decoding. The public methods step the
 * static counters opBase and opIndex, each kept in 0..127 by the modulo.
 */
package app.wallet7;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.auth.flow.AuthCallback;
import app.codec2.IntBox;
import app.device.AuthHelper.CryptoObject;
import app.reflect.PayloadLoader;
import app.wallet6.AuthSession;
import app.wallet6.CardApplication;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

public final class StringDecodingView extends FingerprintAuthenticator {
    /**
     * Step counters for the public methods; opCounter is only read in the shown code, so opSlot is
     * always derived from its initial 0.
     */
    private static int opSlot;
    private static int opBase;
    private static int opCounter;
    private static int opIndex;

    // Builds a short string from the key table; used to resolve reflective method names.
    private static void decodeKeyBytes(byte groupN, int offset, byte keyCount, Object[] out) {
        // Base byte value: groupN times 4 plus 107, so the groups 0 and 1 passed by decodeString
        // give 107 and 111.
        int index = groupN * 4 + 107;
        // decodeString always passes keyCount 0, so outSize is 1; the loop then writes one byte
        // and exits before reading keyBytes, which is why an empty keyBytes3 is tolerated.
        int outSize = keyCount * 3 + 1;
        int keyOffset = offset + 4;

        final byte[] keyBytes = StringDecodingView.keyBytes3;

        byte[] result = new byte[outSize];

        int resultIndex = -1;
        int lastIndex = outSize - 1;

        if (keyBytes == null) {
            index = -index;
            index += lastIndex;

            resultIndex = -1;
        }

        // The byte is stored before the end check, and the next key byte is subtracted only
        // between writes, so keyBytes is read outSize - 1 times.
        while (true) {
            resultIndex += 1;

            result[resultIndex] = (byte) index;

            keyOffset += 1;

            if (!(resultIndex != lastIndex)) {
                break;
            }

            index -= keyBytes[keyOffset];
        }

        // The String(byte[], int hibyte) constructor with hibyte 0 gives each char that byte as
        // its low 8 bits and a zero high byte.
        out[0] = new String(result, 0);
    }

    /**
     * Replaces the keyOffset of 0 set just before in the static block; 21 & 3 is 1, the group used
     * for the index-advance method name.
     */
    static void initStatics() {
        keyBytes3 = new byte[] {};
        keyOffset = 21;
    }

    static {
        // The fields declared at the end have no initializers, so these values stand; an
        // initializer there would run after this block and replace them.
        keyOffset = 0;
        initStatics();
        opIndex = 1;
        opSlot = 1;
        opCounter = 0;
        opBase = 0;
        keyCharD = '\u979f';
        keyCharC = '\ue680';
        keyCharB = '\uca0f';
        keyCharA = '\u57d8';
    }

    public StringDecodingView(boolean authenticated, CardApplication context, AuthSession authSession) {
        // View.getDefaultSize(0, 0) returns 0 for an unspecified measure spec, so 17 chars are
        // requested, and the result is interned.
        super(decodedString("", 17 + View.getDefaultSize(0, 0)).intern(), context, authenticated, authSession);
    }

    private static String decodedString(String s, int len) {
        Object[] out = new Object[1];
        decodeString(s, len, out);
        return (String) out[0];
    }

    // Deciphers the input two chars at a time over 16 rounds; the round function and the
    // index advance are resolved reflectively and cached by key.
    private static void decodeString(String s, int len, Object[] out) {
        try {
            Object obj;

            if (s != null) {
                int next = opCounter + 85;
                opSlot = next % 128;

                obj = s.toCharArray();
            } else {
                obj = s;
            }
            final char[] data = (char[]) obj;

            final IntBox index = new IntBox();

            final char[] result = new char[data.length];

            index.value = 0;

            final char[] pair = new char[2];

            // Each pass reads two chars, so the input length must be even; an odd length makes
            // data[index.value + 1] throw ArrayIndexOutOfBoundsException.
            while ((index.value < data.length)) {

                pair[0] = data[index.value];

                pair[1] = data[index.value + 1];

                // c drops by 40503 per round: after 16 rounds it is 58224 - 16 * 40503 = -589824,
                // so later rounds feed negative values into the mix.
                int c = 58224;

                for (int i = 0; i < 16; i++) {
                    char right = pair[1];
                    char left = pair[0];
                    // By precedence this is (left + c) ^ ((left << 4) + k), where k is the low 16
                    // bits of keyCharC XOR the long constant, kept by the char cast.
                    int mixed = left + c ^ (left << 4) + (char) (int) (keyCharC ^ 0x3dcbcf1fb125be59L);
                    int shifted = left >>> 5;
                    char key = keyCharD;
                    char decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Looked up once and cached under this key; both half-updates share the
                        // key, so whichever runs first fills the cache for the other.
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.peekService(TextUtils.indexOf("", "") + 207,
                                    10 - TextUtils.getOffsetAfter("", 0),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeKeyBytes(first, second, (byte) (second + 1), name);
                            method = loaded.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.methodCache.put(-1795362261, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing its cause surfaces the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The right half is replaced first, and its new value drives the left-half
                    // update below.
                    pair[1] = decoded;

                    char other = pair[0];
                    int mixedNext = decoded + c ^ (decoded << 4) + (char) (int) (keyCharA ^ 0x3dcbcf1fb125be59L);
                    int shiftedNext = decoded >>> 5;
                    char keyNext = keyCharB;
                    char decodedNext;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyNext;
                        args[2] = shiftedNext;
                        args[1] = mixedNext;
                        args[0] = (int) other;
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            int classIndex = KeyEvent.getDeadChar(0, 0) + 207;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class loaded = (Class) PayloadLoader.peekService(classIndex,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeKeyBytes(first, second, (byte) (second + 1), name);
                            method = loaded.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.methodCache.put(-1795362261, method);
                        }
                        decodedNext = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    pair[0] = decodedNext;

                    c -= 40503;
                }

                // After 16 rounds the pair is written back to the positions it was read from.
                result[index.value] = pair[0];

                result[index.value + 1] = pair[1];

                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    // Nothing else in the loop changes index.value, so the loop ends only if this
                    // call advances the shared IntBox, passed as both arguments.
                    Object method = PayloadLoader.methodCache.get(-1826043161);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class loaded = (Class) PayloadLoader.peekService((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 362, 11 - TextUtils.indexOf("", ""),
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 36295));
                        // keyOffset 21 gives group 1 here, unlike group 0 for the round method, so
                        // a different name is built.
                        byte first = (byte) (keyOffset & 3);
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeKeyBytes(first, second, (byte) (second + 1), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-1826043161, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int next = opCounter + 1;
                opSlot = next % 128;
            }

            // Copies the first len decoded chars; len must not exceed the decoded length, or the
            // String constructor throws StringIndexOutOfBoundsException.
            out[0] = new String(result, 0, len);
        } catch (Throwable undeclared) {
            // Lets checked exceptions from the reflective calls leave without a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final CryptoObject valueOf() {
        // The result is always CryptoObject.DEFAULT; the only other effect is setting opIndex,
        // e.g. to 97 and then 17 when opBase is 94.
        int next = opBase + 3;
        opIndex = next % 128;

        CryptoObject result = CryptoObject.DEFAULT;

        int after = opBase + 51;
        opIndex = after % 128;

        return result;
    }

    @Override
    public final String describe() {
        int next = opBase + 13;
        opIndex = next % 128;

        // Same 17-char request as the constructor whenever the shifted timeout is 0.
        String s = decodedString("", 17 + (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();

        // With opBase at its initial 0, after is 55, which is odd; after peekService sets opBase
        // to 94 it is 149, also odd.
        int after = opBase + 55;
        opIndex = after % 128;

        // Throws ArithmeticException when the counter is even.
        if ((after % 2 == 0)) {
            int trap = 15 / 0;

            return s;
        } else {

            return s;
        }
    }

    public final void peekService(Context context, AuthCallback authCallback) throws WalletValidationException {
        // opIndex starts at 1, so the first call yields 94, stored as opBase, and next is even.
        int next = opIndex + 93;
        opBase = next % 128;

        boolean odd = (next % 2 != 0);

        super.startFlow(context, authCallback);

        // Throws ArithmeticException when the counter was odd.
        if (odd) {
            int trap = 93 / 0;
        }
    }

    /**
     * Generic rethrow: T is inferred as RuntimeException at the call site, and the return type
     * lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Public and mutable; read only when keyCount is above 0.
     */
    public static byte[] keyBytes3;
    public static int keyOffset;

    /**
     * keyCharA and keyCharC only enter the mix after XOR with the long constant, while keyCharB
     * and keyCharD go to the round method unchanged.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
}
