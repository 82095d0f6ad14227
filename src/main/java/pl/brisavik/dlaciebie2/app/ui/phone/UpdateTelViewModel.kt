/*
 * Runs the change-phone-number flow. The user enters a number and accepts or skips the phone
 * agreement, then sends it and confirms with an SMS code. Each server call goes through
 * ProfileRepository as an Rx stream whose disposable sits in its own field and is disposed in
 * onCleared, along with any pending delayed navigation. Results reach the view through bindable
 * properties and one-shot SingleLiveEvents carrying OperationState values, and step changes are
 * made by assigning the inherited navigation property to UpdateTelActivity constants.
 * checkIfPre2FAUser replaces telTerms with the profile's agreement, which
 * onUpdatePhoneNumberClicked then reads; a successful confirmPhoneNumber starts both
 * switchAgreement and checkPhoneActivationStatus.
 */
package pl.brisavik.dlaciebie2.app.ui.phone

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pl.brisavik.dlaciebie2.app.BR
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.profile.dto.NewPhoneStatus
import pl.brisavik.dlaciebie2.app.data.profile.dto.Terms
import pl.brisavik.dlaciebie2.app.data.registration.error.RegistrationError
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.profile.ProfileRepository
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField
import pl.brisavik.dlaciebie2.app.ui.phone.model.TelTerms
import pl.brisavik.dlaciebie2.app.ui.vm.NavigableViewModel
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.unknownError
import pl.brisavik.dlaciebie2.app.utils.validation.validateCode
import pl.brisavik.dlaciebie2.app.utils.validation.validatePhone
import timber.log.Timber

