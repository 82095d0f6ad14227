/*
 * Checks a card application's status before an authentication flow continues, and hands control to
 * a subclass only when the card is Active. prepare first asks the session's receiver manager to
 * accept an application-status event, then calls cardApplication.onStart(); any other outcome
 * raises a WalletValidationException whose text comes from decrypt. decrypt builds that text
 * character by character through four helper methods located with PayloadLoader and cached in its
 * methodCache, with their names rebuilt by decodeName from nameBytes. Nearly every method also
 * advances the static counters toggleA and toggleB, which all instances share without
 * synchronization.
 */
package app.wallet7;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.auth.flow.BaseAuthFlow;
import app.base.ActionResolver;
import app.codec2.MixedPair;
import app.codec8.StringDecryptor2;
import app.crypto5.EventReceiverManager;
import app.emv.format.ApplicationStatus;
import app.emv.format.WalletManager2;
import app.passcode6.AuthStatus2;
import app.reflect.PayloadLoader;
import app.session9.CheckMode;
import app.wallet6.CardApplication;

import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

/**
 * Subclasses supply the CardApplication and implement onCardActive; the overrides here are final,
 * so the order prepare follows cannot be changed by a subclass.
 */
abstract class CardStatusCheck extends BaseAuthFlow {
    /**
     * Byte source that decodeName reads to rebuild helper method names; decrypt also derives one
     * name length from its length, so initKey must run before decrypt.
     */
    public static byte[] nameBytes = null;
    /**
     * Masked with 3 and with 0x16 in decrypt to form decodeName seeds; the static block sets it to
     * 0 and initKey then replaces that value.
     */
    public static int keyIndex;
    /**
     * keyChar, keyMix and keyMask are each XORed with the same 64-bit constant in decrypt's output
     * step; initStatics assigns them.
     */
    private static char keyChar;
    private static int keyMix;
    private static long keyMask;
    /**
     * Counter pair used only inside decrypt, where nextPos is rewritten from pos on each step.
     */
    private static int pos, nextPos;
    /**
     * Every assignment to toggleA or toggleB is a sum of non-negative values reduced mod 128, so
     * both stay within 0..127.
     */
    private static int toggleA;
    private static int toggleB;
    /**
     * The card whose status prepare checks; assigned once in the constructor.
     */
    protected final CardApplication cardApplication;

    static {
        keyIndex = 0;
        // Runs after keyIndex = 0, so initKey's assignment is the value decrypt later sees.
        initKey();
        pos = 0;
        nextPos = 1;
        toggleA = 0;
        toggleB = 1;
        // Sets the three XOR key fields; decrypt reads them on every character, so they must be
        // set before any exception message is built.
        initStatics();
        View.MeasureSpec.getSize(0);
        TextUtils.indexOf("", '0');
        // Starting from toggleA = 0, this gives 59, so toggleB holds 59 once class initialization
        // finishes.
        int i = toggleA + 59;
        toggleB = i % 128;
        int i2 = i % 2;
    }

    /**
     * Branches on the parity of toggleB + 107. With toggleB = 59 the sum is 166, which is even, so
     * toggleA becomes 38, a fresh StringDecryptor2 is returned, and toggleB is then set to (38 +
     * 121) % 128 = 31.
     */
    @Override
    public final ActionResolver createCredentialsLoader() {
        int i = toggleB + 107;
        toggleA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            StringDecryptor2 cipherVar = newStringDecryptor2();
            int i2 = toggleA + 121;
            toggleB = i2 % 128;
            int i3 = i2 % 2;
            return cipherVar;
        }
        newStringDecryptor2();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Passes CheckMode.getLastUserPresentEvent and the caller's name to BaseAuthFlow, then keeps
     * the card application for prepare.
     */
    public CardStatusCheck(String str, CardApplication cardApplication2) {
        super(CheckMode.getLastUserPresentEvent, str, false);
        this.cardApplication = cardApplication2;
    }

