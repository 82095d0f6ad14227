/*
 * A request task on AbstractHttpTask with type code 26. doWork calls six parent steps in a fixed
 * order, and getRequestName builds its name by passing packed ints through decodeString.
 * decodeString finds its helper methods by reflection through PayloadLoader and keeps each Method
 * in PayloadLoader.methodCache under a fixed int key, so only the first call per key loads a
 * class. It then runs 16 Feistel-style rounds on each pair of input ints and writes four chars per
 * pair. buildName makes the reflected method names from keyBytes. The static counters index,
 * nextIndex, slotA and slotB move modulo 128 and choose the branches in doWork and getRequestName.
 */
package app.request;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.reflect.PayloadLoader;
import app.codec2.IntOps;
import app.codec10.DataException;
import app.crypto.strings.AbstractHttpTask;
import app.permissions.LookupException;
import app.prefs.IdentityException;
import app.security.CipherException;
import app.session3.ConfigException;
import app.setup.SetupException;
import app.uri.ViewException;

public final class StringDecoder extends AbstractHttpTask {

    /**
     * Public and mutable; buildName reads it for its per-byte increments, so initKeys must run
     * before the first name is built.
     */
    public static byte[] keyBytes = null;
    public static int magic = 0;

    /**
     * Input words for the round keys, which the reflected int-to-int helper maps one by one;
     * initCodes sets it to an empty array, not null.
     */
    private static int[] codes;

    static void initKeys() {
        keyBytes = new byte[]{};
        magic = 107;
    }

    static void initCodes() {
        codes = new int[]{};
    }

    // slotA/slotB and index/nextIndex are obfuscation counters.
    static {
        // initKeys runs first so keyBytes is set before any reflective lookup. At the end
        // nextIndex is (0 + 115) % 128 = 115.
        initKeys();
        slotA = 0;
        slotB = 1;

        index = 0;
        nextIndex = 1;

        initCodes();
        String a = "";
        String b = "";
        TextUtils.indexOf(a, b, 0, 0);

        int next = StringDecoder.index + 115;
        nextIndex = next % 128;
        int mod = next % 2;
    }

    /**
     * Passes the request type 26 and the flag to the parent constructor, which is the only source
     * of SetupException here.
     */
    StringDecoder(Context context, boolean method) throws SetupException {
        super(context, 26, method);
    }

    @Override
    public final void doWork() throws IdentityException, CipherException, LookupException, DataException, ConfigException, ViewException {

        // With nextIndex still at 115 from class loading, next is 120, which is even, so the first
        // branch runs and index becomes 120. Both branches call the same six parent steps in the
        // same order, so a change to that order must be made in both.
        int next = nextIndex + 5;
        index = next % 128;
        if (next % 2 == 0) {
            super.resetPasscode();
            super.prepareRequest();
            super.sendRequest();
            super.onDigitRemoved();
            super.setSelected();
            super.processResponse();
        } else {
            super.resetPasscode();
            super.prepareRequest();
            super.sendRequest();
            super.onDigitRemoved();
            super.setSelected();
            super.processResponse();
            throw null;
        }
    }

    @Override
    public final String getRequestName() {

        // Traced from the values after loading: next is 115 + 87 = 202, so index is 74. Then 74 +
        // 59 = 133 is odd, and the method returns at the first return.
        int next = nextIndex + 87;
        index = next % 128;
        int mod = next % 2;
        int[] secrets = {};
        int key = Color.rgb(0, 0, 0) + 16777235;


        Object[] object = new Object[1];
        // decodeString hands back its result through the one-element array; intern() then gives
        // the shared canonical String for that text.
        StringDecoder.decodeString(secrets, key, object);

        String data = ((String) object[0]).intern();
        next = index + 59;
        nextIndex = next % 128;
        if (next % 2 != 0) {
            return data;
        }

        int zero = 16 / 0;
        return data;
    }

    private static int slotA;
    private static int slotB;

    private static int index;

    private static int nextIndex;

