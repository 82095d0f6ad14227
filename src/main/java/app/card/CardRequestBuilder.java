/*
 * Validates a card request's name: validate builds a field label at runtime through getActivities,
 * then passes the name and that label to requireValidString, which throws only when a non-null
 * name's length is outside 1..8192. getActivities gets its helpers by reflection through
 * PayloadLoader, caching each Method in PayloadLoader.methodCache under a fixed integer key, and
 * builds the label character by character in a CharState and a StringBuilder. buildName makes the
 * reflective method names from nameTable, which the static initializer fills before any call can
 * reach it. The static counter pairs flowState/flowSeed and decodeState/decodeSeed are shared by
 * all instances and rewritten mod 128 on every pass, and the parity of each sum selects a branch.
 */
package app.card;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

import app.codec2.CharState;
import app.reflect.PayloadLoader;

public final class CardRequestBuilder implements app.card.RequestValidator {
    /**
     * Byte table that buildName reads after the first character; initNameTable assigns it.
     */
    public static byte[] nameTable = null;
    /**
     * Only its low three bits are used, as the first buildName argument in the byte-decoding
     * lookups of getActivities.
     */
    public static int nameSeed;
    /**
     * Read by getActivities in place of encodedData whenever that array is null.
     */
    private static short[] shortTable;
    /**
     * decodeState and decodeSeed feed each other inside getActivities; each step adds a constant,
     * keeps the sum mod 128 and branches on the sum's parity.
     */
    private static int decodeState;
    private static int decodeSeed;
    /**
     * flowState and flowSeed do the same for getName and validate.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * Keys that are either XORed with the 64-bit constant used throughout getActivities or passed
     * as arguments to the reflective helpers.
     */
    private static int lengthKey;
    private static int indexKey;
    private static byte[] encodedData;
    private static int charKey;
    private final String name;

    static {
        nameSeed = 0;
        initNameTable();
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        lengthKey = -123829287;
        indexKey = 1285509232;
        encodedData = new byte[]{};
        charKey = 1233000586;
    }

    /**
     * The name is stored as given; null is allowed, since requireValidString accepts a null value.
     */
    public CardRequestBuilder(String name) {
        this.name = name;
    }

