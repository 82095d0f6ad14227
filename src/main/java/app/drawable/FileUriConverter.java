/*
 * Turns a File into a java.net.URI through the Converter contract, with targetType reporting URI
 * and INSTANCE created once in the static block. Each public method first moves the private
 * counters counterA and counterB on by a fixed amount modulo 128, and the parity of that sum picks
 * which branch runs. decodeString builds a string from its input with two reflectively fetched
 * helpers, which PayloadLoader.methodCache keeps after the first lookup, and decodeMethodName
 * supplies their names; toString is its only caller. The static block has to run initTable and
 * initSeed before any decoding, because decodeString reads seed.
 */
package app.drawable;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URI;

import app.codec2.IntPair;
import app.reflect.PayloadLoader;
import app.strings5.FetchException;

public final class FileUriConverter implements Converter {
    /**
     * Assigned in the static block only after the table and seed are set.
     */
    public static final FileUriConverter INSTANCE;

    /**
     * Returns file.toURI() when the counter sums are even. If convert is the first method called
     * after class loading, counterB is 41, so step = 41 + 43 = 84 (even); toUri leaves counterB at
     * 91, so step = 91 + 123 = 214, counterA becomes 86, 214 is even and the URI is returned.
     */
    @Override
    public final Object convert(File file) throws FetchException {
        int step = counterB + 43;
        counterA = step % 128;
        if (step % 2 == 0) {
            final URI uri = toUri(file);
            step = counterB + 123;
            counterA = step % 128;
            if (step % 2 == 0)
                return uri;
            ((Object) null).hashCode();
            throw null;
        }
        toUri(file);
        throw null;
    }

    /**
     * Always returns URI.class; the two counter updates only move the shared state that convert
     * and toUri read later to choose their branch.
     */
    @Override
    public final Class<URI> targetType() {
        int step = counterA + 73;
        final int next = counterB = step % 128;
        step = next + 43;
        counterA = step % 128;
        return URI.class;
    }

    /**
     * Gets its text from decodeString and interns it, so repeated calls share one String instance;
     * the counter parity only changes the key argument passed in.
     */
    @Override
    public final String toString() {
        final int step = counterA + 79;
        counterB = step % 128;
        if ((step % 2) != 0) {
            final Object[] output = new Object[1];
            decodeString("", 28289 - TextUtils.indexOf("", ""), output);
            return ((String) output[0]).intern();
        }
        final Object[] output = new Object[1];
        decodeString("", 29237 << TextUtils.indexOf("", ""), output);
        return ((String) output[0]).intern();
    }
    /**
     * Part of the 64-bit mask XORed into each decoded value. Only initSeed sets it, so
     * decodeString depends on the static block having run.
     */
    private static long seed;

    /**
     * Each counter stays in 0..127, because every write is a sum of non-negative values taken
     * modulo 128; this pair steers decodeString, counterA and counterB steer the public methods.
     */
    private static int sequenceIndex = 0;
    private static int sequenceStep = 1;
    private static int counterA = 0;
    private static int counterB = 1;