class UpdateTelViewModel(
    val terms: TelTerms,
    private val resources: Resources,
    private val profileRepository: ProfileRepository
) : NavigableViewModel() {

    /**
     * Each request keeps its own disposable so onCleared can dispose all of them; calling the same
     * request again replaces the stored reference.
     */
    private var updatePhoneNumberDisposable: Disposable? = null
    private var confirmPhoneNumberDisposable: Disposable? = null
    private var switchAgreementDisposable: Disposable? = null
    private var checkPhoneActivationStatusDisposable: Disposable? = null
    private var checkPhoneNumberDisposable: Disposable? = null

    private var resendPhoneNumberDisposable: Disposable? = null

    /**
     * Handler on the main looper, used only for the delayed FINISH_VERIFICATION navigation;
     * onCleared removes its pending callbacks so navigation is not assigned after the ViewModel is
     * cleared.
     */
    private val navigationHandler = Handler(Looper.getMainLooper())

    /**
     * Plain property with no notifying setter; showHideGdpr flips it and calls notifyChange
     * itself, so assigning it anywhere else would not refresh the binding.
     */
    @Bindable
    var gdprShown = false

    /**
     * Set true in doOnSubscribe and false on the result; the equality check means the view is
     * notified only when the flag actually flips.
     */
    @Bindable
    var progress = false
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.progress)
            }
        }

    /**
     * Fired with no payload by onUpdatePhoneNumberClicked once its checks pass; firing it starts
     * no request here.
     */
    val updatePhoneNumberEvent = SingleLiveEvent<Unit>()
    /**
     * Carries the generic error text for updatePhoneNumber failures that match none of its handled
     * RegistrationError codes.
     */
    val updatePhoneNumberStateEvent = SingleLiveEvent<String>()
    /**
     * Shared by resendPhoneNumber and updatePhoneNumber, which posts its PHNOEXIS and IPHNO errors
     * here rather than on updatePhoneNumberStateEvent.
     */
    val resendPhoneNumberEvent = SingleLiveEvent<OperationState<Unit, String>>()

    val confirmPhoneNumberEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val phoneActivationStatusEvent = SingleLiveEvent<OperationState<NewPhoneStatus, String>>()
    val checkPre2FAUserEvent = SingleLiveEvent<OperationState<Boolean, String>>()
    val showEagleAlertEvent = SingleLiveEvent<Unit>()
    /**
     * SMS code input checked by validateCode; confirmPhoneNumber sends code.value() to the
     * repository.
     */
    val code = ValidationFormField("", ::validateCode, resources)

    /**
     * Written by checkIfPre2FAUser: true when the profile's secondFactorRegistration is false or
     * null.
     */
    var isPre2FAUser: Boolean = false

    /**
     * Never written in this class; onUpdatePhoneNumberClicked only reads it as an alternative to
     * an empty telError.
     */
    var isPhoneNumberValid = ObservableBoolean(false)

    /**
     * Starts as the constructor terms; checkIfPre2FAUser replaces it with a copy built from the
     * profile's phoneAgreement.
     */
    var telTerms = ObservableField(terms)

    /**
     * Initial value is read from telTerms once at construction; later telTerms.set calls do not
     * update it.
     */
    @Bindable
    var phoneTermsAccepted = telTerms.get()?.agreementState ?: false
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.phoneTermsAccepted)
            }
        }

    /**
     * A distinct value runs onTelChanged before notifying BR.tel, so telError has already been
     * recomputed and notified when the view rebinds tel.
     */
    @Bindable
    var tel: String = resources.getString(R.string.common_empty_text)
        set(value) {
            if (field != value) {
                field = value
                onTelChanged()
                notifyChange(BR.tel)
            }
        }

    /**
     * Holds a string resource id; common_empty_text means no error, which is what isError compares
     * against.
     */
    @Bindable
    var telError = R.string.common_empty_text
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.telError)
            }
        }

    /**
     * Sends a single Terms entry built from the constructor terms' agreementId and the given
     * acceptance flag, not from telTerms; on success it moves to ENTER_VERIFICATION_CODE.
     */
    fun updatePhoneNumber(phoneNumber: String, termsAccepted: Boolean) {

        updatePhoneNumberDisposable = profileRepository.updatePhoneNumber(
            phoneNumber,
            listOf(Terms(terms.agreementId, termsAccepted))
        )
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("Sending phone number")
                progress = true
            }
            .subscribe(
                {
                    Timber.d("Phone number sent successfully")
                    progress = false
                    navigation = UpdateTelActivity.ENTER_VERIFICATION_CODE
                },
                {
                    Timber.e(it, "Error while sending phone number")
                    progress = false
                    // Looks up the RegistrationError constant whose name equals the
                    // BackendException code; any other throwable, or a code with no matching
                    // constant, gives null and ends in the last branch.
                    val registrationErrorCode = when (it) {
                        is BackendException -> RegistrationError.values()
                            .firstOrNull { registrationErrorCode -> registrationErrorCode.name == it.code }

                        else -> null
                    }
                    if (registrationErrorCode == RegistrationError.PHNOEXIS) {
                        resendPhoneNumberEvent.value =
                            OperationError(resources.getString(R.string.add_phone_error_already_activated))
                    } else if (registrationErrorCode == RegistrationError.IPHNO){
                        resendPhoneNumberEvent.value =
                            OperationError(resources.getString(R.string.add_phone_error_validation_number))
                    } else if (registrationErrorCode == RegistrationError.EAGLE_NA) {
                        // EAGLE_NA raises the alert only, and no error text is posted on either
                        // event.
                        showEagleAlertEvent.call()
                    } else {
                        updatePhoneNumberStateEvent.value = resources.getString(R.string.add_phone_error)
                    }
                }
            )
    }

    /**
     * Reports its state only through resendPhoneNumberEvent; the progress flag is not touched.
     */
    fun resendPhoneNumber() {
        resendPhoneNumberDisposable = profileRepository.resendPhoneNumber()
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("Resending phone number for new SMS code")
                resendPhoneNumberEvent.value = OperationInProgress()
            }
            .subscribe(
                {
                    Timber.d("Successfully resent phone number for new SMS code")
                    resendPhoneNumberEvent.value = OperationSuccess(Unit)
                },
                {
                    Timber.e(it, "Error while resending phone number for new SMS code")
                    val registrationErrorCode = when (it) {
                        is BackendException -> RegistrationError.values()
                            .firstOrNull { registrationErrorCode -> registrationErrorCode.name == it.code }

                        else -> null
                    }
                    // Uses the same name-based lookup as updatePhoneNumber, but here RSMSCL gets
                    // the resend-limit message and unmatched codes get the resend error text.
                    if (registrationErrorCode == RegistrationError.IPHNO) {
                        resendPhoneNumberEvent.value =
                            OperationError(resources.getString(R.string.add_phone_error_validation_number))
                    }
                    else if (registrationErrorCode == RegistrationError.RSMSCL) {
                        resendPhoneNumberEvent.value =
                            OperationError(resources.getString(R.string.registration_status_phone_status_resend_sms_limit_exceeded))
                    } else if (registrationErrorCode == RegistrationError.EAGLE_NA) {
                        showEagleAlertEvent.call()
                    }
                    else  {
                        Timber.e(it, "Error while registering user")
                        resendPhoneNumberEvent.value =
                            OperationError(resources.getString(R.string.add_phone_error_resend))
                    }
                }
            )
    }

    /**
     * Example: phoneTermsAccepted false, agreement optional, tel valid so telError is
     * common_empty_text: the event fires. If phoneTermsAccepted is false, telTerms must hold terms
     * with a non-null optional flag or the !! throws.
     */
    fun onUpdatePhoneNumberClicked() {
        when {
            // Sending is allowed only when the terms are accepted or the current agreement is
            // optional, and the phone field has no validation error or the form found the number
            // valid with the picker's country code (the field holds the number without it).
            phoneTermsAccepted || telTerms.get()?.optional!! -> {
                when {
                    !isError(telError) || isPhoneNumberValid.get() -> {
                        updatePhoneNumberEvent.call()
                    }
                }
            }
        }
    }

    /**
     * Both progress and confirmPhoneNumberEvent follow the request.
     */
    fun confirmPhoneNumber() {

        confirmPhoneNumberDisposable =
            profileRepository.confirmPhoneNumber(code.value()).applyIoScheduler().doOnSubscribe {
                Timber.d("Sending phone number confirmation")
                progress = true
                confirmPhoneNumberEvent.value = OperationInProgress()
            }.subscribe(
                {
                    Timber.d("Phone number confirmation sent successfully")
                    progress = false
                    confirmPhoneNumberEvent.value = OperationSuccess(Unit)

                    // The agreement switch and the activation check are started back to back
                    // without waiting on each other, so the status check does not depend on the
                    // agreement update succeeding.
                    switchAgreement()

                    checkPhoneActivationStatus()
                },
                {
                    val registrationErrorCode = when (it) {
                        is BackendException -> RegistrationError.values()
                            .firstOrNull { registrationErrorCode -> registrationErrorCode.name == it.code }
                        else -> null
                    }
                    // SMSCE and CCNP both map to the same expired-code message.
                    if (registrationErrorCode == RegistrationError.RSDNM) {
                        confirmPhoneNumberEvent.value =
                            OperationError(resources.getString(R.string.registration_status_phone_status_confirmation_invalid_code))
                    } else if (registrationErrorCode == RegistrationError.SMSCLE) {
                        confirmPhoneNumberEvent.value =
                            OperationError(resources.getString(R.string.registration_status_phone_status_confirmation_limit_exceeded))
                    } else if (registrationErrorCode == RegistrationError.SMSCE) {
                        confirmPhoneNumberEvent.value =
                            OperationError(resources.getString(R.string.registration_status_phone_status_confirmation_sms_code_expired))
                    } else if (registrationErrorCode == RegistrationError.CCNP) {
                        confirmPhoneNumberEvent.value =
                            OperationError(resources.getString(R.string.registration_status_phone_status_confirmation_sms_code_expired))
                    } else if (registrationErrorCode == RegistrationError.SMSCL) {
                        confirmPhoneNumberEvent.value =
                            OperationError(resources.getString(R.string.registration_status_phone_status_send_sms_limit_exceeded))
                    } else if (registrationErrorCode == RegistrationError.EAGLE_NA) {
                        showEagleAlertEvent.call()
                    } else {
                        Timber.e(it, "Error while sending SMS confirmation code")
                        confirmPhoneNumberEvent.value =
                            OperationError(resources.getString(R.string.registration_error_code))
                    }

                    // Runs after whichever branch above was taken, EAGLE_NA included, so progress
                    // is always cleared on failure.
                    progress = false
                }
            )
    }

    /**
     * Sends phoneTermsAccepted as it stands when confirmation succeeds; the outcome is only
     * logged, so a failure never reaches the view.
     */
    private fun switchAgreement() {
        switchAgreementDisposable =
            profileRepository.switchAgreement(terms.agreementId, phoneTermsAccepted)
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("Switching agreement")
                }.subscribe(
                    {
                        Timber.d("Agreement switched successfully")
                    },
                    {
                        Timber.e(
                            it,
                            "Error while switching agreement"
                        )
                    }
                )
    }

    private fun checkPhoneActivationStatus() {
        checkPhoneActivationStatusDisposable = profileRepository.loadProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("Checking phone number activation status")
                phoneActivationStatusEvent.value = OperationInProgress()
            }
            .map { it.phoneNumberToBeActivated?.status }
            .subscribe(
                { status ->
                    Timber.d("Phone number activation status: $status")
                    // Any status other than CODE_REJECTED (NO_NUMBER once the new number is
                    // confirmed) navigates to FINISH_VERIFICATION after 3500 ms; a profile without
                    // phoneNumberToBeActivated maps to null, which Rx's map turns into the error
                    // branch. No success event is emitted on that path; only a rejected code
                    // reaches phoneActivationStatusEvent as OperationSuccess.
                    if (NewPhoneStatus.CODE_REJECTED != status) {
                        // The subscriber runs on the main thread, so the delayed block also
                        // assigns navigation on the main looper; onCleared cancels it if it is
                        // still pending.
                        navigationHandler.postDelayed({
                            navigation = UpdateTelActivity.FINISH_VERIFICATION
                        }, 3500)
                    } else {
                        phoneActivationStatusEvent.value = OperationSuccess(status)
                    }

                },
                {
                    Timber.d(it, "Error while checking phone number activation status")
                    // Every failure, including a profile without a number awaiting activation, is
                    // shown with the generic text from resources.unknownError().
                    phoneActivationStatusEvent.value = OperationError(resources.unknownError())
                }
            )
    }

    fun showHideGdpr() {
        gdprShown = !gdprShown
        notifyChange(BR.gdprShown)
    }

    /**
     * validatePhone yields a resource id for a rejected number or null for an accepted one; null
     * becomes common_empty_text, so isError reads it as no error.
     */
    private fun onTelChanged() {
        telError = validatePhone(tel) ?: R.string.common_empty_text
    }

    /**
     * Returns to the ENTER_PHONE step without resetting anything, so tel, telError and the
     * agreement state keep their current values.
     */
    fun changePhoneNumber() {
        navigation = UpdateTelActivity.ENTER_PHONE
    }

    /**
     * Success emits true only when the user lacks second-factor registration and has no phone
     * number. For example, secondFactorRegistration null with an empty phoneNumber gives true,
     * while a stored phone number gives false.
     */
    fun checkIfPre2FAUser() {
        checkPhoneNumberDisposable =
            profileRepository.loadProfile().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    Timber.d("Fetching user profile for empty phone number check")
                    checkPre2FAUserEvent.value = OperationInProgress()
                }.subscribe(
                    {
                        Timber.d("Successfully fetched user profile for empty phone number check")

                        isPre2FAUser = !(it.secondFactorRegistration ?: false)
                        val isPhoneNumberEmpty = it.phoneNumber.isNullOrEmpty()

                        // The event is emitted before telTerms is replaced, so an observer
                        // reacting to it synchronously still sees the previous terms.
                        checkPre2FAUserEvent.value = OperationSuccess(isPre2FAUser && isPhoneNumberEmpty)

                        // The profile's phoneAgreement id, label and optional flag must all be
                        // non-null here, since each is force-unwrapped.
                        telTerms.set(terms.copy(it.phoneAgreement.id!!, it.phoneAgreement.label!!, it.phoneAgreement.optional!!, true))
                    },
                    {

                        Timber.e(
                            it, "Error while fetching user profile for empty phone number check"
                        )
                        checkPre2FAUserEvent.value =
                            OperationError(resources.getString(R.string.registration_error_check_number))
                    }
                )
    }


    /**
     * Disposes all six stored subscriptions and drops the pending delayed navigation, if any.
     */
    override fun onCleared() {
        super.onCleared()
        updatePhoneNumberDisposable?.dispose()
        confirmPhoneNumberDisposable?.dispose()
        switchAgreementDisposable?.dispose()
        checkPhoneActivationStatusDisposable?.dispose()
        checkPhoneNumberDisposable?.dispose()
        resendPhoneNumberDisposable?.dispose()
        navigationHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Any resource id other than common_empty_text counts as an error, such as the id returned
         * by validatePhone for a rejected number.
         */
        fun isError(value: Int) = value != R.string.common_empty_text
    }
}
