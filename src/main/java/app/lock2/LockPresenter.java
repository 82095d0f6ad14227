/*
 * LockPresenter runs a passcode-guarded flow that locks a wallet. values(reason) stores the
 * reason, maps it to a numeric phase and calls start(), and createTask supplies a LockDialog that
 * does the work. The dialog's loadData sends the phase in a JSON request, onAttached activates
 * WalletLockManager and sets the stored reason on the batch, and onResult and onFailure report to
 * Callback2. Request keys and task arguments are decrypted at run time by decryptString, which
 * calls round functions found by reflection and cached in PayloadLoader.access$000. Each class
 * also updates its own static counters modulo 128, and their parity picks branches.
 */
package app.lock2;

import android.content.Context;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WalletLockReason;

import java.lang.reflect.Method;

import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.reflect.PayloadLoader;
import app.storage2.AccessState;
import app.storage2.Response2;
import app.uri.ViewException;
import app.codec2.IntBox;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.PasscodeCheckFlow;
import app.wallet2.WalletLockManager;
import app.emv.format.WalletManager2;
import app.codec10.DataException;
import app.codec10.JSONObject;

public final class LockPresenter extends TaskPresenter<LockPresenter.Callback2> {

    /**
     * Numeric lock phase; loadData reads it through phaseOf and sends it in the request.
     */
    private int phase;
    /**
     * Reason given to values; onAttached reads it through reasonOf and passes it to the batch.
     */
    private WalletLockReason reason;

    private static boolean ready;
    private static char[] emptyChars;
    /**
     * Starts at 1, but the static initializer overwrites it straight away.
     */
    private static int position = 1;
    private static int sequence;
    private static int seed;
    private static boolean active;

    /**
     * Runs once, from the static initializer, before the counters are derived.
     */
    static void resetPasscode() {
        ready = true;
        LockPresenter.seed = 451464448;
        emptyChars = new char[]{};
        LockPresenter.active = true;
    }

