package app.crypto.strings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import app.codec2.CountBox;
import app.codec2.Offset;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec10.JsonData;
import app.crypto3.ScmCipher;
import app.lock2.LockMode;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.session8.ServiceState;

/**
 * 초기 설정을 소화한후 유지되어질 세션 파라미터들
 */
public final class SessionState {
    /**
     * The Session that create builds and load then changes in place through setKey, setState and
     * setTimestamp; load passes this same object into the state it returns, so those changes show
     * up there as well.
     */
    private final Session entry;
    /**
     * In a state returned by load, this is the whole JSON object parsed from the result text. In
     * every state from create, and in the failure fallback of load, it is an empty JsonData.
     */
    private final JsonData jsonA;
    /**
     * Holds the object that load reads out of the result under a decoded key; evaluate and
     * getPayload look things up here. It is empty whenever jsonA is empty.
     */
    private final JsonData jsonB;
    /**
     * create sets this from the input and puts defaultFilter in its place when MethodFilter.of
     * gives no match or the status-code read fails; load copies it over unchanged.
     */
    private final MethodFilter filter;
    /**
     * Set only by load, and only when the result object has the decoded callback key; it is null
     * in every state that create returns.
     */
    private final CustomerAuthCallback callback;
    /**
     * Read by create from the input with optString, so it can be null. It is also null when the
     * input itself is null or the status code cannot be read.
     */
    private final String label;
    private final String tag;
    /**
     * Set only when load finds the decoded id key in the result; it is kept through a later parse
     * failure because it is declared before the try in load.
     */
    private final Long id;

    /**
     * The only callers are the two factories, create and load, so every instance comes from one of
     * them.
     */
    private SessionState(Session entry,
                         JsonData jsonA,
                         JsonData jsonB,
                         MethodFilter filter,
                         CustomerAuthCallback callback,
                         String label,
                         String tag,
                         Long id) {
        this.entry = entry;
        this.jsonA = jsonA;
        this.jsonB = jsonB;
        this.filter = filter;
        this.callback = callback;
        this.label = label;
        this.tag = tag;
        this.id = id;
    }

    /**
     * Each accessor first moves the shared static counters genValA and genValB forward by a fixed
     * step, modulo 128. The branches in create, load and evaluate read those same counters, so the
     * order of calls decides which branch runs. For example, with genValB at 1, next is 72, which
     * is even, so the entry is returned and genValA ends at 40.
     */
    public final Session entry() {
        int current = genValB;
        int next = current + 71;
        genValA = next % 128;
        if (next % 2 == 0) {
            Session entry = this.entry;
            current += 39;
            genValA = current % 128;
            return entry;
        }
        throw new NullPointerException();
    }

    public final JsonData jsonA() {
        // With genValB at 1, next is 4, which is even, so the field is returned.
        int next = genValB + 3;
        genValA = next % 128;
        if (next % 2 == 0) {
            return this.jsonA;
        }
        throw new NullPointerException();
    }

    public final String label() {
        int next = genValB + 123;
        genValA = next % 128;
        if (next % 2 == 0) {
            return this.label;
        }
        throw new NullPointerException();
    }

    public final String tag() {
        // Unlike the getters above, this writes both counters: genValA takes next modulo 128, and
        // genValB takes that value plus 41, modulo 128.
        int next = genValB + 77;
        int current = next % 128;
        genValA = current;
        String tag = this.tag;
        if (next % 2 != 0) {
            int crash = 58 / 0;
        }
        current += 41;
        genValB = current % 128;
        return tag;
    }

    public final JsonData jsonB() {
        int next = genValA + 69;
        int current = genValB = next % 128;
        JsonData jsonB = this.jsonB;
        int step = current + 119;
        genValA = step % 128;
        if (step % 2 == 0) {
            return jsonB;
        }
        throw new NullPointerException();
    }

    /** The payload (jsonB, read per key as evaluate does) as a JSON object. */
    public final JSONObject getPayload() throws DataException {
        // Turns jsonB's json() into text and parses it again, so any DataException from that parse
        // reaches the caller.
        return new JSONObject(jsonB.json().toString());
    }

    public final MethodFilter filter() {
        int next = genValB + 99;
        int current = genValA = next % 128;
        MethodFilter filter = this.filter;
        int step = current + 9;
        genValB = step % 128;
        if (step % 2 == 0) {
            int crash = 37 / 0;
        }
        return filter;
    }

