/*
 * Pushes a card held by the wallet card manager to Google Pay and reports results for the card
 * display, selection and push flows. For Google Pay it supplies the wallet's name, its
 * unavailability error and its record source. It also builds a secure push request and launches it
 * with an authentication callback. Most flows register a result handler under a request code on a
 * WalletRequest, subscribe a Callback2 on the listener from getActivityView, and return the
 * WalletRequest's result callback. The callback then receives the current card, matched by name
 * against the card list, or an SDK error. The static counters stateA and stateB are read and
 * rewritten by many methods. decode, decodeName and the static initializers build text through
 * methods looked up by reflection and cached in PayloadLoader.methodCache.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason;
import fr.welvivik.sdk.digitalcard.SecureCardPushToGooglePay;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.util.Address;
import fr.welvivik.sdk.util.AndroidActivityResultCallback;
import fr.welvivik.sdk.util.OperationCallback;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import app.codec2.IndexPair;
import app.log.DeviceInfo2;
import app.log.Logger2;
import app.log.WalletRequest;
import app.wallet6.AuthSession;
import app.ui.display.CardUpdateListener;
import app.ui.display.ActivityCallback;
import app.ui.display.CardInfo2;
import app.wallet5.WalletCardManager;
import app.wallet5.FlagBase;
import app.wallet6.CardApplication;
import app.wallet6.CardEntry;
import app.activation.PasscodeViewBase;
import app.batch.SdkErrorDetails;
import app.reflect.PayloadLoader;
import app.wallet7.GooglePayWallet;

/**
 * Adds the Google Pay specifics to WalletCardManager. The overridden hooks return fixed Google Pay
 * values, and the public methods either push the current card or look it up in the card list that
 * the activity view delivers.
 */
public final class GooglePayCardPusher extends WalletCardManager {
    /**
     * Byte table that decodeName walks to build method names. Only initDecodeTable assigns it, and
     * the static initializer calls that before anything can read it.
     */
    public static byte[] decodeTable = null;
    /**
     * Base from which decode derives the byte arguments it hands to decodeName: decodeSeed - 4 for
     * one lookup, and decodeSeed - 3 with one less for the other.
     */
    public static int decodeSeed;
    /**
     * When true, decode builds its result from the bytes argument, read from its last byte to its
     * first. It then returns before the char and code branches are reached.
     */
    private static boolean reverseBytes;
    /**
     * Character table that decode copies, passing each entry through a reflectively loaded method,
     * and then indexes with offset-shifted input values. A null table skips the copy.
     */
    private static char[] charTable;
    /**
     * Input to another reflectively loaded method. decode subtracts the int it returns from each
     * looked-up table entry, or in one branch uses it as the modulus.
     */
    private static int keyOffset;
    /**
     * Consulted only when reverseBytes is false. It selects reading the chars argument from its
     * end instead of the codes array.
     */
    private static boolean reverseChars;
    /**
     * Counter pair touched only inside decode. Each step stores a sum reduced modulo 128.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Counters shared by the instance methods and result handlers. Each step adds a constant to
     * one, stores the sum modulo 128 in the other, and many steps then branch on whether the sum
     * is even.
     */
    static int stateA;
    static int stateB;

    static {
        // Both static init helpers must finish before any decode or decodeName call, because those
        // methods read the table, seed, flags and offset that the helpers assign.
        decodeSeed = 0;
        initDecodeTable();
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateA = 0;
        stateB = 1;
        // Sets reverseBytes, reverseChars, keyOffset and charTable, which decide the branch decode
        // takes.
        initDecodeState();
        // The touch slop value is not kept; only the call is made.
        ViewConfiguration.getTouchSlop();
        // With stateB still 1 here, the sum is 108, so stateA leaves the initializer as 108 and i2
        // is 0.
        int i = stateB + 107;
        stateA = i % 128;
        int i2 = i % 2;
    }

    /**
     * Hands both collaborators to WalletCardManager. The later methods reach them through the
     * inherited cardApplication and passcodeView fields.
     */
    public GooglePayCardPusher(CardApplication cardApplication, PasscodeViewBase passcodeViewBase) {
        super(cardApplication, passcodeViewBase);
    }

