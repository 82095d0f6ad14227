/*
 * Holds an ordered, growable list of JSON values and offers index-based typed reads,
 * serialization, equality and hashing over that list. Values come in through the constructors or
 * through add and set. The constructors take a list, a collection or a reflective array (each
 * element passed through JSONObject.wrap, except in the List copy), or text parsed by
 * LenientParser. itemAt is the single read path that getInteger, getLong, getString and
 * getJsonObject build on before converting with ValueConverter. Error messages are built at run
 * time by decodeText and decodeKeyed, which look up helper methods by reflection and cache each
 * found Method in PayloadLoader.methodCache. Most methods also advance the shared static counters,
 * so their values depend on the order of calls across all instances.
 */
package app.codec10;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.codec2.IntPair;
import app.codec2.KeyRecord;
import app.reflect.PayloadLoader;

/**
 * Final, so behaviour cannot be changed by subclassing; instances are mutable and not
 * synchronized, and the static counters below are shared by all of them.
 */
public final class JsonArray {

    /**
     * Byte source read by decodeName; initStatics assigns it an empty array before anything else
     * in the static initializer runs, and decodeText derives decodeName arguments from its length.
     */
    public static byte[] emptyBytes = null;

    public static int salt = 0;

    /**
     * phaseA and phaseB are advanced by decodeText and decodeKeyed; every update stores a
     * non-negative sum modulo 128, so the values stay in 0..127, starting at 0 and 1.
     */
    private static int phaseA;

    private static int phaseB;

    /**
     * Counterparts of phaseA/phaseB for the public methods: a call adds a constant to one counter
     * and stores the sum modulo 128 into the other, so the values reflect call order across
     * instances rather than any one array's state.
     */
    private static int seqA;

    private static int seqB;

    /**
     * Mapped through the same reflective char method as charTable; decodeText uses the mapped
     * value as the grid row width.
     */
    private static char charKey;

    /**
     * Grid read by decodeText; each entry is first mapped through the reflective char method into
     * a fresh array, then indexed as row * width + column.
     */
    private static char[] charTable;

    /**
     * XORed with a fixed constant in decodeKeyed; the combined mask is applied to every long the
     * first reflective helper returns.
     */
    private static long longKey;

    /**
     * Backing storage in insertion order; may hold null entries, which set inserts as padding and
     * which itemAt reports as an error instead of returning.
     */
    private final List<Object> items;

    static {
        // Runs ahead of the other assignments, so emptyBytes is non-null for any later decodeName
        // call.
        initStatics();
        phaseA = 0;
        phaseB = 1;
        seqA = 0;
        seqB = 1;
        charKey = '\ue09b';
        charTable = new char[]{};
        longKey = 1166017490676099047L;
    }

    /**
     * Starts with an empty ArrayList; the Collection constructor relies on this by calling this()
     * before adding elements.
     */
    public JsonArray() {
        items = new ArrayList<>();
    }

    /**
     * Copies the elements into a new ArrayList without wrapping them, so later changes to the
     * argument list are not seen here; a null list makes ArrayList throw NullPointerException.
     * Because List is more specific than Collection, any argument whose static type is a List
     * picks this overload and skips JSONObject.wrap.
     */
    public JsonArray(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    /**
     * Each element is passed through JSONObject.wrap and appended with add, in the collection's
     * iteration order; a null collection yields an empty array rather than an error.
     */
    public JsonArray(Collection<?> from) {
        this();
        if (from != null) {
            for (Object object : from) {
                this.add(JSONObject.wrap(object));
            }
        }
    }

    /**
     * Reads exactly one value from the parser. When it is a JsonArray, this instance adopts that
     * array's list object directly instead of copying it, so both share storage. Any other value
     * ends in the exception produced by ValueConverter.throwUnexpected, with a message from
     * decodeText.
     */
    private JsonArray(LenientParser lenientParser) throws DataException {
        Object object = lenientParser.nextValue();
        if (object instanceof JsonArray) {
            this.items = ((JsonArray) object).items;
            return;
        }
        int length = 8 - ImageFormat.getBitsPerPixel(0);
        byte key = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 53);
        // decodeText and decodeKeyed hand back their result through a one-element array; the
        // caller reads out[0] as a String after the call and interns it.
        Object[] out = new Object[1];
        decodeText(length, "", key, out);
        throw ValueConverter.throwUnexpected(object, ((String) out[0]).intern());
    }

