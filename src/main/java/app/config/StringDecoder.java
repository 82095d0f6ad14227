/*
 * Reads the application id and issuer id from the Context's metadata through DeviceInfo2, using
 * metadata keys that decodeString builds at run time. Both getters call Bootstrap.initialize
 * first, then decodeString with an offset worked out from platform constants, and intern the
 * decoded key before the lookup. decodeString maps key values through a character table and
 * subtracts a mask. The table entries, the mask and the step that advances the index each come
 * from a Method that PayloadLoader loads once and caches by integer id. URL parts and endpoint are
 * null, and the static counters stateHash and stateFinal pick branches by parity.
 */
package app.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.codec2.IndexPair;
import app.log.Bootstrap;
import app.log.DeviceInfo2;
import app.reflect.PayloadLoader;
import app.uri.Endpoint;
import app.uri.UrlParts;

public final class StringDecoder implements ConfigProvider {
    /**
     * Set true by initTables. When it is true, decodeString takes the reversed byte-key branch and
     * returns before flagA is checked.
     */
    private static boolean flagB;
    /**
     * Context used for every metadata lookup; init's argument does not replace it.
     */
    private final Context context;
    // Opaque counters; the parity of their sums decides which branch is taken.
    private static int stateHash;
    private static boolean flagA;
    /**
     * Base table that decodeString copies element by element through a reflected method before
     * indexing it; when it is null that mapping step is skipped.
     */
    private static char[] charTable;
    /**
     * Seed for the mask: decodeString passes it to a reflected method and subtracts the returned
     * int from each table entry it reads.
     */
    private static int keyInt;
    /**
     * Read when decodeString starts; callIndex + 107 must be odd for decoding to run. It is
     * written back only at the end of the flagA branch.
     */
    private static int callIndex;
    private static int nextCallIndex;
    private static int stateFinal = 1;

    static {
        // Order matters: initByteTable fills byteTable and byteOffset before any decodeKey call,
        // and initTables sets the flags, mask seed and charTable that decodeString reads.
        byteOffset = 0;
        initByteTable();
        callIndex = 0;
        nextCallIndex = 1;
        stateHash = 0;
        stateFinal = 1;
        initTables();
        final int ts1 = ViewConfiguration.getLongPressTimeout();
        final int ts2 = Color.rgb(0, 0, 0);

        final long ts3 = ViewConfiguration.getGlobalActionKeyTimeout();

        // stateHash is 0 here, so stateFinal becomes 25. A first getApplicationId call then
        // computes stateHash as (25 + 47) % 128 = 72, which is even, so the looked-up id is
        // returned.
        stateFinal = (stateHash + 25) % 128;
    }

    public StringDecoder(Context context) {
        this.context = context;
    }


    /**
     * Called from the static initializer after initByteTable.
     */
    static void initTables() {
        flagB = true;
        keyInt = 451464594;
        charTable = new char[]{};
        flagA = true;
    }


    @Override
    public Long getApplicationId() {
        stateHash = (stateFinal + 99) % 128;
        Long result = null;
        Bootstrap.initialize();
        Context context = this.context;
        float maxVol = AudioTrack.getMaxVolume();
        // The offset is 128 minus the sign of the maximum volume, so 127 when that maximum is
        // positive.
        int p1 = 128 - (maxVol > 0 ? 1 : (maxVol == 0 ? 0 : -1));
        String key = "";
        Object[] holder1 = new Object[1];
        // decodeString writes its output into holder1[0]. indices and charSource are null, so the
        // byte key path supplies the data.
        decodeString(p1, null, null, key, holder1);
        // Interning makes each decoded key a single shared String instance.
        String p2 = ((String) holder1[0]).intern();

        result = DeviceInfo2.getMetaLong(context, p2);
        stateHash = (stateFinal + 47) % 128;
        if (stateHash % 2 == 0) {
            return result;

        }
        throw null;
    }


    @Override
    public String getIssuerId() {
        String result;
        stateFinal = (stateHash + 9) % 128;
        String p2, key;
        Object[] holder1;
        // The two branches differ only in the colour passed to Color.rgb, which changes the offset
        // that decodeString receives.
        if (stateFinal % 2 == 0) {
            Bootstrap.initialize();
            Context context = this.context;
            int p1 = -16777089 - Color.rgb(1, 0, 1);
            key = "";
            holder1 = new Object[1];
            decodeString(p1, null, null, key, holder1);
            p2 = ((String) holder1[0]).intern();
            result = DeviceInfo2.getMetaData(context, p2);
        } else {
            Bootstrap.initialize();
            Context context = this.context;
            // Color.rgb(0, 0, 0) is opaque black, -16777216, so this offset is -16777089 +
            // 16777216 = 127.
            int p1 = -16777089 - Color.rgb(0, 0, 0);
            key = "";
            holder1 = new Object[1];
            decodeString(p1, null, null, key, holder1);
            p2 = ((String) holder1[0]).intern();
            result = DeviceInfo2.getMetaData(context, p2);
        }
        // An empty metadata value is treated as absent, the same as null.
        if (result != null && !result.isEmpty()) {
            return result;
        }
        stateHash = (stateFinal + 99) % 128;
        if (stateHash % 2 == 0) {
            return null;
        }
        throw null;
    }