    public final CustomerAuthCallback callback() {
        // Only the second write to genValB remains when this returns; both writes use the same
        // starting value of genValA.
        int current = genValA;
        genValB = (current + 51) % 128;
        CustomerAuthCallback callback = this.callback;
        genValB = (current + 43) % 128;
        return callback;
    }

    public final Long id() {
        int current = genValA;
        genValB = (current + 81) % 128;
        Long id = this.id;
        genValB = (current + 91) % 128;
        return id;
    }

    
    /**
     * Looks up keyHash as a nested object in jsonB and returns the integer stored in it under a
     * decoded key. It returns -1 when the key is missing, when the nested field is missing
     * (through the optInteger default), or when any DataException is thrown. A caller therefore
     * cannot tell those cases apart from a stored -1.
     */
    public final int evaluate(String keyHash) {
        int next = genValA + 43;
        genValB = next % 128;
        try {
            if (next % 2 != 0) {
                // The presence check runs before getJsonObject, so a missing key returns -1
                // without reaching the lookup below.
                if (!this.jsonB.has(keyHash)) {
                    return -1;
                }
            } else {
                boolean present = this.jsonB.has(keyHash);
                int crash = 4 / 0;
                if (!present) {
                    return -1;
                }
            }
            // Throws DataException when the value under keyHash is not an object; the catch below
            // turns that into -1.
            JsonData result = this.jsonB.getJsonObject(keyHash);
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] codeKey = new Object[1];
            // The arguments reduce to fixed values: getMaxVolume is positive, so its sign adds 1
            // and the offset becomes 331, and the trimmed length of the empty string gives a key
            // character of 0.
            decodeChars((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 330,
                    (char) TextUtils.getTrimmedLength(""),
                    11 - android.os.Process.getGidForName(""),
                    codeKey);
            int value = result.optInteger(((String) codeKey[0]).intern(), Integer.valueOf(-1)).intValue();
            int step = genValA + 35;
            genValB = step % 128;
            return value;
        } catch (DataException ignored) {
            return -1;
        }
    }

