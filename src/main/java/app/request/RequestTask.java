/*
 * RequestTask stores request parameters from onReceive, starts an asynchronous RequestWorker, and
 * reports either an access token or a failed response to its Listener. The base class calls
 * createTask, which binds a RequestWorker to this presenter. The worker reads the presenter's
 * fields to pick compression, build an optional header encoder and the JSON body. It stores the
 * token from session data back on the presenter and routes success or failure to the listener.
 * JSON key names come from decodeString, a 16-round pairwise routine whose inner step is a static
 * method found by reflection and cached in a shared map.
 */
package app.request;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.reflect.PayloadLoader;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.uri.ViewException;
import app.codec2.IntBox;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.crypto4.NetworkLoader;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.log.AppUtils;
import app.emv.format.WalletManager2;
import app.base.ProviderRegistry;

/**
 * Parameterized with Listener, which the worker reaches through getPresenter().getCallback() to
 * deliver results.
 */
public final class RequestTask extends TaskPresenter<RequestTask.Listener> {

    // 请求参数
    private ProviderRegistry providers;
    /**
     * Passed to HeaderEncoder along with the service flag and providers; it is not put in the JSON
     * body.
     */
    private String endpoint;
    /**
     * Sent in the body and, after attach or detach, passed to NetworkLoader.values when the
     * sequence-number conditions hold.
     */
    private String nonce;
    /**
     * Its toString() is the body value, and AuthMode.peekService of it decides both response
     * compression and the encoder's service flag.
     */
    private AuthMode authMode;
    /**
     * Also sent as 1 or 0, removes the header encoder, and alone satisfies the event check in
     * onCreate.
     */
    private boolean skipCheck;  // 为 true 时跳过检查
    private String deviceId;
    /**
     * Optional; when non-null it is sent Base64 encoded with the URL-safe alphabet and no line
     * wraps.
     */
    private byte[] payload;
    // 由响应填入
    private String accessToken;
    /**
     * When null, onCreate does nothing; otherwise it is copied into the response once one of the
     * checks passes.
     */
    private Long sequenceNumber;

    /**
     * 从此数据创建异步请求任务
     *
     * @param context          程序上下文
     * @param listener         监听器
     * @param walletManagement 钱包管理
     */
    public RequestTask(Context context, Listener listener, WalletManager2 walletManagement) {
        // Every task of this type starts with AccessState.defaultAccess.
        super(context, listener, walletManagement, AccessState.defaultAccess);
    }

    /**
     * 配置异步请求任务所需参数，随后调用 values()
     *
     * @param providers      请求提供者
     * @param endpoint       接口
     * @param nonce          nonce
     * @param authMode       认证模式
     * @param deviceId       设备 id
     * @param payload        附加数据 (可空)
     * @param skipCheck      为 true 时跳过检查
     * @param sequenceNumber 序号 (可空)
     */
    public final void onReceive(
            ProviderRegistry providers,
            String endpoint,
            String nonce,
            AuthMode authMode,
            String deviceId,
            byte[] payload,
            boolean skipCheck,
            Long sequenceNumber
    ) {
        // Every field must be assigned before start(), because the worker reads them through
        // getPresenter() once it runs.
        this.providers = providers;
        this.endpoint = endpoint;
        this.nonce = nonce;
        this.authMode = authMode;
        this.skipCheck = skipCheck;
        this.deviceId = deviceId;
        this.payload = payload;
        this.sequenceNumber = sequenceNumber;
        start();
    }

    /**
     * 异步请求任务回调接口
     */
    public interface Listener {

        /**
         * Called from onResult with the token stored by onSessionData; it is null if session data
         * never arrived.
         */
        void values(String token);

        /**
         * Called from onFailure with the failed response itself.
         */
        void values(Response2 response);
    }

    @Override
    public final AsyncValueTask<?> createTask() {
        // The worker keeps this presenter and reads its fields through getPresenter() for the
        // whole request.
        return new RequestWorker(this);
    }

    /**
     * Supplies the HTTP task, header encoder and body to PasscodeFlow, and receives session data,
     * lifecycle and outcome callbacks.
     */
    final static class RequestWorker extends PasscodeFlow<RequestTask> {

        // 还原反射方法名所用数据
        public static byte[] nameBytes = null;
        public static int nameSeed;
        // 字符串解密密钥
        private static char key0;
        private static char key1;
        private static char key2;
        private static char key3;

        static {
            // nameBytes is assigned before the keys, and before any decodeName call can read it.
            initNameBytes();
            key2 = '\udbab';
            key3 = '\ub145';
            key0 = '\u69f5';
            key1 = '\u3ff0';
        }

        RequestWorker(RequestTask requestTask) {
            super(requestTask, true);
        }

        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            // One service flag sets both response compression and the StringDecoder mode, so the
            // response and decoder agree.
            boolean shouldCompress = AuthMode.peekService(getPresenter().authMode);
            getResponse().setCompressed(shouldCompress);
            return new StringDecoder(getContext(), shouldCompress);
        }

