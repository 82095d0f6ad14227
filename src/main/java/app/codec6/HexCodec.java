package app.codec6;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.codec2.IntOps;
import app.log.AppUtils;
import app.reflect.PayloadLoader;

public final class HexCodec {
    public static byte[] keyTable = null;

    public static int keyOffset = 0;

    static void initConstants() {
        keyTable = new byte[]{};
        keyOffset = 122;
    }

    // Rolling counters that steer the trap branches in the methods below.
    private static int stateA = 0;

    private static int stateB = 1;

    private static int flagA = 0;

    private static int flagB = 1;

    // Key words, mapped through a reflective lookup before each decode.
    private static int[] table;

    static void resetTable() {
        table = new int[]{};
    }

    public static byte[] and(byte[] first, byte[] second) {
        int length = first.length;
        if (length != second.length) {
            Object[] message = new Object[1];
            HexCodec.decryptString(new int[]{}, ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 61), message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }

        byte[] result = new byte[length];
        int index = 0;
        while (index < length) {
            int counter = HexCodec.flagA;
            HexCodec.flagB = ((counter + 79) % 128);
            result[index] = ((byte) (first[index] & second[index]));
            index++;
            HexCodec.flagB = ((counter + 19) % 128);
        }

        return result;
    }

    public static byte[] or(byte[] first, byte[] second) {
        int length = first.length;
        if (length != second.length) {
            Object[] message = new Object[1];
            HexCodec.decryptString(new int[]{}, (TextUtils.getTrimmedLength("") + 60), message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }

        byte[] result = new byte[length];
        HexCodec.flagB = ((HexCodec.flagA + 39) % 128);
        int index = 0;
        while (index < length) {
            int counter = HexCodec.flagA + 57;
            HexCodec.flagB = counter % 128;
            if ((counter % 2) == 0) {
                result[index] = ((byte) (first[index] & second[index]));
                index += 37;
                continue;
            }

            result[index] = ((byte) (first[index] | second[index]));
            index++;
        }

        int check = HexCodec.flagA + 81;
        HexCodec.flagB = check % 128;
        if ((check % 2) != 0) {
            return result;
        }

        throw null;
    }

    public static boolean startsWith(byte[] data, byte[] prefix) {
        int counter = HexCodec.flagB;
        HexCodec.flagA = ((counter + 9) % 128);
        if (prefix.length > data.length) {
            counter += 67;
            HexCodec.flagA = counter % 128;
            if ((counter % 2) == 0) {
                return false;
            }

            throw null;
        }

        byte[] head = new byte[prefix.length];
        System.arraycopy(data, 0, head, 0, prefix.length);
        return Arrays.equals(head, prefix);
    }

    public static byte[] hexToBytes(String hex) {
        if (hex != null) {
            HexCodec.flagB = ((HexCodec.flagA + 43) % 128);
            if (hex.length() != 0 && (hex.length() % 2) == 0) {
                int length = hex.length();
                byte[] result = new byte[length / 2];
                int index = 0;
                while (index < length) {
                    HexCodec.flagA = ((HexCodec.flagB + 77) % 128);
                    int high = HexCodec.hexDigit(hex.charAt(index));
                    int low = HexCodec.hexDigit(hex.charAt(index + 1));
                    if (high != -1 && low != -1) {
                        result[index / 2] = ((byte) ((high << 4) + low));
                        index += 2;
                        continue;
                    }

                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    StringBuilder builder = new StringBuilder();
                    Object[] message = new Object[1];
                    HexCodec.decryptString(new int[]{}, (37 - Long.signum(packedPosition)), message);
                    throw new IllegalArgumentException(builder.append(((String) message[0]).intern()).append(hex).toString());
                }

                int check = HexCodec.flagB + 53;
                HexCodec.flagA = check % 128;
                if ((check % 2) == 0) {
                    return result;
                }

                throw null;
            }
        }

        StringBuilder builder = new StringBuilder();
        Object[] message = new Object[1];
        HexCodec.decryptString(new int[]{}, (View.resolveSizeAndState(0, 0, 0) + 39), message);
        throw new IllegalArgumentException(builder.append(((String) message[0]).intern()).append(hex).toString());
    }

    public static byte hexToByte(String hex) {
        HexCodec.flagA = ((HexCodec.flagB + 113) % 128);
        if (hex.length() == 2) {
            int high = HexCodec.hexDigit(hex.charAt(0));
            int low = HexCodec.hexDigit(hex.charAt(1));
            if (high != -1) {
                int check = HexCodec.flagA + 55;
                HexCodec.flagB = check % 128;
                if ((check % 2) == 0) {
                    throw null;
                }

                if (low != -1) {
                    return ((byte) ((high << 4) + low));
                }
            }

            StringBuilder builder = new StringBuilder();
            Object[] message = new Object[1];
            HexCodec.decryptString(new int[]{}, (38 - (ViewConfiguration.getWindowTouchSlop() >> 8)), message);
            throw new IllegalArgumentException(builder.append(((String) message[0]).intern()).append(hex).toString());
        }

        StringBuilder builder = new StringBuilder();
        Object[] message = new Object[1];
        HexCodec.decryptString(new int[]{}, (39 - Color.argb(0, 0, 0, 0)), message);
        throw new IllegalArgumentException(builder.append(((String) message[0]).intern()).append(hex).toString());
    }

    private static int hexDigit(char digit) {
        int counter = HexCodec.flagB;
        int seed = counter + 59;
        int next = seed % 128;
        HexCodec.flagA = next;
        if (((seed % 2) != 0 ? digit >= '\0' : '0' <= digit) && digit <= '9') {
            return digit - 48;
        }

        if ('A' <= digit && digit <= 'F') {
            int value = digit - 65 + 10;
            counter += 7;
            HexCodec.flagA = counter % 128;
            if ((counter % 2) != 0) {
                int trap = 62 / 0;
                return value;
            }

            return value;
        }

        if ('a' <= digit && digit <= 'f') {
            return digit - 97 + 10;
        }

        next += 77;
        HexCodec.flagB = next % 128;
        return -1;
    }

    public static String toHex(byte[] bytes, String separator) {
        int counter = HexCodec.flagB;
        HexCodec.flagA = ((counter + 3) % 128);
        if (bytes == null) {
            counter += 101;
            HexCodec.flagA = counter % 128;
            return "";
        }

        if (separator == null) {
            separator = "";
        }

        StringBuilder builder = new StringBuilder();
        int length = bytes.length;
        int index = 0;
        while (index < length) {
            long nanos = SystemClock.elapsedRealtimeNanos();
            Object[] format = new Object[1];
            HexCodec.decryptString(new int[]{
                    -1873081672,
                    -1346152016
            }, (Long.signum(nanos) + 3), format);
            builder.append(String.format(((String) format[0]).intern(), Byte.valueOf(bytes[index])));
            if (++index < length) {
                HexCodec.flagB = ((HexCodec.flagA + 45) % 128);
                builder.append(separator);
            }
        }

        return builder.toString();
    }

    public static String toHex(byte[] bytes) {
        HexCodec.flagA = ((HexCodec.flagB + 81) % 128);
        String hex = HexCodec.toHex(bytes, "");
        int check = HexCodec.flagB + 33;
        HexCodec.flagA = check % 128;
        if ((check % 2) != 0) {
            int trap = 93 / 0;
            return hex;
        }

        return hex;
    }

    public static boolean hasNoLetters(byte[] bytes) {
        int counter = HexCodec.flagB + 41;
        HexCodec.flagA = counter % 128;
        int length = bytes.length;
        int index = (counter % 2) != 0 ? 1 : 0;
        for (; index < length; index++) {
            HexCodec.flagA = ((HexCodec.flagB + 5) % 128);
            if (!HexCodec.hasNoLetters(bytes[index])) {
                return false;
            }
        }

        int check = HexCodec.flagB + 3;
        HexCodec.flagA = check % 128;
        if ((check % 2) != 0) {
            int trap = 55 / 0;
            return true;
        }

        return true;
    }

    public static boolean hasNoLetters(byte value) {
        Object[] format = new Object[1];
        HexCodec.decryptString(new int[]{
                -1873081672,
                -1346152016
        }, (View.MeasureSpec.makeMeasureSpec(0, 0) + 4), format);
        char[] chars = String.format(((String) format[0]).intern(), Byte.valueOf(value)).toCharArray();
        int length = chars.length;
        HexCodec.flagA = ((HexCodec.flagB + 65) % 128);
        for (int index = 0; index < length; index++) {
            HexCodec.flagB = ((HexCodec.flagA + 113) % 128);
            if (Character.isLetter(chars[index])) {
                return false;
            }
        }

        return true;
    }

    public static BigDecimal toBigDecimal(byte[] bytes) throws NumberFormatException {
        HexCodec.flagB = ((HexCodec.flagA + 97) % 128);
        String hex = HexCodec.toHex(bytes);
        if ("".equals(hex)) {
            throw new NumberFormatException();
        }

        BigDecimal decimal = new BigDecimal(hex);
        HexCodec.flagA = ((HexCodec.flagB + 75) % 128);
        return decimal;
    }

    public static String formatMonthEnd(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        calendar.set(5, calendar.getActualMaximum(5));
        calendar.getTime();
        long elapsed = SystemClock.elapsedRealtime();
        Object[] pattern = new Object[1];
        HexCodec.decryptString(new int[]{}, (7 - Long.signum(elapsed)), pattern);
        String formatted = new SimpleDateFormat(((String) pattern[0]).intern(), Locale.ENGLISH).format(calendar.getTime());
        HexCodec.flagB = ((HexCodec.flagA + 43) % 128);
        return formatted;
    }

    public static int indexOfRow(List<int[]> rows, int[] row) {
        HexCodec.flagB = ((HexCodec.flagA + 123) % 128);
        for (int index = 0; index < rows.size(); index++) {
            HexCodec.flagA = ((HexCodec.flagB + 79) % 128);
            if (Arrays.equals(rows.get(index), row)) {
                HexCodec.flagB = ((HexCodec.flagA + 71) % 128);
                return index;
            }
        }

        return -1;
    }

    public static int bytesToInt(byte[] bytes) {
        HexCodec.flagB = ((HexCodec.flagA + 37) % 128);
        int value = 0;
        for (int index = 0; index < 4; index++) {
            value += (bytes[index] & 255) << ((3 - index) << 3);
        }

        HexCodec.flagA = ((HexCodec.flagB + 121) % 128);
        return value;
    }

    public static boolean endsWith(byte[] bytes) {
        HexCodec.flagB = ((HexCodec.flagA + 27) % 128);
        boolean result = HexCodec.endsWith(bytes, ((byte) -112), ((byte) 0));
        HexCodec.flagA = ((HexCodec.flagB + 95) % 128);
        return result;
    }

    // A one-byte suffix is compared against the second-to-last byte only.
    public static boolean endsWith(byte[] bytes, byte... suffix) {
        int counter = HexCodec.flagA;
        HexCodec.flagB = ((counter + 35) % 128);
        if (suffix.length != 1 || bytes[bytes.length - 2] != suffix[0]) {
            if (bytes[bytes.length - 2] == suffix[0]) {
                counter += 25;
                HexCodec.flagB = counter % 128;
                if (bytes[bytes.length - 1] == suffix[1]) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public static byte[] xor(byte[] first, byte[] second) throws RuntimeException {
        int length = first.length;
        if (second.length != length) {
            Object[] message = new Object[1];
            HexCodec.decryptString(new int[]{}, (41 - (KeyEvent.getMaxKeyCode() >> 16)), message);
            throw new RuntimeException(((String) message[0]).intern());
        }

        byte[] result = new byte[length];
        int index = 0;
        while (index < length) {
            result[index] = ((byte) (first[index] ^ second[index]));
            ++index;
            HexCodec.flagA = ((HexCodec.flagB + 7) % 128);
        }

        HexCodec.flagB = ((HexCodec.flagA + 27) % 128);
        return result;
    }

    public static String safeDecode(String value) {
        if (value != null) {
            return AppUtils.trimTrailingChar(value);
        }

        int counter = HexCodec.flagB + 111;
        int next = counter % 128;
        HexCodec.flagA = next;
        if ((counter % 2) == 0) {
            next += 33;
            HexCodec.flagB = next % 128;
            return null;
        }

        throw new NullPointerException();
    }

    // Decodes packed string data with a 16-round Feistel network keyed by the table.
    private static void decryptString(int[] data, int resultLength, Object[] out) {
        try {
            IntOps state = new IntOps();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = HexCodec.table;
            if (keys != null) {
                int counter = HexCodec.stateB + 7;
                HexCodec.stateA = counter % 128;
                int keyCount = keys.length;
                int[] mappedKeys = new int[keyCount];
                int index = (counter % 2) != 0 ? 1 : 0;
                for (; index < keyCount; index++) {
                    int key = keys[index];
                    int mappedKey;
                    try {
                        Object[] arguments = {key};
                        Object method = PayloadLoader.methodCache.get(1316691876);
                        if (method == null) {
                            int classId = TextUtils.getTrimmedLength("") + 269;
                            int classLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> owner = (Class<?>) PayloadLoader.loadClass(classId, classLength,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            byte seed = (byte) 1;
                            byte offset = (byte) -seed;
                            Object[] name = new Object[1];
                            HexCodec.decodeKeyString(seed, offset, (byte) (offset + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(1316691876, method);
                        }
                        mappedKey = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedKeys[index] = mappedKey;
                }
                keys = mappedKeys;
            }

            int keyLength = keys.length;
            int[] subkeys = new int[keyLength];
            int[] source = HexCodec.table;
            if (source != null) {
                int counter = HexCodec.stateA + 81;
                HexCodec.stateB = counter % 128;
                int sourceCount = source.length;
                int[] mappedSource = new int[sourceCount];
                for (int index = 0; index < sourceCount; index++) {
                    int key = source[index];
                    int mappedKey;
                    try {
                        Object[] arguments = {key};
                        Object method = PayloadLoader.methodCache.get(1316691876);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classId = 268 - Long.signum(packedPosition);
                            int classLength = 10 - ExpandableListView.getPackedPositionChild(0L);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> owner = (Class<?>) PayloadLoader.loadClass(classId, classLength,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            byte seed = (byte) 1;
                            byte offset = (byte) -seed;
                            Object[] name = new Object[1];
                            HexCodec.decodeKeyString(seed, offset, (byte) (offset + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(1316691876, method);
                        }
                        mappedKey = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedSource[index] = mappedKey;
                }
                source = mappedSource;
            }

            System.arraycopy(source, 0, subkeys, 0, keyLength);
            state.position = 0;
            // The reflective call at the end of each pass advances state.position.
            while (state.position < data.length) {
                block[0] = ((char) (data[state.position] >> 16));
                block[1] = ((char) data[state.position]);
                block[2] = ((char) (data[state.position + 1] >> 16));
                block[3] = ((char) data[state.position + 1]);
                state.left = ((block[0] << 16) + block[1]);
                state.right = ((block[2] << 16) + block[3]);
                IntOps.reverse(subkeys);
                for (int round = 0; round < 16; round++) {
                    state.left ^= subkeys[round];
                    int mixed = IntOps.substitute(state.left);
                    int next;
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = state;
                        arguments[2] = state;
                        arguments[1] = mixed;
                        arguments[0] = state;
                        Object method = PayloadLoader.methodCache.get(1195283109);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> owner = (Class<?>) PayloadLoader.loadClass(
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 332,
                                    10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte seed = (byte) 0;
                            byte offset = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            HexCodec.decodeKeyString(seed, offset, (byte) (offset + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            PayloadLoader.methodCache.put(1195283109, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = next;
                }

                int swapped = state.left;
                state.left = state.right;
                state.right = swapped;
                state.right ^= subkeys[16];
                state.left ^= subkeys[17];
                block[0] = ((char) (state.left >>> 16));
                block[1] = ((char) state.left);
                block[2] = ((char) (state.right >>> 16));
                block[3] = ((char) state.right);
                IntOps.reverse(subkeys);
                chars[state.position * 2] = block[0];
                chars[state.position * 2 + 1] = block[1];
                chars[state.position * 2 + 2] = block[2];
                chars[state.position * 2 + 3] = block[3];
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = state;
                    arguments[0] = state;
                    Object method = PayloadLoader.methodCache.get(629693925);
                    if (method == null) {
                        int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 311;
                        int classLength = View.combineMeasuredStates(0, 0) + 10;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> owner = (Class<?>) PayloadLoader.loadClass(classId, classLength,
                                (char) (Long.signum(cpuTime) + 17933));
                        byte offset = (byte) -1;
                        Object[] name = new Object[1];
                        HexCodec.decodeKeyString((byte) 51, offset, (byte) (offset + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(629693925, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            out[0] = new String(chars, 0, resultLength);
        } catch (Throwable thrown) {
            throw HexCodec.rethrow(thrown);
        }
    }

    // Builds a short method name from the key table.
    private static void decodeKeyString(int seed, byte offset, byte blocks, Object[] out) {
        int length = blocks * 4 + 1;
        byte[] source = HexCodec.keyTable;
        int index = offset + 4;
        int value = 118 - seed;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (source == null) {
            value += last;
        }

        while (true) {
            bytes[position] = ((byte) value);
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }

            index++;
            position++;
            value = source[index] + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        HexCodec.initConstants();
        HexCodec.stateA = 0;
        HexCodec.stateB = 1;
        HexCodec.flagA = 0;
        HexCodec.flagB = 1;
        HexCodec.resetTable();
        ViewConfiguration.getDoubleTapTimeout();
        int counter = HexCodec.flagB + 49;
        HexCodec.flagA = counter % 128;
        if ((counter % 2) != 0) {
            throw null;
        }
    }
}
