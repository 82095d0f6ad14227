/*
 * Runs a passcode reset request for a stored transaction. The controller keeps a
 * TransactionRecord, and resetPasscode calls the inherited start(). Its createTask override gives
 * the base class a SetupOperation bound to this controller. SetupOperation supplies the parts of
 * the request: a key string from currentKey, a PasscodeCheckFlow HTTP task, and a JSON body that
 * loadData builds from the record and the wallet's matching HceEmvApplicationWrapper. Each JSON
 * key and string value is produced at run time by decode, which looks up helper methods by
 * reflection through PayloadLoader and caches them. Both success and failure end by calling the
 * controller's Callback2.onResult.
 */
package app.passcode7;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.codec2.KeyRecord;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.PasscodeCheckFlow;
import app.codec9.TransactionRecord;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.emv.HceEmvApplicationWrapper;
import app.emv.format.WalletManager2;
import app.reflect.PayloadLoader;
import app.storage2.AccessState;
import app.storage2.Response2;
import app.uri.ViewException;

/**
 * The Callback2 type parameter ties the inherited getCallback() to the single notification below,
 * which SetupOperation fires when the request finishes.
 */
public final class PasscodeController extends TaskPresenter<PasscodeController.Callback2> {

    /**
     * A single method with no arguments reports both outcomes, so a listener cannot tell success
     * from failure through this interface.
     */
    public interface Callback2 {
        void onResult();
    }

    private static long magic;
    /**
     * Final and set once in the constructor; it supplies the serial, sourceId, currency, amount
     * and optional display that loadData sends.
     */
    private final TransactionRecord transactionRecord;
    /**
     * counter and flag are static ints that methods keep rewriting as (other + constant) % 128, so
     * for the non-negative sums used here each stays in 0..127.
     */
    private static int counter;
    private static int flag;

