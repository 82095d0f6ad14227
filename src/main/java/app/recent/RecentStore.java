/*
 * Keeps a newest-first list of string keys, each with a use count, in one static list that a
 * single lock guards, and persists it in SharedPreferences as JSON text passed through ScmCipher.
 * The constructor fills the list once; after that, forget, clear, add, first and touch change it
 * in memory and, when they change it, rewrite the whole list through saveEntries. first hands out
 * the newest key whose count is still below 5 and drops the exhausted entries it walks past, while
 * touch raises a count toward that limit. Preference names and JSON field names are built at run
 * time by decodeString and decodeChars from tables that the static initializers set up, using
 * methods found by reflection and cached in PayloadLoader.cache. A RecentStore must be constructed
 * before the static methods are called, because they use entries without checking it for null.
 */
package app.recent;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.codec2.IntOps;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.crypto3.ScmCipher;
import app.codec10.JSONObject;
import app.codec10.DataException;
import app.codec10.JsonArray;
import app.codec2.KeyRecord;

/**
 * All state is static, so every instance shares one list, and constructing an instance only
 * ensures that list has been loaded.
 */
public final class RecentStore {

    /**
     * Byte source that decodeAscii walks as a series of deltas; initKey sets it before any
     * decoding can run.
     */
    public static byte[] keyBytes = null;
    public static int keyOffset = 0;

    /**
     * Guards every read and write of entries, including the first load and every save, so a save
     * always sees a list no other thread is changing.
     */
    private static final Object lock = new Object();

    /**
     * Null until the first construction; index 0 holds the newest key, and later indexes hold
     * older ones.
     */
    private static List<Entry> entries;

    /**
     * Loads only when entries is still null, so later instances reuse the list already in memory;
     * taking the lock stops two threads that construct at once from both loading.
     */
    public RecentStore(Context context) {
        synchronized (lock) {
            if (entries == null) load(context);
        }
    }

    /**
     * Removes only the first, newest, entry whose key equals the argument, saves, and returns;
     * further duplicates stay, and when no entry matches nothing is written.
     */
    public static void forget(Context context, String key) {
        synchronized (lock) {
            for (Iterator<Entry> it = entries.iterator(); it.hasNext();) {
                Entry entry = it.next();
                if (entry.key.equals(key)) {
                    it.remove();
                    saveEntries(context);
                    return;
                }
            }
        }
    }

    /**
     * Persists an encoded empty array rather than removing the preference, so the next load parses
     * an empty list.
     */
    public static void clear(Context context) {
        synchronized (lock) {
            Logger2.log();
            entries.clear();
            saveEntries(context);
        }
    }

    /**
     * Inserts at the front with count 0 and does not look for an existing entry, so adding a key
     * twice gives two entries, and forget and touch then act on the newer one.
     */
    public static void add(Context context, String key) {
        synchronized (lock) {
            Logger2.log();
            entries.add(0, new Entry(key, 0));
            saveEntries(context);
        }
    }

    /**
     * Walks from newest to oldest and removes every entry with count 5 or more until it reaches
     * one below 5; with counts [5, 7, 2, 0] it removes the first two, returns the third key and
     * leaves [2, 0]. Entries after the hit are not examined, so exhausted entries further back
     * stay. It returns null when the list is empty or fully exhausted, and in the second case the
     * list ends up empty.
     */
    public static String first(Context context) {
        synchronized (lock) {
            boolean modified = false;
            String result = null;

            for (Iterator<Entry> it = entries.iterator(); it.hasNext();) {
                Entry entry = it.next();
                if (entry.count < 5) {
                    Logger2.log();
                    result = entry.key;
                    break;
                } else {
                    Logger2.log();
                    it.remove();
                    modified = true;
                }
            }

            // One save after the loop covers all removals, and nothing is written when the first
            // entry is already usable.
            if (modified) saveEntries(context);
            if (result == null) Logger2.log();

            return result;
        }
    }

    /**
     * Increments the count of the first matching entry only; starting from 0, five touches bring
     * it to 5, and the next call to first then drops it. Without a match nothing is written.
     */
    public static void touch(Context context, String key) {
        synchronized (lock) {
            for (Entry entry : entries) {
                if (entry.key.equals(key)) {
                    Logger2.log();
                    entry.count++;
                    saveEntries(context);
                    return;
                }
            }
        }
    }

