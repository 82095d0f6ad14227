/*
 * Parses an activation token and turns it into an ActivationDetails. The token is split on a
 * separator, its second part is Base64-decoded into UTF-8 JSON, and a nested details object, an
 * array of auth method types and several optional string and long fields are read from it. The
 * separator, every JSON key and the error message are produced at runtime by decodeString or
 * decryptPairs, each of which writes its String into slot 0 of a one-element array. Both decoders
 * hand per-character work to methods found by reflection through PayloadLoader and cached in
 * PayloadLoader.methodCache under fixed integer keys, so each lookup happens only once. The
 * decoders read keyMask, the mix characters and keyBytes, so the static initializer has to set
 * those before any decoding.
 */
package app.auth.flow;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.codec2.BitPermuter;
import app.codec2.IntBox;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec10.JsonArray;
import app.reflect.PayloadLoader;
import app.session9.AuthMethodType;

/**
 * Has only static members and is final; the shared counters and key fields below are process-wide
 * and are not synchronized.
 */
public final class StringDecoder {
    /**
     * The byte table that buildMethodName adds to its running value once a name is longer than one
     * byte; initKeys assigns it an empty array.
     */
    public static byte[] keyBytes = null;
    public static int blockSize = 0;
    /**
     * decodeString XORs it with a 64-bit constant to form the permutation key, and also passes it
     * unchanged as the third argument of its per-character method.
     */
    private static long keyMask;
    /**
     * Every update adds a constant to one counter and stores the sum modulo 128 in another, so
     * these counters stay within 0 to 127.
     */
    private static int readState = 0;
    private static int writeState = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    /**
     * mixB and mixC are XORed with a 64-bit constant and cut to a char to form the round additions
     * in decryptPairs; mixD and mixA are passed as the fourth argument of that method's round
     * call.
     */
    private static char mixA;
    private static char mixB;
    private static char mixC;
    private static char mixD;

