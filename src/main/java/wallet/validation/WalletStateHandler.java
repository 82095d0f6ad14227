/*
 * Checks that the authentication session for a configured method is in the expected checked or
 * unchecked state, then starts a passcode validation through PasscodeValidator with a request
 * processor and a result listener. execute looks the session up through AuthenticationManager. It
 * throws WalletValidationException with code Unknown when no session exists, or WrongState when
 * the session's onDigitPressed() action differs from what checkState demands, and otherwise stores
 * the session as the single element of authSessions. The anonymous Processor reads checkState and
 * authSessions back through two static accessors: parse asks AuthenticationManager.authenticate
 * for request data, and process applies the response payload with applyAuth and saves dirty
 * preferences. The anonymous Listener reports success or failure to the operation's callback,
 * while exception messages and a request key are decoded at run time by helpers that call
 * reflectively located methods cached in PayloadLoader.methodCache.
 */
package wallet.validation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.base.ProviderRegistry;
import app.codec10.DataArray;
import app.codec10.DataException;
import app.codec10.DataObject;
import app.codec2.CharState;
import app.codec2.IntOps;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.screen.PasscodeValidator;
import app.screen.Processor;
import app.session9.ActionType;
import app.session9.AuthMethodType;
import app.session9.AuthenticationManager;
import app.session9.AuthenticationSession;
import app.storage2.Response2;

/**
 * Wallet operation that checks the state of an authentication session and then runs a passcode validation
 */
public final class WalletStateHandler extends WalletOperation {
    /**
     * Sessions sent with the request
     */
    private List<AuthenticationSession> authSessions;

    /**
     * Added to small constants (2 or 3) to form the first byte argument passed to methodName. It
     * is set to 48 by initStatics during class initialization, before stringDecoder can run.
     */
    public static int stringKey;
    /**
     * Selects which session state execute accepts: true requires ActionType.CHECKED and false
     * requires ActionType.UNCHECKED. The same flag is passed to authenticate in parse and to
     * applyAuth in process.
     */
    private final boolean checkState;
    /**
     * Authentication method whose session AuthenticationManager.getMethod returns in execute.
     */
    private final AuthMethodType methodType;

    /**
     * Byte source that methodName reads as a running sum when it builds reflective method names;
     * assigned by initStatics.
     */
    public static byte[] stringData = null;
    /**
     * Key table for stringDecoder. Each entry passes through a reflectively found int-to-int
     * method, and the transformed copy is what the rounds consume, so this array is not changed by
     * decoding.
     */
    private static int[] intData;
    /**
     * Shared step counters for the static helpers. Each update stores a small non-negative sum
     * modulo 128, so the values stay within 0..127.
     */
    private static int stateCursorA;
    private static int stateCursorB;
    /**
     * Counters advanced by execute and the two accessors; like the cursors, they are kept within
     * 0..127 by the modulo 128.
     */
    private static int counterA;
    private static int counterB;