    /**
     * Builds a fresh list and assigns entries only at the end. A missing preference yields an
     * empty list. JSON elements may be bare strings, read as count 0, or objects that hold a key
     * field and a count field; any other element is skipped.
     */
    private static void load(Context context) {
        List<Entry> loaded = new ArrayList<>();

        // The decoders return their string through element 0 of a one-slot array, so each name
        // needs its own holder.
        Object[] prefsName = new Object[1];
        decodeString(new int[]{}, 47
                - View.resolveSizeAndState(0, 0, 0), prefsName);
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
        SharedPreferences prefs = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
        Object[] storeKey = new Object[1];
        decodeChars(11
                - Drawable.resolveOpacity(0, 0),
                "", (byte)(126
                - ExpandableListView.getPackedPositionGroup(0L)), storeKey);
        String encoded = prefs.getString(((String) storeKey[0]).intern(), "");
        // The empty-string default means nothing has been stored yet, so decryption and parsing
        // are skipped.
        if (!encoded.isEmpty()) {
            try {
                String raw = new ScmCipher(context).decrypt(encoded);
                // A null or empty decrypted result counts as no data and leaves the list empty.
                if (raw != null && !raw.isEmpty()) {
                    JsonArray arr = new JsonArray(raw);
                    for (int i = 0; i < arr.size(); i++) {
                        Object node = arr.itemAt(i);
                        Entry entry;
                        // saveEntries always writes objects, so this branch is the only path by
                        // which bare string elements become entries.
                        if (node instanceof String) {
                            entry = new Entry((String) node, 0);
                        } else if (node instanceof JSONObject) {
                            JSONObject obj = (JSONObject) node;
                            Object[] keyName = new Object[1];
                            decodeString(new int[]{}, 9
                                    - (android.os.Process.myTid() >> 22), keyName);
                            // The key field name has to decode to the same string that saveEntries
                            // writes, or stored keys cannot be read back.
                            String key = obj.getString(((String) keyName[0]).intern());
                            Object[] countName = new Object[1];
                            decodeString(new int[]{}, 23
                                    - KeyEvent.normalizeMetaState(0), countName);
                            // Likewise, the count field name has to match the one saveEntries
                            // writes.
                            int count = obj.getInteger(((String) countName[0]).intern()).intValue();
                            entry = new Entry(key, count);
                        } else {
                            Logger2.log();
                            continue;
                        }
                        loaded.add(entry);
                    }
                }
            } catch (DataException err) {
                Logger2.log();
                loaded = new ArrayList<>();
            }
        }
        entries = loaded;
    }

