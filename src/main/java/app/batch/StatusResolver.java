/*
 * Resolves whether a wallet flow or lockout applies: runFlow maps an ActionType to a FlowOutcome,
 * and createLockout picks a lockout state from InstallTracker. For the CONFIGURABLE action, the
 * result depends on three things: the WalletLockManager session, a ProviderFactory lookup, and a
 * boolean setting read through AppUtils.resolveAppName. The setting's key string is rebuilt at
 * runtime by decodeChars from charTable. That decoding calls helper methods found by reflection
 * and cached in PayloadLoader.cache. The static initializer must fill decodeKeys, charTable and
 * keySeed before any of this runs.
 */
package app.batch;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import app.codec2.CountBox;
import app.log.AppUtils;
import app.log.Logger2;
import app.messaging.ProviderFactory;
import app.reflect.PayloadLoader;
import app.wallet2.ActionType;
import app.wallet2.SessionFactory;
import app.wallet2.FlowOutcome;
import app.wallet2.WalletLockManager;

public final class StatusResolver implements SessionFactory {

    /**
     * Seed set by initChars and passed unchanged, together with each character's position, to the
     * second reflected helper in decodeChars.
     */
    private static long keySeed;
    public static int tag;
    private static int readIndex = 0;

    private static int stateB = 1;

    private static int stateA = 0;
    private static int writeIndex = 1;
    /**
     * Holds the 1057 chars loaded by initChars; decodeChars reads the range offset to
     * offset+length-1, so that range must stay inside the table.
     */
    private static char[] charTable = null;
    /**
     * Set by initKeys; decodeName adds successive entries of this array to build each byte after
     * the first.
     */
    public static byte[] decodeKeys = null;

