/*
 * Runs an issuer push-provisioning flow for one card. It decides whether the card is eligible,
 * builds a SecureCardPushToIssuerNfcWallet around an IssuerPushProvisioner, and launches it with
 * an authentication callback that turns each outcome into a success or an error on the caller's
 * OperationCallback. Eligibility comes from the card map and receiver manager reached through
 * walletManager, compared against the session's own cardApplication. The provisioner's identifier
 * is the passcode view's subtitle text, or a string rebuilt by decodeString when that text is
 * null. The static initializer fills the tables that decodeString and decodeName read; those
 * methods resolve helper methods reflectively and cache them in PayloadLoader.access$000.
 */
package app.wallet5;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.activation.PasscodeViewBase;
import app.batch.SdkErrorDetails;
import app.codec2.CountBox;
import app.emv.format.ApplicationStatus;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.wallet6.CardApplication;
import app.wallet7.IssuerPushProvisioner;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason;
import fr.welvivik.sdk.card.Card;
import fr.welvivik.sdk.digitalcard.SecureCardPushToIssuerNfcWallet;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.util.OperationCallback;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Extends BaseSession, whose cardApplication and passcodeView fields are read throughout this
 * class but never assigned in it.
 */
public final class PushWalletManager extends BaseSession {

    public static byte[] encodedBytes = null;
    public static final int stringKey = 96;

    /**
     * Fetched once per instance in the constructor and read by hasActiveFlag and onReceive; it is
     * this class's only route to the card map and the receiver manager.
     */
    private final WalletManager2 walletManager;

    /**
     * decodeKey is passed unchanged as the third long argument of the per-character mixing call in
     * decodeString, and encodedChars is indexed from the offset that caller supplies.
     */
    private static long decodeKey;
    private static char[] encodedChars;
    /**
     * Static counters that many methods advance as step % 128. Several methods take their normal
     * path only for one parity of step, so these values steer control flow across calls and across
     * instances.
     */
    private static int decodeIndex;
    private static int decodeState;
    private static int flowIndex;
    private static int flowState;

