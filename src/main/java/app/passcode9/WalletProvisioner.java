/*
 * Validates the caller's input for three kinds of provisioning request and for eligibility checks,
 * then relays the presenters' results to a WalletProvisioningCallback by posting tasks on
 * mainHandler. The constructor needs a non-null context and prepares the shared WalletManager2
 * instance. getLastUserPresentEvent() must then pass its permission check on a worker thread and
 * set initialized before any values(...) overload can get through valueOf. The six PasscodeView
 * and EligibilityView methods each check callback again inside the posted task, so a release by
 * peekService() in between silences them. Exception messages come from decodeString, which reads
 * the character table loaded by the static initializer.
 */
package app.passcode9;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.EligibilityDenialReason;
import fr.welvivik.sdk.WalletProvisioningCallback;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

import app.holder.BytePair;
import app.holder.FlaggedPayload;
import app.holder.NamedStrings;
import app.holder.TextHolder;
import app.codec.EligibilityPresenter;
import app.wallet2.WalletLockManager;
import app.log.Logger2;
import app.log.LooperHandler;
import app.log.ObfuscatedStrings;
import app.log.AppUtils;
import app.emv.format.WalletManager2;
import app.emv.format.ProductType;
import app.reflect.PayloadLoader;
import app.storage2.Response2;
import app.batch.SdkErrorDetails;
import app.permissions.PermissionChecker;
import app.codec2.CountBox;

/**
 * Coordinates wallet provisioning: initialization, provisioning requests and device eligibility checks,
 * reporting the results to a {@link WalletProvisioningCallback} on the main handler.
 */
public final class WalletProvisioner implements PasscodePresenter.PasscodeView, EligibilityPresenter.EligibilityView {

    /** Bytes from which the reflective method names are built. */
    public static final byte[] METHOD_NAME_TABLE = {};

    /** Encoded character table that the message strings are decoded from. */
    private static char[] encodedChars;
    /**
     * Mixing value passed to the second reflective helper for every decoded character; it is set
     * together with encodedChars in loadEncodedChars.
     */
    private static long decodeKey;

    static {
        // Runs once when the class loads, so the table and key are ready before any decodeString
        // call; an exception here makes class initialization fail.
        loadEncodedChars();
    }

    private final Context context;
    private final WalletLockManager lockManager;

    /**
     * Process-wide instance shared with both presenters; showResponse wipes it.
     */
    private final WalletManager2 walletManager;

    /**
     * Listener for provisioning lifecycle events triggered by this instance.
     */
    private WalletProvisioningCallback callback;

    /**
     * Provisioning flow in progress: valueOf sets it, and success or error clears it; while it is
     * unfinished, valueOf rejects a new request.
     */
    private PasscodePresenter passcodePresenter;

    /**
     * Eligibility check in progress; onReceive(boolean) refuses to start another while
     * onDigitPressed() returns true.
     */
    private EligibilityPresenter eligibilityPresenter;

    /**
     * Set only on the worker thread, after the permission check passes; valueOf requires it before
     * accepting any request.
     */
    private boolean initialized;

    private final Handler mainHandler = new LooperHandler();
    /**
     * A new thread is created on each getLastUserPresentEvent() call and quit after its single
     * task, or quit by peekService().
     */
    private HandlerThread handlerThread;
    private Handler workerHandler;

    public WalletProvisioner(Context context, WalletProvisioningCallback callback) throws WalletValidationException {
        if (context == null) {
            // A null context throws Mandatory before any field is assigned, so no lock manager or
            // wallet manager work happens.
            throw new WalletValidationException(WalletValidationErrorCode.Mandatory, decodeString(0, (char) 0, 7).intern());
        }

        this.context = context;
        this.initialized = false;
        this.callback = callback;
        this.lockManager = new WalletLockManager(this.context);

        this.walletManager = WalletManager2.getInstance();
        // The singleton is initialized only once per process; later instances reuse it.
        if (!walletManager.isInitialized()) {
            walletManager.initialize(this.context);
        }
    }

