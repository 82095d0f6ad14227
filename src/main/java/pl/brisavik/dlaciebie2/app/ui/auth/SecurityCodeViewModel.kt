/*
 * Drives a PIN-pad screen in several modes: creating a security code, changing it, validating it
 * at login or when a notification is opened, and confirming a transaction accept or decline. Each
 * entered code arrives through onSecurityCodeEntered. That method branches on the operation and on
 * whether a device PIN was found in the keyring at construction, then either compares against the
 * keyring or calls the PIN repository. Progress between steps lives in observable booleans and two
 * stored codes. The title and subtitle fields recompute from those booleans, and one-shot events
 * tell the view to clear the pad, show messages or report outcomes. Every RxJava subscription is
 * kept in a disposable field, replaced on each new call and disposed in onCleared.
 */
package pl.brisavik.dlaciebie2.app.ui.auth

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.pin.error.PinError
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.pin.PinRepository
import pl.brisavik.dlaciebie2.app.domain.profile.ProfileRepository
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.messaging.MessageToken
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.identity
import pl.brisavik.dlaciebie2.app.utils.unknownError
import pl.brisavik.dlaciebie2.app.utils.validation.isSecurityCodeValid
import timber.log.Timber

/**
 * The operation is fixed for the lifetime of the instance, and every branch below switches on it.
 */