    /**
     * Builds a first-stage state from the raw JSON. It picks the method filter, maps the status
     * code to a PasscodeKey, and reads the label, the tag and, for DIRECT, the lock mode. Every
     * state it returns has empty jsonA and jsonB and a null callback and id; load fills those in.
     */
    public static SessionState create(final JsonData jsonObject) {
        Color.rgb(0, 0, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Color.green(0);
        // The key of this Session is set only for a null input, when the decoded mode key is
        // present, or when reading the code fails; otherwise it keeps whatever value a new Session
        // starts with.
        Session authInfo = new Session();

        // 디폴트로 실행됨
        if (jsonObject == null) {
            Logger2.log();
            // A null input gives an ERROR-key state with defaultFilter and no label or tag.
            authInfo.setKey(PasscodeKey.ERROR);
            KeyEvent.getMaxKeyCode();
            View.resolveSizeAndState(0, 0, 0);
            ExpandableListView.getPackedPositionGroup(0L);
            return new SessionState(
                    authInfo,
                    new JsonData(),
                    new JsonData(),
                    SessionState.defaultFilter,
                    null,
                    null,
                    null,
                    null
            );
        }
        Logger2.log();
        Object[] filterKey = new Object[1];
        decryptString("", new int[]{}, true, filterKey);
        // Interned so the decoded name can be used as a JSON key.
        String methodName = ((String) filterKey[0]).intern();

        // optString may give null or an unknown name; MethodFilter.of then returns null, which the
        // next block replaces.
        MethodFilter methodFilter = MethodFilter.of(jsonObject.optString(methodName));

        if (methodFilter == null) {
            int next = genValB + 95;
            genValA = next % 128;
            if (next % 2 != 0) {
                Logger2.log();
                throw new NullPointerException();
            }
            Logger2.log();
            // An unrecognised filter falls back to MethodFilter.DEFAULT, so the later equals calls
            // always have a non-null receiver.
            methodFilter = SessionState.defaultFilter;
        }
        Logger2.log();

        Object[] modeKey = new Object[1];
        decodeChars(Color.alpha(0) + 27,
                (char) (34482 - (android.os.Process.myPid() >> 22)),
                3 - (byte) KeyEvent.getModifierMetaStateMask(),
                modeKey);
        // The status code is mapped only when this decoded key is present in the input.
        if (jsonObject.has(((String) modeKey[0]).intern())) {
            int next = genValA + 121;
            genValB = next % 128;
            try {
                Object[] nameKey = new Object[1];
                decryptString("", new int[]{}, false, nameKey);
                String name = ((String) nameKey[0]).intern();
                Object[] nameFallback = new Object[1];
                decryptString("", new int[]{}, true, nameFallback);
                // The value read here is not kept; only the log call after it follows.
                jsonObject.optString(name, ((String) nameFallback[0]).intern());
                Logger2.log();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] codeKey = new Object[1];
                decodeChars(27 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) (34483 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        TextUtils.indexOf("", "") + 4,
                        codeKey);
                // getInteger throws DataException when the field is missing or not an integer,
                // which leads to the ERROR state in the catch. For example, 2030 maps to
                // CODE_2030, and 1234 falls to OTHER.
                switch (jsonObject.getInteger(((String) codeKey[0]).intern()).intValue()) {
                    case 1000:
                        authInfo.setKey(PasscodeKey.CODE_1000);
                        break;
                    case 1010:
                        authInfo.setKey(PasscodeKey.CODE_1010);
                        break;
                    case 2000:
                        authInfo.setKey(PasscodeKey.CODE_2000);
                        break;
                    case 2010:
                        authInfo.setKey(PasscodeKey.CODE_2010);
                        break;
                    case 2020:
                        // 2020 is the only code whose key depends on the filter: DIRECT gives
                        // CODE_2020_DIRECT, and any other filter gives CODE_2020.
                        if (methodFilter == MethodFilter.DIRECT) {
                            int step = genValA + 43;
                            genValB = step % 128;
                            authInfo.setKey(PasscodeKey.CODE_2020_DIRECT);
                        } else {
                            authInfo.setKey(PasscodeKey.CODE_2020);
                        }
                        break;
                    case 2030:
                        authInfo.setKey(PasscodeKey.CODE_2030);
                        break;
                    case 2040:
                        authInfo.setKey(PasscodeKey.CODE_2040);
                        break;
                    case 9999:
                        authInfo.setKey(PasscodeKey.CODE_9999);
                        break;
                    default:
                        authInfo.setKey(PasscodeKey.OTHER);
                        break;
                }
            } catch (DataException ignored) {
                Logger2.log();
                // A failed code read returns early with defaultFilter in place of the filter
                // already read, and without reading the label or tag.
                authInfo.setKey(PasscodeKey.ERROR);
                return new SessionState(
                        authInfo,
                        new JsonData(),
                        new JsonData(),
                        defaultFilter,
                        null,
                        null,
                        null,
                        null
                );
            }

        }

        Object[] labelKey = new Object[1];
        decodeChars(Color.green(0) + 81,
                (char) (1 - Long.signum(android.os.Process.getElapsedCpuTime())),
                11 - (ViewConfiguration.getPressedStateDuration() >> 16),
                labelKey);
        // optString may return null here, and a null label is stored as it is.
        String label = jsonObject.optString(((String) labelKey[0]).intern());
        if (label != null) {
            int next = genValB + 29;
            genValA = next % 128;
            if (next % 2 != 0) {
                Logger2.log();
                throw new NullPointerException();
            }
            Logger2.log();
        }
        Object[] tagKey = new Object[1];
        decryptString("", new int[]{}, true, tagKey);
        // Read the same way as the label; it can be null, and the check below only logs.
        String tag = jsonObject.optString(((String) tagKey[0]).intern());
        if (tag != null) {
            Logger2.log();
        }

        // PLAIN returns before the lock-mode step, so only DIRECT sets a lock mode; any other
        // filter reaches the final return with no lock mode.
        if (methodFilter.equals(MethodFilter.PLAIN)) {
            Logger2.log();
            return new SessionState(
                    authInfo,
                    new JsonData(),
                    new JsonData(),
                    methodFilter,
                    null,
                    label,
                    tag,
                    null
            );
        }

        if (methodFilter.equals(MethodFilter.DIRECT)) {
            Object[] lockKey = new Object[1];
            decodeChars(ExpandableListView.getPackedPositionType(0L) + 92,
                    (char) (View.getDefaultSize(0, 0) + 63029),
                    10 - (android.os.Process.myTid() >> 22),
                    lockKey);
            // When the decoded lock key is missing, 9999 is passed to LockMode.of.
            authInfo.setLockMode(
                    LockMode.of(jsonObject.optInteger(((String) lockKey[0]).intern(), Integer.valueOf(9999)).intValue()));
            Object[] extraKey = new Object[1];
            decryptString("", new int[]{}, false, extraKey);
            // The result of this read is not used.
            jsonObject.optString(((String) extraKey[0]).intern());
            Logger2.log();
        }

        return new SessionState(
                authInfo,
                new JsonData(),
                new JsonData(),
                methodFilter,
                null,
                label,
                tag,
                null
        );
    }