    static {
        // Must run before initConstants is needed and before any decode, because both decoders
        // read the fields these two methods assign.
        initKeys();
        initConstants();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getMinimumFlingVelocity();
        View.getDefaultSize(0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getLongPressTimeout();
        int counter = flagB + 123;
        flagA = counter % 128;
        if ((counter % 2 != 0 ? 20 : 6) == 20) {
            try {
                int trap = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Throws IllegalArgumentException with a decoded message when the split gives fewer than two
     * parts; JSON errors from the JSONObject and JsonArray constructors or getString surface as
     * DataException. Only the details and methods keys are required, and every other field is read
     * with optString or optLong.
     */
    public static ActivationDetails parseActivationDetails(String token) throws DataException, IllegalArgumentException {
        int counter = flagB + 67;
        flagA = counter % 128;
        // The labelled block lets either short-split check jump straight to the error path after
        // the block, skipping all of the parsing.
        parse: {
            String[] parts;
            if ((counter % 2 != 0 ? 1 : 79) != 1) {
                // For a process id below 2^22 the shift is 0, so the separator length comes out as
                // 1; the other branch performs the same split.
                int separatorLength = 1 - (android.os.Process.myPid() >> 22);
                Object[] separator = new Object[1];
                decodeString("", separatorLength, separator);
                parts = token.split(((String) separator[0]).intern());
                if (parts.length < 2) {
                    break parse;
                }
            } else {
                int separatorLength = 1 % (android.os.Process.myPid() << 61);
                Object[] separator = new Object[1];
                decodeString("", separatorLength, separator);
                parts = token.split(((String) separator[0]).intern());
                if (parts.length < 2) {
                    break parse;
                }
            }
            Object jsonKeyTable = JSONObject.decodeTable;
            // Only the second part of the token is used; the first part and any later parts are
            // ignored.
            byte[] payload = Base64.decode(parts[1], 0);
            Charset charset = StandardCharsets.UTF_8;
            String json = new String(payload, charset);
            JSONObject root = new JSONObject(json);
            // getOffsetBefore("", 0) returns 0, so the key length is 1.
            int detailsKeyLength = TextUtils.getOffsetBefore("", 0) + 1;
            Object[] detailsKey = new Object[1];
            decodeString("", detailsKeyLength, detailsKey);
            String detailsJson = root.getString(((String) detailsKey[0]).intern());
            JSONObject details = new JSONObject(detailsJson);
            // Key lengths given to decryptPairs set how many decrypted characters are kept: here
            // 21 minus the fling velocity shifted right by 16 bits.
            int methodsKeyLength = 21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] methodsKey = new Object[1];
            decryptPairs("",
                    methodsKeyLength, methodsKey);
            String methodsJson = details.getString(((String) methodsKey[0]).intern());
            JsonArray methods = new JsonArray(methodsJson);
            List<AuthMethodType> authMethods = new ArrayList<>();
            // Copies each array element through AuthMethodType.fromJson, keeping the order of the
            // JSON array.
            for (int index = 0; (index < methods.size() ? 47 : 44) != 44; index++) {
                int loopCounter = flagB + 77;
                flagA = loopCounter % 128;
                int loopParity = loopCounter % 2;
                authMethods.add(AuthMethodType.fromJson(methods.itemAt(index)));
            }
            int detailsValueKeyLength = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] detailsValueKey = new Object[1];
            decodeString("",
                    detailsValueKeyLength, detailsValueKey);
            String detailsValue = details.optString(((String) detailsValueKey[0]).intern());
            int rootValueKeyLength = Color.red(0) + 1;
            Object[] rootValueKey = new Object[1];
            decodeString("", rootValueKeyLength, rootValueKey);
            String rootValue = root.optString(((String) rootValueKey[0]).intern());
            // getOffsetBefore gives 0, so decryptPairs keeps 3 characters.
            int rootCodeKeyLength = 3 - TextUtils.getOffsetBefore("", 0);
            Object[] rootCodeKey = new Object[1];
            decryptPairs("", rootCodeKeyLength, rootCodeKey);
            String rootCode = root.optString(((String) rootCodeKey[0]).intern());
            int detailsExtraKeyLength = 1 - TextUtils.indexOf("", "", 0, 0);
            Object[] detailsExtraKey = new Object[1];
            decodeString("", detailsExtraKeyLength, detailsExtraKey);
            String detailsExtra = details.optString(((String) detailsExtraKey[0]).intern());
            int rootExtraKeyLength = View.MeasureSpec.getSize(0) + 1;
            Object[] rootExtraKey = new Object[1];
            decodeString("", rootExtraKeyLength, rootExtraKey);
            String rootExtra = root.optString(((String) rootExtraKey[0]).intern());
            // Color.argb(0, 0, 0, 0) is 0, so 12 characters are kept.
            int rootKindKeyLength = Color.argb(0, 0, 0, 0) + 12;
            Object[] rootKindKey = new Object[1];
            decryptPairs("", rootKindKeyLength, rootKindKey);
            String rootKind = root.optString(((String) rootKindKey[0]).intern());
            // indexOf finds no '0' in an empty string and returns -1, so 6 - (-1) = 7 characters
            // are kept.
            int firstLongKeyLength = 6 - TextUtils.indexOf("", '0', 0);
            Object[] firstLongKey = new Object[1];
            decryptPairs("", firstLongKeyLength, firstLongKey);
            // optLong returns a primitive that is boxed here, so firstLong and secondLong are
            // never null; an absent key yields the optLong default.
            Long firstLong = root.optLong(((String) firstLongKey[0]).intern());
            int secondLongKeyLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
            Object[] secondLongKey = new Object[1];
            decodeString("", secondLongKeyLength, secondLongKey);
            Long secondLong = root.optLong(((String) secondLongKey[0]).intern());
            return new ActivationDetails(detailsValue, authMethods, rootValue, rootCode, detailsExtra, rootExtra, rootKind, firstLong, secondLong);
        }
        // indexOf returns -1 again, so the error message keeps 32 + 1 = 33 characters.
        int messageLength = 32 - TextUtils.indexOf("", '0');
        Object[] message = new Object[1];
        decryptPairs("",
                messageLength, message);
        String errorMessage = ((String) message[0]).intern();
        throw new IllegalArgumentException(errorMessage);
    }

    /**
     * Runs the input through BitPermuter, then rewrites each character from index 4 onward through
     * a reflected method, and returns everything except the first four characters. For example, 10
     * permuted characters give a 6-character result built from positions 4 to 9.
     */
    private static void decodeString(String encoded, int length, Object[] result) {
        try {
            int counter = readState + 97;
            int state = counter % 128;
            writeState = state;
            int parity = counter % 2;
            Object source;
            // A non-null input is turned into a char array; a null input is passed on as null.
            if ((encoded != null ? 40 : 99) != 99) {
                state += 65;
                readState = state % 128;
                if (state % 2 != 0) {
                    source = encoded.toCharArray();
                    try {
                        int trap = 91 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            BitPermuter permuter = new BitPermuter();
            // The permutation key is keyMask XORed with a fixed constant, so initConstants has to
            // have set keyMask first.
            char[] decoded = BitPermuter.permute(StringDecoder.keyMask ^ 0xa1aefd821f6b49e3L, chars, length);
            // The first four decoded characters act as a header: each later character is XORed
            // with header[position % 4] before it is transformed.
            permuter.position = 4;
            int stepCounter = writeState + 19;
            readState = stepCounter % 128;
            int stepParity = stepCounter % 2;
            // position is never incremented in this loop; it relies on the reflected call on the
            // permuter to move it forward.
            while ((permuter.position < decoded.length ? 71 : 29) != 29) {
                permuter.offset = permuter.position - 4;
                // Saves position before the reflected call so the result is stored at the index
                // that was read.
                int position = permuter.position;
                long mixed = decoded[permuter.position] ^ decoded[permuter.position % 4];
                long offset = permuter.offset;
                long mask = StringDecoder.keyMask;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = mask;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = PayloadLoader.methodCache.get(-2076653421);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(TextUtils.getTrimmedLength("") + 8,
                                TextUtils.getTrimmedLength("") + 11, (char) Color.blue(0)))
                                .getMethod("", long.class, long.class, long.class);
                        PayloadLoader.methodCache.put(-2076653421, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked method; rethrowing the cause
                    // lets the original exception reach the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes back in place, so later positions XOR against the untouched header and
                // not against earlier results.
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = permuter;
                    args[0] = permuter;
                    Object method = PayloadLoader.methodCache.get(536655305);
                    if (method == null) {
                        int classId = View.combineMeasuredStates(0, 0) + 52;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class loaded = (Class) PayloadLoader.loadClass(classId,
                                12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                        byte seed = (byte) -1;
                        byte step = (byte) (seed + 1);
                        Object[] name = new Object[1];
                        buildMethodName(seed, step, (byte) step, name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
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
            }
            // Drops the four header characters; with fewer than four characters the String
            // constructor throws.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decrypts the input two characters at a time with sixteen Feistel-style rounds on 16-bit
     * values, then keeps only the first length characters. The input length must be even, because
     * each step reads index and index + 1, and length must not exceed that input length.
     */
    private static void decryptPairs(String text, int length, Object[] result) {
        try {
            int counter = writeState + 1;
            readState = counter % 128;
            int parity = counter % 2;
            char[] chars = (char[]) ((text != null ? 1 : 0) != 0 ? text.toCharArray() : text);
            IntBox intBox = new IntBox();
            char[] cb = new char[chars.length];
            intBox.index = 0;
            char[] k = new char[2];
            while ((intBox.index < chars.length ? 1 : 0) != 0) {
                k[0] = chars[intBox.index];
                k[1] = chars[intBox.index + 1];
                // The running sum starts at 16 times the step modulo 65536 (648048 mod 65536 =
                // 58224) and drops by 40503 each round, so after 16 rounds it is 0 modulo 65536.
                int sum = 58224;
                for (int t = 0; t < 16; t++) {
                    int roundCounter = readState + 77;
                    writeState = roundCounter % 128;
                    int roundParity = roundCounter % 2;
                    char right = k[1];
                    char left = k[0];
                    // Java precedence evaluates this as (left + sum) ^ ((left << 4) + key), the
                    // key being mixB XORed with the constant and truncated to a char.
                    int leftMix = left + sum ^ (left << 4) + (char) (int) (mixB ^ 0x3dcbcf1fb125be59L);
                    int leftShift = left >>> 5;
                    char rightKey = StringDecoder.mixD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = leftShift;
                        args[1] = leftMix;
                        args[0] = (int) right;
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.loadClass(-16777009 - Color.rgb(0, 0, 0),
                                    10 - TextUtils.getCapsMode("", 0, 0),
                                    (char) ExpandableListView.getPackedPositionGroup(0L));
                            byte seed = (byte) -1;
                            byte step = (byte) (seed & 5);
                            Object[] name = new Object[1];
                            buildMethodName(seed, step, (byte) (step - 5), name);
                            method = loaded.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.methodCache.put(-1795362261, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced first, and the new value feeds the left half's
                    // mix in the same round.
                    k[1] = charValue;
                    char c = k[0];
                    // Same form as the left mix, built from the new right half and the
                    // mixC-derived key.
                    int rightMix = charValue + sum ^ (charValue << 4) + (char) (int) (mixC ^ 0x3dcbcf1fb125be59L);
                    int rightShift = charValue >>> 5;
                    char leftKey = StringDecoder.mixA;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = rightShift;
                        args[1] = rightMix;
                        args[0] = (int) c;
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            // This lookup shares cache key -1795362261 with the first round call,
                            // so it only runs if that entry is still missing.
                            Class loaded = (Class) PayloadLoader.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 207,
                                    TextUtils.indexOf("", "", 0, 0) + 10, (char) Color.red(0));
                            byte seed = (byte) -1;
                            byte step = (byte) (seed & 5);
                            Object[] name = new Object[1];
                            buildMethodName(seed, step, (byte) (step - 5), name);
                            method = loaded.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.methodCache.put(-1795362261, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    k[0] = charValue1;
                    sum -= 40503;
                }
                // Stores the decrypted pair at the same indices it was read from.
                cb[intBox.index] = k[0];
                cb[intBox.index + 1] = k[1];
                // The loop never advances intBox.index itself; the reflected call, given the box
                // as both arguments, has to move it past the pair.
                try {
                    Object[] args = new Object[2];
                    args[1] = intBox;
                    args[0] = intBox;
                    Object method = PayloadLoader.methodCache.get(-1826043161);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(362 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (ViewConfiguration.getTapTimeout() >> 16) + 11, (char) (Color.blue(0) + 36295));
                        byte seed = (byte) -1;
                        byte step = (byte) -seed;
                        Object[] name = new Object[1];
                        buildMethodName(seed, step, (byte) (step - 1), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-1826043161, method);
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
            // length sets how much of the decrypted buffer is returned; anything after it is
            // discarded.
            result[0] = new String(cb, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the key byte table.
    private static void buildMethodName(byte start, byte base, byte count, Object[] result) {
        // Builds a String from a running byte value: the first byte is 112 - base, and each later
        // byte adds the next keyBytes entry, starting at index start + 5.
        int index = start + 4;
        byte[] table = StringDecoder.keyBytes;
        int value = 112 - base;
        // Every call shown passes count 0, so size is 1 and the name is a single byte.
        int size = 1 - count * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // A null table adds start + 4 to the first byte value; every table access happens after
        // that first byte.
        if (table == null) {
            value = index + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            // With size 1, last is 0, so the method returns after the first byte and never indexes
            // the table.
            if (position == last) {
                // The String(byte[], int) constructor uses high byte 0, so each character is the
                // byte's unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[index];
        }
    }

    static void initConstants() {
        // Assigns the key mask and the four mix characters that both decoders read, and must run
        // before either decoder is called.
        keyMask = 7167657905083486418L;
        mixC = '\u0822';
        mixA = '\u701b';
        mixB = '\u2be8';
        mixD = '\ub7fd';
    }

    static void initKeys() {
        // Assigns keyBytes and blockSize their starting values; keyBytes gets an empty array.
        StringDecoder.keyBytes = new byte[0];
        StringDecoder.blockSize = 16;
    }

    /**
     * The generic cast is unchecked and erased, so any Throwable, checked ones included,
     * propagates without being declared; the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
