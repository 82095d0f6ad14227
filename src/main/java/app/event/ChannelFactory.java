/*
 * Creates passcode handlers and event item groups and converts them to and from JSONObject
 * payloads, building on BaseChannelFactory. Each public override hands off to a private helper
 * that calls the superclass version and then reads or writes extra fields. The keys of those
 * fields come from decryptString, which builds a string from charTable using offsets,
 * per-character transforms, rotation, reversal and a shift. The static counters serviceIndex,
 * finalIndex, tempIndex and tempCount are shared mutable state that these methods rewrite on each
 * pass. The static initializer must fill keyBytes and charTable before any constructor or helper
 * calls decryptString.
 */
package app.event;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec2.MethodComparator;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.core.BaseChannelFactory;
import app.core.ItemGroup;
import app.emv.entry.BasePasscodeHandler;
import app.emv.entry.Mode;
import app.passcode13.PasscodeView;
import app.reflect.PayloadLoader;

public final class ChannelFactory extends BaseChannelFactory {
    /**
     * Set once in the constructor from a decryptString result and interned; the second key follows
     * the same pattern.
     */
    private final String keyFirst;
    private final String keySecond;
    /**
     * The only constructor key built with the reverse flag set, so its characters come out in
     * reverse order.
     */
    private final String keyThird;
    /**
     * Source characters for decryptString, which maps the whole table through a reflective call on
     * each use before taking a slice of it.
     */
    private static char[] charTable;
    public static int keyIndex;
    /**
     * Byte deltas that buildKeyString adds one by one to build a method name; keyIndex is set next
     * to it by initKeyBytes.
     */
    public static byte[] keyBytes;
    /**
     * tempIndex and tempCount are only touched by decryptString; serviceIndex and finalIndex are
     * rewritten by every other method, each deriving one from the other modulo 128.
     */
    private static int tempIndex;
    private static int tempCount;
    private static int serviceIndex;
    private static int finalIndex;

    static {
        // initKeyBytes and initCharTable run here, before any instance exists, because
        // decryptString and buildKeyString read both arrays as static state.
        initKeyBytes();
        tempIndex = 0;
        tempCount = 1;
        serviceIndex = 0;
        finalIndex = 1;
        initCharTable();
        int n = serviceIndex + 9;
        finalIndex = n % 128;
        if (n % 2 == 0) {
            int n2 = 70 / 0;
        }
    }

    public ChannelFactory() {
        int[] iArray = new int[0];
        Object[] objectArray = new Object[1];
        String string = "";
        boolean bl = false;
        // decryptString returns its result through the one-slot array instead of a return value;
        // the false flag means no reversal.
        decryptString(iArray, string, bl, objectArray);
        // Interning makes equal keys share one String instance.
        this.keyFirst = ((String)objectArray[0]).intern();
        int[] iArray2 = new int[0];
        Object[] objectArray2 = new Object[1];
        String string2 = "";
        boolean bl2 = false;
        decryptString(iArray2, string2, bl2, objectArray2);
        this.keySecond = ((String)objectArray2[0]).intern();
        int[] iArray3 = new int[0];
        Object[] objectArray3 = new Object[1];
        String string3 = "";
        boolean bl3 = true;
        decryptString(iArray3, string3, bl3, objectArray3);
        this.keyThird = ((String)objectArray3[0]).intern();
    }

    @Override
    public final BasePasscodeHandler getHandler(JSONObject jSONObject) throws DataException {
        int n = serviceIndex + 97;
        finalIndex = n % 128;
        int n2 = n % 2;
        // Reading the three limit fields happens in configureView, after the superclass has parsed
        // the common part.
        BasePasscodeHandler basePasscodeHandler = this.configureView(jSONObject);
        int n3 = serviceIndex + 53;
        finalIndex = n3 % 128;
        int n4 = n3 % 2;
        return basePasscodeHandler;
    }

    @Override
    public final BasePasscodeHandler getHandler(Mode mode, short s) {
        int n = finalIndex + 105;
        serviceIndex = n % 128;
        int n2 = n % 2;
        boolean bl2 = false;
        // newPasscodeView ignores its boolean argument and always builds the view with false, so
        // the value passed here has no effect.
        BasePasscodeHandler basePasscodeHandler = ChannelFactory.newPasscodeView(bl2, mode, s);
        int n3 = serviceIndex + 69;
        finalIndex = n3 % 128;
        int n4 = n3 % 2;
        return basePasscodeHandler;
    }

