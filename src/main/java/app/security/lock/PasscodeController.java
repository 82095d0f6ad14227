/*
 * Runs a passcode check for a card against a server endpoint and reports the outcome to a
 * PasscodeListener. verify stores the endpoint, provider registry, card data and session token,
 * then starts the inherited task; the base class obtains a PasscodeDelegate through createTask,
 * and that delegate reads those same fields back through getPresenter to build the HTTP encoder
 * and the JSON request. Server error codes 5001 and 5002 become passcode-incorrect and
 * passcode-locked events, which are routed to the callback's handler with the session token
 * instead of the default handling. String keys for the JSON fields are produced at run time by
 * decryptString.
 */
package app.security.lock;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.base.ProviderRegistry;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec2.BitPermuter;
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
import app.storage2.EventType;
import app.storage2.Response2;
import app.uri.ViewException;
import app.wallet6.CardData;

public final class PasscodeController extends TaskPresenter<PasscodeController.PasscodeListener> {
    private String endpoint;
    private CardData cardData;
    private ProviderRegistry registry;
    private String resultText = null;
    private String sessionToken;

    // scrambling counters, only used to feed each other
    private static int altState, state = 1;
    private static long secretKey;

    /**
     * Passes AccessState.VERIFY_PASSCODE to the base presenter together with the listener and the
     * wallet store.
     */
    public PasscodeController(Context context, PasscodeListener ledger, WalletManager2 secureStore) {
        super(context, ledger, secureStore, AccessState.VERIFY_PASSCODE);
    }

    /**
     * Factory the base class uses to obtain the flow that performs the request; each call builds a
     * new PasscodeDelegate bound to this controller.
     */
    @Override
    public final AsyncValueTask createTask() {
        state = (altState + 115) % 128;
        PasscodeDelegate delegate = createDelegate();
        state = (altState + 97) % 128;
        return delegate;
    }

    /**
     * Fields must be assigned before super.start(), because the delegate reads endpoint, registry,
     * cardData and sessionToken from this controller while it builds the request.
     */
    public final void verify(ProviderRegistry providerRegistry, String endpoint, CardData cardData, String sessionToken) {
        altState = (state + 83) % 128;
        Logger2.debug();
        this.endpoint = endpoint;
        this.registry = providerRegistry;
        this.cardData = cardData;
        this.sessionToken = sessionToken;
        super.start();
        altState = (state + 51) % 128;
    }

    /**
     * The delegate keeps this controller as its presenter, which is how every delegate callback
     * reaches the stored request data and the listener.
     */
    private PasscodeDelegate createDelegate() {
        PasscodeDelegate delegate = new PasscodeDelegate(this);
        state = (altState + 13) % 128;
        return delegate;
    }

    static void initSecretKey() {
        secretKey = -6251366945625506713L;
    }

    /**
     * Receives the outcome: showError gets the text stored by onSessionData, and showResponse gets
     * the whole response on failure.
     */
    public interface PasscodeListener {
        void showError(String str);

        void showResponse(Response2 response2);
    }

    static {
        initSecretKey();
        ViewConfiguration.getMaximumDrawingCacheSize();
        AudioTrack.getMaxVolume();
        altState = (state + 67) % 128;
    }

    static final class PasscodeDelegate extends PasscodeFlow<PasscodeController> {
        private static int cipherState;
        private static int stateA;
        private static int stateB;
        private static int stateC;
        private static long key;
        public static byte[] encodedKey;
        public static int keyVersion;

        /**
         * encodedKey is the byte table that decodeBytes reads from; it starts empty here.
         */
        static void initKey() {
            encodedKey = new byte[]{};
            keyVersion = 133;
        }

        PasscodeDelegate(PasscodeController psRef00) {
            super(psRef00, true);
        }