    @Override
    public final FlowOutcome runFlow(Context context, ActionType action) {
        int step = stateB + 11;
        stateA = step % 128;
        int parity = step % 2;
        ViewConfiguration.getMinimumFlingVelocity();
        Process.myPid();
        int flagSet = 0;
        View.resolveSizeAndState(0, 0, 0);
        Logger2.trace();
        // Any action other than the three listed cases falls to default and yields DISABLED; a
        // null action makes the enum switch throw NullPointerException.
        switch (action) {
            case ALWAYS:
                Logger2.trace();
                return FlowOutcome.ENABLED;
            case LIMITED:
                Logger2.trace();
                return FlowOutcome.LIMITED;
            case CONFIGURABLE: {
                // An active session gives 80, which differs from 3, so CONFIGURABLE is DISABLED
                // whenever WalletLockManager reports a session.
                boolean locked = WalletLockManager.isSessionActive();
                int setMarker = 80;
                if ((locked ? 80 : 3) != 3) {
                    Logger2.trace();
                    return FlowOutcome.DISABLED;
                }
                Logger2.trace();
                if (new ProviderFactory().getProvider(context) == null) {
                    int providerStep = stateA + 107;
                    stateB = providerStep % 128;
                    int providerParity = providerStep % 2;
                    Logger2.trace();
                    boolean enabled;
                    try {
                        // Each sign expression below sees zero input from complexToFraction and
                        // evaluates to 0, so the key is 6195 and the length is 59.
                        int offset = 402 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char key = (char) (6195 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        float fraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int length = 59 - (fraction2 > 0.0F ? 1 : fraction2 == 0.0F ? 0 : -1);
                        Object[] decoded = new Object[1];
                        decodeChars(offset, key, length, decoded);
                        // Boolean.parseBoolean gives true only for the text "true" in any letter
                        // case; any other value, including null, leaves the flow disabled.
                        enabled = Boolean.parseBoolean(AppUtils.resolveAppName(context, ((String) decoded[0]).intern()));
                    } catch (PackageManager.NameNotFoundException e) {
                        Logger2.trace();
                        enabled = false;
                    }
                    if (enabled) {
                        Logger2.trace();
                        int enabledStep = stateB + 73;
                        stateA = enabledStep % 128;
                        int enabledParity = enabledStep % 2;
                        flagSet = 1;
                    }
                }
                // flagSet 0 selects 85, which equals 85 and falls through to DISABLED; flagSet 1
                // selects setMarker 80, which differs and returns ENABLED.
                if ((flagSet == 0 ? 85 : setMarker) != 85) {
                    int resultStep = stateA + 43;
                    stateB = resultStep % 128;
                    int resultParity = resultStep % 2;
                    Logger2.trace();
                    return FlowOutcome.ENABLED;
                }
                Logger2.trace();
                return FlowOutcome.DISABLED;
            }
            default:
                Logger2.trace();
                return FlowOutcome.DISABLED;
        }
    }

    @Override
    public final app.lockout.ActionType createLockout(Context context) {
        // When hasChanged is true, the choice is '8', which equals '8' and skips this block; when
        // it is false, 18 differs and the lockout is DISABLED.
        if ((new InstallTracker().hasChanged(context) ? '8' : (char) 18) != '8') {
            Logger2.trace();
            app.lockout.ActionType inactive = app.lockout.ActionType.DISABLED;
            int i = stateB + 107;
            stateA = i % 128;
            int parity = i % 2;
            return inactive;
        }
        // Reached only after InstallTracker reports a change.
        int step = stateA + 85;
        stateB = step % 128;
        if (step % 2 != 0) {
            Logger2.trace();
            return app.lockout.ActionType.ENABLED;
        }
        Logger2.trace();
        app.lockout.ActionType active = app.lockout.ActionType.ENABLED;
        int trap = 64 / 0;
        return active;
    }

    // Decodes a string from the char table using helper methods resolved by reflection.
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        // Every throwable from the loops, checked or not, is rethrown as-is through sneakyThrow
        // rather than wrapped.
        try {
            CountBox countBox = new CountBox();
            long[] values = new long[length];
            countBox.count = 0;
            int step = readIndex + 51;
            writeIndex = step % 128;
            int parity = step % 2;
            // First pass: each table char goes through a one-argument helper. That result is mixed
            // with the position, keySeed and key by a second helper, and the output is stored in
            // values.
            while (countBox.count < length) {
                int loopStep = writeIndex + 17;
                readIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                int index = countBox.count;
                char source = charTable[offset + countBox.count];
                long mixed;
                try {
                    Object[] args = {(int) source};
                    // Methods are cached under fixed integer keys, so once a lookup has been
                    // stored, later characters reuse the Method instead of reflecting again.
                    Object method = PayloadLoader.cache.get(1642956616);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) PayloadLoader.loadClass((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 439, 12 - TextUtils.indexOf("", "", 0, 0),
                                (char) TextUtils.getOffsetAfter("", 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        PayloadLoader.cache.put(1642956616, method);
                    }
                    // The helper is invoked with a null receiver, so it must be static; its boxed
                    // Long result is unboxed here.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // unwrapping the cause lets the helper's own exception propagate.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long position = countBox.count;
                long seed = keySeed;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = PayloadLoader.cache.get(-742196087);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.loadClass(520 - View.combineMeasuredStates(0, 0),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 12, (char) (Process.myTid() >> 22));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.cache.put(-742196087, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                // index was captured before the increment call, so each result lands in the slot
                // of the char it came from.
                values[index] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = countBox;
                    args[0] = countBox;
                    Object method = PayloadLoader.cache.get(-561576784);
                    if (method == null) {
                        int classOffset = 552 - TextUtils.indexOf("", '0', 0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) PayloadLoader.loadClass(classOffset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10,
                                (char) View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                        PayloadLoader.cache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
            }
            // Second pass: each long is narrowed to char, keeping its low 16 bits; for example,
            // 0x10041 becomes 0x0041.
            char[] chars = new char[length];
            countBox.count = 0;
            while (true) {
                // When count reaches length, the built string goes into out[0], which is how
                // callers such as runFlow receive it.
                if ((countBox.count < length ? 55 : 49) != 55) {
                    out[0] = new String(chars);
                    return;
                }
                int copyStep = readIndex + 65;
                writeIndex = copyStep % 128;
                int copyParity = copyStep % 2;
                chars[countBox.count] = (char) (int) values[countBox.count];
                try {
                    Object[] args = new Object[2];
                    args[1] = countBox;
                    args[0] = countBox;
                    Object method = PayloadLoader.cache.get(-561576784);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) PayloadLoader.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                + 553, ExpandableListView.getPackedPositionType(0L) + 11,
                                (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.cache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
            }
        } catch (Throwable th6) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(th6);
        }
    }

    /**
     * Builds a byte string of length 1 - 2*lengthSeed whose first byte comes from valueSeed. Each
     * later byte adds the next decodeKeys entry, starting just past 3 - 4*indexSeed. With
     * lengthSeed 0 the length is 1, so one byte is written and keys is never read.
     */
    private static void decodeName(int lengthSeed, int valueSeed, int indexSeed, Object[] out) {
        int value = valueSeed * 6 + 97;
        int length = 1 - lengthSeed * 2;
        int index = 3 - indexSeed * 4;
        byte[] keys = decodeKeys;
        byte[] bytes = new byte[length];
        int position;
        if (keys == null) {
            value = length + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (++position == length) {
                // The String(byte[], int hibyte) constructor puts 0 in each char's high byte, so
                // every byte maps directly to one char.
                out[0] = new String(bytes, 0);
                return;
            }
            value += keys[index];
        }
    }

    static {
        // initKeys and initChars run once, during class initialization, so the tables are ready
        // before any instance method can decode.
        initKeys();
        initChars();
        Gravity.getAbsoluteGravity(0, 0);
        Process.getElapsedCpuTime();
        ExpandableListView.getPackedPositionType(0);
        int i = stateB + 123;
        stateA = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    static void initKeys() {
        // An empty but non-null array, so decodeName takes the non-null branch.
        decodeKeys = new byte[0];
        tag = 71;
    }

    static void initChars() {
        try {
            char[] cArr = new char[1057];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 1057);
            charTable = cArr;
            // Assigned after charTable, so keySeed is set only when the table loaded without
            // error.
            keySeed = -2896210327763117308L;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged even when
     * it is checked. The RuntimeException return type lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable obj) throws T {
        throw (T) obj;
    }
}
