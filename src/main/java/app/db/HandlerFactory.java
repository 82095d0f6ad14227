/*
 * Picks an authentication session implementation for an AuthMethodType and builds the error
 * message for types it does not recognize. createHandler is the entry point; only its default
 * branch uses decodeString. decodeString runs a two-character substitution over a character table,
 * and it resolves its helper methods reflectively through PayloadLoader.resolveClass. The resolved
 * methods are cached in PayloadLoader.methodCache under fixed integer keys, while decodeBytes
 * supplies the reflected member names from keyBytes. The static counters stateA, stateB, baseIndex
 * and lastIndex are shared by all methods, and the static block calls initialize before it sets
 * fillChar and charTable.
 */
package app.db;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec2.KeyRecord;
import app.reflect.PayloadLoader;
import app.session9.AppStateGuard;
import app.session9.AuthMethodType;
import app.session9.AuthPromptHandler;
import app.session9.AuthenticationSession;
import app.session9.DeviceBiometricHandler;
import app.session9.PinAuthenticator;
import app.session9.PromptValidationHandler;
import app.session9.ScreenUnlockAuthenticator;

/**
 * Factory that maps each authentication method to a new handler instance.
 * Unsupported method types trigger an {@link UnsupportedOperationException}.
 */
final class HandlerFactory {

