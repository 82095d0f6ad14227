package app.codec6;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec2.CharState;
import app.reflect.MethodHandleCache;

public final class StringDecoder {

    public static int magicCount;
    public static byte[] emptyBytes;
    private static int counterB;
    private static final byte[] keyA;
    private static final byte[] keyB;
    private static final byte[] keyC;
    private static final byte[] keyD;
    private static final byte[] keyE;
    private static final byte[] keyF;
    private static final byte[] keyG;
    private static final byte[] keyH;
    private static final byte[] keyI;
    private static final byte[] keyJ;
    private static int maskA;
    private static int counterA;
    private static int indexB;
    private static int indexA;
    private static int maskB;

    private static byte[] byteTable;
    private static int tableSeed;
    private static short[] shortTable;

    public static byte[] copyKeyB() {
        int i = indexA + 109;
        indexB = i % 128;
        if (i % 2 == 0) {
            return keyB.clone();
        }
        byte[] result = keyB.clone();
        throw null;
    }

    public static byte[] copyKeyA() {
        int i = indexA + 117;
        indexB = i % 128;
        int i1 = i % 2;
        byte[] result = keyA.clone();
        int i2 = indexA + 117;
        indexB = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    public static byte[] copyKeyE() {
        int i = indexB + 37;
        indexA = i % 128;
        if (i % 2 != 0) {
            byte[] result = keyE.clone();
            int i1 = indexB + 75;
            indexA = i1 % 128;
            if (i1 % 2 != 0) {
                return result;
            }
            int i2 = 25 / 0;
            return result;
        }
        byte[] result = keyE.clone();
        ((Object) null).hashCode();
        throw null;
    }

    public static byte[] copyKeyD() {
        int i = indexA + 85;
        indexB = i % 128;
        if (i % 2 == 0) {
            return keyC.clone();
        }
        byte[] result = keyC.clone();
        throw null;
    }

    public static byte[] copyKeyC() {
        int i = indexB + 41;
        indexA = i % 128;
        int i1 = i % 2;
        byte[] result = keyD.clone();
        int i2 = indexA + 25;
        indexB = i2 % 128;
        if (i2 % 2 == 0) {
            return result;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public static byte[] copyKeyJ() {
        int i = indexA + 97;
        indexB = i % 128;
        int i1 = i % 2;
        byte[] result = keyJ.clone();
        int i2 = indexA + 125;
        indexB = i2 % 128;
        if (i2 % 2 == 0) {
            return result;
        }
        throw null;
    }

    public static byte[] copyKeyH() {
        int i = indexB + 83;
        indexA = i % 128;
        int i1 = i % 2;
        byte[] result = keyH.clone();
        int i2 = indexA + 73;
        indexB = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    public static byte[] copyKeyG() {
        int i = indexA + 79;
        indexB = i % 128;
        if (i % 2 == 0) {
            return keyG.clone();
        }
        byte[] result = keyG.clone();
        throw null;
    }

    public static byte[] copyKeyI() {
        int i = indexA + 113;
        indexB = i % 128;
        if (i % 2 == 0) {
            return keyI.clone();
        }
        byte[] result = keyI.clone();
        ((Object) null).hashCode();
        throw null;
    }

    public static byte[] copyKeyF() {
        int i = indexB + 37;
        indexA = i % 128;
        byte[] result;
        if (i % 2 == 0) {
            result = keyF.clone();
            int i1 = 57 / 0;
        } else {
            result = keyF.clone();
        }
        int i1 = indexA + 1;
        indexB = i1 % 128;
        if (i1 % 2 == 0) {
            return result;
        }
        int i2 = 38 / 0;
        return result;
    }

    static void initMasks() {
        maskA = -0x7600807a;
        maskB = 0x7417249f;
        byteTable = new byte[0];
        tableSeed = 0xb69ca966;
    }

    private static void decryptString(short offset, int tableIndex, int tableIndex2, int tableIndex3, byte xorKey, Object[] result) {
        try {
            final CharState charState = new CharState();
            final StringBuilder stringBuilder = new StringBuilder();
            int mask = maskA;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = mask;
                args[0] = tableIndex;
                Object method = MethodHandleCache.methodHandleCache.get(-279486775);
                if (method == null) {
                    Class lookupClass = (Class) MethodHandleCache.loadClass(451 - ExpandableListView.getPackedPositionType(0L),
                            Color.red(0) + 11, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 33976));
                    byte b1 = (byte) 0;
                    byte b2 = b1;
                    Object[] name = new Object[1];
                    decodeChars(b1, b2, (byte) (b2 + 1), name);
                    method = lookupClass.getMethod((String) name[0], int.class, int.class);
                    MethodHandleCache.methodHandleCache.put(-279486775, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            if (length == -1) {
                useTable = 1;
            } else {
                useTable = 0;
            }
            if (useTable != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    int i4 = counterA + 61;
                    counterB = i4 % 128;
                    int i5 = i4 % 2;
                    int tableLength = table.length;
                    byte[] converted = new byte[tableLength];
                    int pos = 0;
                    while (pos < tableLength) {
                        int i7 = counterA + 49;
                        counterB = i7 % 128;
                        int i8 = i7 % 2;
                        byte value = table[pos];
                        byte convertedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = MethodHandleCache.methodHandleCache.get(-557063686);
                            if (method == null) {
                                Class lookupClass = (Class) MethodHandleCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 281,
                                        11 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 33453));
                                byte b2 = (byte) 0;
                                byte b3 = b2;
                                Object[] name = new Object[1];
                                decodeChars(b2, b3, b3, name);
                                method = lookupClass.getMethod((String) name[0], int.class);
                                MethodHandleCache.methodHandleCache.put(-557063686, method);
                            }
                            convertedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[pos] = convertedValue;
                        pos++;
                        int i9 = counterB + 71;
                        counterA = i9 % 128;
                        int i10 = i9 % 2;
                    }
                    int i7 = counterA + 65;
                    counterB = i7 % 128;
                    int i8 = i7 % 2;
                    table = converted;
                }
                if (table == null) {
                    length = (short) ((short) (int) (shortTable[tableIndex2 + (int) (maskB ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (maskA ^ 0xa2424b30f89e83f5L));
                } else {
                    byte[] rawTable = byteTable;
                    int mask2 = maskB;
                    int tablePosition;
                    try {
                        Object[] args = new Object[2];
                        args[1] = mask2;
                        args[0] = tableIndex2;
                        Object method = MethodHandleCache.methodHandleCache.get(-279486775);
                        if (method == null) {
                            Class lookupClass = (Class) MethodHandleCache.loadClass(451 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    10 - TextUtils.lastIndexOf("", '0', 0), (char) (-16743240 - Color.rgb(0, 0, 0)));
                            byte b1 = (byte) 0;
                            byte b2 = b1;
                            Object[] name = new Object[1];
                            decodeChars(b1, b2, (byte) (b2 + 1), name);
                            method = lookupClass.getMethod((String) name[0], int.class, int.class);
                            MethodHandleCache.methodHandleCache.put(-279486775, method);
                        }
                        tablePosition = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (rawTable[tablePosition] ^ 0xa2424b30f89e83f5L)
                            + (int) (maskA ^ 0xa2424b30f89e83f5L));
                }
            }
            if (length > 0) {
                charState.index = tableIndex2 + length - 2 + (int) (maskB ^ 0xa2424b30f89e83f5L)
                        + (useTable != 0 ? 1 : 0);
                int seed = tableSeed;
                Object invokeResult;
                try {
                    Object[] args = new Object[4];
                    args[3] = stringBuilder;
                    args[2] = seed;
                    args[1] = tableIndex3;
                    args[0] = charState;
                    Object method = MethodHandleCache.methodHandleCache.get(-385017202);
                    if (method == null) {
                        int classId = 542 - View.MeasureSpec.getMode(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) MethodHandleCache.loadClass(classId, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10,
                                (char) ((android.os.Process.myTid() >> 22) + 34934)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        MethodHandleCache.methodHandleCache.put(-385017202, method);
                    }
                    invokeResult = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) invokeResult).append(charState.current);
                charState.previous = charState.current;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] unmasked = new byte[tableLength];
                    for (int pos = 0; pos < tableLength; pos++) {
                        int i5 = counterA + 65;
                        counterB = i5 % 128;
                        int i6 = i5 % 2;
                        unmasked[pos] = (byte) (int) (table[pos] ^ 0xa2424b30f89e83f5L);
                    }
                    table = unmasked;
                }
                int hasTable = table != null ? 1 : 0;
                charState.count = 1;
                // Each character is the previous one plus a masked table entry.
                while (charState.count < length) {
                    if (hasTable != 0) {
                        byte b1 = (byte) (int) (byteTable[charState.index--] ^ 0xa2424b30f89e83f5L);
                        charState.current = (char) (charState.previous + ((byte) (b1 + offset) ^ xorKey));
                        int i5 = counterB + 15;
                        counterA = i5 % 128;
                        int i6 = i5 % 2;
                    } else {
                        short s1 = (short) (int) (shortTable[charState.index--] ^ 0xa2424b30f89e83f5L);
                        charState.current = (char) (charState.previous + ((short) (s1 + offset) ^ xorKey));
                    }
                    stringBuilder.append(charState.current);
                    charState.previous = charState.current;
                    charState.count++;
                }
            }
            result[0] = stringBuilder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static {
        initConstants();
        StringDecoder.counterA = 0;
        StringDecoder.counterB = 1;
        StringDecoder.indexB = 0;
        StringDecoder.indexA = 1;
        initMasks();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getEdgeSlop();
        KeyEvent.getModifierMetaStateMask();
        Color.red(0);
        AndroidCharacter.getMirror('0');
        short n = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int red = -87 - Color.red(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int n2;
        if (complexToFloat > 0.0) {
            n2 = 1;
        }
        else if (complexToFloat == 0.0) {
            n2 = 0;
        }
        else {
            n2 = -1;
        }
        final int n3 = 1936120027 + n2;
        int n4 = -1318577888 - TextUtils.getCapsMode("", 0, 0);
        final byte mirror = (byte) (48 - AndroidCharacter.getMirror('0'));
        Object[] decoded = new Object[1];
        decryptString(n, red, n3, n4, mirror, decoded);
        keyA = HexCodec.hexToBytes(((String) decoded[0]).intern());
        keyB = new byte[] { 0, 0, 0 };
        keyC = new byte[] { 8, 64 };
        keyD = new byte[] { 0, 0 };
        keyE = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 };
        keyF = new byte[] { 0, 0, 0, 0, 0, 0 };
        keyG = new byte[] { 65, 17 };
        keyH = new byte[] { 65, 49 };
        keyI = new byte[] { 71, -124 };
        keyJ = new byte[] { 117, 35 };
        int i = indexB + 71;
        indexA = i % 128;
        int i1 = i % 2;
    }


    // Builds a string whose bytes step down from the start value by the deltas in emptyBytes.
    private static void decodeChars(int length, int offset, byte start, Object[] result) {
        int value = start + 65;
        int index = 4 - offset * 4;
        int n = length * 4 + 1;

        byte[] temp = emptyBytes;
        byte[] decoded = new byte[n];
        int current = n - 1;
        decode: {
            int step;
            int pos;
            int last;
            if (temp == null) {
                step = index;
                pos = 0;
                last = current;
            } else {
                int first = 0;
                decoded[first] = (byte) value;
                pos = first + 1;
                if (first == current) {
                    break decode;
                }
                step = temp[index];
                last = current;
                current = value;
            }
            while (true) {
                index++;
                int written = pos;
                current += -step;
                decoded[written] = (byte) current;
                pos = written + 1;
                if (written == last) {
                    break;
                }
                step = temp[index];
            }
        }

        result[0] = new String(decoded, 0);
    }

    static void initConstants() {
        StringDecoder.emptyBytes = new byte[] {};
        StringDecoder.magicCount = 110;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
