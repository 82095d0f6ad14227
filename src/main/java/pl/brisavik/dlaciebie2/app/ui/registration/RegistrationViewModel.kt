/*
 * Runs the registration, phone-confirmation and app-link flows for the UI. Each method that calls
 * a repository starts one RxJava request, posts OperationInProgress on a matching event when
 * subscribed, and then posts OperationSuccess or OperationError. Failures that are
 * BackendException are matched by code name against RegistrationError, and known codes pick a
 * specific string from resources; EAGLE_NA fires showEagleAlertEvent instead. Form input comes
 * from registrationData and the terms map. Each subscription is kept in a private field so that
 * onCleared can dispose it.
 */
package pl.brisavik.dlaciebie2.app.ui.registration

import android.content.res.Resources

import androidx.databinding.ObservableBoolean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.profile.dto.NewPhoneStatus
import pl.brisavik.dlaciebie2.app.data.profile.dto.TermType
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTerm
import pl.brisavik.dlaciebie2.app.data.registration.error.RegistrationError
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.place.PlaceRepository
import pl.brisavik.dlaciebie2.app.domain.profile.ProfileRepository
import pl.brisavik.dlaciebie2.app.domain.registration.RegistrationRepository
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData
import pl.brisavik.dlaciebie2.app.ui.termsandconditions.model.TermsAndConditions
import pl.brisavik.dlaciebie2.app.ui.vm.NavigableViewModel
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.unknownError

import timber.log.Timber

/**
 * The repositories supply the data, resources supplies every user-facing error text, and
 * notificationQueues supplies profile-update pushes. The internal constructor keeps construction
 * inside this module.
 */
