/*
 * Runs one passcode request for a presenter: configure stores a provider registry, header, status
 * and label, then calls start(), and createTask hands out a new PasscodeSession bound to this
 * presenter. The session reads those fields through the static accessors to build the JSON body
 * (status, then label, via ServiceLookup) and a HeaderEncoder (header and registry). It stores one
 * string from the session data as the token, passes that token to the listener's onLabel on
 * result, and forwards the response to onResponse on failure. The presenter pair indexA/indexB and
 * the session pair stateA/stateB are static counters kept modulo 128 that most methods step on
 * every call.
 */
package app.passcode6;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.NotImplementedError;

import app.base.ProviderRegistry;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec2.IndexPair;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.PasscodeCheckFlow;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.reflect.PayloadLoader;
import app.storage2.AccessState;
import app.storage2.Response2;
import app.uri.ViewException;

/**
 * Presenter that configures a request session and forwards its results
 * to a {@link ResultListener}.
 */
public final class PasscodeController extends TaskPresenter<PasscodeController.ResultListener> {
    /**
     * Static counters shared by all instances. Each method reads one of them, adds a constant, and
     * stores the sum modulo 128 in one of the pair, so both stay in 0..127.
     */
    private static int indexA = 1;
    private static int indexB;
    private static char ClearAll;
    private static char[] charTable;

    /**
     * Receives the results of the session.
     */
    public interface ResultListener {
        /**
         * Called from the session's onResult with the token read from the session data, not with
         * the label passed to configure.
         */
        void onLabel(String label);

        /**
         * Called from the session's onFailure with the same Response2 the session received.
         */
        void onResponse(Response2 response);
    }

    static {
        // Runs before indexB is derived below, so ClearAll and charTable are set first.
        initTables();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getGlobalActionKeyTimeout();
        Color.red(0);
        ViewConfiguration.getScrollBarFadeDuration();
        // indexA starts at 1, so indexB starts at (1 + 5) % 128 = 6.
        int next = indexA + 5;
        indexB = next % 128;
        int parity = next % 2;
    }

    /**
     * These four fields are set together by configure and are read by the nested session only
     * through the static accessors below.
     */
    private ProviderRegistry registry;
    private AuthStatus2 status;
    private String label;
    private String header;

    /**
     * Written by setToken from onSessionData and read back by getToken in onResult, so it holds
     * the last value received from session data.
     */
    private String token;

