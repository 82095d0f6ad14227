/*
 * Acts as the Samsung Pay card source. A single instance, built in the static block, forwards
 * card, status and wallet-info requests to the Samsung Pay SDK objects it inherits from
 * SamsungPayBridge, and each SDK reply goes to a listener built from the caller's callback.
 * getInstance must be called with a Context before the forwarding methods, because it creates the
 * CardManager when none exists. getServiceKey gets its string from decode, a pair-wise
 * sixteen-round routine whose inner step is a static method found by reflection and cached, and
 * decodeLabel supplies that method's name. The counters advance modulo 128 throughout and pick
 * branches by parity.
 */
package app.samsungpay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.samsung.android.sdk.samsungpay.v2.card.CardManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.codec2.IntBox;
import app.crypto.ServiceCaller;
import app.log.AddressInfo;
import app.log.Logger2;
import app.log.WalletRequest;
import app.reflect.PayloadLoader;
import app.ui.display.ActivityCallback;
import app.ui.display.CardInfo2;
import app.wallet6.CardApplication;

public final class WalletCardSource extends SamsungPayBridge {
    /**
     * keyData holds the deltas that decodeLabel adds after its first byte; initKeys assigns it
     * first thing in the static block.
     */
    public static byte[] keyData = null;
    public static int keyLength = 0;
    /**
     * These four characters feed decode's rounds. keyA and keyB are XORed with a fixed long and
     * narrowed to char inside the mix, while keyD and keyC become the fourth argument of the
     * reflective step, so initChars must run before any decode.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * counterA and counterB are touched only by decode; tickA and tickB are used by every other
     * method.
     */
    private static int counterA;
    private static int counterB;
    private static int tickA;
    private static int tickB;
    /**
     * Built once at class load after initKeys and initChars, so its key material is ready;
     * getInstance only completes its setup.
     */
    private static final WalletCardSource instance;

