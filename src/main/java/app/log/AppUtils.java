/*
 * Static helpers for an Android app: package-name lookup, connectivity checks, creating instances
 * by class name, string normalising and encoding, conversions among longs, bytes, dates, arrays,
 * lists, maps and JSON lists, digit mapping, check digits, text fitting and activity
 * PendingIntents, plus the nested ExpiryChecker for membership, range and expiry checks. Literal
 * texts such as exception messages are rebuilt on demand by decryptString and decryptSequence from
 * tables that the static initializer fills, initConstants first and initTables second. Those
 * decoders find helper methods by reflection through PayloadLoader and cache them in
 * PayloadLoader.methodCache by integer key. Most methods also advance the shared counter fields.
 */
package app.log;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.codec10.JsonList;
import app.codec10.JsonRecord;
import app.codec2.CharState;
import app.codec2.CountBox;
import app.codec2.IntBox;
import app.emv.format.Keyed;
import app.encoding.ByteEncoder;
import app.reflect.PayloadLoader;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members and static state, and Java runs the static block below before any of
 * the methods can execute, so the decoding tables are filled before the first message is built.
 */
public final class AppUtils {
    /**
     * Counter pair updated by nearly every method: a constant is added to one field and the sum
     * modulo 128 is stored in the other, so both stay within 0 to 127. The branch choices seen in
     * several methods depend only on the parity of these sums.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    // String decryption tables
    private static long longSeed;
    /**
     * Passed together with the caller's marker to the helper that yields the output length in
     * decryptSequence, and added into the length when that length is read from a table.
     */
    private static int intSeedA;
    /**
     * Shifts the table positions decryptSequence reads, both for the length entry and for the
     * first character position.
     */
    private static int intSeedB;
    /**
     * Handed by decryptSequence to the helper that produces the first output character.
     */
    private static int intSeedC;
    /**
     * Table decryptSequence reads when sourceBytes is null; its read position counts down by one
     * per output character.
     */
    private static short[] shortTable;
    /**
     * Source characters for decryptString; each caller names a start offset and a length. The
     * shown callers use offset 0 with length 35, offset 35 with 12, offset 47 with 27 and offset
     * 74 with 1, so their slices sit end to end.
     */
    private static char[] charTable;
    /**
     * When non-null, decryptSequence reads the length and the characters from this array, or from
     * a fresh copy transformed byte by byte, instead of shortTable.
     */
    private static byte[] sourceBytes;

    /**
     * Counter pair advanced only by the two private decoders, in the same modulo-128 way as stateA
     * and stateB.
     */
    private static int indexA = 0, indexB = 1;

    // Data for building reflective method names
    public static byte[] keyBytes = null;
    public static int keyBase = 0;