    /**
     * Delegates to the parser constructor, so text whose top-level value is not an array is
     * rejected there.
     */
    public JsonArray(String from) throws DataException {
        this(new LenientParser(from));
    }

    /**
     * Accepts any Java array, primitive ones included: java.lang.reflect.Array.get boxes each
     * element, so new int[]{1, 2} yields wrapped Integer 1 and Integer 2 at indices 0 and 1. A
     * non-array argument ends in a DataException whose message ends with the argument's class. A
     * null argument throws NullPointerException at getClass before any check.
     */
    public JsonArray(Object from) throws DataException {
        boolean isArray = from.getClass().isArray();
        int i = 0;
        if (isArray) {
            int arrayLength = Array.getLength(from);
            // Presized to the array length because the element count is known before copying.
            this.items = new ArrayList<>(arrayLength);
            for (; i < arrayLength; i++) {
                this.add(JSONObject.wrap(Array.get(from, i)));
            }
            return;
        }
        // The builder is created first; the decoded prefix is appended before the class name.
        StringBuilder stringBuilder = new StringBuilder();
        int key = 16477 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out = new Object[1];
        decodeKeyed("",
                key, out);
        String message = stringBuilder.append(((String) out[0]).intern()).append(from.getClass()).toString();
        throw new DataException(message);
    }

    /**
     * Counts every stored entry, null padding from set included; the counter updates around the
     * call do not affect the result.
     */
    public final int size() {
        int n = seqB + 119;
        seqA = n % 128;
        int n1 = n % 2;
        int size = this.items.size();
        int n2 = seqA + 13;
        seqB = n2 % 128;
        int n3 = n2 % 2;
        return size;
    }