    /**
     * Read by decodeBytes as its source of byte deltas; initKeys sets it to an empty array, so the
     * null branch in decodeBytes is not taken after class initialisation.
     */
    public static byte[] keyBytes;
    public static int keySize;

    /**
     * Runs from the first static block. Java runs static initialisers in textual order, so this
     * runs before the block that sets the counters and calls initTables.
     */
    static void initKeys() {
        SessionState.keyBytes = new byte[]{};
        SessionState.keySize = 143;
    }

    static {
        SessionState.initKeys();
    }

    /**
     * Builds the full state in two stages. create reads the filter, code, label and tag from
     * jsonObject; a payload is then turned into result text by ScmCipher (or the input's own text
     * is used), and that text is parsed for the state, id, callback and timestamp. context is used
     * only to build the ScmCipher, dataSpec is passed to encode, and dataCtx names the nested
     * object read from the result.
     */
    public static SessionState load(Context context,
                                    JsonData jsonObject,
                                    int dataSpec,
                                    String dataCtx) {
        int next = genValA + 59;
        genValB = next % 128;
        // The result is discarded; only the counter update before it has an effect.
        ImageFormat.getBitsPerPixel(next % 2 == 0 ? 1 : 0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getMaximumFlingVelocity();

        SessionState session = SessionState.create(jsonObject);

        // A DIRECT state is returned exactly as create built it, with empty JSON and a null
        // callback and id.
        if (session.filter().equals(MethodFilter.DIRECT)) return session;

        Object[] payloadKey = new Object[1];
        decryptString("", new int[]{}, false, payloadKey);
        // The default of "" keeps payload non-null, so isEmpty below decides between the cipher
        // and the raw input.
        String payload = jsonObject.optString(((String) payloadKey[0]).intern(), "");
        Logger2.log();
        Object[] modeValue = new Object[1];
        decodeChars(173 - Color.blue(0),
                (char) (TextUtils.lastIndexOf("", '0', 0) + 23556),
                Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 3,
                modeValue);
        String expectedMode = ((String) modeValue[0]).intern();
        Object[] modeKey = new Object[1];
        decryptString("", new int[]{}, false, modeKey);
        // When the mode field is missing, optString's "" is compared with the decoded expected
        // value, which picks mode 1 unless that value is itself "".
        boolean matchesMode = expectedMode.equals(jsonObject.optString(((String) modeKey[0]).intern(), ""));
        Logger2.log();

        String keyHash;
        if (!payload.isEmpty()) {
            int current = genValB;
            int step = current + 29;
            genValA = step % 128;
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            int mode;
            // The mode passed to encode is 2 when the input's mode field equals the decoded
            // expected value, and 1 otherwise. For example, a non-empty payload with a matching
            // mode field leads to encode(dataSpec, 2, payload, null, null, null, null).
            if (matchesMode) {
                mode = 2;
            } else {
                current += 63;
                genValA = current % 128;
                mode = 1;
            }
            ScmCipher scmCipher = new ScmCipher(context);
            keyHash = scmCipher.encode(dataSpec, mode, payload, null, null, null, null);
        } else {
            // With no payload, the input object's own text becomes the result, so the id, callback
            // and timestamp keys are then read from the input itself.
            keyHash = jsonObject.toString();
        }
        Logger2.log();

        if (keyHash == null || keyHash.isEmpty()) {
            // Changes the Session held by the state create returned. That state goes back with
            // empty JSON, and jsonA and jsonB stay empty.
            session.entry.setKey(PasscodeKey.EMPTY);
            return session;
        }

        // Declared outside the try so the catch can keep the id and callback already read. For
        // example, if the id parses but a later getLong fails, the fallback state still carries
        // that id.
        Long keyId = null;
        CustomerAuthCallback resultCallback = null;
        try {
            // Throws DataException when the text is not a JSON object; that skips every read
            // below.
            JsonData resultJsonObject = new JsonData(keyHash);
            Object[] sourceKey = new Object[1];
            decodeChars(KeyEvent.keyCodeFromString("") + 177,
                    (char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                    8 - Color.red(0),
                    sourceKey);
            // The default of new JsonData() keeps sourceJsonA non-null. In the state returned
            // below it is stored as jsonB, not jsonA.
            JsonData sourceJsonA = resultJsonObject.optJsonObject(((String) sourceKey[0]).intern(), new JsonData());
            // dataCtx picks one nested object; a null default means a missing entry only skips the
            // state read.
            JsonData sourceJsonB = sourceJsonA.optJsonObject(dataCtx, null);

            if (sourceJsonB != null) {
                Object[] stateKey = new Object[1];
                decryptString("", new int[]{}, false, stateKey);
                // The service state is set only when both the dataCtx entry and its decoded state
                // key exist.
                if (sourceJsonB.has(((String) stateKey[0]).intern())) {
                    int step = genValB + 37;
                    genValA = step % 128;
                    Logger2.log();
                    Object[] stateValueKey = new Object[1];
                    decryptString("", new int[]{}, false, stateValueKey);
                    session.entry.setState(
                            ServiceState.create(sourceJsonB.getValue(((String) stateValueKey[0]).intern())));
                }
            }

            Object[] idKey = new Object[1];
            decryptString("", new int[]{}, true, idKey);
            if (resultJsonObject.has(((String) idKey[0]).intern())) {
                Object[] idValueKey = new Object[1];
                decryptString("", new int[]{}, true, idValueKey);
                // getLong can throw DataException even after the presence check, for example when
                // the value is not a number.
                keyId = resultJsonObject.getLong(((String) idValueKey[0]).intern());
                Logger2.log();
            }

            Object[] getKey = new Object[1];
            decodeChars((ViewConfiguration.getJumpTapTimeout() >> 16) + 177,
                    (char) KeyEvent.keyCodeFromString(""),
                    9 - Long.signum(SystemClock.elapsedRealtime()),
                    getKey);
            // The value is not kept. If this lookup throws DataException, the callback and
            // timestamp reads are skipped.
            resultJsonObject.get(((String) getKey[0]).intern());
            Object[] callbackKey = new Object[1];
            decodeChars(246 - View.combineMeasuredStates(0, 0),
                    (char) (Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 1),
                    9 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    callbackKey);
            if (resultJsonObject.has(((String) callbackKey[0]).intern())) {
                int step = genValB + 101;
                genValA = step % 128;
                Logger2.log();
                Object[] callbackValueKey = new Object[1];
                decodeChars(MotionEvent.axisFromString("") + 247,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        9 - (ViewConfiguration.getEdgeSlop() >> 16),
                        callbackValueKey);
                // A missing value reaches CustomerAuthCallback.of as whatever optString returns;
                // the DEFAULT check below only logs.
                resultCallback = CustomerAuthCallback.of(
                        resultJsonObject.optString(((String) callbackValueKey[0]).intern()));
                if (resultCallback == CustomerAuthCallback.DEFAULT) {
                    Logger2.log();
                }
            }

            Object[] timeoutKey = new Object[1];
            decodeChars(255 - Color.blue(0),
                    (char) (TextUtils.indexOf("", '0', 0, 0) + 45957),
                    TextUtils.indexOf("", '0', 0) + 10,
                    timeoutKey);
            if (resultJsonObject.has(((String) timeoutKey[0]).intern())) {
                Logger2.log();
                Object[] timeoutValueKey = new Object[1];
                decodeChars(255 - Color.argb(0, 0, 0, 0),
                        (char) (45955 - TextUtils.indexOf("", '0', 0, 0)),
                        9 - View.MeasureSpec.getMode(0),
                        timeoutValueKey);
                // The timestamp goes straight onto the shared Session, so it stays in place even
                // when the return below is not reached.
                session.entry.setTimestamp(resultJsonObject.getLong(((String) timeoutValueKey[0]).intern()).longValue());
            }
            Logger2.log();

            int step = genValB + 65;
            genValA = step % 128;
            // Combines create's filter, label and tag with the parsed result: jsonA is the whole
            // result and jsonB is the object read under the decoded source key.
            return new SessionState(
                    session.entry,
                    resultJsonObject,
                    sourceJsonA,
                    session.filter,
                    resultCallback,
                    session.label,
                    session.tag,
                    keyId);
        } catch (DataException ignored) {
            // 해석에 실패하면 그때까지 읽은 값만 유지함
            Logger2.log();
            // The key becomes ERROR only when the Session reports it is ready; otherwise the key
            // create set is left in place.
            if (session.entry.isReady()) {
                session.entry.setKey(PasscodeKey.ERROR);
            }
            // Drops both JSON objects but keeps the callback and id parsed before the failure.
            return new SessionState(
                    session.entry,
                    new JsonData(),
                    new JsonData(),
                    session.filter,
                    resultCallback,
                    session.label,
                    session.tag,
                    keyId
            );
        }
    }

    /**
     * decodeChars reads its encoded characters from this table, starting at the offset each caller
     * passes.
     */
    private static char[] charTable;
    /**
     * Passed, together with the character, index and key character, to the second reflective step
     * of decodeChars.
     */
    private static long salt;

    /**
     * The encoded character table that decryptString decodes in full on each call; it is filled by
     * initTables.
     */
    private static char[] nameChars;
    /**
     * Parity counters used only by decodeChars and decryptString, separate from genValA and
     * genValB, which the session methods use.
     */
    private static int counterA;
    private static int counterB;
    private static int genValA;
    private static int genValB;

    /**
     * Used for a null input, an unknown filter name and a failed code read.
     */
    private static final MethodFilter defaultFilter;

    static {
        counterA = 0;
        counterB = 1;
        genValA = 0;
        genValB = 1;
        initTables();
        android.os.Process.getThreadPriority(0);
        TypedValue.complexToFloat(0);
        AudioTrack.getMinVolume();
        defaultFilter = MethodFilter.DEFAULT;
        int next = genValB + 107;
        genValA = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }


    /**
     * Builds a string of lenSpec characters. Each character from charTable, starting at
     * offsetSpec, goes through two reflectively loaded static methods, the second of which also
     * takes the index, salt and keyChar. Each result is truncated to a char, and the string is put
     * in result[0]. With lenSpec 0 neither loop runs and the result is the empty string.
     */
    private static void decodeChars(final int offsetSpec,
                                    final char keyChar,
                                    final int lenSpec,
                                    Object[] result) {
        try {
            CountBox loopCount = new CountBox();
            // 결과 리스트
            long[] decResult = new long[lenSpec];
            loopCount.count = 0;
            int next = counterB + 101;
            counterA = next % 128;

            // Nothing in this method increments loopCount.count; the loop ends only because the
            // reflective call at the end of each pass moves the CountBox forward.
            while (loopCount.count < lenSpec) {
                int step = counterB + 119;
                counterA = step % 128;
                int index = loopCount.count;
                char encChar;
                if (step % 2 == 0) {
                    encChar = charTable[offsetSpec + loopCount.count];
                } else {
                    encChar = charTable[offsetSpec % loopCount.count];
                }

                // 리플렉션으로 찾은 메서드는 캐시에 보관됨
                long charKey;
                try {
                    Object[] args = {(int) encChar};
                    // Methods are cached in PayloadLoader.methodCache under a fixed integer, so
                    // the class load and lookup happen only on the first miss; later passes and
                    // calls reuse the cached Method.
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(439 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12,
                                (char) Color.alpha(0));
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                        // The method name comes from decodeBytes, and the method is invoked with a
                        // null receiver, so it must be static.
                        method = loaded.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    charKey = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked method; rethrowing the cause
                    // lets the caller see the original exception, and a throwable with no cause is
                    // rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // 복호화 및 저장
                long decData;
                try {
                    // The character key, the position as a long, the static salt and keyChar, in
                    // the order the lookup below expects its four parameters.
                    Object[] args = {charKey, (long) loopCount.count, salt, (int) keyChar};
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(520 - TextUtils.indexOf("", "", 0, 0),
                                12 - View.combineMeasuredStates(0, 0),
                                (char) TextUtils.getCapsMode("", 0, 0));
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 6, name);
                        method = loaded.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    decData = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decResult[index] = decData;

                try {
                    // The same CountBox is passed as both arguments, and the method is expected to
                    // move count forward.
                    Object[] args = {loopCount, loopCount};
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) PayloadLoader.loadClass((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 553,
                                11 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (MotionEvent.axisFromString("") + 1)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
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

            char[] encBuffer = new char[lenSpec];
            loopCount.count = 0;

            while (loopCount.count < lenSpec) {
                // The cast keeps only the low 16 bits of each long result.
                encBuffer[loopCount.count] = (char) decResult[loopCount.count];
                try {
                    Object[] args = {loopCount, loopCount};
                    // When lenSpec is at least 1, the first loop has already filled this cache
                    // entry, so the loadClass arguments here are used only if the cache was
                    // cleared in between.
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(
                                Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 552,
                                11 - View.MeasureSpec.getMode(0),
                                (char) Long.signum(ExpandableListView.getPackedPositionForGroup(0))))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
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
            result[0] = new String(encBuffer);
        } catch (Throwable t) {
            // rethrow passes the throwable on without wrapping it, checked exceptions included.
            throw rethrow(t);
        }
    }

    /**
     * Produces a string in four ordered steps. It takes a slice of the decoded nameChars table,
     * then, when text is non-null, chains each character through one of two reflective transforms
     * chosen by a per-position byte of text. It then rotates the slice left, reverses it when
     * shouldReverse is set, and subtracts the twist key. Changing the order of these steps changes
     * the output.
     */
    private static void decryptString(final String text,
                                      final int[] dataArray,
                                      boolean shouldReverse,
                                      Object[] output) {
        try {
            byte[] textBytes = null;
            int next = counterB + 73;
            counterA = next % 128;
            if (text != null) {
                int step = counterA + 95;
                counterB = step % 128;
                textBytes = text.getBytes("");
            }

            // Its pos field is the loop position; the chain loop moves it forward reflectively,
            // while the reverse and subtract loops set it directly.
            Offset offsetTable = new Offset();

            // 기본암호화 오프셋
            final int offsetSpec = dataArray[0];
            // 데이터의 사이즈
            final int lenSpec = dataArray[1];
            // 각 문자에서 뺄 키
            final int twistSpec = dataArray[2];
            // 문자열을 회전시킬 오프셋
            final int turningNum = dataArray[3];

            // The decoded copy replaces only the local table and nameChars is never written, so
            // every call decodes all of it again.
            char[] table = nameChars;
            if (table != null) {
                int step = counterA + 105;
                counterB = step % 128;
                // 문자 테이블의 각 문자를 복호화
                char[] encBuffer = new char[table.length];
                for (int i = 0; i < table.length; i++) {
                    char charValue;
                    try {
                        Object[] args = {(int) table[i]};
                        Object method = PayloadLoader.methodCache.get(391017094);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.loadClass(
                                    83 - Long.signum(SystemClock.elapsedRealtimeNanos()),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 38529));
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 3, name);
                            method = loaded.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(391017094, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    encBuffer[i] = charValue;
                }
                table = encBuffer;
            }

            char[] decResult = new char[lenSpec];
            // The precondition is that offsetSpec + lenSpec must not exceed the table length, or
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, offsetSpec, decResult, 0, lenSpec);

            if (textBytes != null) {
                char[] encBuffer = new char[lenSpec];
                offsetTable.pos = 0;
                // Starts at the null character and then becomes each output character in turn, so
                // every character depends on the one produced before it.
                char previous = '\0';
                while (offsetTable.pos < lenSpec) {
                    int step = counterB + 95;
                    counterA = step % 128;
                    int index = offsetTable.pos;
                    char current = decResult[offsetTable.pos];
                    char charValue;
                    // A byte of exactly 1 selects the first transform and any other value selects
                    // the second; textBytes needs at least lenSpec bytes.
                    if (textBytes[offsetTable.pos] == 1) {
                        int branch = counterA + 31;
                        counterB = branch % 128;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = PayloadLoader.methodCache.get(86460742);
                            if (method == null) {
                                method = ((Class) PayloadLoader.loadClass(Color.red(0) + 19,
                                        11 - (android.os.Process.myTid() >> 22),
                                        (char) (56014 - (android.os.Process.myPid() >> 22))))
                                        .getMethod("", int.class, int.class);
                                PayloadLoader.methodCache.put(86460742, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        encBuffer[index] = charValue;
                        if (branch % 2 == 0) {
                            int crash = 75 / 0;
                        }
                    } else {
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = PayloadLoader.methodCache.get(695435583);
                            if (method == null) {
                                Class loaded = (Class) PayloadLoader.loadClass(KeyEvent.normalizeMetaState(0) + 196,
                                        ExpandableListView.getPackedPositionGroup(0L) + 11,
                                        (char) (View.combineMeasuredStates(0, 0) + 11263));
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, (byte) 0, (byte) 2, name);
                                method = loaded.getMethod((String) name[0], int.class, int.class);
                                PayloadLoader.methodCache.put(695435583, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        encBuffer[index] = charValue;
                    }
                    previous = encBuffer[offsetTable.pos];
                    // The position moves forward only through this reflective call, and the loop
                    // depends on it to end.
                    try {
                        Object[] args = {offsetTable, offsetTable};
                        Object method = PayloadLoader.methodCache.get(861138337);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.loadClass(353 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    9 - TextUtils.indexOf("", '0'),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 1, name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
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
                decResult = encBuffer;
            }
            // 회전
            if ((turningNum > 0)) {
                //원본을 복사해둠
                char[] originalChar = new char[lenSpec];
                // The untouched copy is needed because both copies below write into decResult
                // while reading the original order. For example, with lenSpec 5 and turningNum 2,
                // abcde becomes cdeab, a left rotation; turningNum must not exceed lenSpec.
                System.arraycopy(decResult, 0, originalChar, 0, lenSpec);
                //회전된 line1
                System.arraycopy(originalChar, 0, decResult, lenSpec - turningNum, turningNum);
                //회전된 line2
                System.arraycopy(originalChar, turningNum, decResult, 0, lenSpec - turningNum);
            }
            // Reversal runs after rotation. For example, cdeab becomes baedc.
            if (shouldReverse) {
                int step = counterB + 55;
                counterA = step % 128;
                char[] reversed = new char[lenSpec];
                for (offsetTable.pos = 0; offsetTable.pos < lenSpec; offsetTable.pos++) {
                    reversed[offsetTable.pos] = decResult[lenSpec - offsetTable.pos - 1];
                }
                decResult = reversed;
            }

            //키를 뺌
            if (twistSpec > 0) {
                // dataArray[2] is the same value as twistSpec. For example, 'd' (100) minus 3
                // gives 'a' (97); char arithmetic wraps modulo 65536.
                for (offsetTable.pos = 0; offsetTable.pos < lenSpec; offsetTable.pos++) {
                    decResult[offsetTable.pos] -= dataArray[2];
                }
            }

            output[0] = new String(decResult);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // keyBytes에서 리플렉션용 메서드 이름을 만듦
    private static void decodeBytes(short countSpec, short offsetSpec, int base, Object[] output) {
        int length = countSpec * 4 + 1;
        int value = base + 97;
        byte[] source = keyBytes;
        int index = 3 - offsetSpec * 4;
        byte[] nameBytes = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (source == null) {
            // Used only when keyBytes is null: the first byte is then index minus last instead of
            // base+97.
            value = index + -last;
        }
        while (true) {
            index++;
            nameBytes[pos] = (byte) value;
            if (pos == last) {
                // This String constructor sets each character's high byte to 0, so each byte maps
                // to the character with its unsigned value, 0 to 255.
                output[0] = new String(nameBytes, 0);
                return;
            }
            byte b = source[index];
            pos++;
            value += -b;
        }
    }


    /**
     * Fills the static decoding tables that decodeChars and decryptString read. nameChars must get
     * 621 characters, which ByteBuffer's default big-endian order reads as 1242 bytes in pairs;
     * get throws BufferUnderflowException if fewer are available.
     */
    static void initTables() {
        try {
            charTable = new char[]{};

            salt = 2378584717228062666L;
            char[] table = new char[621];
            ByteBuffer.wrap(""
                    .getBytes(""))
                    .asCharBuffer()
                    .get(table, 0, 621);
            nameChars = table;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged even when
     * it is checked. The RuntimeException return type lets callers write throw rethrow(t) and
     * satisfy the compiler's reachability checks.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
