/*
 * Turns a two-byte token into an AmountValue and turns raw value bytes into a BigDecimal scaled by
 * a number of fraction digits. The fraction digits come from the AmountValue, or from its
 * currency's default when the AmountValue reports -1. When a token has the wrong length, the
 * exception message is built by decryptString. Its per-character steps are helper methods looked
 * up through PayloadLoader, cached in PayloadLoader.methodCache, and named by buildKeyString from
 * keyBytes. Static counters shared by all methods advance on each call and pick branches by
 * parity. The static initializer calls initKeys before anything reads keyBytes.
 */
package app.codec11;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Currency;

import app.codec2.MixedPair;
import app.codec6.HexCodec;
import app.reflect.PayloadLoader;

public final class AmountDecoder
{
    /**
     * Byte table that buildKeyString walks to extend a name past its first byte; initKeys replaces
     * the null default during static initialization.
     */
    public static byte[] keyBytes = null;
    public static int keyOffset = 0;
    /**
     * Two pairs of counters shared by every method: each update adds a constant and keeps the sum
     * modulo 128, and some methods branch on that sum's parity.
     */
    private static int cipherState;
    private static int cipherStep;
    private static int callState;
    private static int callStep;
    /**
     * keyChar, seed and mask take part only in decryptString's final XOR, and each is first XORed
     * with the same 64-bit constant.
     */
    private static char keyChar;
    private static long seed;
    private static int mask;

    /**
     * initKeys runs first so keyBytes is assigned before any method can read it; the counters then
     * start at 0 and 1.
     */
    static
    {
        initKeys();
        cipherState = 0;
        cipherStep = 1;
        callState = 0;
        callStep = 1;
        keyChar = '\u0e70';
        seed = -2228031016533923090L;
        mask = 1458662126;
    }

