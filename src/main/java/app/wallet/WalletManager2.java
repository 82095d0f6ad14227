/*
 * Builds one shared EventDispatcher on the first getDispatcher call and hands wallet events to it.
 * That dispatcher pairs a notification callback and an event listener, both created by name
 * through AppUtils with SDK default types as fallbacks, with a Handler on its own HandlerThread.
 * Each onXxx method wraps its callback and listener calls in a Runnable and either posts it at
 * once or, if deferred, queues it until flush() marks the dispatcher ready; reset() turns queueing
 * back on. Names come from decodeString, which maps key characters through reflective methods
 * cached in PayloadLoader.methodCache, then rotates, reverses and shifts them. Static counters,
 * kept in 0..127 by modulo 128, are rewritten on most calls and their parity picks branches.
 */
package app.wallet;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.DefaultWalletEventListener;
import fr.welvivik.sdk.WalletEventListener;
import fr.welvivik.sdk.WalletLockReason;
import fr.welvivik.sdk.WalletNotificationServiceCallback;
import fr.welvivik.sdk.card.EmvApplicationActivationMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.codec2.Offset;
import app.log.AppUtils;
import app.log.LooperHandler;
import app.log.Logger2;
import app.reflect.PayloadLoader;

public final class WalletManager2 {
    /**
     * Table of byte deltas that decodeKey walks to build method names; public, static and replaced
     * by initKeys during class initialization.
     */
    public static byte[] keyBytes = null;
    public static int keyMask = 0;
    /**
     * Source characters that decodeString maps one by one and then slices with args[0] and
     * args[1]; set by initKeyChars.
     */
    private static char[] keyChars;
    /**
     * The one process-wide dispatcher. Only createDispatcher assigns it, and getDispatcher calls
     * that only while it is null, so later calls get the same instance.
     */
    private static EventDispatcher dispatcher;
    /**
     * Counter pair used only inside decodeString; every update stores a value modulo 128, so both
     * stay in 0..127 after initialization.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Counter pair for the outer class's methods; each method adds a constant, stores the result
     * modulo 128 and tests its parity to pick a branch.
     */
    private static int stateA;
    private static int stateB;

    static {
        // Both tables are filled here, before any static method can run, so decodeString and
        // decodeKey never see them unset through a normal call path.
        initKeys();
        sequenceA = 0;
        sequenceB = 1;
        stateA = 0;
        stateB = 1;
        initKeyChars();
        // Trace: stateA is 0 here, so i = 57 and stateB becomes 57 % 128 = 57; the parity value is
        // computed and discarded.
        int i = stateA + 57;
        stateB = i % 128;
        int parity = i % 2;
    }

