/*
 * Runs the passcode stage of a wallet-lock session on a worker thread and records in shared
 * preferences that a passcode flow is running. peekService creates the WalletLockManager and a
 * HandlerThread, waits 1.1 seconds on that thread, then opens the lock with this gate as its
 * SessionListener. The callbacks then drive the rest: onStart and onFinish toggle the active flag,
 * and onRequest either forwards the result at once or sets the preference flag and starts a
 * TokenLoader or WidgetProvider passcode command. Each terminal path reports to the JobListener,
 * releases the lock if one exists and quits the worker, so peekService must run before any of
 * them, since worker is null until then. The preference file name, key and thread name are built
 * at run time by the private decode routines, and the static values(Context) reads the same flag
 * from the same file.
 */
package app.lockout;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec2.IntBox;
import app.codec2.IntOps;
import app.log.Logger2;
import app.log.LooperHandler;
import app.wallet2.SessionListener;
import app.wallet2.WalletLockManager;
import app.emv.format.WalletManager2;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.batch.ActionBatch;
import app.receiver2.ConnectionConfig;
import app.keypad.AuthError;
import app.state.StateProvider;
import app.passcode8.WidgetProvider;
import app.recent.TokenLoader;
import app.reflect.PayloadLoader;
import ui.passcode.ActionSet;
import ui.passcode.PasscodeCommand;

/**
 * Runs the passcode flow for one mode on a worker thread and keeps a flag
 * in shared preferences while the flow is in progress.
 */
public final class PreferenceGate implements SessionListener {
    /** Reports the end of the flow back to the caller. */
    public interface JobListener {
        /**
         * Receives the final Response2, the gate that produced it and the batch; paths that have
         * no batch of their own pass a new empty ActionBatch.
         */
        void onJobEnd(Response2 response,
                      PreferenceGate gate,
                      ActionBatch batch);
    }

    /**
     * Used to open the preference file, to build the WalletLockManager and the passcode command,
     * and is passed to the lock's open call.
     */
    private final Context context;
    private final JobListener listener;
    /**
     * Chooses the flow: onReceive forwards results directly while active, valueOf selects
     * TokenLoader, and any other value selects WidgetProvider.
     */
    private final ActionSet mode;
    /**
     * Passed unchanged to whichever passcode command onRequest builds.
     */
    private final ActionType authMethod;
    private final String prefsName;
    /**
     * Opened once in the constructor under a decoded name that has the same length as the one
     * values(Context) uses, so both read and write one file.
     */
    private final SharedPreferences prefs;
    /**
     * Created lazily by peekService and released on every terminal path that finds it non-null.
     */
    private WalletLockManager walletLock;
    /**
     * Started by peekService; every terminal path calls quitSafely on it, so it must exist before
     * any callback arrives.
     */
    private HandlerThread worker;
    /**
     * Set by onRequest when a passcode flow starts; getLastUserPresentEvent resets it if present.
     */
    private PasscodeCommand passcodeCommand;
    /**
     * True between onStart and onFinish; onRequest reads it to decide whether an onReceive gate
     * can skip the passcode step.
     */
    private boolean active;
    /**
     * Step table that decodeBytes walks when it has to produce more than one byte; filled by
     * initTables.
     */
    public static byte[] decodeTable;
    public static int decodeSeed;
    /**
     * Source of the decodeKeyed subkeys; each entry passes through a reflected int function before
     * use.
     */
    private static int[] decodeKeys;
    /**
     * removeKey and initKey feed the first half of each decodeString round, and pressKey and
     * customKey feed the second; removeKey and pressKey are XORed with a long constant and cut
     * back to a char before use.
     */
    private static char removeKey;
    private static char pressKey;
    private static char initKey;
    private static char customKey;
    private static int guardCounter;
    private static int guardIndex;
    private static int tickA;
    private static int tickB;

