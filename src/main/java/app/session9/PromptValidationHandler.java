/*
 * Backs the UNSUPPORTED method type: creating its authentication session never returns normally
 * and instead throws WalletValidationException with the Unexpected code and a message built at run
 * time. decodeChars builds that message. It reads chars from encodedChars, passes each one through
 * methods looked up by reflection and cached in PayloadLoader.methodCache, and narrows the results
 * back to chars. buildLookupName derives the names for those lookups from keyBytes. The static
 * initializer fills keyBytes, encodedChars and seedLong before any of this runs, and the int
 * counters are static state shared by every caller.
 */
package app.session9;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.auth2.AuthSession;
import app.codec2.CountBox;
import app.log.Logger2;
import app.reflect.PayloadLoader;

import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

public final class PromptValidationHandler extends AuthenticationSession {
    /**
     * buildLookupName reads keyBytes afresh on each call, so a replacement assigned here affects
     * later lookups.
     */
    public static byte[] keyBytes = null;
    public static int keyOffset = 0;
    private static long seedLong;
    private static char[] encodedChars;

    private static int slotIndex;
    private static int slotCount;
    private static int stateA;
    private static int stateB;

    static {
        // These run in class initialization, before any instance exists, so decodeChars and
        // buildLookupName always see filled arrays and seeds.
        initKeys();
        slotIndex = 0;
        slotCount = 1;
        stateA = 0;
        stateB = 1;
        initChars();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.getThreadPriority(0);
        int i = stateB + 77;
        stateA = i % 128;
        int i1 = i % 2;
    }

    public PromptValidationHandler() {
        // The base class receives UNSUPPORTED as this session's method type.
        super(AuthMethodType.UNSUPPORTED);
    }

    @Override
    protected final AuthSession createAuthSession(Context context, CustomerAuthenticationPrompt prompt) throws WalletValidationException {
        Logger2.trace();
        WalletValidationErrorCode code = WalletValidationErrorCode.Unexpected;
        // The three values fix where in encodedChars the message starts, the per-char key passed
        // to the combining method, and how many chars are produced.
        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 55;
        char key = (char) (ExpandableListView.getPackedPositionType(0L) + 20515);
        int length = 28 - Gravity.getAbsoluteGravity(0, 0);
        Object[] out = new Object[1];
        decodeChars(offset, key, length, out);
        // decodeChars delivers its result through out[0], and intern returns the pooled String
        // with the same contents.
        String text = ((String) out[0]).intern();
        // This throw runs on every call, so callers always receive the Unexpected code.
        throw new WalletValidationException(code, text);
    }