    /** Decodes an obfuscated string; the helpers are looked up reflectively and cached. */
    private static void decodeString(final String data, final int fcLong, final Object[] output) {
        // A null input fails at input.length, and that NullPointerException leaves through the
        // outer catch.
        try {
            final char[] input = data == null ? null : data.toCharArray();
            final IntPair i = new IntPair();
            i.key = fcLong;
            final long[] result = new long[input.length];
            i.index = 0;
            // First pass: for each char, a cached helper turns the char and the shared IntPair
            // into a long, and a second helper is then invoked on the IntPair. The loop relies on
            // that call to move i.index forward, since nothing else in the loop changes it.
            while (i.index < input.length) {
                int step = sequenceStep + 119;
                sequenceIndex = step % 128;

                // index is captured before the helper calls, so the value is stored at the
                // position that was read even after the helpers change i.index.
                final int index = i.index;
                final char c = input[i.index];
                long value;
                try {
                    // On a cache miss the class is loaded, the name is built by decodeMethodName
                    // and the Method is stored under this integer key, so later iterations skip
                    // the reflective lookup.
                    Object method = PayloadLoader.methodCache.get(-311674080);
                    if (method == null) {
                        final int first = android.os.Process.getGidForName("") + 440;
                        Class type = (Class) PayloadLoader.loadClass(first,
                                Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 11,
                                (char) (48 - AndroidCharacter.getMirror('0')));
                        Object[] name = new Object[1];
                        decodeMethodName((short) 0, 0, (byte) 1, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        PayloadLoader.methodCache.put(-311674080, method);
                    }
                    value = (Long) ((Method) method).invoke(null, (int) c, i, i);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask seed ^ constant is the same for every character, so only the helper's
                // output differs from one position to the next.
                result[index] = value ^ (seed ^ 0x986500ddf4598a4dL);

                try {
                    Object method = PayloadLoader.methodCache.get(624724294);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.loadClass(Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) + 290,
                                (android.os.Process.myTid() >> 22) + 11,
                                (char) (android.os.Process.myTid() >> 22));
                        Object[] name = new Object[1];
                        decodeMethodName((short) 0, 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, method);
                    }
                    ((Method) method).invoke(null, i, i);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = sequenceStep + 47;
                sequenceIndex = step % 128;
            }
            // Second pass narrows each stored long to a char and keeps its low 16 bits, e.g.
            // 0x12345 becomes 0x2345.
            final char[] result1 = new char[input.length];

            i.index = 0;
            while (i.index < input.length) {
                int step = sequenceIndex + 65;
                sequenceStep = step % 128;
                // The parity of sequenceIndex + 65 picks one of two branches; only the odd branch
                // reaches the end of the loop body and updates sequenceStep.
                if (step % 2 == 0) {
                    result1[i.index] = (char) (long) result[i.index];
                    try {
                        Object method = PayloadLoader.methodCache.get(624724294);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.loadClass(Long.compare(SystemClock.elapsedRealtime(), 0L) + 290,
                                    11 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) Color.argb(0, 0, 0, 0));
                            Object[] name = new Object[1];
                            decodeMethodName((short) 0, 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(624724294, method);
                        }
                        ((Method) method).invoke(null, i, i);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    throw null;
                }
                result1[i.index] = (char) (long) result[i.index];
                try {
                    Object method = PayloadLoader.methodCache.get(624724294);
                    if (method == null) {
                        final int first = (KeyEvent.getMaxKeyCode() >> 16) + 291;
                        final float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) PayloadLoader.loadClass(first,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        Object[] name = new Object[1];
                        decodeMethodName((short) 0, 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, method);
                    }
                    ((Method) method).invoke(null, i, i);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = sequenceIndex + 75;
                sequenceStep = step % 128;
            }

            final String resultString = new String(result1);
            final int step = sequenceStep + 35;
            sequenceIndex = step % 128;
            // output[0] is the method's only way to return its result.
            output[0] = resultString;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave this method, which declares none,
            // without wrapping it.
            throw rethrow(undeclared);
        }
    }

    /** Builds a reflective method name from the string table. */
    private static void decodeMethodName(final short offsetKey, final int lengthKey, final byte valueKey, final Object[] output) {
        // Writes length bytes, starting at value and subtracting the next table byte for each
        // later one. Every call here passes lengthKey 0, so length is 1 and the loop stores one
        // byte and returns before it reads the table.
        int value = valueKey * 3 + 102;
        int offset = offsetKey * 3 + 4;
        final int length = 1 - lengthKey * 3;
        final byte[] table = stringTable;
        final byte[] bytes = new byte[length];
        final int last = length - 1;
        int index = 0;
        // Without a table, the start value is recomputed from the offset and the offset moves one
        // slot on.
        if (table == null) {
            value = offset - value;
            offset++;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char of its
                // unsigned value, 0 to 255.
                output[0] = new String(bytes, 0);
                return;
            }
            index++;
            final byte delta = table[offset];
            offset++;
            value += -delta;
        }
    }

    /**
     * Public and non-final; initTable replaces it in the static block before any decoding reads
     * it.
     */
    public static byte[]
            stringTable =
            {   };

    public static final int stringKey = 49;

    static void initTable()
    {
        stringTable = new byte[]{   };
    }

    /**
     * The only writer of seed.
     */
    static void initSeed(){
        seed = 3807613326023245052L;
    }

    /**
     * The order matters: the table and seed come first so later decoding sees them, then INSTANCE.
     * counterA starts at 0, so step is 41, which is odd, counterB becomes 41 and the block
     * completes.
     */
    static
    {
        initTable();
        initSeed();
        INSTANCE = new FileUriConverter();
        final int step = counterA + 41;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * A null file makes file.toURI() throw NullPointerException. In the trace under convert, step
     * is 56 here and then 91, which leads to the return.
     */
    private static URI toUri(final File file) throws FetchException {
        int step = counterB + 15;
        counterA = step % 128;
        if (step % 2 == 0) {
            final URI uri = file.toURI();
            step = counterA + 35;
            counterB = step % 128;
            if (step % 2 != 0)
                return uri;
            throw null;
        }
        file.toURI();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * The cast to T is erased, so the Throwable is thrown unchanged; the RuntimeException return
     * type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
