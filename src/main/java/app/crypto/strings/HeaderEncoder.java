/*
 * Turns a registry's authentication results into a JSON tree plus a list of byte blobs, and
 * decodes every JSON key and some fixed values at run time. The constructor copies up to ten
 * results from a ProviderRegistry. encode then builds one entry describing the provider when the
 * registry has a label, or one entry per result otherwise, and pairs the JSON with the blobs its
 * entries refer to by index. decodeString and decodeBlocks produce the strings by calling helper
 * methods found by reflection through PayloadLoader and memoized in its cache. Static counters
 * shared by all instances are rewritten by most methods as parity checks, and clear zeroes the
 * arrays the results return from onReceive.
 */
package app.crypto.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.base.ProviderRegistry;
import app.cipher.AuthResult;
import app.codec2.KeyRecord;
import app.codec2.TripleInt;
import app.codec10.DataException;
import app.json.JsonList;
import app.json.JsonMap;
import app.log.AppUtils;
import app.log.SessionLog;
import app.reflect.PayloadLoader;
import app.session9.AuthMethodType;

public final class HeaderEncoder {

    /**
     * Byte source that buildName reads from index start + 4 onward; initSeed sets it in the static
     * block before any name is built.
     */
    public static byte[] seedBytes = null;
    public static int seedValue;
    /**
     * Goes through the same reflected conversion as the grid in decodeString; the converted value
     * is the row width used in every grid position calculation.
     */
    private static char keyChar;
    /**
     * Second argument passed with each char to the reflected converter in decodeBlocks.
     */
    private static int keySeed;
    /**
     * Substitution grid that decodeString reads row by row, where position row * width + offset
     * holds one char. Each call converts a fresh copy, so this static array itself is never
     * written after initTable.
     */
    private static char[] table;
    /**
     * Together with stateLow, a counter pair kept in 0..127 and used only by decodeString and
     * decodeBlocks; each step stores (other counter + constant) % 128 and tests the parity of the
     * sum.
     */
    private static int stateHigh;
    private static int stateLow;
    /**
     * stateA and stateB form the second pair, used by the static block and the instance methods.
     * EncodedHeaders keeps its own counter and marker instead.
     */
    private static int stateA;
    private static int stateB;
    /**
     * When false, encode may write a token for fingerprint and face results instead of a blob
     * index.
     */
    private final boolean flag;
    /**
     * Filled only by the constructor through addItem. encode and clear iterate it, and getMethods
     * exposes only the method types.
     */
    private final List<AuthResult> items;
    private final String name;
    /**
     * Label taken from the registry. When non-null, encode describes the provider and ignores the
     * items entirely.
     */
    private final String providerName;