    static {
        // Tables are filled before keys, and both run when the class initialises, before any
        // instance exists, because the constructor already decodes the preference file name.
        initTables();
        guardCounter = 0;
        guardIndex = 1;
        tickA = 0;
        tickB = 1;
        initKeys();
        android.os.Process.getThreadPriority(0);
        SystemClock.uptimeMillis();
        tickA = (tickB + 103) % 128;
        if (tickA % 2 != 0) {
            int trap = 77 / 0;
        }
    }

    /**
     * Static accessor that lets the anonymous passcode listener built in onRequest reach this
     * gate's worker thread.
     */
    static HandlerThread getWorker(PreferenceGate gate) {
        tickA = (tickB + 17) % 128;
        HandlerThread worker = gate.worker;
        if (tickA % 2 == 0) {
            return worker;
        }
        throw null;
    }

    /**
     * Static accessor that gives the anonymous passcode listener the gate's wallet lock so it can
     * release it.
     */
    static WalletLockManager getWalletLock(PreferenceGate gate) {
        tickA = (tickB + 73) % 128;
        WalletLockManager walletLock = gate.walletLock;
        tickA = (tickB + 85) % 128;
        if (tickA % 2 == 0) {
            return walletLock;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Static accessor for the gate's context; the listener calls it before releasing the lock and
     * ignores the result.
     */
    static Context getContext(PreferenceGate gate) {
        tickA = (tickB + 109) % 128;
        Context context = gate.context;
        tickB = (tickA + 73) % 128;
        return context;
    }

    /**
     * Static accessor the passcode listener uses to report the final result to the gate's
     * JobListener.
     */
    static JobListener getListener(PreferenceGate gate) {
        tickA = (tickB + 105) % 128;
        JobListener listener = gate.listener;
        if (tickA % 2 != 0) {
            int trap = 29 / 0;
        }
        return listener;
    }

    /**
     * Writes the in-progress flag through persist, with the value picked by the parity of tickB;
     * the passcode listener calls it before reporting.
     */
    static void clearFlag(PreferenceGate gate) {
        tickB = (tickA + 91) % 128;
        if (tickB % 2 == 0) {
            gate.persist(true);
        } else {
            gate.persist(false);
        }
    }

    /**
     * Package-private; stores the collaborators and opens the preference file at once, so the
     * first persist call needs no further setup.
     */
    PreferenceGate(Context context,
                   JobListener listener,
                   ActionSet mode,
                   String prefsName,
                   ActionType authMethod) {
        this.context = context;
        this.listener = listener;
        this.mode = mode;
        this.prefsName = prefsName;
        this.authMethod = authMethod;
        // The packed position for a child sets the top bit of the long, so the value is negative,
        // its sign is -1 and nameLength is 46 - (-1) = 47, the same length values(Context)
        // computes.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int nameLength = 46 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeString("", nameLength, decoded);
        // Opened in private mode, so only this application's processes share the file.
        this.prefs = context.getSharedPreferences(((String) decoded[0]).intern(), Context.MODE_PRIVATE);
    }

    /**
     * Starts a worker thread that waits 1.1s and then hands this gate to
     * the wallet lock manager.
     */
    final synchronized void peekService() {
        tickA = (tickB + 45) % 128;
        if (tickA % 2 == 0) {
            Logger2.peekService();
            // Lazy creation lets a repeated call reuse the same lock manager instead of creating a
            // second one.
            if (walletLock == null) {
                walletLock = new WalletLockManager(context);
            }
            int[] encoded = {};
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume returns 0.0f, so the sign term is 0 and the thread name is
            // decoded with length 17.
            int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
            Object[] decoded = new Object[1];
            decodeKeyed(encoded, nameLength, decoded);
            String threadName = ((String) decoded[0]).intern();
            (worker = new HandlerThread(threadName)).start();
            Looper looper = worker.getLooper();
            // The posted task runs on the worker thread, so the 1.1 second wait and the open call
            // never block the caller of peekService.
            new LooperHandler(looper).post(() -> {
                tickB = (tickA + 101) % 128;
                try {
                    Thread.sleep(1100L);
                    tickA = (tickB + 107) % 128;
                } catch (InterruptedException e) {
                    Logger2.peekService();
                    Response2 fail = new Response2(AccessState.valueOf);
                    fail.valueOf(EventType.getDataDir);
                    listener.onJobEnd(fail, this, new ActionBatch());
                    worker.quitSafely();
                }
                // Passing this gate as the listener is what routes the lock's onStart, onRequest,
                // onFinish, onResponse and onConnect callbacks back into this class.
                walletLock.open(context, this, new StateProvider(), null, null);
                Logger2.peekService();
            });
            tickA = (tickB + 93) % 128;
            if (tickA % 2 == 0) {
                return;
            }
            ((Object) null).hashCode();
            throw null;
        }
        Logger2.peekService();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Stops the flow: resets the passcode command, clears the flag and
     * reports the end to the listener.
     */
    final synchronized void getLastUserPresentEvent() {
        Logger2.peekService();
        // Reads the field into a local so the null check and the reset act on the same reference.
        PasscodeCommand passcodeCommand = this.passcodeCommand;
        if (passcodeCommand != null) {
            tickB = (tickA + 39) % 128;
            passcodeCommand.resetPasscode();
        }
        // The flag is cleared before the listener hears about the end, so a values(Context) call
        // made from inside onJobEnd already reads false.
        persist(false);
        // The stop result combines AccessState.onDigitPressed with EventType.getObbDir and carries
        // an empty batch.
        Response2 finished = new Response2(AccessState.onDigitPressed);
        finished.valueOf(EventType.getObbDir);
        listener.onJobEnd(finished, this, new ActionBatch());
        WalletLockManager walletLock = this.walletLock;
        if (walletLock != null) {
            tickB = (tickA + 105) % 128;
            walletLock.release();
        }
        // Relies on peekService having created the worker; quitSafely lets messages already due
        // finish before the looper stops.
        worker.quitSafely();
    }

    /**
     * Chooses between two paths: an active gate in onReceive mode forwards the lock's result and
     * batch directly, while every other case starts a passcode command that reports through its
     * own listener.
     */
    @Override
    public final void onRequest(WalletManager2 manager, Response2 result, ActionBatch batch) {
        if (active) {
            tickB = (tickA + 3) % 128;
            if (tickB % 2 == 0) {
                throw null;
            }
            // The direct path never touches the preference flag, because no passcode flow starts
            // on it.
            if (mode == ActionSet.onReceive) {
                tickA = (tickB + 97) % 128;
                Logger2.peekService();
                // Forwards the lock manager's own result and batch unchanged instead of building a
                // new Response2.
                listener.onJobEnd(result, this, batch);
                WalletLockManager walletLock = this.walletLock;
                if (walletLock != null) {
                    tickB = (tickA + 41) % 128;
                    if (tickB % 2 == 0) {
                        walletLock.release();
                        int trap = 87 / 0;
                    } else {
                        walletLock.release();
                    }
                }
                worker.quitSafely();
                tickA = (tickB + 83) % 128;
                if (tickA % 2 == 0) {
                    return;
                }
                ((Object) null).hashCode();
                throw null;
            }
        }

        // Set the flag while the passcode flow runs.
        Logger2.peekService();
        // Written before the passcode command is created, so the flag is already set by the time
        // onDigitPressed runs.
        persist(true);
        PreferenceGate gate = this;
        // Both callbacks end the flow the same way: write the flag, report the result and task to
        // the gate's listener, release the lock if present and quit the worker.
        PasscodeCommand.PasscodeListener passcodeListener = new PasscodeCommand.PasscodeListener() {
            private static int counterA = 1;
            private static int counterB;

            @Override
            public final void peekService(Response2 authResult, ActionBatch task) {
                Logger2.peekService();
                clearFlag(gate);
                getListener(gate).onJobEnd(authResult, gate, task);
                if (getWalletLock(gate) != null) {
                    counterB = (counterA + 5) % 128;
                    WalletLockManager lock = getWalletLock(gate);
                    getContext(gate);
                    lock.release();
                    counterB = (counterA + 107) % 128;
                }
                getWorker(gate).quitSafely();
            }

            @Override
            public final void getLastUserPresentEvent(Response2 authResult, ActionBatch task) {
                counterA = (counterB + 51) % 128;
                Logger2.peekService();
                clearFlag(gate);
                getListener(gate).onJobEnd(authResult, gate, task);
                if (getWalletLock(gate) != null) {
                    counterA = (counterB + 23) % 128;
                    if (counterA % 2 == 0) {
                        WalletLockManager lock = getWalletLock(gate);
                        getContext(gate);
                        lock.release();
                        int trap = 8 / 0;
                    } else {
                        WalletLockManager lock = getWalletLock(gate);
                        getContext(gate);
                        lock.release();
                    }
                }
                getWorker(gate).quitSafely();
            }
        };
        // ActionSet.valueOf selects TokenLoader and any other mode selects WidgetProvider; both
        // receive the same context, listener, manager and authMethod.
        if (mode == ActionSet.valueOf) {
            passcodeCommand = new TokenLoader(context, passcodeListener, manager, authMethod);
        } else {
            passcodeCommand = new WidgetProvider(context, passcodeListener, manager, authMethod);
        }
        // Starts the command; keeping it in the field lets getLastUserPresentEvent reset it if the
        // flow is stopped from outside.
        passcodeCommand.onDigitPressed();
    }

    /** Clears the flag and reports the given response. */
    @Override
    public final void onResponse(Response2 fail) {
        Logger2.peekService();
        persist(false);
        // No batch exists on this path, so the listener receives a new empty ActionBatch.
        listener.onJobEnd(fail, this, new ActionBatch());
        worker.quitSafely();
        tickB = (tickA + 27) % 128;
    }

    /** Clears the flag and reports the given response. */
    @Override
    public final void onConnect(ConnectionConfig progress, AuthError error, Response2 context) {
        // The progress and error arguments are not used; the parameter named context is a
        // Response2 and is what gets reported, not the Android context field.
        Logger2.peekService();
        persist(false);
        listener.onJobEnd(context, this, new ActionBatch());
        worker.quitSafely();
        tickB = (tickA + 59) % 128;
    }

    /**
     * Marks the session active so a later onRequest in onReceive mode takes the direct path.
     */
    @Override
    public final void onStart() {
        tickB = (tickA + 11) % 128;
        Logger2.peekService();
        active = true;
        tickB = (tickA + 31) % 128;
    }

    /**
     * Clears the active mark, so an onRequest arriving afterwards starts the passcode flow even in
     * onReceive mode.
     */
    @Override
    public final void onFinish() {
        tickA = (tickB + 75) % 128;
        Logger2.peekService();
        active = false;
        tickB = (tickA + 115) % 128;
        if (tickB % 2 == 0) {
            int trap = 58 / 0;
        }
    }

    /**
     * Returns the mode passed to the constructor.
     */
    public final ActionSet valueOf() {
        tickB = (tickA + 115) % 128;
        ActionSet mode = this.mode;
        tickA = (tickB + 79) % 128;
        return mode;
    }

    /**
     * Writes val under a decoded key in the file opened by the constructor.
     */
    private void persist(boolean val) {
        tickB = (tickA + 79) % 128;
        SharedPreferences.Editor editor = prefs.edit();
        int[] encoded = {};
        // ViewConfiguration.getTouchSlop returns a small value, so shifting it right by 8 gives 0
        // and the key length is 17, the same length values(Context) uses.
        int keyLength = 17 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] decoded = new Object[1];
        decodeKeyed(encoded, keyLength, decoded);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read in this process sees the new value right away.
        editor.putBoolean(((String) decoded[0]).intern(), val).apply();
        tickB = (tickA + 75) % 128;
    }

    /** Reads the flag that is set while a passcode flow runs. */
    public static boolean values(Context context) {
        tickA = (tickB + 53) % 128;
        // TextUtils.indexOf of an empty string in an empty string from index 0 returns 0, giving a
        // name length of 47, the same as the constructor's.
        int nameLength = TextUtils.indexOf("", "", 0) + 47;
        Object[] decodedName = new Object[1];
        decodeString("", nameLength, decodedName);
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(((String) decodedName[0]).intern(), Context.MODE_PRIVATE);
        int[] encoded = {};
        // KeyEvent.getDeadChar(0, 0) returns 0, so the key length is 17, matching persist.
        int keyLength = KeyEvent.getDeadChar(0, 0) + 17;
        Object[] decodedKey = new Object[1];
        decodeKeyed(encoded, keyLength, decodedKey);
        // Returns false when the key has never been written, so an app that has not yet run a flow
        // reads the flag as not set.
        boolean bool = sharedPreferences.getBoolean(((String) decodedKey[0]).intern(), false);
        tickA = (tickB + 19) % 128;
        if (tickA % 2 == 0) {
            return bool;
        }
        throw null;
    }

    /** Decodes char pairs in 16 rounds each into out[0]. */
    private static void decodeString(String in, int length, Object[] out) {
        try {
            // Input is read two chars at a time, so its length must be even; length must not
            // exceed it or the final String constructor throws.
            char[] chars;
            if (in == null) {
                chars = null;
            } else {
                guardIndex = (guardCounter + 105) % 128;
                chars = in.toCharArray();
                guardIndex = (guardCounter + 55) % 128;
            }
            IntBox box = new IntBox();
            char[] result = new char[chars.length];
            box.getLastUserPresentEvent = 0;
            char[] pair = new char[2];
            // The pair index is advanced only by the reflected call made after each pair's 16
            // rounds; nothing in this loop increments it directly.
            while (box.getLastUserPresentEvent < chars.length) {
                pair[0] = chars[box.getLastUserPresentEvent];
                pair[1] = chars[box.getLastUserPresentEvent + 1];
                // delta starts at 58224 and drops by 40503 after every round as a plain int, so it
                // becomes negative after the second round and is never wrapped to a char.
                int delta = 58224;
                int round = 0;
                while (true) {
                    // After the sixteenth round the transformed pair is stored at the same
                    // positions it was read from, so the output keeps the input's order.
                    if (round >= 16) {
                        result[box.getLastUserPresentEvent] = pair[0];
                        result[box.getLastUserPresentEvent + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = box;
                            args[0] = box;
                            // Each reflected method is looked up once, stored in
                            // PayloadLoader.methodCache under its integer key and reused on later
                            // calls, which skips the class lookup and getMethod.
                            Object method = PayloadLoader.methodCache.get(-1826043161);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.peekService(TextUtils.indexOf("", "", 0, 0) + 363,
                                        11 - TextUtils.getOffsetBefore("", 0),
                                        (char) (36295 - TextUtils.getTrimmedLength("")));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zero, (byte) (zero | 0x2c), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(-1826043161, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    char second = pair[1];
                    char first = pair[0];
                    // Since + binds tighter than ^, this reads (first + delta) ^ ((first << 4) +
                    // key), where the key is removeKey XORed with the constant and cut to 16 bits.
                    int mixed = first + delta ^ (first << 4) + (char) (int) (removeKey ^ 0x3dcbcf1fb125be59L);
                    int shifted = first >>> 5;
                    char initKey = PreferenceGate.initKey;
                    char newSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) initKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            int classId = View.resolveSize(0, 0) + 207;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) PayloadLoader.peekService(classId,
                                    11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) KeyEvent.normalizeMetaState(0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero | 0x28), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.methodCache.put(-1795362261, method);
                        }
                        // The reflected call combines the old second char with mixed, shifted and
                        // initKey into the new second char.
                        newSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newSecond;
                    char oldFirst = pair[0];
                    // The second half mirrors the first, but mixes the freshly computed second
                    // char with pressKey and updates the first char through customKey.
                    int mixed2 = newSecond + delta ^ (newSecond << 4) + (char) (int) (pressKey ^ 0x3dcbcf1fb125be59L);
                    int shifted2 = newSecond >>> 5;
                    char customKey = PreferenceGate.customKey;
                    char newFirst;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) customKey;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) oldFirst;
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            int classId = (byte) KeyEvent.getModifierMetaStateMask() + 208;
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) PayloadLoader.peekService(classId,
                                    (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 9,
                                    (char) TextUtils.indexOf("", "", 0, 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero | 0x28), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.methodCache.put(-1795362261, method);
                        }
                        newFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newFirst;
                    delta -= 40503;
                    round++;
                }
            }
            // Only the first length chars of the decoded buffer form the result.
            out[0] = new String(result, 0, length);
        } catch (Throwable t) {
            // sneakyThrow rethrows the original throwable, checked or not, without this method
            // having to declare it.
            throw sneakyThrow(t);
        }
    }

