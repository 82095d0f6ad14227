/*
 * Moves credential and token data between a listener and a DataObject request through the
 * Transport interface. send asks the listener, through two asynchronous callbacks, for two string
 * values. It blocks on a shared CountDownLatch until both callbacks have answered, then writes a
 * fixed name/value pair and both values into the request. receive reads a Base64 byte field and
 * two string fields from the request and returns them bundled as a Token2. Every field name is
 * built at run time by decodeString, which needs the keys and table set up in the static
 * initializer and helper methods loaded reflectively through PayloadLoader.
 */
package app.crypto;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import fr.welvivik.sdk.WelvivikErrorCode;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import app.batch.SdkErrorDetails;
import app.codec10.DataException;
import app.codec10.DataObject;
import app.codec2.MixedPair;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.ui.display.ActivityCallback;
import app.ui.display.CardUpdateListener;

/**
 * T is the listener type. The listener is fixed at construction and shared by every send call.
 */
public final class Client<T extends CardUpdateListener> implements Transport {

    /**
     * decodeName reads its per-step deltas from this table. initTable assigns it during class
     * initialization.
     */
    public static byte[] byteTable = null;
    public static int tableLength;
    /**
     * keyMix, keyB and keyC are each xored with the same 64-bit constant in decodeString and
     * folded into every output char. initKeys gives them their values.
     */
    private static int keyMix;
    private static long keyB;
    private static long keyA;
    private static char keyC;
    // Bookkeeping counters used by decodeString.
    private static int stepCounter;
    private static int stepSeed;
    // Bookkeeping counters used by the instance methods.
    private static int counterA;
    private static int counterB;

    /**
     * send waits for two countDown calls in total, so each of the two callbacks it registers here
     * must answer once, with a value or an error. If neither answers, await never returns.
     */
    private final T listener;

    public Client(final T listener) {
        this.listener = listener;
    }

    @Override
    public final Object receive(final DataObject request) throws DataException {
        int next = counterA + 81;
        counterB = next % 128;
        int parity = next % 2;
        Token2 token = buildToken(request);
        int after = counterB + 93;
        counterA = after % 128;
        if (after % 2 == 0) {
            return token;
        }
        throw null;
    }

