/*
 * Runs one session request for a card and reports its outcome to a SessionListener. configure
 * stores a token, a provider registry, a name and a card and then calls start(); createTask hands
 * the framework a LoginSessionHandler bound to this controller. The handler builds the request
 * body from the card's valueOf plus an optional field when a token is present, and supplies the
 * HTTP task, header encoder and key chunks. It maps server codes 5001 and 5002 to event types that
 * onDetached turns into wallet product deletes or refreshes. On success the handler stores a
 * boolean read from the response in resultFlag, pushes the card's dump to the wallet manager, and
 * later delivers the flag through onResult; failures go to onEvent. Static accessors let the
 * nested handler reach the private fields, and static counters are stepped modulo 128 as calls
 * pass through.
 */
package app.session;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.base.ProviderRegistry;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec2.IntOps;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.PasscodeCheckFlow;
import app.emv.format.WalletManager2;
import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.reflect.PayloadLoader;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.sync.EventDispatcher;
import app.uri.ViewException;
import app.wallet6.CardApplication;

/**
 * The presenter's callback type is SessionListener, so getCallback() in the handler yields the
 * listener given to the constructor.
 */
public final class LoginSessionController extends TaskPresenter<LoginSessionController.SessionListener> {

    private HeaderEncoder header = null;
    /**
     * Starts as FALSE, so the listener receives FALSE if no session data ever arrives to overwrite
     * it.
     */
    private Boolean resultFlag = Boolean.FALSE;
    /**
     * When non-null, loadData adds an extra request field and getKeyChunks returns this array as
     * the single chunk; when null, getKeyChunks returns null.
     */
    private byte[] token;
    /**
     * The handler calls valueOf and dump on this without a null check, so configure must have set
     * it before the request runs.
     */
    private CardApplication card;
    /**
     * Used together with registry: createEncoder builds a HeaderEncoder only when both are
     * non-null.
     */
    private String name;
    private ProviderRegistry registry;

    /**
     * indexA and indexB are static counters shared by every instance; each update takes a sum
     * modulo 128, so they stay within 0..127.
     */
    private static int indexA = 0;
    private static long seed;
    private static int indexB = 1;

