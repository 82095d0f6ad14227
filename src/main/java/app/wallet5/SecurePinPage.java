/*
 * Supplies the card operation for a secure PIN display: onReceive collects a name from the
 * passcode view's message text, the card application, the base class's active flag, a purpose
 * value, a launcher that names a theme style, and a label, then passes them all to a new
 * CardOperation2. Text not taken from the view is rebuilt by decodeString from the static seeds
 * and tables. It uses reflective helpers that are looked up once and kept in
 * PayloadLoader.access$000 under fixed integer keys. The instance methods share the
 * counterA/counterB pair and decodeString shares stateLow/stateHigh; each step adds a constant to
 * one counter, stores the sum modulo 128 in the other, and some steps branch on the sum's parity.
 */
package app.wallet5;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.activation.PasscodeViewBase;
import app.card.launch.CardDisplayConfig;
import app.card.launch.CardLauncher;
import app.codec2.CharState;
import app.db.mapping.TokenRequest;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.wallet6.CardApplication;
import app.wallet7.CardOperation2;

import fr.welvivik.sdk.R;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

public final class SecurePinPage extends BaseSession {
    /**
     * Source bytes that decodeTableEntry reads from when it needs more than its first byte; filled
     * by initStringData during class initialization.
     */
    public static byte[] stringData;
    public static int stringKey;
    /**
     * 16-bit entries that decodeString reads, from state.index downward, when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Seeds mixed into decodeString's index and length arithmetic; each is widened to long, XORed
     * with a long constant and cast back to int, so only the low 32 bits of the XOR survive.
     */
    private static int seedA;
    private static byte[] byteTable;
    private static int seedC;
    private static int seedB;
    /**
     * Counter pair owned by decodeString; each update writes (other + constant) % 128, so stored
     * values stay in 0..127 while they start non-negative.
     */
    private static int stateLow;
    private static int stateHigh;
    /**
     * Counter pair shared by the instance methods, updated the same way as stateLow/stateHigh; a
     * method's branch can depend on which methods ran before it.
     */
    private static int counterA;
    private static int counterB;