    static {
        // Order matters: keys and characters are set before the instance exists, and the counters
        // get their start values before the first parity sum (tickB 1 + 9 = 10, even, so the
        // guarded block is skipped).
        initKeys();
        counterA = 0;
        counterB = 1;
        tickA = 0;
        tickB = 1;
        initChars();
        KeyEvent.getModifierMetaStateMask();
        instance = new WalletCardSource();
        int i = tickB + 9;
        tickA = i % 128;
        if ((i % 2 != 0 ? 21 : 35) == 21) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    @Override
    public final void values(Activity activity, ActivityCallback.ActionCallback callback, WalletRequest walletRequest, CardApplication cardApplication, CardInfo2 cardInfo2, Object o, AddressInfo addressInfo) {
        int i = tickA + 111;
        tickB = i % 128;
        int i1 = i % 2;
        // The untyped o is cast to ServiceCaller.RequestParams here; walletRequest, cardInfo2 and
        // addressInfo play no part in the submission.
        submitCard(activity, callback, cardApplication, (ServiceCaller.RequestParams) o);
        int i2 = tickB + 101;
        tickA = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    final String getServiceKey() {
        int i = tickB + 113;
        tickA = i % 128;
        Object value;
        // Both branches pass decode the same input and differ only in the length. The sign of the
        // packed position (-1, 0 or 1) is added to 19 in one branch and used as a shift count for
        // 100 in the other.
        if ((i % 2 != 0 ? 27 : 78) != 27) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 19;
            Object[] result = new Object[1];
            decode("",
                    length, result);
            value = result[0];
        } else {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = 100 >>> (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decode("",
                    length, result);
            value = result[0];
        }
        // intern returns the canonical copy, so repeated calls hand back the identical String
        // instance.
        String s = ((String) value).intern();
        int i1 = tickA + 79;
        tickB = i1 % 128;
        int i2 = i1 % 2;
        return s;
    }

    public static WalletCardSource getInstance(Context context) {
        // A null cardManager means no setup has happened; only then is initialize run, so later
        // calls reuse the existing manager and ignore the Context they pass.
        if ((cardManager == null ? 8 : 24) != 24) {
            int i = tickA + 117;
            tickB = i % 128;
            int i1 = i % 2;
            instance.initialize(context);
            int i2 = tickA + 87;
            tickB = i2 % 128;
            int i3 = i2 % 2;
        }
        return instance;
    }

    @Override
    protected final void initialize(Context context) {
        // The superclass setup runs first, then a new CardManager is built from the inherited
        // partnerInfo, which makes the null check in getInstance fail from then on.
        super.initialize(context);
        cardManager = new CardManager(context, partnerInfo);
        int i = tickA + 67;
        tickB = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void dispatchResult(ActivityCallback.Callback2<String> callback, Boolean b, String s) {
        // getWalletInfo takes a list of keys, so the single string s is wrapped in a one-element
        // list; b and s also go to the listener for building its reply.
        ArrayList list = new ArrayList<>();
        list.add(s);
        samsungPay.getWalletInfo(list, createPayStatusListener(callback, b, s));
        int i = tickA + 69;
        tickB = i % 128;
        if ((i % 2 == 0 ? 23 : 2) != 2) {
            try {
                int i1 = 6 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    @Override
    public final void peekService(ActivityCallback.Callback2<ActivityCallback.CardEntry> callback) {
        int i = tickA + 121;
        tickB = i % 128;
        int i1 = i % 2;
        Logger2.trace();
        // The status reaches the caller only through the listener made from callback; this method
        // returns at once.
        samsungPay.getSamsungPayStatus(createStatusListener(callback));
    }

    @Override
    public final void onReceive(ActivityCallback.Callback2<List<CardInfo2>> callback) {
        Logger2.trace();
        // An empty Bundle asks for all cards with no options set, and the list reaches the caller
        // through the listener built from callback.
        cardManager.getAllCards(new Bundle(), createGetCardListener(callback));
        int i = tickB + 5;
        tickA = i % 128;
        int i1 = i % 2;
    }

    private void submitCard(Activity activity, ActivityCallback.ActionCallback callback, CardApplication cardApplication, ServiceCaller.RequestParams requestParams) {
        int i = tickB + 39;
        tickA = i % 128;
        // Both parity branches log and issue the same addCard. The request is built from
        // requestParams, and the listener also gets the activity, the value of
        // cardApplication.valueOf() and the callback.
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            Logger2.trace();
            cardManager.addCard(createAddCardInfo(requestParams), createAddCardListener(activity, cardApplication.valueOf(), callback));
            return;
        }
        Logger2.trace();
        cardManager.addCard(createAddCardInfo(requestParams), createAddCardListener(activity, cardApplication.valueOf(), callback));
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Decodes an obfuscated string pair by pair; the result is stored in result[0].
    private static void decode(String s, int length, Object[] result) {
        try {
            Object chars;
            if (s != null) {
                int i = counterB + 51;
                counterA = i % 128;
                if ((i % 2 != 0 ? 27 : 62) != 62) {
                    chars = s.toCharArray();
                    try {
                        int i1 = 83 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    chars = s.toCharArray();
                }
            } else {
                chars = s;
            }
            char[] cs = (char[]) chars;
            IntBox position = new IntBox();
            char[] decoded = new char[cs.length];
            position.index = 0;
            char[] pair = new char[2];
            // Two characters are read per pass, so the input length must be even; with an odd
            // length the last pass reads past the end of the array.
            while ((position.index < cs.length ? 1 : 0) != 0) {
                pair[0] = cs[position.index];
                pair[1] = cs[position.index + 1];
                // sum starts at 58224 and drops by 40503 after each round, unmasked as an int: it
                // is 17721 in round two and negative from round three on.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    char left = pair[0];
                    // Because + binds tighter than ^, this groups as (left + sum) ^ ((left << 4) +
                    // narrowed keyA).
                    int mixed = left + sum ^ (left << 4) + (char) (int) (keyA ^ 0x3dcbcf1fb125be59L);
                    int shifted = left >>> 5;
                    char key = keyD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The Method is looked up once and kept in PayloadLoader.methodCache under
                        // a fixed int key; both half-rounds use that key, so whichever runs first
                        // fills the cache for the other.
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            int classId = 207 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) PayloadLoader.resolveClass(classId,
                                    11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) View.MeasureSpec.getSize(0));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeLabel(b, b1, (byte) (b1 - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.methodCache.put(-1795362261, method);
                        }
                        // The reflected method is static, since it is invoked with a null
                        // receiver, and its Character result becomes the new right half; the left
                        // half is then updated the same way, using this new right half as input.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps an exception from the target in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original; a failure with no cause, such as a lookup error, is rethrown
                        // as is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    pair[1] = charValue;
                    char left2 = pair[0];
                    int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (keyB ^ 0x3dcbcf1fb125be59L);
                    int shifted2 = charValue >>> 5;
                    char key2 = keyC;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) left2;
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.resolveClass(View.MeasureSpec.getMode(0) + 207,
                                    -16777206 - Color.rgb(0, 0, 0), (char) Color.argb(0, 0, 0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeLabel(b, b1, (byte) (b1 - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.methodCache.put(-1795362261, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    pair[0] = charValue1;
                    sum -= 40503;
                }
                // After sixteen rounds the pair is written back at the same two positions it was
                // read from.
                decoded[position.index] = pair[0];
                decoded[position.index + 1] = pair[1];
                // Reflective step on the position holder
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    // position is passed as both arguments, and this call is the only thing in the
                    // loop that changes position.index, so it alone moves the loop forward.
                    Object method = PayloadLoader.methodCache.get(-1826043161);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.resolveClass(363 - TextUtils.getOffsetAfter("", 0),
                                View.MeasureSpec.getMode(0) + 11, (char) (TextUtils.getOffsetAfter("", 0) + 36295));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeLabel(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-1826043161, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int i3 = counterA + 3;
                counterB = i3 % 128;
                int i4 = i3 % 2;
            }
            // The buffer is cut to length characters, so a length greater than the input length
            // makes the String constructor throw IndexOutOfBoundsException.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets a checked throwable from the reflective calls leave this method without
            // a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a short name from keyData; the result is stored in result[0].
    private static void decodeLabel(byte b, int n, byte b1, Object[] result) {
        // The three arguments set the start index into keyData, the output length and the first
        // byte value. With the (0, 1, 0) and (0, 0, 0) that decode passes, length is 1, so the
        // loop stores the first value and returns before it reads keyData.
        int index = 3 - b1 * 4;
        int length = 1 - b * 2;
        int value = 111 - n * 4;
        byte[] data = keyData;
        byte[] bytes = new byte[length];
        int pos;
        if (data == null) {
            pos = 0;
            value = length + value;
        } else {
            pos = 0;
        }
        // Each pass stores the running value, returns once the output is full, and otherwise adds
        // the next keyData byte; index is advanced first, so the first delta comes from the start
        // index plus one.
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            index++;
            if (next == length) {
                // The two-argument String(byte[], int) constructor puts each byte in the low eight
                // bits of a char with 0 as the high byte, so no charset is applied.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            pos = next;
            value = delta + value;
        }
    }

    /**
     * Runs first in the static block, before the counters and the instance exist.
     */
    static void initKeys() {
        keyData = new byte[]{};
        keyLength = 133;
    }

    static void initChars() {
        keyB = '\u7ede';
        keyC = '\u9fa1';
        keyA = '\u4bb3';
        keyD = '\u2ec5';
    }

    /**
     * The unchecked cast to T lets the compiler treat this throw as unchecked; the
     * RuntimeException return type only allows callers to write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
