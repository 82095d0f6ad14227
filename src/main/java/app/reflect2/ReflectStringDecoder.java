/*
 * Builds a ScheduleEntry from a DataObject, getting every key name and error prefix it needs at
 * runtime from decodeString with a per-key seed. decodeString maps each input char to a long
 * through a reflectively loaded helper, masks it with a constant and keyMix, then narrows each
 * long to a char, calling a second helper on the shared IntPair cursor after every char. Helper
 * methods are found once through PayloadLoader.loadClass and getMethod, named by fillFromBytes,
 * and kept in PayloadLoader.methodCache under fixed ids. The static counters are read and
 * rewritten on each call and shared by all callers, so their values depend on call history.
 */
package app.reflect2;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Date;

import app.reflect.PayloadLoader;
import app.codec2.IntPair;
import app.codec10.DataException;
import app.log.Logger2;
import app.emv.format.DecodeException;
import app.records.ScheduleEntry;
import app.codec10.DataObject;

public final class ReflectStringDecoder {
    /**
     * phaseA and phaseB are stepped by decodeEntry and the static block; the parity of each sum
     * picks the branch taken.
     */
    private static int phaseA = 0;
    private static int phaseB = 1;
    /**
     * counterA and counterB are stepped by decodeString; for example counterA 0 gives phase 103 at
     * the start, counterB 103, odd, so the first branch runs.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Set only in the static block and folded into the mask applied to every decoded value, so it
     * must be assigned before the first decode.
     */
    private static long keyMix;
    /**
     * Source of the per-step deltas read by fillFromBytes; encodedOffset is assigned but not read
     * by the code here.
     */
    public static final byte[] encodedBytes;
    public static final int encodedOffset;

