package app.codec8;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.base.ActionResolver;
import app.base.ProviderRegistry;
import app.codec2.MixedPair;
import app.reflect.PayloadLoader;
import app.session9.CheckMode;

public final class StringDecryptor2
extends ActionResolver {
    // Opaque control-flow counters; they only steer the dummy branches.
    private static int decodeFlowState;
    private static int decodeFlowMirror;
    private static int accessorFlowState;
    private static int accessorFlowMirror;
    private static char xorKeyChar;
    private static long xorKeyLong;
    private static int xorKeyInt;
    public static byte[] data;
    public static int version;
    private static final ProviderRegistry registry;

    static {
        StringDecryptor2.init();
        decodeFlowState = 0;
        decodeFlowMirror = 1;
        accessorFlowState = 0;
        accessorFlowMirror = 1;
        StringDecryptor2.initValues();
        android.os.Process.myTid();
        TextUtils.getOffsetBefore("", 0);
        registry = new ProviderRegistry();
        int flowValue = accessorFlowState + 77;
        accessorFlowMirror = flowValue % 128;
        if ((flowValue % 2 == 0 ? 60 : 89) == 60) {
            try {
                int trap = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public StringDecryptor2() {
        super(StringDecryptor2.decodeKey(), CheckMode.defaultMode, false);
    }

    private static String decodeKey() {
        float length = PointF.length(0.0F, 0.0F);
        char seed = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 23784);
        int step = -1 - ImageFormat.getBitsPerPixel(0);
        Object[] objectArray = new Object[1];
        StringDecryptor2.decodeString("\u0000\u0000\u0000\u0000", "", seed, "", step, objectArray);
        return ((String) objectArray[0]).intern();
    }

    public static ProviderRegistry getRegistry() {
        int flowValue = accessorFlowState + 65;
        accessorFlowMirror = flowValue % 128;
        if ((flowValue % 2 == 0 ? 1 : 0) == 0) {
            return registry;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Decodes the key characters with the salt and target state and stores the text in out[0].
    private static void decodeString(String target, String key, char seed, String salt, int step, Object[] out) {
        try {
            char[] saltChars = (char[]) ((salt != null ? 1 : 0) != 1 ? salt : salt.toCharArray());
            char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
            Object targetSource;
            if ((target != null ? 1 : 0) != 0) {
                int flowValue = decodeFlowState + 111;
                decodeFlowMirror = flowValue % 128;
                if ((flowValue % 2 == 0 ? 8 : 46) != 46) {
                    targetSource = target.toCharArray();
                    try {
                        int trap = 82 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    targetSource = target.toCharArray();
                }
            } else {
                targetSource = target;
            }
            char[] targetChars = (char[]) targetSource;
            MixedPair pair = new MixedPair();
            int saltLength = saltChars.length;
            char[] saltState = new char[saltLength];
            int targetLength = targetChars.length;
            char[] targetState = new char[targetLength];
            System.arraycopy(saltChars, 0, saltState, 0, saltLength);
            System.arraycopy(targetChars, 0, targetState, 0, targetLength);
            saltState[0] ^= seed;
            targetState[2] += (char) step;
            int keyLength = keyChars.length;
            char[] result = new char[keyLength];
            pair.index = 0;
            while ((pair.index < keyLength ? 1 : 0) != 0) {
                int firstIndex;
                try {
                    Object[] args = {pair};
                    Object method = PayloadLoader.methodCache.get(-1197088433);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.resolveClass(497 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] nameOut = new Object[1];
                        buildKey(start, count, (byte) count, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class);
                        PayloadLoader.methodCache.put(-1197088433, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {pair};
                    Object method = PayloadLoader.methodCache.get(-351684781);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.resolveClass(496 - android.os.Process.getGidForName(""),
                                11 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) TextUtils.getTrimmedLength(""));
                        byte start = (byte) 0;
                        byte base = (byte) data.length;
                        Object[] nameOut = new Object[1];
                        buildKey(start, (byte) start, base, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class);
                        PayloadLoader.methodCache.put(-351684781, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int saltProduct = saltState[pair.index % 4] * 32718;
                char targetChar = targetState[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) targetChar;
                    args[1] = saltProduct;
                    args[0] = pair;
                    Object method = PayloadLoader.methodCache.get(1690835780);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.resolveClass(508 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (ViewConfiguration.getTapTimeout() >> 16) + 12, (char) Color.argb(0, 0, 0, 0));
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] nameOut = new Object[1];
                        buildKey(start, count, (byte) (count + 3), nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        PayloadLoader.methodCache.put(1690835780, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedProduct = saltState[secondIndex] * 32718;
                char mixedChar = targetState[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixedChar;
                    args[0] = mixedProduct;
                    Object method = PayloadLoader.methodCache.get(-1714017058);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.resolveClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 280,
                                Gravity.getAbsoluteGravity(0, 0) + 11,
                                (char) (33453 - (KeyEvent.getMaxKeyCode() >> 16)));
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] nameOut = new Object[1];
                        buildKey(start, count, (byte) (count | 6), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-1714017058, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                targetState[secondIndex] = charValue;
                saltState[secondIndex] = pair.value;
                int position = pair.index;
                char keyChar = keyChars[pair.index];
                result[position] = (char) (int) (saltState[secondIndex] ^ keyChar ^ (xorKeyLong ^ 0xe114719856f16aeeL)
                        ^ (int) (xorKeyInt ^ 0xe114719856f16aeeL) ^ (char) (int) (xorKeyChar ^ 0xe114719856f16aeeL));
                pair.index++;
                int nextFlow = decodeFlowMirror + 111;
                decodeFlowState = nextFlow % 128;
                int parity = nextFlow % 2;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string from the bytes in data, starting at the given offset.
    private static void buildKey(int start, int count, short base, Object[] out) {
        int index = 3 - start * 2;
        int length = count * 4 + 1;
        int value = base + 110;
        byte[] source = data;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            value = last + index;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += source[index];
        }
    }

    static void init() {
        byte[] bytes = new byte[]{};
        data = bytes;
        version = 15;
    }

    static void initValues() {
        StringDecryptor2.xorKeyChar = (char) 50890;
        StringDecryptor2.xorKeyLong = -2228031016533923090L;
        StringDecryptor2.xorKeyInt = 1458662126;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
