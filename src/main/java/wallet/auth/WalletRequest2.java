/*
 * Validates an encoded wallet string and starts a wallet service call with it. The constructor
 * runs decodeValue, which splits the input at the indices StringUtils.indicesOf reports,
 * Base64-decodes the middle segment, parses it as JSON and passes one field's value, or a resolved
 * message, up to WalletRequest. peekService then registers the callback with the display launcher
 * and starts the superclass request with a lambda that sends the original string as event data,
 * plus a WalletCallback that routes the outcome to the launcher or the callback. Key names and
 * messages come from decryptString and decryptChars, which read the static tables that initKeys
 * and initTables fill and call helper methods looked up by integer id and cached in
 * PayloadLoader.methodCache.
 */
package wallet.auth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import app.auth.flow.AuthCallback;
import app.card.launch.AbstractDisplayLauncher;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec2.CountBox;
import app.codec2.IndexPair;
import app.data.EventData;
import app.batch.SdkErrorDetails;
import app.log.Charsets2;
import app.log.Logger2;
import app.log.StringUtils;
import app.passcode6.AuthStatus2;
import app.reflect.PayloadLoader;
import app.storage2.Response2;

public final class WalletRequest2<P> extends WalletRequest {
    /**
     * Byte table that get reads to build helper method names; set by initKeys from the static
     * initializer.
     */
    public static byte[] keyBytes;
    public static int keyOffset;
    /**
     * Raw input as given to the constructor; getPatternName returns it and peekService sends it as
     * the single map value.
     */
    private final String encoded;
    /**
     * Chooses how describe resolves its text: 0 uses decryptString, any other value uses
     * decryptChars.
     */
    private final int mode;
    /**
     * Gets the process callback before the request starts, and is launched with the context,
     * payload and message when the service reports an error.
     */
    private final AbstractDisplayLauncher<P> launcher;
    private static int toggleA;
    private static int toggleB;
    /**
     * stateA and stateB are advanced modulo 128 by most instance and accessor methods; in several
     * of them the parity of the new sum decides which branch runs.
     */
    private static int stateA;
    private static int stateB;

    /**
     * When byteMode is false, this flag makes decryptString read the chars of its text argument
     * instead of the indices array.
     */
    private static boolean indexMode;
    /**
     * When true, decryptString indexes the table with bytes of its secret argument; initTables
     * sets it true.
     */
    private static boolean byteMode;
    /**
     * Passed through a cached helper in decryptString; the resulting int is subtracted from every
     * table char it produces.
     */
    private static int shiftKey;
    /**
     * Each entry is mapped through a cached helper before decryptString indexes it; a null table
     * skips that mapping.
     */
    private static char[] charTable;
    /**
     * Source chars for decryptChars, read at positions derived from its offset argument.
     */
    private static char[] keyChars;
    /**
     * Seed passed unchanged to the mixing helper for every char decryptChars produces.
     */
    private static long seedLong;