    static {
        LockPresenter.resetPasscode();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getScrollFriction();
        // On first load sequence is still 0, so v0 is 17, position becomes 17 and, because 17 is
        // odd, the throw below is not reached.
        int v0 = LockPresenter.sequence + 17;
        LockPresenter.position = v0 % 128;
        if (v0 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Static accessor so LockDialog can read the private phase; it returns it on the path where
     * both counter sums are odd.
     */
    static int phaseOf(LockPresenter presenter) {
        int counter = LockPresenter.sequence;
        int v0 = counter + 95;
        LockPresenter.position = v0 % 128;
        int phase = presenter.phase;
        if (v0 % 2 != 0) {
            counter += 83;
            LockPresenter.position = counter % 128;
            if (counter % 2 != 0) {
                return phase;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Static accessor so LockDialog.onAttached can read the private lock reason.
     */
    static WalletLockReason reasonOf(LockPresenter presenter) {
        int v0 = LockPresenter.sequence + 65;
        int v1 = v0 % 128;
        LockPresenter.position = v1;
        WalletLockReason reason = presenter.reason;
        if (v0 % 2 != 0) {
            v1 += 23;
            LockPresenter.sequence = v1 % 128;
            if (v1 % 2 == 0) {
                return reason;
            }
            int crash = 33 / 0;
            return reason;
        }
        throw null;
    }

    public LockPresenter(Context context, LockPresenter.Callback2 callback, WalletManager2 walletManager) {
        super(context, callback, walletManager, AccessState.clone);
    }

    /**
     * Builds a new LockDialog on each call, bound to this presenter; the counter updates around it
     * do not change what is returned.
     */
    @Override  // app.passcode.TaskPresenter
    public final AsyncValueTask createTask() {
        LockPresenter.position = (LockPresenter.sequence + 35) % 128;
        LockPresenter.LockDialog dialog = this.openLockDialog();
        int v1 = LockPresenter.position + 29;
        LockPresenter.sequence = v1 % 128;
        if (v1 % 2 == 0) {
            return dialog;
        }
        throw null;
    }

    /**
     * The reason is stored and the phase set before start(), so the flow reads the new values when
     * it runs. Any reason other than the two listed leaves phase as it was, which is 0 on a fresh
     * presenter.
     */
    public final void values(WalletLockReason reason) {
        LockPresenter.position = (LockPresenter.sequence + 89) % 128;
        this.reason = reason;
        switch(reason) {
            case FraudulentUseSuspected: {
                this.phase = 2;
                break;
            }
            case StopService: {
                this.phase = 3;
                LockPresenter.sequence = (LockPresenter.position + 105) % 128;
                break;
            }
            default: {
                break;
            }
        }
        this.start();
    }

    /**
     * Single place that creates the dialog; the counter update after it does not touch the result.
     */
    private LockDialog openLockDialog() {
        LockDialog dialog = new LockDialog(this);
        LockPresenter.position = (LockPresenter.sequence + 55) % 128;
        return dialog;
    }

    /**
     * Passcode flow for the lock request. It names the check task, builds the request body, hands
     * results to the presenter's callback and applies the lock once attached.
     */
    static final class LockDialog extends PasscodeFlow<LockPresenter> {

        /**
         * Byte source read by decodeString; initStrings sets it to an array, so it is never null
         * after class load.
         */
        public static byte[] encryptedStrings = null;
        /**
         * The static initializer sets this to 0 and then initStrings sets it to 75, so 75 is the
         * value decryptString masks with 5.
         */
        public static int keyOffset;
        private static int position;
        private static int sequence;
        private static int seed;
        private static int step;
        /**
         * The four keys enter the rounds only as their low 16 bits after XOR with a long constant;
         * keyA and keyC are added to the shifted term, and keyB and keyD go to the reflective
         * round function.
         */
        private static char keyA;
        private static char keyB;
        private static char keyC;
        private static char keyD;

        static void initStrings() {
            LockDialog.encryptedStrings = new byte[]{};
            LockDialog.keyOffset = 75;
        }

        static {
            LockDialog.keyOffset = 0;
            LockDialog.initStrings();
            LockDialog.position = 0;
            LockDialog.sequence = 1;
            LockDialog.seed = 0;
            LockDialog.step = 1;
            LockDialog.keyA = '\u8878';
            LockDialog.keyB = '\ud3ce';
            LockDialog.keyC = '\u92a7';
            LockDialog.keyD = '\u7e5d';
        }

        public LockDialog(LockPresenter presenter) {
            super(presenter, true);
        }

        /**
         * Both branches decrypt the same number of characters. getPackedPositionForGroup(0) is 0,
         * giving 4 - 0 = 4, and getPackedPositionForGroup(1) is positive, giving 1 * 4 = 4. The
         * result is interned.
         */
        @Override  // app.passcode.PasscodeFlow
        public final String currentKey() {
            int v0 = LockDialog.seed + 7;
            LockDialog.step = v0 % 128;
            Object decoded;
            if (v0 % 2 == 0) {
                long packed = ExpandableListView.getPackedPositionForGroup(1);
                int length = (packed < 0L ? -1 : packed == 0L ? 0 : 1) * 4;
                Object[] out = new Object[1];
                LockDialog.decryptString("", length, out);
                decoded = out[0];
            }
            else {
                long packed = ExpandableListView.getPackedPositionForGroup(0);
                int length = 4 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                Object[] out = new Object[1];
                LockDialog.decryptString("", length, out);
                decoded = out[0];
            }

            String value = ((String) decoded).intern();
            LockDialog.step = (LockDialog.seed + 7) % 128;
            return value;
        }

        /**
         * View.getDefaultSize(0, 0) returns 0, so 19 characters are decrypted and passed with 8 to
         * the new PasscodeCheckFlow.
         */
        @Override  // app.passcode.PasscodeFlow
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            Object[] out = new Object[1];
            LockDialog.decryptString("", View.getDefaultSize(0, 0) + 19, out);
            String value = ((String) out[0]).intern();
            PasscodeCheckFlow task = new PasscodeCheckFlow(context, 8, value);
            LockDialog.seed = (LockDialog.step + 5) % 128;
            return task;
        }

        /**
         * The request has a single entry whose value is the presenter's phase. The key length
         * comes from the sign of the elapsed CPU time: 6 when it is positive, 5 when it is zero.
         */
        @Override  // app.passcode.PasscodeFlow
        public final JSONObject loadData() throws DataException {
            JSONObject request = new JSONObject();
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int length = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 5;
            Object[] out = new Object[1];
            LockDialog.decryptString("", length, out);
            request.put(((String) out[0]).intern(), LockPresenter.phaseOf((LockPresenter) this.getPresenter()));
            int v1 = LockDialog.step + 123;
            LockDialog.seed = v1 % 128;
            if (v1 % 2 == 0) {
                return request;
            }

            throw null;
        }

        /**
         * The session data is not read; only a counter changes.
         */
        @Override  // app.passcode.PasscodeFlow
        public final void onSessionData(JSONObject response) throws DataException {
            LockDialog.seed = (LockDialog.step + 49) % 128;
        }

        /**
         * Returns null on the path where the counter sum is odd.
         */
        @Override  // app.passcode.PasscodeFlow
        public final HeaderEncoder createEncoder() {
            int v0 = LockDialog.seed + 63;
            LockDialog.step = v0 % 128;
            if (v0 % 2 != 0) {
                return null;
            }

            throw null;
        }

        @Override  // app.passcode.PasscodeFlow
        public final byte[][] getKeyChunks() {
            int v0 = LockDialog.seed + 87;
            int current = LockDialog.step = v0 % 128;
            int v1 = current + 17;
            LockDialog.seed = v1 % 128;
            if (v1 % 2 == 0) {
                return null;
            }

            throw null;
        }

        @Override  // app.passcode.PasscodeFlow
        public final void onResult(Response2 response) {
            LockDialog.seed = (LockDialog.step + 9) % 128;
            ((LockPresenter) this.getPresenter()).getCallback().onError();
            LockDialog.seed = (LockDialog.step + 19) % 128;
        }

        @Override  // app.passcode.PasscodeFlow
        public final void onFailure(Response2 response) {
            LockDialog.step = (LockDialog.seed + 85) % 128;
            ((LockPresenter) this.getPresenter()).getCallback().onSuccess(response);
            LockDialog.step = (LockDialog.seed + 17) % 128;
        }

        @Override  // app.passcode.PasscodeFlow
        public final void onAttached() {
            int v0 = LockDialog.step + 45;
            LockDialog.seed = v0 % 128;
            if (v0 % 2 == 0) {
                WalletLockManager.activate(getContext());
                getBatch().setLockReason(LockPresenter.reasonOf((LockPresenter) this.getPresenter()));
            }
            else {
                WalletLockManager.activate(getContext());
                getBatch().setLockReason(LockPresenter.reasonOf((LockPresenter) this.getPresenter()));
                int crash = 96 / 0;
            }
        }

        // Decodes character pairs in 16 Feistel rounds; the round function and the index step are looked up reflectively.
        private static void decryptString(String encrypted, int length, Object[] out) {
            try {
                int v0 = LockDialog.position + 83;
                int v1 = v0 % 128;
                LockDialog.sequence = v1;
                if (v0 % 2 != 0) {
                    Object source;
                    if (encrypted == null) {
                        source = encrypted;
                    } else {
                        v1 += 103;
                        LockDialog.position = v1 % 128;
                        if (v1 % 2 != 0) {
                            encrypted.toCharArray();
                            throw null;
                        }
                        source = encrypted.toCharArray();
                    }

                    // The characters are processed in pairs, and chars[i + 1] is read for each
                    // pair, so the input length must be even.
                    char[] chars = (char[]) source;
                    IntBox box = new IntBox();
                    char[] result = new char[chars.length];
                    box.getLastUserPresentEvent = 0;
                    char[] pair = new char[2];
                    // The index lives in an IntBox rather than a local, because only the
                    // reflective call after each pair moves it. The loop ends once that call takes
                    // the index to chars.length or beyond.
                    while (box.getLastUserPresentEvent < chars.length) {
                        pair[0] = chars[box.getLastUserPresentEvent];
                        pair[1] = chars[box.getLastUserPresentEvent + 1];
                        // Round constant; it drops by 40503 after each round, so over 16 rounds it
                        // falls from 58224 to -589824 without overflowing int.
                        int delta = 58224;
                        for (int round = 0; round < 16; round++) {
                            char second = pair[1];
                            char first = pair[0];
                            // Java's precedence makes this (first + delta) XOR ((first << 4) +
                            // key), because + binds tighter than << and << tighter than ^.
                            int mixedFirst = first + delta ^ (first << 4) + (char) (int) (LockDialog.keyC ^ 0x3dcbcf1fb125be59L);
                            int shiftedFirst = first >>> 5;
                            char firstKey = LockDialog.keyD;
                            char nextSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shiftedFirst;
                                args[1] = mixedFirst;
                                args[0] = (int) second;
                                // The method is resolved once and then reused from the shared
                                // cache; both halves of a round use the same key, so the second
                                // lookup finds what the first stored.
                                Object method = PayloadLoader.access$000.get(-1795362261);
                                if (method == null) {
                                    int index = TextUtils.getOffsetAfter("", 0) + 207;
                                    int size = 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class holder = (Class) PayloadLoader.peekService(index, size,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                                    byte base = (byte) 0;
                                    byte count = (byte) base;
                                    Object[] name = new Object[1];
                                    LockDialog.decodeString(base, count, (byte) count, name);
                                    method = holder.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    PayloadLoader.access$000.put(-1795362261, method);
                                }
                                // The reflective round function returns the new char for this
                                // half; the boxed Character is unboxed here.
                                nextSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pair[1] = nextSecond;
                            char updatedFirst = pair[0];
                            int mixedSecond = nextSecond + delta
                                    ^ (nextSecond << 4) + (char) (int) (LockDialog.keyA ^ 0x3dcbcf1fb125be59L);
                            int shiftedSecond = nextSecond >>> 5;
                            char secondKey = LockDialog.keyB;
                            char nextFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) updatedFirst;
                                Object method = PayloadLoader.access$000.get(-1795362261);
                                if (method == null) {
                                    Class holder = (Class) PayloadLoader.peekService(255 - AndroidCharacter.getMirror('0'),
                                            10 - TextUtils.getOffsetBefore("", 0),
                                            (char) (-1 - TextUtils.indexOf("", '0')));
                                    byte base = (byte) 0;
                                    byte count = (byte) base;
                                    Object[] name = new Object[1];
                                    LockDialog.decodeString(base, count, (byte) count, name);
                                    method = holder.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    PayloadLoader.access$000.put(-1795362261, method);
                                }
                                nextFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The updated first half is used as pair[0] in the next round, so the
                            // two halves alternate as in a Feistel network.
                            pair[0] = nextFirst;
                            delta -= 40503;
                        }

                        // After 16 rounds both halves are written back at the same offsets they
                        // were read from.
                        result[box.getLastUserPresentEvent] = pair[0];
                        result[box.getLastUserPresentEvent + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = box;
                            args[0] = box;
                            // A second cached method takes the IntBox in both slots; it is the
                            // only step that can advance the loop index.
                            Object method = PayloadLoader.access$000.get(-1826043161);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class holder = (Class) PayloadLoader.peekService((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                        + 363, 11 - TextUtils.indexOf("", ""),
                                        (char) (36295 - TextUtils.getOffsetAfter("", 0)));
                                // With keyOffset at 75, 75 & 5 is 1, so base is 1 and count is 0.
                                byte base = (byte) (LockDialog.keyOffset & 5);
                                byte count = (byte) (base - 1);
                                Object[] name = new Object[1];
                                LockDialog.decodeString(base, count, (byte) count, name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class);
                                PayloadLoader.access$000.put(-1826043161, method);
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

                    // Only the first length characters are kept, so length must not exceed the
                    // number of decrypted characters.
                    String decoded = new String(result, 0, length);
                    LockDialog.position = (LockDialog.sequence + 115) % 128;
                    out[0] = decoded;
                    return;
                }

                throw null;
            } catch (Throwable undeclared) {
                // Rethrows checked exceptions from the reflective calls without declaring them.
                throw LockDialog.sneakyThrow(undeclared);
            }
        }

        /**
         * Builds a name of count * 3 + 1 bytes. The first byte is base * 4 + 107, and each later
         * byte is the previous one minus encryptedStrings[index], with index starting at offset *
         * 3 + 4 and rising by one per byte. The bytes become chars through the hibyte String
         * constructor with high byte 0.
         */
        private static void decodeString(byte base, short offset, short count, Object[] out) {
            int value = (base * 4) + 107;
            byte[] source = LockDialog.encryptedStrings;
            int index = (offset * 3) + 4;
            int size = (count * 3) + 1;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int i;
            if (source == null) {
                value += -index;
                index++;
                i = 0;
            } else {
                i = 0;
            }

            while (true) {
                bytes[i] = (byte) value;
                if (i == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }

                i++;
                value += -source[index];
                index++;
            }
        }

        /**
         * Because the generic cast is erased, the throwable is rethrown unchanged whatever its
         * type; the RuntimeException return type lets callers write throw sneakyThrow(e).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Receives the outcome of the lock flow: onError from onResult, onSuccess with the response
     * from onFailure.
     */
    public interface Callback2 {
        void onError();

        void onSuccess(Response2 response);
    }
}
