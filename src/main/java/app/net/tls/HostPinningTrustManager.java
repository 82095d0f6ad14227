/*
 * Wraps another X509TrustManager and adds subject-name checks on top of its normal validation.
 * Client checks and the accepted-issuer list go straight to the delegate. A server check first
 * lets the delegate validate the chain, then reads one named field from the first certificate's
 * subject name and compares it to the expected host, and, when a pinned name is set, a second
 * field against that name, throwing CertificateException on any mismatch. The field names, the
 * delimiter and the error texts are built at run time by decryptString. decryptString runs its
 * rounds through helper methods found by reflection and cached in PayloadLoader.methodCache, and
 * decodeName builds their method names.
 */
package app.net.tls;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import app.codec2.IntBox;
import app.reflect.PayloadLoader;

public final class HostPinningTrustManager implements X509TrustManager {
    /**
     * Does the standard chain validation; every public method calls it, and checkServerTrusted
     * calls it before its own checks.
     */
    private final X509TrustManager delegate;
    /**
     * Must equal the host field of the certificate subject, otherwise checkServerTrusted throws.
     */
    private final String hostName;
    /**
     * An empty value turns off the second subject check in checkServerTrusted.
     */
    private final String pinnedName;

    /**
     * Read by decodeName as the byte sequence behind helper method names; filled by initStatics.
     */
    public static byte[] xorKeys = null;
    public static int keyBias;

    static {
        // Runs before the counters and key characters are set, so xorKeys is non-null before any
        // decode can run.
        HostPinningTrustManager.initStatics();
        stepIndex = 0;
        stepBase = 1;
        stateA = 0;
        stateB = 1;
        // Each key character is XORed with a long constant when used, and the result is cast back
        // to char, so only the low 16 bits of that XOR reach the arithmetic.
        keyA = '\u5345';
        keyB = '\u659e';
        keyC = '\udf30';
        keyD = '\u767f';
    }