    static {
        // The key data is set before the tables, and both before any decoder call can happen. The
        // platform calls that follow discard their results.
        initConstants();
        int zero = 0;
        initTables();
        ViewConfiguration.getGlobalActionKeyTimeout();
        AudioTrack.getMinVolume();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getZoomControlsTimeout();
        ImageFormat.getBitsPerPixel(0);
        // At class load stateA is 0, so counter is 23 and stateB becomes 23; 23 is odd, so the
        // check below yields 1 and the block that would throw is skipped.
        int counter = stateA + 23;
        stateB = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) != 1) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Looks up a name for the given package.
     * @throws PackageManager.NameNotFoundException if no name is found.
     * @throws IllegalArgumentException if context is null.
     */
    public static String resolveAppName(Context context, String packageName) throws PackageManager.NameNotFoundException,
            IllegalArgumentException {
        int counter = stateB + 119;
        stateA = counter % 128;
        int parity = counter % 2;
        // A null context is rejected before Bootstrap runs or any metadata is read.
        if (context == null) {
            throw new IllegalArgumentException();
        }
        // Bootstrap.ensureReady is called on every lookup, before DeviceInfo2 is queried.
        Bootstrap.ensureReady();
        // Any non-null result from DeviceInfo2.getMetaData is returned as it is; only null falls
        // through to the exception path.
        String name = DeviceInfo2.getMetaData(context, packageName);
        if (name != null) {
            Logger2.trace();
            int next = stateB + 1;
            stateA = next % 128;
            int nextParity = next % 2;
            return name;
        }
        StringBuilder builder = new StringBuilder();
        // Color.green(0) and MeasureSpec.getMode(0) are both 0, so the message prefix is decoded
        // from the first 35 characters of charTable.
        int offset = Color.green(0);
        char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int length = View.MeasureSpec.getMode(0) + 35;
        Object[] out1 = new Object[1];
        decryptString(offset, key, length, out1);
        // The interned prefix is followed by the package name that was asked for, so the exception
        // message names the missing package.
        String message = builder.append(((String) out1[0]).intern()).append(packageName).toString();
        throw new PackageManager.NameNotFoundException(message);
    }

    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;
        // getOffsetBefore on an empty string at 0 returns 0, Color.blue(0) is 0 and
        // MeasureSpec.getSize(0) is 0, so this decodes 12 characters at offset 35 with key 16315,
        // directly after the 35 used by resolveAppName.
        int offset = 35 - TextUtils.getOffsetBefore("", 0);
        char key = (char) (Color.blue(0) + 16315);
        int size = View.MeasureSpec.getSize(0);
        int fallback = 12;
        Object[] out1 = new Object[1];
        decryptString(offset, key, 12 - size, out1);
        // The decoded text serves as the system-service name and the result is cast to
        // ConnectivityManager; getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(((String) out1[0]).intern()))
                .getActiveNetworkInfo();
        // A missing active network, or one that reports not connected, goes to the false return at
        // the end.
        if (networkInfo != null && (networkInfo.isConnected() ? 0 : 1) == 0) {
            int counter = stateB + 67;
            stateA = counter % 128;
            return (counter % 2 != 0 ? 89 : fallback) != 89 ? true : connected;
        }
        int counter = stateB + 91;
        stateA = counter % 128;
        int parity = counter % 2;
        return false;
    }

    /**
     * Loads className with Class.forName, checks that expectedType is assignable from it and
     * creates it through its no-argument constructor. Exceptions during lookup, the check or
     * construction end in a RuntimeException whose message joins a decoded prefix, errorPrefix, a
     * decoded middle part, className and a decoded one-character suffix.
     */
    public static <T> T createInstance(Class<T> expectedType, String className, String errorPrefix) {
        int counter = stateB + 13;
        stateA = counter % 128;
        int parity = counter % 2;
        Object instance;
        try {
            // Class.forName(String) also initialises the class, so its static initializer runs
            // here even when the type check then rejects it.
            Class clazz = Class.forName(className);
            // Only subtypes of expectedType pass, which is what makes the unchecked cast at the
            // return hold.
            if ((expectedType.isAssignableFrom(clazz) ? 0 : 1) == 1) {
                StringBuilder builder = new StringBuilder();
                // Color.red(0) is 0 and Color.rgb(0, 0, 0) plus 16777216 is 0, so the prefix comes
                // from the 27 characters at charTable offset 47, the slice after the one
                // isNetworkConnected uses.
                int offset = 47 - Color.red(0);
                char key = (char) (Color.rgb(0, 0, 0) + 16777216);
                int length = 27 - KeyEvent.getDeadChar(0, 0);
                Object[] out1 = new Object[1];
                decryptString(offset, key, length, out1);
                StringBuilder withPrefix = builder.append(((String) out1[0]).intern()).append(errorPrefix);
                int seed = 311035462 - TextUtils.indexOf("", "", 0, 0);
                int position = 517344599 + TextUtils.indexOf("", '0', 0, 0);
                short delta = (short) Color.green(0);
                int marker = ExpandableListView.getPackedPositionType(0L) - 98;
                byte mask = (byte) (-56 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                Object[] out2 = new Object[1];
                decryptSequence(seed, position, delta, marker, mask, out2);
                StringBuilder withClass = withPrefix.append(((String) out2[0]).intern()).append(className);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // getPackedPositionForChild sets the top bit, so the packed value is negative and
                // the suffix offset becomes 74; elapsedRealtime is positive once the device has
                // booted, so one character is decoded.
                int suffixOffset = 73 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                char suffixKey = (char) (56500 - Drawable.resolveOpacity(0, 0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int suffixLength = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                Object[] out3 = new Object[1];
                decryptString(suffixOffset, suffixKey, suffixLength, out3);
                String message = withClass.append(((String) out3[0]).intern()).toString();
                // RuntimeException is an Exception, so the catch below receives it and throws a
                // new RuntimeException built the same way; the original is not attached as the
                // cause.
                throw new RuntimeException(message);
            }
            // newInstance needs an accessible no-argument constructor; its exceptions, including
            // any the constructor throws, are handled by the catch.
            instance = clazz.newInstance();
        } catch (Exception ex) {
            StringBuilder builder = new StringBuilder();
            // Rebuilds the same three decoded parts as the try block: getTrimmedLength of an empty
            // string is 0 and lastIndexOf("", '0', 0) is -1, giving offsets 47 and 74 again.
            int offset = 47 - TextUtils.getTrimmedLength("");
            char key = (char) (android.os.Process.myTid() >> 22);
            int length = 27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] out1 = new Object[1];
            decryptString(offset, key, length, out1);
            StringBuilder withPrefix = builder.append(((String) out1[0]).intern()).append(errorPrefix);
            int seed = (ViewConfiguration.getTapTimeout() >> 16) + 311035462;
            int position = 517344598 - Color.red(0);
            short delta = (short) TextUtils.indexOf("", "");
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int marker = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 99;
            byte mask = (byte) (View.resolveSize(0, 0) - 56);
            Object[] out2 = new Object[1];
            decryptSequence(seed, position, delta, marker, mask, out2);
            StringBuilder withClass = withPrefix.append(((String) out2[0]).intern()).append(className);
            int suffixOffset = TextUtils.lastIndexOf("", '0', 0) + 75;
            char suffixKey = (char) (KeyEvent.normalizeMetaState(0) + 56500);
            int suffixLength = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] out3 = new Object[1];
            decryptString(suffixOffset, suffixKey, suffixLength, out3);
            String message = withClass.append(((String) out3[0]).intern()).toString();
            // Logger2.trace is called before the throw; Errors, which are not Exceptions, pass by
            // this handler without reaching it.
            Logger2.trace();
            throw new RuntimeException(message);
        }
        int next = stateB + 103;
        stateA = next % 128;
        int nextParity = next % 2;
        return (T) instance;
    }

    /** Returns null if input is null, otherwise NFKC-normalised string. */
    public static String normalize(CharSequence input) {
        // Only a null input avoids normalising; the 99 and 75 values are just the two outcomes of
        // that test.
        if ((input == null ? 99 : 75) != 99) {
            // NFKC folds compatibility forms, for example the full-width digit one (U+FF11)
            // becomes '1' and the fi ligature becomes the two letters f and i.
            String normalised = Normalizer.normalize(input, Normalizer.Form.NFKC);
            int counter = stateA + 109;
            stateB = counter % 128;
            if ((counter % 2 == 0 ? 1 : 0) != 1) {
                return normalised;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int counter = stateA + 105;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            return null;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** Returns null if time is -1, otherwise a Date. */
    public static Date toDate(long timestamp) {
        int current = stateA;
        int counter = current + 33;
        stateB = counter % 128;
        int parity = counter % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 0) {
            // Only the exact value -1 maps to null; any other long, including 0 and other
            // negatives, becomes a Date that many milliseconds from the epoch.
            if ((timestamp != -1L ? 1 : zero) != 1) {
                current += 37;
                stateB = current % 128;
                int nextParity = current % 2;
                return null;
            }
            return new Date(timestamp);
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Appends each element's toString in iteration order, with separator between neighbours and
     * none after the last; an empty iterator gives an empty string, and a null element throws
     * NullPointerException from toString.
     */
    public static <T> String join(String separator, Iterator<T> iterator) {
        StringBuilder builder = new StringBuilder();
        int counter = stateA + 45;
        stateB = counter % 128;
        int parity = counter % 2;
        while (iterator.hasNext()) {
            int step = stateA + 13;
            stateB = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                // The separator is written only when hasNext, checked right after the current
                // element, reports another element.
                builder.append(iterator.next().toString());
                if (!iterator.hasNext()) {
                    continue;
                }
            } else {
                builder.append(iterator.next().toString());
                boolean hasNext = iterator.hasNext();
                int flag;
                try {
                    int unused = 62 / 0;
                    flag = hasNext ? 38 : 25;
                } catch (Throwable e) {
                    throw e;
                }
                if (flag == 25) {
                    continue;
                }
            }
            builder.append(separator);
        }
        return builder.toString();
    }

    public static boolean checkEntry(app.codec10.JSONObject record, String key) {
        int counter = stateB + 73;
        stateA = counter % 128;
        int parity = counter % 2;
        // False when has(key) reports no entry or isNull(key) reports a null value; every other
        // case reaches the true return.
        if ((record.has(key) ? 0 : 1) != 0 || (!record.isNull(key) ? 0 : 1) == 1) {
            return false;
        }
        int next = stateB + 55;
        stateA = next % 128;
        int nextParity = next % 2;
        return true;
    }

    public static byte[] longToBytes(long value) {
        int counter = stateB + 105;
        stateA = counter % 128;
        int parity = counter % 2;
        // ByteBuffer defaults to big-endian, so 0x0102030405060708L becomes the bytes 01 02 03 04
        // 05 06 07 08. The absolute putLong leaves the position at 0, and array() returns the
        // buffer's own 8-byte backing array.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(0, value);
        byte[] result = buffer.array();
        int next = stateA + 59;
        stateB = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public static long bytesToLong(byte[] data) {
        int counter = stateA + 53;
        stateB = counter % 128;
        int parity = counter % 2;
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // data must hold exactly 8 bytes: more than 8 throws BufferOverflowException here, and
        // fewer leaves too little for getLong after flip, which throws BufferUnderflowException.
        buffer.put(data, 0, data.length);
        ((Buffer) buffer).flip();
        long result = buffer.getLong();
        int next = stateA + 65;
        stateB = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Creates an array whose runtime component type is clazz, so the E[] cast holds for callers,
     * and fills slot i with the toValue result of items[i], in order.
     */
    @SafeVarargs
    public static <T extends Activatable<E>, E> E[] newArray(Class<E> clazz, T... items) {
        int counter = stateA + 57;
        stateB = counter % 128;
        if (counter % 2 == 0) {}
        int count = items.length;
        // Array.newInstance is needed because a generic E[] cannot be created directly; a
        // primitive clazz would produce a primitive array and fail the Object[] cast with
        // ClassCastException.
        Object[] array = (Object[]) Array.newInstance(clazz, count);
        int index = 0;
        while ((index < count ? 1 : 0) == 1) {
            int step = stateA + 93;
            stateB = step % 128;
            if ((step % 2 == 0 ? 90 : 26) != 90) {
                array[index] = items[index].toValue();
                index++;
            } else {
                array[index] = items[index].toValue();
                index += 5;
            }
            int next = stateB + 39;
            stateA = next % 128;
            int nextParity = next % 2;
        }
        return (E[]) array;
    }

    /**
     * A null array gives null, otherwise the work goes to newArray. A varargs call with no items
     * passes an empty array, not null, and gets back a zero-length array.
     */
    @SafeVarargs
    public static <T extends Activatable<E>, E> E[] toArray(Class<E> clazz, T... items) {
        int counter = stateB + 21;
        int next = counter % 128;
        stateA = next;
        int parity = counter % 2;
        if (items == null) {
            next += 13;
            stateB = next % 128;
            if ((next % 2 == 0 ? 19 : 61) != 61) {
                try {
                    int unused = 73 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        Object[] result = newArray(clazz, items);
        int after = stateA + 17;
        stateB = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return (E[]) result;
        }
        try {
            int unused = 53 / 0;
            return (E[]) result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Presizes the list to the collection's size and converts each element with toValue in
     * iteration order; a null element throws NullPointerException.
     */
    public static <T extends Activatable<E>, E> List<E> mapToList(Collection<T> items) {
        List<E> list = new ArrayList<>(items.size());
        Iterator iterator = items.iterator();
        int counter = stateA + 53;
        stateB = counter % 128;
        int parity = counter % 2;
        while ((iterator.hasNext() ? 88 : 15) == 88) {
            int step = stateB + 121;
            stateA = step % 128;
            int stepParity = step % 2;
            list.add((E) ((Activatable) iterator.next()).toValue());
        }
        return list;
    }

    /**
     * A null collection gives null rather than an empty list; any other collection is converted by
     * mapToList.
     */
    public static <T extends Activatable<E>, E> List<E> toList(Collection<T> collection) {
        if ((collection == null ? 69 : 47) != 69) {
            List<E> result = mapToList(collection);
            int counter = stateA + 33;
            stateB = counter % 128;
            int parity = counter % 2;
            return result;
        }
        int counter = stateB + 55;
        stateA = counter % 128;
        if ((counter % 2 != 0 ? 96 : 42) == 42) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Copies each key unchanged into a new HashMap and stores the toValue result of its value; the
     * result does not keep source's iteration order, and a null value in source throws
     * NullPointerException.
     */
    public static <T1 extends Activatable<E1>, E1> Map<String, E1> mapValues(Map<String, T1> source) {
        Map<String, E1> result = new HashMap<>();
        Iterator<Map.Entry<String, T1>> iterator = source.entrySet().iterator();
        int counter = stateA + 109;
        stateB = counter % 128;
        while (true) {
            int parity = counter % 2;
            if ((iterator.hasNext() ? 0 : 1) == 1) {
                return result;
            }
            int step = stateB + 119;
            stateA = step % 128;
            int stepParity = step % 2;
            Map.Entry entry = iterator.next();
            result.put((String) entry.getKey(), (E1) ((Activatable) entry.getValue()).toValue());
            counter = stateA + 79;
            stateB = counter % 128;
        }
    }

    /**
     * Scans the constants in declaration order and returns the first whose getKey equals key, so
     * duplicate keys resolve to the earliest constant. Null is returned when nothing matches or
     * when getEnumConstants gives no array.
     */
    public static <E extends Enum<E> & Keyed> E findEnumByKey(Class<E> enumClass, String key) {
        E[] constants = enumClass.getEnumConstants();
        if ((constants == null ? 1 : 0) != 0) {
            int counter = stateB + 43;
            stateA = counter % 128;
            int parity = counter % 2;
            return null;
        }
        int count = constants.length;
        int counter = stateA + 89;
        stateB = counter % 128;
        int parity = counter % 2;
        for (int index = 0; index < count; index++) {
            int step = stateA + 99;
            stateB = step % 128;
            int stepParity = step % 2;
            E candidate = constants[index];
            // The test calls getKey().equals(key), so a constant whose key is null throws
            // NullPointerException.
            if (((Keyed) candidate).getKey().equals(key)) {
                int found = stateB + 81;
                stateA = found % 128;
                if ((found % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int unused = 98 / 0;
                        return candidate;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return candidate;
            }
        }
        return null;
    }

    /**
     * Puts the getKey value of each element into a new JsonList, following the order of the array.
     */
    public static <E extends Enum<E> & Keyed> JsonList toJsonArray(E[] values) {
        JsonList array = new JsonList();
        int count = values.length;
        int counter = stateA + 35;
        stateB = counter % 128;
        int parity = counter % 2;
        int index = 0;
        while ((index < count ? 30 : 93) == 30) {
            int step = stateB + 91;
            stateA = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                array.put(((Keyed) values[index]).getKey());
                index++;
                continue;
            }
            array.put(((Keyed) values[index]).getKey());
            index += 52;
        }
        return array;
    }

    /**
     * Puts each element of mapped, unconverted, into a new JsonList in iteration order.
     */
    public static JsonList listToJsonArray(List<?> mapped) {
        JsonList array = new JsonList();
        Iterator<?> iterator = mapped.iterator();
        while (true) {
            if ((iterator.hasNext() ? 99 : 93) != 99) {
                return array;
            }
            int counter = stateB + 55;
            stateA = counter % 128;
            if ((counter % 2 != 0 ? 1 : 0) != 0) {
                array.put(iterator.next());
                try {
                    int unused = 82 / 0;
                    continue;
                } catch (Throwable e) {
                    throw e;
                }
            }
            array.put(iterator.next());
        }
    }

    /**
     * Turns input into bytes with Charsets2.charset() and passes them to base64Encode; a null
     * input throws NullPointerException.
     */
    public static String encodeString(String input) {
        int counter = stateA + 81;
        stateB = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 0) {
            String encoded = base64Encode(input.getBytes(Charsets2.charset()));
            int next = stateB + 105;
            stateA = next % 128;
            int nextParity = next % 2;
            return encoded;
        }
        base64Encode(input.getBytes(Charsets2.charset()));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * ByteEncoder.encode transforms the bytes first. Base64 then runs with NO_WRAP, so there are
     * no line breaks, and URL_SAFE, so '-' and '_' replace '+' and '/'. Padding '=' stays because
     * NO_PADDING is not set. The ASCII output is turned back into a String with the same charset.
     */
    private static String base64Encode(byte[] bytes) {
        byte[] encoded = Base64.encode(ByteEncoder.encode(bytes), Base64.NO_WRAP | Base64.URL_SAFE);
        String result = new String(encoded, Charsets2.charset());
        int counter = stateA + 67;
        stateB = counter % 128;
        if ((counter % 2 == 0 ? 11 : 97) != 11) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** Returns first if not null, otherwise second. */
    public static <T> T firstNonNull(T first, T second) {
        int counter = stateB + 103;
        int next = counter % 128;
        stateA = next;
        int parity = counter % 2;
        // Only a null first falls back to second, and second may itself be null.
        if ((first != null ? 36 : 50) != 36) {
            return second;
        }
        next += 35;
        stateB = next % 128;
        int nextParity = next % 2;
        return first;
    }

    /**
     * Collects the map's values for the keys in argument order, skipping keys whose value is null
     * or absent, so the list can be shorter than keys and repeats a value once per repeated key.
     */
    @SafeVarargs
    public static <K, V> List<V> valuesFor(Map<K, V> map, K... keys) {
        int count = keys.length;
        List<V> list = new ArrayList<>(count);
        int length = keys.length;
        int index = 0;
        while (index < length) {
            int counter = stateB + 23;
            stateA = counter % 128;
            int parity = counter % 2;
            int missing = 1;
            if ((parity != 0 ? 1 : 0) != 1) {
                K key = keys[index];
                // Map.get returning null cannot tell a missing key from one mapped to null, so
                // both are skipped; a found value is read a second time when it is added.
                if (map.get(key) != null) {
                    missing = 0;
                }
                if (missing == 0) {
                    list.add(map.get(key));
                }
                index++;
                continue;
            }
            map.get(keys[index]);
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int counter = stateB + 75;
        stateA = counter % 128;
        int parity = counter % 2;
        return list;
    }

    /**
     * Converts density-independent pixels to pixels.
     *
     * @param context Context to calculate from.
     * @param dp Density-pixels.
     * @return Absolute pixels.
     */
    public static int dpToPx(Context context, float dp) {
        int counter = stateB + 71;
        stateA = counter % 128;
        if (counter % 2 != 0) {}
        // The int cast truncates toward zero: 10 dp at density 2.75 gives 27.5 and returns 27, and
        // negative values also move toward zero.
        int result = (int) (dp * context.getResources().getDisplayMetrics().density);
        int next = stateB + 37;
        stateA = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Maps a digit byte (optionally offset by '0') to a value from 7 to 16, or -1 for anything else.
     */
    public static int digitValue(byte digitByte, boolean subtractZero) {
        int current = stateB;
        int counter = current + 43;
        stateA = counter % 128;
        int parity = counter % 2;
        // A cast from byte to char sign-extends, so negative bytes become codes from 0xFF80
        // upward, which reach the default case.
        int digit = (char) digitByte;
        if ((subtractZero ? 64 : 5) == 64) {
            // Subtracting 48 ('0') and casting back to char wraps bytes below '0' to large codes,
            // so only the ten ASCII digits map: '5' (53) becomes 5 and returns 12.
            digit -= 48;
            digit = (char) digit;
        }
        // Without subtractZero only raw values 0 to 9 map, so an ASCII '5' (53) returns -1.
        switch (digit) {
            case 0:
                {
                    current += 105;
                    stateA = current % 128;
                    int nextParity = current % 2;
                    return 7;
                }
            case 1:
                return 8;
            case 2:
                return 9;
            case 3:
                return 10;
            case 4:
                return 11;
            case 5:
                return 12;
            case 6:
                return 13;
            case 7:
                return 14;
            case 8:
                return 15;
            case 9:
                {
                    current += 31;
                    stateA = current % 128;
                    int nextParity = current % 2;
                    return 16;
                }
            default:
                return -1;
        }
    }

    /**
     * Strips trailing 'F' characters (case-insensitive); returns an empty string when only the
     * first character would remain.
     *
     * @param input String to trim.
     * @return Trimmed string.
     */
    public static String trimTrailingChar(String input) {
        int counter = stateB + 115;
        stateA = counter % 128;
        int length;
        int code;
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            length = input.length() >>> 0;
            code = 52;
        } else {
            length = input.length() - 1;
            code = 102;
        }
        char target = Character.toUpperCase((char) code);
        // With the last index and the target 'F', the loop walks down from the last index to 1 and
        // never looks at index 0, lowering trimmedLength once per match until the first
        // non-matching character. An empty input gives a last index of -1, skips the loop and is
        // returned through the equality test below.
        int lastIndex = length;
        int trimmedLength = lastIndex;
        for (; (length > 0 ? 1 : 0) != 0; length--) {
            int step = stateA + 49;
            stateB = step % 128;
            int stepParity = step % 2;
            if (Character.toUpperCase(input.charAt(length)) != target) {
                break;
            }
            trimmedLength--;
        }
        // Zero means every character after the first matched, as in "5FF": the first character is
        // dropped as well and an empty string is returned.
        if ((trimmedLength == 0 ? 61 : 96) != 96) {
            return "";
        }
        // Nothing matched, so the input itself is returned without a copy.
        if (trimmedLength == lastIndex) {
            return input;
        }
        // For "12F" the last index is 2; index 2 matches and trimmedLength becomes 1, index 1
        // ('2') stops the loop, and substring(0, 2) returns "12".
        return input.substring(0, trimmedLength + 1);
    }

    public static String takeLastFour(String input) {
        int counter = stateB + 21;
        stateA = counter % 128;
        int parity = counter % 2;
        int zero = 0;
        int length;
        if (parity != 0) {
            length = input.length();
            if ((length == 4 ? 0 : 1) != 1) {
                return input;
            }
        } else {
            length = input.length();
            if (length == 4) {
                return input;
            }
        }
        // A start index of length - 4 keeps the final four characters, for example "123456789"
        // gives "6789"; inputs shorter than four characters give an empty string after
        // Logger2.trace.
        if (length > 4) {
            int step = stateB + 31;
            stateA = step % 128;
            return input.substring((step % 2 == 0 ? 1 : zero) != 0 ? length - 4 : length << 5);
        }
        Logger2.trace();
        return "";
    }

    /**
     * Computes a check digit from the digit array, mapping odd positions through a lookup table.
     *
     * @param digits the digit array
     * @return the check digit (0–9)
     */
    public static int computeCheckDigit(int[] digits) {
        // Entry d is the digit sum of 2d, for example 7 doubles to 14 and maps to 5. Digits at odd
        // indices, counted from the start, go through it; digits at even indices count as they
        // are.
        int[] transform = {0, 2, 4, 6, 8, 1, 3, 5, 7, 9};
        int zero = 0;
        int sumEven = 0;
        int sumOdd = 0;
        // Each digit must lie in 0 to 9, since odd-index digits index the ten-entry table and
        // others throw ArrayIndexOutOfBoundsException.
        for (int index = 0; (index < digits.length ? 93 : 38) != 38; index++) {
            int counter = stateB + 11;
            int next = counter % 128;
            stateA = next;
            int parity = counter % 2;
            if (index % 2 == 0) {
                next += 101;
                stateB = next % 128;
                int nextParity = next % 2;
                sumEven += digits[index];
            } else {
                sumOdd += transform[digits[index]];
            }
        }
        // For {1, 2, 3}: even indices give 1 + 3 = 4, index 1 gives transform[2] = 4, the total is
        // 8, 8 % 10 is 8 and the result is 10 - 8 = 2.
        int checkDigit = (sumEven + sumOdd) % 10;
        // A sum that is already a multiple of ten leaves 0 unchanged, which keeps the result
        // within 0 to 9.
        if ((checkDigit <= 0 ? 1 : zero) == 0) {
            int counter = stateB + 105;
            stateA = counter % 128;
            int parity = counter % 2;
            checkDigit = 10 - checkDigit;
        }
        return checkDigit;
    }

    /**
     * Shrinks the text size until the text fits within the given width.
     */
    public static float fitTextSize(int maxWidth, Paint currentPaint, Typeface typeface, String text, float startSize) {
        int counter = stateB + 9;
        stateA = counter % 128;
        int parity = counter % 2;
        float measured = currentPaint.measureText(text);
        float limit = maxWidth;
        // Text that already fits at currentPaint's settings returns startSize unchanged, even when
        // currentPaint's own size differs from startSize.
        if ((measured <= limit ? 0 : 1) != 0) {
            // A fresh Paint with only typeface and size set does the measuring, so other
            // currentPaint settings such as letter spacing play no part.
            Paint testPaint = new Paint();
            testPaint.setTypeface(typeface);
            testPaint.setTextSize(startSize);
            while (true) {
                // The size drops by one before each measurement, so the first size tried is
                // startSize - 1; the loop ends at the first size whose width is at most maxWidth,
                // for example starting at 20 and fitting at 17 returns 17.
                startSize -= 1.0F;
                testPaint.setTextSize(startSize);
                if ((!(testPaint.measureText(text) > limit) ? 1 : 0) != 1) {
                    continue;
                }
                int step = stateB + 43;
                stateA = step % 128;
                if (step % 2 == 0) {
                    return startSize;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return startSize;
    }

    public static PendingIntent createPendingActivity(Context context, Intent intent, int flags, boolean forceMutable) {
        // Inside the mutable branch, FLAG_MUTABLE (0x2000000) is added and the intent is bound to
        // this app's package, so the mutable intent is explicit; the else branch adds
        // FLAG_IMMUTABLE (0x4000000). API level 31 and later require one of these two flags.
        if ((forceMutable ? 0 : 1) != 1) {
            int counter = stateA + 95;
            stateB = counter % 128;
            if (counter % 2 == 0 || (Build.VERSION.SDK_INT >= 31 ? 19 : 96) == 19) {
                flags |= 0x2000000;
                intent.setPackage(context.getPackageName());
            }
        } else {
            int counter = stateA + 37;
            int next = stateB = counter % 128;
            int parity = counter % 2;
            flags |= 0x4000000;
            int after = next + 33;
            stateA = after % 128;
            int afterParity = after % 2;
        }
        // Request code 0 is shared by every call, so intents equal under Intent.filterEquals map
        // to the same PendingIntent, with the flags deciding whether it is reused or updated.
        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    public static boolean isEmpty(CharSequence value) {
        int counter = stateA + 39;
        stateB = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) == 1) {
            // Null and zero-length values count as empty; a string of spaces does not.
            if ((value != null ? 1 : 0) != 0 && value.length() != 0) {
                return false;
            }
            int next = stateB + 59;
            stateA = next % 128;
            int nextParity = next % 2;
            return true;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string from the character table through reflectively resolved helpers.
    private static void decryptString(int offset, char key, int limit, Object[] out) {
        // Works in two passes: the first turns each of limit characters starting at
        // charTable[offset] into a long through two reflected helpers, the second narrows each
        // long to a char. Neither loop increments cipher.index itself; the helper cached under
        // -561576784 receives the IntBox, and each loop ends only if that call advances the index.
        try {
            IntBox cipher = new IntBox();
            // One slot per output character; offset + limit must not exceed the length of
            // charTable.
            long[] encrypted = new long[limit];
            cipher.index = 0;
            int counter = indexB + 23;
            indexA = counter % 128;
            int parity = counter % 2;
            while (cipher.index < limit) {
                int charIdx = cipher.index;
                char encoded = charTable[offset + cipher.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflected helper is looked up once: on a cache miss the class comes
                    // from PayloadLoader.loadClass and the name from buildName, and the Method is
                    // stored under the same key for later calls.
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) PayloadLoader.loadClass((decDegrees > 0.0 ? 1
                                : decDegrees == 0.0 ? 0 : -1) + 439,
                                12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) TextUtils.getOffsetAfter("", 0));
                        byte start = (byte) -1;
                        Object[] name = new Object[1];
                        buildName((byte) 32, start, (byte) (start + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    // A null receiver in invoke means the helper is a static method; its boxed
                    // Long result is unboxed here.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is thrown to surface the helper's own exception; lookup failures
                    // without a cause are thrown as they are.
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                long position = cipher.index;
                long seed = longSeed;
                long value;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    // The second helper receives the first result together with the character's
                    // position, longSeed and the caller's key.
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        int classId = Gravity.getAbsoluteGravity(0, 0) + 520;
                        int nameLength = 11 - ImageFormat.getBitsPerPixel(0);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) PayloadLoader.loadClass(classId, nameLength,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte start = (byte) -1;
                        Object[] name = new Object[1];
                        buildName((byte) 38, start, (byte) (start + 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                encrypted[charIdx] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        int classId = (android.os.Process.myPid() >> 22) + 553;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) PayloadLoader.loadClass(classId,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11,
                                (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                int step = indexB + 17;
                indexA = step % 128;
                int stepParity = step % 2;
            }
            char[] decoded = new char[limit];
            cipher.index = 0;
            while (true) {
                if ((cipher.index < limit ? 88 : 87) != 88) {
                    out[0] = new String(decoded);
                    return;
                }
                // Only the low 16 bits of each long survive the cast to char.
                decoded[cipher.index] = (char) (int) encrypted[cipher.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) PayloadLoader.loadClass(553 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                11 - (android.os.Process.myTid() >> 22), (char) TextUtils.getOffsetAfter("", 0)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables from reflection or from the helpers leave this
            // method, which declares none, without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the byte or short table through reflectively resolved helpers.
    private static void decryptSequence(int key, int offset, short delta, int marker, byte mask, Object[] out) {
        // The first helper, given marker and intSeedA, gives either the output length or -1; -1
        // switches to reading the length from a table instead.
        try {
            CharState state = new CharState();
            StringBuilder sb = new StringBuilder();
            int seedA = intSeedA;
            int count;
            int unset;
            try {
                Object[] args = new Object[2];
                args[1] = seedA;
                args[0] = marker;
                Object method = PayloadLoader.methodCache.get(-279486775);
                if (method == null) {
                    Class type = (Class) PayloadLoader.loadClass(KeyEvent.keyCodeFromString("") + 451,
                            AndroidCharacter.getMirror('0') - 37,
                            (char) (33976 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                    byte base = (byte) (keyBase & 1);
                    byte start = (byte) -base;
                    Object[] name = new Object[1];
                    buildName(base, start, (byte) (start + 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
                unset = count == -1 ? 1 : 0;
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            int fromTable;
            if (unset != 0) {
                int counter = indexB + 63;
                indexA = counter % 128;
                int parity = counter % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                // sourceBytes is copied through a one-byte helper into a fresh array, so the
                // shared table itself stays unmodified.
                byte[] src = sourceBytes;
                if (src != null) {
                    int len = src.length;
                    byte[] copy = new byte[len];
                    int pos = 0;
                    while (pos < len) {
                        int counter = indexA + 19;
                        indexB = counter % 128;
                        if (counter % 2 == 0) {
                            byte raw = src[pos];
                            byte decoded;
                            try {
                                Object[] args = {(int) raw};
                                Object method = PayloadLoader.methodCache.get(-557063686);
                                if (method == null) {
                                    Class type = (Class) PayloadLoader.loadClass(TextUtils.indexOf("", '0', 0, 0) + 281,
                                            View.resolveSize(0, 0) + 11,
                                            (char) (33452 - TextUtils.lastIndexOf("", '0')));
                                    byte base = (byte) 0;
                                    byte start = (byte) (base - 1);
                                    Object[] name = new Object[1];
                                    buildName(base, start, (byte) (start + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    PayloadLoader.methodCache.put(-557063686, method);
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                            copy[pos] = decoded;
                            pos += 0;
                            continue;
                        }
                        byte raw = src[pos];
                        byte decoded;
                        try {
                            Object[] args = {(int) raw};
                            Object method = PayloadLoader.methodCache.get(-557063686);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass(TextUtils.indexOf("", '0', 0) + 281,
                                        11 - Drawable.resolveOpacity(0, 0), (char) (33453 - Color.red(0)));
                                byte base = (byte) 0;
                                byte start = (byte) (base - 1);
                                Object[] name = new Object[1];
                                buildName(base, start, (byte) (start + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, method);
                            }
                            decoded = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        copy[pos] = decoded;
                        pos++;
                    }
                    src = copy;
                }
                // Without a byte table the length comes from shortTable; otherwise a second helper
                // maps offset and intSeedB to an index into sourceBytes. Either entry is XORed,
                // added to a value derived from intSeedA and narrowed to short or byte.
                if ((src != null ? 9 : 74) != 9) {
                    count = (short) ((short) (int) (shortTable[offset + (int) (intSeedB ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (intSeedA ^ 0xa2424b30f89e83f5L));
                } else {
                    byte[] bytes = sourceBytes;
                    int seedB = intSeedB;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedB;
                        args[0] = offset;
                        Object method = PayloadLoader.methodCache.get(-279486775);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) PayloadLoader.loadClass(451
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11,
                                    (char) (33976 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                            byte base = (byte) (keyBase & 1);
                            byte start = (byte) -base;
                            Object[] name = new Object[1];
                            buildName(base, start, (byte) (start + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            PayloadLoader.methodCache.put(-279486775, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    count = (byte) ((byte) (int) (bytes[index] ^ 0xa2424b30f89e83f5L)
                            + (int) (intSeedA ^ 0xa2424b30f89e83f5L));
                }
            }
            // A length of 0 or less skips all character work and returns an empty string.
            if (count > 0) {
                int start = offset + count - 2 + (int) (intSeedB ^ 0xa2424b30f89e83f5L);
                int adjust;
                if (fromTable != 0) {
                    int counter = indexB + 59;
                    indexA = counter % 128;
                    int parity = counter % 2;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                // The start position depends on offset, the length and intSeedB, plus one in the
                // case where the length was read from a table.
                state.position = start + adjust;
                int seedC = intSeedC;
                Object invoked;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = seedC;
                    args[1] = key;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(-385017202);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classId = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 543;
                        int nameLength = KeyEvent.getDeadChar(0, 0) + 11;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) PayloadLoader.loadClass(classId, nameLength,
                                (char) (34935 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, method);
                    }
                    // This helper, given the state, key, intSeedC and the builder, returns a
                    // StringBuilder that receives state.current as the first character; the loop
                    // below produces the remaining count - 1.
                    invoked = ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                ((StringBuilder) invoked).append(state.current);
                state.previous = state.current;
                byte[] src = sourceBytes;
                if ((src != null ? 49 : 83) == 49) {
                    int counter = indexB + 29;
                    indexA = counter % 128;
                    int parity = counter % 2;
                    int len = src.length;
                    byte[] copy = new byte[len];
                    for (int pos = 0; (pos < len ? 0 : 1) != 1; pos++) {
                        copy[pos] = (byte) (int) (src[pos] ^ 0xa2424b30f89e83f5L);
                    }
                    src = copy;
                }
                int hasSource = src != null ? 1 : 0;
                state.index = 1;
                // In the branches that subtract from state.position, each further character is the
                // previous one plus a table entry adjusted by delta and mask, with the read
                // position counting down, so characters have to be produced in order and a wrong
                // first character shifts every later one.
                while (state.index < count) {
                    int base = indexA;
                    int counter = base + 125;
                    indexB = counter % 128;
                    int parity = counter % 2;
                    if (hasSource != 0) {
                        base += 55;
                        indexB = base % 128;
                        int next;
                        if ((base % 2 == 0 ? 1 : 0) != 0) {
                            byte[] source = sourceBytes;
                            int position = state.position;
                            state.position = position << 1;
                            byte raw = (byte) (int) (source[position] / -6754753817400671243L);
                            next = state.previous * ((byte) (raw >>> delta) | mask);
                        } else {
                            byte raw = (byte) (int) (sourceBytes[state.position--] ^ 0xa2424b30f89e83f5L);
                            next = state.previous + ((byte) (raw + delta) ^ mask);
                        }
                        state.current = (char) next;
                    } else {
                        short raw = (short) (int) (shortTable[state.position--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((short) (raw + delta) ^ mask));
                        int step = indexA + 45;
                        indexB = step % 128;
                        int stepParity = step % 2;
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.index++;
                    int step = indexA + 35;
                    indexB = step % 128;
                    int stepParity = step % 2;
                }
            }
            // The text goes back through out[0], the same one-slot-array convention decryptString
            // uses.
            out[0] = sb.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the key bytes.
    private static void buildName(byte valueSeed, short positionSeed, int count, Object[] out) {
        // The shown callers pass count 0, so size is 1 and the loop stores the starting value and
        // returns before reading keyBytes. With a larger count each further byte adds
        // keyBytes[position] to the previous value, with position moving up by one per byte.
        int value = valueSeed + 65;
        int position = positionSeed + 4;
        byte[] keys = keyBytes;
        int size = count * 3 + 1;
        byte[] bytesName = new byte[size];
        int last = size - 1;
        int index;
        if (keys == null) {
            // With no key bytes the starting value also absorbs the position.
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytesName[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) puts the given high byte, 0 here, above each byte, so each
                // byte from 0 to 255 becomes the char with that code without going through a
                // charset.
                out[0] = new String(bytesName, 0);
                return;
            }
            index++;
            value = keys[position] + value;
        }
    }

    static void initConstants() {
        // Called from the static block before initTables; keyBase 151 has its low bit set, and
        // that bit is what decryptSequence uses as a name seed.
        keyBytes = new byte[]{};
        keyBase = 151;
    }

    static void initTables() {
        // Sets the char table, the seeds and the byte table that the two decoders read; the static
        // block runs this before either decoder can be called.
        charTable = new char[]{};
        longSeed = -8869157340156354752L;
        intSeedA = -123829356;
        intSeedB = 431452458;
        sourceBytes = new byte[]{};
        intSeedC = 367753775;
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause. Callers write
     * throw rethrow(x) so the compiler treats the call as ending the method; no RuntimeException
     * is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // -------------------------------------------------------------------------
    // ExpiryChecker — validation utilities
    // -------------------------------------------------------------------------
    public static final class ExpiryChecker {
        /**
         * Separate from the outer class's keyBytes and keyBase; this class's decryptSequence reads
         * these.
         */
        public static byte[] keyBytes = null;
        public static int keyBase = 0;

        /**
         * stepA and stepB are advanced by this class's decryptString, offsetA and offsetB by the
         * public checks, in the same modulo-128 way as the outer counters.
         */
        private static int stepA = 0;
        private static int stepB = 1;
        private static int offsetA = 0;
        private static int offsetB = 1;

        /**
         * Round keys for decryptString: keyC and keyA enter the inline mixing after an XOR with a
         * long constant, while keyD and keyB are passed to the reflected helper.
         */
        private static char keyA = 0xD14A;
        private static char keyB = 0x4463;
        private static char keyC = 0x31F1;
        private static char keyD = 0x09DC;

        static {
            // The unqualified call resolves to ExpiryChecker.initConstants, which hides the outer
            // method; it runs when this nested class is initialised, separately from the outer
            // class.
            initConstants();
        }

        /**
         * Returns true at the first element whose equals accepts target; equals is called on the
         * element, so a null element throws NullPointerException, while an empty array gives
         * false.
         */
        @SafeVarargs
        public static <T> boolean containsItem(T target, T... array) {
            int counter = offsetA + 107;
            offsetB = counter % 128;
            int count;
            int i;
            if (counter % 2 == 0) {
                count = array.length;
                i = 0;
            } else {
                count = array.length;
                i = 0;
            }
            for (; (i < count ? 6 : 16) == 6; i++) {
                if ((array[i].equals(target) ? 25 : 42) == 25) {
                    int found = offsetA + 121;
                    offsetB = found % 128;
                    int parity = found % 2;
                    return true;
                }
            }
            return false;
        }

        /**
         * Linear search comparing with ==; an empty array gives false.
         */
        public static boolean containsInt(int target, int... array) {
            int counter = offsetA + 15;
            offsetB = counter % 128;
            int parity = counter % 2;
            int count = array.length;
            int i = 0;
            while (i < count) {
                int step = offsetA + 29;
                offsetB = step % 128;
                if ((step % 2 == 0 ? 0 : 1) == 1) {
                    if ((array[i] == target ? 30 : 42) != 30) {
                        i++;
                        continue;
                    }
                    return true;
                }
                int value = array[i];
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }

        /**
         * Compares lhs against each value ignoring case; a null lhs matches nothing, since
         * equalsIgnoreCase(null) is false, while a null entry throws NullPointerException.
         */
        public static boolean equalsAnyIgnoreCase(String lhs, String... values) {
            int counter = offsetB + 123;
            offsetA = counter % 128;
            int parity = counter % 2;
            int count = values.length;
            int i = 0;
            while (i < count) {
                int step = offsetA + 37;
                offsetB = step % 128;
                if (step % 2 != 0) {
                    if ((values[i].equalsIgnoreCase(lhs) ? 24 : 67) != 24) {
                        i++;
                        continue;
                    }
                    int found = offsetA + 83;
                    offsetB = found % 128;
                    if ((found % 2 == 0 ? 0 : 1) != 1) {
                        try {
                            int unused = 24 / 0;
                            return true;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return true;
                }
                values[i].equalsIgnoreCase(lhs);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }

        /**
         * Checks value.length() against the inclusive range through inRange; a null value throws
         * NullPointerException.
         */
        public static boolean lengthInRange(String value, int minLen, int maxLen) {
            int counter = offsetB + 85;
            offsetA = counter % 128;
            int odd = counter % 2 != 0 ? 1 : 0;
            int length = value.length();
            if (odd == 0) {
                return inRange(length, minLen, maxLen);
            }
            inRange(length, minLen, maxLen);
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Same inclusive check on data.length, so 16 bytes with bounds 8 and 16 pass; a null array
         * throws NullPointerException.
         */
        public static boolean bytesLengthInRange(byte[] data, int minLen, int maxLen) {
            int counter = offsetA + 125;
            offsetB = counter % 128;
            int parity = counter % 2;
            boolean result = inRange(data.length, minLen, maxLen);
            int next = offsetA + 51;
            offsetB = next % 128;
            int nextParity = next % 2;
            return result;
        }

        /**
         * Inclusive at both ends, min <= value <= max: 5 with bounds 4 and 6 is true and 7 is
         * false; when min is above max no value passes.
         */
        public static boolean inRange(int value, int min, int max) {
            int current = offsetB;
            int counter = current + 103;
            offsetA = counter % 128;
            if ((counter % 2 != 0 ? 38 : 48) != 38) {
                if (value < min) {
                    return false;
                }
            } else {
                try {
                    int unused = 18 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (value < min) {
                    return false;
                }
            }
            current += 25;
            offsetA = current % 128;
            int parity = current % 2;
            return (value <= max ? 69 : 23) == 69;
        }

        /**
         * Reads the first two characters as the year's last two digits and the next two as the
         * month; the card counts as valid through the end of its expiry month.
         */
        public static boolean isValidExpiry(String expiry) {
            StringBuilder sb = new StringBuilder();
            int prefixLength = 5 - android.os.Process.getGidForName("");
            Object[] prefix = new Object[1];
            decryptString("", prefixLength, prefix);
            // The regex is a decoded prefix, the digit 4 and a decoded suffix. String.matches
            // tests the whole string, so a failed match returns false before any parsing.
            StringBuilder pattern = sb.append(((String) prefix[0]).intern()).append(4);
            int suffixLength = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] suffix = new Object[1];
            decryptString("", suffixLength, suffix);
            if (!expiry.matches(pattern.append(((String) suffix[0]).intern()).toString())) {
                int counter = offsetB + 3;
                offsetA = counter % 128;
                int parity = counter % 2;
                return false;
            }
            StringBuilder sb2 = new StringBuilder();
            long uptimeMillis = SystemClock.uptimeMillis();
            // uptimeMillis is positive once the device has booted, so two characters are decoded
            // and placed before the two year digits to form the full year compared with
            // Calendar.YEAR.
            int yearPrefixLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1;
            Object[] yearPrefix = new Object[1];
            decryptString("", yearPrefixLength, yearPrefix);
            int year = Integer.valueOf(sb2.append(((String) yearPrefix[0]).intern()).append(expiry.substring(0, 2))
                    .toString()).intValue();
            // Characters 2 and 3 give the month; a value outside 1 to 12 falls through to the
            // false return.
            int month = Integer.valueOf(expiry.substring(2, 4)).intValue();
            if (month > 0 && 12 >= month) {
                // The current year and month come from the device clock in the default time zone.
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so one is added to match the 1 to 12 month from
                // the string.
                int currentMonth = calendar.get(Calendar.MONTH) + 1;
                if (year < currentYear) {
                    return false;
                }
                // A later year passes, and so does the current year at or after the current month;
                // with the current month 6, month 06 of this year is valid and 05 is not.
                if ((year == currentYear ? 1 : 0) != 1 || (month < currentMonth ? 62 : 14) != 62) {
                    return true;
                }
                int counter = offsetA + 47;
                offsetB = counter % 128;
                int parity = counter % 2;
            }
            return false;
        }

        // Decodes a string in pairs of characters through reflectively resolved helpers.
        private static void decryptString(String passed, int length, Object[] out) {
            // Treats the input as consecutive character pairs, so its length must be even; the
            // result keeps the first length characters of the processed buffer.
            try {
                int counter = stepB + 45;
                stepA = counter % 128;
                int parity = counter % 2;
                Object source;
                if (passed != null) {
                    source = passed.toCharArray();
                    int next = stepB + 3;
                    stepA = next % 128;
                    int nextParity = next % 2;
                } else {
                    source = passed;
                }
                char[] bufPayload = (char[]) source;
                CountBox box = new CountBox();
                char[] tag = new char[bufPayload.length];
                box.index = 0;
                char[] tmp = new char[2];
                // The loop has no increment of its own; the helper cached under -1826043161 gets
                // the CountBox, and the loop ends only if that call advances box.index.
                while ((box.index < bufPayload.length ? 95 : 74) != 74) {
                    int step = stepB + 123;
                    stepA = step % 128;
                    int stepParity = step % 2;
                    tmp[0] = bufPayload[box.index];
                    tmp[1] = bufPayload[box.index + 1];
                    // Each pair gets sixteen rounds: sum starts at 58224 and drops by 40503 per
                    // round, and each round replaces the right half using the left, then the left
                    // using the new right.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        // After the sixteenth round the pair is stored, and break leaves the round
                        // loop so the next pair can start.
                        if ((round < 16 ? 35 : 32) != 35) {
                            tag[box.index] = tmp[0];
                            tag[box.index + 1] = tmp[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = box;
                                args[0] = box;
                                Object method = PayloadLoader.methodCache.get(-1826043161);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) PayloadLoader.loadClass(364
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            11 - View.MeasureSpec.getSize(0),
                                            (char) ((android.os.Process.myTid() >> 22) + 36295));
                                    byte base = (byte) 0;
                                    byte start = (byte) base;
                                    Object[] name = new Object[1];
                                    decryptSequence(base, start, (byte) (start + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    PayloadLoader.methodCache.put(-1826043161, method);
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                        }
                        char right = tmp[1];
                        char left = tmp[0];
                        // Java precedence makes this (left + sum) ^ ((left << 4) + k), where k is
                        // the low 16 bits of keyC after the XOR; shiftedLeft and keyD go to the
                        // helper, which returns the new right half.
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0x3dcbcf1fb125be59L);
                        int shiftedLeft = left >>> 5;
                        char roundKeyD = keyD;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKeyD;
                            args[2] = shiftedLeft;
                            args[1] = mixedLeft;
                            args[0] = (int) right;
                            Object method = PayloadLoader.methodCache.get(-1795362261);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 207,
                                        10 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) Gravity.getAbsoluteGravity(0, 0));
                                byte base = (byte) 0;
                                byte start = (byte) base;
                                Object[] name = new Object[1];
                                decryptSequence(base, start, (byte) start, name);
                                method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                PayloadLoader.methodCache.put(-1795362261, method);
                            }
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        tmp[1] = newRight;
                        char leftAgain = tmp[0];
                        // Mirrors the left-half step with the new right half and keyA, and keyB
                        // goes to the helper, which returns the new left half.
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyA ^ 0x3dcbcf1fb125be59L);
                        int shiftedRight = newRight >>> 5;
                        char roundKeyB = keyB;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKeyB;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) leftAgain;
                            Object method = PayloadLoader.methodCache.get(-1795362261);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 207, Color.green(0) + 10, (char) (KeyEvent.getMaxKeyCode() >> 16));
                                byte base = (byte) 0;
                                byte start = (byte) base;
                                Object[] name = new Object[1];
                                decryptSequence(base, start, (byte) start, name);
                                method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                PayloadLoader.methodCache.put(-1795362261, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        tmp[0] = newLeft;
                        sum -= 40503;
                        round++;
                    }
                }
                // new String(tag, 0, length) throws StringIndexOutOfBoundsException when length
                // exceeds the number of processed characters.
                out[0] = new String(tag, 0, length);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Builds a method name from the key bytes.
        private static void decryptSequence(short positionSeed, short sizeSeed, short valueSeed, Object[] out) {
            // Builds a method name the way the outer buildName does: size is 1 - 4 * sizeSeed, so
            // the shown callers' sizeSeed of 0 gives a one-byte name and keyBytes is never read;
            // longer names add keyBytes[position] to the running value for each byte.
            int value = valueSeed * 4 + 107;
            int size = 1 - sizeSeed * 4;
            int position = 3 - positionSeed * 2;
            byte[] keys = keyBytes;
            byte[] rem = new byte[size];
            int last = size - 1;
            int idx;
            if (keys == null) {
                idx = 0;
                value = position + value;
            } else {
                idx = 0;
            }
            while (true) {
                position++;
                rem[idx] = (byte) value;
                int next = idx + 1;
                if (idx == last) {
                    out[0] = new String(rem, 0);
                    return;
                }
                byte step = keys[position];
                idx = next;
                value += step;
            }
        }

        static void initConstants() {
            // Called once from this class's static block, which sets its own copies of the key
            // data.
            keyBytes = new byte[]{};
            keyBase = 30;
        }

        /**
         * The same rethrow as in the outer class, private to this class so its decryptString can
         * throw any Throwable without wrapping it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
