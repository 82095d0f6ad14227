/*
 * Runs one card-push flow and checks an optional postal address beforehand. runPrompt gets an
 * Activity from the subclass and asks the subclass's ActivityCallback whether the card is
 * available. If it is, values(Activity, WalletManager2) starts an ApiRequestTask whose listener is
 * a FlowCallback; that listener leads through SelectionCallback back to an action callback, which
 * records the pushed string in the wallet store and reports success. Failures at each stage go to
 * getCallback().onError. valueOf(Address) must succeed before values(Activity, WalletManager2)
 * runs for its address to reach the request, because addressInfo is read when the task is
 * configured.
 */
package app.wallet7;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.util.Address;

import app.auth.flow.AuthCallback;
import app.base.ProviderRegistry;
import app.batch.SdkErrorDetails;
import app.codec2.IntBox;
import app.crypto.ApiRequestTask;
import app.crypto.Transport;
import app.emv.format.WalletManager2;
import app.log.AddressInfo;
import app.log.Logger2;
import app.log.WalletRequest;
import app.reflect.PayloadLoader;
import app.ui.display.ActivityCallback;
import app.wallet6.AuthSession;
import app.wallet6.CardApplication;

import java.lang.reflect.Method;

public abstract class AbstractAddressFlow<TResult, TRequest, TR extends Transport<TRequest, TResult>, T extends ActivityCallback<TResult>> extends CardStatusCheck {
    /**
     * Byte table read by decodeString; the static initializer replaces it with an empty, non-null
     * array.
     */
    public static byte[] encodedBytes = null;
    public static int decodeSeed = 231;
    /**
     * Stepped by the string decoder on each pass; its parity is recomputed each time and never
     * read back.
     */
    private static int decodeCounter;
    private static int decodeParity;
    // Counters stepped as control-flow noise.
    static int countA;
    static int countB;
    /**
     * Four key chars fed to the decoder's round function; keyPart0 and keyPart2 are XORed with a
     * long constant and cut to a char at each use.
     */
    private static char keyPart2;
    private static char keyPart3;
    private static char keyPart0;
    private static char keyPart1;
    /**
     * Null until valueOf(Address) passes every check; then read by values(Activity,
     * WalletManager2) when configuring the request, and by SelectionCallback when a card is
     * chosen.
     */
    AddressInfo addressInfo = null;
    protected final boolean onReceive;

    static {
        // The table is set before the counters and key chars, so all of them exist before any
        // instance runs the decoder.
        initDecodeTable();
        decodeCounter = 0;
        decodeParity = 1;
        countA = 0;
        countB = 1;
        keyPart2 = '\u23ed';
        keyPart3 = '\uf25a';
        keyPart0 = '\u1f34';
        keyPart1 = '\u82a3';
    }

    /**
     * Gives the Activity the flow runs in; runPrompt treats a null return as an internal error.
     */
    abstract Activity doWork();

    /**
     * Passed to recordPush together with the pushed string once the request succeeds.
     */
    abstract AuthSession.CardRecordSource onStopped();

    /**
     * Request handed to ActivityCallback.values after a card is selected.
     */
    abstract WalletRequest walletRequest();

    /**
     * Builds the activity callback; it is called again for the availability check, for the
     * transport and on request success, so it is never cached here.
     */
    abstract T valueOf(Context context);

    /**
     * Wraps the activity callback into the transport that ApiRequestTask sends through.
     */
    abstract TR values(T t);

    /**
     * Error code reported when the card is not available or the availability check itself fails.
     */
    abstract WelvivikErrorCode valueOf();

    /**
     * The superclass keeps str and cardApplication; onReceive is fixed for the life of the flow.
     */
    public AbstractAddressFlow(String str, CardApplication cardApplication, boolean onReceive) {
        super(str, cardApplication);
        this.onReceive = onReceive;
    }

