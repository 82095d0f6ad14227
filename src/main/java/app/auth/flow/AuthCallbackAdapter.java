/*
 * Passes internal authentication events on to the SDK's
 * CustomCustomerAuthenticatedProcessCallback, and each forwarded call carries the wrapped
 * CustomerAuthenticatedProcess. Each event method logs through Logger2 and forwards only when a
 * callback was supplied. onError first gives the error to the owning BaseAuthFlow with the
 * context. The tag is built once in the constructor by decodeString. decodeString computes each
 * character through static methods found by reflection and cached in PayloadLoader.methodCache.
 * All instances share the static counters, and every call updates them.
 */
package app.auth.flow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;

import java.lang.reflect.Method;
import java.util.List;

import app.batch.SdkErrorDetails;
import app.codec2.IntPair;
import app.keypad.AuthError;
import app.log.AppUtils;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.session9.AuthenticationSession;

public final class AuthCallbackAdapter implements AuthCallback {
    /**
     * Byte table read by decodeMethodName. The static initializer assigns it through
     * initDecodeTable before any decoding runs.
     */
    public static byte[] decodeTable = null;
    /**
     * Its low three bits, decodeSeed & 7, give the first argument to decodeMethodName when the
     * per-character method is looked up.
     */
    public static int decodeSeed = 0;
    // Control-flow counters used by the string decoder.
    private static int decodeStep = 0;
    private static int decodeState = 1;
    // Control-flow counters used by the callback methods.
    private static int flowStep = 0;
    private static int flowState = 1;
    /**
     * Mixed with a fixed constant and then XORed into each value returned by the per-character
     * method, which gives that character's code.
     */
    private static long cipherKey = -1451911787634148213L;
    /**
     * May be null. Every forwarding method checks it before calling.
     */
    private final CustomCustomerAuthenticatedProcessCallback callback;
    private final Context context;
    /**
     * Receives each error in onError before the callback does.
     */
    private final BaseAuthFlow<?> flow;
    private final CustomerAuthenticatedProcess process;
    private final String tag;

    static {
        // Must run before any instance is built, because the constructor's decodeString reads
        // decodeTable and decodeSeed.
        initDecodeTable();
    }

    public AuthCallbackAdapter(Context context, CustomCustomerAuthenticatedProcessCallback customCustomerAuthenticatedProcessCallback, CustomerAuthenticatedProcess customerAuthenticatedProcess, BaseAuthFlow<?> baseAuthFlow) {
        Object[] out = new Object[1];
        // The second argument becomes the starting state stored in IntPair.peekService. It
        // combines a platform call with a constant.
        decodeString("", (byte) KeyEvent.getModifierMetaStateMask() + 21342, out);
        // Interning lets every adapter share one String instance for equal tags.
        this.tag = ((String) out[0]).intern();
        this.context = context;
        this.callback = customCustomerAuthenticatedProcessCallback;
        this.process = customerAuthenticatedProcess;
        this.flow = baseAuthFlow;
    }