    // Decodes length chars from encodedChars through reflectively resolved helper methods
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        CountBox counter;
        int t2;
        int t3;
        int t4;
        int idx;
        char ch;
        long v1;
        long countVal;
        long seed;
        long v2;
        try {
            // counter.count serves as the loop index and is also passed to the third reflective
            // method. Nothing in this method increments it, so each loop ends only if that method
            // advances count.
            counter = new CountBox();
            // One slot per output char: a length of 28 gives 28 longs, later narrowed to 28 chars.
            long[] longs = new long[length];
            counter.count = 0;
            t2 = slotCount + 123;
            slotIndex = t2 % 128;
            t3 = t2 % 2;
            while (true) {
                boolean done = counter.count >= length;
                if (!done) {
                } else {
                    break;
                }
                t4 = slotIndex + 89;
                slotCount = t4 % 128;

                // slotIndex is not changed inside the loop, so every char of one call takes the
                // same branch, chosen from slotCount as left by the previous call. The even branch
                // indexes encodedChars by count * offset, the odd one by offset + count; with
                // offset 55 and count 2 that is index 110 versus 57.
                if (t4 % 2 == 0) {
                    idx = counter.count;
                    ch = encodedChars[counter.count * offset];

                    try{
                        Object[] args = new Object[1];
                        args[0] = (int) ch;
                        // The first lookup under each integer key loads the class, finds the
                        // method and stores it. Later chars and later calls reuse the cached
                        // Method and skip loadClass and getMethod.
                        Object cached = PayloadLoader.methodCache.get(1642956616);
                        if (cached == null){
                            Class clazz = (Class) PayloadLoader.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 439, TextUtils.lastIndexOf("", '0') + 13, (char) TextUtils.indexOf("", "", 0));
                            byte zero = (byte) (0);
                            byte zero1 = (byte) (zero);
                            Object[] t5 = new Object[1];
                            buildLookupName(zero, zero1, (byte) (zero1 + 1), t5);
                            // The method must take a single int, matching the char widened to int
                            // in args.
                            cached = clazz.getMethod((String) t5[0], int.class);
                            PayloadLoader.methodCache.put(1642956616, cached);
                        }
                        v1 = (java.lang.Long) ((java.lang.reflect.Method) cached).invoke(null, args);
                    } catch( Throwable e) {
                        // Reflection wraps an exception thrown by the invoked method in
                        // InvocationTargetException. Throwing its cause passes the original
                        // exception on, while a throwable without a cause is rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    countVal = counter.count;
                    seed = seedLong;
                    try{
                        // Arguments are filled to match the long, long, long, int signature: the
                        // converted char value, the index, seedLong, and key widened to int.
                        Object[] args1 = new Object[4];
                        args1[3] = (int) key;
                        args1[2] = (seed);
                        args1[1] = (countVal);
                        args1[0] = (Long) (v1);
                        Object cached1 = PayloadLoader.methodCache.get(-742196087);
                        if (cached1 == null){
                            Class clazz = (Class) PayloadLoader.loadClass(520 - View.combineMeasuredStates(0, 0), Color.alpha(0) + 12, (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                            byte zero = (byte) (0);
                            byte zero1 = (byte) (zero);
                            Object[] t5 = new Object[1];
                            buildLookupName(zero, zero1, (byte) (zero1), t5);
                            cached1 = clazz.getMethod((String) t5[0], long.class, long.class, long.class, int.class);
                            PayloadLoader.methodCache.put(-742196087, cached1);
                        }
                        v2 = (java.lang.Long) ((java.lang.reflect.Method) cached1).invoke(null, args1);
                    } catch( Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // idx was captured before the third call, so the result lands in this char's
                    // slot even if that call changes count.
                    longs[idx] = (v2);
                    try{
                        Object[] args2 = new Object[2];
                        args2[1] = (counter);
                        args2[0] = (counter);
                        Object cached2 = PayloadLoader.methodCache.get(-561576784);
                        if (cached2 == null){
                            cached2 =((Class) PayloadLoader.loadClass(TextUtils.getOffsetAfter("", 0) + 553, 11 - Color.blue(0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("", Object.class, Object.class);
                            PayloadLoader.methodCache.put(-561576784, cached2);
                        }
                        ((java.lang.reflect.Method) cached2).invoke(null, args2);
                    } catch( Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    continue;
                } else {
                        // Same three reflective steps as the even branch; only the encodedChars
                        // index and the platform values feeding loadClass differ.
                        idx = counter.count;
                        ch = encodedChars[offset + counter.count];

                        try{
                            Object[] args = new Object[1];
                            args[0] = (int) ch;
                            Object cached = PayloadLoader.methodCache.get(1642956616);
                            if (cached == null){
                                Class clazz = (Class) PayloadLoader.loadClass(TextUtils.indexOf("", "") + 439, TextUtils.lastIndexOf("", '0', 0, 0) + 13, (char) Drawable.resolveOpacity(0, 0));
                                byte zero = (byte) (0);
                                byte zero1 = (byte) (zero);
                                Object[] t5 = new Object[1];
                                buildLookupName(zero, zero1, (byte) (zero1 + 1), t5);
                                cached = clazz.getMethod((String) t5[0], int.class);
                                PayloadLoader.methodCache.put(1642956616, cached);
                            }
                            v1 = (java.lang.Long) ((java.lang.reflect.Method) cached).invoke(null, args);
                        } catch( Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        countVal = counter.count;
                        seed = seedLong;
                        try{
                            Object[] args1 = new Object[4];
                            args1[3] = (int) key;
                            args1[2] = (seed);
                            args1[1] = (countVal);
                            args1[0] = (Long) (v1);
                            Object cached1 = PayloadLoader.methodCache.get(-742196087);
                            if (cached1 == null){
                                Class clazz = (Class) PayloadLoader.loadClass(520 - (ViewConfiguration.getDoubleTapTimeout() >> 16), View.resolveSizeAndState(0, 0, 0) + 12, (char) Color.argb(0, 0, 0, 0));
                                byte zero = (byte) (0);
                                byte zero1 = (byte) (zero);
                                Object[] t5 = new Object[1];
                                buildLookupName(zero, zero1, (byte) (zero1), t5);
                                cached1 = clazz.getMethod((String) t5[0], long.class, long.class, long.class, int.class);
                                PayloadLoader.methodCache.put(-742196087, cached1);
                            }
                            v2 = (java.lang.Long) ((java.lang.reflect.Method) cached1).invoke(null, args1);
                        } catch( Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        longs[idx] = (v2);
                        try{
                            Object[] args2 = new Object[2];
                            args2[1] = (counter);
                            args2[0] = (counter);
                            Object cached2 = PayloadLoader.methodCache.get(-561576784);
                            if (cached2 == null){
                                int i = 552 - ImageFormat.getBitsPerPixel(0);
                                long timeout = ViewConfiguration.getZoomControlsTimeout();
                                cached2 =((Class) PayloadLoader.loadClass(i, 12 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1), (char) TextUtils.getCapsMode("", 0, 0))).getMethod("", Object.class, Object.class);
                                PayloadLoader.methodCache.put(-561576784, cached2);
                            }
                            ((java.lang.reflect.Method) cached2).invoke(null, args2);
                        } catch( Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // The second pass restarts count at 0 and again relies on the third method to
                // advance it.
                char[] chars = new char[length];
                counter.count = 0;
                while (counter.count < length) {
                    // The cast keeps only the low 16 bits of each long, so 0x10041 becomes 0x0041.
                    chars[counter.count] = (char) longs[counter.count];
                    try {
                        Object[] args2 = new Object[2];
                        args2[1] = (counter);
                        args2[0] = (counter);
                        Object cached2 = PayloadLoader.methodCache.get(-561576784);
                        if (cached2 == null) {
                            cached2 = ((Class) PayloadLoader.loadClass(553 - (ViewConfiguration.getFadingEdgeLength() >> 16), (android.os.Process.myPid() >> 22) + 11, (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", Object.class, Object.class);
                            PayloadLoader.methodCache.put(-561576784, cached2);
                        }
                        ((java.lang.reflect.Method) cached2).invoke(null, args2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = (new String(chars));
            } catch (Throwable thrown) {
            // Every throwable, including unwrapped causes, leaves through rethrow, so this method
            // needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // Rebuilds a reflective method name from keyBytes
    private static void buildLookupName(int acc, short size, short pos, Object[] out) {
        int next = 103 - pos * 6;
        // count is 1 - 4 * size. Size 0 gives one byte and size -1 gives five; a positive size
        // gives a negative length, and the array allocation throws NegativeArraySizeException.
        int count = 1 - (size << 2);
        int start = 3 - acc * 3;
        byte[] src = keyBytes;
        byte[] dst = new byte[count];
        int last = count - 1;
        int idx;
        // With a null keyBytes, next restarts from start + last. When only one byte is produced,
        // the loop breaks before reading src, so the null array is never dereferenced.
        if (src == null) {
            int tmp;
            last = tmp = last;
            idx = 0;
            next = start + tmp;
        } else {
            idx = 0;
        }
        // The first byte is next. Each later byte adds the signed step src[start] to the one
        // before, with start moving up one per byte, so a start of 3 reads src[4], src[5] and so
        // on.
        while (true) {
            start = start + 1;
            dst[idx] = (byte) (next);
            if (idx == last) break;
            byte step = src[start];
            idx = idx + 1;
            next = next + step;
        }

        // The deprecated String(byte[], int) constructor with high byte 0 turns each byte into one
        // char in the range 0 to 255.
        out[0] = new String(dst, 0);
    }

    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 234;
    }

    static void initChars() {
        encodedChars = new char[]{};
        seedLong = -914735253617199327L;
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable escapes without
     * being declared. The RuntimeException return type lets callers write throw rethrow(...) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
