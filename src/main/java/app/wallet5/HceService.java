/*
 * Builds a PIN flow for a card session from the text of the passcode view's error label and the
 * inherited active flag. When that text is null, readName substitutes a string from decryptChars.
 * decryptChars maps each char to a long through a static helper found by reflection and cached in
 * PayloadLoader.methodCache, XORs it with a key mix, then narrows it back to a char. Shared static
 * counters are advanced by adding a constant and reducing mod 128, and their parity picks the
 * branch a method takes.
 */
package app.wallet5;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.activation.PasscodeViewBase;
import app.codec2.IntPair;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.wallet6.CardApplication;
import app.wallet7.PinFlow;

import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

public final class HceService extends BaseSession {
    /**
     * Byte table read by decodeBytes; it is assigned only in initBytes, which the static
     * initializer runs.
     */
    public static byte[] encodedBytes;
    /**
     * tickA and tickB are advanced only inside decryptChars, and each update reduces the new value
     * mod 128.
     */
    private static int tickA = 0;
    private static int tickB = 1;

    /**
     * indexA and indexB are shared by hasActiveFlag, getFlags, readName and pinFlow, so the order
     * of those calls decides which parity each one sees.
     */
    private static int indexA = 0;
    private static int indexB = 1;

    /**
     * XORed with a second constant in decryptChars; set only by initKey.
     */
    private static long key;
    static void initKey() {
        key = -8048521090450920816L;
    }
    static void initBytes() {
        encodedBytes = new byte[]{};
        seed = 208;
    }

    static {
        // Runs when the class is initialized, so the table, seed and key are set before any static
        // method here can read them.
        initBytes();
        initKey();
        ExpandableListView.getPackedPositionGroup(0L);
        // With indexB still 1, step is 26, so indexA starts at 26.
        int step = indexB + 25;
        indexA = step % 128;
        int parity = step % 2;
    }

    /**
     * This declaration has no initializer, so the value written by initBytes in the static block
     * above is kept rather than reset.
     */
    public static int seed;

    public HceService(CardApplication cardApplication, PasscodeViewBase passcodeViewBase) {
        super(cardApplication, passcodeViewBase);
    }