    public final String getName() {
        // With the initial flowSeed of 1, flow is 78, which is even, so the ternary yields 36 and
        // the stored name is returned.
        int flow = CardRequestBuilder.flowSeed + 77;
        flowState = flow % 128;
        if ((flow % 2 != 0 ? 12 : 36) != 12) {
            return name;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void validate() throws WalletValidationException {
        // Advances the shared flow counter; flowParity is computed but not read afterwards.
        int flow = flowSeed + 59;
        flowState = flow % 128;
        int flowParity = flow % 2;
        String name = this.name;
        // These library calls feed the getActivities arguments; for example complexToFloat(0) is
        // 0.0, so lengthSeed is 0 - 45 = -45.
        short charOffset = (short) ExpandableListView.getPackedPositionType(0L);
        float complexToFloat = TypedValue.complexToFloat(0);
        int lengthSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 45;
        int startSeed = 1274948730 - (byte) KeyEvent.getModifierMetaStateMask();
        int keySeed = (ViewConfiguration.getTouchSlop() >> 8) + 1310680289;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction makes the sign term 1, so mask is 80; a zero friction would
        // give 81.
        byte mask = (byte) (81 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] result = new Object[1];
        // getActivities writes the label into result[0]; it is a String, so the cast on the next
        // line holds.
        getActivities(charOffset, lengthSeed, startSeed, keySeed, mask, result);
        // The built label becomes the field name reported in the InvalidFormat exception when the
        // length check fails.
        requireValidString(name, 1, 8192, ((String) result[0]).intern());
        // Moves the counter back into flowSeed, so the next getName or validate call starts from a
        // different sum.
        int nextFlow = flowState + 35;
        flowSeed = nextFlow % 128;
        if ((nextFlow % 2 == 0 ? 45 : 30) != 30) {
            try {
                int trap = 13 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Decodes an obfuscated string and stores it in out[0].
     */
    private static void getActivities(short charOffset, int lengthSeed, int startSeed, int keySeed, byte mask,
            Object[] out) {
        // The whole body sits in one try so that any Throwable, checked ones included, leaves
        // through rethrow without a throws clause.
        try {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            // First step: a two-int helper called with (lengthSeed, lengthKey) returns the length
            // of the string to build.
            int lengthKey = CardRequestBuilder.lengthKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthSeed;
                // Key -279486775 is also used by the lookup further down, so whichever call runs
                // first resolves and caches the method for both.
                Object method = PayloadLoader.methodCache.get(-279486775);
                if (method == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    Class clazz = (Class) PayloadLoader.resolveClass(
                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 451,
                            11 - TextUtils.indexOf("", "", 0, 0), (char) (TextUtils.indexOf("", '0', 0) + 33977));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] nameOut = new Object[1];
                    buildName(first, second, (byte) (second - 1), nameOut);
                    method = clazz.getMethod((String) nameOut[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception, and the wrapper itself
                // is rethrown only when it has no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // A length of -1 means the real length must be read from a table; fromTable remembers
            // this, and later it shifts the start index by one.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] data = CardRequestBuilder.encodedData;
                // When encodedData exists, each byte is passed through a one-int helper cached
                // under -557063686 and collected into a new array.
                if ((data != null ? 0 : 1) == 0) {
                    int flow = decodeState + 119;
                    decodeSeed = flow % 128;
                    int flowParity = flow % 2;
                    int dataLength = data.length;
                    byte[] decoded = new byte[dataLength];
                    int index = 0;
                    while (index < dataLength) {
                        int loopFlow = decodeState + 21;
                        decodeSeed = loopFlow % 128;
                        if ((loopFlow % 2 == 0 ? 1 : 0) != 1) {
                            byte value = data[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = PayloadLoader.methodCache.get(-557063686);
                                if (method == null) {
                                    Class clazz = (Class) PayloadLoader.resolveClass(280 - View.getDefaultSize(0, 0),
                                            11 - Gravity.getAbsoluteGravity(0, 0),
                                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33453));
                                    // With nameSeed 233 the low bits are 1, so buildName receives
                                    // (1, 0, -1).
                                    byte first = (byte) (nameSeed & 7);
                                    byte second = (byte) (first - 1);
                                    Object[] nameOut = new Object[1];
                                    buildName(first, second, (byte) (second - 1), nameOut);
                                    method = clazz.getMethod((String) nameOut[0], int.class);
                                    PayloadLoader.methodCache.put(-557063686, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = byteValue;
                            index++;
                            continue;
                        }
                        byte value = data[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = PayloadLoader.methodCache.get(-557063686);
                            if (method == null) {
                                Class clazz = (Class) PayloadLoader.resolveClass(TextUtils.getTrimmedLength("") + 280,
                                        (KeyEvent.getMaxKeyCode() >> 16) + 11,
                                        (char) (33453 - KeyEvent.keyCodeFromString("")));
                                byte first = (byte) (nameSeed & 7);
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                buildName(first, second, (byte) (second - 1), nameOut);
                                method = clazz.getMethod((String) nameOut[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = byteValue;
                        index >>>= 0;
                    }
                    data = decoded;
                }
                // A non-null data array takes the length from encodedData at the index returned by
                // the helper; otherwise it comes from shortTable, with both results combined with
                // lengthKey after XOR with the constant.
                if ((data != null ? 22 : 10) != 10) {
                    byte[] table = CardRequestBuilder.encodedData;
                    int indexKey = CardRequestBuilder.indexKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexKey;
                        args[0] = startSeed;
                        Object method = PayloadLoader.methodCache.get(-279486775);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int classId = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 450;
                            int nameLength = 11 - Color.green(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class clazz = (Class) PayloadLoader.resolveClass(classId, nameLength,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33975));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            buildName(first, second, (byte) (second - 1), nameOut);
                            method = clazz.getMethod((String) nameOut[0], int.class, int.class);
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
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0xa2424b30f89e83f5L)
                            + (int) (CardRequestBuilder.lengthKey ^ 0xa2424b30f89e83f5L));
                } else {
                    length = (short) ((short) (int) (shortTable[startSeed
                            + (int) (CardRequestBuilder.indexKey ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (CardRequestBuilder.lengthKey ^ 0xa2424b30f89e83f5L));
                    int flow = decodeSeed + 115;
                    decodeState = flow % 128;
                    int flowParity = flow % 2;
                }
            }
            // Only a positive length produces characters; for zero or negative lengths out[0] is
            // the empty string.
            if ((length > 0 ? 1 : 0) == 1) {
                int flow = decodeState + 113;
                decodeSeed = flow % 128;
                int start;
                int offset;
                // The parity of the decode sum picks one of two formulas for the start index; in
                // both, offset is 1 exactly when the length came from a table.
                if ((flow % 2 == 0 ? 1 : 0) != 0) {
                    start = (startSeed * length << 3) + (int) (CardRequestBuilder.indexKey - -6754753817400671243L);
                    if (fromTable == 0) {
                        offset = 0;
                    } else {
                        offset = 1;
                    }
                } else {
                    start = startSeed + length - 2 + (int) (CardRequestBuilder.indexKey ^ 0xa2424b30f89e83f5L);
                    if (fromTable == 0) {
                        offset = 0;
                    } else {
                        offset = 1;
                    }
                }
                state.index = start + offset;
                int charKey = CardRequestBuilder.charKey;
                Object result;
                try {
                    // Four-argument helper called as (state, keySeed, charKey, builder); it
                    // returns the builder, and the first character is taken from
                    // state.currentChar.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = charKey;
                    args[1] = keySeed;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(-385017202);
                    if (method == null) {
                        int classId = 542 - TextUtils.indexOf("", "");
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) PayloadLoader.resolveClass(classId,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11,
                                (char) (34934
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.currentChar);
                // lastChar seeds the next step, because every later character is computed relative
                // to the previous one.
                state.lastChar = state.currentChar;
                // A local copy of encodedData in which every byte is XORed with the constant's low
                // byte; only its null test is used afterwards, as hasData.
                byte[] data = CardRequestBuilder.encodedData;
                if ((data != null ? 34 : 91) == 34) {
                    int dataLength = data.length;
                    byte[] decoded = new byte[dataLength];
                    for (int index = 0; index < dataLength; index++) {
                        decoded[index] = (byte) (int) (data[index] ^ 0xa2424b30f89e83f5L);
                    }
                    data = decoded;
                }
                int hasData = data != null ? 1 : 0;
                // Position starts at 1 because the first character is already in the builder.
                state.position = 1;
                // Each character is derived from the previous one and the next table entry
                while (state.position < length) {
                    int loopFlow = decodeState + 51;
                    int loopState = loopFlow % 128;
                    decodeSeed = loopState;
                    int loopParity = loopFlow % 2;
                    // With data present, one branch adds ((value + charOffset) ^ mask) to
                    // lastChar; the shortTable branch does the same with a short value and walks
                    // state.index downward.
                    if (hasData != 0) {
                        loopState += 99;
                        decodeState = loopState % 128;
                        int next;
                        if ((loopState % 2 != 0 ? 39 : 16) != 39) {
                            byte value = (byte) (int) (CardRequestBuilder.encodedData[state.index--]
                                    ^ 0xa2424b30f89e83f5L);
                            next = state.lastChar + ((byte) (value + charOffset) ^ mask);
                        } else {
                            byte value = (byte) (int) (CardRequestBuilder.encodedData[state.index++]
                                    % -6754753817400671243L);
                            next = state.lastChar / ((byte) (value + charOffset) | mask);
                        }
                        // The int result is narrowed to a char, so values above 0xFFFF wrap
                        // around.
                        state.currentChar = (char) next;
                    } else {
                        short value = (short) (int) (shortTable[state.index--] ^ 0xa2424b30f89e83f5L);
                        state.currentChar = (char) (state.lastChar + ((short) (value + charOffset) ^ mask));
                    }
                    builder.append(state.currentChar);
                    state.lastChar = state.currentChar;
                    state.position++;
                }
            }
            // Whatever has been appended, possibly nothing, becomes the label that validate reads
            // back from out[0].
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a reflective method name from nameTable and stores it in out[0].
     */
    private static void buildName(short start, short lengthSeed, short offsetSeed, Object[] out) {
        // Initial value is 66 - start, the output length is 1 - 2 * lengthSeed, and the table
        // cursor starts at offsetSeed + 4; every shown call passes lengthSeed 0, so the length is
        // 1.
        int value = 66 - start;
        byte[] table = nameTable;
        int length = 1 - lengthSeed * 2;
        int position = offsetSeed + 4;
        byte[] chars = new byte[length];
        int index;
        // A null table subtracts the cursor from the first value, since table entries are only
        // read after the first byte is written.
        if (table == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // Each byte is written before the next table entry is subtracted, so a one-byte name
            // never reads the table.
            chars[index] = (byte) value;
            if (++index == length) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to a char in
                // 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            value += -table[position];
        }
    }

    /**
     * Sets the empty name table and the seed 233 whose low bits getActivities uses.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 233;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, propagates
     * unchanged; the RuntimeException return type lets callers write throw rethrow(e) to end a
     * path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
