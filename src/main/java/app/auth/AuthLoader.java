/*
 * AuthLoader is a TaskPresenter that starts a TokenTask once setKind has stored a Kind. The task's
 * loadData queries EventStore for that kind's tokens, turns each token's long value into bytes,
 * and sends a JSON body holding the kind's name and the Base64 of those bytes. onSessionData reads
 * an array from the reply, sorts its entries by a timestamp field, and passes each entry to
 * JobDispatcher. onResult and onFailure report to the presenter's Callback2, and onAttached writes
 * the queried tokens back and dispatches the batch. The JSON keys and the flow's key string come
 * from decoding routines whose helper methods are found by reflection through PayloadLoader and
 * cached in its methodCache.
 */
package app.auth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.codec2.CharState;
import app.codec2.IntBox;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.dispatch.AuthToken;
import app.dispatch.EventStore;
import app.dispatch.JobDispatcher;
import app.dispatch.Kind;
import app.log.AppUtils;
import app.log.Charsets2;
import app.log.Logger2;
import app.emv.format.WalletManager2;
import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.reflect.PayloadLoader;
import app.storage2.AccessState;
import app.storage2.Response2;
import app.uri.ViewException;
import app.crypto.strings.PasscodeCheckFlow;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec10.JsonArray;

/**
 * Presenter for one kind of auth-token request. It holds the selected Kind for its TokenTask,
 * which reads it through kindOf because the field is private to this outer class.
 */
public final class AuthLoader extends TaskPresenter<AuthLoader.Callback2> {
    /**
     * Static counters that most methods step with (x + k) % 128. In setKind and createTask, the
     * branch taken depends on the parity of the stepped value.
     */
    private static int phaseA = 1;
    /**
     * Assigned only by resetKeySeed, which the static initializer calls before anything else runs.
     */
    private static long keySeed;
    private static int phaseB = 0;
    /**
     * The Kind whose tokens TokenTask queries and whose name() goes into the request body. It
     * stays null until setKind is called.
     */
    private Kind kind;

    /**
     * Puts keySeed back to its fixed starting constant. The static initializer calls it first, so
     * the seed is set before any other static code reads the class.
     */
    static void resetKeySeed() {
        keySeed = -2065758707253867721L;
    }

    static {
        resetKeySeed();
        ViewConfiguration.getScrollFriction();
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0');
        int i = (phaseA + 89) % 128;
        phaseB = i;
        int i2 = i % 2;
    }

    /**
     * Static accessor that lets the nested TokenTask read the presenter's private kind. It returns
     * the field unchanged, so it gives null if setKind has not run yet. It dereferences loader, so
     * the argument must not be null.
     */
    static Kind kindOf(AuthLoader loader) {
        int i = (phaseA + 83) % 128;
        phaseB = i;
        int i2 = i % 2;
        Kind kind = loader.kind;
        int i3 = (i + 17) % 128;
        phaseA = i3;
        int i4 = i3 % 2;
        return kind;
    }

    /**
     * Forwards the context, callback and wallet manager to TaskPresenter, with
     * AccessState.hashCode as the fourth argument. The callback passed here is the one TokenTask
     * later reaches through getPresenter().getCallback().
     */
    public AuthLoader(Context context, Callback2 cb, WalletManager2 wm) {
        super(context, cb, wm, AccessState.hashCode);
    }

    @Override
    public final AsyncValueTask<?> createTask() {
        TokenTask task = new TokenTask(this);
        int i = (phaseB + 95) % 128;
        phaseA = i;
        if (!(i % 2 == 0)) {
            return task;
        }
        int i2 = 0 / 0;
        return task;
    }