    /**
     * Checks the required permissions on a worker thread and reports either initialization success
     * or a permission error.
     */
    public final void getLastUserPresentEvent() {
        Logger2.peekService();
        Logger2.onReceive();
        Logger2.peekService();
        Logger2.peekService();
        Logger2.onReceive();
        handlerThread = new HandlerThread(decodeString(40, (char) 28938, 31).intern());
        handlerThread.start();
        workerHandler = new LooperHandler(handlerThread.getLooper());

        // The permission check runs off the calling thread; either outcome is posted back through
        // mainHandler.
        workerHandler.post(() -> {
            Logger2.peekService();

            // A non-empty result from PermissionChecker.values is reported as
            // AndroidPermissionNotGranted, and initialized stays false, so every later request
            // fails with WrongState.
            if (!PermissionChecker.values(this.context).isEmpty()) {
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onProvisioningError(new WelvivikError(new SdkErrorDetails(WelvivikErrorCode.AndroidPermissionNotGranted)), null);
                    }
                });

                // The thread has no further work after this one task, so both branches quit it;
                // quitSafely still lets messages already queued run.
                handlerThread.quitSafely();
                return;
            }

            // Set before the success post, so a request made from inside onInitializationSuccess
            // already finds it true.
            this.initialized = true;

            mainHandler.post(() -> {
                Logger2.peekService();

                if (callback != null) {
                    callback.onInitializationSuccess(null);
                }
            });

