/*
 * Wraps a set of text, label, flag and rule values for a passcode view and hands them out through
 * the overridden getters. Each getter also steps the shared static counters opaqueState and
 * opaqueCounter and picks a branch by the parity of the result. The two constructors either take
 * every value or fill all fields with empty placeholders, and createCopy uses the second one.
 * toValue and getSelectedId never return a value: both end in a RuntimeException whose message
 * decodeString builds. decodeString makes each character by calling helper methods that it looks
 * up reflectively through PayloadLoader, names through decodeMethodName from nameTable, and caches
 * under fixed integer keys.
 */
package app.wallet5;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.activation.ApplicationActivation;
import app.activation.PasscodeViewBase;
import app.cipher.CounterPair;
import app.core.ItemGroup;
import app.emv.entry.BasePasscodeHandler;
import app.emv.format.ApplicationStatus;
import app.reflect.PayloadLoader;

import fr.welvivik.sdk.card.emvapplication.EmvApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class EmvSession extends PasscodeViewBase {

    /**
     * Each field is set once in a constructor, and the getter that returns it is fixed by the
     * code, not by its name: for example, secondText is what getSubtitleText returns and finalText
     * is what getErrorText returns.
     */
    private final TextValue secondText;
    private final TextValue thirdText;
    private final TextValue fourthText;
    private final TextValue fifthText;
    private final LabelValue labelOne;
    private final LabelValue labelTwo;
    private final TextValue hashText;
    private final NamedFlag flag;
    private final TextValue finalText;
    private final TextValue customText;
    private final TextValue initText;
    private final RuleMatcher ruleMatcher;
    private final TextValue pressText;
    private final TextValue firstText;
    // Byte table read by decodeMethodName.
    public static byte[] nameTable = null;
    public static int nameSeed = 0;
    // Counters that drive the branch predicates of decodeString.
    private static int decodeState;
    private static int decodeCounter;
    // Counters that drive the branch predicates of the accessors.
    private static int opaqueState;
    private static int opaqueCounter;
    // Masks mixed into every decoded character.
    private static char maskChar;
    private static long maskLong;
    private static int maskInt;

    static {
        // initDecodeTable runs first in the static initializer, so nameTable is set before any
        // static method can reach decodeMethodName.
        initDecodeTable();
        decodeState = 0;
        // The counters start at 1 and 0. The worked parities in the getters below assume these
        // starting values, which later calls change.
        decodeCounter = 1;
        opaqueState = 0;
        opaqueCounter = 1;
        // These constants are never used as they are: decodeString XORs each of them with one
        // shared long constant before mixing it into an output character.
        maskChar = '\u371a';
        maskLong = -2228031016533923090L;
        maskInt = 1458662126;
    }

    @Override
    public final EmvApplication toValue() {
        int step = opaqueCounter + 7;
        opaqueState = step % 128;
        EmvApplication application;
        // With opaqueCounter at 1, step is 8, so the else branch runs. Both branches start with
        // decodeFailure, which never returns normally, so every call ends in the exception it
        // throws.
        if ((step % 2 != 0 ? 45 : 21) != 21) {
            application = decodeFailure();
            try {
                int trap = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            application = decodeFailure();
        }
        return application;
    }

    /**
     * Takes the identifier plus twelve values, stored by position: cardCountMessage lands in
     * firstText (returned by getTitleText), balanceMessage in secondText, and so on down to
     * cardNameTemplate in pressText (returned by getDescriptionText).
     */
    public EmvSession(
            String identifier,
            TextValue cardCountMessage,
            TextValue balanceMessage,
            TextValue recentActivityMessage,
            TextValue manageCardsMessage,
            TextValue addCardMessage,
            LabelValue viewCardsAction,
            LabelValue addCardAction,
            TextValue loadMoreLabel,
            NamedFlag statusFlag,
            TextValue balanceSymbol,
            RuleMatcher rules,
            TextValue cardNameTemplate
    ) {
        super(identifier);

        this.firstText = cardCountMessage;
        this.secondText = balanceMessage;
        this.thirdText = recentActivityMessage;
        this.fourthText = manageCardsMessage;
        this.fifthText = addCardMessage;
        this.labelOne = viewCardsAction;
        this.labelTwo = addCardAction;
        this.hashText = loadMoreLabel;
        this.flag = statusFlag;
        this.finalText = balanceSymbol;
        // customText and initText are not taken from arguments, and unlike in the single-argument
        // constructor, initText here is created with true as its first argument.
        this.customText = new TextValue(false, null);
        this.initText = new TextValue(true, null);
        this.ruleMatcher = rules;
        this.pressText = cardNameTemplate;
    }

    public EmvSession(String identifier) {
        super(identifier);

        // Every value is a placeholder built from false and null arguments, so the getters return
        // non-null objects that carry no supplied content.
        this.firstText = new TextValue(false, null);
        this.secondText = new TextValue(false, null);
        this.thirdText = new TextValue(false, null);
        this.fourthText = new TextValue(false, null);
        this.fifthText = new TextValue(false, null);
        this.labelOne = new LabelValue(false, null);
        this.labelTwo = new LabelValue(false, null);
        this.hashText = new TextValue(false, null);
        this.flag = new NamedFlag(false, null, false);
        this.finalText = new TextValue(false, null);
        this.customText = new TextValue(false, null);
        this.initText = new TextValue(false, null);
        // Each instance passes its own new empty ArrayList rather than a shared one.
        this.ruleMatcher = new RuleMatcher(false, null, new ArrayList<>());
        this.pressText = new TextValue(false, null);
    }

    @Override
    public final ApplicationActivation createCopy(String view) {
        // The copy is built only from the view string passed in, through the placeholder
        // constructor, so it takes none of this instance's values.
        EmvSession session = new EmvSession(view);
        // Advancing the counter here does not change the returned copy.
        int step = opaqueCounter + 75;
        opaqueState = step % 128;
        int parity = step % 2;
        return session;
    }

    @Override
    public final TextValue getTitleText() {
        // With opaqueCounter at 1, step is 14, which is even, so the ternary yields 39 and
        // firstText is returned; an odd step takes the branch that ends in an exception.
        int step = opaqueCounter + 13;
        opaqueState = step % 128;
        TextValue textValue;
        if ((step % 2 != 0 ? 15 : 39) != 15) {
            textValue = this.firstText;
        } else {
            textValue = this.firstText;
            try {
                int trap = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return textValue;
    }

    @Override
    public final TextValue getSubtitleText() {
        // Returns secondText when step is even; with opaqueCounter at 1, step is 118.
        int step = opaqueCounter + 117;
        opaqueState = step % 128;
        TextValue textValue;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            textValue = this.secondText;
        } else {
            textValue = this.secondText;
            try {
                int trap = 83 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return textValue;
    }

    @Override
    public final TextValue getMessageText() {
        // Two steps are taken from the same base, but only the second, base + 51, decides the
        // result: thirdText is returned when it is even, as 52 is for a base of 1.
        int base = opaqueCounter;
        int step = base + 61;
        opaqueState = step % 128;
        int parity = step % 2;
        TextValue textValue = this.thirdText;
        int nextStep = base + 51;
        opaqueState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
            return textValue;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final TextValue getHintText() {
        // Reads opaqueState and writes opaqueCounter twice; there is no branch, so fourthText is
        // always returned.
        int base = opaqueState;
        int step = base + 43;
        opaqueCounter = step % 128;
        int parity = step % 2;
        TextValue textValue = this.fourthText;
        int nextStep = base + 29;
        opaqueCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return textValue;
    }

    @Override
    public final TextValue getStatusText() {
        // Chains the counters: opaqueState is set from opaqueCounter + 35, then opaqueCounter from
        // that state + 71, so a counter of 1 gives 36 and then 107. fifthText is always returned.
        int step = opaqueCounter + 35;
        int state = opaqueState = step % 128;
        int parity = step % 2;
        TextValue textValue = this.fifthText;
        int nextStep = state + 71;
        opaqueCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return textValue;
    }

    @Override
    public final LabelValue getPrimaryLabel() {
        // Unlike most getters, this one reads opaqueState and returns labelOne when step is odd;
        // from the starting state 0, step is 107.
        int step = opaqueState + 107;
        opaqueCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return this.labelOne;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final LabelValue getSecondaryLabel() {
        // Returns labelTwo when opaqueCounter + 67 is even, as the starting value 1 gives 68.
        int step = opaqueCounter + 67;
        opaqueState = step % 128;
        LabelValue labelValue;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            labelValue = this.labelTwo;
        } else {
            labelValue = this.labelTwo;
            try {
                int trap = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return labelValue;
    }

    @Override
    public final TextValue getFooterText() {
        // There is no branch, so hashText is always returned, and opaqueCounter ends as
        // (opaqueState + 37) % 128.
        int base = opaqueState;
        int step = base + 67;
        opaqueCounter = step % 128;
        int parity = step % 2;
        TextValue textValue = this.hashText;
        int nextStep = base + 37;
        opaqueCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return textValue;
    }

    @Override
    public final NamedFlag getOption() {
        // An even step returns flag and also advances opaqueCounter to (state + 65) % 128. From a
        // counter of 1, step and state are 74 and the counter becomes 11.
        int step = opaqueCounter + 73;
        int state = step % 128;
        opaqueState = state;
        if ((step % 2 != 0 ? 97 : 36) != 97) {
            NamedFlag namedFlag = this.flag;
            state += 65;
            opaqueCounter = state % 128;
            int parity = state % 2;
            return namedFlag;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final TextValue getErrorText() {
        // Only nextStep, base + 65, decides the result: an even value such as 66 returns
        // finalText.
        int base = opaqueCounter;
        int step = base + 19;
        opaqueState = step % 128;
        int parity = step % 2;
        TextValue textValue = this.finalText;
        int nextStep = base + 65;
        opaqueState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 36 : 64) == 64) {
            return textValue;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final RuleMatcher getDisplayValue() {
        // There is no branch, so ruleMatcher is always returned, with opaqueCounter left at
        // (opaqueState + 85) % 128.
        int base = opaqueState;
        int step = base + 53;
        opaqueCounter = step % 128;
        int parity = step % 2;
        RuleMatcher ruleMatcher2 = this.ruleMatcher;
        int nextStep = base + 85;
        opaqueCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return ruleMatcher2;
    }

    @Override
    public final TextValue getDescriptionText() {
        // Returns pressText when opaqueCounter + 65 is even, as 66 is for the starting counter of
        // 1.
        int step = opaqueCounter + 65;
        opaqueState = step % 128;
        if ((step % 2 != 0 ? 33 : 58) == 58) {
            return this.pressText;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ItemGroup<? extends BasePasscodeHandler> getItemGroup(String uiLabel) {
        // The only value this method returns is null. From a counter of 1, step is 110, which is
        // even, so it returns after setting opaqueState to (1 + 119) % 128 = 120.
        int base = opaqueCounter;
        int step = base + 109;
        opaqueState = step % 128;
        if ((step % 2 != 0 ? 31 : 32) != 31) {
            base += 119;
            opaqueState = base % 128;
            int parity = base % 2;
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isEnabled() {
        // Always returns false, after advancing opaqueCounter.
        int base = opaqueState;
        int step = base + 121;
        opaqueCounter = step % 128;
        int parity = step % 2;
        int nextStep = base + 15;
        opaqueCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return false;
    }

    @Override
    public final String getSelectedId() {
        // Builds the mask as the sign (-1, 0 or 1) of a packed list position and the offset from a
        // framework call. It then always throws a RuntimeException carrying the decoded text
        // instead of returning an id.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char mask = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int offsetBefore = TextUtils.getOffsetBefore("", 0) - 1697486484;
        Object[] result = new Object[1];
        decodeString("\0\0\0\0", "", mask, "", offsetBefore, result);
        String str = ((String) result[0]).intern();
        throw new RuntimeException(str);
    }

    @Override
    public final ApplicationStatus getStatus() {
        // Always returns ApplicationStatus.DEFAULT; the second step reads the opaqueCounter value
        // written just before it.
        int step = opaqueState + 15;
        opaqueCounter = step % 128;
        int parity = step % 2;
        ApplicationStatus applicationStatus = ApplicationStatus.DEFAULT;
        int nextStep = opaqueCounter + 15;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
        return applicationStatus;
    }

    // Always fails with a decoded message.
    private static EmvApplication decodeFailure() {
        // The mask and offset come from framework calls with zero arguments; offset is the sign
        // (-1, 0 or 1) of the length of the zero vector.
        char normalizeMetaState = (char) KeyEvent.normalizeMetaState(0);
        float length = PointF.length(0.0F, 0.0F);
        int offset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
        Object[] result = new Object[1];
        decodeString("\0\0\0\0", "", normalizeMetaState, "", offset, result);
        String str = ((String) result[0]).intern();
        throw new RuntimeException(str);
    }

    /*
     * Decodes an obfuscated string into out[0]. The helper methods used per character are
     * resolved through PayloadLoader and cached in its method cache.
     */
    private static void decodeString(String key, String input, char keyMask, String seed, int offset, Object[] out) {
        // The whole body sits in one try, so any throwable, including checked ones from the
        // reflective helpers, leaves through sneakyThrow without a throws clause.
        try {
            int step = decodeCounter + 71;
            decodeState = step % 128;
            Object seedValue;
            // Both branches turn seed into a char array, or keep null, in the same way; the parity
            // of step only picks the path.
            if ((step % 2 != 0 ? 98 : 76) != 98) {
                if (seed == null) {
                    seedValue = seed;
                } else {
                    seedValue = seed.toCharArray();
                }
            } else {
                try {
                    int trap = 39 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (seed == null) {
                    seedValue = seed;
                } else {
                    seedValue = seed.toCharArray();
                }
            }
            char[] seedChars = (char[]) seedValue;
            char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
            Object keyValue;
            // Converting key also advances decodeCounter from decodeState.
            if ((key != null ? 1 : 0) != 0) {
                int keyStep = decodeState + 1;
                decodeCounter = keyStep % 128;
                int keyParity = keyStep % 2;
                keyValue = key.toCharArray();
            } else {
                keyValue = key;
            }
            char[] keyChars = (char[]) keyValue;
            // state carries the loop position and a value that the helpers update, and it is
            // passed to three of the four helpers on each iteration.
            CounterPair state = new CounterPair();
            int seedLength = seedChars.length;
            // The working copies are changed below, so the seed must hold at least four characters
            // for the position % 4 lookup and the key at least three for the offset tweak.
            char[] seedCopy = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            // Folding keyMask into the first seed char and offset into the third key char makes
            // the same key and seed give different output for different callers.
            seedCopy[0] ^= keyMask;
            keyCopy[2] += (char) offset;
            int inputLength = inputChars.length;
            char[] decoded = new char[inputLength];
            state.position = 0;
            // One output character is produced per input character; when position reaches the
            // input length, the result string goes into out[0].
            while (true) {
                if ((state.position < inputLength ? 49 : 8) != 49) {
                    out[0] = new String(decoded);
                    return;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    // The helper is looked up under a fixed integer key. On the first miss, its
                    // class is resolved from computed ids and its name is built by
                    // decodeMethodName; the Method is then cached, so later characters skip the
                    // lookup.
                    Object method = PayloadLoader.methodCache.get(-1197088433);
                    if (method == null) {
                        int classId = Gravity.getAbsoluteGravity(0, 0) + 497;
                        int classGroup = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) PayloadLoader.resolveClass(classId, classGroup,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        // With start and count both 0, the built name is one character long and is
                        // set by the shift argument; each of the four helpers uses a different
                        // shift (6, 2, 3 and 0).
                        decodeMethodName(zero, base, (byte) (base | 6), name);
                        method = type.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-1197088433, method);
                    }
                    // The first helper returns keyIndex from state, and it must lie within
                    // keyCopy.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the helper's own exception, so its cause is rethrown
                    // when present, which brings out the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int swapIndex;
                try {
                    Object[] args = {state};
                    Object method = PayloadLoader.methodCache.get(-351684781);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) PayloadLoader.resolveClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                + 496, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11,
                                (char) Color.blue(0));
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, base, (byte) (base + 2), name);
                        method = type.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-351684781, method);
                    }
                    // The second helper gives swapIndex, which is used below to index both
                    // seedCopy and keyCopy.
                    swapIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed char is picked by position % 4, so for position 5 it is seedCopy[1]; it
                // is scaled by 32718 before going to the third helper.
                int product = seedCopy[state.position % 4] * 32718;
                char keyChar = keyCopy[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = product;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(1690835780);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.resolveClass(Color.blue(0) + 508, TextUtils.getOffsetBefore("", 0) + 12,
                                (char) (TextUtils.indexOf("", '0', 0) + 1));
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, base, (byte) (base + 3), name);
                        // The third helper takes state, that product and the key char at keyIndex,
                        // and it updates state; no return value is read from it.
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        PayloadLoader.methodCache.put(1690835780, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike the product above, this one uses the seed char at swapIndex.
                int swapProduct = seedCopy[swapIndex] * 32718;
                char swapChar = keyCopy[keyIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) swapChar;
                    args[0] = swapProduct;
                    Object method = PayloadLoader.methodCache.get(-1714017058);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.resolveClass(Color.blue(0) + 280,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 11, (char) (33453 - Color.blue(0)));
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, base, (byte) base, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-1714017058, method);
                    }
                    // The fourth helper folds swapProduct and the key char into a new char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Later characters see these updated key and seed entries, so the output depends
                // on the order in which positions are processed.
                keyCopy[swapIndex] = charValue;
                seedCopy[swapIndex] = state.value;
                int index = state.position;
                char inputChar = inputChars[state.position];
                // The output char is the updated seed char XORed with the input char and with each
                // mask after it has been XORed with the shared constant; the char casts keep only
                // the low 16 bits.
                long mixed = seedCopy[swapIndex] ^ inputChar ^ (maskLong ^ 0xe114719856f16aeeL);
                decoded[index] = (char) (int) ((int) (maskInt ^ 0xe114719856f16aeeL) ^ mixed
                        ^ (char) (int) (maskChar ^ 0xe114719856f16aeeL));
                state.position++;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from nameTable into out[0].
    private static void decodeMethodName(byte start, byte count, short shift, Object[] out) {
        // start picks the table offset and count the output length: with both set to 0, reading
        // begins at index 4 and exactly one byte is produced.
        int value = 4 - start * 4;
        int length = 1 - count * 4;
        byte[] table = nameTable;
        // The first byte is 116 minus shift; when length is 1 it is also the last byte, so
        // nameTable is not read.
        int first = 116 - shift;
        byte[] bytes = new byte[length];
        decode: {
            int delta;
            int written;
            int position;
            if (table == null) {
                delta = length;
                written = 0;
                position = value;
            } else {
                int slot = 0;
                position = value;
                value = first;
                written = slot + 1;
                bytes[slot] = (byte) value;
                if (written == length) {
                    break decode;
                }
                delta = table[position];
            }
            // For longer names, each next byte is the previous one minus the table entry at the
            // next position.
            while (true) {
                value += -delta;
                position++;
                int slot = written;
                written = slot + 1;
                bytes[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = table[position];
            }
        }
        // The String(byte[], int) constructor with high byte 0 maps each byte to the char with
        // that low byte, so a negative byte becomes a char from 128 to 255.
        out[0] = new String(bytes, 0);
    }

    static void initDecodeTable() {
        // Called from the static initializer; nameSeed is set here as well.
        nameTable = new byte[]{};
        nameSeed = 53;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