class RegistrationViewModel internal constructor(
    private val registrationRepository: RegistrationRepository,
    private val profileRepository: ProfileRepository,
    private val placeRepository: PlaceRepository,
    private val resources: Resources,
    private val notificationQueues: NotificationQueues
) : NavigableViewModel() {

    /**
     * Each OperationState event tracks one request. Its String error side already holds a
     * localized message, so observers can show it without looking anything up.
     */
    val termsEvent = SingleLiveEvent<OperationState<List<RegistrationTerm>, String>>()
    val showTermsAndConditionsEvent = SingleLiveEvent<TermsAndConditions>()
    val fetchProvincesEvent = SingleLiveEvent<OperationState<Array<String>, String>>()
    val fetchCitiesEvent = SingleLiveEvent<OperationState<Array<String>, String>>()
    val registrationEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val sendCodeEvent = SingleLiveEvent<OperationState<Unit, String>>()
    /**
     * On success this carries the phone number still waiting for activation, or an empty string
     * when the profile has none.
     */
    val checkPhoneNumberEvent = SingleLiveEvent<OperationState<String, String>>()
    /**
     * On success this carries the status of the pending phone number taken from the loaded
     * profile.
     */
    val checkPhoneStatusEvent = SingleLiveEvent<OperationState<NewPhoneStatus, String>>()
    val updatePhoneNumberEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val generateNewCodeEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val confirmEmailAppLinkEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val deleteUserAppLinkEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val confirmPhoneNumberAppLinkEvent = SingleLiveEvent<OperationState<Unit, String>>()
    /**
     * Fired through call() with no payload when sendCode, updatePhoneNumber, generateNewCode or
     * any of the three app-link methods fails with EAGLE_NA. In that case the request's own event
     * gets no value after OperationInProgress.
     */
    val showEagleAlertEvent = SingleLiveEvent<Unit>()

    /**
     * Holds the form fields that register, sendCode and updatePhoneNumber read, and that
     * checkPhoneNumber writes the pending number into.
     */
    val registrationData = RegistrationData(resources)
    /**
     * Starts collapsed; only changeGdprVisibility flips it.
     */
    val gdprExpanded = ObservableBoolean(false)

    /**
     * Maps each fetched term to whether the user has accepted it. The map is public and mutable so
     * the screen can record ticks, and validateMandatoryTerms reads it.
     */
    var terms: MutableMap<RegistrationTerm, Boolean> = mutableMapOf()

    /**
     * Loads the registration terms, posts them on termsEvent, and rebuilds the terms map with
     * every entry unaccepted.
     */
    fun fetchTerms() {
        termsDisposable =
            registrationRepository.fetchRegistrationTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("Fetching registration terms")
                    // doOnSubscribe runs on the thread that calls fetchTerms, before the io work
                    // starts, so the in-progress state is posted first.
                    termsEvent.value = OperationInProgress()
                }
                .subscribe(
                    { terms ->
                        Timber.d("Successfully fetched registration terms")
                        termsEvent.value = OperationSuccess(terms)
                        // The map is cleared before it is refilled so that terms from an earlier
                        // fetch do not linger. A refetch also resets all earlier acceptances to
                        // false.
                        this.terms.clear()
                        terms.forEach { term ->
                            this.terms[term] = false
                        }
                    },
                    {
                        Timber.e(it, "Error while fetching registration terms")
                        termsEvent.value = OperationError(resources.getString(R.string.registration_error_terms))
                    }
                )
    }

    /**
     * Only entries of type TERMS count, and the result is true when none of them is false. For
     * example, two TERMS entries marked true and false give false. An empty map, or one with no
     * TERMS entries, gives true because none on an empty collection is true.
     */
    fun validateMandatoryTerms() {
        registrationData.isMandatoryTermsValid =
            terms
                .filter { it.key.type == TermType.TERMS }
                .none { !it.value }
    }

    /**
     * Always posts a fresh, unaccepted and editable TermsAndConditions, whatever the current terms
     * map holds.
     */
    fun showTermsAndConditions() {
        showTermsAndConditionsEvent.value = TermsAndConditions(
            accepted = false,
            readOnly = false
        )
    }

    /**
     * Reads the current value and writes its inverse, so two calls in a row restore the original
     * state.
     */
    fun changeGdprVisibility() {
        gdprExpanded.set(!gdprExpanded.get())
    }

    /**
     * Loads the province list and posts it as a lowercased array on fetchProvincesEvent.
     */
    fun fetchProvinces() {
        fetchProvincesDisposable =
            placeRepository.province()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("Fetching provinces")
                    fetchProvincesEvent.value = OperationInProgress()
                }
                .subscribe(
                    { provinces ->
                        Timber.d("Successfully fetched provinces")
                        fetchProvincesEvent.value = OperationSuccess(provinces.map { it.toLowerCase(Locale.getDefault()) }.toTypedArray())
                    },
                    {
                        Timber.e(it, "Error while fetching provinces")
                        fetchProvincesEvent.value = OperationError(resources.getString(R.string.registration_error_provinces))
                    }
                )
    }

    /**
     * The province string is passed to the repository as given. From each returned city only
     * cityName is kept, in the order received.
     */
    fun fetchCities(province: String) {
        fetchCitiesDisposable =
            placeRepository.city(province)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("Fetching cities for province: $province")
                    fetchCitiesEvent.value = OperationInProgress()
                }
                .subscribe(
                    { cities ->
                        Timber.d("Successfully fetched cities for province: $province")
                        fetchCitiesEvent.value = OperationSuccess(cities.map { city -> city.cityName }.toTypedArray())
                    },
                    {
                        Timber.e(it, "Error while fetching cities for province: $province")
                        fetchCitiesEvent.value = OperationError(resources.getString(R.string.registration_error_cities))
                    }
                )
    }

    /**
     * Sends the whole form from registrationData and the accepted terms to the backend. Thread
     * switching comes from applyIoScheduler here, not from explicit scheduler calls.
     */
    fun register() {
        registrationDisposable =
            registrationRepository.register(
                registrationData.name.value(),
                registrationData.lastName.value(),
                registrationData.fullPhoneNumber(),
                registrationData.email.value(),
                registrationData.password.value(),
                registrationData.province.get(),
                registrationData.city.get(),
                registrationData.birthdate.get(),
                registrationData.terms()
            )
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("Sending user registration request")
                    registrationEvent.value = OperationInProgress()
                }
                .subscribe(
                    {
                        Timber.d("User registered successfully")
                        registrationEvent.value = OperationSuccess(Unit)
                    },
                    {
                        // errorCode is null when the error is not a BackendException, when its
                        // code is null, or when no RegistrationError name equals it exactly. For
                        // example, "USREXIS" maps to USREXIS, but "usrexis" maps to null and falls
                        // to the generic branch.
                        val backendException = it as? BackendException
                        val errorCode = backendException?.code?.let { errorCode ->
                            RegistrationError.values().firstOrNull { it.name == errorCode }
                        }

                        // An existing user is reported with its own message and is not logged as
                        // an error; every other failure is logged and gets the generic
                        // registration message.
                        if (errorCode == RegistrationError.USREXIS) {
                            registrationEvent.value =
                                OperationError(resources.getString(R.string.registration_error_user_already_exists))
                        } else {
                            Timber.e(it, "Error while registering user")
                            registrationEvent.value = OperationError(resources.getString(R.string.registration_error))
                        }
                    }
                )
    }

    /**
     * Submits the SMS confirmation code entered in registrationData.confirmationCode and maps
     * backend error codes to specific messages.
     */
    fun sendCode() {
        sendCodeDisposable =
            registrationRepository.sendCode(registrationData.confirmationCode.value())
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("Sending SMS confirmation code")
                    sendCodeEvent.value = OperationInProgress()
                }
                .subscribe(
                    {
                        Timber.d("Successfully sent SMS confirmation code")
                        sendCodeEvent.value = OperationSuccess(Unit)
                    },
                    {
                        val backendException = it as? BackendException
                        val errorCode = backendException?.code?.let { errorCode ->
                            RegistrationError.values().firstOrNull { it.name == errorCode }
                        }

                        // SMSCE and CCNP share the expired-code message. SMSCLE and SMSCL are
                        // different codes with different limit texts. Any other or unmapped error
                        // is logged and gets the generic code message.
                        when (errorCode) {
                            RegistrationError.RSDNM ->
                                sendCodeEvent.value = OperationError(resources.getString(R.string.registration_status_phone_status_confirmation_invalid_code))
                            RegistrationError.SMSCLE ->
                                sendCodeEvent.value = OperationError(resources.getString(R.string.registration_status_phone_status_confirmation_limit_exceeded))
                            RegistrationError.SMSCE ->
                                sendCodeEvent.value = OperationError(resources.getString(R.string.registration_status_phone_status_confirmation_sms_code_expired))
                            RegistrationError.CCNP ->
                                sendCodeEvent.value = OperationError(resources.getString(R.string.registration_status_phone_status_confirmation_sms_code_expired))
                            RegistrationError.SMSCL ->
                                sendCodeEvent.value = OperationError(resources.getString(R.string.registration_status_phone_status_send_sms_limit_exceeded))
                            RegistrationError.EAGLE_NA ->
                                showEagleAlertEvent.call()
                            else -> {
                                Timber.e(it, "Error while sending SMS confirmation code")
                                sendCodeEvent.value = OperationError(resources.getString(R.string.registration_error_code))
                            }
                        }
                    }
                )
    }

    /**
     * Loads the profile to find out whether a new phone number is waiting for activation.
     */
    fun checkPhoneNumber() {
        checkPhoneNumberDisposable =
            profileRepository.loadProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("Fetching user profile for phone number check")
                    checkPhoneNumberEvent.value = OperationInProgress()
                }
                .subscribe(
                    { profile ->
                        Timber.d("Successfully fetched user profile for phone number check")
                        val newPhoneNumber = profile.phoneNumberToBeActivated?.newPhoneNumber
                        if (newPhoneNumber != null) {
                            // The pending number is written into registrationData.fullNumber
                            // before success is posted, so the form already holds it when
                            // observers react.
                            registrationData.fullNumber.set(newPhoneNumber)
                            checkPhoneNumberEvent.value = OperationSuccess(newPhoneNumber)
                        } else {
                            // Having no pending number counts as success with an empty string, not
                            // as an error, so observers must test for "".
                            checkPhoneNumberEvent.value = OperationSuccess("")
                        }
                    },
                    {
                        Timber.e(it, "Error while fetching user profile for phone number check")
                        checkPhoneNumberEvent.value = OperationError(resources.getString(R.string.registration_error_check_number))
                    }
                )
    }

    /**
     * Loads the profile again to read the status of the pending phone number. This runs directly
     * and also after each profile-update push.
     */
    fun checkPhoneStatus() {
        checkPhoneStatusDisposable =
            profileRepository.loadProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("Fetching user profile for phone status check")
                    checkPhoneStatusEvent.value = OperationInProgress()
                }
                .subscribe(
                    { profile ->
                        Timber.d("Successfully fetched user profile for phone status check")
                        // When the profile has no pending number, nothing is posted after
                        // OperationInProgress.
                        profile.phoneNumberToBeActivated?.let { checkPhoneStatusEvent.value = OperationSuccess(it.status) }
                    },
                    {
                        Timber.e(it, "Error while fetching user profile for phone status check")
                        // This error uses the shared unknownError text from resources, not a
                        // registration-specific string.
                        checkPhoneStatusEvent.value = OperationError(resources.unknownError())
                    }
                )
    }

    /**
     * Subscribes to profile-update pushes on the main thread and reruns checkPhoneStatus for each
     * one. Each rerun replaces checkPhoneStatusDisposable with the new subscription.
     */
    fun checkUpdateProfilePush() {
        updateProfilePushObserver =
            notificationQueues.profileUpdated.events
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    checkPhoneStatus()
                }
    }

    /**
     * Sends the phone number built by registrationData.fullPhoneNumber() as the new number to
     * confirm.
     */
    fun updatePhoneNumber() {
        updatePhoneNumberDisposable =
            registrationRepository.updatePhoneNumber(registrationData.fullPhoneNumber())
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("Updating phone number")
                    updatePhoneNumberEvent.value = OperationInProgress()
                }
                .subscribe(
                    {
                        Timber.d("Phone number successfully updated")
                        updatePhoneNumberEvent.value = OperationSuccess(Unit)
                    },
                    {
                        val backendException = it as? BackendException
                        val errorCode = backendException?.code?.let { errorCode ->
                            RegistrationError.values().firstOrNull { it.name == errorCode }
                        }

                        // RPNNC gets the not-changed message and IPHNO the invalid-number message.
                        // Any other or unmapped error is logged and gets the generic update
                        // message.
                        when (errorCode) {
                            RegistrationError.RPNNC ->
                                updatePhoneNumberEvent.value = OperationError(resources.getString(R.string.registration_status_confirmation_phone_number_not_changed))
                            RegistrationError.IPHNO ->
                                updatePhoneNumberEvent.value = OperationError(resources.getString(R.string.add_phone_error_validation_number))
                            RegistrationError.EAGLE_NA ->
                                showEagleAlertEvent.call()
                            else -> {
                                Timber.e(it, "Error while updating phone number")
                                updatePhoneNumberEvent.value = OperationError(resources.getString(R.string.registration_error_update_number))
                            }
                        }
                    }
                )
    }

    /**
     * Asks the backend to issue a new SMS code. No input is read from registrationData.
     */
    fun generateNewCode() {
        generateNewCodeDisposable =
            registrationRepository.generateNewCode()
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("Sending request for generating new SMS code")
                    generateNewCodeEvent.value = OperationInProgress()
                }
                .subscribe(
                    {
                        Timber.d("Request for generating new SMS code successfully sent")
                        generateNewCodeEvent.value = OperationSuccess(Unit)
                    },
                    {
                        val backendException = it as? BackendException
                        val errorCode = backendException?.code?.let { errorCode ->
                            RegistrationError.values().firstOrNull { it.name == errorCode }
                        }

                        // SMSCRE is the generation limit. RSMSCL reports through
                        // generateNewCodeEvent with the send-limit text.
                        when (errorCode) {
                            RegistrationError.SMSCRE ->
                                generateNewCodeEvent.value = OperationError(resources.getString(R.string.registration_status_confirmation_generating_code_limit_exceeded))
                            RegistrationError.RSMSCL ->
                                generateNewCodeEvent.value = OperationError(resources.getString(R.string.registration_status_phone_status_send_sms_limit_exceeded))
                            RegistrationError.EAGLE_NA ->
                                showEagleAlertEvent.call()
                            else -> {
                                // Only errors with no specific mapping are logged here; limit
                                // errors are shown without a log entry.
                                Timber.e(it, "Error while sending request for generating new SMS code")
                                generateNewCodeEvent.value = OperationError(resources.getString(R.string.registration_error_generate_code))
                            }
                        }
                    }
                )
    }

    /**
     * The app-link token is passed to the repository unchanged to activate the account email.
     */
    fun confirmEmailFromAppLink(token: String) {
        confirmEmailAppLinkDisposable =
            registrationRepository.activateEmailFromAppLink(token)
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("Confirming email via app link")
                    confirmEmailAppLinkEvent.value = OperationInProgress()
                }
                .subscribe(
                    {
                        Timber.d("Successfully confirmed email via app link")
                        confirmEmailAppLinkEvent.value = OperationSuccess(Unit)
                    },
                    {
                        val backendException = it as? BackendException
                        val errorCode = backendException?.code?.let { errorCode ->
                            RegistrationError.values().firstOrNull { it.name == errorCode }
                        }

                        // ATE and REE both show the expired text, while IUP01 and USRACT both show
                        // the already-active text. Anything else is logged and gets the
                        // unknown-failure text.
                        when (errorCode) {
                            RegistrationError.ATE ->
                                confirmEmailAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_activate_failure_expired))
                            RegistrationError.IUP01 ->
                                confirmEmailAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_activate_failure_active))
                            RegistrationError.REE ->
                                confirmEmailAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_activate_failure_expired))
                            RegistrationError.USRACT ->
                                confirmEmailAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_activate_failure_active))
                            RegistrationError.EAGLE_NA ->
                                showEagleAlertEvent.call()
                            else -> {
                                Timber.e(it, "Error while onfirming email via app link")
                                confirmEmailAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_activate_failure_unknown))
                            }
                        }
                    }
                )
    }

    /**
     * Deletes the user identified by the app-link token and reports the outcome on
     * deleteUserAppLinkEvent.
     */
    fun deleteUserFromAppLink(token: String) {
        deleteUserAppLinkDisposable =
            registrationRepository.deleteUserFromAppLink(token)
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("Delete user via app link")
                    deleteUserAppLinkEvent.value = OperationInProgress()
                }
                .subscribe(
                    {
                        Timber.d("Successfully deleted user via app link")
                        deleteUserAppLinkEvent.value = OperationSuccess(Unit)
                    },
                    {
                        val backendException = it as? BackendException
                        val errorCode = backendException?.code?.let { errorCode ->
                            RegistrationError.values().firstOrNull { it.name == errorCode }
                        }

                        // IUP01 and the fallback branch post the same invalid-link text, but only
                        // the fallback logs the error. USRNOEXIS posts the unknown-failure text.
                        when (errorCode) {
                            RegistrationError.IUP01 ->
                                deleteUserAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_delete_user_failure_invalid))
                            RegistrationError.USRNOEXIS ->
                                deleteUserAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_delete_user_failure_unknown))
                            RegistrationError.EAGLE_NA ->
                                showEagleAlertEvent.call()
                            else -> {
                                Timber.e(it, "Error while deleting user via app link")
                                deleteUserAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_delete_user_failure_invalid))
                            }
                        }
                    }
                )
    }

    /**
     * Confirms a phone number change identified by the app-link token and reports the outcome on
     * confirmPhoneNumberAppLinkEvent.
     */
    fun confirmPhoneNumberFromAppLink(token: String) {
        confirmPhoneNumberAppLinkDisposable =
            registrationRepository.confirmPhoneNumberFromAppLink(token)
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("Confirm phone number via app link")
                    confirmPhoneNumberAppLinkEvent.value = OperationInProgress()
                }
                .subscribe(
                    {
                        Timber.d("Successfully confirm phone number via app link")
                        confirmPhoneNumberAppLinkEvent.value = OperationSuccess(Unit)
                    },
                    {
                        val backendException = it as? BackendException
                        val errorCode = backendException?.code?.let { errorCode ->
                            RegistrationError.values().firstOrNull { it.name == errorCode }
                        }

                        // PHNCTNF and USRNOEXIS share the invalid text, and ATE and REE share the
                        // expired text. IUP01, USRACT and the fallback share the unknown text, and
                        // only the fallback is logged.
                        when (errorCode) {
                            RegistrationError.PHNCTNF ->
                                confirmPhoneNumberAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_change_phone_number_failure_invalid))
                            RegistrationError.USRNOEXIS ->
                                confirmPhoneNumberAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_change_phone_number_failure_invalid))
                            RegistrationError.ATE ->
                                confirmPhoneNumberAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_change_phone_number_failure_expired))
                            RegistrationError.IUP01 ->
                                confirmPhoneNumberAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_change_phone_number_failure_unknown))
                            RegistrationError.REE ->
                                confirmPhoneNumberAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_change_phone_number_failure_expired))
                            RegistrationError.USRACT ->
                                confirmPhoneNumberAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_change_phone_number_failure_unknown))
                            RegistrationError.EAGLE_NA ->
                                showEagleAlertEvent.call()
                            else -> {
                                Timber.e(it, "Error while confirming phone number via app link")
                                confirmPhoneNumberAppLinkEvent.value = OperationError(resources.getString(R.string.app_links_toast_change_phone_number_failure_unknown))
                            }
                        }
                    }
                )
    }

    /**
     * Disposes every stored subscription, including the push observer. The ?. calls skip
     * operations that were never started, whose fields are still null.
     */
    override fun onCleared() {
        super.onCleared()
        termsDisposable?.dispose()
        fetchProvincesDisposable?.dispose()
        fetchCitiesDisposable?.dispose()
        registrationDisposable?.dispose()
        sendCodeDisposable?.dispose()
        checkPhoneNumberDisposable?.dispose()
        checkPhoneStatusDisposable?.dispose()
        updatePhoneNumberDisposable?.dispose()
        generateNewCodeDisposable?.dispose()
        updateProfilePushObserver?.dispose()
        confirmEmailAppLinkDisposable?.dispose()
        deleteUserAppLinkDisposable?.dispose()
        confirmPhoneNumberAppLinkDisposable?.dispose()
    }

    /**
     * Each field holds the subscription from the most recent call of its method and is overwritten
     * on the next call. All of them start as null.
     */
    private var termsDisposable: Disposable? = null
    private var fetchProvincesDisposable: Disposable? = null
    private var fetchCitiesDisposable: Disposable? = null
    private var registrationDisposable: Disposable? = null
    private var sendCodeDisposable: Disposable? = null
    private var checkPhoneNumberDisposable: Disposable? = null
    private var checkPhoneStatusDisposable: Disposable? = null
    private var updatePhoneNumberDisposable: Disposable? = null
    private var generateNewCodeDisposable: Disposable? = null
    /**
     * Holds the subscription to profile-update pushes made by checkUpdateProfilePush, not a single
     * request.
     */
    private var updateProfilePushObserver: Disposable? = null
    private var confirmEmailAppLinkDisposable: Disposable? = null
    private var deleteUserAppLinkDisposable: Disposable? = null
    private var confirmPhoneNumberAppLinkDisposable: Disposable? = null
}
