/*
 * Turns a DataObject into a BasePasscodeHandler: resolve reads a short and an int under two keys
 * produced by decryptString and configures a ReceiverView with them. decryptString works through
 * its input two chars at a time in 16 rounds per pair; each round calls change and getFirst, which
 * invoke a four-int method found by reflection, and update moves on to the next pair. Those
 * reflective targets come from PayloadLoader.peekService with a method name built by decodeKeyName
 * from keyBytes. Each Method is stored in PayloadLoader.methodCache under a fixed int key, so
 * later calls reuse it. Exceptions from the invoked methods are unwrapped and rethrown unchecked.
 */
package app.strings3;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.codec2.IntBox;
import app.reflect.PayloadLoader;
import app.resolve.ServiceResolver;
import app.codec10.DataException;
import app.codec10.DataObject;
import app.emv.entry.BasePasscodeHandler;
import app.emv.entry.Mode;
import app.receiver3.ReceiverView;

public final class SecureStringDecoder implements ServiceResolver {
    /**
     * Byte table that decodeKeyName reads when it builds reflective method names; initKeyBytes
     * sets it in the static initializer.
     */
    public static byte[] keyBytes = null;

    /**
     * Its low two bits (keyOffset & 3) choose the index that getFirst and change pass to
     * decodeKeyName.
     */
    public static int keyOffset;
    
    static void initKeyBytes() {
        keyBytes = new byte[] {};
        keyOffset = 141;
    }

    static void initCharKeys() {
        charKeyC = '\ub8d4';
        charKeyD = '\u4d60';
        charKeyB = '\u423a';
        charKeyA = '\ucd43';
    }

    /**
     * The four char keys, set by initCharKeys, feed every decryptString round: charKeyB and
     * charKeyC are folded into the shifted terms, and charKeyA and charKeyD are passed to change
     * and getFirst.
     */
    private static char charKeyC;

    private static char charKeyD;

    private static char charKeyB;

    private static char charKeyA;

    /**
     * cursorA and cursorB are stepped modulo 128 while decryptString runs; their values never
     * reach the decoded chars.
     */
    private static int cursorA;

    private static int cursorB;

    /**
     * seedA and seedB are counters stepped modulo 128 by the static initializer and by resolve.
     */
    private static int seedA;

    private static int seedB;

