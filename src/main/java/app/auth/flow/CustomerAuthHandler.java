/*
 * Runs a customer authentication prompt for a wallet SDK process. When credentials are required,
 * it sorts the candidate sessions and drops PIN sessions whose isLastAtLeastCurrent check holds.
 * The first remaining session becomes the primary prompt, which may be paired with a biometric or
 * PIN fallback and handed to that session's authenticate call. Prompt results lead to
 * setCustomerCredentials, a new run of the same method, or onError, which notifies the error
 * reporter and the optional SDK callback. A shared CancellationSignal field lets abortPrompt
 * cancel the prompt in flight, and static helpers build a detail string from static tables.
 */
package app.auth.flow;

import android.content.Context;
import android.os.CancellationSignal;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationFailureReason;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPromptBuilder;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPromptCallback;
import fr.welvivik.sdk.authentication.prompt.CustomerConsentPromptBuilder;
import fr.welvivik.sdk.authentication.prompt.DeviceBiometricCustomerAuthenticationPromptBuilder;
import fr.welvivik.sdk.authentication.prompt.PinCustomerAuthenticationPromptBuilder;
import fr.welvivik.sdk.authentication.prompt.ScreenUnlockCustomerAuthenticationPromptBuilder;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.batch.SdkErrorDetails;
import app.codec2.IndexPair;
import app.keypad.AuthError;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.session9.AuthMethodType;
import app.session9.AuthenticationSession;
import app.session9.PinAuthenticator;
import app.session9.PromptResultComparator;

/**
 * Each instance is bound to one process, one optional SDK callback and one error reporter, and it
 * answers every AuthCallback event for that process.
 */
public final class CustomerAuthHandler implements AuthCallback {

    private final Context context;

    /**
     * May be null; every use checks for null first, and buildPrompt falls back to the plain
     * builder when it is absent.
     */
    private final DefaultCustomerAuthenticatedProcessCallback callback;
    private final CustomerAuthenticatedProcess process;

    /**
     * Dereferenced without a null check, so it must be non-null; it decides whether PIN prompts
     * disable their PIN check, and it receives every error passed to onError.
     */
    private final BaseAuthFlow<?> errorReporter;

    /**
     * Whatever session this comparator ranks first becomes the primary prompt after sorting.
     */
    private final PromptResultComparator comparator = new PromptResultComparator();

    /**
     * A fresh signal is created for each authenticate call; onProcessStart, onError and
     * onCustomerCredentialsInvalid reset it to null.
     */
    private CancellationSignal cancelSignal;

    public CustomerAuthHandler(Context context, DefaultCustomerAuthenticatedProcessCallback callback, CustomerAuthenticatedProcess process, BaseAuthFlow<?> errorReporter) {
        this.context = context;
        this.callback = callback;
        this.process = process;
        this.errorReporter = errorReporter;
    }