    /**
     * Static so the nested session can read the private label. On its returning path it sets
     * indexA to (indexB + 15) % 128 and then to (indexB + 49) % 128. Example: indexB 6 gives next
     * 21, which is odd, so marker is 46; counter becomes 55, indexA ends at 55 and the label is
     * returned.
     */
    static String getLabel(PasscodeController controller) {
        int counter = PasscodeController.indexB;
        int next = counter + 15;
        indexA = next % 128;
        int marker = next % 2 == 0 ? 52 : 46;
        String label = controller.label;
        if (marker != 46) {
            try {
                int trap = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 49;
        indexA = counter % 128;
        int parity = counter % 2;
        return label;
    }

    /**
     * Returns the header when (indexA + 65) is even, and sets indexB to (indexA + 74) % 128.
     * Example: indexA 55 gives next 120, which is even, so indexB becomes 64 and the header is
     * returned.
     */
    static String getHeader(PasscodeController controller) {
        int counter = PasscodeController.indexA;
        int next = counter + 65;
        indexB = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        String header = controller.header;
        if (odd == 0) {
            counter += 9;
            indexB = counter % 128;
            int parity = counter % 2;
            return header;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the token while moving indexA twice. Example: indexB 64 gives indexA 175 % 128 = 47,
     * then step 131, so indexA = 3. Step is odd, so the selector is 45 and the token is returned.
     */
    static String getToken(PasscodeController controller) {
        int counter = PasscodeController.indexB;
        int next = counter + 111;
        indexA = next % 128;
        int parity = next % 2;
        String token = controller.token;
        int step = counter + 67;
        indexA = step % 128;
        if ((step % 2 == 0 ? 79 : 45) != 45) {
            try {
                int trap = 77 / 0;
                return token;
            } catch (Throwable e) {
                throw e;
            }
        }
        return token;
    }

    /**
     * Stores the token on the controller and returns the same string. indexA becomes (indexB + 1)
     * % 128, and indexB becomes (indexA + 115) % 128. The returning path is the one where that
     * second sum is even.
     */
    static String setToken(PasscodeController controller, String token) {
        int next = indexB + 1;
        int counter = indexA = next % 128;
        int parity = next % 2;
        controller.token = token;
        int step = counter + 115;
        indexB = step % 128;
        if ((step % 2 != 0 ? 7 : 4) == 4) {
            return token;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the status for loadData. It returns when (indexB + 89) is odd and (indexB + 35) is
     * odd. For indexB 0 these are 89 and 35, so indexA ends at 35.
     */
    static AuthStatus2 getStatus(PasscodeController controller) {
        int counter = PasscodeController.indexB;
        int next = counter + 89;
        indexA = next % 128;
        int parity = next % 2;
        int zero = 0;
        int odd = parity == 0 ? 0 : 1;
        AuthStatus2 status = controller.status;
        if (odd != 1) {
            try {
                int trap = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 35;
        indexA = counter % 128;
        if ((counter % 2 == 0 ? 1 : zero) == 0) {
            return status;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the registry for createEncoder. It returns on the path where (indexA + 99) is even and
     * (indexA + 57) is even. For indexA 1 these are 100 and 58, and indexB ends at 58.
     */
    static ProviderRegistry getRegistry(PasscodeController controller) {
        int counter = PasscodeController.indexA;
        int next = counter + 99;
        indexB = next % 128;
        int marker = next % 2 != 0 ? 61 : 81;
        ProviderRegistry registry = controller.registry;
        if (marker == 81) {
            counter += 57;
            indexB = counter % 128;
            if ((counter % 2 != 0 ? 0 : 1) == 1) {
                return registry;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Each call builds a new session through createSession, so no session state carries over
     * between tasks. On the returning path, indexB is (indexA + 113) % 128 and then indexA is
     * (indexB + 99) % 128.
     */
    @Override
    public final AsyncValueTask createTask() {
        int next = indexA + 113;
        indexB = next % 128;
        if ((next % 2 != 0 ? 93 : 96) == 96) {
            PasscodeSession session = createSession();
            int step = indexB + 99;
            indexA = step % 128;
            if ((step % 2 == 0 ? 95 : 16) != 95) {
                return session;
            }
            try {
                int trap = 48 / 0;
                return session;
            } catch (Throwable e) {
                throw e;
            }
        }
        createSession();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Session that builds the request from the presenter's data and
     * reports the outcome to the presenter's listener.
     */
    static final class PasscodeSession extends PasscodeFlow<PasscodeController> {
        /**
         * Byte increments read by decodeName from its second output byte on. initData sets this
         * before the other static fields.
         */
        public static byte[] nameBytes = null;
        public static int keyOffset = 0;
        /**
         * Session-level counters kept modulo 128. The loopSeed pair is stepped inside decode, and
         * the state pair is stepped by the instance methods.
         */
        private static int loopSeedA;
        private static int loopSeedB;
        private static int stateA;
        private static int stateB;
        /**
         * flagA and flagB are set true in the static block and are not written elsewhere in this
         * class. decode therefore takes its byte-array path, which returns before the other two
         * paths.
         */
        private static boolean flagA;
        /**
         * Passed as the argument to a reflectively loaded method in decode. That method's int
         * result is subtracted from every output character.
         */
        private static int hashSeed;
        /**
         * Lookup table for decode. When it is non-null, each entry is first passed through a
         * reflectively loaded int-to-Character method, and decode indexes into the mapped copy.
         */
        private static char[] keyChars;
        private static boolean flagB;

        static {
            initData();
            loopSeedA = 0;
            loopSeedB = 1;
            stateA = 0;
            stateB = 1;
            flagA = true;
            hashSeed = 451464669;
            keyChars = new char[]{};
            flagB = true;
        }

        /**
         * Delegates to createCheckFlow for the HTTP task and steps stateB and then stateA, e.g.
         * stateA 0 gives stateB 9 and then stateA (9 + 111) % 128 = 120.
         */
        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            int next = stateA + 9;
            stateB = next % 128;
            int parity = next % 2;
            PasscodeCheckFlow passcodeCheckFlow = createCheckFlow(context);
            int step = stateB + 111;
            stateA = step % 128;
            if ((step % 2 != 0 ? 7 : 97) == 97) {
                return passcodeCheckFlow;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        public PasscodeSession(PasscodeController controller) {
            super(controller, true);
        }

        /**
         * The decode offset is 126 plus the sign of the process's elapsed CPU time, so it is 127
         * once any CPU time has been counted and 126 at zero. The result is interned, so repeated
         * calls return one canonical String instance.
         */
        @Override
        public final String currentKey() {
            int next = stateA + 87;
            stateB = next % 128;
            int parity = next % 2;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
            Object[] result = new Object[1];
            decode(null, offset, null,
                    "",
                    result);
            String decoded = ((String) result[0]).intern();
            int step = stateB + 5;
            stateA = step % 128;
            int check = step % 2;
            return decoded;
        }

        /**
         * The offset is the low byte of KeyEvent's modifier meta-state mask plus 128. The decoded
         * string and the constant 41 become the PasscodeCheckFlow's constructor arguments.
         */
        private static PasscodeCheckFlow createCheckFlow(Context context) throws ViewException {
            int offset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
            Object[] result = new Object[1];
            decode(null, offset, null,
                    "",
                    result);
            String decoded = ((String) result[0]).intern();
            PasscodeCheckFlow passcodeCheckFlow = new PasscodeCheckFlow(context, 41, decoded);
            int next = stateA + 21;
            stateB = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return passcodeCheckFlow;
            }
            try {
                int trap = 16 / 0;
                return passcodeCheckFlow;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reads status and label through the presenter accessors, so configure must have stored
         * them first. Before that, both fields still hold their default null.
         */
        @Override
        public final JSONObject loadData() throws DataException, NotImplementedError {
            JSONObject jsonObject = new ServiceLookup().setStatus(PasscodeController.getStatus((PasscodeController) getPresenter()))
                    .setLabel(PasscodeController.getLabel((PasscodeController) getPresenter())).build();
            int next = stateA + 67;
            stateB = next % 128;
            int parity = next % 2;
            return jsonObject;
        }

        /**
         * Combines the configured header and registry into the encoder, passing false as its flag.
         * Like loadData, it depends on configure having set the fields.
         */
        @Override
        public final HeaderEncoder createEncoder() {
            HeaderEncoder headerEncoder = new HeaderEncoder(PasscodeController.getHeader((PasscodeController) getPresenter()), false,
                    PasscodeController.getRegistry((PasscodeController) getPresenter()));
            int next = stateB + 25;
            stateA = next % 128;
            int parity = next % 2;
            return headerEncoder;
        }

        @Override
        public final byte[][] getKeyChunks() {
            int next = stateA + 121;
            stateB = next % 128;
            if ((next % 2 == 0 ? 40 : 80) != 40) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * The field name is decoded with offset 126 minus the sign of ExpandableListView's packed
         * position for group 0, child 0. The string at that name in the session data is stored as
         * the controller's token, which onResult later hands to onLabel.
         */
        @Override
        public final void onSessionData(JSONObject a) throws DataException {
            int next = stateB + 107;
            stateA = next % 128;
            int parity = next % 2;
            PasscodeController controller = (PasscodeController) getPresenter();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decode(null, offset, null, "", result);
            PasscodeController.setToken(controller, a.getString(((String) result[0]).intern()));
            int step = stateA + 41;
            stateB = step % 128;
            int check = step % 2;
        }

        /**
         * Reports only the stored token to the listener. It reads the token through getToken, so
         * the value is whatever onSessionData last wrote.
         */
        @Override
        public final void onResult(Response2 b) {
            int next = stateA + 51;
            stateB = next % 128;
            int parity = next % 2;
            ((PasscodeController) getPresenter()).getCallback().onLabel(PasscodeController.getToken((PasscodeController) getPresenter()));
            int step = stateB + 15;
            stateA = step % 128;
            int check = step % 2;
        }

        /**
         * Both branches forward the failure response to the listener's onResponse before the
         * counters are stepped.
         */
        @Override
        public final void onFailure(Response2 b) {
            int next = stateB + 125;
            stateA = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                ((PasscodeController) getPresenter()).getCallback().onResponse(b);
                try {
                    int trap = 82 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                ((PasscodeController) getPresenter()).getCallback().onResponse(b);
            }
            int step = stateA + 57;
            stateB = step % 128;
            int check = step % 2;
        }

        /**
         * Decodes an obfuscated string from one of the given sources into result[0].
         */
        private static void decode(String text, int offset, int[] codes, String data, Object[] result) {
            // Builds output characters in reverse source order. out[i] is taken from source
            // element length-1-i, shifted by offset to index the table, minus the reflective int
            // derived from hashSeed.
            try {
                int next = loopSeedB + 71;
                loopSeedA = next % 128;
                int parity = next % 2;
                byte[] bytes = (byte[]) (data != null ? data.getBytes("") : data);
                char[] chars = (char[]) (text != null ? text.toCharArray() : text);
                IndexPair pair = new IndexPair();
                // Works on a local copy when mapping, so keyChars itself is never replaced.
                char[] table = PasscodeSession.keyChars;
                if ((table != null ? 14 : 53) == 14) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int j = 0; (j < length ? 0 : 1) != 1; j++) {
                        char c = table[j];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Reflective Method objects are looked up once and cached in
                            // PayloadLoader.methodCache under a fixed int key; later calls reuse
                            // the cached method.
                            Object method = PayloadLoader.methodCache.get(-1027096614);
                            if (method == null) {
                                method = ((Class) PayloadLoader.loadClass(574 - Color.blue(0),
                                        11 - (ViewConfiguration.getTapTimeout() >> 16), (char) Color.argb(0, 0, 0, 0)))
                                        .getMethod("", int.class);
                                PayloadLoader.methodCache.put(-1027096614, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps exceptions from the called method, so the cause
                            // is rethrown when present and the caller sees the original exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[j] = charValue;
                    }
                    table = mapped;
                }
                int seed = PasscodeSession.hashSeed;
                int intValue;
                try {
                    Object[] args = {seed};
                    Object method = PayloadLoader.methodCache.get(-1706948314);
                    if (method == null) {
                        int classId = (ViewConfiguration.getTouchSlop() >> 8) + 239;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) PayloadLoader.loadClass(classId,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11,
                                (char) (TextUtils.indexOf("", '0') + 23974));
                        byte low = (byte) 0;
                        byte high = (byte) (low + 1);
                        Object[] nameResult = new Object[1];
                        decodeName(low, high, (byte) -high, nameResult);
                        method = type.getMethod((String) nameResult[0], int.class);
                        PayloadLoader.methodCache.put(-1706948314, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (flagA) {
                    pair.length = bytes.length;
                    char[] out = new char[pair.length];
                    pair.index = 0;
                    while (true) {
                        // Nothing else in this loop changes pair.index, so the loop relies on the
                        // reflective call below, which receives the pair twice, to move it
                        // forward.
                        if ((pair.index < pair.length ? 0 : 1) != 0) {
                            result[0] = new String(out);
                            return;
                        }
                        // Example: with three bytes, out[0] comes from bytes[2] and out[2] from
                        // bytes[0]. With offset 127, a byte of -1 selects table[126], and the
                        // reflective int is then subtracted from it.
                        out[pair.index] = (char) (table[bytes[pair.length - 1 - pair.index] + offset] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = pair;
                            args[0] = pair;
                            Object method = PayloadLoader.methodCache.get(-833831694);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 485,
                                        Color.rgb(0, 0, 0) + 16777228,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] nameResult = new Object[1];
                                decodeName(low, high, (byte) (high - 1), nameResult);
                                method = type.getMethod((String) nameResult[0], Object.class, Object.class);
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
                }
                if (flagB) {
                    // The char-array path differs from the byte path by subtracting offset from
                    // each source value instead of adding it.
                    pair.length = chars.length;
                    char[] out = new char[pair.length];
                    pair.index = 0;
                    while (pair.index < pair.length) {
                        int step = loopSeedA + 31;
                        loopSeedB = step % 128;
                        int check = step % 2;
                        out[pair.index] = (char) (table[chars[pair.length - 1 - pair.index] - offset] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = pair;
                            args[0] = pair;
                            Object method = PayloadLoader.methodCache.get(-833831694);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass(485 - View.combineMeasuredStates(0, 0),
                                        12 - Color.alpha(0), (char) TextUtils.getOffsetAfter("", 0));
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] nameResult = new Object[1];
                                decodeName(low, high, (byte) (high - 1), nameResult);
                                method = type.getMethod((String) nameResult[0], Object.class, Object.class);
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
                    result[0] = new String(out);
                    return;
                }
                pair.length = codes.length;
                char[] out = new char[pair.length];
                pair.index = 0;
                while ((pair.index < pair.length ? 1 : 0) == 1) {
                    int step = loopSeedA + 47;
                    loopSeedB = step % 128;
                    int nextIndex;
                    if ((step % 2 == 0 ? 36 : 28) != 36) {
                        // On this branch each code value minus offset picks the table entry, in
                        // reverse order, and the index advances by one.
                        out[pair.index] = (char) (table[codes[pair.length - 1 - pair.index] - offset] - intValue);
                        nextIndex = pair.index + 1;
                    } else {
                        out[pair.index] = (char) (table[codes[pair.length >> 0 << pair.index] % offset] - intValue);
                        nextIndex = pair.index + 0;
                    }
                    pair.index = nextIndex;
                }
                result[0] = new String(out);
            } catch (Throwable thrown) {
                // rethrow lets any Throwable, checked ones included, leave decode unchanged
                // without being declared or wrapped.
                throw rethrow(thrown);
            }
        }

        /**
         * Builds a reflective member name from {@link #nameBytes} into result[0].
         */
        private static void decodeName(short count, int base, int position, Object[] result) {
            int index = position + 4;
            int value = base + 119;
            byte[] data = nameBytes;
            int size = 1 - count * 4;
            byte[] out = new byte[size];
            int last = size - 1;
            int i;
            if (data == null) {
                i = 0;
                // When nameBytes is null, last is added to the starting value. With the one-byte
                // size callers produce, last is 0, so the value is unchanged.
                value = last + value;
            } else {
                i = 0;
            }
            while (true) {
                index++;
                out[i] = (byte) value;
                if (i == last) {
                    result[0] = new String(out, 0);
                    return;
                }
                i++;
                value += data[index];
            }
        }

        /**
         * Called first from the static block, so nameBytes and keyOffset are assigned before the
         * remaining static fields.
         */
        static void initData() {
            nameBytes = new byte[]{};
            keyOffset = 222;
        }

        /**
         * The unchecked cast to T makes javac treat the throw as unchecked. The method never
         * returns normally, and its RuntimeException return type lets callers write "throw
         * rethrow(...)".
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Registers the presenter with AccessState.PASSCODE alongside the context, listener and
     * manager.
     */
    public PasscodeController(Context context, ResultListener listener, WalletManager2 logicManager) {
        super(context, listener, logicManager, AccessState.PASSCODE);
    }

    /**
     * Both branches log, assign all four fields and only then call start(), so the accessors the
     * session uses return these values rather than null. indexB becomes (indexA + 17) % 128.
     */
    public final void configure(ProviderRegistry registry, String header, AuthStatus2 status, String label) {
        int next = indexA + 17;
        indexB = next % 128;
        if ((next % 2 != 0 ? 94 : 8) != 94) {
            Logger2.log();
            this.registry = registry;
            this.header = header;
            this.status = status;
            this.label = label;
            start();
            int step = indexA + 7;
            indexB = step % 128;
            int parity = step % 2;
            return;
        }
        Logger2.log();
        this.registry = registry;
        this.header = header;
        this.status = status;
        this.label = label;
        start();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Binds the new session to this presenter, which the session later reads back through
     * getPresenter, and sets indexB to (indexA + 69) % 128.
     */
    private PasscodeSession createSession() {
        PasscodeSession session = new PasscodeSession(this);
        int next = indexA + 69;
        indexB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            return session;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs from the static block before indexB is derived. It gives charTable an empty array, so
     * the field is not null.
     */
    static void initTables() {
        ClearAll = '\ue09a';
        charTable = new char[]{};
    }

}
