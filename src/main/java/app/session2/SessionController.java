/*
 * Records a service name from an incoming event and then starts a passcode-style flow whose steps
 * are supplied by the nested SessionState. createTask hands the presenter a SessionState bound to
 * this controller. That flow wipes wallet lock data on attach and detach, builds its request body
 * from a decoded key and the stored service name, and calls the listener on both result and
 * failure. Static counters are shared by every instance; most methods add a constant to one
 * counter and store the result modulo 128 in the other.
 */
package app.session2;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec2.IntBox;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.emv.format.WalletManager2;
import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.reflect.PayloadLoader;
import app.storage2.AccessState;
import app.storage2.Response2;
import app.uri.ViewException;
import app.wallet2.WalletLockManager;

public final class SessionController extends TaskPresenter<SessionController.SessionListener> {
    /**
     * Shared counter pair with stepCount; each update stores a sum modulo 128, so both stay in
     * 0..127 across all instances.
     */
    private static int stepSeed = 1;
    private static char[] emptyChars;
    private static int stepCount;
    /**
     * Holds the name set by the latest handleEvent; it stays null until then and is read only
     * through serviceNameOf.
     */
    private String serviceName;

    static {
        // initChars runs first so emptyChars exists; then with stepSeed at 1 the sum is 36,
        // stepCount becomes 36, and the parity check passes because 36 is even.
        initChars();
        int i = stepSeed + 35;
        stepCount = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Static accessor that SessionState.loadData calls with its presenter to get the stored
     * service name; it also advances stepSeed from stepCount.
     */
    static String serviceNameOf(SessionController controller) {
        int counter = stepCount;
        int i = counter + 45;
        stepSeed = i % 128;
        int i1 = i % 2 == 0 ? 87 : 11;
        String name = controller.serviceName;
        if (i1 == 87) {
            int i2 = 48 / 0;
        }
        counter += 111;
        stepSeed = counter % 128;
        if (counter % 2 == 0) {
            int i2 = 98 / 0;
            return name;
        }
        return name;
    }

    /**
     * Forwards the context, listener and wallet manager to TaskPresenter, together with the fixed
     * AccessState.equals value.
     */
    public SessionController(Context context, SessionListener sessionListener, WalletManager2 walletManager2) {
        super(context, sessionListener, walletManager2, AccessState.equals);
    }

    /**
     * The service name is stored before start is called, so anything the flow reads through
     * serviceNameOf sees the value from this event.
     */
    public final void handleEvent(SessionEvent sessionEvent) {
        int i = stepSeed + 27;
        stepCount = i % 128;
        boolean z = i % 2 == 0;
        this.serviceName = sessionEvent.peekService();
        if (z) {
            start();
            return;
        }
        start();
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    @Override // app.passcode.TaskPresenter
    public final AsyncValueTask createTask() {
        int i = stepSeed + 9;
        stepCount = i % 128;
        int i1 = i % 2;
        SessionState sessionState = createState();
        int i2 = stepSeed + 93;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        return sessionState;
    }

    /**
     * Binds a new SessionState to this controller so the flow's getPresenter calls reach this
     * instance.
     */
    private SessionState createState() {
        SessionState sessionState = new SessionState(this);
        int i = stepCount + 29;
        stepSeed = i % 128;
        if (i % 2 == 0) {
            return sessionState;
        }
        int i1 = 70 / 0;
        return sessionState;
    }

    /**
     * Flow callbacks for this controller; they reach controller state only through getPresenter,
     * cast back to SessionController.
     */
    static final class SessionState extends PasscodeFlow<SessionController> {
        /**
         * Byte source that decodeName reads its offsets from; initXorKey sets it to an empty
         * array.
         */
        public static byte[] xorKey = null;
        /**
         * Its low two bits pick the first decodeName argument in decodeString; after static init
         * it is 133, so keyIndex & 3 is 1.
         */
        public static int keyIndex;
        private static int decodeCount;
        private static int decodeSeed;
        private static int flowCount;
        private static int flowSeed;
        /**
         * The four keyPart chars are fixed constants that are mixed into each decodeString round
         * and are set only in the static block.
         */
        private static char keyPart2;
        private static char keyPart3;
        private static char keyPart0;
        private static char keyPart1;

        SessionState(SessionController sessionController) {
            super(sessionController, true);
        }

        @Override // app.passcode.PasscodeFlow
        public final void onSessionData(JSONObject jSONObject) throws DataException {
            int i = flowCount + 17;
            flowSeed = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        @Override // app.passcode.PasscodeFlow
        public final void onFailure(Response2 response2) {
            int i = flowSeed + 1;
            flowCount = i % 128;
            if (i % 2 == 0) {
                ((SessionController) getPresenter()).getCallback().getLastUserPresentEvent();
                return;
            }
            ((SessionController) getPresenter()).getCallback().getLastUserPresentEvent();
            throw null;
        }

        @Override // app.passcode.PasscodeFlow
        public final void onResult(Response2 response2) {
            int i = flowSeed + 53;
            flowCount = i % 128;
            if (i % 2 == 0) {
                ((SessionController) getPresenter()).getCallback().getLastUserPresentEvent();
            } else {
                ((SessionController) getPresenter()).getCallback().getLastUserPresentEvent();
                int i1 = 87 / 0;
            }
        }

        @Override // app.passcode.PasscodeFlow
        public final byte[][] getKeyChunks() {
            int count = flowCount;
            int i = count + 41;
            flowSeed = i % 128;
            int i1 = i % 2;
            int i2 = count + 39;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            return null;
        }

        @Override // app.passcode.PasscodeFlow
        public final void onAttached() {
            int i = flowSeed + 43;
            flowCount = i % 128;
            int i1 = i % 2;
            WalletLockManager.wipe(((SessionController) getPresenter()).getContext());
            getBatch().markPendingValues();
            int i2 = flowSeed + 109;
            flowCount = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override // app.passcode.PasscodeFlow
        public final void onDetached() {
            int i = flowSeed + 15;
            flowCount = i % 128;
            int i1 = i % 2;
            WalletLockManager.wipe(((SessionController) getPresenter()).getContext());
            getBatch().markPendingValues();
            int i2 = flowCount + 119;
            flowSeed = i2 % 128;
            if (i2 % 2 != 0) {
                return;
            }
            Object obj = null;
            obj.hashCode();
            throw null;
        }

        @Override // app.passcode.PasscodeFlow
        public final boolean isStopped() {
            int seed = flowSeed;
            int i = seed + 85;
            flowCount = i % 128;
            int i1 = i % 2;
            int i2 = seed + 115;
            flowCount = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }

        @Override // app.passcode.PasscodeFlow
        public final String currentKey() {
            int i = flowCount + 121;
            flowSeed = i % 128;
            int i1 = i % 2;
            int i2 = 12 - View.getDefaultSize(0, 0);
            Object[] objArr = new Object[1];
            decodeString("", i2, objArr);
            String str = ((String) objArr[0]).intern();
            int i3 = flowSeed + 15;
            flowCount = i3 % 128;
            if (i3 % 2 == 0) {
                return str;
            }
            Object obj = null;
            obj.hashCode();
            throw null;
        }

        @Override // app.passcode.PasscodeFlow
        public final boolean isConfigRequired() {
            int count = flowCount;
            int i = count + 19;
            flowSeed = i % 128;
            boolean z = i % 2 == 0;
            count += 51;
            flowSeed = count % 128;
            int i1 = count % 2;
            return z;
        }

        @Override // app.passcode.PasscodeFlow
        public final HeaderEncoder createEncoder() {
            int i = flowCount + 77;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                int i1 = 94 / 0;
            }
            return null;
        }

        @Override // app.passcode.PasscodeFlow
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            WalletSetup walletSetup = new WalletSetup(context);
            int i = flowSeed + 3;
            flowCount = i % 128;
            if (i % 2 == 0) {
                return walletSetup;
            }
            Object obj = null;
            obj.hashCode();
            throw null;
        }

        @Override // app.passcode.PasscodeFlow
        public final JSONObject loadData() throws DataException {
            JSONObject jSONObject = new JSONObject();
            // getPackedPositionType(0L) is the group type 0, so the decode length is 6.
            int i = ExpandableListView.getPackedPositionType(0L) + 6;
            Object[] objArr = new Object[1];
            decodeString("", i, objArr);
            jSONObject.put(((String) objArr[0]).intern(),
                    SessionController.serviceNameOf((SessionController) getPresenter()));
            int i1 = flowSeed + 19;
            flowCount = i1 % 128;
            if (i1 % 2 == 0) {
                return jSONObject;
            }
            Object obj = null;
            obj.hashCode();
            throw null;
        }

        /**
         * Called from the static block after keyIndex is set to 0, so its 133 is the value that
         * stays.
         */
        static void initXorKey() {
            xorKey = new byte[]{};
            keyIndex = 133;
        }

        // Builds a reflective method name from offsets stored in xorKey.
        private static void decodeName(short s, short s2, byte b, Object[] objArr) {
            // Output length is 1 - 2b; at both call sites in decodeString b is 0, giving a single
            // byte, so the loop returns on its first pass before reading the source.
            int length = 1 - b * 2;
            byte[] source = xorKey;
            // The first output byte starts at 111 - 4s; each later byte is the previous one minus
            // the next source byte, read from index 3*s2 + 4 onward.
            int value = 111 - s * 4;
            int index = s2 * 3 + 4;
            byte[] bArr = new byte[length];
            int last = length - 1;
            int i;
            if (source == null) {
                value = -index + last;
                index++;
                i = 0;
            } else {
                i = 0;
            }
            while (true) {
                bArr[i] = (byte) value;
                int next = i + 1;
                if (i == last) {
                    // The high-byte constructor with 0 turns each byte into a char whose upper
                    // eight bits are zero.
                    objArr[0] = new String(bArr, 0);
                    return;
                }
                byte delta = source[index];
                index++;
                i = next;
                value = -delta + value;
            }
        }

        // Decodes a string two chars at a time in 16 rounds; the round function is looked up reflectively.
        private static void decodeString(String str, int length, Object[] objArr) {
            try {
                char[] charArray;
                if (str == null) {
                    charArray = null;
                } else {
                    charArray = str.toCharArray();
                }
                char[] cArr = charArray;
                // The IntBox field is the read and write position in the arrays; nothing in this
                // method increments it, so the loop relies on the reflective call after each pair
                // to move it forward.
                IntBox intBox = new IntBox();
                char[] cArr2 = new char[cArr.length];
                intBox.getLastUserPresentEvent = 0;
                char[] cArr3 = new char[2];
                while (intBox.getLastUserPresentEvent < cArr.length) {
                    int i = decodeSeed + 73;
                    decodeCount = i % 128;
                    boolean z = i % 2 != 0;
                    // Round constant; it starts at 58224 and drops by 40503 after each of the 16
                    // rounds, ending at 58224 - 16*40503 = -589824.
                    int i3 = 58224;
                    if (z) {
                        cArr3[0] = cArr[intBox.getLastUserPresentEvent];
                        cArr3[1] = cArr[intBox.getLastUserPresentEvent + 0];
                    } else {
                        cArr3[0] = cArr[intBox.getLastUserPresentEvent];
                        cArr3[1] = cArr[intBox.getLastUserPresentEvent + 1];
                    }
                    for (int i4 = 0; i4 < 16; i4++) {
                        int i5 = decodeCount + 15;
                        decodeSeed = i5 % 128;
                        int i6 = i5 % 2;
                        char high = cArr3[1];
                        char low = cArr3[0];
                        // Because + binds tighter than ^, this is (low + i3) ^ ((low << 4) + k),
                        // where k is the low 16 bits of keyPart0 xored with the long constant.
                        int mixed = low + i3 ^ (low << 4) + (char) (int) (keyPart0 ^ 0x3dcbcf1fb125be59L);
                        int shifted = low >>> 5;
                        char key = keyPart1;
                        char charValue;
                        try {
                            Object[] objArr2 = new Object[4];
                            objArr2[3] = (int) key;
                            objArr2[2] = shifted;
                            objArr2[1] = mixed;
                            objArr2[0] = (int) high;
                            // The four-int round method is cached in PayloadLoader.cache under a
                            // fixed key, so the class lookup and method-name decoding run only
                            // while the entry is missing.
                            Object obj = PayloadLoader.cache.get(-1795362261);
                            if (obj == null) {
                                // MeasureSpec.getSize(0) is 0, so size is 10, and
                                // complexToFraction(0, 0, 0) is 0, so the char argument is 0.
                                int offset = 207 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int size = View.MeasureSpec.getSize(0) + 10;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cls = (Class) PayloadLoader.peekService(offset, size,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                // With keyIndex at 133, b is 1 and b1 is 0, so decodeName is
                                // called as (1, 0, 0) and yields a one-byte name.
                                byte b = (byte) (keyIndex & 3);
                                byte b1 = (byte) (b - 1);
                                Object[] objArr3 = new Object[1];
                                decodeName(b, b1, (byte) b1, objArr3);
                                obj = cls.getMethod((String) objArr3[0], int.class, int.class, int.class, int.class);
                                PayloadLoader.cache.put(-1795362261, obj);
                            }
                            // The static method receives the right half, the mixed value, the
                            // shifted value and the key char, and returns the new right half as a
                            // boxed Character.
                            charValue = (Character) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            // Reflection wraps errors thrown by the target in an exception whose
                            // cause is the original, so the cause is rethrown to surface that
                            // error.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        cArr3[1] = charValue;
                        char first = cArr3[0];
                        // The second half-round uses the new right half and keyPart2 and keyPart3
                        // to produce the new left half.
                        int mixed1 = charValue + i3 ^ (charValue << 4) + (char) (int) (keyPart2 ^ 0x3dcbcf1fb125be59L);
                        int shifted1 = charValue >>> 5;
                        char key1 = keyPart3;
                        char charValue1;
                        try {
                            Object[] objArr2 = new Object[4];
                            objArr2[3] = (int) key1;
                            objArr2[2] = shifted1;
                            objArr2[1] = mixed1;
                            objArr2[0] = (int) first;
                            // It uses the same cache key as the first half-round, which has
                            // already stored the method in that round, so this lookup block runs
                            // only if the entry has been removed in between.
                            Object obj = PayloadLoader.cache.get(-1795362261);
                            if (obj == null) {
                                int offset = 207 - (ViewConfiguration.getTouchSlop() >> 8);
                                int size = View.resolveSizeAndState(0, 0, 0) + 10;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class cls = (Class) PayloadLoader.peekService(offset, size,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        - 1));
                                byte b = (byte) (keyIndex & 3);
                                byte b1 = (byte) (b - 1);
                                Object[] objArr3 = new Object[1];
                                decodeName(b, b1, (byte) b1, objArr3);
                                obj = cls.getMethod((String) objArr3[0], int.class, int.class, int.class, int.class);
                                PayloadLoader.cache.put(-1795362261, obj);
                            }
                            charValue1 = (Character) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        cArr3[0] = charValue1;
                        i3 -= 40503;
                    }
                    // Both halves after 16 rounds are written back at the same position they were
                    // read from.
                    cArr2[intBox.getLastUserPresentEvent] = cArr3[0];
                    cArr2[intBox.getLastUserPresentEvent + 1] = cArr3[1];
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = intBox;
                        objArr2[0] = intBox;
                        // A second cached method, taking two Objects, is called with the IntBox in
                        // both slots, and the loop needs it to advance the position.
                        Object obj = PayloadLoader.cache.get(-1826043161);
                        if (obj == null) {
                            int offset = 363 - ExpandableListView.getPackedPositionGroup(0L);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cls = (Class) PayloadLoader.peekService(offset,
                                    10 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 36295));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] objArr3 = new Object[1];
                            decodeName(b, b1, (byte) b1, objArr3);
                            obj = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                            PayloadLoader.cache.put(-1826043161, obj);
                        }
                        ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Only the first length chars of the decoded buffer become the result.
                String str2 = new String(cArr2, 0, length);
                int i8 = decodeSeed + 111;
                decodeCount = i8 % 128;
                int i9 = i8 % 2;
                objArr[0] = str2;
            } catch (Throwable thrown) {
                // Passes every error, checked ones included, to the caller even though the method
                // declares none.
                throw rethrow(thrown);
            }
        }

        static {
            // Order matters: keyIndex is set to 0 and then initXorKey overwrites it with 133, and
            // the counters start at 0 and 1.
            keyIndex = 0;
            initXorKey();
            decodeCount = 0;
            decodeSeed = 1;
            flowCount = 0;
            flowSeed = 1;
            keyPart2 = '\ub623';
            keyPart3 = '\u149c';
            keyPart0 = '\u86eb';
            keyPart1 = '\u8afb';
        }

        /**
         * The unchecked cast to a type parameter lets any Throwable be thrown from a method
         * without declaring it; the RuntimeException return type lets callers write throw
         * rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static void initChars() {
        // Sets emptyChars to a zero-length array and is called from the static initializer.
        emptyChars = new char[]{};
    }

    /**
     * Single callback that SessionState invokes from both onResult and onFailure.
     */
    public interface SessionListener {
        void getLastUserPresentEvent();
    }
}