    @Override
    public final ItemGroup getGroup(String string, String string2, boolean bl) {
        int n = finalIndex + 121;
        serviceIndex = n % 128;
        boolean bl3 = n % 2 != 0;
        // The boolean is passed through unchanged as the third EventFilter constructor argument.
        ItemGroup itemGroup = ChannelFactory.newFilter(string, string2, bl);
        if (bl3) {
            int n2 = 46 / 0;
        }
        int n3 = serviceIndex + 47;
        finalIndex = n3 % 128;
        int n4 = n3 % 2;
        return itemGroup;
    }

    @Override
    public final ItemGroup getGroup(JSONObject jSONObject) throws DataException {
        int n = finalIndex + 63;
        serviceIndex = n % 128;
        int n2 = n % 2;
        // Parsing is delegated to attachFilter, which adds the index field on top of the
        // superclass result.
        ItemGroup itemGroup = this.attachFilter(jSONObject);
        int n3 = finalIndex + 97;
        serviceIndex = n3 % 128;
        int n4 = n3 % 2;
        return itemGroup;
    }

    @Override
    public final JSONObject toPayload(ItemGroup itemGroup) throws DataException {
        int n = finalIndex + 65;
        serviceIndex = n % 128;
        // The cast requires the group to be an EventFilter; any other ItemGroup raises
        // ClassCastException before serialization starts.
        EventFilter eventFilter = (EventFilter)itemGroup;
        if (n % 2 == 0) {
            // attachPayload writes the superclass fields and then the filter's value under a
            // decoded key.
            JSONObject jSONObject = this.attachPayload(eventFilter);
            int n2 = finalIndex + 83;
            serviceIndex = n2 % 128;
            if (n2 % 2 != 0) {
                int n3 = 7 / 0;
            }
            return jSONObject;
        }
        this.attachPayload(eventFilter);
        throw null;
    }

    @Override
    public final JSONObject toPayloadFromHandler(BasePasscodeHandler basePasscodeHandler) throws DataException {
        int n = serviceIndex + 111;
        finalIndex = n % 128;
        int n3 = n % 2 == 0 ? 51 : 50;
        // The cast requires a PasscodeView, the type that newPasscodeView and configureView
        // produce.
        PasscodeView passcodeView = (PasscodeView)basePasscodeHandler;
        // buildPayload adds the three option values on top of the superclass payload.
        JSONObject jSONObject = this.buildPayload(passcodeView);
        if (n3 == 51) {
            int n4 = 67 / 0;
        }
        int n5 = serviceIndex + 89;
        finalIndex = n5 % 128;
        int n6 = n5 % 2;
        return jSONObject;
    }

    @Override
    public final ChannelState getState() {
        int n = serviceIndex + 101;
        finalIndex = n % 128;
        int n2 = n % 2;
        // The state returned is always PASSCODE, whatever the call order or input.
        ChannelState channelState = ChannelState.PASSCODE;
        int n3 = serviceIndex + 75;
        finalIndex = n3 % 128;
        int n4 = n3 % 2;
        return channelState;
    }