    /**
     * Decodes an obfuscated string with the pair substitution table held in {@link #charTable}
     * and stores the result in {@code o[0]}.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void decodeString(String decoded, int decodedLen, byte decodedOffset, Object[] o) {
        // Any Throwable raised in here, including a cause unwrapped from a reflective call, goes
        // to rethrow so it leaves the method unchanged without a throws clause.
        try {
            Object source;
            if (decoded != null) {
                // Only stateB is refreshed here; the parity value is computed but not read.
                int counter = stateA + 15;
                stateB = counter % 128;
                int parity = counter % 2;
                source = decoded.toCharArray();
            } else {
                source = decoded;
            }
            char[] chars = (char[]) source;
            KeyRecord keyRecord = new KeyRecord();
            char[] keyChars = HandlerFactory.charTable;

            // Each entry of charTable goes through the reflected one-int method, and the results
            // fill a fresh array that replaces keyChars, so charTable itself is left as it was.
            // With the empty table set in the static block, keyLen is 0 and keyChars becomes an
            // empty array at once.
            if (keyChars != null) {
                int keyLen = keyChars.length;
                char[] keyChars2 = new char[keyLen];
                int k = 0;
                // map every table entry through the reflectively resolved char function
                while (true) {
                    if (k >= keyLen) {
                        keyChars = keyChars2;
                        break;
                    }
                    // stateA is not assigned inside this loop, so the parity of stateA + 77 is the
                    // same on every pass and the loop takes one branch throughout.
                    int counter = stateA + 77;
                    stateB = counter % 128;
                    if (counter % 2 == 0) {
                        char c = keyChars[k];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            // The Method is cached under -1762293150, so the class resolution and
                            // name decoding run only on the first miss and later calls reuse it.
                            Object method = PayloadLoader.methodCache.get(-1762293150);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 52;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class loaded = (Class) PayloadLoader.resolveClass(classIndex,
                                        11 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                // decodeBytes with count 0 produces a one-character name from
                                // valueSeed and indexSeed alone and never indexes keyBytes.
                                decodeBytes(first, second, (byte) (second - 1), name);
                                method = loaded.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(-1762293150, method);
                            }
                            // Reflective calls wrap failures, so the catch rethrows the underlying
                            // cause when there is one and callers see the original exception.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        keyChars2[k] = mapped;
                        k /= 0;
                        continue;
                    }
                    char c = keyChars[k];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        Object method = PayloadLoader.methodCache.get(-1762293150);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class loaded = (Class) PayloadLoader.resolveClass(53
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 11 - Color.alpha(0),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second - 1), name);
                            method = loaded.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(-1762293150, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    keyChars2[k] = mapped;
                    k++;
                }
            }

            // fillChar goes through the same cached method, and the result becomes tableWidth, the
            // row length that turns a (row, column) pair into an index of row * tableWidth +
            // column in keyChars.
            char fill = HandlerFactory.fillChar;
            char tableWidth;
            try {
                Object[] args = {(int) fill};
                Object method = PayloadLoader.methodCache.get(-1762293150);
                if (method == null) {
                    Class loaded = (Class) PayloadLoader.resolveClass((ViewConfiguration.getTouchSlop() >> 8) + 52,
                            (ViewConfiguration.getTouchSlop() >> 8) + 11,
                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeBytes(first, second, (byte) (second - 1), name);
                    method = loaded.getMethod((String) name[0], int.class);
                    PayloadLoader.methodCache.put(-1762293150, method);
                }
                tableWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // With an odd decodedLen the last character has no partner, so it is only shifted down
            // by decodedOffset and the pair loop stops before it; for example, decodedLen 5 gives
            // pairEnd 4, pairs (0,1) and (2,3), and out[4] = chars[4] - decodedOffset.
            char[] out = new char[decodedLen];
            int pairEnd;
            if (decodedLen % 2 != 0) {
                pairEnd = decodedLen - 1;
                out[pairEnd] = (char) (chars[pairEnd] - decodedOffset);
            } else {
                pairEnd = decodedLen;
            }

            // keyRecord holds the current index and both characters, and it is handed to the
            // reflected helpers as Object arguments. Its row and column fields are read after
            // those calls, and this method assigns the columns itself only in the same-row case.
            if (pairEnd > 1) {
                keyRecord.index = 0;
                while (keyRecord.index < pairEnd) {
                    // As in the table loop, stateA stays fixed here, so every pair takes the same
                    // parity branch; both branches do identical work.
                    int counter = stateA + 71;
                    stateB = counter % 128;
                    pair: {
                        if (counter % 2 == 0) {
                            keyRecord.firstChar = chars[keyRecord.index];
                            keyRecord.secondChar = chars[keyRecord.index + 1];
                            // A pair of identical characters skips the table: both are shifted
                            // down by decodedOffset, so 'b','b' with offset 1 become 'a','a'.
                            if (keyRecord.firstChar == keyRecord.secondChar) {
                                out[keyRecord.index] = (char) (keyRecord.firstChar - decodedOffset);
                                out[keyRecord.index + 1] = (char) (keyRecord.secondChar - decodedOffset);
                                break pair;
                            }
                        } else {
                            keyRecord.firstChar = chars[keyRecord.index];
                            keyRecord.secondChar = chars[keyRecord.index + 1];
                            if (keyRecord.firstChar == keyRecord.secondChar) {
                                out[keyRecord.index] = (char) (keyRecord.firstChar - decodedOffset);
                                out[keyRecord.index + 1] = (char) (keyRecord.secondChar - decodedOffset);
                                break pair;
                            }
                        }
                        int position;
                        try {
                            // The helper cached under 1249747243 takes keyRecord and tableWidth
                            // and returns an int. That value, compared with firstColumn, chooses
                            // between the two lookup cases below.
                            Object[] args = {keyRecord, keyRecord, (int) tableWidth, keyRecord, keyRecord,
                                    (int) tableWidth, keyRecord, keyRecord, (int) tableWidth, keyRecord, keyRecord,
                                    (int) tableWidth, keyRecord};
                            Object method = PayloadLoader.methodCache.get(1249747243);
                            if (method == null) {
                                method = ((Class) PayloadLoader.resolveClass(563 - ImageFormat.getBitsPerPixel(0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 10,
                                        (char) ((android.os.Process.myTid() >> 22) + 53996)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                PayloadLoader.methodCache.put(1249747243, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (position != keyRecord.firstColumn) {
                            // For pairs in different rows, each output character is read at its
                            // own (row, column) in keyChars without any shift.
                            if (keyRecord.firstRow != keyRecord.secondRow) {
                                int firstIndex = keyRecord.firstRow * tableWidth + keyRecord.firstColumn;
                                int secondIndex = keyRecord.secondRow * tableWidth + keyRecord.secondColumn;
                                out[keyRecord.index] = keyChars[firstIndex];
                                out[keyRecord.index + 1] = keyChars[secondIndex];
                            } else {
                                // Only stateB is refreshed; extraParity is not read.
                                int extra = stateA + 115;
                                stateB = extra % 128;
                                int extraParity = extra % 2;
                                // same row: step both columns back by one
                                keyRecord.secondColumn = (keyRecord.secondColumn + tableWidth - 1) % tableWidth;
                                keyRecord.firstColumn = (keyRecord.firstColumn + tableWidth - 1) % tableWidth;
                                // After the shift, the columns cross over: the first output uses
                                // secondColumn and the second output uses firstColumn.
                                int firstIndex = keyRecord.firstRow * tableWidth + keyRecord.secondColumn;
                                int secondIndex = keyRecord.secondRow * tableWidth + keyRecord.firstColumn;
                                out[keyRecord.index] = keyChars[firstIndex];
                                out[keyRecord.index + 1] = keyChars[secondIndex];
                            }
                        } else {
                            // When the helper result equals firstColumn, the first index comes
                            // from the helper cached under 1041954389. The second index uses
                            // secondRow with the unchanged firstColumn.
                            int firstIndex;
                            try {
                                Object[] args = {keyRecord, keyRecord, (int) tableWidth, (int) tableWidth,
                                        keyRecord, keyRecord, (int) tableWidth, (int) tableWidth, keyRecord,
                                        (int) tableWidth, keyRecord};
                                Object method = PayloadLoader.methodCache.get(1041954389);
                                if (method == null) {
                                    Class loaded = (Class) PayloadLoader.resolveClass(
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 185,
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 11,
                                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 14144));
                                    byte first = (byte) 0;
                                    // Both seeds are 0 here, unlike the other name lookups, so
                                    // this call yields a different one-character member name.
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) second, name);
                                    method = loaded.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    PayloadLoader.methodCache.put(1041954389, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = keyRecord.secondRow * tableWidth + keyRecord.firstColumn;
                            out[keyRecord.index] = keyChars[firstIndex];
                            out[keyRecord.index + 1] = keyChars[secondIndex];
                        }
                    }
                    // Each pass consumes two characters, whichever branch wrote them.
                    keyRecord.index += 2;
                }
            }

            // stateA is rewritten from stateB before and after the final pass; neither parity
            // value is read.
            int counter = stateB + 25;
            stateA = counter % 128;
            int parity = counter % 2;
            // Every output character, including the odd tail and identical pairs, is XORed with
            // 13722 as the last step, after all table lookups.
            for (int j = 0; j < decodedLen; j++) {
                out[j] ^= 13722;
            }
            String decodedStr = new String(out);
            int next = stateB + 79;
            stateA = next % 128;
            int nextParity = next % 2;
            // The method returns nothing, so the decoded string goes back through the caller's
            // one-element array.
            o[0] = decodedStr;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a reflective member name from {@link #keyBytes} and stores it in {@code out[0]}.
     */
    @SuppressWarnings("deprecation")
    private static void decodeBytes(short count, byte valueSeed, byte indexSeed, Object[] out) {
        // index starts at 3 - 3 * indexSeed and value at 109 - 3 * valueSeed, and the name has
        // count * 2 + 1 bytes. Each later byte is the previous value minus keyBytes at the next
        // index, so keyBytes needs more than index + 2 * count entries; with the empty array from
        // initialize, only count 0 works, which is what every call here passes.
        int index = 3 - indexSeed * 3;
        byte[] source = keyBytes;
        int value = 109 - valueSeed * 3;
        int length = count * 2 + 1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        // With a null keyBytes, the first byte becomes last - index instead of the seeded value.
        if (source == null) {
            value = last + -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The deprecated String(byte[], int hibyte) constructor builds each char from the
                // byte's low 8 bits with a high byte of 0, so bytes count as unsigned; this is why
                // deprecation warnings are suppressed.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            pos++;
            value += -source[index];
        }
    }

