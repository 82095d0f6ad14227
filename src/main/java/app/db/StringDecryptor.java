/*
 * Reads five flags, one check value and one integer from a JsonConfig and packs them into a
 * MethodType, looking up each key name through decodeString instead of a literal. decodeString
 * gets the string length and a first character from helper methods resolved by reflection through
 * PayloadLoader and cached in PayloadLoader.methodCache under fixed integer keys. It then rebuilds
 * each next character from the previous one plus a table entry. buildName assembles those
 * reflective method names from dataBytes. Every routine shares static keys, tables and counters
 * that the static initializer sets once through initData and then initFields.
 */
package app.db;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Set;

import app.codec10.DataArray;
import app.codec10.DataException;
import app.codec10.JsonConfig;
import app.codec2.CharState;
import app.crypto5.MethodType;
import app.crypto5.StringVault;
import app.display.CheckResult;
import app.emv.format.DecodeException;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.session9.AuthMethodType;

/**
 * Holds only static state and static methods, so the keys, tables and counters below are shared by
 * every call in the process.
 */
public final class StringDecryptor {
    /**
     * Per-character deltas for buildName; initData sets an empty array, so buildName can only
     * build names whose length needs no delta, that is size 0.
     */
    public static byte[] dataBytes = null;
    /**
     * Set to 57 by initData; decodeString takes its low three bits (57 & 7 = 1) as the start value
     * for one reflective name.
     */
    public static int dataSeed;
    /**
     * Encoded characters read by decodeString when this field is non-null; initFields sets an
     * empty array, which counts as present, not null.
     */
    private static byte[] byteTable;
    /**
     * Fallback table read by decodeString only on the paths where the byte table copy is null.
     */
    private static short[] shortTable;
    /**
     * Passed with the encoded length to the length helper, and mixed into the table-derived length
     * paths.
     */
    private static int keyA;
    /**
     * Handed to the first-character helper as its third argument.
     */
    private static int offset;
    /**
     * Passed with the start index to the position helper, and mixed into the start position of the
     * character walk.
     */
    private static int keyB;
    /**
     * Branch counters: each update adds a constant and stores the sum modulo 128 in the other
     * counter, so both stay in 0..127.
     */
    private static int branchCounterA;
    private static int branchCounterB;
    /**
     * Call counters for decryptSettings; callCounterMod receives the sum modulo 128.
     */
    private static int callCounter;
    private static int callCounterMod;