    // Decrypts the packed input with a Feistel-style cipher whose helpers are resolved by reflection.
    private static void decodeString(int[] e, int certcolor, java.lang.Object[] oA) {
        // Every reflective failure is unwrapped to its cause and rethrown, and the outer catch
        // passes it to rethrow, so checked exceptions leave this method undeclared.
        try {
            IntOps k = new IntOps();
            char[] compare = new char[4];
            char[] buffer = new char[e.length * 2];

            // First pass: each code goes through the reflected int-to-int helper. Its cache key is
            // the same one the second pass uses, so the Method is found once and reused, and the
            // fallback arguments only matter when the cache is empty.
            int[] table = codes;
            if (table != null) {
                int[] a = new int[table.length];

                for (int i = 0; i < a.length; ++i) {
                    try {
                        int code = table[i];
                        int key = 1316691876;
                        Object cached = PayloadLoader.methodCache.get(key);
                        java.lang.reflect.Method method;
                        if (cached == null) {
                            int moduleId = 269 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int version = 11 + View.getDefaultSize(0, 0);
                            char numericSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            Class<?> peeked = (Class<?>) PayloadLoader.loadClass(moduleId, version, numericSeed);
                            byte paramA = (byte) 0;
                            byte paramB = (byte) (0 | 50);
                            byte paramC = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            buildName(paramA, paramB, paramC, nameHolder);
                            method = peeked.getMethod((String) nameHolder[0], int.class);
                            PayloadLoader.methodCache.put(key, method);
                        } else {
                            method = (java.lang.reflect.Method) cached;
                        }
                        a[i] = ((java.lang.Integer) method.invoke(null, code)).intValue();
                        int sum = slotA + 25;
                        slotB = sum % 128;
                        int mod = sum % 2;
                    } catch (Throwable throwable) {
                        // Method.invoke wraps any exception the target throws in
                        // InvocationTargetException; throwing getCause() passes the helper's own
                        // exception to the caller.
                        Throwable cause = throwable.getCause();
                        if (cause != null) throw cause;
                        throw throwable;
                    }
                }
                int sum = slotB + 11;
                slotA = sum % 128;
                int mod = sum % 2;
                table = a;
            }
            // The second pass maps codes again with the same helper and replaces f. If codes were
            // null, f would stay all zeros with table's length.
            int[] f = new int[table.length];
            if (codes != null) {
                int[] result = new int[codes.length];

                for (int i = 0; i < result.length; ++i) {
                    try {
                        int code = codes[i];
                        int key = 1316691876;
                        Object cached = PayloadLoader.methodCache.get(key);
                        Method method;
                        if (cached == null) {
                            int moduleId = 269 + View.getDefaultSize(0, 0);
                            int version = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
                            char numericSeed = (char) Color.green(0);
                            Class<?> peeked = (Class<?>) PayloadLoader.loadClass(moduleId, version, numericSeed);
                            byte paramA = (byte) 0;
                            byte paramB = (byte) (0 | 50);
                            byte paramC = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            buildName(paramA, paramB, paramC, nameHolder);
                            method = peeked.getMethod((String) nameHolder[0], int.class);
                            PayloadLoader.methodCache.put(key, method);
                        } else {
                            method = (Method) cached;
                        }
                        result[i] = ((Integer) method.invoke(null, code)).intValue();
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) throw cause;
                        throw throwable;
                    }
                }
                f = result;
            }
            int[] region = new int[f.length];
            // region is a separate copy of f, and it is the array passed to IntOps.reverse before
            // and after each block.
            System.arraycopy(f, 0, region, 0, region.length);
            k.position = 0;

            // Each block reads e[position] and e[position + 1]. This method sets k.position only
            // to 0, so the loop moves forward only through what the reflected call that receives k
            // does to it.
            while (k.position < e.length) {
                int sum = slotA + 65;
                slotB = sum % 128;
                int mod = sum % 2;
                // Each int is split into a high and a low 16-bit char and joined again. For
                // example, 0x00010002 gives chars 1 and 2, and (1 << 16) + 2 rebuilds 0x00010002.
                compare[0] = (char) (e[k.position] >> 16);
                compare[1] = (char) e[k.position];
                compare[2] = (char) (e[k.position + 1] >> 16);
                compare[3] = (char) e[k.position + 1];
                k.left = (compare[0] << 16) + compare[1];
                k.right = (compare[2] << 16) + compare[3];
                IntOps.reverse(region);

                int i = 0;
                // Sixteen rounds: left is XORed with region[i], passed through IntOps.substitute,
                // and handed with k to the reflected round function, and then the halves swap.
                // Together with region[16] and region[17] after the loop, a block needs at least
                // 18 round-key entries.
                while (i < 16) {
                    k.left ^= region[i];
                    int value = IntOps.substitute(k.left);
                    int d = value;
                    {
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = k;
                            args[2] = k;
                            args[1] = value;
                            args[0] = k;
                            int methodCacheKey = 1195283109;
                            java.lang.Object method = PayloadLoader.methodCache.get(methodCacheKey);
                            java.lang.reflect.Method resolvedMethod;
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int version = 11 + TextUtils.lastIndexOf("", '0', 0, 0);
                                char count = (char) Gravity.getAbsoluteGravity(0, 0);
                                java.lang.Class methodTemp = (java.lang.Class) PayloadLoader.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 331, version, count);
                                byte b = (byte) (0);
                                byte methodCreationFlag = (byte) (b | 51);
                                java.lang.Object[] nameHolder = new java.lang.Object[1];
                                buildName(b, methodCreationFlag, b, nameHolder);
                                resolvedMethod = methodTemp.getMethod((java.lang.String) nameHolder[0], java.lang.Object.class, int.class, java.lang.Object.class, java.lang.Object.class);
                                method = resolvedMethod;
                                PayloadLoader.methodCache.put(methodCacheKey, method);
                            } else {
                                resolvedMethod = (java.lang.reflect.Method) method;
                            }
                            // The reflected method gets k three times plus the substituted value,
                            // and returns the new right half as an Integer.
                            d = ((java.lang.Integer) resolvedMethod.invoke((java.lang.Object) null, args)).intValue();
                        } catch (java.lang.Throwable e2) {
                            java.lang.Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                    }
                    k.left = k.right;
                    k.right = d;
                    ++i;
                }
                // Swapping back undoes the last round's swap before region[16] and region[17] are
                // XORed in as final whitening.
                int n = k.left;
                k.left = k.right;
                k.right = n;
                k.right ^= region[16];
                k.left ^= region[17];
                compare[0] = (char) (k.left >>> 16);
                compare[1] = (char) k.left;
                compare[2] = (char) (k.right >>> 16);
                compare[3] = (char) k.right;
                IntOps.reverse(region);