    /**
     * Appends to the end and returns this so calls can be chained; unlike the constructors, the
     * value is stored as given, null included, without JSONObject.wrap.
     */
    public final JsonArray add(Object object) {
        int n = seqA + 87;
        seqB = n % 128;
        if ((n % 2 == 0 ? 10 : 57) != 10) {
            this.items.add(object);
            int n2 = seqA + 111;
            seqB = n2 % 128;
            if ((n2 % 2 == 0 ? 99 : 49) != 49) {
                try {
                    int n3 = 75 / 0;
                    return this;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return this;
        }
        this.items.add(object);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Grows the list with nulls until index n exists, then replaces that slot. Example: with size
     * 2, set(4, x) appends nulls at 2, 3 and 4, then overwrites index 4, leaving nulls at 2 and 3.
     * A negative n skips the loop, and List.set throws IndexOutOfBoundsException, which is not
     * converted to DataException.
     */
    public final JsonArray set(int n, Object object) throws DataException {
        // The size is re-read after each append, so exactly n + 1 - size nulls are added when n is
        // at or beyond the end.
        while (this.items.size() <= n) {
            int n2 = seqA + 15;
            seqB = n2 % 128;
            if ((n2 % 2 == 0 ? 1 : 0) != 1) {
                this.items.add(null);
                int n3 = seqB + 109;
                seqA = n3 % 128;
                int n4 = n3 % 2;
                continue;
            }
            this.items.add(null);
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        this.items.set(n, object);
        return this;
    }

    /**
     * Single read path for the typed getters. A stored null is reported as a DataException naming
     * the index. An index outside 0..size-1 becomes a DataException that names the index and the
     * current size and carries the IndexOutOfBoundsException as its cause. Only non-null elements
     * are returned.
     */
    public final Object itemAt(int n) throws DataException {
        int n1 = seqA + 57;
        seqB = n1 % 128;
        int n2 = n1 % 2;
        int flag;
        Object object;
        found: {
            IndexOutOfBoundsException failure;
            outOfRange: {
                try {
                    flag = 1;
                    if ((n2 == 0 ? 0 : 1) != 0) {
                        object = this.items.get(n);
                        if (object != null) {
                            break found;
                        }
                        // Reached when the slot exists but holds null, for example padding added
                        // by set.
                        StringBuilder stringBuilder = new StringBuilder();
                        int key = 3181 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        Object[] out = new Object[1];
                        decodeKeyed("", key, out);
                        StringBuilder builder1 = stringBuilder.append(((String) out[0]).intern()).append(n);
                        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        byte textKey = (byte) (45 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        Object[] out1 = new Object[1];
                        decodeText(length, "", textKey, out1);
                        String message = builder1.append(((String) out1[0]).intern()).toString();
                        throw new DataException(message);
                    }
                    this.items.get(n);
                } catch (IndexOutOfBoundsException e) {
                    // Leaving the outOfRange block skips the null-element message and goes to the
                    // range message that also reports the size.
                    failure = e;
                    break outOfRange;
                }
                try {
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (IndexOutOfBoundsException e) {
                        failure = e;
                    }
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            // The message is assembled in order: decoded text, the index, more decoded text, the
            // list size, closing decoded text.
            StringBuilder stringBuilder = new StringBuilder();
            int length = 6 - View.MeasureSpec.makeMeasureSpec(0, 0);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte textKey = (byte) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 10);
            Object[] out = new Object[1];
            decodeText(length, "", textKey, out);
            StringBuilder builder1 = stringBuilder.append(((String) out[0]).intern()).append(n);
            int key = 46261 - (android.os.Process.myPid() >> 22);
            Object[] out1 = new Object[1];
            decodeKeyed("",
                    key, out1);
            StringBuilder builder2 = builder1.append(((String) out1[0]).intern()).append(this.items.size());
            int key2 = TextUtils.indexOf("", "", 0, 0) + 44417;
            Object[] out2 = new Object[1];
            decodeKeyed("", key2, out2);
            String message = builder2.append(((String) out2[0]).intern()).toString();
            // The caught IndexOutOfBoundsException becomes the cause, so its details survive the
            // conversion.
            throw new DataException(message, failure);
        }
        int n3 = seqB + 95;
        seqA = n3 % 128;
        if ((n3 % 2 == 0 ? 0 : flag) != 0) {
            try {
                int n4 = 69 / 0;
                return object;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return object;
    }

    /**
     * Reads through itemAt, so missing or null entries fail there first. The element is then
     * converted by ValueConverter.toInteger; a null result means it could not be read as an
     * Integer, and the mismatch exception is given the index and the element itself.
     */
    public final Integer getInteger(int n) throws DataException {
        int n1 = seqA + 91;
        seqB = n1 % 128;
        if ((n1 % 2 == 0 ? 66 : 43) != 66) {
            Object object = this.itemAt(n);
            Integer value = ValueConverter.toInteger(object);
            if (value != null) {
                int n2 = seqA + 71;
                seqB = n2 % 128;
                int n3 = n2 % 2;
                return value;
            }
            Integer index = n;
            int key = (android.os.Process.myTid() >> 22) + 7583;
            Object[] out = new Object[1];
            decodeKeyed("", key, out);
            throw ValueConverter.throwMismatch(index, object, ((String) out[0]).intern());
        }
        ValueConverter.toInteger(this.itemAt(n));
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Same pattern as getInteger with ValueConverter.toLong; the mismatch exception receives the
     * index boxed as an Integer and the element that failed to convert.
     */
    public final Long getLong(int n) throws DataException {
        int n1 = seqA + 3;
        seqB = n1 % 128;
        int n2 = n1 % 2;
        Object object = this.itemAt(n);
        Long value = ValueConverter.toLong(object);
        int zero = 0;
        if ((value == null ? 47 : 84) != 47) {
            int n3 = seqA + 73;
            seqB = n3 % 128;
            if ((n3 % 2 == 0 ? 1 : zero) != 1) {
                return value;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int n3 = seqB + 45;
        seqA = n3 % 128;
        int n4 = n3 % 2;
        Integer index = n;
        int key = ExpandableListView.getPackedPositionType(0L) + 26459;
        Object[] out = new Object[1];
        decodeKeyed("", key, out);
        throw ValueConverter.throwMismatch(index, object, ((String) out[0]).intern());
    }

    /**
     * Converts through ValueConverter.toText and returns the string only when that call gives
     * non-null; otherwise the mismatch message comes from decodeText rather than decodeKeyed.
     */
    public final String getString(int n) throws DataException {
        Object object = this.itemAt(n);
        String string = ValueConverter.toText(object);
        if ((string == null ? 0 : 1) != 0) {
            int n1 = seqB + 25;
            seqA = n1 % 128;
            int n2 = n1 % 2;
            return string;
        }
        int n1 = seqB + 117;
        seqA = n1 % 128;
        int n2 = n1 % 2;
        Integer index = n;
        int length = 5 - ExpandableListView.getPackedPositionChild(0L);
        byte key = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 89);
        Object[] out = new Object[1];
        decodeText(length, "", key, out);
        throw ValueConverter.throwMismatch(index, object, ((String) out[0]).intern());
    }

    /**
     * Performs no conversion: only an element that already is a JSONObject is returned, so a
     * nested array or a string holding JSON text is reported as a mismatch.
     */
    public final JSONObject getJsonObject(int n) throws DataException {
        int n1 = seqB + 93;
        seqA = n1 % 128;
        int n2 = n1 % 2;
        Object object = this.itemAt(n);
        if ((object instanceof JSONObject ? 0 : 1) == 0) {
            JSONObject jsonObject = (JSONObject) object;
            int n3 = seqB + 29;
            seqA = n3 % 128;
            int n4 = n3 % 2;
            return jsonObject;
        }
        Integer index = n;
        int key = 24659 - KeyEvent.keyCodeFromString("");
        Object[] out = new Object[1];
        decodeKeyed("", key, out);
        throw ValueConverter.throwMismatch(index, object, ((String) out[0]).intern());
    }

    /**
     * Serializes through writeTo into a fresh JsonStringer; if any element makes the stringer
     * raise DataException, the result is an empty string rather than partial output.
     */
    @Override
    public final String toString() {
        String string;
        try {
            JsonStringer jsonStringer = new JsonStringer();
            this.writeTo(jsonStringer);
            string = jsonStringer.toString();
        } catch (DataException dataException) {
            return "";
        }
        int n = seqB + 17;
        seqA = n % 128;
        if ((n % 2 != 0 ? 42 : 33) == 33) {
            return string;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Package-private, so other classes in app.codec10 holding a JsonStringer can nest this array
     * in their output. beginArray, then each element in list order through JsonStringer.value,
     * then endArray; the calls must stay in that order to keep the stringer balanced.
     */
    final void writeTo(JsonStringer jsonStringer) throws DataException {
        int n = seqB + 37;
        seqA = n % 128;
        int n1 = n % 2;
        jsonStringer.beginArray();
        Iterator<Object> iterator = this.items.iterator();
        int n2 = seqB + 87;
        seqA = n2 % 128;
        int n3 = n2 % 2;
        while ((iterator.hasNext() ? 96 : 3) == 96) {
            int n4 = seqB + 77;
            seqA = n4 % 128;
            int n5 = n4 % 2;
            jsonStringer.value(iterator.next());
        }
        jsonStringer.endArray();
    }

    /**
     * Equal when the other object is a JsonArray whose list equals this one element by element in
     * order, as List.equals defines; a plain List or null fails the instanceof test and gives
     * false.
     */
    @Override
    public final boolean equals(Object object) {
        if ((object instanceof JsonArray ? 1 : 0) != 0) {
            int n = seqA + 37;
            seqB = n % 128;
            int n1 = n % 2;
            if ((((JsonArray) object).items.equals(this.items) ? 79 : 90) == 79) {
                int seq = seqA;
                int n2 = seq + 123;
                seqB = n2 % 128;
                int n3 = n2 % 2;
                int n4 = seq + 57;
                seqB = n4 % 128;
                if (n4 % 2 != 0) {
                    return true;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }
        return false;
    }

    /**
     * Derived from the list's hash to match equals, so equal arrays hash alike; changing an
     * array's contents while it is a hash key changes its hash.
     */
    @Override
    public final int hashCode() {
        int n = seqA + 111;
        seqB = n % 128;
        if ((n % 2 == 0 ? 84 : 48) == 48) {
            return this.items.hashCode();
        }
        this.items.hashCode();
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Decodes a pair-substituted string into out[0].
    private static void decodeText(int length, String text, byte key, Object[] out) {
        // Works in stages. It maps every charTable entry through a reflectively found char-to-char
        // method, then maps charKey the same way to get the grid width. Next it decodes the input
        // two characters at a time against the mapped grid, and finally XORs every result
        // character with 0x359a. Any failure, checked exceptions from reflection included, leaves
        // through rethrow.
        try {
            Object chars;
            if (text != null) {
                int n = phaseB + 59;
                phaseA = n % 128;
                int n1 = n % 2;
                // Only the first length characters are read later, so text must be at least that
                // long.
                chars = text.toCharArray();
            } else {
                chars = text;
            }
            char[] input = (char[]) chars;
            // KeyRecord carries the pair index, the two input characters and row and column
            // fields; the row fields are read below without being assigned in this method, and
            // record is passed to the reflective helpers as an argument.
            KeyRecord record = new KeyRecord();
            char[] table = charTable;
            // When charTable is null, the mapping stage is skipped and table stays null.
            if ((table != null ? 1 : 0) == 1) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                int j = 0;
                while ((j < tableLength ? 16 : 84) != 84) {
                    int n = phaseA + 27;
                    phaseB = n % 128;
                    if ((n % 2 == 0 ? 0 : 1) != 1) {
                        char c = table[j];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Methods are cached in PayloadLoader.methodCache under an int key;
                            // the class and method are resolved only while that key has no entry,
                            // and later calls reuse the cached Method.
                            Object cached = PayloadLoader.methodCache.get(-1762293150);
                            if (cached == null) {
                                int n2 = 52 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int n3 = 11 - KeyEvent.getDeadChar(0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) PayloadLoader.loadClass(n2, n3,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                                byte b1 = (byte) emptyBytes.length;
                                byte b2 = (byte) (b1 - 4);
                                Object[] name = new Object[1];
                                decodeName(b1, b2, (byte) b2, name);
                                cached = type.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(-1762293150, cached);
                            }
                            // invoke with a null receiver requires a static target; the Character
                            // result is unboxed into the mapped entry.
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the target's exception in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // target's own exception, and a Throwable with no cause is rethrown as
                            // is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[j] = charValue;
                        j %= 1;
                        continue;
                    }
                    char c = table[j];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object cached = PayloadLoader.methodCache.get(-1762293150);
                        if (cached == null) {
                            Class type = (Class) PayloadLoader.loadClass(Color.argb(0, 0, 0, 0) + 52,
                                    11 - (KeyEvent.getMaxKeyCode() >> 16), (char) (-1 - TextUtils.indexOf("", '0')));
                            byte b1 = (byte) emptyBytes.length;
                            byte b2 = (byte) (b1 - 4);
                            Object[] name = new Object[1];
                            decodeName(b1, b2, (byte) b2, name);
                            cached = type.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(-1762293150, cached);
                        }
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[j] = charValue;
                    j++;
                }
                // The mapped values live in a new array, so charTable itself is never modified by
                // decoding.
                table = mapped;
            }
            // The mapped key becomes the row width, so a grid position is row * width + column;
            // with width 5, row 2 and column 3 give index 13.
            char keyChar = charKey;
            char width;
            try {
                Object[] args = {(int) keyChar};
                Object cached = PayloadLoader.methodCache.get(-1762293150);
                if (cached == null) {
                    Class type = (Class) PayloadLoader.loadClass(52 - TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 11,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16));
                    byte b1 = (byte) emptyBytes.length;
                    byte b2 = (byte) (b1 - 4);
                    Object[] name = new Object[1];
                    decodeName(b1, b2, (byte) b2, name);
                    cached = type.getMethod((String) name[0], int.class);
                    PayloadLoader.methodCache.put(-1762293150, cached);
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
            int evenLength;
            if (length % 2 != 0) {
                int n = phaseB + 91;
                phaseA = n % 128;
                if (n % 2 != 0) {
                    evenLength = length + 122;
                    result[evenLength] = (char) (input[evenLength] - key);
                } else {
                    // The unpaired last character is decoded alone by subtracting key, and
                    // evenLength = length - 1 limits the pair loop to the prefix; for length 7,
                    // indices 0..5 form three pairs and index 6 is handled here.
                    evenLength = length - 1;
                    result[evenLength] = (char) (input[evenLength] - key);
                }
            } else {
                evenLength = length;
            }
            // With fewer than two characters to pair, the loop is skipped and only the XOR stage
            // below applies.
            if (evenLength > 1) {
                record.index = 0;
                while (record.index < evenLength) {
                    record.first = input[record.index];
                    record.second = input[record.index + 1];
                    // A pair of identical characters bypasses the grid and each is decoded by
                    // subtracting key; with key 10, two 'z' (122) become two 'p' (112).
                    if (record.first == record.second) {
                        result[record.index] = (char) (record.first - key);
                        result[record.index + 1] = (char) (record.second - key);
                    } else {
                        int intValue;
                        try {
                            Object[] args = new Object[13];
                            args[12] = record;
                            args[11] = (int) width;
                            args[10] = record;
                            args[9] = record;
                            args[8] = (int) width;
                            args[7] = record;
                            args[6] = record;
                            args[5] = (int) width;
                            args[4] = record;
                            args[3] = record;
                            args[2] = (int) width;
                            args[1] = record;
                            args[0] = record;
                            Object cached = PayloadLoader.methodCache.get(1249747243);
                            if (cached == null) {
                                cached = ((Class) PayloadLoader.loadClass(564 - Gravity.getAbsoluteGravity(0, 0),
                                        10 - TextUtils.getOffsetBefore("", 0),
                                        (char) (53995 - android.os.Process.getGidForName(""))))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                PayloadLoader.methodCache.put(1249747243, cached);
                            }
                            // The helper receives record and width in a fixed argument order that
                            // must match the cached Method's parameter list exactly.
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the helper's result differs from secondColumn, the row test chooses
                        // between the same-row and rectangle rules; when it matches, the branch
                        // below asks a second helper for the first index.
                        if ((intValue == record.secondColumn ? 0 : 1) != 0) {
                            if (record.firstRow == record.secondRow) {
                                int n = phaseB + 105;
                                phaseA = n % 128;
                                int n1 = n % 2;
                                // Same row: each column moves one place left with wrap-around;
                                // adding width - 1 before the modulo keeps the value non-negative,
                                // so with width 5 column 0 becomes 4 and column 3 becomes 2.
                                record.firstColumn = (record.firstColumn + width - 1) % width;
                                record.secondColumn = (record.secondColumn + width - 1) % width;
                                int firstPosition = record.firstRow * width + record.firstColumn;
                                int secondPosition = record.secondRow * width + record.secondColumn;
                                result[record.index] = table[firstPosition];
                                result[record.index + 1] = table[secondPosition];
                            } else {
                                // Different rows: the characters swap columns while keeping their
                                // rows; with width 5, (row 1, col 0) and (row 3, col 2) give
                                // indices 7 and 15.
                                int firstPosition = record.firstRow * width + record.secondColumn;
                                int secondPosition = record.secondRow * width + record.firstColumn;
                                result[record.index] = table[firstPosition];
                                result[record.index + 1] = table[secondPosition];
                            }
                        } else {
                            int intValue1;
                            try {
                                Object[] args = new Object[11];
                                args[10] = record;
                                args[9] = (int) width;
                                args[8] = record;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = record;
                                args[4] = record;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = record;
                                args[0] = record;
                                Object cached = PayloadLoader.methodCache.get(1041954389);
                                if (cached == null) {
                                    Class type = (Class) PayloadLoader.loadClass(185 - View.resolveSizeAndState(0, 0, 0),
                                            11 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (14144 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                                    byte b1 = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName((byte) 7, b1, (byte) b1, name);
                                    cached = type.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    PayloadLoader.methodCache.put(1041954389, cached);
                                }
                                intValue1 = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Here the first output index comes straight from the helper, while
                            // the second is computed from the record's current row and column.
                            int secondPosition = record.secondRow * width + record.secondColumn;
                            result[record.index] = table[intValue1];
                            result[record.index + 1] = table[secondPosition];
                        }
                    }
                    // Steps by two, so each iteration consumes one pair and pairs never overlap.
                    record.index += 2;
                }
            }
            // Runs over the full length after pair decoding, the odd trailing character included;
            // XOR with a fixed constant is its own inverse.
            for (int j = 0; j < length; j++) {
                int n = phaseB + 115;
                phaseA = n % 128;
                int n1 = n % 2;
                result[j] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Throwing the result only satisfies the compiler's flow analysis, since rethrow never
            // returns normally.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string keyed by the given seed into out[0].
    private static void decodeKeyed(String text, int key, Object[] out) {
        // Makes two passes driven by one IntPair. The first calls a reflective helper per
        // character to get a long, masks it, and stores it at the current index. The second
        // narrows each stored long to a char. Neither loop changes intPair.index itself; after
        // each element a second reflective helper is called with intPair, and each loop ends only
        // when that call moves index to input.length.
        try {
            Object chars;
            if ((text != null ? 85 : 44) != 44) {
                int n = phaseA + 55;
                phaseB = n % 128;
                int n1 = n % 2;
                chars = text.toCharArray();
                int n2 = phaseA + 39;
                phaseB = n2 % 128;
                int n3 = n2 % 2;
            } else {
                chars = text;
            }
            char[] input = (char[]) chars;
            IntPair intPair = new IntPair();
            // key seeds the IntPair and reaches every helper call through it.
            intPair.key = key;
            int length = input.length;
            long[] decoded = new long[length];
            // The index is set to 0 before each pass because both passes share the same IntPair.
            intPair.index = 0;
            int n = phaseA + 63;
            phaseB = n % 128;
            int n1 = n % 2;
            while ((intPair.index < input.length ? 1 : 0) != 0) {
                // Captured before the helper runs, so the long is stored at the position current
                // when the character was read, even if the helper alters index.
                int index = intPair.index;
                char c = input[intPair.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = intPair;
                    args[1] = intPair;
                    args[0] = (int) c;
                    Object cached = PayloadLoader.methodCache.get(-311674080);
                    if (cached == null) {
                        int n2 = Color.red(0) + 439;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) PayloadLoader.loadClass(n2,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11,
                                (char) (AndroidCharacter.getMirror('0') - 48));
                        byte b = (byte) 3;
                        byte b1 = (byte) (b - 3);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        cached = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        PayloadLoader.methodCache.put(-311674080, cached);
                    }
                    longValue = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is longKey XOR the constant; any bit set in exactly one of them is set
                // in the mask and flips that bit of the helper's result.
                decoded[index] = longValue ^ (longKey ^ 0x986500ddf4598a4dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = intPair;
                    args[0] = intPair;
                    Object cached = PayloadLoader.methodCache.get(624724294);
                    if (cached == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int n2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 290;
                        int n3 = AndroidCharacter.getMirror('0') - 37;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) PayloadLoader.loadClass(n2, n3,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        cached = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, cached);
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
            char[] result = new char[length];
            // Reset so the narrowing pass starts again at 0 after the first pass left index at the
            // end.
            intPair.index = 0;
            while (intPair.index < input.length) {
                // Casting through int keeps only the low 16 bits of each long, so any higher bits
                // left by the mask are dropped.
                result[intPair.index] = (char) (int) decoded[intPair.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = intPair;
                    args[0] = intPair;
                    Object cached = PayloadLoader.methodCache.get(624724294);
                    if (cached == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) PayloadLoader.loadClass(291 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                AndroidCharacter.getMirror('0') - 37, (char) View.resolveSize(0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        cached = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, cached);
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
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from the byte table into out[0].
    private static void decodeName(int start, int count, byte offset, Object[] out) {
        // Produces count * 4 + 1 bytes: the first is start + 102 narrowed to a byte, and each
        // later byte adds the next emptyBytes entry, starting at index offset * 3 + 4, to a
        // running int total. With count 0 the result has one byte, and the loop returns before
        // reading emptyBytes at all.
        int current = start + 102;
        int position = offset * 3 + 4;
        byte[] source = emptyBytes;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (source == null) {
            position++;
            current += last;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to a char with the same
                // low 8 bits and a zero high byte, without charset decoding, so negative bytes
                // become chars 128..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = source[position];
            position++;
            // current is an int, so sums beyond the byte range are narrowed only when stored into
            // bytes.
            current += step;
        }
    }

    /**
     * Package-private, so other classes in app.codec10 may call it; each call replaces emptyBytes
     * with a new empty array and sets salt to 197.
     */
    static void initStatics() {
        emptyBytes = new byte[]{};
        salt = 197;
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased at run time, so
     * any Throwable, checked or not, is thrown unchanged without wrapping. It never returns
     * normally; the RuntimeException return type lets callers write throw rethrow(e) to end the
     * path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