    // Decodes a string through reflectively resolved helpers; the result is stored in result[0].
    private static void decodeString(final String encoded, final int seed, final Object[] result) {
        try {
            final int phase = counterA + 103;
            counterB = phase % 128;
            Object source;
            if (phase % 2 != 0) {
                if (encoded == null) {
                    source = encoded;
                }
                else {
                    source = encoded.toCharArray();
                }
            }
            else {
                final int zero = 14 / 0;
                if (encoded == null) {
                    source = encoded;
                }
                else {
                    source = encoded.toCharArray();
                }
            }
            // A null input reaches chars.length and fails with a NullPointerException, which the
            // outer catch passes through rethrowUnchecked.
            final char[] chars = (char[]) source;
            // The seed is stored in the cursor so the reflective helpers, which receive only the
            // cursor and the char, can use it.
            final IntPair intPair = new IntPair();
            intPair.seed = seed;
            final int length = chars.length;
            // One long per input char; the first loop fills this and the second narrows it, so
            // both loops must cover the same length.
            final long[] decoded = new long[length];
            intPair.index = 0;
            // Nothing in this loop body writes intPair.index; the loop ends only because the step
            // helper invoked below changes it.
            while (intPair.index < chars.length) {
                final int position = intPair.index;
                final char c = chars[intPair.index];
                long value;
                try {
                    final Object[] args = new Object[3];
                    args[2] = intPair;
                    args[1] = intPair;
                    // Arguments are the char code followed by the cursor passed twice, matching
                    // the lookup signature (int, Object, Object).
                    args[0] = (int) c;
                    // Per-character transform, resolved once and cached under its id
                    Object cached = PayloadLoader.methodCache.get(-311674080);
                    // The lookup runs only on a cache miss, so the class load and name build
                    // happen once per id for the process.
                    if (cached == null) {
                        final long uptimeMillis = SystemClock.uptimeMillis();
                        final Class helperClass = (Class) PayloadLoader.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 438,
                                12 - TextUtils.indexOf("", ""), (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        final byte zeroByte = (byte) 0;
                        final byte minusOne = (byte) (zeroByte - 1);
                        final Object[] methodName = new Object[1];
                        fillFromBytes(zeroByte, minusOne, (byte) (minusOne + 1), methodName);
                        // The method name comes from fillFromBytes; getMethod returns only public
                        // methods, so the helper must be public on the loaded class.
                        cached = helperClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        PayloadLoader.methodCache.put(-311674080, cached);
                    }
                    // The helper must return a Long, since the result is cast and unboxed; a null
                    // return fails here with a NullPointerException.
                    value = (Long) ((Method) cached).invoke(null, args);
                }
                catch (Throwable t) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own error.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Each transformed value is XORed with a fixed constant combined with keyMix; only
                // the low 16 bits survive the later narrowing to char.
                decoded[position] = value ^ (0x986500DDF4598A4DL ^ keyMix);
                // Step helper taking the cursor twice; it is cached under a separate id from the
                // transform and shares that cache entry with the output loop.
                try {
                    final Object[] args = new Object[2];
                    args[1] = intPair;
                    args[0] = intPair;
                    // Step helper, resolved once and cached under its id
                    Object cached = PayloadLoader.methodCache.get(624724294);
                    if (cached == null) {
                        final int classId = 291 - TextUtils.indexOf("", "");
                        final int classSize = (android.os.Process.myPid() >> 22) + 11;
                        final float complexToFloat = TypedValue.complexToFloat(0);
                        final Class helperClass = (Class) PayloadLoader.loadClass(classId, classSize,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        final byte zeroByte = (byte) 0;
                        final byte minusOne = (byte) (zeroByte - 1);
                        final Object[] methodName = new Object[1];
                        fillFromBytes(zeroByte, minusOne, (byte) -minusOne, methodName);
                        cached = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, cached);
                    }
                    ((Method) cached).invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                final int step = counterA + 81;
                counterB = step % 128;
                final int stepParity = step % 2;
            }
            // Output has the input's length, so an empty input yields an empty array and the loops
            // are skipped.
            final char[] output = new char[length];
            intPair.index = 0;
            final int phase2 = counterB + 125;
            counterA = phase2 % 128;
            final int phase2Parity = phase2 % 2;
            while (intPair.index < chars.length) {
                final int step = counterA + 45;
                counterB = step % 128;
                if (step % 2 == 0) {
                    output[intPair.index] = (char) (int) decoded[intPair.index];
                    try {
                        final Object[] args = new Object[2];
                        args[1] = intPair;
                        args[0] = intPair;
                        Object cached = PayloadLoader.methodCache.get(624724294);
                        if (cached == null) {
                            final int classId = 291 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            final float complexToFloat = TypedValue.complexToFloat(0);
                            final Class helperClass = (Class) PayloadLoader.loadClass(classId,
                                    11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            final byte zeroByte = (byte) 0;
                            final byte minusOne = (byte) (zeroByte - 1);
                            final Object[] methodName = new Object[1];
                            fillFromBytes(zeroByte, minusOne, (byte) -minusOne, methodName);
                            cached = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(624724294, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw null;
                }
                // The cast through int keeps the low 16 bits of each long, giving exactly one char
                // per decoded value.
                output[intPair.index] = (char) (int) decoded[intPair.index];
                try {
                    final Object[] args = new Object[2];
                    args[1] = intPair;
                    args[0] = intPair;
                    Object cached = PayloadLoader.methodCache.get(624724294);
                    if (cached == null) {
                        final int classId = 291 - TextUtils.getTrimmedLength("");
                        final int classSize = KeyEvent.getDeadChar(0, 0) + 11;
                        final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        final Class helperClass = (Class) PayloadLoader.loadClass(classId, classSize,
                                (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
                        final byte zeroByte = (byte) 0;
                        final byte minusOne = (byte) (zeroByte - 1);
                        final Object[] methodName = new Object[1];
                        fillFromBytes(zeroByte, minusOne, (byte) -minusOne, methodName);
                        cached = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, cached);
                    }
                    ((Method) cached).invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The result is handed back through the caller's array slot, so callers must pass an
            // array of length at least one.
            result[0] = new String(output);
        }
        catch (Throwable undeclared) {
            // rethrowUnchecked lets checked throwables from reflection leave this method without a
            // throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }
    
    // Builds a short string from encodedBytes; the result is stored in result[0].
    private static void fillFromBytes(final int count, final byte start, final byte base, final Object[] result) {
        // The read index is pre-incremented before each use, so the first delta read is
        // source[start + 5].
        int index = start + 4;
        // Starting byte value; each later byte is the previous value plus the next delta, a
        // running sum.
        int value = 105 - base * 3;
        final byte[] source = ReflectStringDecoder.encodedBytes;
        // count 0 gives a one-byte array, so the loop stores the starting value and returns
        // without reading source.
        final int size = count * 4 + 1;
        final byte[] bytes = new byte[size];
        final int last = size - 1;
        int position;
        // When source is null the starting value is shifted by the initial index, and the first
        // read of source would throw.
        if (source == null) {
            position = 0;
            value = index + value;
        }
        else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            final int next = position + 1;
            // The final position is written before this check, so the return happens after exactly
            // size stores.
            if (position == last) {
                // The two-argument constructor builds each char from the byte's low 8 bits with a
                // zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            final byte delta = source[index];
            position = next;
            value = delta + value;
        }
    }
    
    static {
        encodedBytes = new byte[0];
        encodedOffset = 156;
        // Assigned here so every decode after class initialisation uses the same mask.
        ReflectStringDecoder.keyMix = -728735825597495203L;
        KeyEvent.keyCodeFromString("");
        // Starting from phaseB 1, this sets phaseA to 32 while leaving phaseB unchanged.
        final int n = phaseB + 31;
        ReflectStringDecoder.phaseA = n % 128;
        final int parity = n % 2;
    }
    
    /**
     * Throws DecodeException for a null input or when any read on the DataObject raises
     * DataException.
     */
    public static ScheduleEntry decodeEntry(final DataObject dataObject) throws DecodeException {
        // On the first call phaseB is 1, giving phase 16 and phaseA 16, which is even and takes
        // the parsing path.
        final int phase = phaseB + 15;
        phaseA = phase % 128;
        final ScheduleEntry entry;
        try {
            if (phase % 2 != 0) {
                Logger2.initialize();
                throw null;
            }
            Logger2.initialize();
            // A null input is reported before any key is read, using its own decoded message.
            if (dataObject == null) {
                final int n = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 56843;
                final Object[] array6 = new Object[1];
                decodeString("", n, array6);
                throw new DecodeException(((String) array6[0]).intern());
            }
            int n;
            n = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 36997;
            final Object[] array = new Object[1];
            decodeString("", n, array);
            // Each key is interned before lookup; the same decode-then-read pattern repeats for
            // all five fields.
            final String intern = dataObject.getString(((String) array[0]).intern());
            n = (ViewConfiguration.getLongPressTimeout() >> 16) + 6761;
            final Object[] array2 = new Object[1];
            decodeString("", n, array2);
            // Checked only for presence; the value for this key is not used in the entry.
            dataObject.requireKey(((String) array2[0]).intern());
            n = ImageFormat.getBitsPerPixel(0) + 27180;
            final Object[] array3 = new Object[1];
            decodeString("", n, array3);
            // Missing value defaults to 0 through the default argument passed here.
            final int intValue = dataObject.getInt(((String) array3[0]).intern(), Integer.valueOf(0)).intValue();
            n = TextUtils.indexOf("", "") + 50723;
            final Object[] array4 = new Object[1];
            decodeString("", n, array4);
            final Date firstDate = dataObject.getDate(((String) array4[0]).intern(), false);
            n = KeyEvent.keyCodeFromString("") + 32117;
            final Object[] array5 = new Object[1];
            decodeString("", n, array5);
            final Date secondDate = dataObject.getDate(((String) array5[0]).intern(), false);
            // Field order matches the constructor: string, int, then both dates in the order they
            // were read.
            entry = new ScheduleEntry(intern, intValue, firstDate, secondDate);
        }
        catch (final DataException ex) {
            // The DataException message is appended after a decoded prefix, so the cause's text
            // reaches the caller inside DecodeException.
            final StringBuilder sb = new StringBuilder();
            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            final int n4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 44016;
            final Object[] array7 = new Object[1];
            decodeString("", n4, array7);
            throw new DecodeException(sb.append(((String) array7[0]).intern()).append(ex.getMessage()).toString());
        }
        // On the first call phaseA is 16, giving next 95, so phaseB becomes 95 and the odd result
        // returns the entry.
        final int next = phaseA + 79;
        phaseB = next % 128;
        if (next % 2 == 0) {
            final int n2 = 82 / 0;
        }
        return entry;
    }
    
    /**
     * Erasure removes the cast to T, so any throwable is thrown unchecked; the RuntimeException
     * return type lets callers write throw and keep flow analysis satisfied.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
}