    /**
     * Returns a new StringDecryptor2 when toggleB + 57 is even; with toggleB = 59 the sum is 116,
     * so toggleA becomes 116 and the instance is returned.
     */
    private static StringDecryptor2 newStringDecryptor2() {
        StringDecryptor2 cipherVar = new StringDecryptor2();
        int i = toggleB + 57;
        toggleA = i % 128;
        if ((i % 2 != 0 ? 93 : 79) == 79) {
            return cipherVar;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns AuthStatus2.values whatever the counters hold; the counter updates are side effects
     * only.
     */
    @Override
    public final AuthStatus2 createStatus() {
        int i = toggleB + 101;
        toggleA = i % 128;
        int i2 = i % 2;
        AuthStatus2 values = AuthStatus2.values;
        int i3 = toggleB + 9;
        toggleA = i3 % 128;
        int i4 = i3 % 2;
        return values;
    }

    /**
     * The local toggleA shadows the static field and holds a snapshot of it. The method returns
     * only when toggleA + 1 is odd, meaning toggleA is even; for example 38 + 1 = 39.
     */
    @Override
    public final String getPatternName() {
        int toggleA = CardStatusCheck.toggleA;
        int i = toggleA + 69;
        toggleB = i % 128;
        int i2 = i % 2;
        int i3 = toggleA + 1;
        toggleB = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) == 0) {
            return "";
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The parity of toggleA + 53 picks the branch, but both branches make the same onReceive call
     * and continue on its result.
     */
    @Override
    public final void prepare(WalletManager2 c) throws WalletValidationException {
        int i = toggleA + 53;
        toggleB = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        // The receiver manager is reached through the wallet's session manager, so c must expose a
        // session manager.
        EventReceiverManager g = c.getSessionManager().getReceiverManager();
        // Leaving this labeled block skips the card check and goes to the Unexpected exception at
        // its end; that happens only when onReceive returns false.
        checked: {
            if (i2 != 1) {
                boolean received = g.onReceive(ApplicationStatus.valueOf);
                try {
                    int i3 = 29 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (!received) {
                    break checked;
                }
            } else if (!g.onReceive(ApplicationStatus.valueOf)) {
                break checked;
            }
            // Only CardStatus.Active leads to onCardActive; every other status leads to the
            // WrongState exception below.
            if (this.cardApplication.onStart() == CardStatus.Active) {
                onCardActive();
                int i3 = toggleA + 87;
                toggleB = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
            // The offset and mask passed to decrypt come from platform calls with fixed arguments
            // rather than from literals.
            int alpha = Color.alpha(0);
            char mask = (char) (Color.rgb(0, 0, 0) + 16796867);
            Object[] objArr = new Object[1];
            decrypt("", alpha, "", mask, "\0\0\0\0", objArr);
            // WrongState reports a card that accepted the status event but is not Active; the
            // decrypted text is interned before it is used as the message.
            throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) objArr[0]).intern());
        }
        // Reached when the receiver manager refused the application-status event; two texts are
        // decrypted, a message and a detail.
        int offset = -927199792 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char mask = (char) Drawable.resolveOpacity(0, 0);
        Object[] objArr = new Object[1];
        decrypt("", offset, "", mask, "\0\0\0\0", objArr);
        String message = ((String) objArr[0]).intern();
        int offset2 = TextUtils.getTrimmedLength("") - 17963122;
        char mask2 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        Object[] objArr2 = new Object[1];
        decrypt("", offset2,
                "",
                mask2, "\0\0\0\0", objArr2);
        String detail = ((String) objArr2[0]).intern();
        // Unexpected carries both the message and the detail decrypted above.
        throw new WalletValidationException(WalletValidationErrorCode.Unexpected, message, detail);
    }

    /**
     * Runs only after the card reports Active; any WalletValidationException it throws leaves
     * prepare unchanged.
     */
    abstract void onCardActive() throws WalletValidationException;

    /**
     * Returns 0 for every wallet manager and never reads c; only the shared counters change.
     */
    @Override
    public final int values(WalletManager2 c) {
        int i = toggleA + 111;
        int i2 = toggleB = i % 128;
        int i3 = i % 2;
        int i4 = i2 + 89;
        toggleA = i4 % 128;
        int i5 = i4 % 2;
        return 0;
    }

    // Decodes an obfuscated string into out[0], using reflectively resolved helper methods.
    private static void decrypt(String seed, int offset, String input, char mask, String table, Object[] out) {
        // Any Throwable from the body, including a helper's own exception, leaves through rethrow
        // unchecked.
        try {
            // A null table stays null and fails with a NullPointerException at tableChars.length,
            // which rethrow then passes on.
            char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
            Object inputObject;
            // input is turned into a char array on both parity paths; a null input stays null and
            // fails at inputChars.length.
            if (input != null) {
                int i = pos + 103;
                nextPos = i % 128;
                if ((i % 2 == 0 ? 0 : 1) != 0) {
                    inputObject = input.toCharArray();
                } else {
                    inputObject = input.toCharArray();
                    try {
                        int i2 = 57 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            } else {
                inputObject = input;
            }
            char[] inputChars = (char[]) inputObject;
            // The seed is converted the same way as the table; a null seed fails at
            // seedChars.length.
            char[] seedChars = (char[]) ((seed != null ? 0 : 1) != 1 ? seed.toCharArray() : seed);
            // cipherState holds the loop index and the value that keyChars receives after each
            // step.
            MixedPair cipherState = new MixedPair();
            int seedLength = seedChars.length;
            char[] keyChars = new char[seedLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            // Working copies, because the loop rewrites entries of both arrays as it runs.
            System.arraycopy(seedChars, 0, keyChars, 0, seedLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // Needs at least one seed char and at least three table chars, or an
            // ArrayIndexOutOfBoundsException is thrown.
            keyChars[0] ^= mask;
            tableCopy[2] += (char) offset;
            int length = inputChars.length;
            char[] result = new char[length];
            cipherState.index = 0;
            // Produces exactly one output char per input char, so an empty input yields an empty
            // string.
            while (cipherState.index < length) {
                int leftIndex;
                try {
                    Object[] args = {cipherState};
                    // Each helper is found once under an integer key: on a cache miss its class
                    // comes from resolveClass and its name from decodeName, and the Method is
                    // stored for every later iteration and call.
                    Object method = PayloadLoader.methodCache.get(-1197088433);
                    if (method == null) {
                        Class owner = (Class) PayloadLoader.resolveClass(Color.red(0) + 497,
                                11 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b2, (byte) b2, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-1197088433, method);
                    }
                    // The helper's result indexes tableCopy, so it must fall within the table
                    // length.
                    leftIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // unwrapping the cause rethrows the helper's original exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int rightIndex;
                try {
                    Object[] args = {cipherState};
                    Object method = PayloadLoader.methodCache.get(-351684781);
                    if (method == null) {
                        Class owner = (Class) PayloadLoader.resolveClass(ExpandableListView.getPackedPositionChild(0L) + 498,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11, (char) View.resolveSize(0, 0));
                        // This name's length argument depends on nameBytes.length, so it changes
                        // whenever initKey's array changes.
                        byte b = (byte) nameBytes.length;
                        byte b2 = (byte) (b - 4);
                        Object[] name = new Object[1];
                        decodeName(b, b2, (byte) b2, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-351684781, method);
                    }
                    rightIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // index % 4 reaches 3, so the seed must have at least four chars once the input is
                // longer than three.
                int keyProduct = keyChars[cipherState.index % 4] * 32718;
                char tableChar = tableCopy[leftIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = cipherState;
                    Object method = PayloadLoader.methodCache.get(1690835780);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class owner = (Class) PayloadLoader.resolveClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 508,
                                (ViewConfiguration.getTapTimeout() >> 16) + 12,
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte b = (byte) (keyIndex & 3);
                        byte b2 = (byte) (b - 3);
                        Object[] name = new Object[1];
                        decodeName(b, b2, (byte) b2, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        PayloadLoader.methodCache.put(1690835780, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // rightIndex indexes both keyChars and tableCopy, so it must fit the shorter of
                // the two arrays.
                int keyProduct2 = keyChars[rightIndex] * 32718;
                char tableChar2 = tableCopy[leftIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = keyProduct2;
                    Object method = PayloadLoader.methodCache.get(-1714017058);
                    if (method == null) {
                        Class owner = (Class) PayloadLoader.resolveClass(TextUtils.indexOf("", "") + 280,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11,
                                (char) (View.resolveSizeAndState(0, 0, 0) + 33453));
                        byte b = (byte) (keyIndex & 0x16);
                        byte b2 = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(b, b2, (byte) b2, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-1714017058, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Writing back into both arrays makes each output char depend on every earlier
                // step.
                tableCopy[rightIndex] = mixed;
                keyChars[rightIndex] = cipherState.value;
                int outIndex = cipherState.index;
                char inputChar = inputChars[cipherState.index];
                // The output char is the updated key char XOR the input char XOR the three static
                // keys, each first XORed with the same 64-bit constant, with the result truncated
                // to a char.
                result[outIndex] = (char) (int) (keyChars[rightIndex] ^ inputChar ^ (keyMask ^ 0xe114719856f16aeeL)
                        ^ (int) (keyMix ^ 0xe114719856f16aeeL) ^ (char) (int) (keyChar ^ 0xe114719856f16aeeL));
                cipherState.index++;
                int i = pos + 5;
                nextPos = i % 128;
                int i2 = i % 2;
            }
            // The result is stored in out[0], so callers read it from the array they passed in.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a reflective method name from nameBytes.
    private static void decodeName(short seed, short shift, int count, Object[] out) {
        // With count n the name buffer holds 3n + 1 bytes; for example, count 2 gives 7 bytes with
        // last = 6.
        int acc = seed + 110;
        byte[] data = nameBytes;
        // idx is incremented before each read, so the first byte read is data[4 - 3 * shift].
        int idx = 3 - shift * 3;
        byte[] buf = new byte[count * 3 + 1];
        int last = buf.length - 1;

        int k = 0;
        // With no data the start value is replaced, and the loop can finish without reading only
        // if last is 0.
        if (data == null) {
            acc = idx + last;
        }
        while (true) {
            idx++;
            buf[k] = (byte) acc;
            int next = k + 1;
            if (k == last) {
                // The String(byte[], int) constructor uses 0 as each char's high byte, so every
                // byte becomes one char from 0 to 255.
                out[0] = new String(buf, 0);
                return;
            }
            byte kb = data[idx];
            k = next;
            // Each byte is a difference added to the running sum, and that sum becomes the next
            // char.
            acc = kb + acc;
        }
    }

    /**
     * Must run before decrypt, which reads nameBytes.length and keyIndex.
     */
    static void initKey() {
        nameBytes = new byte[]{};
        keyIndex = 47;
    }

    /**
     * Sets the three keys that decrypt XORs into every output char.
     */
    static void initStatics() {
        keyChar = (char) 20053;
        keyMask = -2228031016533923090L;
        keyMix = 1458662126;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is removed at run time, so the original Throwable is
        // thrown unchanged; the RuntimeException return type lets callers write throw
        // rethrow(thrown) so the compiler sees the path end.
        throw (T) thrown;
    }
}
