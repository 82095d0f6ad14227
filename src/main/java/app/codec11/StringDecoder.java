/*
 * Converts between a short and its byte form. toKeyBytes writes the short in decimal, pads it on
 * the left to four characters with a decrypted prefix, and passes the text to HexCodec.hexToBytes.
 * toShort strips leading zero bytes and parses HexCodec.toHex's text as a decimal short. Both
 * throw IllegalArgumentException on bad input, with the message produced by decryptChars.
 * decryptChars maps a slice of charTable through helpers that are looked up reflectively, cached
 * in PayloadLoader.methodCache, and share a CountBox index. Static counters shared by all methods
 * choose branches by parity.
 */
package app.codec11;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

import app.codec2.CountBox;
import app.codec6.HexCodec;
import app.reflect.PayloadLoader;

public final class StringDecoder
{
    /**
     * Read by buildKeyString; initKeys replaces the null default during static initialization.
     */
    public static byte[] keyBytes = null;
    public static int keyOffset = 0;
    /**
     * Set by initTables; decryptChars reads charTable at offset + index and passes seed to its
     * combining helper for every character.
     */
    private static long seed;
    private static char[] charTable;
    /**
     * Shared counters: each update adds a constant, keeps the sum modulo 128 and may branch on its
     * parity.
     */
    private static int cipherState;
    private static int cipherStep;
    private static int callState;
    private static int callStep;

