/*
 * Turns a customer authentication prompt into a consent-prompt session, and rejects any other
 * prompt type with a validation error whose message is built at run time. createAuthSession tests
 * the prompt type and, for a CustomerConsentPrompt, builds a ConsentPrompt from its title and
 * subtitle; otherwise it calls decodeString for the exception text. decodeString copies a slice of
 * a static char table and passes each char through helper methods that are looked up by reflection
 * through PayloadLoader and cached in its methodCache. It then optionally rotates, reverses and
 * shifts the chars. The static initializer must fill keyBytes and decodeChars before any of this
 * runs.
 */
package app.session9;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt;
import fr.welvivik.sdk.authentication.prompt.CustomerConsentPrompt;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

import app.auth2.AuthSession;
import app.codec2.Offset;
import app.consent.ConsentPrompt;
import app.log.Logger2;
import app.reflect.PayloadLoader;

public final class AuthPromptHandler extends AuthenticationSession {
    /**
     * Source of the per-byte increments that buildKeyName adds when it builds a method name;
     * filled by initKeys.
     */
    public static byte[] keyBytes = null;
    /**
     * Its low bits pick the byte passed to buildKeyName. initKeys sets it to 23, so
     * decodeUnmarkedChar gets 23 & 1 = 1 (b1 = 0) and lift gets 23 & 0xA = 2 (b1 = 0).
     */
    public static int keyOffset = 0;
    /**
     * slotA/slotB and stateA/stateB are shared counters; each update stores a sum mod 128, so a
     * non-negative sum stays within 0..127.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Char table that decodeString maps char by char and then slices; set by initChars.
     */
    private static char[] decodeChars;

    static {
        // Keys and chars must be initialised here, before any method can call buildKeyName or
        // decodeString.
        initKeys();
        initChars();
        // With stateB still at its initial 1, this sets stateA to 90.
        int tmp = stateB + 89;
        stateA = tmp % 128;
    }

    public AuthPromptHandler() {
        // Registers this session with the superclass as the CONSENT method type.
        super(AuthMethodType.CONSENT);
    }

