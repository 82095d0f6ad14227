/*
 * Defines a passcode command whose work is done by a nested WorkerTask built in createTask. The
 * task builds a PasscodeCheckFlow request and fills JSON payloads from the owner's state and
 * command target. In doWork and finish it hands a new ScmCipher to the command's sink. Every JSON
 * key, the request string and the tag are produced at run time by decryptString, which rebuilds a
 * string through a pair-wise table lookup and a final XOR pass. Static counters in both classes
 * are stepped on each call and decide some branches, such as the answer of shouldRetry.
 */
package app.passcode8;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.passcode.AsyncValueTask;
import ui.passcode.PasscodeCommand;
import app.codec2.KeyRecord;
import app.reflect.PayloadLoader;
import app.uri.ViewException;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.PasscodeCheckFlow;
import app.lockout.ActionType;
import app.dispatch.EventStore;
import app.crypto3.ScmCipher;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.emv.format.WalletManager2;

/**
 * stateIndex and stateNext are static, so the static initializer and every instance share them;
 * createTask and shouldRetry each rewrite one of them from the other.
 */
public final class WidgetProvider extends PasscodeCommand {
    private static int stateIndex = 1;
    private static long seed;
    private static int stateNext;

    static {
        initSeed();
        Color.argb(0, 0, 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        // Runs once when the class loads: stateIndex starts at 1, so v is 80 and stateNext begins
        // at 80.
        int v = stateIndex + 79;
        stateNext = v % 128;
        if (v % 2 != 0) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public WidgetProvider(Context context, PasscodeListener listener, WalletManager2 manager, ActionType type) {
        super(context, listener, manager, type);
    }

    @Override
    public final AsyncValueTask<?> createTask() {
        WorkerTask workerTask = new WorkerTask(this);
        // stateIndex becomes (stateNext + 103) % 128; with stateNext at 80 from the static
        // initializer, that is 183 % 128 = 55.
        int v = stateNext + 103;
        stateIndex = v % 128;
        int v2 = v % 2;
        return workerTask;
    }

    @Override
    public final boolean shouldRetry() {
        // The answer follows the parity of stateIndex + 5: true when that sum is odd, that is when
        // stateIndex is even. At the initial stateIndex of 1 the sum is 6 and the answer is false;
        // after createTask has set stateIndex to 55 the sum is 60, still false.
        int v = stateIndex + 5;
        stateNext = v % 128;
        return !(v % 2 == 0);
    }

    static void initSeed() {
        seed = 3926838399091449366L;
    }

    /**
     * keyBytes feeds decodeName, while table and marker feed decryptString. All of them are static
     * and set by the initializers before any instance exists, and the step counters are shared by
     * every call.
     */
    public static final class WorkerTask extends PasscodeTask<WidgetProvider> {
        public static byte[] keyBytes = null;
        public static int keyLength = 0;
        private static int stepA = 0;
        private static int stepB = 1;
        private static int index = 0;
        private static int offset = 1;
        private static char marker = 57496;
        private static char[] table = new char[0];

        static {
            initKeys();
        }

        public WorkerTask(WidgetProvider widgetProvider) {
            super(widgetProvider);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            ViewConfiguration.getEdgeSlop();
        }

        @Override
        public final AbstractHttpTask createHttpTask(Context context) throws ViewException {
            // The shift keeps only the bits of the repeat delay above bit 16, so for any delay
            // below 65536 ms it adds 0 and the length is 19. Color.red(0) is 0, which gives the
            // byte 109.
            int v = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19;
            byte b = (byte) (109 - Color.red(0));
            Object[] result = new Object[1];
            decryptString("", v, b, result);
            // intern returns the pooled instance of the decoded string, so repeated calls return
            // the same String object.
            String s = ((String) result[0]).intern();
            PasscodeCheckFlow passcodeCheckPayload = new PasscodeCheckFlow(context, 3, s);
            int idxNext = offset + 103;
            index = idxNext % 128;
            int v2 = idxNext % 2;
            return passcodeCheckPayload;
        }

        @Override
        public final String getTag() {
            int v = offset + 41;
            index = v % 128;
            int v1 = v % 2;
            // getDeadChar(0, 0) returns 0, and AudioTrack.getMinVolume() returns 0.0, which the
            // sign expression maps to 0. decryptString therefore gets length 4 and byte 41.
            int v2 = KeyEvent.getDeadChar(0, 0) + 4;
            float minVolume = AudioTrack.getMinVolume();
            byte b = (byte) ((minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 41);
            Object[] result = new Object[1];
            decryptString("", v2, b, result);
            String s = ((String) result[0]).intern();
            int v3 = offset + 115;
            index = v3 % 128;
            if (v3 % 2 == 0) {
                return s;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final JSONObject createPayload() throws DataException {
            JSONObject payload = new JSONObject();
            // A pid shifted right by 22 is 0 for any pid below 4194304, which gives length 18 and
            // byte 107.
            int v = 18 - (android.os.Process.myPid() >> 22);
            byte b = (byte) ((android.os.Process.myPid() >> 22) + 107);
            Object[] result = new Object[1];
            decryptString("", v, b, result);
            // The single entry maps the decoded key to the owner's state value as it is when the
            // payload is created.
            payload.put(((String) result[0]).intern(), (Object) getOwner().getState().getValue());
            int v3 = index + 25;
            offset = v3 % 128;
            int v4 = v3 % 2;
            return payload;
        }

        @Override
        public final void fillPayload(JSONObject payload) throws DataException {
            int v = offset + 89;
            index = v % 128;
            int v1 = v % 2;
            // Adds the owner's command target to the caller's payload under a decoded key, instead
            // of building a new object as createPayload does.
            JSONObject target = getOwner().getCommand().getTarget();
            int v2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12;
            // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the byte
            // is 63; the length is 12 for any repeat timeout below 65536 ms.
            byte b = (byte) (TextUtils.lastIndexOf("", '0', 0) + 64);
            Object[] result = new Object[1];
            decryptString("", v2, b, result);
            payload.put(((String) result[0]).intern(), target);
            int v3 = index + 113;
            offset = v3 % 128;
            if (v3 % 2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void onResult(JSONObject payload) throws DataException {
            int v = offset + 111;
            index = v % 128;
            if (v % 2 == 0) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void doWork() {
            // Records an event for the context first, then hands a new ScmCipher built from the
            // same context to the sink.
            EventStore.record(getContext());
            getOwner().getCommand().getSink().setCipher(new ScmCipher(getContext()));
            int v2 = index + 65;
            offset = v2 % 128;
            int v3 = v2 % 2;
        }

        @Override
        public final void finish() {
            // Unlike doWork, this records no event; it only hands another new ScmCipher to the
            // sink's setCipher.
            getOwner().getCommand().getSink().setCipher(new ScmCipher(getContext()));
            int v = index + 83;
            offset = v % 128;
            int v2 = v % 2;
        }

        // Decodes an obfuscated string of the given length into out[0].
        private static void decryptString(String str, int i, byte b, Object[] out) {
            // Decoding runs in stages. Each char of the table is mapped through a reflected
            // method, and marker is mapped the same way to give base. Pairs of input characters
            // are then either shifted by b or replaced by table entries. A final XOR pass runs,
            // and the string is written to out[0].
            try {
                int v = stepB + 65;
                int v1 = v % 128;
                stepA = v1;
                int v2 = v % 2;
                Object source;
                // A null input stays null; otherwise its characters are copied into a new array by
                // toCharArray.
                if (str == null) {
                    source = str;
                } else {
                    v1 += 51;
                    stepB = v1 % 128;
                    if (v1 % 2 == 0) {
                        source = str.toCharArray();
                        try {
                            int v3 = 42 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        source = str.toCharArray();
                    }
                }
                char[] charArray = (char[]) source;
                KeyRecord keyRecord = new KeyRecord();
                // lookup starts as the static table and is then swapped for a mapped copy, so the
                // static table itself is never modified.
                char[] lookup = table;
                if (lookup != null) {
                    int v4 = lookup.length;
                    char[] buffer = new char[v4];
                    for (int i2 = 0; i2 < v4; i2++) {
                        char ch = lookup[i2];
                        char mapped;
                        try {
                            Object[] args = {(int) ch};
                            // The Method is cached under an integer key. It is resolved by class
                            // lookup and a one-character decoded name only while no entry exists,
                            // and is then stored back under the same key.
                            Object method = PayloadLoader.cache.get(-1762293150);
                            if (method == null) {
                                Class<?> cls = (Class<?>) PayloadLoader.findClass(KeyEvent.getDeadChar(0, 0) + 52,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 11,
                                        (char) Color.alpha(0));
                                byte b2 = (byte) 0;
                                byte b3 = (byte) (b2);
                                Object[] name = new Object[1];
                                decodeName(b2, b3, (byte) (b3), name);
                                method = cls.getMethod((String) name[0], int.class);
                                PayloadLoader.cache.put(-1762293150, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown by the callee in
                            // InvocationTargetException, so the cause is rethrown to bring out the
                            // callee's own exception. When there is no cause, the caught exception
                            // itself is rethrown.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        buffer[i2] = mapped;
                    }
                    lookup = buffer;
                }

                char base;
                try {
                    Object[] args = {(int) marker};
                    // marker goes through the same reflected method and cache key as each table
                    // char. Its result, base, is the row width used by the index arithmetic in the
                    // pair stage.
                    Object method2 = PayloadLoader.cache.get(-1762293150);
                    if (method2 == null) {
                        Class<?> cls2 = (Class<?>) PayloadLoader.findClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 52,
                                11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) KeyEvent.getDeadChar(0, 0));
                        byte b4 = (byte) 0;
                        byte b5 = (byte) (b4);
                        Object[] name = new Object[1];
                        decodeName(b4, b5, (byte) (b5), name);
                        method2 = cls2.getMethod((String) name[0], int.class);
                        PayloadLoader.cache.put(-1762293150, method2);
                    }
                    base = (Character) ((Method) method2).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // With an odd length the last character has no partner. For i = 5, evenLength is 4
                // and result[4] is charArray[4] minus b, while positions 0 to 3 go through the
                // pair loop.
                char[] result = new char[i];
                int evenLength;
                if (i % 2 != 0) {
                    evenLength = i - 1;
                    result[evenLength] = (char) (charArray[evenLength] - b);
                } else {
                    evenLength = i;
                }

                // Pairs are taken at positions 0, 2, 4 and so on below evenLength, with
                // keyRecord.pos as the cursor.
                if (evenLength > 1) {
                    keyRecord.pos = 0;
                    while (keyRecord.pos < evenLength) {
                        int v7 = stepB + 59;
                        stepA = v7 % 128;
                        int v8 = v7 % 2;
                        keyRecord.first = charArray[keyRecord.pos];
                        keyRecord.second = charArray[keyRecord.pos + 1];
                        // Two equal characters skip the table and are each shifted down by b, so
                        // with b = 109 a pair of 120s becomes two 11s.
                        if (keyRecord.first == keyRecord.second) {
                            result[keyRecord.pos] = (char) (keyRecord.first - b);
                            result[keyRecord.pos + 1] = (char) (keyRecord.second - b);
                        } else {
                            int v9;
                            try {
                                // The argument order must match the 13-parameter signature
                                // resolved below, alternating keyRecord with base as an int. The
                                // Integer result is then compared with keyRecord.rowOffset.
                                Object[] args = {keyRecord, keyRecord, (int) base,
                                        keyRecord, keyRecord, (int) base,
                                        keyRecord, keyRecord, (int) base,
                                        keyRecord, keyRecord, (int) base,
                                        keyRecord};
                                Object method3 = PayloadLoader.cache.get(1249747243);
                                if (method3 == null) {
                                    Class<?> cls3 = (Class<?>) PayloadLoader.findClass(564 - Drawable.resolveOpacity(0, 0),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 10,
                                            (char) (KeyEvent.getDeadChar(0, 0) + 53996));
                                    method3 = cls3.getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class);
                                    PayloadLoader.cache.put(1249747243, method3);
                                }
                                v9 = (Integer) ((Method) method3).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause2 = e.getCause();
                                if (cause2 != null) {
                                    throw cause2;
                                }
                                throw e;
                            }

                            // Three cases follow. A result equal to rowOffset makes a second
                            // reflected call pick the first index. Different row and col take the
                            // entries at row*base+rowOffset and col*base+colOffset. Equal row and
                            // col step both offsets back by one, with wraparound.
                            if (v9 == keyRecord.rowOffset) {
                                int v10;
                                try {
                                    Object[] args = {keyRecord, keyRecord, (int) base,
                                            (int) base, keyRecord, keyRecord, (int) base,
                                            (int) base, keyRecord, (int) base,
                                            keyRecord};
                                    Object method4 = PayloadLoader.cache.get(1041954389);
                                    if (method4 == null) {
                                        Class<?> cls4 = (Class<?>) PayloadLoader.findClass(184 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                11 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                (char) (14144 - KeyEvent.keyCodeFromString("")));
                                        byte b6 = (byte) 0;
                                        byte b7 = (byte) (b6);
                                        Object[] name = new Object[1];
                                        decodeName(b6, b7, (byte) (b7 + 1), name);
                                        method4 = cls4.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        PayloadLoader.cache.put(1041954389, method4);
                                    }
                                    v10 = (Integer) ((Method) method4).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause3 = e.getCause();
                                    if (cause3 != null) {
                                        throw cause3;
                                    }
                                    throw e;
                                }

                                // The second character comes from col's row at rowOffset: with
                                // base 10, col 2 and rowOffset 3, the index is 23.
                                int v12 = (keyRecord.col * base) + keyRecord.rowOffset;
                                result[keyRecord.pos] = lookup[v10];
                                result[keyRecord.pos + 1] = lookup[v12];
                            } else if (keyRecord.row != keyRecord.col) {
                                // With base 10, row 1, col 4, rowOffset 2 and colOffset 7, the
                                // pair becomes lookup[12] and lookup[47].
                                int v13 = (keyRecord.row * base) + keyRecord.rowOffset;
                                int v14 = (keyRecord.col * base) + keyRecord.colOffset;
                                result[keyRecord.pos] = lookup[v13];
                                result[keyRecord.pos + 1] = lookup[v14];
                            } else {
                                int v15 = stepA + 17;
                                stepB = v15 % 128;
                                int v16 = v15 % 2;
                                // Adding base before subtracting one keeps the value non-negative,
                                // so an offset of 0 with base 10 wraps to 9 rather than -1. In the
                                // next two lines the offsets are crossed: row pairs with colOffset
                                // and col with rowOffset.
                                keyRecord.colOffset = ((keyRecord.colOffset + base) - 1) % base;
                                keyRecord.rowOffset = ((keyRecord.rowOffset + base) - 1) % base;
                                int v17 = (keyRecord.row * base) + keyRecord.colOffset;
                                int v18 = (keyRecord.col * base) + keyRecord.rowOffset;
                                result[keyRecord.pos] = lookup[v17];
                                result[keyRecord.pos + 1] = lookup[v18];
                            }
                        }

                        // Moves to the next pair; pos is a field of keyRecord, the same object
                        // passed to the reflected calls.
                        keyRecord.pos += 2;
                    }
                }

                // stepA does not change inside this loop, so stepA + 91 has the same parity on
                // every pass. Either every character is XORed with 0x359a, or only positions 0,
                // 88, 176 and so on are XORed with 0x494c.
                int v19 = 0;
                while (v19 < i) {
                    int v20 = stepA + 91;
                    stepB = v20 % 128;
                    boolean even = v20 % 2 == 0;
                    if (even) {
                        result[v19] ^= 0x494c;
                        v19 += 88;
                    } else {
                        result[v19] ^= 0x359a;
                        v19++;
                    }
                }

                out[0] = new String(result);
            } catch (Throwable e) {
                // Anything thrown above, including a cause taken out of a reflective call, leaves
                // through sneakyThrow unchanged and undeclared, so callers see the original
                // exception type.
                throw sneakyThrow(e);
            }
        }

        /**
         * Pretends to throw any throwable, even an undeclared checked exception.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
            // The cast to T is unchecked and erased, so the throwable is thrown as it is; the
            // RuntimeException return type only lets callers write throw.
            throw (T) ex;
        }

        private static void decodeName(byte b, short s, int i, Object[] out) {
            // Output length is 1 - 2s. Every call in this class passes s = 0, so the name is a
            // single byte and the loop returns before it reads key.
            int length = 1 - s * 2;
            int pos = 4 - b * 4;
            // The first byte comes from i, and b only moves the start position in key. Each
            // further byte adds the next key byte to the previous value.
            int value = i * 3 + 106;
            byte[] key = keyBytes;
            byte[] bytes = new byte[length];
            int j = -1;
            int last = length - 1;
            // This branch only folds pos into value. initKeys sets keyBytes to a non-null empty
            // array, so the branch does not run after class initialization.
            if (key == null) {
                value = pos + value;
                pos++;
                j = -1;
            }

            while (true) {
                j++;
                bytes[j] = (byte) value;
                if (j == last) {
                    // The String(byte[], int) constructor puts hibyte 0 in the upper eight bits of
                    // each char, so each byte becomes a char from 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += key[pos];
                pos++;
            }
        }

        static void initKeys() {
            // Called from the static initializer, so keyBytes is non-null before decodeName can
            // run.
            keyBytes = new byte[]{};
            keyLength = 235;
        }
    }
}