    @Override
    public final void onCustomerCredentialsRequired(List<AuthenticationSession> methodTypes) {

        Logger2.trace();
        String promptTitle = process.getMessage();

        // Sorts the caller's list in place, and the loop below removes from it, so the list passed
        // in must be mutable and is changed for the caller too.
        Collections.sort(methodTypes, comparator);

        Iterator<AuthenticationSession> mIterator = methodTypes.iterator();

        while (mIterator.hasNext()) {
            AuthenticationSession session = mIterator.next();
            // Only PIN sessions whose isLastAtLeastCurrent returns true are removed; all other
            // session types stay.
            if (session instanceof PinAuthenticator && ((PinAuthenticator) session).isLastAtLeastCurrent()) {
                mIterator.remove();
            }
        }

        // Reached when the input was empty or every entry was filtered out above.
        if (methodTypes.isEmpty()) {
            Logger2.trace();
            onError(new SdkErrorDetails(WelvivikErrorCode.CustomerAuthenticationImpossible));
            return;
        }

        // Collects the types of all remaining sessions so the switch below can check whether a
        // fallback method is available.
        List<AuthMethodType> usedMethods = new ArrayList<>();

        for (AuthenticationSession methodType : methodTypes) {
            usedMethods.add(methodType.methodType());
        }

        // resultList records the primary and secondary types prompted in this round; the Locked
        // and Unsupported branch uses it to choose which methods to retry.
        final AuthenticationSession authenticator = methodTypes.get(0);
        final List<AuthMethodType> resultList = new ArrayList<>();

        CustomerAuthenticationPromptCallback promptCallback = new CustomerAuthenticationPromptCallback() {
            @Override
            public final void onAuthenticationSuccess(CustomerAuthenticationCredentials credentials) {
                try {
                    // A WalletValidationException here is reported as a declined authentication,
                    // not as an error.
                    process.setCustomerCredentials(context, credentials);
                } catch (WalletValidationException e) {
                    Logger2.trace();
                    onAuthenticationDeclined();
                }
            }

            @Override
            public final void onAuthenticationFailure(CustomerAuthenticationFailureReason reason) {
                Logger2.trace();

                List<AuthenticationSession> retryMethods;

                switch (reason) {
                    case Timeout:
                        // Runs again with the same list, already sorted and filtered, so the same
                        // primary prompt opens again with a new cancellation signal.
                        onCustomerCredentialsRequired(methodTypes);
                        break;

                    case Cancelled:
                        onError(new SdkErrorDetails(WelvivikErrorCode.UserCancelled));
                        break;

                    case InternalError:
                        onError(new SdkErrorDetails(WelvivikErrorCode.InternalError));
                        break;

                    case Locked:
                    case Unsupported:
                        // Retry with the methods that have not been prompted yet
                        retryMethods = new ArrayList<>();
                        // Example: for the sessions DEVICE_BIOMETRIC, PIN and SCREEN_UNLOCK with
                        // resultList holding DEVICE_BIOMETRIC and PIN, only SCREEN_UNLOCK is kept,
                        // and the next round prompts it alone with no fallback.
                        for (AuthenticationSession mechanism : methodTypes) {
                            if (!resultList.contains(mechanism.methodType())) {
                                retryMethods.add(mechanism);
                            }
                        }

                        // Every method was already tried, so no further prompt is possible.
                        if (retryMethods.isEmpty()) {
                            onError(new SdkErrorDetails(WelvivikErrorCode.CustomerAuthenticationImpossible));
                        } else {
                            onCustomerCredentialsRequired(retryMethods);
                        }

                        break;

                    default:
                        // Any failure reason not handled above is reported as an internal error.
                        onError(new SdkErrorDetails(WelvivikErrorCode.InternalError));
                        break;
                }

            }
        };

        CustomerAuthenticationPromptBuilder promptBuilder = null;
        CustomerAuthenticationPromptBuilder fallbackBuilder = null;

        AuthMethodType secondaryMethodType = null;
        AuthMethodType provider = authenticator.methodType();

        // Only PIN and biometric primaries can get a fallback; SCREEN_UNLOCK and CONSENT always
        // run alone, and any other type leaves promptBuilder null.
        switch (provider) {
            case PIN:
            case ALTERNATE_PIN:
                boolean secondaryPinNeeded;
                PinCustomerAuthenticationPromptBuilder pinBuilder = new PinCustomerAuthenticationPromptBuilder().setTitle(promptTitle);

                // The flag is true when the error reporter says the passcode screen is not used,
                // and it is passed to setPinCheckDisabled.
                if (!errorReporter.isUsePasscodeScreen()) {
                    secondaryPinNeeded = true;
                } else {
                    secondaryPinNeeded = false;
                }
                promptBuilder = pinBuilder.setPinCheckDisabled(secondaryPinNeeded);

                // A biometric fallback is added only when a biometric session survived the filter.
                if (usedMethods.contains(AuthMethodType.DEVICE_BIOMETRIC)) {
                    secondaryMethodType = AuthMethodType.DEVICE_BIOMETRIC;
                    fallbackBuilder = new DeviceBiometricCustomerAuthenticationPromptBuilder().setTitle(promptTitle);
                }
                break;

            case SCREEN_UNLOCK:
                promptBuilder = new ScreenUnlockCustomerAuthenticationPromptBuilder().setTitle(promptTitle);
                break;

            case DEVICE_BIOMETRIC:
                boolean disablePin;
                promptBuilder = new DeviceBiometricCustomerAuthenticationPromptBuilder().setTitle(promptTitle);

                // PIN wins over ALTERNATE_PIN as the biometric fallback; the break skips the
                // ALTERNATE_PIN check once PIN is chosen.
                if (usedMethods.contains(AuthMethodType.PIN)) {
                    secondaryMethodType = AuthMethodType.PIN;
                    PinCustomerAuthenticationPromptBuilder fallbackPinBuilder = new PinCustomerAuthenticationPromptBuilder().setTitle(promptTitle);

                    disablePin = !errorReporter.isUsePasscodeScreen();

                    fallbackBuilder = fallbackPinBuilder.setPinCheckDisabled(disablePin);
                    break;
                }

                if (usedMethods.contains(AuthMethodType.ALTERNATE_PIN)) {
                    secondaryMethodType = AuthMethodType.ALTERNATE_PIN;
                    // Unlike the PIN fallback, this builder gets no setPinCheckDisabled call, so
                    // it keeps the builder's default setting.
                    PinCustomerAuthenticationPromptBuilder fallbackPinBuilder = new PinCustomerAuthenticationPromptBuilder().setTitle(promptTitle);
                    fallbackBuilder = fallbackPinBuilder;
                }
                break;

            case CONSENT:
                promptBuilder = new CustomerConsentPromptBuilder().setTitle(promptTitle);
                break;

            default:
                break;
        }

        // Reached for a method type that the switch does not handle; the error carries a detail
        // string produced by decryptString.
        if (promptBuilder == null) {
            Logger2.trace();
            WelvivikErrorCode code = WelvivikErrorCode.InternalError;
            float flt = TypedValue.complexToFloat(0);
            // The shift is 127 plus the sign (-1, 0 or 1) of complexToFloat(0).
            int shift = (flt > 0.0F ? 1 : flt == 0.0F ? 0 : -1) + 127;
            Object[] decoded = new Object[1];
            decryptString(shift, null, null, "", decoded);
            String caller = ((String) decoded[0]).intern();
            onError(new SdkErrorDetails(code, caller));
            return;
        }
        resultList.add(authenticator.methodType());
        // Appended even when it is null, which does not affect the contains checks in the retry
        // branch.
        resultList.add(secondaryMethodType);
        CustomerAuthenticationPrompt prompt = buildPrompt(authenticator.methodType(), promptBuilder);
        try {
            // Replaces any earlier signal, so abortPrompt cancels only the prompt started here.
            cancelSignal = new CancellationSignal();

            CustomerAuthenticationPrompt fallbackPrompt = null;
            CustomerAuthenticationMethodType sdkMethodType = null;

            Context authContext = context;

            // With no secondary method, both the SDK method type and the fallback prompt stay null
            // when passed to authenticate.
            if (secondaryMethodType != null) {
                sdkMethodType = secondaryMethodType.toSdkType();
            }

            if (fallbackBuilder != null) {
                fallbackPrompt = buildPrompt(secondaryMethodType, fallbackBuilder);
            }

            authenticator.authenticate(authContext, prompt, promptCallback, sdkMethodType, fallbackPrompt, cancelSignal);

        } catch (WalletValidationException e) {
            Logger2.trace();
            // The exception message is passed on as the error detail.
            onError(new SdkErrorDetails(WelvivikErrorCode.ScaInvalidPromptOverride, e.getMessage()));
        }
    }


