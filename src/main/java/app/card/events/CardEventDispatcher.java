/*
 * Forwards card lifecycle notifications to a CardEventListener, passing the stored Context and the
 * caller's two strings. These cover deletion, locking, activation, keys, display, redigitization,
 * terms and payment information. The listener is chosen once, in the constructor. Two names come
 * out of decodeString: the first is resolved against the context through AppUtils.resolveAppName,
 * and AppUtils.createInstance builds the listener from it and the second. On failure,
 * DefaultCardEventListener is used instead. decodeString calls helper methods found by reflection
 * through PayloadLoader and caches them in PayloadLoader.methodCache. buildString builds their
 * names from keyBytes. The static initializer must set keyBytes and the key constants before any
 * decoding runs.
 */
package app.card.events;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.cardeventlistener.CardEventListener;
import fr.welvivik.sdk.cardeventlistener.DefaultCardEventListener;

import java.lang.reflect.Method;

import app.codec2.MixedPair;
import app.log.Logger2;
import app.log.AppUtils;
import app.reflect.PayloadLoader;

public class CardEventDispatcher {
    /**
     * Byte source that buildString walks to build helper method names; assigned by initKeys in the
     * static initializer.
     */
    public static byte[] keyBytes = null;
    public static int keySize = 0;
    /**
     * seedA, charKey and longKey are set by initConstants and used only in decodeString's final
     * step, each XORed with the same 64-bit mask.
     */
    private static int seedA;
    private static char charKey;
    private static long longKey;

    private static int tempIndexA;
    private static int tempIndexB;

    /**
     * Updated as (x + k) % 128, which keeps them in 0..127 for non-negative values; the parity of
     * the sum picks branches in several methods.
     */
    private static int counterA;
    private static int counterB;

    /**
     * Passed as the first argument of every listener callback and used to resolve the listener's
     * name.
     */
    private final Context context;
    /**
     * Fixed for the dispatcher's lifetime, so every notification goes to the same listener.
     */
    private final CardEventListener listener;