    @Override
    public final boolean hasActiveFlag() {
        int step = indexB + 73;
        indexA = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            boolean enabled = super.hasActiveFlag();
            int next = indexB + 91;
            indexA = next % 128;
            if ((next % 2 == 0 ? 1 : zero) == 1) {
                return enabled;
            }
            ((Object) null).hashCode();
            throw null;
        }
        super.hasActiveFlag();
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public final FlagBase[] getFlags() {
        int step = indexA + 111;
        indexB = step % 128;
        int parity = step % 2;
        FlagBase[] callbacks = {passcodeView.getErrorText()};
        int next = indexA + 13;
        indexB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return callbacks;
        }
        int trap = 68 / 0;
        return callbacks;
    }

    /**
     * Falls back to a decoded string only when the label text is null; a non-null text, empty or
     * not, is returned unchanged.
     */
    private String readName() throws WalletValidationException {
        int step = indexA + 73;
        indexB = step % 128;
        int parity = step % 2;
        String name = this.passcodeView.getErrorText().getText();
        if ((name == null ? 1 : 0) == 1) {
            int next = indexB + 121;
            indexA = next % 128;
            Object decoded;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                Logger2.peekService();
                // TextUtils.indexOf of an empty string in an empty string is 0, so the offset is
                // 15601 here and 9116 in the other branch; the parity of next picks between them.
                int offset = TextUtils.indexOf("", "") + 15601;
                Object[] out = new Object[1];
                decryptChars("",
                        offset, out);
                decoded = out[0];
            } else {
                Logger2.peekService();
                int offset = 9116 - TextUtils.indexOf("", "");
                Object[] out = new Object[1];
                decryptChars("",
                        offset, out);
                decoded = out[0];
            }
            // interns the decoded text so equal fallback names share one String instance.
            name = ((String) decoded).intern();
        }
        return name;
    }

    public final PinFlow pinFlow() throws WalletValidationException {
        // readName runs before hasActiveFlag, so its updates to indexA and indexB are in place
        // when hasActiveFlag tests parity.
        String name = readName();
        PinFlow pinFlow = new PinFlow(name, cardApplication, hasActiveFlag());
        int step = indexA + 41;
        indexB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            return pinFlow;
        }
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes an obfuscated string through helper methods resolved by reflection.
    private static void decryptChars(String str, int offset, Object[] result) {
        try {
            int step = tickB + 97;
            int next = step % 128;
            tickA = next;
            Object source;
            // Leaves source holding either null or the char array of str; chars is then cast from
            // it.
            decode: {
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    if (str == null) {
                        source = str;
                        break decode;
                    }
                } else {
                    int present;
                    int trap = 18 / 0;
                    present = str != null ? 1 : 0;
                    if (present == 0) {
                        source = str;
                        break decode;
                    }
                }
                next += 33;
                tickB = next % 128;
                int parity = next % 2;
                source = str.toCharArray();
            }
            char[] chars = (char[]) source;
            // intPair carries the offset and the running index and is passed to both reflected
            // helpers as a shared cursor.
            IntPair intPair = new IntPair();
            intPair.offset = offset;
            int length = chars.length;
            long[] codes = new long[length];
            intPair.index = 0;
            // This loop never increments intPair.index itself, so it ends only through changes the
            // second reflected call makes to intPair.
            while ((intPair.index < chars.length ? 61 : 66) != 66) {
                int index = intPair.index;
                char current = chars[intPair.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = intPair;
                    args[1] = intPair;
                    args[0] = (int) current;
                    // The method is resolved once per cache key: the class comes from
                    // PayloadLoader.peekService, the name from decodeBytes, and the result is
                    // stored under the same key for later calls.
                    Object method = PayloadLoader.methodCache.get(-311674080);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class loaded = (Class) PayloadLoader.peekService(438
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                TextUtils.indexOf("", "", 0) + 12,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] nameOut = new Object[1];
                        decodeBytes(low, high, (byte) high, nameOut);
                        method = loaded.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        PayloadLoader.methodCache.put(-311674080, method);
                    }
                    // The receiver is null, so the cached method must be static; its boxed result
                    // is unboxed as a Long.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                codes[index] = longValue ^ (key ^ 0x986500ddf4598a4dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = intPair;
                    args[0] = intPair;
                    // Uses the same key as the lookup in the second loop, so whichever loop
                    // resolves it first fills the cache for the other.
                    Object method = PayloadLoader.methodCache.get(624724294);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.peekService((ViewConfiguration.getPressedStateDuration() >> 16) + 291,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte low = (byte) 1;
                        byte high = (byte) (low - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(low, high, (byte) high, nameOut);
                        method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, method);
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
            // Second pass: the (char)(int) cast keeps only the low 16 bits of each long.
            char[] decoded = new char[length];
            intPair.index = 0;
            // Unlike the first loop, this one only reads and writes tickA and tickB; the index
            // still moves only through the reflected call.
            while (intPair.index < chars.length) {
                int loopStep = tickB + 115;
                tickA = loopStep % 128;
                int loopParity = loopStep % 2;
                decoded[intPair.index] = (char) (int) codes[intPair.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = intPair;
                    args[0] = intPair;
                    Object method = PayloadLoader.methodCache.get(624724294);
                    if (method == null) {
                        int classId = 291 - View.getDefaultSize(0, 0);
                        int nameLength = TextUtils.indexOf("", "", 0) + 11;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class loaded = (Class) PayloadLoader.peekService(classId, nameLength,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                        byte low = (byte) 1;
                        byte high = (byte) (low - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(low, high, (byte) high, nameOut);
                        method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int afterStep = tickA + 23;
                tickB = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            // The string is returned through result[0] rather than a return value.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Passes any checked or unchecked throwable up unchanged instead of wrapping it.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the encoded byte table.
    private static void decodeBytes(short base, byte start, int size, Object[] out) {
        byte[] table = encodedBytes;
        int length = size * 4 + 1;
        int position = start * 3 + 4;
        int value = 105 - base * 3;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        // With a null table, the start value is lowered by last and the position is advanced by
        // one.
        if (table == null) {
            value += -last;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte of 0 makes each char equal to its byte masked to 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[position];
            position++;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so a checked
     * throwable is thrown without being declared; the return type lets callers write throw
     * rethrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