    /**
     * Stores the kind and then calls start(). The assignment comes before start(), so anything
     * start() sets off that reads kindOf sees the new kind and not the previous one.
     */
    public final void setKind(Kind k) {
        int i = (phaseA + 9) % 128;
        phaseB = i;
        if (!(i % 2 != 0)) {
            Logger2.peekService();
            this.kind = k;
            start();
            int i2 = (phaseA + 115) % 128;
            phaseB = i2;
            if (i2 % 2 == 0) {
                return;
            }
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        Logger2.peekService();
        this.kind = k;
        start();
        throw null;
    }


    /**
     * Result sink for TokenTask. onReceive is called from onResult with no arguments, and valueOf
     * receives the Response2 given to onFailure.
     */
    public interface Callback2 {
        void onReceive();

        void valueOf(Response2 response2);
    }

    /**
     * Request flow run by AuthLoader: it loads the kind's tokens into a request body, handles the
     * returned array, and reports the outcome to the presenter's callback. Its statics feed the
     * string-decoding routines reflectLookup, resolveName and decodeBytes.
     */
    public static final class TokenTask extends PasscodeFlow<AuthLoader> {
        /**
         * Table of shorts that reflectLookup reads from when dataBytes is null. Each entry is
         * XOR-ed with the same long constant before use.
         */
        private static short[] shortTable;
        /**
         * seedA and seedB are fixed values from the static initializer. reflectLookup passes them
         * to the reflected index helper and also XORs them with a long constant to offset table
         * positions.
         */
        private static int seedA;
        private static int seedB;
        /**
         * Byte table that reflectLookup prefers over shortTable when it is non-null. It is set to
         * an empty array in the static initializer.
         */
        private static byte[] dataBytes;
        /**
         * Passed unchanged as the third argument to the four-argument helper in reflectLookup.
         */
        private static int mask;
        /**
         * Round keys for resolveName: charC and charD feed the first half-step of each round, and
         * charA and charB feed the second.
         */
        private static char charA;
        private static char charB;
        private static char charC;
        private static char charD;
        /**
         * Counters that the decoding routines step with (x + k) % 128 as they run. In resolveName,
         * the parity of the stepped value picks a branch.
         */
        private static int readIndex;
        private static int writeIndex;
        /**
         * Tokens read by the latest loadData call. onAttached stores them back only when the field
         * is non-null, which means loadData has run on this task.
         */
        private Set<AuthToken> tokens = null;

        public TokenTask(AuthLoader authLoader2) {
            super(authLoader2, false);
        }

        @Override
        public final String currentKey() {
            int i = (stepA + 109) % 128;
            stepB = i;
            int i1 = i % 2;
            // Each argument is a constant plus a platform call with a fixed result; the ternaries
            // reduce a long to its sign, -1, 0 or 1. For example, getTrimmedLength("") is 0, so
            // keyLen is -54.
            int keyLen = TextUtils.getTrimmedLength("") - 54;
            byte k1 = (byte) KeyEvent.normalizeMetaState(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int packed1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1988379467;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            short dataLen = (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
            int packed2 = -1988002021 + TextUtils.lastIndexOf("", '0', 0);
            Object[] objArr = new Object[1];
            reflectLookup(keyLen, k1, packed1, dataLen, packed2, objArr);
            String result = ((String) objArr[0]).intern();
            int i2 = (stepA + 75) % 128;
            stepB = i2;
            int i3 = i2 % 2;
            return result;
        }

        @Override
        public final HeaderEncoder createEncoder() {
            int i = (stepA + 97) % 128;
            stepB = i;
            int i2 = i % 2;
            int i3 = (i + 27) % 128;
            stepA = i3;
            int i4 = i3 % 2;
            return null;
        }

        @Override
        public final AbstractHttpTask createTask(Context ctx) throws ViewException {
            int i = (stepB + 23) % 128;
            stepA = i;
            int i1 = i % 2;
            PasscodeCheckFlow flow = buildCheckFlow(ctx);
            int i2 = (stepA + 27) % 128;
            stepB = i2;
            int i3 = i2 % 2;
            return flow;
        }

        @Override
        public final byte[][] getKeyChunks() {
            int base = stepB;
            int i = (base + 13) % 128;
            stepA = i;
            if (i % 2 != 0) {
                int i1 = 74 / 0;
            }
            base += 61;
            stepA = base % 128;
            int i2 = base % 2;
            return null;
        }

        @Override
        public final JSONObject loadData() throws DataException {
            // The refresh runs before the query so that the query reads the store in its current
            // state. The query result replaces this.tokens, which onAttached later writes back.
            EventStore.refresh(getContext());
            this.tokens = EventStore.query(getContext(), AuthLoader.kindOf((AuthLoader) getPresenter()));
            // The stream gathers the bytes of each token's value in the set's iteration order. An
            // empty set gives an empty array, which then encodes to an empty Base64 string.
            ByteArrayOutputStream ms = new ByteArrayOutputStream();
            Iterator<AuthToken> iterator = this.tokens.iterator();
            while (iterator.hasNext()) {
                int i = (stepA + 81) % 128;
                stepB = i;
                try {
                    // If writing one token's bytes throws IOException, the catch only calls
                    // peekService and continues. That token is left out of the payload and the
                    // loop goes on with the rest.
                    ms.write(AppUtils.longToBytes(iterator.next().valueOf()));
                } catch (IOException e) {
                    Logger2.peekService();
                    continue;
                }
                if (i % 2 == 0) {
                    int i1 = 81 / 0;
                }
            }
            byte[] packedBytes = ms.toByteArray();
            JSONObject tokenJson = new JSONObject();
            Object[] objArr = new Object[1];
            // The JSON key is decoded by resolveName, with the output length derived from a
            // platform value shifted right by 16 plus 6.
            resolveName("", (ViewConfiguration.getEdgeSlop() >> 16) + 6, objArr);
            // The kind's name() is the value, so setKind must have stored a non-null kind before
            // this task loads data.
            tokenJson.put(((String) objArr[0]).intern(), AuthLoader.kindOf((AuthLoader) getPresenter()).name());
            Object[] objArr2 = new Object[1];
            resolveName("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11, objArr2);
            // The Base64 flag value 10 is NO_WRAP (2) combined with URL_SAFE (8). The output
            // therefore has no line breaks and uses '-' and '_' instead of '+' and '/'.
            tokenJson.put(((String) objArr2[0]).intern(), new String(Base64.encode(packedBytes, 10), Charsets2.values()));
            int i = (stepA + 91) % 128;
            stepB = i;
            if ((i % 2 != 0)) {
                return tokenJson;
            }
            throw null;
        }

        @Override
        public final void onSessionData(JSONObject body) throws DataException {
            Drawable.resolveOpacity(0, 0);
            JsonArray responses;
            try {
                // The array key comes from reflectLookup, using the same argument pattern as
                // currentKey but with different constants.
                int keyLen = -58 - TextUtils.getTrimmedLength("");
                byte k1 = (byte) (ExpandableListView.getPackedPositionChild(0L) + 1);
                int packed1 = TextUtils.indexOf("", "", 0) + 1988379502;
                short dataLen = (short) (KeyEvent.getMaxKeyCode() >> 16);
                int packed2 = (ViewConfiguration.getEdgeSlop() >> 16) - 1988002024;
                Object[] objArr = new Object[1];
                reflectLookup(keyLen, k1, packed1, dataLen, packed2, objArr);
                // If the key is missing or the value is not an array, the exception is caught and
                // the method returns quietly, before anything is dispatched.
                responses = body.getJsonArray(((String) objArr[0]).intern());
            } catch (Exception e) {
                Logger2.peekService();
                return;
            }
            int i = (stepB + 71) % 128;
            stepA = i;
            int i1 = i % 2;
            try {
                Logger2.peekService();
                // The entries are copied into an ArrayList sized to the array, because
                // Collections.sort needs a mutable List.
                List items = new ArrayList<>(responses.size());
                for (int i2 = 0; i2 < responses.size(); i2++) {
                    int i3 = (stepB + 89) % 128;
                    stepA = i3;
                    int i4 = i3 % 2;
                    items.add(responses.itemAt(i2));
                }
                Logger2.peekService();
                // Collections.sort is stable, so entries whose timestamps compare equal keep the
                // order the reply gave them. This includes entries with no timestamp and pairs
                // whose read failed.
                Collections.sort(items, new Comparator() {
                    // Static data for this comparator's own decoders. nameBytes and keyBase are
                    // set by initBytes; charA to charD are set by initChars.
                    public static byte[] nameBytes = null;
                    public static int keyBase = 0;
                    private static char charA;
                    private static char charB;
                    private static char charC;
                    private static char charD;
                    private static int readIndex;
                    private static int writeIndex;
                    // Counters that compare and compareTokens step with (x + k) % 128.
                    private static int flagA;
                    private static int flagB;

                    @Override
                    public final int compare(Object arg1, Object arg2) {
                        int i = (flagA + 47) % 128;
                        flagB = i;
                        int i1 = i % 2;
                        int result = compareTokens((JSONObject) arg1, (JSONObject) arg2);
                        int i2 = (flagB + 99) % 128;
                        flagA = i2;
                        int i3 = i2 % 2;
                        return result;
                    }

                    // Orders two entries by a long timestamp field whose key is decoded by
                    // decodeString. An entry without the field counts as 0, and a DataException
                    // while reading either entry makes the pair compare equal.
                    private static int compareTokens(JSONObject json1, JSONObject json2) {
                        int i = (flagB + 51) % 128;
                        flagA = i;
                        int i1 = i % 2;
                        long ts1;
                        long ts2;
                        boolean hasSecond;
                        try {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ts2 = 0L;
                            Object[] objArr = new Object[1];
                            decodeString("", 9 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), objArr);
                            // Presence is checked with AppUtils.checkEntry before getLongValue, so
                            // a missing field gives 0 rather than an exception.
                            if (AppUtils.checkEntry(json1, ((String) objArr[0]).intern())) {
                                Object[] objArr1 = new Object[1];
                                decodeString("", 10 - ExpandableListView.getPackedPositionType(0L), objArr1);
                                ts1 = json1.getLongValue(((String) objArr1[0]).intern()).longValue();
                            } else {
                                ts1 = 0L;
                            }
                            Object[] objArr2 = new Object[1];
                            decodeString("", 10 - TextUtils.indexOf("", "", 0), objArr2);
                            hasSecond = AppUtils.checkEntry(json2, ((String) objArr2[0]).intern());
                        } catch (DataException e) {
                            // Returning 0 on a DataException makes the two entries compare as
                            // equal. The stable sort then keeps them in their original relative
                            // order.
                            return 0;
                        }
                        // The second timestamp is read only when checkEntry found the field;
                        // otherwise ts2 keeps the 0 it was given before the first try block.
                        if (hasSecond) {
                            int i2 = (flagA + 37) % 128;
                            flagB = i2;
                            int i3 = i2 % 2;
                            try {
                                Object[] objArr3 = new Object[1];
                                decodeString("", 10 - Drawable.resolveOpacity(0, 0), objArr3);
                                ts2 = json2.getLongValue(((String) objArr3[0]).intern()).longValue();
                            } catch (DataException e) {
                                return 0;
                            }
                            int i4 = (flagA + 109) % 128;
                            flagB = i4;
                            int i5 = i4 % 2;
                        }
                        // Long.compare sorts ascending without the overflow risk of subtracting
                        // the timestamps. For example, ts1 = 5 with json2 lacking the field gives
                        // compare(5, 0) = 1, so json2 sorts first.
                        return Long.compare(ts1, ts2);
                    }

                    // Decodes an encoded string in two-char blocks through reflectively loaded helpers.
                    private static void decodeString(String s, int i, Object[] objArr) {
                        // The input is processed two chars at a time, so its length must be even.
                        // The last parameter, i, sets how many decoded chars are kept.
                        try {
                            Object chars;
                            if (s != null) {
                                chars = s.toCharArray();
                                int i1 = (writeIndex + 115) % 128;
                                readIndex = i1;
                                int i2 = i1 % 2;
                            } else {
                                chars = s;
                            }
                            char[] source = (char[]) chars;
                            // intBox holds the index of the current pair. This method never
                            // increments it; the cached two-argument helper called after each pair
                            // receives intBox and must advance it, or the loop does not end.
                            IntBox intBox = new IntBox();
                            char[] result = new char[source.length];
                            intBox.getLastUserPresentEvent = 0;
                            char[] buffer = new char[2];
                            while (intBox.getLastUserPresentEvent < source.length) {
                                int i2 = (readIndex + 87) % 128;
                                writeIndex = i2;
                                // delta restarts at 58224 for every pair and drops by 40503 after
                                // each of the 16 rounds, with int wraparound. After one round it
                                // is 17721, after two it is -22782.
                                int delta = 58224;
                                int decodeRound;
                                // The parity of the stepped writeIndex picks how the pair is
                                // loaded into the buffer, and whether the rounds start at round 0
                                // or round 1.
                                if (i2 % 2 != 0) {
                                    buffer[0] = source[intBox.getLastUserPresentEvent];
                                    buffer[1] = source[intBox.getLastUserPresentEvent + 1];
                                    decodeRound = 0;
                                } else {
                                    buffer[1] = source[intBox.getLastUserPresentEvent];
                                    buffer[0] = source[intBox.getLastUserPresentEvent >> 0];
                                    decodeRound = 1;
                                }
                                for (; decodeRound < 16; decodeRound++) {
                                    char next = buffer[1];
                                    char next2 = buffer[0];
                                    // Each round has two half-steps. The right half is replaced by
                                    // the helper's result, computed from the right half, a mix of
                                    // the left half with delta and a round key, the left half
                                    // shifted right by 5, and a second key. The left half is then
                                    // updated the same way from the new right half.
                                    int mixed = next2 + delta ^ (next2 << 4) + (char) (int) (charB ^ 0x3dcbcf1fb125be59L);
                                    int shifted = next2 >>> 5;
                                    char key = charD;
                                    char decoded;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) key;
                                        args[2] = shifted;
                                        args[1] = mixed;
                                        args[0] = (int) next;
                                        // The helper is cached in PayloadLoader.methodCache under
                                        // a fixed int key. Only the first miss resolves the class
                                        // and builds the method name, and both half-steps share
                                        // the key, so later calls reuse the cached Method.
                                        Object method = PayloadLoader.methodCache.get(-1795362261);
                                        if (method == null) {
                                            Class cls = (Class) PayloadLoader.lookupClass(207
                                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 10,
                                                    (char) KeyEvent.normalizeMetaState(0));
                                            byte b = (byte) -1;
                                            byte b1 = (byte) (b + 1);
                                            Object[] nameOut = new Object[1];
                                            decodeBytes(b, b1, (byte) b1, nameOut);
                                            method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class,
                                                    int.class);
                                            PayloadLoader.methodCache.put(-1795362261, method);
                                        }
                                        // invoke is called with a null receiver, so the resolved
                                        // helper must be static. It returns a boxed Character,
                                        // which is unboxed into the new half.
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    buffer[1] = decoded;
                                    char left = buffer[0];
                                    int mixed2 = decoded + delta ^ (decoded << 4)
                                            + (char) (int) (charA ^ 0x3dcbcf1fb125be59L);
                                    int shifted2 = decoded >>> 5;
                                    char key2 = charC;
                                    char decoded2;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) key2;
                                        args[2] = shifted2;
                                        args[1] = mixed2;
                                        args[0] = (int) left;
                                        Object method = PayloadLoader.methodCache.get(-1795362261);
                                        if (method == null) {
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            Class cls = (Class) PayloadLoader.lookupClass(207 - (convertQuartSecToDecDegrees
                                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                    Color.rgb(0, 0, 0) + 16777226,
                                                    (char) (ViewConfiguration.getScrollBarSize() >> 8));
                                            byte b = (byte) -1;
                                            byte b1 = (byte) (b + 1);
                                            Object[] nameOut = new Object[1];
                                            decodeBytes(b, b1, (byte) b1, nameOut);
                                            method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class,
                                                    int.class);
                                            PayloadLoader.methodCache.put(-1795362261, method);
                                        }
                                        decoded2 = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    buffer[0] = decoded2;
                                    delta -= 40503;
                                }
                                // The decoded pair is written back at the same index, so result
                                // has the same length as the input before it is cut to i chars.
                                result[intBox.getLastUserPresentEvent] = buffer[0];
                                result[intBox.getLastUserPresentEvent + 1] = buffer[1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = intBox;
                                    args[0] = intBox;
                                    Object method = PayloadLoader.methodCache.get(-1826043161);
                                    if (method == null) {
                                        Class cls = (Class) PayloadLoader.lookupClass(362
                                                - TextUtils.lastIndexOf("", '0', 0, 0),
                                                11 - TextUtils.getOffsetBefore("", 0),
                                                (char) (KeyEvent.normalizeMetaState(0) + 36295));
                                        byte b = (byte) -1;
                                        byte b1 = (byte) -b;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(b, b1, (byte) (b1 - 1), nameOut);
                                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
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
                                int i6 = (writeIndex + 109) % 128;
                                readIndex = i6;
                                int i7 = i6 % 2;
                            }
                            // Keeps only the first i decoded chars, so i must not exceed the input
                            // length.
                            String str = new String(result, 0, i);
                            int i7 = (writeIndex + 13) % 128;
                            readIndex = i7;
                            int i8 = i7 % 2;
                            objArr[0] = str;
                        } catch (Throwable undeclared) {
                            // Any Throwable, checked ones included, is rethrown unchanged through
                            // rethrow, because the method declares no exceptions.
                            throw rethrow(undeclared);
                        }
                    }

                    static {
                        // The nameBytes table is set before the counters and round keys, so
                        // decodeBytes has its source array before any comparison runs.
                        initBytes();
                        readIndex = 0;
                        writeIndex = 1;
                        flagA = 0;
                        flagB = 1;
                        initChars();
                        TypedValue.complexToFloat(0);
                        int i = (flagA + 1) % 128;
                        flagB = i;
                        if (i % 2 == 0) {
                            int i1 = 14 / 0;
                        }
                    }

                    // Builds a string of 1 - dataLen*3 bytes, so dataLen must be zero or negative;
                    // for example, dataLen -2 gives 7 bytes. The first byte is count*4 + 107, and
                    // each later byte is the running key minus the next nameBytes entry, starting
                    // at index keyLen + 5.
                    private static void decodeBytes(short keyLen, short count, byte dataLen, Object[] objArr) {
                        int key = count * 4 + 107;
                        byte[] source = nameBytes;
                        int size = 1 - dataLen * 3;
                        int e = keyLen + 4;
                        byte[] decoded = new byte[size];
                        int i3 = -1;
                        int max = size - 1;
                        // When nameBytes is null, the key is first reduced by the starting offset
                        // e.
                        if (source == null) {
                            i3 = -1;
                            key = -e + key;
                        }
                        while (true) {
                            i3++;
                            e++;
                            decoded[i3] = (byte) key;
                            if (i3 == max) {
                                // The String(byte[], int hibyte) constructor makes each char from
                                // the byte's low eight bits with a zero high byte.
                                objArr[0] = new String(decoded, 0);
                                return;
                            }
                            key = -source[e] + key;
                        }
                    }

                    // Sets the source table decodeBytes reads and the keyBase value.
                    static void initBytes() {
                        nameBytes = new byte[]{};
                        keyBase = 221;
                    }

                    // Sets the four round keys decodeString mixes into its two half-steps.
                    static void initChars() {
                        charA = '\ud037';
                        charC = '\u9bd5';
                        charB = '\u3691';
                        charD = '\u6dcb';
                    }
                });
                // Entries are dispatched in sorted order. An exception from any dispatch is caught
                // by the outer catch, so the entries after it are not dispatched.
                Logger2.peekService();
                for (Object item : items) {
                    int i4 = (stepB + 97) % 128;
                    stepA = i4;
                    int i5 = i4 % 2;
                    JobDispatcher.onReceive(getContext(), (JSONObject) item);
                }
            } catch (Exception e3) {
                Logger2.peekService();
            }
        }

        @Override
        public final void onAttached() {
            int i = (stepB + 73) % 128;
            stepA = i;
            int i1 = i % 2;
            if ((this.tokens != null)) {
                EventStore.store(getContext(), this.tokens);
                int i2 = (stepA + 41) % 128;
                stepB = i2;
                int i3 = i2 % 2;
            }
            getBatch().dispatch(getContext());
            int i3 = (stepA + 87) % 128;
            stepB = i3;
            int i4 = i3 % 2;
        }

        @Override
        public final void onDetached() {
            int i = (stepA + 27) % 128;
            stepB = i;
            int i1 = i % 2;
            getBatch().dispatch(getContext());
            int i2 = (stepB + 113) % 128;
            stepA = i2;
            int i3 = i2 % 2;
        }

        @Override
        public final boolean isSyncEnabled() {
            int base = stepA;
            int i = (base + 71) % 128;
            stepB = i;
            int i1 = i % 2;
            int i2 = (base + 17) % 128;
            stepB = i2;
            int i3 = i2 % 2;
            return false;
        }

        @Override
        public final void onResult(Response2 response) {
            int i = (stepB + 73) % 128;
            stepA = i;
            if (!(i % 2 != 0)) {
                ((AuthLoader) getPresenter()).getCallback().onReceive();
            } else {
                ((AuthLoader) getPresenter()).getCallback().onReceive();
                int unused = 9 / 0;
            }
            int i2 = (stepB + 63) % 128;
            stepA = i2;
            if (i2 % 2 == 0) {
                return;
            }
            throw null;
        }

        @Override
        public final void onFailure(Response2 response) {
            int i = (stepA + 75) % 128;
            stepB = i;
            int i1 = i % 2;
            ((AuthLoader) getPresenter()).getCallback().valueOf(response);
            int i2 = (stepB + 27) % 128;
            stepA = i2;
            int i3 = i2 % 2;
        }

        /**
         * Creates a PasscodeCheckFlow for ctx with the value 25 and an interned key string from
         * reflectLookup. The reflectLookup arguments are built the same way as in currentKey, with
         * their own constants.
         */
        private static PasscodeCheckFlow buildCheckFlow(Context ctx) throws ViewException {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int keyLen = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 53;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            byte k1 = (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int packed1 = 1988379484 + (ViewConfiguration.getJumpTapTimeout() >> 16);
            short dataLen = (short) KeyEvent.getDeadChar(0, 0);
            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
            int packed2 = -1988002081 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
            Object[] objArr = new Object[1];
            reflectLookup(keyLen, k1, packed1, dataLen, packed2, objArr);
            PasscodeCheckFlow passcodeCheckFlow = new PasscodeCheckFlow(ctx, 25, ((String) objArr[0]).intern());
            int i = (stepB + 35) % 128;
            stepA = i;
            if (!(i % 2 != 0)) {
                return passcodeCheckFlow;
            }
            int unused = 66 / 0;
            return passcodeCheckFlow;
        }

        /**
         * keyBytes is the source array for this class's decodeBytes. The decoders read keyBytes[2]
         * when a helper is not cached yet, so the array then needs at least three entries.
         */
        public static byte[] keyBytes;
        public static int keyVersion;
        /**
         * Counters that TokenTask's instance methods step with (x + k) % 128. buildCheckFlow,
         * getKeyChunks and onResult branch on the parity of the result.
         */
        private static int stepA;
        private static int stepB;

        // Decodes an encoded string in two-char blocks through reflectively loaded helpers.
        private static void resolveName(String s, int i, Object[] objArr) {
            try {
                // Runs the same pair-wise, 16-round scheme as the comparator's decodeString. It
                // takes its round keys in the order charC/charD, then charA/charB, and builds
                // helper names from keyBytes rather than nameBytes.
                int i1 = (readIndex + 93) % 128;
                writeIndex = i1;
                int i3 = i1 % 2;
                Object chars;
                if (s != null) {
                    int i2 = i1 + 93;
                    readIndex = i2 % 128;
                    // The parity of the stepped counter decides how the input is turned into a
                    // char array.
                    if (i2 % 2 != 0) {
                        s.toCharArray();
                        throw null;
                    }
                    chars = s.toCharArray();
                } else {
                    chars = s;
                }
                char[] source = (char[]) chars;
                IntBox intBox = new IntBox();
                char[] result = new char[source.length];
                intBox.getLastUserPresentEvent = 0;
                char[] buffer = new char[2];
                // As in decodeString, the loop depends on the cached two-argument helper to
                // advance intBox after each pair.
                while (intBox.getLastUserPresentEvent < source.length) {
                    buffer[0] = source[intBox.getLastUserPresentEvent];
                    buffer[1] = source[intBox.getLastUserPresentEvent + 1];
                    int delta = 58224;
                    for (int decodeRound = 0; decodeRound < 16; decodeRound++) {
                        int i7 = (readIndex + 65) % 128;
                        writeIndex = i7;
                        int i8 = i7 % 2;
                        char next = buffer[1];
                        char next2 = buffer[0];
                        int mixed = next2 + delta ^ (next2 << 4) + (char) (int) (charC ^ 0x3dcbcf1fb125be59L);
                        int shifted = next2 >>> 5;
                        char key = charD;
                        char decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) next;
                            Object method = PayloadLoader.methodCache.get(-1795362261);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) PayloadLoader.lookupClass(207
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        10 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) View.resolveSize(0, 0));
                                // On a cache miss, the helper's name comes from decodeBytes with
                                // arguments derived from keyBytes[2]. The Method is then stored
                                // under the same key that decodeString uses.
                                byte b = keyBytes[2];
                                byte b1 = (byte) (b + 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(b1, (byte) (b1 | 0x2a), (byte) (b + 1), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                PayloadLoader.methodCache.put(-1795362261, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        buffer[1] = decoded;
                        char left = buffer[0];
                        int mixed2 = decoded + delta ^ (decoded << 4) + (char) (int) (charA ^ 0x3dcbcf1fb125be59L);
                        int shifted2 = decoded >>> 5;
                        char key2 = charB;
                        char decoded2;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key2;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) left;
                            Object method = PayloadLoader.methodCache.get(-1795362261);
                            if (method == null) {
                                int i13 = 206 - TextUtils.lastIndexOf("", '0', 0);
                                int i14 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10;
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) PayloadLoader.lookupClass(i13, i14,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte b = keyBytes[2];
                                byte b1 = (byte) (b + 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(b1, (byte) (b1 | 0x2a), (byte) (b + 1), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                PayloadLoader.methodCache.put(-1795362261, method);
                            }
                            decoded2 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        buffer[0] = decoded2;
                        delta -= 40503;
                    }
                    // The decoded pair is stored at its source position before intBox is advanced.
                    result[intBox.getLastUserPresentEvent] = buffer[0];
                    result[intBox.getLastUserPresentEvent + 1] = buffer[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = intBox;
                        args[0] = intBox;
                        Object method = PayloadLoader.methodCache.get(-1826043161);
                        if (method == null) {
                            int i7 = KeyEvent.keyCodeFromString("") + 363;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cls = (Class) PayloadLoader.lookupClass(i7,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 11, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 36295));
                            byte b = keyBytes[2];
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(b1, (byte) (b1 | 0x2e), (byte) (b + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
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
                // Keeps only the first i decoded chars, so i must not exceed the input length.
                objArr[0] = new String(result, 0, i);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Builds a string from the encoded byte or short table, using reflectively loaded helpers.
        private static void reflectLookup(int keyLen, byte k1, int packed1, short dataLen, int packed2, Object[] objArr) {
            try {
                // st carries the decoding state between steps: the table position (values), the
                // current char (onReceive), the previous char (valueOf) and the loop index
                // (getLastUserPresentEvent).
                CharState st = new CharState();
                StringBuilder sb = new StringBuilder();
                int seed = seedA;
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = keyLen;
                    Object method = PayloadLoader.methodCache.get(-279486775);
                    if (method == null) {
                        Class cls = (Class) PayloadLoader.lookupClass((ViewConfiguration.getTouchSlop() >> 8) + 451,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11,
                                (char) (Color.blue(0) + 33976));
                        byte b1 = keyBytes[2];
                        byte b2 = (byte) -b1;
                        Object[] nameOut = new Object[1];
                        decodeBytes((byte) (b1 + 1), b2, (byte) (b2 - 1), nameOut);
                        method = cls.getMethod((String) nameOut[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-279486775, method);
                    }
                    // A cached two-int helper maps keyLen and seedA to a char count. The value -1
                    // means the count must be read from a table instead.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int fromTable;
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int i4 = (writeIndex + 87) % 128;
                    readIndex = i4;
                    int i5 = i4 % 2;
                    // When dataBytes is non-null, each byte is first passed through a cached
                    // one-int helper and copied into a new array. The original table is left
                    // unchanged.
                    byte[] bytes = dataBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decArr = new byte[length];
                        for (int i6 = 0; i6 < length; i6++) {
                            byte b1 = bytes[i6];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b1};
                                Object method = PayloadLoader.methodCache.get(-557063686);
                                if (method == null) {
                                    Class cls = (Class) PayloadLoader.lookupClass(280 - TextUtils.indexOf("", "", 0, 0),
                                            11 - TextUtils.indexOf("", "", 0, 0),
                                            (char) (33453 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                                    byte b2 = (byte) (keyBytes[2] + 1);
                                    byte b3 = (byte) b2;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(b2, b3, (byte) b3, nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class);
                                    PayloadLoader.methodCache.put(-557063686, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decArr[i6] = byteValue;
                        }
                        bytes = decArr;
                    }
                    if (bytes != null) {
                        int i6 = (readIndex + 113) % 128;
                        writeIndex = i6;
                        int i7 = i6 % 2;
                        byte[] table = dataBytes;
                        int seed2 = seedB;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seed2;
                            args[0] = packed1;
                            Object method = PayloadLoader.methodCache.get(-279486775);
                            if (method == null) {
                                int i8 = 451 - (android.os.Process.myPid() >> 22);
                                int i9 = 11 - Drawable.resolveOpacity(0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class cls = (Class) PayloadLoader.lookupClass(i8, i9,
                                        (char) (33976
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)));
                                byte b1 = keyBytes[2];
                                byte b2 = (byte) -b1;
                                Object[] nameOut = new Object[1];
                                decodeBytes((byte) (b1 + 1), b2, (byte) (b2 - 1), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                PayloadLoader.methodCache.put(-279486775, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The count comes from the table at the index a helper derives from
                        // packed1 and seedB, XOR-ed with the constant and offset by seedA. The
                        // byte cast limits it to -128 to 127.
                        count = (byte) ((byte) (int) (table[index] ^ 0xa2424b30f89e83f5L)
                                + (int) (seedA ^ 0xa2424b30f89e83f5L));
                    } else {
                        // Without a byte table, the count comes from shortTable at packed1 plus
                        // the unmasked seedB, adjusted the same way within short range.
                        count = (short) ((short) (int) (shortTable[packed1 + (int) (seedB ^ 0xa2424b30f89e83f5L)]
                                ^ 0xa2424b30f89e83f5L) + (int) (seedA ^ 0xa2424b30f89e83f5L));
                    }
                }
                // A count of zero or less skips decoding, so the result is an empty string.
                if (count > 0) {
                    int i4 = (readIndex + 81) % 128;
                    writeIndex = i4;
                    int start;
                    int extra;
                    // The parity of the stepped counter chooses the formula for the starting table
                    // position. The extra offset of 0 or 1 is applied only when the count came
                    // from a table.
                    if (i4 % 2 != 0) {
                        start = packed1 + count - 2 + (int) (seedB ^ 0xa2424b30f89e83f5L);
                    } else {
                        start = packed1 / count + 4 + (int) (seedB % -6754753817400671243L);
                    }
                    if (fromTable == 0) {
                        extra = 0;
                    } else {
                        int i5 = writeIndex + 11;
                        readIndex = i5 % 128;
                        if (i5 % 2 != 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    st.values = start + extra;
                    int maskValue = mask;
                    Object appended;
                    try {
                        // The four-argument helper gets the state, packed2, mask and the builder.
                        // It must set st.onReceive to the first char and return a StringBuilder,
                        // which then receives that char.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = maskValue;
                        args[1] = packed2;
                        args[0] = st;
                        Object method = PayloadLoader.methodCache.get(-385017202);
                        if (method == null) {
                            int i8 = -16776674 - Color.rgb(0, 0, 0);
                            int i9 = 10 - TextUtils.lastIndexOf("", '0', 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) PayloadLoader.lookupClass(i8, i9,
                                    (char) (34935 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            PayloadLoader.methodCache.put(-385017202, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) appended).append(st.onReceive);
                    st.valueOf = st.onReceive;
                    byte[] bytes = dataBytes;
                    if (bytes != null) {
                        int i8 = (writeIndex + 43) % 128;
                        readIndex = i8;
                        int i9 = i8 % 2;
                        int length = bytes.length;
                        byte[] decArr = new byte[length];
                        for (int i10 = 0; i10 < length; i10++) {
                            decArr[i10] = (byte) (int) (bytes[i10] ^ 0xa2424b30f89e83f5L);
                        }
                        bytes = decArr;
                    }
                    int useBytes;
                    if (bytes == null) {
                        useBytes = 0;
                    } else {
                        int i9 = (readIndex + 119) % 128;
                        writeIndex = i9;
                        int i10 = i9 % 2;
                        useBytes = 1;
                    }
                    // The loop runs from 1 to count - 1 and adds one char per step, so the output
                    // has count chars in all.
                    st.getLastUserPresentEvent = 1;
                    while (st.getLastUserPresentEvent < count) {
                        if (useBytes != 0) {
                            int i9 = (readIndex + 57) % 128;
                            writeIndex = i9;
                            int i10 = i9 % 2;
                            // Positions are read backward through st.values--. Each char is the
                            // previous char plus ((entry + dataLen) ^ k1), cut to 16 bits. For
                            // example, a previous char of 100 with entry + dataLen = 3 and k1 = 0
                            // gives 103.
                            byte b1 = (byte) (int) (dataBytes[st.values--] ^ 0xa2424b30f89e83f5L);
                            st.onReceive = (char) (st.valueOf + ((byte) (b1 + dataLen) ^ k1));
                        } else {
                            short s1 = (short) (int) (shortTable[st.values--] ^ 0xa2424b30f89e83f5L);
                            st.onReceive = (char) (st.valueOf + ((short) (s1 + dataLen) ^ k1));
                        }
                        sb.append(st.onReceive);
                        st.valueOf = st.onReceive;
                        st.getLastUserPresentEvent++;
                    }
                }
                // The finished string goes into objArr[0], the only way the result leaves this
                // method.
                objArr[0] = sb.toString();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Builds a string of 1 - k2*3 bytes starting from key k1 + 65. Each later byte subtracts
         * the next keyBytes entry from the running key, starting at index 4 - keyLen*3. For
         * example, k2 = -1 and keyLen = 0 give 4 bytes taken from keyBytes[4] to keyBytes[6].
         */
        private static void decodeBytes(short keyLen, int k1, int k2, Object[] objArr) {
            byte[] source = keyBytes;
            int key = k1 + 65;
            int size = 1 - k2 * 3;
            int e = 4 - keyLen * 3;
            byte[] decodedData = new byte[size];
            int pos;
            // When keyBytes is null, the key is reset from the starting offset and the size, and
            // the offset moves up by one.
            if (source == null) {
                int previous = e;
                e++;
                key = previous + -size;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                decodedData[pos] = (byte) key;
                if (++pos == size) {
                    // The String(byte[], int hibyte) constructor makes each char from the byte's
                    // low eight bits with a zero high byte, so negative bytes become chars 0x80 to
                    // 0xFF.
                    objArr[0] = new String(decodedData, 0);
                    return;
                }
                byte b = source[e];
                e++;
                key += -b;
            }
        }

        /**
         * Sets keyBytes and keyVersion; the static initializer calls it before the other statics
         * are assigned.
         */
        static void initBytes() {
            keyBytes = new byte[]{};
            keyVersion = 7;
        }

        static {
            // The statics are set in this order so that the seeds, tables, mask and round keys are
            // in place before any instance method decodes a string.
            initBytes();
            readIndex = 0;
            writeIndex = 1;
            stepA = 0;
            stepB = 1;
            seedA = -123829326;
            seedB = 1910849345;
            dataBytes = new byte[]{};
            mask = -1897921885;
            charA = '\u2319';
            charB = '\u763e';
            charC = '\ufd1b';
            charD = '\ua4a5';
        }

        /**
         * Throws any Throwable unchanged. The cast to T is unchecked and erased, so no cast
         * happens at run time. The RuntimeException return type lets callers write "throw
         * rethrow(x)" without declaring checked exceptions.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
