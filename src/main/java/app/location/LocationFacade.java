/*
 * Gives wallet code two ways to read the device's last known location, each gated by a different
 * switch. getLocation reads the arePaymentsGeolocated security setting, and getLastLocation asks
 * whether the session's wallet is enabled for the context. Both pass that flag to
 * getLocationIfPermitted, which checks location permissions whose names decodeString builds at
 * runtime, then calls locate on the cached provider from LocationProviderFactory. decodeString and
 * decodeName rebuild strings from key and encodedBytes through methods loaded by reflection and
 * cached in PayloadLoader.methodCache.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import java.lang.reflect.Method;

import app.codec2.BitPermuter;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.reflect.PayloadLoader;

/** Facade for location services. */
public final class LocationFacade {

    /**
     * Source bytes for decodeName, set empty by initEncodedBytes; decodeName reads from index
     * offset + 5 onward, and only when its output is longer than one byte.
     */
    public static byte[] encodedBytes = null;
    public static int flags;
    /**
     * Set by initKey during static initialization and XORed with a fixed constant before each
     * BitPermuter.permute call.
     */
    private static long key;
    private static int counterA;
    private static int counterB;
    private static int indexA;
    private static int indexB;

    static {
        initEncodedBytes();
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        initKey();
        TextUtils.indexOf("", '0');
        int next = indexA + 109;
        indexB = next % 128;
        int parity = next % 2;
    }