    static {
        // Both init calls must run here, before any instance exists, because the constructor
        // reaches decodeString, which reads keyBytes, seedA, charKey and longKey.
        initKeys();
        tempIndexA = 0;
        tempIndexB = 1;
        counterA = 0;
        counterB = 1;
        initConstants();
        MotionEvent.axisFromString("");
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getMinimumFlingVelocity();
        Drawable.resolveOpacity(0, 0);
        int i = counterA + 57;
        counterB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Package-private and reached from the subclass CardEventsHolder. The listener is built
     * eagerly, so the reflective lookup runs once per instance rather than per event.
     */
    CardEventDispatcher(Context context) {
        this.context = context;
        this.listener = createListener();
    }

    // Loads the configured listener, falling back to the default one on failure.
    private CardEventListener createListener() {
        int i = counterB + 37;
        counterA = i % 128;
        int i1 = i % 2;
        int i2;
        CardEventListener cardEventListener;
        try {
            Context context = this.context;
            // Android thread priorities lie in -20..19, so priority + 20 is 0..39 and shifting
            // right by 6 gives 0; for example priority 0 gives 20 >> 6 = 0, so c is 31371.
            char c = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 31371);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // Collapses the packed position into its sign, -1, 0 or 1, which decodeString adds to
            // its third key char.
            int offset = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
            i2 = 1;
            Object[] keyName = new Object[1];
            // The first decoded name is interned and looked up through resolveAppName; that lookup
            // is the source of the NameNotFoundException caught below.
            decodeString(c, "", "", "\0\0\0\0", offset, keyName);
            String value = AppUtils.resolveAppName(context, ((String) keyName[0]).intern());
            // getDefaultSize with size 0 and a zero (unspecified) spec returns 0, so c1 is also
            // 31371.
            char c1 = (char) (31371 - View.getDefaultSize(0, 0));
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            Object[] extra = new Object[1];
            decodeString(c1, "", "", "\0\0\0\0", offsetAfter, extra);
            // The listener class is instantiated from the resolved value and the second decoded
            // name.
            cardEventListener = AppUtils.createInstance(CardEventListener.class, value, ((String) extra[0]).intern());
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            Logger2.reportFailure();
            return new DefaultCardEventListener();
        }
        int i3 = counterA + 43;
        counterB = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : i2) != 0) {
            try {
                int i4 = 71 / 0;
                return cardEventListener;
            } catch (Throwable th) {
                throw th;
            }
        }
        return cardEventListener;
    }

    /**
     * Returns the listener stored by the constructor, advancing counterA and counterB on the way.
     */
    private CardEventListener getListener() {
        int i = counterA + 89;
        int i1 = counterB = i % 128;
        int i2 = i % 2;
        CardEventListener cardEventListener = this.listener;
        int i3 = i1 + 87;
        counterA = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return cardEventListener;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * This and the notify methods below each call the listener's matching callback with (context,
     * str, str2). The counter updates around the call do not change the arguments.
     */
    public final void notifyCardDeleted(String str, String str2) {
        boolean z;
        int i = counterB;
        counterA = (i + 69) % 128;
        if ((i + 69) % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            getListener().onCardDeleted(this.context, str, str2);
            return;
        }
        getListener().onCardDeleted(this.context, str, str2);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void notifyCardLocked(String str, String str2) {
        boolean z;
        int i = counterB;
        counterA = (i + 115) % 128;
        if ((i + 115) % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            getListener().onCardLocked(this.context, str, str2);
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            getListener().onCardLocked(this.context, str, str2);
        }
    }

    public final void notifyCardActivated(String str, String str2) {
        boolean z;
        int i = counterA;
        counterB = (i + 103) % 128;
        if ((i + 103) % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            getListener().onCardActivated(this.context, str, str2);
        } else {
            getListener().onCardActivated(this.context, str, str2);
            try {
                int i2 = 35 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        counterA = (counterB + 11) % 128;
    }

    /**
     * Simplest form of the pattern: one counter step, the callback, then another step.
     */
    public final void notifyCardActivationRequired(String str, String str2) {
        int i = counterA;
        counterB = (i + 27) % 128;
        getListener().onCardActivationRequired(this.context, str, str2);
        counterB = (counterA + 27) % 128;
    }

    public final void notifyCardActivating(String str, String str2) {
        boolean z;
        int i = counterA;
        counterB = (i + 117) % 128;
        if ((i + 117) % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            getListener().onCardActivating(this.context, str, str2);
            int i2 = counterB;
            counterA = (i2 + 39) % 128;
            if ((i2 + 39) % 2 != 0) {
                try {
                    int i3 = 44 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            getListener().onCardActivating(this.context, str, str2);
            try {
                throw null;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    public final void notifyCardPaymentKeysRefreshed(String str, String str2) {
        boolean z;
        int i = counterB;
        counterA = (i + 21) % 128;
        if ((i + 21) % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            getListener().onCardPaymentKeysRefreshed(this.context, str, str2);
            counterB = (counterA + 97) % 128;
        } else {
            getListener().onCardPaymentKeysRefreshed(this.context, str, str2);
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void notifyCardDisplayUpdated(String str, String str2) {
        int i = counterB;
        counterA = (i + 25) % 128;
        getListener().onCardDisplayUpdated(this.context, str, str2);
        counterB = (counterA + 97) % 128;
    }

    /**
     * The callback runs before the parity test, so the listener is notified whichever branch
     * follows.
     */
    public final void notifyCardRedigitized(String str, String str2) {
        boolean z;
        int i = counterB;
        counterA = (i + 105) % 128;
        getListener().onCardRedigitized(this.context, str, str2);
        int i2 = counterB;
        counterA = (i2 + 19) % 128;
        if ((i2 + 19) % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void notifyCardTermsAndConditionsApprovalRequired(String str, String str2) {
        int i = counterA;
        counterB = (i + 33) % 128;
        getListener().onCardTermsAndConditionsApprovalRequired(this.context, str, str2);
        counterB = (counterA + 5) % 128;
    }

    public final void notifyCardPaymentInformationUpdated(String str, String str2) {
        int i = counterA;
        counterB = (i + 39) % 128;
        getListener().onCardPaymentInformationUpdated(this.context, str, str2);
        int i2 = counterA;
        counterB = (i2 + 39) % 128;
        if ((i2 + 39) % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string into data[0].
    private static void decodeString(char c, String str, String str2, String str3, int i, Object[] data) {
        try {
            char[] arrordinaryKeys;
            if (str3 != null) {
                arrordinaryKeys = str3.toCharArray();
                int i1 = tempIndexB + 31;
                tempIndexA = i1 % 128;
                int i2 = i1 % 2;
            } else {
                arrordinaryKeys = null;
            }
            char[] arrEncryptedChars;
            if (str2 != null) {
                int i1 = tempIndexA + 113;
                tempIndexB = i1 % 128;
                int i2 = i1 % 2;
                arrEncryptedChars = str2.toCharArray();
            } else {
                arrEncryptedChars = null;
            }
            char[] arrEncryptedString;
            if (str != null) {
                arrEncryptedString = str.toCharArray();
                int i1 = tempIndexB + 105;
                tempIndexA = i1 % 128;
                int i2 = i1 % 2;
            } else {
                arrEncryptedString = null;
            }
            // pair is the mutable cursor shared with the reflective helpers: its index selects the
            // output position and its value is written back into the seed copy.
            MixedPair pair = new MixedPair();
            int length = arrEncryptedString.length;
            char[] arrModifyingKeys = new char[length];
            int length1 = arrordinaryKeys.length;
            char[] modifiedKeys = new char[length1];
            // Work on copies so the caller's strings are untouched; only the copies are changed by
            // the XOR with c and the added offset i.
            System.arraycopy(arrEncryptedString, 0, arrModifyingKeys, 0, length);
            System.arraycopy(arrordinaryKeys, 0, modifiedKeys, 0, length1);
            arrModifyingKeys[0] ^= c;
            modifiedKeys[2] += (char) i;
            int length2 = arrEncryptedChars.length;
            char[] arrTargetChars = new char[length2];
            pair.index = 0;
            while (true) {
                if ((pair.index < length2 ? 0 : 1) != 0) {
                    data[0] = new String(arrTargetChars);
                    return;
                }
                int i1 = tempIndexB + 69;
                tempIndexA = i1 % 128;
                int i2 = i1 % 2;
                int keyIndex;
                try {
                    Object[] args = {pair};
                    // Each helper Method is cached under a fixed integer key, so resolveClass and
                    // getMethod run only on the first miss per process.
                    Object method = PayloadLoader.methodCache.get(-1197088433);
                    if (method == null) {
                        // These durations and sizes are far below 2^16 (or 2^24 for the char
                        // argument), so the shifts yield 0 and the arguments stay at their literal
                        // bases.
                        Class<?> loaderClass = (Class<?>) PayloadLoader.resolveClass(
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 497,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) b1, name);
                        method = loaderClass.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-1197088433, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception instead of the
                    // wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int encOffset;
                try {
                    Object[] args = {pair};
                    Object method = PayloadLoader.methodCache.get(-351684781);
                    if (method == null) {
                        int classId = View.MeasureSpec.getSize(0) + 497;
                        int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> loaderClass = (Class<?>) PayloadLoader.resolveClass(classId, classLength,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte keyByte2 = (byte) keyBytes.length;
                        Object[] name = new Object[1];
                        buildString((byte) -1, keyByte2, (byte) (keyByte2 - 4), name);
                        method = loaderClass.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-351684781, method);
                    }
                    encOffset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The seed copy is read cyclically; for example, index 5 reads slot 5 % 4 = 1, so
                // four seed chars serve any output length.
                int mixedKey = arrModifyingKeys[pair.index % 4] * 32718;
                char modifyingKey = modifiedKeys[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) modifyingKey;
                    args[1] = mixedKey;
                    args[0] = pair;
                    Object method = PayloadLoader.methodCache.get(1690835780);
                    if (method == null) {
                        int classId = 507 - TextUtils.lastIndexOf("", '0');
                        int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 12;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> loaderClass = (Class<?>) PayloadLoader.resolveClass(classId, classLength,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte b6 = (byte) -1;
                        byte b7 = (byte) (b6 + 4);
                        Object[] name = new Object[1];
                        buildString(b6, b7, (byte) (b7 - 3), name);
                        method = loaderClass.getMethod((String) name[0], Object.class, int.class, int.class);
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
                int mixedKey2 = arrModifyingKeys[encOffset] * 32718;
                char modifyingKey2 = modifiedKeys[keyIndex];
                char cChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) modifyingKey2;
                    args[0] = mixedKey2;
                    Object method = PayloadLoader.methodCache.get(-1714017058);
                    if (method == null) {
                        int classId = 279 - MotionEvent.axisFromString("");
                        int classLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> loaderClass = (Class<?>) PayloadLoader.resolveClass(classId, classLength,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 33452));
                        byte sKey = (byte) keyBytes[1];
                        Object[] name = new Object[1];
                        buildString((byte) -1, sKey, (byte) 0, name);
                        method = loaderClass.getMethod((String) name[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-1714017058, method);
                    }
                    cChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Both key arrays are updated at encOffset before the output char is formed, so
                // later iterations read the changed state.
                modifiedKeys[encOffset] = cChar;
                arrModifyingKeys[encOffset] = pair.value;
                int targetIndex = pair.index;
                char encryptedChar = arrEncryptedChars[pair.index];
                // The output char combines the updated seed char, the input char at the same
                // position and the three masked constants; the cast to char keeps only the low 16
                // bits.
                long mixed = arrModifyingKeys[encOffset] ^ encryptedChar ^ (longKey ^ 0xe114719856f16aeeL);
                arrTargetChars[targetIndex] = (char) (int) ((int) (seedA ^ 0xe114719856f16aeeL) ^ mixed
                        ^ (char) (int) (charKey ^ 0xe114719856f16aeeL));
                pair.index++;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Builds a method name from keyBytes into out[0].
    @SuppressWarnings("all")
    private static void buildString(short start, byte base, byte count, Object[] out) {
        int length = 1 - count * 3;
        byte[] keyBytesTemp = keyBytes;
        int value = base + 110;
        int keyIndex = start + 4;
        byte[] tempBytes = new byte[length];
        int tempIndex;
        if (keyBytesTemp == null) {
            tempIndex = 0;
            value = keyIndex + value;
        } else {
            tempIndex = 0;
        }
        while (true) {
            int next = tempIndex + 1;
            tempBytes[tempIndex] = (byte) value;
            keyIndex++;
            if (next == length) {
                // The high-byte String constructor with 0 maps each byte to a char in 0..255
                // without using a charset.
                out[0] = new String(tempBytes, 0);
                return;
            }
            byte keyByte = keyBytesTemp[keyIndex];
            tempIndex = next;
            value = keyByte + value;
        }
    }

    static void initConstants() {
        charKey = '\u9d1e';
        longKey = -2228031016533923090L;
        seedA = 1458662126;
    }

    /**
     * keySize is not read anywhere in this class.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keySize = 160;
    }

    /**
     * The unchecked cast to T lets checked throwables, such as the unwrapped invoke causes, leave
     * decodeString without a throws clause. It never returns normally; the return type only lets
     * callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