    @Override
    public final void onCustomerCredentialsInvalid(AuthError error) {
        // The AuthError argument is not inspected; every invalid-credentials event is reported as
        // an internal error.
        cancelSignal = null;
        Logger2.trace();
        onError(new SdkErrorDetails(WelvivikErrorCode.InternalError));
    }

    private CustomerAuthenticationPrompt buildPrompt(AuthMethodType methodType, CustomerAuthenticationPromptBuilder promptBuilder) {
        Logger2.trace();
        // Lets the SDK callback customise or replace the prompt for the given method type; without
        // a callback the builder's own build() result is used.
        return callback != null ? callback.buildCustomerAuthenticationPrompt(methodType.toSdkType(), promptBuilder) : promptBuilder.build();
    }

    @Override
    public final void onProcessStart() {
        // Clears any signal left from an earlier run, so abortPrompt has nothing to cancel until
        // the next authenticate call.
        cancelSignal = null;
        Logger2.trace();
        if (callback != null) {
            callback.onProcessStart(process);
        }
    }

    @Override
    public final void onProcessSuccess() {
        Logger2.trace();
        if (callback != null) {
            callback.onProcessSuccess(process);
        }
    }

    @Override
    public final void onError(SdkErrorDetails sdkError) {
        cancelSignal = null;
        Logger2.trace();
        // The error reporter is notified first and on every path, even when there is no SDK
        // callback.
        errorReporter.values(context, sdkError);
        if (callback != null) {
            callback.onError(sdkError.toWelvivikError(), process);
        }
    }