    static {
        // initSeed and initTable run first so that buildName, decodeString and decodeBlocks find
        // their seed bytes, grid and key values in place before any instance exists.
        initSeed();
        stateHigh = 0;
        stateLow = 1;
        stateA = 0;
        stateB = 1;
        initTable();
        // The results of these two platform calls are discarded.
        android.os.Process.getThreadPriority(0);
        KeyEvent.getMaxKeyCode();
        // With stateB just set to 1, step is 2, which is even, so the guarded block below is
        // skipped during class loading.
        int step = stateB + 1;
        stateA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int divideByZero = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads the registry's label and results once, into a new list, so adding to the registry
     * later does not change this encoder. A null registry fails at getLabel with a
     * NullPointerException.
     */
    public HeaderEncoder(String name, boolean flag, ProviderRegistry registry) {
        this.flag = flag;
        this.items = new ArrayList<>();
        this.name = name;
        this.providerName = registry.getLabel();

        // More than ten results make addItem throw ArrayIndexOutOfBoundsException from this loop,
        // so no encoder is created for such a registry.
        for (AuthResult item : registry.getResults()) {
            // SessionLog.touch is called once per result, before that result is added.
            SessionLog.touch();
            addItem(item);
        }
    }

    /**
     * Returns a new list holding each item's method type in insertion order. Duplicates are kept,
     * and the item list is not changed.
     */
    public final List<AuthMethodType> getMethods() {
        List<AuthMethodType> result = new ArrayList<>();
        Iterator<AuthResult> iterator = items.iterator();
        int step = stateB + 5;
        stateA = step % 128;
        int parity = step % 2;
        while (true) {
            int hasNextMarker = iterator.hasNext() ? 40 : 20;
            int zero = 0;
            if (hasNextMarker != 20) {
                int loopStep = stateB + 35;
                stateA = loopStep % 128;
                if (loopStep % 2 != 0) {
                    result.add(iterator.next().getMethodType());
                    try {
                        int divideByZero = 72 / 0;
                        continue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                result.add(iterator.next().getMethodType());
                continue;
            }
            int endStep = stateB + 91;
            stateA = endStep % 128;
            if ((endStep % 2 != 0 ? 1 : zero) != 1) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // At most 10 items fit, matching the blob table used by encode
    private void addItem(AuthResult item) {
        int step = stateA + 109;
        stateB = step % 128;
        int parity = step % 2;
        // The size check comes before the add, so the eleventh call throws without adding and the
        // list stays at ten.
        if (items.size() == 10) {
            throw new ArrayIndexOutOfBoundsException();
        }
        items.add(item);
        int endStep = stateA + 105;
        stateB = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * indexOffset is added to each blob's position in the JSON. With offset 5, the first blob is
     * referred to as 5 while it sits at position 0 of the returned array.
     */
    public final EncodedHeaders encode(int indexOffset) throws DataException {
        JsonMap root = new JsonMap();
        JsonList array = new JsonList();

        // Ten slots match the item cap, so in the path that advances blobIndex by one, every
        // item's blob has a slot.
        byte[][] dynamicBlobs = new byte[10][];
        int blobIndex;

        // With a provider label, the result has exactly one entry, built from decoded keys,
        // decoded constants and providerName, and no blobs; the items are not consulted.
        if (providerName != null) {
            JsonMap sentinelJson = new JsonMap();
            // Each length and mask is a constant adjusted by a platform call made with zero or
            // empty arguments. The length passed to decodeString is always the length of the
            // string it returns, because it sizes the output array.
            int keyProviderLength = 4 - (ViewConfiguration.getTouchSlop() >> 8);
            byte keyProviderMask = (byte) (TextUtils.getCapsMode("", 0, 0) + 57);
            Object[] keyProviderOut = new Object[1];
            decodeString("", keyProviderLength, keyProviderMask, keyProviderOut);
            // intern returns the canonical instance, so repeated encode calls reuse one String per
            // decoded key.
            String keyProvider = ((String) keyProviderOut[0]).intern();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int keyNameLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 10;
            byte keyNameMask = (byte) (-16777181 - Color.rgb(0, 0, 0));
            Object[] keyNameOut = new Object[1];
            decodeString("", keyNameLength, keyNameMask, keyNameOut);
            // The decoded constant value is interned as well and stored under the first key.
            sentinelJson.put(keyProvider, ((String) keyNameOut[0]).intern());

            int tagKeyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10;
            byte tagKeyMask = (byte) (TextUtils.indexOf("", "") + 14);
            Object[] tagKeyOut = new Object[1];
            decodeString("", tagKeyLength, tagKeyMask, tagKeyOut);
            sentinelJson.put(((String) tagKeyOut[0]).intern(), providerName);

            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int paramDataLength = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 13;
            int paramDataOffset = 283 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int paramDataShift = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
            Object[] paramDataOut = new Object[1];
            // With reverse true, decodeBlocks rotates and then reverses the chars. The resulting
            // key is stored with a null value.
            decodeBlocks(true, "", paramDataLength, paramDataOffset, paramDataShift, paramDataOut);
            sentinelJson.put(((String) paramDataOut[0]).intern(), (Object) null);

            // Color.red(0) is 0, so the key length is 17. complexToFloat(0) is 0.0, so the sign
            // term is 0 and the mask is 76.
            int valueKeyLength = 17 - Color.red(0);
            float complexValue = TypedValue.complexToFloat(0);
            byte valueKeyMask = (byte) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 76);
            Object[] valueKeyOut = new Object[1];
            decodeString("", valueKeyLength, valueKeyMask, valueKeyOut);
            String valueKey = ((String) valueKeyOut[0]).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The sign of the scroll friction plus one gives the value's length, so a positive
            // friction yields a two-char value.
            int valueLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1;
            int valueOffset = TextUtils.indexOf("", '0', 0, 0) + 228;
            int valueShift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
            Object[] valueOut = new Object[1];
            decodeBlocks(false, "", valueLength, valueOffset, valueShift, valueOut);
            sentinelJson.put(valueKey, ((String) valueOut[0]).intern());

            array.add(sentinelJson);
            int step = stateB + 111;
            stateA = step % 128;
            int parity = step % 2;
            // This path leaves blobIndex at 0, so the returned blob array is empty.
            blobIndex = 0;
        } else {
            blobIndex = 0;
            // One JSON object per item, in the order the constructor added them.
            for (AuthResult item : items) {
                JsonMap meta = new JsonMap();

                int typeKeyLength = (byte) KeyEvent.getModifierMetaStateMask() + 5;
                byte typeKeyMask = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 57);
                Object[] typeKeyOut = new Object[1];
                decodeString("", typeKeyLength, typeKeyMask, typeKeyOut);
                // Every entry records its method type as text under the decoded type key.
                meta.put(((String) typeKeyOut[0]).intern(), item.getMethodType().toString());

                // The marker comparison is true exactly when the type is PIN. So only PIN and
                // PATTERN entries get the extra decoded constant under the salt key.
                if ((!item.getMethodType().equals(AuthMethodType.PIN) ? 28 : 77) == 77
                        || item.getMethodType().equals(AuthMethodType.PATTERN)) {
                    int saltKeyLength = 17 - (KeyEvent.getMaxKeyCode() >> 16);
                    byte saltKeyMask = (byte) (76 - TextUtils.getOffsetBefore("", 0));
                    Object[] saltKeyOut = new Object[1];
                    decodeString("", saltKeyLength, saltKeyMask, saltKeyOut);
                    String saltKey = ((String) saltKeyOut[0]).intern();
                    // Color.green(0) is 0, so the salt value has two chars. PointF.length(0, 0) is
                    // 0, which gives mask 71.
                    int saltLength = Color.green(0) + 2;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    byte saltMask = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 71);
                    Object[] saltOut = new Object[1];
                    decodeString("", saltLength, saltMask, saltOut);
                    meta.put(saltKey, ((String) saltOut[0]).intern());
                }

                tokenBlock: {
                    // With flag true, this whole check is skipped and every item goes straight to
                    // the blob path.
                    if (!flag) {
                        int step = stateA + 15;
                        stateB = step % 128;
                        if ((step % 2 == 0 ? 77 : 37) == 77) {
                            item.equals();
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // A token is written only when item.equals() returns non-null and the type
                        // is FINGERPRINT or FACE. Such an entry carries the token and the result
                        // type but no blob index, because the break leaves tokenBlock before
                        // onReceive is called.
                        if ((item.equals() != null ? 0 : 1) != 1 && AppUtils.ExpiryChecker.containsItem(item.getMethodType(),
                                new AuthMethodType[]{AuthMethodType.FINGERPRINT, AuthMethodType.FACE})) {
                            int matchStep = stateB + 7;
                            stateA = matchStep % 128;
                            int matchParity = matchStep % 2;
                            int literalKeyLength = 9 - TextUtils.indexOf("", '0', 0, 0);
                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            byte literalKeyMask = (byte) (14 - (decDegrees > 0.0 ? 1
                                    : decDegrees == 0.0 ? 0 : -1));
                            Object[] literalKeyOut = new Object[1];
                            decodeString("", literalKeyLength, literalKeyMask, literalKeyOut);
                            meta.put(((String) literalKeyOut[0]).intern(), item.equals());
                            int tagLength = (ViewConfiguration.getTouchSlop() >> 8) + 14;
                            int tagOffset = 283 - Color.alpha(0);
                            int tagShift = 6 - Drawable.resolveOpacity(0, 0);
                            Object[] tagOut = new Object[1];
                            decodeBlocks(true, "", tagLength, tagOffset, tagShift, tagOut);
                            meta.put(((String) tagOut[0]).intern(), item.getResultType());
                            break tokenBlock;
                        }
                    }
                    // Items whose blob is null get neither a stored blob nor an index key, so
                    // their entry holds only the type and possibly the salt.
                    byte[] blob = item.onReceive();
                    if ((blob != null ? 1 : 97) != 97) {
                        int step = stateA + 123;
                        stateB = step % 128;
                        if ((step % 2 == 0 ? 51 : 67) != 51) {
                            // Stores the blob by reference in the next free slot, so blobIndex
                            // counts only the items that produced a blob. With indexOffset 0,
                            // items A (blob), B (token) and C (blob) give A index 0, C index 1,
                            // and a two-element blob array.
                            dynamicBlobs[blobIndex] = blob;
                            int indexKeyLength = 10 - ExpandableListView.getPackedPositionType(0L);
                            byte indexKeyMask = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 14);
                            Object[] indexKeyOut = new Object[1];
                            decodeString("", indexKeyLength, indexKeyMask, indexKeyOut);
                            // putInt records the blob's array position shifted by indexOffset.
                            meta.putInt(((String) indexKeyOut[0]).intern(), blobIndex + indexOffset);
                            blobIndex++;
                        } else {
                            dynamicBlobs[blobIndex] = blob;
                            int indexKeyLength = 7 >> ExpandableListView.getPackedPositionType(0L);
                            byte indexKeyMask = (byte) (88 >> (ViewConfiguration.getTapTimeout() << 114));
                            Object[] indexKeyOut = new Object[1];
                            decodeString("", indexKeyLength, indexKeyMask, indexKeyOut);
                            meta.putInt(((String) indexKeyOut[0]).intern(), blobIndex / indexOffset);
                            blobIndex += 97;
                        }
                    }
                }
                array.add(meta);
            }
        }

        // The entry array and the encoder's name are added to the root in both branches.
        int arrKeyLength = ExpandableListView.getPackedPositionChild(0L) + 12;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int arrKeyOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 284;
        int arrKeyShift = TextUtils.lastIndexOf("", '0') + 5;
        Object[] arrKeyOut = new Object[1];
        decodeBlocks(true, "", arrKeyLength, arrKeyOffset, arrKeyShift, arrKeyOut);
        root.put(((String) arrKeyOut[0]).intern(), array);

        int nameKeyLength = 21 - TextUtils.getCapsMode("", 0, 0);
        byte nameKeyMask = (byte) (ImageFormat.getBitsPerPixel(0) + 71);
        Object[] nameKeyOut = new Object[1];
        decodeString("", nameKeyLength, nameKeyMask, nameKeyOut);
        root.put(((String) nameKeyOut[0]).intern(), name);

        // Copies only the filled slots, so the array's length equals the number of index keys
        // written.
        byte[][] trimmedBlobs = new byte[blobIndex][];
        System.arraycopy(dynamicBlobs, 0, trimmedBlobs, 0, blobIndex);
        return new EncodedHeaders(root, trimmedBlobs);
    }

    /**
     * Fills every non-null array returned by an item's onReceive with zeros in place. Null results
     * are skipped, and the items stay in the list.
     */
    public final void clear() {
        int step = stateA + 99;
        stateB = step % 128;
        int parity = step % 2;
        for (AuthResult item : items) {
            byte[] values = item.onReceive();
            if ((values != null ? 1 : 0) != 0) {
                Arrays.fill(values, (byte) 0);
            }
        }
        int endStep = stateB + 77;
        stateA = endStep % 128;
        if ((endStep % 2 != 0 ? 11 : 74) != 74) {
            try {
                int divideByZero = 46 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a string through a pairwise substitution table, then XORs every char
    private static void decodeString(String src, int loops, byte mask, Object[] out) {
        // Every failure, including the unwrapped cause of a reflective call, leaves through
        // rethrow, so checked exceptions escape without a throws clause.
        try {
            Object chars;
            // A null src becomes a null char array.
            if (src != null) {
                int step = stateLow + 125;
                stateHigh = step % 128;
                int parity = step % 2;
                chars = src.toCharArray();
            } else {
                chars = src;
            }
            char[] source = (char[]) chars;
            KeyRecord kr = new KeyRecord();
            // lookup starts as the static grid. The loop builds a converted copy, so table is only
            // read.
            char[] lookup = HeaderEncoder.table;
            if (lookup != null) {
                int step = stateHigh + 59;
                stateLow = step % 128;
                int length;
                char[] mapped;
                if (step % 2 == 0) {
                    length = lookup.length;
                    mapped = new char[length];
                } else {
                    length = lookup.length;
                    mapped = new char[length];
                }
                for (int index = 0; index < length; index++) {
                    char c = lookup[index];
                    char converted;
                    try {
                        Object[] args = {(int) c};
                        // The converter Method is looked up once and memoized in
                        // PayloadLoader.cache under a fixed key. The keyChar conversion below uses
                        // the same key, so whichever lookup runs first serves both.
                        Object method = PayloadLoader.cache.get(-1762293150);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.loadClass(52 - View.combineMeasuredStates(0, 0),
                                    TextUtils.indexOf("", '0', 0, 0) + 12,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte start = (byte) -1;
                            byte lengthSeed = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            // With base 0, buildName yields the converter's one-char name. The
                            // other lookups pass base 3 or 0x10 to get different names.
                            buildName(start, lengthSeed, (byte) lengthSeed, nameOut);
                            method = loaded.getMethod((String) nameOut[0], int.class);
                            PayloadLoader.cache.put(-1762293150, method);
                        }
                        // Method.invoke wraps what the target throws in InvocationTargetException.
                        // The catch rethrows the cause instead, so callers see the original
                        // exception.
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = converted;
                }
                lookup = mapped;
            }
            // keyChar goes through the same converter, and the result serves as the grid's row
            // width in all position calculations below.
            char markerChar = HeaderEncoder.keyChar;
            char width;
            try {
                Object[] args = {(int) markerChar};
                Object method = PayloadLoader.cache.get(-1762293150);
                if (method == null) {
                    int classId = 52 - Color.argb(0, 0, 0, 0);
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class loaded = (Class) PayloadLoader.loadClass(classId,
                            11 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                    byte start = (byte) -1;
                    byte lengthSeed = (byte) (start + 1);
                    Object[] nameOut = new Object[1];
                    buildName(start, lengthSeed, (byte) lengthSeed, nameOut);
                    method = loaded.getMethod((String) nameOut[0], int.class);
                    PayloadLoader.cache.put(-1762293150, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // blocks holds exactly loops chars, which becomes the decoded string's length.
            char[] blocks = new char[loops];
            int m;
            // For an odd length, the last char is handled alone. On the path setting m to loops -
            // 1, loops 5 gives m 4, so pairs 0–1 and 2–3 go through the grid and char 4 is only
            // reduced by the mask.
            if (loops % 2 != 0) {
                int step = stateLow + 99;
                stateHigh = step % 128;
                if (step % 2 != 0) {
                    m = loops + 0;
                    blocks[m] = (char) (source[m] / mask);
                } else {
                    m = loops - 1;
                    blocks[m] = (char) (source[m] - mask);
                }
            } else {
                m = loops;
            }

            if ((m > 1 ? 1 : 0) != 0) {
                int step = stateHigh + 29;
                stateLow = step % 128;
                if (step % 2 == 0) {
                    kr.index = 1;
                } else {
                    kr.index = 0;
                }
                int loopStep = stateLow + 49;
                stateHigh = loopStep % 128;
                int loopParity = loopStep % 2;
                // Chars are taken two at a time. kr holds the pair, its index, and the row and
                // offset fields read below.
                while (kr.index < m) {
                    kr.charA = source[kr.index];
                    kr.charB = source[kr.index + 1];
                    // Two equal chars have no distinct grid positions, so on the path writing both
                    // slots each is only reduced by the mask.
                    if ((kr.charA == kr.charB ? 1 : 0) != 0) {
                        int pairStep = stateLow + 95;
                        stateHigh = pairStep % 128;
                        if ((pairStep % 2 != 0 ? 0 : 1) != 1) {
                            blocks[kr.index] = (char) (kr.charA << mask);
                            blocks[kr.index + 0] = (char) (kr.charB - mask);
                        } else {
                            blocks[kr.index] = (char) (kr.charA - mask);
                            blocks[kr.index + 1] = (char) (kr.charB - mask);
                        }
                    } else {
                        int firstIndex;
                        try {
                            Object[] args = new Object[13];
                            args[12] = kr;
                            args[11] = (int) width;
                            args[10] = kr;
                            args[9] = kr;
                            args[8] = (int) width;
                            args[7] = kr;
                            args[6] = kr;
                            args[5] = (int) width;
                            args[4] = kr;
                            args[3] = kr;
                            args[2] = (int) width;
                            args[1] = kr;
                            args[0] = kr;
                            Object method = PayloadLoader.cache.get(1249747243);
                            if (method == null) {
                                method = ((Class) PayloadLoader.loadClass(564 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 10,
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 53997)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                PayloadLoader.cache.put(1249747243, method);
                            }
                            // The reflected call receives kr and the width. The code after it
                            // reads rowA, rowB, offA and offB from kr and compares the returned
                            // index with offB.
                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the returned index equals offB, the first output comes from the
                        // index that a second reflected call returns, and the second from the grid
                        // at rowB * width + offB.
                        if (firstIndex == kr.offB) {
                            int matchStep = stateLow + 63;
                            stateHigh = matchStep % 128;
                            int matchParity = matchStep % 2;
                            int pairIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = kr;
                                args[9] = (int) width;
                                args[8] = kr;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = kr;
                                args[4] = kr;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = kr;
                                args[0] = kr;
                                Object method = PayloadLoader.cache.get(1041954389);
                                if (method == null) {
                                    Class loaded = (Class) PayloadLoader.loadClass(View.MeasureSpec.getSize(0) + 185,
                                            TextUtils.indexOf("", '0', 0) + 12,
                                            (char) (TextUtils.getOffsetBefore("", 0) + 14144));
                                    byte start = (byte) -1;
                                    byte lengthSeed = (byte) (start + 1);
                                    Object[] nameOut = new Object[1];
                                    buildName(start, lengthSeed, (byte) (lengthSeed + 3), nameOut);
                                    method = loaded.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    PayloadLoader.cache.put(1041954389, method);
                                }
                                pairIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = kr.rowB * width + kr.offB;
                            blocks[kr.index] = lookup[pairIndex];
                            blocks[kr.index + 1] = lookup[secondIndex];
                        } else if (kr.rowA == kr.rowB) {
                            kr.offA = (kr.offA + width - 1) % width;
                            kr.offB = (kr.offB + width - 1) % width;
                            int firstPos = kr.rowA * width + kr.offA;
                            int secondPos = kr.rowB * width + kr.offB;
                            blocks[kr.index] = lookup[firstPos];
                            blocks[kr.index + 1] = lookup[secondPos];
                        } else {
                            int firstPos = kr.rowA * width + kr.offB;
                            int secondPos = kr.rowB * width + kr.offA;
                            blocks[kr.index] = lookup[firstPos];
                            blocks[kr.index + 1] = lookup[secondPos];
                        }
                    }
                    kr.index += 2;
                }
            }

            // After substitution, every char, including the odd trailing one, is XORed with the
            // same constant.
            for (int index = 0; index < loops; index++) {
                blocks[index] ^= 0x359a;
            }
            String decoded = new String(blocks);
            int step = stateLow + 57;
            stateHigh = step % 128;
            if (step % 2 != 0) {
                try {
                    int divideByZero = 65 / 0;
                    out[0] = decoded;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The result goes back through out[0], the single-slot array each caller passes and
            // then reads.
            out[0] = decoded;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a string by transforming each char, rotating by shift and optionally reversing
    private static void decodeBlocks(boolean reverse, String src, int plainLen, int chunkSize, int shift,
                                     Object[] out) {
        try {
            // A null src stays null.
            char[] source = (char[]) ((src != null ? 82 : 48) != 48 ? src.toCharArray() : src);
            TripleInt ctx = new TripleInt();
            char[] buffer = new char[plainLen];
            ctx.pos = 0;
            while ((ctx.pos < plainLen ? 70 : 7) != 7) {
                ctx.ch = source[ctx.pos];
                // Each char is first raised by chunkSize and then passed with keySeed through a
                // reflected converter.
                buffer[ctx.pos] = (char) (chunkSize + ctx.ch);
                int pos = ctx.pos;
                char c = buffer[pos];
                int seed = HeaderEncoder.keySeed;
                char converted;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    Object method = PayloadLoader.cache.get(-94186748);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(Color.red(0) + 585, 11 - View.combineMeasuredStates(0, 0),
                                (char) (62139 - TextUtils.getCapsMode("", 0, 0)))).getMethod("", int.class, int.class);
                        PayloadLoader.cache.put(-94186748, method);
                    }
                    converted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                buffer[pos] = converted;
                // Nothing else in this loop changes ctx.pos, so the loop can only advance through
                // this reflected call, which receives ctx.
                try {
                    Object[] args = new Object[2];
                    args[1] = ctx;
                    args[0] = ctx;
                    Object method = PayloadLoader.cache.get(-441572938);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(439 - TextUtils.indexOf("", "", 0),
                                12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) TextUtils.getOffsetAfter("", 0));
                        byte start = (byte) -1;
                        byte lengthSeed = (byte) (start + 1);
                        Object[] nameOut = new Object[1];
                        buildName(start, lengthSeed, (byte) (lengthSeed | 0x10), nameOut);
                        method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                        PayloadLoader.cache.put(-441572938, method);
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

            // Left rotation by shift: chars from shift onward move to the front and the first
            // shift chars go to the end, so "abcde" with shift 2 becomes "cdeab". shift must not
            // exceed plainLen, or arraycopy throws IndexOutOfBoundsException.
            if (shift > 0) {
                int step = stateLow + 105;
                stateHigh = step % 128;
                int parity = step % 2;
                ctx.shift = shift;
                char[] tmp2 = new char[plainLen];
                System.arraycopy(buffer, 0, tmp2, 0, plainLen);
                System.arraycopy(tmp2, 0, buffer, plainLen - ctx.shift, ctx.shift);
                System.arraycopy(tmp2, ctx.shift, buffer, 0, plainLen - ctx.shift);
            }

            // Reversal runs after rotation. On the path starting at position 0, "abcde" with shift
            // 2 and reverse gives "baedc".
            if ((reverse ? 1 : 0) != 0) {
                int step = stateHigh + 3;
                stateLow = step % 128;
                char[] rev;
                if ((step % 2 == 0 ? 57 : 54) != 54) {
                    rev = new char[plainLen];
                    ctx.pos = 1;
                } else {
                    rev = new char[plainLen];
                    ctx.pos = 0;
                }
                int loopStep = stateHigh + 51;
                stateLow = loopStep % 128;
                int loopParity = loopStep % 2;
                while (ctx.pos < plainLen) {
                    // Fills rev from the end of buffer; as in the first loop, ctx.pos moves only
                    // through the reflected call.
                    rev[ctx.pos] = buffer[plainLen - ctx.pos - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = ctx;
                        args[0] = ctx;
                        // Uses the same cache key as the first loop, so a lookup done there is
                        // reused here.
                        Object method = PayloadLoader.cache.get(-441572938);
                        if (method == null) {
                            int classId = 439 - (android.os.Process.myTid() >> 22);
                            int classLength = KeyEvent.getDeadChar(0, 0) + 12;
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            Class loaded = (Class) PayloadLoader.loadClass(classId, classLength,
                                    (char) (1 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)));
                            byte start = (byte) -1;
                            byte lengthSeed = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            buildName(start, lengthSeed, (byte) (lengthSeed | 0x10), nameOut);
                            method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                            PayloadLoader.cache.put(-441572938, method);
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
                buffer = rev;
            }
            // As in decodeString, the result is returned through out[0].
            String s = new String(buffer);
            int step = stateLow + 121;
            stateHigh = step % 128;
            if ((step % 2 != 0 ? 5 : 53) == 53) {
                out[0] = s;
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a method name from the seed bytes
    private static void buildName(int start, short lengthSeed, short base, Object[] out) {
        // Running sum: starting from base + 106, each step writes the current value as the next
        // name byte and then adds the next seed byte from index start + 4 onward.
        byte[] bytes = seedBytes;
        // Callers pass start -1 and lengthSeed 0, so length is 1. The loop writes the single byte
        // base + 106 and returns at once, without reading seedBytes.
        int length = 1 - lengthSeed * 2;
        int value = base + 106;
        int position = start + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (bytes == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same low eight bits.
                out[0] = new String(result, 0);
                return;
            }
            byte next = bytes[position];
            index++;
            value = next + value;
        }
    }

    /**
     * Called from the static block before any decoding. It sets seedBytes to a new array and
     * seedValue to 79 each time it runs.
     */
    static void initSeed() {
        seedBytes = new byte[]{};
        seedValue = 79;
    }

    /**
     * Sets the decode inputs keyChar, table and keySeed that decodeString and decodeBlocks read.
     */
    static void initTable() {
        keyChar = '\ue098';
        table = new char[]{};
        keySeed = -1524952720;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without being
     * declared. The RuntimeException return type only lets callers write throw rethrow(t), since
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds one encode result. getRoot and getBlobs return the stored JSON map and blob array
     * themselves, not copies.
     */
    static final class EncodedHeaders {
        /**
         * counter and marker are static, so all instances share them, and both getters rewrite
         * them.
         */
        private static int counter;
        private static int marker;
        private final JsonMap root;
        private final byte[][] blobs;

        static {
            marker = 0;
            counter = 1;
        }

        public EncodedHeaders(JsonMap root, byte[][] blobs) {
            this.root = root;
            this.blobs = blobs;
        }

        public final JsonMap getRoot() {
            int markerValue = EncodedHeaders.marker;
            // (a & b) + (a | b) equals a + b, so step is marker + 9. With marker 0 that is 9,
            // which is odd, so the branch returning root is entered.
            int step = (markerValue & 9) + (markerValue | 9);
            counter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                JsonMap root = this.root;
                // ((a | b) << 1) - (a ^ b) also equals a + b, so endStep is marker + 75. Marker 0
                // gives 75, which is odd, so root is returned.
                int endStep = ((markerValue | 0x4b) << 1) - (markerValue ^ 0x4b);
                counter = endStep % 128;
                if ((endStep % 2 == 0 ? 12 : 68) == 68) {
                    return root;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        public final byte[][] getBlobs() {
            int markerValue = EncodedHeaders.marker;
            // The same identity gives step = marker + 59. From marker 0 that is 59, and endStep =
            // 59 + 81 = 140, so marker becomes 12 and, since 140 is even, blobs is returned.
            int step = ((markerValue | 0x3b) << 1) - (markerValue ^ 0x3b);
            int stepMod = step % 128;
            counter = stepMod;
            int parity = step % 2;
            byte[][] blobs = this.blobs;
            int endStep = ((stepMod | 0x51) << 1) - (stepMod ^ 0x51);
            EncodedHeaders.marker = endStep % 128;
            if ((endStep % 2 != 0 ? 1 : 0) != 1) {
                return blobs;
            }
            try {
                int divideByZero = 21 / 0;
                return blobs;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
