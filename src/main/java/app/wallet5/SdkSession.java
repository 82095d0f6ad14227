/*
 * Turns the passcode view's description text into a card display operation. createOperation
 * gathers a name from loadName, the application, the active-flag result and a DISPLAY purpose, and
 * adds a launcher that picks a theme for each card display and a string built by decryptString.
 * decryptString and decodeStringKey rebuild strings from static tables, calling helper methods
 * that PayloadLoader resolves by reflection and caches by integer id. The static initializer fills
 * those tables and flags, so it must run before any of these methods.
 */
package app.wallet5;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.activation.PasscodeViewBase;
import app.card.launch.ActivityLauncher;
import app.card.launch.CardDisplayData;
import app.codec2.IndexPair;
import app.db.mapping.TokenRequest;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.wallet6.CardApplication;
import app.wallet7.CardOperation2;

public final class SdkSession extends BaseSession {

    /**
     * flag1 and flag2 choose the branch taken in decryptString; initDefaults sets both to true.
     */
    private static boolean flag2;

    /**
     * Character table indexed by decryptString; when it is non-null, each entry is first remapped
     * through a method loaded by reflection.
     */
    private static char[] stringTable;
    private static int index3;
    private static int index4;

    private static int counter;
    private static int counter2;

    /**
     * keyBytes is the byte source that decodeStringKey reads; initXorKey sets it together with
     * keySeed.
     */
    public static int keySeed;
    public static byte[] keyBytes;
    /**
     * Passed to a reflective method whose int result is added to or subtracted from each decoded
     * character.
     */
    private static int xorSeed;
    private static boolean flag1;


    public SdkSession(CardApplication application, PasscodeViewBase passcodeView) {
        super(application, passcodeView);
    }

    @Override
    public final boolean hasActiveFlag() {
        // Steps this class's own counters on each side of the inherited check, which loops over
        // getFlags().
        index4 = (index3 + 11) % 128;
        boolean active = super.hasActiveFlag();
        index3 = (index4 + 95) % 128;
        return active;
    }

    public final CardOperation2<CardDisplayData> createOperation() {
        // The name comes first: loadName falls back to a decoded string when the description text
        // has no text.
        String name = loadName();
        CardApplication application = this.cardApplication;
        boolean active = hasActiveFlag();
        TokenRequest.Purpose kind = TokenRequest.Purpose.DISPLAY;
        // A new launcher is created for each operation, but its two counters are static to the
        // anonymous class and shared by all its instances.
        ActivityLauncher launcher = new ActivityLauncher() {
            private static int index5;
            private static int index6 = 1;

            @Override
            public final int getThemeResource(CardDisplayData cardDisplayData) {
                index5 = (index6 + 21) % 128;
                // A card display that has bounds gets the transparent theme; one with null bounds
                // gets the regular display theme.
                if (cardDisplayData.getBounds() != null) {
                    int theme = fr.welvivik.sdk.R.style.welvivikSecureCardDisplayTransparentThemeInternal;
                    index5 = (index6 + 99) % 128;
                    return theme;
                }
                index6 = (index5 + 33) % 128;
                int theme = fr.welvivik.sdk.R.style.welvivikSecureCardDisplayThemeInternal;
                int next = index5 + 49;
                index6 = next % 128;
                if (next % 2 == 0) {
                    int trap = 50 / 0;
                    return theme;
                }
                return theme;
            }
        };
        // convertQuartSecToDecDegrees(0) returns 0.0, so the signum term is 0 and offset is 127.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127;
        Object[] ref = new Object[1];
        decryptString(offset, null, null, "", ref);
        String decoded = ((String) ref[0]).intern();
        CardOperation2<CardDisplayData> operation = new CardOperation2<>(
                name,
                application,
                active,
                kind,
                launcher,
                decoded
        );
        index3 = (index4 + 91) % 128;
        return operation;
    }

    @Override
    public final FlagBase[] getFlags() {
        FlagBase[] values;
        int start = index3 + 31;
        index4 = start % 128;
        // Both branches build the same one-element array holding the passcode view's description
        // text, so the inherited check looks at exactly one flag.
        if (start % 2 == 0) {
            values = new FlagBase[1];
            values[0] = super.passcodeView.getDescriptionText();
        } else {
            values = new FlagBase[1];
            values[0] = super.passcodeView.getDescriptionText();
        }
        FlagBase[] flags = values;
        index3 = (index4 + 67) % 128;
        return flags;
    }

