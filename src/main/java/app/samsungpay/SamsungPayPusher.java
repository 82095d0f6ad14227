/*
 * Pushes the card held by a CardApplication to a wallet through the SDK's
 * SecureCardPushToSamsungPay process and reports the outcome to an OperationCallback. The
 * userPresent flag fixed at construction decides which DeviceInfo2 listener messageListener
 * returns, and it is also passed into the WalletSessionProvider built for each push.
 * buildPushRequest takes the card id from the passcode view's subtitle flag and falls back to a
 * string built by cardInfo when that text is null. findMatchingCard asks the listener for the
 * wallet's card list and passes the name of the matching card to showMessage. The static block
 * fills the tables and seed that cardInfo and decodeName read, before any string is built.
 */
package app.samsungpay;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason;
import fr.welvivik.sdk.digitalcard.SecureCardPushToSamsungPay;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.util.OperationCallback;

import java.lang.reflect.Method;
import java.util.List;

import app.activation.PasscodeViewBase;
import app.batch.SdkErrorDetails;
import app.codec2.TripleInt;
import app.log.AppUtils;
import app.log.DeviceInfo2;
import app.log.Logger2;
import app.ui.display.ActivityCallback;
import app.ui.display.CardInfo2;
import app.ui.display.MessageListener;
import app.wallet5.FlagBase;
import app.wallet5.WalletCardManager;
import app.wallet6.AuthSession;
import app.wallet6.CardApplication;
import app.wallet7.WalletSessionProvider;
import app.reflect.PayloadLoader;

/**
 * Pushes a card to an available Samsung Pay application.
 */
public final class SamsungPayPusher extends WalletCardManager {
    /**
     * Byte table that decodeName reads as successive deltas; initDecodeTables sets it when the
     * class loads.
     */
    public static byte[] decodeTable;
    public static int decodeKey;
    /**
     * Passed as the second int argument to the reflective per-character transform in cardInfo, for
     * every character; set once by initSeed.
     */
    private static int seed;

    /**
     * Chooses between the two DeviceInfo2 listeners and is forwarded unchanged to every
     * WalletSessionProvider.
     */
    private final boolean userPresent;

    static {
        // Runs at class load, so decodeTable and seed hold their values before any static or
        // instance method can call cardInfo or decodeName.
        initDecodeTables();
        initSeed();
    }

    /**
     * Instantiates a card pusher.
     */
    public SamsungPayPusher(CardApplication values, PasscodeViewBase builder, boolean userPresent) {
        super(values, builder);
        this.userPresent = userPresent;
    }

    @Override
    public final ActivityCallback activityCallback(Context context) {
        // Delegates so that this override and messageListener always return the same listener for
        // a given userPresent value.
        return messageListener(context);
    }

    public final MessageListener messageListener(Context context) {
        // Each branch calls DeviceInfo2.instance() before its static getter: with the user present
        // the activity callback is returned, otherwise the message listener.
        if (userPresent) {
            DeviceInfo2.instance();
            return DeviceInfo2.getActivityCallback(context);
        }
        DeviceInfo2.instance();
        return DeviceInfo2.getMessageListener(context);
    }

    @Override
    public final FlagBase[] getFlags() {
        // The single flag is the subtitle object whose text customizeView also uses as the card
        // id.
        return new FlagBase[]{passcodeView.getSubtitleText()};
    }