    static {
        // initKeys must run before anything calls get, since get reads keyBytes; initTables then
        // fills the tables the two resolvers use.
        initKeys();

        toggleA = 0;
        toggleB = 1;
        stateA = 0;
        stateB = 1;

        WalletRequest2.initTables();

        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getMinimumFlingVelocity();

        // With stateB just set to 1, step is 56, so stateA becomes 56 and the even sum skips the
        // throw.
        int step = stateB + 55;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Static accessor that lets the anonymous WalletCallback reach getCallback on the enclosing
     * request; the callback is returned when stateA + 9 is odd, and that path also moves stateB
     * forward by 81 modulo 128.
     */
    static AuthCallback errorCallbackOf(WalletRequest2 request) {
        int step = stateA + 9;
        stateB = step % 128;
        if (step % 2 != 0) {
            AuthCallback callback = request.getCallback();
            int next = stateA + 81;
            stateB = next % 128;
            int unused = next % 2;
            return callback;
        }
        request.getCallback();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Static accessor for the launcher field, used by onError; the field is returned when the
     * updated stateB plus 55 is even.
     */
    static AbstractDisplayLauncher launcherOf(WalletRequest2 request) {
        int step = stateA + 105;
        int current = stateB = step % 128;
        int unused = step % 2;
        AbstractDisplayLauncher launcher = request.launcher;
        int next = current + 55;
        stateA = next % 128;
        if (next % 2 == 0) {
            return launcher;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Returns getCallback for the null test in onSuccess; this accessor returns the callback
     * without a parity check on the return path.
     */
    static AuthCallback currentCallbackOf(WalletRequest2 request) {
        int step = stateA + 99;
        stateB = step % 128;
        int even = step % 2 == 0 ? 1 : 0;
        AuthCallback callback = request.getCallback();
        if (even != 0) {
            int dead = 66 / 0;
        }
        int next = stateA + 105;
        stateB = next % 128;
        int unused = next % 2;
        return callback;
    }

    /**
     * decodeValue has to finish before the fields are set, because the super call comes first; it
     * throws WalletValidationException when the input has no delimiters or its JSON fails to
     * parse, so no instance is built in those cases.
     */
    public WalletRequest2(String encoded, int mode, AbstractDisplayLauncher<P> launcher) throws WalletValidationException {
        super(decodeValue(encoded, mode));
        this.encoded = encoded;
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public final String describe() {
        // The parity of stateB + 117 picks which of the two branches reads mode; either way a mode
        // of 0 falls through to decryptString and any other mode jumps to the decryptChars block
        // below.
        int step = stateB + 117;
        stateA = step % 128;

        check: {
            if (step % 2 != 0) {
                int currentMode = this.mode;
                int dead = 2 / 0;
                if (currentMode != 0) {
                    break check;
                }
            } else if (this.mode != 0) {
                break check;
            }
            // getKeyRepeatTimeout returns a millisecond count; any value below 65536 shifts to 0,
            // which makes q equal 127.
            final int q = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            final Object[] enc = new Object[1];

            decryptString(null, null, q,
                    "",
                    enc);

            // Interning makes equal resolved strings share one instance for later comparisons.
            final String s = ((String) enc[0]).intern();
            int next = stateA + 11;
            stateB = next % 128;
            if (next % 2 != 0) {
                return s;
            }
            int dead0 = 75 / 0;
            return s;
        }

        // PointF.length(0, 0) is 0, so dead1 is 0; getAbsoluteGravity(0, 0) is 0, so dead2 is
        // 36346; Color.green(0) is 0, so dead3 is 17: the call is decryptChars(0, 36346, 17, out).
        final float v = PointF.length(0f, 0f);
        final int dead1 = v > 0.0f ? 1 : (v == 0.0f ? 0 : -1);
        final char dead2 = (char) (Gravity.getAbsoluteGravity(0, 0) + 36346);
        final int dead3 = Color.green(0) + 17;
        final Object[] out = new Object[1];
        decryptChars(dead1, dead2, dead3, out);
        return ((String) out[0]).intern();
    }

    @Override
    public final AuthStatus2 createStatus() {
        int step = stateB + 79;
        stateA = step % 128;
        int unused = step % 2;
        final AuthStatus2 ret = AuthStatus2.onReceive;
        int next = stateB + 73;
        stateA = next % 128;
        int unused2 = next % 2;
        return ret;
    }

    @Override
    public final String getPatternName() {
        int step = stateA + 107;
        int current = stateB = step % 128;
        int unused = step % 2;

        final String encoded = this.encoded;
        int next = current + 89;
        stateA = next % 128;
        if (next % 2 == 0) {
            return encoded;
        }
        throw null;
    }

    public final void peekService(final Context context, final AuthCallback callback, final P payload) throws WalletValidationException {
        final WalletRequest2<P> self = this;

        // The launcher has to hold the callback before start runs, since the error path launches
        // it from inside the service response.
        launcher.setProcessCallback(callback);

        // The lambda builds the request payload, the WalletCallback handles the service response,
        // and callback is passed through to the superclass as well.
        WalletRequest2.super.start(context, sink -> {
            final Object[] key = new Object[1];
            // getPressedStateDuration and myPid are small enough that both shifts give 0 for pids
            // below 4194304, so the key is resolved with offset 114, charKey 40472 and count 19.
            decryptChars((ViewConfiguration.getPressedStateDuration() >> 16) + 114,
                    (char) ((android.os.Process.myPid() >> 22) + 40472),
                    19 - Color.argb(0, 0, 0, 0),
                    key);

            // singletonMap yields an immutable one-entry map whose key is the resolved name and
            // whose value is the raw encoded input.
            final Map<String, String> map = Collections.singletonMap(((String) key[0]).intern(), encoded);

            // Event type 2 with a null second argument, carrying just the map, is what the sink
            // receives.
            sink.onData(new EventData(2, null, map));
            int step = stateB + 93;
            stateA = step % 128;
            int unused = step % 2;
        }, new WalletCallback() {
            // Counters kept per anonymous class and advanced modulo 128 on each call; they do not
            // feed the callback results.
            private static int countA = 1;
            private static int countB;

            @Override
            public final void onError(String s) {
                int step = countA + 3;
                countB = step % 128;
                int unused = step % 2;

                // The service's error text goes to the display launcher together with the context
                // and payload captured from peekService.
                WalletRequest2.launcherOf(self).launch(context, payload, s);

                int current = countA;
                // 2 * (a | b) - (a ^ b) equals a + b, so this is countA + 101; with countA 1: (1 |
                // 101) = 101, doubled 202, 1 ^ 101 = 100, and 202 - 100 = 102.
                int next = ((current | 101) << 1) - (current ^ 101);
                countB = next % 128;
                int unused2 = next % 2;
            }

            @Override
            public final void onSuccess(Response2 b) {
                // Adds 61 to countB before reducing modulo 128.
                int step = countB + 62 - 1;
                countA = step % 128;
                int unused = step % 2;

                // When a callback is registered, the response is reported to it as SdkErrorDetails
                // with InternalError and the response's onReceive value as detail; with no
                // callback the response is ignored.
                if (WalletRequest2.currentCallbackOf(self) != null) {
                    WalletRequest2.errorCallbackOf(self).onError(new SdkErrorDetails(WelvivikErrorCode.InternalError, b.onReceive()));
                }

                int next = countB + 71;
                countA = next % 128;
                int unused2 = next % 2;
            }
        }, callback);
        int after = stateB + 17;
        stateA = after % 128;
        int unused = after % 2;
    }

    private static String decodeValue(final String v, final int m) throws WalletValidationException {
        // Positions of the delimiters found in the input; the count decides between a thrown
        // error, a returned message and full parsing.
        final Integer[] ol = StringUtils.indicesOf(v);

        // No delimiter at all is a hard failure: the message is resolved with decryptString for
        // mode 0 and with decryptChars otherwise, then thrown with InvalidFormat.
        if (ol.length == 0) {
            String emptyString = "";
            if (m == 0) {
                final int d0 = 126 - android.os.Process.getGidForName("");
                final Object[] e0 = new Object[1];

                WalletRequest2.decryptString(null, null, d0,
                        "",
                        e0);

                emptyString = (String) e0[0];
            } else {
                // TextUtils.indexOf on an empty string returns -1, so d0 is 0, and
                // combineMeasuredStates(0, 0) is 0, so d2 is 17.
                final int d0 = -1 - TextUtils.indexOf("", '0', 0, 0);
                final char d1 = (char) (36346 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                final int d2 = 17 - View.combineMeasuredStates(0, 0);
                final Object[] e0 = new Object[1];

                decryptChars(d0, d1, d2, e0);

                emptyString = (String) e0[0];
            }
            emptyString = emptyString.intern();
            throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, emptyString);
        }

        // Any count other than 2 (for example 1 or 3) does not throw; the resolved text is
        // returned and becomes the superclass value.
        if (ol.length != 2) {
            Logger2.peekService();
            final float f = PointF.length(0, 0);
            // PointF.length(0, 0) is 0, so d0 is 17, and getPackedPositionGroup(0L) is 0, so d1 is
            // char 0.
            final int d0 = 17 + (byte) (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1));
            final char d1 = (char) ExpandableListView.getPackedPositionGroup(0L);
            final int d2 = 17 - (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            final Object[] err = new Object[1];
            decryptChars(d0, d1, d2, err);

            return ((String) err[0]).intern();
        }

        try {
            // The segment runs from just after the first delimiter up to the second, delimiters
            // excluded: indices 3 and 10 select characters 4 to 9. Flag 2 is Base64.NO_WRAP. Only
            // DataException is caught below, so an IllegalArgumentException from Base64.decode
            // reaches the constructor's caller.
            final byte[] decoded = Base64.decode(v.substring(ol[0] + 1, ol[1]), 2);

            JSONObject json = new JSONObject(new String(decoded, Charsets2.values()));
            String peekJson = "";
            // getAbsoluteGravity(0, 0) is 0, so l0 is 127, the same value describe uses for its
            // decryptString call.
            final int l0 = Gravity.getAbsoluteGravity(0, 0) + 127;
            final Object[] peek = new Object[1];

            decryptString(null, null, l0, "", peek);
            peekJson = (String) peek[0];
            peekJson = peekJson.intern();
            final boolean firstCheckBase;

            // The field name is resolved once for has and again for getString with identical
            // arguments (null, null, 127, ""), since makeMeasureSpec(0, 0) is 0.
            firstCheckBase = json.has(peekJson);
            if (firstCheckBase) {
                final int l1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
                final Object[] peek2 = new Object[1];
                WalletRequest2.decryptString(null, null, l1, "", peek2);
                peekJson = (String) peek2[0];
                peekJson = peekJson.intern();
                String base64Result = json.getString(peekJson);
                Logger2.peekService();
                return base64Result;
            } else {
                Logger2.peekService();

                // lastIndexOf and indexOf on an empty string both return -1, and getSize(0) is 0,
                // so the call is decryptChars(17, 0, 17).
                final int d0 = 18 + (TextUtils.lastIndexOf("", '0', 0, 0));
                final char d1 = (char) View.MeasureSpec.getSize(0);
                final int d2 = 16 - (TextUtils.indexOf("", '0', 0));
                final Object[] err2 = new Object[1];
                decryptChars(d0, d1, d2, err2);

                return ((String) err2[0]).intern();
            }
        } catch (DataException e) {
            Logger2.peekService();

            final int d0 = 85 - (byte) (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0d ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0d ? 0 : -1));
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so adding 16777216 gives char
            // 0.
            final char d1 = (char) (Color.rgb(0, 0, 0) + 16777216);
            final int d2 = 28 + (byte) (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1));
            final Object[] errp = new Object[1];
            decryptChars(d0, d1, d2, errp);

            throw new WalletValidationException(WalletValidationErrorCode.Unknown, ((String) errp[0]).intern());
        }
    }

    // Resolves an encoded string constant through the reflective helpers into out[0].
    private static void decryptString(int[] indices, String text, final int xorKey, final String secret, final Object[] out) {
        try {
            // The three inputs are alternatives: byteMode reads secret's bytes, indexMode reads
            // text's chars, and otherwise the indices array is read, so only the selected one has
            // to be non-null.
            byte[] keyBytes = null;
            if (secret != null) {
                keyBytes = secret.getBytes("");
                int step = toggleA + 103;
                toggleB = step % 128;
                int unused = step % 2;
            }

            char[] textChars = null;
            if (text != null) {
                int step = toggleB + 3;
                toggleA = step % 128;
                int unused = step % 2;
                textChars = text.toCharArray();
            }

            final IndexPair tmp = new IndexPair();
            char[] keys2 = WalletRequest2.charTable;
            if (keys2 != null) {
                int length = keys2.length;
                char[] mapped = new char[length];
                int step = toggleA + 61;
                toggleB = step % 128;
                int unused = step % 2;

                // Each table char goes through the helper cached under id -1027096614; the class
                // is looked up and the method fetched only on the first miss, and later calls
                // reuse the cached Method.
                for (int i = 0; i < length; i++) {
                    char value;
                    try {
                        Object[] args = {(int) keys2[i]};
                        Object method = PayloadLoader.methodCache.get(-1027096614);
                        if (method == null) {
                            method = ((Class) PayloadLoader.peekService(574 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    Color.blue(0) + 11, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("", int.class);
                            PayloadLoader.methodCache.put(-1027096614, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown when present to surface the helper's own
                        // exception.
                        final Throwable ex = t.getCause();
                        if (ex != null) {
                            throw ex;
                        } else {
                            throw t;
                        }
                    }
                    mapped[i] = value;
                }
                keys2 = mapped;
            }

            // The helper cached under id -1706948314 turns shiftKey into intValue, which is
            // subtracted from every looked-up char below.
            int shift = WalletRequest2.shiftKey;
            int intValue;
            try {
                Object[] args = {shift};
                Object method = PayloadLoader.methodCache.get(-1706948314);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class type = (Class) PayloadLoader.peekService((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                            + 238, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11,
                            (char) (23972 - TextUtils.indexOf("", '0')));
                    byte b = (byte) 0;
                    byte b1 = b;
                    Object[] name = new Object[1];
                    get(b, b1, b1, name);
                    method = type.getMethod((String) name[0], int.class);
                    PayloadLoader.methodCache.put(-1706948314, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                final Throwable ex = t.getCause();
                if (ex != null) {
                    throw ex;
                } else {
                    throw t;
                }
            }

            // Input is read in reverse: with length 3, output position 0 takes input element 2 and
            // position 2 takes element 0.
            if (!WalletRequest2.byteMode) {
                if (!WalletRequest2.indexMode) {
                    tmp.peekService = indices.length;
                    final char[] result = new char[tmp.peekService];
                    tmp.values = 0;
                    while (tmp.values < tmp.peekService) {
                        // Each index minus xorKey selects a table char, and intValue is then
                        // subtracted from it; this path advances its counter directly.
                        result[tmp.values] = (char) (keys2[indices[tmp.peekService - 1 - tmp.values] - xorKey] - intValue);
                        tmp.values++;
                    }
                    String decoded = new String(result);
                    int step = toggleB + 35;
                    toggleA = step % 128;
                    int unused = step % 2;
                    out[0] = decoded;
                    return;
                }

                // The parity of toggleB + 33 sets the starting position to 1 or 0, so on the odd
                // branch output position 0 stays char 0.
                int step = toggleB + 33;
                toggleA = step % 128;
                final char[] result2;
                if (step % 2 != 0) {
                    tmp.peekService = textChars.length;
                    result2 = new char[tmp.peekService];
                    tmp.values = 1;
                } else {
                    tmp.peekService = textChars.length;
                    result2 = new char[tmp.peekService];
                    tmp.values = 0;
                }
                // The loop body does not step tmp.values itself; the counter object goes to the
                // helper cached under id -833831694, and the loop ends only through that helper.
                while (tmp.values < tmp.peekService) {
                    result2[tmp.values] = (char) (keys2[textChars[tmp.peekService - 1 - tmp.values] - xorKey] - intValue);
                    try {
                        final Object[] err = new Object[2];
                        err[1] = tmp;
                        err[0] = tmp;
                        Object method = PayloadLoader.methodCache.get(-833831694);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.peekService(485 - TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12,
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            get(b, b1, (byte) (b1 - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(-833831694, method);
                        }
                        ((Method) method).invoke(null, err);
                    } catch (Throwable t) {
                        final Throwable ex = t.getCause();
                        if (ex != null) {
                            throw ex;
                        } else {
                            throw t;
                        }
                    }
                }
                out[0] = new String(result2);
                return;
            }

            // The byte path adds xorKey to each secret byte instead of subtracting it, and reads
            // the bytes in reverse order like the other paths.
            tmp.peekService = keyBytes.length;
            final char[] result3 = new char[tmp.peekService];
            tmp.values = 0;
            while (tmp.values < tmp.peekService) {
                result3[tmp.values] = (char) (keys2[keyBytes[tmp.peekService - 1 - tmp.values] + xorKey] - intValue);
                try {
                    final Object[] err = new Object[2];
                    err[1] = tmp;
                    err[0] = tmp;
                    Object method = PayloadLoader.methodCache.get(-833831694);
                    if (method == null) {
                        int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 485;
                        int second = 12 - ExpandableListView.getPackedPositionType(0L);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) PayloadLoader.peekService(first, second,
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        get(b, b1, (byte) (b1 - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-833831694, method);
                    }
                    ((Method) method).invoke(null, err);
                } catch (Throwable t) {
                    final Throwable ex = t.getCause();
                    if (ex != null) {
                        throw ex;
                    } else {
                        throw t;
                    }
                }
            }
            out[0] = new String(result3);
        } catch (Throwable y) {
            throw rethrow(y);
        }
    }

    // Resolves an encoded string constant from keyChars into out[0].
    private static void decryptChars(final int offset, final char charKey, final int count, final Object[] out) {
        try {
            final CountBox idx = new CountBox();
            final long[] longs = new long[count];
            idx.getLastUserPresentEvent = 0;
            // Each pass resolves one position; the parity of toggleB + 19 chooses whether keyChars
            // is read at offset + position or at position * offset.
            while (idx.getLastUserPresentEvent < count) {
                int step = toggleB + 19;
                toggleA = step % 128;
                if (step % 2 == 0) {
                    int position = idx.getLastUserPresentEvent;
                    final char xorChar = keyChars[offset + idx.getLastUserPresentEvent];
                    long mapped;
                    try {
                        Object[] args = {(int) xorChar};
                        Object method = PayloadLoader.methodCache.get(1642956616);
                        if (method == null) {
                            int first = TextUtils.indexOf("", '0', 0) + 440;
                            int second = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) PayloadLoader.peekService(first, second,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            get(b, (byte) (b | 0x17), b, name);
                            method = type.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(1642956616, method);
                        }
                        // Cached under id 1642956616, this helper turns the source char into the
                        // long that the mixing step takes.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        final Throwable ex = t.getCause();
                        if (ex != null) {
                            throw ex;
                        } else {
                            throw t;
                        }
                    }
                    long index = idx.getLastUserPresentEvent;
                    long seed = WalletRequest2.seedLong;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) charKey;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = mapped;
                        Object method = PayloadLoader.methodCache.get(-742196087);
                        if (method == null) {
                            int first = 520 - Color.blue(0);
                            int second = 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) PayloadLoader.peekService(first, second,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            get(b, (byte) (b | 0x11), b, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            PayloadLoader.methodCache.put(-742196087, method);
                        }
                        // The helper cached under id -742196087 takes the mapped long, the
                        // position, seedLong and charKey as its four arguments, in that order.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        final Throwable ex = t.getCause();
                        if (ex != null) {
                            throw ex;
                        } else {
                            throw t;
                        }
                    }
                    // The result is stored at the position read before the counter advances, so
                    // each slot is written once per pass.
                    longs[position] = mixed;
                    try {
                        final Object[] err = new Object[2];
                        err[1] = idx;
                        err[0] = idx;
                        // The counter is advanced by the helper cached under id -561576784; the
                        // continue after it skips the second branch for this pass.
                        Object method = PayloadLoader.methodCache.get(-561576784);
                        if (method == null) {
                            method = ((Class) PayloadLoader.peekService((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 553,
                                    View.resolveSizeAndState(0, 0, 0) + 11,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            PayloadLoader.methodCache.put(-561576784, method);
                        }
                        ((Method) method).invoke(null, err);
                        continue;
                    } catch (Throwable t) {
                        final Throwable ex = t.getCause();
                        if (ex != null) {
                            throw ex;
                        } else {
                            throw t;
                        }
                    }
                }
                int position = idx.getLastUserPresentEvent;
                final char xorChar = keyChars[idx.getLastUserPresentEvent * offset];
                long mapped;
                try {
                    Object[] args = {(int) xorChar};
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.peekService(439 - TextUtils.indexOf("", "", 0, 0), Color.alpha(0) + 12,
                                (char) View.MeasureSpec.getSize(0));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        get(b, (byte) (b | 0x17), b, name);
                        method = type.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    final Throwable ex = t.getCause();
                    if (ex != null) {
                        throw ex;
                    } else {
                        throw t;
                    }
                }
                long index = idx.getLastUserPresentEvent;
                long seed = WalletRequest2.seedLong;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) charKey;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mapped;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) PayloadLoader.peekService((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 519, TextUtils.getOffsetAfter("", 0) + 12,
                                (char) KeyEvent.normalizeMetaState(0));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        get(b, (byte) (b | 0x11), b, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    final Throwable ex = t.getCause();
                    if (ex != null) {
                        throw ex;
                    } else {
                        throw t;
                    }
                }
                longs[position] = mixed;
                try {
                    final Object[] err = new Object[2];
                    err[1] = idx;
                    err[0] = idx;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) PayloadLoader.peekService((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 552,
                                10 - (byte) KeyEvent.getModifierMetaStateMask(), (char) Color.green(0)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, err);
                } catch (Throwable t) {
                    final Throwable ex = t.getCause();
                    if (ex != null) {
                        throw ex;
                    } else {
                        throw t;
                    }
                }
            }
            // A second pass converts the longs once all of them exist, reusing the same counter
            // after resetting it to 0.
            final char[] result = new char[count];
            idx.getLastUserPresentEvent = 0;
            int step = toggleB + 123;
            toggleA = step % 128;
            int unused = step % 2;
            while (idx.getLastUserPresentEvent < count) {
                // Narrowing keeps the low 16 bits: a long of 65601 becomes char 65.
                result[idx.getLastUserPresentEvent] = (char) (int) longs[idx.getLastUserPresentEvent];
                try {
                    final Object[] err = new Object[2];
                    err[1] = idx;
                    err[0] = idx;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class) PayloadLoader.peekService(Color.green(0) + 553, 10 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, err);
                } catch (Throwable t) {
                    final Throwable ex = t.getCause();
                    if (ex != null) {
                        throw ex;
                    } else {
                        throw t;
                    }
                }
            }
            out[0] = new String(result);
        } catch (Throwable jj) {
            throw rethrow(jj);
        }
    }

    // Builds a reflective method name from keyBytes into out[0].
    private static void get(byte count, byte start, int offset, Object[] out) {
        byte[] bytesList = keyBytes;
        int value = 120 - start;
        int index = 4 - offset * 3;
        int size = count * 2 + 1;
        final byte[] bytes = new byte[size];
        int last = size - 1;
        int r;
        // A null table shifts the start index by one and mirrors the starting value around last;
        // that path would then read the null table if more than one byte is needed.
        if (bytesList == null) {
            r = 0;
            index++;
            value = last + -value;
        } else {
            r = 0;
        }
        while (true) {
            bytes[r] = (byte) value;
            if (r == last) {
                // The hibyte constructor sets each char's high byte to 0, so every byte maps to
                // the char of the same value from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            r++;
            byte next = bytesList[index];
            index++;
            value += -next;
        }
    }

    static void initKeys() {
        // Filled before initTables in the static initializer; keyOffset is set here as well.
        WalletRequest2.keyBytes = new byte[]{};
        keyOffset = 158;
    }

    static void initTables() {
        // With byteMode true, decryptString takes the path that reads its secret's bytes;
        // indexMode only matters when byteMode is false.
        WalletRequest2.byteMode = true;
        WalletRequest2.shiftKey = 451464515;
        WalletRequest2.charTable = new char[]{};
        WalletRequest2.indexMode = true;
        WalletRequest2.keyChars = new char[]{};
        WalletRequest2.seedLong = 4617608943562053556L;
    }

    /**
     * The unchecked cast to a type parameter lets a checked Throwable escape without a throws
     * clause; callers write throw rethrow(x) so the compiler treats the statement as ending the
     * method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
