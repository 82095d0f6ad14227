package app.storage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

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
import app.storage2.EventType;
import app.storage2.Response2;
import app.uri.ViewException;
import app.wallet6.CardTagSet;

/**
 * Presenter for one store-and-check step: valueOf records a name and secret, and the Action2 task
 * sends a passcode check whose request data holds the name. On attach it writes the name and
 * secret into the wallet activations and saves, and it reports the outcome through Callback2.
 */
public final class StorageAction extends TaskPresenter<StorageAction.Callback2> {

    /**
     * Set only by resetPasscode during class initialization.
     */
    private static char[] charTable;
    private static long tableSeed;
    // Rolling counters that drive the alternating branch checks.
    private static int stepMarker;
    private static int stepCounter;
    /**
     * Assigned by valueOf before start(); the nested task cannot reach private fields by name
     * here, so it reads this through nameOf.
     */
    private String name;
    /**
     * Read by Action2 through secretOf when onAttached writes the activation entry.
     */
    private String secret;

    /**
     * Static accessor for Action2 that also advances stepMarker. After class initialization
     * stepCounter is 103, so step is 200, which is even: stepMarker becomes 200 % 128 = 72 and the
     * name is returned.
     */
    static String nameOf(StorageAction action) {
        int step = stepCounter + 97;
        stepMarker = step % 128;
        String name = action.name;
        if (step % 2 == 0) {
            return name;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Static accessor for Action2 that updates stepMarker twice; only the second value is kept.
     * With stepCounter at 103, step is 214 and even, so stepMarker goes to 86, then counter
     * becomes 116 and stepMarker ends at 116 before the secret is returned.
     */
    static String secretOf(StorageAction action) {
        int counter = stepCounter;
        int step = counter + 111;
        stepMarker = step % 128;
        String secret = action.secret;
        if (step % 2 != 0) {
            int trap = 68 / 0;
        }
        counter += 13;
        stepMarker = counter % 128;
        int parity = counter % 2;
        return secret;
    }

    /**
     * The AccessState value is fixed for this presenter, so callers supply only the context, the
     * callback and the wallet service.
     */
    public StorageAction(Context context, Callback2 callback, WalletManager2 service) {
        super(context, callback, service, AccessState.onRebind);
    }

    @Override
    public final AsyncValueTask<?> createTask() {
        Action2 action = new Action2(this);
        int step = stepMarker + 111;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            return action;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Both fields are set before start() so the task reads the new values through nameOf and
     * secretOf. Calling start() first would let the task see the previous pair or null.
     */
    public final void valueOf(String name, String secret) {
        int step = stepCounter + 107;
        stepMarker = step % 128;
        this.name = name;
        this.secret = secret;
        start();
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * onDone is called from Action2.onResult, and onResponse from Action2.onFailure with the
     * failing response.
     */
    public interface Callback2 {
        void onDone();
        void onResponse(Response2 callbackRequest);
    }

    /**
     * Task behind StorageAction. Its strings come from decryptString, the request carries the
     * presenter's name, and its hooks update or remove wallet data by that name.
     */
    static final class Action2 extends PasscodeFlow<StorageAction> {
        /**
         * Read by decodeBytes when it builds method names; resetPasscode sets it to an empty array
         * during class initialization.
         */
        public static byte[] decodeTable = null;
        public static int decodeShift;
        private static int decodeMarker;
        private static int decodeCounter;
        private static int flowMarker;
        private static int flowCounter;
        /**
         * The three mask fields are each XORed with one fixed constant inside decryptString, and
         * the results are folded into every output character.
         */
        private static char maskChar;
        private static long maskLong;
        private static int maskInt;

        static {
            // Runs before the counter and mask assignments so decodeTable and decodeShift are set
            // before any static method reads them.
            resetPasscode();
            decodeMarker = 0;
            decodeCounter = 1;
            flowMarker = 0;
            flowCounter = 1;
            maskChar = '\u921b';
            maskLong = -2228031016533923090L;
            maskInt = 1458662126;
        }

        public Action2(StorageAction storageAction) {
            super(storageAction, true);
        }

        @Override
        public final String currentKey() {
            int step = flowCounter + 21;
            flowMarker = step % 128;
            int parity = step % 2;
            int shift = View.getDefaultSize(0, 0) - 48332005;
            char seed = (char) KeyEvent.keyCodeFromString("");
            Object[] strArr = new Object[1];
            decryptString("", shift, "", seed, "\0\0\0\0", strArr);
            String result = ((String) strArr[0]).intern();
            int nextStep = flowMarker + 125;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                return result;
            }
            throw null;
        }

        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            int shift = 1364627435 - TextUtils.indexOf("", '0', 0, 0);
            char seed = (char) (20629 - (ViewConfiguration.getLongPressTimeout() >> 16));
            Object[] objArr = new Object[1];
            decryptString("", shift, "", seed, "\0\0\0\0", objArr);
            String path = ((String) objArr[0]).intern();
            PasscodeCheckFlow request = new PasscodeCheckFlow(context, 46, path);
            int step = flowCounter + 95;
            flowMarker = step % 128;
            int parity = step % 2;
            return request;
        }

        @Override
        public final JSONObject loadData() throws DataException {

            JSONObject requestData = new JSONObject();

            long threadTime = SystemClock.currentThreadTimeMillis();
            // This is 1 minus the sign of the thread CPU time, so a positive time gives shift 0
            // and a zero time gives shift 1.
            int shift = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            // A double-tap timeout below 65536 ms shifts to 0, giving seed 2269.
            char seed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2269);
            Object[] objArr = new Object[1];
            decryptString("", shift, "", seed, "\0\0\0\0", objArr);
            requestData.put(((String) objArr[0]).intern(), nameOf((StorageAction) getPresenter()));
            int step = flowCounter + 33;
            flowMarker = step % 128;
            int parity = step % 2;
            return requestData;
        }

        @Override
        public final HeaderEncoder createEncoder() {
            int step = flowCounter + 41;
            flowMarker = step % 128;
            if (step % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public final byte[][] getKeyChunks() {
            int step = flowCounter + 11;
            int marker = step % 128;
            flowMarker = marker;
            if (step % 2 == 0) {
                marker += 59;
                flowCounter = marker % 128;
                if (marker % 2 == 0) {
                    int trap = 79 / 0;
                    return null;
                }
                return null;
            }
            ((Object) null).hashCode();
            throw null;
        }

        @Override
        public final EventType getErrorEvent(int i) {
            int step = flowMarker + 125;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                if (i != 5001) {
                    if (i != 5002) {
                        EventType eventType = super.getErrorEvent(i);
                        int nextStep = flowMarker + 65;
                        flowCounter = nextStep % 128;
                        int parity = nextStep % 2;
                        return eventType;
                    }
                    return EventType.getDatabasePath;
                } else {
                    return EventType.openOrCreateDatabase;
                }
            }
            ((Object) null).hashCode();
            throw null;
        }

        @Override
        public final void onDetached() {
            int step = flowCounter + 9;
            flowMarker = step % 128;
            int parity = step % 2;

            // Handles the same two event types that getErrorEvent produces for codes 5001 and
            // 5002. getDatabasePath refreshes the product stored under the presenter's name, and
            // openOrCreateDatabase deletes it. Both cases return early, so the superclass handling
            // runs only for other types.
            switch (getResponse().peekService()) {
                case getDatabasePath:
                    getWalletManager().refreshProduct(getContext(), nameOf((StorageAction) getPresenter()));
                    return;
                case openOrCreateDatabase: {
                    getWalletManager().deleteProduct(getContext(), nameOf((StorageAction) getPresenter()));
                    int nextStep = flowMarker + 63;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return;
                }
            }

            super.onDetached();
        }

        @Override
        public final void onAttached() {
            int step = flowCounter + 111;
            flowMarker = step % 128;
            int parity = step % 2;
            // The activation entry for the name is written first and the wallet is saved after it,
            // so the saved state already includes the new entry.
            getWalletManager().getCredentialStore().getActivations().update(nameOf((StorageAction) getPresenter()), secretOf((StorageAction) getPresenter()), CardTagSet.values);
            getWalletManager().save(getContext());
            int nextStep = flowCounter + 37;
            flowMarker = nextStep % 128;
            if (nextStep % 2 == 0) {
                return;
            }
            ((Object) null).hashCode();
            throw null;
        }

        @Override
        public final void onResult(Response2 callbackRequest) {
            int step = flowMarker + 1;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                ((StorageAction) getPresenter()).getCallback().onDone();
                return;
            }
            ((StorageAction) getPresenter()).getCallback().onDone();
            throw null;
        }

        @Override
        public final void onFailure(Response2 callbackRequest) {
            int step = flowCounter + 1;
            flowMarker = step % 128;
            int parity = step % 2;
            ((StorageAction) getPresenter()).getCallback().onResponse(callbackRequest);
            int nextStep = flowMarker + 9;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        // Decodes a string, resolving each cipher step through reflectively loaded methods.
        private static void decryptString(String str, int i, String str2, char c, String str3, Object[] out) {
            try {
                int step = decodeCounter + 55;
                decodeMarker = step % 128;
                int parity = step % 2;
                char[] charArray = (char[]) (str3 != null ? str3.toCharArray() : str3);
                Object dataSource;
                if (str2 == null) {
                    dataSource = str2;
                } else {
                    dataSource = str2.toCharArray();
                    int innerStep = decodeCounter + 17;
                    decodeMarker = innerStep % 128;
                    int innerParity = innerStep % 2;
                }
                char[] charArray2 = (char[]) dataSource;
                char[] charArray3 = (char[]) (str != null ? str.toCharArray() : str);
                MixedPair ivUtils = new MixedPair();
                int seedLength = charArray3.length;
                char[] charArray4 = new char[seedLength];
                int keyLength = charArray.length;
                char[] charArray5 = new char[keyLength];
                System.arraycopy(charArray3, 0, charArray4, 0, seedLength);
                System.arraycopy(charArray, 0, charArray5, 0, keyLength);
                // Folds the seed character c into the first seed slot and the shift i into the
                // third key slot before the loop starts.
                charArray4[0] = (char) (c ^ charArray4[0]);
                charArray5[2] = (char) (charArray5[2] + ((char) i));
                int resultLength = charArray2.length;
                char[] cArr = new char[resultLength];
                // The pair object holds the loop position, and the reflective helpers receive it
                // so they can read that position.
                ivUtils.getLastUserPresentEvent = 0;
                while (ivUtils.getLastUserPresentEvent < resultLength) {
                    int keyIndex;
                    try {
                        Object[] args = {ivUtils};
                        // Each of the four helpers is looked up once under a fixed integer key and
                        // then reused from PayloadLoader.methodCache. An invocation failure is
                        // unwrapped to its cause before being rethrown.
                        Object cached = PayloadLoader.methodCache.get(-1197088433);
                        if (cached == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // complexToFraction(0, 0, 0) and convertQuartSecToDecDegrees(0) both
                            // give 0, so their sign terms are 0 and the class lookup receives 497
                            // and 11. A fading-edge length below 65536 shifts to a 0 seed.
                            Class type = (Class) PayloadLoader.peekService((fraction > 0.0F ? 1
                                    : fraction == 0.0F ? 0 : -1) + 497,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 11, (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeBytes(first, second, (byte) second, nameOut);
                            cached = type.getMethod((String) nameOut[0], Object.class);
                            PayloadLoader.methodCache.put(-1197088433, cached);
                        }
                        // The result indexes the key copy, so it must lie within the key length.
                        keyIndex = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int slot;
                    try {
                        Object[] args = {ivUtils};
                        Object cached = PayloadLoader.methodCache.get(-351684781);
                        if (cached == null) {
                            Class type = (Class) PayloadLoader.peekService(497 - KeyEvent.normalizeMetaState(0),
                                    Color.green(0) + 11, (char) ExpandableListView.getPackedPositionGroup(0L));
                            byte first = (byte) decodeTable.length;
                            byte second = (byte) (first - 4);
                            Object[] nameOut = new Object[1];
                            decodeBytes(first, second, (byte) second, nameOut);
                            cached = type.getMethod((String) nameOut[0], Object.class);
                            PayloadLoader.methodCache.put(-351684781, cached);
                        }
                        // The result indexes the seed copy when it is written back, so it must lie
                        // within the seed length.
                        slot = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The seed character chosen cycles through the first four slots as the
                    // position advances.
                    int scaledSeed = charArray4[ivUtils.getLastUserPresentEvent % 4] * 32718;
                    char keyChar = charArray5[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = scaledSeed;
                        args[0] = ivUtils;
                        Object cached = PayloadLoader.methodCache.get(1690835780);
                        if (cached == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) PayloadLoader.peekService((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                    + 507, 12 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16));
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            Object[] nameOut = new Object[1];
                            decodeBytes(first, second, (byte) second, nameOut);
                            cached = type.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                            PayloadLoader.methodCache.put(1690835780, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int scaledSlot = charArray4[slot] * 32718;
                    char slotKeyChar = charArray5[keyIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) slotKeyChar;
                        args[0] = scaledSlot;
                        Object cached = PayloadLoader.methodCache.get(-1714017058);
                        if (cached == null) {
                            int base = (android.os.Process.myTid() >> 22) + 280;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) PayloadLoader.peekService(base,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11,
                                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 33454));
                            byte second = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeBytes((byte) 6, second, (byte) second, nameOut);
                            cached = type.getMethod((String) nameOut[0], int.class, int.class);
                            PayloadLoader.methodCache.put(-1714017058, cached);
                        }
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Replaces the key and seed slots chosen by slot, so later positions are mixed
                    // with state that changed at earlier ones.
                    charArray5[slot] = charValue;
                    charArray4[slot] = ivUtils.values;
                    int position = ivUtils.getLastUserPresentEvent;
                    char dataChar = charArray2[ivUtils.getLastUserPresentEvent];
                    // The output character is the updated seed slot XOR the input character XOR
                    // three unmasked terms; the cast to char keeps only the low 16 bits.
                    cArr[position] = (char) (int) (charArray4[slot] ^ dataChar ^ (maskLong ^ 0xe114719856f16aeeL)
                            ^ (int) (maskInt ^ 0xe114719856f16aeeL)
                            ^ (char) (int) (maskChar ^ 0xe114719856f16aeeL));
                    ivUtils.getLastUserPresentEvent++;
                }
                // The result goes back through out[0], because callers pass a one-element array
                // and read it after the call.
                out[0] = new String(cArr);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Builds a method name from the decode table.
        private static void decodeBytes(byte b, byte b2, short s, Object[] objArr) {
            int index = 3 - b2 * 4;
            int current = b + 110;
            int length = 1 - s * 3;
            byte[] table = decodeTable;
            byte[] bytes = new byte[length];
            int pos;
            // A null table also folds the start index into the first value. Both branches start
            // writing at position 0.
            if (table == null) {
                current = -current + index;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                index++;
                int next = pos + 1;
                bytes[pos] = (byte) current;
                if (next == length) {
                    objArr[0] = new String(bytes, 0);
                    return;
                }
                current = -table[index] + current;
                pos = next;
            }
        }

        /**
         * Sets the decode table to an empty array and the shift to 172.
         */
        static void resetPasscode() {
            decodeTable = new byte[]{};
            decodeShift = 172;
        }

        @Override
        public final void onSessionData(JSONObject requestData) throws DataException {
            int step = flowCounter + 1;
            flowMarker = step % 128;
            int parity = step % 2;
        }

        /**
         * Because of type erasure the cast to T is unchecked, so any Throwable, checked ones
         * included, is thrown as it is. The RuntimeException return type lets callers write throw
         * sneakyThrow(e), so the compiler treats that path as ending there.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Sets the outer char table to an empty array and assigns the fixed seed.
     */
    static void resetPasscode() {
        charTable = new char[]{};
        tableSeed = 4762792108118041334L;
    }

    static {
        // stepCounter starts at 1, but the last lines of this block replace it with (0 + 103) %
        // 128 = 103, because stepMarker is still 0 here. Methods called after initialization
        // therefore begin from 103.
        stepCounter = 1;
        resetPasscode();
        int indexOf = TextUtils.indexOf("", "", 0, 0);
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);

        long uptimeMillis = SystemClock.uptimeMillis();
        float length = PointF.length(0.0f, 0.0f);
        View.MeasureSpec.getMode(0);
        View.resolveSize(0, 0);
        int step = stepMarker + 103;
        stepCounter = step % 128;
        int parity = step % 2;
    }
}