    @Override
    protected final AuthSession createAuthSession(Context context, CustomerAuthenticationPrompt customerAuthenticationPrompt) throws WalletValidationException {
        // The parity of marker picks a branch, but both arms of the ternary make the same
        // instanceof test, so isConsentPrompt does not depend on it.
        int marker = stateB + 81;
        stateA = marker % 128;
        boolean isConsentPrompt = (marker % 2 != 0) ? (customerAuthenticationPrompt instanceof CustomerConsentPrompt) : (customerAuthenticationPrompt instanceof CustomerConsentPrompt);
        if (marker % 2 != 0) {
            try {
                int x = 50 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        // Only a CustomerConsentPrompt produces a session; the ConsentPrompt gets its title, its
        // subtitle and this handler as the last argument.
        if (isConsentPrompt) {
            CustomerConsentPrompt customerConsentPrompt = (CustomerConsentPrompt) customerAuthenticationPrompt;
            ConsentPrompt consentPrompt = new ConsentPrompt(context, customerConsentPrompt.getTitle(), customerConsentPrompt.getSubtitle(), this);
            marker = stateB + 89;
            stateA = marker % 128;
            return consentPrompt;
        }
        // Any other prompt type logs an error, has decodeString write the message into out[0], and
        // throws WalletValidationException with InvalidFormat using the interned message.
        Logger2.logError();
        Object[] out = new Object[1];
        decodeString(new int[]{}, "", false, out);
        throw new WalletValidationException(
                WalletValidationErrorCode.InvalidFormat,
                ((String) out[0]).intern()
        );
    }

    /**
     * Builds a name of key*4+1 bytes: the first is 100 - b, and each later one adds
     * keyBytes[offset] to the running value, starting at offset len*2+4. Every caller here passes
     * key 0, so the size is 1 and the loop returns after storing the first byte without reading
     * keyBytes.
     */
    private static void buildKeyName(byte b, int len, byte key, Object[] out) {
        int offset = len * 2 + 4;
        int size = key * 4 + 1;
        byte[] keys = keyBytes;
        int acc = 100 - b;
        byte[] arr = new byte[size];
        int idx;
        if (keys == null) {
            int next = offset;
            next++;
            idx = 0;
            acc = offset + size;
            offset = next;
        } else {
            idx = 0;
        }
        while (true) {
            int nextIdx = idx + 1;
            arr[idx] = (byte) acc;
            if (nextIdx == size) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // whose upper eight bits are zero.
                out[0] = new String(arr, 0);
                return;
            }
            byte k = keys[offset];
            offset++;
            idx = nextIdx;
            acc = k + acc;
        }
    }

    /**
     * offsets holds the start index, length, subtrahend and rotation count. Each byte of name
     * chooses the helper for one char, and flag asks for the result to be reversed. The decoded
     * text is returned through out[0].
     */
    private static void decodeString(int[] offsets, String name, boolean flag, Object[] out) {
        try {
            Object nameBytes = name;
            if (name != null) {
                int state = slotA + 47;
                slotB = state % 128;
                if (state % 2 == 0) {
                    name.getBytes("ISO-8859-1");
                    throw null;
                }
                // ISO-8859-1 yields one byte per char, so mask lines up index for index with the
                // decoded chars.
                nameBytes = name.getBytes("ISO-8859-1");
            }
            byte[] mask = (byte[]) nameBytes;
            Offset ref = new Offset();
            int start = offsets[0];
            int len = offsets[1];
            int skip = offsets[2];
            int shift = offsets[3];
            char[] base = decodeChars;
            // The table is mapped into a new array, which leaves decodeChars itself unchanged
            // between calls.
            if (base != null) {
                int state = slotB + 95;
                slotA = state % 128;
                if (state % 2 != 0) {
                    char[] newChars = new char[base.length];
                    for (int i = 1; i < newChars.length; i++) {
                        newChars[i] = decodeSingleChar(base[i]);
                    }
                    base = newChars;
                } else {
                    char[] newChars = new char[base.length];
                    int i = 0;
                    while (i < newChars.length) {
                        char tmp = base[i];
                        char dec = decodeSingleChar(tmp);
                        newChars[i] = dec;
                        i++;
                    }
                    base = newChars;
                }
            }
            char[] sub = new char[len];
            // Copies len chars starting at start; a range past the end of the table throws.
            System.arraycopy(base, start, sub, 0, len);

            // Each char is chained to the one before it: a mask byte of 1 selects
            // decodeSingleChar(char, char) and any other value selects decodeUnmarkedChar. prev
            // starts at 0 and then holds the last decoded char.
            if (mask != null) {
                int tmp = slotA + 43;
                slotB = tmp % 128;
                char[] tempSub = new char[len];
                ref.index = 0;
                char prev = 0;
                while (ref.index < len) {
                    int nextSlot = slotA + 33;
                    slotB = nextSlot % 128;
                    if (mask[ref.index] == 1) {
                        tempSub[ref.index] = decodeSingleChar(sub[ref.index], prev);
                    } else {
                        tempSub[ref.index] = decodeUnmarkedChar(sub[ref.index], prev);
                    }
                    prev = tempSub[ref.index];
                    // ref.index moves forward only through this reflective call, so the loop
                    // depends on it to terminate.
                    lift(ref, ref);
                }
                sub = tempSub;
            }

            int pos;
            // A positive shift rotates left. For len 5 and shift 2, split is 3 and a b c d e
            // becomes c d e a b.
            if (shift <= 0) {
                pos = 0;
            } else {
                char[] rotated = new char[len];
                pos = 0;
                System.arraycopy(sub, 0, rotated, 0, len);
                int split = len - shift;
                System.arraycopy(rotated, 0, sub, split, shift);
                System.arraycopy(rotated, shift, sub, 0, split);
            }

            // pos is 0 in both branches above, so the reversal covers all len chars.
            if (flag) {
                char[] reversed = new char[len];
                ref.index = pos;
                while (ref.index < len) {
                    reversed[ref.index] = sub[len - ref.index - 1];
                    ref.index = ref.index + 1;
                }
                sub = reversed;
            }

            // Subtracts offsets[2] from every char; with a value of 3, 'd' becomes 'a'.
            if (skip > 0) {
                ref.index = 0;
                while (ref.index < len) {
                    int tmp = slotB + 61;
                    slotA = tmp % 128;
                    sub[ref.index] = (char) (sub[ref.index] - offsets[2]);
                    ref.index++;
                }
            }

            // The processed chars become the string that is written to out[0].
            String result = new String(sub);
            int s = slotA + 35;
            slotB = s % 128;
            if (s % 2 != 0) {
                out[0] = result;
                return;
            }
            throw null;
        } catch (Throwable th) {
            // Rethrows checked exceptions, such as those from getBytes or the helpers, unchanged,
            // even though this method declares none.
            throw sneakyThrow(th);
        }
    }

    // Resolves (and caches) the reflective one-argument char helper, then applies it.
    private static char decodeSingleChar(char c) throws Throwable {
        try {
            Object[] args = new Object[]{(int) c};
            // On the first call the class comes from PayloadLoader.loadClass, and the static int
            // method named by buildKeyName is looked up and cached under this key.
            Object method = PayloadLoader.methodCache.get(391017094);
            if (method == null) {
                Class cls = (Class) PayloadLoader.loadClass(
                        (android.os.Process.myTid() >> 22) + 82,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19,
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 38529));
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] keyName = new Object[1];
                buildKeyName(b, b1, (byte) b1, keyName);
                method = cls.getMethod((String) keyName[0], int.class);
                PayloadLoader.methodCache.put(391017094, method);
            }
            // The call uses a null receiver, so the method must be static; its boxed Character
            // result is unboxed to char.
            return (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            // Reflection wraps the helper's own exception, so the cause is thrown when it exists
            // and callers see the original failure.
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        }
    }