                // The output sits at position * 2 because each input int gives two chars, which is
                // why buffer was sized e.length * 2.
                buffer[k.position * 2] = compare[0];
                buffer[(k.position * 2) + 1] = compare[1];
                buffer[(k.position * 2) + 2] = compare[2];
                buffer[(k.position * 2) + 3] = compare[3];
                try {
                    int methodCacheKey = 629693925;
                    java.lang.Object method = PayloadLoader.methodCache.get(methodCacheKey);
                    java.lang.reflect.Method requestMethod;
                    if (method == null) {
                        int version = 10 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char symbolOffset = (char) (17934 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        java.lang.Class methodTemp = (java.lang.Class) PayloadLoader.loadClass(311 - TextUtils.indexOf("", "", 0, 0), version, symbolOffset);
                        byte b = (byte) (0);
                        java.lang.Object[] nameHolder = new java.lang.Object[1];
                        buildName(b, b, b, nameHolder);
                        requestMethod = methodTemp.getMethod((java.lang.String) nameHolder[0], java.lang.Object.class, java.lang.Object.class);
                        method = requestMethod;
                        PayloadLoader.methodCache.put(methodCacheKey, method);
                    } else {
                        requestMethod = (java.lang.reflect.Method) method;
                    }
                    java.lang.reflect.Method requestContext = requestMethod;
                    {
                        requestContext.invoke((java.lang.Object) null, new java.lang.Object[]{k, k});
                    }
                } catch (java.lang.Throwable e3) {
                    java.lang.Throwable cause = e3.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e3;
                }
            }
            // certcolor sets how many chars of buffer form the result, so it must not exceed
            // e.length * 2.
            oA[0] = new java.lang.String(buffer, 0, certcolor);
        } catch (Throwable undeclared) {
            // rethrow returns nothing; the throw keeps the compiler satisfied while the original
            // throwable propagates unchanged.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from keyBytes.
    private static void buildName(int paramA, short paramB, byte paramC, java.lang.Object[] out) {
        int index;
        byte[] keys;
        byte[] buffer;
        int keyIndex;
        int byteIndex;

        // index starts at 4 + 3 * paramA and the buffer holds 1 + 4 * paramC bytes. The first byte
        // is paramB + 67, and each later byte adds keyBytes[index] to the running value. Every
        // call here passes paramC 0, so the buffer is one byte long and the loop stops before
        // reading keyBytes. If keyBytes is null, the start value becomes index + keyIndex.
        index = 4 + (paramA * 3);
        keys = keyBytes;
        buffer = new byte[1 + (4 * paramC)];
        keyIndex = buffer.length - 1;
        paramB += 67;
        byteIndex = 0;
        if (keys == null) {
            paramB = (short) (index + keyIndex);

            index++;
        }
        while (true) {
            buffer[byteIndex] = (byte) paramB;
            if (byteIndex != keyIndex) {
                byteIndex++;
                paramB += keys[index];
                index++;
            } else {
                // The hibyte String constructor forms each char as (0 << 8) | (b & 0xff), so each
                // byte becomes a char from 0 to 255, whatever the default charset.
                out[0] = new String(buffer, 0);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this unchecked cast does nothing at run time. Any throwable,
        // checked or not, leaves unchanged, while callers can write throw rethrow(x) with no
        // throws clause.
        throw (T) thrown;
    }
}
