/*
 * Runs passcode entry as two stages and picks the stage for each task from a flag that only moves
 * one way. While finished is false, createTask returns PasswordMethod. Its request body describes
 * the caller's payload and the device, and its session step copies a returned string into the
 * presenter and saves an optional counter. On a result it marks the presenter finished and
 * restarts it, so the next createTask returns PinMethod, which sends that stored string back in
 * its own request. Both flows build their field names with decoders that take tables through
 * reflected methods cached in PayloadLoader.methodCache. Static counters advanced by nearly every
 * method choose between branches by their parity.
 */
package app.passcode9;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec2.CharOps;
import app.codec2.IndexPair;
import app.codec2.IntOps;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.ErrorCode;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.PasscodeCheckFlow;
import app.crypto.strings.ResultStatus;
import app.crypto.strings.AbstractHttpTask.TaskResult;
import app.emv.format.WalletManager2;
import app.holder.BytePair;
import app.holder.FlaggedPayload;
import app.holder.NamedStrings;
import app.holder.TextHolder;
import app.log.Bootstrap;
import app.log.DeviceInfo2;
import app.log.Logger2;
import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.prefs.StrategyPicker;
import app.reflect.PayloadLoader;
import app.storage2.AccessState;
import app.storage2.Response2;
import app.storage2.StorageLocation;
import app.uri.ViewException;
import app.wallet2.WalletLockManager;

/**
 * Presenter for AccessState.PASSCODE. It passes its view and wallet manager to TaskPresenter and
 * builds one flow per task. It owns the user's payload, the string a password session hands back,
 * and the finished flag that separates the two stages.
 */
public final class PasscodePresenter extends TaskPresenter<PasscodePresenter.PasscodeView> {
    /**
     * stateA and stateB are shared by every instance. Each static helper adds a fixed step to one
     * of them, keeps the result in 0..127 with % 128, stores it in the other, and reads its parity
     * to choose a branch. Both start non-negative and only grow by positive steps, so the
     * remainder never goes negative.
     */
    private static int stateA;
    private static int magic;
    private static int stateB;
    /**
     * Written by setPayload and read by PasswordMethod.loadData, which dispatches on its runtime
     * type. It must be non-null before that flow builds a body, because getText is called on it
     * for every payload type.
     */
    public TextHolder payload;
    /**
     * Filled from a PasswordMethod session response through setStored and sent back by
     * PinMethod.loadData through getStored. It stays null until a response containing the expected
     * field arrives.
     */
    private String stored;
    /**
     * Chooses the flow in createTask: false gives PasswordMethod, true gives PinMethod. Only
     * markFinished writes it, and only with true, so a presenter never returns to the password
     * stage once the flag is set.
     */
    private boolean finished = false;