    static {
        counter = 1;
        initMagic();
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getDoubleTapTimeout();
        int next = flag + 109;
        counter = next % 128;
        if ((next % 2 == 0 ? 98 : 34) != 34) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static accessor that lets the nested SetupOperation read the private record through the
     * presenter it holds. On the path that returns, the value is the field itself, with no copy
     * made.
     */
    static TransactionRecord getTransactionRecord(PasscodeController controller) {
        int current = PasscodeController.counter;
        int next = current + 33;
        flag = next % 128;
        int parity = next % 2;
        TransactionRecord record = controller.transactionRecord;
        int next2 = current + 67;
        flag = next2 % 128;
        if ((next2 % 2 != 0 ? 64 : 58) != 64) {
            return record;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes the context, callback and wallet manager to TaskPresenter together with
     * AccessState.getLastUserPresentEvent, then stores the record that every later request body is
     * built from.
     */
    public PasscodeController(Context context, Callback2 callback, WalletManager2 walletManager, TransactionRecord transactionRecord) {
        super(context, callback, walletManager, AccessState.getLastUserPresentEvent);
        this.transactionRecord = transactionRecord;
    }

    /**
     * Entry point for callers: its only effect beyond the counter updates is the inherited
     * start(), so any request work happens in the base class and in the task it obtains.
     */
    public final void resetPasscode() {
        int next = flag + 29;
        counter = next % 128;
        int parity = next % 2;
        start();
        int next2 = flag + 71;
        counter = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Each call builds a new SetupOperation bound to this controller, so no operation state is
     * shared between requests except the static fields.
     */
    @Override
    public final AsyncValueTask<PasscodeController> createTask() {
        SetupOperation operation = new SetupOperation(this);
        int next = counter + 123;
        flag = next % 128;
        int parity = next % 2;
        return operation;
    }

    /**
     * Run from the static initializer, so magic holds this fixed long before any instance exists.
     */
    static void initMagic() {
        magic = 2604346219205481731L;
    }

    /**
     * Request definition for one reset. Each override gives the base PasscodeFlow one part of the
     * call, and the presenter it was built with is reached through getPresenter() and cast back to
     * PasscodeController.
     */
    public static final class SetupOperation extends PasscodeFlow<PasscodeController> {
        /**
         * Byte source for decodeName, filled by initNames during class initialization; nameSeed is
         * set there as well.
         */
        public static byte[] nameBytes = null;
        public static int nameSeed = 0;
        /**
         * loopState, loopStep, state and step follow the same (value + constant) % 128 pattern as
         * the outer counters, and decode updates loopState and loopStep while it runs.
         */
        private static int loopState;
        private static int loopStep;
        private static int state;
        private static int step;
        /**
         * tableKey is mapped through a reflective call in decode to give the grid width, named
         * modulus there, and table holds the alphabet that decode remaps char by char.
         */
        private static char tableKey;
        private static char[] table;

        static {
            // initNames runs first, so nameBytes is in place before any static field below is
            // assigned or any decode call can reach decodeName.
            initNames();
            loopState = 0;
            loopStep = 1;
            state = 0;
            step = 1;
            tableKey = '\ue098';
            table = new char[]{};
        }

        public SetupOperation(PasscodeController controller) {
            super(controller, false);
        }

        /**
         * Produces the key string by decoding with a length and shift taken from platform calls.
         * intern() returns the pooled canonical instance, so equal keys are the same object.
         */
        @Override
        public final String currentKey() {
            int next = step + 59;
            state = next % 128;
            int parity = next % 2;
            int length = ImageFormat.getBitsPerPixel(0) + 24;
            byte shift = (byte) (52 - View.getDefaultSize(0, 0));
            Object[] result = new Object[1];
            decode("", length, shift,
                    result);
            String intern = ((String) result[0]).intern();
            int next2 = step + 65;
            state = next2 % 128;
            int parity2 = next2 % 2;
            return intern;
        }

        /**
         * Builds the HTTP task. The second constructor argument is the literal 6, and the third is
         * a string decoded here with a length derived from the key repeat delay.
         */
        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            int length = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The shift is 80 minus the sign of the global action key timeout, for example 79 when
            // the timeout is positive.
            byte shift = (byte) (80 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
            Object[] result = new Object[1];
            decode("", length, shift,
                    result);
            String intern = ((String) result[0]).intern();
            PasscodeCheckFlow checkFlow = new PasscodeCheckFlow(context, 6, intern);
            int next = state + 111;
            step = next % 128;
            int parity = next % 2;
            return checkFlow;
        }

        /**
         * Builds the request body one field at a time, with each key produced by its own decode
         * call. Values come from the transaction record, except the application fields, which come
         * from the wallet's credential store.
         */
        @Override
        public final JSONObject loadData() throws DataException {
            JSONObject jSONObject = new JSONObject();
            int length = 6 - TextUtils.getOffsetBefore("", 0);
            byte shift = (byte) (31 - ExpandableListView.getPackedPositionType(0L));
            Object[] result = new Object[1];
            decode("", length, shift, result);
            jSONObject.put(((String) result[0]).intern(), getTransactionRecord((PasscodeController) getPresenter()).serial());
            // The wrapper is found by the record's sourceId. Its application id and type are the
            // only values taken from it.
            HceEmvApplicationWrapper wrapper = getWalletManager().getCredentialStore()
                    .findWrapper(getTransactionRecord((PasscodeController) getPresenter()).sourceId());
            int length1 = 15 - android.os.Process.getGidForName("");
            byte shift1 = (byte) (36 - (ViewConfiguration.getTapTimeout() >> 16));
            Object[] result1 = new Object[1];
            decode("", length1, shift1, result1);
            jSONObject.put(((String) result1[0]).intern(), wrapper.getApplicationId());
            int length2 = KeyEvent.keyCodeFromString("") + 16;
            byte shift2 = (byte) (71 - View.resolveSize(0, 0));
            Object[] result2 = new Object[1];
            decode("", length2, shift2, result2);
            // Sends the enum constant's name() text, so renaming a constant of that enum changes
            // what goes on the wire.
            jSONObject.put(((String) result2[0]).intern(), wrapper.getApplicationType().name());
            int length3 = (byte) KeyEvent.getModifierMetaStateMask() + 4;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime counts up from boot, so the sign term is 1 once the clock has
            // advanced, giving a shift of 123.
            byte shift3 = (byte) (124 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] result3 = new Object[1];
            decode("", length3, shift3, result3);
            jSONObject.put(((String) result3[0]).intern(), getTransactionRecord((PasscodeController) getPresenter()).currency());
            int length4 = Drawable.resolveOpacity(0, 0) + 6;
            long uptimeMillis = SystemClock.uptimeMillis();
            byte shift4 = (byte) (54 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            Object[] result4 = new Object[1];
            decode("", length4, shift4, result4);
            jSONObject.put(((String) result4[0]).intern(), getTransactionRecord((PasscodeController) getPresenter()).amount());
            // The display label is added only when the record has a display, so the key is missing
            // from the body when display() is null rather than being sent as null.
            if ((getTransactionRecord((PasscodeController) getPresenter()).display() != null ? 1 : 0) == 1) {
                int next = state + 13;
                step = next % 128;
                int parity = next % 2;
                int length5 = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
                byte shift5 = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 95);
                Object[] result5 = new Object[1];
                decode("", length5, shift5, result5);
                jSONObject.put(((String) result5[0]).intern(), getTransactionRecord((PasscodeController) getPresenter()).display().getLabel());
                int next2 = state + 123;
                step = next2 % 128;
                int parity2 = next2 % 2;
            }
            return jSONObject;
        }

        /**
         * Returns null, so this flow supplies no HeaderEncoder of its own.
         */
        @Override
        public final HeaderEncoder createEncoder() {
            int current = SetupOperation.state;
            int next = current + 99;
            step = next % 128;
            int parity = next % 2;
            int next2 = current + 15;
            step = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        /**
         * On the path that returns, the result is null rather than an array of key chunks.
         */
        @Override
        public final byte[][] getKeyChunks() {
            int current = SetupOperation.step;
            int next = current + 45;
            state = next % 128;
            if ((next % 2 != 0 ? 41 : 56) == 56) {
                current += 39;
                state = current % 128;
                int parity = current % 2;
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
         * Returns true, reporting the encoder as shared for this flow.
         */
        @Override
        public final boolean isEncoderShared() {
            int next = step + 121;
            int current = state = next % 128;
            int parity = next % 2;
            int next2 = current + 33;
            step = next2 % 128;
            int parity2 = next2 % 2;
            return true;
        }

        /**
         * On a response, the controller's callback is notified on either parity branch before
         * anything else happens in that branch.
         */
        @Override
        public final void onResult(Response2 response2) {
            int next = step + 73;
            state = next % 128;
            if ((next % 2 != 0 ? 0 : 23) == 23) {
                ((PasscodeController) getPresenter()).getCallback().onResult();
                int next2 = step + 87;
                state = next2 % 128;
                if ((next2 % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int ignored = 97 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            ((PasscodeController) getPresenter()).getCallback().onResult();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Failure notifies the callback in the same way as success, so the listener learns only
         * that the request has finished.
         */
        @Override
        public final void onFailure(Response2 response2) {
            int next = state + 9;
            step = next % 128;
            int parity = next % 2;
            ((PasscodeController) getPresenter()).getCallback().onResult();
            int next2 = state + 87;
            step = next2 % 128;
            if ((next2 % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int ignored = 0 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        // Decodes an encoded string of the given length and stores it in result[0].
        private static void decode(String encoded, int length, byte shift, Object[] result) {
            // Turns an encoded char array into plain text in three passes: odd-length tail,
            // pairwise grid lookup, then a XOR over every char. The result is handed back through
            // result[0] rather than returned.
            try {
                // A null encoded string passes through as a null array instead of failing on
                // toCharArray.
                char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                KeyRecord pair = new KeyRecord();
                // The alphabet is rebuilt into a new array by sending each table char through a
                // reflective int-to-char method, so the static table itself is left unchanged.
                char[] alphabet = SetupOperation.table;
                if (alphabet != null) {
                    int count = alphabet.length;
                    char[] mapped = new char[count];
                    int index = 0;
                    while (true) {
                        if ((index < count ? 0 : 1) != 0) {
                            alphabet = mapped;
                            break;
                        }
                        char original = alphabet[index];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            // The resolved Method is cached in PayloadLoader.cache under a fixed
                            // int key. Lookup, peekService and getMethod therefore run only on the
                            // first miss, and the key mapping below reuses the same cache entry.
                            Object method = PayloadLoader.cache.get(-1762293150);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.peekService(52 - (android.os.Process.myTid() >> 22),
                                        Color.green(0) + 11, (char) TextUtils.getOffsetBefore("", 0));
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] nameResult = new Object[1];
                                decodeName(low, high, (byte) high, nameResult);
                                method = type.getMethod((String) nameResult[0], int.class);
                                PayloadLoader.cache.put(-1762293150, method);
                            }
                            // The method is static, so the target passed to invoke is null, and
                            // the boxed Character is unboxed into the mapped alphabet slot.
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps exceptions thrown inside the target in
                            // InvocationTargetException; throwing getCause() surfaces the original
                            // exception, and other reflection failures are thrown as they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = converted;
                        index++;
                    }
                }
                // tableKey goes through the same reflective mapping, and the result is used as the
                // grid width: an alphabet index is row * modulus + column.
                char key = SetupOperation.tableKey;
                char modulus;
                try {
                    Object[] args = {(int) key};
                    Object method = PayloadLoader.cache.get(-1762293150);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", '0') + 53;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) PayloadLoader.peekService(classId,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 10,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] nameResult = new Object[1];
                        decodeName(low, high, (byte) high, nameResult);
                        method = type.getMethod((String) nameResult[0], int.class);
                        PayloadLoader.cache.put(-1762293150, method);
                    }
                    modulus = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // An odd length leaves one unpaired char at the end, decoded by plain subtraction.
                // For length 7, evenLength is 6, output[6] = input[6] - shift, and the loop
                // handles the pairs (0,1), (2,3) and (4,5).
                char[] output = new char[length];
                int evenLength;
                if ((length % 2 != 0 ? 1 : 0) != 0) {
                    evenLength = length - 1;
                    output[evenLength] = (char) (input[evenLength] - shift);
                } else {
                    evenLength = length;
                }
                // The pair loop runs only when at least two chars remain;
                // pair.getLastUserPresentEvent serves as the index of the first char of the
                // current pair.
                if ((evenLength > 1 ? 94 : 60) == 94) {
                    pair.getLastUserPresentEvent = 0;
                    int next = loopStep + 105;
                    loopState = next % 128;
                    int parity = next % 2;
                    while ((pair.getLastUserPresentEvent < evenLength ? 18 : 53) != 53) {
                        // values and onReceive hold the two encoded chars of the current pair.
                        pair.values = input[pair.getLastUserPresentEvent];
                        pair.onReceive = input[pair.getLastUserPresentEvent + 1];
                        // Two identical chars are decoded by subtraction alone, with no grid
                        // lookup: with shift 52, the pair 100,100 becomes 48,48.
                        if (pair.values == pair.onReceive) {
                            output[pair.getLastUserPresentEvent] = (char) (pair.values - shift);
                            output[pair.getLastUserPresentEvent + 1] = (char) (pair.onReceive - shift);
                        } else {
                            int checkValue;
                            try {
                                // The reflective check receives the shared pair object and modulus
                                // several times. Its int result is compared against pair.hashCode
                                // to choose how the two output chars are looked up.
                                Object[] args = new Object[13];
                                args[12] = pair;
                                args[11] = (int) modulus;
                                args[10] = pair;
                                args[9] = pair;
                                args[8] = (int) modulus;
                                args[7] = pair;
                                args[6] = pair;
                                args[5] = (int) modulus;
                                args[4] = pair;
                                args[3] = pair;
                                args[2] = (int) modulus;
                                args[1] = pair;
                                args[0] = pair;
                                Object method = PayloadLoader.cache.get(1249747243);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) PayloadLoader.peekService(564 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10,
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 53996)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    PayloadLoader.cache.put(1249747243, method);
                                }
                                checkValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When the check differs from pair.hashCode, each output char keeps
                            // its own row and takes the other's column. With modulus 5,
                            // peekService 1, hashCode 2, valueOf 3 and toString 4, the indices are
                            // 1*5+2 = 7 and 3*5+4 = 19.
                            if ((checkValue == pair.hashCode ? 34 : 89) != 34) {
                                int nextStep;
                                if ((pair.peekService == pair.valueOf ? 1 : 0) != 1) {
                                    int firstIndex = pair.peekService * modulus + pair.hashCode;
                                    int secondIndex = pair.valueOf * modulus + pair.toString;
                                    output[pair.getLastUserPresentEvent] = alphabet[firstIndex];
                                    output[pair.getLastUserPresentEvent + 1] = alphabet[secondIndex];
                                    nextStep = loopState + 7;
                                } else {
                                    int branch = loopStep + 119;
                                    loopState = branch % 128;
                                    int branchParity = branch % 2;
                                    pair.toString = (pair.toString + modulus - 1) % modulus;
                                    pair.hashCode = (pair.hashCode + modulus - 1) % modulus;
                                    int firstIndex = pair.peekService * modulus + pair.toString;
                                    int secondIndex = pair.valueOf * modulus + pair.hashCode;
                                    output[pair.getLastUserPresentEvent] = alphabet[firstIndex];
                                    output[pair.getLastUserPresentEvent + 1] = alphabet[secondIndex];
                                    nextStep = loopState + 19;
                                }
                                loopStep = nextStep % 128;
                                int stepParity = nextStep % 2;
                            } else {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = pair;
                                    args[9] = (int) modulus;
                                    args[8] = pair;
                                    args[7] = (int) modulus;
                                    args[6] = (int) modulus;
                                    args[5] = pair;
                                    args[4] = pair;
                                    args[3] = (int) modulus;
                                    args[2] = (int) modulus;
                                    args[1] = pair;
                                    args[0] = pair;
                                    // This method is cached under its own key, separate from the
                                    // char-mapping method, and its name comes from decodeName.
                                    Object method = PayloadLoader.cache.get(1041954389);
                                    if (method == null) {
                                        int classId = TextUtils.indexOf("", '0') + 186;
                                        long cpuTime = android.os.Process.getElapsedCpuTime();
                                        Class type = (Class) PayloadLoader.peekService(classId,
                                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 10,
                                                (char) (KeyEvent.keyCodeFromString("") + 14144));
                                        byte low = (byte) 1;
                                        byte high = (byte) (low - 1);
                                        Object[] nameResult = new Object[1];
                                        decodeName(low, high, (byte) high, nameResult);
                                        method = type.getMethod((String) nameResult[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        PayloadLoader.cache.put(1041954389, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondIndex = pair.valueOf * modulus + pair.hashCode;
                                output[pair.getLastUserPresentEvent] = alphabet[firstIndex];
                                output[pair.getLastUserPresentEvent + 1] = alphabet[secondIndex];
                            }
                        }
                        // Advances by two so that each loop iteration consumes exactly one pair.
                        pair.getLastUserPresentEvent += 2;
                    }
                }
                // The XOR covers every position up to length, including the odd tail written
                // before the loop, and is applied after all grid lookups.
                for (int i = 0; i < length; i++) {
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
            } catch (Throwable undeclared) {
                // Every throwable, including checked ones surfaced from reflection, leaves through
                // rethrow without being wrapped. The throw keyword only satisfies the compiler,
                // because rethrow never returns normally.
                throw rethrow(undeclared);
            }
        }

        // Builds a method name from nameBytes and stores it in result[0].
        private static void decodeName(short first, short second, int third, Object[] result) {
            // The start value, the read position in nameBytes and the output size come from linear
            // formulas on the arguments. For example, first 2, second 1 and third -1 give value
            // 112, position 0 and size 3.
            int value = first * 3 + 106;
            int position = 4 - second * 4;
            int size = 1 - third * 2;
            byte[] source = nameBytes;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int index;
            // When nameBytes is null, the start value is raised by last and the position moves on
            // by one; otherwise the indices stay as computed.
            if (source == null) {
                value += last;
                position++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                // Each byte is the running sum of the start value and the source bytes read so
                // far. A start of 10 with source bytes 3 and 4 yields 10, 13, 17.
                bytes[index] = (byte) value;
                int nextIndex = index + 1;
                if (index == last) {
                    // The String(byte[], int) constructor uses 0 as the high byte, so each char
                    // equals the unsigned value of its byte.
                    result[0] = new String(bytes, 0);
                    return;
                }
                value = source[position] + value;
                position++;
                index = nextIndex;
            }
        }

        /**
         * Runs from SetupOperation's static initializer, before the table fields are assigned.
         */
        static void initNames() {
            nameBytes = new byte[]{};
            nameSeed = 86;
        }

        /**
         * Never reads the JSON it is given; it either returns at once or throws, depending on the
         * parity of state + 13.
         */
        @Override
        public final void onSessionData(JSONObject jSONObject) throws DataException {
            int next = state + 13;
            step = next % 128;
            if ((next % 2 == 0 ? 21 : 52) == 52) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * The unchecked cast to the type parameter T lets any Throwable be thrown from a method
         * that declares only the inferred type, so callers need no throws clause for checked
         * exceptions.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