    private String loadName() {
        int start = index4 + 31;
        index3 = start % 128;
        if (start % 2 == 0) {
            // The description text is fetched again on each call, so the name matches its text at
            // call time; a null text triggers the fallback below.
            String name = super.passcodeView.getDescriptionText().getText();
            if (name == null) {
                index3 = (index4 + 93) % 128;
                Logger2.initDefaults();
                int offset = KeyEvent.getDeadChar(0, 0) + 127;
                Object[] ref = new Object[1];
                decryptString(offset, null, null, "", ref);
                String stringObj1 = (String) ref[0];
                name = stringObj1.intern();
            }
            return name;
        }
        super.passcodeView.getDescriptionText().getText();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void decryptString(int offset, int[] indices, String encryptedStr, String key, Object[] result) {
        // Every throwable, checked ones from reflection included, is caught at the end and
        // rethrown unchanged through sneakyThrow, so callers see the original exception without a
        // throws clause.
        try {
            byte[] keyBytes2 = null;
            // key is turned into raw bytes with ISO-8859-1, one byte per char for chars up to 255;
            // a null key leaves keyBytes2 null.
            if (key != null) {
                int start = counter + 79;
                counter2 = start % 128;
                if (start % 2 == 0) {
                    key.getBytes("ISO-8859-1");
                    ((Object) null).hashCode();
                    throw null;
                }
                keyBytes2 = key.getBytes("ISO-8859-1");
            }
            char[] charArray = encryptedStr == null ? null : encryptedStr.toCharArray();
            // pair holds the loop position (index) and length (count) and is handed to a
            // reflective helper on each step.
            IndexPair pair = new IndexPair();
            char[] table = stringTable;
            // When a table is set, a remapped copy is built entry by entry and used in place of
            // the static table, which is not modified.
            if (table != null) {
                int length = table.length;
                char[] chs = new char[length];
                for (int row = 0; row < length; row++) {
                    int step = counter + 47;
                    counter2 = step % 128;
                    if (step % 2 == 0) {
                        char mapped;
                        try {
                            Object[] args = {(int) table[row]};
                            // Resolved methods are cached in PayloadLoader.methodCache under a
                            // fixed integer id, so the reflective lookup runs only on the first
                            // call and later calls reuse the result.
                            Object method = PayloadLoader.methodCache.get(-1027096614);
                            if (method == null) {
                                method = ((Class<?>) PayloadLoader.loadClass(573 - TextUtils.indexOf("", '0', 0),
                                        AndroidCharacter.getMirror('0') - 37, (char) KeyEvent.normalizeMetaState(0)))
                                        .getMethod("", int.class);
                                PayloadLoader.methodCache.put(-1027096614, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        chs[row] = mapped;
                    } else {
                        char mapped;
                        try {
                            Object[] args = {(int) table[row]};
                            Object method = PayloadLoader.methodCache.get(-1027096614);
                            if (method == null) {
                                // This branch uses the same cached id as the other; only the
                                // expressions that compute the loadClass arguments differ.
                                int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 574;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class<?>) PayloadLoader.loadClass(classId,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("", int.class);
                                PayloadLoader.methodCache.put(-1027096614, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        chs[row] = mapped;
                    }
                }
                table = chs;
            }
            int intKey;
            try {
                // intKey comes from one reflective call on xorSeed and is the same for every
                // character of this decode.
                Object[] args = {xorSeed};
                Object method = PayloadLoader.methodCache.get(-1706948314);
                if (method == null) {
                    int classId = 238 - android.os.Process.getGidForName("");
                    int classKind = KeyEvent.getDeadChar(0, 0) + 11;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class<?> type = (Class<?>) PayloadLoader.loadClass(classId, classKind,
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23972));
                    byte first = (byte) 0;
                    byte second = first;
                    Object[] nameRef = new Object[1];
                    // The method name is itself rebuilt by decodeStringKey from keyBytes before
                    // getMethod looks it up.
                    decodeStringKey(first, second, second, nameRef);
                    method = type.getMethod((String) nameRef[0], int.class);
                    PayloadLoader.methodCache.put(-1706948314, method);
                }
                intKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // flag1 selects decoding from the key bytes; otherwise flag2 selects the encrypted
            // string, and if neither is set the indices array is used.
            if (flag1) {
                pair.count = keyBytes2.length;
                char[] chs2 = new char[pair.count];
                pair.index = 0;
                while (pair.index < pair.count) {
                    int step = counter + 101;
                    counter2 = step % 128;
                    // Each output char is a table entry looked up by an input value and shifted by
                    // intKey; the parity of counter decides which index and shift expressions
                    // apply.
                    if (step % 2 == 0) {
                        chs2[pair.index] = (char) (table[keyBytes2[pair.count >>> 1 << pair.index] >>> offset] + intKey);
                        try {
                            Object[] args = new Object[2];
                            args[1] = pair;
                            args[0] = pair;
                            Object method = PayloadLoader.methodCache.get(-833831694);
                            if (method == null) {
                                Class<?> type = (Class<?>) PayloadLoader.loadClass(ImageFormat.getBitsPerPixel(0) + 486,
                                        (ViewConfiguration.getTouchSlop() >> 8) + 12, (char) View.getDefaultSize(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] nameRef = new Object[1];
                                decodeStringKey(first, second, (byte) (second - 1), nameRef);
                                // pair.index is not incremented anywhere else in this loop, so the
                                // loop advances only through this helper call, which receives pair
                                // as both arguments.
                                method = type.getMethod((String) nameRef[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(-833831694, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // This path reads the key bytes from back to front: with count 4, index 0
                        // reads keyBytes2[3] and index 3 reads keyBytes2[0], each plus offset
                        // before indexing the table.
                        chs2[pair.index] = (char) (table[keyBytes2[pair.count - 1 - pair.index] + offset] - intKey);
                        try {
                            Object[] args = new Object[2];
                            args[1] = pair;
                            args[0] = pair;
                            Object method = PayloadLoader.methodCache.get(-833831694);
                            if (method == null) {
                                Class<?> type = (Class<?>) PayloadLoader.loadClass(485 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 12,
                                        (char) (android.os.Process.myPid() >> 22));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] nameRef = new Object[1];
                                decodeStringKey(first, second, (byte) (second - 1), nameRef);
                                method = type.getMethod((String) nameRef[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(-833831694, method);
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
                    counter = (counter2 + 117) % 128;
                }
                // The result is written into result[0] rather than returned, so callers receive it
                // through the one-element array they pass in.
                result[0] = new String(chs2);
                return;
            } else if (flag2) {
                pair.count = charArray.length;
                char[] chs3 = new char[pair.count];
                pair.index = 0;
                while (pair.index < pair.count) {
                    // The same reverse walk over the encrypted chars: offset is subtracted before
                    // indexing the table and intKey after.
                    chs3[pair.index] = (char) (table[charArray[pair.count - 1 - pair.index] - offset] - intKey);
                    try {
                        Object[] args = new Object[2];
                        args[1] = pair;
                        args[0] = pair;
                        Object method = PayloadLoader.methodCache.get(-833831694);
                        if (method == null) {
                            Class<?> type = (Class<?>) PayloadLoader.loadClass(TextUtils.getCapsMode("", 0, 0) + 485,
                                    12 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) TextUtils.getOffsetAfter("", 0));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] nameRef = new Object[1];
                            decodeStringKey(first, second, (byte) (second - 1), nameRef);
                            method = type.getMethod((String) nameRef[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(-833831694, method);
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
                result[0] = new String(chs3);
                return;
            } else {
                // Only this branch increments pair.index itself, and it makes no reflective call
                // per character.
                pair.count = indices.length;
                char[] chs4 = new char[pair.count];
                pair.index = 0;
                while (pair.index < pair.count) {
                    // Example: with count 3 and offset 127, indices[2] - 127 is looked up first,
                    // and its table value minus intKey becomes chs4[0].
                    chs4[pair.index] = (char) (table[indices[pair.count - 1 - pair.index] - offset] - intKey);
                    pair.index++;
                }
                result[0] = new String(chs4);
                return;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow is declared to return RuntimeException so that this line compiles as a
            // throw, but it never returns; it throws its argument directly.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string from keyBytes and stores it in result[0].
     */
    private static void decodeStringKey(byte integrationKey, int hashPadding, int length, Object[] result) {
        // The buffer holds length * 3 + 1 bytes; for length 2 that is 7 bytes, and the loop stops
        // after writing index size - 1.
        int size = length * 3 + 1;
        byte[] source = keyBytes;
        // The first byte is 120 - hashPadding. Each later byte is the previous value minus
        // keyBytes[position], and the first entry read is one past 3 - 2 * integrationKey, because
        // position moves up before each write.
        int initial = 120 - hashPadding;
        int position = 3 - integrationKey * 2;
        byte[] buffer = new byte[size];
        int i = -1;
        int last = size - 1;
        // When keyBytes is null, the first byte becomes last - (120 - hashPadding) instead.
        if (source == null) {
            initial = -initial + last;
            i = -1;
        }
        while (true) {
            i++;
            position++;
            buffer[i] = (byte) initial;
            if (i == last) {
                // new String(byte[], int) is the deprecated high-byte constructor: each char is
                // the byte's unsigned value with a zero high byte, so the bytes map to chars
                // 0-255.
                result[0] = new String(buffer, 0);
                return;
            }
            initial = -source[position] + initial;
        }
    }

    /**
     * Sets the byte source for decodeStringKey and also keySeed; the static initializer calls it
     * first.
     */
    static void initXorKey() {
        keyBytes = new byte[]{};
        keySeed = 241;
    }

    /**
     * Sets decryptString's branch flags, xorSeed and character table; it must run before any
     * decode, and the static initializer runs it before any SdkSession method can be called.
     */
    static void initDefaults() {
        flag1 = true;
        xorSeed = 451464580;
        stringTable = new char[]{};
        flag2 = true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    static {
        // The tables are set first, then the counters, then initDefaults, so all static state is
        // ready before any SdkSession method runs.
        initXorKey();


        int i = 0;
        counter = i;

        int i2 = 1;
        counter2 = i2;

        int i3 = 0;
        index3 = i3;

        int i4 = 1;
        index4 = i4;

        initDefaults();

        android.os.Process.getElapsedCpuTime();

        index4 = (index3 + 119) % 128;

    }
}