    HostPinningTrustManager(X509TrustManager delegate, String hostName, String pinnedName) {
        this.delegate = delegate;
        this.hostName = hostName;
        this.pinnedName = pinnedName;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        int step = stateB + 15;
        stateA = step % 128;
        int parity = step % 2;
        // Any rejection by the delegate propagates as its CertificateException.
        this.delegate.checkClientTrusted(certificates, authType);
        int step2 = stateB + 17;
        stateA = step2 % 128;
        boolean even = step2 % 2 == 0;
        if (even) return;
        try {
            int trap = 50 / 0;
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        // Delegate validation runs first, so a bad chain is rejected before any subject parsing;
        // index 0 is then read as the server's own certificate.
        this.delegate.checkServerTrusted(certificates, authType);
        X509Certificate x509Certificate = certificates[0];
        Principal principal = x509Certificate.getSubjectDN();
        int hostFieldLength = ExpandableListView.getPackedPositionChild(0L) + 4;
        Object[] out = new Object[1];
        // The length argument sets how many decoded characters are kept; the string is interned
        // like the other decoded values.
        HostPinningTrustManager.decryptString("", hostFieldLength, out);
        String hostField = (String) out[0];
        hostField = hostField.intern();
        // A missing field yields null, which never equals hostName, so an absent field is treated
        // as a mismatch.
        String subjectHost = HostPinningTrustManager.extractField(hostField, principal);
        if (!this.hostName.equals(subjectHost)) {
            int baseLength = 19;
            int metaState = KeyEvent.normalizeMetaState(0);
            Object[] messageOut = new Object[1];
            int messageLength = baseLength - metaState;
            HostPinningTrustManager.decryptString("", messageLength, messageOut);
            String message = (String) messageOut[0];
            message = message.intern();
            // The decoded message is the only detail passed to the caller; the delegate's result
            // is not re-examined.
            throw new CertificateException(message);
        }
        int repeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
        int pinnedFieldLength = (repeatTimeout >> 16) + 2;
        out = new Object[1];
        HostPinningTrustManager.decryptString("", pinnedFieldLength, out);
        String pinnedField = (String) out[0];
        pinnedField = pinnedField.intern();
        String subjectPinned = HostPinningTrustManager.extractField(pinnedField, principal);
        // With no pinned name configured, the second field is read but never compared.
        if (!this.pinnedName.isEmpty()) {
            int step = stateA + 89;
            stateB = step % 128;
            int parity = step % 2;
            // A null subjectPinned also fails this comparison.
            if (!this.pinnedName.equals(subjectPinned)) {
                int baseLength = 26;
                int axis = MotionEvent.axisFromString("");
                Object[] messageOut = new Object[1];
                int messageLength = baseLength + axis;
                HostPinningTrustManager.decryptString("", messageLength, messageOut);
                String message = (String) messageOut[0];
                message = message.intern();
                throw new CertificateException(message);
            }
        }
        int step = stateA + 79;
        stateB = step % 128;
        int parity = step % 2;
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        int step = stateA + 19;
        stateB = step % 128;
        int parity = step % 2;
        // Returned unchanged, so the issuers accepted here match the delegate's.
        X509Certificate[] acceptedIssuers = this.delegate.getAcceptedIssuers();
        int step2 = stateB + 99;
        stateA = step2 % 128;
        int parity2 = step2 % 2;
        return acceptedIssuers;
    }

    /**
     * Finds fieldName in the principal's string form and returns the text after it up to the next
     * delimiter. For example, if the field name starts at index 3, has length 3, and the delimiter
     * next appears at index 10, the result is characters 6 to 9. It returns null when the field
     * name is absent.
     */
    private static String extractField(String fieldName, Principal principal) {
        int step = stateB + 79;
        stateA = step % 128;
        int parity = step % 2;
        String name = principal.getName();
        int start = name.indexOf(fieldName);
        int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout() >> 16;
        int evenFlag = 1;
        Object[] out = new Object[1];
        HostPinningTrustManager.decryptString("", jumpTapTimeout + 1, out);
        String delimiter = (String) out[0];
        delimiter = delimiter.intern();
        // The search for the delimiter starts at the field's position, so delimiters earlier in
        // the name are ignored; without one the value runs to the end of the string.
        int end = name.indexOf(delimiter, start);
        if (end == -1) {
            end = name.length();
        }
        // indexOf returns -1 for an absent field, which makes this check fail and leads to null.
        if (start >= 0) {
            int step2 = stateB + 57;
            stateA = step2 % 128;
            boolean inRange = (step2 % 2 != 0 ? 0 : evenFlag) != 0
                    ? end >= fieldName.length() + start
                    : end >= start << fieldName.length();
            if (inRange) {
                // The field name itself is cut off, so only its value is returned.
                return name.substring(start + fieldName.length(), end);
            }
        }
        return null;
    }

    /**
     * Decodes a character array in two-character blocks, running sixteen rounds per block. Each
     * round replaces one half by a helper call on the other half mixed with a shifted copy of
     * itself, a round key and a key character, then does the same for the other half. The decoded
     * text goes into returnArr[0]; bitMask is the number of characters kept.
     */
    private static void decryptString(String string, int bitMask, Object[] returnArr) {
        try {
            int stepA = stepBase + 25;
            stepIndex = stepA % 128;
            char[] utf16;
            if (stepA % 2 != 0) {
                throw null;
            } else {
                utf16 = (char[]) (string != null ? string.toCharArray() : string);
            }
            // The position sits in an IntBox so the helper called after each block can see and
            // change it.
            IntBox pos = new IntBox();
            char[] result = new char[utf16.length];
            pos.value = 0;
            char[] block = new char[2];

            // Nothing in this method writes pos.value after it is set to zero, so the loop moves
            // forward only through the helper call at the end of each block.
            while (pos.value < utf16.length) {
                int step2 = stepBase + 49;
                stepIndex = step2 % 128;
                step2 = step2 % 2;

                block[0] = utf16[pos.value];
                // Reads two characters per block, so the input is taken in pairs.
                block[1] = utf16[pos.value + 1];
                // The round key restarts at the same value for every block and drops by a fixed
                // amount after each round, wrapping as ordinary int arithmetic.
                int key = 58224;

                for (int round = 0; round < 16; round++) {
                    int stepB = stepIndex + 33;
                    stepBase = stepB % 128;
                    stepB = stepB % 2;

                    char right = block[1];
                    char left = block[0];

                    // first half
                    int mixA = left + key ^ (left << 4) + (char) (int) (keyC ^ 0x3dcbcf1fb125be59L);
                    int hi = left >>> 5;
                    char c = keyD;
                    char x;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c;
                        args[2] = hi;
                        args[1] = mixA;
                        args[0] = (int) right;
                        // The helper method is looked up and resolved once, then reused from the
                        // cache on every later round and call.
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            Class<?> helper = (Class<?>) PayloadLoader.resolveClass(
                                    207 - TextUtils.indexOf("", "", 0),
                                    (android.os.Process.myPid() >> 22) + 10,
                                    (char) KeyEvent.getDeadChar(0, 0));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] methodName = new Object[1];
                            HostPinningTrustManager.decodeName(zero, one, (byte) -one, methodName);
                            method = helper.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.methodCache.put(-1795362261, method);
                        }
                        // The helper returns a boxed Character. The catch unwraps an invocation
                        // wrapper so the helper's own exception is the one rethrown.
                        x = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause == null) {
                            throw t;
                        }
                        throw cause;
                    }
                    // The new right half feeds the second half-round, so the two steps must stay
                    // in this order.
                    block[1] = x;

                    left = block[0];

                    // second half
                    int mixB = x + key ^ (x << 4) + (char) (int) (keyA ^ 0x3dcbcf1fb125be59L);
                    hi = x >>> 5;
                    c = keyB;
                    char z;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c;
                        args[2] = hi;
                        args[1] = mixB;
                        args[0] = (int) left;
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            Class<?> helper = (Class<?>) PayloadLoader.resolveClass(
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 207,
                                    9 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] methodName = new Object[1];
                            HostPinningTrustManager.decodeName(zero, one, (byte) -one, methodName);
                            method = helper.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.methodCache.put(-1795362261, method);
                        }
                        z = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause == null) {
                            throw t;
                        }
                        throw cause;
                    }
                    block[0] = z;

                    // The key changes only after both halves, so both half-rounds of one round
                    // share a key.
                    key -= 40503;
                }
                // Only the block's final state after all sixteen rounds is stored.
                result[pos.value] = block[0];
                result[pos.value + 1] = block[1];
                // the loaded helper receives the position holder once per block
                try {
                    Object[] args = new Object[2];
                    args[1] = pos;
                    args[0] = pos;
                    Object method = PayloadLoader.methodCache.get(-1826043161);
                    if (method == null) {
                        Class<?> helper = (Class<?>) PayloadLoader.resolveClass(
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 363,
                                11 - TextUtils.indexOf("", "", 0, 0),
                                (char) (Color.rgb(0, 0, 0) + 16813511));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] methodName = new Object[1];
                        HostPinningTrustManager.decodeName(zero, same, (byte) (same - 1), methodName);
                        // This helper takes two Object parameters, unlike the four-int round
                        // helper, and is cached under its own key.
                        method = helper.getMethod((String) methodName[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-1826043161, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause == null) {
                        throw t;
                    }
                    throw cause;
                }
            }
            // Keeps the first bitMask characters; a bitMask larger than the decoded length throws
            // StringIndexOutOfBoundsException.
            String finalValue = new String(result, 0, bitMask);
            int stepC = stepBase + 103;
            stepIndex = stepC % 128;

            if (stepC % 2 != 0) {
                throw null;
            }

            // The value is returned through the array, since the method itself returns nothing.
            returnArr[0] = finalValue;
        } catch (Throwable t) {
            // Passes any Throwable on unchanged without declaring checked exceptions.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape undeclared; the RuntimeException
     * return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a string one byte at a time: each byte is the previous value plus the next entry of
     * xorKeys, starting from a value derived from valueBase. The string goes to returnArr[0].
     */
    private static void decodeName(int lengthBase, int valueBase, byte offset, java.lang.Object[] returnArr) {
        byte[] k = xorKeys;
        // With lengthBase 0, as every caller here passes, the length is 1.
        int length = 1 - lengthBase * 3;
        int j = 111 - valueBase * 4;
        int l = offset + 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int pos;
        // When xorKeys is null, the starting value comes from the last index and the offset
        // instead.
        if (k == null) {
            j = last + l;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            chars[pos] = (byte) j;
            l++;
            int next = pos + 1;
            // The loop exits right after writing the last byte, so with length 1 it never reads
            // from k.
            if (pos == last) {
                // This String constructor uses 0 as the high byte of each character, so each byte
                // becomes one character.
                returnArr[0] = new String(chars, 0);
                return;
            }
            byte keyByte = k[l];
            pos = next;
            j = keyByte + j;
        }
    }

    /**
     * Called from the static initializer before the other static fields are set; calling it again
     * resets xorKeys and keyBias.
     */
    static void initStatics() {
        xorKeys = new byte[]{};
        keyBias = 153;
    }

    private static int stepIndex;
    private static int stepBase;
    private static int stateA;
    private static int stateB;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
}
