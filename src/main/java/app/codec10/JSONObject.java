/*
 * Keeps string keys mapped to values in insertion order and offers typed readers over them:
 * get-style methods throw when the key is absent or the value does not convert, while opt-style
 * methods mostly return a fallback or null instead. Values are converted through ValueConverter.
 * wrap turns collections, arrays and maps into JsonArray and JSONObject, and turns a null into the
 * shared sentinel. writeTo streams the entries into a JSONStringer for toString. Exception texts
 * are assembled at run time by the private decode helpers, which call methods found by reflection
 * and cached in RuntimeClasses.methodCache. Nearly every method also steps the static fields
 * branchCounter and branchState, which every instance and thread shares without synchronization.
 */
package app.codec10;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.codec2.CountBox;
import app.codec2.MixedPair;
import app.emv.format.Keyed;
import app.codec6.HexCodec;
import app.log.AppUtils;
import app.runtime.RuntimeClasses;

public final class JSONObject {
    /**
     * Byte table read by decodeMethodName. initTables assigns it during static initialization,
     * before any decode call can run. decodeMethodName only reads it when asked for more than one
     * byte.
     */
    public static byte[] decodeTable = null;
    public static int decodeTableKey = 0;
    /**
     * Passed unchanged as the third long argument of the second reflective call in decodeLongText,
     * once for every character. Set by initCipher.
     */
    private static long cipherSeed;
    /**
     * Source characters for decodeLongText, read at offset plus position, so a caller's offset
     * plus length must stay within this array.
     */
    private static char[] cipherTable;
    /**
     * cipherChar, cipherKey and cipherMask are each XORed with the same 64-bit constant inside
     * decodeCharText and folded into every output character. Because the total is cast to char,
     * only the low 16 bits of each contribute.
     */
    private static char cipherChar;
    private static long cipherKey;
    private static int cipherMask;
    /**
     * decodeCounter and decodeState are stepped modulo 128 by the decode helpers, the same way the
     * public methods step branchCounter and branchState.
     */
    private static int decodeCounter;
    private static int decodeState;
    // Counters driving the opaque branch checks in the methods below.
    private static int branchCounter;
    /**
     * Partner of branchCounter: methods alternately read one and write the other modulo 128. As
     * static fields they are shared by every instance and written without synchronization.
     */
    private static int branchState;
    /**
     * Compared with Double.equals in numberToString. Double.equals compares bit patterns, so it
     * matches -0.0 but not 0.0. A Float -0.0f never matches, because the types differ.
     */
    private static final Double NEGATIVE_ZERO;
    // Stored in place of null values; equal to null and to itself.
    public static final Object sentinel;
    /**
     * Backing map. LinkedHashMap keeps first-insertion order, which keys(), writeTo and toString
     * follow. Putting an existing key again replaces the value without moving the key. The parser
     * constructor takes over another instance's map instead of copying it.
     */
    private final LinkedHashMap<String, Object> entries;

