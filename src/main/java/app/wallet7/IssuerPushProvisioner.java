/*
 * Provides the issuer-push form of CardStatusCheck. It refuses active cards that were not marked
 * eligible, names itself with a decoded string, and on runPrompt starts an ApiRequestTask whose
 * CreateCardListener builds and submits the create-card request. Package-level static accessors
 * return getCallback() for CreateCardListener and CreateCardCallback, so each outcome of the flow
 * reaches the same AuthCallback. User-visible text comes from decryptString, which slices
 * charTable, passes characters through reflectively resolved methods cached in
 * PayloadLoader.methodCache, and then rotates, reverses and shifts the result. decodeBytes builds
 * the names of those methods. counterA and counterB are static counters kept below 128, and their
 * parity picks branches throughout.
 */
package app.wallet7;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.auth.flow.AuthCallback;
import app.base.ProviderRegistry;
import app.batch.SdkErrorDetails;
import app.codec2.Offset;
import app.crypto.ApiRequestTask;
import app.crypto.ProvisioningRequest;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.wallet6.CardApplication;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

public final class IssuerPushProvisioner extends CardStatusCheck {
    /**
     * Source bytes for decodeBytes, assigned by initEncoded in the static block.
     */
    public static byte[] encodedStrings = null;
    public static int stringKey = 0;
    /**
     * Character source sliced by decryptString, set by initCharTable.
     */
    private static char[] charTable;
    /**
     * Stepped mod 128 inside decryptString. The parity of decodeStateB + 27 helps pick the
     * per-character method.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    /**
     * Static and package-visible, so calls made for every instance, including those from both
     * listener classes, step this same pair.
     */
    static int counterA;
    static int counterB;
    /**
     * Fixed at construction. onCardActive rejects the card when it is false.
     */
    private final boolean eligible;