    // Builds a reflectively looked-up method name from the decode table.
    private static void decodeMethodName(int i, byte b, byte b2, Object[] out) {
        // The index starts four past b and is raised before every table read, so the first entry
        // read is at b + 5.
        int index = b + 4;
        int value = (i * 3) + 102;
        byte[] table = decodeTable;
        // b2 must be zero or negative to give a positive length. For example, b2 = -1 gives 4
        // chars.
        int length = 1 - (b2 * 3);
        byte[] bytes = new byte[length];
        int i4 = 0;
        if (table == null) {
            value += -length;
        }
        while (true) {
            int i5 = i4 + 1;
            bytes[i4] = (byte) value;
            index++;
            if (i5 == length) {
                // The two-argument byte constructor takes each byte's unsigned value as the char's
                // low half and 0 as its high half.
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + (-table[index]);
            i4 = i5;
        }
    }

    // Decodes an obfuscated string; the per-character transforms are resolved via reflection.
    private static void decodeString(String str, int i, Object[] out) {
        try {
            int i1 = decodeState + 21;
            decodeStep = i1 % 128;
            char[] charArray;
            // With a null str, charArray stays null. Reading its length then throws
            // NullPointerException, which the outer catch rethrows through sneakyThrow.
            if (str == null) {
                charArray = null;
            } else {
                charArray = str.toCharArray();
                int i2 = decodeStep + 35;
                decodeState = i2 % 128;
            }
            IntPair intPair = new IntPair();
            intPair.peekService = i;
            int length = charArray.length;
            long[] decoded = new long[length];
            intPair.getLastUserPresentEvent = 0;
            while (true) {
                if (intPair.getLastUserPresentEvent < charArray.length) {
                    int index = intPair.getLastUserPresentEvent;
                    char c = charArray[index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = intPair;
                        args[1] = intPair;
                        args[0] = (int) c;
                        // Found methods are cached under fixed integer keys. The class lookup and
                        // name building happen only on the first use of each key, and later calls
                        // reuse the cached Method.
                        Object method = PayloadLoader.methodCache.get(-311674080);
                        if (method == null) {
                            // The class comes from PayloadLoader.peekService, and its method name
                            // comes from decodeMethodName using bits of decodeSeed.
                            Class cls = (Class) PayloadLoader.peekService(Drawable.resolveOpacity(0, 0) + 439, 11 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte b = (byte) (decodeSeed & 7);
                            byte b1 = (byte) -b;
                            Object[] name = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 + 1), name);
                            // Signature is (int, Object, Object). It is invoked as a static method
                            // with a null receiver and returns a Long, which is unboxed.
                            method = cls.getMethod((String) name[0], Integer.TYPE, Object.class, Object.class);
                            PayloadLoader.methodCache.put(-311674080, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The key mix is recomputed for every character. Its result is XORed with the
                    // reflected value to give that character's long.
                    decoded[index] = longValue ^ (cipherKey ^ 0x986500ddf4598a4dL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = intPair;
                        args[0] = intPair;
                        Object method = PayloadLoader.methodCache.get(624724294);
                        if (method == null) {
                            int lastIndexOf2 = 290 - MotionEvent.axisFromString("");
                            int green = 11 - Color.green(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class cls = (Class) PayloadLoader.peekService(lastIndexOf2, green, (char) (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(624724294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    char[] chars = new char[length];
                    // Resets the cursor for the second pass, which also relies on the reflected
                    // call to move it forward.
                    intPair.getLastUserPresentEvent = 0;
                    while (intPair.getLastUserPresentEvent < charArray.length) {
                        int i3 = decodeState + 125;
                        decodeStep = i3 % 128;
                        // The narrowing cast keeps only the low 16 bits of each long as the char.
                        chars[intPair.getLastUserPresentEvent] = (char) ((int) decoded[intPair.getLastUserPresentEvent]);
                        if (i3 % 2 == 0) {
                            try {
                                Object[] args = new Object[2];
                                args[1] = intPair;
                                args[0] = intPair;
                                Object method = PayloadLoader.methodCache.get(624724294);
                                if (method == null) {
                                    Class cls = (Class) PayloadLoader.peekService(Gravity.getAbsoluteGravity(0, 0) + 291, 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) KeyEvent.getDeadChar(0, 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 + 1), name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    PayloadLoader.methodCache.put(624724294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int i4 = decodeState + 117;
                            decodeStep = i4 % 128;
                            continue;
                        }
                        try {
                            Object[] args = new Object[2];
                            args[1] = intPair;
                            args[0] = intPair;
                            Object method = PayloadLoader.methodCache.get(624724294);
                            if (method == null) {
                                int fadingEdgeLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 291;
                                int modifierMetaStateMask = (byte) KeyEvent.getModifierMetaStateMask() + 12;
                                Class cls = (Class) PayloadLoader.peekService(fadingEdgeLength, modifierMetaStateMask, (char) (Color.rgb(0, 0, 0) + 16777216));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 + 1), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(624724294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        throw null;
                    }
                    // The result goes back through the out array rather than as a return value.
                    out[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable t) {
            // Rethrows any Throwable, checked ones included, without a throws clause on
            // decodeString.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the decode table and seed. The static initializer calls it once, before the first
     * decodeString.
     */
    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 97;
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked exception passes through
     * undeclared. The RuntimeException return type lets callers write throw sneakyThrow(t) so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void abortPrompt() {
        int i = flowStep + 7;
        flowState = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void onAuthenticationDeclined() {
        int i = flowStep + 111;
        flowState = i % 128;
        Logger2.peekService();
        CustomCustomerAuthenticatedProcessCallback customCustomerAuthenticatedProcessCallback = this.callback;
        if (customCustomerAuthenticatedProcessCallback != null) {
            int i2 = flowState + 77;
            flowStep = i2 % 128;
            if (i2 % 2 == 0) {
                customCustomerAuthenticatedProcessCallback.onAuthenticationDeclined(this.process);
            } else {
                customCustomerAuthenticatedProcessCallback.onAuthenticationDeclined(this.process);
                int i3 = 29 / 0;
            }
            int i4 = flowStep + 83;
            flowState = i4 % 128;
        }
    }

    @Override
    public final void onCustomerCredentialsInvalid(AuthError authError) {
        int i = flowStep + 55;
        flowState = i % 128;
        Logger2.peekService();
        CustomCustomerAuthenticatedProcessCallback customCustomerAuthenticatedProcessCallback = this.callback;
        if (customCustomerAuthenticatedProcessCallback != null) {
            int i2 = flowState + 13;
            flowStep = i2 % 128;
            customCustomerAuthenticatedProcessCallback.onCustomerCredentialsInvalid(authError.peekService(), this.process);
        }
    }

    @Override
    public final void onCustomerCredentialsRequired(List<AuthenticationSession> list) {
        int i = flowState + 45;
        flowStep = i % 128;
        if (i % 2 == 0) {
            Logger2.peekService();
            CustomCustomerAuthenticatedProcessCallback customCustomerAuthenticatedProcessCallback = this.callback;
            if (customCustomerAuthenticatedProcessCallback != null) {
                customCustomerAuthenticatedProcessCallback.onCustomerCredentialsRequired(AppUtils.toList(list), this.process);
            }
            int i3 = flowState + 73;
            flowStep = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 68 / 0;
            }
        } else {
            Logger2.peekService();
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void onError(SdkErrorDetails sdkErrorDetails) {
        Logger2.peekService();
        this.flow.values(this.context, sdkErrorDetails);
        CustomCustomerAuthenticatedProcessCallback customCustomerAuthenticatedProcessCallback = this.callback;
        if (customCustomerAuthenticatedProcessCallback != null) {
            int i = flowStep + 51;
            flowState = i % 128;
            customCustomerAuthenticatedProcessCallback.onError(sdkErrorDetails.getWelvivikError(), this.process);
        }
        int i2 = flowStep + 121;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onProcessStart() {
        int i = flowStep + 87;
        flowState = i % 128;
        if (i % 2 != 0) {
            Logger2.peekService();
            CustomCustomerAuthenticatedProcessCallback customCustomerAuthenticatedProcessCallback = this.callback;
            if (customCustomerAuthenticatedProcessCallback != null) {
                customCustomerAuthenticatedProcessCallback.onProcessStart(this.process);
            }
            int i2 = flowState + 59;
            flowStep = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 7 / 0;
            }
        } else {
            Logger2.peekService();
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void onProcessSuccess() {
        int i = flowState + 53;
        flowStep = i % 128;
        Logger2.peekService();
        CustomCustomerAuthenticatedProcessCallback customCustomerAuthenticatedProcessCallback = this.callback;
        if (customCustomerAuthenticatedProcessCallback != null) {
            int i2 = flowState + 117;
            flowStep = i2 % 128;
            if (i2 % 2 != 0) {
                customCustomerAuthenticatedProcessCallback.onProcessSuccess(this.process);
                ((Object) null).hashCode();
                throw null;
            }
            customCustomerAuthenticatedProcessCallback.onProcessSuccess(this.process);
        }
    }
}
