/*
 * Holds an ordered list of items of type T plus a long timestamp, and converts both to and from a
 * JSON object whose two key names are computed at run time rather than written as literals.
 * Subclasses supply only the per-item conversion through encodeItem and decodeItem. writeTo
 * (despite its name) fills this object from JSON, and toJson builds a fresh JSON object from the
 * current list and timestamp. Key names come from decryptString, which runs a block cipher over
 * packed ints using helper methods looked up by reflection, cached in PayloadLoader.methodCache,
 * and named through decodeMethodName. The static counters stateA and stateB are shared by every
 * instance and are advanced on most calls.
 */
package app.wallet4;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import fr.welvivik.sdk.WelvivikError;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.codec10.DataException;
import app.codec10.JsonArray;
import app.codec10.JSONObject;
import app.codec2.IntOps;
import app.reflect.PayloadLoader;

/**
 * Generic base: the list and timestamp are owned here, and a subclass only has to map one T to and
 * from one JSONObject.
 */
abstract class BundleListMapper<T> {
    /**
     * Source bytes for decodeMethodName, which reads them from index 1 onward when building a name
     * longer than one byte; assigned in the static initializer before any name is built.
     */
    public static byte[] decodeBytes = null;
    public static int bufferLimit = 0;
    /**
     * Key material for decryptString; the rounds index entries 0 through 17, so the transformed
     * key must hold at least 18 ints.
     */
    private static int[] cipherKey;
    private static int cipherStateA;
    private static int cipherStateB;
    /**
     * Shared counters kept in 0..127: each method adds a constant to one and stores the remainder
     * mod 128 in the other, and the parity of the sum picks the branch in writeTo; for example
     * stateA = 0 in writeTo gives 23, which is odd, so the else branch runs.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Final and never replaced: clear, setContents and writeTo empty and refill this same list, so
     * a reference taken from getItems sees later changes.
     */
    private final List<T> items;
    /**
     * Zero marks an unset timestamp, as set by the constructor and by clear.
     */
    private long timestamp;