    /**
     * Turns each entry into an object holding key and count, passes the array's JSON text through
     * ScmCipher.encrypt and stores it under the same decoded names that load reads. Every caller
     * holds the lock. When entries is null, the empty string is stored, and load treats that as no
     * data.
     */
    private static void saveEntries(Context context) {
        Object[] prefsName = new Object[1];
        decodeString(new int[]{}, 48 + android.os.Process.getGidForName(""), prefsName);
        SharedPreferences prefs = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
        String encoded = "";
        if (entries != null) {
            JsonArray arr = new JsonArray();
            for (Entry entry : entries) {
                JSONObject obj = new JSONObject();
                try {
                    Object[] keyName = new Object[1];
                    decodeString(new int[]{}, 8
                            + Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), keyName);
                    obj.put(((String) keyName[0]).intern(), entry.key);
                    Object[] countName = new Object[1];
                    decodeString(new int[]{}, 23
                            - (ViewConfiguration.getPressedStateDuration() >> 16), countName);
                    obj.put(((String) countName[0]).intern(), entry.count);
                } catch (DataException err) {
                    Logger2.log();
                    continue;
                }
                arr.add(obj);
            }
            encoded = new ScmCipher(context).encrypt(arr.toString());
        }
        Object[] storeKey = new Object[1];
        decodeChars(Color.red(0)
                + 11, "", (byte)(126
                - TextUtils.getTrimmedLength("")), storeKey);
        // commit writes synchronously, so the calling thread waits for the write while it still
        // holds the lock; the boolean result is not checked.
        prefs.edit().putString(((String) storeKey[0]).intern(), encoded).commit();
    }

    /**
     * The key is fixed, and the count changes only through touch; the outer class reads these
     * private fields directly.
     */
    static final class Entry {

        private final String key;
        private int count;

        public Entry(String key, int count) {
            this.key = key;
            this.count = count;
        }
    }

    /**
     * Integers that decodeString passes through a reflected int-to-int method to get its per-block
     * round keys; initTables sets them.
     */
    private static int[] keyTable = null;

    /**
     * Runs from the first static block, so keyBytes is set before initTables and before any
     * decoder can be called.
     */
    static void initKey() {
        keyBytes = new byte[] {

        };

        keyOffset = 0xE8;
    }

    /**
     * Passed through the same char-mapping method as cipherChars to give the grid width that
     * decodeChars uses.
     */
    private static char marker = '\0';

    /**
     * The substitution grid for decodeChars, stored row by row, width chars per row, after the
     * mapping step.
     */
    private static char[] cipherChars = null;

    static void initTables() {
        keyTable = new int[] {

        };

        marker = '\uE098';

        cipherChars = new char[] {

        };

    }

    static {
        // Static blocks run in source order, so the key bytes exist before the tables, and both
        // exist before any constructor or static method runs.
        initKey();
    }

    static {
        initTables();
    }

    // Block-decrypts packed int data with the key table and keeps the first length chars
    private static void decodeString(int[] cipherData, int length, Object[] out) {
        try {
            // pair carries the block index and the left and right halves, and the reflected round
            // and advance methods read and update it in place.
            IntOps pair = new IntOps();
            char[] block = new char[4];
            char[] result = new char[cipherData.length * 2];
            int[] table = keyTable;
            if (table != null) {
                int tableSize = table.length;
                int[] decoded = new int[tableSize];
                for (int i = 0; i < tableSize; i++) {
                    int value;
                    try {
                        Object[] args = {table[i]};
                        // The reflected method is looked up once, stored under a fixed id in
                        // PayloadLoader.cache, and fetched from the cache on later calls;
                        // decodeAscii supplies its name.
                        Object cached = PayloadLoader.cache.get(1316691876);
                        if (cached == null) {
                            Class<?> type = (Class<?>) PayloadLoader.loadClass(ExpandableListView.getPackedPositionType(0L) + 269,
                                    11 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeAscii(zero, one, (byte) (one - 1), name);
                            cached = type.getMethod((String) name[0], int.class);
                            PayloadLoader.cache.put(1316691876, cached);
                        }
                        // invoke with a null target, so the looked-up method must be static.
                        value = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = value;
                }
                table = decoded;
            }
            int size = table.length;
            int[] keys = new int[size];
            int[] source = keyTable;
            if (source != null) {
                int sourceSize = source.length;
                int[] decoded = new int[sourceSize];
                for (int i = 0; i < sourceSize; i++) {
                    int value;
                    try {
                        Object[] args = {source[i]};
                        Object cached = PayloadLoader.cache.get(1316691876);
                        if (cached == null) {
                            Class<?> type = (Class<?>) PayloadLoader.loadClass(268 - TextUtils.indexOf("", '0'),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 11,
                                    (char) TextUtils.getOffsetAfter("", 0));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeAscii(zero, one, (byte) (one - 1), name);
                            cached = type.getMethod((String) name[0], int.class);
                            PayloadLoader.cache.put(1316691876, cached);
                        }
                        value = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = value;
                }
                source = decoded;
            }
            // keys is a private copy, so the in-place reversals below never change keyTable, and
            // every call starts from the same order.
            System.arraycopy(source, 0, keys, 0, size);
            pair.index = 0;
            // the reflective step at the end of each block advances pair.index
            while (pair.index < cipherData.length) {
                // Each int carries two chars, high half first, and each block takes two ints;
                // since chars are unsigned, 0x00410042 splits into 0x0041 and 0x0042 and
                // reassembles into 0x00410042.
                block[0] = (char) (cipherData[pair.index] >> 16);
                block[1] = (char) cipherData[pair.index];
                block[2] = (char) (cipherData[pair.index + 1] >> 16);
                block[3] = (char) cipherData[pair.index + 1];
                pair.left = (block[0] << 16) + block[1];
                pair.right = (block[2] << 16) + block[3];
                // Reversing the keys makes the rounds use the table from its end, and keys[16] and
                // keys[17] are then used for the final step, so at least 18 keys are needed.
                IntOps.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    // Each of the 16 rounds XORs the left half with a round key, substitutes it,
                    // and combines it with the state through the reflected method to make the new
                    // right half, while the old right half becomes the left.
                    pair.left ^= keys[round];
                    int mixed = IntOps.substitute(pair.left);
                    int value;
                    try {
                        Object[] args = {pair, mixed, pair, pair};
                        Object cached = PayloadLoader.cache.get(1195283109);
                        if (cached == null) {
                            Class<?> type = (Class<?>) PayloadLoader.loadClass(MotionEvent.axisFromString("") + 333,
                                    TextUtils.indexOf("", '0') + 11, (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeAscii(zero, zero, zero, name);
                            cached = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            PayloadLoader.cache.put(1195283109, cached);
                        }
                        value = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair.left = pair.right;
                    pair.right = value;
                }
                // Undoes the swap from the last round, then XORs each half with one of the two
                // remaining keys.
                int left = pair.left;
                pair.left = pair.right;
                pair.right = left;
                pair.right ^= keys[16];
                pair.left ^= keys[17];
                // The char casts keep only the low 16 bits, so the two halves split back into four
                // chars whichever shift is used.
                block[0] = (char) (pair.left >>> 16);
                block[1] = (char) pair.left;
                block[2] = (char) (pair.right >>> 16);
                block[3] = (char) pair.right;
                // Reversing again restores the key order, so the next block starts from the same
                // arrangement.
                IntOps.reverse(keys);
                // index counts ints and each int yields two chars, so the block at index 2k fills
                // chars 4k through 4k+3.
                result[pair.index * 2] = block[0];
                result[pair.index * 2 + 1] = block[1];
                result[pair.index * 2 + 2] = block[2];
                result[pair.index * 2 + 3] = block[3];
                try {
                    Object[] args = {pair, pair};
                    Object cached = PayloadLoader.cache.get(629693925);
                    if (cached == null) {
                        Class<?> type = (Class<?>) PayloadLoader.loadClass(TextUtils.indexOf("", '0') + 312,
                                10 - (android.os.Process.myPid() >> 22),
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 17934));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeAscii(zero, (byte) (zero | 0x33), zero, name);
                        cached = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.cache.put(629693925, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first length chars, so extra chars from the last block are dropped.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves through rethrow unwrapped, so callers
            // see no declared checked exception.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the key bytes, starting at a seed value and walking the deltas
    private static void decodeAscii(short start, byte seed, short half, Object[] out) {
        // The output length is always odd; half 1 gives three bytes.
        int length = half * 2 + 1;
        byte[] source = keyBytes;
        // position is advanced before each read, so the first delta comes from keyBytes[4 - start
        // * 4].
        int position = 3 - start * 4;
        // Each later byte is the previous one minus the next delta; for example, seed 8 with
        // deltas 3 and 2 and half 1 gives 110, 107, 105.
        int value = 118 - seed;
        byte[] result = new byte[length];
        int last = length - 1;
        int i = 0;
        if (source == null) {
            value += -last;
        }
        while (true) {
            result[i] = (byte) value;
            position++;
            if (i == last) {
                // The hibyte constructor with 0 maps each byte to the char of the same value in 0
                // to 255, with negative bytes taken as unsigned.
                out[0] = new String(result, 0);
                return;
            }
            i++;
            value += -source[position];
        }
    }

    // Substitutes char pairs over the decoded char table, then unmasks every char
    private static void decodeChars(int length, String text, byte shift, Object[] out) {
        try {
            char[] input = text != null ? text.toCharArray() : null;
            KeyRecord pair = new KeyRecord();
            // The grid and its width go through the same cached char-mapping method, so the grid's
            // layout depends on the width that marker yields.
            char[] table = cipherChars;
            if (table != null) {
                int size = table.length;
                char[] decoded = new char[size];
                for (int i = 0; i < size; i++) {
                    char value;
                    try {
                        Object[] args = {(int) table[i]};
                        Object cached = PayloadLoader.cache.get(-1762293150);
                        if (cached == null) {
                            Class<?> type = (Class<?>) PayloadLoader.loadClass(TextUtils.indexOf("", "") + 52,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 12,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeAscii(zero, (byte) (zero | 0xc), zero, name);
                            cached = type.getMethod((String) name[0], int.class);
                            PayloadLoader.cache.put(-1762293150, cached);
                        }
                        value = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = value;
                }
                table = decoded;
            }
            char width;
            try {
                Object[] args = {(int) marker};
                Object cached = PayloadLoader.cache.get(-1762293150);
                if (cached == null) {
                    Class<?> type = (Class<?>) PayloadLoader.loadClass(View.MeasureSpec.getSize(0) + 52,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeAscii(zero, (byte) (zero | 0xc), zero, name);
                    cached = type.getMethod((String) name[0], int.class);
                    PayloadLoader.cache.put(-1762293150, cached);
                }
                width = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int pairedLength;
            // With an odd length, the last char has no partner, so it is decoded alone by
            // subtracting shift, and only the chars before it are taken in pairs.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (input[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            // Lengths 0 and 1 skip pairing altogether; a pair of equal chars just has shift
            // subtracted from each.
            if (pairedLength > 1) {
                pair.index = 0;
                while (pair.index < pairedLength) {
                    pair.first = input[pair.index];
                    pair.second = input[pair.index + 1];
                    if (pair.first == pair.second) {
                        result[pair.index] = (char) (pair.first - shift);
                        result[pair.index + 1] = (char) (pair.second - shift);
                    } else {
                        int column;
                        try {
                            Object[] args = {pair, pair, (int) width, pair, pair, (int) width, pair, pair,
                                    (int) width, pair, pair, (int) width, pair};
                            Object cached = PayloadLoader.cache.get(1249747243);
                            if (cached == null) {
                                int classId = View.getDefaultSize(0, 0) + 564;
                                int nameLength = Color.blue(0) + 10;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                cached = ((Class<?>) PayloadLoader.loadClass(classId, nameLength,
                                        (char) (53996
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                PayloadLoader.cache.put(1249747243, cached);
                            }
                            // The reflected method fills in the rows and columns of the pair
                            // inside the grid and returns a column, which is compared with the
                            // second char's column to choose the case.
                            column = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same column: another reflected method gives the first char's grid index,
                        // and the second comes directly from row2 * width + col2.
                        if (column == pair.col2) {
                            int firstIndex;
                            try {
                                Object[] args = {pair, pair, (int) width, (int) width, pair, pair, (int) width,
                                        (int) width, pair, (int) width, pair};
                                Object cached = PayloadLoader.cache.get(1041954389);
                                if (cached == null) {
                                    Class<?> type = (Class<?>) PayloadLoader.loadClass(MotionEvent.axisFromString("") + 186,
                                            11 - View.combineMeasuredStates(0, 0),
                                            (char) (TextUtils.getCapsMode("", 0, 0) + 14144));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeAscii(zero, (byte) (zero | 9), zero, name);
                                    cached = type.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    PayloadLoader.cache.put(1041954389, cached);
                                }
                                firstIndex = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = pair.row2 * width + pair.col2;
                            result[pair.index] = table[firstIndex];
                            result[pair.index + 1] = table[secondIndex];
                        } else if (pair.row1 == pair.row2) {
                            // Same row: each column steps left by one and wraps; with width 5,
                            // column 0 becomes 4 and column 3 becomes 2.
                            pair.col1 = (pair.col1 + width - 1) % width;
                            pair.col2 = (pair.col2 + width - 1) % width;
                            int firstIndex = pair.row1 * width + pair.col1;
                            int secondIndex = pair.row2 * width + pair.col2;
                            result[pair.index] = table[firstIndex];
                            result[pair.index + 1] = table[secondIndex];
                        } else {
                            // Different row and column: the two chars swap columns and keep their
                            // rows, which picks the opposite corners of their rectangle.
                            int firstIndex = pair.row1 * width + pair.col2;
                            int secondIndex = pair.row2 * width + pair.col1;
                            result[pair.index] = table[firstIndex];
                            result[pair.index + 1] = table[secondIndex];
                        }
                    }
                    pair.index += 2;
                }
            }
            // The XOR runs over every output char, including the odd tail and equal pairs; for
            // example, 0x3500 becomes 0x009A.
            for (int i = 0; i < length; i++) {
                result[i] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, and at the call sites T is inferred as
        // RuntimeException, so a checked throwable escapes undeclared; the method never returns,
        // and its return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