    static {
        // Runs before initTables and before any method, so stringData, the seeds and byteTable are
        // set before decodeString or decodeTableEntry can read them.
        initStringData();
        stateLow = 0;
        stateHigh = 1;
        counterA = 0;
        counterB = 1;
        initTables();
        // These calls' return values are discarded.
        Color.blue(0);
        ViewConfiguration.getDoubleTapTimeout();
        View.resolveSize(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        MotionEvent.axisFromString("");
        // With counterB reset to 1 just above, step is 32, so counterA starts at 32.
        int step = counterB + 31;
        counterA = step % 128;
        int parity = step % 2;
    }

    @Override
    public final boolean hasActiveFlag() {
        // An odd sum returns the base-class flag; for example counterA 32 gives 73, stores 73 in
        // counterB and takes the odd branch.
        int step = counterA + 41;
        counterB = step % 128;
        if (step % 2 == 0) {
            super.hasActiveFlag();
            ((Object) null).hashCode();
            throw null;
        } else {
            return super.hasActiveFlag();
        }
    }

    /**
     * Both arguments go to BaseSession; passcodeView and cardApplication, read by the methods
     * below, are inherited from it.
     */
    public SecurePinPage(CardApplication application, PasscodeViewBase view) {
        super(application, view);
    }

    @Override
    public final FlagBase[] getFlags() {
        int step = counterB + 17;
        counterA = step % 128;
        FlagBase[] flags;
        // An even sum yields a one-element array holding the passcode view's message text; for
        // example counterB 73 gives 90, which is even.
        if (step % 2 == 0) {
            flags = new FlagBase[]{passcodeView.getMessageText()};
        } else {
            flags = new FlagBase[1];
            flags[1] = passcodeView.getMessageText();
        }
        int nextStep = counterB + 11;
        counterA = nextStep % 128;
        int parity = nextStep % 2;
        return flags;
    }

    private String decodedName() throws WalletValidationException {
        int step = counterA + 17;
        counterB = step % 128;
        // An odd sum reads the message text; a null text is replaced by a decoded fallback, while
        // any non-null text, empty included, is returned as it is.
        if (step % 2 != 0) {
            String string = this.passcodeView.getMessageText().getText();
            if (string == null) {
                Logger2.peekService();
                // The five decoder arguments come from platform calls combined with constants, so
                // their values depend only on those calls' results.
                short charOffset = (short) KeyEvent.normalizeMetaState(0);
                int lengthIndex = 14 - (byte) KeyEvent.getModifierMetaStateMask();
                int tableIndex = -594757769 - ExpandableListView.getPackedPositionChild(0L);
                int seed = KeyEvent.getDeadChar(0, 0) + 2137560349;
                byte xorKey = (byte) (120 - Color.alpha(0));
                Object[] result = new Object[1];
                decodeString(charOffset, lengthIndex, tableIndex, seed, xorKey, result);
                // intern() returns the canonical pooled instance, so equal decoded names share one
                // String object.
                string = ((String) result[0]).intern();
            }
            int nextStep = counterA + 33;
            counterB = nextStep % 128;
            int parity = nextStep % 2;
            return string;
        } else {
            this.passcodeView.getMessageText().getText();
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final CardOperation2<CardDisplayConfig> onReceive() throws WalletValidationException {
        // decodedName runs first and updates counterB; hasActiveFlag then reads counterA, so this
        // order decides which branches those two calls take.
        String name = this.decodedName();
        Object table = CardOperation2.nameTable;
        CardApplication application = this.cardApplication;
        boolean lastUserPresentEvent = this.hasActiveFlag();
        TokenRequest.Purpose kind = TokenRequest.Purpose.values;
        CardLauncher launcher = new CardLauncher() {
            private static int counter = 1;
            private static int base;

            @Override
            public final int getThemeResource() {
                // base is never assigned and so stays 0; step is therefore always 3, which is odd,
                // and every call returns the theme style.
                int step = base + 3;
                counter = step % 128;
                int odd = 0;
                if (step % 2 != 0) {
                    odd = 1;
                }

                if (odd == 1) {
                    return R.style.welvivikSecurePinDisplayThemeInternal;
                } else {
                    int theme = R.style.welvivikSecurePinDisplayThemeInternal;
                    throw null;
                }
            }
        };
        // Same decoder as decodedName, with its own platform-derived arguments; the interned
        // result becomes the operation's label.
        short charOffset = (short) TextUtils.getCapsMode("", 0, 0);
        int lengthIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int tableIndex = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 594757752;
        int seed = 2137560320 + TextUtils.lastIndexOf("", '0');
        float maxVolume = AudioTrack.getMaxVolume();
        byte xorKey = (byte) (94 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] result = new Object[1];
        decodeString(charOffset, lengthIndex, tableIndex, seed, xorKey, result);
        String label = ((String) result[0]).intern();
        // The constructor receives, in order, the name, application, active flag, purpose,
        // launcher and label gathered above.
        CardOperation2<CardDisplayConfig> operation = new CardOperation2<>(name, application, lastUserPresentEvent, kind, launcher, label);
        int step = counterA + 21;
        counterB = step % 128;
        int parity = step % 2;
        return operation;
    }

    // Decodes an obfuscated string from the static tables and stores it in output[0].
    private static void decodeString(short charOffset, int lengthIndex, int tableIndex, int seed, byte xorKey, Object[] output) {
        // Any failure inside, checked or not, leaves through the outer catch via sneakyThrow
        // without being wrapped.
        try {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            int seedValue = seedA;

            int length;
            try {
                Object[] args = new Object[2];
                args[1] = seedValue;
                args[0] = lengthIndex;
                // The (int, int) helper is looked up only on a cache miss; its class comes from
                // PayloadLoader.peekService and its name from decodeTableEntry, then it is stored
                // under this key for later calls.
                Object method = PayloadLoader.access$000.get(-279486775);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    Class type = (Class) PayloadLoader.peekService((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 451,
                            11 - (Process.getThreadPriority(0) + 20 >> 6),
                            (char) (KeyEvent.getDeadChar(0, 0) + 33976));
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] nameHolder = new Object[1];
                    decodeTableEntry(zero, minusOne, (byte) (minusOne + 1), nameHolder);
                    method = type.getMethod((String) nameHolder[0], int.class, int.class);
                    PayloadLoader.access$000.put(-279486775, method);
                }
                // Called with (lengthIndex, seedA); its int result is the string length unless it
                // is -1.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps a helper's exception in InvocationTargetException; rethrowing
                // the cause makes callers see the helper's own exception, and a throwable with no
                // cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw e;
            }

            int fromTable;
            // A length of -1 selects the table path, which derives the length from shortTable or
            // byteTable instead.
            if (length == -1) {
                int step = stateLow + 31;
                stateHigh = step % 128;
                int parity = step % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }

            if (fromTable != 0) {
                // Each byte of byteTable is passed through a second cached single-int helper into
                // a new local array; byteTable itself is not modified.
                byte[] table = byteTable;
                if (table != null) {
                    int step = stateLow + 83;
                    stateHigh = step % 128;
                    int count;
                    byte[] decoded;
                    if (step % 2 == 0) {
                        count = table.length;
                        decoded = new byte[count];
                    } else {
                        count = table.length;
                        decoded = new byte[count];
                    }

                    int index = 0;
                    while (index < count) {
                        int loopStep = stateLow + 57;
                        stateHigh = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            byte value = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = PayloadLoader.access$000.get(-557063686);
                                if (method == null) {
                                    Class type = (Class) PayloadLoader.peekService(280 - KeyEvent.normalizeMetaState(0),
                                            View.resolveSize(0, 0) + 11, (char) (33453 - Color.argb(0, 0, 0, 0)));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeTableEntry(zero, minusOne, (byte) -minusOne, nameHolder);
                                    method = type.getMethod((String) nameHolder[0], int.class);
                                    PayloadLoader.access$000.put(-557063686, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }

                                throw e;
                            }

                            decoded[index] = converted;
                            index >>= 1;
                            continue;
                        }

                        byte value = table[index];
                        byte converted;
                        try {
                            Object[] args = {(int) value};
                            Object method = PayloadLoader.access$000.get(-557063686);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.peekService(280 - View.MeasureSpec.getMode(0),
                                        11 - TextUtils.indexOf("", "", 0, 0),
                                        (char) (33453 - View.combineMeasuredStates(0, 0)));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameHolder = new Object[1];
                                decodeTableEntry(zero, minusOne, (byte) -minusOne, nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class);
                                PayloadLoader.access$000.put(-557063686, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }

                            throw e;
                        }

                        decoded[index] = converted;
                        index++;
                    }

                    table = decoded;
                }

                // With no byte table, the length is a shortTable entry at tableIndex plus the
                // seedB term, XORed and added to the seedA term; the short cast keeps the low 16
                // bits.
                if (table == null) {
                    length = (short) ((short) (int) (shortTable[tableIndex + (int) (seedB ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (seedA ^ 0xa2424b30f89e83f5L));
                    int step = stateHigh + 89;
                    stateLow = step % 128;
                    int parity = step % 2;
                } else {
                    // With a byte table, the same (int, int) helper maps (tableIndex, seedB) to an
                    // entry index, and the length is that byteTable entry mixed with seedA; the
                    // byte cast keeps it in -128..127.
                    byte[] lengthTable = byteTable;
                    int seedBValue = seedB;
                    int entryIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedBValue;
                        args[0] = tableIndex;
                        Object method = PayloadLoader.access$000.get(-279486775);
                        if (method == null) {
                            int first = (byte) KeyEvent.getModifierMetaStateMask() + 452;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) PayloadLoader.peekService(first,
                                    11 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (char) (33975 - ExpandableListView.getPackedPositionChild(0L)));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameHolder = new Object[1];
                            decodeTableEntry(zero, minusOne, (byte) (minusOne + 1), nameHolder);
                            method = type.getMethod((String) nameHolder[0], int.class, int.class);
                            PayloadLoader.access$000.put(-279486775, method);
                        }
                        entryIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    length = (byte) ((byte) (int) (lengthTable[entryIndex] ^ 0xa2424b30f89e83f5L)
                            + (int) (seedA ^ 0xa2424b30f89e83f5L));
                }
            }

            // A length of 0 or less skips decoding, so output[0] receives the empty builder's
            // text.
            if (length > 0) {
                int step = stateLow + 71;
                stateHigh = step % 128;
                int parity = step % 2;
                // state.index starts at the last entry to read and moves down once per character;
                // for example, with length 5 on the table path it starts at tableIndex + 4 plus
                // the seedB term.
                state.index = tableIndex + length - 2 + (int) (seedB ^ 0xa2424b30f89e83f5L) + (fromTable != 0 ? 1 : 0);
                int seedCValue = seedC;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedCValue;
                    args[1] = seed;
                    args[0] = state;
                    Object method = PayloadLoader.access$000.get(-385017202);
                    if (method == null) {
                        method = ((Class) PayloadLoader.peekService(View.combineMeasuredStates(0, 0) + 542,
                                11 - TextUtils.indexOf("", ""), (char) (Color.rgb(0, 0, 0) + 16812150)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.access$000.put(-385017202, method);
                    }
                    // A third cached helper receives the state, seed, seedC and the builder; its
                    // result is used as a StringBuilder and receives state.current as the first
                    // character.
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                byte[] xorTable = byteTable;
                if (xorTable != null) {
                    int copyStep = stateLow + 45;
                    stateHigh = copyStep % 128;
                    int copyParity = copyStep % 2;
                    int count = xorTable.length;
                    byte[] decoded = new byte[count];
                    for (int position = 0; position < count; position++) {
                        int loopStep = stateLow + 107;
                        stateHigh = loopStep % 128;
                        int loopParity = loopStep % 2;
                        decoded[position] = (byte) (int) (xorTable[position] ^ 0xa2424b30f89e83f5L);
                    }

                    xorTable = decoded;
                }

                int useBytes;
                // useBytes picks byteTable over shortTable for the remaining characters, chosen
                // once rather than per character.
                if (xorTable != null) {
                    int flagStep = stateHigh + 71;
                    stateLow = flagStep % 128;
                    int flagParity = flagStep % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }

                // Counting from 1 because the first character is already appended, the loop adds
                // length - 1 more, giving length characters in all.
                state.counter = 1;
                while (state.counter < length) {
                    if (useBytes != 0) {
                        byte entry = (byte) (int) (byteTable[state.index--] ^ 0xa2424b30f89e83f5L);
                        // Each character is the previous one plus the XOR-mixed entry, so entries
                        // encode differences; for example a previous 'a' (97) and a mixed value of
                        // 1 yield 'b'.
                        state.current = (char) (state.previous + ((byte) (entry + charOffset) ^ xorKey));
                    } else {
                        short entry = (short) (int) (shortTable[state.index--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((short) (entry + charOffset) ^ xorKey));
                    }

                    builder.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                }
            }

            // The single-slot array carries the result back to the caller, which casts it to
            // String.
            output[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from stringData and stores it in output[0].
    private static void decodeTableEntry(int count, short shift, int base, Object[] output) {
        // The callers pass count 0 and shift -1, so position starts at 3, size is 1 and last is 0;
        // value starts at 66 minus base.
        int position = shift + 4;
        int value = 66 - base;
        byte[] data = stringData;
        // A count above 0 makes size negative and the array allocation throws
        // NegativeArraySizeException.
        int size = 1 - count * 4;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (data == null) {
            int start = position;
            value = last + start;
        }

        // With size 1, the first pass stores value and returns before stringData is read; larger
        // sizes add the byte at each next position to a running value.
        while (true) {
            ++index;
            ++position;
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) is the hibyte constructor: each char has the given high byte
                // (0 here) and the stored byte as its low 8 bits.
                output[0] = new String(bytes, 0);
                return;
            }

            value += data[position];
        }
    }

    static void initStringData() {
        // stringKey is set here alongside stringData.
        stringData = new byte[]{};
        stringKey = 237;
    }

    /**
     * Called from the static initializer after the counters are reset; it supplies the seeds and
     * byteTable that decodeString reads.
     */
    static void initTables() {
        seedA = -123829257;
        seedB = -605172993;
        byteTable = new byte[]{};
        seedC = 2013915300;
    }

    /**
     * The cast to T is erased at runtime, so the throwable is rethrown unchanged even if it is
     * checked; the RuntimeException return type lets callers write throw sneakyThrow(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