    @Override
    public final String walletName() {
        Object[] out = new Object[1];
        // Builds the name through cardInfo with reversal on and an empty source; length, offset
        // and rotation are computed from platform calls, and the string placed in out[0] is
        // interned before it is returned.
        cardInfo(true, "", 17 - View.MeasureSpec.getMode(0), 302 - (android.os.Process.myPid() >> 22), 17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), out);
        return ((String) out[0]).intern();
    }

    @Override
    public final WelvivikErrorCode unavailableErrorCode() {
        return WelvivikErrorCode.SamsungPayWalletNotAvailable;
    }

    @Override
    public final AuthSession.CardRecordSource recordSource() {
        return AuthSession.CardRecordSource.values;
    }

    /**
     * Returns the subtitle text as the card id; only when that text is null does it log through
     * Logger2.peekService and build a fallback id with cardInfo, without reversal.
     */
    private String customizeView() {
        String cardId = passcodeView.getSubtitleText().getText();
        if (cardId == null) {
            Logger2.peekService();
            Object[] out = new Object[1];
            cardInfo(false, "", 16 - TextUtils.lastIndexOf("", '0', 0), 306 - (android.os.Process.myTid() >> 22), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14, out);
            cardId = ((String) out[0]).intern();
        }
        return cardId;
    }

    public final SecureCardPushToSamsungPay buildPushRequest() {
        // Each call builds a new request around a new provider holding the card id, the card
        // application, the current hasActiveFlag() result and userPresent.
        return new SecureCardPushToSamsungPay(new WalletSessionProvider(customizeView(), cardApplication, hasActiveFlag(), userPresent));
    }

    /**
     * Launches the push of this card to Samsung Pay.
     *
     * @param source   the context to start activities from.
     * @param callback the callback that will be called when the process has finished
     * @throws WalletValidationException if the push cannot be launched.
     */
    public final void authenticate(Activity source, final OperationCallback<Void> callback) throws WalletValidationException {
        // Only success, error and credentials-required reach the caller; the start, declined and
        // invalid-credentials handlers are empty, so those events report nothing to it.
        buildPushRequest().launch(source, new CustomCustomerAuthenticatedProcessCallback() {
            @Override
            public void onProcessStart(CustomerAuthenticatedProcess customerAuthenticatedProcess) {
            }

            @Override
            public void onAuthenticationDeclined(CustomerAuthenticatedProcess customerAuthenticatedProcess) {
            }

            @Override
            public void onProcessSuccess(CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                callback.onSuccess(null);
            }

            @Override
            public void onError(WelvivikError welvivikError, CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                callback.onError(welvivikError);
            }

            @Override
            public void onCustomerCredentialsInvalid(LocalAuthenticationErrorReason localAuthenticationErrorReason, CustomerAuthenticatedProcess customerAuthenticatedProcess) {
            }

            @Override
            public void onCustomerCredentialsRequired(List<CustomerAuthenticationMethod> list, CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                // A request for credentials is not answered; it is turned into a
                // CustomerCredentialsInvalid error for the caller.
                callback.onError(new SdkErrorDetails(WelvivikErrorCode.CustomerCredentialsInvalid).toWelvivikError());
            }
        });
    }

    /**
     * Searches any matching card for this manager associated card and, if it is found, starts the push procedure
     * through the message listener with the id of the matching card.
     *
     * @param activity the calling activity
     */
    public final void findMatchingCard(final Activity activity) {
        // The listener delivers the wallet's card list to valueOf, or an error to
        // getLastUserPresentEvent.
        messageListener(activity).onReceive(new ActivityCallback.Callback2<List<CardInfo2>>() {
            @Override
            public void valueOf(List<CardInfo2> cards) {
                findMatch(cards);
            }

            private void findMatch(List<CardInfo2> cards) {
                String id = null;
                // The loop never breaks, so the last matching card wins: with cards named A then B
                // both matching, id ends as B. When resetPasscode() is null no card matches.
                for (CardInfo2 card : cards) {
                    if (cardApplication.resetPasscode() != null) {
                        // A card matches when its title equals AppUtils.takeLastFour applied to
                        // resetPasscode().
                        if (card.getTitle().equals(AppUtils.takeLastFour(cardApplication.resetPasscode()))) {
                            id = card.getName();
                        }
                    }
                }
                // With no match the method only logs and returns, and no message is shown.
                if (id == null) {
                    Logger2.peekService();
                    return;
                }
                // The listener is fetched again through messageListener, so it is the one selected
                // by userPresent.
                SamsungPayPusher.this.messageListener(activity).showMessage(activity, id);
            }

            @Override
            public void getLastUserPresentEvent(SdkErrorDetails error) {
                // A failure to list cards is only logged; nothing is passed to the activity.
                Logger2.peekService();
            }
        });
    }

    /**
     * Decodes an obfuscated string into {@code out[0]}.
     */
    private static void cardInfo(boolean reverse, String source, int length, int offset, int rotation, Object[] out) {
        // Works in three stages: a per-character transform, an optional left rotation and an
        // optional reversal. Any Throwable ends in rethrow.
        try {
            char[] sourceChars = source != null ? source.toCharArray() : null;
            // The state holds the loop index (onReceive), the current source char (values) and the
            // rotation amount; the step method receives it as both of its arguments.
            TripleInt state = new TripleInt();
            char[] chars = new char[length];
            state.onReceive = 0;
            // the reflective step call advances state.onReceive
            while (state.onReceive < length) {
                state.values = sourceChars[state.onReceive];
                // Each char starts as offset plus the source char, for example offset 300 and
                // source char 10 give 310, and is then replaced by the transform's result for that
                // value and seed.
                chars[state.onReceive] = (char) (offset + state.values);
                int index = state.onReceive;
                char c = chars[index];
                int key = seed;
                char charValue;
                try {
                    Object[] charArgs = new Object[2];
                    charArgs[1] = Integer.valueOf(key);
                    charArgs[0] = Integer.valueOf((int) c);
                    // The transform is resolved once and cached in PayloadLoader.access$000 under
                    // a fixed key, so later characters and later calls skip the lookup.
                    Object invoke = PayloadLoader.access$000.get(-94186748);
                    if (invoke == null) {
                        int classId = 585 - TextUtils.getOffsetAfter("", 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The class comes from PayloadLoader.peekService with an id, length and
                        // char computed from platform calls; the method taking two ints is looked
                        // up on it.
                        invoke = ((Class) PayloadLoader.peekService(classId,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12,
                                (char) (62140
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                .getMethod("", int.class, int.class);
                        PayloadLoader.access$000.put(-94186748, invoke);
                    }
                    // Invoked statically with a null receiver; the boxed result is unboxed as a
                    // Character and written back into the same slot.
                    charValue = (Character) ((Method) invoke).invoke(null, charArgs);
                } catch (Throwable th) {
                    // Unwraps the cause, as from an InvocationTargetException, so the exception
                    // thrown by the invoked method itself propagates.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[index] = charValue;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    // The step method has its own cache key, which the reversal loop below also
                    // uses, so whichever loop runs first resolves it.
                    Object invoke2 = PayloadLoader.access$000.get(-441572938);
                    if (invoke2 == null) {
                        int classId = 439 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int nameLength = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) PayloadLoader.peekService(classId, nameLength,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        // The method name comes from decodeName with all arguments zero.
                        decodeName(zero, zero, zero, methodName);
                        invoke2 = cls.getMethod((String) methodName[0], Object.class, Object.class);
                        PayloadLoader.access$000.put(-441572938, invoke2);
                    }
                    ((Method) invoke2).invoke(null, stepArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Left rotation: "ABCDE" with rotation 2 gets AB copied to positions 3 and 4, then CDE
            // to positions 0 to 2, giving "CDEAB". Rotation above length makes arraycopy throw.
            if (rotation > 0) {
                state.getLastUserPresentEvent = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.getLastUserPresentEvent, state.getLastUserPresentEvent);
                System.arraycopy(copy, state.getLastUserPresentEvent, chars, 0, length - state.getLastUserPresentEvent);
            }
            // Reverses into a new array, so "CDEAB" becomes "BAEDC"; the same step method advances
            // the index.
            if (reverse) {
                char[] reversed = new char[length];
                state.onReceive = 0;
                while (state.onReceive < length) {
                    reversed[state.onReceive] = chars[length - state.onReceive - 1];
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = state;
                        stepArgs[0] = state;
                        Object invoke2 = PayloadLoader.access$000.get(-441572938);
                        if (invoke2 == null) {
                            Class cls = (Class) PayloadLoader.peekService(439 - ExpandableListView.getPackedPositionGroup(0L),
                                    11 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeName(zero, zero, zero, methodName);
                            invoke2 = cls.getMethod((String) methodName[0], Object.class, Object.class);
                            PayloadLoader.access$000.put(-441572938, invoke2);
                        }
                        ((Method) invoke2).invoke(null, stepArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                chars = reversed;
            }
            // The method returns void, so the result is handed back through out[0].
            out[0] = new String(chars);
        } catch (Throwable th) {
            // rethrow throws the original throwable with its own type; the RuntimeException return
            // type only lets the call be written as a throw statement.
            throw rethrow(th);
        }
    }

    /**
     * Builds a string of 1 - count*3 bytes, starting from value*3 + 122 and subtracting table
     * bytes read from position 3 - start*3 + 1 onward. With all arguments zero, as at both call
     * sites, size is 1 and the loop returns after writing one byte, so the table is not indexed.
     */
    private static void decodeName(int start, byte value, int count, Object[] out) {
        int current = value * 3 + 122;
        int size = 1 - count * 3;
        byte[] table = decodeTable;
        int position = 3 - start * 3;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        // With no table the first byte becomes position minus current instead.
        if (table == null) {
            index = 0;
            current = position + -current;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            position++;
            int next = index + 1;
            if (index == last) {
                // This String constructor puts each byte in the low half of a char, with the high
                // half set to zero.
                out[0] = new String(result, 0);
                return;
            }
            // The position is advanced before the read, so the byte at the starting position
            // itself is never used.
            byte delta = table[position];
            index = next;
            current += -delta;
        }
    }

    static void initDecodeTables() {
        // Called from the static block; the table starts empty here.
        decodeTable = new byte[]{};
        decodeKey = 97;
    }

    static void initSeed() {
        // Set once at class load; the same seed goes to the transform for every character of every
        // string.
        seed = -1524952827;
    }

    /**
     * The cast to T is unchecked and erased, so the throwable leaves unchanged even when it is
     * checked, without a throws clause at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