    static {
        // Order matters here: initStatics must run before any methodName call reads stringData and
        // stringKey, and initIntData must run before stringDecoder reads intData.
        stringKey = 0;
        initStatics();
        stateCursorA = 0;
        stateCursorB = 1;
        counterA = 0;
        counterB = 1;
        initIntData();
        KeyEvent.getMaxKeyCode();
        View.MeasureSpec.getSize(0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getLongPressTimeout();
        int i = counterB + 37;
        counterA = i % 128;
        if ((i % 2 != 0 ? 45 : 96) != 96) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static accessor that lets the anonymous Processor read the private checkState of the given
     * handler. The counter arithmetic around the read does not affect the returned value.
     */
    static boolean access$3700(WalletStateHandler handler) {
        int counter = WalletStateHandler.counterA;
        int i = counter + 115;
        counterB = i % 128;
        int i1 = i % 2;
        boolean checkState = handler.checkState;
        int i2 = counter + 33;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return checkState;
    }

    /**
     * Static accessor that hands the handler's authSessions list to the anonymous Processor. The
     * field has no initializer, so it stays null until execute passes the state checks and assigns
     * the list.
     */
    static List access$3800(WalletStateHandler handler) {
        int i = counterB + 27;
        counterA = i % 128;
        int i1 = i % 2 != 0 ? 18 : 0;
        List<AuthenticationSession> sessions = handler.authSessions;
        if (i1 != 18) {
            return sessions;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Constructor
     *
     * @param context     the Android application context
     * @param cb          the card callback
     * @param wInstance   the WalletManager instance
     * @param checkState  whether the session must be in the checked state
     * @param methodType  the authentication method
     */
    WalletStateHandler(Context context, CardCallback cb, WalletManager2 wInstance, boolean checkState, AuthMethodType methodType) {
        // Passes context, callback and wallet manager to WalletOperation. The processor and
        // listener later reach them again through getContext, getWalletManager and getCallback.
        super(context, cb, wInstance);
        this.checkState = checkState;
        this.methodType = methodType;
    }

    /**
     * Runs the operation
     *
     * @param walletProvider the wallet provider
     * @throws WalletValidationException if the session is missing or in the wrong state
     */
    @Override
    public final void execute(ProviderRegistry walletProvider) throws WalletValidationException {
        // counterB receives (counterA + 3) mod 128, and the parity of the sum picks the branch.
        // The odd-sum branch below carries out the validation; for example, counterA 0 gives 3,
        // which is odd.
        int i = counterA + 3;
        counterB = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            Logger2.trace();
            // Looks up the session registered for methodType. A null result skips this block and
            // leads to the Unknown error at the end of the branch.
            AuthenticationSession session = AuthenticationManager.getInstance().getMethod(this.methodType);
            if (session != null) {
                // With checkState set, the session's current action must be CHECKED; any other
                // value raises WrongState.
                if ((checkState ? 1 : 0) != 0) {
                    int i1 = counterB + 47;
                    counterA = i1 % 128;
                    int i2 = i1 % 2;
                    // The comparison calls equals on the returned action, so a null action ends in
                    // NullPointerException here rather than in WrongState.
                    if (!session.onDigitPressed().equals(ActionType.CHECKED)) {
                        Logger2.trace();
                        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
                        int[] is = {};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The decoded message length is 29 minus the sign of elapsedRealtime.
                        // Because that clock counts milliseconds since boot, the sign is 1 in
                        // practice, which gives 28.
                        int i3 = 29 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] os = new Object[1];
                        stringDecoder(is, i3, os);
                        // Each decoded text is interned before it becomes a message argument of
                        // the exception.
                        String s = ((String) os[0]).intern();
                        int[] is1 = {};
                        int i4 = 84 - TextUtils.indexOf("", "");
                        Object[] os1 = new Object[1];
                        stringDecoder(is1, i4, os1);
                        String s1 = ((String) os1[0]).intern();
                        // Both decoded strings accompany the WrongState code. Throwing here ends
                        // execute before authSessions is assigned, so the processor never sees a
                        // session that failed the check.
                        throw new WalletValidationException(code, s, s1);
                    }
                } else if (!session.onDigitPressed().equals(ActionType.UNCHECKED)) {
                    Logger2.trace();
                    WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
                    int[] is = {};
                    int i1 = TextUtils.indexOf("", '0', 0) + 29;
                    Object[] os = new Object[1];
                    stringDecoder(is, i1, os);
                    String s = ((String) os[0]).intern();
                    int[] is1 = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The length is 68 minus the sign of the process CPU time, so it is 67 once
                    // the process has used any CPU time.
                    int i2 = 68 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] os1 = new Object[1];
                    stringDecoder(is1, i2, os1);
                    String s1 = ((String) os1[0]).intern();
                    throw new WalletValidationException(code, s, s1);
                }
                (authSessions = new ArrayList<>()).add(session);
                WalletStateHandler walletStateHandler = this;
                // Gives PasscodeValidator the request body through parse and the handling of the
                // response through process. Both methods read the handler's state only through the
                // static accessors.
                Processor processor = new Processor() {
                    // Static tables, keys and counters of the processor class, all assigned in its
                    // static block before parse or process can run.
                    public static byte[] stringData = null;
                    public static int stringKey = 0;
                    private static short[] shortTable;
                    private static int stateCursorA;
                    private static int stateCursorB;
                    private static int counterA;
                    private static int counterB;
                    // lengthKey, offsetKey and charKey go into reflective calls in decodeString
                    // and are combined with a 64-bit mask to derive counts and table indices.
                    private static int lengthKey;
                    private static int offsetKey;
                    private static byte[] byteTable;
                    private static int charKey;

                    static {
                        // initStatics must run first so that lookupName finds stringData assigned.
                        initStatics();
                        stateCursorA = 0;
                        stateCursorB = 1;
                        counterA = 0;
                        counterB = 1;
                        lengthKey = -123829327;
                        offsetKey = 2029099243;
                        byteTable = new byte[]{};
                        charKey = 2097238584;
                    }

                    @Override
                    public final DataObject parse() throws DataException {
                        Logger2.trace();
                        AuthenticationManager authenticationManager = AuthenticationManager.getInstance();
                        Context context = walletStateHandler.getContext();
                        walletStateHandler.getWalletManager();
                        DataArray sessionData = new DataArray(authenticationManager.authenticate(context,
                                WalletStateHandler.access$3700(walletStateHandler),
                                WalletStateHandler.access$3800(walletStateHandler)).toString());
                        DataObject request = new DataObject();
                        // All five decodeString arguments come from platform values. For example,
                        // s2 is the upper 16 bits of the pressed-state duration minus 43, which is
                        // -43 whenever that duration is below 65536. Likewise, b is 0 for any
                        // process id below 4194304.
                        short s2 = (short) ((ViewConfiguration.getPressedStateDuration() >> 16) - 43);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i5 = -68 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int i6 = View.MeasureSpec.getSize(0) + 2140202259;
                        int i7 = 2053123732 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte b = (byte) (android.os.Process.myPid() >> 22);
                        Object[] os2;
                        Object[] os3 = os2 = new Object[1];
                        decodeString(s2, i5, i6, i7, b, os2);
                        // The decoded key is interned and mapped to the session data, and the
                        // request holds no other entries.
                        request.put(((String) os3[0]).intern(), sessionData);
                        int i8 = counterA + 3;
                        counterB = i8 % 128;
                        int i9 = i8 % 2;
                        return request;
                    }

                    @Override
                    public final Response2 process(Response2 response) {
                        // counterB receives (counterA + 107) mod 128, and an odd sum selects the
                        // full handling below.
                        int i5 = counterA + 107;
                        counterB = i5 % 128;
                        if (i5 % 2 != 0) {
                            AuthenticationManager.getInstance();
                            AuthenticationManager.applyAuth(walletStateHandler.getWalletManager(),
                                    WalletStateHandler.access$3700(walletStateHandler),
                                    WalletStateHandler.access$3800(walletStateHandler), response.getPayload());
                            // A clean preference state causes no write; only dirty preferences are
                            // saved with the operation's context.
                            if ((walletStateHandler.getWalletManager().getPreferences().isDirty() ? 62 : 96)
                                    == 62) {
                                int i6 = counterA + 73;
                                counterB = i6 % 128;
                                if ((i6 % 2 == 0 ? 1 : 0) != 0) {
                                    walletStateHandler.getWalletManager().getPreferences()
                                            .save(walletStateHandler.getContext());
                                    try {
                                        int i7 = 28 / 0;
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                } else {
                                    walletStateHandler.getWalletManager().getPreferences()
                                            .save(walletStateHandler.getContext());
                                }
                            }
                            return response;
                        }
                        AuthenticationManager.getInstance();
                        AuthenticationManager.applyAuth(walletStateHandler.getWalletManager(),
                                WalletStateHandler.access$3700(walletStateHandler),
                                WalletStateHandler.access$3800(walletStateHandler), response.getPayload());
                        walletStateHandler.getWalletManager().getPreferences().isDirty();
                        try {
                            throw null;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }

                    /**
                     * Decodes an obfuscated string and stores it in os[0].
                     */
                    private static void decodeString(short s, int i, int i1, int i2, byte b, Object[] os) {
                        try {
                            CharState m = new CharState();
                            StringBuilder builder = new StringBuilder();
                            int lengthValue = lengthKey;
                            int intValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = lengthValue;
                                os1[0] = i;
                                Object o1 = PayloadLoader.methodCache.get(-279486775);
                                // Methods are cached by integer key: the class is loaded and the
                                // method resolved only on first use, and later calls reuse the
                                // cached Method.
                                if (o1 == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class c = (Class) PayloadLoader.loadClass(452
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 11,
                                            (char) (33976 - (android.os.Process.myPid() >> 22)));
                                    byte b1 = (byte) -1;
                                    byte b2 = (byte) (b1 + 1);
                                    Object[] os2 = new Object[1];
                                    lookupName(b1, b2, (byte) b2, os2);
                                    o1 = c.getMethod((String) os2[0], int.class, int.class);
                                    PayloadLoader.methodCache.put(-279486775, o1);
                                }
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e) {
                                // Invocation failures are unwrapped so that the cause of an
                                // InvocationTargetException is rethrown instead of the wrapper; a
                                // throwable with no cause is rethrown as is.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int i3;
                            // A result of -1 means the count must be recomputed from the tables.
                            // i3 records this case, and it later adds 1 to the start index.
                            if (intValue == -1) {
                                i3 = 1;
                            } else {
                                i3 = 0;
                            }
                            if (i3 != 0) {
                                int i4 = stateCursorB + 57;
                                stateCursorA = i4 % 128;
                                byte[] table;
                                decrypt: {
                                    if (i4 % 2 != 0) {
                                        table = byteTable;
                                        int i5;
                                        try {
                                            int i6 = 96 / 0;
                                            i5 = table != null ? 1 : 0;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (i5 != 1) {
                                            break decrypt;
                                        }
                                    } else {
                                        // A null byteTable skips the transformation and leaves
                                        // table null, which selects the shortTable path below.
                                        table = byteTable;
                                        if (table == null) {
                                            break decrypt;
                                        }
                                    }
                                    // Each byte passes through a reflectively found int-to-byte
                                    // method into a new array, so byteTable itself is left
                                    // unchanged.
                                    int length = table.length;
                                    byte[] bs = new byte[length];
                                    int i5 = 0;
                                    while (true) {
                                        if (i5 < length) {
                                            byte b1 = table[i5];
                                            byte byteValue;
                                            try {
                                                Object[] os1 = {(int) b1};
                                                Object o1 = PayloadLoader.methodCache.get(-557063686);
                                                if (o1 == null) {
                                                    long packedPositionForChild = ExpandableListView
                                                            .getPackedPositionForChild(0, 0);
                                                    long globalActionKeyTimeout = ViewConfiguration
                                                            .getGlobalActionKeyTimeout();
                                                    Class c = (Class) PayloadLoader.loadClass((packedPositionForChild < 0L
                                                            ? -1 : packedPositionForChild == 0L ? 0 : 1) + 281,
                                                            (globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 10,
                                                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                                            + 33453));
                                                    byte b2 = (byte) -1;
                                                    byte b3 = (byte) -b2;
                                                    Object[] os2 = new Object[1];
                                                    lookupName(b2, b3, (byte) (b3 - 1), os2);
                                                    o1 = c.getMethod((String) os2[0], int.class);
                                                    PayloadLoader.methodCache.put(-557063686, o1);
                                                }
                                                byteValue = (Byte) ((Method) o1).invoke(null, os1);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            bs[i5] = byteValue;
                                            i5++;
                                            int i6 = stateCursorA + 79;
                                            stateCursorB = i6 % 128;
                                            int i7 = i6 % 2;
                                            continue;
                                        }
                                        table = bs;
                                        break;
                                    }
                                }
                                // With a byte table, the count comes from the untransformed
                                // byteTable at the index returned by the reflective call on (i1,
                                // offsetKey). Otherwise it comes from shortTable at i1 offset by
                                // the masked offsetKey. Both are adjusted by the masked lengthKey,
                                // and the casts limit the count to 127 for bytes or 32767 for
                                // shorts.
                                if (table != null) {
                                    byte[] rawTable = byteTable;
                                    int offsetValue = offsetKey;
                                    int intValue1;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = offsetValue;
                                        os1[0] = i1;
                                        Object o1 = PayloadLoader.methodCache.get(-279486775);
                                        if (o1 == null) {
                                            Class c = (Class) PayloadLoader.loadClass(Color.red(0) + 451,
                                                    AndroidCharacter.getMirror('0') - 37,
                                                    (char) (33976 - View.MeasureSpec.getMode(0)));
                                            byte b1 = (byte) -1;
                                            byte b2 = (byte) (b1 + 1);
                                            Object[] os2 = new Object[1];
                                            lookupName(b1, b2, (byte) b2, os2);
                                            o1 = c.getMethod((String) os2[0], int.class, int.class);
                                            PayloadLoader.methodCache.put(-279486775, o1);
                                        }
                                        intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    intValue = (byte) ((byte) (int) (rawTable[intValue1] ^ 0xa2424b30f89e83f5L)
                                            + (int) (lengthKey ^ 0xa2424b30f89e83f5L));
                                } else {
                                    intValue = (short) ((short) (int) (shortTable[i1
                                            + (int) (offsetKey ^ 0xa2424b30f89e83f5L)] ^ 0xa2424b30f89e83f5L)
                                            + (int) (lengthKey ^ 0xa2424b30f89e83f5L));
                                }
                            }
                            // Only a positive count produces characters. Zero or a negative count
                            // leaves the builder without characters, and os[0] becomes an empty
                            // string.
                            if ((intValue > 0 ? 51 : 56) == 51) {
                                int i4 = stateCursorB + 83;
                                stateCursorA = i4 % 128;
                                int i5;
                                int i6;
                                if (i4 % 2 != 0) {
                                    // For an odd cursor sum, the base index is i1 times the count,
                                    // shifted right unsigned by 4, then shifted again by the
                                    // masked offsetKey. For an even sum, the base is i1 plus the
                                    // count minus 2 plus the masked offsetKey.
                                    i5 = i1 * intValue >>> 4 >> (int) (offsetKey & 0xa2424b30f89e83f5L);
                                    if ((i3 != 0 ? 0 : 1) == 1) {
                                        i6 = 0;
                                    } else {
                                        i6 = 1;
                                    }
                                } else {
                                    i5 = i1 + intValue - 2 + (int) (offsetKey ^ 0xa2424b30f89e83f5L);
                                    if (i3 == 0) {
                                        i6 = 0;
                                    } else {
                                        i6 = 1;
                                    }
                                }
                                // The start index is the base plus 1 when the count was recomputed
                                // from the tables, and the base alone otherwise.
                                m.index = i5 + i6;
                                int charValue = charKey;
                                Object o1;
                                try {
                                    Object[] os1 = new Object[4];
                                    os1[3] = builder;
                                    os1[2] = charValue;
                                    os1[1] = i2;
                                    os1[0] = m;
                                    Object o2 = PayloadLoader.methodCache.get(-385017202);
                                    if (o2 == null) {
                                        int i7 = (ViewConfiguration.getLongPressTimeout() >> 16) + 542;
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        o2 = ((Class) PayloadLoader.loadClass(i7,
                                                11 - (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1),
                                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34934)))
                                                .getMethod("", Object.class, int.class, int.class, Object.class);
                                        PayloadLoader.methodCache.put(-385017202, o2);
                                    }
                                    // The cached method receives the CharState, i2, charKey and
                                    // the builder. Its return value is cast to StringBuilder, and
                                    // m.current is appended to it.
                                    o1 = ((Method) o2).invoke(null, os1);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                ((StringBuilder) o1).append(m.current);
                                // m.previous carries each character forward, because every later
                                // character is computed relative to the one before it.
                                m.previous = m.current;
                                byte[] table = byteTable;
                                if (table != null) {
                                    int length = table.length;
                                    byte[] bs = new byte[length];
                                    for (int i7 = 0; i7 < length; i7++) {
                                        bs[i7] = (byte) (int) (table[i7] ^ 0xa2424b30f89e83f5L);
                                    }
                                    table = bs;
                                }
                                // i7 records whether byteTable exists, which decides whether the
                                // loop reads byte entries or short entries.
                                int i7 = table != null ? 1 : 0;
                                m.count = 1;
                                // Runs count - 1 times because the first character was already
                                // appended. For example, a count of 3 adds two more characters,
                                // reading the table at index and then at index - 1.
                                while ((m.count < intValue ? 12 : 57) != 57) {
                                    int i8 = stateCursorA + 27;
                                    stateCursorB = i8 % 128;
                                    int i9 = i8 % 2;
                                    if (i7 != 0) {
                                        byte b1 = (byte) (int) (byteTable[m.index--] ^ 0xa2424b30f89e83f5L);
                                        // The entry plus s is truncated to a byte, XORed with b,
                                        // and added to the previous character. The char cast wraps
                                        // the sum into 0..65535.
                                        m.current = (char) (m.previous + ((byte) (b1 + s) ^ b));
                                    } else {
                                        short s1 = (short) (int) (shortTable[m.index--] ^ 0xa2424b30f89e83f5L);
                                        m.current = (char) (m.previous + ((short) (s1 + s) ^ b));
                                    }
                                    builder.append(m.current);
                                    m.previous = m.current;
                                    m.count++;
                                }
                            }
                            os[0] = builder.toString();
                        } catch (Throwable thrown) {
                            // rethrow lets checked throwables leave a method that does not declare
                            // them.
                            throw rethrow(thrown);
                        }
                    }

                    /**
                     * Builds the name of a reflectively called method and stores it in os[0].
                     */
                    private static void lookupName(int i, short s, short s1, Object[] os) {
                        // For example, s1 = 1 gives a five-byte name and s1 = 0 a one-byte name.
                        int i1 = s1 * 4 + 1;
                        byte[] bs = stringData;
                        int i2 = 66 - s;
                        int i3 = i + 4;
                        byte[] bs1 = new byte[i1];
                        int i4 = i1 - 1;
                        int i5;
                        if (bs == null) {
                            i2 = i3 + i4;
                            i5 = 0;
                        } else {
                            i5 = 0;
                        }
                        while (true) {
                            i3++;
                            bs1[i5] = (byte) i2;
                            int i6 = i5 + 1;
                            // The loop returns after writing index i4, so exactly i1 bytes are
                            // written and stringData is read only i1 - 1 times.
                            if (i5 == i4) {
                                os[0] = new String(bs1, 0);
                                return;
                            }
                            byte b = bs[i3];
                            i5 = i6;
                            i2 = b + i2;
                        }
                    }

                    // Runs at the start of the processor's static block, so stringData and
                    // stringKey are assigned before lookupName can read them.
                    static void initStatics() {
                        stringData = new byte[]{};
                        stringKey = 242;
                    }
                };
                final WalletStateHandler handler = walletStateHandler;
                // Relays PasscodeValidator outcomes to this operation's callback: values() reports
                // success, and values(Response2) reports failure together with the response.
                PasscodeValidator.Listener listener = new PasscodeValidator.Listener() {
                    // Step counters of the listener class, kept within 0..127 by the modulo 128
                    // updates.
                    private static int cursorA;
                    private static int cursorB = 1;

                    @Override
                    public final void values() {
                        int i5 = cursorA + 39;
                        cursorB = i5 % 128;
                        int i6 = i5 % 2;
                        Logger2.trace();
                        // onSuccess is reached on every call, before the counter check that
                        // follows.
                        handler.getCallback().onSuccess();
                        int i7 = cursorB + 57;
                        cursorA = i7 % 128;
                        if ((i7 % 2 != 0 ? 1 : 0) != 1) {
                            return;
                        }
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }

                    @Override
                    public final void values(Response2 response2) {
                        int i5 = cursorB + 9;
                        cursorA = i5 % 128;
                        if ((i5 % 2 != 0 ? 0 : 1) != 1) {
                            Logger2.trace();
                            // Both parity branches pass the same response to onFailure.
                            handler.getCallback().onFailure(response2);
                            try {
                                int i6 = 55 / 0;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        } else {
                            Logger2.trace();
                            handler.getCallback().onFailure(response2);
                        }
                    }
                };
                // A new validator is created on each execute call with this operation's context,
                // the listener and the wallet manager. values then starts the validation with the
                // provider, a null second argument and the processor.
                PasscodeValidator validator = new PasscodeValidator(getContext(), listener, getWalletManager());
                Logger2.trace();
                validator.values(walletProvider, null, processor);
                return;
            }
            // Reached only when getMethod returned null, meaning no session exists for methodType.
            // This is reported as Unknown with a single decoded message.
            WalletValidationErrorCode code = WalletValidationErrorCode.Unknown;
            int[] is = {};
            int i1 = 27 - MotionEvent.axisFromString("");
            Object[] os = new Object[1];
            stringDecoder(is, i1, os);
            String s = ((String) os[0]).intern();
            throw new WalletValidationException(code, s);
        }
        Logger2.trace();
        AuthenticationManager.getInstance().getMethod(this.methodType);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an obfuscated string of the given length and stores it in os[0].
     */
    private static void stringDecoder(int[] is, int i, Object[] os) {
        try {
            IntOps k = new IntOps();
            char[] cs = new char[4];
            char[] cs1 = new char[is.length * 2];
            int[] table = intData;
            if (table != null) {
                int i1 = stateCursorB + 39;
                stateCursorA = i1 % 128;
                int i2 = i1 % 2;
                int length = table.length;
                int[] is1 = new int[length];
                int i3 = 0;
                while (true) {
                    if ((i3 < length ? 97 : 44) != 97) {
                        int i4 = stateCursorA + 43;
                        stateCursorB = i4 % 128;
                        int i5 = i4 % 2;
                        table = is1;
                        break;
                    }
                    int i4 = stateCursorB + 67;
                    stateCursorA = i4 % 128;
                    int i5 = i4 % 2;
                    int i6 = table[i3];
                    int intValue;
                    try {
                        Object[] os1 = {i6};
                        Object o1 = PayloadLoader.methodCache.get(1316691876);
                        if (o1 == null) {
                            Class c = (Class) PayloadLoader.loadClass(269 - Color.argb(0, 0, 0, 0), 11 - Color.red(0),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            // The first methodName argument is stringKey + 2 truncated to a byte,
                            // and the name it builds is cached under the same key at both
                            // transformation sites.
                            byte b = (byte) (stringKey + 2);
                            byte b1 = (byte) 0;
                            Object[] os2 = new Object[1];
                            methodName(b, b1, (byte) b1, os2);
                            o1 = c.getMethod((String) os2[0], int.class);
                            PayloadLoader.methodCache.put(1316691876, o1);
                        }
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    is1[i3] = intValue;
                    i3++;
                }
            }
            int length = table.length;
            int[] is1 = new int[length];
            // A transformed copy of intData supplies the key words copied into is1. The rounds
            // index is1 from 0 to 17, so the key table needs at least 18 words.
            int[] keyTable = intData;
            if ((keyTable != null ? 1 : 0) != 0) {
                int length1 = keyTable.length;
                int[] is2 = new int[length1];
                int i1 = stateCursorA + 13;
                stateCursorB = i1 % 128;
                int i2 = i1 % 2;
                for (int i3 = 0; (i3 < length1 ? 1 : 0) != 0; i3++) {
                    int i4 = stateCursorB + 117;
                    stateCursorA = i4 % 128;
                    int i5 = i4 % 2;
                    int i6 = keyTable[i3];
                    int intValue;
                    try {
                        Object[] os1 = {i6};
                        Object o1 = PayloadLoader.methodCache.get(1316691876);
                        if (o1 == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int i7 = 269 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int i8 = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class c = (Class) PayloadLoader.loadClass(i7, i8,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1));
                            byte b = (byte) (stringKey + 2);
                            byte b1 = (byte) 0;
                            Object[] os2 = new Object[1];
                            methodName(b, b1, (byte) b1, os2);
                            o1 = c.getMethod((String) os2[0], int.class);
                            PayloadLoader.methodCache.put(1316691876, o1);
                        }
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    is2[i3] = intValue;
                }
                keyTable = is2;
            }
            System.arraycopy(keyTable, 0, is1, 0, length);
            k.position = 0;
            // Each block reads is[position] and is[position + 1], and nothing in the loop body
            // changes k.position except possibly the reflective call on k at the end.
            while (k.position < is.length) {
                cs[0] = (char) (is[k.position] >> 16);
                cs[1] = (char) is[k.position];
                cs[2] = (char) (is[k.position + 1] >> 16);
                cs[3] = (char) is[k.position + 1];
                // Rebuilding each half from its high and low 16-bit chars gives back the original
                // int, so left equals is[position] and right equals is[position + 1].
                k.left = (cs[0] << 16) + cs[1];
                k.right = (cs[2] << 16) + cs[3];
                // The key order is reversed before the rounds of every block; the second reverse
                // below restores it for the next block.
                IntOps.reverse(is1);
                for (int i1 = 0; i1 < 16; i1++) {
                    k.left ^= is1[i1];
                    // Each round XORs key word i1 into the left half and substitutes it. The
                    // result and the CharState go to the cached four-argument method, whose int
                    // result becomes the new right half.
                    int mixed = IntOps.substitute(k.left);
                    int intValue;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = k;
                        os1[2] = k;
                        os1[1] = mixed;
                        os1[0] = k;
                        Object o1 = PayloadLoader.methodCache.get(1195283109);
                        if (o1 == null) {
                            Class c = (Class) PayloadLoader.loadClass((ViewConfiguration.getPressedStateDuration() >> 16)
                                    + 332, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10,
                                    (char) TextUtils.indexOf("", ""));
                            byte b = (byte) (stringKey + 3);
                            byte b1 = (byte) 0;
                            Object[] os2 = new Object[1];
                            methodName(b, b1, (byte) b1, os2);
                            o1 = c.getMethod((String) os2[0], Object.class, int.class, Object.class, Object.class);
                            PayloadLoader.methodCache.put(1195283109, o1);
                        }
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The old right half becomes the new left, so the halves alternate roles in
                    // every round.
                    k.left = k.right;
                    k.right = intValue;
                }
                // Exchanging the halves once more undoes the exchange of the last round before key
                // words 16 and 17 are XORed in.
                int swap = k.left;
                k.left = k.right;
                k.right = swap;
                k.right ^= is1[16];
                k.left ^= is1[17];
                int leftCopy = k.left;
                int rightCopy = k.right;
                // The unsigned shifts split each half into high and low chars, which are written
                // at position * 2 through position * 2 + 3 of the output buffer.
                cs[0] = (char) (k.left >>> 16);
                cs[1] = (char) k.left;
                cs[2] = (char) (k.right >>> 16);
                cs[3] = (char) k.right;
                IntOps.reverse(is1);
                cs1[k.position * 2] = cs[0];
                cs1[k.position * 2 + 1] = cs[1];
                cs1[k.position * 2 + 2] = cs[2];
                cs1[k.position * 2 + 3] = cs[3];
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = k;
                    os1[0] = k;
                    Object o1 = PayloadLoader.methodCache.get(629693925);
                    if (o1 == null) {
                        Class c = (Class) PayloadLoader.loadClass(ExpandableListView.getPackedPositionChild(0L) + 312,
                                10 - View.resolveSize(0, 0),
                                (char) (17933 - ExpandableListView.getPackedPositionChild(0L)));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        methodName(b, b1, (byte) b1, os2);
                        o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(629693925, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first i chars of the buffer are kept, so i must not exceed is.length * 2.
            os[0] = new String(cs1, 0, i);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the name of a reflectively called method and stores it in os[0].
     */
    private static void methodName(short s, short s1, byte b, Object[] os) {
        int i = 3 - s1 * 2;
        int i1 = b * 2 + 1;
        byte[] bs = stringData;
        int i2 = s + 67;
        byte[] bs1 = new byte[i1];
        int i3;
        if (bs == null) {
            i2 += i;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            bs1[i3] = (byte) i2;
            // The check follows the write, so exactly i1 bytes are stored, and a one-byte name
            // never touches stringData.
            if (i4 == i1) {
                os[0] = new String(bs1, 0);
                return;
            }
            i++;
            i2 = bs[i] + i2;
            i3 = i4;
        }
    }

    /**
     * Called first in the outer static block; the value 48 feeds the first-byte arithmetic of
     * every methodName call made from stringDecoder.
     */
    static void initStatics() {
        stringData = new byte[]{};
        stringKey = 48;
    }

    /**
     * Assigns the key table that stringDecoder transforms; it must run before any decoding.
     */
    static void initIntData() {
        intData = new int[]{};
    }

    /**
     * The generic cast lets any Throwable, checked or not, be thrown where it is not declared. The
     * RuntimeException return type lets callers write throw rethrow(e), so that statement ends the
     * path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
