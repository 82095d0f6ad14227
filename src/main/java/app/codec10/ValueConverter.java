/*
 * Converts loosely typed values to Boolean, Double, Integer, Short, Long or String, giving null
 * when the input is null or cannot be converted, and raises DataException for non-finite numbers
 * and for mismatched or unexpected values. Fixed message text is produced at run time by
 * decryptString and decryptWithTable, which combine encoded input with the key fields set in the
 * static block and call helper methods found by reflection, cached in PayloadLoader.cache and
 * named by buildKeyString. The conversion and exception methods advance the sequenceA and
 * sequenceB counters modulo 128, and the parity of each sum picks the branch taken; the decoders
 * do the same with stateA and stateB. The static block runs initKey before the other fields are
 * set, and decoder failures reach callers unchecked through rethrow.
 */
package app.codec10;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec2.IndexPair;
import app.codec2.MixedPair;
import app.reflect.PayloadLoader;

/**
 * All members are static, so the counters and key fields are process-wide state that every call
 * reads and updates.
 */
final class ValueConverter {
    /**
     * Source of the running sums that buildKeyString reads; it starts null and initKey replaces it
     * with an empty array during class initialization.
     */
    public static byte[] keyBytes;
    /**
     * Its low two bits (keySeed & 3) give the base byte for the name of the index-advancing helper
     * in decryptWithTable; with 245 from initKey that is 1, and base minus one gives a count of 0.
     */
    public static int keySeed;
    /**
     * Decoder counters updated modulo 128 on each step; they stay within 0 to 127 because they
     * start at 0 and 1 and only grow by positive amounts before the modulo.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Counters the conversion and exception methods advance modulo 128; the parity of each new sum
     * decides which branch a method takes.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Key values that decryptString masks with a fixed long and XORs into every output char.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * Selects the byte path in decryptWithTable; it is tested before useChars, so while it is true
     * the encoded bytes are decoded and the text argument is ignored.
     */
    private static boolean useBytes;
    /**
     * Passed to a reflected helper whose integer result is subtracted from every table char that
     * decryptWithTable emits.
     */
    private static int keyOffset;
    /**
     * Lookup table for decryptWithTable; each char is first mapped through a reflected helper into
     * a fresh array, so this field keeps its content.
     */
    private static char[] keyChars;
    /**
     * Selects the char path only when useBytes is false; when both flags are false the int codes
     * array is used.
     */
    private static boolean useChars;

    static {

        // Defaults are written first and initKey then replaces them, so keyBytes and keySeed hold
        // their final values before any field below is assigned.
        keyBytes = null;
        ValueConverter.keySeed = 0;
        ValueConverter.initKey();

        // Start values fix the parity of the first sum in each method, for example 1 + 93 = 94 in
        // toBoolean.
        stateA = 0;
        stateB = 1;
        sequenceA = 0;
        sequenceB = 1;

        keyChar = (char) 0x6aee;
        keyLong = -2228031016533923090L;
        keyInt = 1025672329;
        useBytes = true;
        keyOffset = 451464546;
        keyChars = "".toCharArray();
        useChars = true;

    }

    ValueConverter() {
    }

