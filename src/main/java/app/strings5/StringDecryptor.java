package app.strings5;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Objects;

import app.codec2.KeyRecord;
import app.source.DecodeSource;
import app.source.Source;
import app.drawable.Converter;
import app.drawable.DrawableLoader;
import app.reflect.PayloadLoader;
import app.strings6.ConfigStore;
import app.strings6.EntryType;

public final class StringDecryptor implements Fetchable {
    public static byte[] keyBytes;
    public static int keyLength;
    private static char[] alphabet;
    private static char alphabetKey;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowState;
    private static int flowCounter;
    private final DecodeSource decodeSource;

    static {
        initKey();
        decodeCounter = 0;
        decodeState = 1;
        flowState = 0;
        flowCounter = 1;
        initAlphabet();
        TextUtils.getTrimmedLength("");
        View.resolveSize(0, 0);
        int next = flowCounter + 93;
        flowState = next % 128;
        int parity = next % 2;
    }

    @Override
    public final Converter getDecoder() {
        int next = flowCounter + 89;
        flowState = next % 128;
        int parity = next % 2;
        DrawableLoader loader = defaultDrawableLoader();
        int next2 = flowState + 67;
        flowCounter = next2 % 128;
        int parity2 = next2 % 2;
        return loader;
    }

    @Override
    public final Source getSource() {
        int next = flowCounter + 123;
        flowState = next % 128;
        int parity = next % 2;
        DecodeSource source = getLastUserPresentEvent();
        int next2 = flowCounter + 67;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return source;
    }