    static {
        // keyOffset is zeroed first and then set to 141 by initKeyBytes.
        keyOffset = 0;
        initKeyBytes();
        cursorA = 0;
        cursorB = 1;
        seedA = 0;
        seedB = 1;
        initCharKeys();
        Color.alpha(0);
        int i = seedA + 109;
        seedB = i % 128;
        if ((i % 2 == 0 ? 67 : 76) == 67) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads a short through onDigitPressed under the first decoded key and an int through clone
     * under the second. It then builds a ReceiverView from Mode.values and that short, applies
     * values(0), peekService(1) and onReceive with the int, and returns it.
     */
    @Override
    public final BasePasscodeHandler resolve(DataObject json) throws DataException {
        // Color.green(0) is 0, so five chars of the decoded string are kept.
        int keyOffset0 = 5 - Color.green(0);
        Object[] ref0 = new Object[1];
        decryptString("", keyOffset0, ref0);
        short method = json.onDigitPressed(((String) ref0[0]).intern()).shortValue();

        // KeyEvent.normalizeMetaState(0) is 0, so three chars are kept.
        int keyOffset1 = 3 - KeyEvent.normalizeMetaState(0);
        Object[] ref1 = new Object[1];
        decryptString("", keyOffset1, ref1);
        int k = json.clone(((String) ref1[0]).intern()).intValue();
        ReceiverView g = new ReceiverView(true, Mode.values, method);
        g.values(0);
        g.peekService(1);
        g.onReceive(k);
        
        int local4 = seedB + 31;
        seedA = local4 % 128;
        int parity = local4 % 2;
        return g;
    }

    /**
     * Builds a name of length * 4 + 1 bytes. The first byte is 111 - index * 4; each later byte is
     * the previous one minus the keyBytes entry at a position that starts at 4 - offset * 4 and
     * rises by one per byte. With length 0 only the first byte is written and keyBytes is never
     * read. The String(byte[], int) constructor turns each byte into a char whose high byte is
     * zero.
     */
    private static void decodeKeyName(byte index, short offset, short length, Object[] dest) {
        byte[] keys = keyBytes;
        int offsetVal = 111 - (index * 4);
        int bufferLen = length * 4 + 1;
        int keyOffsetVal = 3 - (offset * 4);
        byte[] nameBuffer = new byte[bufferLen];
        int pos = -1;
        int last = bufferLen - 1;

        if (keys == null) {
            offsetVal += -keyOffsetVal;
            pos = -1;
        }
        while (true) {
            keyOffsetVal++;
            pos++;
            nameBuffer[pos] = (byte) offsetVal;
            if (pos == last) {
                dest[0] = new String(nameBuffer, 0);
                return;
            }
            offsetVal += -keys[keyOffsetVal];
        }
    }

    /**
     * The result is the first charCount decoded chars; String construction throws
     * StringIndexOutOfBoundsException if charCount exceeds the input length. The input must have
     * an even length, since each step reads a position and the one after it.
     */
    private static void decryptString(String encrypted, int charCount, Object[] dest) {
        try {
            int cursor = 0;
            char[] encryptedChars = (encrypted != null) ? encrypted.toCharArray() : null;
            IntBox offsetHolder = new IntBox();
            char[] result = new char[encryptedChars.length];
            char[] pair = new char[2];

            // The IntBox field marks the current pair; the loop ends only once update has moved it
            // past the last char.
            offsetHolder.getLastUserPresentEvent = 0;
            // Each pair of chars runs through 16 rounds of a reflectively resolved round function
            while (offsetHolder.getLastUserPresentEvent < encryptedChars.length) {
                pair[0] = encryptedChars[offsetHolder.getLastUserPresentEvent];
                pair[1] = encryptedChars[offsetHolder.getLastUserPresentEvent + 1];
                cursor = cursorB;
                cursorA = (cursor + 49) % 128;
                // delta starts at 58224 and drops by 40503 each round, for example to 17721 after
                // the first; it is added to the half being mixed.
                int delta = 58224;
                int round = 0;
                while (round < 16) {
                    cursorA = (cursorB + 65) % 128;
                    char low = pair[1];
                    char high = pair[0];
                    // The XOR with the long constant is cast to int and then to char, so only its
                    // low 16 bits survive.
                    char mixed1 = (char) (int) (charKeyB ^ 0x3dcbcf1fb125be59L);

                    // Updates the second half from the first: (high + delta) ^ ((high << 4) +
                    // mixed1) and high >>> 5 go to change along with charKeyA, and the returned
                    // char replaces pair[1].
                    char val = change(low, (high + delta) ^ ((high << 4) + mixed1), high >>> 5, charKeyA);
                    pair[1] = val;
                    char low2 = pair[0];
                    char mixed2 = (char) (int) (charKeyC ^ 0x3dcbcf1fb125be59L);

                    // Then updates the first half from the new pair[1] in the same way through
                    // getFirst and charKeyD, so each half depends on the value the other half just
                    // received.
                    char val2 = getFirst((val + delta) ^ ((val << 4) + mixed2), charKeyD, val >>> 5, (char) low2);
                    pair[0] = val2;
                    delta -= 40503;
                    round++;
                }

                result[offsetHolder.getLastUserPresentEvent] = pair[0];
                result[offsetHolder.getLastUserPresentEvent + 1] = pair[1];
                // Both arguments are the same IntBox; update passes them on in reverse order.
                update(offsetHolder, offsetHolder);
                cursor = cursorA;
                cursorB = (cursor + 47) % 128;
            }

            dest[0] = new String(result, 0, charCount);
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflective helpers pass through here without a throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Invokes the cached four-int method with (left, mixed, shifted, key) and unboxes its
     * Character result. It shares cache key -1795362261 with change, so whichever runs first
     * stores the Method and the other reuses it without a lookup of its own.
     */
    static char getFirst(int mixed, char key, int shifted, char left) throws Throwable {
        try {
            Object method = PayloadLoader.methodCache.get(-1795362261);
            if (method == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class clazz = (Class) PayloadLoader.peekService(
                    207 - View.getDefaultSize(0, 0),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 10,
                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                );
                // With keyOffset at 141 from initKeyBytes, 141 & 3 = 1, so decodeKeyName gets
                // index 1 and offset and length 0, giving a one-byte name without reading
                // keyBytes.
                byte keyIndex = (byte) (keyOffset & 3);
                byte keyNameIdx = (byte) (keyIndex - 1);
                Object[] nameHolder = new Object[1];
                decodeKeyName(keyIndex, keyNameIdx, keyNameIdx, nameHolder);
                String methodName = (String) nameHolder[0];
                method = clazz.getMethod(methodName, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                PayloadLoader.methodCache.put(-1795362261, method);
            }
            // A static invocation, so the receiver is null.
            char result = (Character) ((Method) method).invoke(null, (int) left, mixed, shifted, (int) key);
            return result;
        } catch (Throwable ex1) {
            // Method.invoke wraps any exception from the target in InvocationTargetException;
            // rethrowing getCause surfaces the target's own exception, and a throwable with no
            // cause, such as one from the lookup, is rethrown as it is.
            Throwable cause = ex1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw ex1;
        }
    }

    /**
     * Invokes a two-Object method found the same way, passing second before first, and ignores its
     * result; it has its own cache key, -1826043161.
     */
    static void update(Object first, Object second) throws Throwable {
        try {
            Object method = PayloadLoader.methodCache.get(-1826043161);
            if (method == null) {
                Class clazz = (Class) PayloadLoader.peekService(
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 363,
                    11 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (36295 - (ViewConfiguration.getKeyRepeatDelay() >> 16))
                );
                // Index, offset and length of 0 give decodeKeyName a one-byte name, again without
                // reading keyBytes.
                byte keyIndex = 0;
                byte keyNameIdx = (byte) keyIndex;
                Object[] nameHolder = new Object[1];
                decodeKeyName(keyIndex, keyNameIdx, keyNameIdx, nameHolder);
                String methodName = (String) nameHolder[0];
                method = clazz.getMethod(methodName, Object.class, Object.class);
                PayloadLoader.methodCache.put(-1826043161, method);
            }
            ((Method) method).invoke(null, second, first);
        } catch (Throwable ex1) {
            Throwable cause = ex1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw ex1;
        }
    }

    /**
     * Same lookup and same cache entry as getFirst; its peekService arguments are computed
     * differently, but once either method has stored the Method they are no longer evaluated.
     */
    static char change(char right, int mixed, int shifted, char key) throws Throwable {
        try {
            Object method = PayloadLoader.methodCache.get(-1795362261);
            if (method == null) {
                Class clazz = (Class) PayloadLoader.peekService(
                    207 - View.getDefaultSize(0, 0),
                    KeyEvent.getDeadChar(0, 0) + 10,
                    (char) (KeyEvent.getMaxKeyCode() >> 16)
                );
                byte keyIndex = (byte) (keyOffset & 3);
                byte keyNameIdx = (byte) (keyIndex - 1);
                Object[] nameHolder = new Object[1];
                decodeKeyName(keyIndex, keyNameIdx, keyNameIdx, nameHolder);
                String methodName = (String) nameHolder[0];
                method = clazz.getMethod(methodName, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                PayloadLoader.methodCache.put(-1795362261, method);
            }
            char result = (Character) ((Method) method).invoke(null, (int) right, mixed, shifted, (int) key);
            return result;
        } catch (Throwable ex1) {
            // Unwraps the target's exception the same way getFirst does.
            Throwable cause = ex1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw ex1;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so any Throwable, checked or
        // not, leaves here; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