class SecurityCodeViewModel(
    private val securityCodeOperation: SecurityCodeOperation,
    private val resources: Resources,
    private val keyring: Keyring,
    private val profileRepository: ProfileRepository,
    private val pinRepository: PinRepository
) : ViewModel() {

    /**
     * The token lookup is the first of two chained calls made after a successful verification; it
     * has its own disposable, separate from the device-data upload it triggers.
     */
    private var getFcmTokenDisposable: Disposable? = null

    private var logoutDisposable: Disposable? = null
    private var updateDeviceDataDisposable: Disposable? = null

    private var savePinDisposable: Disposable? = null
    private var updatePinDisposable: Disposable? = null
    private var verifyPinDisposable: Disposable? = null
    private var migratePinDisposable: Disposable? = null

    /**
     * securityCodeEntered marks that the first code of a multi-entry sequence was accepted, and
     * securityCodeEnteredConfirmation marks the UPDATE confirmation step. The remaining flags are
     * error markers read by the text fields below.
     */
    val securityCodeEntered = ObservableBoolean(false)
    val securityCodeEnteredConfirmation = ObservableBoolean(false)
    val securityCodeConfirmationFailed = ObservableBoolean(false)
    val securityCodeFailed = ObservableBoolean(false)
    val securityCodeValidationFailed = ObservableBoolean(false)
    val securityCodeValidationUpdateFailed = ObservableBoolean(false)
    val securityCodeInvalidActualPin = ObservableBoolean(false)

    val deviceNotExistsEvent = SingleLiveEvent<Unit>()
    val resetPinLockViewEvent = SingleLiveEvent<Unit>()
    val showInvalidPinMessageEvent = SingleLiveEvent<Unit>()
    /**
     * Receives true on every successful path (create, local or server update, local or server
     * verification); no path in this class posts false.
     */
    val securityCodeConfirmationState = SingleLiveEvent<Boolean>()
    val savePinState = SingleLiveEvent<OperationState<Unit, String>>()
    val updatePinState = SingleLiveEvent<OperationState<Unit, String>>()
    val updatePinLocallySuccess = SingleLiveEvent<OperationState<Unit, String>>()
    val verifyPinState = SingleLiveEvent<OperationState<Unit, String>>()
    val migratePinState = SingleLiveEvent<OperationState<Unit, String>>()
    /**
     * As a MutableLiveData, logoutState keeps its last value for observers that subscribe later.
     */
    val logoutState = MutableLiveData<OperationState<Unit, Unit>>()

    /**
     * True only for VALIDATE; the transaction and notification modes share its validation logic
     * but do not offer logout.
     */
    val hasLogout = (securityCodeOperation == SecurityCodeOperation.VALIDATE)

    /**
     * Passing the flags as dependencies makes this data-binding field notify whenever any of them
     * changes. get is overridden, so the text is computed on each read rather than stored.
     */
    val securityCodeStateSubtitleText = object : ObservableField<String>(
        securityCodeEntered,
        securityCodeEnteredConfirmation,
        securityCodeConfirmationFailed,
        securityCodeFailed,
        securityCodeValidationFailed,
        securityCodeValidationUpdateFailed,
        securityCodeInvalidActualPin
    ) {
        override fun get(): String {
            return when (securityCodeOperation) {
                SecurityCodeOperation.CREATE -> when {
                    securityCodeValidationFailed.get() -> resources.getString(R.string.security_code_error_invalid_format_new)
                    securityCodeConfirmationFailed.get() -> resources.getString(R.string.security_code_error_incorrect_new)
                    securityCodeEntered.get() -> resources.getString(R.string.security_code_set_code_common_info)
                    else -> resources.getString(R.string.security_code_set_code_common_info)
                }
                // The checks run in order, so a format error on the current code outranks every
                // other message. For example, with securityCodeEntered true and no error flags
                // set, the prompt asks for the new code. Once nextUpdateAttempt sets
                // securityCodeConfirmationFailed, the mismatch message wins.
                SecurityCodeOperation.UPDATE -> when {
                    securityCodeValidationUpdateFailed.get() -> resources.getString(R.string.security_code_error_invalid_format_current)
                    securityCodeValidationFailed.get() -> resources.getString(R.string.security_code_error_invalid_format_new)
                    securityCodeInvalidActualPin.get() -> resources.getString(R.string.security_code_error_invalid_code_current)
                    securityCodeConfirmationFailed.get() -> resources.getString(R.string.security_code_error_incorrect_current)
                    securityCodeEnteredConfirmation.get() -> resources.getString(R.string.security_code_new_confirmation_prompt)
                    securityCodeEntered.get() -> resources.getString(R.string.security_code_new_prompt)
                    else -> resources.getString(R.string.security_code_actual_code_prompt)
                }
                SecurityCodeOperation.VALIDATE,
                SecurityCodeOperation.TRANSACTION_ACCEPT,
                SecurityCodeOperation.TRANSACTION_DECLINE,
                SecurityCodeOperation.NOTIFICATION_OPEN -> when {
                    securityCodeFailed.get() -> resources.getString(R.string.security_code_error_invalid)
                    else -> resources.getString(R.string.security_code_login_info)
                }
            }

        }
    }

    /**
     * Unlike the subtitle, the title reacts only to securityCodeEntered, and only in CREATE, where
     * it switches to the repeat-PIN label after the first code is accepted.
     */
    val securityCodeStateTitleText =
        object : ObservableField<String>(
            securityCodeEntered,
            securityCodeEnteredConfirmation,
            securityCodeConfirmationFailed,
            securityCodeFailed,
            securityCodeValidationFailed,
            securityCodeValidationUpdateFailed,
            securityCodeInvalidActualPin
        ) {
            override fun get(): String {
                return when (securityCodeOperation) {
                    SecurityCodeOperation.CREATE -> when {
                        securityCodeEntered.get() -> resources.getString(R.string.wallet_add_card_set_pin_repeated_pin_label)
                        else -> resources.getString(R.string.security_code_set_code_new_title)
                    }
                    SecurityCodeOperation.UPDATE -> resources.getString(R.string.profile_new_security_code)
                    SecurityCodeOperation.VALIDATE,
                    SecurityCodeOperation.TRANSACTION_ACCEPT,
                    SecurityCodeOperation.TRANSACTION_DECLINE,
                    SecurityCodeOperation.NOTIFICATION_OPEN -> resources.getString(R.string.security_code_login_title)
                }
            }
        }

    /**
     * Read once when the view model is built, so later setPin calls in this instance do not change
     * which branch onSecurityCodeEntered takes.
     */
    private val devicePinStoredLocally = keyring.devicePinExists()

    /**
     * firstStepSecurityCode holds the first CREATE entry, or the current PIN in UPDATE.
     * secondStepNewSecurityCode holds the proposed new PIN in UPDATE and is emptied whenever that
     * flow restarts.
     */
    private var firstStepSecurityCode = ""
    private var secondStepNewSecurityCode = ""

    /**
     * Filled only when a transaction PIN is confirmed by the server; after a local verification it
     * keeps its previous value, which is empty by default.
     */
    var transactionConfirmationDevicePin: String = ""
    /**
     * CREATE takes two entries: a valid first code is stored, then a second entry equal to it is
     * saved. For example, entering 1234 then 1243 calls nextCreateAttempt, which clears
     * securityCodeEntered, so the next entry is treated as a new first code.
     */
    fun onSecurityCodeEntered(securityCode: String) {
        when (securityCodeOperation) {
            SecurityCodeOperation.CREATE -> {
                if (!securityCodeEntered.get()) {
                    if (isSecurityCodeValid(securityCode)) {
                        createPinSecondStep(securityCode)
                    } else {
                        resetInvalidPin()
                    }
                } else {
                    if (firstStepSecurityCode == securityCode) {
                        setPin(securityCode)
                    } else {
                        nextCreateAttempt()
                    }
                }
            }
            // UPDATE takes three entries: current PIN, new PIN, then the new PIN again. The step
            // is derived from state. No flag and an empty stored new code means the current-PIN
            // step. securityCodeEntered true means the new-PIN step. securityCodeEntered false
            // with a stored new code means the confirmation step.
            SecurityCodeOperation.UPDATE -> {
                if (devicePinStoredLocally) {

                    if (isPinUpdateEnabled()) {
                        // With a local PIN, the current code is checked here before moving on.
                        // Without one, the current code is accepted unchecked, and only the server
                        // judges it inside updatePinOnServer.
                        if (securityCode == keyring.getDevicePinValue()) {
                            updatePinSecondStep(securityCode)
                        } else {
                            securityCodeInvalidActualPin.set(true)
                            resetUpdatePinLockView()
                        }
                    } else {
                        if (securityCodeEntered.get()) {
                            checkPinUpdate(securityCode)
                        } else {
                            // On the confirmation step, a match saves the new PIN. A mismatch
                            // clears the stored new code and the flags, which sends the next entry
                            // back to the current-PIN step.
                            if (secondStepNewSecurityCode == securityCode) {
                                updatePinLocally(securityCode)
                            } else {
                                nextUpdateAttempt()
                            }
                        }
                    }
                } else {
                    if (isPinUpdateEnabled()) {
                        updatePinSecondStep(securityCode)
                    } else {
                        if (securityCodeEntered.get()) {
                            checkPinUpdate(securityCode)
                        } else {
                            if (secondStepNewSecurityCode == securityCode) {
                                updatePinOnServer(firstStepSecurityCode, securityCode)
                            } else {
                                nextUpdateAttempt()
                            }

                        }
                    }
                }
            }
            // VALIDATE and NOTIFICATION_OPEN share one path. A locally stored PIN is compared on
            // the device; otherwise the server verifies the code and the result is cached in the
            // keyring.
            SecurityCodeOperation.VALIDATE,
            SecurityCodeOperation.NOTIFICATION_OPEN -> {
                when {
                    devicePinStoredLocally -> {
                        verifyPinLocally(securityCode)
                    }
                    else -> {
                        verifyPinOnServer(securityCode)
                    }
                }
            }
            // The transaction modes differ from validation only on the server path, which also
            // records the entered PIN in transactionConfirmationDevicePin.
            SecurityCodeOperation.TRANSACTION_ACCEPT,
            SecurityCodeOperation.TRANSACTION_DECLINE
            -> {
                when {
                    devicePinStoredLocally -> {
                        verifyPinLocally(securityCode)
                    }
                    else -> {
                        sendPinForTransaction(securityCode)
                    }
                }
            }
        }
    }


    /**
     * True only at the first UPDATE step, before any code has been accepted in the current round.
     */
    private fun isPinUpdateEnabled() =
        !securityCodeEntered.get() && secondStepNewSecurityCode.isEmpty()

    /**
     * An invalid new code leaves securityCodeEntered set, so the user stays on the new-PIN step
     * and retries.
     */
    private fun checkPinUpdate(securityCode: String) {
        if (isSecurityCodeValid(securityCode)) {
            updatePinThirdStep(securityCode)
        } else {
            resetInvalidPin()
        }
    }

    /**
     * Runs after each successful verification. It fetches the messaging token on the io scheduler,
     * then hands it to the overload below on the main thread. Errors are only logged, so the
     * verification outcome is reported regardless.
     */
    private fun updateDeviceData() {
        getFcmTokenDisposable?.dispose()
        getFcmTokenDisposable = MessageToken.token()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("token: onSubscribe")
            }
            .subscribe(
                { fcmToken ->
                    Timber.d("token: onSuccess")
                    updateDeviceData(fcmToken)
                },
                { throwable ->
                    Timber.e(throwable, "token: onError")
                }
            )
    }

    /**
     * Disposing the previous upload first keeps at most one upload subscription held, even when
     * verifications repeat.
     */
    private fun updateDeviceData(fcmToken: String) {
        updateDeviceDataDisposable?.dispose()
        updateDeviceDataDisposable = profileRepository.updateDeviceData(fcmToken)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("updateDeviceData: onSubscribe")
            }
            .subscribe(
                {
                    Timber.d("updateDeviceData: onSuccess")
                },
                { throwable ->
                    Timber.e(throwable, "updateDeviceData: onError")
                }
            )
    }

    /**
     * CREATE saves only to the keyring; no repository call is made here.
     */
    private fun setPin(pin: String) {
        keyring.setPin(pin)
        securityCodeConfirmationState.postValue(true)
    }

    /**
     * The server checks actualPin, which on this path was never compared locally. A
     * BackendException code is mapped by matching its string to a PinError name. Any other
     * exception, or an unknown code, gives null and falls into the generic error branch.
     */
    private fun updatePinOnServer(actualPin: String, newPin: String) {
        updatePinDisposable?.dispose()
        updatePinDisposable = pinRepository.updatePin(actualPin, newPin)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("Updating PIN")
                updatePinState.value = OperationInProgress()
            }
            .subscribe(
                {
                    Timber.d("PIN successfully updated")
                    securityCodeConfirmationState.postValue(true)
                    updatePinState.value = OperationSuccess(Unit)
                },
                {
                    val pinError = (it as? BackendException)?.code?.let { code -> PinError.values().firstOrNull { error -> error.name == code } }
                    when (pinError) {
                        // Each known error returns the pad to the current-PIN step. Only this
                        // error and DPI also set a subtitle flag, and the flag is set before the
                        // reset, which leaves error flags untouched. The unmatched case publishes
                        // a generic error and leaves the step state as it was.
                        PinError.DPNV -> {
                            securityCodeValidationUpdateFailed.set(true)
                            resetUpdatePinLockView()
                            updatePinState.value = OperationError(
                                resources.getString(R.string.security_code_format_information)
                            )
                        }

                        PinError.DPNP -> {
                            resetUpdatePinLockView()
                            updatePinState.value = OperationError(
                                resources.getString(R.string.security_code_error_not_present)
                            )
                        }
                        PinError.DI -> {
                            resetUpdatePinLockView()
                            updatePinState.value = OperationError(
                                resources.getString(R.string.security_code_error_failed_to_assign)
                            )
                        }
                        PinError.DPI -> {
                            securityCodeInvalidActualPin.set(true)
                            resetUpdatePinLockView()
                            updatePinState.value = OperationError(
                                resources.getString(R.string.security_code_error_invalid_code_current)
                            )
                        }
                        else -> {
                            Timber.e(it, "Error during updating PIN")
                            updatePinState.value =
                                OperationError(resources.unknownError())
                        }
                    }
                }
            )

    }

    /**
     * This is a local-only update: the new PIN replaces the keyring value with no server call.
     */
    private fun updatePinLocally(pin: String) {
        keyring.setPin(pin)
        securityCodeConfirmationState.postValue(true)
        updatePinLocallySuccess.call()
    }

    /**
     * A mismatch sets securityCodeFailed, which switches the subtitle to the invalid-code message,
     * and clears the pad for another try.
     */
    private fun verifyPinLocally(pin: String) {
        val devicePinValue = keyring.getDevicePinValue()
        if (pin == devicePinValue) {
            Timber.d("PIN successfully verified")
            updateDeviceData()
            securityCodeConfirmationState.postValue(true)
        } else {
            Timber.i("PIN is not correct")
            securityCodeFailed.set(true)
            resetPinLockViewEvent.call()
        }
    }

    /**
     * On success the PIN is cached in the keyring, device data is refreshed and the confirmation
     * event fires.
     */
    private fun verifyPinOnServer(pin: String) {
        verifyPinDisposable?.dispose()
        verifyPinDisposable = pinRepository.verifyPin(pin)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("Verifying PIN")
                verifyPinState.value = OperationInProgress()
            }
            .subscribe(
                {
                    Timber.d("PIN successfully verified")
                    keyring.setPin(pin)
                    updateDeviceData()
                    securityCodeConfirmationState.postValue(true)
                    verifyPinState.value = OperationSuccess(Unit)
                },
                {
                    val pinError = (it as? BackendException)?.code?.let { code -> PinError.values().firstOrNull { error -> error.name == code } }
                    // Two codes trigger deviceNotExistsEvent instead of an error message. The DPI
                    // code only flags the failure and clears the pad. Any other failure clears the
                    // pad and publishes a generic error.
                    if (pinError == PinError.DPDDNE || pinError == PinError.DPNS) {
                        deviceNotExistsEvent.call()
                    } else if (pinError == PinError.DPI) {
                        securityCodeFailed.set(true)
                        resetPinLockViewEvent.call()
                    } else {
                        Timber.e(it, "Error during verifying PIN")
                        resetPinLockViewEvent.call()
                        verifyPinState.value =
                            OperationError(resources.unknownError())
                    }
                })

    }

    /**
     * Public and independent of the entry flow; it reports progress and outcome only through
     * migratePinState.
     */
    fun migratePin() {
        migratePinDisposable?.dispose()
        migratePinDisposable = pinRepository.migratePin()
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("Migrating PIN")
                migratePinState.value = OperationInProgress()
            }
            .subscribe(
                {
                    Timber.d("PIN successfully migrated")
                    migratePinState.value = OperationSuccess(Unit)
                },
                {
                    Timber.e(it, "Error during migrating PIN")
                    migratePinState.value =
                        OperationError(resources.unknownError())
                }
            )
    }

    /**
     * Shares verifyPinDisposable with verifyPinOnServer, so starting one disposes a pending call
     * of the other. Unlike that method, it does not store the PIN in the keyring.
     */
    private fun sendPinForTransaction(pin: String) {
        verifyPinDisposable?.dispose()
        verifyPinDisposable = pinRepository.verifyPin(pin)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("Verifying PIN")
                verifyPinState.value = OperationInProgress()
            }
            .subscribe(
                {
                    Timber.d("PIN successfully verified")
                    updateDeviceData()
                    securityCodeConfirmationState.postValue(true)
                    verifyPinState.value = OperationSuccess(Unit)
                    transactionConfirmationDevicePin = pin
                    securityCodeConfirmationState.postValue(true)
                },
                {
                    val pinError = (it as? BackendException)?.code?.let { code -> PinError.values().firstOrNull { error -> error.name == code } }
                    if (pinError == PinError.DPDDNE || pinError == PinError.DPNS) {
                        deviceNotExistsEvent.call()
                    } else if (pinError == PinError.DPI) {
                        securityCodeFailed.set(true)
                        resetPinLockViewEvent.call()
                    } else {
                        Timber.e(it, "Error during verifying PIN")
                        resetPinLockViewEvent.call()
                        verifyPinState.value =
                            OperationError(resources.unknownError())
                    }
                })

    }

    /**
     * Leaves all step flags untouched, so the user repeats the same step.
     */
    private fun resetInvalidPin() {
        showInvalidPinMessageEvent.call()
        resetPinLockViewEvent.call()
    }

    /**
     * Clears the same four error flags as resetErrors, inline.
     */
    private fun createPinSecondStep(securityCode: String) {
        firstStepSecurityCode = securityCode
        securityCodeEntered.set(true)

        securityCodeConfirmationFailed.set(false)
        securityCodeValidationFailed.set(false)
        securityCodeValidationUpdateFailed.set(false)
        securityCodeInvalidActualPin.set(false)

        resetPinLockViewEvent.call()
    }

    private fun updatePinSecondStep(securityCode: String) {
        firstStepSecurityCode = securityCode
        securityCodeEntered.set(true)

        resetErrors()
        resetPinLockViewEvent.call()
    }

    /**
     * Moves from the new-PIN step to the confirmation step. onSecurityCodeEntered reads this
     * combination (entered false, stored new code non-empty) as the confirmation step.
     */
    private fun updatePinThirdStep(securityCode: String) {
        secondStepNewSecurityCode = securityCode
        securityCodeEntered.set(false)
        securityCodeEnteredConfirmation.set(true)

        resetErrors()
        resetPinLockViewEvent.call()
    }


    private fun nextCreateAttempt() {
        securityCodeConfirmationFailed.set(true)
        securityCodeEntered.set(false)
        resetPinLockViewEvent.call()
    }

    /**
     * Sets securityCodeConfirmationFailed, so the subtitle shows the mismatch message while the
     * user starts again from the current PIN.
     */
    private fun nextUpdateAttempt() {
        secondStepNewSecurityCode = ""

        securityCodeEnteredConfirmation.set(false)
        securityCodeConfirmationFailed.set(true)
        securityCodeInvalidActualPin.set(false)
        securityCodeEntered.set(false)

        resetPinLockViewEvent.call()
    }

    private fun resetCreationPinLockView() {
        securityCodeEntered.set(false)
        resetPinLockViewEvent.call()

        keyring.setSecurityCode(false)
    }

    /**
     * Returns the flow to the current-PIN step. firstStepSecurityCode is left as is and is
     * overwritten by the next accepted current code.
     */
    private fun resetUpdatePinLockView() {
        secondStepNewSecurityCode = ""
        securityCodeEntered.set(false)
        securityCodeEnteredConfirmation.set(false)

        resetPinLockViewEvent.call()
    }

    private fun resetErrors() {
        securityCodeConfirmationFailed.set(false)
        securityCodeValidationFailed.set(false)
        securityCodeValidationUpdateFailed.set(false)
        securityCodeInvalidActualPin.set(false)
    }

    /**
     * Public; it is the only place in this class that sets the keyring security-code flag to true.
     */
    fun setSecurityCode() {
        keyring.setSecurityCode(true)
    }

    /**
     * Both outcomes publish OperationSuccess, so observers see the same final state whether the
     * logout call succeeds or fails.
     */
    fun logout() {
        Timber.d("logout")

        logoutDisposable?.dispose()
        logoutDisposable = profileRepository.logout()
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("logout - start")
                logoutState.value = OperationInProgress()
            }.subscribe(
                {
                    Timber.d("logout - on start")
                    logoutState.value = OperationSuccess(Unit)
                },
                {
                    Timber.d("logout - on error")
                    logoutState.value = OperationSuccess(Unit)
                }
            )
    }

    /**
     * Disposes every held subscription, so none of their callbacks run after the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        Timber.d("${this.identity()} onCleared")

        logoutDisposable?.dispose()
        updateDeviceDataDisposable?.dispose()

        getFcmTokenDisposable?.dispose()

        savePinDisposable?.dispose()
        updatePinDisposable?.dispose()
        verifyPinDisposable?.dispose()
        migratePinDisposable?.dispose()
    }
}
