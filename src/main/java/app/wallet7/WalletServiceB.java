/*
 * WalletServiceB is a fingerprint authenticator whose description and wrong-state message come
 * from decryptString, called with an offset picked from counter parity or platform helpers. The
 * valueOf(Context, AuthCallback) method starts the flow only when the session reports
 * CardCallback.valueOf. decryptString first maps every keyChars entry through a cached reflective
 * method and derives one integer key from seedValue. It then decodes one source, chosen by flagA
 * and flagB, from last element to first: each element is shifted by the offset, looked up in the
 * mapped table, and reduced by the key. The counters are static, so all instances share them.
 */
package app.wallet7;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.auth.flow.AuthCallback;
import app.codec2.IndexPair;
import app.device.AuthHelper;
import app.reflect.PayloadLoader;
import app.wallet6.AuthSession;
import app.wallet6.CardApplication;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

public final class WalletServiceB extends FingerprintAuthenticator {
    /**
     * Source bytes for decodeName. They are set by initKeys before the second static block runs.
     */
    public static byte[] keyBytes7;
    public static int keyFlag;
    static {
        initKeys();
    }

    static void initKeys() {
        keyBytes7 = new byte[]{};
        keyFlag = 160;
    }

    private static int counterA;
    private static int counterB;
    private static int stateIndex;
    private static int stateAlt;
    private static boolean flagA;
    private static int seedValue;
    /**
     * Translation table. Every decoded character is an entry of this table, after each entry is
     * mapped by reflection.
     */
    private static char[] keyChars;
    private static boolean flagB;
    static {
        counterA = 0;
        counterB = 1;
        stateIndex = 0;
        stateAlt = 1;
        // flagA is assigned only here, so decryptString returns from its byte branch whenever that
        // branch completes.
        flagA = true;
        seedValue = 451464514;
        keyChars = new char[]{};
        flagB = true;
    }

    public WalletServiceB(String name, boolean enabled, CardApplication application, AuthSession authSession) {
        // The superclass receives application before enabled, which is the reverse of this
        // constructor's parameter order.
        super(name, application, enabled, authSession);
    }

    @Override
    public final AuthHelper.CryptoObject valueOf() {
        int next = stateIndex + 57;
        stateAlt = next % 128;
        // The peekService crypto object is returned when next is odd. For example, stateIndex 0
        // gives 57.
        if (next % 2 != 0) {
            return AuthHelper.CryptoObject.peekService;
        } else {
            AuthHelper.CryptoObject result = AuthHelper.CryptoObject.peekService;
            throw null;
        }
    }

    @Override
    public final String describe() {
        int next = stateAlt + 29;
        stateIndex = next % 128;
        int offset;
        // Drawable.resolveOpacity returns its argument when both are equal. The even case
        // therefore yields offset 127, and the odd case yields 8 >> 1 = 4.
        if (next % 2 == 0) {
            offset = Drawable.resolveOpacity(0, 0) + 127;
        } else {
            offset = 8 >> Drawable.resolveOpacity(1, 1);
        }

        Object[] result = new Object[1];
        // Only the encoded string is supplied. Text and codes stay null because the byte branch
        // reads neither.
        decryptString(null, null, offset, "", result);
        return ((String) result[0]).intern();
    }