    /**
     * Returns the last known location when the configured setting enables it, else null.
     */
    @Nullable
    public static Location getLocation(Context context, WalletManager2 manager2) {
        int next = indexB + 51;
        indexA = next % 128;
        int parity = next % 2;
        // The setting's value is cast to Boolean and unboxed, so a null value throws
        // NullPointerException before any location work starts.
        Location location = getLocationIfPermitted(context,
                ((Boolean) manager2.getSettings().security().arePaymentsGeolocated().getValue()).booleanValue());
        int after = indexB + 55;
        indexA = after % 128;
        if ((after % 2 != 0 ? 43 : 44) != 43) {
            return location;
        }
        try {
            int crash = 91 / 0;
            return location;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the last known location when location is enabled for the context, else null.
     */
    @Nullable
    public static Location getLastLocation(Context context, WalletManager2 manager2) {
        int next = indexA + 73;
        indexB = next % 128;
        int branch = next % 2 == 0 ? 38 : 62;
        // Unlike getLocation, this gate is the wallet's isEnabled result for this context.
        Location location = getLocationIfPermitted(context, manager2.getSessionManager().getWallet().isEnabled(context));
        if (branch == 38) {
            try {
                int crash = 56 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return location;
    }

    /**
     * Get the last known location when enabled and a location permission is granted, null otherwise.
     */
    @Nullable
    @SuppressLint("MissingPermission")
    private static Location getLocationIfPermitted(Context context, boolean enabled) {
        // A disabled caller gets null without any permission check or provider lookup.
        if (!enabled) {
            Logger2.log();
            return null;
        }

        long uptimeMillis = SystemClock.uptimeMillis();
        // One minus the sign of the uptime: for uptimeMillis 5000 the sign is 1, so seed is 0.
        int seed = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int denied = 0;
        // Falls back to a second permission when the first one is not granted.
        if ((ActivityCompat.checkSelfPermission(context, decodeString("", seed).intern()) != 0 ? 0 : 1) != 1) {
            int next = indexB + 87;
            indexA = next % 128;
            if (next % 2 != 0) {
                // Color.green(0) extracts the green byte of color 0, which is 0, so the second
                // name is decoded with seed 0 on either parity branch.
                int green = Color.green(0);
                // Both parity branches make the same check: a second denial logs and returns null.
                if (ActivityCompat.checkSelfPermission(context, decodeString("", green).intern()) != 0) {
                    Logger2.log();
                    return null;
                }
            } else {
                int green = Color.green(0);
                if ((ActivityCompat.checkSelfPermission(context, decodeString("", green).intern()) == 0 ? 1 : denied) != 1) {
                    Logger2.log();
                    return null;
                }
            }
        }

        new LocationProviderFactory();
        // The factory hands back its cached provider, so repeated lookups reuse one
        // GoogleLocationProvider or HuaweiLocationProvider.
        final LocationProvider provider = LocationProviderFactory.getProvider(context);
        if (provider == null) {
            int next = indexB + 11;
            indexA = next % 128;
            if (next % 2 == 0) {
                Logger2.log();
                return null;
            }
            Logger2.log();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        return provider.locate(context);
    }

    /** Decodes an obfuscated string with the given seed. */
    private static String decodeString(String text, int seed) {
        try {
            int next = counterA + 69;
            int nextB = next % 128;
            counterB = nextB;
            Object source;
            decode: {
                if ((next % 2 == 0 ? 1 : 0) != 0) {
                    try {
                        int crash = 21 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (text == null) {
                        source = text;
                        break decode;
                    }
                } else if ((text != null ? 1 : 0) == 0) {
                    source = text;
                    break decode;
                }
                nextB += 79;
                counterA = nextB % 128;
                int parity = nextB % 2;
                source = text.toCharArray();
            }
            char[] input = (char[]) source;
            BitPermuter out = new BitPermuter();
            // The input chars are permuted using the XORed key and the seed; the first four
            // permuted chars act only as a mask and are dropped from the result.
            char[] chars = BitPermuter.permute(key ^ 0xa1aefd821f6b49e3L, input, seed);
            out.index = 4;
            // Loops while out.index is below chars.length; this method never advances out.index
            // itself, so progress depends on what the second reflective call does with out.
            while ((out.index < chars.length ? 0 : 1) != 1) {
                int step = counterB + 11;
                counterA = step % 128;
                int stepParity = step % 2;
                out.position = out.index - 4;
                int index = out.index;
                // Each char from index 4 on is XORed with the mask char at index % 4 and passed,
                // with its offset from 4 and the key, to the first reflective method; for index 6
                // the mask is chars[2] and the offset is 2.
                long lhs = chars[out.index] ^ chars[out.index % 4];
                long rhs = out.position;
                long keyVal = key;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = keyVal;
                    args[1] = rhs;
                    args[0] = lhs;
                    // Each method is looked up once per int key and kept in
                    // PayloadLoader.methodCache, so later iterations skip class loading.
                    Object method = PayloadLoader.methodCache.get(-2076653421);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 8,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11,
                                (char) ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("", long.class, long.class, long.class);
                        PayloadLoader.methodCache.put(-2076653421, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // An InvocationTargetException is unwrapped so the caller sees the exception
                    // that the invoked method threw.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = out;
                    args[0] = out;
                    Object method = PayloadLoader.methodCache.get(536655305);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.loadClass(52 - TextUtils.indexOf("", "", 0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 12,
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte shift = (byte) 0;
                        byte length = (byte) shift;
                        method = type.getMethod(decodeName(shift, length, (byte) (length - 1)), Object.class, Object.class);
                        PayloadLoader.methodCache.put(536655305, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int value = counterB + 83;
                counterA = value % 128;
                int valueParity = value % 2;
            }
            // Skips the four mask chars, so a six-char permuted array yields a two-char string.
            return new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Decodes a method name from {@link #encodedBytes}. */
    private static String decodeName(int shift, int length, int offset) {
        // With length 0, as decodeString passes it, size is 1 and last is 0, so the loop writes
        // one byte and returns before reading source.
        int size = length * 4 + 1;
        byte[] source = encodedBytes;
        int value = 112 - shift * 4;
        int position = offset + 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int i;
        if (source == null) {
            value = last + position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            int nextIndex = i + 1;
            if (i == last) {
                // String(byte[], int) places the high byte 0 above each byte, giving one char per
                // byte.
                return new String(result, 0);
            }
            position++;
            byte b = source[position];
            i = nextIndex;
            // Each later byte is the previous value plus the next source byte, kept to eight bits
            // by the byte cast.
            value = b + value;
        }
    }

    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        flags = 79;
    }

    static void initKey() {
        key = 1058274908610405941L;
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged; the RuntimeException
     * return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