    static {
        // initData must run before initFields and before any decodeString call, because decoding
        // reads dataSeed, dataBytes and the keys; running them in this initializer guarantees that
        // order.
        dataSeed = 0;
        initData();
        branchCounterA = 0;
        branchCounterB = 1;
        callCounter = 0;
        callCounterMod = 1;
        initFields();
        // These platform calls return values that are discarded; they only add calls on the
        // initialization path.
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", "", 0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollBarSize();
        // With callCounter at 0 this yields 121, and 121 % 128 keeps callCounterMod at 121.
        int counter = callCounter + 121;
        callCounterMod = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Decodes six key names in a fixed order, reads each from config, and builds the MethodType
     * from the results. A DataException from any lookup is rethrown as a DecodeException whose
     * message starts with a separately decoded prefix. Other throwables from decodeString
     * propagate unchecked.
     */
    public static MethodType decryptSettings(JsonConfig config) throws DecodeException {
        MethodType settings;
        try {
            Logger2.ensureLoaded();
            // TextUtils.lastIndexOf on an empty string returns -1, so the adjust is -1 - (-1) = 0.
            short firstAdjust = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int firstLength = -4 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int firstStart = -567418203 - (android.os.Process.myTid() >> 22);
            int firstSeed = -624659742 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            byte firstKey = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            // decodeString returns through a one-element array; slot 0 holds the String
            // afterwards, and it is interned before use as a key.
            Object[] firstName = new Object[1];
            decodeString(firstAdjust, firstLength, firstStart, firstSeed, firstKey, firstName);
            // Boolean.FALSE is passed as the default for this flag, as it is for the next three.
            boolean firstFlag = config.getBoolean(((String) firstName[0]).intern(), Boolean.FALSE);
            short secondAdjust = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int secondLength = KeyEvent.keyCodeFromString("") - 5;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int secondStart = -567418187 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int secondSeed = -624659728 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
            byte secondKey = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            Object[] secondName = new Object[1];
            decodeString(secondAdjust, secondLength, secondStart, secondSeed, secondKey, secondName);
            boolean secondFlag = config.getBoolean(((String) secondName[0]).intern(), Boolean.FALSE);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // getPackedPositionForChild(0, 0) sets the top (child type) bit, so the packed value
            // is negative and the adjust is -1 - (-1) = 0.
            short thirdAdjust = (short) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0F, so the comparison gives 0 and the length is -5.
            int thirdLength = -5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int thirdStart = -567418165 + (ViewConfiguration.getPressedStateDuration() >> 16);
            int thirdSeed = -624659730 - (ViewConfiguration.getLongPressTimeout() >> 16);
            // indexOf("", '0') is -1, so the key byte becomes 0; the same holds for checkAdjust
            // below.
            byte thirdKey = (byte) (TextUtils.indexOf("", '0') + 1);
            Object[] thirdName = new Object[1];
            decodeString(thirdAdjust, thirdLength, thirdStart, thirdSeed, thirdKey, thirdName);
            boolean thirdFlag = config.getBoolean(((String) thirdName[0]).intern(), Boolean.FALSE);
            short fourthAdjust = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int fourthLength = -5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int fourthStart = -567418147 + View.MeasureSpec.makeMeasureSpec(0, 0);
            // resolveOpacity returns its first argument when both are equal, so this adds 0 to the
            // seed.
            int fourthSeed = -624659748 + Drawable.resolveOpacity(0, 0);
            byte fourthKey = (byte) ExpandableListView.getPackedPositionGroup(0L);
            Object[] fourthName = new Object[1];
            decodeString(fourthAdjust, fourthLength, fourthStart, fourthSeed, fourthKey, fourthName);
            boolean fourthFlag = config.getBoolean(((String) fourthName[0]).intern(), Boolean.FALSE);
            short checkAdjust = (short) (TextUtils.indexOf("", '0') + 1);
            int checkLength = -5 - TextUtils.getTrimmedLength("");
            // getMirror('0') returns '0' (48) because the digit has no mirror, so checkStart is
            // -567418168 + 48 = -567418120.
            int checkStart = -567418168 + AndroidCharacter.getMirror('0');
            int checkSeed = -624659733 - (ViewConfiguration.getLongPressTimeout() >> 16);
            byte checkKey = (byte) TextUtils.indexOf("", "");
            Object[] checkName = new Object[1];
            decodeString(checkAdjust, checkLength, checkStart, checkSeed, checkKey, checkName);
            // The raw config value is mapped by CheckResult.fromValue rather than read as a
            // boolean.
            CheckResult checkResult = CheckResult.fromValue(config.getValue(((String) checkName[0]).intern()));
            short numberAdjust = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
            // argb(0,0,0,0) is 0, so numberLength is -5.
            int numberLength = Color.argb(0, 0, 0, 0) - 5;
            int numberStart = -567418104 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            // rgb(0,0,0) is opaque black, 0xFF000000 = -16777216, so the seed is -641436946 +
            // 16777216 = -624659730, in the same range as the other seeds.
            int numberSeed = -641436946 - Color.rgb(0, 0, 0);
            byte numberKey = (byte) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] numberName = new Object[1];
            decodeString(numberAdjust, numberLength, numberStart, numberSeed, numberKey, numberName);
            // Integer.valueOf(-1) is the default passed to getInteger, and the result is unboxed.
            int intValue = config.getInteger(((String) numberName[0]).intern(), Integer.valueOf(-1)).intValue();
            settings = new MethodType(firstFlag, secondFlag, thirdFlag, fourthFlag, checkResult, intValue);
        } catch (DataException e) {
            // The decoded prefix is followed by the DataException message, so the cause text is
            // kept while the exception type changes.
            StringBuilder builder = new StringBuilder();
            short errorAdjust = (short) TextUtils.indexOf("", "", 0);
            int errorLength = (ViewConfiguration.getWindowTouchSlop() >> 8) - 5;
            int errorStart = -567418067 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int errorSeed = TextUtils.indexOf("", '0') - 624659770;
            // getMirror('0') - 48 is 0, so the error-prefix key byte is 0.
            byte errorKey = (byte) (AndroidCharacter.getMirror('0') - 48);
            Object[] prefix = new Object[1];
            decodeString(errorAdjust, errorLength, errorStart, errorSeed, errorKey, prefix);
            String message = builder.append(((String) prefix[0]).intern()).append(e.getMessage()).toString();
            throw new DecodeException(message);
        }
        // Only reached after a successful build; the catch path always throws first.
        int counter = callCounter + 83;
        callCounterMod = counter % 128;
        int parity = counter % 2;
        return settings;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(short adjust, int encodedLength, int startIndex, int seed, byte xorKey, Object[] result) {
        try {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            // The key is copied to a local before the reflective call, so the length helper
            // receives the value read at entry.
            int currentKeyA = keyA;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = currentKeyA;
                args[0] = encodedLength;
                // The helper is resolved once and cached under this key; later calls, including
                // the position lookups below that share the key, reuse the cached Method.
                Object method = PayloadLoader.methodCache.get(-279486775);
                if (method == null) {
                    int classIndex = Color.alpha(0) + 451;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The class index and the third argument each add a platform value that the
                    // sign test keeps at 0 or ±1; the result is 451 plus that adjustment.
                    Class loaded = (Class) PayloadLoader.loadClass(classIndex,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10,
                            (char) (33975 - TextUtils.indexOf("", '0', 0, 0)));
                    byte nameStart = (byte) 0;
                    byte nameStep = (byte) nameStart;
                    Object[] methodName = new Object[1];
                    buildName(nameStart, nameStep, (byte) nameStep, methodName);
                    // The helper is looked up with two int parameters and called statically, so
                    // the receiver passed to invoke is null.
                    method = loaded.getMethod((String) methodName[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int missing;
            // A length of -1 marks the string as not resolved by the helper; missing then selects
            // the table-based length and a one-step shift of the start position.
            if (length == -1) {
                int counter = branchCounterB + 111;
                branchCounterA = counter % 128;
                int parity = counter % 2;
                missing = 1;
            } else {
                missing = 0;
            }
            // The 31/7 comparison only re-tests missing: the block runs exactly when missing is 1.
            if ((missing != 0 ? 31 : 7) == 31) {
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    // Every byte of the table goes through a cached one-int helper, and the
                    // results fill a new array; the field itself is not changed.
                    for (int index = 0; index < tableLength; index++) {
                        byte encoded = table[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = PayloadLoader.methodCache.get(-557063686);
                            if (method == null) {
                                Class loaded = (Class) PayloadLoader.loadClass(280 - View.resolveSizeAndState(0, 0, 0),
                                        11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) (33452 - TextUtils.lastIndexOf("", '0')));
                                // nameStart is dataSeed & 7, which is 1 for seed 57; nameStep is
                                // 0, so buildName yields a one-character name with code 66 - 1 =
                                // 65.
                                byte nameStart = (byte) (dataSeed & 7);
                                byte nameStep = (byte) (nameStart - 1);
                                Object[] methodName = new Object[1];
                                buildName(nameStart, nameStep, (byte) nameStep, methodName);
                                method = loaded.getMethod((String) methodName[0], int.class);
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
                    }
                    table = decoded;
                }
                // Non-null table copies take the else branch; only a null copy falls back to
                // shortTable.
                if ((table != null ? 73 : 98) != 73) {
                    length = (short) ((short) (int) (shortTable[startIndex + (int) (keyB ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (keyA ^ 0xa2424b30f89e83f5L));
                } else {
                    int counter = branchCounterA + 63;
                    branchCounterB = counter % 128;
                    int value;
                    // The parity of the counter picks one of two formulas for the length taken
                    // from byteTable at the position the helper returns.
                    if (counter % 2 == 0) {
                        byte[] currentTable = byteTable;
                        int currentKeyB = keyB;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = currentKeyB;
                            args[0] = startIndex;
                            Object method = PayloadLoader.methodCache.get(-279486775);
                            if (method == null) {
                                int classIndex = ExpandableListView.getPackedPositionChild(0L) + 452;
                                int classLength = 11 - Color.argb(0, 0, 0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class loaded = (Class) PayloadLoader.loadClass(classIndex, classLength,
                                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                        + 33976));
                                byte nameStart = (byte) 0;
                                byte nameStep = (byte) nameStart;
                                Object[] methodName = new Object[1];
                                buildName(nameStart, nameStep, (byte) nameStep, methodName);
                                method = loaded.getMethod((String) methodName[0], int.class, int.class);
                                PayloadLoader.methodCache.put(-279486775, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        value = (byte) (int) (currentTable[position] / -6754753817400671243L)
                                * (int) (keyA / -6754753817400671243L);
                    } else {
                        byte[] currentTable = byteTable;
                        int currentKeyB = keyB;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = currentKeyB;
                            args[0] = startIndex;
                            Object method = PayloadLoader.methodCache.get(-279486775);
                            if (method == null) {
                                Class loaded = (Class) PayloadLoader.loadClass(499 - AndroidCharacter.getMirror('0'),
                                        android.os.Process.getGidForName("") + 12,
                                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 33976));
                                byte nameStart = (byte) 0;
                                byte nameStep = (byte) nameStart;
                                Object[] methodName = new Object[1];
                                buildName(nameStart, nameStep, (byte) nameStep, methodName);
                                method = loaded.getMethod((String) methodName[0], int.class, int.class);
                                PayloadLoader.methodCache.put(-279486775, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        value = (byte) (int) (currentTable[position] ^ 0xa2424b30f89e83f5L)
                                + (int) (keyA ^ 0xa2424b30f89e83f5L);
                    }
                    // The computed value is narrowed to a byte, so the length lies in -128..127
                    // and the walk below runs only for 1..127.
                    length = (byte) value;
                }
            }
            // A length of zero or less skips decoding entirely and result[0] gets an empty string.
            if (length > 0) {
                int counterA = branchCounterA;
                int counter = counterA + 5;
                branchCounterB = counter % 128;
                int position;
                int extra;
                // The labeled block sets position by counter parity and adds 1 to the start when
                // missing is 1, otherwise 0.
                computeStart: {
                    if ((counter % 2 == 0 ? 0 : 1) != 1) {
                        position = (startIndex / length >>> 3) * (int) (keyB | 0xa2424b30f89e83f5L);
                        if (missing == 0) {
                            extra = 0;
                            break computeStart;
                        }
                    } else {
                        position = startIndex + length - 2 + (int) (keyB ^ 0xa2424b30f89e83f5L);
                        if (missing == 0) {
                            extra = 0;
                            break computeStart;
                        }
                    }
                    counterA += 75;
                    branchCounterB = counterA % 128;
                    int parity = counterA % 2;
                    extra = 1;
                }
                // state.index is where the backward walk through the table begins.
                state.index = position + extra;
                int currentOffset = offset;
                Object seeded;
                try {
                    // The four-argument helper gets the state, seed, offset and builder. Its
                    // return value is used as the StringBuilder that receives state.currentChar,
                    // the first character.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = currentOffset;
                    args[1] = seed;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(-385017202);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 542,
                                (KeyEvent.getMaxKeyCode() >> 16) + 11,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 34935)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, method);
                    }
                    seeded = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) seeded).append(state.currentChar);
                state.previousChar = state.currentChar;
                byte[] table = byteTable;
                if ((table != null ? 28 : 72) != 72) {
                    int tableCounter = branchCounterA + 13;
                    branchCounterB = tableCounter % 128;
                    int tableParity = tableCounter % 2;
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        // Each byte is XORed with the long constant and narrowed back to a byte;
                        // only whether this copy is null is used afterwards.
                        decoded[index] = (byte) (int) (table[index] ^ 0xa2424b30f89e83f5L);
                    }
                    table = decoded;
                }
                int hasTable = table != null ? 1 : 0;
                // The counter starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more.
                state.counter = 1;
                while (state.counter < length) {
                    if (hasTable != 0) {
                        // Entries are read from the field byteTable while state.index moves down
                        // by one each step. For example, previous char 100, entry 3, adjust 0 and
                        // key 0 give 100 + (3 ^ 0) = 103.
                        byte encoded = (byte) (int) (byteTable[state.index--] ^ 0xa2424b30f89e83f5L);
                        state.currentChar = (char) (state.previousChar + ((byte) (encoded + adjust) ^ xorKey));
                    } else {
                        // Same recurrence over 16-bit entries when no byte table is present.
                        short encoded = (short) (int) (shortTable[state.index--] ^ 0xa2424b30f89e83f5L);
                        state.currentChar = (char) (state.previousChar + ((short) (encoded + adjust) ^ xorKey));
                    }
                    builder.append(state.currentChar);
                    state.previousChar = state.currentChar;
                    state.counter++;
                    int loopCounter = branchCounterA + 103;
                    branchCounterB = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                }
            }
            result[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from dataBytes and stores it in result[0].
    private static void buildName(short start, short step, int size, Object[] result) {
        int position = step * 3 + 4;
        int value = 66 - start;
        byte[] data = dataBytes;
        // The length is 1 - size * 4, so size 0 gives one byte and any positive size gives a
        // negative length.
        int length = 1 - size * 4;
        byte[] chars = new byte[length];
        int index;
        // With null data the start value is advanced by the position and the position moves one
        // step before the loop.
        if (data == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) value;
            if (next == length) {
                // The two-argument String constructor uses 0 as the high byte, so each char is
                // just its byte value taken as unsigned.
                result[0] = new String(chars, 0);
                return;
            }
            // Only reached when more than one byte is needed; dataBytes supplies the running
            // deltas.
            value += data[position];
            position++;
            index = next;
        }
    }

    /**
     * Must run before initFields and before any decoding; called from the static initializer.
     */
    static void initData() {
        dataBytes = new byte[]{};
        dataSeed = 57;
    }

    /**
     * Sets the keys, offset and byte table read by decodeString; shortTable is not assigned here.
     */
    static void initFields() {
        keyA = -123829263;
        keyB = -649290118;
        byteTable = new byte[]{};
        offset = -576385424;
    }

    /** The authentication patterns of the server settings for the given methods; their key names are hidden strings. */
    public static StringVault parse(DataArray patterns, Set<AuthMethodType> methods) {
        throw new IllegalStateException("hidden authentication pattern key names absent");
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable, checked or not, is
     * thrown without a throws clause. The method never returns, and "throw sneakyThrow(x)" only
     * satisfies the compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