    private static EventFilter newFilter(String string, String string2, boolean bl) {
        // The filter is built before the counter update, so construction errors surface first.
        EventFilter eventFilter = new EventFilter(string, string2, bl);
        int n = finalIndex + 91;
        serviceIndex = n % 128;
        if (n % 2 == 0) return eventFilter;
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Both branches do the same work: serialize through the superclass, decode a key with reversal
     * on, then put the filter value under it.
     */
    private JSONObject attachPayload(EventFilter eventFilter) throws DataException {
        JSONObject jSONObject;
        String string2;
        int n = serviceIndex + 85;
        finalIndex = n % 128;
        boolean bl = n % 2 == 0;
        if (bl) {
            jSONObject = super.toPayload(eventFilter);
            int[] iArray = new int[0];
            Object[] objectArray = new Object[1];
            String string3 = "";
            boolean bl2 = true;
            decryptString(iArray, string3, bl2, objectArray);
            string2 = (String)objectArray[0];
        } else {
            jSONObject = super.toPayload(eventFilter);
            int[] iArray = new int[0];
            Object[] objectArray = new Object[1];
            String string4 = "";
            boolean bl3 = true;
            decryptString(iArray, string4, bl3, objectArray);
            string2 = (String)objectArray[0];
        }
        // put runs after the superclass has written its fields, so if the decoded key matches one
        // of them, this value replaces it.
        jSONObject.put(string2.intern(), eventFilter.getValue());
        return jSONObject;
    }

    /**
     * Mirrors attachPayload. The superclass builds the filter from the JSON and this method then
     * reads one integer field into setIndex.
     */
    private EventFilter attachFilter(JSONObject object) throws DataException {
        String string2;
        EventFilter eventFilter;
        int n = finalIndex + 3;
        serviceIndex = n % 128;
        boolean bl = n % 2 != 0;
        if (bl) {
            eventFilter = (EventFilter)super.getGroup(object);
            int[] iArray = new int[0];
            Object[] objectArray = new Object[1];
            String string3 = "";
            boolean bl2 = true;
            decryptString(iArray, string3, bl2, objectArray);
            string2 = (String)objectArray[0];
        } else {
            eventFilter = (EventFilter)super.getGroup(object);
            int[] iArray = new int[0];
            Object[] objectArray = new Object[1];
            String string4 = "";
            boolean bl3 = true;
            decryptString(iArray, string4, bl3, objectArray);
            string2 = (String)objectArray[0];
        }
        // The key is decoded with reversal on, matching the flag attachPayload uses.
        eventFilter.setIndex(object.getInteger(string2.intern()).intValue());
        return eventFilter;
    }

    /**
     * The boolean parameter is not read; the view is always constructed with false.
     */
    private static PasscodeView newPasscodeView(boolean bl, Mode mode, short s) {
        boolean bl3 = false;
        PasscodeView passcodeView = new PasscodeView(bl3, mode, s);
        int n = finalIndex + 43;
        serviceIndex = n % 128;
        boolean bl2 = n % 2 != 0;
        if (bl2) {
            int n3 = 54 / 0;
        }
        return passcodeView;
    }

    /**
     * The superclass parses the common handler fields first. Then three integer fields, each under
     * its own decoded key, set the first, second and third limits in that order.
     */
    private PasscodeView configureView(JSONObject object) throws DataException {
        int n = serviceIndex + 1;
        finalIndex = n % 128;
        int n3 = n % 2;
        PasscodeView passcodeView = (PasscodeView)super.getHandler(object);
        int[] iArray = new int[0];
        Object[] objectArray = new Object[1];
        String string = "";
        boolean bl = false;
        decryptString(iArray, string, bl, objectArray);
        String string2 = (String)objectArray[0];
        String string3 = string2.intern();
        // getInteger's result is unboxed with intValue, so a missing field here stops the
        // remaining limits from being set.
        passcodeView.setFirstLimit(object.getInteger(string3).intValue());
        int[] iArray2 = new int[0];
        Object[] objectArray2 = new Object[1];
        String string4 = "";
        boolean bl2 = true;
        decryptString(iArray2, string4, bl2, objectArray2);
        String string5 = (String)objectArray2[0];
        String string6 = string5.intern();
        passcodeView.setSecondLimit(object.getInteger(string6).intValue());
        int[] iArray3 = new int[0];
        Object[] objectArray3 = new Object[1];
        String string7 = "";
        boolean bl4 = false;
        decryptString(iArray3, string7, bl4, objectArray3);
        String string8 = (String)objectArray3[0];
        String string9 = string8.intern();
        passcodeView.setThirdLimit(object.getInteger(string9).intValue());
        int n7 = finalIndex + 11;
        serviceIndex = n7 % 128;
        int n9 = n7 % 2;
        return passcodeView;
    }

    /**
     * Reverse of configureView. The superclass payload is extended with the first, second and
     * third options, each under a key decoded the same way as its counterpart limit key.
     */
    private JSONObject buildPayload(PasscodeView passcodeView) throws DataException {
        int n = finalIndex + 33;
        serviceIndex = n % 128;
        int n3 = n % 2;
        JSONObject jSONObject = super.toPayloadFromHandler(passcodeView);
        int[] iArray = new int[0];
        Object[] objectArray = new Object[1];
        String string = "";
        decryptString(iArray, string, false, objectArray);
        String string2 = (String)objectArray[0];
        String string3 = string2.intern();
        jSONObject.put(string3, passcodeView.getFirstOption());
        int[] iArray2 = new int[0];
        Object[] objectArray2 = new Object[1];
        String string4 = "";
        decryptString(iArray2, string4, false, objectArray2);
        String string5 = (String)objectArray2[0];
        String string6 = string5.intern();
        jSONObject.put(string6, passcodeView.getSecondOption());
        int[] iArray3 = new int[0];
        Object[] objectArray3 = new Object[1];
        String string7 = "";
        boolean bl4 = true;
        decryptString(iArray3, string7, bl4, objectArray3);
        String string8 = (String)objectArray3[0];
        String string9 = string8.intern();
        jSONObject.put(string9, passcodeView.getThirdOption());
        int n5 = finalIndex + 67;
        serviceIndex = n5 % 128;
        if (n5 % 2 == 0) {
            return jSONObject;
        }
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes a string from charTable using the offsets in iArray and stores it in objectArray[0].
    private static void decryptString(int[] iArray, String string, boolean bl, Object[] objectArray) {
        try {
            Object source = string;
            int n = tempIndex;
            int n2 = n + 57;
            tempCount = n2 % 128;
            int n3 = n2 % 2;
            // When string is null, source stays null, byArray is null and the per-character
            // transform loop is skipped.
            if (string != null) {
                n += 101;
                tempCount = n % 128;
                int n4 = n % 2;
                source = string.getBytes("");
            }
            byte[] byArray = (byte[])source;
            MethodComparator methodComparator = new MethodComparator();
            int n6 = iArray[0];
            int n7 = iArray[1];
            int n8 = iArray[2];
            int n9 = iArray[3];
            char[] cArray = charTable;
            // Each table character goes through a one-argument reflective method, and the mapped
            // copy replaces the table only within this call.
            if (cArray != null) {
                int tableLength = cArray.length;
                char[] cArray2 = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int n5 = tempIndex + 1;
                    tempCount = n5 % 128;
                    int n10 = n5 % 2;
                    char c = cArray[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The Method is looked up once and cached in PayloadLoader.methodCache
                        // under a fixed key, so later characters and later calls skip class
                        // loading and name building.
                        Object method = PayloadLoader.methodCache.get(391017094);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class loadedClass = (Class) PayloadLoader.loadClass((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 82,
                                    19 - TextUtils.indexOf("", "", 0),
                                    (char) (38529 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                            byte by = (byte) 0;
                            byte by2 = (byte) (by + 2);
                            Object[] nameHolder = new Object[1];
                            // The method name is assembled by buildKeyString from keyBytes and is
                            // not a literal.
                            buildKeyString(by, by2, (byte) (by2 - 2), nameHolder);
                            method = loadedClass.getMethod((String) nameHolder[0], int.class);
                            PayloadLoader.methodCache.put(391017094, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invocation wraps the target's exception; unwrapping it
                        // rethrows the real cause, which rethrow then passes up unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArray2[i] = charValue;
                }
                cArray = cArray2;
            }
            char[] result = new char[n7];
            // Precondition: n6 + n7 must not exceed the table length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(cArray, n6, result, 0, n7);
            if (byArray != null) {
                char[] decoded = new char[n7];
                methodComparator.index = 0;
                char previous = '\0';
                // The loop has no increment of its own; it ends only because the reflective call
                // at the bottom advances methodComparator.index.
                while (methodComparator.index < n7) {
                    // A flag byte of 1 picks the transform cached under one key; any other byte
                    // value picks the second transform.
                    if (byArray[methodComparator.index] == 1) {
                        int n11 = methodComparator.index;
                        char c3 = result[methodComparator.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            // Both transforms take the current character and the previously
                            // decoded one, so each output depends on the one before it; the first
                            // starts from '\0'.
                            args[1] = (int) previous;
                            args[0] = (int) c3;
                            Object method = PayloadLoader.methodCache.get(86460742);
                            if (method == null) {
                                int first = TextUtils.getOffsetAfter("", 0) + 19;
                                int second = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) PayloadLoader.loadClass(first, second,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 56013)))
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
                        decoded[n11] = charValue;
                    } else {
                        int n12 = methodComparator.index;
                        char c4 = result[methodComparator.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) c4;
                            Object method = PayloadLoader.methodCache.get(695435583);
                            if (method == null) {
                                Class loadedClass = (Class) PayloadLoader.loadClass(TextUtils.lastIndexOf("", '0') + 197,
                                        ImageFormat.getBitsPerPixel(0) + 12,
                                        (char) (11263 - (ViewConfiguration.getFadingEdgeLength() >> 16)));
                                byte by = (byte) 0;
                                byte by2 = (byte) (by + 1);
                                Object[] nameHolder = new Object[1];
                                buildKeyString(by, by2, (byte) (by2 - 1), nameHolder);
                                method = loadedClass.getMethod((String) nameHolder[0], int.class, int.class);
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
                        decoded[n12] = charValue;
                    }
                    // Chaining uses the decoded output, not the input, so changing one decoded
                    // character changes every transform call after it.
                    previous = decoded[methodComparator.index];
                    // Advances methodComparator.index through a reflective call.
                    try {
                        Object[] args = new Object[2];
                        // The same methodComparator is passed as both arguments; its index field
                        // is the loop position shared with the code above.
                        args[1] = methodComparator;
                        args[0] = methodComparator;
                        Object method = PayloadLoader.methodCache.get(861138337);
                        if (method == null) {
                            Class loadedClass = (Class) PayloadLoader.loadClass(352 - ExpandableListView.getPackedPositionChild(0L),
                                    9 - MotionEvent.axisFromString(""), (char) View.MeasureSpec.getSize(0));
                            byte by = (byte) 0;
                            byte by2 = (byte) by;
                            Object[] nameHolder = new Object[1];
                            buildKeyString(by, by2, (byte) by2, nameHolder);
                            method = loadedClass.getMethod((String) nameHolder[0], Object.class, Object.class);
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
                result = decoded;
            }
            // Rotates left by n9. For example, n7 = 5, n9 = 2 and "abcde": copy[0..1] goes to
            // result[3..4] and copy[2..4] to result[0..2], giving "cdeab". n9 must not exceed n7.
            if (n9 > 0) {
                int n13 = tempIndex + 103;
                tempCount = n13 % 128;
                int n14 = n13 % 2;
                char[] copy = new char[n7];
                System.arraycopy(result, 0, copy, 0, n7);
                int split = n7 - n9;
                System.arraycopy(copy, 0, result, split, n9);
                System.arraycopy(copy, n9, result, 0, split);
            }
            // Position i of the new array takes result[n7 - 1 - i], so "abc" becomes "cba";
            // whether the loop starts at 0 or 1 depends on the parity of n15.
            if (bl) {
                int n15 = tempIndex + 7;
                tempCount = n15 % 128;
                int start = 1;
                char[] reversed;
                if (n15 % 2 == 0) {
                    reversed = new char[n7];
                } else {
                    reversed = new char[n7];
                    start = 0;
                }
                methodComparator.index = start;
                while (methodComparator.index < n7) {
                    reversed[methodComparator.index] = result[n7 - methodComparator.index - 1];
                    methodComparator.index = methodComparator.index + 1;
                }
                result = reversed;
            }
            // Subtracts iArray[2] from each character; for example, 'e' (101) minus 3 gives 'b'
            // (98). Whether index 0 is included depends on the parity of n16.
            if (n8 > 0) {
                int n16 = tempCount + 81;
                tempIndex = n16 % 128;
                methodComparator.index = n16 % 2 != 0 ? 1 : 0;
                while (methodComparator.index < n7) {
                    result[methodComparator.index] = (char)(result[methodComparator.index] - iArray[2]);
                    methodComparator.index++;
                }
            }
            // Steps run in a fixed order: slice, per-character transform, rotate, reverse, shift.
            // Reordering them changes every decoded key.
            objectArray[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, including checked ones, escape without being wrapped or
            // declared.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from keyBytes and stores it in objectArray[0].
    private static void buildKeyString(int n, int n2, int n3, Object[] objectArray) {
        int n6 = 1 - n3 * 4;
        byte[] byArray = keyBytes;
        int n4 = n2 + 98;
        int n5 = 3 - n * 2;
        byte[] byArray2 = new byte[n6];
        int last = n6 - 1;
        int n7 = 0;
        // With no keyBytes the starting byte is recomputed from n5 and last; reading the array
        // later in the loop would still need it to be present.
        if (byArray == null) {
            n4 = n5 + last;
        }
        while (true) {
            byArray2[n7] = (byte)n4;
            int next = n7 + 1;
            // The check comes after the write, so exactly n6 bytes are stored before the string is
            // built.
            if (n7 == last) {
                // The high-byte constructor with 0 maps each byte to a char from 0 to 255,
                // treating bytes as unsigned.
                objectArray[0] = new String(byArray2, 0);
                return;
            }
            n5++;
            byte by = byArray[n5];
            n7 = next;
            n4 += by;
        }
    }

    static void initCharTable() {
        // decryptString reads this array on every call, so it must be set before the first
        // constructor call; the static initializer ensures that.
        charTable = new char[]{};
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        // keyIndex is set here alongside keyBytes; buildKeyString reads only keyBytes.
        keyIndex = 229;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown as is and the
        // declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