    static {
        // initDecodeBytes runs before initKey and before any key name is decoded, so
        // decodeMethodName always finds its table assigned.
        initDecodeBytes();
        cipherStateA = 0;
        cipherStateB = 1;
        stateA = 0;
        stateB = 1;
        initKey();
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.getGidForName("");
        int i = stateA + 49;
        stateB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Private so the only public way in is the no-argument constructor, which gives each instance
     * its own new ArrayList.
     */
    private BundleListMapper(List<T> list) {
        this.items = list;
        this.timestamp = 0L;
    }

    public BundleListMapper() {
        this(new ArrayList<>());
    }

    /**
     * Copies the given elements into the owned list rather than keeping the caller's list; the
     * argument should not be this mapper's own list, because clear() empties it before addAll
     * reads it.
     */
    protected final void setContents(List<T> list, long j) {
        int i = stateB + 21;
        stateA = i % 128;
        int i1 = i % 2;
        this.items.clear();
        this.items.addAll(list);
        this.timestamp = j;
        int i2 = stateB + 105;
        stateA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Reads the timestamp and item array out of json into this object, replacing the current
     * items, with subclasses decoding each element through decodeItem.
     */
    void writeTo(JSONObject json) throws DataException {
        int i = stateA + 23;
        stateB = i % 128;
        readTimestamp: {
            // Both branches decode the timestamp key name; they differ only in the length argument
            // passed to decryptString and in which stored value counts as unset.
            if (i % 2 == 0) {
                int[] is = {};
                int i1 = 108 >>> AndroidCharacter.getMirror('a');
                Object[] os = new Object[1];
                decryptString(is, i1, os);
                // optLong returns the default 0 when the key is absent; in this branch only a
                // stored value of 1 falls through to the current-time fallback, while in the else
                // branch a stored or defaulted 0 does.
                if ((timestamp = json.optLong(((String) os[0]).intern(), Long.valueOf(0L)).longValue()) != 1L) {
                    break readTimestamp;
                }
            } else {
                int[] is = {};
                int i1 = AndroidCharacter.getMirror('0') - 36;
                Object[] os = new Object[1];
                decryptString(is, i1, os);
                if ((timestamp = json.optLong(((String) os[0]).intern(), Long.valueOf(0L)).longValue()) != 0L) {
                    break readTimestamp;
                }
            }
            // No stored timestamp: fall back to the current time
            timestamp = new Date().getTime();
        }
        // Cleared only after the timestamp step and before the array is read, so the list ends up
        // holding nothing but elements decoded from this json.
        this.items.clear();
        int[] is = {-1590909164, -1276567548};
        float maxVolume = AudioTrack.getMaxVolume();
        // Length argument is 5 minus the sign of the maximum volume; with a positive maximum
        // volume this is 5 - 1 = 4.
        int i1 = 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decryptString(is, i1, os);
        // The same packed ints are used by toJson for the array key, so the two methods agree on
        // the array name when the decoded lengths agree.
        JsonArray array = json.getJsonArray(((String) os[0]).intern());
        int i2 = 0;
        // The 3/61 test is just i2 < array.size(); each pass decodes the element at i2 through
        // decodeItem and appends it, so items keep array order.
        while ((i2 < array.size() ? 3 : 61) == 3) {
            int i3 = stateA + 93;
            stateB = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                JSONObject item = array.getJsonObject(i2);
                this.items.add(decodeItem(item));
                i2++;
            } else {
                JSONObject item = array.getJsonObject(i2);
                this.items.add(decodeItem(item));
                i2 += 72;
            }
            int i4 = stateA + 59;
            stateB = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    /**
     * Builds a new JSONObject each call: the items are encoded in list order into a JsonArray,
     * then the timestamp and the array are stored under keys decoded at run time.
     */
    JSONObject toJson() throws DataException {
        JSONObject json = new JSONObject();
        JsonArray jsonArray = new JsonArray();
        Iterator<T> it = this.items.iterator();
        int i = stateA + 35;
        stateB = i % 128;
        int i1 = i % 2;
        // The 99/72 test is just it.hasNext(); encodeItem is called once per item in iteration
        // order.
        while ((it.hasNext() ? 99 : 72) != 72) {
            int i2 = stateB + 37;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            jsonArray.add(encodeItem(it.next()));
        }
        int[] is = {};
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so the length is -1 +
        // 13 = 12.
        int i2 = TextUtils.indexOf("", '0', 0, 0) + 13;
        Object[] os = new Object[1];
        decryptString(is, i2, os);
        json.put(((String) os[0]).intern(), timestamp);
        int[] is1 = {-1590909164, -1276567548};
        int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 5;
        Object[] os1 = new Object[1];
        decryptString(is1, i3, os1);
        // The array key is put last, after the timestamp key, both into the same fresh object.
        json.put(((String) os1[0]).intern(), jsonArray);
        return json;
    }

    /**
     * Returns this mapper to its constructed state: no items and a timestamp of 0.
     */
    public void clear() {
        int i = stateA + 21;
        stateB = i % 128;
        if (i % 2 == 0) {}
        this.items.clear();
        this.timestamp = 0L;
        int i1 = stateA + 67;
        stateB = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Returns the live owned list, not a copy, so changes made through it alter what toJson
     * writes.
     */
    public List<T> getItems() {
        int i = stateB + 53;
        int i1 = i % 128;
        stateA = i1;
        List<T> list;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            list = this.items;
        } else {
            list = this.items;
            try {
                int i2 = 68 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        i1 += 3;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        return list;
    }

    /**
     * Returns the stored timestamp in milliseconds as set by writeTo or setContents, or 0 after
     * clear.
     */
    public long getTimestamp() {
        int i = stateB + 5;
        int i1 = i % 128;
        stateA = i1;
        if ((i % 2 != 0 ? 56 : 87) == 87) {
            long j = this.timestamp;
            i1 += 43;
            stateB = i1 % 128;
            int i2 = i1 % 2;
            return j;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Decodes an obfuscated string from packed ints with a 16-round Feistel cipher and stores it in objArr[0].
     */
    private static void decryptString(int[] iArr, int i, Object[] objArr) {
        // Each pair of ints in iArr forms one 64-bit block that yields four chars, so iArr needs
        // an even length and the final length i may not exceed twice its length.
        try {
            IntOps state = new IntOps();
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length * 2];
            // When a key is set, each entry is first passed through a reflected int-to-int method;
            // the lookup is cached in methodCache under a fixed id, so the class load and name
            // decoding happen only on the first call.
            int[] key = cipherKey;
            if ((key != null ? 1 : 0) == 1) {
                int i1 = cipherStateB + 93;
                cipherStateA = i1 % 128;
                int i2 = i1 % 2;
                int length = key.length;
                int[] iArr2 = new int[length];
                for (int i3 = 0; (i3 < length ? 75 : 34) != 34; i3++) {
                    int i4 = key[i3];
                    int intValue;
                    try {
                        Object[] objArr1 = {i4};
                        Object obj = PayloadLoader.methodCache.get(1316691876);
                        if (obj == null) {
                            Class cls = (Class) PayloadLoader.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 269,
                                    11 - (android.os.Process.myPid() >> 22), (char) TextUtils.getCapsMode("", 0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] objArr2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 + 1), objArr2);
                            obj = cls.getMethod((String) objArr2[0], int.class);
                            PayloadLoader.methodCache.put(1316691876, obj);
                        }
                        intValue = (Integer) ((Method) obj).invoke(null, objArr1);
                    } catch (Throwable th) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown when present to surface the original error.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    iArr2[i3] = intValue;
                }
                key = iArr2;
            }
            // roundKeys is sized from the transformed key, then filled from a second
            // transformation of cipherKey by the same cached method.
            int length = key.length;
            int[] roundKeys = new int[length];
            int[] keyCopy = cipherKey;
            if (keyCopy != null) {
                int length1 = keyCopy.length;
                int[] iArr3 = new int[length1];
                for (int i1 = 0; i1 < length1; i1++) {
                    int i2 = keyCopy[i1];
                    int intValue;
                    try {
                        Object[] objArr1 = {i2};
                        Object obj = PayloadLoader.methodCache.get(1316691876);
                        if (obj == null) {
                            Class cls = (Class) PayloadLoader.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                    + 269, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11, (char) Color.red(0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] objArr2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 + 1), objArr2);
                            obj = cls.getMethod((String) objArr2[0], int.class);
                            PayloadLoader.methodCache.put(1316691876, obj);
                        }
                        intValue = (Integer) ((Method) obj).invoke(null, objArr1);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    iArr3[i1] = intValue;
                }
                keyCopy = iArr3;
            }
            System.arraycopy(keyCopy, 0, roundKeys, 0, length);
            state.index = 0;
            while (state.index < iArr.length) {
                // Each int is split into its high and low 16-bit halves as chars, and the pairs
                // are recombined into the 32-bit left and right halves.
                cArr[0] = (char) (iArr[state.index] >> 16);
                cArr[1] = (char) iArr[state.index];
                cArr[2] = (char) (iArr[state.index + 1] >> 16);
                cArr[3] = (char) iArr[state.index + 1];
                state.left = (cArr[0] << 16) + cArr[1];
                state.right = (cArr[2] << 16) + cArr[3];
                // The round keys are reversed before each block and reversed back after it, so
                // every block starts from the same key order.
                IntOps.reverse(roundKeys);
                int i1 = cipherStateA + 81;
                cipherStateB = i1 % 128;
                int i2 = i1 % 2;
                for (int i3 = 0; i3 < 16; i3++) {
                    // Each round XORs the left half with a round key, substitutes it, and passes
                    // the result with the state to a reflected method whose int return becomes the
                    // new right half while the old right half moves left.
                    state.left ^= roundKeys[i3];
                    int roundValue = IntOps.substitute(state.left);
                    int intValue;
                    try {
                        Object[] objArr1 = new Object[4];
                        objArr1[3] = state;
                        objArr1[2] = state;
                        objArr1[1] = roundValue;
                        objArr1[0] = state;
                        Object obj = PayloadLoader.methodCache.get(1195283109);
                        if (obj == null) {
                            Class cls = (Class) PayloadLoader.loadClass(332 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    10 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] objArr2 = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, objArr2);
                            obj = cls.getMethod((String) objArr2[0], Object.class, int.class, Object.class, Object.class);
                            PayloadLoader.methodCache.put(1195283109, obj);
                        }
                        intValue = (Integer) ((Method) obj).invoke(null, objArr1);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    state.left = state.right;
                    state.right = intValue;
                }
                // Undoes the swap from the last round, then mixes in round keys 16 and 17 before
                // the halves are split back into chars.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int leftOut = state.left;
                int rightOut = state.right;
                cArr[0] = (char) (state.left >>> 16);
                cArr[1] = (char) state.left;
                cArr[2] = (char) (state.right >>> 16);
                cArr[3] = (char) state.right;
                IntOps.reverse(roundKeys);
                // The four output chars go to positions index*2 through index*2+3 of the result
                // buffer.
                cArr2[state.index * 2] = cArr[0];
                cArr2[state.index * 2 + 1] = cArr[1];
                cArr2[state.index * 2 + 2] = cArr[2];
                cArr2[state.index * 2 + 3] = cArr[3];
                try {
                    // The loop relies on this reflected call to advance state.index, since nothing
                    // else in the loop changes it.
                    Object[] objArr1 = new Object[2];
                    objArr1[1] = state;
                    objArr1[0] = state;
                    Object obj = PayloadLoader.methodCache.get(629693925);
                    if (obj == null) {
                        int i3 = 311 - Color.alpha(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) PayloadLoader.loadClass(i3,
                                11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (17934 - View.resolveSizeAndState(0, 0, 0)));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] objArr2 = new Object[1];
                        decodeMethodName(b, b1, (byte) (b1 | 0x33), objArr2);
                        obj = cls.getMethod((String) objArr2[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(629693925, obj);
                    }
                    ((Method) obj).invoke(null, objArr1);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Keeps only the first i decoded chars, so trailing chars of the last block are
            // dropped.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th) {
            // Rethrows any failure, checked or not, without wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * Builds a reflected method name from {@link #decodeBytes} and stores it in objArr[0].
     */
    private static void decodeMethodName(short s, short s1, byte b, Object[] objArr) {
        // Builds a name of s1*2+1 bytes: the first byte is 118 - b and each later byte subtracts
        // the next decodeBytes entry, starting after index 3 - 3*s; with s1 = 0, as in the first
        // two lookups, only one byte is made and the table is never read.
        byte[] bArr = decodeBytes;
        int i = 3 - s * 3;
        int i1 = s1 * 2 + 1;
        int i2 = 118 - b;
        byte[] bArr1 = new byte[i1];
        int i3 = i1 - 1;
        int i4;
        // With no table, the start value is lowered by the last index before the loop begins.
        if (bArr == null) {
            i4 = 0;
            i2 = -i3 + i2;
        } else {
            i4 = 0;
        }
        while (true) {
            bArr1[i4] = (byte) i2;
            if (i4 == i3) {
                // This String constructor takes a high byte of 0, so each char equals its byte
                // value in the range 0 to 255.
                objArr[0] = new String(bArr1, 0);
                return;
            }
            i++;
            i4++;
            i2 = -bArr[i] + i2;
        }
    }

    /**
     * Assigns the array that decryptString reads as its key; it must run before any string is
     * decoded.
     */
    static void initKey() {
        cipherKey = new int[]{};
    }

    /**
     * Sets the byte table for decodeMethodName and sets bufferLimit to 100.
     */
    static void initDecodeBytes() {
        decodeBytes = new byte[]{};
        bufferLimit = 100;
    }

    /**
     * Called by toJson once per item in list order; a thrown DataException stops toJson before any
     * key is written.
     */
    protected abstract JSONObject encodeItem(T t) throws DataException;

    /**
     * Called by writeTo for each element of the decoded array; the returned value is appended to
     * the item list as is.
     */
    protected abstract T decodeItem(JSONObject jsonObject) throws DataException;

    // Throws any Throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Pairs a success result carrying a list of items with an error result carrying an error
     * object, keyed to the same item type as the mapper.
     */
    public interface ResultCallback<T> {

        /**
         * Invoked when the result is available
         */
        void onSuccess(List<T> items);

        /**
         * Invoked when an error occurs
         */
        void onError(WelvivikError error);
    }
}
