/*
 * Runs a screen whose task is built on AccessState.resetPasscode and reports the outcome to a
 * ScreenView callback. The caller passes an event string to values(), which stores it on the
 * presenter and then calls start(). createTask() supplies a ScreenState flow. That flow builds a
 * PasscodeCheckFlow request, puts the stored event into the request JSON, and refreshes the wallet
 * product with the same event when attached. Success and failure responses go back to the view
 * through its two valueOf methods. Request keys and method names are not literal; they come from
 * the static decode routines inside ScreenState, which resolve helper methods by reflection and
 * cache them.
 */
package app.view.events;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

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
 * Binds the flow to a ScreenView callback, which the nested flow reaches through getCallback().
 */
public final class ScreenPresenter extends TaskPresenter<ScreenPresenter.ScreenView> {
    private static int sequence = 1;
    private static int sequenceIndex;
    private static int serviceKey;
    /**
     * Event string given to values(); it is read back only through lastEventOf, by the flow's
     * loadData and onAttached.
     */
    private String lastEvent;

    /**
     * Static accessor that lets the nested ScreenState read the private lastEvent of a given
     * presenter; the counter arithmetic around it does not change the returned value.
     */
    static String lastEventOf(ScreenPresenter presenter) {
        int index = sequenceIndex;
        int step = index + 47;
        sequence = step % 128;
        int parity = step % 2;
        String lastEvent = presenter.lastEvent;
        int next = index + 51;
        sequence = next % 128;
        int nextParity = next % 2;
        return lastEvent;
    }

    /**
     * Hands TaskPresenter the context, the view as callback, the wallet manager and the
     * AccessState.resetPasscode mode that selects what this screen does.
     */
    public ScreenPresenter(Context context, ScreenView view, WalletManager2 walletManager) {
        super(context, view, walletManager, AccessState.resetPasscode);
    }