    static {
        // Order matters: encodedStrings must exist before any decodeBytes call, and charTable
        // before any decryptString call.
        initEncoded();
        decodeStateA = 0;
        decodeStateB = 1;
        counterA = 0;
        counterB = 1;
        initCharTable();
        // counterB is 1 here, so next is 40 and counterA becomes 40. The even sum keeps class
        // initialization on the normal path.
        int next = counterB + 39;
        counterA = next % 128;
        if ((next % 2 != 0 ? 69 : 16) == 69) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    // Accessors for the callback, used by the listener classes.
    static AuthCallback callbackForValidationError(IssuerPushProvisioner provisioner) {
        // Fetches the callback that receives a validation error. An even counterB + 11 returns it
        // directly.
        int next = counterB + 11;
        counterA = next % 128;
        int flag = next % 2 != 0 ? 61 : 3;
        AuthCallback callback = provisioner.getCallback();
        if (flag == 61) {
            try {
                int trap = 79 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return callback;
    }

    /**
     * Used by CreateCardListener as the null check before a request error is reported. Together
     * the two steps move counterA by 152 mod 128, which is a net +24.
     */
    static AuthCallback callbackBeforeRequestError(IssuerPushProvisioner provisioner) {
        int next = counterA + 69;
        counterB = next % 128;
        int parity = next % 2;
        AuthCallback callback = provisioner.getCallback();
        int next2 = counterB + 83;
        counterA = next2 % 128;
        if ((next2 % 2 != 0 ? 64 : 88) != 88) {
            try {
                int trap = 26 / 0;
                return callback;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return callback;
    }

    /**
     * Used by CreateCardCallback to deliver onProcessSuccess. An odd counterA + 67 returns the
     * callback normally.
     */
    static AuthCallback callbackForSuccess(IssuerPushProvisioner provisioner) {
        int next = counterA + 67;
        counterB = next % 128;
        int flag = next % 2 == 0 ? 55 : 37;
        AuthCallback callback = provisioner.getCallback();
        if (flag != 37) {
            try {
                int trap = 44 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return callback;
    }

    /**
     * Used as the null check before an SDK create error is forwarded. It returns normally when
     * (counterB + 77) % 128 + 89 is odd.
     */
    static AuthCallback callbackBeforeCreateError(IssuerPushProvisioner provisioner) {
        int next = counterB + 77;
        counterA = next % 128;
        int parity = next % 2;
        AuthCallback callback = provisioner.getCallback();
        int next2 = counterA + 89;
        counterB = next2 % 128;
        if ((next2 % 2 == 0 ? 72 : 84) == 84) {
            return callback;
        }
        try {
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Fetches the callback that receives the converted WelvivikError. Both counter steps add 11,
     * so counterB ends at its old value + 22 mod 128.
     */
    static AuthCallback callbackForCreateError(IssuerPushProvisioner provisioner) {
        int next = counterB + 11;
        counterA = next % 128;
        int parity = next % 2;
        AuthCallback callback = provisioner.getCallback();
        int next2 = counterA + 11;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
        return callback;
    }

    /**
     * Returns the callback for a request error when counterA + 27 is odd.
     */
    static AuthCallback callbackForRequestError(IssuerPushProvisioner provisioner) {
        int next = counterA + 27;
        counterB = next % 128;
        if ((next % 2 == 0 ? 79 : 80) != 79) {
            return provisioner.getCallback();
        }
        provisioner.getCallback();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Null check before a validation error is reported. counterB becomes counterA + 103 mod 128,
     * and counterA then moves by 134 mod 128, a net +6.
     */
    static AuthCallback callbackBeforeValidationError(IssuerPushProvisioner provisioner) {
        int next = counterA + 103;
        counterB = next % 128;
        int parity = next % 2;
        AuthCallback callback = provisioner.getCallback();
        int next2 = counterB + 31;
        counterA = next2 % 128;
        int parity2 = next2 % 2;
        return callback;
    }

    /**
     * Null check before success is reported. Both steps read counterA, so the second assignment
     * overwrites the first and counterB ends at counterA + 113 mod 128. An odd sum returns the
     * callback.
     */
    static AuthCallback callbackBeforeSuccess(IssuerPushProvisioner provisioner) {
        int next = counterA + 95;
        counterB = next % 128;
        int parity = next % 2;
        AuthCallback callback = provisioner.getCallback();
        int next2 = counterA + 113;
        counterB = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 0) == 0) {
            return callback;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * cardApplication, read in onCardActive and runPrompt, is not declared in this class and comes
     * from CardStatusCheck.
     */
    public IssuerPushProvisioner(String cardId, CardApplication application, boolean eligible) {
        super(cardId, application);
        this.eligible = eligible;
    }

    @Override
    final void onCardActive() throws WalletValidationException {
        // The check runs when counterB + 19 is even. An eligible card passes without error and
        // only counterB is stepped.
        int next = counterB + 19;
        int wrapped = next % 128;
        counterA = wrapped;
        if ((next % 2 != 0 ? 1 : 57) == 57) {
            if (eligible) {
                wrapped += 103;
                counterB = wrapped % 128;
                int parity = wrapped % 2;
                return;
            }
            // An ineligible card raises WrongState. The message is decoded text, and the details
            // embed cardApplication.valueOf() between two decoded pieces.
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            int[] params = {};
            Object[] out = new Object[1];
            decryptString("",
                    params, false, out);
            String message = ((String) out[0]).intern();
            StringBuilder builder = new StringBuilder();
            int[] params1 = {};
            Object[] out1 = new Object[1];
            decryptString("", params1, false, out1);
            StringBuilder builder1 = builder.append(((String) out1[0]).intern()).append(cardApplication.valueOf());
            int[] params2 = {};
            Object[] out2 = new Object[1];
            decryptString("",
                    params2, true, out2);
            String details = builder1.append(((String) out2[0]).intern()).toString();
            throw new WalletValidationException(code, message, details);
        }
        try {
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public final String describe() {
        // The parity of counterB + 23 decides whether decryptString reverses its output: an odd
        // sum reverses it. The result is interned before it is returned.
        int next = counterB + 23;
        counterA = next % 128;
        Object result;
        if ((next % 2 != 0 ? 61 : 45) != 61) {
            int[] params = {};
            Object[] out = new Object[1];
            decryptString("",
                    params, false, out);
            result = out[0];
        } else {
            int[] params = {};
            Object[] out = new Object[1];
            decryptString("",
                    params, true, out);
            result = out[0];
        }
        String name = ((String) result).intern();
        int next1 = counterA + 3;
        counterB = next1 % 128;
        int parity = next1 % 2;
        return name;
    }

    @Override
    public final void runPrompt(Context context, WalletManager2 walletManager, ProviderRegistry registry) {
        int zero = 0;
        // With a non-null context, ApiRequestTask runs the ProvisioningRequest and reports to a
        // CreateCardListener bound to this provisioner, walletManager and context.
        if ((context == null ? 1 : 0) != 1) {
            new ApiRequestTask<>(context, new CreateCardListener(this, walletManager, context), walletManager,
                    new ProvisioningRequest(new ProvisioningRequest.Config()))
                    .configure(registry, getPatternKey(), cardApplication.valueOf(), null);
            int next = counterB + 121;
            counterA = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        // Without a context no request can start. When a callback exists it receives InternalError
        // instead.
        int next = counterA + 9;
        counterB = next % 128;
        if (next % 2 != 0) {
            Logger2.trace();
            if (getCallback() != null) {
                getCallback().onError(new SdkErrorDetails(WelvivikErrorCode.InternalError));
            }
            int next2 = counterA + 5;
            counterB = next2 % 128;
            int parity = next2 % 2;
            return;
        }
        Logger2.trace();
        getCallback();
        try {
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * startFlow from CardStatusCheck may throw WalletValidationException, which passes through
     * unchanged. After it, an odd counterA + 67 returns normally.
     */
    public final void start(Context context, AuthCallback callback) throws WalletValidationException {
        int next = counterA + 67;
        counterB = next % 128;
        int flag = next % 2 == 0 ? 0 : 1;
        startFlow(context, callback);
        if (flag != 1) {
            try {
                int trap = 80 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    // Decodes an obfuscated string from charTable; the result is stored in out[0].
    private static void decryptString(String text, int[] params, boolean reverse, Object[] out) {
        // Steps in order: copy length chars from start in charTable, after mapping every table
        // char through a one-argument reflective method. For each position, pick one of two
        // two-argument methods of (current char, previous output) using the selector byte. Finally
        // rotate left by rotate, optionally reverse, and subtract shift from every char.
        try {
            Object source = text;
            int next = decodeStateA + 51;
            decodeStateB = next % 128;
            if (next % 2 != 0) {
                // text provides the per-position selector bytes. With null text the selector is
                // null and the per-position pass is skipped, leaving the table slice as it is.
                byte[] bytes = (byte[]) (text != null ? text.getBytes("") : source);
                Offset offset = new Offset();
                // params holds start, length, shift and rotate in that order. start + length must
                // lie within charTable, or arraycopy throws IndexOutOfBoundsException.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotate = params[3];
                char[] table = charTable;
                // Mapping writes into a copy, so charTable keeps its stored form between calls.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int idx = 0; idx < tableLength; idx++) {
                        char ch = table[idx];
                        char decoded;
                        try {
                            Object[] args = {(int) ch};
                            Object cached = PayloadLoader.methodCache.get(391017094);
                            if (cached == null) {
                                Class clazz = (Class) PayloadLoader.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16)
                                        + 82, 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (38529 - (ViewConfiguration.getScrollBarSize() >> 8)));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 2);
                                Object[] nameArgs = new Object[1];
                                decodeBytes(zero, one, (byte) (one - 2), nameArgs);
                                cached = clazz.getMethod((String) nameArgs[0], int.class);
                                PayloadLoader.methodCache.put(391017094, cached);
                            }
                            decoded = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        decodedTable[idx] = decoded;
                    }
                    table = decodedTable;
                }
                char[] result = new char[length];
                System.arraycopy(table, start, result, 0, length);
                if ((bytes != null ? 0 : 1) != 1) {
                    char[] result1 = new char[length];
                    offset.index = 0;
                    char prev = '\0';
                    while (true) {
                        if ((offset.index < length ? 1 : 0) != 1) {
                            result = result1;
                            break;
                        }
                        int next2 = decodeStateB + 27;
                        decodeStateA = next2 % 128;
                        // An odd step counter picks the first method when the selector byte is 0;
                        // an even one picks it when the byte is 1. Every other case uses the
                        // second method.
                        if (next2 % 2 != 0 ? bytes[offset.index] == 0 : bytes[offset.index] == 1) {
                            int pos = offset.index;
                            char current = result[offset.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                // The previous output char, not the previous input char, is
                                // chained in, so each output depends on all earlier ones. prev
                                // starts at '\0'.
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object cached = PayloadLoader.methodCache.get(86460742);
                                if (cached == null) {
                                    cached = ((Class) PayloadLoader.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 19,
                                            11 - (android.os.Process.myPid() >> 22),
                                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 56014)))
                                            .getMethod("", int.class, int.class);
                                    PayloadLoader.methodCache.put(86460742, cached);
                                }
                                decoded = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                            result1[pos] = decoded;
                        } else {
                            int pos = offset.index;
                            char current = result[offset.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object cached = PayloadLoader.methodCache.get(695435583);
                                if (cached == null) {
                                    Class clazz = (Class) PayloadLoader.loadClass(196 - (android.os.Process.myTid() >> 22),
                                            TextUtils.indexOf("", "", 0, 0) + 11,
                                            (char) (KeyEvent.getDeadChar(0, 0) + 11263));
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] nameArgs = new Object[1];
                                    decodeBytes(zero, one, (byte) (one - 1), nameArgs);
                                    cached = clazz.getMethod((String) nameArgs[0], int.class, int.class);
                                    PayloadLoader.methodCache.put(695435583, cached);
                                }
                                decoded = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                            result1[pos] = decoded;
                        }
                        prev = result1[offset.index];
                        // No statement in this loop increments offset.index. The only other use of
                        // offset here is this reflective call, which receives it as both
                        // arguments.
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = offset;
                            Object cached = PayloadLoader.methodCache.get(861138337);
                            if (cached == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class clazz = (Class) PayloadLoader.loadClass((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 353,
                                        10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) Gravity.getAbsoluteGravity(0, 0));
                                byte zero = (byte) 0;
                                byte one = (byte) zero;
                                Object[] nameArgs = new Object[1];
                                decodeBytes(zero, one, (byte) one, nameArgs);
                                cached = clazz.getMethod((String) nameArgs[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(861138337, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                    }
                }
                // Left rotation: length 5 with rotate 2 gives split 3, so [a,b,c,d,e] becomes
                // [c,d,e,a,b]. rotate must not exceed length, or split turns negative.
                if (rotate > 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(result, 0, rotated, 0, length);
                    int split = length - rotate;
                    System.arraycopy(rotated, 0, result, split, rotate);
                    System.arraycopy(rotated, rotate, result, 0, split);
                    int next3 = decodeStateB + 31;
                    decodeStateA = next3 % 128;
                    int parity = next3 % 2;
                }
                // Reversal happens after rotation, so the order of the two matters. Reversing
                // [c,d,e,a,b] gives [b,a,e,d,c].
                if (reverse) {
                    int next3 = decodeStateB + 53;
                    decodeStateA = next3 % 128;
                    int parity = next3 % 2;
                    char[] reversed = new char[length];
                    int k = 0;
                    while (true) {
                        offset.index = k;
                        if (offset.index >= length) {
                            break;
                        }
                        reversed[offset.index] = result[length - offset.index - 1];
                        k = offset.index + 1;
                    }
                    result = reversed;
                }
                // Subtracts params[2], the shift, from every char; for example, shift 3 turns 'd'
                // into 'a'. A zero or negative shift skips this step.
                if (shift > 0) {
                    int k = 0;
                    while (true) {
                        offset.index = k;
                        if ((offset.index < length ? 0 : 1) != 0) {
                            break;
                        }
                        int next3 = decodeStateB + 7;
                        decodeStateA = next3 % 128;
                        int parity = next3 % 2;
                        result[offset.index] = (char) (result[offset.index] - params[2]);
                        k = offset.index + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            try {
                throw null;
            } catch (Throwable ex) {
                throw ex;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a short string (used as a reflective method name) from encodedStrings into out[0].
    private static void decodeBytes(byte zero, int offset, byte count, Object[] out) {
        // size = 1 - 3 * zero, so zero 0 yields one char and zero -1 yields four. The first byte
        // comes from offset alone, and each later byte subtracts encodedStrings[index], starting
        // at index count * 4 + 4.
        int size = 1 - zero * 3;
        int pos = offset + 98;
        byte[] source = encodedStrings;
        int index = count * 4 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int k;
        // With a null source, the start value is rebuilt from last and index. A one-char result
        // returns before the array is read.
        if (source == null) {
            pos = -last + index;
            index++;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            bytes[k] = (byte) pos;
            int nextK = k + 1;
            if (k == last) {
                // new String(bytes, 0) puts each byte in the low 8 bits of a char with high byte
                // 0, with no charset involved.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            k = nextK;
            pos = -delta + pos;
        }
    }

    /**
     * Must run before any decodeBytes call; the static block calls it first.
     */
    static void initEncoded() {
        encodedStrings = new byte[]{};
        stringKey = 213;
    }

    /**
     * Sets the array that decryptString slices from. The static block calls it after initEncoded.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Erasure makes the cast to T unchecked, so checked exceptions from reflection leave
     * decryptString without being declared. The RuntimeException return type lets callers write
     * throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