    static {
        // Both tables are filled here, before any static method can run, so decodeName and
        // decodeString always see assigned arrays.
        initNameBytes();
        decodeIndex = 0;
        decodeState = 1;
        flowIndex = 0;
        flowState = 1;
        initDecodeTable();
        View.resolveSize(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        int step = flowState + 117;
        flowIndex = step % 128;
        int parity = step % 2;
    }

    public PushWalletManager(CardApplication cardApplication, PasscodeViewBase passcodeViewBase) {
        super(cardApplication, passcodeViewBase);
        walletManager = WalletManager2.getInstance();
    }

    @Override
    public final boolean hasActiveFlag() {
        // Worked example: with flowIndex 0, step is 0 + 11 = 11, which is odd, so the normal
        // eligibility path below is taken.
        int step = flowIndex + 11;
        flowState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            // A card counts as active only if BaseSession agrees and the receiver manager reports
            // ApplicationStatus.onReceive. The super check comes first, so the receiver manager is
            // not consulted when it fails.
            if (!super.hasActiveFlag()) {
                int nextStep = flowIndex + 71;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
                return false;
            }
            return walletManager
                    .getSessionManager()
                    .getReceiverManager()
                    .hasStatus(ApplicationStatus.onReceive);
        }
        super.hasActiveFlag();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final FlagBase[] getFlags() {
        int step = flowState + 47;
        flowIndex = step % 128;
        int parity = step % 2;
        // The single flag is the passcode view's subtitle text object, the same object
        // resolveIdentifier reads its text from.
        FlagBase[] flags = {passcodeView.getSubtitleText()};
        int nextStep = flowState + 9;
        flowIndex = nextStep % 128;
        // The array is returned when nextStep is odd; for example, flowState 0 gives 9, which is
        // odd.
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return flags;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the first card in the card map's iteration order that corresponds to this session's
     * card application, or null. Candidates are only entries whose status, read through
     * cardApplication.equals(), is ApplicationStatus.onReceive. A candidate matches first by equal
     * card data, then by an equal first element of doWork().
     */
    public final Card onReceive() {
        for (CardApplication cardApplication : this.walletManager.getCardMap().values()) {
            ApplicationStatus status = cardApplication.equals();
            ApplicationStatus expected = ApplicationStatus.onReceive;
            int skip = 0;
            // The card-data test runs only when the candidate has card data. A candidate with null
            // or different card data still falls through to the doWork comparison below.
            if (status == expected && (cardApplication.getCardData() != null ? 1 : 0) != 0) {
                int step = flowState + 75;
                flowIndex = step % 128;
                int parity = step % 2;
                if (cardApplication.getCardData().equals(this.cardApplication.getCardData())) {
                    return new Card(cardApplication);
                }
            }
            // Status is read a second time here, and any entry not in onReceive is skipped, so
            // only onReceive entries reach the doWork comparison.
            if (cardApplication.equals() != ApplicationStatus.onReceive) {
                skip = 1;
            }
            if (skip != 0) {
                continue;
            }
            int step = flowIndex + 29;
            flowState = step % 128;
            int parity = step % 2;
            // Both sides' doWork() results must be non-null before their getFirst() values are
            // compared.
            if (cardApplication.doWork() != null && this.cardApplication.doWork() != null) {
                int nextStep = flowIndex + 101;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                if (cardApplication.doWork()
                        .getFirst()
                        .equals(this.cardApplication.doWork().getFirst())) {
                    return new Card(cardApplication);
                }
            }
        }
        return null;
    }


    public final boolean values() {
        int step = flowState + 25;
        flowIndex = step % 128;
        int parity = step % 2;
        // A non-null match yields 0, so the false branch is skipped and true is returned; a null
        // result returns false.
        if ((onReceive() != null ? 0 : 1) != 0) {
            int nextStep = flowIndex + 87;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return false;
        }
        return true;
    }

    // Falls back to a decoded built-in value when no identifier is available.
    private String resolveIdentifier() {
        // The subtitle text is read on every call, so a changed subtitle changes the identifier
        // given to the next provisioner.
        String str = passcodeView.getSubtitleText().getText();
        // Sentinel 70 marks a null text. Any non-null text, empty included, is used as it is.
        if ((str == null ? 70 : 81) == 70) {
            int step = flowState + 15;
            flowIndex = step % 128;
            int parity = step % 2;
            Logger2.peekService();
            // Offset, key and length select the slice of encodedChars and the key used by the
            // mixing step. The result is interned, so repeated fallbacks share one String
            // instance.
            int offset = 141 - (android.os.Process.myPid() >> 22);
            char key = (char) Color.alpha(0);
            int length = TextUtils.lastIndexOf("", '0', 0, 0) + 18;
            Object[] result = new Object[1];
            decodeString(offset, key, length, result);
            str = ((String) result[0]).intern();
        }
        int step = flowIndex + 3;
        flowState = step % 128;
        // The identifier is returned when step is odd (sentinel 30); for example, flowIndex 0
        // gives 3.
        if ((step % 2 == 0 ? 31 : 30) == 30) {
            return str;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final SecureCardPushToIssuerNfcWallet peekService() {
        // Builds new objects on every call from the current identifier, the session's card
        // application and a fresh hasActiveFlag() result, so that flag reflects state at the
        // moment of this call.
        String str = resolveIdentifier();
        SecureCardPushToIssuerNfcWallet secureCardPushToIssuerNfcWallet = new SecureCardPushToIssuerNfcWallet(new IssuerPushProvisioner(str, cardApplication, hasActiveFlag()));
        int step = flowState + 1;
        flowIndex = step % 128;
        // The wallet object is returned when step is odd; for example, flowState 0 gives 1.
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return secureCardPushToIssuerNfcWallet;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void values(Context context, final OperationCallback<Void> callback) throws WalletValidationException {
        // peekService runs first, so the identifier lookup and the hasActiveFlag check happen
        // before launch is invoked. Outcomes reach the caller only through callback.
        peekService().launch(context, new CustomCustomerAuthenticatedProcessCallback() {
            // These counters are static in the callback class, so every callback instance this
            // method creates shares them.
            private static int callbackIndex;
            private static int callbackState = 1;

            @Override
            public final void onCustomerCredentialsInvalid(LocalAuthenticationErrorReason localAuthenticationErrorReason,
                                                           CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                // Invalid credentials are reported as CustomerCredentialsInvalid, converted
                // through SdkErrorDetails. The process object is not used, so no retry is started
                // from here.
                SdkErrorDetails sdkErrorDetails = new SdkErrorDetails(WelvivikErrorCode.CustomerCredentialsInvalid);
                callback.onError(sdkErrorDetails.getWelvivikError());
                int state = callbackState;
                // (state ^ 29) + ((state & 29) << 1) adds 29 using bitwise operators: for state 1,
                // 28 + 2 = 30 = 1 + 29. The same addition pattern appears below with 61, 67, 35,
                // 123 and 19.
                int step = (state ^ 29) + ((state & 29) << 1);
                callbackIndex = step % 128;
                // Returns normally when step is even (sentinel 52); for example, state 1 gives 30.
                if ((step % 2 != 0 ? 69 : 52) == 52) {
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
            public final void onProcessSuccess(CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                int index = callbackIndex;
                int step = ((index | 61) << 1) - (index ^ 61);
                callbackState = step % 128;
                int parity = step % 2;
                // Success carries no payload, so the caller receives null.
                callback.onSuccess(null);
                int nextIndex = callbackIndex;
                int nextStep = ((nextIndex | 33) << 1) - (nextIndex ^ 33);
                callbackState = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public final void onError(WelvivikError welvivikError, CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                int index = callbackIndex;
                int step = (index ^ 67) + ((index & 67) << 1);
                callbackState = step % 128;
                int parity = step % 2;
                // SDK errors are forwarded unchanged, keeping the original error code.
                callback.onError(welvivikError);
                int state = callbackState;
                int nextStep = (state & 35) + (state | 35);
                callbackIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public final void onCustomerCredentialsRequired(List<CustomerAuthenticationMethod> list, CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                // Credential requests are not answered here. The offered methods in list are
                // ignored, and the caller gets CustomerAuthenticationImpossible.
                callback.onError(new SdkErrorDetails(WelvivikErrorCode.CustomerAuthenticationImpossible).getWelvivikError());
                int step = callbackState + 1;
                callbackIndex = step % 128;
                int parity = step % 2;
            }

            @Override
            public final void onAuthenticationDeclined(CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                // A declined authentication maps to the same CustomerAuthenticationImpossible code
                // as a credentials request, so the caller cannot tell the two apart by code.
                SdkErrorDetails sdkErrorDetails = new SdkErrorDetails(WelvivikErrorCode.CustomerAuthenticationImpossible);
                callback.onError(sdkErrorDetails.getWelvivikError());
                int state = callbackState;
                int step = (state & 123) + (state | 123);
                callbackIndex = step % 128;
                int parity = step % 2;
            }

            @Override
            public final void onProcessStart(CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                // Process start is not passed to the caller; only the counter moves.
                int index = callbackIndex;
                int step = ((index | 19) << 1) - (index ^ 19);
                callbackState = step % 128;
                int parity = step % 2;
            }
        });
        int step = flowState + 47;
        flowIndex = step % 128;
        int parity = step % 2;
    }

    // Rebuilds a string from the encoded character table through reflectively resolved helpers; the result goes to result[0].
    private static void decodeString(int offset, char key, int length, Object[] result) {
        try {
            // countBox.getLastUserPresentEvent serves as the index for both passes and is reset to
            // 0 before each.
            CountBox countBox = new CountBox();
            long[] decoded = new long[length];
            countBox.getLastUserPresentEvent = 0;
            // First pass: one reflective helper widens each encoded char to a long, a second
            // combines it with its index, decodeKey and key, and the result is stored in decoded.
            // Nothing in this body assigns countBox.getLastUserPresentEvent directly, so the loop
            // advances only through the third reflective call, which receives countBox as both
            // arguments.
            while (countBox.getLastUserPresentEvent < length) {
                int position = countBox.getLastUserPresentEvent;
                // offset + length must not exceed encodedChars.length, or this read throws
                // ArrayIndexOutOfBoundsException.
                char encoded = encodedChars[offset + countBox.getLastUserPresentEvent];
                long widened;
                try {
                    Object[] args = {(int) encoded};
                    // Each helper Method is looked up once and cached in PayloadLoader.access$000
                    // under a fixed int key. Later calls skip both the class lookup and the name
                    // decoding.
                    Object method = PayloadLoader.access$000.get(1642956616);
                    if (method == null) {
                        Class helper = (Class) PayloadLoader.peekService(439 - Color.argb(0, 0, 0, 0),
                                (KeyEvent.getMaxKeyCode() >> 16) + 12,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        // Seeds 0, 0, 1 give a name of length 1 - 2*0 = 1 whose only byte value is
                        // 103 - 6*1 = 97.
                        decodeName(seed, seed, (byte) (seed + 1), name);
                        method = helper.getMethod((String) name[0], int.class);
                        PayloadLoader.access$000.put(1642956616, method);
                    }
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing getCause() surfaces the helper's own exception, and the outer
                    // catch passes it on through rethrow.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long currentIndex = countBox.getLastUserPresentEvent;
                long tableKey = decodeKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = tableKey;
                    args[1] = currentIndex;
                    args[0] = widened;
                    Object method = PayloadLoader.access$000.get(-742196087);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class helper = (Class) PayloadLoader.peekService((threadTime < -1L ? -1
                                : threadTime == -1L ? 0 : 1) + 519, TextUtils.getOffsetBefore("", 0) + 12,
                                (char) (android.os.Process.myPid() >> 22));
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        // Seeds 0, 0, 0 give a one-byte name from 103 - 6*0 = 103, which differs
                        // from the first helper's name.
                        decodeName(seed, seed, (byte) seed, name);
                        method = helper.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.access$000.put(-742196087, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The mixed value is stored at the position captured before the advancing call, so
                // the later index change cannot shift where it lands.
                decoded[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = countBox;
                    args[0] = countBox;
                    Object method = PayloadLoader.access$000.get(-561576784);
                    if (method == null) {
                        method = ((Class) PayloadLoader.peekService(553 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                ImageFormat.getBitsPerPixel(0) + 12, (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.access$000.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int step = decodeState + 43;
                decodeIndex = step % 128;
                int parity = step % 2;
            }
            char[] chars = new char[length];
            countBox.getLastUserPresentEvent = 0;
            int step = decodeState + 81;
            decodeIndex = step % 128;
            int parity = step % 2;
            // Second pass: each long is narrowed to a char, keeping its low 16 bits, and the
            // String is built only after all length positions are filled.
            while (true) {
                if ((countBox.getLastUserPresentEvent < length ? 1 : 0) != 1) {
                    result[0] = new String(chars);
                    return;
                }
                int loopStep = decodeState + 11;
                decodeIndex = loopStep % 128;
                if (loopStep % 2 != 0) {
                    chars[countBox.getLastUserPresentEvent] = (char) (int) decoded[countBox.getLastUserPresentEvent];
                    try {
                        Object[] args = new Object[2];
                        args[1] = countBox;
                        args[0] = countBox;
                        Object method = PayloadLoader.access$000.get(-561576784);
                        if (method == null) {
                            method = ((Class) PayloadLoader.peekService((ViewConfiguration.getTouchSlop() >> 8) + 553,
                                    11 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", Object.class, Object.class);
                            PayloadLoader.access$000.put(-561576784, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Writes the character, then advances the index through the Method cached under
                // -561576784 by the first pass.
                chars[countBox.getLastUserPresentEvent] = (char) (int) decoded[countBox.getLastUserPresentEvent];
                try {
                    Object[] args = new Object[2];
                    args[1] = countBox;
                    args[0] = countBox;
                    Object method = PayloadLoader.access$000.get(-561576784);
                    if (method == null) {
                        method = ((Class) PayloadLoader.peekService(TextUtils.indexOf("", '0') + 554,
                                android.os.Process.getGidForName("") + 12, (char) TextUtils.getTrimmedLength("")))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.access$000.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from the reflective calls escape a method that
            // declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from the encoded byte table; the result goes to result[0].
    private static void decodeName(byte offsetSeed, int lengthSeed, short valueSeed, Object[] result) {
        // index starts at 4 - 4*offsetSeed and value at 103 - 6*valueSeed. Length is 1 -
        // 2*lengthSeed, so lengthSeed 0 gives one byte, and any lengthSeed above 0 makes the array
        // size negative.
        int index = 4 - offsetSeed * 4;
        int value = 103 - valueSeed * 6;
        byte[] source = encodedBytes;
        int length = 1 - lengthSeed * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        // With a null source the starting value becomes last - value. For length 1 that is 0 -
        // value, and the loop ends before it would read source.
        if (source == null) {
            position = 0;
            index++;
            value = last + -value;
        } else {
            position = 0;
        }
        // Each later byte is the previous value minus source[index], reading source forward from
        // the start index. The loop stops after writing position last.
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte, taken
                // unsigned, to the char with the same low eight bits.
                result[0] = new String(out, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    static void initDecodeTable() {
        // decodeString reads encodedChars at offset + i, so every offset and length passed to it
        // must fit inside this array.
        encodedChars = new char[]{};
        decodeKey = 2219837078036543772L;
    }

    static void initNameBytes() {
        // decodeName reads encodedBytes forward from its start index for every byte after the
        // first.
        encodedBytes = new byte[]{};
    }

    /**
     * Throws thrown unchanged. The cast to T is unchecked and erased, so the compiler accepts a
     * checked Throwable here. The RuntimeException return type lets callers write throw
     * rethrow(...), and no value is ever actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
