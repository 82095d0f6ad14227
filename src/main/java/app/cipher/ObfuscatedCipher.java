/*
 * Builds a BaseRecord whose values() text is the method-type name followed by three strings
 * produced by decode(). The byte accessors return the selected header's peekService() bytes.
 * decode() reads four seed ints and a byte mask and maps a shared char table through helper
 * methods loaded by reflection. Those helpers are resolved through PayloadLoader and cached in
 * PayloadLoader.methodCache under fixed int keys. decode() then slices, transforms, rotates,
 * optionally reverses and shifts the characters. decodeKey() builds the helper method names from
 * keyBytes. The static initialiser fills keyBytes and the cache before any of this can run.
 */
package app.cipher;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Date;

import app.codec2.Offset;
import app.reflect.PayloadLoader;
import app.session9.AuthMethodType;

public final class ObfuscatedCipher extends BaseRecord {

    /**
     * Read by decodeKey(); it is public and mutable, so any code in the program can replace it.
     */
    public static byte[] keyBytes = null;
    /**
     * Its low three bits feed the name lookup for one of the helpers in decode().
     */
    public static int keyOffset = 0;

    /**
     * Shared character table that decode() maps and slices; it is filled by initCache().
     */
    private static char[] cache;
    /**
     * Counters moved only by decode(), kept apart from the stateA and stateB that the instance
     * methods use.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    private static int stateA;
    private static int stateB;

    static {
        // Sets keyBytes and keyOffset before anything can reach decodeKey().
        initKeyBytes();
        // Counters are set here, after the field defaults, with the B counters starting at 1.
        decodeStateA = 0;
        decodeStateB = 1;
        stateA = 0;
        stateB = 1;
        initCache();
        // With stateA at 0 the sum is 15, which is odd.
        int next = stateA + 15;
        stateB = next % 128;
        if (next % 2 == 0) {
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    public ObfuscatedCipher(AuthResult.AuthResultType authEventType, Date date, RecordHeader recordHeader) {
        super(authEventType, date, recordHeader);
    }

    @Override
    public AuthMethodType peekService() {
        int next = stateA + 7;
        stateB = next % 128;
        AuthMethodType type;
        if (next % 2 != 0) {
            // Both parities choose AuthMethodType.values; only the parity decides whether the
            // method returns.
            type = AuthMethodType.values;
        } else {
            type = AuthMethodType.values;
            try {
                int forced = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    @Override
    public String equals() {
        int next = stateA + 117;
        int current = stateB = next % 128;
        int check = current + 51;
        stateA = check % 128;
        if (check % 2 != 0) {
            try {
                int forced = 34 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public String values() {
        // Begins with the toString() text of the method type from peekService().
        StringBuilder builder = new StringBuilder().append(peekService().toString());
        Object[] first = new Object[1];
        // Each decode() call writes its string into the one-element array. The first and third
        // calls reverse the characters (doBuffer true); the second does not.
        decode(new int[]{}, "", true, first);
        // intern() returns the pooled instance with the same characters, so the appended text is
        // unchanged.
        builder.append(((String) first[0]).intern());
        Object[] second = new Object[1];
        decode(new int[]{}, "", false, second);
        builder.append(((String) second[0]).intern());
        Object[] third = new Object[1];
        decode(new int[]{}, "", true, third);
        String text = builder.append(((String) third[0]).intern()).toString();
        int next = stateB + 47;
        stateA = next % 128;
        return text;
    }

    @Override
    public byte[] onReceive() {
        int next = stateA + 109;
        stateB = next % 128;
        // onReceive, getLastUserPresentEvent and valueOf all fetch
        // setSelected().peekService().peekService(); they differ only in the counter steps and
        // parity checks around that call.
        byte[] precomputedHash = setSelected().peekService().peekService();
        int check = stateA + 39;
        stateB = check % 128;
        return precomputedHash;
    }

    @Override
    public byte[] getLastUserPresentEvent() {
        int next = stateA + 45;
        stateB = next % 128;
        byte[] precomputedHash = setSelected().peekService().peekService();
        int check = stateB + 111;
        stateA = check % 128;
        if (check % 2 == 0) {
            return precomputedHash;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public byte[] valueOf() {
        int next = stateA + 5;
        stateB = next % 128;
        if (next % 2 != 0) {
            byte[] precomputedHash = setSelected().peekService().peekService();
            int check = stateA + 25;
            stateB = check % 128;
            if (check % 2 != 0) {
                return precomputedHash;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        setSelected().peekService().peekService();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an entry of the string table into result[0], mapping characters through
     * reflectively resolved transforms that are cached in PayloadLoader.methodCache.
     */
    private static void decode(int[] seedValues, String string, boolean doBuffer, Object[] result) {
        // Every Throwable raised below, checked or not, is rethrown unchanged through sneakyThrow
        // at the end, without a throws clause.
        try {
            Object source = string;
            int next = decodeStateB + 57;
            int counter = next % 128;
            decodeStateA = counter;
            // Only an even sum leads to decoding. With decodeStateB at its starting value 1, the
            // sum is 58, so the first call takes this branch.
            if (next % 2 == 0) {
                if (string != null) {
                    counter += 75;
                    decodeStateB = counter % 128;
                    // One byte per char through ISO-8859-1, used below as a per-position mask: a
                    // byte of 1 picks one helper, any other byte picks the second.
                    source = string.getBytes("ISO-8859-1");
                }
                byte[] backTrans = (byte[]) source;
                Offset idx = new Offset();
                // seedValues needs at least four entries: start index into the table, output
                // length, a subtractive seed and a rotation count.
                int start = seedValues[0];
                int length = seedValues[1];
                int seed = seedValues[2];
                int flags = seedValues[3];
                // A local reference; replacing it with the mapped array leaves the static table
                // unchanged for later calls.
                char[] cache = ObfuscatedCipher.cache;
                if (cache != null) {
                    int branch = decodeStateA + 63;
                    decodeStateB = branch % 128;
                    char[] mapped;
                    int position;
                    int size;
                    // With an even sum, mapping starts at position 1 and mapped[0] stays '\0';
                    // with an odd sum every position is mapped.
                    if (branch % 2 == 0) {
                        size = cache.length;
                        mapped = new char[size];
                        position = 1;
                    } else {
                        size = cache.length;
                        mapped = new char[size];
                        position = 0;
                    }
                    for (; position < size; position++) {
                        char current = cache[position];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // Looked up under a fixed key, so that once a Method has been stored,
                            // later characters reuse it without reflective resolution.
                            Object method = PayloadLoader.methodCache.get(391017094);
                            if (method == null) {
                                // Arguments to PayloadLoader.peekService combine a constant with a
                                // platform value that is shifted right or reduced to its sign of
                                // -1, 0 or 1.
                                int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 82;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class loaded = (Class) PayloadLoader.peekService(classIndex,
                                        20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (38529
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)));
                                byte keyStart = (byte) 0;
                                byte keyPart = (byte) keyStart;
                                Object[] name = new Object[1];
                                // decodeKey() writes the method name into name[0]; with a length
                                // seed of 0 it builds size 1 - 2 * 0 = 1, a one-character name.
                                decodeKey(keyStart, keyPart, (byte) keyPart, name);
                                method = loaded.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(391017094, method);
                            }
                            // The helper is static, so invoke takes null as its target; the boxed
                            // Character it returns is unboxed here.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps a helper's failure in InvocationTargetException;
                            // rethrowing the cause surfaces the helper's own exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[position] = charValue;
                    }
                    cache = mapped;
                }
                // Takes length characters from position start of the mapped table; start + length
                // past the table's end raises ArrayIndexOutOfBoundsException.
                char[] chars = new char[length];
                System.arraycopy(cache, start, chars, 0, length);
                if (backTrans != null) {
                    int branch = decodeStateA + 59;
                    decodeStateB = branch % 128;
                    char[] out;
                    int first;
                    // As with the table mapping, an even sum starts at index 1 and leaves out[0]
                    // as '\0'.
                    if (branch % 2 == 0) {
                        out = new char[length];
                        first = 1;
                    } else {
                        out = new char[length];
                        first = 0;
                    }
                    idx.index = first;
                    char previous = '\0';
                    while (idx.index < length) {
                        // Both helpers receive the current input character and the previous output
                        // character, so each output depends on the one before it.
                        if (backTrans[idx.index] == 1) {
                            int target = idx.index;
                            char current = chars[idx.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // The previous output goes in args[1] and the current input in
                                // args[0], matching the helper's (int, int) parameters in that
                                // order.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = PayloadLoader.methodCache.get(86460742);
                                if (method == null) {
                                    method = ((Class) PayloadLoader.peekService((ViewConfiguration.getTouchSlop() >> 8) + 19,
                                            10 - ExpandableListView.getPackedPositionChild(0L),
                                            (char) (56014 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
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
                            out[target] = charValue;
                        } else {
                            int target = idx.index;
                            char current = chars[idx.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = PayloadLoader.methodCache.get(695435583);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int classIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 195;
                                    int classSize = (KeyEvent.getMaxKeyCode() >> 16) + 11;
                                    float distance = PointF.length(0.0F, 0.0F);
                                    Class loaded = (Class) PayloadLoader.peekService(classIndex, classSize,
                                            (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 11263));
                                    // keyOffset & 7 keeps the low three bits: 113 gives 1, so
                                    // keyPart is 0 and decodeKey builds a one-character name.
                                    byte keyStart = (byte) (keyOffset & 7);
                                    byte keyPart = (byte) (keyStart - 1);
                                    Object[] name = new Object[1];
                                    decodeKey(keyStart, keyPart, (byte) keyPart, name);
                                    method = loaded.getMethod((String) name[0], int.class, int.class);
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
                            out[target] = charValue;
                        }
                        // The character just written becomes the previous one for the next
                        // position.
                        previous = out[idx.index];
                        // advances idx through a reflectively resolved helper
                        try {
                            // Both arguments are the same Offset object; the loop relies on the
                            // helper raising idx.index, since nothing else in the loop changes it.
                            Object[] args = new Object[2];
                            args[1] = idx;
                            args[0] = idx;
                            Object method = PayloadLoader.methodCache.get(861138337);
                            if (method == null) {
                                Class loaded = (Class) PayloadLoader.peekService(View.combineMeasuredStates(0, 0) + 353,
                                        TextUtils.lastIndexOf("", '0', 0) + 11, (char) View.resolveSize(0, 0));
                                // keyStart 2 with keyPart 0 again gives a length seed of 0, so the
                                // name has one character.
                                byte keyStart = (byte) 2;
                                byte keyPart = (byte) (keyStart - 2);
                                Object[] name = new Object[1];
                                decodeKey(keyStart, keyPart, (byte) keyPart, name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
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
                    chars = out;
                }
                // A positive flags moves the first flags characters to the end: with length 5 and
                // flags 2, abcde becomes cdeab. flags must not exceed length.
                if (flags > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(chars, 0, temp, 0, length);
                    int split = length - flags;
                    System.arraycopy(temp, 0, chars, split, flags);
                    System.arraycopy(temp, flags, chars, 0, split);
                }
                if (doBuffer) {
                    int branch = decodeStateA + 81;
                    decodeStateB = branch % 128;
                    char[] reversed;
                    int first;
                    // An even sum starts at index 1, leaving reversed[0] as '\0'; an odd sum fills
                    // every position.
                    if (branch % 2 == 0) {
                        reversed = new char[length];
                        first = 1;
                    } else {
                        reversed = new char[length];
                        first = 0;
                    }
                    while (true) {
                        idx.index = first;
                        if (idx.index >= length) {
                            break;
                        }
                        int step = decodeStateA + 15;
                        decodeStateB = step % 128;
                        // Position i takes the character from length - 1 - i, so abc becomes cba
                        // when first is 0.
                        reversed[idx.index] = chars[length - idx.index - 1];
                        first = idx.index + 1;
                    }
                    chars = reversed;
                }
                // A positive seed subtracts seedValues[2] from every character, wrapping as an
                // unsigned char; for example, 100 minus 3 gives 97.
                if (seed > 0) {
                    int step = decodeStateB + 33;
                    decodeStateA = step % 128;
                    int position = 0;
                    while (true) {
                        idx.index = position;
                        if (idx.index >= length) {
                            break;
                        }
                        chars[idx.index] = (char) (chars[idx.index] - seedValues[2]);
                        position = idx.index + 1;
                    }
                }
                String token = new String(chars);
                int finish = decodeStateB + 35;
                decodeStateA = finish % 128;
                // result[0] is the only output; callers cast it to String.
                result[0] = token;
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Because sneakyThrow itself throws, this throw statement is never reached; it only
            // lets the compiler accept the method without a return.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 2 * lengthSeed bytes. The first byte is 100 - start, and each
     * following byte adds the next entry of keyBytes, read from index offset * 3 + 4 onwards. With
     * lengthSeed 0 the loop stops after the first byte and keyBytes is not read. A lengthSeed of 1
     * or more gives a negative size and NegativeArraySizeException.
     */
    private static void decodeKey(int start, int offset, int lengthSeed, Object[] result) {
        int size = 1 - lengthSeed * 2;
        int index = offset * 3 + 4;
        int value = 100 - start;
        byte[] source = keyBytes;
        byte[] key = new byte[size];
        int position = -1;
        int last = size - 1;
        // Without keyBytes, the first byte becomes size - 1 plus the starting index, and reading
        // starts one entry later.
        if (source == null) {
            int previous = index;
            index++;
            value = last + previous;
        }
        while (true) {
            position++;
            key[position] = (byte) value;
            if (position == last) {
                // new String(byte[], int hibyte) forms each char from the high byte 0 and the data
                // byte, so each byte becomes the char with its unsigned value.
                result[0] = new String(key, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    /**
     * Called from the static initialiser; it is package-visible, so calling it again resets
     * keyBytes and keyOffset.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 113;
    }

    /**
     * Called from the static initialiser, so the table is set before any decode() call maps it.
     */
    static void initCache() {
        cache = new char[]{};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