    /**
     * The registry parameter is not used here; the request later reads this.providerRegistry
     * instead. Control goes activity → availability check → values(activity, walletManager2) on
     * success; no request is started on any other path.
     */
    @Override // app.wallet7.CardStatusCheck
    public final void runPrompt(Context context, WalletManager2 walletManager2, ProviderRegistry providerRegistry) {
        int i = countA + 55;
        countB = i % 128;
        int i2 = i % 2;
        final Activity activity = doWork();
        // 69 is chosen only for a null activity, so this branch handles the missing Activity.
        if ((activity == null ? 69 : 80) != 80) {
            int i3 = countA + 29;
            countB = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : 1) == 1) {
                // With a callback present, the caller is told InternalError and the flow stops
                // before any availability check.
                Logger2.peekService();
                if (getCallback() != null) {
                    getCallback().onError(new SdkErrorDetails(WelvivikErrorCode.InternalError));
                }
                return;
            }
            Logger2.peekService();
            getCallback();
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // The anonymous callback below captures this local, along with activity, to start the
        // request later.
        final WalletManager2 walletManager22 = walletManager2;
        valueOf(activity).peekService(new ActivityCallback.Callback2() {
            private static int countA = 1;
            private static int countB = 0;

            @Override // app.ui.display.ActivityCallback.Callback2
            public final void valueOf(Object obj) {
                int i4 = countB + 95;
                countA = i4 % 128;
                int i5 = i4 % 2 == 0 ? 78 : 91;
                peekService((ActivityCallback.CardEntry) obj);
                if (i5 != 91) {
                    try {
                        int i6 = 19 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            // For any entry other than AVAILABLE, the flow's own error code goes to the callback
            // if one is set. AVAILABLE moves straight on to the request through values(activity,
            // walletManager22).
            private void peekService(ActivityCallback.CardEntry b) {
                int i4 = countA + 125;
                countB = i4 % 128;
                if (i4 % 2 == 0) {
                    if ((b != ActivityCallback.CardEntry.AVAILABLE ? 1 : 0) != 0) {
                        Logger2.peekService();
                        if (AbstractAddressFlow.this.getCallback() != null) {
                            AbstractAddressFlow.this.getCallback().onError(new SdkErrorDetails(AbstractAddressFlow.this.valueOf()));
                            int i5 = countB + 87;
                            countA = i5 % 128;
                            int i6 = i5 % 2;
                            return;
                        }
                    } else {
                        Logger2.peekService();
                        AbstractAddressFlow.this.values(activity, walletManager22);
                        int i7 = countA + 91;
                        countB = i7 % 128;
                        int i8 = i7 % 2;
                    }
                    return;
                }
                ActivityCallback.CardEntry entry = ActivityCallback.CardEntry.AVAILABLE;
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override // app.ui.display.ActivityCallback.Callback2
            public final void getLastUserPresentEvent(SdkErrorDetails b) {
                int i4 = countB + 103;
                countA = i4 % 128;
                if ((i4 % 2 == 0 ? 1 : 0) != 0) {
                    Logger2.peekService();
                    AuthCallback j1 = AbstractAddressFlow.this.getCallback();
                    try {
                        int i5 = 18 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (j1 == null) {
                        int i6 = countB + 107;
                        countA = i6 % 128;
                        int i7 = i6 % 2;
                        return;
                    }
                } else {
                    Logger2.peekService();
                    if (AbstractAddressFlow.this.getCallback() == null) {
                        int i6 = countB + 107;
                        countA = i6 % 128;
                        int i7 = i6 % 2;
                        return;
                    }
                }
                AbstractAddressFlow.this.getCallback().onError(new SdkErrorDetails(AbstractAddressFlow.this.valueOf()));
                int i8 = countB + 107;
                countA = i8 % 128;
                int i9 = i8 % 2;
            }
        });
    }

    /**
     * Builds the action callback that ends the flow. It then starts an ApiRequestTask whose
     * listener is a FlowCallback wrapping that callback and whose transport comes from
     * values(valueOf(activity)). The task is configured with the provider registry, pattern key,
     * card application id and the current addressInfo.
     */
    final void values(Activity activity, WalletManager2 walletManager2) {
        ActivityCallback.ActionCallback actionCallback = new ActivityCallback.ActionCallback() {
            private static int countA = 1;
            private static int countB = 0;

            // Request or selection errors reach the outer callback unchanged; with no outer
            // callback the error is dropped.
            @Override // app.ui.display.ActivityCallback.ActionCallback
            public final void getLastUserPresentEvent(SdkErrorDetails b) {
                int i = countA + 104 - 1;
                countB = i % 128;
                int i2 = i % 2;
                AuthCallback j1 = AbstractAddressFlow.this.getCallback();
                int i3 = 0;
                if ((j1 != null ? 0 : 1) == 0) {
                    int current = countB;
                    // (x ^ k) + ((x & k) << 1) equals x + k; for current 5 it gives 58 + 10 = 68 =
                    // 5 + 63.
                    int i4 = (current ^ 0x3f) + ((current & 0x3f) << 1);
                    countA = i4 % 128;
                    int i5 = i4 % 2 != 0 ? 1 : i3;
                    j1.onError(b);
                    if (i5 == 0) {
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    int i6 = countA + 37;
                    countB = i6 % 128;
                    int i7 = i6 % 2;
                }
                int i4 = countB + 90 - 1;
                countA = i4 % 128;
                int i5 = i4 % 2;
            }

            // Success path: the string is recorded under the card application's id before the
            // callback is checked, so the record is kept even when no callback is set;
            // onProcessSuccess follows.
            @Override // app.ui.display.ActivityCallback.ActionCallback
            public final void valueOf(String str) {
                int current = countB;
                // (a & k) + (a | k) also equals a + k; with countB at its initial 0 the sum is
                // 107, which is odd, so the 72 branch runs.
                int i = (current & 0x6b) + (current | 0x6b);
                countA = i % 128;
                if ((i % 2 == 0 ? 8 : 72) == 72) {
                    walletManager2.getWalletStore().getServices().getBundle(AbstractAddressFlow.this.cardApplication.valueOf()).recordPush(str, AbstractAddressFlow.this.onStopped());
                    AuthCallback j1 = AbstractAddressFlow.this.getCallback();
                    if ((j1 != null ? 66 : 65) == 66) {
                        j1.onProcessSuccess();
                        int next = countA;
                        int i2 = (next ^ 0x2b) + ((next & 0x2b) << 1);
                        countB = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    int current2 = countB;
                    int i2 = (current2 ^ 0x43) + ((current2 & 0x43) << 1);
                    countA = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
                walletManager2.getWalletStore().getServices().getBundle(AbstractAddressFlow.this.cardApplication.valueOf()).recordPush(str, AbstractAddressFlow.this.onStopped());
                AbstractAddressFlow.this.getCallback();
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        };
        // Nothing else in the flow holds this task; its outcome arrives only through FlowCallback.
        new ApiRequestTask<>(activity, new FlowCallback(this, activity, actionCallback), walletManager2, values(valueOf(activity))).configure(this.providerRegistry, getPatternKey(), this.cardApplication.valueOf(), this.addressInfo);
        int i = countB + 89;
        countA = i % 128;
        int i2 = i % 2;
    }

    /**
     * Checks the fields in a fixed order and throws on the first failure: a null address is
     * Mandatory, and an over-long field is InvalidFormat. The limits are line1 64, line2 64,
     * locality 32, administrative area 3, country code 2 and postal code 16 chars. Null fields
     * pass. Every exception carries the same decoded message str, and the InvalidFormat ones add a
     * second decoded string for the field.
     */
    public final void valueOf(Address address) throws WalletValidationException {
        int i = countB + 27;
        countA = i % 128;
        int i2 = i % 2;
        int length = 7 - TextUtils.getOffsetBefore("", 0);
        Object[] objArr = new Object[1];
        // The length argument caps how many decoded chars are kept in the message.
        values("", length, objArr);
        String str = ((String) objArr[0]).intern();
        if (address == null) {
            WalletValidationErrorCode walletValidationErrorCode = WalletValidationErrorCode.Mandatory;
            throw new WalletValidationException(walletValidationErrorCode, str);
        }
        if (address.getLine1() != null && address.getLine1().length() > 64) {
            WalletValidationErrorCode walletValidationErrorCode2 = WalletValidationErrorCode.InvalidFormat;
            int length2 = 36 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] objArr2 = new Object[1];
            values("", length2, objArr2);
            String str2 = ((String) objArr2[0]).intern();
            throw new WalletValidationException(walletValidationErrorCode2, str, str2);
        }
        // Goes into the rest of the checks when line2 is null or at most 64 chars; a longer line2
        // falls through to the throw at the end of the method.
        if ((address.getLine2() != null ? 64 : 43) != 64 || address.getLine2().length() <= 64) {
            if (address.getLocality() != null) {
                int i3 = countA + 53;
                countB = i3 % 128;
                int i4 = i3 % 2;
                if (address.getLocality().length() > 32) {
                    WalletValidationErrorCode walletValidationErrorCode4 = WalletValidationErrorCode.InvalidFormat;
                    int length4 = KeyEvent.keyCodeFromString("") + 35;
                    Object[] objArr4 = new Object[1];
                    values("", length4, objArr4);
                    String str4 = ((String) objArr4[0]).intern();
                    throw new WalletValidationException(walletValidationErrorCode4, str, str4);
                }
            }
            // As with line2, an administrative area longer than 3 chars skips to the throw just
            // after this block.
            if ((address.getAdministrativeArea() != null ? 0 : 1) != 0 || address.getAdministrativeArea().length() <= 3) {
                if ((address.getCountryCode() != null ? 1 : 0) == 1) {
                    int i3 = countA + 125;
                    countB = i3 % 128;
                    // Both arms of the condition apply the same two-char limit, so the counter's
                    // parity does not change the outcome.
                    if (i3 % 2 == 0 ? address.getCountryCode().length() > 2 : address.getCountryCode().length() > 2) {
                        WalletValidationErrorCode walletValidationErrorCode6 = WalletValidationErrorCode.InvalidFormat;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int length6 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 41;
                        Object[] objArr6 = new Object[1];
                        values("", length6, objArr6);
                        String str6 = ((String) objArr6[0]).intern();
                        throw new WalletValidationException(walletValidationErrorCode6, str, str6);
                    }
                }
                if ((address.getPostalCode() != null ? 1 : 0) != 0 && address.getPostalCode().length() > 16) {
                    WalletValidationErrorCode walletValidationErrorCode7 = WalletValidationErrorCode.InvalidFormat;
                    int length7 = TextUtils.indexOf("", "", 0) + 41;
                    Object[] objArr7 = new Object[1];
                    values("", length7, objArr7);
                    String str7 = ((String) objArr7[0]).intern();
                    throw new WalletValidationException(walletValidationErrorCode7, str, str7);
                }
                // Only reached when every check passes; a failed check leaves any earlier
                // addressInfo in place.
                this.addressInfo = new AddressInfo(address);
                return;
            }
            // Reached only when the administrative area is longer than 3 chars.
            WalletValidationErrorCode walletValidationErrorCode5 = WalletValidationErrorCode.InvalidFormat;
            int length5 = 35 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] objArr5 = new Object[1];
            values("", length5, objArr5);
            String str5 = ((String) objArr5[0]).intern();
            throw new WalletValidationException(walletValidationErrorCode5, str, str5);
        }
        // Reached only when line2 is longer than 64 chars.
        WalletValidationErrorCode walletValidationErrorCode3 = WalletValidationErrorCode.InvalidFormat;
        int length3 = 36 - TextUtils.getTrimmedLength("");
        Object[] objArr3 = new Object[1];
        values("", length3, objArr3);
        String str3 = ((String) objArr3[0]).intern();
        throw new WalletValidationException(walletValidationErrorCode3, str, str3);
    }

    // Decrypts an embedded string literal and stores its first `length` chars in out[0].
    private static void values(String s, int length, Object[] out) {
        // Works on the input two chars at a time. Each pair goes through 16 rounds, and each round
        // first rewrites block[1], then block[0], through a four-int function loaded by
        // reflection. The code reads index+1 at every step, so an odd-length input would go past
        // the end of the array.
        try {
            int i = decodeCounter + 47;
            decodeParity = i % 128;
            int i2 = i % 2;
            char[] chars = (char[]) ((s != null ? 63 : 71) != 63 ? s : s.toCharArray());
            IntBox position = new IntBox();
            char[] result = new char[chars.length];
            position.getLastUserPresentEvent = 0;
            char[] block = new char[2];
            int i3 = decodeCounter + 49;
            decodeParity = i3 % 128;
            int i4 = i3 % 2;
            // Runs while the position lies inside the char array; only the reflective call at the
            // end of each pass moves it forward.
            while ((position.getLastUserPresentEvent < chars.length ? 27 : 77) != 77) {
                int i5 = decodeCounter + 105;
                decodeParity = i5 % 128;
                int i6 = i5 % 2;
                block[0] = chars[position.getLastUserPresentEvent];
                block[1] = chars[position.getLastUserPresentEvent + 1];
                // Running round value, lowered by a fixed step after every round and mixed into
                // both halves.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // The left half, shifted and offset by the round value and a key char, forms
                    // the second argument to the round function.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (keyPart0 ^ 0x3dcbcf1fb125be59L);
                    int shifted = left >>> 5;
                    char key1 = keyPart1;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key1;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The method is looked up by an integer key. On a cache miss it is
                        // resolved once through PayloadLoader with a decoded name and stored, and
                        // the second half of each round uses the same key, so later calls reuse
                        // it.
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            int first = KeyEvent.getDeadChar(0, 0) + 207;
                            int second = Color.red(0) + 10;
                            float minVolume = AudioTrack.getMinVolume();
                            Class loaded = (Class) PayloadLoader.peekService(first, second,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeString(b, b1, (byte) b1, nameOut);
                            method = loaded.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.methodCache.put(-1795362261, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char left2 = block[0];
                    int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (keyPart2 ^ 0x3dcbcf1fb125be59L);
                    int shifted2 = newRight >>> 5;
                    char key3 = keyPart3;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key3;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) left2;
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.peekService(Gravity.getAbsoluteGravity(0, 0) + 207,
                                    TextUtils.indexOf("", "", 0, 0) + 10,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeString(b, b1, (byte) b1, nameOut);
                            method = loaded.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.methodCache.put(-1795362261, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    // The round value drops by this step after both halves are updated, so each of
                    // the 16 rounds uses a different value.
                    sum -= 40503;
                }
                // The processed pair is written back at the same offset it was read from.
                result[position.getLastUserPresentEvent] = block[0];
                result[position.getLastUserPresentEvent + 1] = block[1];
                // Advances position by a reflectively loaded two-argument method; without this
                // call the loop would never end.
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    Object method = PayloadLoader.methodCache.get(-1826043161);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class loaded = (Class) PayloadLoader.peekService(363
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (36295 - (android.os.Process.myPid() >> 22)));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeString(b, b1, (byte) (b1 + 1), nameOut);
                        method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-1826043161, method);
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
            // Keeps only the first length chars of the decoded result.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a reflected method name from encodedBytes into out[0].
    private static void decodeString(int i, short s, byte b, Object[] out) {
        // The three arguments set the start index, output length and first byte. Each later byte
        // is the previous one minus the next table entry; a null table changes the first value and
        // the start index.
        int index = 4 - i * 2;
        int length = 1 - s * 2;
        int value = b * 4 + 107;
        byte[] table = encodedBytes;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = length + -value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // The two-argument byte String constructor makes each char from one byte with a
                // zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
            index++;
        }
    }

    /**
     * Runs from the static initializer, so the table is non-null before any decode and
     * decodeString takes its non-null branch.
     */
    static void initDecodeTable() {
        encodedBytes = new byte[]{};
        decodeSeed = 231;
    }

    /**
     * Because of erasure, the cast to T is unchecked, so any Throwable passes through. The
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