    static
    {
        // initKeys and initTables run before any method can be called, so buildKeyString and
        // decryptChars see the assigned tables.
        initKeys();
        int zero = 0;
        cipherState = 0;
        cipherStep = 1;
        callState = 0;
        callStep = 1;
        initTables();
        // The return values are discarded, but each call still runs, so these platform classes are
        // loaded during this class's own initialization.
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", '0', 0, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionChild(0L);
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", '0', 0, 0);
        // After this update callState is 48 and callStep stays 1; 48 is even, so the branch below
        // is not taken.
        int next = callStep + 47;
        callState = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 0)
        {
            try
            {
                throw null;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
    }

    public static byte[] toKeyBytes(short value) throws IllegalArgumentException
    {
        // The parity of callStep + 67 picks the length limit: an odd sum allows five characters
        // and an even one allows three. On a first call the sum is 68, so values such as 1000, or
        // -100 with its sign, take the error path.
        int next = callStep + 67;
        callState = next % 128;
        checked:
        {
            String text;
            if ((next % 2 != 0 ? 53 : 61) != 61)
            {
                text = String.valueOf(value);
                if (text.length() > 5)
                {
                    break checked;
                }
            }
            else
            {
                text = String.valueOf(value);
                if (text.length() > 3)
                {
                    break checked;
                }
            }
            // prepend a decoded prefix until the text is four characters long
            while ((text.length() < 4 ? 89 : 33) != 33)
            {
                // Color.argb(0, 0, 0, 0) is 0, so each pass prepends one decrypted character; 42,
                // for example, reaches four characters after two passes.
                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 27;
                char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                int length = 1 - Color.argb(0, 0, 0, 0);
                Object[] results = new Object[1];
                decryptChars(offset, key, length, results);
                text = ((String) results[0]).intern().concat(text);
                int step = callState + 37;
                callStep = step % 128;
                int parity = step % 2;
            }
            // The padded decimal text is read the way HexCodec.hexToBytes reads its input.
            return HexCodec.hexToBytes(text);
        }
        // Text too long for the chosen limit jumps here, and the decrypted message is interned and
        // thrown.
        int offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char key = (char) (29925 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int length = (ViewConfiguration.getTouchSlop() >> 8) + 26;
        Object[] results = new Object[1];
        decryptChars(offset, key, length, results);
        String message = ((String) results[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Requires two or four bytes depending on the parity of callState + 35. If toShort is the
     * first call, callState is 48 from the static initializer, the sum is 83 (odd), and exactly
     * two bytes are accepted.
     */
    public static short toShort(byte[] data) throws IllegalArgumentException
    {
        int next = callState + 35;
        callStep = next % 128;
        if ((next % 2 == 0 ? 28 : 65) != 65 ? data.length == 4 : data.length == 2)
        {
            // strip leading zero bytes, keeping the last one
            while ((data.length > 1 && data[0] == 0 ? 0 : 1) == 0)
            {
                // Each pass drops one leading zero by copying the rest, so {0x00, 0x42} becomes
                // {0x42}, while {0x00, 0x00} stops at {0x00}.
                data = Arrays.copyOfRange(data, 1, data.length);
                int step = callState + 73;
                callStep = step % 128;
                int parity = step % 2;
            }
            // Short.valueOf parses the text in base 10, so it throws NumberFormatException, itself
            // an IllegalArgumentException, when the text is not a decimal within short range.
            return Short.valueOf(HexCodec.toHex(data)).shortValue();
        }
        // A wrong length gets an IllegalArgumentException whose message comes from decryptChars.
        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 27;
        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int length = (android.os.Process.myPid() >> 22) + 34;
        Object[] results = new Object[1];
        decryptChars(offset, key, length, results);
        String message = ((String) results[0]).intern();
        throw new IllegalArgumentException(message);
    }

    // Helper methods are resolved reflectively once and kept in PayloadLoader.methodCache.
    private static void decryptChars(int offset, char moduleToken, int letterToken, Object[] leaseToken)
    {
        // The first pass turns each charTable[offset + i] into a long through one helper, then
        // combines that with i, seed and moduleToken in a second; letterToken is the output
        // length, and offset + letterToken must stay within charTable.
        try
        {
            CountBox idx = new CountBox();
            long[] lease = new long[letterToken];
            idx.index = 0;
            // idx.index changes only inside the helper that receives idx as both arguments, so the
            // loop ends only when that helper advances it.
            while (idx.index < letterToken)
            {
                int slot = idx.index;
                char text = charTable[offset + idx.index];
                long mixed;
                try
                {
                    Object[] args = {(int) text};
                    // On a cache miss, the helper class is loaded and its one-character method
                    // name built once, then stored under this key for later characters and calls.
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null)
                    {
                        Class helper = (Class) PayloadLoader.loadClass(438 - TextUtils.lastIndexOf("", '0', 0, 0),
                                12 - KeyEvent.getDeadChar(0, 0), (char) TextUtils.getOffsetBefore("", 0));
                        byte first = 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        buildKeyString(first, second, (byte) (second + 1), name);
                        method = helper.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    // Unwraps InvocationTargetException so callers see the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                long position = idx.index;
                long seedValue = seed;
                long result;
                try
                {
                    Object[] args = new Object[4];
                    args[3] = (int) moduleToken;
                    args[2] = seedValue;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null)
                    {
                        Class helper = (Class) PayloadLoader.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                + 520, (android.os.Process.myPid() >> 22) + 12,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        byte first = 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        buildKeyString(first, second, second, name);
                        method = helper.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // slot was captured before the helpers ran, so the result lands at the original
                // index even if a helper moved idx.index.
                lease[slot] = result;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = idx;
                    args[0] = idx;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null)
                    {
                        method = ((Class) PayloadLoader.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 553,
                                (android.os.Process.myPid() >> 22) + 11, (char) (android.os.Process.myTid() >> 22)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                int step = cipherStep + 91;
                cipherState = step % 128;
                int parity = step % 2;
            }
            // The second pass narrows each long to a char, keeping its low 16 bits, and again
            // relies on the advancing helper before each loop test.
            char[] atom = new char[letterToken];
            idx.index = 0;
            while (true)
            {
                if ((idx.index < letterToken ? 1 : 0) != 1)
                {
                    // Once the index reaches letterToken, the chars become the result string in
                    // leaseToken[0].
                    leaseToken[0] = new String(atom);
                    return;
                }
                int step = cipherState + 27;
                cipherStep = step % 128;
                if (step % 2 == 0)
                {
                    atom[idx.index] = (char) lease[idx.index];
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = idx;
                        args[0] = idx;
                        Object method = PayloadLoader.methodCache.get(-561576784);
                        if (method == null)
                        {
                            int classId = (android.os.Process.myPid() >> 22) + 553;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) PayloadLoader.loadClass(classId,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10,
                                    (char) Color.green(0))).getMethod("", Object.class, Object.class);
                            PayloadLoader.methodCache.put(-561576784, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    try
                    {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                }
                // The lookup arguments here differ from those in the first pass, but the cache key
                // is the same, so whichever lookup runs first decides the cached Method.
                atom[idx.index] = (char) lease[idx.index];
                try
                {
                    Object[] args = new Object[2];
                    args[1] = idx;
                    args[0] = idx;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null)
                    {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classId = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 553;
                        int group = TextUtils.getOffsetBefore("", 0) + 11;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) PayloadLoader.loadClass(classId, group,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }
        }
        catch (Throwable error)
        {
            // rethrow never returns; the throw only satisfies the compiler.
            throw rethrow(error);
        }
    }

    /**
     * The first byte is 103 - bias * 6, and later bytes would add keyBytes entries starting after
     * index 3 - length * 3. Every caller passes 0 as length and offset, so size is 1 and a
     * one-character name results without reading keyBytes.
     */
    private static void buildKeyString(int length, short offset, byte bias, Object[] result)
    {
        int index = 3 - length * 3;
        byte[] bytes = keyBytes;
        int size = 1 - offset * 3;
        int current = 103 - bias * 6;
        byte[] table = new byte[size];
        int written = -1;
        int last = size - 1;
        if (bytes == null)
        {
            written = -1;
            current = index + current;
        }
        while (true)
        {
            written++;
            table[written] = (byte) current;
            if (written == last)
            {
                // A high byte of 0 makes each char its byte masked to 0 to 255.
                result[0] = new String(table, 0);
                return;
            }
            index++;
            current = bytes[index] + current;
        }
    }

    /**
     * Must run before decryptChars, which reads charTable and seed; the static initializer calls
     * it after initKeys.
     */
    static void initTables()
    {
        charTable = new char[]{};
        seed = -7712851011551001782L;
    }

    /**
     * Package-visible; the static initializer calls it first.
     */
    static void initKeys()
    {
        keyBytes = new byte[]{};
        keyOffset = 100;
    }

    /**
     * Throws any Throwable undeclared: T is inferred as RuntimeException and the cast is erased,
     * so checked exceptions pass through unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