    @Override
    public UrlParts getUrlParts() {
        UrlParts result = null;
        stateFinal = (stateHash + 95) % 128;
        stateFinal = (stateHash + 85) % 128;
        return result;
    }


    @Override
    public Endpoint getEndpoint() {
        Endpoint result = null;
        stateHash = (stateFinal + 109) % 128;
        if (stateHash % 2 == 0) {
            return result;
        }
        throw null;
    }


    @Override
    public void init(Context context) {
        // Only advances the parity counter; lookups keep using the Context given to the
        // constructor.
        stateHash = (stateFinal + 83) % 128;
    }

    /**
     * Decodes into holder[0]. offset shifts each table index, indices and charSource are the other
     * possible code sources, and byteSource is turned into the byte key. Every throwable, checked
     * or not, leaves through sneakyThrow with its type unchanged.
     */
    private static void decodeString(int offset, int[] indices, String charSource, String byteSource, Object[] holder) {
        try {
            Object keySource = byteSource;
            int counter = callIndex;
            int next = counter + 107;
            nextCallIndex = next % 128;
            // With callIndex at its initial 0, the sum is 107, which is odd, so decoding proceeds.
            if (next % 2 != 0) {
                if (byteSource != null) {
                    counter += 77;
                    nextCallIndex = counter % 128;
                    keySource = byteSource.getBytes("");
                }
                byte[] key = (byte[]) keySource;
                char[] data = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
                IndexPair index = new IndexPair();
                char[] charTable_ = charTable;
                // Each table entry is replaced by the char that a reflected single-int method
                // returns for it. The results go into a fresh array, so the static charTable is
                // not modified.
                if (charTable_ != null) {
                    char[] tmpTable_ = new char[charTable_.length];

                    for (int i = 0; i < charTable_.length; ++i) {
                        char c = charTable_[i];
                        char decoded;
                        try {
                            Object[] hold1 = {(int) c};
                            // The Method is looked up once and stored in PayloadLoader.cache under
                            // a fixed id, so later calls skip loadClass and getMethod.
                            Method m1 = (Method) PayloadLoader.cache.get(-1027096614);
                            if (m1 == null) {
                                Class<?> charCls = (Class) PayloadLoader.loadClass(574 + (ViewConfiguration.getJumpTapTimeout() >> 16), (11 - Gravity.getAbsoluteGravity(0, 0)), (char) (1 + (byte) KeyEvent.getModifierMetaStateMask()));
                                m1 = charCls.getMethod("", int.class);
                                PayloadLoader.cache.put(-1027096614, m1);
                            }
                            decoded = (Character) m1.invoke(null, hold1);
                        } catch (Throwable ooops) {
                            final Throwable realCause = ooops.getCause();
                            if (realCause != null) {
                                throw realCause;
                            }
                            throw ooops;
                        }
                        tmpTable_[i] = decoded;
                    }
                    charTable_ = tmpTable_;
                }
                // mask starts as keyInt and is replaced by the reflected method's int result
                // before any char is decoded.
                int mask = keyInt;
                try {
                    Object[] arrayOfObject1 = new Object[1];
                    arrayOfObject1[0] = mask;
                    Method method = (Method) PayloadLoader.cache.get(-1706948314);
                    if (method == null) {
                        Class<?> cls = (Class) PayloadLoader.loadClass((239 + (ViewConfiguration.getScrollBarSize() >> 8)), (11 + Drawable.resolveOpacity(0, 0)), (char) (23973 + View.resolveSize(0, 0)));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] arrayOfObject = new Object[1];
                        // decodeKey produces the method name that getMethod looks up.
                        decodeKey(b, b1, (byte) (b1 + 1), arrayOfObject);
                        method = cls.getMethod((String) arrayOfObject[0], int.class);
                        PayloadLoader.cache.put(-1706948314, method);
                    }
                    mask = (Integer) method.invoke(null, arrayOfObject1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (flagB) {
                    nextCallIndex = (callIndex + 89) % 128;
                    // Output length equals the key's byte count. For a 3-byte key, position 0
                    // reads key[2], position 1 reads key[1] and position 2 reads key[0], so the
                    // key is read in reverse.
                    index.length = key.length;

                    char[] decrypted__ = new char[index.length];
                    index.position = 0;
                    // The reflected call advances index.position.
                    while (index.position < index.length) {
                        // Each output char is charTable_[keyByte + offset] - mask, cut to 16 bits
                        // by the cast. An index outside the table throws
                        // ArrayIndexOutOfBoundsException.
                        decrypted__[index.position] = (char) ((charTable_[key[index.length - 1 - index.position] + offset]) - mask);
                        try {
                            Method m2 = (Method) PayloadLoader.cache.get(-833831694);
                            if (m2 == null) {
                                Class<?> cls2 = (Class) PayloadLoader.loadClass(485 - View.getDefaultSize(0, 0), View.resolveSizeAndState(0, 0, 0) + 12, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                // The decodeKey arguments come from byteOffset: b1 keeps its low
                                // two bits, b3 is its negation and b4 is one more, so decodeKey's
                                // count is 1 - (byteOffset & 3).
                                byte b2 = (byte) StringDecoder.byteOffset;
                                byte b1 = (byte) (b2 & 3);
                                byte b3 = (byte) -b1;
                                byte b4 = (byte) (b3 + 1);
                                Object[] hashStringHolder = new Object[1];
                                decodeKey(b1, b3, b4, hashStringHolder);
                                m2 = cls2.getMethod((String) hashStringHolder[0], Object.class, Object.class);
                                PayloadLoader.cache.put(-833831694, m2);
                            }
                            // The same IndexPair is passed as both arguments, and the loop ends
                            // once position reaches length.
                            m2.invoke(null, index, index);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    holder[0] = new String(decrypted__);

                    return;
                }

                // Same reversed table lookup, but over charSource's chars and subtracting offset
                // instead of adding it; only this branch stores back into callIndex.
                if (flagA) {
                    index.length = data.length;
                    char[] _data = new char[index.length];
                    index.position = 0;
                    // The reflected call advances index.position.
                    while (index.position < index.length) {
                        _data[index.position] = (char) ((charTable_[data[index.length - 1 - index.position] - offset]) - mask);
                        try {
                            Method m3 = (Method) PayloadLoader.cache.get(-833831694);
                            if (m3 == null) {
                                int classId = Color.alpha(0) + 485;
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float minVolume = AudioTrack.getMinVolume();
                                Class<?> cls3 = (Class) PayloadLoader.loadClass(classId, 13 - (actionTimeout < 0L ? -1 : (actionTimeout == 0L ? 0 : 1)), (char) (minVolume > 0 ? 1 : (minVolume == 0 ? 0 : -1)));
                                byte b5 = (byte) StringDecoder.byteOffset;
                                byte b6 = (byte) (b5 & 3);
                                byte b7 = (byte) -b6;
                                byte b8 = (byte) (b7 + 1);
                                Object[] hashStringHolder2 = new Object[1];
                                decodeKey(b6, b7, b8, hashStringHolder2);
                                m3 = cls3.getMethod((String) hashStringHolder2[0], Object.class, Object.class);
                                PayloadLoader.cache.put(-833831694, m3);
                            }
                            m3.invoke(null, index, index);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    String ___result = new String(_data);
                    callIndex = (nextCallIndex + 107) % 128;
                    holder[0] = ___result;
                    return;
                }
                index.length = indices.length;
                char[] result = new char[index.length];
                index.position = 0;
                // Here index.position is advanced by the loop itself, not by a reflected call.
                while (index.position < index.length) {
                    int step = callIndex + 57;
                    nextCallIndex = step % 128;
                    int size;
                    if (step % 2 == 0) {
                        result[index.position] = (char) (charTable_[indices[(index.length >> 0) / index.position] << offset] >>> mask);
                        size = index.position % 1;
                    } else {
                        result[index.position] = (char) ((charTable_[indices[index.length - 1 - index.position] - offset]) - mask);
                        size = index.position + 1;
                    }
                    index.position = size;
                }

                holder[0] = new String(result);
                return;
            }
            throw null;
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw only gives the compiler a terminating
            // statement.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds count * 3 + 1 bytes as a running sum. The first byte is 120 - base, and each later
     * byte adds byteTable at successive indexes starting at start + 5. For count 2 that makes 7
     * bytes. If byteTable is null, the first value becomes index + last instead.
     */
    private static void decodeKey(byte base, int start, int count, Object[] holder) {
        int index = start + 4;
        byte[] key = byteTable;
        int value = 120 - base;
        int length = count * 3 + 1;
        byte[] newKey = new byte[length];
        int position = -1;
        int last = length - 1;
        if (key == null) {
            value = index + last;
            position = -1;
        }
        while (true) {
            position++;
            newKey[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte b into
                // the char (b & 0xff).
                holder[0] = new String(newKey, 0);
                return;
            }
            index++;
            value = key[index] + value;
        }
    }

    /**
     * Must run before decodeKey, which reads byteTable, and before decodeString, which derives
     * decodeKey arguments from byteOffset.
     */
    public static void initByteTable() {
        byteTable = new byte[]{};
        byteOffset = 85;
    }
    public static int byteOffset;
    public static byte[] byteTable;

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