        @Override
        public final HeaderEncoder createEncoder() {
            // With skipCheck set no encoder is built and null goes back to the caller.
            if (getPresenter().skipCheck)
                return null;
            else
                return new HeaderEncoder(
                        getPresenter().endpoint,
                        AuthMode.peekService(getPresenter().authMode),
                        getPresenter().providers
                );
        }

        @Override
        public final byte[][] getKeyChunks() {
            return null;
        }

        @Override
        public final JSONObject loadData() throws DataException {
            // Four keys are always written; a fifth appears only when a payload was given.
            JSONObject content = new JSONObject();
            Object[] authModeKey = new Object[1];
            // Each key is produced by decodeString; only the length argument differs, and it sets
            // how many decoded chars form the key.
            decodeString("", 8 - TextUtils.lastIndexOf("", '0'), authModeKey);
            // intern() returns the canonical String instance for the decoded key.
            content.put(((String) authModeKey[0]).intern(), getPresenter().authMode.toString());
            Object[] nonceKey = new Object[1];
            decodeString("", 9 - KeyEvent.getDeadChar(0, 0), nonceKey);
            content.put(((String) nonceKey[0]).intern(), getPresenter().nonce);
            // The elapsed-time reading is used only for its sign, which shifts the key length.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] skipCheckKey = new Object[1];
            decodeString("", 7 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), skipCheckKey);
            // skipCheck is sent as the integer 1 or 0 rather than a boolean.
            content.put(((String) skipCheckKey[0]).intern(), getPresenter().skipCheck ? 1 : 0);
            Object[] deviceIdKey = new Object[1];
            decodeString("", 7 - KeyEvent.getDeadChar(0, 0), deviceIdKey);
            content.put(((String) deviceIdKey[0]).intern(), getPresenter().deviceId);
            // A null payload leaves its entry out of the body entirely.
            if (getPresenter().payload != null) {
                Object[] payloadKey = new Object[1];
                decodeString("", TextUtils.lastIndexOf("", '0', 0, 0) + 11, payloadKey);
                content.put(
                        ((String) payloadKey[0]).intern(),
                        Base64.encodeToString(getPresenter().payload, Base64.NO_WRAP | Base64.URL_SAFE)
                );
            }
            return content;
        }

        @Override
        public final void onSessionData(JSONObject data) throws DataException {
            Object[] tokenKey = new Object[1];
            // The length subtracts the high 16 bits of the jump tap timeout from 10.
            decodeString("", 10 - (ViewConfiguration.getJumpTapTimeout() >> 16), tokenKey);
            // Kept on the presenter so onResult can hand it to the listener later.
            getPresenter().accessToken = data.optString(((String) tokenKey[0]).intern());
        }

        @Override
        public final void onAttached() {
            // Attach and detach both run the same sequence-number check in onCreate.
            onCreate();
        }

        @Override
        public final void onDetached() {
            onCreate();
        }

        @Override
        public final void onResult(Response2 response) {
            // The response argument is ignored; only the stored token is reported.
            getPresenter().getCallback().values(getPresenter().accessToken);
        }

        @Override
        public final void onFailure(Response2 response) {
            getPresenter().getCallback().values(response);
        }

        @Override
        public final String currentKey() {
            // Decoded like the body keys; Gravity.getAbsoluteGravity(0, 0) is 0, so the length is
            // 20.
            Object[] message = new Object[1];
            decodeString("", Gravity.getAbsoluteGravity(0, 0) + 20, message);
            return ((String) message[0]).intern();
        }

        private void onCreate() {
            // Without a sequence number nothing is updated.
            if (getPresenter().sequenceNumber != null) {
                // Any one condition suffices: skipCheck, the response's last user-present flag, or
                // its service matching one of the three listed event types.
                if (
                        getPresenter().skipCheck || getPresenter().getResponse().getLastUserPresentEvent()
                        || AppUtils.ExpiryChecker.containsItem(
                        getPresenter().getResponse().peekService(),
                        new EventType[]{
                                EventType.peekWallpaper,
                                EventType.moveDatabaseFrom,
                                EventType.databaseList
                        }
                )) {
                    // The sequence number reaches the response before the nonce is handed to
                    // NetworkLoader.values.
                    getPresenter().getResponse().setSequenceNumber(getPresenter().sequenceNumber);
                    NetworkLoader.values(getPresenter().nonce);
                }
            }
        }

        // 解密字符串，结果写入 out[0]
        private static void decodeString(String encoded, int length, Object[] out) {
            // Chars are processed in pairs through 16 rounds, each updating the right char from
            // the left and then the left from the new right; the first length chars become out[0],
            // and any failure leaves through sneakyThrow.
            try {
                char[] source = encoded != null ? encoded.toCharArray() : null;
                IntBox index = new IntBox();
                // Output matches input length; input is read two chars at a time, so an odd length
                // would read past the end at source[index + 1].
                char[] decoded = new char[source.length];
                index.getLastUserPresentEvent = 0;
                char[] block = new char[2];
                while (index.getLastUserPresentEvent < source.length) {
                    block[0] = source[index.getLastUserPresentEvent];
                    block[1] = source[index.getLastUserPresentEvent + 1];
                    // sum starts at 58224 and drops by 40503 each round, so round one uses 58224
                    // and round two 17721, before int wraparound matters.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        char left = block[0];
                        // Since + binds tighter than ^, this is (left + sum) ^ ((left << 4) + low
                        // 16 bits of key0 XOR the constant).
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0x3dcbcf1fb125be59L);
                        int shiftedLeft = left >>> 5;
                        char roundKey1 = key1;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey1;
                            args[2] = shiftedLeft;
                            args[1] = mixedLeft;
                            args[0] = (int) right;
                            // The step method is cached under a fixed id, so the class and name
                            // lookup runs only when the cache misses.
                            Object method = PayloadLoader.access$000.get(-1795362261);
                            if (method == null) {
                                int classId = ExpandableListView.getPackedPositionGroup(0L) + 207;
                                int classLength = 10 - TextUtils.indexOf("", "", 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) PayloadLoader.peekService(classId, classLength,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                                byte nameLength = (byte) 0;
                                byte nameOffset = (byte) nameLength;
                                Object[] name = new Object[1];
                                decodeName(nameLength, nameOffset, (byte) (nameOffset + 1), name);
                                // It must be static, because invoke is given null as its target.
                                method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                PayloadLoader.access$000.put(-1795362261, method);
                            }
                            // The boxed result is unboxed as a Character to become the new right
                            // char.
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps errors from the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original error.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[1] = newRight;
                        char oldLeft = block[0];
                        int mixedRight = newRight + sum
                                ^ (newRight << 4) + (char) (int) (key2 ^ 0x3dcbcf1fb125be59L);
                        int shiftedRight = newRight >>> 5;
                        char roundKey3 = key3;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey3;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) oldLeft;
                            // Uses the same cache id as the first half-round, so both halves share
                            // one method once either has loaded it.
                            Object method = PayloadLoader.access$000.get(-1795362261);
                            if (method == null) {
                                int classId = Color.rgb(0, 0, 0) + 16777423;
                                int classLength = 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) PayloadLoader.peekService(classId, classLength,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte nameLength = (byte) 0;
                                byte nameOffset = (byte) nameLength;
                                Object[] name = new Object[1];
                                decodeName(nameLength, nameOffset, (byte) (nameOffset + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                PayloadLoader.access$000.put(-1795362261, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[0] = newLeft;
                        // Applied after both halves, so each round uses a fresh sum.
                        sum -= 40503;
                    }
                    // The pair goes back to the positions it was read from.
                    decoded[index.getLastUserPresentEvent] = block[0];
                    decoded[index.getLastUserPresentEvent + 1] = block[1];
                    // 推进 index
                    try {
                        // The same IntBox is passed twice; the while loop ends only once this call
                        // moves the index to source.length or beyond.
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = index;
                        Object method = PayloadLoader.access$000.get(-1826043161);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) PayloadLoader.peekService(364
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    11 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (36295 - (android.os.Process.myTid() >> 22)));
                            byte nameLength = (byte) 0;
                            byte nameOffset = (byte) nameLength;
                            Object[] name = new Object[1];
                            decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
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
                // Only the first length chars are kept, so length must not exceed the decoded
                // array.
                out[0] = new String(decoded, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // 由 nameBytes 还原反射方法名，结果写入 out[0]
        private static void decodeName(byte lengthHalf, int offsetSeed, int valueSeed, Object[] out) {
            // Builds lengthHalf*2+1 bytes: the first from valueSeed, each later one adding the
            // next delta from nameBytes starting at position; with lengthHalf 0 only one byte is
            // written and nameBytes is never read.
            int length = lengthHalf * 2 + 1;
            int value = 111 - valueSeed * 4;
            int position = 4 - offsetSeed * 4;
            byte[] source = nameBytes;
            byte[] decoded = new byte[length];
            int last = length - 1;
            int index;
            // With no table, the start value is shifted by the initial position before the
            // position advances.
            if (source == null) {
                int step = position;
                position++;
                value += step;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                decoded[index] = (byte) value;
                int next = index + 1;
                if (index == last) {
                    // This deprecated constructor uses each byte as a char's low 8 bits with the
                    // high byte 0.
                    out[0] = new String(decoded, 0);
                    return;
                }
                byte delta = source[position];
                position++;
                value += delta;
                index = next;
            }
        }

        static void initNameBytes() {
            // Called from the static initializer, so the table is in place before decoding.
            nameBytes = new byte[]{};
            nameSeed = 145;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original Throwable is thrown unchanged; the
            // RuntimeException return type lets callers write throw.
            throw (T) thrown;
        }

    }
}