        /**
         * Copies one string field of the verify response into the controller's resultText, using a
         * field name built at run time; onResult later passes that text to the listener.
         */
        @Override
        public final void onSessionData(JSONObject verifyResponse) throws DataException {
            stateB = (stateA + 59) % 128;
            PasscodeController controller = (PasscodeController) getPresenter();
            Object[] result = new Object[1];
            decryptString("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, result);
            controller.resultText = verifyResponse.getString(((String) result[0]).intern());
        }

        /**
         * Builds the header encoder from the endpoint and registry set in verify, so this only
         * works after verify has run.
         */
        @Override
        public final HeaderEncoder createEncoder() {
            HeaderEncoder httpHeader = new HeaderEncoder(((PasscodeController) getPresenter()).endpoint, false, ((PasscodeController) getPresenter()).registry);
            stateA = (stateB + 107) % 128;
            return httpHeader;
        }

        /**
         * Builds the request body with three entries: the card id, the session token and the card
         * reference, each under a key produced by decryptString.
         */
        @Override
        public final JSONObject loadData() throws DataException {
            JSONObject verifyRequest = new JSONObject();
            Object[] result = new Object[1];
            decryptString("", (android.os.Process.myPid() >> 22) + 1, result);
            verifyRequest.put(((String) result[0]).intern(), ((PasscodeController) getPresenter()).cardData.getCardId());
            // The seed here is the sign of the current thread CPU time, mapped to -1, 0 or 1.
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] result2 = new Object[1];
            decryptString("", threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1, result2);
            verifyRequest.put(((String) result2[0]).intern(), ((PasscodeController) getPresenter()).sessionToken);
            Object[] result3 = new Object[1];
            decryptString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1, result3);
            verifyRequest.put(((String) result3[0]).intern(), ((PasscodeController) getPresenter()).cardData.getCardReference());
            stateB = (stateA + 93) % 128;
            return verifyRequest;
        }