    static {
        initSeed();
        AudioTrack.getMinVolume();
        MotionEvent.axisFromString("");
        // With indexA at 0, next is 83, so indexB becomes 83; 83 is odd, which gives 38 and skips
        // the block below.
        int next = indexA + 83;
        indexB = next % 128;
        if ((next % 2 == 0 ? 32 : 38) == 32) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * onEvent receives the Response2 passed to the handler's onFailure; onResult receives the
     * stored resultFlag after a successful run.
     */
    public interface SessionListener {
        void onEvent(Response2 response);
        void onResult(Boolean flag);
    }

    /**
     * Static accessor the nested handler uses to read card, stepping indexA twice along the way.
     * Starting from indexB 83: next is 182, so indexA becomes 54; 182 is even, then counter
     * becomes 168, indexA becomes 40, and the even sum selects 45, which returns the card.
     */
    static CardApplication cardOf(LoginSessionController controller) {
        int counter = indexB;
        int next = counter + 99;
        indexA = next % 128;
        int even = next % 2 != 0 ? 0 : 1;
        CardApplication card = controller.card;
        if (even != 0) {
            counter += 85;
            indexA = counter % 128;
            if ((counter % 2 != 0 ? 84 : 45) == 45) {
                return card;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static accessor for registry that writes indexB twice from the same starting indexA. With
     * indexA at 40: next is 163, so indexB is 35; next2 is 117, so indexB becomes 117, and the odd
     * sum selects 61, which returns the registry.
     */
    static ProviderRegistry registryOf(LoginSessionController controller) {
        int counter = indexA;
        int next = counter + 123;
        indexB = next % 128;
        int parity = next % 2;
        ProviderRegistry registry = controller.registry;
        int next2 = counter + 77;
        indexB = next2 % 128;
        if ((next2 % 2 == 0 ? 63 : 61) == 61) {
            return registry;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static accessor for name; it adds 53 to indexA, stores the sum modulo 128 in indexB, and
     * returns the field when that sum is odd.
     */
    static String nameOf(LoginSessionController controller) {
        int next = indexA + 53;
        indexB = next % 128;
        int even = next % 2 == 0 ? 1 : 0;
        String name = controller.name;
        if (even == 0) {
            return name;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static accessor for resultFlag, read by the handler's onResult to pass the flag to the
     * listener.
     */
    static Boolean resultFlagOf(LoginSessionController controller) {
        int next = indexB + 69;
        indexA = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        Boolean resultFlag = controller.resultFlag;
        if (odd == 1) {
            try {
                int crash = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return resultFlag;
    }

    /**
     * Stores the flag on the controller and returns the same value; onSessionData is its only
     * caller shown, and it passes the boolean read from the response.
     */
    static Boolean setResultFlag(LoginSessionController controller, Boolean resultFlag) {
        int next = indexB + 113;
        int counter = indexA = next % 128;
        int parity = next % 2;
        controller.resultFlag = resultFlag;
        int next2 = counter + 73;
        indexB = next2 % 128;
        int parity2 = next2 % 2;
        return resultFlag;
    }

    /**
     * Static accessor for token, read by loadData and getKeyChunks to decide whether
     * token-dependent data is included.
     */
    static byte[] tokenOf(LoginSessionController controller) {
        int counter = indexA;
        int next = counter + 7;
        indexB = next % 128;
        int parity = next % 2;
        int zero = 0;
        int even = parity == 0 ? 1 : 0;
        byte[] token = controller.token;
        if (even != 1) {
            counter += 83;
            indexB = counter % 128;
            if ((counter % 2 != 0 ? 1 : zero) != 0) {
                return token;
            }
            try {
                ((Object) null).hashCode();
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

    public LoginSessionController(Context context, SessionListener listener, WalletManager2 walletManager) {
        // AccessState.onDestroy is passed through unchanged to the TaskPresenter constructor.
        super(context, listener, walletManager, AccessState.onDestroy);
    }

    @Override
    public final AsyncValueTask<?> createTask() {
        // A new handler is created on each call, each bound to this controller, so it reads the
        // fields as they are at the moment it runs.
        LoginSessionHandler handler = new LoginSessionHandler(this);
        int next = indexB + 123;
        indexA = next % 128;
        int parity = next % 2;
        return handler;
    }

    /**
     * All four fields are assigned before start() is called, so anything start() sets off in this
     * thread sees the new values; calling configure again overwrites all four and starts again.
     */
    public final void configure(byte[] token, ProviderRegistry registry, String name, CardApplication card) {
        int next = indexA + 73;
        indexB = next % 128;
        int parity = next % 2;
        this.token = token;
        this.registry = registry;
        this.name = name;
        this.card = card;
        start();
        int next2 = indexA + 45;
        indexB = next2 % 128;
        int parity2 = next2 % 2;
    }

    static void initSeed() {
        // Called from the static initializer, so seed holds this constant before any instance
        // exists.
        seed = 4118944281611241557L;
    }

    /**
     * PasscodeFlow hooks for this controller's request: key name, HTTP task, request body, header
     * encoder, key chunks, error mapping and result delivery. Every hook reaches the controller
     * through getPresenter() and the static accessors.
     */
    static final class LoginSessionHandler extends PasscodeFlow<LoginSessionController> {
        /**
         * decodeTable and decodeSeed feed buildLookupName; initTables assigns both when the class
         * loads.
         */
        public static byte[] decodeTable = null;
        public static int decodeSeed = 0;
        /**
         * Source of the key material that decryptStrings transforms before using it as round keys.
         */
        private static int[] encodedInts = {};
        private static int stepA = 0;
        private static int stepB = 1;
        private static int indexC = 0;
        private static int indexD = 1;

        static {
            // Runs at class load, so the tables are set before any decryptStrings call made from
            // this class.
            initTables();
        }

        public LoginSessionHandler(LoginSessionController controller) {
            super(controller, true);
        }

        static void initTables() {
            decodeTable = new byte[]{};
            decodeSeed = 69;
        }

        @Override
        public final String currentKey() {
            // The parity of indexC + 79 picks one of two ways to compute the decoded length. With
            // indexC at its starting 0 the sum is 79, which is odd, so the else branch runs.
            // There, any tap timeout below 65536 shifts to 0 and gives a length of 19.
            int next = indexC + 79;
            indexD = next % 128;
            Object decoded;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                int[] encoded = {};
                int length = 55 % (ViewConfiguration.getTapTimeout() % 66);
                Object[] result = new Object[1];
                decryptStrings(encoded, length, result);
                decoded = result[0];
            } else {
                int[] encoded = {};
                int length = (ViewConfiguration.getTapTimeout() >> 16) + 19;
                Object[] result = new Object[1];
                decryptStrings(encoded, length, result);
                decoded = result[0];
            }
            // The decoded string is interned, so repeated calls return the same String instance.
            String text = ((String) decoded).intern();
            int next2 = indexC + 123;
            indexD = next2 % 128;
            int parity = next2 % 2;
            return text;
        }

        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            int[] encoded = {};
            // Any jump-tap timeout below 65536 shifts to 0, so the length is 19.
            int length = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] result = new Object[1];
            decryptStrings(encoded, length, result);
            String text = ((String) result[0]).intern();
            // The task is built from the context, the constant 42 and the decoded text.
            PasscodeCheckFlow passcodeCheckFlow = new PasscodeCheckFlow(context, 42, text);
            int next = indexD + 19;
            indexC = next % 128;
            int parity = next % 2;
            return passcodeCheckFlow;
        }

        @Override
        public final JSONObject loadData() throws DataException {
            // Request body: one field carrying the card's valueOf, plus a second field only when a
            // token is present.
            JSONObject request = new JSONObject();
            int[] encoded = {-1837102503, 957108860, 1961233663, 2042726758};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The inner expression is the sign of elapsedRealtime, so a positive uptime gives a
            // length of 6 and an uptime of exactly 0 gives 7.
            int length = 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decryptStrings(encoded, length, result);
            request.put(((String) result[0]).intern(),
                    LoginSessionController.cardOf((LoginSessionController) getPresenter()).valueOf());
            // The value written depends on the parity of indexC + 85. An odd sum selects 51 and
            // writes 0; an even sum selects 91 and writes 1.
            if (LoginSessionController.tokenOf((LoginSessionController) getPresenter()) != null) {
                int next = indexC + 85;
                indexD = next % 128;
                int branch = next % 2 == 0 ? 91 : 51;
                int[] flagEncoded = {};
                if (branch != 91) {
                    // Color.argb(0, 0, 0, 0) is 0, so the length here is 7.
                    int flagLength = Color.argb(0, 0, 0, 0) + 7;
                    Object[] flagResult = new Object[1];
                    decryptStrings(flagEncoded, flagLength, flagResult);
                    request.put(((String) flagResult[0]).intern(), 0);
                } else {
                    int flagLength = 102 % Color.argb(0, 1, 0, 1);
                    Object[] flagResult = new Object[1];
                    decryptStrings(flagEncoded, flagLength, flagResult);
                    request.put(((String) flagResult[0]).intern(), 1);
                }
            }
            int next2 = indexD + 109;
            indexC = next2 % 128;
            if ((next2 % 2 != 0 ? 1 : 0) != 1) {
                return request;
            }
            try {
                int crash = 11 / 0;
                return request;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final HeaderEncoder createEncoder() {
            int next = indexD + 97;
            indexC = next % 128;
            int parity = next % 2;
            // A header encoder is produced only when both name and registry are non-null; if
            // either is missing the method returns null. The encoder is built from the name, false
            // and the registry.
            if ((LoginSessionController.nameOf((LoginSessionController) getPresenter()) != null ? 0 : 1) == 0) {
                int next2 = indexD + 83;
                indexC = next2 % 128;
                int parity2 = next2 % 2;
                if (LoginSessionController.registryOf((LoginSessionController) getPresenter()) != null) {
                    return new HeaderEncoder(LoginSessionController.nameOf((LoginSessionController) getPresenter()), false,
                            LoginSessionController.registryOf((LoginSessionController) getPresenter()));
                }
            }
            return null;
        }

        @Override
        public final byte[][] getKeyChunks() {
            int next = indexC + 63;
            indexD = next % 128;
            int parity = next % 2;
            byte[][] result;
            // When the token is null the result is null. Otherwise both arms of the parity test
            // build the same one-element array holding the token array itself.
            if ((LoginSessionController.tokenOf((LoginSessionController) getPresenter()) != null ? 78 : 71) != 78) {
                result = null;
            } else {
                int next2 = indexC + 113;
                indexD = next2 % 128;
                result = (next2 % 2 == 0 ? 43 : 66) != 66
                        ? new byte[][]{LoginSessionController.tokenOf((LoginSessionController) getPresenter())}
                        : new byte[][]{LoginSessionController.tokenOf((LoginSessionController) getPresenter())};
            }
            int next3 = indexD + 13;
            indexC = next3 % 128;
            int parity3 = next3 % 2;
            return result;
        }

        @Override
        public final EventType getErrorEvent(int i) {
            int next = indexC + 21;
            indexD = next % 128;
            int parity = next % 2;
            // Server code 5001 maps to openOrCreateDatabase and 5002 to getDatabasePath;
            // onDetached acts on exactly these two event types. Every other code is left to
            // PasscodeFlow's own mapping.
            if (i != 5001) {
                if (i != 5002) {
                    EventType eventType = super.getErrorEvent(i);
                    int next2 = indexC + 41;
                    indexD = next2 % 128;
                    int parity2 = next2 % 2;
                    return eventType;
                }
                return EventType.getDatabasePath;
            }
            return EventType.openOrCreateDatabase;
        }

        @Override
        public final void onSessionData(JSONObject response) throws DataException {
            int next = indexC + 43;
            indexD = next % 128;
            int parity = next % 2;
            LoginSessionController controller = (LoginSessionController) getPresenter();
            int[] encoded = {};
            // Any process id below 4194304 shifts to 0, giving a length of 14.
            int length = 14 - (android.os.Process.myPid() >> 22);
            Object[] result = new Object[1];
            decryptStrings(encoded, length, result);
            // A missing key yields the FALSE default, so resultFlag is never left null by this
            // step.
            LoginSessionController.setResultFlag(controller, response.optBoolean(((String) result[0]).intern(), Boolean.FALSE));
            // After the flag is stored, the card's dump is handed to the wallet manager, and the
            // dispatcher it returns is passed to the batch's onEvent.
            EventDispatcher dispatcher = getWalletManager()
                    .updateCard(getContext(), LoginSessionController.cardOf((LoginSessionController) getPresenter()).dump());
            getBatch().onEvent(dispatcher);
            int next2 = indexD + 79;
            indexC = next2 % 128;
            if ((next2 % 2 != 0 ? 1 : 0) != 1) {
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
        public final void onDetached() {
            int next = indexC + 119;
            indexD = next % 128;
            int parity = next % 2;
            // Dispatches on the event type set for the response. openOrCreateDatabase (code 5001)
            // deletes the card's product, getDatabasePath (code 5002) refreshes it, and any other
            // type falls back to PasscodeFlow's handling.
            switch (getResponse().getEventType()) {
                case openOrCreateDatabase:
                    getWalletManager().deleteProduct(getContext(), LoginSessionController.cardOf((LoginSessionController) getPresenter()).valueOf());
                    return;
                case getDatabasePath:
                    {
                        getWalletManager().refreshProduct(getContext(), LoginSessionController.cardOf((LoginSessionController) getPresenter()).valueOf());
                        int next2 = indexD + 35;
                        indexC = next2 % 128;
                        if ((next2 % 2 != 0 ? 87 : 80) != 87) {
                            return;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                default:
                    {
                        super.onDetached();
                        int next2 = indexC + 87;
                        indexD = next2 % 128;
                        if ((next2 % 2 == 0 ? 0 : 1) == 1) {
                            return;
                        }
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
            }
        }

        @Override
        public final void onResult(Response2 response) {
            int next = indexC + 61;
            indexD = next % 128;
            // Both parity branches first pass the stored resultFlag to the listener's onResult;
            // only the odd-sum branch then returns normally.
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                ((LoginSessionController) getPresenter()).getCallback()
                        .onResult(LoginSessionController.resultFlagOf((LoginSessionController) getPresenter()));
                int next2 = indexC + 117;
                indexD = next2 % 128;
                int parity = next2 % 2;
                return;
            }
            ((LoginSessionController) getPresenter()).getCallback()
                    .onResult(LoginSessionController.resultFlagOf((LoginSessionController) getPresenter()));
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void onFailure(Response2 response) {
            int next = indexD + 5;
            indexC = next % 128;
            int parity = next % 2;
            ((LoginSessionController) getPresenter()).getCallback().onEvent(response);
            int next2 = indexC + 85;
            indexD = next2 % 128;
            if ((next2 % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int crash = 37 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string; the cipher rounds run through reflectively resolved helpers.
        private static void decryptStrings(int[] encoded, int length, Object[] result) {
            // The decoded text is returned through result[0] rather than a return value. The
            // method first turns encodedInts into round keys, then runs each pair of input ints
            // through a 16-round Feistel network. Finally it keeps the first length characters of
            // the output.
            try {
                IntOps state = new IntOps();
                char[] block = new char[4];
                // Each 32-bit input int yields two 16-bit chars, so the output buffer is twice the
                // input length.
                char[] chars = new char[encoded.length * 2];
                int[] key = encodedInts;
                // Each key entry is passed through a static int-to-int method looked up by
                // reflection, and the results replace the key array. Only its length is used
                // afterwards.
                if (key != null) {
                    int keySize = key.length;
                    int[] transformed = new int[keySize];
                    for (int index = 0; index < keySize; index++) {
                        int value = key[index];
                        int converted;
                        try {
                            Object[] args = {value};
                            // The resolved Method is kept in PayloadLoader.methodCache under a
                            // fixed id, so the class lookup and name building happen only on the
                            // first miss.
                            Object method = PayloadLoader.methodCache.get(1316691876);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.peekService((ViewConfiguration.getPressedStateDuration() >> 16)
                                        + 269, 10 - ImageFormat.getBitsPerPixel(0), (char) View.resolveSize(0, 0));
                                // nameSeed is decodeSeed masked to 0..3, and nameOffset is one
                                // less; both are passed to buildLookupName as offset, position and
                                // count.
                                byte nameSeed = (byte) (decodeSeed & 3);
                                byte nameOffset = (byte) (nameSeed - 1);
                                Object[] methodName = new Object[1];
                                buildLookupName(nameSeed, nameOffset, (byte) nameOffset, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                PayloadLoader.methodCache.put(1316691876, method);
                            }
                            converted = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps the callee's exception in
                            // InvocationTargetException; unwrapping the cause lets the callee's
                            // own exception propagate.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[index] = converted;
                    }
                    int next = stepB + 79;
                    stepA = next % 128;
                    int parity = next % 2;
                    key = transformed;
                }
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                // encodedInts goes through the same cached int transform a second time; this pass
                // supplies the values copied into roundKeys.
                int[] source = encodedInts;
                if ((source != null ? 79 : 25) == 79) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    int index = 0;
                    while (true) {
                        if ((index < sourceLength ? 80 : 14) != 80) {
                            source = converted;
                            break;
                        }
                        int next = stepA + 121;
                        stepB = next % 128;
                        int parity = next % 2;
                        int value = source[index];
                        int convertedValue;
                        try {
                            Object[] args = {value};
                            Object method = PayloadLoader.methodCache.get(1316691876);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.peekService(TextUtils.lastIndexOf("", '0', 0, 0) + 270,
                                        TextUtils.indexOf("", '0') + 12, (char) Drawable.resolveOpacity(0, 0));
                                byte nameSeed = (byte) (decodeSeed & 3);
                                byte nameOffset = (byte) (nameSeed - 1);
                                Object[] methodName = new Object[1];
                                buildLookupName(nameSeed, nameOffset, (byte) nameOffset, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                PayloadLoader.methodCache.put(1316691876, method);
                            }
                            convertedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[index] = convertedValue;
                        index++;
                    }
                }
                // roundKeys takes the first keyLength transformed values; the rounds below read
                // indexes 0..17.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.peekService = 0;
                // state.peekService is the read position in encoded. The loop body does not change
                // it directly; only the reflective calls that receive state could advance it.
                while ((state.peekService < encoded.length ? 1 : 0) != 0) {
                    int next = stepA + 87;
                    stepB = next % 128;
                    int parity = next % 2;
                    // Two ints are split into four 16-bit chars and recombined into left and right
                    // halves. For example, 0x00010002 splits into chars 1 and 2 and recombines to
                    // 65538.
                    block[0] = (char) (encoded[state.peekService] >> 16);
                    block[1] = (char) encoded[state.peekService];
                    block[2] = (char) (encoded[state.peekService + 1] >> 16);
                    block[3] = (char) encoded[state.peekService + 1];
                    state.getLastUserPresentEvent = (block[0] << 16) + block[1];
                    state.values = (block[2] << 16) + block[3];
                    // Paired with the reverse call after the block, so each pair of ints starts
                    // from the same key order.
                    IntOps.reverse(roundKeys);
                    int round = 0;
                    // Each round XORs the left half with the round key, feeds its substituted
                    // value and state to a reflectively resolved round function, moves the old
                    // right half into the left, and stores the round output as the new right half.
                    while (round < 16) {
                        state.getLastUserPresentEvent ^= roundKeys[round];
                        int mixed = IntOps.substitute(state.getLastUserPresentEvent);
                        int roundOutput;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = PayloadLoader.methodCache.get(1195283109);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.peekService(Color.green(0) + 332,
                                        TextUtils.getCapsMode("", 0, 0) + 10,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) nameSeed;
                                Object[] methodName = new Object[1];
                                buildLookupName(nameSeed, nameOffset, (byte) nameOffset, methodName);
                                method = type.getMethod((String) methodName[0], Object.class, int.class, Object.class, Object.class);
                                PayloadLoader.methodCache.put(1195283109, method);
                            }
                            roundOutput = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.getLastUserPresentEvent = state.values;
                        state.values = roundOutput;
                        round++;
                        int next2 = stepA + 105;
                        stepB = next2 % 128;
                        int parity2 = next2 % 2;
                    }
                    // The halves are swapped back to undo the last round's exchange, then whitened
                    // with keys 16 and 17 before being split into chars.
                    int swap = state.getLastUserPresentEvent;
                    state.getLastUserPresentEvent = state.values;
                    state.values = swap;
                    state.values ^= roundKeys[16];
                    state.getLastUserPresentEvent ^= roundKeys[17];
                    int left = state.getLastUserPresentEvent;
                    int right = state.values;
                    block[0] = (char) (state.getLastUserPresentEvent >>> 16);
                    block[1] = (char) state.getLastUserPresentEvent;
                    block[2] = (char) (state.values >>> 16);
                    block[3] = (char) state.values;
                    IntOps.reverse(roundKeys);
                    // Output chars are written at twice the read position, keeping them aligned
                    // with the ints they came from.
                    chars[state.peekService * 2] = block[0];
                    chars[state.peekService * 2 + 1] = block[1];
                    chars[state.peekService * 2 + 2] = block[2];
                    chars[state.peekService * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Called once per pair with state as both arguments; this is the step
                        // after the pair's chars are stored.
                        Object method = PayloadLoader.methodCache.get(629693925);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.peekService(311 - TextUtils.getOffsetAfter("", 0),
                                    10 - Color.blue(0), (char) (17933 - TextUtils.indexOf("", '0', 0, 0)));
                            byte nameOffset = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildLookupName((byte) 51, nameOffset, (byte) nameOffset, methodName);
                            method = type.getMethod((String) methodName[0], Object.class, Object.class);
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
                // Only the first length chars become the string, and length must not exceed
                // chars.length.
                result[0] = new String(chars, 0, length);
            } catch (Throwable thrown) {
                // Any throwable, checked or not, leaves through rethrow without being wrapped.
                throw rethrow(thrown);
            }
        }

        // Builds the name of a reflectively looked-up method from the decode table.
        private static void buildLookupName(short offset, short position, byte count, Object[] result) {
            // The first byte is 118 minus offset; each later byte adds the next table entry to the
            // running value, so the table holds differences between consecutive bytes.
            int value = 118 - offset;
            // index is incremented before each table read, so the first entry read is at 4 - 3 *
            // position.
            int index = 3 - position * 3;
            byte[] table = decodeTable;
            // The name has count * 2 + 1 bytes. With count 0 the size is 1 and the loop returns
            // after writing the first byte, without reading the table.
            int size = count * 2 + 1;
            byte[] bytes = new byte[size];
            int written = -1;
            int last = size - 1;
            if (table == null) {
                value += last;
                written = -1;
            }
            while (true) {
                written++;
                bytes[written] = (byte) value;
                index++;
                if (written == last) {
                    // The hibyte constructor with 0 maps each byte to a char holding its unsigned
                    // value.
                    result[0] = new String(bytes, 0);
                    return;
                }
                value += table[index];
            }
        }

        /**
         * Generic rethrow: the unchecked cast to T lets a checked throwable escape without a
         * throws clause. It never returns, so callers write throw rethrow(t) only to satisfy the
         * compiler's flow check.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