    /**
     * Runs first in the static block, so keyBytes and keyOffset are set before lastIndex, fillChar
     * and charTable.
     */
    static void initialize() {
        keyBytes = new byte[]{};
        keyOffset = 102;
    }

    /**
     * Each call returns a new instance, and PIN is the only type whose handler receives the type
     * itself. UNSUPPORTED maps to PromptValidationHandler instead of throwing. Only constants not
     * listed here reach the default branch, and a null argument fails with NullPointerException at
     * the switch.
     */
    static AuthenticationSession createHandler(AuthMethodType authMethodType) {
        // lastIndex becomes (baseIndex + 3) % 128; baseIndex is never changed in this class, and
        // parity is not read.
        int counter = baseIndex + 3;
        lastIndex = counter % 128;
        int parity = counter % 2;
        switch (authMethodType) {
            case PIN:
                return new PinAuthenticator(authMethodType);
            case APP_STATE:
                return new AppStateGuard();
            case DEVICE_BIOMETRIC:
                return new DeviceBiometricHandler();
            case SCREEN_UNLOCK:
                return new ScreenUnlockAuthenticator();
            case CONSENT: {
                AuthPromptHandler authPromptHandler = new AuthPromptHandler();
                // The CONSENT path refreshes lastIndex again before returning; the parity is not
                // read.
                int next = baseIndex + 99;
                lastIndex = next % 128;
                int nextParity = next % 2;
                return authPromptHandler;
            }
            case UNSUPPORTED:
                return new PromptValidationHandler();
            default: {
                StringBuilder builder = new StringBuilder();
                // The length and offset for the message prefix come from platform calls with fixed
                // inputs rather than from literals.
                int length = 17 - ExpandableListView.getPackedPositionChild(0L);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte offset = (byte) (31 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                Object[] result = new Object[1];
                decodeString("", length, offset, result);
                // The message is the interned decoded prefix followed by the enum constant's name,
                // so it names the rejected type.
                String message = builder.append(((String) result[0]).intern())
                        .append(authMethodType.name()).toString();
                throw new UnsupportedOperationException(message);
            }
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable, even a checked one,
     * escapes without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(e), which tells the compiler the branch ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * stateA and stateB feed each other: decodeString writes stateB from stateA and stateA from
     * stateB, always reduced modulo 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int baseIndex = 0;

    /**
     * Written by the static block and by createHandler; it is not read in this class.
     */
    private static int lastIndex;
    /**
     * Mapped through the reflected method to give tableWidth in decodeString.
     */
    private static char fillChar;
    /**
     * The source table for decodeString's substitution; it is set to an empty array at class
     * initialization.
     */
    private static char[] charTable;

    public static int keyOffset;

    /**
     * decodeBytes reads this field on every call, and because it is public and non-final,
     * replacing it changes the member names that decodeBytes produces afterward.
     */
    public static byte[] keyBytes;

    static {
        // initialize must run before the fields below are assigned, since they follow it in the
        // static block.
        initialize();
        lastIndex = 1;
        fillChar = '\ue09a';
        charTable = new char[]{};
    }
}
