/*
 * Serializes an AddressInfo into a JSONObject whose six keys are rebuilt at runtime by
 * decodeString rather than written as literals. The static initializer fills the byte tables and
 * keys before anything else runs, so toJson can decode keys from its first call. decodeString gets
 * a length and a start index from methods it finds by reflection through PayloadLoader and caches
 * in PayloadLoader.methodCache. It then builds each character as a running sum from the previous
 * one. decodeName produces the names of those reflective methods from encodedBytes.
 */
package app.crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec2.CharState;
import app.log.AddressInfo;
import app.log.Logger2;
import app.reflect.PayloadLoader;

// Builds a JSON object from an AddressInfo, using keys decoded at runtime
public final class ReflectStrings {
    /**
     * Counters that are stepped by fixed amounts and reduced modulo 128 on several paths, so each
     * stays in 0..127.
     */
    private static int tickA = 0, tickB = 1, hashState = 0, equalsState = 1;

    /**
     * Byte source read by decodeName; initCipherTables sets it to an empty array.
     */
    public static byte[] encodedBytes;
    /**
     * Byte source for decodeString: a non-null value makes it read bytes instead of shortTable
     * entries; initKeys sets it to an empty array.
     */
    private static byte[] encodedValues;
    public static int encodedOffset;
    /**
     * Fallback character source for decodeString, used when encodedValues is null.
     */
    private static short[] shortTable;
    /**
     * Keys passed to the reflective helpers and also XORed with the 64-bit constant to shift table
     * indexes and lengths.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;

    static {
        // Both tables and all three keys must be set before the decodeString call below, because
        // decodeString reads them on every call.
        ReflectStrings.initCipherTables();
        ReflectStrings.tickA = 0;
        ReflectStrings.tickB = 1;
        ReflectStrings.hashState = 0;
        ReflectStrings.equalsState = 1;
        ReflectStrings.initKeys();
        Object[] result = new Object[1];
        // Each argument is a fixed base adjusted by a platform call, so the decoded text comes
        // only from these five numbers and the static tables.
        decodeString((short) (KeyEvent.getDeadChar(0, 0) + 124),
                -18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                -1746761572 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                1156860325 + MotionEvent.axisFromString(""),
                (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), result);
        String s1 = (String) result[0];
        int next = hashState + 121;
        ReflectStrings.equalsState = next % 128;
        int lp = next % 2;
    }

    /**
     * Decodes each key into a one-slot array and then puts the matching AddressInfo getter value
     * under it, in a fixed order: street, house number, postal code, city, region, country code; a
     * DataException from any put stops the build.
     */
    public static JSONObject toJson(final AddressInfo address) throws DataException {
        // Logger2 is initialized before any key is decoded.
        Logger2.initialize();
        final JSONObject a = new JSONObject();

        float scrollFriction = ViewConfiguration.getScrollFriction();
        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] streetKey = new Object[1];
        decodeString((short) (108 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)),
                ExpandableListView.getPackedPositionChild(0L) - 17,
                -1746761607 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 1156860366,
                (byte) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), streetKey);
        // intern() returns the canonical instance of the decoded key, so equal keys share one
        // String object.
        a.put(((String) streetKey[0]).intern(), (Object) address.getStreet());

        Object[] houseNumberKey = new Object[1];
        decodeString((short) (TextUtils.indexOf("", '0', 0) - 106),
                TextUtils.getOffsetBefore("", 0) - 18,
                -1746761602 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L),
                1156860366 - ExpandableListView.getPackedPositionGroup(0L),
                (byte) Color.red(0), houseNumberKey);
        a.put(((String) houseNumberKey[0]).intern(), (Object) address.getHouseNumber());

        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] postalCodeKey = new Object[1];
        decodeString((short) (Color.red(0) - 112),
                Color.red(0) - 18,
                View.MeasureSpec.getSize(0) - 1746761598,
                1156860357 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16), postalCodeKey);
        a.put(((String) postalCodeKey[0]).intern(), (Object) address.getPostalCode());

        Object[] cityKey = new Object[1];
        decodeString((short) ((android.os.Process.myTid() >> 22) - 56),
                ExpandableListView.getPackedPositionChild(0L) - 17,
                View.combineMeasuredStates(0, 0) - 1746761594,
                1156860373 - (ViewConfiguration.getScrollBarSize() >> 8),
                (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16), cityKey);
        a.put(((String) cityKey[0]).intern(), (Object) address.getCity());

        Object[] regionKey = new Object[1];
        decodeString((short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 84),
                -16777234 - Color.rgb(0, 0, 0),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1746761589,
                TextUtils.indexOf("", "") + 1156860357,
                (byte) (ViewConfiguration.getEdgeSlop() >> 16), regionKey);
        a.put(((String) regionKey[0]).intern(), (Object) address.getRegion());

        Object[] countryKey = new Object[1];
        decodeString((short) ((KeyEvent.getMaxKeyCode() >> 16) + 121),
                KeyEvent.getDeadChar(0, 0) - 18,
                -1746761583 - TextUtils.lastIndexOf("", '0', 0, 0),
                1156860370 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), countryKey);
        a.put(((String) countryKey[0]).intern(), (Object) address.getCountryCode());

        // The same modulo-128 stepping as the static initializer, applied to the other pair of
        // counters.
        int next = equalsState + 111;
        ReflectStrings.hashState = next % 128;
        final int lp1 = next % 2;
        return a;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(final short shift, final int lengthSeed, final int offset, final int seed,
                                     final byte mask, final Object[] result) {
        // Every failure inside, checked or not, is rethrown through rethrowUnchecked, so callers
        // need not declare it.
        try {
            final CharState m = new CharState();
            final StringBuilder sb = new StringBuilder();
            // keyA is read into a local here; that copy is the second argument of the length
            // lookup.
            int currentKeyA = ReflectStrings.keyA;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = currentKeyA;
                args[0] = lengthSeed;
                // Cache slot -279486775 holds the (int, int) lookup method; the index lookup below
                // reuses the same slot, so whichever call runs first resolves and stores it.
                Object method = PayloadLoader.methodCache.get(-279486775);
                if (method == null) {
                    Class<?> type = (Class<?>) PayloadLoader.resolveClass(
                            Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 450,
                            ImageFormat.getBitsPerPixel(0) + 12,
                            (char) (33976 - (KeyEvent.getMaxKeyCode() >> 16)));
                    byte zero = (byte) 0;
                    byte zeroCopy = zero;
                    Object[] name = new Object[1];
                    decodeName(zero, zeroCopy, zeroCopy, name);
                    // The method is static, so invoke below passes null as the receiver.
                    method = type.getMethod((String) name[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, method);
                }
                // A result of -1 means the length must instead be derived from the tables below.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown when
                // present to surface the original error; otherwise the exception itself is
                // rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean lengthMissing;
            if (length == -1) {
                int tick = tickA + 45;
                ReflectStrings.tickB = tick % 128;
                int parity = tick % 2;
                lengthMissing = true;
            } else {
                lengthMissing = false;
            }
            // Derived-length path: when encodedValues exists, each byte is passed through a second
            // reflective method (cache slot -557063686, name built by decodeName with base 1) into
            // a new array.
            if (lengthMissing) {
                byte[] values = ReflectStrings.encodedValues;
                if (values != null) {
                    int count = values.length;
                    byte[] converted = new byte[count];
                    for (int j = 0; j < count; j++) {
                        byte raw = values[j];
                        byte convertedByte;
                        try {
                            Object[] args = {(int) raw};
                            Object method = PayloadLoader.methodCache.get(-557063686);
                            if (method == null) {
                                Class<?> type = (Class<?>) PayloadLoader.resolveClass(
                                        281 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                                        11 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (33452 - TextUtils.lastIndexOf("", '0', 0)));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, method);
                            }
                            convertedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[j] = convertedByte;
                    }
                    values = converted;
                }
                // With bytes available, a reflective index lookup on offset and keyB picks the
                // byte that encodes the length; otherwise the length comes from shortTable at
                // offset plus the keyB term.
                if (values != null) {
                    int tick = tickA + 65;
                    ReflectStrings.tickB = tick % 128;
                    int parity = tick % 2;
                    byte[] encodedValues = ReflectStrings.encodedValues;
                    int currentKeyB = ReflectStrings.keyB;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = currentKeyB;
                        args[0] = offset;
                        Object method = PayloadLoader.methodCache.get(-279486775);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> type = (Class<?>) PayloadLoader.resolveClass(
                                    TextUtils.indexOf("", '0') + 452,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11,
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 33976));
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, zeroCopy, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            PayloadLoader.methodCache.put(-279486775, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The XOR is done in long; the (int) cast keeps the low 32 bits and the (byte)
                    // cast the low 8, so the derived length lies in -128..127 before keyA's term
                    // is added and the sum is narrowed again.
                    length = (byte) ((byte) (int) (encodedValues[index] ^ 0xa2424b30f89e83f5L)
                            + (int) (ReflectStrings.keyA ^ 0xa2424b30f89e83f5L));
                } else {
                    length = (short) ((short) (int) (shortTable[offset
                            + (int) (ReflectStrings.keyB ^ 0xa2424b30f89e83f5L)] ^ 0xa2424b30f89e83f5L)
                            + (int) (ReflectStrings.keyA ^ 0xa2424b30f89e83f5L));
                }
            }
            // A length of zero or less skips all decoding, and result[0] becomes the empty string.
            if (length > 0) {
                // Characters are read backwards from this start index, since m.index is
                // decremented on each read; the derived-length path starts one slot higher.
                int start = offset + length - 2 + (int) (ReflectStrings.keyB ^ 0xa2424b30f89e83f5L);
                int extra;
                if (lengthMissing) {
                    int tick = tickB + 97;
                    ReflectStrings.tickA = tick % 128;
                    int parity = tick % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                m.index = start + extra;
                int currentKeyC = ReflectStrings.keyC;
                Object builder;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = currentKeyC;
                    args[1] = seed;
                    args[0] = m;
                    // Cache slot -385017202 holds the four-argument method that receives the
                    // CharState, seed, keyC and the builder, and returns the builder; it sets
                    // m.current to the first character.
                    Object method = PayloadLoader.methodCache.get(-385017202);
                    if (method == null) {
                        method = ((Class<?>) PayloadLoader.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 542,
                                11 - TextUtils.getOffsetAfter("", 0),
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 34934)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, method);
                    }
                    builder = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) builder).append(m.current);
                // The running sum starts from the first character, so each later character depends
                // on every one before it.
                m.previous = m.current;
                // An XOR copy of encodedValues is made, but only whether the array is null decides
                // the source used below.
                byte[] array = ReflectStrings.encodedValues;
                if (array != null) {
                    final int len = array.length;
                    final byte[] newArray = new byte[len];
                    int tick = tickA + 125;
                    ReflectStrings.tickB = tick % 128;
                    int parity = tick % 2;
                    for (int k = 0; k < len; ++k) {
                        newArray[k] = (byte) (int) (array[k] ^ 0xa2424b30f89e83f5L);
                    }
                    array = newArray;
                }
                boolean useBytes;
                if (array != null) {
                    int tick = tickA + 113;
                    ReflectStrings.tickB = tick % 128;
                    int parity = tick % 2;
                    useBytes = true;
                } else {
                    useBytes = false;
                }
                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more.
                m.count = 1;
                while (m.count < length) {
                    int tick = tickA + 19;
                    ReflectStrings.tickB = tick % 128;
                    byte byteValue;
                    short shortValue;
                    if (tick % 2 == 0) {
                        int fromBytes;
                        try {
                            int crash = 22 / 0;
                            fromBytes = useBytes ? 1 : 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (fromBytes == 0) {
                            shortValue = (short) (int) (shortTable[m.index--] ^ 0xa2424b30f89e83f5L);
                            m.current = (char) (m.previous + ((short) (shortValue + shift) ^ mask));
                        } else {
                            byteValue = (byte) (int) (ReflectStrings.encodedValues[m.index--] ^ 0xa2424b30f89e83f5L);
                            m.current = (char) (m.previous + ((byte) (byteValue + shift) ^ mask));
                        }
                    } else if (!useBytes) {
                        shortValue = (short) (int) (shortTable[m.index--] ^ 0xa2424b30f89e83f5L);
                        m.current = (char) (m.previous + ((short) (shortValue + shift) ^ mask));
                    } else {
                        byteValue = (byte) (int) (ReflectStrings.encodedValues[m.index--] ^ 0xa2424b30f89e83f5L);
                        m.current = (char) (m.previous + ((byte) (byteValue + shift) ^ mask));
                    }
                    sb.append(m.current);
                    m.previous = m.current;
                    m.count++;
                }
            }
            // The builder holds the first character and every loop character in order.
            result[0] = sb.toString();
        } catch (Throwable undeclared) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler that
            // control ends here.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Runs first from the static initializer.
     */
    static void initCipherTables() {
        ReflectStrings.encodedBytes = new byte[0];
        ReflectStrings.encodedOffset = 213;
    }

    /**
     * Runs from the static initializer right after the counters are reset and before the first
     * string is decoded.
     */
    static void initKeys() {
        ReflectStrings.keyA = -123829276;
        ReflectStrings.keyB = -1870400408;
        ReflectStrings.encodedValues = new byte[0];
        ReflectStrings.keyC = 1133852011;
    }

    // Decodes a reflective method name and stores it in result[0].
    private static void decodeName(final int lengthSeed, final byte indexSeed, final byte base, final Object[] result) {
        // The first byte written is 66 - base, and the length is 1 - 3 * lengthSeed, so lengthSeed
        // 0 yields a single-byte name.
        int value = 66 - base;
        int length = 1 - lengthSeed * 3;
        // The start position in encodedBytes moves 3 slots for each unit of indexSeed, beginning
        // at 4.
        int current = indexSeed * 3 + 4;
        final byte[] source = ReflectStrings.encodedBytes;
        final byte[] newArray = new byte[length];
        fill: {
            int delta;
            int written;
            int position;
            // With no source array the loop starts directly, using the start value as its first
            // subtrahend.
            if (source == null) {
                delta = value;
                written = 0;
                position = current;
            } else {
                int first = 0;
                written = first + 1;
                newArray[first] = (byte) value;
                // A length of 1 ends here, so encodedBytes is not read at all.
                if (written == length) {
                    break fill;
                }
                delta = source[current];
                position = current;
                current = value;
            }
            // Each later byte is the previous running value minus the next source byte, and
            // position advances one slot per byte.
            while (true) {
                position++;
                int slot = written;
                current += -delta;
                written = slot + 1;
                newArray[slot] = (byte) current;
                if (written == length) {
                    break;
                }
                delta = source[position];
            }
        }
        // The String(byte[], int) constructor uses its second argument as the high byte of every
        // char, so 0 maps each byte straight to a char in the range 0..255.
        result[0] = new String(newArray, 0);
    }

    /**
     * T is erased at run time, so the cast does not check anything, and the caller's compiler
     * infers T as RuntimeException. This lets any Throwable, including checked ones, propagate
     * without a throws clause, and the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable exception) throws T {
        throw (T) exception;
    }
}