    /**
     * Returns the shared dispatcher without creating it; flush uses it to reach the handler, so it
     * assumes getDispatcher has already run.
     */
    static EventDispatcher currentDispatcher() {
        // Trace from stateA = 0: i = 87, stateB = 87, after = 87 + 47 = 134, stateA = 134 % 128 =
        // 6.
        int i = stateA + 87;
        int next = stateB = i % 128;
        int parity = i % 2;
        EventDispatcher current = dispatcher;
        int after = next + 47;
        stateA = after % 128;
        // The stored dispatcher is returned when after is even, as in the trace above where after
        // = 134.
        if ((after % 2 != 0 ? 1 : 0) == 0) {
            return current;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static void createDispatcher(Context context) {
        // Callback and listener are resolved before the thread starts; both creators catch
        // name-resolution failures and return default types instead.
        WalletNotificationServiceCallback callback = createCallback(context);
        WalletEventListener listener = createListener(context);
        int[] args = {};
        Object[] result = new Object[1];
        // decodeString reports its output through result[0]; the string is interned before it
        // names the thread.
        decodeString(args, "", false, result);
        String threadName = ((String) result[0]).intern();
        HandlerThread thread = new HandlerThread(threadName);
        // HandlerThread.getLooper only returns a looper for a started thread and waits until that
        // looper exists, so start() must come first.
        thread.start();
        Looper looper = thread.getLooper();
        // Every runnable posted through this handler runs on this one thread in posting order,
        // never on the caller's thread.
        Handler handler = new LooperHandler(looper);
        dispatcher = new EventDispatcher(handler, callback, listener);
        int i = stateA + 1;
        stateB = i % 128;
        if ((i % 2 == 0 ? 25 : 23) != 25) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Lazily creates the shared dispatcher on first use and returns it; the context only matters
     * on that first call, where it is used to resolve the callback and listener names.
     */
    public static EventDispatcher getDispatcher(Context context) {
        int current = stateB;
        int i = current + 9;
        stateA = i % 128;
        int parity = i % 2;
        // dispatcher == null yields 49, which differs from 88, so the creation branch runs exactly
        // when no dispatcher exists yet.
        if ((dispatcher == null ? 49 : 88) != 88) {
            current += 23;
            stateA = current % 128;
            int currentParity = current % 2;
            createDispatcher(context);
        }
        return dispatcher;
    }

    /**
     * Resolves a name through AppUtils.resolveAppName, then instantiates a
     * WalletNotificationServiceCallback by that name; a failure while resolving the name returns a
     * new WalletNotificationHandler instead.
     */
    private static WalletNotificationServiceCallback createCallback(Context context) {
        int i = stateB + 23;
        stateA = i % 128;
        // Odd i gives variant 0 and even i gives 1; the variant only decides whether decodeString
        // reverses its output.
        int variant = i % 2 != 0 ? 0 : 1;
        String serviceName;
        try {
            String key;
            if (variant != 1) {
                int[] args = {};
                Object[] result = new Object[1];
                decodeString(args, "", false, result);
                key = (String) result[0];
            } else {
                int[] args = {};
                Object[] result = new Object[1];
                decodeString(args, "", true, result);
                key = (String) result[0];
            }
            // Any Exception from the decoding or the lookup lands in the catch below, so a missing
            // entry falls back to the local handler type.
            serviceName = AppUtils.resolveAppName(context, key.intern());
        } catch (Exception e) {
            Logger2.logDebug();
            return new WalletNotificationHandler();
        }
        // Trace: if stateA is 20, next = 135 and stateB = 135 % 128 = 7.
        int next = stateA + 115;
        stateB = next % 128;
        int nextParity = next % 2;
        int[] args = {};
        Object[] result = new Object[1];
        decodeString(args, "", true, result);
        // Exceptions from instance creation are not caught here, so they travel up through
        // createDispatcher to getDispatcher's caller.
        return AppUtils.createInstance(WalletNotificationServiceCallback.class, serviceName,
                ((String) result[0]).intern());
    }

    /**
     * Resolves a listener name like createCallback does; a failure there returns a fresh
     * DefaultWalletEventListener, and a failure creating the resolved type retries with the
     * default listener type.
     */
    private static WalletEventListener createListener(Context context) {
        int i = stateB + 123;
        stateA = i % 128;
        int parity = i % 2;
        String listenerName;
        try {
            int[] args = {};
            Object[] result = new Object[1];
            decodeString(args, "", true, result);
            listenerName = AppUtils.resolveAppName(context, ((String) result[0]).intern());
        } catch (Exception e) {
            Logger2.logDebug();
            return new DefaultWalletEventListener();
        }
        // Both updates start from the same stateB, so the second overwrites the first: with stateB
        // = 10, stateA becomes 109 and then 65.
        int current = stateB;
        int next = current + 99;
        stateA = next % 128;
        int nextParity = next % 2;
        int after = current + 55;
        stateA = after % 128;
        int afterParity = after % 2;
        try {
            int[] args = {};
            Object[] result = new Object[1];
            decodeString(args, "", true, result);
            // The requested type is WalletEventListener; the catch below retries with the default
            // type under the same listenerName.
            return AppUtils.createInstance(WalletEventListener.class, listenerName, ((String) result[0]).intern());
        } catch (Exception e) {
            // fall back to the default listener class
            int[] args = {};
            // Unlike the first attempt, this fallback has no catch, so an exception here leaves
            // createListener.
            Object[] result = new Object[1];
            decodeString(args, "", true, result);
            return AppUtils.createInstance(DefaultWalletEventListener.class, listenerName,
                    ((String) result[0]).intern());
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(int[] args, String str, boolean reverse, Object[] result) {
        // The whole body sits in one try so any Throwable, including checked reflection and
        // encoding exceptions, leaves through rethrow without a throws clause.
        try {
            Object raw = str;
            int i = sequenceA + 123;
            sequenceB = i % 128;
            // i % 2 == 0 yields 11, so the decode body runs only when i is odd.
            if ((i % 2 == 0 ? 11 : 23) == 23) {
                // A non-null str is converted to bytes that act as per-character flags; a null str
                // leaves flags null and the chaining stage below is skipped.
                byte[] flags = (byte[]) ((str != null ? 0 : 1) != 1 ? str.getBytes("") : raw);
                Offset offset = new Offset();
                // args holds, in order, the slice start, slice length, shift amount and rotation
                // count, so it must have at least four entries.
                int start = args[0];
                int length = args[1];
                int shift = args[2];
                int rotation = args[3];
                char[] source = keyChars;
                // When keyChars is set, the mapping works on a fresh array and keyChars itself is
                // never changed.
                if ((source != null ? 1 : 0) == 1) {
                    int next = sequenceA + 97;
                    sequenceB = next % 128;
                    int parity = next % 2;
                    int sourceLength = source.length;
                    char[] decoded = new char[sourceLength];
                    // Each source character is passed as an int to a static method and replaced by
                    // the Character it returns.
                    for (int j = 0; j < sourceLength; j++) {
                        char ch = source[j];
                        char converted;
                        try {
                            Object[] callArgs = {(int) ch};
                            // The reflective Method is looked up once per process under a fixed
                            // integer key and reused from PayloadLoader.methodCache afterwards.
                            Object method = PayloadLoader.methodCache.get(391017094);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class loaded = (Class) PayloadLoader.loadClass((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 81,
                                        18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) (MotionEvent.axisFromString("") + 38530));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] nameResult = new Object[1];
                                // decodeKey supplies the method name; the three byte arguments
                                // decide its start offset, first value and length.
                                decodeKey(zero, same, (byte) same, nameResult);
                                method = loaded.getMethod((String) nameResult[0], int.class);
                                PayloadLoader.methodCache.put(391017094, method);
                            }
                            // The receiver is null, so the looked-up method must be static; the
                            // returned Character is unboxed into converted.
                            converted = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            // Reflection wraps the target's exception, so the cause is rethrown
                            // when present and callers see the original failure.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[j] = converted;
                    }
                    source = decoded;
                }
                char[] chars = new char[length];
                // Copies length characters starting at start; start + length must not exceed the
                // mapped array's length or arraycopy throws.
                System.arraycopy(source, start, chars, 0, length);
                if (flags != null) {
                    char[] mixed = new char[length];
                    offset.index = 0;
                    // previous begins at the zero character, so the first position is combined
                    // with nothing produced earlier.
                    char previous = '\0';
                    while (offset.index < length) {
                        // A flag byte equal to 1 routes the character through one cached method;
                        // any other byte value routes it through a second one.
                        if ((flags[offset.index] == 1 ? 98 : 81) != 81) {
                            int next = sequenceB + 105;
                            sequenceA = next % 128;
                            int parity = next % 2;
                            int position = offset.index;
                            char current = chars[offset.index];
                            char converted;
                            try {
                                Object[] callArgs = new Object[2];
                                // Both methods take the current character first and the previously
                                // produced character second.
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = PayloadLoader.methodCache.get(86460742);
                                if (method == null) {
                                    method = ((Class) PayloadLoader.loadClass(19
                                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            11 - TextUtils.getOffsetBefore("", 0),
                                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 56014)))
                                            .getMethod("", int.class, int.class);
                                    PayloadLoader.methodCache.put(86460742, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Output goes to mixed at the original position, so chars stays
                            // unchanged while the loop runs.
                            mixed[position] = converted;
                        } else {
                            int position = offset.index;
                            char current = chars[offset.index];
                            char converted;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = PayloadLoader.methodCache.get(695435583);
                                if (method == null) {
                                    int classId = 196 - Drawable.resolveOpacity(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class loaded = (Class) PayloadLoader.loadClass(classId,
                                            12
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) (11264 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] nameResult = new Object[1];
                                    decodeKey(zero, one, (byte) (one - 1), nameResult);
                                    method = loaded.getMethod((String) nameResult[0], int.class, int.class);
                                    PayloadLoader.methodCache.put(695435583, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[position] = converted;
                        }
                        // Feeding the produced character forward chains the positions: changing
                        // one output character changes every later one.
                        previous = mixed[offset.index];
                        try {
                            Object[] callArgs = new Object[2];
                            // The same Offset is passed as both arguments; the loop depends on
                            // this call to move offset.index, since nothing else in the loop
                            // changes it.
                            callArgs[1] = offset;
                            callArgs[0] = offset;
                            Object method = PayloadLoader.methodCache.get(861138337);
                            if (method == null) {
                                int classId = (byte) KeyEvent.getModifierMetaStateMask() + 354;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class loaded = (Class) PayloadLoader.loadClass(classId,
                                        10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                                byte zero = (byte) 0;
                                byte two = (byte) (zero + 2);
                                Object[] nameResult = new Object[1];
                                decodeKey(zero, two, (byte) (two - 2), nameResult);
                                // Unlike the two mapping methods, this one takes two Object
                                // parameters and its return value is ignored.
                                method = loaded.getMethod((String) nameResult[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(861138337, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // flags is indexed up to length - 1, so it must hold at least length bytes.
                    chars = mixed;
                }
                // Left rotation by rotation places: with length 5 and rotation 2, split = 3,
                // copy[0..1] moves to chars[3..4] and copy[2..4] to chars[0..2], so abcde becomes
                // cdeab.
                if (rotation > 0) {
                    int next = sequenceB + 93;
                    sequenceA = next % 128;
                    int parity = next % 2;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // rotation above length makes split negative and arraycopy throws, so rotation
                    // must stay within 1..length here.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Runs after the rotation, so the two steps do not commute: abcde rotated by 2 and
                // then reversed gives baedc.
                if (reverse) {
                    int next = sequenceA + 91;
                    sequenceB = next % 128;
                    char[] reversed;
                    int index;
                    // Both branches allocate the same array and start at 0; parity only decides
                    // the statement order.
                    if (next % 2 == 0) {
                        reversed = new char[length];
                        index = 0;
                    } else {
                        index = 0;
                        reversed = new char[length];
                    }
                    while (true) {
                        offset.index = index;
                        if (offset.index >= length) {
                            break;
                        }
                        // Position k takes the character from position length - k - 1, so abc
                        // becomes cba.
                        reversed[offset.index] = chars[length - offset.index - 1];
                        index = offset.index + 1;
                    }
                    chars = reversed;
                }
                // Each character is lowered by the shift amount: with shift 3, the character d
                // becomes a.
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        offset.index = index;
                        if (offset.index >= length) {
                            break;
                        }
                        int next = sequenceA + 89;
                        sequenceB = next % 128;
                        int parity = next % 2;
                        // args[2] is the same value as shift, read again on every pass.
                        chars[offset.index] = (char) (chars[offset.index] - args[2]);
                        index = offset.index + 1;
                    }
                }
                String decodedString = new String(chars);
                int next = sequenceB + 89;
                sequenceA = next % 128;
                if ((next % 2 != 0 ? 24 : 87) != 87) {
                    try {
                        int trap = 14 / 0;
                        result[0] = decodedString;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // The decoded string reaches the caller only through result[0]; nothing is
                // returned.
                result[0] = decodedString;
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; writing throw in front only tells the compiler this path
            // ends.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from keyBytes into result[0].
    private static void decodeKey(int offsetBase, int valueBase, byte size, Object[] result) {
        // Every caller in this class passes 0 as offsetBase and size, so position is 4, length is
        // 1, and value is 100 minus valueBase.
        int position = 4 - offsetBase * 4;
        int value = 100 - valueBase;
        // Output length is always odd: size 0 gives 1 byte, size 2 would give 5.
        int length = size * 2 + 1;
        byte[] key = keyBytes;
        byte[] bytes = new byte[length];
        int index;
        if (key == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = -position + value;
            position = nextPosition;
        } else {
            index = 0;
        }
        // Each pass stores the current value as a byte, then subtracts the next key byte: value
        // 100 and delta 3 give 97 for the next position.
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            // The loop ends right after storing the length-th byte, so it reads length - 1 key
            // bytes; with length 1 it never touches keyBytes.
            if (nextIndex == length) {
                // This String constructor uses its second argument as the high byte of each char,
                // so with 0 every char equals its byte read unsigned, 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[position];
            position++;
            index = nextIndex;
            value = -delta + value;
        }
    }

    /**
     * Runs from the static initializer before any other code of the class.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyMask = 125;
    }

    /**
     * Runs from the static initializer after the counters are reset.
     */
    static void initKeyChars() {
        keyChars = new char[]{};
    }

    /**
     * The cast to T is unchecked and erased, so the Throwable is thrown as-is while the compiler
     * treats it as unchecked; the RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Turns wallet events into runnables that call the callback and usually the listener on the
     * handler thread, deferring some until flush() and posting others at once.
     */
    public static final class EventDispatcher {
        private static long clock;
        private static int stateB;
        /**
         * Static, so the ready flag and the queue are shared by every instance of this class, not
         * held per dispatcher.
         */
        private static boolean ready;
        /**
         * Runnables deferred before the dispatcher is ready; flush posts and clears them, and
         * nothing else removes entries.
         */
        private static final List<Runnable> queue;
        private static int stateA;
        /**
         * Handler on the dispatcher's own thread; dispatch posts immediate runnables here.
         */
        private final Handler handler;
        private final WalletNotificationServiceCallback callback;
        private final WalletEventListener listener;

        static {
            // Trace: stateA starts as 1 and stateB as 0, so i = 71 and stateA becomes 71.
            stateA = 1;
            initClock();
            // The returned CPU time is discarded.
            android.os.Process.getElapsedCpuTime();
            ready = false;
            queue = new ArrayList<>();
            int i = stateB + 71;
            stateA = i % 128;
            int parity = i % 2;
        }

        /**
         * Private, so the shown code builds instances only through
         * WalletManager2.createDispatcher.
         */
        private EventDispatcher(Handler handler,
                                WalletNotificationServiceCallback callback,
                                WalletEventListener listener) {
            this.handler = handler;
            this.callback = callback;
            this.listener = listener;
        }

        // Marks the dispatcher ready and posts every queued runnable.
        public final synchronized void flush() {
            // Trace from stateA = 1: i = 80, stateB = 80, and the flush work runs because i is
            // even.
            int current = stateA;
            int i = current + 79;
            stateB = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                // When already ready there is nothing queued to release and the call returns
                // without change.
                if (!ready) {
                    current += 63;
                    stateB = current % 128;
                    List<Runnable> pending;
                    // Both branches log, set ready and take the queue; the parity test changes
                    // nothing observable here.
                    if ((current % 2 != 0 ? 60 : 80) != 80) {
                        Logger2.logDebug();
                        ready = true;
                        pending = queue;
                    } else {
                        Logger2.logDebug();
                        ready = true;
                        pending = queue;
                    }
                    // Posts through the shared dispatcher's handler rather than this.handler; with
                    // the single instance these are the same handler.
                    for (Runnable runnable : pending) {
                        WalletManager2.currentDispatcher().handler.post(runnable);
                    }
                    // Cleared only after every entry is posted, and under the lock, so a deferred
                    // dispatch cannot slip in between posting and clearing.
                    queue.clear();
                }
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Sets ready back to false so later deferred events queue again until the next flush;
         * already-queued entries are kept.
         */
        public final synchronized void reset() {
            boolean wasReady = ready;
            int fallback = 0;
            // wasReady true yields 0, which differs from 1, so the reset branch runs only when the
            // dispatcher is ready.
            if ((wasReady ? 0 : 1) != 1) {
                int next = stateA + 31;
                stateB = next % 128;
                int parity = next % 2;
                Logger2.logDebug();
                ready = false;
            }
            int end = stateB + 105;
            stateA = end % 128;
            if ((end % 2 != 0 ? 1 : fallback) != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Deferred runnables wait in the queue until flush(); others are posted at once.
        private synchronized void dispatch(Runnable runnable, boolean deferUntilReady) {
            // Trace: with stateA = 10, i = 51 and stateB becomes 51.
            int i = stateA + 41;
            int next = i % 128;
            stateB = next;
            int parity = i % 2;
            // Non-deferred runnables skip this block and go straight to the handler below.
            if (deferUntilReady) {
                next += 85;
                stateA = next % 128;
                int nextParity = next % 2;
                int one = 1;
                if ((nextParity == 0 ? 0 : 1) != 1) {
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Not ready yields 1, so the runnable is queued; when ready it falls through and
                // is posted like an immediate one.
                if ((ready ? 0 : one) != 0) {
                    Logger2.logDebug();
                    // No size limit applies; queued runnables and the contexts they capture stay
                    // held until flush clears the queue.
                    queue.add(runnable);
                    int end = stateB + 89;
                    stateA = end % 128;
                    if ((end % 2 == 0 ? 35 : 7) != 35) {
                        return;
                    }
                    try {
                        int trap = 11 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            Logger2.logDebug();
            // Posted runnables run later on the handler thread; exceptions they throw surface
            // there, not in the method that dispatched them.
            this.handler.post(runnable);
        }

        /**
         * Deferred event: the callback and then the listener are told the wallet loaded, once the
         * dispatcher is ready.
         */
        public final void onWalletLoaded(Context context) {
            int i = stateB + 47;
            stateA = i % 128;
            // Both lambdas have the same body, so the parity test only chooses between equivalent
            // runnables.
            dispatch((i % 2 == 0 ? 75 : 38) != 38 ? (() -> {
                int next = stateA + 79;
                stateB = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    // The callback is always told before the listener within each runnable.
                    callback.onWalletLoaded(context);
                    listener.onWalletLoaded(context);
                    int after = stateB + 83;
                    stateA = after % 128;
                    if ((after % 2 == 0 ? 31 : 55) != 31) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                callback.onWalletLoaded(context);
                listener.onWalletLoaded(context);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }) : () -> {
                int next = stateA + 79;
                stateB = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    callback.onWalletLoaded(context);
                    listener.onWalletLoaded(context);
                    int after = stateB + 83;
                    stateA = after % 128;
                    if ((after % 2 == 0 ? 31 : 55) != 31) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                callback.onWalletLoaded(context);
                listener.onWalletLoaded(context);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }, true);
        }

        /**
         * The only event whose deferral depends on the counter: an even i posts at once, an odd i
         * waits for flush.
         */
        public final void onSettingsUpdated(Context context) {
            int i = stateB + 103;
            stateA = i % 128;
            Runnable runnable;
            boolean defer;
            // Trace: with stateB = 1, i = 104, which is even, so the first runnable is chosen with
            // defer = false.
            if ((i % 2 == 0 ? 74 : 11) != 11) {
                runnable = () -> {
                    int next = stateB + 61;
                    stateA = next % 128;
                    if ((next % 2 == 0 ? 1 : 0) != 1) {
                        // The listener's method name differs from the callback's, though both
                        // receive the same context.
                        callback.onSettingsUpdated(context);
                        listener.onWalletSettingUpdated(context);
                        int after = stateA + 33;
                        stateB = after % 128;
                        int afterParity = after % 2;
                        return;
                    }
                    callback.onSettingsUpdated(context);
                    listener.onWalletSettingUpdated(context);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                };
                defer = false;
            } else {
                runnable = () -> {
                    int next = stateB + 61;
                    stateA = next % 128;
                    if ((next % 2 == 0 ? 1 : 0) != 1) {
                        callback.onSettingsUpdated(context);
                        listener.onWalletSettingUpdated(context);
                        int after = stateA + 33;
                        stateB = after % 128;
                        int afterParity = after % 2;
                        return;
                    }
                    callback.onSettingsUpdated(context);
                    listener.onWalletSettingUpdated(context);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                };
                defer = true;
            }
            dispatch(runnable, defer);
        }

        /**
         * Deferred event sent to the listener alone; the callback is not told of product updates.
         */
        public final void onProductsUpdated(Context context) {
            int i = stateA + 65;
            stateB = i % 128;
            dispatch((i % 2 != 0 ? 0 : 1) != 0 ? (() -> {
                int next = stateA + 73;
                stateB = next % 128;
                if ((next % 2 != 0 ? 59 : 1) != 59) {
                    // Both branches make the same listener call; they differ only in what follows
                    // it.
                    listener.onWalletProductsUpdated(context);
                } else {
                    listener.onWalletProductsUpdated(context);
                    try {
                        int trap = 80 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }) : () -> {
                int next = stateA + 73;
                stateB = next % 128;
                if ((next % 2 != 0 ? 59 : 1) != 59) {
                    listener.onWalletProductsUpdated(context);
                } else {
                    listener.onWalletProductsUpdated(context);
                    try {
                        int trap = 80 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }, true);
            int end = stateA + 5;
            stateB = end % 128;
            int endParity = end % 2;
        }

        /**
         * Immediate event: notifyCountersUpdated runs on the handler thread without waiting for
         * flush.
         */
        public final void onCountersUpdated(Context context) {
            int i = stateA + 17;
            stateB = i % 128;
            int parity = i % 2;
            dispatch(() -> notifyCountersUpdated(context), false);
            int end = stateB + 57;
            stateA = end % 128;
            if ((end % 2 == 0 ? 25 : 56) != 25) {
                return;
            }
            try {
                int trap = 7 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Tells the callback first and then the listener, on the handler thread.
         */
        private void notifyCountersUpdated(Context context) {
            int i = stateA + 47;
            stateB = i % 128;
            int parity = i % 2;
            callback.onCountersUpdated(context);
            listener.onWalletCountersUpdated(context);
            int end = stateB + 25;
            stateA = end % 128;
            int endParity = end % 2;
        }

        /**
         * Deferred event sent to the callback alone; the listener is not told.
         */
        public final void onCardsUpdated(Context context) {
            int i = stateB + 93;
            stateA = i % 128;
            int parity = i % 2;
            dispatch(() -> {
                int next = stateB + 35;
                stateA = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    callback.onCardsUpdated(context);
                    return;
                }
                callback.onCardsUpdated(context);
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }, true);
            int end = stateB + 87;
            stateA = end % 128;
            int endParity = end % 2;
        }

        /**
         * Deferred event for the callback only. The lambda captures the aid string and the list
         * reference, not a copy, so the callback sees the list as it is when the runnable runs.
         */
        public final void onEmvApplicationActivationRequired(Context context,
                                                             String aid,
                                                             List<EmvApplicationActivationMethod> act) {
            int i = stateA + 109;
            stateB = i % 128;
            int parity = i % 2;
            dispatch(() -> {
                int next = stateB + 27;
                stateA = next % 128;
                if ((next % 2 == 0 ? 94 : 83) == 83) {
                    callback.onEmvApplicationActivationRequired(context, aid, act);
                    return;
                }
                callback.onEmvApplicationActivationRequired(context, aid, act);
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }, true);
            int end = stateA + 81;
            stateB = end % 128;
            if ((end % 2 != 0 ? 56 : 88) == 88) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Callback only; runs on the handler thread once dispatched.
         */
        private void notifyEmvApplicationCredentialsUpdated(Context context) {
            int i = stateB + 25;
            stateA = i % 128;
            int parity = i % 2;
            callback.onEmvApplicationCredentialsUpdated(context);
            int end = stateA + 55;
            stateB = end % 128;
            int endParity = end % 2;
        }

        /**
         * Deferred event; both candidate lambdas call notifyEmvApplicationCredentialsUpdated, so
         * the choice has no effect.
         */
        public final void onEmvApplicationCredentialsUpdated(Context context) {
            int i = stateB + 59;
            stateA = i % 128;
            dispatch((i % 2 == 0 ? 1 : 0) != 0
                    ? (() -> notifyEmvApplicationCredentialsUpdated(context))
                    : () -> notifyEmvApplicationCredentialsUpdated(context), true);
            int end = stateB + 7;
            stateA = end % 128;
            int endParity = end % 2;
        }

        /**
         * Immediate event: both branches build the same runnable with defer false, passing the
         * reason unchanged to the callback and the listener.
         */
        public final void onWalletLocked(Context context, WalletLockReason reason) {
            int i = stateA + 35;
            stateB = i % 128;
            Runnable runnable;
            boolean defer;
            if ((i % 2 != 0 ? 68 : 87) != 87) {
                runnable = () -> {
                    int next = stateA + 63;
                    stateB = next % 128;
                    int nextParity = next % 2;
                    callback.onWalletLocked(context, reason);
                    listener.onWalletLocked(context, reason);
                    int after = stateB + 101;
                    stateA = after % 128;
                    int afterParity = after % 2;
                };
                defer = false;
            } else {
                runnable = () -> {
                    int next = stateA + 63;
                    stateB = next % 128;
                    int nextParity = next % 2;
                    callback.onWalletLocked(context, reason);
                    listener.onWalletLocked(context, reason);
                    int after = stateB + 101;
                    stateA = after % 128;
                    int afterParity = after % 2;
                };
                defer = false;
            }
            dispatch(runnable, defer);
        }

        /**
         * Immediate event handed to notifyWalletUnlocked on the handler thread.
         */
        public final void onWalletUnlocked(Context context) {
            int i = stateB + 13;
            stateA = i % 128;
            int parity = i % 2;
            dispatch(() -> notifyWalletUnlocked(context), false);
            int end = stateA + 65;
            stateB = end % 128;
            int endParity = end % 2;
        }

        /**
         * Callback first, then listener, in both branches.
         */
        private void notifyWalletUnlocked(Context context) {
            int i = stateA + 103;
            stateB = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                callback.onWalletUnlocked(context);
                listener.onWalletUnlocked(context);
            } else {
                callback.onWalletUnlocked(context);
                listener.onWalletUnlocked(context);
                try {
                    int trap = 93 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Immediate event; the listener's method is onWalletLogout while the callback's is
         * onLogout.
         */
        public final void onLogout(Context context) {
            int i = stateA + 7;
            stateB = i % 128;
            int parity = i % 2;
            dispatch(() -> {
                int next = stateA + 67;
                stateB = next % 128;
                int nextParity = next % 2;
                callback.onLogout(context);
                listener.onWalletLogout(context);
                int after = stateB + 29;
                stateA = after % 128;
                if ((after % 2 == 0 ? 26 : 23) != 26) {
                    return;
                }
                try {
                    int trap = 32 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }, false);
            int end = stateB + 33;
            stateA = end % 128;
            if ((end % 2 != 0 ? 96 : 7) == 96) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Immediate event sent to both the callback and the listener.
         */
        public final void onWalletDeleted(Context context) {
            int i = stateB + 85;
            stateA = i % 128;
            int parity = i % 2;
            dispatch(() -> {
                int next = stateB + 51;
                stateA = next % 128;
                if ((next % 2 == 0 ? 18 : 85) == 85) {
                    callback.onWalletDeleted(context);
                    listener.onWalletDeleted(context);
                    return;
                }
                callback.onWalletDeleted(context);
                listener.onWalletDeleted(context);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }, false);
            int end = stateB + 1;
            stateA = end % 128;
            int endParity = end % 2;
        }

        /**
         * Immediate event sent to the callback and then the listener.
         */
        public final void onCustomerCredentialsReset(Context context) {
            int i = stateA + 83;
            stateB = i % 128;
            int parity = i % 2;
            dispatch(() -> {
                int next = stateA + 13;
                stateB = next % 128;
                int nextParity = next % 2;
                callback.onCustomerCredentialsReset(context);
                listener.onCustomerCredentialsReset(context);
                int after = stateB + 125;
                stateA = after % 128;
                int afterParity = after % 2;
            }, false);
            int end = stateA + 7;
            stateB = end % 128;
            if ((end % 2 == 0 ? 1 : 0) == 1) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Immediate event; the Date is captured by reference, so changes made to it before the
         * runnable runs are what both receivers see.
         */
        public final void onSunsetScheduled(Context context, Date date) {
            int i = stateA + 53;
            stateB = i % 128;
            int parity = i % 2;
            dispatch(() -> {
                int next = stateB + 77;
                stateA = next % 128;
                if ((next % 2 == 0 ? 0 : 1) == 1) {
                    callback.onSunsetScheduled(context, date);
                    listener.onAppSunsetScheduled(context, date);
                    return;
                }
                callback.onSunsetScheduled(context, date);
                listener.onAppSunsetScheduled(context, date);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }, false);
            int end = stateA + 91;
            stateB = end % 128;
            if ((end % 2 == 0 ? 1 : 0) != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Immediate event; the callback's method is onLostEligibility and the listener's is
         * onDeviceEligibilityLost.
         */
        public final void onDeviceEligibilityLost(Context context) {
            int i = stateA + 113;
            stateB = i % 128;
            dispatch((i % 2 != 0 ? 56 : 86) != 86 ? (() -> {
                int next = stateA + 95;
                stateB = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    callback.onLostEligibility(context);
                    listener.onDeviceEligibilityLost(context);
                } else {
                    callback.onLostEligibility(context);
                    listener.onDeviceEligibilityLost(context);
                    try {
                        int trap = 47 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }) : () -> {
                int next = stateA + 95;
                stateB = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    callback.onLostEligibility(context);
                    listener.onDeviceEligibilityLost(context);
                } else {
                    callback.onLostEligibility(context);
                    listener.onDeviceEligibilityLost(context);
                    try {
                        int trap = 47 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }, false);
            int end = stateA + 21;
            stateB = end % 128;
            int endParity = end % 2;
        }

        /**
         * Runs from EventDispatcher's static initializer, before ready and queue are set.
         */
        static void initClock() {
            clock = 6356854708629838663L;
        }
    }
}