    public static AmountValue parseValue(byte[] assocToken)
    {
        // The parity of callStep + 73 picks the length check. With the initial callStep of 1 the
        // sum is 74, which is even, so branch is 50 and the token must be exactly two bytes; an
        // odd sum would demand three.
        int next = callStep + 73;
        callState = next % 128;
        int branch = next % 2 != 0 ? 56 : 50;
        int index = 0;
        if (branch != 50 ? assocToken.length == 3 : assocToken.length == 2)
        {
            int code = 0;
            // big-endian value of the first two bytes
            for (; (index < 2 ? 95 : 46) == 95; index++)
            {
                int step = callState + 97;
                callStep = step % 128;
                int parity = step % 2;
                // Masking with 0xff stops sign extension: for {0x09, 0x78} code goes 0, then 9,
                // then 9 * 256 + 120 = 2424, and a byte 0x80 adds 128 rather than -128.
                code = (code << 8) + (assocToken[index] & 0xff);
            }
            // Only the first two bytes are read, even when the three-byte length check passed.
            return AmountValue.fromCode(code);
        }
        // A token of the wrong length ends here: decryptString gets key char 0 (the mode bits of a
        // zero MeasureSpec), and its interned result becomes the exception message.
        char key = (char) View.MeasureSpec.getMode(0);
        int shift = TextUtils.getOffsetBefore("", 0) - 1375425294;
        Object[] results = new Object[1];
        decryptString(key, "",
                "",
                "\0\0\0\0", shift, results);
        String message = ((String) results[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * With a null amount the number from HexCodec.toBigDecimal is returned unscaled; otherwise it
     * is scaled by the amount's fraction digits.
     */
    public static BigDecimal decodeAmount(byte[] rawValue, AmountValue amount)
    {
        int one = 1;
        if ((amount == null ? 1 : 0) != 0)
        {
            return HexCodec.toBigDecimal(rawValue);
        }
        int fractionDigits;
        // -1 means the currency's default number of fraction digits
        if ((amount.getFractionDigits() != -1 ? 0 : one) != 0)
        {
            // Currency.getInstance throws IllegalArgumentException for an unknown code; for
            // example, EUR yields 2 default digits and JPY yields 0.
            fractionDigits = Currency.getInstance(amount.getCurrencyCode()).getDefaultFractionDigits();
        }
        else
        {
            int next = callState + 75;
            callStep = next % 128;
            if ((next % 2 == 0 ? 75 : 28) == 75)
            {
                amount.getFractionDigits();
                try
                {
                    throw null;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            fractionDigits = amount.getFractionDigits();
        }
        // movePointLeft scales without rounding: an unscaled 1234 with 2 fraction digits becomes
        // 12.34, and with 0 digits it stays 1234.
        BigDecimal decimal = HexCodec.toBigDecimal(rawValue).movePointLeft(fractionDigits);
        int step = callStep + 5;
        callState = step % 128;
        int parity = step % 2;
        return decimal;
    }

    // Helper methods are resolved reflectively once and kept in PayloadLoader.methodCache.
    private static void decryptString(char keyCode, String toolName, String description, String guide, int initials, Object[] values)
    {
        // The whole body runs under one try so that any Throwable, checked or not, leaves through
        // rethrow as itself.
        try
        {
            // The strings become char arrays, and keyChars and guideCopy are private copies, so
            // the per-character updates below change only these copies.
            char[] guideChars = (char[]) (guide != null ? guide.toCharArray() : guide);
            char[] descChars = (char[]) ((description != null ? 1 : 0) != 1 ? description : description.toCharArray());
            Object toolSource;
            if ((toolName != null ? 0 : 1) != 1)
            {
                int step = cipherState + 33;
                cipherStep = step % 128;
                int parity = step % 2;
                toolSource = toolName.toCharArray();
            }
            else
            {
                toolSource = toolName;
            }
            char[] toolChars = (char[]) toolSource;
            MixedPair pair = new MixedPair();
            int toolLength = toolChars.length;
            char[] keyChars = new char[toolLength];
            int guideLength = guideChars.length;
            char[] guideCopy = new char[guideLength];
            System.arraycopy(toolChars, 0, keyChars, 0, toolLength);
            System.arraycopy(guideChars, 0, guideCopy, 0, guideLength);
            // The caller's keyCode and initials perturb the starting state: keyCode is XORed into
            // the first key char and initials is added to the third guide char, so guide needs at
            // least three characters.
            keyChars[0] ^= keyCode;
            guideCopy[2] += (char) initials;
            int length = descChars.length;
            char[] decoded = new char[length];
            // pair is the state passed to every helper; its position field is the loop counter,
            // used for key indexing and advanced at the end of each pass.
            pair.position = 0;
            while (pair.position < length)
            {
                int first;
                try
                {
                    Object[] args = {pair};
                    // The lookup is lazy. On a miss, the class comes from PayloadLoader.loadClass
                    // and the method name from buildKeyString, and the Method is stored under the
                    // same key so later characters and calls skip reflection.
                    Object method = PayloadLoader.methodCache.get(-1197088433);
                    if (method == null)
                    {
                        int classId = 496 - TextUtils.indexOf("", '0', 0, 0);
                        int group = TextUtils.indexOf("", "") + 11;
                        // PointF.length(0, 0) is 0, so the char argument below is 0.
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class helper = (Class) PayloadLoader.loadClass(classId, group,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        byte low = 0;
                        byte high = low;
                        Object[] name = new Object[1];
                        buildKeyString(low, high, (byte) (high | 6), name);
                        method = helper.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-1197088433, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // throwing the cause hands callers the helper's own exception, and anything
                    // without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try
                {
                    Object[] args = {pair};
                    Object method = PayloadLoader.methodCache.get(-351684781);
                    if (method == null)
                    {
                        Class helper = (Class) PayloadLoader.loadClass(Drawable.resolveOpacity(0, 0) + 497,
                                11 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte low = 0;
                        byte high = low;
                        Object[] name = new Object[1];
                        buildKeyString(low, high, (byte) (high + 2), name);
                        method = helper.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-351684781, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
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
                // Only the first four key characters take part here, because position % 4 cycles;
                // position 5, for example, reads keyChars[1].
                int product = keyChars[pair.position % 4] * 32718;
                // first and second come from the two helpers that read pair; first selects a guide
                // char, and second selects the key and guide slots rewritten at the end of the
                // pass.
                char guideChar = guideCopy[first];
                try
                {
                    Object[] args = new Object[3];
                    args[2] = (int) guideChar;
                    args[1] = product;
                    args[0] = pair;
                    // This helper returns nothing; it gets pair plus the scaled key char and the
                    // guide char, so it can affect the loop only through pair's fields.
                    Object method = PayloadLoader.methodCache.get(1690835780);
                    if (method == null)
                    {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class helper = (Class) PayloadLoader.loadClass(508
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte low = 0;
                        byte high = low;
                        Object[] name = new Object[1];
                        buildKeyString(low, high, (byte) (high + 3), name);
                        method = helper.getMethod((String) name[0], Object.class, int.class, int.class);
                        PayloadLoader.methodCache.put(1690835780, method);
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
                // Unlike the product above, this one indexes keyChars by second, while the guide
                // char is read again from slot first.
                int secondProduct = keyChars[second] * 32718;
                char secondGuideChar = guideCopy[first];
                char mixed;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = (int) secondGuideChar;
                    args[0] = secondProduct;
                    Object method = PayloadLoader.methodCache.get(-1714017058);
                    if (method == null)
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class helper = (Class) PayloadLoader.loadClass(280
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 33452));
                        byte low = 0;
                        byte high = low;
                        Object[] name = new Object[1];
                        buildKeyString(low, high, high, name);
                        method = helper.getMethod((String) name[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-1714017058, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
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
                // The state update feeds later characters: guide slot second takes the mixed char,
                // and key slot second takes pair.value as the helpers left it.
                guideCopy[second] = mixed;
                keyChars[second] = pair.value;
                int slot = pair.position;
                char encoded = descChars[pair.position];
                // The output char is the updated key char XOR the encoded char XOR the three
                // derived field values; the cast to char keeps only the low 16 bits of the long
                // result.
                decoded[slot] = (char) (keyChars[second] ^ encoded ^ (seed ^ 0xe114719856f16aeeL)
                        ^ (int) (mask ^ 0xe114719856f16aeeL) ^ (char) (keyChar ^ 0xe114719856f16aeeL));
                pair.position++;
                int step = cipherStep + 67;
                cipherState = step % 128;
                int parity = step % 2;
            }
            // values[0] is the only output; callers pass a one-element array and read it back.
            values[0] = new String(decoded);
        }
        catch (Throwable error)
        {
            // rethrow never returns; the throw in front only satisfies the compiler's flow
            // analysis.
            throw rethrow(error);
        }
    }

    /**
     * Builds a method name for getMethod: the first byte is 116 - base, and each later byte adds
     * the next keyBytes entry, starting at start * 4 + 4, to the previous byte. Every caller in
     * this class passes 0 as count, so size is 1 and the name is one character, produced before
     * keyBytes is read.
     */
    private static void buildKeyString(short count, short start, int base, Object[] result)
    {
        byte[] table = keyBytes;
        int size = 1 - count * 3;
        int current = 116 - base;
        int index = start * 4 + 4;
        byte[] bytes = new byte[size];
        int written = -1;
        int last = size - 1;
        // With a null table, index and the start byte shift by one and by last; for a one-byte
        // result last is 0, so current is unchanged.
        if (table == null)
        {
            index++;
            written = -1;
            current = last + current;
        }
        while (true)
        {
            written++;
            bytes[written] = (byte) current;
            if (written == last)
            {
                // new String(bytes, 0) uses 0 as the high byte, so each char is its byte masked to
                // 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            current = delta + current;
        }
    }

    /**
     * Package-visible; the static initializer calls it before anything else.
     */
    static void initKeys()
    {
        keyBytes = new byte[]{};
        keyOffset = 179;
    }

    /**
     * Throws any Throwable without declaring it: T is inferred as RuntimeException at call sites
     * and the cast is erased, so a checked exception passes through unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
