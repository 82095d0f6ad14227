/*
 * Presents the passcode check: createTask builds a Provider, a PasscodeFlow bound to this
 * presenter, which supplies a PasscodeCheckFlow as its HTTP task, an empty JSONObject from
 * loadData, and no HeaderEncoder or key chunks. Provider forwards outcomes to the presenter's
 * Listener: onResult calls finish and onFailure calls onLogoutError. The string handed to
 * PasscodeCheckFlow comes from Provider.decode, which mixes characters through helper methods
 * found by reflection and cached in PayloadLoader.cache. Both classes keep static counter pairs
 * that each method steps modulo 128, and the parity of the new value picks the branch taken.
 */
package app.passcode10;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec2.MixedPair;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.PasscodeCheckFlow;
import app.emv.format.WalletManager2;
import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.reflect.PayloadLoader;
import app.storage2.AccessState;
import app.storage2.Response2;
import app.uri.ViewException;
import app.wallet2.WalletLockManager;

/**
 * Presenter whose Listener receives the end of the passcode flow; resetPasscode is the public
 * entry point and the task comes from createTask.
 */
public final class PasscodeManager extends TaskPresenter<PasscodeManager.Listener> {
    // Branch counters stepped on every call
    private static int flowCounter;
    /**
     * Assigned only by initSeedKey during class initialization.
     */
    private static long seedKey;
    /**
     * Starts at 1; stepped together with flowCounter so every value stays in the range 0..127.
     */
    private static int flowState;

    static {
        flowState = 1;
        initSeedKey();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getMaximumFlingVelocity();
        // flowCounter still holds its default 0 here, so step is 13 and flowState becomes 13.
        int step = flowCounter + 13;
        flowState = step % 128;
        int parity = step % 2;
    }

