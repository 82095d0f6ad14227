/*
 * WalletServiceA is a fingerprint authenticator whose display name and wrong-state error message
 * are built at runtime by decryptString, each from a key equal to the sign (-1, 0 or 1) of a
 * platform value. onReceive starts the authentication flow only when the session reports
 * CardCallback.peekService, and otherwise throws WrongState. decryptString permutes the input with
 * BitPermuter, then decodes each character from index 4 onward through a method that is resolved
 * by reflection and cached in PayloadLoader.methodCache. A second cached method moves the permuter
 * forward. The static counters are shared by all instances and change on each call, always reduced
 * mod 128.
 */
package app.wallet7;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.auth.flow.AuthCallback;
import app.codec2.BitPermuter;
import app.device.AuthHelper;
import app.reflect.PayloadLoader;
import app.wallet6.AuthSession;
import app.wallet6.CardApplication;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

public final class WalletServiceA extends FingerprintAuthenticator {
    /**
     * Source bytes for decodeName. They are set by initKeys in the first static block, so they
     * exist before any decryptString call can reach decodeName.
     */
    public static byte[] keyBytes6;
    public static int keyFlag;
    static {
        initKeys();
    }

    private static int counterA;
    private static int counterB;
    private static int stateIndex;
    private static int stateAlt;
    /**
     * Passed as the third argument to the decoding method, and XORed with a fixed constant to seed
     * BitPermuter.permute.
     */
    private static long keySeed;
    static {
        counterA = 0;
        counterB = 1;
        stateIndex = 0;
        stateAlt = 1;
        keySeed = -9048094943685009984L;
    }

    public WalletServiceA(boolean enabled, CardApplication application, AuthSession authSession) {
        // The superclass receives the decoded name as its first argument. Here the name is derived
        // from the sign of the global-actions key timeout, so a positive timeout such as 500 gives
        // key 1.
        super(initialName((long) ViewConfiguration.getGlobalActionKeyTimeout()), application, enabled, authSession);
    }

    private static String initialName(long timeout) {
        Object[] result = new Object[1];
        decryptString("", timeout < 0L ? -1 : (timeout == 0L ? 0 : 1), result);
        // The decoded text is interned, so repeated calls share one String instance.
        return ((String) result[0]).intern();
    }

    @Override
    public final AuthHelper.CryptoObject valueOf() {
        // The counters advance without changing the result. Starting from stateIndex 0: next is
        // 83, stateAlt becomes 83, after is 150, and stateIndex ends at 22.
        int next = stateIndex + 83;
        stateAlt = next % 128;
        int parity = next % 2;
        AuthHelper.CryptoObject result = AuthHelper.CryptoObject.valueOf;
        int after = stateAlt + 67;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final String describe() {
        int next = stateAlt + 9;
        stateIndex = next % 128;
        int parity = next % 2;
        long uptime = SystemClock.elapsedRealtime();
        Object[] result = new Object[1];
        // The key is the sign of elapsedRealtime: -1, 0 or 1.
        decryptString("", uptime < 0L ? -1 : (uptime == 0L ? 0 : 1), result);
        String name = ((String) result[0]).intern();
        int after = stateIndex + 19;
        stateAlt = after % 128;
        if (after % 2 != 0) {
            return name;
        }
        throw null;
    }

    public final void onReceive(Context context, AuthCallback callback) throws WalletValidationException {
        int next = stateAlt + 27;
        stateIndex = next % 128;
        int parity = next % 2;
        // The flow starts only when initializeView reports peekService. Any other callback value
        // falls through to the WrongState exception.
        if (this.getAuthSession().initializeView() == AuthSession.CardCallback.peekService) {
            this.startFlow(context, callback);
            int after = stateAlt + 45;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                int trap = 2 / 0;
            }
            return;
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        // Any touch slop below 256 shifts to 0, which gives key 1. For example, a slop of 24 gives
        // 1 - 0 = 1.
        int key = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] result = new Object[1];
        decryptString("", key, result);
        String message = ((String) result[0]).intern();
        // The decoded message is attached to the WrongState code, so callers receive a
        // WalletValidationException and not a reflective error.
        throw new WalletValidationException(code, message);
    }