    @Override
    public final void onAuthenticationDeclined() {
        // Unlike onError, this event is not passed to the error reporter and does not clear
        // cancelSignal.
        Logger2.trace();
        if (callback != null) {
            callback.onAuthenticationDeclined(process);
        }
    }

    @Override
    public final void abortPrompt() {
        Logger2.trace();
        // Does nothing when no prompt has been started or after the signal has been reset.
        if (cancelSignal != null) {
            cancelSignal.cancel();
        }
    }

    /**
     * Static tables and flags read by decryptString and decodeChunk; the static initializer fills
     * them through initData and initState.
     */
    public static byte[] encodedData = null;
    public static int dataOffset;
    private static boolean useBytes;
    private static int keyValue;
    private static char[] charTable;
    private static boolean useChars;
    /**
     * These counters are rewritten with % 128 inside the loops of decryptString, which keeps them
     * in the range 0 to 127.
     */
    private static int stateHigh;
    private static int stateLow;
    private static int guardA;
    private static int guardB;

    // Decodes an obfuscated string from the byte, char or int source and stores it in output[0]
    private static void decryptString(int shift, int[] indices, String charData, String byteData, Object[] output) {
        // Every Throwable raised in the body, checked or not, is rethrown unchanged through
        // rethrow.
        try {
            // ISO-8859-1 maps each char of the string to exactly one byte.
            byte[] bytes = byteData != null ? byteData.getBytes("ISO-8859-1") : null;
            char[] chars = charData != null ? charData.toCharArray() : null;
            IndexPair info = new IndexPair();
            char[] table = charTable;
            // When charTable is set, each of its entries is first mapped through a static method
            // resolved by reflection, giving the table used for the lookups below.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Reflected methods are cached in PayloadLoader.methodCache under fixed
                        // keys, so each lookup happens only once.
                        Object method = PayloadLoader.methodCache.get(-1027096614);
                        if (method == null) {
                            method = ((Class) PayloadLoader.resolveClass(573 - ExpandableListView.getPackedPositionChild(0L),
                                    11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) View.resolveSizeAndState(0, 0, 0))).getMethod("", int.class);
                            PayloadLoader.methodCache.put(-1027096614, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so the cause is rethrown when present.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                }
                table = decodedTable;
            }
            // keyValue is passed through another reflected int method, and the result is
            // subtracted from every looked-up table entry.
            int key = keyValue;
            int keyResult;
            try {
                Object[] args = {key};
                Object method = PayloadLoader.methodCache.get(-1706948314);
                if (method == null) {
                    Class type = (Class) PayloadLoader.resolveClass(239 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 11,
                            (char) (23973 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                    byte base = (byte) 0;
                    byte count = (byte) base;
                    Object[] name = new Object[1];
                    decodeChunk(base, count, (byte) count, name);
                    method = type.getMethod((String) name[0], int.class);
                    PayloadLoader.methodCache.put(-1706948314, method);
                }
                keyResult = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The sources are tried in order: bytes when useBytes is set, then chars when useChars
            // is set, otherwise indices. Each source is read from the end, so output position i
            // uses source[len-1-i]; for a length of 3, result[0] comes from source[2]. The bytes
            // path adds shift to the table index, while the other two subtract it.
            if (useBytes) {
                stateHigh = (stateLow + 55) % 128;
                info.length = bytes.length;
                char[] result = new char[info.length];
                info.index = 0;
                stateHigh = (stateLow + 99) % 128;
                // The loop does not increment info.index itself; it depends on the reflected call,
                // which receives info as both arguments, to advance it.
                while (info.index < info.length) {
                    stateLow = (stateHigh + 15) % 128;
                    result[info.index] = (char) (table[bytes[info.length - 1 - info.index] + shift] - keyResult);
                    try {
                        Object[] args = new Object[2];
                        args[1] = info;
                        args[0] = info;
                        Object method = PayloadLoader.methodCache.get(-833831694);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) PayloadLoader.resolveClass((degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 485,
                                    12 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte base = (byte) 1;
                            byte count = (byte) (base - 1);
                            Object[] name = new Object[1];
                            decodeChunk(base, count, (byte) count, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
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
                    stateLow = (stateHigh + 125) % 128;
                }
                output[0] = new String(result);
                return;
            }
            // The same backward lookup as the bytes path, but the source is the char array and
            // shift is subtracted from the table index.
            if (useChars) {
                info.length = chars.length;
                char[] result = new char[info.length];
                info.index = 0;
                while (info.index < info.length) {
                    result[info.index] = (char) (table[chars[info.length - 1 - info.index] - shift] - keyResult);
                    try {
                        Object[] args = new Object[2];
                        args[1] = info;
                        args[0] = info;
                        Object method = PayloadLoader.methodCache.get(-833831694);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.resolveClass(TextUtils.getOffsetAfter("", 0) + 485,
                                    12 - KeyEvent.normalizeMetaState(0), (char) View.combineMeasuredStates(0, 0));
                            byte base = (byte) 1;
                            byte count = (byte) (base - 1);
                            Object[] name = new Object[1];
                            decodeChunk(base, count, (byte) count, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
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
                output[0] = new String(result);
                return;
            }
            // The int-array path advances the index directly instead of through the reflected
            // call.
            info.length = indices.length;
            char[] result = new char[info.length];
            info.index = 0;
            while (info.index < info.length) {
                stateLow = (stateHigh + 67) % 128;
                result[info.index] = (char) (table[indices[info.length - 1 - info.index] - shift] - keyResult);
                info.index++;
            }
            output[0] = new String(result);
        } catch (Throwable undeclared) {
            // Sends the original throwable on without wrapping it.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the running sum of encodedData bytes and stores it in output[0]
    private static void decodeChunk(short offset, int count, int start, Object[] output) {
        // The first output byte is 120 - offset, and each following byte adds the next delta from
        // encodedData, starting at index 4 - 2*start. The length is count*4 + 1, so with count 0 a
        // single byte is stored and the method returns without reading the data.
        int position = 4 - start * 2;
        int value = 120 - offset;
        byte[] data = encodedData;
        int length = count * 4 + 1;
        byte[] result = new byte[length];
        int index;
        // When no data array is present, the start index and the first value are both shifted
        // before the loop.
        if (data == null) {
            position++;
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // This String constructor uses 0 as the high byte of every char, so each char
                // equals its byte value masked with 0xff.
                output[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += delta;
            index = next;
        }
    }

    /**
     * The unchecked generic cast is erased, so any Throwable, including a checked one, escapes
     * without being declared or wrapped; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static void initData() {
        encodedData = new byte[]{};
        // dataOffset is set here.
        dataOffset = 104;
    }

    static void initState() {
        // Both useBytes and useChars are set, so decryptString takes the bytes path first.
        useBytes = true;
        keyValue = 451464301;
        charTable = new char[]{};
        useChars = true;
    }

    static {
        // initData runs before the state counters are seeded, and initState runs after them, so
        // every table and flag is set before the first call to decryptString.
        initData();
        stateLow = 0;
        stateHigh = 1;
        guardA = 0;
        guardB = 1;
        initState();
        View.resolveSizeAndState(0, 0, 0);
        guardA = (guardB + 99) % 128;
    }


}