    /**
     * Supplies the activity-facing callback by returning the same listener that getActivityView
     * gives, typed as ActivityCallback.
     */
    @Override
    public final ActivityCallback activityCallback(Context context) {
        // Example: with stateB at 1, i is 76, so stateA becomes 76 before the listener is fetched.
        int i = stateB + 75;
        stateA = i % 128;
        int i2 = i % 2;
        CardUpdateListener listener = getActivityView(context);
        int i3 = stateA + 123;
        stateB = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) == 1) {
            return listener;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Resolves the listener for a context through DeviceInfo2, calling instance() first and then
     * the static lookup. Every card flow below subscribes on the object returned here and delivers
     * its matched card to it, and each flow calls this again instead of holding the listener.
     */
    public static CardUpdateListener getActivityView(Context context) {
        int i = stateA + 47;
        stateB = i % 128;
        int i2 = i % 2;
        DeviceInfo2.instance();
        CardUpdateListener listener = DeviceInfo2.getCardUpdateListener(context);
        int i3 = stateB + 59;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    /**
     * Reports one flag only: the passcode view's primary label flag, the same object whose label
     * resolveLabel reads.
     */
    @Override
    public final FlagBase[] getFlags() {
        int i = stateB + 43;
        stateA = i % 128;
        int i2 = i % 2;
        FlagBase[] flagBaseArr = {passcodeView.getPrimaryLabel()};
        int i3 = stateB + 81;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? 48 : 70) != 48) {
            return flagBaseArr;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the text produced by decode. Both branches call decode the same way and differ only
     * in how the offset is computed from the maximum fling velocity.
     */
    @Override
    public final String walletName() {
        int i = stateB + 31;
        stateA = i % 128;
        Object decoded;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            // Example: any velocity under 65536 shifts to 0, giving offset 127.
            int offset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decode(null, null, offset,
                    "",
                    result);
            decoded = result[0];
        } else {
            // The velocity is divided by 106 before the multiplication, so integer division
            // truncates first. A velocity of 8000 gives 75 * 103 = 7725.
            int offset = ViewConfiguration.getMaximumFlingVelocity() / 106 * 103;
            Object[] result = new Object[1];
            decode(null, null, offset,
                    "",
                    result);
            decoded = result[0];
        }
        // intern() returns the pooled canonical instance, so equal results from repeated calls are
        // the same String object.
        String str = ((String) decoded).intern();
        int i2 = stateB + 45;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Reports GooglePayWalletNotAvailable. The result handlers in showCards and selectCard use the
     * same code when an activity result is neither 0 nor -1.
     */
    @Override
    public final WelvivikErrorCode unavailableErrorCode() {
        int i = stateA + 53;
        stateB = i % 128;
        WelvivikErrorCode welvivikErrorCode;
        if ((i % 2 == 0 ? 64 : 52) != 64) {
            welvivikErrorCode = WelvivikErrorCode.GooglePayWalletNotAvailable;
        } else {
            welvivikErrorCode = WelvivikErrorCode.GooglePayWalletNotAvailable;
            try {
                int i2 = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return welvivikErrorCode;
    }

    /**
     * Tags records from this manager with the GOOGLE_PAY source.
     */
    @Override
    public final AuthSession.CardRecordSource recordSource() {
        int i = stateB + 53;
        stateA = i % 128;
        if ((i % 2 != 0 ? 92 : 64) != 92) {
            return AuthSession.CardRecordSource.GOOGLE_PAY;
        }
        AuthSession.CardRecordSource cardRecordSource = AuthSession.CardRecordSource.GOOGLE_PAY;
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Falls back to a built-in label when the configured flag has none.
    private String resolveLabel() {
        int i = stateA + 59;
        stateB = i % 128;
        int i2 = i % 2;
        // Reads the label from the same primary flag that getFlags returns. A null label is
        // replaced below, but an empty label is kept as it is.
        String label = this.passcodeView.getPrimaryLabel().getLabel();
        if ((label == null ? 0 : 1) == 0) {
            // Only the singleton lookup happens here; its result is not used.
            Logger2.instance();
            // The fallback text comes from decode with offset 127 minus the tap timeout shifted
            // right by 16. Any timeout under 65536 gives 127.
            int offset = 127 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] result = new Object[1];
            decode(null, null, offset,
                    "",
                    result);
            label = ((String) result[0]).intern();
        }
        int i3 = stateB + 27;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return label;
    }

    /**
     * Creates a fresh push request on every call. It wraps a GooglePayWallet built from the
     * resolved label, the card application and the inherited hasActiveFlag() result, so each call
     * picks up the current label and flag.
     */
    public final SecureCardPushToGooglePay buildPush() {
        String label = resolveLabel();
        SecureCardPushToGooglePay secureCardPushToGooglePay = new SecureCardPushToGooglePay(new GooglePayWallet(label, cardApplication, hasActiveFlag()));
        int i = stateA + 69;
        stateB = i % 128;
        int i2 = i % 2;
        return secureCardPushToGooglePay;
    }

    /**
     * Launches without a user address by delegating with null, which makes the three-argument
     * overload skip setUserAddress.
     */
    public final AndroidActivityResultCallback launch(Activity activity, OperationCallback<Void> operationCallback) throws WalletValidationException {
        int i = stateA + 85;
        stateB = i % 128;
        int i2 = i % 2;
        // The counter steps around the delegation change only stateB; the delegate's result is
        // returned untouched.
        AndroidActivityResultCallback launch = launch(activity, operationCallback, null);
        int i3 = stateA + 125;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return launch;
    }

    /**
     * Builds a new push request, attaches the address only when it is non-null, and launches the
     * request. The process callback turns the SDK's authentication events into calls on the
     * caller's OperationCallback, and the returned value is whatever the push request's launch
     * gives back.
     */
    public final AndroidActivityResultCallback launch(Activity activity, OperationCallback<Void> callback, Address address) throws WalletValidationException {
        int i = stateA + 63;
        stateB = i % 128;
        SecureCardPushToGooglePay buildPush;
        // The labeled block lets both branches jump past setUserAddress when there is no address,
        // so a null address never reaches the push request.
        applyAddress: {
            if ((i % 2 == 0 ? 18 : 17) != 17) {
                buildPush = buildPush();
                int i1 = 0;
                int i2;
                try {
                    int i3 = 53 / 0;
                    i2 = address != null ? 1 : i1;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 != 1) {
                    break applyAddress;
                }
            } else {
                buildPush = buildPush();
                if (address == null) {
                    break applyAddress;
                }
            }
            // Reached only with a non-null address.
            buildPush.setUserAddress(address);
            int i3 = stateB + 51;
            stateA = i3 % 128;
            int i4 = i3 % 2;
        }
        // Event mapping: credentials required becomes a CustomerAuthenticationImpossible error,
        // success becomes onSuccess(null), and errors are forwarded as they are. Declined,
        // invalid-credential and start events only advance the counters, so the caller hears
        // nothing for them.
        return buildPush.launch(activity, new CustomCustomerAuthenticatedProcessCallback() {
            // Static fields of this anonymous class, so the callbacks created by every launch call
            // share the same pair.
            private static int counterA;
            private static int counterB = 1;

            @Override
            public final void onCustomerCredentialsRequired(List<CustomerAuthenticationMethod> list, CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                // No credentials are collected here. The offered methods and the process object
                // are ignored, and the caller receives a CustomerAuthenticationImpossible error.
                callback.onError(new SdkErrorDetails(WelvivikErrorCode.CustomerAuthenticationImpossible).toWelvivikError());
                int i4 = counterB;
                // ((a | b) << 1) - (a ^ b) equals a + b, so this is counterB + 17. With counterB
                // at 1 it gives 18, and counterA becomes 18.
                int i5 = ((i4 | 17) << 1) - (i4 ^ 17);
                counterA = i5 % 128;
                if ((i5 % 2 != 0 ? 67 : 39) != 67) {
                    return;
                }
                try {
                    int i6 = 40 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final void onProcessSuccess(CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                // counterB + 4 - 1 is counterB + 3. Success is reported with a null value, since
                // the callback's type parameter is Void.
                int i4 = counterB + 4 - 1;
                counterA = i4 % 128;
                if ((i4 % 2 != 0 ? 77 : 26) == 26) {
                    callback.onSuccess(null);
                    return;
                }
                callback.onSuccess(null);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final void onError(WelvivikError welvivikError, CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                int i4 = counterB + 32 - 1;
                counterA = i4 % 128;
                if ((i4 % 2 != 0 ? 54 : 73) == 73) {
                    // The SDK error object is passed on unchanged, without wrapping it in
                    // SdkErrorDetails.
                    callback.onError(welvivikError);
                    int i5 = counterA + 74 - 1;
                    counterB = i5 % 128;
                    if ((i5 % 2 == 0 ? 68 : 76) == 76) {
                        return;
                    }
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                callback.onError(welvivikError);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final void onAuthenticationDeclined(CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                int i4 = counterB;
                // (a ^ b) + ((a & b) << 1) also equals a + b, here counterB + 95. The decline
                // itself is not passed to the callback.
                int i5 = (i4 ^ 95) + ((i4 & 95) << 1);
                counterA = i5 % 128;
                if ((i5 % 2 != 0 ? 79 : 38) == 38) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final void onCustomerCredentialsInvalid(LocalAuthenticationErrorReason localAuthenticationErrorReason, CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                int i4 = counterB;
                // Same identity as above, giving counterB + 9. The reason for the invalid
                // credentials is not passed on.
                int i5 = ((i4 | 9) << 1) - (i4 ^ 9);
                counterA = i5 % 128;
                if ((i5 % 2 != 0 ? 0 : 1) != 0) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final void onProcessStart(CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                int i4 = counterA;
                // The start event only sets counterB to counterA + 111, modulo 128.
                int i5 = (i4 ^ 111) + ((i4 & 111) << 1);
                counterB = i5 % 128;
                int i6 = i5 % 2;
            }
        });
    }

    /**
     * Opens the card display flow. A handler for request code 53 turns the activity result into
     * success, cancellation or unavailability. A Callback2 on the activity view searches the
     * delivered list for the current card and hands it to onCardReceived. The method returns the
     * WalletRequest's result callback.
     */
    public final AndroidActivityResultCallback showCards(Activity activity, OperationCallback<Void> operationCallback) {
        WalletRequest walletRequest = new WalletRequest();
        // The handler follows Android's result codes: 0 (RESULT_CANCELED) gives UserCancelled, -1
        // (RESULT_OK) gives onSuccess(null), and any other code gives GooglePayWalletNotAvailable.
        // The intent is not read.
        walletRequest.addResultHandler(Integer.valueOf(53), (resultCode, intent) -> {
            int current = stateB;
            int i = current + 9;
            stateA = i % 128;
            int i2 = i % 2;
            int i3 = 1;
            handleCancel: {
                if (i2 != 0) {
                    try {
                        int i4 = 6 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (resultCode != 0) {
                        break handleCancel;
                    }
                } else if (resultCode != 0) {
                    break handleCancel;
                }
                operationCallback.onError(new WelvivikError(new SdkErrorDetails(WelvivikErrorCode.UserCancelled)));
                int i4 = stateA + 1;
                stateB = i4 % 128;
                if ((i4 % 2 != 0 ? 0 : i3) == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // i3 is 1 here, so this test is simply resultCode == -1.
            if ((resultCode != -1 ? 0 : i3) != 0) {
                current += 75;
                stateA = current % 128;
                int i4 = current % 2;
                operationCallback.onSuccess(null);
                return;
            }
            operationCallback.onError(new WelvivikError(new SdkErrorDetails(WelvivikErrorCode.GooglePayWalletNotAvailable)));
        });
        // valueOf receives an Object that is cast to a list of CardInfo2, and
        // getLastUserPresentEvent receives SDK error details.
        getActivityView(activity).onReceive(new ActivityCallback.Callback2() {
            private static int counterB = 1;
            private static int counterA;

            @Override
            public final void valueOf(Object obj) {
                int i = counterA;
                // Same add identity, giving counterA + 117. The cast to List is unchecked, so a
                // value that is not a list fails with ClassCastException at this call.
                int i2 = (i ^ 117) + ((i & 117) << 1);
                counterB = i2 % 128;
                int i3 = i2 % 2;
                findMatch((List) obj);
                int i4 = counterA;
                int i5 = (i4 ^ 23) + ((i4 & 23) << 1);
                counterB = i5 % 128;
                int i6 = i5 % 2;
            }

            // Scans the whole list and keeps the last card whose name equals the current entry's
            // number. With no current entry, an empty list or no match, it reports CardDeleted
            // instead of showing anything.
            private void findMatch(List<CardInfo2> list) {
                int i = counterA;
                int i2 = ((i | 103) << 1) - (i ^ 103);
                counterB = i2 % 128;
                int i3 = i2 % 2;
                Iterator<CardInfo2> it = list.iterator();
                int i4 = counterA + 6 - 1;
                counterB = i4 % 128;
                int i5 = i4 % 2;
                CardInfo2 cardInfo2 = null;
                while ((it.hasNext() ? 24 : 12) != 12) {
                    int i6 = counterA + 2 - 1;
                    counterB = i6 % 128;
                    int i7 = i6 % 2;
                    CardInfo2 next = it.next();
                    // currentEntry() is read again for each card, and a null entry skips that card
                    // without comparing.
                    if ((GooglePayCardPusher.this.cardApplication.currentEntry() != null ? 95 : 8) != 95) {
                        continue;
                    }
                    int i8 = counterB + 35;
                    counterA = i8 % 128;
                    if (i8 % 2 == 0) {
                        // A later match overwrites an earlier one, so the last matching card wins.
                        if ((next.getName().equals(GooglePayCardPusher.this.cardApplication.currentEntry().getNumber()) ? 53 : 3)
                                != 3) {
                            cardInfo2 = next;
                        }
                        continue;
                    }
                    next.getName().equals(GooglePayCardPusher.this.cardApplication.currentEntry().getNumber());
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // The comparison uses String.equals, so the name must equal the number exactly,
                // including case and spacing.
                if (cardInfo2 == null) {
                    operationCallback.onError(new WelvivikError(new SdkErrorDetails(WelvivikErrorCode.CardDeleted)));
                    return;
                }
                // The matched card goes to the listener together with the activity that the caller
                // passed to showCards.
                getActivityView(activity).onCardReceived(activity, cardInfo2);
                int i6 = counterA + 108 - 1;
                counterB = i6 % 128;
                if ((i6 % 2 == 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Errors from the listener are converted with toWelvivikError and passed to the
            // caller.
            @Override
            public final void getLastUserPresentEvent(SdkErrorDetails sdkErrorDetails) {
                int i = counterA;
                int i2 = (i ^ 51) + ((i & 51) << 1);
                counterB = i2 % 128;
                if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                    operationCallback.onError(sdkErrorDetails.toWelvivikError());
                    try {
                        int i3 = 40 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    operationCallback.onError(sdkErrorDetails.toWelvivikError());
                }
            }
        });
        // The WalletRequest carries the code 53 handler registered above, and returning its result
        // callback is how the caller obtains it.
        AndroidActivityResultCallback resultCallback = walletRequest.resultCallback();
        int i = stateA + 123;
        stateB = i % 128;
        int i2 = i % 2;
        return resultCallback;
    }

    /**
     * Runs selectCard first. Once that succeeds, it fetches the card list again and reports
     * whether the current card is enabled. selectCard errors, including CardDeleted and
     * UserCancelled, are forwarded unchanged to the Boolean callback.
     */
    public final AndroidActivityResultCallback confirmAndPush(Activity activity, OperationCallback<Boolean> operationCallback) throws WalletValidationException {
        // A raw OperationCallback is passed where selectCard expects a Void callback, so onSuccess
        // receives an Object. selectCard's handler passes null.
        AndroidActivityResultCallback resultCallback = selectCard(activity, new OperationCallback() {
            private static int counterA = 1;
            private static int counterB;

            @Override
            public final void onSuccess(Object obj) {
                int i = counterB + 45;
                counterA = i % 128;
                int i2 = i % 2 == 0 ? 73 : 84;
                // A null value counts as true, so the null from selectCard leads into the lookup.
                // A Boolean false skips the lookup and reports false.
                confirm(obj == null || (Boolean) obj);
                if (i2 != 73) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // With true, a new Callback2 is subscribed and the answer comes from the card list.
            // With false, the caller receives Boolean.FALSE at once.
            private void confirm(Boolean result) {
                int i = counterA + 51;
                counterB = i % 128;
                int i2 = i % 2;
                if (result) {
                    getActivityView(activity).onReceive(new ActivityCallback.Callback2() {
                        private static int counterA = 1;
                        private static int counterB;

                        @Override
                        public final void valueOf(Object obj) {
                            int i = counterA + 23;
                            counterB = i % 128;
                            int i2 = i % 2 != 0 ? 47 : 63;
                            findMatch((List) obj);
                            if (i2 != 47) {
                                int i3 = counterA + 103;
                                counterB = i3 % 128;
                                int i4 = i3 % 2;
                                return;
                            }
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }

                        // Unlike the other scans, this one stops at the first card whose name
                        // equals the current entry's number and reports that card's isEnabled()
                        // value. If the list runs out first, or there is no current entry, it
                        // reports Boolean.FALSE.
                        private void findMatch(List<CardInfo2> list) {
                            Logger2.instance();
                            // Default answer when no card matches.
                            Boolean pushed = Boolean.FALSE;
                            Iterator<CardInfo2> it = list.iterator();
                            while (true) {
                                boolean hasNext = it.hasNext();
                                int i = 0;
                                if (hasNext) {
                                    int i2 = counterB + 81;
                                    counterA = i2 % 128;
                                    int i3 = i2 % 2;
                                    CardInfo2 next = it.next();
                                    int i4;
                                    // A null current entry skips the card, so if it stays null the
                                    // loop ends with the default false.
                                    if (GooglePayCardPusher.this.cardApplication.currentEntry() == null) {
                                        i4 = counterB + 1;
                                        counterA = i4 % 128;
                                        int i5 = i4 % 2;
                                        continue;
                                    }
                                    int i5 = counterB + 61;
                                    counterA = i5 % 128;
                                    if ((i5 % 2 == 0 ? 1 : 0) != 0) {
                                        next.getName().equals(GooglePayCardPusher.this.cardApplication.currentEntry().getNumber());
                                        try {
                                            throw null;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }
                                    if (!next.getName().equals(GooglePayCardPusher.this.cardApplication.currentEntry().getNumber())) {
                                        i4 = counterB + 1;
                                        counterA = i4 % 128;
                                        int i6 = i4 % 2;
                                        continue;
                                    }
                                    int i6 = counterA + 65;
                                    counterB = i6 % 128;
                                    if (i6 % 2 != 0) {
                                        Logger2.instance();
                                        next.isEnabled();
                                        try {
                                            throw null;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }
                                    Logger2.instance();
                                    // Execution falls out of the if block, so the code below
                                    // reports this value and returns without looking at later
                                    // cards.
                                    pushed = next.isEnabled();
                                }
                                // Reached once per scan: either right after a match or after the
                                // iterator is exhausted.
                                operationCallback.onSuccess(pushed);
                                int i2 = counterB + 53;
                                counterA = i2 % 128;
                                if ((i2 % 2 != 0 ? 1 : i) == 1) {
                                    return;
                                }
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                        }

                        // Error details from the listener go to the Boolean callback as a
                        // WelvivikError.
                        @Override
                        public final void getLastUserPresentEvent(SdkErrorDetails sdkErrorDetails) {
                            int i = counterB + 95;
                            counterA = i % 128;
                            if ((i % 2 == 0 ? 55 : 44) == 44) {
                                Logger2.instance();
                                operationCallback.onError(sdkErrorDetails.toWelvivikError());
                                int i2 = counterB + 93;
                                counterA = i2 % 128;
                                if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                                    try {
                                        int i3 = 61 / 0;
                                        return;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                return;
                            }
                            Logger2.instance();
                            operationCallback.onError(sdkErrorDetails.toWelvivikError());
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    });
                    // The Boolean answer is sent from findMatch or getLastUserPresentEvent, not
                    // from confirm itself.
                    int i3 = counterB + 47;
                    counterA = i3 % 128;
                    if ((i3 % 2 == 0 ? 0 : 1) == 1) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Reached only when confirm gets false; no list lookup happens.
                Logger2.instance();
                operationCallback.onSuccess(Boolean.FALSE);
                int i3 = counterB + 13;
                counterA = i3 % 128;
                int i4 = i3 % 2;
            }

            // selectCard failures such as UserCancelled, GooglePayWalletNotAvailable or
            // CardDeleted arrive here and are passed on unchanged.
            @Override
            public final void onError(WelvivikError welvivikError) {
                int i = counterA + 23;
                counterB = i % 128;
                if ((i % 2 != 0 ? 0 : 1) != 1) {
                    operationCallback.onError(welvivikError);
                    try {
                        int i2 = 23 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    operationCallback.onError(welvivikError);
                }
                int i2 = counterB + 43;
                counterA = i2 % 128;
                int i3 = i2 % 2;
            }
        });
        // The returned callback is the one selectCard built, carrying its request code 54 handler.
        int i = stateB + 119;
        stateA = i % 128;
        int i2 = i % 2;
        return resultCallback;
    }

    /**
     * Runs the card selection flow. A handler for request code 54 maps the activity result. A
     * Callback2 on the activity view finds the current card in the delivered list and passes it,
     * with the activity, to onCardUpdated.
     */
    public final AndroidActivityResultCallback selectCard(Activity activity, OperationCallback<Void> operationCallback) {
        WalletRequest walletRequest = new WalletRequest();
        // 0 gives UserCancelled and returns, any code other than -1 gives
        // GooglePayWalletNotAvailable, and -1 gives onSuccess(null), which confirmAndPush treats
        // as true.
        walletRequest.addResultHandler(Integer.valueOf(54), (resultCode, intent) -> {
            int i = stateA + 31;
            int i2 = i % 128;
            stateB = i2;
            int i3 = i % 2;
            if (resultCode == 0) {
                operationCallback.onError(new WelvivikError(new SdkErrorDetails(WelvivikErrorCode.UserCancelled)));
                return;
            }
            if ((resultCode == -1 ? 0 : 1) != 0) {
                operationCallback.onError(new WelvivikError(new SdkErrorDetails(WelvivikErrorCode.GooglePayWalletNotAvailable)));
                return;
            }
            // i2 still holds the reduced sum from above, so stateA becomes that value plus 83,
            // modulo 128.
            i2 += 83;
            stateA = i2 % 128;
            int i4 = i2 % 2;
            operationCallback.onSuccess(null);
        });
        // The list arrives through valueOf and error details through getLastUserPresentEvent.
        getActivityView(activity).onReceive(new ActivityCallback.Callback2() {
            private static int counterB = 1;
            private static int counterA;

            @Override
            public final void valueOf(Object obj) {
                int i = counterA;
                // (a & b) + (a | b) also equals a + b, so counterB becomes counterA + 79, modulo
                // 128.
                int i2 = (i & 79) + (i | 79);
                counterB = i2 % 128;
                int i3 = i2 % 2;
                findMatch((List) obj);
                int i4 = counterB;
                int i5 = ((i4 | 63) << 1) - (i4 ^ 63);
                counterA = i5 % 128;
                if ((i5 % 2 != 0 ? 23 : 6) == 6) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Walks the full list and keeps the last card whose name equals the current entry's
            // number. i is reset to 0 on every pass and set to 83 only on a match, which is what
            // the later test reads.
            private void findMatch(List<CardInfo2> list) {
                Iterator<CardInfo2> it = list.iterator();
                CardInfo2 cardInfo2 = null;
                while (true) {
                    boolean hasNext = it.hasNext();
                    int i = 0;
                    if ((hasNext ? 0 : 1) != 1) {
                        int i2 = counterA;
                        int i3 = (i2 ^ 33) + ((i2 & 33) << 1);
                        counterB = i3 % 128;
                        checkCard: {
                            CardInfo2 next;
                            if (i3 % 2 == 0) {
                                next = it.next();
                                CardEntry entry = GooglePayCardPusher.this.cardApplication.currentEntry();
                                int i4;
                                try {
                                    int i5 = 50 / 0;
                                    i4 = entry != null ? 27 : 44;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (i4 == 44) {
                                    break checkCard;
                                }
                            } else {
                                next = it.next();
                                // A null current entry leaves the checkCard block for this card
                                // without comparing names.
                                if ((GooglePayCardPusher.this.cardApplication.currentEntry() != null ? 0 : 1) == 1) {
                                    break checkCard;
                                }
                            }
                            int i4 = counterB + 59;
                            counterA = i4 % 128;
                            int i5 = i4 % 2;
                            if (next.getName().equals(GooglePayCardPusher.this.cardApplication.currentEntry().getNumber())) {
                                i = 83;
                            }
                            if (i != 0) {
                                int i6 = counterB;
                                int i7 = (i6 ^ 95) + ((i6 & 95) << 1);
                                int i8 = i7 % 128;
                                counterA = i8;
                                if (i7 % 2 != 0) {
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                i8 += 9;
                                counterB = i8 % 128;
                                int i9 = i8 % 2;
                                cardInfo2 = next;
                            }
                        }
                        int i4 = counterB;
                        int i5 = (i4 ^ 29) + ((i4 & 29) << 1);
                        counterA = i5 % 128;
                        int i6 = i5 % 2;
                        continue;
                    }
                    // No match, an empty list or no current entry: the caller gets CardDeleted,
                    // and onCardUpdated is not called.
                    if (cardInfo2 == null) {
                        operationCallback.onError(new WelvivikError(new SdkErrorDetails(WelvivikErrorCode.CardDeleted)));
                        int i2 = counterA;
                        int i3 = (i2 ^ 9) + ((i2 & 9) << 1);
                        counterB = i3 % 128;
                        int i4 = i3 % 2;
                        return;
                    }
                    // Uses the two-argument onCardUpdated with the activity, whereas pickCard
                    // calls the single-argument form.
                    getActivityView(activity).onCardUpdated(activity, cardInfo2);
                    int i2 = counterB + 58 - 1;
                    counterA = i2 % 128;
                    if (i2 % 2 == 0) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Error details become a WelvivikError for the caller. The counter steps around that
            // call are counterA + 35 and counterB + 89.
            @Override
            public final void getLastUserPresentEvent(SdkErrorDetails sdkErrorDetails) {
                int i = counterA;
                int i2 = (i & 35) + (i | 35);
                counterB = i2 % 128;
                int i3 = i2 % 2;
                operationCallback.onError(sdkErrorDetails.toWelvivikError());
                int i4 = counterB;
                int i5 = ((i4 | 89) << 1) - (i4 ^ 89);
                counterA = i5 % 128;
                int i6 = i5 % 2;
            }
        });
        // The returned callback carries the request code 54 handler registered at the start.
        AndroidActivityResultCallback resultCallback = walletRequest.resultCallback();
        int i = stateB + 113;
        stateA = i % 128;
        int i2 = i % 2;
        return resultCallback;
    }

    /**
     * Refreshes the shown card without reporting back. It subscribes a Callback2 whose scan passes
     * the last matching card to the single-argument onCardUpdated and does nothing when no card
     * matches. With no callback parameter, errors are not passed anywhere.
     */
    public final void pickCard(Activity activity) {
        getActivityView(activity).onReceive(new ActivityCallback.Callback2() {
            private static int counterA;
            private static int counterB = 1;

            @Override
            public final void valueOf(Object obj) {
                int i = counterA + 79;
                counterB = i % 128;
                int i2 = i % 2 == 0 ? 96 : 65;
                findMatch((List) obj);
                if (i2 == 65) {
                    int i3 = counterA + 5;
                    counterB = i3 % 128;
                    if ((i3 % 2 == 0 ? 18 : 13) != 18) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Keeps the last card whose name equals the current entry's number, as the selectCard
            // scan does.
            private void findMatch(List<CardInfo2> list) {
                Iterator<CardInfo2> it = list.iterator();
                int i = counterA + 21;
                counterB = i % 128;
                int i2 = i % 2;
                CardInfo2 cardInfo2 = null;
                while (true) {
                    boolean hasNext = it.hasNext();
                    int i3 = 94;
                    // When the iterator is exhausted, the scan hands over the last match, if any,
                    // and returns; an empty list just returns.
                    if ((hasNext ? 94 : 77) != 94) {
                        if (cardInfo2 != null) {
                            int i4 = counterA + 119;
                            counterB = i4 % 128;
                            int i5 = i4 % 2;
                            getActivityView(activity).onCardUpdated(cardInfo2);
                        }
                        return;
                    }
                    CardInfo2 next = it.next();
                    // i3 starts at 94 on every pass and becomes 58 only when a current entry
                    // exists. The short-circuit test below therefore skips the name comparison
                    // when there is no entry.
                    if (GooglePayCardPusher.this.cardApplication.currentEntry() != null) {
                        i3 = 58;
                    }
                    if (i3 != 58 || !next.getName().equals(GooglePayCardPusher.this.cardApplication.currentEntry().getNumber())) {
                        continue;
                    }
                    cardInfo2 = next;
                }
            }

            // Errors are not forwarded; only the Logger2 singleton lookup runs between the counter
            // steps.
            @Override
            public final void getLastUserPresentEvent(SdkErrorDetails sdkErrorDetails) {
                int i = counterB + 31;
                counterA = i % 128;
                int i2 = i % 2;
                Logger2.instance();
                int i3 = counterB + 97;
                counterA = i3 % 128;
                int i4 = i3 % 2;
            }
        });
        // stateA becomes stateB + 11, modulo 128, after the subscription is made.
        int i = stateB + 11;
        stateA = i % 128;
        int i2 = i % 2;
    }

    // Rebuilds an obfuscated string through reflectively resolved helpers.
    private static void decode(int[] codes, String chars, int offset, String bytes, Object[] out) {
        // The static flags choose one of three input sources: the bytes string as ISO-8859-1 bytes
        // when reverseBytes is set, the chars string when only reverseChars is set, and the codes
        // array otherwise. The result goes to out[0], and any Throwable, checked or not, leaves
        // through sneakyThrow.
        try {
            Object raw = bytes;
            int i = decodeCounterB + 63;
            decodeCounterA = i % 128;
            if (i % 2 != 0) {
                int i2;
                try {
                    int i3 = 2 / 0;
                    i2 = bytes != null ? 53 : 57;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 != 57) {
                    // ISO-8859-1 turns each char from 0 to 255 into one byte with the same low
                    // eight bits. Java bytes are signed, so chars above 127 become negative
                    // values, which lower the table index computed later.
                    raw = bytes.getBytes("ISO-8859-1");
                }
            } else if (bytes != null) {
                raw = bytes.getBytes("ISO-8859-1");
            }
            byte[] byteData = (byte[]) raw;
            // A null chars argument stays null; otherwise it is copied into a new char array.
            char[] charData = (char[]) ((chars != null ? 70 : 96) != 96 ? chars.toCharArray() : chars);
            // IndexPair holds the loop position and length. In the reflective branches the loops
            // never change pair.index themselves and advance only through the method invoked with
            // the pair.
            IndexPair pair = new IndexPair();
            char[] table = GooglePayCardPusher.charTable;
            // The mapped copy replaces the local table only, so the static charTable array itself
            // is not modified.
            if (table != null) {
                // Example: a three-entry table yields a three-entry copy, each entry the
                // reflective method's result for the original char.
                int length = table.length;
                char[] mapped = new char[length];
                int i2 = 0;
                while (true) {
                    if ((i2 < length ? 1 : 0) != 1) {
                        table = mapped;
                        break;
                    }
                    char c = table[i2];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The lookup method is cached in PayloadLoader.methodCache under a fixed
                        // key, so class loading and getMethod run only while the cache has no
                        // entry for that key.
                        Object method = PayloadLoader.methodCache.get(-1027096614);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) PayloadLoader.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 573,
                                    11 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getMethod("", int.class);
                            PayloadLoader.methodCache.put(-1027096614, method);
                        }
                        // Each table char is widened to int for the call, and the Character result
                        // is unboxed into the copy.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception, and failures without a cause, such as lookup errors, are
                        // rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i2] = charValue;
                    i2++;
                }
            }
            // keyOffset becomes the value subtracted from each table entry, through another cached
            // reflective method whose name decodeName builds from decodeSeed.
            int seed = GooglePayCardPusher.keyOffset;
            int intValue;
            try {
                Object[] args = {seed};
                Object method = PayloadLoader.methodCache.get(-1706948314);
                if (method == null) {
                    Class loaded = (Class) PayloadLoader.loadClass(239 - View.resolveSizeAndState(0, 0, 0),
                            10 - TextUtils.lastIndexOf("", '0', 0), (char) (23973 - Color.red(0)));
                    // With decodeSeed at 4, all three decodeName arguments are 0, which asks for a
                    // name of 0 * 4 + 1 = 1 byte.
                    byte b = (byte) (decodeSeed - 4);
                    byte b1 = (byte) b;
                    Object[] name = new Object[1];
                    decodeName(b, b1, (byte) b1, name);
                    method = loaded.getMethod((String) name[0], int.class);
                    PayloadLoader.methodCache.put(-1706948314, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Output char k is the table entry at the byte at position size - 1 - k plus offset,
            // minus the reflective value, so the input is reversed and mapped. For three bytes,
            // result[0] uses the last byte and result[2] the first.
            if (reverseBytes) {
                pair.size = byteData.length;
                char[] result = new char[pair.size];
                pair.index = 0;
                while ((pair.index < pair.size ? 0 : 1) != 1) {
                    int i2 = decodeCounterA + 97;
                    decodeCounterB = i2 % 128;
                    int i3 = i2 % 2;
                    result[pair.index] = (char) (table[byteData[pair.size - 1 - pair.index] + offset] - intValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = pair;
                        // The same pair object is passed as both arguments to the step method.
                        args[0] = pair;
                        Object method = PayloadLoader.methodCache.get(-833831694);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.loadClass(485
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    12 - (ViewConfiguration.getEdgeSlop() >> 16), (char) KeyEvent.normalizeMetaState(0));
                            // With decodeSeed at 4, decodeName gets 1, 0 and 0, so its first byte
                            // starts from 119 and the name is one byte long.
                            byte b = (byte) (decodeSeed - 3);
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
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
                String decoded = new String(result);
                int i2 = decodeCounterA + 75;
                decodeCounterB = i2 % 128;
                int i3 = i2 % 2;
                // Storing into out[0] and returning keeps the later branches from running once
                // reverseBytes is set.
                out[0] = decoded;
                return;
            }
            // Reached only when reverseBytes is false.
            if (reverseChars) {
                pair.size = charData.length;
                char[] result = new char[pair.size];
                pair.index = 0;
                while (pair.index < pair.size) {
                    int i2 = decodeCounterA + 7;
                    decodeCounterB = i2 % 128;
                    if (i2 % 2 == 0) {
                        // On an even counter sum the character index is pair.size shifted left by
                        // pair.index, and the table entry is reduced modulo the reflective value
                        // rather than by subtraction. The continue then skips the subtracting form
                        // below.
                        result[pair.index] = (char) (table[charData[pair.size >>> 0 << pair.index] - offset]
                                % intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = pair;
                            args[0] = pair;
                            Object method = PayloadLoader.methodCache.get(-833831694);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class loaded = (Class) PayloadLoader.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                        + 485,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 11, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte b = (byte) (decodeSeed - 3);
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) b1, name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(-833831694, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Mirrors the byte branch, except that offset is subtracted from the input
                    // char before the table is indexed.
                    result[pair.index] = (char) (table[charData[pair.size - 1 - pair.index] - offset] - intValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = pair;
                        args[0] = pair;
                        Object method = PayloadLoader.methodCache.get(-833831694);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.loadClass(View.resolveSize(0, 0) + 485,
                                    View.combineMeasuredStates(0, 0) + 12, (char) (-1 - TextUtils.indexOf("", '0')));
                            byte b = (byte) (decodeSeed - 3);
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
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
                out[0] = new String(result);
                return;
            }
            // Used when neither flag is set: the same reversal and mapping as the char branch, but
            // over the int codes. Here the loop advances pair.index itself instead of calling the
            // reflective step.
            pair.size = codes.length;
            char[] result = new char[pair.size];
            pair.index = 0;
            while (pair.index < pair.size) {
                int i2 = decodeCounterB + 61;
                decodeCounterA = i2 % 128;
                int i3 = i2 % 2;
                result[pair.index] = (char) (table[codes[pair.size - 1 - pair.index] - offset] - intValue);
                pair.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unchanged and never returns, so checked
            // exceptions such as UnsupportedEncodingException leave decode without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the decode table.
    private static void decodeName(short s, int i, int i1, Object[] out) {
        // The first byte is 120 - s. Each later byte subtracts the next table entry, starting at
        // index i1 * 3 + 4, from the running value.
        int value = 120 - s;
        // Example: i = 2 gives a 9-byte name. i = 0 gives one byte, so the loop stores 120 - s and
        // returns without reading the table.
        int length = i * 4 + 1;
        byte[] table = decodeTable;
        int position = i1 * 3 + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            // Without a table, the start value is also lowered by the start position, and the
            // position moves on by one.
            value += -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The running int is narrowed to its low eight bits on each store, so values outside
            // the byte range wrap.
            result[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) makes each char from the byte's unsigned value with a
                // zero high byte, so no charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -table[position];
            position++;
        }
    }

    /**
     * Sets decodeTable and decodeSeed. It is called once from the static initializer, before
     * initDecodeState.
     */
    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 4;
    }

    /**
     * Sets the flags and data that steer decode. With reverseBytes true, decode takes the byte
     * branch whenever it runs and does not consult reverseChars.
     */
    static void initDecodeState() {
        reverseBytes = true;
        keyOffset = 451464269;
        charTable = new char[]{};
        reverseChars = true;
    }

    /**
     * The unchecked cast to T is erased at run time, so the throw passes any Throwable through
     * without wrapping it. The RuntimeException return type exists only so callers can write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
