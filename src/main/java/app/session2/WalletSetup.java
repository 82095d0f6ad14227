package app.session2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec10.DataException;
import app.codec10.DataPayload;
import app.codec2.Offset;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.ActionException;
import app.permissions.LookupException;
import app.prefs.IdentityException;
import app.reflect.PayloadLoader;
import app.security.CipherException;
import app.session3.ConfigException;
import app.uri.ViewException;

final class WalletSetup extends AbstractHttpTask {
    public static byte[] nameBytes;
    public static int nameKey;
    private static int decodeSeed;
    private static int decodeCounter;
    private static int flowSeed;
    private static int flowCounter;
    private static char[] charTable;

    static {
        nameKey = 0;
        initNameTable();
        decodeSeed = 0;
        decodeCounter = 1;
        flowSeed = 0;
        flowCounter = 1;
        charTable = new char[]{};
    }

    WalletSetup(Context context) throws ViewException {
        super(context, 27);
    }

    @Override // app.crypto.strings.AbstractHttpTask
    public final void doWork() throws DataException, LookupException, IdentityException, CipherException, ViewException, ConfigException {
        int i = flowSeed + 123;
        flowCounter = i % 128;
        int i2 = i % 2;
        resetPasscode();
        prepareRequest();
        sendRequest();
        onDigitRemoved();
        setSelected();
        processResponse();
        setNotSelected();
        int i3 = flowCounter + 37;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override // app.crypto.strings.AbstractHttpTask
    public final TaskResult execute() {
        // The parent's work runs in the background; the caller gets an empty result right away.
        new Thread() {
            private static int threadCounter;
            private static int threadSeed = 1;

            @Override // java.lang.Thread, java.lang.Runnable
            public final void run() {
                int i3 = (threadCounter ^ 63) + ((threadCounter & 63) << 1);
                threadSeed = i3 % 128;
                int i4 = i3 % 2 != 0 ? 'X' : '=';
                try {
                    WalletSetup.super.execute();
                } catch (ActionException | ViewException | LookupException | ConfigException | IdentityException e) {
                    e.printStackTrace();
                    return;
                }
                if (i4 == '=') {
                    throw null;
                }
                int i5 = threadSeed + 7;
                threadCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
        }.start();
        TaskResult result = new TaskResult(new DataPayload(), true);
        int i = flowCounter + 67;
        flowSeed = i % 128;
        int i2 = i % 2;
        return result;
    }

    @Override // app.crypto.strings.AbstractHttpTask
    public final String getRequestName() {
        int i = flowCounter + 93;
        flowSeed = i % 128;
        int i2 = i % 2;
        int[] params = {};
        Object[] out = new Object[1];
        decodeString(params, "", false, out);
        String str = ((String) out[0]).intern();
        int i3 = flowCounter + 37;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    // Builds a string from a slice of the character table, optionally mixed, rotated, reversed and shifted.
    private static void decodeString(int[] params, String flags, boolean reverse, Object[] out) {
        try {
            Object flagData = flags;
            if (flags != null) {
                flagData = flags.getBytes("ISO-8859-1");
                int i = decodeSeed + 9;
                decodeCounter = i % 128;
                int i2 = i % 2;
            }
            byte[] flagBytes = (byte[]) flagData;
            Offset offset = new Offset();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = WalletSetup.charTable;
            if ((table != null ? 1 : 0) == 1) {
                int tableLength = table.length;
                char[] converted = new char[tableLength];
                int index = 0;
                while (true) {
                    if ((index < tableLength ? 95 : 38) != 95) {
                        table = converted;
                        break;
                    }
                    int i5 = decodeSeed + 49;
                    decodeCounter = i5 % 128;
                    if (i5 % 2 == 0) {
                        char current = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = PayloadLoader.methodCache.get(391017094);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class loaderClass = (Class) PayloadLoader.peekService((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)
                                        + 82, 19 - View.combineMeasuredStates(0, 0),
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 38529));
                                byte nameSeed = (byte) 0;
                                byte nameStart = (byte) (nameSeed - 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameSeed, nameStart, (byte) (nameStart + 1), nameOut);
                                method = loaderClass.getMethod((String) nameOut[0], int.class);
                                PayloadLoader.methodCache.put(391017094, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[index] = charValue;
                        index <<= 1;
                    } else {
                        char current = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = PayloadLoader.methodCache.get(391017094);
                            if (method == null) {
                                int classIndex = 82 - (ViewConfiguration.getTouchSlop() >> 8);
                                int classLength = 19 - TextUtils.indexOf("", "", 0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class loaderClass = (Class) PayloadLoader.peekService(classIndex, classLength,
                                        (char) (38529
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)));
                                byte nameSeed = (byte) 0;
                                byte nameStart = (byte) (nameSeed - 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameSeed, nameStart, (byte) (nameStart + 1), nameOut);
                                method = loaderClass.getMethod((String) nameOut[0], int.class);
                                PayloadLoader.methodCache.put(391017094, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[index] = charValue;
                        index++;
                    }
                    int i6 = decodeSeed + 57;
                    decodeCounter = i6 % 128;
                    int i7 = i6 % 2;
                }
            }
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (flagBytes != null) {
                char[] mixed = new char[length];
                offset.peekService = 0;
                char previous = '\0';
                while (true) {
                    if ((offset.peekService < length ? 1 : 0) != 1) {
                        chars = mixed;
                        break;
                    }
                    if ((flagBytes[offset.peekService] == 1 ? 16 : 97) != 16) {
                        int position = offset.peekService;
                        char current = chars[offset.peekService];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = PayloadLoader.methodCache.get(695435583);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class mixerClass = (Class) PayloadLoader.peekService((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 196, 11 - TextUtils.getTrimmedLength(""),
                                        (char) (11263 - TextUtils.getOffsetAfter("", 0)));
                                byte nameSeed = (byte) (nameKey & 1);
                                byte nameStart = (byte) -nameSeed;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameSeed, nameStart, (byte) (nameStart + 1), nameOut);
                                method = mixerClass.getMethod((String) nameOut[0], int.class, int.class);
                                PayloadLoader.methodCache.put(695435583, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charValue;
                    } else {
                        int i4 = decodeCounter + 109;
                        decodeSeed = i4 % 128;
                        int i5 = i4 % 2;
                        int position = offset.peekService;
                        char current = chars[offset.peekService];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = PayloadLoader.methodCache.get(86460742);
                            if (method == null) {
                                method = ((Class) PayloadLoader.peekService(18 - TextUtils.indexOf("", '0'),
                                        View.MeasureSpec.getSize(0) + 11,
                                        (char) (56014 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                        .getMethod("", int.class, int.class);
                                PayloadLoader.methodCache.put(86460742, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charValue;
                    }
                    previous = mixed[offset.peekService];
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = offset;
                        Object method = PayloadLoader.methodCache.get(861138337);
                        if (method == null) {
                            Class stepClass = (Class) PayloadLoader.peekService(353 - Color.red(0),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 11,
                                    (char) (-1 - TextUtils.indexOf("", '0')));
                            byte nameSeed = (byte) (nameKey & 0xa);
                            byte nameStart = (byte) (nameSeed - 3);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(nameSeed, nameStart, (byte) (nameStart + 1), nameOut);
                            method = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(861138337, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            int nextIndex;
            if ((rotation > 0 ? 70 : 98) != 98) {
                char[] copy = new char[length];
                nextIndex = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                nextIndex = 0;
            }
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    offset.peekService = nextIndex;
                    if ((offset.peekService < length ? 98 : 66) == 66) {
                        break;
                    }
                    int i5 = decodeSeed + 85;
                    decodeCounter = i5 % 128;
                    int i6 = i5 % 2;
                    reversed[offset.peekService] = chars[length - offset.peekService - 1];
                    nextIndex = offset.peekService + 1;
                }
                chars = reversed;
            }
            if (shift > 0) {
                offset.peekService = 0;
                while (offset.peekService < length) {
                    int i5 = decodeCounter + 45;
                    decodeSeed = i5 % 128;
                    int next;
                    if (i5 % 2 != 0) {
                        chars[offset.peekService] = (char) (chars[offset.peekService] / params[4]);
                        next = offset.peekService >>> 0;
                    } else {
                        chars[offset.peekService] = (char) (chars[offset.peekService] - params[2]);
                        next = offset.peekService + 1;
                    }
                    offset.peekService = next;
                    int i7 = decodeSeed + 79;
                    decodeCounter = i7 % 128;
                    int i8 = i7 % 2;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a reflective method name from the name byte table.
    private static void decodeMethodName(byte seed, byte start, short count, Object[] out) {
        int length = count * 4 + 1;
        int value = 100 - seed;
        int index = start + 4;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        int written;
        if (source == null) {
            value = index + length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            result[written] = (byte) value;
            if (++written == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
        }
    }

    static void initNameTable() {
        nameBytes = new byte[]{};
        nameKey = 39;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