    static {
        // stateB starts at 1 and resetMagic sets magic before anything else in this block reads
        // the counters.
        stateB = 1;
        resetMagic();
        PointF.length(0.0F, 0.0F);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getScrollBarSize();
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getJumpTapTimeout();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ExpandableListView.getPackedPositionGroup(0L);
        // stateA still holds its default 0, so next is 125 and stateB becomes 125. 125 is odd, so
        // the test selects 94 and class initialisation finishes normally.
        int next = stateA + 125;
        stateB = next % 128;
        if ((next % 2 == 0 ? 45 : 94) == 45) {
            try {
                int trap = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static writer for the private stored field, called by PasswordMethod.onSessionData with the
     * string taken from the response body. It also advances stateA from stateB.
     */
    static String setStored(PasscodePresenter presenter, String value) {
        int next = stateB + 113;
        stateA = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        // The field is written before the parity test, so the value is in place whatever path
        // follows.
        presenter.stored = value;
        if (odd != 1) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static reader for stored, used by PinMethod.loadData to put the value into its request body.
     * On the returning path it advances stateA twice, first by 95 and then by 17 from the original
     * stateB.
     */
    static String getStored(PasscodePresenter presenter) {
        int current = PasscodePresenter.stateB;
        int next = current + 95;
        stateA = next % 128;
        int marker = next % 2 != 0 ? 68 : 75;
        // The field is read before the parity check, so the value returned is the one present at
        // the start of the call.
        String value = presenter.stored;
        if (marker == 75) {
            current += 17;
            stateA = current % 128;
            int parity = current % 2;
            return value;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Restarts the presenter through TaskPresenter.start. PasswordMethod.onResult calls it right
     * after markFinished, so the restart happens with finished already true.
     */
    static void restart(PasscodePresenter presenter) {
        int next = stateA + 47;
        stateB = next % 128;
        int parity = next % 2;
        // The counters are stepped once before and once after start. Code that runs inside start
        // and reads them sees the first update.
        presenter.start();
        int after = stateA + 53;
        stateB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Sets finished and returns true. This is the only write to finished in the class.
     */
    static boolean markFinished(PasscodePresenter presenter) {
        int current = PasscodePresenter.stateB;
        int next = current + 95;
        stateA = next % 128;
        int parity = next % 2;
        // The flag is set before the second counter step, and that step starts from the original
        // stateB, not from the value stored a line earlier.
        presenter.finished = true;
        int after = current + 99;
        stateA = after % 128;
        int afterParity = after % 2;
        return true;
    }

    /**
     * Fixes the access state at AccessState.PASSCODE and passes the context, view and wallet
     * manager straight to TaskPresenter.
     */
    public PasscodePresenter(Context context, PasscodeView view, WalletManager2 manager) {
        super(context, view, manager, AccessState.PASSCODE);
    }

    /**
     * Stores a new payload and then starts the presenter. Both parity paths log, write the field
     * and call start, in that order.
     */
    final void setPayload(TextHolder payload) {
        int next = stateA + 109;
        stateB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            // The field write comes before start. Swapping them would start the presenter while it
            // still held the previous payload, which PasswordMethod.loadData would then send.
            Logger2.trace();
            this.payload = payload;
            start();
            int after = stateA + 65;
            stateB = after % 128;
            int parity = after % 2;
            return;
        }
        Logger2.trace();
        this.payload = payload;
        start();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a fresh flow bound to this presenter on every call. It returns PasswordMethod while
     * finished is false and PinMethod once a password result has set it, so the choice follows the
     * flag at the moment of the call.
     */
    @Override
    public final AsyncValueTask<?> createTask() {
        int next = stateB + 7;
        stateA = next % 128;
        // The labelled block lets either finished check leave early with break done. That skips
        // the PasswordMethod construction and falls through to the PinMethod return at the end.
        done: {
            if ((next % 2 != 0 ? 49 : 69) != 49) {
                if (this.finished) {
                    break done;
                }
            } else {
                boolean finished = this.finished;
                try {
                    int trap = 76 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (finished) {
                    break done;
                }
            }
            // Reached only when finished was false at the check above.
            PasswordMethod flow = new PasswordMethod(this);
            int after = stateB + 121;
            stateA = after % 128;
            if ((after % 2 != 0 ? 35 : 59) != 35) {
                return flow;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached through break done, that is, when finished was true.
        return new PinMethod(this);
    }

    /**
     * Exposes finished outside the class; the counter step runs before the field is returned.
     */
    public final boolean isFinished() {
        int next = stateA + 55;
        stateB = next % 128;
        if ((next % 2 == 0 ? 7 : 35) != 7) {
            return finished;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Assigns the fixed value held in magic; the static initialiser calls it.
     */
    static void resetMagic() {
        magic = -1524952755;
    }

    /**
     * Callbacks the flows drive. PinMethod calls updateView after a result. PasswordMethod calls
     * showPasscode after a result. Both call showResponse with the failed response on failure.
     */
    public interface PasscodeView {
        void updateView();

        void showPasscode();

        void showResponse(Response2 response);
    }

    /**
     * Second-stage flow, used once finished is set. It sends a PasscodeCheckFlow of type 1 whose
     * body carries the presenter's stored string, releases the wallet on refresh, and redraws the
     * view on a result. Its names come from decodeString, which runs a sixteen-round block routine
     * over int arrays with round keys mapped through reflected methods.
     */
    public static final class PinMethod extends PasscodeFlow<PasscodePresenter> {
        /**
         * Delta table that decodeName reads from position offset*2+4 onward. These field
         * initialisers run before the static block in text order, so the value initKeys assigns
         * there is the one that stays.
         */
        public static byte[] keyBytes = null;
        public static int keyOffset = 0;
        /**
         * counterA and counterB are stepped by decodeString, while cursor and step are stepped by
         * the flow methods. All four stay in 0..127, and only their parity chooses branches.
         */
        private static int counterA;
        private static int counterB;
        private static int cursor;
        private static int step;
        /**
         * Raw round keys. Each entry is mapped through a reflected int-to-int method before use,
         * and decodeString needs at least 18 mapped entries because it reads indices 16 and 17
         * after the rounds.
         */
        private static int[] keys;

        static {
            // initKeys runs first and sets keyBytes and keyOffset. The counters then start at 0
            // and 1, and keys gets its table last.
            initKeys();
            counterA = 0;
            counterB = 1;
            cursor = 0;
            step = 1;
            keys = new int[]{};
        }

        public PinMethod(PasscodePresenter presenter) {
            super(presenter, false);
        }

        /**
         * Returns this flow's key name from decodeString. The length argument is a base that
         * depends on the parity of step+117, plus the sign of the global action key timeout.
         */
        @Override
        public final String currentKey() {
            int next = step + 117;
            cursor = next % 128;
            Object decoded;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                int[] data = {};
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 17;
                Object[] out = new Object[1];
                decodeString(data, length, out);
                decoded = out[0];
            } else {
                int[] data = {};
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 116;
                Object[] out = new Object[1];
                decodeString(data, length, out);
                decoded = out[0];
            }
            // Interning makes equal names share one String instance.
            String name = ((String) decoded).intern();
            int after = cursor + 97;
            step = after % 128;
            int parity = after % 2;
            return name;
        }

        /**
         * Builds the request as a PasscodeCheckFlow with type 1 and a decoded name. PasswordMethod
         * builds the same class with type 0 and a name from its own decoder.
         */
        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            int[] data = {};
            float maxVolume = AudioTrack.getMaxVolume();
            // The length is 20 minus the sign of AudioTrack.getMaxVolume(). A positive maximum
            // gives 19, a zero maximum 20, and a negative one 21.
            int length = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeString(data, length, out);
            String name = ((String) out[0]).intern();
            // The flow's context is passed through unchanged, and the request is built before the
            // counter step that decides the return path.
            PasscodeCheckFlow request = new PasscodeCheckFlow(context, 1, name);
            int after = step + 119;
            cursor = after % 128;
            if ((after % 2 != 0 ? 42 : 52) != 42) {
                return request;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Builds a body with a single field: the presenter's stored string under a decoded key.
         * That string is whatever the last successful PasswordMethod session wrote, or null if
         * none has.
         */
        @Override
        public final JSONObject loadData() throws DataException {
            JSONObject body = new JSONObject();
            int[] data = {};
            // View.combineMeasuredStates ORs the two states, and 0 | 0 is 0, so the length works
            // out to 16.
            int length = 16 - View.combineMeasuredStates(0, 0);
            Object[] out = new Object[1];
            decodeString(data, length, out);
            // getPresenter returns the presenter this flow was built with, cast back to
            // PasscodePresenter so the static reader can reach its stored field.
            body.put(((String) out[0]).intern(), PasscodePresenter.getStored((PasscodePresenter) getPresenter()));
            int after = cursor + 51;
            step = after % 128;
            if ((after % 2 == 0 ? 89 : 78) != 89) {
                return body;
            }
            try {
                int trap = 52 / 0;
                return body;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * This flow supplies no HeaderEncoder: the returning path gives null, taken when step+49
         * is even.
         */
        @Override
        public final HeaderEncoder createEncoder() {
            int current = PinMethod.step;
            int next = current + 61;
            cursor = next % 128;
            int parity = next % 2;
            int after = current + 49;
            cursor = after % 128;
            if ((after % 2 != 0 ? 1 : 0) == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * No key chunks for this flow; the returning path gives null. Both counter steps start
         * from the same cursor, so step ends as (cursor+97) % 128.
         */
        @Override
        public final byte[][] getKeyChunks() {
            int current = PinMethod.cursor;
            int next = current + 97;
            step = next % 128;
            int parity = next % 2;
            int after = current + 97;
            step = after % 128;
            if ((after % 2 == 0 ? 13 : 86) == 86) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * The answer follows the parity of step+25: true when it is odd, false when it is even.
         * For example, step 1 gives 26, which is even, so false.
         */
        @Override
        public final boolean isEncoderShared() {
            int next = step + 25;
            cursor = next % 128;
            return (next % 2 != 0 ? 11 : 55) == 11;
        }

        /**
         * Returns false on the returning path. The counter steps chain, so cursor becomes
         * ((cursor+65) % 128 + 101) % 128.
         */
        @Override
        public final boolean shouldResetTask() {
            int next = cursor + 65;
            int current = step = next % 128;
            int parity = next % 2;
            int after = current + 101;
            cursor = after % 128;
            if ((after % 2 != 0 ? 92 : 11) != 92) {
                return false;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Releases the wallet held by this flow's wallet manager through WalletLockManager,
         * passing the flow's context. Both parity paths make that call before anything else.
         */
        @Override
        public final void refresh() {
            int next = cursor + 27;
            step = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                // The release happens before the counter step, so the wallet is let go whichever
                // path the parity then takes.
                WalletLockManager.releaseWallet(getWalletManager(), getContext());
                int after = cursor + 21;
                step = after % 128;
                if ((after % 2 == 0 ? 94 : 4) == 4) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            WalletLockManager.releaseWallet(getWalletManager(), getContext());
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * On a result it asks the presenter's view to redraw through updateView. The response
         * argument is not read here.
         */
        @Override
        public final void onResult(Response2 response) {
            int next = cursor + 27;
            step = next % 128;
            int parity = next % 2;
            ((PasscodePresenter) getPresenter()).getCallback().updateView();
            int after = cursor + 99;
            step = after % 128;
            if ((after % 2 == 0 ? 95 : 31) != 95) {
                return;
            }
            try {
                int trap = 31 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Hands the failed response to the presenter's view through showResponse so it can show
         * the error. The flow's own state is left as it was.
         */
        @Override
        public final void onFailure(Response2 response) {
            int next = step + 55;
            cursor = next % 128;
            int parity = next % 2;
            ((PasscodePresenter) getPresenter()).getCallback().showResponse(response);
            int after = cursor + 95;
            step = after % 128;
            if ((after % 2 == 0 ? 1 : 0) == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string from block-ciphered ints into out[0].
        private static void decodeString(int[] data, int resultLength, Object[] out) {
            // The whole body sits in one try, so any throwable, checked or not, leaves through
            // sneakyThrow without a throws clause.
            try {
                // state carries left, right and index. It is passed by reference to the reflected
                // round and step methods, which read and change it.
                IntOps state = new IntOps();
                char[] block = new char[4];
                // Each input int holds two chars, so result has room for data.length*2 chars
                // before it is cut to resultLength.
                char[] result = new char[data.length * 2];
                int[] source = PinMethod.keys;
                // First pass: every raw key goes through the reflected int method into mapped,
                // which replaces source. Only source's length is used after this.
                if (source != null) {
                    int count = source.length;
                    int[] mapped = new int[count];
                    int index = 0;
                    while (true) {
                        if ((index < count ? 88 : 90) != 88) {
                            source = mapped;
                            break;
                        }
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            // Each reflected method is looked up under a numeric id in
                            // PayloadLoader.methodCache. Only a miss loads the class through
                            // PayloadLoader.loadClass, resolves the name through decodeName and
                            // stores the method, so later calls reuse it.
                            Object method = PayloadLoader.methodCache.get(1316691876);
                            if (method == null) {
                                int classId = 269 - View.getDefaultSize(0, 0);
                                int nameLength = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // loadClass gets an id, a name length and a char, each computed
                                // from platform queries. The method is then looked up by a
                                // one-character name taking an int.
                                Class type = (Class) PayloadLoader.loadClass(classId, nameLength,
                                        (char) (1
                                        - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)));
                                byte seed = (byte) 1;
                                byte offset = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeName(seed, offset, (byte) offset, name);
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
                    }
                }
                // keys must be non-null: a null keys leaves source null, and reading its length
                // throws NullPointerException. roundKeys gets one slot per raw key.
                int keyCount = source.length;
                int[] roundKeys = new int[keyCount];
                // Second pass: keys is mapped again with the same cached method, and the result
                // fills roundKeys through the arraycopy below.
                int[] fresh = PinMethod.keys;
                if (fresh != null) {
                    int freshCount = fresh.length;
                    int[] converted = new int[freshCount];
                    for (int index = 0; (index < freshCount ? 0 : 1) != 1; index++) {
                        int next = counterB + 33;
                        counterA = next % 128;
                        int parity = next % 2;
                        int key = fresh[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = PayloadLoader.methodCache.get(1316691876);
                            if (method == null) {
                                float zero = PointF.length(0.0F, 0.0F);
                                Class type = (Class) PayloadLoader.loadClass(269
                                        - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                        11 - (KeyEvent.getMaxKeyCode() >> 16), (char) TextUtils.indexOf("", ""));
                                byte seed = (byte) 1;
                                byte offset = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeName(seed, offset, (byte) offset, name);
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
                        converted[index] = value;
                    }
                    fresh = converted;
                }
                // Copies exactly keyCount mapped keys, which matches both arrays' lengths because
                // both passes walk the same keys table.
                System.arraycopy(fresh, 0, roundKeys, 0, keyCount);
                // state.index walks data one block at a time. The loop stops once it reaches
                // data.length.
                state.index = 0;
                int next = counterA + 51;
                counterB = next % 128;
                int parity = next % 2;
                while (state.index < data.length) {
                    int round = counterA + 61;
                    counterB = round % 128;
                    int roundParity = round % 2;
                    // The two ints of a block are split into four 16-bit chars and joined back
                    // into left and right. Because char is unsigned, (block[0] << 16) + block[1]
                    // gives back the original int: 0x00410042 splits into 0x0041 and 0x0042 and
                    // rejoins as 0x00410042. Each block also needs data[index+1].
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // roundKeys is passed to IntOps.reverse before the rounds and again after the
                    // block. The next block therefore starts from the same order as the first
                    // whenever that call undoes itself.
                    IntOps.reverse(roundKeys);
                    // Sixteen rounds. Left is XORed with the round key and passed through
                    // IntOps.substitute, and the reflected round method combines that value with
                    // state to give the new right, while the old right becomes left.
                    for (int roundIndex = 0; (roundIndex < 16 ? 3 : 72) != 72; roundIndex++) {
                        state.left ^= roundKeys[roundIndex];
                        int mixed = IntOps.substitute(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = PayloadLoader.methodCache.get(1195283109);
                            if (method == null) {
                                int classId = 332 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float zero = TypedValue.complexToFloat(0);
                                Class type = (Class) PayloadLoader.loadClass(classId,
                                        10 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                        (char) View.MeasureSpec.getSize(0));
                                byte seed = (byte) 0;
                                byte offset = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, offset, (byte) offset, name);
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
                        state.left = state.right;
                        state.right = value;
                    }
                    // After the rounds the halves are swapped back. Right is XORed with
                    // roundKeys[16] and left with roundKeys[17], which is why at least 18 keys are
                    // required.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int leftCopy = state.left;
                    int rightCopy = state.right;
                    // Unsigned shifts split each half into its high and low char. They are written
                    // at index*2 through index*2+3, so each block of two ints fills four
                    // consecutive chars.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    IntOps.reverse(roundKeys);
                    result[state.index * 2] = block[0];
                    result[state.index * 2 + 1] = block[1];
                    result[state.index * 2 + 2] = block[2];
                    result[state.index * 2 + 3] = block[3];
                    // The reflected step method receives state twice. It is the only code that
                    // moves state.index forward, so the loop ends only through it.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = PayloadLoader.methodCache.get(629693925);
                        if (method == null) {
                            int classId = 311 - KeyEvent.normalizeMetaState(0);
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) PayloadLoader.loadClass(classId,
                                    (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 9,
                                    (char) (17934 - Color.blue(0)));
                            byte offset = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 51, offset, (byte) offset, name);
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
                // Keeps the first resultLength chars and drops any fill from the last block. Four
                // ints give eight chars, and a resultLength of 7 keeps seven. resultLength must
                // not exceed data.length*2, or String construction throws.
                String decoded = new String(result, 0, resultLength);
                int last = counterA + 99;
                counterB = last % 128;
                int lastParity = last % 2;
                out[0] = decoded;
            } catch (Throwable thrown) {
                // sneakyThrow never returns normally. The throw here only makes the exit visible
                // to Java's flow analysis.
                throw sneakyThrow(thrown);
            }
        }

        // Decodes a reflective method name from keyBytes into out[0].
        private static void decodeName(byte seed, int offset, short size, Object[] out) {
            // Builds size*3+1 bytes: the first is 118 minus seed, and each later one adds
            // keyBytes[position], starting at offset*2+4. Every call in this file passes size 0,
            // so the name is the single byte 118 minus seed and keyBytes is not read.
            byte[] source = keyBytes;
            int value = 118 - seed;
            int length = size * 3 + 1;
            int position = offset * 2 + 4;
            byte[] result = new byte[length];
            int last = length - 1;
            int index;
            if (source == null) {
                int start = position;
                index = 0;
                position++;
                value = last + start;
            } else {
                index = 0;
            }
            while (true) {
                result[index] = (byte) value;
                if (index == last) {
                    // The String(byte[], int hibyte) constructor makes each char from the byte's
                    // low eight bits with a zero high byte, so no charset takes part.
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[position];
                index++;
                position++;
                value += delta;
            }
        }

        /**
         * Sets keyBytes to an empty table and keyOffset to 36. The static block calls this first.
         */
        static void initKeys() {
            keyBytes = new byte[]{};
            keyOffset = 36;
        }

        /**
         * This flow reads nothing from the session body; only the counter steps.
         */
        @Override
        public final void onSessionData(JSONObject body) throws DataException {
            int next = cursor + 65;
            step = next % 128;
            int parity = next % 2;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is thrown unchanged
            // and callers need no throws clause for checked types.
            throw (T) thrown;
        }
    }

    /**
     * First-stage flow, used while finished is false. It sends a type-0 PasscodeCheckFlow whose
     * body describes the payload and the device, and it reads back a string and an optional
     * counter. It then decides from three numeric fields whether the result is allowed, and on a
     * result it marks the presenter finished and restarts it. Its names come from decodeText and
     * decodeTextWithFlag.
     */
    public static final class PasswordMethod extends PasscodeFlow<PasscodePresenter> {
        /**
         * Delta table for decodeMethodName. These initialisers run before the static block, so the
         * value initNameBytes sets there is the one that stays.
         */
        public static byte[] nameBytes = null;
        public static int nameOffset = 0;
        /**
         * tickA and tickB are stepped by the two decoders, and phaseA and phaseB by the flow
         * methods. All stay in 0..127 with only their parity used.
         */
        private static int tickA;
        private static int tickB;
        private static int phaseA;
        private static int phaseB;
        /**
         * Chooses the byte-table path in decodeText. The field is private and assigned only in the
         * static block below, so decodeText reads its input as bytes.
         */
        private static boolean useBytes;
        /**
         * Raw value passed through a reflected int method to get the shift that decodeText
         * subtracts from every output char.
         */
        private static int seedValue;
        /**
         * Alphabet for decodeText, mapped char by char through a reflected method before input
         * values index into it.
         */
        private static char[] keyChars;
        private static boolean useChars;
        /**
         * Alphabet for decodeTextWithFlag. After mapping, a layout's start and length choose a
         * window of it.
         */
        private static char[] textChars;

        static {
            // initNameBytes runs first, then the counters, flags, seed and the two alphabets are
            // set.
            initNameBytes();
            tickA = 0;
            tickB = 1;
            phaseA = 0;
            phaseB = 1;
            useBytes = true;
            seedValue = 451464493;
            keyChars = new char[]{};
            useChars = true;
            textChars = new char[]{};
        }

        public PasswordMethod(PasscodePresenter presenter) {
            super(presenter, false);
        }

        /**
         * Resolves the StrategyPicker singleton for this flow's context before the base
         * preparation. The second argument is true when phaseA+93 is even and false when it is
         * odd, and the third is always true.
         */
        @Override
        public final void prepare() {
            int next = phaseA + 93;
            phaseB = next % 128;
            if ((next % 2 == 0 ? 77 : 35) != 35) {
                StrategyPicker.instance().resolve(getContext(), true, true);
            } else {
                StrategyPicker.instance().resolve(getContext(), false, true);
            }
            // The base preparation runs only after the strategy is resolved. Moving it up would
            // let PasscodeFlow prepare before StrategyPicker has resolved for this context.
            super.prepare();
            int after = phaseB + 89;
            phaseA = after % 128;
            int parity = after % 2;
        }

        /**
         * Returns this flow's key name from decodeTextWithFlag with reverse off, interned.
         */
        @Override
        public final String currentKey() {
            int next = phaseA + 87;
            phaseB = next % 128;
            int parity = next % 2;
            int[] data = {};
            Object[] out = new Object[1];
            decodeTextWithFlag("", data, false, out);
            String name = ((String) out[0]).intern();
            int after = phaseB + 5;
            phaseA = after % 128;
            int afterParity = after % 2;
            return name;
        }

        /**
         * Builds a PasscodeCheckFlow of type 0 with a name from decodeText. The request is
         * returned on both paths.
         */
        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            // Color.green(0) extracts bits 8..15 of 0, which is 0, so the offset is 127.
            int offset = Color.green(0) + 127;
            Object[] out = new Object[1];
            decodeText(null, offset, null,
                    "",
                    out);
            String name = ((String) out[0]).intern();
            PasscodeCheckFlow request = new PasscodeCheckFlow(context, 0, name);
            int after = phaseA + 43;
            phaseB = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 22 / 0;
                    return request;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return request;
        }

        /**
         * Builds the body in two parts. First come fields that depend on the payload's runtime
         * type, then two common fields: the payload text, and a device string made from two
         * metadata values. Each key name is decoded where it is used and interned.
         */
        @Override
        public final JSONObject loadData() throws DataException {
            JSONObject body = new JSONObject();
            // FlaggedPayload is tested first, then BytePair, then NamedStrings. A payload of none
            // of these types adds no type-specific fields, and a null payload fails later at
            // getText.
            if ((((PasscodePresenter) getPresenter()).payload instanceof FlaggedPayload ? 1 : 0) != 1) {
                if (((PasscodePresenter) getPresenter()).payload instanceof BytePair) {
                    BytePair pair = (BytePair) ((PasscodePresenter) getPresenter()).payload;
                    // Flag 10 is Base64.URL_SAFE (8) plus NO_WRAP (2). The text uses - and _
                    // instead of + and /, has no line breaks and keeps = padding.
                    String encoded = Base64.encodeToString(pair.getFirst(), 10);
                    // new String(byte[]) decodes with the platform default charset, which is UTF-8
                    // on Android.
                    String text = new String(pair.getSecond());
                    // Color.argb(0, 0, 0, 0) packs to 0, so the offset is 127.
                    int offset = 127 - Color.argb(0, 0, 0, 0);
                    Object[] out = new Object[1];
                    decodeText(null, offset, null,
                            "", out);
                    body.put(((String) out[0]).intern(), encoded);
                    int[] data = {};
                    Object[] textKey = new Object[1];
                    decodeTextWithFlag("", data, false,
                            textKey);
                    body.put(((String) textKey[0]).intern(), text);
                } else if (((PasscodePresenter) getPresenter()).payload instanceof NamedStrings) {
                    // Three fields: label and alias under keys from decodeText, then name under a
                    // key from decodeTextWithFlag.
                    NamedStrings strings = (NamedStrings) ((PasscodePresenter) getPresenter()).payload;
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                    Object[] out = new Object[1];
                    decodeText(null, offset, null,
                            "", out);
                    body.put(((String) out[0]).intern(), strings.getLabel());
                    int capsOffset = TextUtils.getCapsMode("", 0, 0) + 127;
                    Object[] secondKey = new Object[1];
                    decodeText(null, capsOffset, null,
                            "", secondKey);
                    body.put(((String) secondKey[0]).intern(), strings.getAlias());
                    int[] data = {};
                    Object[] thirdKey = new Object[1];
                    decodeTextWithFlag("", data, false, thirdKey);
                    body.put(((String) thirdKey[0]).intern(), strings.getName());
                }
            } else {
                // The payload bytes get the same URL-safe, unwrapped Base64. The key name then
                // depends on isFlagged, so the same encoded value goes out under one of two field
                // names.
                int next = phaseB + 79;
                phaseA = next % 128;
                int parity = next % 2;
                FlaggedPayload flagged = (FlaggedPayload) ((PasscodePresenter) getPresenter()).payload;
                String encoded = Base64.encodeToString(flagged.getPayload(), 10);
                if ((flagged.isFlagged() ? 19 : 56) != 19) {
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an
                    // int, so the offset works out to -16777089 + 16777216 = 127.
                    int offset = -16777089 - Color.rgb(0, 0, 0);
                    Object[] out = new Object[1];
                    decodeText(null, offset, null,
                            "", out);
                    body.put(((String) out[0]).intern(), encoded);
                    int after = phaseA + 119;
                    phaseB = after % 128;
                    int afterParity = after % 2;
                } else {
                    int after = phaseB + 1;
                    phaseA = after % 128;
                    Object keyName;
                    // For a flagged payload the key comes from one of two decodeText calls chosen
                    // by the parity of phaseB+1. Both branches put the same encoded value.
                    if (after % 2 != 0) {
                        float friction = ViewConfiguration.getScrollFriction();
                        int offset = (friction > 1.0F ? 1 : friction == 1.0F ? 0 : -1) * 6048;
                        Object[] out = new Object[1];
                        decodeText(null, offset, null,
                                "",
                                out);
                        keyName = out[0];
                    } else {
                        float friction = ViewConfiguration.getScrollFriction();
                        int offset = 128 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                        Object[] out = new Object[1];
                        decodeText(null, offset, null,
                                "",
                                out);
                        keyName = out[0];
                    }
                    body.put(((String) keyName).intern(), encoded);
                }
            }
            // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so the offset
            // is 127. The payload's getText value is put under this key for every payload type.
            int typeOffset = TextUtils.lastIndexOf("", '0', 0) + 128;
            Object[] typeKey = new Object[1];
            decodeText(null, typeOffset, null, "", typeKey);
            body.put(((String) typeKey[0]).intern(), ((PasscodePresenter) getPresenter()).payload.getText());
            // TextUtils.indexOf on an empty string also returns -1, so the offset is 127. The key
            // is decoded now, but its value is put only after the device string is built.
            int deviceOffset = 126 - TextUtils.indexOf("", '0', 0, 0);
            Object[] deviceKey = new Object[1];
            decodeText(null, deviceOffset, null,
                    "",
                    deviceKey);
            String key = ((String) deviceKey[0]).intern();
            // The device string is prefix, first metadata value, separator and second metadata
            // value, built in that order. Bootstrap.ensureInitialized runs before each
            // DeviceInfo2.getMetaData call.
            StringBuilder builder = new StringBuilder();
            int prefixOffset = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] prefix = new Object[1];
            decodeText(null, prefixOffset, null, "", prefix);
            StringBuilder withPrefix = builder.append(((String) prefix[0]).intern());
            Bootstrap.ensureInitialized();
            Context context = getContext();
            long uptime = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos counts up from boot and is positive on a running device, so
            // firstOffset is 127.
            int firstOffset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 126;
            Object[] firstName = new Object[1];
            decodeText(null, firstOffset, null, "", firstName);
            StringBuilder withFirst = withPrefix.append(DeviceInfo2.getMetaData(context, ((String) firstName[0]).intern()));
            int[] separatorData = {};
            Object[] separator = new Object[1];
            // The separator and the second metadata name are decoded with reverse set, so
            // decodeTextWithFlag reverses their chars after rotating them.
            decodeTextWithFlag("", separatorData, true, separator);
            StringBuilder withSeparator = withFirst.append(((String) separator[0]).intern());
            Bootstrap.ensureInitialized();
            Context sameContext = getContext();
            int[] secondData = {};
            Object[] secondName = new Object[1];
            decodeTextWithFlag(null, secondData, true, secondName);
            // Put last, once both metadata values are appended. A null String from getMetaData
            // would be appended by StringBuilder as the four letters null.
            body.put(key,
                    withSeparator.append(DeviceInfo2.getMetaData(sameContext, ((String) secondName[0]).intern())).toString());
            return body;
        }

        /**
         * No HeaderEncoder for this flow; null when phaseA+97 is odd.
         */
        @Override
        public final HeaderEncoder createEncoder() {
            int next = phaseA + 97;
            phaseB = next % 128;
            if ((next % 2 == 0 ? 11 : 25) != 11) {
                return null;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns null: this flow supplies no key chunks. Both counter steps start from the same
         * phaseB.
         */
        @Override
        public final byte[][] getKeyChunks() {
            int current = PasswordMethod.phaseB;
            int next = current + 107;
            phaseA = next % 128;
            int parity = next % 2;
            int after = current + 85;
            phaseA = after % 128;
            if ((after % 2 != 0 ? 32 : 70) != 70) {
                try {
                    int trap = 91 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        /**
         * Handles the response body in three steps. It takes the returned string into the
         * presenter, or marks the response INVALID_RESPONSE if that field is missing. It saves an
         * optional counter. Then, only if the response is still successful, it decides from three
         * numeric fields whether to downgrade it to NOT_ALLOWED.
         */
        @Override
        public final void onSessionData(JSONObject body) throws DataException {
            int next = phaseA + 43;
            phaseB = next % 128;
            int marker = 2;
            int parity = next % 2;
            int[] data = {};
            Object[] out = new Object[1];
            decodeTextWithFlag("", data, false, out);
            // Missing field: the response gets INVALID_RESPONSE with a decoded message, and stored
            // keeps whatever it held before.
            if ((body.has(((String) out[0]).intern()) ? 61 : 11) != 61) {
                Logger2.trace();
                Response2 response = getResponse();
                StorageLocation error = StorageLocation.INVALID_RESPONSE;
                int[] messageData = {};
                Object[] message = new Object[1];
                decodeTextWithFlag("",
                        messageData, false, message);
                response.setError(error, ((String) message[0]).intern());
            } else {
                int branch = phaseA + 87;
                phaseB = branch % 128;
                int branchParity = branch % 2;
                Logger2.trace();
                PasscodePresenter presenter = (PasscodePresenter) getPresenter();
                int[] valueData = {};
                Object[] valueKey = new Object[1];
                decodeTextWithFlag("", valueData, false, valueKey);
                // Present field: its string is written to the presenter, where PinMethod.loadData
                // sends it once the flow switches.
                PasscodePresenter.setStored(presenter, body.getString(((String) valueKey[0]).intern()));
            }
            int[] counterData = {};
            Object[] counterKey = new Object[1];
            decodeTextWithFlag("", counterData, false, counterKey);
            // getLongValue gives a Long that may be null. Only a present value is written to the
            // counter store as decimal text and saved with the context, so 42 is stored as the
            // string 42.
            Long counter = body.getLongValue(((String) counterKey[0]).intern());
            if ((counter != null ? 0 : 1) != 1) {
                int found = phaseB + 99;
                phaseA = found % 128;
                int foundParity = found % 2;
                getStorage().getCounterStore().setValue(String.valueOf(counter));
                getStorage().getCounterStore().save(getContext());
            }
            // Stops here unless the response reports success, so a response that has already
            // failed keeps its status and is not changed to NOT_ALLOWED.
            if (!getResponse().isSuccess()) {
                int failed = phaseA + 107;
                phaseB = failed % 128;
                int failedParity = failed % 2;
                return;
            }
            int firstOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
            Object[] firstKey = new Object[1];
            decodeText(null, firstOffset, null, "",
                    firstKey);
            // Each flag is true only when its field exists and its integer value is 0.
            boolean first = isZeroValue(body, ((String) firstKey[0]).intern());
            int[] secondData = {};
            Object[] secondKey = new Object[1];
            decodeTextWithFlag("", secondData, false, secondKey);
            boolean second = isZeroValue(body, ((String) secondKey[0]).intern());
            int[] thirdData = {};
            Object[] thirdKey = new Object[1];
            decodeTextWithFlag("",
                    thirdData, false, thirdKey);
            boolean third = isZeroValue(body, ((String) thirdKey[0]).intern());
            // Any one zero flag lets the result stand: a zero first skips the check, a zero second
            // returns, and a zero third skips setStatus. With first 1, second missing and third 2,
            // the status becomes NOT_ALLOWED.
            if (!first) {
                int check = phaseA + 7;
                phaseB = check % 128;
                if ((check % 2 == 0 ? 22 : marker) != 22) {
                    if (second) {
                        return;
                    }
                } else {
                    try {
                        int trap = 6 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (second) {
                        return;
                    }
                }
                if (!third) {
                    Logger2.trace();
                    getResponse().setStatus(StorageLocation.NOT_ALLOWED);
                }
            }
        }

        /**
         * Maps a finished task to a StorageLocation. CANCELLED stays CANCELLED, and FAILED with an
         * error code other than ErrorCode.NONE becomes REQUEST_FAILED. Anything else, including
         * FAILED with NONE, goes to PasscodeFlow's own mapping.
         */
        @Override
        public final StorageLocation mapResult(TaskResult result) {
            int next = phaseA + 65;
            phaseB = next % 128;
            int parity = next % 2;
            if ((result.getStatus() == ResultStatus.CANCELLED ? 0 : 1) != 1) {
                StorageLocation location = StorageLocation.CANCELLED;
                int after = phaseB + 67;
                phaseA = after % 128;
                if (after % 2 != 0) {
                    try {
                        int trap = 99 / 0;
                        return location;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return location;
            }
            // Both conditions must hold: a FAILED status whose error code is NONE is not reported
            // as a request failure here.
            if ((result.getStatus() == ResultStatus.FAILED ? 25 : 64) != 64
                    && result.getError().getCode() != ErrorCode.NONE) {
                return StorageLocation.REQUEST_FAILED;
            }
            return super.mapResult(result);
        }

        // True only when the key is present and its integer value is zero.
        private static boolean isZeroValue(JSONObject body, String key) throws DataException {
            // has is checked first, so the || stops before getInteger on a missing key. getInteger
            // runs only for a present one.
            boolean present = body.has(key);
            int zero = 0;
            if ((present ? 0 : 1) != 0 || (body.getInteger(key).intValue() == 0 ? 49 : 88) != 49) {
                return false;
            }
            int next = phaseB + 115;
            int current = phaseA = next % 128;
            int parity = next % 2;
            int after = current + 101;
            phaseB = after % 128;
            if ((after % 2 == 0 ? 1 : zero) == 0) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns false on the returning path, taken when the chained counter value is even.
         */
        @Override
        public final boolean isEncoderShared() {
            int next = phaseA + 25;
            int current = phaseB = next % 128;
            int parity = next % 2;
            int after = current + 49;
            phaseA = after % 128;
            if ((after % 2 != 0 ? 59 : 6) == 6) {
                return false;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns false. Both counter steps start from the same phaseB, so phaseA ends as
         * (phaseB+53) % 128; phaseB 1 gives 54.
         */
        @Override
        public final boolean shouldResetTask() {
            int current = PasswordMethod.phaseB;
            int next = current + 53;
            phaseA = next % 128;
            int parity = next % 2;
            int after = current + 53;
            phaseA = after % 128;
            int afterParity = after % 2;
            return false;
        }

        /**
         * On a result the view shows the passcode screen, then the presenter is marked finished
         * and restarted. Marking comes before restarting, so any createTask after the restart
         * returns PinMethod.
         */
        @Override
        public final void onResult(Response2 response) {
            int next = phaseB + 103;
            phaseA = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                ((PasscodePresenter) getPresenter()).getCallback().showPasscode();
                // This order is required: restarting before markFinished would let a task built
                // during start see finished false and return another PasswordMethod.
                PasscodePresenter.markFinished((PasscodePresenter) getPresenter());
                PasscodePresenter.restart((PasscodePresenter) getPresenter());
                int after = phaseA + 95;
                phaseB = after % 128;
                if ((after % 2 == 0 ? 28 : 35) == 35) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            ((PasscodePresenter) getPresenter()).getCallback().showPasscode();
            PasscodePresenter.markFinished((PasscodePresenter) getPresenter());
            PasscodePresenter.restart((PasscodePresenter) getPresenter());
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Passes the failed response to the view through showResponse. finished stays false, so
         * the next createTask again returns PasswordMethod.
         */
        @Override
        public final void onFailure(Response2 response) {
            int next = phaseB + 103;
            phaseA = next % 128;
            int parity = next % 2;
            ((PasscodePresenter) getPresenter()).getCallback().showResponse(response);
            int after = phaseB + 125;
            phaseA = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string from bytes, indices or chars into out[0].
        private static void decodeText(String text, int offset, int[] indices, String encoded, Object[] out) {
            // One outer try sends every throwable, including those from reflected calls, through
            // throwUnchecked.
            try {
                Object source = encoded;
                int next = tickB + 99;
                tickA = next % 128;
                if (next % 2 == 0) {
                    // encoded, when non-null, becomes the byte table, and text, when non-null,
                    // becomes the char table; indices is used as given. useBytes and useChars
                    // below decide which one is read.
                    byte[] bytes = (byte[]) ((encoded != null ? 1 : 0) != 0 ? encoded.getBytes("") : source);
                    char[] chars = (char[]) (text != null ? text.toCharArray() : text);
                    IndexPair pair = new IndexPair();
                    // keyChars is mapped char by char through a reflected int-to-char method
                    // cached under one id. The mapped copy becomes the alphabet the input values
                    // index into.
                    char[] alphabet = PasswordMethod.keyChars;
                    if ((alphabet != null ? 1 : 0) == 1) {
                        int copyStep = tickB + 123;
                        tickA = copyStep % 128;
                        int copyParity = copyStep % 2;
                        int length = alphabet.length;
                        char[] mapped = new char[length];
                        int index = 0;
                        while (index < length) {
                            int loopStep = tickA + 111;
                            tickB = loopStep % 128;
                            if ((loopStep % 2 == 0 ? 95 : 70) != 95) {
                                char original = alphabet[index];
                                char value;
                                try {
                                    Object[] args = {(int) original};
                                    Object method = PayloadLoader.methodCache.get(-1027096614);
                                    if (method == null) {
                                        method = ((Class) PayloadLoader.loadClass(KeyEvent.normalizeMetaState(0) + 574,
                                                11 - View.MeasureSpec.getMode(0),
                                                (char) (MotionEvent.axisFromString("") + 1))).getMethod("", int.class);
                                        PayloadLoader.methodCache.put(-1027096614, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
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
                            char original = alphabet[index];
                            char value;
                            try {
                                Object[] args = {(int) original};
                                Object method = PayloadLoader.methodCache.get(-1027096614);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getTouchSlop() >> 8) + 574;
                                    int nameLength = TextUtils.indexOf("", "", 0) + 11;
                                    float friction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) PayloadLoader.loadClass(classId, nameLength,
                                            (char) (1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1))))
                                            .getMethod("", int.class);
                                    PayloadLoader.methodCache.put(-1027096614, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[index] = value;
                            index *= 0;
                        }
                        alphabet = mapped;
                    }
                    // The shift subtracted from every output char is seedValue passed through a
                    // second reflected int method, computed once per call.
                    int seed = PasswordMethod.seedValue;
                    int shift;
                    try {
                        Object[] args = {seed};
                        Object method = PayloadLoader.methodCache.get(-1706948314);
                        if (method == null) {
                            int classId = 239 - Gravity.getAbsoluteGravity(0, 0);
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) PayloadLoader.loadClass(classId,
                                    (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 11,
                                    (char) (View.combineMeasuredStates(0, 0) + 23973));
                            byte nameSeed = (byte) 0;
                            byte nameStart = (byte) nameSeed;
                            Object[] name = new Object[1];
                            decodeMethodName(nameSeed, nameStart, (byte) nameStart, name);
                            method = type.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(-1706948314, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Byte path: output position pos takes its input from the far end,
                    // bytes[length-1-pos], adds offset to get an alphabet index, and subtracts
                    // shift. For bytes {2, 5} and offset 1, result[0] is alphabet[6] minus shift
                    // and result[1] is alphabet[3] minus shift, so the text comes out in reverse
                    // input order.
                    if (useBytes) {
                        int branch = tickB + 1;
                        tickA = branch % 128;
                        char[] result;
                        if ((branch % 2 != 0 ? 88 : 69) != 69) {
                            pair.length = bytes.length;
                            result = new char[pair.length];
                            pair.pos = 1;
                        } else {
                            pair.length = bytes.length;
                            result = new char[pair.length];
                            pair.pos = 0;
                        }
                        // pair.pos is moved forward only by the reflected call in the loop body,
                        // which receives pair twice.
                        while (pair.pos < pair.length) {
                            result[pair.pos] = (char) (alphabet[bytes[pair.length - 1 - pair.pos] + offset] - shift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = pair;
                                args[0] = pair;
                                Object method = PayloadLoader.methodCache.get(-833831694);
                                if (method == null) {
                                    int classId = AndroidCharacter.getMirror('0') + 437;
                                    int nameLength = 12 - KeyEvent.keyCodeFromString("");
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) PayloadLoader.loadClass(classId, nameLength,
                                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                    byte nameSeed = (byte) 0;
                                    byte nameStart = (byte) (nameSeed + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameStart, (byte) (nameStart - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    PayloadLoader.methodCache.put(-833831694, method);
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
                        out[0] = new String(result);
                        return;
                    }
                    // Index path: the same reverse walk over indices, but offset is subtracted
                    // instead of added, and pos is advanced directly.
                    if ((useChars ? 0 : 1) != 0) {
                        pair.length = indices.length;
                        char[] result = new char[pair.length];
                        pair.pos = 0;
                        while (pair.pos < pair.length) {
                            result[pair.pos] = (char) (alphabet[indices[pair.length - 1 - pair.pos] - offset] - shift);
                            pair.pos++;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Char path: a reverse walk over the chars of text that subtracts offset, with
                    // pos advanced by the same reflected call as the byte path.
                    pair.length = chars.length;
                    char[] result = new char[pair.length];
                    pair.pos = 0;
                    while (pair.pos < pair.length) {
                        int loopStep = tickB + 117;
                        tickA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        result[pair.pos] = (char) (alphabet[chars[pair.length - 1 - pair.pos] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = pair;
                            args[0] = pair;
                            Object method = PayloadLoader.methodCache.get(-833831694);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) PayloadLoader.loadClass(485
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        11 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte nameSeed = (byte) 0;
                                byte nameStart = (byte) (nameSeed + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(nameSeed, nameStart, (byte) (nameStart - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(-833831694, method);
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
                    out[0] = new String(result);
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            } catch (Throwable thrown) {
                // throwUnchecked rethrows the original throwable; the throw keyword only ends the
                // method for Java's flow analysis.
                throw throwUnchecked(thrown);
            }
        }

        // Decodes an obfuscated string using the layout {start, length, shift, rotation} into out[0].
        private static void decodeTextWithFlag(String mask, int[] layout, boolean reverse, Object[] out) {
            // All throwables leave through throwUnchecked, so a failure inside a reflected method
            // reaches the caller as the target's own exception.
            try {
                Object source = mask;
                int next = tickA + 35;
                tickB = next % 128;
                if (next % 2 == 0) {
                    int present;
                    try {
                        int trap = 3 / 0;
                        present = mask != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (present == 1) {
                        source = mask.getBytes("");
                    }
                } else if (mask != null) {
                    source = mask.getBytes("");
                }
                // bytes is the mask. When present, each of its bytes chooses how the matching
                // window char is transformed; when mask is null the window goes on to rotation
                // unchanged.
                byte[] bytes = (byte[]) source;
                CharOps position = new CharOps();
                // layout needs at least four entries. start and length choose the window of the
                // mapped alphabet, shift is subtracted from each char at the end, and rotation
                // turns the window left. start+length must fit inside textChars or arraycopy
                // throws.
                int start = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] alphabet = PasswordMethod.textChars;
                if (alphabet != null) {
                    int count = alphabet.length;
                    char[] mapped = new char[count];
                    // Every alphabet char is mapped through a reflected int-to-char method before
                    // the window is copied, so start and length index the mapped alphabet, not the
                    // raw one.
                    for (int index = 0; index < count; index++) {
                        int loopStep = tickA + 49;
                        tickB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char original = alphabet[index];
                        char value;
                        try {
                            Object[] args = {(int) original};
                            Object method = PayloadLoader.methodCache.get(391017094);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass((android.os.Process.myPid() >> 22) + 82,
                                        19 - View.MeasureSpec.getMode(0),
                                        (char) (38528 - ExpandableListView.getPackedPositionChild(0L)));
                                byte nameSeed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(nameSeed, (byte) (nameSeed | 0x14), nameSeed, name);
                                method = type.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(391017094, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = value;
                    }
                    alphabet = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(alphabet, start, chars, 0, length);
                if (bytes != null) {
                    int copyStep = tickA + 79;
                    tickB = copyStep % 128;
                    int copyParity = copyStep % 2;
                    char[] result = new char[length];
                    position.offset = 0;
                    // previous starts at NUL and then holds the last output char, so each output
                    // depends on the one before it. Changing an early char changes every later
                    // one.
                    char previous = '\0';
                    while (position.offset < length) {
                        int loopStep = tickA + 125;
                        tickB = loopStep % 128;
                        // The mask byte decides which of two reflected two-argument functions
                        // runs, compared with 0 or with 1 according to the parity of tickA+125.
                        // Both functions get the current window char and the previous output char.
                        if ((loopStep % 2 == 0 ? 0 : 1) != 1 ? bytes[position.offset] == 0 : bytes[position.offset] == 1) {
                            int index = position.offset;
                            char current = chars[position.offset];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = PayloadLoader.methodCache.get(86460742);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getTapTimeout() >> 16) + 19;
                                    int nameLength = 11 - Color.alpha(0);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) PayloadLoader.loadClass(classId, nameLength,
                                            (char) (56015 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))))
                                            .getMethod("", int.class, int.class);
                                    PayloadLoader.methodCache.put(86460742, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            result[index] = value;
                        } else {
                            int index = position.offset;
                            char current = chars[position.offset];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = PayloadLoader.methodCache.get(695435583);
                                if (method == null) {
                                    Class type = (Class) PayloadLoader.loadClass(196 - TextUtils.getOffsetAfter("", 0),
                                            TextUtils.getTrimmedLength("") + 11,
                                            (char) (TextUtils.indexOf("", "", 0, 0) + 11263));
                                    byte nameSeed = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, (byte) (nameSeed | 0x15), nameSeed, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    PayloadLoader.methodCache.put(695435583, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            result[index] = value;
                        }
                        // The new output is carried forward before the reflected call moves
                        // position.offset to the next char.
                        previous = result[position.offset];
                        try {
                            Object[] args = new Object[2];
                            args[1] = position;
                            args[0] = position;
                            Object method = PayloadLoader.methodCache.get(861138337);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass(353 - Color.argb(0, 0, 0, 0),
                                        Gravity.getAbsoluteGravity(0, 0) + 10,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte nameSeed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(nameSeed, (byte) (nameSeed | 0x16), nameSeed, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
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
                    chars = result;
                }
                int index;
                // Rotation moves the first rotation chars to the end. For the window abcde with
                // rotation 2, split is 3, so copy[0..2) lands at 3 and copy[2..5) at 0, giving
                // cdeab. rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    index = 0;
                }
                // Reversal runs after rotation, so with reverse set the example above becomes
                // baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        position.offset = index;
                        if ((position.offset < length ? 0 : 1) != 0) {
                            chars = reversed;
                            break;
                        }
                        reversed[position.offset] = chars[length - position.offset - 1];
                        index = position.offset + 1;
                    }
                }
                // The shift runs last, after rotation and reversal, subtracting layout[2] from
                // each char: with shift 3, d (100) becomes a (97). A shift of zero or less leaves
                // the chars unchanged.
                if (shift > 0) {
                    position.offset = 0;
                    int shiftStep = tickB + 11;
                    tickA = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    while ((position.offset < length ? 54 : 33) != 33) {
                        chars[position.offset] = (char) (chars[position.offset] - layout[2]);
                        position.offset++;
                    }
                }
                // The final array becomes the result in out[0]; callers then intern it.
                out[0] = new String(chars);
            } catch (Throwable thrown) {
                throw throwUnchecked(thrown);
            }
        }

        // Decodes a reflective method name from nameBytes into out[0].
        private static void decodeMethodName(byte seed, int offset, byte size, Object[] out) {
            // Builds 1 - seed*2 bytes: the first is 120 minus offset, and each later one subtracts
            // nameBytes[position], starting at size*2+4. Every call here passes seed 0, so the
            // name is one byte, 120 minus offset, and nameBytes is not read; offset 0x14 gives
            // byte 100.
            int position = size * 2 + 4;
            int value = 120 - offset;
            int length = 1 - seed * 2;
            byte[] source = nameBytes;
            byte[] result = new byte[length];
            int index = -1;
            int last = length - 1;
            if (source == null) {
                position++;
                value = last + -value;
            }
            while (true) {
                index++;
                result[index] = (byte) value;
                if (index == last) {
                    // The hibyte String constructor takes each byte's low eight bits as the char,
                    // so no charset takes part.
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[position];
                position++;
                value += -delta;
            }
        }

        /**
         * Sets nameBytes to an empty table and nameOffset to 89. The static block calls this
         * first.
         */
        static void initNameBytes() {
            nameBytes = new byte[]{};
            nameOffset = 89;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is rethrown unchanged
            // with no throws clause, the same as PinMethod.sneakyThrow.
            throw (T) thrown;
        }
    }
}