    /** Decodes int blocks in 16 rounds each with the decode keys into out[0]. */
    private static void decodeKeyed(int[] in, int length, Object[] out) {
        try {
            // state holds the block index (peekService) and the two 32-bit halves being
            // transformed (getLastUserPresentEvent and values).
            IntOps state = new IntOps();
            char[] block = new char[4];
            // Each pair of input ints yields four chars, so the buffer holds twice as many chars
            // as there are ints, and the input length must be even.
            char[] result = new char[in.length * 2];
            // The keys are mapped once here only to learn their count; the subkeys that are
            // actually used come from the second mapping below.
            int[] keys = decodeKeys;
            if (keys != null) {
                guardIndex = (guardCounter + 111) % 128;
                int keyCount = keys.length;
                int[] mapped = new int[keyCount];
                int index = 0;
                while (index < keyCount) {
                    guardIndex = (guardCounter + 121) % 128;
                    if (guardIndex % 2 != 0) {
                        int value;
                        try {
                            Object[] args = {keys[index]};
                            Object method = PayloadLoader.methodCache.get(1316691876);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.peekService((ViewConfiguration.getTapTimeout() >> 16) + 269,
                                        AndroidCharacter.getMirror('0') - 37,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zero, (byte) (zero | 0x32), name);
                                method = type.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(1316691876, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = value;
                        index++;
                        continue;
                    }
                    int value;
                    try {
                        Object[] args = {keys[index]};
                        Object method = PayloadLoader.methodCache.get(1316691876);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.peekService(269 - TextUtils.getTrimmedLength(""),
                                    AndroidCharacter.getMirror('0') - 37, (char) View.resolveSize(0, 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero | 0x32), name);
                            method = type.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(1316691876, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = value;
                    index %= 0;
                }
                keys = mapped;
            }
            // subkeys has one slot per key, and the rounds read entries 0 to 17, so at least 18
            // keys are needed.
            int count = keys.length;
            int[] subkeys = new int[count];
            int[] source = decodeKeys;
            if (source != null) {
                guardCounter = (guardIndex + 111) % 128;
                int sourceCount = source.length;
                int[] mapped = new int[sourceCount];
                for (int index = 0; index < sourceCount; index++) {
                    int value;
                    try {
                        Object[] args = {source[index]};
                        Object method = PayloadLoader.methodCache.get(1316691876);
                        if (method == null) {
                            int classId = 269 - KeyEvent.keyCodeFromString("");
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) PayloadLoader.peekService(classId,
                                    12 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (char) View.resolveSize(0, 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero | 0x32), name);
                            method = type.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(1316691876, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = value;
                }
                source = mapped;
            }
            // Both mappings start from decodeKeys, so source and keys have the same length and the
            // copy fills subkeys completely.
            System.arraycopy(source, 0, subkeys, 0, count);
            state.peekService = 0;
            while (state.peekService < in.length) {
                // Each input int is split into its high and low 16 bits, then recombined into the
                // two 32-bit halves the rounds work on.
                block[0] = (char) (in[state.peekService] >> 16);
                block[1] = (char) in[state.peekService];
                block[2] = (char) (in[state.peekService + 1] >> 16);
                block[3] = (char) in[state.peekService + 1];
                state.getLastUserPresentEvent = (block[0] << 16) + block[1];
                state.values = (block[2] << 16) + block[3];
                // Reversing the subkeys makes the sixteen rounds consume them last to first; the
                // second reverse after the block restores the order for the next block.
                IntOps.reverse(subkeys);
                // Each round XORs the left half with a subkey, passes it through IntOps.substitute
                // and a reflected combine step, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    state.getLastUserPresentEvent ^= subkeys[round];
                    int mixed = IntOps.substitute(state.getLastUserPresentEvent);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = PayloadLoader.methodCache.get(1195283109);
                        if (method == null) {
                            int classId = 332 - Color.argb(0, 0, 0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) PayloadLoader.peekService(classId,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11,
                                    (char) Gravity.getAbsoluteGravity(0, 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero | 0x33), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            PayloadLoader.methodCache.put(1195283109, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The old right half becomes the left, and the reflected result becomes the
                    // new right half.
                    state.getLastUserPresentEvent = state.values;
                    state.values = value;
                }
                // Undoes the swap made by the last round before the final key step.
                int tmp = state.getLastUserPresentEvent;
                state.getLastUserPresentEvent = state.values;
                state.values = tmp;
                // Entries 16 and 17 of the reversed subkey array are applied once per block after
                // the rounds.
                state.values ^= subkeys[16];
                state.getLastUserPresentEvent ^= subkeys[17];
                block[0] = (char) (state.getLastUserPresentEvent >>> 16);
                block[1] = (char) state.getLastUserPresentEvent;
                block[2] = (char) (state.values >>> 16);
                block[3] = (char) state.values;
                IntOps.reverse(subkeys);
                // Each block writes four chars starting at twice the block index, so a block at
                // index 2 fills positions 4 to 7.
                result[state.peekService * 2] = block[0];
                result[state.peekService * 2 + 1] = block[1];
                result[state.peekService * 2 + 2] = block[2];
                result[state.peekService * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // As in decodeString, the block index moves forward only inside this reflected
                    // call.
                    Object method = PayloadLoader.methodCache.get(629693925);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.peekService(TextUtils.lastIndexOf("", '0', 0, 0) + 312,
                                10 - Gravity.getAbsoluteGravity(0, 0), (char) (AndroidCharacter.getMirror('0') + 17886));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(629693925, method);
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
            // Only the first length chars become the result, so length must not exceed twice the
            // input length.
            out[0] = new String(result, 0, length);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Builds a byte string by summing steps from the decode table into out[0]. */
    private static void decodeBytes(short key, byte offset, int seed, Object[] out) {
        // The first output byte is seed + 67, and each further byte adds the next table step to
        // the running total, kept only in its low 8 bits.
        int acc = seed + 67;
        byte[] table = decodeTable;
        // With offset 0 the table is read from index 4 onward.
        int idx = 4 - offset * 4;
        // Produces key * 4 + 1 bytes; every call shown passes key 0, so one byte is produced and
        // the loop returns before reading the table.
        int total = key * 4 + 1;
        byte[] result = new byte[total];
        int k = -1;
        int last = total - 1;
        if (table == null) {
            idx++;
            acc = last + acc;
        }
        while (true) {
            k++;
            result[k] = (byte) acc;
            if (k == last) {
                // The hibyte constructor with 0 maps each byte to the char of the same unsigned
                // value.
                out[0] = new String(result, 0);
                return;
            }
            // Reached only when more than one byte is requested, and it advances through the table
            // one entry per output byte.
            byte step = table[idx];
            idx++;
            acc += step;
        }
    }

    /**
     * Sets the four round keys and the decodeKeyed key source; run from the static initializer
     * after initTables.
     */
    static void initKeys() {
        pressKey = '\u550c';
        customKey = '\u2105';
        removeKey = '\ufce8';
        initKey = '\u37c7';
        decodeKeys = new int[]{};
    }

    /**
     * Fills the decodeBytes step table and decodeSeed; run first in the static initializer.
     */
    static void initTables() {
        decodeTable = new byte[]{};
        decodeSeed = 150;
    }

    /**
     * The unchecked cast lets a checked throwable leave a method without a throws clause, and the
     * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler treats
     * the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