    /**
     * The result is returned through values[0]. Any failure, including a checked exception from
     * reflection, leaves through rethrow unwrapped.
     */
    private static void decryptString(String encryptedKey, int getLastUserPresentEvent, Object[] values) {
        try {
            int next = counterA + 29;
            counterB = next % 128;
            int parity = next % 2;
            char[] input = encryptedKey != null ? encryptedKey.toCharArray() : null;
            BitPermuter permuter = new BitPermuter();
            char[] chars = BitPermuter.permute(keySeed ^ 0xa1aefd821f6b49e3L, input, getLastUserPresentEvent);
            // Decoding starts at position 4 because the first four permuted chars act as a
            // repeating key. Each later char is XORed with chars[position % 4], so position 9
            // mixes with chars[1].
            permuter.getLastUserPresentEvent = 4;
            int after = counterB + 9;
            counterA = after % 128;
            int afterParity = after % 2;
            while (permuter.getLastUserPresentEvent < chars.length) {
                int step = counterA + 27;
                counterB = step % 128;
                int stepParity = step % 2;
                // The index argument counts from 0 for the first decoded char, so position 4
                // passes index 0.
                permuter.values = permuter.getLastUserPresentEvent - 4;
                // The position is saved before the advance call at the bottom of the loop changes
                // getLastUserPresentEvent, so the decoded char lands in the slot it came from.
                int position = permuter.getLastUserPresentEvent;
                long mixed = chars[permuter.getLastUserPresentEvent] ^ chars[permuter.getLastUserPresentEvent % 4];
                long index = permuter.values;
                long seed = keySeed;
                char decoded;
                try {
                    Object[] args = {mixed, index, seed};
                    // resolved reflectively once, then cached
                    Object method = PayloadLoader.methodCache.get(-2076653421);
                    // The method is looked up only on the first cache miss. Later calls reuse the
                    // Method stored under the same int key.
                    if (method == null) {
                        int classKey = 8 - Color.red(0);
                        long uptime = SystemClock.elapsedRealtime();
                        method = ((Class) PayloadLoader.peekService(classKey,
                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 10,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                .getMethod("", long.class, long.class, long.class);
                        PayloadLoader.methodCache.put(-2076653421, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause gives callers the decoder's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char overwrites its source slot in place, which leaves the four key
                // chars before position 4 untouched.
                chars[position] = decoded;
                try {
                    // advances the permuter's position
                    Object[] args = {permuter, permuter};
                    Object method = PayloadLoader.methodCache.get(536655305);
                    if (method == null) {
                        int classKey = 52 - ExpandableListView.getPackedPositionType(0L);
                        float minVolume = AudioTrack.getMinVolume();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) PayloadLoader.peekService(classKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte start = (byte) -1;
                        byte base = (byte) (start + 1);
                        Object[] name = new Object[1];
                        // With size 0, decodeName builds a one-byte name and returns before
                        // reading keyBytes6.
                        decodeName(start, base, (byte) base, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(536655305, method);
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
            // The four key chars are dropped from the result. A permuted array of exactly 4 chars
            // yields an empty string.
            values[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a member name from the key bytes.
    private static void decodeName(byte start, byte base, byte size, Object[] result) {
        // Output length is size * 4 + 1. Each byte after the first is the previous byte minus
        // source[index], where index starts at start + 5 and increases by one per byte.
        int value = base * 4 + 112;
        int index = start + 4;
        int length = size * 4 + 1;
        byte[] source = keyBytes6;
        byte[] output = new byte[length];
        int position;
        if (source == null) {
            // When no source bytes exist, the starting value is lowered by the output length.
            value += -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int following = position + 1;
            output[position] = (byte) value;
            if (following == length) {
                // The high-byte constructor sets the upper 8 bits of every char to 0, so each byte
                // maps to one char of the same low value.
                result[0] = new String(output, 0);
                return;
            }
            value += -source[index];
            position = following;
        }
    }

    static void initKeys() {
        keyBytes6 = new byte[]{};
        keyFlag = 58;
    }

    /**
     * T is inferred as RuntimeException at call sites, so checked throwables pass through
     * undeclared. The return type lets callers write throw rethrow(...) and satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
