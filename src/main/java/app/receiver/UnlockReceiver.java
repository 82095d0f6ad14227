package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.codec2.IntPair;
import app.log.Logger2;
import app.reflect.PayloadLoader;

public abstract class UnlockReceiver extends BroadcastReceiver {
    public static byte[] decodeBytes = null;

    public static int decodeOffset = 0;

    private static final String TAG;

    private static long lastUnlockTime = 0L;

    private static int stateB = 0, stateA = 1;

    private static int indexA = 0, indexB = 1;

    private static long decodeKey;

    static {
        initBytes();
        initKey();
        int i = Gravity.getAbsoluteGravity(0, 0) + 3061;
        Object[] out = new Object[1];
        stringId("", i, out);
        TAG = ((String) out[0]).intern();
        int i1 = stateA + 41;
        stateB = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = stateA + 9;
        stateB = i % 128;
        int i1 = i % 2;
        if ((intent.getAction() != null ? 51 : 67) != 67) {
            int i2 = stateB + 11;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            String action = intent.getAction();
            int i4 = 40849 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out = new Object[1];
            stringId("", i4, out);
            if ((action.equals(((String) out[0]).intern()) ? 96 : 26) == 96) {
                int i5 = stateA + 47;
                stateB = i5 % 128;
                int i6 = i5 % 2;
                Logger2.peekService();
                lastUnlockTime = System.currentTimeMillis();
                int i7 = stateB + 41;
                stateA = i7 % 128;
                int i8 = i7 % 2;
            }
        }
    }

    public static long getLastUserPresentEvent() {
        int state = stateB;
        int i1 = state + 89;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        long lastUnlockTime = UnlockReceiver.lastUnlockTime;
        int i3 = state + 65;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return lastUnlockTime;
    }

    @Override
    public final IBinder peekService(Context context, Intent intent) {
        int i1 = stateA + 25;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        IBinder binder = super.peekService(context, intent);
        int i3 = stateA + 7;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return binder;
    }

    @Override
    public int hashCode() {
        int i = stateB + 109;
        stateA = i % 128;
        int i1 = i % 2 == 0 ? 3 : 75;
        int zero = 0;
        int hashCode;
        if (i1 != 75) {
            hashCode = super.hashCode();
            try {
                int i2 = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            hashCode = super.hashCode();
        }
        int i3 = stateB + 89;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : zero) == 1) {
            return hashCode;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean equals(Object other) {
        int i = stateA + 61;
        stateB = i % 128;
        int i1 = i % 2 != 0 ? 94 : 30;
        boolean bool = super.equals(other);
        if (i1 != 30) {
            try {
                int i2 = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = stateB + 79;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return bool;
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    @Override
    public final String toString() {
        int i = stateB + 39;
        stateA = i % 128;
        int i1 = i % 2;
        String str = super.toString();
        int i2 = stateA + 111;
        stateB = i2 % 128;
        if ((i2 % 2 != 0 ? 65 : 62) != 65) {
            return str;
        }
        try {
            int i3 = 55 / 0;
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        int i = stateA + 7;
        stateB = i % 128;
        int i1 = i % 2 != 0 ? 73 : 34;
        super.finalize();
        if (i1 == 34) {
            int i2 = stateA + 55;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void initBytes() {
        decodeBytes = new byte[]{};
        decodeOffset = 18;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an encoded string into out[0] with helpers looked up by reflection.
    private static void stringId(String encoded, int key, Object[] out) {
        try {
            int i = indexB + 107;
            int i1 = i % 128;
            indexA = i1;
            int i2 = i % 2;
            Object source;
            if ((encoded != null ? 30 : 0) != 30) {
                source = encoded;
            } else {
                i1 += 9;
                indexB = i1 % 128;
                if ((i1 % 2 == 0 ? 31 : 34) == 31) {
                    encoded.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            IntPair upperCaseChars = new IntPair();
            upperCaseChars.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            upperCaseChars.index = 0;
            while ((upperCaseChars.index < chars.length ? 77 : 21) != 21) {
                int index = upperCaseChars.index;
                char c = chars[upperCaseChars.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = upperCaseChars;
                    args[1] = upperCaseChars;
                    args[0] = (int) c;
                    Object method = PayloadLoader.access$000.get(-311674080);
                    if (method == null) {
                        Class clazz = (Class) PayloadLoader.peekService(View.MeasureSpec.getMode(0) + 439,
                                12 - TextUtils.indexOf("", "", 0), (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                        byte seed = (byte) 1;
                        byte offset = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        stringId4(seed, offset, (byte) offset, name);
                        method = clazz.getMethod((String) name[0], int.class, Object.class, Object.class);
                        PayloadLoader.access$000.put(-311674080, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                decoded[index] = longValue ^ (decodeKey ^ 0x986500ddf4598a4dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = upperCaseChars;
                    args[0] = upperCaseChars;
                    Object method = PayloadLoader.access$000.get(624724294);
                    if (method == null) {
                        Class clazz = (Class) PayloadLoader.peekService(291 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) Color.alpha(0));
                        byte seed = (byte) 0;
                        byte offset = (byte) seed;
                        Object[] name = new Object[1];
                        stringId4(seed, offset, (byte) offset, name);
                        method = clazz.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.access$000.put(624724294, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            char[] result = new char[length];
            upperCaseChars.index = 0;
            while (upperCaseChars.index < chars.length) {
                result[upperCaseChars.index] = (char) (int) decoded[upperCaseChars.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = upperCaseChars;
                    args[0] = upperCaseChars;
                    Object method = PayloadLoader.access$000.get(624724294);
                    if (method == null) {
                        Class clazz = (Class) PayloadLoader.peekService((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 291,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 11,
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte seed = (byte) 0;
                        byte offset = (byte) seed;
                        Object[] name = new Object[1];
                        stringId4(seed, offset, (byte) offset, name);
                        method = clazz.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.access$000.put(624724294, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the decode table into out[0].
    private static void stringId4(int seed, int offset, int count, Object[] out) {
        int value = seed * 3 + 102;
        byte[] table = decodeBytes;
        int length = count * 3 + 1;
        int position = offset * 4 + 4;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            value += -position;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[position];
            position++;
        }
    }

    static void initKey() {
        decodeKey = -2686779458672791377L;
    }
}