    static {
        // Runs once when the class initializes. initTables and initCipher fill the fields the
        // decode helpers read, and both run before NEGATIVE_ZERO and the sentinel are assigned.
        initTables();
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        initCipher();
        NEGATIVE_ZERO = -0.0;
        // An anonymous class with its own static tables, counters and text decoder, so its
        // behaviour does not depend on the outer class fields. Exactly one instance of it is ever
        // created, here.
        sentinel = new Object() {
            // Assigned by initSentinelTables, the first step of this class's static initializer.
            // decodeSentinelName reads sentinelTable.
            public static byte[] sentinelTable = null;
            public static int sentinelTableKey = 0;
            // sentinelCounter and sentinelState are stepped inside decodeSentinelText.
            // sentinelBranchA and sentinelBranchB are stepped by equals, hashCode and toString.
            private static int sentinelCounter;
            private static int sentinelState;
            private static int sentinelBranchA;
            private static int sentinelBranchB;
            // sentinelChar, sentinelKey and sentinelMask play the part of cipherChar, cipherKey
            // and cipherMask inside decodeSentinelText, and are XORed with the same 64-bit
            // constant there.
            private static char sentinelChar;
            private static long sentinelKey;
            private static int sentinelMask;

            static {
                // Must run first so sentinelTable is set before toString ever needs a reflected
                // method name.
                initSentinelTables();
                sentinelCounter = 0;
                sentinelState = 1;
                sentinelBranchA = 0;
                sentinelBranchB = 1;
                sentinelChar = '\u6aee';
                sentinelKey = 6734720603193478627L;
                sentinelMask = 1458662126;
            }

            // Identity is tested first, so the sentinel equals itself. For any other argument it
            // equals only null. So sentinel.equals(null) is true, while
            // sentinel.equals(Boolean.FALSE) is false.
            @Override
            public final boolean equals(Object other) {
                if ((other != this ? 1 : 0) != 0) {
                    int step = sentinelBranchB + 45;
                    sentinelBranchA = step % 128;
                    int parity = step % 2;
                    if ((other == null ? 1 : 0) == 0) {
                        return false;
                    }
                }
                int step = sentinelBranchA + 125;
                sentinelBranchB = step % 128;
                int parity = step % 2;
                return true;
            }

            // On its normal path this returns Objects.hashCode(null), which is 0. The sentinel is
            // a single fixed instance, so a constant hash agrees with equals for itself.
            @Override
            public final int hashCode() {
                int step = sentinelBranchB + 95;
                sentinelBranchA = step % 128;
                if ((step % 2 != 0 ? 1 : 0) == 0) {
                    return Objects.hashCode(null);
                }
                Objects.hashCode(null);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Builds its text at run time through decodeSentinelText and interns it, so repeated
            // calls hand back the same String instance.
            @Override
            public final String toString() {
                int step = sentinelBranchA + 99;
                sentinelBranchB = step % 128;
                int parity = step % 2;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The key char is 4199 plus the sign of the process CPU time: 4200 once any CPU
                // time is reported, 4199 for zero, 4198 for a negative reading.
                char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4199);
                // AndroidCharacter.getMirror returns its argument for characters that have no
                // mirrored form, and digits have none, so this shift is 0.
                int shift = AndroidCharacter.getMirror('0') - 48;
                Object[] result = new Object[1];
                decodeSentinelText(key, "", "", "", shift, result);
                // The result comes back through a one-element array and is cast to String.
                // Interning keeps a single canonical instance of it.
                String text = ((String) result[0]).intern();
                int nextStep = sentinelBranchB + 35;
                sentinelBranchA = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                    return text;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeSentinelText(char key, String keyText, String input, String tableText,
                    int shift, Object[] out) {
                // Works on private copies of the key and table, so the caller's strings are not
                // changed. Before the loop, the first key char is XORed with key and the third
                // table char is raised by shift. Each pass yields one output char per input char
                // and indexes keys by position modulo 4. So an input of four or more chars needs a
                // key of at least four chars.
                try {
                    int step = sentinelState + 105;
                    sentinelCounter = step % 128;
                    Object tableSource;
                    if (step % 2 != 0) {
                        int isNull;
                        try {
                            int trap = 14 / 0;
                            isNull = tableText != null ? 0 : 1;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (isNull == 1) {
                            tableSource = tableText;
                        } else {
                            tableSource = tableText.toCharArray();
                        }
                    } else if (tableText == null) {
                        tableSource = tableText;
                    } else {
                        tableSource = tableText.toCharArray();
                    }
                    char[] table = (char[]) tableSource;
                    Object inputSource;
                    if ((input != null ? 0 : 1) != 1) {
                        int inputStep = sentinelState + 15;
                        sentinelCounter = inputStep % 128;
                        if (inputStep % 2 != 0) {
                            input.toCharArray();
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        inputSource = input.toCharArray();
                    } else {
                        inputSource = input;
                    }
                    char[] inputChars = (char[]) inputSource;
                    char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
                    // MixedPair carries the loop position in index and a value in value. After the
                    // third reflective call, value is copied into keys[second], so the invoked
                    // methods pass data back through this object.
                    MixedPair pair = new MixedPair();
                    int keyLength = keyChars.length;
                    char[] keys = new char[keyLength];
                    int tableLength = table.length;
                    char[] tableCopy = new char[tableLength];
                    System.arraycopy(keyChars, 0, keys, 0, keyLength);
                    System.arraycopy(table, 0, tableCopy, 0, tableLength);
                    keys[0] ^= key;
                    tableCopy[2] += (char) shift;
                    int outputLength = inputChars.length;
                    char[] output = new char[outputLength];
                    pair.index = 0;
                    // The loop advances only through pair.index++ at its end. Each pass makes four
                    // reflective calls, whose Method objects are looked up once and then reused
                    // under fixed integer keys.
                    while (pair.index < outputLength) {
                        int loopStep = sentinelState + 93;
                        sentinelCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        int first;
                        try {
                            Object[] args = {pair};
                            // Lazy lookup: on first use the owning class is loaded through
                            // RuntimeClasses.loadClass and the method is resolved by a decoded
                            // name, then cached. Later passes, and later decode calls, go straight
                            // to invoke. decodeCharText uses the same cache keys, so whichever
                            // runs first fills the entry for both.
                            Object method = RuntimeClasses.methodCache.get(-1197088433);
                            if (method == null) {
                                int classId = (KeyEvent.getMaxKeyCode() >> 16) + 497;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) RuntimeClasses.loadClass(classId,
                                        12 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeSentinelName(zero, same, (byte) same, name);
                                method = owner.getMethod((String) name[0], Object.class);
                                RuntimeClasses.methodCache.put(-1197088433, method);
                            }
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException. The catch below rethrows that cause, so
                            // callers see the original exception, and rethrows the reflective
                            // exception itself when it has no cause.
                            first = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int second;
                        try {
                            Object[] args = {pair};
                            Object method = RuntimeClasses.methodCache.get(-351684781);
                            if (method == null) {
                                Class owner = (Class) RuntimeClasses.loadClass(497 - Color.green(0),
                                        11 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte tableSize = (byte) sentinelTable.length;
                                Object[] name = new Object[1];
                                decodeSentinelName((byte) 0, tableSize, (byte) (tableSize - 4), name);
                                method = owner.getMethod((String) name[0], Object.class);
                                RuntimeClasses.methodCache.put(-351684781, method);
                            }
                            second = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Scales the key char at position modulo 4 by 32718 and passes it, the
                        // table char at first, and the pair to the third method. Of those
                        // arguments, only the pair can carry anything back.
                        int mixed = keys[pair.index % 4] * 32718;
                        char tableChar = tableCopy[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = mixed;
                            args[0] = pair;
                            Object method = RuntimeClasses.methodCache.get(1690835780);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) RuntimeClasses.loadClass(
                                        508 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        TextUtils.indexOf("", "") + 12, (char) TextUtils.getTrimmedLength(""));
                                byte zero = (byte) 0;
                                byte three = (byte) (zero + 3);
                                Object[] name = new Object[1];
                                decodeSentinelName(zero, three, (byte) (three - 3), name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                                RuntimeClasses.methodCache.put(1690835780, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The fourth method turns the key char at second, scaled the same way, and
                        // the table char at first into a char that replaces tableCopy[second]. Key
                        // and table are rewritten on every pass, so each output char depends on
                        // all earlier passes.
                        int mixedNext = keys[second] * 32718;
                        char tableNext = tableCopy[first];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) tableNext;
                            args[0] = mixedNext;
                            Object method = RuntimeClasses.methodCache.get(-1714017058);
                            if (method == null) {
                                Class owner = (Class) RuntimeClasses.loadClass(
                                        280 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        10 - TextUtils.indexOf("", '0'),
                                        (char) (33453 - View.resolveSizeAndState(0, 0, 0)));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeSentinelName(zero, (byte) (zero | 6), zero, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                RuntimeClasses.methodCache.put(-1714017058, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        tableCopy[second] = decoded;
                        keys[second] = pair.value;
                        int position = pair.index;
                        char inputChar = inputChars[pair.index];
                        // The output char is the updated key char XORed with the input char and
                        // the three sentinel fields, each first XORed with one 64-bit constant.
                        // The final cast to char keeps only the low 16 bits.
                        long mask = keys[second] ^ inputChar ^ (sentinelKey ^ 0xe114719856f16aeeL);
                        output[position] = (char) (int) ((int) (sentinelMask ^ 0xe114719856f16aeeL)
                                ^ mask ^ (char) (int) (sentinelChar ^ 0xe114719856f16aeeL));
                        pair.index++;
                    }
                    // The result is delivered through out[0] instead of a return value. The caller
                    // passes a one-element array and casts the element back to String.
                    out[0] = new String(output);
                } catch (Throwable undeclared) {
                    // sneakyThrow lets checked exceptions from the reflective calls leave this
                    // method, which declares none, unchanged and unwrapped.
                    throw sneakyThrow(undeclared);
                }
            }

            // Decodes a reflected member name into out[0].
            private static void decodeSentinelName(short lengthSeed, short base, byte offsetSeed, Object[] out) {
                // Produces 1 - 4 * lengthSeed bytes. The first is base + 110, and each later byte
                // adds the table entry at position, which starts at 4 - 2 * offsetSeed. Every
                // caller passes 0 for lengthSeed, so length is 1, a single byte is written and the
                // table is never read.
                int value = base + 110;
                int length = 1 - lengthSeed * 4;
                byte[] table = sentinelTable;
                int position = 4 - offsetSeed * 2;
                byte[] bytes = new byte[length];
                int written;
                if (table == null) {
                    value = length + position;
                    position++;
                    written = 0;
                } else {
                    written = 0;
                }
                while (true) {
                    int next = written + 1;
                    bytes[written] = (byte) value;
                    if (next == length) {
                        // String(byte[], int hibyte) with hibyte 0 gives each char the byte's low
                        // eight bits. So 0x41 becomes 'A', and negative bytes land in 0x80 to
                        // 0xFF.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[position];
                    position++;
                    written = next;
                    value = delta + value;
                }
            }

            // Assigns the table that decodeSentinelName reads, together with its key value. Called
            // from the static block before the counters are set.
            static void initSentinelTables() {
                sentinelTable = new byte[]{};
                sentinelTableKey = 242;
            }
        };
        // Last step of class initialization: advances branchState once, after the sentinel exists.
        int step = branchCounter + 89;
        branchState = step % 128;
        int parity = step % 2;
    }

    /**
     * Starts empty. entries is the only instance field, so each other constructor either chains
     * here or assigns entries itself.
     */
    public JSONObject() {
        entries = new LinkedHashMap<>();
    }

    /**
     * Copies a map entry by entry, in the map's own iteration order. Each value passes through
     * wrap, so nested collections, arrays and maps become JsonArray or JSONObject and a null value
     * is kept as the sentinel. Keys are cast to String, so a non-String key fails with
     * ClassCastException. A null key throws NullPointerException with a decoded message. Unlike
     * put, names and numbers are not checked here.
     */
    private JSONObject(Map<?, ?> map) {
        this();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = (String) entry.getKey();
            if (key != null) {
                // wrap returns null for a type it does not accept, or when a nested conversion
                // throws. The key is then stored with a null value, which get and opt treat like
                // an absent key while has still reports it.
                entries.put(key, wrap(entry.getValue()));
                continue;
            }
            char cipher = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int shift = 1360010077 - android.os.Process.getGidForName("");
            Object[] result = new Object[1];
            decodeCharText(cipher, "", "", "\0\0\0\0", shift, result);
            String message = ((String) result[0]).intern();
            throw new NullPointerException(message);
        }
    }

    /**
     * Reads a single value from the parser. When that value is a JSONObject, this instance takes
     * over its map directly and nothing is copied. Any other value, null included, is reported
     * through ValueConverter.throwUnexpected with a decoded type label.
     */
    private JSONObject(LenientParser parser) throws DataException {
        Object value = parser.nextValue();
        if (value instanceof JSONObject) {
            entries = ((JSONObject) value).entries;
            return;
        }
        char cipher = (char) TextUtils.getCapsMode("", 0, 0);
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        Object[] result = new Object[1];
        decodeCharText(cipher, "", "", "\0\0\0\0", packedPositionType, result);
        throw ValueConverter.throwUnexpected(value, ((String) result[0]).intern());
    }

    /**
     * Wraps the text in a LenientParser and delegates, so parse failures and a non-object
     * top-level value both surface as DataException.
     */
    public JSONObject(String source) throws DataException {
        this(new LenientParser(source));
    }

    /**
     * Counts every stored key, including those holding the sentinel or a null value, since wrap
     * and the Map constructor keep such entries.
     */
    public final int length() {
        int counter = branchCounter;
        int one = 1;
        int step = counter + 1;
        branchState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            int size = entries.size();
            int nextStep = branchState + 79;
            branchCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : one) != 0) {
                try {
                    int trap = 75 / 0;
                    return size;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return size;
        }
        entries.size();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the value boxed as Boolean under the checked name, replacing an earlier value of any
     * type. Returns this so calls can be chained.
     */
    public final JSONObject put(String name, boolean value) throws DataException {
        int step = branchState + 39;
        branchCounter = step % 128;
        int parity = step % 2;
        entries.put(checkName(name), value);
        int nextStep = branchCounter + 115;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return this;
    }

    /**
     * Java evaluates arguments left to right, so checkName rejects a null name before
     * requireFinite sees the number; put(null, Double.NaN) fails on the name. The stored object is
     * whatever requireFinite returns.
     */
    public final JSONObject put(String name, double value) throws DataException {
        int step = branchCounter + 3;
        branchState = step % 128;
        int parity = step % 2;
        entries.put(checkName(name), ValueConverter.requireFinite(value));
        int nextStep = branchCounter + 57;
        branchState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 82) != 1) {
            return this;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the value boxed as Integer. The stored type does not restrict which getter is used
     * later, because the readers hand the value to ValueConverter.
     */
    public final JSONObject put(String name, int value) throws DataException {
        int step = branchCounter + 97;
        branchState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            entries.put(checkName(name), value);
            int nextStep = branchState + 45;
            branchCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 89 : 39) == 39) {
                return this;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        entries.put(checkName(name), value);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Boxed as Long. A long is always finite, so no number check is made.
     */
    public final JSONObject put(String name, long value) throws DataException {
        int step = branchCounter + 43;
        branchState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            entries.put(checkName(name), value);
            return this;
        }
        entries.put(checkName(name), value);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A null value removes the key instead of storing the sentinel, so has(name) is false
     * afterwards. This test comes before checkName, so put(null, null) returns normally instead of
     * throwing.
     */
    public final JSONObject put(String name, Object value) throws DataException {
        int counter = branchCounter;
        int step = counter + 63;
        branchState = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((value == null ? 0 : 1) != 1) {
            entries.remove(name);
            return this;
        }
        // Any Number is checked through its doubleValue, so a BigDecimal too large for a double
        // becomes Infinity before requireFinite sees it. The original object, not a converted
        // copy, is what gets stored. Here the number check runs before checkName, the reverse of
        // put(String, double).
        if ((!(value instanceof Number) ? 1 : zero) == 0) {
            counter += 81;
            branchState = counter % 128;
            if (counter % 2 == 0) {
                ValueConverter.requireFinite(((Number) value).doubleValue());
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            ValueConverter.requireFinite(((Number) value).doubleValue());
        }
        // The value is stored as given, without wrap, so a List, array or Map put here stays a
        // plain Java object rather than a JsonArray or JSONObject.
        entries.put(checkName(name), value);
        int nextStep = branchCounter + 109;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return this;
    }

    /**
     * Returns the name unchanged when it is non-null; any non-null string is accepted, whatever
     * its length. A null name gives a DataException whose message is decoded only on that path.
     */
    private static String checkName(String name) throws DataException {
        int step = branchCounter + 119;
        int state = step % 128;
        branchState = state;
        int parity = step % 2;
        if (name != null) {
            state += 17;
            branchCounter = state % 128;
            if ((state % 2 != 0 ? 61 : 93) != 61) {
                return name;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        char cipher = (char) View.MeasureSpec.getMode(0);
        int shift = KeyEvent.getMaxKeyCode() >> 16;
        Object[] result = new Object[1];
        decodeCharText(cipher, "", "", "\0\0\0\0", shift, result);
        String message = ((String) result[0]).intern();
        throw new DataException(message);
    }

    /**
     * Returns the removed value: null when the key was absent or held null, and the sentinel when
     * it held one. So a null return alone does not tell an absent key from a stored null.
     */
    public final Object remove(String name) {
        int step = branchCounter + 9;
        branchState = step % 128;
        if ((step % 2 == 0 ? 22 : 19) != 22) {
            return entries.remove(name);
        }
        entries.remove(name);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * True when the key is absent or its value is the very sentinel instance, compared by
     * identity. A key holding any other object gives false. An entry stored with a Java null value
     * also gives true, because get returns null for it.
     */
    public final boolean isNull(String name) {
        Object value = entries.get(name);
        int zero = 0;
        if ((value != null ? 0 : 1) != 1) {
            int step = branchCounter + 123;
            branchState = step % 128;
            if (step % 2 == 0) {
                Object marker = sentinel;
                int differs;
                try {
                    int trap = 80 / 0;
                    differs = value == marker ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (differs != 0) {
                    return false;
                }
            } else if (value != sentinel) {
                return false;
            }
        }
        int nextStep = branchState + 1;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) == 0) {
            return true;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Shared test behind getString, optString and the array and date readers. Null and the
     * sentinel both count as missing; anything else does not, including an empty JsonArray.
     */
    private static boolean isMissing(Object value) {
        int state = branchState;
        int step = state + 11;
        branchCounter = step % 128;
        int parity = step % 2;
        if ((value != null ? 0 : 1) != 0 || (value == sentinel ? 81 : 86) != 86) {
            return true;
        }
        state += 63;
        branchCounter = state % 128;
        int nextParity = state % 2;
        return false;
    }

    /**
     * True for every stored key, even when its value is the sentinel or null. Combine it with
     * isNull, as hasNonNull does, to ask for a usable value.
     */
    public final boolean has(String name) {
        int step = branchCounter + 47;
        branchState = step % 128;
        int parity = step % 2;
        boolean containsKey = entries.containsKey(name);
        int nextStep = branchState + 109;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return containsKey;
    }

    /**
     * Throws only when LinkedHashMap.get returns null, meaning the key is absent or was stored
     * with a null value. A sentinel value is returned as it is, so get does not treat a wrapped
     * null as missing. The message is a decoded prefix followed by the name.
     */
    public final Object get(String name) throws DataException {
        int step = branchCounter + 73;
        branchState = step % 128;
        int parity = step % 2;
        Object value = entries.get(name);
        if (value != null) {
            int nextStep = branchCounter + 39;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return value;
        }
        StringBuilder builder = new StringBuilder();
        char cipher = (char) (6270 - TextUtils.getCapsMode("", 0, 0));
        int shift = MotionEvent.axisFromString("") - 2132374887;
        Object[] result = new Object[1];
        decodeCharText(cipher, "", "", "\0\0\0\0", shift, result);
        String message = builder.append(((String) result[0]).intern()).append(name).toString();
        throw new DataException(message);
    }

    /**
     * Returns null for an absent key and the sentinel for a wrapped null. Callers that must treat
     * both as absent test the result with isMissing.
     */
    public final Object opt(String name) {
        int step = branchState + 55;
        branchCounter = step % 128;
        int parity = step % 2;
        Object value = entries.get(name);
        int nextStep = branchCounter + 109;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Fetches through get, so an absent key fails there first. The value is then converted with
     * ValueConverter.toBoolean, and a null result means it could not be read as a boolean. Both
     * failure branches throw a mismatch built from the name, the raw value and a label from
     * decodeLongText; which branch runs depends only on the counter parity.
     */
    public final Boolean getBoolean(String name) throws DataException {
        int step = branchState + 117;
        branchCounter = step % 128;
        Object value;
        Boolean result;
        int nextStep;
        if ((step % 2 != 0 ? 35 : 11) != 11) {
            value = get(name);
            result = ValueConverter.toBoolean(value);
            try {
                int trap = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (result != null) {
                nextStep = branchCounter + 45;
                branchState = nextStep % 128;
                int parity = nextStep % 2;
                return result;
            }
        } else {
            value = get(name);
            result = ValueConverter.toBoolean(value);
            if (result != null) {
                nextStep = branchCounter + 45;
                branchState = nextStep % 128;
                int parity = nextStep % 2;
                return result;
            }
        }
        int failStep = branchState + 25;
        branchCounter = failStep % 128;
        if ((failStep % 2 != 0 ? 35 : 3) != 35) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char cipher = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int offset = TextUtils.indexOf("", '0') + 1;
            int length = View.resolveSizeAndState(0, 0, 0) + 7;
            Object[] text = new Object[1];
            decodeLongText(cipher, offset, length, text);
            throw ValueConverter.throwMismatch(name, value, ((String) text[0]).intern());
        }
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char cipher = (char) (degrees > 1.0 ? 1 : degrees == 1.0 ? 0 : -1);
        int offset = 1 % TextUtils.indexOf("", 'L');
        int length = 95 >>> View.resolveSizeAndState(1, 1, 1);
        Object[] text = new Object[1];
        decodeLongText(cipher, offset, length, text);
        throw ValueConverter.throwMismatch(name, value, ((String) text[0]).intern());
    }

    /**
     * Same as optBoolean(name, null): returns null instead of throwing when the key is absent or
     * the value does not convert.
     */
    public final Boolean optBoolean(String name) {
        int step = branchState + 13;
        branchCounter = step % 128;
        int parity = step % 2;
        int one = 1;
        int even = parity != 0 ? 0 : 1;
        Boolean result = optBoolean(name, (Boolean) null);
        if (even == 0) {
            try {
                int trap = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = branchCounter + 103;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : one) == 0) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads through opt, which does not throw for a missing key, and converts with
     * ValueConverter.toBoolean. Whenever that gives null, fallback is returned, so a type mismatch
     * shows up as the fallback rather than as an exception.
     */
    public final Boolean optBoolean(String name, Boolean fallback) {
        int step = branchCounter + 9;
        branchState = step % 128;
        int parity = step % 2;
        Boolean result = ValueConverter.toBoolean(opt(name));
        int zero = 0;
        if ((result != null ? 0 : 1) != 0) {
            int nextStep = branchState + 65;
            branchCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                return fallback;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int state = branchState;
        int nextStep = state + 33;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
            state += 91;
            branchCounter = state % 128;
            int laterParity = state % 2;
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Double getDouble(String name) throws DataException {
        int step = branchState + 105;
        branchCounter = step % 128;
        int parity = step % 2;
        Object value = get(name);
        Double result = ValueConverter.toDouble(value);
        if ((result == null ? 78 : 81) != 81) {
            int failStep = branchCounter + 71;
            branchState = failStep % 128;
            int failParity = failStep % 2;
            char cipher = (char) (20153 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int shift = ViewConfiguration.getScrollBarSize() >> 8;
            Object[] text = new Object[1];
            decodeCharText(cipher, "", "", "\0\0\0\0", shift, text);
            throw ValueConverter.throwMismatch(name, value, ((String) text[0]).intern());
        }
        int nextStep = branchState + 107;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 23 : 47) == 47) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Shortcut for optDouble with a null fallback, used by optBigDecimalOrNull.
     */
    private Double optDoubleOrNull(String name) {
        int step = branchCounter + 33;
        branchState = step % 128;
        int parity = step % 2;
        Double result = optDouble(name, null);
        int nextStep = branchCounter + 61;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    public final Double optDouble(String name, Double fallback) {
        int step = branchCounter + 65;
        branchState = step % 128;
        int parity = step % 2;
        Double result = ValueConverter.toDouble(opt(name));
        if ((result != null ? 62 : 89) != 89) {
            return result;
        }
        int nextStep = branchCounter + 39;
        branchState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return fallback;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same pattern as getDouble, using ValueConverter.toInteger. Whether a fractional or
     * out-of-range value converts is decided by that method; a null result becomes a mismatch
     * exception here.
     */
    public final Integer getInteger(String name) throws DataException {
        int step = branchCounter + 109;
        branchState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            Object value = get(name);
            Integer result = ValueConverter.toInteger(value);
            if ((result == null ? 67 : 38) != 38) {
                int failStep = branchState + 85;
                branchCounter = failStep % 128;
                if (failStep % 2 != 0) {
                    char cipher = (char) (TextUtils.lastIndexOf("", '+', 1, 1) * 47158);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int shift = (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1) + 261646416;
                    Object[] text = new Object[1];
                    decodeCharText(cipher, "", "", "\0\0\0\0", shift, text);
                    throw ValueConverter.throwMismatch(name, value, ((String) text[0]).intern());
                }
                char cipher = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 47158);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int shift = 261646416 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] text = new Object[1];
                decodeCharText(cipher, "", "", "\0\0\0\0", shift, text);
                throw ValueConverter.throwMismatch(name, value, ((String) text[0]).intern());
            }
            return result;
        }
        ValueConverter.toInteger(get(name));
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Null-fallback form of optInteger(name, fallback).
     */
    public final Integer optInteger(String name) {
        int step = branchState + 67;
        branchCounter = step % 128;
        int parity = step % 2;
        Integer result = optInteger(name, (Integer) null);
        int nextStep = branchState + 43;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Converts opt(name) with ValueConverter.toInteger and returns fallback when that gives null.
     */
    public final Integer optInteger(String name, Integer fallback) {
        int step = branchState + 79;
        branchCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity != 0 ? 1 : 0) != 1) {
            Integer result = ValueConverter.toInteger(opt(name));
            if ((result != null ? 1 : zero) != 0) {
                int nextStep = branchCounter + 23;
                branchState = nextStep % 128;
                int nextParity = nextStep % 2;
                return result;
            }
            return fallback;
        }
        ValueConverter.toInteger(opt(name));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads through get and converts with ValueConverter.toShort. A null result becomes a mismatch
     * exception labelled by decodeLongText.
     */
    public final Short getShort(String name) throws DataException {
        int step = branchState + 119;
        branchCounter = step % 128;
        int parity = step % 2;
        Object value = get(name);
        Short result = ValueConverter.toShort(value);
        if ((result == null ? 0 : 1) != 0) {
            int nextStep = branchCounter + 3;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }
        int failStep = branchCounter + 99;
        branchState = failStep % 128;
        int failParity = failStep % 2;
        char cipher = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = 8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int length = 5 - TextUtils.indexOf("", "", 0, 0);
        Object[] text = new Object[1];
        decodeLongText(cipher, offset, length, text);
        throw ValueConverter.throwMismatch(name, value, ((String) text[0]).intern());
    }

    /**
     * Returns the converted Short when toShort gives one, else fallback. The lookup goes through
     * opt, which does not throw for a missing key.
     */
    public final Short optShort(String name, Short fallback) {
        Short result = ValueConverter.toShort(opt(name));
        int one = 1;
        if ((result != null ? 1 : 0) != 0) {
            int step = branchCounter + 37;
            branchState = step % 128;
            if (step % 2 != 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = branchState + 27;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 0 : one) == 0) {
            return fallback;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns a boxed Long from ValueConverter.toLong; getLong instead parses getString's text
     * with Long.parseLong. getDate builds on this method.
     */
    public final Long getLongValue(String name) throws DataException {
        int step = branchCounter + 71;
        branchState = step % 128;
        if (step % 2 != 0) {
            Object value = get(name);
            Long result = ValueConverter.toLong(value);
            if (result != null) {
                int nextStep = branchCounter + 59;
                branchState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 90 : 59) == 59) {
                    return result;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            char cipher = (char) ExpandableListView.getPackedPositionGroup(0L);
            int offset = 11 - TextUtils.indexOf("", '0');
            int length = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] text = new Object[1];
            decodeLongText(cipher, offset, length, text);
            throw ValueConverter.throwMismatch(name, value, ((String) text[0]).intern());
        }
        ValueConverter.toLong(get(name));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Null-fallback form of optLong. optDateOrNull takes its null result to mean no date.
     */
    public final Long optLong(String name) {
        int step = branchCounter + 41;
        branchState = step % 128;
        int marker = step % 2 == 0 ? 78 : 2;
        Long result = optLong(name, null);
        if (marker != 2) {
            try {
                int trap = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Converts opt(name) with ValueConverter.toLong and returns fallback when that gives null.
     */
    public final Long optLong(String name, Long fallback) {
        int step = branchCounter + 55;
        branchState = step % 128;
        int parity = step % 2;
        Long result = ValueConverter.toLong(opt(name));
        if ((result != null ? 21 : 40) != 40) {
            int nextStep = branchCounter + 35;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }
        return fallback;
    }

    /**
     * Goes through getDouble, so absent keys and non-numeric values fail there.
     * BigDecimal.valueOf(double) works from Double.toString, so 0.1 becomes 0.1 rather than its
     * long binary expansion. A stored Long above 2^53, such as 9007199254740993, arrives as the
     * double 9007199254740992 and keeps that rounded value.
     */
    public final BigDecimal getBigDecimal(String name) throws DataException {
        int step = branchCounter + 113;
        branchState = step % 128;
        int parity = step % 2;
        BigDecimal decimal;
        try {
            decimal = BigDecimal.valueOf(getDouble(name).doubleValue());
        } catch (NumberFormatException e) {
            // valueOf throws NumberFormatException for NaN or infinity. Only its message is
            // carried into the DataException.
            throw new DataException(e.getMessage());
        }
        int nextStep = branchCounter + 21;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return decimal;
    }

    /**
     * Returns null instead of throwing when the value is missing, non-numeric or not finite.
     */
    public final BigDecimal optBigDecimal(String name) {
        int step = branchState + 61;
        branchCounter = step % 128;
        int parity = step % 2;
        BigDecimal decimal = optBigDecimalOrNull(name);
        int nextStep = branchCounter + 85;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return decimal;
    }

    /**
     * Mirrors getBigDecimal on the opt path: a null from optDoubleOrNull and a
     * NumberFormatException from BigDecimal.valueOf both give null.
     */
    private BigDecimal optBigDecimalOrNull(String name) {
        int step = branchState + 11;
        branchCounter = step % 128;
        int parity = step % 2;
        Number number = optDoubleOrNull(name);
        if ((number == null ? 1 : 0) != 0) {
            return null;
        }
        BigDecimal decimal;
        try {
            decimal = BigDecimal.valueOf(number.doubleValue());
        } catch (NumberFormatException e) {
            return null;
        }
        int nextStep = branchState + 31;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return decimal;
    }

    /**
     * get has already thrown for an absent key, so the value here is never null; isMissing is true
     * only for the sentinel. Breaking out of the labelled block skips conversion and falls to the
     * throws after it. Staying inside converts the value.
     */
    public final String getString(String name) throws DataException {
        int step = branchCounter + 63;
        branchState = step % 128;
        Object value;
        missing: {
            if (step % 2 == 0) {
                value = get(name);
                boolean absent = isMissing(value);
                try {
                    int trap = 42 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (absent) {
                    break missing;
                }
            } else {
                value = get(name);
                if ((isMissing(value) ? 47 : 69) == 47) {
                    break missing;
                }
            }
            // Values that are not missing are converted by ValueConverter.toText. A null result is
            // reported as a mismatch naming the key and the raw value.
            String text = ValueConverter.toText(value);
            if ((text == null ? 1 : 0) == 0) {
                return text;
            }
            char cipher = (char) (AndroidCharacter.getMirror('0') + 24501);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int shift = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
            Object[] result = new Object[1];
            decodeCharText(cipher, "", "", "\0\0\0\0", shift, result);
            throw ValueConverter.throwMismatch(name, value, ((String) result[0]).intern());
        }
        // Reached only for the sentinel: getString refuses a wrapped null with a mismatch
        // exception instead of returning null.
        int nextStep = branchState + 107;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            char cipher = (char) (ExpandableListView.getPackedPositionGroup(0L) + 24549);
            int shift = AndroidCharacter.getMirror('0') - 48;
            Object[] result = new Object[1];
            decodeCharText(cipher, "", "", "\0\0\0\0", shift, result);
            throw ValueConverter.throwMismatch(name, value, ((String) result[0]).intern());
        }
        char cipher = (char) (ExpandableListView.getPackedPositionGroup(0L) * 5977);
        int shift = 11 / AndroidCharacter.getMirror('}');
        Object[] result = new Object[1];
        decodeCharText(cipher, "", "", "\0\0\0\0", shift, result);
        throw ValueConverter.throwMismatch(name, value, ((String) result[0]).intern());
    }

    /**
     * Null-fallback form. optBytesOrNull uses it and reads null as no text.
     */
    public final String optString(String name) {
        int step = branchState + 69;
        branchCounter = step % 128;
        int parity = step % 2;
        String text = optString(name, null);
        int nextStep = branchState + 117;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return text;
    }

    /**
     * Missing keys and the sentinel return fallback without calling toText. Otherwise toText's
     * result is returned, or fallback when it is null.
     */
    public final String optString(String name, String fallback) {
        Object value = opt(name);
        if ((isMissing(value) ? 2 : 59) != 2) {
            String text = ValueConverter.toText(value);
            if ((text != null ? 2 : 20) != 20) {
                int step = branchCounter + 85;
                branchState = step % 128;
                int parity = step % 2;
                return text;
            }
            return fallback;
        }
        int step = branchCounter + 23;
        branchState = step % 128;
        if (step % 2 != 0) {
            return fallback;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the stored value only when it already is a JsonArray; nothing is converted. A List
     * stored with put(String, Object) fails the instanceof test and raises a mismatch.
     */
    public final JsonArray getJsonArray(String name) throws DataException {
        Object value = get(name);
        boolean isArray = value instanceof JsonArray;
        int one = 1;
        if ((isArray ? 1 : 0) == 1) {
            int counter = branchCounter;
            int step = counter + 69;
            branchState = step % 128;
            int parity = step % 2;
            JsonArray array = (JsonArray) value;
            int nextStep = counter + 3;
            branchState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : one) != 0) {
                return array;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char cipher = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int shift = 1510693617 + TextUtils.lastIndexOf("", '0', 0);
        Object[] result = new Object[1];
        decodeCharText(cipher, "", "", "\0\0\0\0", shift, result);
        throw ValueConverter.throwMismatch(name, value, ((String) result[0]).intern());
    }

    /**
     * Returns null, not a fallback, for anything that is not a JsonArray, including absent keys
     * and the sentinel.
     */
    public final JsonArray optJsonArray(String name) {
        Object value = opt(name);
        if ((value instanceof JsonArray ? 0 : 1) != 0) {
            return null;
        }
        int step = branchCounter + 89;
        int state = branchState = step % 128;
        int parity = step % 2;
        JsonArray array = (JsonArray) value;
        int nextStep = state + 87;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return array;
    }

    /**
     * Allocates the result from array.size() up front and fills it in index order with
     * array.getString. So whatever getString throws for one element aborts the whole conversion.
     * An empty array gives a zero-length array.
     */
    private static String[] toStringArray(JsonArray array) throws DataException {
        int step = branchCounter + 15;
        branchState = step % 128;
        int parity = step % 2;
        String[] strings = new String[array.size()];
        for (int index = 0; (index < array.size() ? 0 : 1) != 1; index++) {
            int loopStep = branchCounter + 73;
            branchState = loopStep % 128;
            int loopParity = loopStep % 2;
            strings[index] = array.getString(index);
        }
        return strings;
    }

    /**
     * Requires a JsonArray under the key and reads each element through toStringArray. An absent
     * key fails in get, and a non-array value raises a mismatch with a decoded label.
     */
    public final String[] getStringArray(String name) throws DataException {
        Object value = get(name);
        if ((!(value instanceof JsonArray) ? 1 : 0) != 1) {
            String[] strings = toStringArray((JsonArray) value);
            int step = branchState + 75;
            branchCounter = step % 128;
            int parity = step % 2;
            return strings;
        }
        int step = branchCounter + 23;
        branchState = step % 128;
        int parity = step % 2;
        char cipher = (char) KeyEvent.keyCodeFromString("");
        int shift = 1510693616 - KeyEvent.getDeadChar(0, 0);
        Object[] result = new Object[1];
        decodeCharText(cipher, "", "", "\0\0\0\0", shift, result);
        throw ValueConverter.throwMismatch(name, value, ((String) result[0]).intern());
    }

    /**
     * Returns optStringArrayOrNull's result: null for a missing or non-array value, while errors
     * from individual elements still propagate.
     */
    public final String[] optStringArray(String name) throws DataException {
        int step = branchState + 43;
        branchCounter = step % 128;
        int marker = step % 2 != 0 ? 25 : 22;
        String[] strings = optStringArrayOrNull(name);
        if (marker == 25) {
            try {
                int trap = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return strings;
    }

    /**
     * Missing values and non-arrays both give null. Only an actual JsonArray reaches
     * toStringArray, and failures on its elements are not caught here.
     */
    private String[] optStringArrayOrNull(String name) throws DataException {
        int step = branchCounter + 37;
        branchState = step % 128;
        int parity = step % 2;
        int zero = 0;
        Object value;
        if (parity == 0) {
            value = opt(name);
            boolean absent = isMissing(value);
            try {
                int trap = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (absent) {
                return null;
            }
        } else {
            value = opt(name);
            if (isMissing(value)) {
                return null;
            }
        }
        boolean isArray = value instanceof JsonArray;
        int one = 1;
        if ((isArray ? 1 : zero) != 0) {
            String[] strings = toStringArray((JsonArray) value);
            int nextStep = branchState + 49;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return strings;
        }
        int nextStep = branchCounter + 99;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 75 : one) == 75) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sizes the result from array.size() and reads elements in order with array.getInteger. A
     * failure on any element propagates, and no partial array is returned.
     */
    private static Integer[] toIntegerArray(JsonArray array) throws DataException {
        Integer[] integers = new Integer[array.size()];
        int step = branchState + 121;
        branchCounter = step % 128;
        int parity = step % 2;
        int index = 0;
        while ((index < array.size() ? 0 : 46) != 46) {
            int loopStep = branchCounter + 31;
            branchState = loopStep % 128;
            if ((loopStep % 2 == 0 ? 0 : 1) != 0) {
                integers[index] = array.getInteger(index);
                index++;
                continue;
            }
            integers[index] = array.getInteger(index);
            index += 96;
        }
        return integers;
    }

    /**
     * Same contract as getStringArray, with array.getInteger for each element: absent keys fail in
     * get, and non-arrays raise a mismatch.
     */
    public final Integer[] getIntegerArray(String name) throws DataException {
        int step = branchState + 57;
        branchCounter = step % 128;
        int parity = step % 2;
        Object value = get(name);
        if ((!(value instanceof JsonArray) ? 0 : 1) != 1) {
            int failStep = branchCounter + 43;
            branchState = failStep % 128;
            int failParity = failStep % 2;
            char cipher = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            int shift = Drawable.resolveOpacity(0, 0) + 1510693616;
            Object[] result = new Object[1];
            decodeCharText(cipher, "", "", "\0\0\0\0", shift, result);
            throw ValueConverter.throwMismatch(name, value, ((String) result[0]).intern());
        }
        Integer[] integers = toIntegerArray((JsonArray) value);
        int nextStep = branchState + 73;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return integers;
    }

    /**
     * Null-returning form built on optIntegerArrayOrNull.
     */
    public final Integer[] optIntegerArray(String name) throws DataException {
        int step = branchState + 121;
        branchCounter = step % 128;
        int parity = step % 2;
        Integer[] integers = optIntegerArrayOrNull(name);
        int nextStep = branchState + 57;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 15 : 5) == 5) {
            return integers;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Missing values and non-arrays give null. A JsonArray is converted with toIntegerArray, whose
     * element errors propagate to the caller.
     */
    private Integer[] optIntegerArrayOrNull(String name) throws DataException {
        int step = branchCounter + 79;
        branchState = step % 128;
        int parity = step % 2;
        Object value = opt(name);
        boolean absent = isMissing(value);
        int zero = 0;
        if ((absent ? 0 : 1) != 0) {
            if ((value instanceof JsonArray ? 1 : zero) != 0) {
                return toIntegerArray((JsonArray) value);
            }
            int nextStep = branchCounter + 5;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return null;
        }
        int nextStep = branchCounter + 115;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    /**
     * Returns the stored value only when it already is a JSONObject. A Map stored through
     * put(String, Object) is not converted and fails with a mismatch.
     */
    public final JSONObject getJSONObject(String name) throws DataException {
        int step = branchCounter + 21;
        branchState = step % 128;
        int parity = step % 2;
        Object value = get(name);
        if ((value instanceof JSONObject ? 60 : 35) == 60) {
            JSONObject object = (JSONObject) value;
            int nextStep = branchCounter + 71;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return object;
        }
        char cipher = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
        Object[] result = new Object[1];
        decodeCharText(cipher, "", "", "\0\0\0\0", normalizeMetaState, result);
        throw ValueConverter.throwMismatch(name, value, ((String) result[0]).intern());
    }

    /**
     * Null-fallback form of optJSONObject(name, fallback).
     */
    public final JSONObject optJSONObject(String name) {
        int step = branchState + 69;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            JSONObject object = optJSONObject(name, (JSONObject) null);
            int nextStep = branchState + 87;
            branchCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return object;
            }
            try {
                int trap = 17 / 0;
                return object;
            } catch (Throwable e) {
                throw e;
            }
        }
        optJSONObject(name, (JSONObject) null);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the stored JSONObject. For any other value, an absent key or the sentinel it returns
     * fallback, and it does not convert a Map.
     */
    public final JSONObject optJSONObject(String name, JSONObject fallback) {
        int step = branchState + 9;
        branchCounter = step % 128;
        int parity = step % 2;
        Object value = opt(name);
        if ((value instanceof JSONObject ? 0 : 1) != 1) {
            int nextStep = branchCounter + 87;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return (JSONObject) value;
        }
        int nextStep = branchCounter + 115;
        branchState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return fallback;
        }
        try {
            int trap = 1 / 0;
            return fallback;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the key text with getString, then scans the enum constants in declaration order and
     * returns the first whose Keyed.getKey() equals it. If two constants share a key, the earlier
     * one wins. Each constant's getKey() must be non-null, since equals is called on it. No match
     * gives a DataException built from decoded text, the field name and a decoded suffix.
     */
    public final <E extends Enum<E> & Keyed> E getEnumByKey(Class<E> type, String name) throws DataException {
        String key = getString(name);
        Enum[] enumConstants = type.getEnumConstants();
        int length = enumConstants.length;
        int step = branchCounter + 63;
        branchState = step % 128;
        int parity = step % 2;
        int index = 0;
        while ((index < length ? 0 : 1) != 1) {
            int loopStep = branchCounter + 111;
            branchState = loopStep % 128;
            int loopParity = loopStep % 2;
            Enum constant = enumConstants[index];
            if ((((Keyed) constant).getKey().equals(key) ? 10 : 93) != 10) {
                index++;
                continue;
            }
            int foundStep = branchState + 95;
            branchCounter = foundStep % 128;
            if ((foundStep % 2 != 0 ? 1 : 0) == 1) {
                try {
                    int trap = 55 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return (E) constant;
        }
        StringBuilder builder = new StringBuilder();
        char cipher = (char) (TextUtils.lastIndexOf("", '0', 0) + 51446);
        int offset = 16 - TextUtils.getTrimmedLength("");
        int textLength = (android.os.Process.myTid() >> 22) + 9;
        Object[] text = new Object[1];
        decodeLongText(cipher, offset, textLength, text);
        StringBuilder message = builder.append(((String) text[0]).intern()).append(name);
        char suffixCipher = (char) View.resolveSizeAndState(0, 0, 0);
        int suffixOffset = 25 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int suffixLength = 7 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] suffix = new Object[1];
        decodeLongText(suffixCipher, suffixOffset, suffixLength, suffix);
        String fullMessage = message.append(((String) suffix[0]).intern()).toString();
        throw new DataException(fullMessage);
    }

    /**
     * Null-fallback form of optEnum(type, name, fallback).
     */
    public final <E extends Enum<E> & Keyed> E optEnum(Class<E> type, String name) throws DataException {
        int step = branchCounter + 19;
        branchState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            Enum constant = optEnum(type, name, null);
            int nextStep = branchCounter + 97;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return (E) constant;
        }
        optEnum(type, name, null);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns fallback only when optString finds no usable text, or when the class has no enum
     * constants. Text that is present but matches no constant's key is an error, not a fallback.
     * Matching uses the same first-match scan as getEnumByKey.
     */
    public final <E extends Enum<E> & Keyed> E optEnum(Class<E> type, String name, E fallback) throws DataException {
        int step = branchCounter + 101;
        branchState = step % 128;
        String key;
        if (step % 2 == 0) {
            key = optString(name, null);
            int absent;
            try {
                int trap = 26 / 0;
                absent = key == null ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (absent != 0) {
                return fallback;
            }
        } else {
            key = optString(name, null);
            if (key == null) {
                return fallback;
            }
        }
        Enum[] enumConstants = type.getEnumConstants();
        if ((enumConstants == null ? 44 : 23) != 44) {
            int length = enumConstants.length;
            int loopStep = branchState + 89;
            branchCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            for (int index = 0; index < length; index++) {
                Enum constant = enumConstants[index];
                if ((((Keyed) constant).getKey().equals(key) ? 88 : 0) != 0) {
                    int foundStep = branchState + 51;
                    branchCounter = foundStep % 128;
                    int foundParity = foundStep % 2;
                    return (E) constant;
                }
            }
            // Reaching here means the text matched no constant. The message joins decoded text,
            // the field name and a decoded suffix, the same layout as getEnumByKey.
            StringBuilder builder = new StringBuilder();
            char cipher = (char) (51445 - TextUtils.getTrimmedLength(""));
            int offset = 16 - KeyEvent.getDeadChar(0, 0);
            int textLength = 9 - ExpandableListView.getPackedPositionType(0L);
            Object[] text = new Object[1];
            decodeLongText(cipher, offset, textLength, text);
            StringBuilder message = builder.append(((String) text[0]).intern()).append(name);
            char suffixCipher = (char) (TextUtils.indexOf("", '0') + 1);
            int suffixOffset = Drawable.resolveOpacity(0, 0) + 25;
            int suffixLength = 7 - TextUtils.getTrimmedLength("");
            Object[] suffix = new Object[1];
            decodeLongText(suffixCipher, suffixOffset, suffixLength, suffix);
            String fullMessage = message.append(((String) suffix[0]).intern()).toString();
            throw new DataException(fullMessage);
        }
        int nextStep = branchState + 111;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return fallback;
    }

    /**
     * Multiplies the stored long by 1 for milliseconds or by 1000 for seconds. A stored 1500 with
     * inMillis false gives new Date(1500000). This is plain long arithmetic, so second counts
     * beyond about 9.2e15 wrap without an error.
     */
    public final Date getDate(String name, boolean inMillis) throws DataException {
        long longValue = getLongValue(name).longValue();
        int factor = inMillis ? 1 : 1000;
        return new Date(longValue * factor);
    }

    /**
     * Returns null rather than throwing when the key is missing or does not convert to a long.
     */
    public final Date optDate(String name, boolean inMillis) throws DataException {
        int step = branchCounter + 77;
        branchState = step % 128;
        int parity = step % 2;
        Date date = optDateOrNull(name, inMillis);
        int nextStep = branchCounter + 89;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return date;
    }

    /**
     * optLong already returns null for a missing or unconvertible value, and isMissing catches
     * that null. The same seconds-to-milliseconds scaling as getDate applies.
     */
    private Date optDateOrNull(String name, boolean inMillis) throws DataException {
        Number number = optLong(name);
        if (isMissing(number)) {
            return null;
        }
        return new Date(number.longValue() * (inMillis ? 1 : 1000));
    }

    /**
     * Takes the text through getString and decodes it with HexCodec.hexToBytes. An
     * IllegalArgumentException from the decoder becomes a DataException naming the field; other
     * exceptions pass through unchanged.
     */
    public final byte[] getBytes(String name) throws DataException {
        String text = getString(name);
        byte[] bytes;
        try {
            bytes = HexCodec.hexToBytes(text);
        } catch (IllegalArgumentException e) {
            StringBuilder builder = new StringBuilder();
            char cipher = (char) (View.MeasureSpec.getSize(0) + 36200);
            int offset = 32 - View.resolveSize(0, 0);
            int textLength = 38 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] result = new Object[1];
            decodeLongText(cipher, offset, textLength, result);
            String message = builder.append(((String) result[0]).intern()).append(name).toString();
            throw new DataException(message);
        }
        int step = branchCounter + 39;
        int state = branchState = step % 128;
        int parity = step % 2;
        int nextStep = state + 69;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 24 : 32) == 32) {
            return bytes;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns optBytesOrNull's result, so missing or non-text values give null while malformed hex
     * still throws.
     */
    public final byte[] optBytes(String name) throws DataException {
        int step = branchCounter + 103;
        branchState = step % 128;
        int parity = step % 2;
        byte[] bytes = optBytesOrNull(name);
        int nextStep = branchState + 79;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 14 : 26) == 26) {
            return bytes;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks isNull first, so absent keys and the sentinel return null before optString runs. Text
     * that is present but not valid hex is still an error: its IllegalArgumentException is
     * rethrown as a DataException naming the field.
     */
    private byte[] optBytesOrNull(String name) throws DataException {
        int step = branchState + 125;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 6 : 15) != 6) {
            if (isNull(name)) {
                return null;
            }
        } else {
            boolean absent = isNull(name);
            try {
                int trap = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (absent) {
                return null;
            }
        }
        String text = optString(name);
        if ((text != null ? 1 : 0) != 0) {
            int nextStep = branchState + 57;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            // Text of length zero is treated like missing text and gives null rather than a
            // zero-length array.
            if ((text.length() == 0 ? 55 : 22) == 22) {
                try {
                    return HexCodec.hexToBytes(text);
                } catch (IllegalArgumentException e) {
                    StringBuilder builder = new StringBuilder();
                    char cipher = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 42532);
                    int offset = 70 - TextUtils.indexOf("", "");
                    int textLength = View.MeasureSpec.getMode(0) + 37;
                    Object[] result = new Object[1];
                    decodeLongText(cipher, offset, textLength, result);
                    String message = builder.append(((String) result[0]).intern()).append(name).toString();
                    throw new DataException(message);
                }
            }
        }
        return null;
    }

    /**
     * Single-byte counterpart of getBytes: getString's text goes to HexCodec.hexToByte, and an
     * IllegalArgumentException becomes a DataException naming the field.
     */
    public final Byte getByte(String name) throws DataException {
        int step = branchCounter + 95;
        branchState = step % 128;
        int parity = step % 2;
        String text = getString(name);
        Byte result;
        try {
            result = HexCodec.hexToByte(text);
        } catch (IllegalArgumentException e) {
            StringBuilder builder = new StringBuilder();
            char cipher = (char) (42532 - Gravity.getAbsoluteGravity(0, 0));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 69;
            int textLength = android.os.Process.getGidForName("") + 38;
            Object[] decoded = new Object[1];
            decodeLongText(cipher, offset, textLength, decoded);
            String message = builder.append(((String) decoded[0]).intern()).append(name).toString();
            throw new DataException(message);
        }
        int nextStep = branchState + 47;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Iterates the live key set in insertion order. Its remove() deletes the entry from this
     * object. Other changes made during iteration are caught, on a best-effort basis, by
     * LinkedHashMap's fail-fast iterator, which throws ConcurrentModificationException.
     */
    public final Iterator<String> keys() {
        int step = branchState + 95;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 75 : 98) == 98) {
            return entries.keySet().iterator();
        }
        entries.keySet().iterator();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Removes every entry; the object stays usable and length() becomes 0.
     */
    public final void clear() {
        int step = branchState + 83;
        branchCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            entries.clear();
        } else {
            entries.clear();
            try {
                int trap = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = branchCounter + 29;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Serialises through a fresh JSONStringer. If writeTo fails with DataException, the method
     * returns a string with no characters instead of propagating the error.
     */
    @Override
    public final String toString() {
        String text;
        try {
            JSONStringer stringer = new JSONStringer();
            writeTo(stringer);
            text = stringer.toString();
        } catch (DataException e) {
            return "";
        }
        int step = branchState + 25;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 84 : 40) != 84) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * object() must come first and endObject() last, so the stringer sees a balanced object.
     * Between them, each entry is written as key then value in insertion order. Values go in
     * exactly as stored, sentinel and plain Java objects included, so their rendering is left to
     * JSONStringer.value.
     */
    final void writeTo(JSONStringer stringer) throws DataException {
        stringer.object();
        Iterator<Map.Entry<String, Object>> iterator = entries.entrySet().iterator();
        int step = branchCounter + 87;
        branchState = step % 128;
        int parity = step % 2;
        while (true) {
            if ((iterator.hasNext() ? 1 : 0) != 1) {
                stringer.endObject();
                return;
            }
            int loopStep = branchCounter + 27;
            branchState = loopStep % 128;
            if ((loopStep % 2 == 0 ? 0 : 1) != 1) {
                Map.Entry<String, Object> entry = iterator.next();
                stringer.key(entry.getKey()).value(entry.getValue());
                try {
                    int trap = 33 / 0;
                    continue;
                } catch (Throwable e) {
                    throw e;
                }
            }
            Map.Entry<String, Object> entry = iterator.next();
            stringer.key(entry.getKey()).value(entry.getValue());
        }
    }

    /**
     * A null number is rejected with a DataException, and the double value is passed to
     * requireFinite. A Double -0.0 is recognised through NEGATIVE_ZERO and gets its own decoded
     * text. Otherwise whole values print without a fraction: 3.0 gives "3" because 3.0 == 3L. 2.5
     * falls through to toString as "2.5". 1e20 saturates longValue at Long.MAX_VALUE, compares
     * unequal, and prints as "1.0E20".
     */
    public static String numberToString(Number number) throws DataException {
        if (number != null) {
            double doubleValue = number.doubleValue();
            ValueConverter.requireFinite(doubleValue);
            if ((number.equals(NEGATIVE_ZERO) ? 0 : 1) != 1) {
                char cipher = (char) (963 - (ViewConfiguration.getTapTimeout() >> 16));
                int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 107;
                int textLength = (android.os.Process.myPid() >> 22) + 2;
                Object[] result = new Object[1];
                decodeLongText(cipher, offset, textLength, result);
                String text = ((String) result[0]).intern();
                int step = branchCounter + 15;
                branchState = step % 128;
                int parity = step % 2;
                return text;
            }
            // A Float -0.0f misses the NEGATIVE_ZERO test, because Double.equals needs a Double,
            // and arrives here. longValue is 0 and -0.0 == 0.0 is true, so it prints as "0".
            long longValue = number.longValue();
            if ((doubleValue == longValue ? 80 : 90) != 90) {
                int step = branchState + 11;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    String text = Long.toString(longValue);
                    try {
                        int trap = 2 / 0;
                        return text;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return Long.toString(longValue);
            }
            return number.toString();
        }
        char cipher = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        int shift = View.getDefaultSize(0, 0) + 1285162497;
        Object[] result = new Object[1];
        decodeCharText(cipher, "", "", "\0\0\0\0", shift, result);
        String message = ((String) result[0]).intern();
        throw new DataException(message);
    }

    /**
     * Converts arbitrary values into what this object stores. Null becomes the sentinel.
     * JsonArray, JSONObject and any value whose equals accepts the sentinel, the sentinel itself
     * among them, come back unchanged. Collections and Java arrays become JsonArray, and maps
     * become JSONObject, which wraps their values in turn. If one of those constructors throws,
     * the result is null.
     */
    public static Object wrap(Object value) {
        if (value == null) {
            return sentinel;
        }
        if ((!(value instanceof JsonArray) ? 40 : 63) != 63 && !(value instanceof JSONObject)) {
            if (value.equals(sentinel)) {
                return value;
            }
            try {
                if (value instanceof Collection) {
                    return new JsonArray((Collection) value);
                }
                if (value.getClass().isArray()) {
                    return new JsonArray(value);
                }
                if (value instanceof Map) {
                    return new JSONObject((Map) value);
                }
            } catch (Exception e) {
                return null;
            }
            // Boolean, Byte, Character, Double, Float, Integer, Long, Short and String are
            // returned as they are. Any other type, BigDecimal or an application class for
            // example, is replaced by its toString() only when its package name starts with a
            // prefix decoded at run time. Otherwise the result is null, as it also is when the
            // class has no package or toString throws.
            boolean isBoolean = value instanceof Boolean;
            int zero = 0;
            if ((!isBoolean ? 0 : 1) == 0 && !(value instanceof Byte)
                    && (!(value instanceof Character) ? 45 : 23) != 23) {
                int state = branchState;
                int step = state + 7;
                branchCounter = step % 128;
                if ((step % 2 != 0 ? 84 : 10) != 10) {
                    boolean isDouble = value instanceof Double;
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if (!(value instanceof Double)) {
                    state += 65;
                    branchCounter = state % 128;
                    if ((state % 2 != 0 ? 49 : 29) != 29) {
                        boolean isFloat = value instanceof Float;
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    if (!(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Long)
                            && !(value instanceof Short) && !(value instanceof String)) {
                        try {
                            String packageName = value.getClass().getPackage().getName();
                            char cipher = (char) (ExpandableListView.getPackedPositionChild(0L) + 13475);
                            int shift = 1874978017 - (android.os.Process.myPid() >> 22);
                            Object[] result = new Object[1];
                            decodeCharText(cipher, "", "", "\0\0\0\0", shift, result);
                            if ((packageName.startsWith(((String) result[0]).intern()) ? 1 : zero) == 0) {
                                return null;
                            }
                        } catch (Exception e) {
                            return null;
                        }
                        int nextStep = branchState + 15;
                        branchCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                        try {
                            return value.toString();
                        } catch (Exception e) {
                            return null;
                        }
                    }
                }
            }
            return value;
        }
        return value;
    }

    /**
     * True only when the key exists and isNull is false, that is, when the value is neither the
     * sentinel nor a stored null.
     */
    public final boolean hasNonNull(String name) {
        if (has(name) && (!isNull(name) ? 79 : 77) == 79) {
            int step = branchCounter + 125;
            branchState = step % 128;
            int parity = step % 2;
            return true;
        }
        int step = branchState + 95;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            return false;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Walks the names with hasNonNull and stops at the first failure. An empty argument list gives
     * true.
     */
    public final boolean hasAllNonNull(String... names) {
        int step = branchCounter + 59;
        branchState = step % 128;
        int index;
        int length;
        if ((step % 2 == 0 ? 61 : 80) != 61) {
            length = names.length;
            index = 0;
        } else {
            length = names.length;
            index = 1;
        }
        for (; (index < length ? 15 : 35) == 15; index++) {
            if ((!hasNonNull(names[index]) ? 46 : 64) != 64) {
                int failStep = branchCounter + 73;
                branchState = failStep % 128;
                int failParity = failStep % 2;
                return false;
            }
        }
        return true;
    }

    /**
     * Needs a JsonArray under the key. Each element is read with array.getString and resolved with
     * AppUtils.findEnumByKey. The first unknown key aborts with a DataException naming that key
     * and the enum class. An empty JSON array yields an empty enum array.
     */
    public final <E extends Enum<E> & Keyed> E[] getEnumArray(Class<E> type, String name) throws DataException {
        JsonArray array = getJsonArray(name);
        int count = array.size();
        // Array.newInstance gives the array the enum class as its runtime component type, so the
        // cast to E[] at the end matches the array's real type.
        Enum[] constants = (Enum[]) Array.newInstance(type, count);
        int index = 0;
        while ((index < count ? 1 : 0) != 0) {
            String key = array.getString(index);
            Enum constant = AppUtils.findEnumByKey(type, key);
            if (constant != null) {
                constants[index] = constant;
                index++;
                int step = branchState + 27;
                branchCounter = step % 128;
                int parity = step % 2;
                continue;
            }
            StringBuilder builder = new StringBuilder();
            char cipher = (char) (58839 - (ViewConfiguration.getEdgeSlop() >> 16));
            int shift = -1 - TextUtils.indexOf("", '0', 0);
            Object[] result = new Object[1];
            decodeCharText(cipher, "", "", "\0\0\0\0", shift, result);
            StringBuilder message = builder.append(((String) result[0]).intern()).append(key);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char suffixCipher = (char) (59003 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int suffixShift = Color.green(0) - 1234167649;
            Object[] suffix = new Object[1];
            decodeCharText(suffixCipher, "", "", "\0\0\0\0", suffixShift, suffix);
            String fullMessage = message.append(((String) suffix[0]).intern()).append(type.getName()).toString();
            throw new DataException(fullMessage);
        }
        int step = branchState + 65;
        branchCounter = step % 128;
        int parity = step % 2;
        return (E[]) constants;
    }

    /**
     * Single-value form of getEnumArray's lookup: getString, then AppUtils.findEnumByKey. A null
     * result becomes a DataException naming the key text and the enum class. Unlike optEnum, this
     * method does not scan the constants itself.
     */
    public final <E extends Enum<E> & Keyed> E getEnum(Class<E> type, String name) throws DataException {
        int step = branchCounter + 3;
        branchState = step % 128;
        int parity = step % 2;
        String key = getString(name);
        Enum constant = AppUtils.findEnumByKey(type, key);
        if (constant != null) {
            int nextStep = branchCounter + 1;
            branchState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 28 : 26) != 26) {
                try {
                    int trap = 33 / 0;
                    return (E) constant;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return (E) constant;
        }
        StringBuilder builder = new StringBuilder();
        char cipher = (char) (KeyEvent.normalizeMetaState(0) + 58839);
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        Object[] result = new Object[1];
        decodeCharText(cipher, "", "", "\0\0\0\0", absoluteGravity, result);
        StringBuilder message = builder.append(((String) result[0]).intern()).append(key);
        char suffixCipher = (char) (59002 - View.getDefaultSize(0, 0));
        float minVolume = AudioTrack.getMinVolume();
        int suffixShift = -1234167649 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] suffix = new Object[1];
        decodeCharText(suffixCipher, "", "", "\0\0\0\0", suffixShift, suffix);
        String fullMessage = message.append(((String) suffix[0]).intern()).append(type.getName()).toString();
        throw new DataException(fullMessage);
    }

    /**
     * Parses getString's text with Long.parseLong, which accepts an optional sign followed by
     * decimal digits only. "42" gives 42, while "4.2" or out-of-range text throws
     * NumberFormatException. That exception is unchecked and is not turned into a DataException
     * here. getLongValue is the boxed alternative that converts through ValueConverter.
     */
    public final long getLong(String name) throws DataException {
        int step = branchCounter + 119;
        branchState = step % 128;
        int marker = step % 2 == 0 ? 41 : 79;
        String text = getString(name);
        if (marker != 41) {
            return Long.parseLong(text);
        }
        Long.parseLong(text);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeCharText(char key, String keyText, String input, String tableText, int shift,
            Object[] out) {
        // Same procedure as the sentinel's decodeSentinelText, but it resolves method names with
        // decodeMethodName and folds in cipherChar, cipherKey and cipherMask. Both methods share
        // the reflective cache entries, so a Method found by one is reused by the other. Before
        // the loop, the key's first char is XORed with key and the table's third char is raised by
        // shift, both on private copies.
        try {
            Object tableSource;
            if (tableText != null) {
                tableSource = tableText.toCharArray();
                int step = decodeState + 43;
                decodeCounter = step % 128;
                int parity = step % 2;
            } else {
                tableSource = tableText;
            }
            char[] table = (char[]) tableSource;
            char[] inputChars = (char[]) ((input != null ? 80 : 36) != 36 ? input.toCharArray() : input);
            Object keySource;
            if ((keyText != null ? 18 : 24) != 18) {
                keySource = keyText;
            } else {
                int step = decodeCounter + 85;
                decodeState = step % 128;
                int parity = step % 2;
                keySource = keyText.toCharArray();
            }
            char[] keyChars = (char[]) keySource;
            MixedPair pair = new MixedPair();
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keys[0] ^= key;
            tableCopy[2] += (char) shift;
            int outputLength = inputChars.length;
            char[] output = new char[outputLength];
            pair.index = 0;
            // The loop moves only through pair.index++ at its end. In each pass, the first two
            // reflective methods derive the indices first and second from the pair's state.
            while ((pair.index < outputLength ? 0 : 1) != 1) {
                int first;
                try {
                    Object[] args = {pair};
                    // On first use, the owning class is loaded through RuntimeClasses.loadClass
                    // and the method is resolved by a decoded name. The Method is cached under a
                    // fixed integer key, so later passes and later calls reuse it.
                    Object method = RuntimeClasses.methodCache.get(-1197088433);
                    if (method == null) {
                        Class owner = (Class) RuntimeClasses.loadClass(
                                497 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                View.getDefaultSize(0, 0) + 11, (char) (TextUtils.indexOf("", '0', 0) + 1));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, same, (byte) (same | 6), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        RuntimeClasses.methodCache.put(-1197088433, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException, so the invoked method's own exception,
                    // not the reflective wrapper, reaches sneakyThrow at the end.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {pair};
                    Object method = RuntimeClasses.methodCache.get(-351684781);
                    if (method == null) {
                        Class owner = (Class) RuntimeClasses.loadClass(
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 497,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 11,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, same, (byte) (same + 2), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        RuntimeClasses.methodCache.put(-351684781, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Scales the key char at position modulo 4 by 32718 and hands it, the table char
                // at first, and the pair to the third method. Of those, only the pair can carry a
                // result back.
                int mixed = keys[pair.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = pair;
                    Object method = RuntimeClasses.methodCache.get(1690835780);
                    if (method == null) {
                        Class owner = (Class) RuntimeClasses.loadClass(TextUtils.lastIndexOf("", '0') + 509,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 12,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, same, (byte) (same + 3), name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        RuntimeClasses.methodCache.put(1690835780, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth method returns the char written into tableCopy[second]. keys[second]
                // then takes pair.value, so every pass changes the state that later passes read.
                int mixedNext = keys[second] * 32718;
                char tableNext = tableCopy[first];
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableNext;
                    args[0] = mixedNext;
                    Object method = RuntimeClasses.methodCache.get(-1714017058);
                    if (method == null) {
                        Class owner = (Class) RuntimeClasses.loadClass(
                                280 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                11 - TextUtils.getOffsetBefore("", 0), (char) (33453 - KeyEvent.getDeadChar(0, 0)));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, same, (byte) same, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        RuntimeClasses.methodCache.put(-1714017058, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[second] = decoded;
                keys[second] = pair.value;
                int position = pair.index;
                char inputChar = inputChars[pair.index];
                // XORs the updated key char, the input char and the three cipher fields, each
                // first XORed with one 64-bit constant. The cast to char keeps the low 16 bits of
                // the total.
                output[position] = (char) (int) (keys[second] ^ inputChar
                        ^ (cipherKey ^ 0xe114719856f16aeeL) ^ (int) (cipherMask ^ 0xe114719856f16aeeL)
                        ^ (char) (int) (cipherChar ^ 0xe114719856f16aeeL));
                pair.index++;
            }
            // Delivered through out[0]; each caller reads it back, casts it to String and interns
            // it.
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string from the cipher table into out[0].
    private static void decodeLongText(char key, int offset, int length, Object[] out) {
        // Produces length chars from cipherTable, starting at offset. Each position takes two
        // reflective calls: the first maps the source char to a long, and the second combines that
        // long with the position, cipherSeed and key into the decoded value. A third call receives
        // counter twice and must advance counter.index, since neither loop here increments it.
        try {
            CountBox counter = new CountBox();
            long[] values = new long[length];
            counter.index = 0;
            while ((counter.index < length ? 0 : 1) != 1) {
                int step = decodeState + 111;
                decodeCounter = step % 128;
                int parity = step % 2;
                int position = counter.index;
                char source = cipherTable[offset + counter.index];
                long mixed;
                try {
                    Object[] args = {(int) source};
                    Object method = RuntimeClasses.methodCache.get(1642956616);
                    if (method == null) {
                        Class owner = (Class) RuntimeClasses.loadClass(
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 439,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12,
                                (char) TextUtils.indexOf("", "", 0, 0));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, same, (byte) (same | 0x13), name);
                        method = owner.getMethod((String) name[0], int.class);
                        RuntimeClasses.methodCache.put(1642956616, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                long seed = cipherSeed;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = RuntimeClasses.methodCache.get(-742196087);
                    if (method == null) {
                        int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 520;
                        int nameId = 11 - android.os.Process.getGidForName("");
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class owner = (Class) RuntimeClasses.loadClass(classId, nameId,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, same, (byte) (same | 0xd), name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        RuntimeClasses.methodCache.put(-742196087, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Values stay as longs until the second loop. The same counter object is reset to
                // 0 and reused there.
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = RuntimeClasses.methodCache.get(-561576784);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) RuntimeClasses.loadClass(553
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                11
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) Color.green(0))).getMethod("", Object.class, Object.class);
                        RuntimeClasses.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = decodeCounter + 77;
                decodeState = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // The second pass narrows each long to its low 16 bits as a char. It again depends on
            // the reflective call to move counter.index forward.
            char[] chars = new char[length];
            counter.index = 0;
            while ((counter.index < length ? 25 : 37) != 37) {
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = RuntimeClasses.methodCache.get(-561576784);
                    if (method == null) {
                        int classId = TextUtils.getOffsetBefore("", 0) + 553;
                        int nameId = 10 - MotionEvent.axisFromString("");
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) RuntimeClasses.loadClass(classId, nameId,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                .getMethod("", Object.class, Object.class);
                        RuntimeClasses.methodCache.put(-561576784, method);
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
            // A new String on each call; every caller interns it.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a reflected member name into out[0].
    private static void decodeMethodName(int offsetSeed, int lengthSeed, int valueSeed, Object[] out) {
        // Builds a name of lengthSeed * 4 + 1 bytes. The first byte is 116 - valueSeed, and each
        // later byte is the previous one minus the next table entry, read from position offsetSeed
        // * 2 + 4 onward. Every caller passes 0 for lengthSeed, so a single byte is written and
        // decodeTable is not read.
        byte[] table = decodeTable;
        int length = lengthSeed * 4 + 1;
        int value = 116 - valueSeed;
        int position = offsetSeed * 2 + 4;
        byte[] bytes = new byte[length];
        done: {
            int delta;
            int written;
            if (table == null) {
                delta = value;
                written = 0;
                value = position;
            } else {
                int first = 0;
                written = first + 1;
                bytes[first] = (byte) value;
                if (written == length) {
                    break done;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                value += -delta;
                int slot = written;
                written = slot + 1;
                bytes[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(bytes, 0);
    }

    /**
     * Called first from the static initializer, so decodeTable is non-null before decodeMethodName
     * can run.
     */
    static void initTables() {
        decodeTable = new byte[]{};
        decodeTableKey = 209;
    }

    /**
     * Fills the fields read by decodeCharText and decodeLongText. Runs during static
     * initialization, after the counters are reset.
     */
    static void initCipher() {
        cipherChar = '\u0576';
        cipherKey = -2228031016533923090L;
        cipherMask = 1458662126;
        cipherTable = new char[]{};
        cipherSeed = -2544418966351743371L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