            handlerThread.quitSafely();
        });
    }

    /**
     * Releases the callback and stops the running presenters and the worker thread.
     */
    public final void peekService() {
        // Cleared first, so tasks already queued on mainHandler find it null and drop their event.
        callback = null;

        if (passcodePresenter != null) {
            passcodePresenter.onFinish();
        }

        if (eligibilityPresenter != null) {
            eligibilityPresenter.resetPasscode();
        }

        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
    }

    public final void onReceive(boolean allowRetry) throws WalletValidationException {
        Logger2.peekService();

        // A second call while a check is running throws Unexpected; otherwise any earlier
        // presenter is replaced by a new one bound to this view.
        if (eligibilityPresenter != null && eligibilityPresenter.onDigitPressed()) {
            Logger2.peekService();

            throw new WalletValidationException(WalletValidationErrorCode.Unexpected, decodeString(133, (char) 0, 18).intern());
        }

        this.eligibilityPresenter = new EligibilityPresenter(this.context, walletManager, this);
        eligibilityPresenter.values(allowRetry);
    }

    /**
     * PAN overload: pan is mandatory and must be exactly 16 bytes (a 15-byte array throws
     * InvalidFormat, null throws Mandatory). Both cases name the field with the same message.
     */
    public final void values(byte[] pan, String passcode) throws WalletValidationException {
        Logger2.peekService();

        if (pan == null) {
            throw new WalletValidationException(WalletValidationErrorCode.Mandatory, decodeString(206, (char) 0, 14).intern());
        }

        if (pan.length != 16) {
            throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, decodeString(206, (char) 0, 14).intern(), decodeString(220, (char) 0, 125).intern());
        }

        // A null passcode is accepted and skips the format check.
        if (passcode != null && !ObfuscatedStrings.peekService(passcode)) {
            throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, decodeString(345, (char) 0, 6).intern(), decodeString(351, (char) 39331, 99).intern());
        }

        FlaggedPayload payload = new FlaggedPayload();

        payload.setPayload(pan);
        payload.setText(passcode);

        valueOf(payload);
    }

    /**
     * Both passcodes are optional but must match the peekService(String) pattern when present. cvv
     * is mandatory and must also match it. Because the passcodes are checked first, a malformed
     * passcode is reported before a missing cvv.
     */
    public final void values(String currentPasscode, String newPasscode, String cvv, String track2) throws WalletValidationException {
        Logger2.peekService();

        if (currentPasscode != null && !peekService(currentPasscode)) {
            throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, decodeString(515, (char) 47760, 8).intern(), decodeString(523, (char) 50778, 64).intern());
        }

        if (newPasscode != null && !peekService(newPasscode)) {
            throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, decodeString(587, (char) 0, 8).intern(), decodeString(595, (char) 0, 64).intern());
        }

        if (cvv != null) {
            if (!peekService(cvv)) {
                throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, decodeString(659, (char) 53142, 17).intern(), decodeString(676, (char) 0, 74).intern());
            }

            // track2 is optional; when present it gets the same check and message pair that the
            // other overloads use for their text field.
            if ((track2 != null && !ObfuscatedStrings.peekService(track2))) {
                throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, decodeString(345, (char) 0, 6).intern(), decodeString(351, (char) 39331, 99).intern());
            }

            NamedStrings payload = new NamedStrings();

            payload.setLabel(currentPasscode);
            payload.setAlias(newPasscode);
            payload.setName(cvv);
            payload.setText(track2);

            valueOf(payload);
        } else {
            throw new WalletValidationException(WalletValidationErrorCode.Mandatory, decodeString(659, (char) 53142, 17).intern());
        }
    }

    /**
     * Byte overload: cvv and reference are each mandatory and may be at most 1024 bytes (1024
     * passes, 1025 throws InvalidFormat). pan is optional. They are checked in the order cvv,
     * reference, pan.
     */
    public final void values(byte[] cvv, byte[] reference, String pan) throws WalletValidationException {
        if (cvv != null) {
            if (cvv.length <= 1024) {
                if (reference != null) {
                    if (reference.length <= 1024) {
                        if ((pan == null || ObfuscatedStrings.peekService(pan))) {
                            BytePair payload = new BytePair();

                            payload.setFirst(cvv);
                            payload.setSecond(reference);
                            payload.setText(pan);

                            valueOf(payload);
                        } else {
                            throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, decodeString(345, (char) 0, 6).intern(), decodeString(351, (char) 39331, 99).intern());
                        }
                    } else {
                        throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, decodeString(826, (char) 16818, 20).intern(), decodeString(846, (char) 0, 60).intern());
                    }
                } else {
                    throw new WalletValidationException(WalletValidationErrorCode.Mandatory, decodeString(826, (char) 16818, 20).intern());
                }
            } else {
                throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, decodeString(750, (char) 8479, 18).intern(), decodeString(768, (char) 32897, 58).intern());
            }
        } else {
            throw new WalletValidationException(WalletValidationErrorCode.Mandatory, decodeString(750, (char) 8479, 18).intern());
        }
    }

    private static boolean peekService(String cvv) {
        // String.matches requires the whole normalized value to fit the pattern, not just part of
        // it.
        return AppUtils.normalize(cvv).matches(decodeString(906, (char) 0, 9).intern());
    }

    /**
     * Shared gate for all three request overloads. It checks, in order, the initialized flag, the
     * lock state and a running presenter, and creates a new PasscodePresenter with the payload
     * only when all three pass.
     */
    private void valueOf(TextHolder payload) throws WalletValidationException {
        Logger2.peekService();

        if (!initialized) {
            Logger2.peekService();
            throw new WalletValidationException(WalletValidationErrorCode.WrongState, decodeString(133, (char) 0, 18).intern(), decodeString(1016, (char) 0, 37).intern());
        }

        // This is the static check on the context, not the lockManager field. A true result means
        // a lock applies, and the request is refused with WrongState.
        if (WalletLockManager.isInitialized(context)) {
            Logger2.peekService();
            throw new WalletValidationException(WalletValidationErrorCode.WrongState, decodeString(1122, (char) 17032, 6).intern(), decodeString(1128, (char) 0, 29).intern());
        }

        // A finished presenter may be replaced; an unfinished one makes the request fail with
        // Unexpected.
        if (passcodePresenter != null && !passcodePresenter.isFinished()) {
            Logger2.peekService();

            throw new WalletValidationException(WalletValidationErrorCode.Unexpected, decodeString(133, (char) 0, 18).intern());
        }

        this.passcodePresenter = new PasscodePresenter(context, this, walletManager);
        passcodePresenter.setPayload(payload);
    }

    @Override
    public final void showPasscode() {
        Logger2.peekService();

        // The outer check avoids posting after a release; the inner one covers a peekService()
        // call that lands before the task runs.
        if (callback != null) {
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onProvisioningPending(null);
                }
            });
        }
    }

    @Override
    public final void updateView() {
        Logger2.peekService();

        // Dropping the finished presenter lets the next valueOf pass its running-presenter check.
        passcodePresenter = null;

        if (callback != null) {
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onProvisioningSuccess(null);
                }
            });
        }
    }

    @Override
    public final void showResponse(Response2 error) {
        Logger2.peekService();

        // On error the shared wallet manager is wiped before the presenter is dropped and the
        // error reported.
        WalletManager2.getInstance().wipe(context);

        passcodePresenter = null;

        if (callback != null) {
            mainHandler.post(() -> {
                if (callback != null) {
                    // The presenter's Response2 is converted through SdkErrorDetails into the
                    // WelvivikError the listener receives.
                    callback.onProvisioningError(SdkErrorDetails.fromResponse(error).toWelvivikError(), null);
                }
            });
        }
    }

    @Override
    public final void getLastUserPresentEvent(boolean hasExistingCards, List<ProductType> addableCards) {
        Logger2.peekService();

        if (callback != null) {
            mainHandler.post(() -> {
                if (callback != null) {
                    // addableCards goes through AppUtils.toList before reaching the listener.
                    callback.onDeviceEligible(hasExistingCards, AppUtils.toList(addableCards), null);
                }
            });
        }
    }

    @Override
    public final void peekService(EligibilityDenialReason reason, String message) {
        Logger2.peekService();

        if (callback != null) {
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onDeviceNotEligible(reason, null, message);
                }
            });
        }
    }

    @Override
    public final void onReceive(Response2 error) {
        Logger2.peekService();

        if (callback != null) {
            mainHandler.post(() -> {
                if (callback != null) {
                    // Eligibility failures go to onCheckEligibilityError, not onProvisioningError,
                    // and eligibilityPresenter is left in place.
                    callback.onCheckEligibilityError(SdkErrorDetails.fromResponse(error).toWelvivikError(), null);
                }
            });
        }
    }

    /**
     * Decodes {@code length} characters of the encoded table starting at {@code offset}, using
     * reflectively looked-up helper methods that are cached in {@link PayloadLoader}.
     */
    private static String decodeString(int offset, char key, int length) {
        // Every throwable, including checked ones from reflection, is rethrown unchecked through
        // sneakyThrow, so callers declare nothing.
        try {
            CountBox counter = new CountBox();
            // Two passes: the first fills one long per character through the helpers, and the
            // second narrows each long to a char.
            long[] decoded = new long[length];
            // The CountBox field getLastUserPresentEvent serves as the loop index and is reset to
            // 0 before each pass.
            counter.getLastUserPresentEvent = 0;
            while (counter.getLastUserPresentEvent < length) {
                int index = counter.getLastUserPresentEvent;
                // Reads encodedChars[offset + i], so offset + length must stay within the
                // 1467-character table.
                char encoded = encodedChars[offset + counter.getLastUserPresentEvent];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    // Looked-up methods are cached in PayloadLoader.access$000 under fixed integer
                    // keys, so each reflective lookup happens once and later calls reuse the
                    // Method.
                    Object method = PayloadLoader.access$000.get(1642956616);
                    if (method == null) {
                        Class<?> type = (Class<?>) PayloadLoader.peekService(439, 12, (char) 0);
                        method = type.getMethod(decodeMethodName(0, 0, (byte) 0), int.class);
                        PayloadLoader.access$000.put(1642956616, method);
                    }
                    // The first helper is static (invoked with a null receiver), takes the
                    // character as an int and returns a boxed Long.
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception; rethrowing the cause surfaces
                    // that exception, and without a cause the caught one is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.getLastUserPresentEvent;
                long currentKey = decodeKey;
                long mixed;
                try {
                    // The second helper combines the expanded value, the character position,
                    // decodeKey and the per-call key, so equal characters at different positions
                    // or with different keys give different results.
                    Object[] args = {expanded, position, currentKey, (int) key};
                    Object method = PayloadLoader.access$000.get(-742196087);
                    if (method == null) {
                        Class<?> type = (Class<?>) PayloadLoader.peekService(520, 12, (char) 0);
                        method = type.getMethod(decodeMethodName(0, 0, (byte) 1), long.class, long.class, long.class, int.class);
                        PayloadLoader.access$000.put(-742196087, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index was captured before the helper call below advances the counter, so the
                // value lands in the slot for the current character.
                decoded[index] = mixed;
                // advances the counter
                try {
                    // The while condition ends only once this call raises getLastUserPresentEvent
                    // to length.
                    Object[] args = {counter, counter};
                    Object method = PayloadLoader.access$000.get(-561576784);
                    if (method == null) {
                        method = ((Class<?>) PayloadLoader.peekService(553, 11, (char) 0)).getMethod("", Object.class, Object.class);
                        PayloadLoader.access$000.put(-561576784, method);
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
            char[] chars = new char[length];
            counter.getLastUserPresentEvent = 0;
            while (counter.getLastUserPresentEvent < length) {
                // The narrowing cast keeps only the low 16 bits of each long.
                chars[counter.getLastUserPresentEvent] = (char) (int) decoded[counter.getLastUserPresentEvent];
                // advances the counter
                try {
                    Object[] args = {counter, counter};
                    Object method = PayloadLoader.access$000.get(-561576784);
                    if (method == null) {
                        method = ((Class<?>) PayloadLoader.peekService(553, 11, (char) 0)).getMethod("", Object.class, Object.class);
                        PayloadLoader.access$000.put(-561576784, method);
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
            // The result always has exactly length characters; every caller interns it.
            return new String(chars);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds a reflective method name from {@link #METHOD_NAME_TABLE}.
     */
    @SuppressWarnings("deprecation")
    private static String decodeMethodName(int start, int extra, byte seed) {
        // Every caller passes extra 0, so the output is one byte long, and the loop writes the
        // starting value and returns before reading the table.
        int length = extra * 2 + 1;
        int value = seed * 6 + 97;
        byte[] table = METHOD_NAME_TABLE;
        // With start 0 the table index starts at 3 and is incremented before each read, so the
        // first byte read is table[4].
        int index = 3 - start * 2;
        byte[] out = new byte[length];
        int position = 0;
        if (table == null) {
            // This branch runs only when the table reference is null.
            value = index + -value;
        }
        while (true) {
            int next = position + 1;
            index++;
            out[position] = (byte) value;
            if (next == length) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte b to the char b & 0xff; this is why the warning is suppressed.
                return new String(out, 0);
            }
            byte delta = table[index];
            position = next;
            // Each following character is the previous value minus the next table byte.
            value += -delta;
        }
    }

    private static void loadEncodedChars() {
        try {
            // asCharBuffer reads pairs of bytes, high byte first (ByteBuffer's default order), and
            // ISO-8859-1 gives one byte per source char, so 1467 chars take 2934 bytes.
            char[] chars = new char[1467];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1467);
            encodedChars = chars;
            // The key is assigned only after the table has been filled, inside the same try, so
            // both are set together by this single call.
            decodeKey = 2458291698987508389L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable escapes unchanged even when
        // it is checked. The RuntimeException return type lets callers write throw sneakyThrow(e)
        // so the compiler treats that path as ended.
        throw (T) thrown;
    }
}