    /**
     * Returns the value unchanged when it is neither infinite nor NaN, otherwise throws a
     * DataException whose message is decoded text followed by the value. For
     * Double.POSITIVE_INFINITY the first test yields 25, not 40, so control goes straight to the
     * message; for NaN the isNaN test below fails and control falls through to the same place.
     */
    static double requireFinite(final double value) throws DataException {
        if ((!Double.isInfinite(value) ? 40 : 25) == 40) {
            int check = sequenceA + 21;
            sequenceB = check % 128;
            if ((check % 2 == 0 ? 1 : 0) != 0) {
                Double.isNaN(value);
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Finite, non-NaN values leave here after the counter update.
            if (!Double.isNaN(value)) {
                int next = sequenceA + 91;
                sequenceB = next % 128;
                int parity = next % 2;
                return value;
            }
        }
        // Reached for infinite and NaN inputs; StringBuilder appends the double through
        // String.valueOf, so the message ends in NaN, Infinity or -Infinity.
        final StringBuilder sb = new StringBuilder();
        final char c = (char) View.getDefaultSize(0, 0);
        int shift = -1538917225 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        final Object[] out = new Object[1];
        // The seed char and shift come from platform calls combined with constants; the decoded
        // text is interned before use.
        decryptString(c, "", "", "", shift, out);
        final String message = sb.append(((String) out[0]).intern()).append(value).toString();

        throw new DataException(message);
    }

    /**
     * Returns a Boolean as is; a String is matched case-insensitively against two decoded strings,
     * the first giving TRUE and the second FALSE. Any other input, including null and a string
     * matching neither, gives null. Both decodes use shift 127, since complexToFloat(0) is 0.0 and
     * a pid below 4194304 shifted right by 22 is 0.
     */
    static Boolean toBoolean(final Object obj) {
        // Reads sequenceB and writes sequenceA; with the start value 1 the sum is 94, which is
        // even, so the conversion path runs.
        int counter = ValueConverter.sequenceB;
        int check = counter + 93;
        ValueConverter.sequenceA = check % 128;
        int parity = check % 2;
        int truthy = 1;
        if ((parity != 0 ? 1 : 0) != 1) {
            if (obj instanceof Boolean) {
                return (Boolean) obj;
            }
            if ((obj instanceof String ? 1 : 0) != 0) {
                int next = counter + 77;
                ValueConverter.sequenceA = next % 128;
                int nextParity = next % 2;
                final String s = (String) obj;
                float complexToFloat = TypedValue.complexToFloat(0);
                int shift = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
                final Object[] out = new Object[1];
                decryptWithTable(null, null, shift, "", out);
                // intern() returns the canonical copy, so repeated decodes of the same text share
                // one String instance.
                if ((((String) out[0]).intern().equalsIgnoreCase(s) ? 1 : 0) != 0) {
                    final Boolean result = Boolean.TRUE;
                    int last = ValueConverter.sequenceA + 33;
                    ValueConverter.sequenceB = last % 128;
                    if ((last % 2 == 0 ? 0 : truthy) != 0) {
                        return result;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Only strings that missed the first decoded value reach this second comparison.
                int shift2 = 127 - (android.os.Process.myPid() >> 22);
                final Object[] out2 = new Object[1];
                decryptWithTable(null, null, shift2, "", out2);
                if ((((String) out2[0]).intern().equalsIgnoreCase(s) ? 77 : 36) == 77) {
                    return Boolean.FALSE;
                }
            }
            // Non-Boolean, non-String inputs and strings that matched neither decoded value end
            // here.
            return null;
        }
        boolean isBoolean = obj instanceof Boolean;
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns a Double unchanged, widens any other Number with doubleValue and parses a String
     * with Double.valueOf; unparsable strings and all other inputs, null included, give null. For
     * example Integer 5 becomes 5.0, "1e3" becomes 1000.0 and "abc" becomes null.
     */
    static Double toDouble(final Object obj) {
        int counter = ValueConverter.sequenceB;
        int check = counter + 115;
        ValueConverter.sequenceA = check % 128;
        int parity = check % 2;
        int isDouble = obj instanceof Double ? 30 : 21;
        int zero = 0;
        if (isDouble != 21) {
            counter += 59;
            ValueConverter.sequenceA = counter % 128;
            if (counter % 2 != 0) {
                Double result = (Double) obj;
                try {
                    int fault = 56 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return (Double) obj;
        }
        // instanceof is false for null, so a null input fails both type tests and returns null
        // below.
        if ((obj instanceof Number ? 0 : 1) != 0) {
            if ((!(obj instanceof String) ? 1 : zero) == 0) {
                final Double value;
                try {
                    // Double.valueOf accepts surrounding whitespace and the words NaN and
                    // Infinity, so a parsed result may still be non-finite; no finiteness check
                    // happens here.
                    value = Double.valueOf((String) obj);
                } catch (NumberFormatException ex) {
                    return null;
                }
                int next = ValueConverter.sequenceA + 47;
                ValueConverter.sequenceB = next % 128;
                int n2 = next % 2;
                return value;
            }
            return null;
        }
        // Covers Float, Long and every other Number type; a long beyond 2^53 may round, e.g.
        // 9007199254740993L gives 9007199254740992.0.
        return ((Number) obj).doubleValue();
    }

    /**
     * Returns an Integer unchanged, narrows other Numbers with intValue and parses strings as
     * double before casting, so "3.9" gives 3, "-3.9" gives -3 and "1e10" gives Integer.MAX_VALUE
     * because a double-to-int cast saturates. Unparsable strings, null and other types give null.
     */
    static Integer toInteger(final Object obj) {
        // Reads sequenceA and writes sequenceB; with the start value 0 the sum 25 is odd, so the
        // conversion path runs.
        int counter = ValueConverter.sequenceA;
        int check = counter + 25;
        int mod = check % 128;
        ValueConverter.sequenceB = mod;
        if ((check % 2 == 0 ? 1 : 0) == 0) {
            if ((obj instanceof Integer ? 96 : 78) != 78) {
                Integer integer = (Integer) obj;
                mod += 77;
                ValueConverter.sequenceA = mod % 128;
                int n = mod % 2;
                return integer;
            }
            if (obj instanceof Number) {
                counter += 97;
                ValueConverter.sequenceB = counter % 128;
                int n3 = counter % 2;
                // Narrowing follows each type's own rule: Long 4294967297 keeps its low 32 bits
                // and becomes 1, Double 3.9 becomes 3.
                return ((Number) obj).intValue();
            }
            if ((obj instanceof String ? 17 : 64) == 17) {
                int next = counter + 1;
                ValueConverter.sequenceB = next % 128;
                int n4 = next % 2;
                try {
                    // Parsing as double lets text such as "2.0" or "1e2" convert where
                    // Integer.parseInt would reject it; "NaN" casts to 0.
                    return (int) Double.parseDouble((String) obj);
                } catch (NumberFormatException ex) {
                    return null;
                }
            }
            return null;
        }
        boolean isInteger = obj instanceof Integer;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns a Short unchanged, narrows other Numbers with shortValue and parses strings with
     * Short.valueOf; null, other types and unparsable strings give null.
     */
    static Short toShort(final Object obj) {
        int counter = ValueConverter.sequenceB;
        int check = counter + 121;
        int mod = check % 128;
        ValueConverter.sequenceA = mod;
        int n = check % 2;
        if ((obj instanceof Short ? 33 : 7) != 33) {
            if (obj instanceof Number) {
                mod += 69;
                ValueConverter.sequenceB = mod % 128;
                int n3 = mod % 2;
                // shortValue keeps the low 16 bits of integer types, so Integer 70000 becomes 4464
                // (70000 - 65536).
                return ((Number) obj).shortValue();
            }
            if ((obj instanceof String ? 79 : 47) == 79) {
                mod += 119;
                ValueConverter.sequenceB = mod % 128;
                int n4 = mod % 2;
                try {
                    // Unlike toInteger, text is not parsed as double: "3.5" and the out-of-range
                    // "40000" both throw NumberFormatException and give null.
                    return Short.valueOf((String) obj);
                } catch (NumberFormatException ex) {
                    return null;
                }
            }
            return null;
        } else {
            counter += 37;
            ValueConverter.sequenceA = counter % 128;
            int n2 = counter % 2;
            return (Short) obj;
        }
    }

    /**
     * Returns a Long unchanged, narrows other Numbers with longValue and parses strings as double
     * before casting; null, other types and unparsable text give null.
     */
    static Long toLong(final Object obj) {
        // With sequenceB at its start value 1 the sum 116 is even, so the plain instanceof test in
        // the else branch runs.
        int check = ValueConverter.sequenceB + 115;
        int mod = check % 128;
        ValueConverter.sequenceA = mod;
        if ((check % 2 != 0 ? 0 : 1) != 1) {
            boolean isLong = obj instanceof Long;
            int notLong;
            try {
                int fault = 17 / 0;
                notLong = isLong ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (notLong != 1) {
                return (Long) obj;
            }
        } else if ((obj instanceof Long ? 0 : 1) == 0) {
            return (Long) obj;
        }
        if ((obj instanceof Number ? 73 : 90) != 73) {
            if ((obj instanceof String ? 0 : 1) == 0) {
                mod += 115;
                ValueConverter.sequenceB = mod % 128;
                int odd = mod % 2 == 0 ? 0 : 1;
                try {
                    if (odd == 1) {
                        // Going through a double loses precision beyond 2^53 and truncates
                        // fractions: "9007199254740993" becomes 9007199254740992 and "12.7"
                        // becomes 12.
                        return (long) Double.parseDouble((String) obj);
                    }
                    Long parsed = (long) Double.parseDouble((String) obj);
                    int fault = 16 / 0;
                    return parsed;
                } catch (NumberFormatException ex) {
                    return null;
                }
            }
            return null;
        }
        // longValue truncates fractional Numbers toward zero, so Double -2.5 becomes -2.
        return ((Number) obj).longValue();
    }

    /**
     * Returns a String as is, turns any other non-null object into text with String.valueOf, and
     * gives null for a null input.
     */
    static String toText(final Object obj) {
        int counter = ValueConverter.sequenceA;
        int check = counter + 109;
        ValueConverter.sequenceB = check % 128;
        int n = check % 2;
        if (obj instanceof String) {
            return (String) obj;
        }
        // The 33/11 codes invert the test, so only a null input enters this block.
        if ((obj != null ? 33 : 11) != 33) {
            counter += 105;
            ValueConverter.sequenceB = counter % 128;
            if ((counter % 2 == 0 ? 1 : 0) == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 85;
        ValueConverter.sequenceB = counter % 128;
        int n2 = counter % 2;
        // String.valueOf calls toString on the object, so numbers, Booleans and DataObject.NULL
        // come out as their toString text.
        return String.valueOf(obj);
    }

    /**
     * Every path ends in a throw, so it never returns normally; the DataException return type lets
     * a call site be written as the operand of a throw statement. When obj2 is present and not
     * DataObject.NULL the message joins decoded text, obj2, decoded text, obj, decoded text,
     * obj2's class name, decoded text and str; otherwise it is decoded text, obj and decoded text.
     */
    public static DataException throwMismatch(final Object obj, final Object obj2, final String str) throws DataException {
        int counter = ValueConverter.sequenceB;
        int check = counter + 97;
        ValueConverter.sequenceA = check % 128;
        int parity = check % 2;
        // Breaking out of this labelled block is how null and DataObject.NULL skip the detailed
        // message and reach the short one below.
        missing: {
            if ((obj2 != null ? 52 : 93) != 93) {
                counter += 119;
                ValueConverter.sequenceA = counter % 128;
                if ((counter % 2 != 0 ? 82 : 80) != 82) {
                    // Identity comparison: only the DataObject.NULL instance itself takes the
                    // short message, not other objects that may equal it.
                    if (obj2 == DataObject.NULL) {
                        break missing;
                    }
                } else {
                    Object nullValue = DataObject.NULL;
                    try {
                        int fault = 58 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (obj2 == nullValue) {
                        break missing;
                    }
                }
                // Each piece of fixed text is decoded just before it is appended, so the message
                // is assembled in one pass with the values in between.
                final StringBuilder sb = new StringBuilder();
                int shift = TextUtils.indexOf("", "", 0, 0) + 127;
                final Object[] out = new Object[1];
                decryptWithTable(null, null, shift, "", out);
                StringBuilder withValue = sb.append(((String) out[0]).intern()).append(obj2);
                int shift2 = 127 - Color.green(0);
                final Object[] out2 = new Object[1];
                decryptWithTable(null, null, shift2, "", out2);
                StringBuilder withKey = withValue.append(((String) out2[0]).intern()).append(obj);
                final char c = (char) TextUtils.indexOf("", "", 0);
                int shift3 = 1834018446 - View.MeasureSpec.getSize(0);
                final Object[] out3 = new Object[1];
                decryptString(c, "", "", "", shift3, out3);
                // obj2 is non-null on this path, so getClass() cannot fail and the name shows the
                // value's runtime type.
                StringBuilder withType = withKey.append(((String) out3[0]).intern()).append(obj2.getClass().getName());
                final char c2 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int shift4 = (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) - 1;
                final Object[] out4 = new Object[1];
                decryptString(c2, "", "", "", shift4, out4);
                final String s = withType.append(((String) out4[0]).intern()).append(str).toString();

                throw new DataException(s);
            }
        }
        // Short message for an absent value: decoded text, then obj, then decoded text.
        final StringBuilder sb2 = new StringBuilder();
        final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        final char c3 = (char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1));
        final int shift5 = 927333872 - Gravity.getAbsoluteGravity(0, 0);
        final Object[] out5 = new Object[1];
        decryptString(c3, "", "", "", shift5, out5);
        StringBuilder withKey2 = sb2.append(((String) out5[0]).intern()).append(obj);
        final char c4 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        final int shift6 = Drawable.resolveOpacity(0, 0) + 1525267717;
        final Object[] out6 = new Object[1];
        decryptString(c4, "", "", "", shift6, out6);
        final String s3 = withKey2.append(((String) out6[0]).intern()).toString();

        throw new DataException(s3);
    }

    /**
     * Never returns normally. A non-null o other than DataObject.NULL gives a message of decoded
     * text, o, decoded text, o's class name, decoded text and s; null or DataObject.NULL gives one
     * fixed decoded message with no values.
     */
    public static DataException throwUnexpected(final Object o, final String s) throws DataException {
        int check = sequenceA + 93;
        int mod = check % 128;
        sequenceB = mod;
        int parity = check % 2;
        // The 0/1 code means this block runs only for a non-null o.
        if ((o != null ? 0 : 1) == 0) {
            mod += 105;
            sequenceA = mod % 128;
            if ((mod % 2 != 0 ? 1 : 0) == 1) {
                final Object nullValue = DataObject.NULL;
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Identity test, as in throwMismatch: only the DataObject.NULL instance itself falls
            // through to the fixed message.
            if (o != DataObject.NULL) {
                final StringBuilder sb = new StringBuilder();
                final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                final int shift = (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 127;
                final Object[] out = new Object[1];
                decryptWithTable(null, null, shift, "", out);
                StringBuilder withValue = sb.append(((String) out[0]).intern()).append(o);
                final long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                final char c2 = (char) (1 - (globalActionKeyTimeout2 < 0L ? -1 : (globalActionKeyTimeout2 == 0L ? 0 : 1)));
                final float maxVolume = AudioTrack.getMaxVolume();
                int n5 = (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 1834018445;
                final Object[] out2 = new Object[1];
                decryptString(c2, "", "", "", n5, out2);
                StringBuilder withType = withValue.append(((String) out2[0]).intern()).append(o.getClass().getName());
                final char c3 = (char) Drawable.resolveOpacity(0, 0);
                final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                n5 = (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) - 1;
                final Object[] out3 = new Object[1];
                decryptString(c3, "", "", "", n5, out3);
                final String s4 = withType.append(((String) out3[0]).intern()).append(s).toString();

                throw new DataException(s4);
            }
        }
        // Reached for null and DataObject.NULL; s is left out of this message.
        final int n4 = 127 - Drawable.resolveOpacity(0, 0);
        final Object[] out = new Object[1];
        decryptWithTable(null, null, n4, "", out);
        final String s2 = ((String) out[0]).intern();

        throw new DataException(s2);
    }

    // Decodes an encoded char sequence into result[0], mixing a state and a table through reflected helpers.
    private static void decryptString(final char seed, final String stateChars, final String encoded, final String tableChars, final int shift, final Object[] result) {
        // Any throwable from the reflected helpers, the copies or array access is handed to
        // rethrow at the end, so the method needs no throws clause.
        try {
            int n = ValueConverter.stateA + 5;
            ValueConverter.stateB = n % 128;
            int b = n % 2;
            char[] table;
            // A null argument leaves its array null and the copies below then throw
            // NullPointerException, so state, encoded and table text must all be non-null.
            if (tableChars != null) {
                table = tableChars.toCharArray();
                n = ValueConverter.stateA + 39;
                ValueConverter.stateB = n % 128;
                b = n % 2;
            } else {
                table = null;
            }
            final char[] input = (encoded != null) ? encoded.toCharArray() : null;
            char[] state;
            if (stateChars != null) {
                n = ValueConverter.stateB + 73;
                ValueConverter.stateA = n % 128;
                b = n % 2;
                state = stateChars.toCharArray();
            } else {
                state = null;
            }
            // The pair carries the loop index and a value that is read after the helper calls;
            // this method never sets that value itself.
            final MixedPair mixedPair = new MixedPair();
            final int stateLength = state.length;
            final char[] array2 = new char[stateLength];
            final int tableLength = table.length;
            final char[] array3 = new char[tableLength];
            // Working on copies confines the effect of seed and shift to this call: state[0] gets
            // the seed by XOR and table[2] gets the shift added, so the state needs at least one
            // char and the table at least three.
            System.arraycopy(state, 0, array2, 0, stateLength);
            System.arraycopy(table, 0, array3, 0, tableLength);
            array2[0] ^= seed;
            array3[2] += (char) shift;
            final int inputLength = input.length;
            // One output char is produced per encoded input char.
            final char[] array4 = new char[inputLength];
            mixedPair.index = 0;
            while (true) {
                // The loop stops once the index reaches the input length; an empty input yields an
                // empty string.
                if ((mixedPair.index < inputLength ? 1 : 0) != 1) {
                    result[0] = new String(array4);
                    return;
                }
                n = ValueConverter.stateB + 39;
                ValueConverter.stateA = n % 128;
                b = n % 2;
                int tableIndex;
                try {
                    final Object[] values = { mixedPair };
                    // Each helper is resolved once: on a cache miss its class comes from
                    // PayloadLoader.findClass, its name from buildKeyString, and the Method is
                    // stored under a fixed int key for later calls.
                    Object method = PayloadLoader.cache.get(-1197088433);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.findClass(ExpandableListView.getPackedPositionChild(0L) + 498,
                                KeyEvent.normalizeMetaState(0) + 11,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildKeyString((byte) 10, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], Object.class);
                        PayloadLoader.cache.put(-1197088433, method);
                    }
                    // The first helper returns the table position used for this step.
                    tableIndex = (Integer) ((Method) method).invoke(null, values);
                } catch (Throwable t) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // throwing the cause surfaces the helper's own exception instead.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int swapIndex;
                try {
                    final Object[] values2 = { mixedPair };
                    Object method2 = PayloadLoader.cache.get(-351684781);
                    if (method2 == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) PayloadLoader.findClass(498 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                TextUtils.indexOf("", '0', 0, 0) + 12, (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildKeyString((byte) 6, zero, (byte) zero, name);
                        method2 = type.getMethod((String) name[0], Object.class);
                        PayloadLoader.cache.put(-351684781, method2);
                    }
                    // The second helper returns the slot that this step rewrites in both the state
                    // and the table copies.
                    swapIndex = (Integer) ((Method) method2).invoke(null, values2);
                } catch (Throwable t2) {
                    final Throwable cause2 = t2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw t2;
                }
                // The state is read at index % 4, so only its first four chars feed this value; at
                // index 5 the char at position 1 is used.
                final int n2 = array2[mixedPair.index % 4] * 32718;
                final char c2 = array3[tableIndex];
                try {
                    final Object[] values3 = new Object[3];
                    values3[2] = (int) c2;
                    values3[1] = n2;
                    values3[0] = mixedPair;
                    Object method3 = PayloadLoader.cache.get(1690835780);
                    if (method3 == null) {
                        Class type = (Class) PayloadLoader.findClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 508,
                                12 - TextUtils.indexOf("", "", 0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildKeyString((byte) 7, zero, (byte) zero, name);
                        // This helper takes the pair, the scaled state char and the table char and
                        // returns nothing, so its effect can show only through mixedPair.
                        method3 = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        PayloadLoader.cache.put(1690835780, method3);
                    }
                    ((Method) method3).invoke(null, values3);
                } catch (Throwable t3) {
                    final Throwable cause3 = t3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw t3;
                }
                // The state char at swapIndex, scaled by the same factor, and the table char at
                // tableIndex go to the fourth helper, whose char result replaces table[swapIndex].
                final int n3 = array2[swapIndex] * 32718;
                final char c3 = array3[tableIndex];
                char mixed;
                try {
                    final Object[] values4 = new Object[2];
                    values4[1] = (int) c3;
                    values4[0] = n3;
                    Object method4 = PayloadLoader.cache.get(-1714017058);
                    if (method4 == null) {
                        int classIndex = TextUtils.getCapsMode("", 0, 0) + 280;
                        int nameLength = TextUtils.getCapsMode("", 0, 0) + 11;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) PayloadLoader.findClass(classIndex, nameLength,
                                (char) (33453
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)));
                        // This name is derived from keyBytes.length, so the lookup depends on
                        // initKey having already run.
                        byte base = (byte) keyBytes.length;
                        byte count = (byte) (base - 4);
                        Object[] name = new Object[1];
                        buildKeyString(base, count, (byte) count, name);
                        method4 = type.getMethod((String) name[0], int.class, int.class);
                        PayloadLoader.cache.put(-1714017058, method4);
                    }
                    mixed = (Character) ((Method) method4).invoke(null, values4);
                } catch (Throwable t4) {
                    final Throwable cause4 = t4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw t4;
                }
                // The table slot is written first, then the state slot takes mixedPair.value,
                // which the output XOR below reads straight back.
                array3[swapIndex] = mixed;
                array2[swapIndex] = mixedPair.value;
                final int index2 = mixedPair.index;
                final char c4 = input[mixedPair.index];
                // Output char is the new state char XOR the input char XOR three key terms, each
                // key field XORed with the same long mask; the char cast keeps only the low 16
                // bits of the long result.
                array4[index2] = (char) (int) (array2[swapIndex] ^ c4
                        ^ (ValueConverter.keyLong ^ 0xe114719856f16aeeL) ^ (int) (ValueConverter.keyInt ^ 0xe114719856f16aeeL)
                        ^ (char) (int) (ValueConverter.keyChar ^ 0xe114719856f16aeeL));
                // Advanced here, so each pass handles exactly one input char.
                mixedPair.index++;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes bytes, chars or codes through the key table into out[0], depending on useBytes and useChars.
    private static void decryptWithTable(final int[] codes, final String text, final int shift, final String encoded, final Object[] out) {
        // Failures, including a charset error from getBytes and exceptions thrown by the helpers,
        // propagate unchecked through rethrow.
        try {
            byte[] bytes;
            if ((encoded != null ? 1 : 0) != 0) {
                // Java bytes are signed, from -128 to 127, which matters because they are used
                // directly as table offsets below.
                bytes = encoded.getBytes("");
            } else {
                bytes = null;
            }
            char[] chars;
            if ((text != null ? 68 : 82) != 82) {
                int n2 = ValueConverter.stateB + 103;
                ValueConverter.stateA = n2 % 128;
                final int n3 = n2 % 2;
                chars = text.toCharArray();
            } else {
                chars = null;
            }
            final IndexPair indexPair = new IndexPair();
            // The mapped copy replaces only the local reference; keyChars itself keeps its
            // original content.
            char[] table = ValueConverter.keyChars;
            if ((table != null ? 20 : 91) != 91) {
                final int length = table.length;
                final char[] mapped = new char[length];
                for (int position = 0; position < length; position++) {
                    final char c = table[position];
                    char mappedChar;
                    try {
                        final Object[] values = { (int) c };
                        Object method = PayloadLoader.cache.get(-1027096614);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) PayloadLoader.findClass(575
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                            PayloadLoader.cache.put(-1027096614, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, values);
                    } catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[position] = mappedChar;
                }
                int n2 = ValueConverter.stateB + 69;
                ValueConverter.stateA = n2 % 128;
                final int n7 = n2 % 2;
                table = mapped;
            }
            // delta is computed once per call from keyOffset and subtracted from every output
            // char.
            final int offset = ValueConverter.keyOffset;
            int delta;
            try {
                final Object[] values = { offset };
                Object method = PayloadLoader.cache.get(-1706948314);
                if (method == null) {
                    Class type = (Class) PayloadLoader.findClass(239 - Color.red(0), View.getDefaultSize(0, 0) + 11,
                            (char) (TextUtils.getOffsetAfter("", 0) + 23973));
                    byte zero = (byte) 0;
                    byte zero2 = (byte) zero;
                    Object[] name = new Object[1];
                    buildKeyString(zero, zero2, (byte) zero2, name);
                    method = type.getMethod((String) name[0], int.class);
                    PayloadLoader.cache.put(-1706948314, method);
                }
                delta = (Integer) ((Method) method).invoke(null, values);
            } catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Paths are tried in the order bytes, chars, codes; each reads its source in reverse,
            // so with three elements decoded[0] comes from element 2 and decoded[2] from element
            // 0.
            if (ValueConverter.useBytes) {
                indexPair.length = bytes.length;
                final char[] decoded = new char[indexPair.length];
                indexPair.index = 0;
                while (indexPair.index < indexPair.length) {
                    int n8 = ValueConverter.stateB + 21;
                    ValueConverter.stateA = n8 % 128;
                    int parity = n8 % 2;
                    // The byte path adds shift to the signed byte to find the table slot: a byte
                    // of -5 with shift 127 reads table[122]. The char and code paths subtract
                    // shift instead.
                    decoded[indexPair.index] = (char) (table[bytes[indexPair.length - 1 - indexPair.index] + shift] - delta);
                    try {
                        final Object[] values2 = new Object[2];
                        values2[1] = indexPair;
                        // The same IndexPair fills both argument slots; nothing else in this loop
                        // changes indexPair.index, so the loop ends only if this helper advances
                        // it.
                        values2[0] = indexPair;
                        Object method = PayloadLoader.cache.get(-833831694);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.findClass(TextUtils.lastIndexOf("", '0', 0, 0) + 486,
                                    12 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8));
                            // With keySeed 245, keySeed & 3 is 1 and count is 0, so buildKeyString
                            // yields a one-char method name without reading keyBytes.
                            byte base = (byte) (ValueConverter.keySeed & 3);
                            byte count = (byte) (base - 1);
                            Object[] name = new Object[1];
                            buildKeyString(base, count, (byte) count, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.cache.put(-833831694, method);
                        }
                        ((Method) method).invoke(null, values2);
                    } catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // The result goes out through out[0], as in decryptString, rather than as a return
                // value.
                out[0] = new String(decoded);
                return;
            }
            // Reached only when useBytes is false.
            if (ValueConverter.useChars) {
                indexPair.length = chars.length;
                final char[] decoded = new char[indexPair.length];
                indexPair.index = 0;
                while (indexPair.index < indexPair.length) {
                    // A char value minus shift picks the table slot, so a char smaller than shift
                    // gives a negative index and an ArrayIndexOutOfBoundsException.
                    decoded[indexPair.index] = (char) (table[chars[indexPair.length - 1 - indexPair.index] - shift] - delta);
                    try {
                        final Object[] values2 = new Object[2];
                        values2[1] = indexPair;
                        values2[0] = indexPair;
                        Object method2 = PayloadLoader.cache.get(-833831694);
                        if (method2 == null) {
                            Class type = (Class) PayloadLoader.findClass((ViewConfiguration.getPressedStateDuration() >> 16)
                                    + 485, 12 - Color.alpha(0),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte base = (byte) (ValueConverter.keySeed & 3);
                            byte count = (byte) (base - 1);
                            Object[] name = new Object[1];
                            buildKeyString(base, count, (byte) count, name);
                            method2 = type.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.cache.put(-833831694, method2);
                        }
                        ((Method) method2).invoke(null, values2);
                    } catch (Throwable t2) {
                        final Throwable cause2 = t2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw t2;
                    }
                }
                out[0] = new String(decoded);
                return;
            }
            // Fallback when both flags are false; codes must be non-null here.
            indexPair.length = codes.length;
            final char[] decoded = new char[indexPair.length];
            indexPair.index = 0;
            int n2 = ValueConverter.stateA + 67;
            ValueConverter.stateB = n2 % 128;
            final int n4 = n2 % 2;
            while ((indexPair.index < indexPair.length ? 0 : 1) == 0) {
                decoded[indexPair.index] = (char) (table[codes[indexPair.length - 1 - indexPair.index] - shift] - delta);
                // Unlike the other two paths, this loop advances the index itself rather than
                // through a helper.
                indexPair.index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from running sums over keyBytes into out[0].
    private static void buildKeyString(final byte base, final byte count, final int start, final Object[] out) {
        // The first byte is 120 - base; each later byte adds the next keyBytes entry to the
        // previous value, so the output is a running sum seeded by base.
        int value = 120 - base;
        // Reading starts one past this index: with start 0 the first entry read is keyBytes[4],
        // with start 1 it is keyBytes[0].
        int index = 3 - start * 4;
        // count * 3 + 1 bytes are produced, so count 2 gives 7 bytes from six keyBytes entries; a
        // negative count below zero makes the allocation throw NegativeArraySizeException once the
        // length drops below zero.
        final int length = count * 3 + 1;
        final byte[] source = ValueConverter.keyBytes;
        final byte[] bytes = new byte[length];
        final int last = length - 1;
        int position;
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            final int nextPosition = position + 1;
            // The check comes after the write and before the next read, so the last byte needs no
            // keyBytes entry; with count 0 the method returns at once without touching keyBytes.
            if (position == last) {
                // String(byte[], int hibyte) makes each char (0 << 8) | (b & 0xff), so a byte of
                // -1 becomes char 255 and no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            position = nextPosition;
        }
    }

    /**
     * Sets keyBytes to an empty array and keySeed to 245; the static block calls it, and a later
     * call resets both fields to these values.
     */
    static void initKey() {
        ValueConverter.keyBytes = new byte[0];
        ValueConverter.keySeed = 245;
    }

    // Lets a checked throwable pass through a method without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // rethrow(t) so the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
