/*
 * Holds one integer obtained by reflectively invoking a static method that takes a Context, and
 * hands it out through a single shared instance. resolve calls loadValue only while initialized is
 * false, and amountSet true returns the stored value without loading. loadValue takes the Method
 * from PayloadLoader.methodCache, resolving it on a miss from a class returned by
 * PayloadLoader.peekService and a name built by decodeString, then stores the returned Integer in
 * result. Failures are rethrown unchecked, preferring the wrapped cause, and the static counter
 * and seed fields are rewritten modulo 128 along the way.
 */
package app.hce.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.log.Logger2;
import app.reflect.PayloadLoader;

/**
 * SecureLookup — lazily loads an integer value through a reflectively resolved method and caches it.
 */
public final class SecureLookup {

    private static int counter = 0;
    private static int seed = 1;
    public static byte[] encryptedData = null;
    public static int version = 0;
    private static int[] lookupTable;

    /**
     * Created during class initialization; Java runs field initializers and static blocks in
     * textual order, so this constructor runs before the static block below.
     */
    private static final SecureLookup instance = new SecureLookup();
    /**
     * Set only after loadValue returns normally, so if loading throws it stays false and the next
     * resolve call tries again.
     */
    private boolean initialized;
    /**
     * Stays 0 until a load succeeds, which is what resolve returns with amountSet true before any
     * load.
     */
    private int result = 0;

    public static SecureLookup getInstance() {
        int idx = counter;
        seed = (idx + 65) % 128;
        int rem = idx % 2;
        int i = counter + 53;
        seed = i % 128;
        int rem2 = i % 2;
        return instance;
    }

    private SecureLookup() {
    }

    private void loadValue(Context context) {
        int idx = counter;
        seed = (idx + 109) % 128;
        int rem = idx % 2;
        Logger2.peekService();

        int value;
        try {
            Object[] args = {context};
            // resolve the loader method once and keep it in the shared cache
            Object method = PayloadLoader.methodCache.get(1573390315);
            // A cache hit skips both the class lookup and the name decoding; on a miss the
            // resolved Method is stored under the same key for later calls.
            if (method == null) {
                Class loaderClass = (Class) PayloadLoader.peekService((ViewConfiguration.getScrollBarSize() >> 8) + 52,
                        10 - TextUtils.indexOf("", '0'), (char) Drawable.resolveOpacity(0, 0));
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                // The decoded method name is written into name[0], since decodeString returns
                // nothing and reports through the array.
                decodeString(zero, zero, zero, name);
                method = loaderClass.getMethod((String) name[0], Context.class);
                PayloadLoader.methodCache.put(1573390315, method);
            }
            // A null receiver means the resolved method must be static; a null return fails on
            // unboxing to int and goes through the catch below like any other failure.
            value = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps the target's own exception in InvocationTargetException, so
            // unwrapping via getCause hands the caller the original failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        result = value;

        int idx2 = counter + 89;
        seed = idx2 % 128;
        if (idx2 % 2 == 0) {
            int crash = 18 / 0;
        }
    }

    /**
     * Returns the cached value, loading it on first use.
     *
     * @param context   Application context
     * @param amountSet when true, the current value is returned without loading
     * @return the cached value
     */
    public final int resolve(Context context, boolean amountSet) {
        int idx = counter;
        seed = (idx + 43) % 128;
        // Checked before initialized, so this path never starts a load.
        if (amountSet) return result;

        if (!initialized) {
            int idx2 = counter;
            seed = (idx2 + 103) % 128;
            int rem = idx2 % 2;
            Logger2.peekService();
            loadValue(context);
            initialized = true;
            int idx3 = seed + 95;
            counter = idx3 % 128;
            int rem2 = idx3 % 2;
        }
        return result;
    }

    static {
        encryptedData = new byte[]{};
        version = 25;
        lookupTable = new int[]{};
        View.getDefaultSize(0, 0);
        int i = seed + 47;
        counter = i % 128;
        if (i % 2 != 0) {
            Object nothing = null;
            nothing.hashCode();
        }
    }

    /**
     * Builds a byte array of length 6 - 3*b whose first byte is s*2 + 118; each following byte
     * adds data[index] - 3 to the previous value, with index starting at i*3 + 4. The two-argument
     * String constructor with high byte 0 maps each byte to a char in the range 0 to 255, and the
     * text goes into objArr[0].
     */
    private static void decodeString(int i, byte b, short s, Object[] objArr) {
        byte[] data = encryptedData;
        int value = s * 2 + 118;
        int length = 6 - b * 3;
        int index = i * 3 + 4;
        byte[] dest = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            int next = index;
            next++;
            pos = 0;
            value = value + index - 3;
            index = next;
        } else {
            pos = 0;
        }
        while (true) {
            dest[pos] = (byte) value;
            if (pos == last) {
                objArr[0] = new String(dest, 0);
                return;
            }
            byte delta = data[index];
            pos++;
            index++;
            value = value + delta - 3;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