    @Override
    public final ConfigStore getConfig() {
        int next = flowState + 61;
        flowCounter = next % 128;
        int parity = next % 2;
        EntryType entryType = defaultEntryType();
        int next2 = flowState + 63;
        flowCounter = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 0) == 0) {
            return entryType;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public StringDecryptor(String s) {
        decodeSource = new DecodeSource(s);
    }

    private static EntryType defaultEntryType() {
        int next = flowCounter + 97;
        flowState = next % 128;
        int parity = next % 2;
        EntryType entryType = EntryType.values;
        int next2 = flowState + 21;
        flowCounter = next2 % 128;
        int parity2 = next2 % 2;
        return entryType;
    }

    public final DecodeSource getLastUserPresentEvent() {
        int next = flowCounter + 45;
        int state = next % 128;
        flowState = state;
        if ((next % 2 != 0 ? 99 : 68) != 99) {
            DecodeSource source = this.decodeSource;
            state += 105;
            flowCounter = state % 128;
            if ((state % 2 == 0 ? 39 : 38) != 38) {
                try {
                    int unused = 52 / 0;
                    return source;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return source;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static DrawableLoader defaultDrawableLoader() {
        int next = flowCounter + 117;
        flowState = next % 128;
        if ((next % 2 != 0 ? 48 : 24) != 48) {
            DrawableLoader loader = DrawableLoader.getLastUserPresentEvent;
            int next2 = flowState + 99;
            flowCounter = next2 % 128;
            if ((next2 % 2 == 0 ? 1 : 0) != 1) {
                return loader;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        DrawableLoader loader = DrawableLoader.getLastUserPresentEvent;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getKey() {
        int state = flowState;
        int next = state + 53;
        flowCounter = next % 128;
        int parity = next % 2;
        int next2 = state + 121;
        flowCounter = next2 % 128;
        int parity2 = next2 % 2;
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int length = (byte) KeyEvent.getModifierMetaStateMask() + 42;
        byte shift = (byte) (21 - ExpandableListView.getPackedPositionGroup(0L));
        Object[] part = new Object[1];
        decrypt("",
                length, shift, part);
        StringBuilder withEntryType = builder.append(((String) part[0]).intern()).append(defaultEntryType().toString());
        int length2 = 11 - ImageFormat.getBitsPerPixel(0);
        float maxVolume = AudioTrack.getMaxVolume();
        byte shift2 = (byte) (110 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] part2 = new Object[1];
        decrypt("", length2, shift2, part2);
        StringBuilder withSource = withEntryType.append(((String) part2[0]).intern())
                .append(getLastUserPresentEvent().toString());
        int length3 = View.MeasureSpec.getMode(0) + 13;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte shift3 = (byte) (121 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        Object[] part3 = new Object[1];
        decrypt("", length3, shift3, part3);
        String s = withSource.append(((String) part3[0]).intern()).append(defaultDrawableLoader().toString()).append('}')
                .toString();
        int next = flowCounter + 115;
        flowState = next % 128;
        if ((next % 2 != 0 ? 51 : 55) == 55) {
            return s;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            int next = flowCounter + 53;
            flowState = next % 128;
            return next % 2 == 0;
        }
        if ((other != null ? 92 : 76) == 92) {
            int next = flowCounter + 33;
            flowState = next % 128;
            int parity = next % 2;
            if ((getClass() != other.getClass() ? 12 : 58) != 12) {
                StringDecryptor that = (StringDecryptor) other;
                return Objects.equals(decodeSource, that.decodeSource);
            }
        }
        int next = flowCounter + 105;
        flowState = next % 128;
        if (next % 2 == 0) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an obfuscated string literal of the given length and stores the result in out[0].
     */
    private static void decrypt(String encoded, int length, byte shift, Object[] out) {
        try {
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            KeyRecord record = new KeyRecord();
            char[] table = StringDecryptor.alphabet;
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                int index = 0;
                while (index < tableLength) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = PayloadLoader.access$000.get(-1762293150);
                        if (method == null) {
                            int first = MotionEvent.axisFromString("") + 53;
                            int second = Color.red(0) + 11;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class loaderClass = (Class) PayloadLoader.codesign(first, second,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            byte start = (byte) 0;
                            byte step = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeKey(start, step, (byte) (step - 1), name);
                            method = loaderClass.getMethod((String) name[0], int.class);
                            PayloadLoader.access$000.put(-1762293150, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                    index++;
                    int next = decodeCounter + 29;
                    decodeState = next % 128;
                    int parity = next % 2;
                }
                table = mapped;
            }
            char key = StringDecryptor.alphabetKey;
            char width;
            try {
                Object[] args = {(int) key};
                Object method = PayloadLoader.access$000.get(-1762293150);
                if (method == null) {
                    Class loaderClass = (Class) PayloadLoader.codesign((ViewConfiguration.getScrollDefaultDelay() >> 16) + 52,
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 11,
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    byte start = (byte) 0;
                    byte step = (byte) (start + 1);
                    Object[] name = new Object[1];
                    decodeKey(start, step, (byte) (step - 1), name);
                    method = loaderClass.getMethod((String) name[0], int.class);
                    PayloadLoader.access$000.put(-1762293150, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                int next = decodeState + 1;
                decodeCounter = next % 128;
                if (next % 2 != 0) {
                    pairedLength = length + 4;
                    output[pairedLength] = (char) (input[pairedLength] - shift);
                } else {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - shift);
                }
            } else {
                pairedLength = length;
            }
            if ((pairedLength > 1 ? 80 : 44) == 80) {
                int next = decodeState + 103;
                decodeCounter = next % 128;
                if (next % 2 != 0) {
                    record.getLastUserPresentEvent = 1;
                } else {
                    record.getLastUserPresentEvent = 0;
                }
                while ((record.getLastUserPresentEvent < pairedLength ? 0 : 1) == 0) {
                    record.values = input[record.getLastUserPresentEvent];
                    record.onReceive = input[record.getLastUserPresentEvent + 1];
                    if (record.values == record.onReceive) {
                        int next2 = decodeCounter + 39;
                        decodeState = next2 % 128;
                        int parity = next2 % 2;
                        output[record.getLastUserPresentEvent] = (char) (record.values - shift);
                        output[record.getLastUserPresentEvent + 1] = (char) (record.onReceive - shift);
                    } else {
                        int rowCheck;
                        try {
                            Object[] args = new Object[13];
                            args[12] = record;
                            args[11] = (int) width;
                            args[10] = record;
                            args[9] = record;
                            args[8] = (int) width;
                            args[7] = record;
                            args[6] = record;
                            args[5] = (int) width;
                            args[4] = record;
                            args[3] = record;
                            args[2] = (int) width;
                            args[1] = record;
                            args[0] = record;
                            Object method = PayloadLoader.access$000.get(1249747243);
                            if (method == null) {
                                method = ((Class) PayloadLoader.codesign((ViewConfiguration.getScrollDefaultDelay() >> 16) + 564,
                                        Color.rgb(0, 0, 0) + 16777226,
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 53997)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                PayloadLoader.access$000.put(1249747243, method);
                            }
                            rowCheck = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (rowCheck == record.hashCode) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = record;
                                args[9] = (int) width;
                                args[8] = record;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = record;
                                args[4] = record;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = record;
                                args[0] = record;
                                Object method = PayloadLoader.access$000.get(1041954389);
                                if (method == null) {
                                    Class loaderClass = (Class) PayloadLoader.codesign((ViewConfiguration.getEdgeSlop() >> 16) + 185,
                                            View.MeasureSpec.getSize(0) + 11,
                                            (char) (View.getDefaultSize(0, 0) + 14144));
                                    byte start = (byte) 0;
                                    byte step = (byte) start;
                                    Object[] name = new Object[1];
                                    decodeKey(start, step, (byte) step, name);
                                    method = loaderClass.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    PayloadLoader.access$000.put(1041954389, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = record.valueOf * width + record.hashCode;
                            output[record.getLastUserPresentEvent] = table[firstIndex];
                            output[record.getLastUserPresentEvent + 1] = table[secondIndex];
                        } else if ((record.peekService == record.valueOf ? 1 : 0) != 1) {
                            int firstIndex = record.peekService * width + record.hashCode;
                            int secondIndex = record.valueOf * width + record.toString;
                            output[record.getLastUserPresentEvent] = table[firstIndex];
                            output[record.getLastUserPresentEvent + 1] = table[secondIndex];
                        } else {
                            record.toString = (record.toString + width - 1) % width;
                            record.hashCode = (record.hashCode + width - 1) % width;
                            int firstIndex = record.peekService * width + record.toString;
                            int secondIndex = record.valueOf * width + record.hashCode;
                            output[record.getLastUserPresentEvent] = table[firstIndex];
                            output[record.getLastUserPresentEvent + 1] = table[secondIndex];
                        }
                    }
                    record.getLastUserPresentEvent += 2;
                }
            }
            for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                output[index] ^= 0x359a;
            }
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a short string from keyBytes, starting at an offset derived from s and b.
     */
    private static void decodeKey(short s, byte b, int i, Object[] os) {
        int size = i * 2 + 1;
        int keyIndex = s * 3 + 4;
        int value = 109 - b * 3;
        byte[] key = keyBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos;
        if (key == null) {
            value = -keyIndex + last;
            keyIndex++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                os[0] = new String(result, 0);
                return;
            }
            pos++;
            byte delta = key[keyIndex];
            keyIndex++;
            value = -delta + value;
        }
    }

    static void initAlphabet() {
        alphabetKey = '\ue09b';
        alphabet = new char[]{};
    }

    static void initKey() {
        keyBytes = new byte[]{};
        keyLength = 123;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