        /**
         * Creates the HTTP task with a key string built at run time; the seed is 1 minus the red
         * component of colour 0, which is 0, so the seed is 1.
         */
        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            Object[] result = new Object[1];
            decryptString("", 1 - Color.red(0), result);
            String stringKey = ((String) result[0]).intern();
            PasscodeCheckFlow ckTask = new PasscodeCheckFlow(context, 40, stringKey);
            stateA = (stateB + 1) % 128;
            return ckTask;
        }

        /**
         * Always returns null; both assignments around it only change the counters.
         */
        @Override
        public final byte[][] getKeyChunks() {
            stateA = (stateB + 53) % 128;
            byte[][] requestBody = null;
            stateA = (stateB + 27) % 128;
            return requestBody;
        }

        /**
         * Passes resultText to showError; it is still null if onSessionData did not run first.
         */
        @Override
        public final void onResult(Response2 response2) {
            stateA = (stateB + 87) % 128;
            ((PasscodeController) getPresenter()).getCallback().showError(((PasscodeController) getPresenter()).resultText);
            stateB = (stateA + 41) % 128;
        }

        @Override
        public final String currentKey() {
            stateA = (stateB + 17) % 128;
            Object[] result = new Object[1];
            decryptString("", 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), result);
            String stringKey = ((String) result[0]).intern();
            stateB = (stateA + 63) % 128;
            return stringKey;
        }

        /**
         * The passcode-incorrect and passcode-locked cases go to the callback's handler with the
         * session token, and every other type falls back to the base behaviour.
         */
        @Override
        public final void onDetached() {
            stateB = (stateA + 85) % 128;
            switch (getResponse().getType()) {
                case PASSCODE_INCORRECT:
                    getCallback().getHandler().onPasscodeIncorrect(getContext(), ((PasscodeController) getPresenter()).sessionToken);
                    break;
                case PASSCODE_LOCKED:
                    getCallback().getHandler().onPasscodeLocked(getContext(), ((PasscodeController) getPresenter()).sessionToken);
                    stateB = (stateA + 59) % 128;
                    break;
                default:
                    super.onDetached();
                    stateA = (stateB + 107) % 128;
                    break;
            }
        }

        /**
         * Codes 5001 and 5002 map to passcode-incorrect and passcode-locked, which onDetached then
         * handles specially; any other code is mapped by the base class.
         */
        @Override
        public final EventType getErrorEvent(int code) {
            stateB = (stateA + 97) % 128;
            // server error codes with their own handling
            switch (code) {
                case 5001:
                    return EventType.PASSCODE_INCORRECT;
                case 5002:
                    return EventType.PASSCODE_LOCKED;
                default:
                    EventType eventType = super.getErrorEvent(code);
                    stateA = (stateB + 105) % 128;
                    return eventType;
            }
        }

        /**
         * Hands the raw failure response to the listener unchanged.
         */
        @Override
        public final void onFailure(Response2 response2) {
            stateA = (stateB + 95) % 128;
            ((PasscodeController) getPresenter()).getCallback().showResponse(response2);
            stateB = (stateA + 79) % 128;
        }

        // Decodes an obfuscated string and stores it in out[0].
        private static void decryptString(String encoded, int seed, Object[] out) {
            // Any Throwable raised inside, including checked ones from reflection, is re-thrown
            // unchanged through rethrow, so this method declares no exceptions.
            try {
                cipherState = (stateC + 27) % 128;
                char[] chars;
                if (encoded != null) {
                    stateC = (cipherState + 7) % 128;
                    chars = encoded.toCharArray();
                } else {
                    chars = null;
                }
                BitPermuter permuter = new BitPermuter();
                // The permuter expands the input with the mixed key and the seed; the first four
                // characters of its output act only as a header and are not part of the returned
                // text.
                char[] decoded = BitPermuter.permute(key ^ 0xa1aefd821f6b49e3L, chars, seed);
                permuter.index = 4;
                // Nothing in this loop body changes permuter.index directly, so the loop relies on
                // the second reflective call to move it forward.
                while (permuter.index < decoded.length) {
                    permuter.offset = permuter.index - 4;
                    int position = permuter.index;
                    // Each character from index 4 on is combined with one of the four header
                    // characters, chosen by index % 4; for example, index 6 pairs with header
                    // character 2.
                    long mixed = decoded[permuter.index] ^ decoded[permuter.index % 4];
                    long offset = permuter.offset;
                    long currentKey = key;
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = offset;
                        args[0] = mixed;
                        // Reflective lookups are cached in PayloadLoader.methodCache under a fixed
                        // integer key, so the class and method are resolved once and then reused
                        // by every later call.
                        Object method = PayloadLoader.methodCache.get(-2076653421);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class<?>) PayloadLoader.lookupClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                    + 7, 59 - AndroidCharacter.getMirror('0'), (char) Color.alpha(0)))
                                    .getMethod("", long.class, long.class, long.class);
                            PayloadLoader.methodCache.put(-2076653421, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = decodedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = permuter;
                        args[0] = permuter;
                        Object method = PayloadLoader.methodCache.get(536655305);
                        if (method == null) {
                            int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 52;
                            int classSeed = View.resolveSizeAndState(0, 0, 0) + 11;
                            float minVolume = AudioTrack.getMinVolume();
                            Class<?> type = (Class<?>) PayloadLoader.lookupClass(classIndex, classSeed,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(536655305, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipherState = (stateC + 7) % 128;
                }
                // Skips the four header characters, so the result has decoded.length - 4
                // characters.
                out[0] = new String(decoded, 4, decoded.length - 4);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Builds a string from the encodedKey table and stores it in out[0].
        private static void decodeBytes(byte b, short s, int i, Object[] out) {
            // With the arguments used in this class (b = 0, s = 0, i = -1), length is 1, index
            // starts at 3 and value at 112, so the loop writes one byte and returns before ever
            // reading data.
            byte[] data = encodedKey;
            int index = i + 4;
            int length = b * 3 + 1;
            int value = 112 - s * 4;
            byte[] bytes = new byte[length];
            int position = -1;
            int last = length - 1;
            // When the table is null, the first value comes from last + index instead of the 112 -
            // s * 4 formula.
            if (data == null) {
                position = -1;
                value = last + index;
            }
            // Each later byte is the previous value plus the next table entry, a running sum over
            // data starting at index i + 5.
            while (true) {
                position++;
                bytes[position] = (byte) value;
                index++;
                if (position == last) {
                    // The hibyte constructor with 0 turns each byte into a char in the range 0 to
                    // 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value = data[index] + value;
            }
        }

        /**
         * Throws its argument as an unchecked exception without wrapping it; the RuntimeException
         * return type only lets callers write throw rethrow(e), since it never returns normally.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Fills the byte table and sets the key used by decryptString before any delegate
            // method can call it.
            initKey();
            cipherState = 0;
            stateC = 1;
            stateA = 0;
            stateB = 1;
            key = -4720404497645665922L;
        }
    }

}