    /**
     * The event is stored before start() is called, so anything start() triggers, such as building
     * the request body or refreshing the product, already sees the new value.
     */
    public final void values(String lastEvent) {
        int step = sequence + 83;
        sequenceIndex = step % 128;
        if (step % 2 == 0) {
            Logger2.peekService();
            this.lastEvent = lastEvent;
            start();
            return;
        }
        Logger2.peekService();
        this.lastEvent = lastEvent;
        start();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Builds a fresh flow bound to this presenter; each call yields a new ScreenState, so no flow
     * state carries over between runs.
     */
    private ScreenState onDigitPressed() {
        ScreenState state = new ScreenState(this);
        int step = sequenceIndex + 57;
        sequence = step % 128;
        if (step % 2 == 0) {
            int i = 59 / 0;
        }
        return state;
    }

    @Override
    public final AsyncValueTask createTask() {
        sequenceIndex = (sequence + 111) % 128;
        int parity = ((sequence + 111) % 128) % 2;
        ScreenState onDigitPressed = onDigitPressed();
        sequence = (sequenceIndex + 93) % 128;
        int nextParity = ((sequenceIndex + 93) % 128) % 2;
        return onDigitPressed;
    }

    static {
        // Sets serviceKey first, so the static field is assigned before the class is used.
        resetPasscode();
        KeyEvent.getModifierMetaStateMask();
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        View.MeasureSpec.getMode(0);
        KeyEvent.getMaxKeyCode();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        sequenceIndex = (sequence + 97) % 128;
        if ((sequence + 97) % 128 % 2 != 0) {
            int i = 76 / 0;
        }
    }

    /**
     * Assigns the fixed value kept in serviceKey.
     */
    static void resetPasscode() {
        serviceKey = -1524952746;
    }

    /**
     * Callback the screen reports to: the no-argument valueOf signals success and
     * valueOf(Response2) carries the failed response.
     */
    public interface ScreenView {
        void valueOf();

        void valueOf(Response2 response2);
    }

    /**
     * Passcode flow that supplies the request pieces (key, HTTP task, JSON body, error handling)
     * and routes results back to the owning presenter.
     */
    static final class ScreenState extends PasscodeFlow<ScreenPresenter> {
        /**
         * Byte table read by decodeName; assigned together with nameSeed in initNameTable during
         * class setup.
         */
        public static byte[] nameTable = null;
        public static int nameSeed = 0;
        private static int decodeIndex;
        private static int decodeSequence;
        private static int callIndex;
        private static int callSequence;
        /**
         * Branch switches for decode: the byte branch runs when useByteInput is set, otherwise the
         * char branch runs when useCharInput is set, otherwise the int codes branch; both switches
         * are private and are set only in the static block, where useByteInput is true.
         */
        private static boolean useByteInput;
        /**
         * Value passed through a reflectively resolved method to get the key that is subtracted
         * from every output character.
         */
        private static int cipherKey;
        /**
         * Substitution alphabet; decode maps each entry through a reflective call before indexing
         * it with input values.
         */
        private static char[] alphabet;
        private static boolean useCharInput;

        // Rebuilds a string from the given input through the substitution table and the key.
        private static void decode(String text, int offset, int[] codes, String encoded, Object[] out) {
            try {
                // Byte view of the encoded input, used only by the byte branch below.
                byte[] bytes = encoded != null ? encoded.getBytes("") : null;
                char[] chars;
                if (text != null) {
                    int step = decodeSequence + 95;
                    decodeIndex = step % 128;
                    chars = text.toCharArray();
                    if (step % 2 != 0) {
                        int i = 14 / 0;
                    }
                } else {
                    chars = null;
                }
                // Holds the loop position in values and the length in peekService; the reflective
                // helper invoked inside the char and byte loops receives this object.
                IndexPair pair = new IndexPair();
                char[] table = alphabet;
                if (table != null) {
                    int step = decodeIndex + 17;
                    decodeSequence = step % 128;
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Reflected methods are cached in PayloadLoader.setMaxVisiblePackages
                            // under an integer id, so each one is looked up once and then reused
                            // on later calls.
                            Object method = PayloadLoader.setMaxVisiblePackages.get(-1027096614);
                            if (method == null) {
                                method = ((Class) PayloadLoader.peekService(574 - Color.argb(0, 0, 0, 0),
                                        11 - Color.argb(0, 0, 0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                        .getMethod("", int.class);
                                PayloadLoader.setMaxVisiblePackages.put(-1027096614, method);
                            }
                            // Each alphabet entry is replaced by the char that the reflective call
                            // returns for it, giving the mapped table used for every lookup below.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps exceptions; unwrapping the cause lets the outer
                            // handler rethrow the original exception rather than the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    table = mapped;
                }
                int key = cipherKey;
                int keyValue;
                try {
                    // The stored cipherKey is transformed through another cached reflective
                    // method, and the result keyValue is subtracted from each looked-up table
                    // char.
                    Object[] args = {key};
                    Object method = PayloadLoader.setMaxVisiblePackages.get(-1706948314);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.peekService(View.resolveSizeAndState(0, 0, 0) + 239,
                                11 - View.MeasureSpec.getMode(0),
                                (char) (23973 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
                        byte start = (byte) 0;
                        byte shift = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, shift, (byte) shift, name);
                        method = type.getMethod((String) name[0], int.class);
                        PayloadLoader.setMaxVisiblePackages.put(-1706948314, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Chooses the input form: bytes, then chars, then the int codes array, in that
                // order of precedence.
                if (!useByteInput) {
                    if (useCharInput) {
                        pair.peekService = chars.length;
                        char[] result = new char[pair.peekService];
                        pair.values = 0;
                        while (pair.values < pair.peekService) {
                            // Reads the input back to front: for length 3, position 0 takes
                            // chars[2]; that value minus offset indexes the mapped table, and
                            // keyValue is subtracted from the table char.
                            result[pair.values] = (char) (table[chars[pair.peekService - 1 - pair.values] - offset]
                                    - keyValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = pair;
                                args[0] = pair;
                                Object method = PayloadLoader.setMaxVisiblePackages.get(-833831694);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class type = (Class) PayloadLoader.peekService(486
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            13 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                            (char) TextUtils.getTrimmedLength(""));
                                    byte start = (byte) 0;
                                    byte shift = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, shift, (byte) (shift - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    PayloadLoader.setMaxVisiblePackages.put(-833831694, method);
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
                    // Fallback over the int codes array; it builds the same kind of result from
                    // codes and advances the position itself.
                    pair.peekService = codes.length;
                    char[] result = new char[pair.peekService];
                    pair.values = 0;
                    while (pair.values < pair.peekService) {
                        int step = decodeIndex + 83;
                        decodeSequence = step % 128;
                        int next;
                        if (step % 2 == 0) {
                            result[pair.values] = (char) (table[codes[(pair.peekService >>> 1) * pair.values] + offset]
                                    / keyValue);
                            next = pair.values - 0;
                        } else {
                            result[pair.values] = (char) (table[codes[pair.peekService - 1 - pair.values] - offset]
                                    - keyValue);
                            next = pair.values + 1;
                        }
                        pair.values = next;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Byte branch, the one the static settings select; unlike the char branch it adds
                // offset to the input byte, so a byte of 5 with offset 127 looks up table[132].
                pair.peekService = bytes.length;
                char[] result = new char[pair.peekService];
                pair.values = 0;
                int step = decodeSequence + 5;
                decodeIndex = step % 128;
                int parity = step % 2;
                // The loop body never increments pair.values directly; the invoked helper receives
                // pair and must advance it, or the loop would not end.
                while (pair.values < pair.peekService) {
                    result[pair.values] = (char) (table[bytes[pair.peekService - 1 - pair.values] + offset] - keyValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = pair;
                        args[0] = pair;
                        Object method = PayloadLoader.setMaxVisiblePackages.get(-833831694);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.peekService(485 - View.resolveSize(0, 0),
                                    TextUtils.indexOf("", "", 0, 0) + 12, (char) TextUtils.indexOf("", "", 0, 0));
                            byte start = (byte) 0;
                            byte shift = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, shift, (byte) (shift - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.setMaxVisiblePackages.put(-833831694, method);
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
            } catch (Throwable e) {
                // Funnels any failure, checked or not, out unchanged through rethrow.
                throw rethrow(e);
            }
        }

        // Builds a method name from the name table.
        private static void decodeName(int start, short shift, short size, Object[] out) {
            // Builds a name of length 1 - size*4 bytes: the first byte starts from 120 minus
            // shift, and each later byte subtracts the next nameTable entry from the previous one.
            int value = 120 - shift;
            byte[] table = nameTable;
            int position = 4 - start * 2;
            int length = 1 - size * 4;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int index;
            if (table == null) {
                // With no table, the starting value is negated and offset by the last index, and
                // the read position moves forward by one.
                value = -value + last;
                position++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                int next = index + 1;
                if (index == last) {
                    // The deprecated String(byte[], int) constructor uses 0 as the high byte, so
                    // each byte becomes a char from 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value = -table[position] + value;
                position++;
                index = next;
            }
        }

        /**
         * The true flag is passed straight to PasscodeFlow.
         */
        ScreenState(ScreenPresenter screenPresenter) {
            super(screenPresenter, true);
        }

        @Override
        public final String currentKey() {
            int step = callSequence + 11;
            callIndex = step % 128;
            int offset;
            if (step % 2 == 0) {
                offset = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            } else {
                offset = 121 / (ViewConfiguration.getScrollDefaultDelay() >>> 53);
            }
            Object[] objArr = new Object[1];
            decode(null, offset, null, "", objArr);
            return ((String) objArr[0]).intern();
        }

        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            Object[] objArr = new Object[1];
            decode(null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), null, "", objArr);
            String intern = ((String) objArr[0]).intern();
            PasscodeCheckFlow passcodeCheckFlow = new PasscodeCheckFlow(context, 22, intern);
            int step = callSequence + 71;
            callIndex = step % 128;
            if (step % 2 == 0) {
                return passcodeCheckFlow;
            }
            int i = 35 / 0;
            return passcodeCheckFlow;
        }

        @Override
        public final JSONObject loadData() throws DataException {
            JSONObject jSONObject = new JSONObject();
            Object[] objArr = new Object[1];
            // getThreadPriority returns a nice value from -20 to 19, so adding 20 gives 0 to 39,
            // the shift by 6 gives 0, and the offset is 127.
            int threadPriority = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
            decode(null, threadPriority, null, "", objArr);
            jSONObject.put(((String) objArr[0]).intern(),
                    ScreenPresenter.lastEventOf((ScreenPresenter) getPresenter()));
            int step = callSequence + 7;
            callIndex = step % 128;
            int parity = step % 2;
            return jSONObject;
        }

        @Override
        public final HeaderEncoder createEncoder() {
            int index = callIndex;
            int step = index + 45;
            callSequence = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            index += 13;
            callSequence = index % 128;
            if (index % 2 != 0) {
                return null;
            }
            ((Object) null).hashCode();
            throw null;
        }

        @Override
        public final byte[][] getKeyChunks() {
            int step = callSequence + 87;
            int index = step % 128;
            callIndex = index;
            if (step % 2 != 0) {
                int i = 97 / 0;
            }
            index += 87;
            callSequence = index % 128;
            if (index % 2 != 0) {
                return null;
            }
            ((Object) null).hashCode();
            throw null;
        }

        @Override
        public final boolean handlesErrorCode(int i) {
            if (i != 5002) {
                return super.handlesErrorCode(i);
            }
            int step = callSequence + 33;
            callIndex = step % 128;
            boolean handled = false;
            if (step % 2 == 0) {
                Logger2.peekService();
                handled = true;
            } else {
                Logger2.peekService();
            }
            int next = callSequence + 39;
            callIndex = next % 128;
            int parity = next % 2;
            return handled;
        }

        @Override
        public final void onAttached() {
            int step = callSequence + 77;
            callIndex = step % 128;
            int parity = step % 2;
            getWalletManager().refreshProduct(getContext(), ScreenPresenter.lastEventOf((ScreenPresenter) getPresenter()));
            int next = callIndex + 85;
            callSequence = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final void onResult(Response2 response2) {
            int step = callSequence + 121;
            callIndex = step % 128;
            int parity = step % 2;
            ((ScreenPresenter) getPresenter()).getCallback().valueOf();
            int next = callIndex + 23;
            callSequence = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final void onFailure(Response2 response2) {
            int step = callIndex + 71;
            callSequence = step % 128;
            int parity = step % 2;
            ((ScreenPresenter) getPresenter()).getCallback().valueOf(response2);
            int next = callIndex + 113;
            callSequence = next % 128;
            if (next % 2 != 0) {
                return;
            }
            throw null;
        }

        @Override
        public final void onSessionData(JSONObject jSONObject) throws DataException {
            int step = callIndex + 125;
            callSequence = step % 128;
            if (step % 2 != 0) {
                return;
            }
            ((Object) null).hashCode();
            throw null;
        }

        /**
         * Sets the name table and seed that decodeName reads; the static block runs it before any
         * other setup.
         */
        static void initNameTable() {
            nameTable = new byte[]{};
            nameSeed = 253;
        }

        /**
         * Erasure makes the cast to T unchecked, so a checked Throwable escapes without being
         * declared; the RuntimeException return type lets callers write throw rethrow(e).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Fixes the starting counters, the branch switches, the key and the alphabet that
            // decode uses on every call.
            initNameTable();
            decodeIndex = 0;
            decodeSequence = 1;
            callIndex = 0;
            callSequence = 1;
            useByteInput = true;
            cipherKey = 451464641;
            alphabet = new char[]{};
            useCharInput = true;
        }
    }
}