    @Override
    public final void send(final DataObject request) throws DataException, TransportException {
        Logger2.trace();
        // 2 ^ 0 is bitwise XOR and equals 2. That is one count for each of the two callbacks
        // below, whether it reports a value or an error.
        final CountDownLatch mLatch = new CountDownLatch(2 ^ 0);
        // AtomicReference lets the callbacks store results from any thread. countDown before await
        // returns makes those stores visible to this thread. atomicReference holds an error,
        // atomicReference2 the first value and atomicReference3 the second.
        final AtomicReference atomicReference = new AtomicReference();
        final AtomicReference atomicReference2 = new AtomicReference();
        final AtomicReference atomicReference3 = new AtomicReference();

        // First request. On success, handleResult stores the string in atomicReference2. On
        // failure, the SdkErrorDetails goes into atomicReference. Either path counts the latch
        // down once.
        this.listener.valueOf(new ActivityCallback.Callback2() {
            private static int stateB = 1;
            private static int stateA;

            @Override
            public final void valueOf(final Object result) {
                int current = stateA;
                int next = (current & 0x5d) + (current | 0x5d);
                stateB = next % 128;
                int parity = next % 2;
                // The cast happens before handleResult. A result that is not a String throws
                // ClassCastException, no countDown happens, and send keeps waiting for that count.
                handleResult((String) result);
                int after = stateB + 100 - 1;
                stateA = after % 128;
                if (after % 2 != 0) {
                    int crash = 21 / 0;
                }
            }

            private void handleResult(final String value) {
                int current = stateA;
                int next = (current & 0x61) + (current | 0x61);
                stateB = next % 128;
                int parity = next % 2;
                // The value is stored before countDown, so the waiting thread finds it as soon as
                // await returns.
                atomicReference2.set(value);
                mLatch.countDown();
                int currentAfter = stateA;
                int after = (currentAfter ^ 0x29) + ((currentAfter & 0x29) << 1);
                stateB = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public final void getLastUserPresentEvent(final SdkErrorDetails diagnostic) {
                int next = stateB + 95;
                stateA = next % 128;
                int parity = next % 2;
                atomicReference.set(diagnostic);
                mLatch.countDown();
                int after = stateB + 113;
                stateA = after % 128;
                if (after % 2 != 0) {
                    int crash = 30 / 0;
                }
            }
        });

        // Second request, with the same pattern, but the value lands in atomicReference3. Both
        // callbacks write errors to the shared atomicReference, so if both fail, the error set
        // later is the one reported.
        this.listener.getLastUserPresentEvent(new ActivityCallback.Callback2() {
            private static int stateB = 1;
            private static int stateA;

            @Override
            public final void valueOf(final Object result) {
                int current = stateB;
                int next = (current & 0x5f) + (current | 0x5f);
                stateA = next % 128;
                int odd = next % 2 != 0 ? 1 : 0;
                handleResult((String) result);
                if (odd == 0) {
                    int after = stateA + 70 - 1;
                    stateB = after % 128;
                    int afterParity = after % 2;
                    return;
                }
                throw null;
            }

            private void handleResult(final String value) {
                int next = stateB + 73;
                stateA = next % 128;
                int parity = next % 2;
                atomicReference3.set(value);
                mLatch.countDown();
                int after = stateA + 7;
                stateB = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public final void getLastUserPresentEvent(final SdkErrorDetails diagnostic) {
                int current = stateB;
                int next = (current ^ 0x37) + ((current & 0x37) << 1);
                stateA = next % 128;
                if (next % 2 == 0) {
                    atomicReference.set(diagnostic);
                    mLatch.countDown();
                    int after = stateA + 14 - 1;
                    stateB = after % 128;
                    if (after % 2 != 0) {
                        return;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                atomicReference.set(diagnostic);
                mLatch.countDown();
                throw null;
            }
        });

        try {
            // Blocks the calling thread until both callbacks have counted down. An interrupt here
            // is turned into an InternalError TransportException in the catch below.
            mLatch.await();
            final String firstValue = (String) atomicReference2.get();
            final String secondValue = (String) atomicReference3.get();
            // A recorded error wins over any values. A failure on one side therefore discards the
            // value the other side delivered.
            if (atomicReference.get() != null) {
                throw new TransportException((SdkErrorDetails) atomicReference.get());
            }
            // A null value with no recorded error, such as a callback that succeeded with null, is
            // reported as InternalError. The same applies to the second value below.
            if (firstValue == null) {
                throw new TransportException(new SdkErrorDetails(WelvivikErrorCode.InternalError));
            }
            int next = counterB + 121;
            counterA = next % 128;
            int parity = next % 2;
            if (secondValue == null) {
                throw new TransportException(new SdkErrorDetails(WelvivikErrorCode.InternalError));
            }
            // Pairs the two values so they can be written into the request in a fixed order.
            final Credentials2 credentials2 = new Credentials2(firstValue, secondValue);

            // Each decodeString call below gets a mask and a shift computed from platform calls.
            // The decoded string is interned and used as a request key or value.
            char nameMask = (char) Color.argb(0, 0, 0, 0);
            int nameShift = ViewConfiguration.getMaximumFlingVelocity() >> 16;
            Object[] nameOut = new Object[1];
            decodeString("", "", nameMask, "", nameShift, nameOut);
            String fixedName = ((String) nameOut[0]).intern();
            char valueMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The ternary maps threadTime to -1, 0 or 1 by comparing it with -1, not 0. Values
            // below -1 give a shift of 2, exactly -1 gives 1, and anything else gives 0. For
            // example, a time of 5 maps to 1, so the shift is 0.
            int valueShift = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] valueOut = new Object[1];
            decodeString("", "", valueMask, "", valueShift, valueOut);
            // The fixed pair is written first, then the first credential and then the second, each
            // under its own decoded key.
            request.put(fixedName, ((String) valueOut[0]).intern());

            char firstMask = (char) TextUtils.getOffsetBefore("", 0);
            int firstShift = (android.os.Process.myPid() >> 22) - 1719209592;
            Object[] firstOut = new Object[1];
            decodeString("", "", firstMask, "", firstShift, firstOut);
            request.put(((String) firstOut[0]).intern(), credentials2.getFirst());

            float zero = TypedValue.complexToFloat(0);
            char secondMask = (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1);
            int secondShift = KeyEvent.normalizeMetaState(0) + 323741739;
            Object[] secondOut = new Object[1];
            decodeString("", "", secondMask, "", secondShift, secondOut);
            request.put(((String) secondOut[0]).intern(), credentials2.getSecond());

            int after = counterB + 59;
            counterA = after % 128;
            int afterParity = after % 2;
        }
        catch (InterruptedException ex) {
            // An interrupted wait is reported with the same InternalError code as a missing value.
            throw new TransportException(new SdkErrorDetails(WelvivikErrorCode.InternalError));
        }
    }

    /**
     * Reads three request fields under decoded keys. The first is Base64-decoded into bytes and
     * the other two are kept as strings. The Token2 stores all three.
     */
    private static Token2 buildToken(final DataObject request) throws DataException {
        Logger2.trace();
        char bytesMask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int bytesShift = ViewConfiguration.getJumpTapTimeout() >> 16;
        Object[] bytesKey = new Object[1];
        decodeString("", "", bytesMask, "", bytesShift, bytesKey);
        // Flag 10 is Base64.URL_SAFE (8) | NO_WRAP (2), so the field is decoded with the URL-safe
        // alphabet that uses '-' and '_'. Text that is not valid Base64 makes decode throw
        // IllegalArgumentException.
        final byte[] decode = Base64.decode(request.getString(((String) bytesKey[0]).intern()), 10);

        char part1Mask = (char) TextUtils.indexOf("", "", 0, 0);
        int part1Shift = View.MeasureSpec.getMode(0);
        Object[] part1Key = new Object[1];
        decodeString("", "", part1Mask, "", part1Shift, part1Key);
        final String part1 = request.getString(((String) part1Key[0]).intern());

        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // This is 1 minus the sign of the timeout compared with 0. A positive timeout gives 0,
        // zero gives 1 and a negative one gives 2. part2Shift below applies the same mapping to
        // the elapsed CPU time.
        char part2Mask = (char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int part2Shift = 1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        Object[] part2Key = new Object[1];
        decodeString("", "", part2Mask, "", part2Shift, part2Key);
        final String part2 = request.getString(((String) part2Key[0]).intern());

        final Token2 token2 = new Token2(decode, part1, part2);
        final int next = counterA + 101;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return token2;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(final String tableText, final String input, final char mask, final String keyText, final int shift, final Object[] out) {
        // Any Throwable, including an exception unwrapped from a reflective call, leaves through
        // rethrow unchanged, so callers see the original exception type.
        try {
            char[] keyChars;
            if (keyText == null) {
                keyChars = null;
            } else {
                int next = stepSeed + 45;
                stepCounter = next % 128;
                if (next % 2 != 0) {
                    keyText.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                keyChars = keyText.toCharArray();
            }
            final char[] inputChars = input != null ? input.toCharArray() : null;
            final char[] tableChars = tableText != null ? tableText.toCharArray() : null;
            // state holds the loop index and a value field. The helpers receive it, and its value
            // is copied into keyWork after they run.
            final MixedPair state = new MixedPair();
            int keyLength = keyChars.length;
            // mask and shift alter only these copies. keyWork[0] is xored with mask and
            // tableWork[2] is shifted, so the same texts decode differently for different
            // mask/shift pairs. keyText needs at least four chars, because the loop reads
            // keyWork[index % 4], and tableText needs at least three.
            final char[] keyWork = new char[keyLength];
            int tableSize = tableChars.length;
            final char[] tableWork = new char[tableSize];
            System.arraycopy(keyChars, 0, keyWork, 0, keyLength);
            System.arraycopy(tableChars, 0, tableWork, 0, tableSize);
            keyWork[0] ^= mask;
            tableWork[2] += (char) shift;
            // One output char is produced per input char, so the result has the input's length.
            final int outputLength = inputChars.length;
            final char[] output = new char[outputLength];
            state.index = 0;
            while (state.index < outputLength) {
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Each helper Method is looked up by its integer id in
                    // PayloadLoader.methodCache. On a miss it is loaded with
                    // PayloadLoader.loadClass and a name from decodeName, then cached, so later
                    // characters and later calls skip the lookup.
                    Object method = PayloadLoader.methodCache.get(-1197088433);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 497,
                                Color.red(0) + 11, (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte base = (byte) 0;
                        byte count = (byte) base;
                        Object[] name = new Object[1];
                        decodeName(base, count, (byte) (count - 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-1197088433, method);
                    }
                    // The first helper maps the current state to an index into tableWork.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = PayloadLoader.methodCache.get(-351684781);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        Class type = (Class) PayloadLoader.loadClass((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 496,
                                TextUtils.indexOf("", "", 0, 0) + 11, (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte base = (byte) byteTable.length;
                        byte count = (byte) (base - 4);
                        Object[] name = new Object[1];
                        decodeName(base, count, (byte) (count - 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-351684781, method);
                    }
                    // The second helper gives the index used to update both keyWork and tableWork
                    // below.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // state.index % 4 cycles over the first four key chars, for example indices 0, 1,
                // 2, 3, 0 for characters 0 through 4. The product goes to the third helper
                // together with state and the current table char.
                int mixed = keyWork[state.index % 4] * 32718;
                char tableChar = tableWork[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(1690835780);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.loadClass(508 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                Color.blue(0) + 12, (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte base = (byte) 3;
                        byte count = (byte) (base - 3);
                        Object[] name = new Object[1];
                        decodeName(base, count, (byte) (count - 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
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
                // The fourth helper takes the key char at keyIndex times 32718 and the table char
                // at tableIndex, and returns the replacement char.
                int mixedKey = keyWork[keyIndex] * 32718;
                char currentTableChar = tableWork[tableIndex];
                char replaced;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentTableChar;
                    args[0] = mixedKey;
                    Object method = PayloadLoader.methodCache.get(-1714017058);
                    if (method == null) {
                        int classId = 280 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long elapsed = SystemClock.elapsedRealtime();
                        Class type = (Class) PayloadLoader.loadClass(classId,
                                12 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                (char) (33452 - TextUtils.indexOf("", '0', 0)));
                        byte count = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 6, count, (byte) (count - 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-1714017058, method);
                    }
                    replaced = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both work arrays are changed in place at keyIndex, so every output char depends
                // on all earlier steps. Reordering the helper calls or these writes changes every
                // later char.
                tableWork[keyIndex] = replaced;
                keyWork[keyIndex] = state.value;
                final int position = state.index;
                char inputChar = inputChars[state.index];
                // The output char is the updated key char xor the input char xor the three static
                // keys, each xored with the same constant. The char cast keeps only the low 16
                // bits.
                long mixedValue = keyWork[keyIndex] ^ inputChar ^ (keyB ^ 0xe114719856f16aeeL);
                output[position] = (char) (int) ((int) (keyMix ^ 0xe114719856f16aeeL) ^ mixedValue
                        ^ (char) (int) (keyC ^ 0xe114719856f16aeeL));
                state.index++;
                int step = stepSeed + 27;
                stepCounter = step % 128;
                int parity = step % 2;
            }
            out[0] = new String(output);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a reflective method name from byteTable into out[0].
    private static void decodeName(final byte base, final short count, final byte offset, final Object[] out) {
        // Produces count*3+1 bytes. With count 1 and offset 0, length is 4 and position starts at
        // 4. The loop reads table[5], table[6] and table[7] for the three bytes after the first.
        int length = count * 3 + 1;
        int position = offset + 4;
        byte[] table = byteTable;
        int value = base + 110;
        final byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        // With a null table the starting value becomes last minus value. Only a length of 1, which
        // comes from count 0, then avoids reading the table.
        if (table == null) {
            value = -value + last;
        }
        while (true) {
            // Each stored byte keeps the low 8 bits of the running value, and each next value is
            // the previous one minus the next table delta.
            result[index] = (byte) value;
            if (index == last) {
                // With hibyte 0, String(byte[], int) gives each char a zero high byte, so a
                // negative byte becomes a char between 0x80 and 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = table[position];
            index++;
            value = -delta + value;
        }
    }

    /**
     * Sets the static keys that decodeString mixes into each output char. The static initializer
     * runs it before any method of the class can execute.
     */
    static void initKeys() {
        keyA = 2969312653902991901L;
        keyC = '\u6aee';
        keyB = -4949556455700692881L;
        keyMix = 1458662126;
    }

    /**
     * Assigns byteTable, which decodeName reads, and tableLength.
     */
    static void initTable() {
        byteTable = new byte[]{};
        tableLength = 154;
    }

    /**
     * E is inferred at the call site and erased at run time, so the cast checks nothing and thrown
     * leaves as it is. This lets checked exceptions escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    static {
        // initTable runs before initKeys, and both finish before any static or instance method of
        // Client can run.
        initTable();
        stepCounter = 0;
        stepSeed = 1;
        counterA = 0;
        counterB = 1;
        initKeys();
        ViewConfiguration.getZoomControlsTimeout();
        int next = counterA + 91;
        counterB = next % 128;
        int parity = next % 2;
    }

    /**
     * Immutable pair of the strings send collects: first from the first callback, second from the
     * second.
     */
    public static final class Credentials2
    {
        private static int counterA;
        private static int counterB = 1;
        private final String first;
        private final String second;
        
        public Credentials2(final String first, final String second) {
            this.first = first;
            this.second = second;
        }
        
        public final String getFirst() {
            int current = Credentials2.counterB;
            int next = current + 56 - 1;
            Credentials2.counterA = next % 128;
            int parity = next % 2;
            final String value = this.first;
            int after = ((current | 0x1b) << 1) - (current ^ 0x1b);
            Credentials2.counterA = after % 128;
            if (after % 2 == 0) {
                return value;
            }
            int crash = 79 / 0;
            return value;
        }
        
        public final String getSecond() {
            int current = Credentials2.counterA;
            int next = (current & 0x65) + (current | 0x65);
            Credentials2.counterB = next % 128;
            if (next % 2 != 0) {
                final String value = this.second;
                current += 50;
                int after = current - 1;
                Credentials2.counterB = after % 128;
                if (after % 2 != 0) {
                    return value;
                }
                int crash = 0 / 0;
                return value;
            }
            throw null;
        }
    }
    
    /**
     * Immutable holder for buildToken's results. The constructor stores the array reference and
     * getBytes returns that same array, so callers share it.
     */
    public static final class Token2
    {
        private static int counterB = 1;
        private static int counterA;
        private final byte[] bytes;
        private final String part1;
        private final String part2;
        
        public Token2(final byte[] bytes, final String part1, final String part2) {
            this.bytes = bytes;
            this.part1 = part1;
            this.part2 = part2;
        }
        
        public final byte[] getBytes() {
            int current = Token2.counterA;
            int next = current + 73;
            Token2.counterB = next % 128;
            int parity = next % 2;
            final byte[] value = this.bytes;
            int after = current + 124 - 1;
            Token2.counterB = after % 128;
            int afterParity = after % 2;
            return value;
        }
        
        public final String getPart1() {
            int current = Token2.counterA;
            int next = current + 34 - 1;
            Token2.counterB = next % 128;
            int parity = next % 2;
            if (parity != 0) {
                final String value = this.part1;
                current += 124;
                int after = current - 1;
                Token2.counterB = after % 128;
                if (after % 2 != 0) {
                    return value;
                }
                throw null;
            }
            ((Object) null).hashCode();
            throw null;
        }
        
        public final String getPart2() {
            int current = Token2.counterA;
            int next = ((current | 0x55) << 1) - (current ^ 0x55);
            Token2.counterB = next % 128;
            if (next % 2 != 0) {
                final String value = this.part2;
                current += 50;
                int after = current - 1;
                Token2.counterB = after % 128;
                int afterParity = after % 2;
                return value;
            }
            ((Object) null).hashCode();
            throw null;
        }
    }
}
