/*
 * Holds a map from pattern strings to AuthPattern objects and compares two such maps by content.
 * The public constructor adds one default entry, whose key and name come from decode, and then
 * adds every pattern from the list. decode builds each string in reverse: it looks up each input
 * code, shifted by an offset, in a character table, converts the table through a reflected method,
 * and subtracts a shift that another reflected method returns. The static initializer sets the key
 * bytes, the table, the flags and the counters that decode and buildName read, so it must run
 * before any instance is built.
 */
package app.crypto5;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.auth3.AuthPattern;
import app.codec2.IndexPair;
import app.reflect.PayloadLoader;
import app.session9.AuthMethodType;

public final class StringVault
        extends CardCallback<StringVault>
{
    /**
     * Key bytes that buildName reads when it builds a method name longer than one byte. The static
     * block assigns them through initKey before anything else runs.
     */
    public static byte[] decryptionKey = null;
    public static final int SEED = 136;
    /**
     * Seed passed to the reflected method whose Integer result becomes the shift that decode
     * subtracts from every character.
     */
    private static int onReceive;
    /**
     * When true, decode takes its byte-code branch. This flag is tested before valueOf, so it wins
     * when both are set.
     */
    private static boolean peekService;
    /**
     * When true and peekService is false, decode reads its input from the chars argument instead
     * of codes.
     */
    private static boolean valueOf;
    /**
     * Character table that decode indexes. decode converts it into a fresh copy before each use,
     * so the static array itself is never changed.
     */
    private static char[] values;
    /**
     * decodeCounter and decodeStep are bumped in turn inside decode. Each value is reduced modulo
     * 128, so it stays in 0..127.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * clone and toString are counters shared by the instance methods, and each is kept in 0..127
     * by the modulo 128.
     */
    private static int clone;
    private static int toString;

    /**
     * Keyed by each pattern's string. put replaces on a duplicate key, so a later pattern with the
     * same string overwrites an earlier one, including the default entry.
     */
    final private HashMap<String, app.auth3.AuthPattern> entries;

    static {
        // Sets the key first, then the counters, then the table and flags through values(), so
        // every static that decode and buildName read is set before any constructor can call
        // decode.
        initKey();
        decodeCounter = 0;
        decodeStep = 1;
        clone = 0;
        toString = 1;
        values();
        TextUtils.indexOf("", '0', 0, 0);
        int step = toString + 61;
        clone = step % 128;
        int parity = step % 2;
    }

    /**
     * Package-private constructor that passes false to the superclass and leaves the map empty.
     */
    StringVault()
    {
        super(false);
        this.entries = new HashMap<>();
    }

    /**
     * Passes true to the superclass, then fills the map: first the default entry, then the list in
     * order, so list entries with the same key replace earlier ones.
     */
    public StringVault(
            final List<app.auth3.AuthPattern> patterns)
    {
        super(true);
        this.entries = new HashMap<>();

        int idOffset = TextUtils.indexOf("", "", 0, 0) + 127;
        Object[] idOut = new Object[1];
        // decode writes its result into idOut[0]. intern makes the key the canonical String
        // instance.
        decode(idOffset, null, null, "", idOut);
        final String id = ((String) idOut[0]).intern();
        Object patternKey = AuthPattern.cipherBytes;
        // ViewConfiguration.getScrollBarSize() >> 8 is zero for any size below 256, which gives an
        // offset of 127.
        int nameOffset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] nameOut = new Object[1];
        decode(nameOffset, null, null, "", nameOut);
        String name = ((String) nameOut[0]).intern();
        // The default pattern is built with an empty array of method groups.
        AuthMethodType[][] methods = new AuthMethodType[0][];
        this.entries.put(id, new AuthPattern(name, methods));

        for (final app.auth3.AuthPattern pattern : patterns) {
            this.entries.put(
                    pattern.getPattern(),
                    pattern);
        }
    }

    /**
     * Returns true only when both vaults hold the same keys and, for each key, the same number of
     * groups with equal contents. Example: {"a": [[1,2]]} against {"a": [[1,2]]} gives true, while
     * against {"a": [[1,3]]} it fails at group 0.
     */
    public final boolean valueOf(
            final StringVault other)
    {
        int step = toString + 75;
        clone = step % 128;
        int parity = step % 2;
        // Checks the sizes first, so the key loop below only has to check one direction. With
        // equal sizes, if every key of other is also in this map, the two key sets are equal.
        if (this.entries.size() !=
                other.entries.size()) {
            return false;
        }

        Set<String> keys = this.entries.keySet();
        Iterator<String> otherKeys = other.entries.keySet().iterator();
        while (otherKeys.hasNext()) {
            if (! keys.contains(otherKeys.next())) {
                int missStep = clone + 87;
                toString = missStep % 128;
                int missParity = missStep % 2;
                return false;
            }
        }

        for (final Map.Entry<String, app.auth3.AuthPattern> pair :
                    this.entries.entrySet())
        {
            final app.auth3.AuthPattern pattern =
                    other.entries.get(pair.getKey());
            // Because the key sets are equal by now, a null here can only come from a key mapped
            // to a null value.
            if (pattern == null) {
                return false;
            }

            final app.auth3.AuthPattern expected = pair.getValue();
            if (expected.groupCount() !=
                    pattern.groupCount())
            {
                int mismatchStep = toString + 115;
                clone = mismatchStep % 128;
                if (mismatchStep % 2 == 0) {
                    return false;
                }
                throw null;
            }

            for (int i = 0;
                    i < expected.groupCount();
                    ++i)
            {
                int loopStep = clone + 31;
                toString = loopStep % 128;
                int loopParity = loopStep % 2;
                // Arrays.equals compares element by element and treats two null arrays as equal,
                // so two groups match on content and not on identity.
                if (! Arrays.equals(
                              expected.getGroup(i),
                                pattern.getGroup(i)))
                {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Hands back the live entries map itself, so a caller's changes to it change this vault.
     */
    public final HashMap<String, app.auth3.AuthPattern> onReceive()
    {
        int state = StringVault.toString;
        int step = state + 93;
        clone = step % 128;
        int parity = step % 2;
        HashMap<String, AuthPattern> result = this.entries;
        int nextStep = state + 91;
        clone = nextStep % 128;
        if ((nextStep % 2 != 0 ? 81 : 92) != 81) {
            return result;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Decodes an obfuscated string through the character table and stores it in out[0].
     */
    private static void decode(int offset, int[] codes, String chars, String source, Object[] out) {
        // The three branches below all fill result the same way: result[i] = table[code[n-1-i] ±
        // offset] - shift. For n = 3, result[0] comes from the last code, so the input is read
        // back to front. Only the byte branch adds the offset; the other two subtract it.
        try {
            Object rawBytes = source;
            // source is turned into bytes only when it is non-null. Otherwise the null is cast and
            // passed through, and only the byte branch reads it.
            if ((source != null ? 1 : 0) == 1) {
                int step = decodeStep + 99;
                decodeCounter = step % 128;
                int parity = step % 2;
                rawBytes = source.getBytes("");
            }
            byte[] byteCodes = (byte[]) rawBytes;
            Object rawChars;
            if ((chars != null ? 1 : 0) != 0) {
                int step = decodeCounter + 23;
                decodeStep = step % 128;
                int parity = step % 2;
                rawChars = chars.toCharArray();
            } else {
                rawChars = chars;
            }
            char[] charCodes = (char[]) rawChars;
            IndexPair indexPair = new IndexPair();
            char[] table = StringVault.values;
            // A non-null table is converted element by element into a copy, through a reflected
            // int-to-Character method. That method is cached in PayloadLoader.methodCache under a
            // fixed key, so the reflective lookup happens only once.
            if ((table != null ? 0 : 1) != 1) {
                int step = decodeStep + 1;
                decodeCounter = step % 128;
                int parity = step % 2;
                int length = table.length;
                char[] copy = new char[length];
                int index = 0;
                while (true) {
                    if ((index < length ? 41 : 17) != 41) {
                        table = copy;
                        break;
                    }
                    int loopStep = decodeCounter + 29;
                    decodeStep = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        char original = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            Object cached = PayloadLoader.methodCache.get(-1027096614);
                            if (cached == null) {
                                cached = ((Class) PayloadLoader.peekService(TextUtils.indexOf("", '0', 0) + 575,
                                        Color.alpha(0) + 11, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("", int.class);
                                PayloadLoader.methodCache.put(-1027096614, cached);
                            }
                            converted = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown by the callee in
                            // InvocationTargetException. Rethrowing the cause lets the caller see
                            // the original exception instead of the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[index] = converted;
                        index >>>= 0;
                        continue;
                    }
                    char original = table[index];
                    char converted;
                    try {
                        Object[] args = {(int) original};
                        Object cached = PayloadLoader.methodCache.get(-1027096614);
                        if (cached == null) {
                            cached = ((Class) PayloadLoader.peekService(View.resolveSize(0, 0) + 574,
                                    11 - (android.os.Process.myPid() >> 22),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                            PayloadLoader.methodCache.put(-1027096614, cached);
                        }
                        converted = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    copy[index] = converted;
                    index++;
                }
            }
            // The shift comes from a second reflected method, which takes the seed and is also
            // cached after its first lookup.
            int seed = StringVault.onReceive;
            int shift;
            try {
                Object[] args = {seed};
                Object cached = PayloadLoader.methodCache.get(-1706948314);
                if (cached == null) {
                    int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 239;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // Two of the class-lookup arguments are sign tests mapped to -1, 0 or 1 and
                    // then offset, so they depend only on the sign of the runtime value.
                    Class target = (Class) PayloadLoader.peekService(classIndex,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10,
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 23974));
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] nameOut = new Object[1];
                    // buildName(0, -1, 1) gives size 0*3+1 = 1, so the name is one byte equal to
                    // base+119 = 120 and the key is never read.
                    buildName(zero, minusOne, (byte) -minusOne, nameOut);
                    cached = target.getMethod((String) nameOut[0], int.class);
                    PayloadLoader.methodCache.put(-1706948314, cached);
                }
                shift = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Byte branch. The loop body never increments the index itself. It relies on the
            // reflected two-argument method, which gets indexPair as both arguments, to move
            // indexPair.values forward.
            if ((peekService ? 61 : 6) != 6) {
                int step = decodeStep + 49;
                decodeCounter = step % 128;
                int parity = step % 2;
                indexPair.peekService = byteCodes.length;
                char[] result = new char[indexPair.peekService];
                indexPair.values = 0;
                while (true) {
                    if ((indexPair.values < indexPair.peekService ? 8 : 19) != 8) {
                        out[0] = new String(result);
                        return;
                    }
                    result[indexPair.values] = (char) (table[byteCodes[indexPair.peekService - 1 - indexPair.values] + offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexPair;
                        args[0] = indexPair;
                        Object cached = PayloadLoader.methodCache.get(-833831694);
                        if (cached == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float minVolume = AudioTrack.getMinVolume();
                            Class target = (Class) PayloadLoader.peekService((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 484,
                                    12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            // This call passes base 0, which gives a one-byte name of 119.
                            buildName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                            cached = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(-833831694, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int loopStep = decodeStep + 111;
                    decodeCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
            }
            // Char branch, taken when the byte branch is off. Like the byte branch, it relies on
            // the reflected method to advance indexPair.values.
            if (valueOf) {
                indexPair.peekService = charCodes.length;
                char[] result = new char[indexPair.peekService];
                indexPair.values = 0;
                int step = decodeStep + 63;
                decodeCounter = step % 128;
                int parity = step % 2;
                while (indexPair.values < indexPair.peekService) {
                    result[indexPair.values] = (char) (table[charCodes[indexPair.peekService - 1 - indexPair.values] - offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexPair;
                        args[0] = indexPair;
                        Object cached = PayloadLoader.methodCache.get(-833831694);
                        if (cached == null) {
                            Class target = (Class) PayloadLoader.peekService(View.MeasureSpec.getMode(0) + 485,
                                    12 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) ExpandableListView.getPackedPositionType(0L));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            buildName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                            cached = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(-833831694, cached);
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
                String decoded = new String(result);
                int endStep = decodeStep + 29;
                decodeCounter = endStep % 128;
                int endParity = endStep % 2;
                out[0] = decoded;
                return;
            }
            // Default branch over the int codes. Here the loop advances the index itself.
            indexPair.peekService = codes.length;
            char[] result = new char[indexPair.peekService];
            indexPair.values = 0;
            while ((indexPair.values < indexPair.peekService ? 0 : 1) == 0) {
                int step = decodeCounter + 63;
                decodeStep = step % 128;
                int parity = step % 2;
                result[indexPair.values] = (char) (table[codes[indexPair.peekService - 1 - indexPair.values] - offset] - shift);
                indexPair.values++;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable leave decode without being declared. Writing throw
            // in front of the call tells the compiler that this path ends here.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a reflective method name from the key bytes and stores it in out[0].
     */
    private static void buildName(short length, int start, short base, Object[] out) {
        // Writes byte 0 = base + 119, and adds start + 4 first when the key is null. Each next
        // byte is the previous byte plus key[position], where position starts at start + 5 for the
        // second byte. Example: length 1 gives 4 bytes that read key[start+5] to key[start+7].
        byte[] key = decryptionKey;
        int position = start + 4;
        int size = length * 3 + 1;
        int current = base + 119;
        byte[] name = new byte[size];
        int index;
        if (key == null) {
            index = 0;
            current = position + current;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            name[index] = (byte) current;
            position++;
            if (next == size) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char b & 0xff.
                out[0] = new String(name, 0);
                return;
            }
            byte delta = key[position];
            index = next;
            current = delta + current;
        }
    }

    /**
     * Called first in the static block, so decryptionKey is non-null before buildName can run.
     */
    static void initKey() {
        decryptionKey = new byte[]{};
    }

    /**
     * Sets both branch flags to true, which makes decode take the byte branch. It also sets the
     * seed for the shift and the character table.
     */
    static void values() {
        peekService = true;
        onReceive = 451464532;
        values = new char[]{};
        valueOf = true;
    }

    /**
     * Through erasure, the cast to T is unchecked and throw rethrows the original object, checked
     * or not. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