    @Override
    public final AsyncValueTask createTask() {
        // On a first call with flowCounter at 0, step is 23 and flowState becomes 23;
        // createProvider then makes flowCounter 23 + 35 = 58, which is even and returns, and
        // nextStep is 58 + 41 = 99, which is odd and returns the provider.
        int step = flowCounter + 23;
        flowState = step % 128;
        int parity = step % 2;
        Provider provider = createProvider();
        int nextStep = flowCounter + 41;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return provider;
        }
        int fault = 0 / 0;
        return provider;
    }

    /**
     * Passes AccessState.DEFAULT to TaskPresenter with the given context, listener and wallet
     * manager.
     */
    public PasscodeManager(Context context, Listener listener, WalletManager2 walletManager2) {
        super(context, listener, walletManager2, AccessState.DEFAULT);
    }

    /**
     * Delegates to start() inherited from TaskPresenter; the counters around it only pick which
     * exit is taken.
     */
    public final void resetPasscode() {
        int step = flowCounter + 81;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        start();
        if (!even) {
            int nextStep = flowCounter + 99;
            flowState = nextStep % 128;
            int parity = nextStep % 2;
            return;
        }
        throw null;
    }

    /**
     * Each call makes a new Provider tied to this presenter, so no flow state is shared between
     * providers except the static counters.
     */
    private Provider createProvider() {
        Provider provider = new Provider(this);
        int step = flowState + 35;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            return provider;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Called from the static initializer before any counter is stepped.
     */
    static void initSeedKey() {
        seedKey = -8692749923177783759L;
    }

    /**
     * Callbacks the Provider reaches through getPresenter().getCallback(): finish after a result,
     * onLogoutError with the failing Response2.
     */
    public interface Listener {
        void finish();

        void onLogoutError(Response2 response2);
    }

    /**
     * Flow for one passcode check; the second argument to PasscodeFlow is fixed at true for every
     * instance.
     */
    static final class Provider extends PasscodeFlow<PasscodeManager> {
        /**
         * Byte table read by decodeName as running deltas; initNameTable replaces the null with an
         * array before any decode runs.
         */
        public static byte[] nameTable = null;
        /**
         * Set to 206 by initNameTable together with nameTable.
         */
        public static int nameSeed;
        // Counters stepped by the string decoder
        private static int decodeCounter;
        /**
         * decode steps decodeCounter and decodeState separately from the flow counters, so string
         * decoding does not shift the branches taken by the callbacks.
         */
        private static int decodeState;
        // Counters stepped by the flow callbacks
        private static int flowCounter;
        private static int flowState;
        /**
         * keyChar, keyMask and keyOffset are each XORed with the same 64-bit constant inside
         * decode and folded into every output character, so changing any one changes every decoded
         * string.
         */
        private static char keyChar;
        private static long keyMask;
        private static int keyOffset;

        /**
         * Chooses one of two key characters by the parity of flowState + 25, decodes with them and
         * returns the interned string.
         */
        @Override
        public final String currentKey() {
            int step = flowState + 25;
            flowCounter = step % 128;
            Object decoded;
            if (step % 2 != 0) {
                int measuredStates = View.combineMeasuredStates(1, 0);
                char key = (char) (1391 / Color.argb(0, 0, 0, 0));
                Object[] result = new Object[1];
                decode("", measuredStates, "", key,
                        "\0\0\0\0", result);
                decoded = result[0];
            } else {
                int measuredStates = View.combineMeasuredStates(0, 0);
                char key = (char) (4667 - Color.argb(0, 0, 0, 0));
                Object[] result = new Object[1];
                decode("", measuredStates, "", key,
                        "\0\0\0\0", result);
                decoded = result[0];
            }
            // Interning makes equal decoded strings share one instance.
            String intern = ((String) decoded).intern();
            int nextStep = flowState + 33;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                return intern;
            }
            throw null;
        }

        /**
         * Offset and key are fixed numbers adjusted by ViewConfiguration values shifted right by
         * 16 bits; the decoded string becomes the third argument of a PasscodeCheckFlow built with
         * code 9.
         */
        private static PasscodeCheckFlow createCheckFlow(Context context) throws ViewException {
            int offset = -1657602585 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 64330);
            Object[] result = new Object[1];
            decode("", offset,
                    "",
                    key, "\0\0\0\0", result);
            String intern = ((String) result[0]).intern();
            PasscodeCheckFlow checkFlow = new PasscodeCheckFlow(context, 9, intern);
            int step = flowState + 5;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                return checkFlow;
            }
            ((Object) null).hashCode();
            throw null;
        }

        public Provider(PasscodeManager passcodeManager) {
            super(passcodeManager, true);
        }

        /**
         * Returns a new, empty JSONObject on every call; nothing is added to it.
         */
        @Override
        public final JSONObject loadData() throws DataException {
            JSONObject data = new JSONObject();
            int step = flowCounter + 69;
            flowState = step % 128;
            if (step % 2 != 0) {
                return data;
            }
            throw null;
        }

        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            int step = flowCounter + 3;
            flowState = step % 128;
            int parity = step % 2;
            PasscodeCheckFlow createCheckFlow = createCheckFlow(context);
            int nextStep = flowState + 23;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return createCheckFlow;
        }

        @Override
        public final HeaderEncoder createEncoder() {
            int step = flowState + 57;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                int fault = 52 / 0;
            }
            return null;
        }

        @Override
        public final byte[][] getKeyChunks() {
            int step = flowCounter + 103;
            flowState = step % 128;
            if (step % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public final void onAttached() {
            int step = flowState + 45;
            flowCounter = step % 128;
            int parity = step % 2;
            WalletLockManager.setLockRequested(isSyncEnabled());
            int nextStep = flowState + 33;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final void onSessionData(JSONObject data) throws DataException {
            int step = flowState + 75;
            flowCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public final void onResult(Response2 response2) {
            int step = flowState + 117;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                ((PasscodeManager) getPresenter()).getCallback().finish();
                int nextStep = flowState + 117;
                flowCounter = nextStep % 128;
                int parity = nextStep % 2;
                return;
            }
            ((PasscodeManager) getPresenter()).getCallback().finish();
            throw null;
        }

        @Override
        public final void onFailure(Response2 response2) {
            int step = flowCounter + 5;
            flowState = step % 128;
            int parity = step % 2;
            ((PasscodeManager) getPresenter()).getCallback().onLogoutError(response2);
            int nextStep = flowState + 27;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        // Decodes an obfuscated string into result[0], using helpers looked up by reflection
        private static void decode(String seed, int offset, String input, char key, String table, Object[] result) {
            // All exceptions, including those unwrapped from reflective calls, leave through
            // rethrow so their original type is kept without a throws clause.
            try {
                int step = decodeCounter + 37;
                decodeState = step % 128;
                if (step % 2 != 0) {
                    // Table, input and seed become char arrays, with null passed through
                    // unchanged.
                    char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
                    Object inputValue;
                    if (input == null) {
                        inputValue = input;
                    } else {
                        int branchStep = decodeState + 7;
                        decodeCounter = branchStep % 128;
                        int branchParity = branchStep % 2;
                        inputValue = input.toCharArray();
                    }
                    char[] inputChars = (char[]) inputValue;
                    Object seedValue;
                    if (seed != null) {
                        int branchStep = decodeState + 85;
                        decodeCounter = branchStep % 128;
                        int branchParity = branchStep % 2;
                        seedValue = seed.toCharArray();
                    } else {
                        seedValue = seed;
                    }
                    char[] seedChars = (char[]) seedValue;
                    MixedPair mixedPair = new MixedPair();
                    int seedLength = seedChars.length;
                    // keyState and tableState are working copies, so the mixing below never writes
                    // into the arrays taken from the caller's strings.
                    char[] keyState = new char[seedLength];
                    int tableLength = tableChars.length;
                    char[] tableState = new char[tableLength];
                    System.arraycopy(seedChars, 0, keyState, 0, seedLength);
                    System.arraycopy(tableChars, 0, tableState, 0, tableLength);
                    // The key is XORed into the first seed character and the offset added to the
                    // third table character before the loop.
                    keyState[0] ^= key;
                    tableState[2] += (char) offset;
                    // The output always has the input's length; a zero-length input skips the loop
                    // and the result is an empty string.
                    int outputLength = inputChars.length;
                    char[] output = new char[outputLength];
                    mixedPair.index = 0;
                    // For each position, two helpers read indices from mixedPair, a third updates
                    // mixedPair from a key product and a table character, and a fourth returns the
                    // character written back into tableState.
                    while (mixedPair.index < outputLength) {
                        int first;
                        try {
                            Object[] args = {mixedPair};
                            // Each helper Method is looked up once: on a cache miss its class is
                            // loaded through PayloadLoader.loadClass, its name is built by
                            // decodeName, and the Method is stored under the same int key for
                            // later calls.
                            Object method = PayloadLoader.cache.get(-1197088433);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16)
                                        + 497, 11 - TextUtils.indexOf("", "", 0, 0), (char) Color.blue(0));
                                byte base = (byte) 0;
                                Object[] nameHolder = new Object[1];
                                decodeName(base, (byte) (base | 6), base, nameHolder);
                                method = type.getMethod((String) nameHolder[0], Object.class);
                                PayloadLoader.cache.put(-1197088433, method);
                            }
                            first = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Method.invoke wraps what the helper throws, so its cause is rethrown
                            // when present to surface the helper's own exception.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int second;
                        try {
                            Object[] args = {mixedPair};
                            Object method = PayloadLoader.cache.get(-351684781);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass(497 - (android.os.Process.myPid() >> 22),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 11,
                                        (char) View.resolveSize(0, 0));
                                byte base = (byte) 0;
                                byte shift = (byte) (base + 2);
                                Object[] nameHolder = new Object[1];
                                decodeName(base, shift, (byte) (shift - 2), nameHolder);
                                method = type.getMethod((String) nameHolder[0], Object.class);
                                PayloadLoader.cache.put(-351684781, method);
                            }
                            second = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // The key character cycles through the first four seed slots, so the seed
                        // needs at least four characters; at index 5 it reads keyState[1].
                        int mixed = keyState[mixedPair.index % 4] * 32718;
                        char tableChar = tableState[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = mixed;
                            args[0] = mixedPair;
                            Object method = PayloadLoader.cache.get(1690835780);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) PayloadLoader.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                        + 508, 12 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                byte base = (byte) 0;
                                byte shift = (byte) (base + 3);
                                Object[] nameHolder = new Object[1];
                                decodeName(base, shift, (byte) (shift - 3), nameHolder);
                                // This helper takes the pair plus two ints and returns nothing
                                // used here; its effect reaches the loop through mixedPair.
                                method = type.getMethod((String) nameHolder[0], Object.class, int.class, int.class);
                                PayloadLoader.cache.put(1690835780, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int mixedSecond = keyState[second] * 32718;
                        // Reads the same tableState slot as tableChar, indexed by first.
                        char secondTableChar = tableState[first];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) secondTableChar;
                            args[0] = mixedSecond;
                            Object method = PayloadLoader.cache.get(-1714017058);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 280,
                                        11 - Color.green(0),
                                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 33453));
                                byte base = (byte) 0;
                                byte shift = (byte) base;
                                Object[] nameHolder = new Object[1];
                                decodeName(base, shift, (byte) shift, nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class, int.class);
                                PayloadLoader.cache.put(-1714017058, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Writing the new table character and the pair's value back into slot
                        // second makes each later position depend on all earlier ones.
                        tableState[second] = charValue;
                        keyState[second] = mixedPair.value;
                        // Each output character is the input character XORed with the updated key
                        // slot and the three unmasked static fields.
                        output[mixedPair.index] = (char) (int) (inputChars[mixedPair.index] ^ keyState[second]
                                ^ (keyMask ^ 0xe114719856f16aeeL)
                                ^ (int) (keyOffset ^ 0xe114719856f16aeeL) ^ (char) (int) (keyChar ^ 0xe114719856f16aeeL));
                        mixedPair.index++;
                        int loopStep = decodeState + 121;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                    String decoded = new String(output);
                    int endStep = decodeState + 37;
                    decodeCounter = endStep % 128;
                    int endParity = endStep % 2;
                    result[0] = decoded;
                    return;
                }
                throw null;
            } catch (Throwable thrown) {
                // rethrow's unchecked cast lets the original Throwable propagate unchanged from a
                // method with no throws clause.
                throw rethrow(thrown);
            }
        }

        /**
         * Runs first in the static initializer, so nameTable is set before decode can call
         * decodeName.
         */
        static void initNameTable() {
            nameTable = new byte[]{};
            nameSeed = 206;
        }

        // Builds a method name from nameTable into result[0]
        private static void decodeName(byte base, short shift, short count, Object[] result) {
            int index = 4 - base * 4;
            int value = 116 - shift;
            byte[] table = nameTable;
            int length = 1 - count * 3;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int position;
            // With no table the starting value and index are taken from the index and last
            // position instead.
            if (table == null) {
                value = index + last;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    // The hibyte constructor turns each byte into a char whose high byte is 0.
                    result[0] = new String(bytes, 0);
                    return;
                }
                position++;
                byte next = table[index];
                index++;
                value = next + value;
            }
        }

        // Throws any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            initNameTable();
            decodeCounter = 0;
            decodeState = 1;
            flowCounter = 0;
            flowState = 1;
            keyChar = '\ua23e';
            keyMask = -2228031016533923090L;
            keyOffset = 1458662126;
        }
    }
}