    public final void valueOf(Context context, AuthCallback callback) throws WalletValidationException {
        int next = stateAlt + 31;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            this.getAuthSession().initializeView();
            AuthSession.CardCallback expected = AuthSession.CardCallback.valueOf;
            throw null;
        } else {
            // The flow starts only when initializeView returns CardCallback.valueOf. Any other
            // value leads to WrongState.
            AuthSession.CardCallback current = this.getAuthSession().initializeView();
            AuthSession.CardCallback expected = AuthSession.CardCallback.valueOf;
            if (current == expected) {
                this.startFlow(context, callback);
                int after = stateAlt + 53;
                stateIndex = after % 128;
                if (after % 2 == 0) {
                    return;
                }
                throw null;
            } else {
                WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
                // For the empty string, getOffsetAfter at offset 0 returns 0, so the offset is
                // 127.
                int offset = 127 - TextUtils.getOffsetAfter("", 0);
                Object[] result = new Object[1];
                decryptString(null, null, offset, "", result);
                String message = ((String) result[0]).intern();
                throw new WalletValidationException(code, message);
            }
        }
    }

    /**
     * The result is delivered through result[0]. Which of text, codes or encoded is read depends
     * on flagA and flagB, not on which argument is non-null.
     */
    private static void decryptString(String text, int[] codes, int offset, String encoded, Object[] result) {
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] textChars = text != null ? text.toCharArray() : null;
            IndexPair pair = new IndexPair();
            char[] table = keyChars;
            // The mapped copy replaces the local table, and keyChars itself is left unchanged. The
            // loop runs zero times when keyChars is empty.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int next = counterA + 87;
                counterB = next % 128;
                int parity = next % 2;
                for (int index = 0; index < length; index++) {
                    char original = table[index];
                    char converted;
                    try {
                        Object[] args = {(int) original};
                        // resolved reflectively once, then cached
                        Object method = PayloadLoader.methodCache.get(-1027096614);
                        if (method == null) {
                            method = ((Class) PayloadLoader.peekService(574 - TextUtils.indexOf("", "", 0),
                                    TextUtils.getOffsetBefore("", 0) + 11,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("", int.class);
                            PayloadLoader.methodCache.put(-1027096614, method);
                        }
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
                table = mapped;
            }
            // A single key is derived once per call and subtracted from every output character.
            int seed = seedValue;
            int key;
            try {
                Object[] args = {seed};
                Object method = PayloadLoader.methodCache.get(-1706948314);
                if (method == null) {
                    int classKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 239;
                    int classLength = 11 - ExpandableListView.getPackedPositionType(0L);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class type = (Class) PayloadLoader.peekService(classKey, classLength,
                            (char) (23974 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                    byte size = (byte) 0;
                    byte base = (byte) size;
                    Object[] name = new Object[1];
                    // Arguments (0, 0, -1) give decodeName an output length of 1, so no source
                    // byte is read.
                    decodeName(size, base, (byte) (base - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    PayloadLoader.methodCache.put(-1706948314, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (flagA) {
                int step = counterB + 21;
                counterA = step % 128;
                int stepParity = step % 2;
                // pair.peekService holds the input length and pair.values holds the write
                // position. The reflective call in the loop advances that position.
                pair.peekService = bytes.length;
                char[] output = new char[pair.peekService];
                pair.values = 0;
                while (pair.values < pair.peekService) {
                    // Input is read backwards: with 3 bytes, position 0 reads bytes[2] and
                    // position 2 reads bytes[0]. Each byte plus the offset indexes the table, and
                    // the key is subtracted from the entry.
                    output[pair.values] = (char) (table[bytes[pair.peekService - 1 - pair.values] + offset] - key);
                    try {
                        // advances the pair's position
                        Object[] args = {pair, pair};
                        Object method = PayloadLoader.methodCache.get(-833831694);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.peekService(485 - (android.os.Process.myTid() >> 22),
                                    android.os.Process.getGidForName("") + 13, (char) (KeyEvent.getMaxKeyCode() >> 16));
                            byte size = (byte) 0;
                            byte base = (byte) (size + 1);
                            Object[] name = new Object[1];
                            decodeName(size, base, (byte) -base, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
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
                result[0] = new String(output);
                return;
            }

            if (flagB) {
                pair.peekService = textChars.length;
                char[] output = new char[pair.peekService];
                pair.values = 0;
                while (pair.values < pair.peekService) {
                    // The text branch mirrors the byte branch, except that the offset is
                    // subtracted from each char before indexing.
                    output[pair.values] = (char) (table[textChars[pair.peekService - 1 - pair.values] - offset] - key);
                    try {
                        Object[] args = {pair, pair};
                        Object method = PayloadLoader.methodCache.get(-833831694);
                        if (method == null) {
                            int classKey = View.combineMeasuredStates(0, 0) + 485;
                            int classLength = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) PayloadLoader.peekService(classKey, classLength,
                                    (char) (-1
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
                            byte size = (byte) 0;
                            byte base = (byte) (size + 1);
                            Object[] name = new Object[1];
                            decodeName(size, base, (byte) -base, name);
                            // This branch shares cache key -833831694 with the byte branch, so
                            // whichever branch runs first resolves the method for both.
                            method = type.getMethod((String) name[0], Object.class, Object.class);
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
                result[0] = new String(output);
                return;
            }

            // The codes branch advances pair.values itself instead of calling the reflective
            // advance method.
            pair.peekService = codes.length;
            char[] output = new char[pair.peekService];
            pair.values = 0;
            while (pair.values < pair.peekService) {
                int step = counterA + 89;
                counterB = step % 128;
                int following;
                if (step % 2 == 0) {
                    output[pair.values] = (char) (table[codes[(pair.peekService << 0) - pair.values] + offset] >> key);
                    following = pair.values - 0;
                } else {
                    // On odd steps the code at mirrored position peekService - 1 - values is
                    // reduced by the offset, looked up, and reduced by the key, then the position
                    // moves forward by one.
                    output[pair.values] = (char) (table[codes[pair.peekService - 1 - pair.values] - offset] - key);
                    following = pair.values + 1;
                }
                pair.values = following;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a member name from the key bytes.
    private static void decodeName(int size, byte base, short start, Object[] result) {
        // The first source byte read is at start + 5. The output length is size * 4 + 1, and each
        // later byte is the previous one minus the next source byte.
        int index = start + 4;
        int value = 120 - base;
        int length = size * 4 + 1;
        byte[] source = keyBytes7;
        byte[] output = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            // With no source bytes, the starting value is lowered by the start index plus 4, not
            // by the length as in the other service's decodeName.
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            output[position] = (byte) value;
            // The loop stops after writing the byte at the last position, so it reads exactly
            // length - 1 source bytes.
            if (position == last) {
                // The high-byte constructor keeps each byte as the low 8 bits of one char.
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[index];
            position++;
            value += -delta;
        }
    }

    /**
     * A throwable cast to the inferred RuntimeException type escapes without a throws clause,
     * which lets decryptString pass on checked reflective errors unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