    // Two-argument helper used where the mask byte is 1.
    private static char decodeSingleChar(char c, char prev) throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = (int) prev;
            // The argument order is (c, prev), which matches the (int, int) signature looked up
            // below.
            args[0] = (int) c;
            Object method = PayloadLoader.methodCache.get(86460742);
            if (method == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ((Class) PayloadLoader.loadClass(
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11,
                        (char) (TextUtils.getTrimmedLength("") + 56014)))
                        .getMethod("", int.class, int.class);
                PayloadLoader.methodCache.put(86460742, method);
            }
            // The cached method is reused on later calls; a failure is unwrapped the same way as
            // in the one-argument helper.
            return (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        }
    }

    // Two-argument helper used where the mask byte is not 1.
    private static char decodeUnmarkedChar(char c, char prev) throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = (int) prev;
            args[0] = (int) c;
            Object method = PayloadLoader.methodCache.get(695435583);
            if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                Class cls = (Class) PayloadLoader.loadClass(
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 195,
                        11 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (11263 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                byte b = (byte) (keyOffset & 1);
                byte b1 = (byte) (b - 1);
                Object[] keyName = new Object[1];
                buildKeyName(b, b1, (byte) b1, keyName);
                // Looked up with an (int, int) signature and cached under its own key, separate
                // from the other helpers.
                method = cls.getMethod((String) keyName[0], int.class, int.class);
                PayloadLoader.methodCache.put(695435583, method);
            }
            return (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        }
    }

    // Passes the position holder to a reflectively resolved helper that moves it forward.
    private static void lift(Offset outOffset, Offset inOffset) throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = inOffset;
            args[0] = outOffset;
            Object method = PayloadLoader.methodCache.get(861138337);
            if (method == null) {
                int classId = Color.argb(0, 0, 0, 0) + 353;
                int nameLength = 9 - TextUtils.indexOf("", '0', 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class cls = (Class) PayloadLoader.loadClass(classId, nameLength,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                byte b = (byte) (keyOffset & 0xA);
                byte b1 = (byte) (b - 2);
                Object[] keyName = new Object[1];
                buildKeyName(b, b1, (byte) b1, keyName);
                // The helper takes two Object parameters; decodeString passes the same Offset for
                // both, so it reads and updates one holder.
                method = cls.getMethod((String) keyName[0], Object.class, Object.class);
                PayloadLoader.methodCache.put(861138337, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        }
    }

    static void initChars() {
        // decodeString maps and slices this table on each call.
        decodeChars = new char[]{};
    }

    static void initKeys() {
        keyBytes = new byte[]{};
        // Sets keyOffset to 23.
        keyOffset = -17 + 40;
    }

    /**
     * Erasure makes the cast to T unchecked, so t is thrown as-is. The RuntimeException return
     * type lets callers write "throw sneakyThrow(t)" to end a method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
