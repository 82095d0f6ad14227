/*
 * Backs the profile screen: it loads the user's profile, exposes its fields to data binding, and
 * runs the screen's actions (logout, device removal, contact form, app-review prompt, phone
 * change). Each action is an RxJava request that runs on the io scheduler and reports back on the
 * main thread. Results go out through SingleLiveEvent fields as OperationState values, or through
 * bindable getters that read the shared userProfile reference. Subscriptions opened in init listen
 * to NotificationQueues for the whole life of the view model, and each one-shot request keeps its
 * own Disposable so a repeat call cancels the previous one. onCleared releases all of them.
 */
package pl.brisavik.dlaciebie2.app.ui.profile

import android.content.res.Resources

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.text.Regex

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.cryptography.IdentityGenerator
import pl.brisavik.dlaciebie2.app.data.contactform.error.ContactFormError
import pl.brisavik.dlaciebie2.app.data.profile.dto.NewPhoneStatus
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.contactform.ContactFormRepository
import pl.brisavik.dlaciebie2.app.domain.contactform.model.ContactFormMessage
import pl.brisavik.dlaciebie2.app.domain.contactform.model.ContactFormSubject
import pl.brisavik.dlaciebie2.app.domain.device.DeviceRepository
import pl.brisavik.dlaciebie2.app.domain.feature.FeatureRepository
import pl.brisavik.dlaciebie2.app.domain.maintenance.MaintenanceRepository
import pl.brisavik.dlaciebie2.app.domain.profile.ProfileRepository
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.domain.token.Token
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.ui.BottomContactVmContract
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField
import pl.brisavik.dlaciebie2.app.ui.login.LoginActivity
import pl.brisavik.dlaciebie2.app.ui.profile.agreements.AgreementsFragment
import pl.brisavik.dlaciebie2.app.ui.vm.ErrorMessage
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.utils.DeviceInfo
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.navigateToRegisterTelActivity
import pl.brisavik.dlaciebie2.app.utils.unknownError
import pl.brisavik.dlaciebie2.app.utils.validation.validateCompany
import pl.brisavik.dlaciebie2.app.utils.validation.validateContactFormEmail
import pl.brisavik.dlaciebie2.app.utils.validation.validateIssue
import pl.brisavik.dlaciebie2.app.utils.validation.validateMaskedCardNumber

import timber.log.Timber

class ProfileViewModel(
        private val profileRepository: ProfileRepository,
        private val contactFormRepository: ContactFormRepository,
        private val maintenanceRepository: MaintenanceRepository,
        private val deviceRepository: DeviceRepository,
        private val featureRepository: FeatureRepository,
        private val notificationQueues: NotificationQueues,
        private val resources: Resources,
        private val keyring: Keyring,
        private val identity: IdentityGenerator
) : MainScreenViewModel(),
        BottomContactVmContract {

    /**
     * Latest profile from load or getProfile, read by every bindable getter below; it stays null
     * until the first successful load, so the getters fall back to placeholders until then.
     */
    private val userProfile = AtomicReference<Profile?>()
    /**
     * Updated only by refreshProfile (the load path), not by getProfile.
     */
    var userProfileLiveData: MutableLiveData<Profile> = MutableLiveData()
    /**
     * Backs the refreshing bindable and is changed only through setRefreshing, which notifies
     * bindings only when the value actually flips.
     */
    private val refreshFlag = AtomicBoolean(false)
    /**
     * Holds the subscriptions started by load; refreshProfile clears it and onCleared disposes it.
     */
    private val cleanup = CompositeDisposable()
    /**
     * Last message received from either the phone-change success queue or the error queue,
     * whichever arrived most recently.
     */
    var phoneChangeStatus: String = ""
    /**
     * Each nullable Disposable below holds a single in-flight request; its method disposes the old
     * one before subscribing again, so only the latest call can publish its result.
     */
    private var checkConnectionDisposable: Disposable? = null
    private var removeDeviceDisposable: Disposable? = null
    private var getProfileDisposable: Disposable? = null
    private var getAppReviewStateDisposable: Disposable? = null
    private var saveAppReviewRatingDisposable: Disposable? = null
    /**
     * These non-null subscriptions are assigned in init and live until onCleared.
     */
    private val checkAppReviewDisposable: Disposable
    private val phoneChangeSuccessDisposable: Disposable
    private val phoneChangeErrorDisposable: Disposable
    private var getContactFormSubjectDisposable: Disposable? = null
    private var sendContactFormDisposable: Disposable? = null
    private var removePinDisposable: Disposable? = null
    private val messageObserver: Disposable
    /**
     * One-shot events for the view; a SingleLiveEvent set here is meant to be consumed once rather
     * than replayed as state.
     */
    val newSecurityCodeRequested = SingleLiveEvent<Unit>()
    val updateSecurityCodeRequested = SingleLiveEvent<Unit>()
    val logoutConfirmationEvent = SingleLiveEvent<Unit>()
    val accountManagerEvent = SingleLiveEvent<Unit>()
    val pinAlertEvent = SingleLiveEvent<Unit>()
    val phoneNumberChangeRequested = SingleLiveEvent<Unit>()
    val getContactFormSubjectEvent = SingleLiveEvent<OperationState<List<ContactFormSubject>, String>>()
    val sendContactFormEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val phoneChangeSuccessEvent = SingleLiveEvent<String>()
    val phoneChangeErrorEvent = SingleLiveEvent<String>()
    val connectionErrorEvent = SingleLiveEvent<OperationState<Unit, Unit>>()
    val deviceRemovalResultEvent = SingleLiveEvent<OperationState<Unit, Unit>>()
    val profileUpdatedEvent = SingleLiveEvent<OperationState<Profile, String>>()
    val askForReviewEvent = SingleLiveEvent<Boolean>()

    /**
     * Prefilled with the keyring's user when the view model is built; keyring is a constructor
     * parameter, so it is already set when this initializer runs.
     */
    val emailFromContactForm =
        ValidationFormField(getEmailForContactForm(), ::validateContactFormEmail, resources)
    val issueDescription = ValidationFormField("", ::validateIssue, resources)
    val companyName = ValidationFormField("", ::validateCompany, resources)
    val cardNumber = ValidationFormField("", ::validateMaskedCardNumber, resources)

    /**
     * Builds the three language choices and moves the one matching the device locale to the front;
     * for a device locale of "PL", lowercased to "pl", Polski moves to index 0, and with no match
     * the order stays English, Ukrainian, Polish.
     */
    fun getLanguageSpinnerItems(): ArrayList<LanguageItem> {
        val itemList = arrayListOf(
            LanguageItem("English", localeToEmoji("GB"), "en"),
            LanguageItem("українська", localeToEmoji("UA"), "uk"),
            LanguageItem("Polski", localeToEmoji("PL"), "pl")
        )
        // Compares against the item's countyCode, which holds the language code ("en", "uk",
        // "pl"), not the country code passed to localeToEmoji.
        val defaultItem = itemList.find {
            it.countyCode == DeviceInfo.getLocale().lowercase(Locale.ROOT)
        }
        if (defaultItem != null) {
            itemList.remove(defaultItem)
            itemList.add(0, defaultItem)
        }
        return itemList
    }

    /**
     * Turns a two-letter uppercase country code into a flag emoji by shifting each letter into the
     * Unicode regional indicator range; for "GB", 'G' is 0x47, so 0x47 - 0x41 + 0x1F1E6 = 0x1F1EC,
     * and the pair of indicators renders as the flag. It expects at least two ASCII capital
     * letters.
     */
    private fun localeToEmoji(countryCode: String): String {
        val firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6
        val secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6
        // Character.toChars is needed because the indicator code points lie above 0xFFFF and each
        // one becomes a surrogate pair.
        return (String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter)))
    }

    companion object {
        /**
         * Index of the subject spinner's empty entry, used as the starting subjectPosition.
         */
        const val EMPTY_SUBJECT_POSITION = 0
        private val EMAIL_REGEX =
            Regex("^[^\\s@]+@[^\\s@]{1,}\\.[^\\s@]+\$")
    }

    /**
     * Selected contact-form subject index; it starts on the empty entry.
     */
    var subjectPosition = EMPTY_SUBJECT_POSITION

    @Bindable
    fun getEmailForContactForm() = keyring.getUser()

    /**
     * Reads the current issue text, for example to show a character counter.
     */
    @Bindable
    fun getIssueLength(): Int {
        return issueDescription.value.get().length
    }

    /**
     * Uses all, so it needs every passed field to be valid; the caller decides which fields count.
     */
    private fun isMandatoryDataValid(vararg fields: ValidationFormField<String>): Boolean {
        return fields.all { it.isValid() }
    }

    /**
     * Subscribes to the notification queues on the main thread so the LiveData values below can be
     * set with .value instead of postValue.
     */
    init {
        checkAppReviewDisposable = notificationQueues.appReview.events.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A new app-review signal re-checks whether to prompt, using whatever profile is
                // loaded at that moment.
                checkAppReview()
            })
        phoneChangeSuccessDisposable = notificationQueues.phoneChangeSuccess.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Null payloads are ignored, so neither the event nor phoneChangeStatus is
                // overwritten with null.
                if (it != null) {
                    phoneChangeSuccessEvent.value = it
                    phoneChangeStatus = it
                }
            })
        phoneChangeErrorDisposable = notificationQueues.phoneChangeError.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    phoneChangeErrorEvent.value = it
                    phoneChangeStatus = it
                }
            })
        // A profile-updated notification triggers a full reload through load, including the
        // refreshing indicator.
        messageObserver = notificationQueues.profileUpdated.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                load()
            })
    }

    @Bindable
    fun isEmailEditable(): Boolean {
        return true
    }

    /**
     * Built with the four form values as dependencies, so the ObservableBoolean notifies its
     * observers whenever any of them changes, and bindings then call get again.
     */
    val isValid = object : ObservableBoolean(
        emailFromContactForm.value,
        issueDescription.value,
        cardNumber.value,
        companyName.value
    ) {
        override fun get(): Boolean {
            return if (isEmailEditable()) {
                // a well-formed e-mail skips the e-mail field's own validation
                if (EMAIL_REGEX.matches(emailFromContactForm.value())) {
                    // The e-mail is left out here, so the form counts as valid once the issue,
                    // card number and company pass validation.
                    isMandatoryDataValid(
                        issueDescription,
                        cardNumber,
                        companyName
                    )
                } else {
                    // The e-mail did not match EMAIL_REGEX, so its own validator decides, together
                    // with the other three fields.
                    isMandatoryDataValid(
                        emailFromContactForm,
                        issueDescription,
                        cardNumber,
                        companyName
                    )
                }
            } else {
                isMandatoryDataValid(
                    issueDescription,
                    cardNumber,
                    companyName
                )
            }
        }
    }

    /**
     * Setting navigation is how this view model asks for a screen change; the two bottom-contact
     * buttons choose the call or e-mail action.
     */
    override fun phoneButtonClicked() {
        navigation = BottomContactVmContract.CALL
    }

    override fun emailButtonClicked() {
        navigation = BottomContactVmContract.EMAIL
    }

    fun openTerms() {
        navigation = AgreementsFragment.USER_AGREEMENTS
    }

    /**
     * Loads the profile for screen display: it shows the refreshing indicator, stores the result
     * and notifies all bindings. getProfile reports through profileUpdatedEvent instead.
     */
    fun load() {
        Timber.d("### load profile")
        setRefreshing(true)
        cleanup.add(profileRepository.loadProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { refreshProfile(it) },
                        { signalError(it) }))
    }

    /**
     * A TokenException shows the session-expired message, and any other failure shows the generic
     * profile-load message; in both cases refreshing is turned off.
     */
    private fun signalError(err: Throwable) {
        messsageSource = ErrorMessage(
                        if (err is Token.Companion.TokenException) R.string.common_error_session_expired
                        else R.string.profile_load_error)
        setRefreshing(false)
    }

    /**
     * Stores the profile before notifyChange so every bindable getter reads the new data when
     * bindings refresh.
     */
    private fun refreshProfile(profile: Profile) {
        setRefreshing(false)
        userProfile.set(profile)
        userProfileLiveData.postValue(profile)
        // Disposes every subscription in cleanup, the finished load and any other load still
        // running, so the composite does not grow with each call.
        cleanup.clear()
        notifyChange()
    }

    /**
     * Both actions first check reachability and fire their event only when the maintenance-status
     * call succeeds.
     */
    fun logoutConfirmation() {
        checkConnection {
            logoutConfirmationEvent.call()
        }
    }

    fun accountManager() {
        checkConnection {
            accountManagerEvent.call()
        }
    }

    /**
     * Uses the maintenance-status request as a connectivity probe. connectionErrorEvent moves to
     * in-progress, then to success or error. onSuccess runs only when the request itself succeeds.
     */
    private fun checkConnection(
            onSuccess: () -> Unit
    ) {
        checkConnectionDisposable?.dispose()
        checkConnectionDisposable =
                maintenanceRepository.getMaintenanceStatus()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            Timber.d("getMaintenanceStatus - onSubscribe")
                            connectionErrorEvent.value = OperationInProgress()
                        }
                        .subscribe(
                                { status ->
                                    Timber.d("getMaintenanceStatus - onSuccess: status=$status")
                                    connectionErrorEvent.value = OperationSuccess(Unit)
                                    onSuccess()
                                },
                                { error ->
                                    Timber.e(error, "getMaintenanceStatus - onError")
                                    // Only an UnknownHostException counts as a connection error;
                                    // any other failure reports OperationSuccess to the event but
                                    // still does not run onSuccess.
                                    if (error is UnknownHostException) {
                                        connectionErrorEvent.value = OperationError(Unit)
                                    } else {
                                        connectionErrorEvent.value = OperationSuccess(Unit)
                                    }
                                }
                        )
    }

    /**
     * Unregisters this device from the backend and then logs out. The device id is read before
     * subscribing so the same value is sent and logged.
     */
    fun removeDeviceAndLogout() {
        val deviceIdValue = keyring.getDeviceIdValue()
        removeDeviceDisposable?.dispose()
        removeDeviceDisposable = deviceRepository.removeDevice(
                deviceIdValue,
                keyring.authToken
        ).applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("removeDevice - onSubscribe: deviceId=${deviceIdValue}")
                    deviceRemovalResultEvent.value = OperationInProgress()
                }
                .subscribe(
                        {
                            Timber.d("removeDevice - onSuccess")
                            deviceRemovalResultEvent.value = OperationSuccess(Unit)
                            // The stored device id is removed only after a successful unregister;
                            // on error it is kept.
                            keyring.removeDeviceId()
                            logout()
                        },
                        { error ->
                            Timber.e(error, "removeDevice - onError")
                            // A failed removal still reports success and logs out, so the user is
                            // never stuck on the profile screen.
                            deviceRemovalResultEvent.value = OperationSuccess(Unit)
                            logout()
                        }
                )
    }

    /**
     * Navigates to login, then deletes the key pair stored under the current user and clears the
     * credentials; getUser is read before clearCredentials runs.
     */
    fun logout() {
        navigation = LoginActivity.THIS
        identity.removeKeyPair(keyring.getUser())
        keyring.clearCredentials()
    }

    /**
     * Fetches the profile and reports it only through profileUpdatedEvent. It updates userProfile
     * but does not call notifyChange, touch the refreshing flag or post userProfileLiveData.
     */
    fun getProfile() {
        getProfileDisposable?.dispose()
        getProfileDisposable = profileRepository.loadProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("loadProfile: onSubscribe")
                    profileUpdatedEvent.value = OperationInProgress()
                }
                .subscribe(
                        {
                            Timber.d("loadProfile: onSuccess, positiveRating=${it.positiveRating}")
                            userProfile.set(it)
                            profileUpdatedEvent.value = OperationSuccess(it)
                        },
                        { error ->
                            Timber.e(error, "loadProfile: onError")
                            // Every failure is reduced to the generic unknown-error text.
                            profileUpdatedEvent.value =
                                    OperationError(resources.unknownError())
                        }
                )
    }

    /**
     * Asks for a review only when a profile is loaded. A user with a positive rating is always
     * eligible; otherwise the review window must have expired. The feature flag then has the final
     * say, and the event carries whether the rating was positive.
     */
    private fun checkAppReview() {
        val profile = userProfile.get() ?: return
        val isPositiveRating = profile.positiveRating == true
        val startReviewEnabled = isPositiveRating || isAppReviewWindowStartEnabled()
        if (startReviewEnabled) {
            getAppReviewStateDisposable?.dispose()
            getAppReviewStateDisposable = featureRepository.appReviewActive()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        Timber.d("appReviewActive: onSubscribe")
                    }
                    .subscribe(
                            {
                                Timber.d("appReviewActive: onSuccess, active=${it.active}")
                                // When the feature is inactive, nothing is emitted and
                                // askForReviewEvent keeps its previous value.
                                if (it.active) {
                                    askForReviewEvent.value = isPositiveRating
                                }
                            },
                            { error ->
                                Timber.e(error, "appReviewActive: onError")
                            }
                    )
        }
    }

    private fun isAppReviewWindowStartEnabled(): Boolean {
        // 90 days - time window to start the app review
        val appReviewWindowTimeMs = 1000L * 60 * 60 * 24 * 90
        val appReviewWindowStartTimeMs = keyring.appReviewWindowLastStartTimeMs
        // True once more than 90 days have passed since the stored start time; a start at time T
        // is eligible again from T + 7,776,000,001 ms.
        return appReviewWindowStartTimeMs + appReviewWindowTimeMs < System.currentTimeMillis()
    }

    /**
     * Records now as the window start, which blocks non-positive users from being prompted for the
     * next 90 days.
     */
    fun onAppReviewWindowStart() {
        keyring.setAppReviewWindowStartTimeMs(System.currentTimeMillis())
    }

    /**
     * Sends the user's rating to the backend.
     */
    fun saveAppReviewRating(positiveRating: Boolean) {
        saveAppReviewRatingDisposable?.dispose()
        saveAppReviewRatingDisposable = profileRepository.saveAppReviewRating(positiveRating)
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("saveAppReviewRating: onSubscribe, positiveRating=$positiveRating")
                    // The local profile is updated when the request is subscribed, before the
                    // backend answers, and is not rolled back on error; later checkAppReview calls
                    // see the new rating at once.
                    userProfile.get()?.let {
                        userProfile.set(it.copy(positiveRating = positiveRating))
                    }
                }
                .subscribe(
                        {
                            Timber.d("saveAppReviewRating: onSuccess")
                        },
                        { error ->
                            Timber.e(error, "saveAppReviewRating: onError")
                        }
                )
    }

    fun onSecurityCodeChangeClicked() {
        updateSecurityCodeRequested.call()
    }

    /**
     * compareAndSet(!value, value) succeeds only when the flag actually changes, so a second
     * setRefreshing(false) in a row sends no notification.
     */
    private fun setRefreshing(value: Boolean) {
        if (refreshFlag.compareAndSet(!value, value)) {
            // binding id of the refreshing property
            notifyChange(88)
        }
    }

    @Bindable
    fun getRefreshing() = refreshFlag.get()

    @Bindable
    fun getName() = userProfile.get()?.name
            ?: resources.getString(R.string.profile_name_placeholder)

    @Bindable
    fun getLastName() = userProfile.get()?.lastName
            ?: resources.getString(R.string.profile_name_placeholder)

    @Bindable
    fun getFullName() = userProfile.get()?.let { profile -> profile.name + " " + profile.lastName }
            ?: resources.getString(R.string.profile_name_placeholder)

    @Bindable
    fun getEmail() = userProfile.get()?.email
            ?: resources.getString(R.string.profile_email_placeholder)

    /**
     * A null or blank value shows the placeholder; otherwise the stored value is returned.
     * Province and city below follow the same rule.
     */
    @Bindable
    fun getBirthdate(): String {
        val birthdate = userProfile.get()?.birthdate
        return if (birthdate.isNullOrBlank()) resources.getString(R.string.profile_birthdate_placeholder) else userProfile.get()?.birthdate.toString()
    }

    @Bindable
    fun getProvince(): String {
        val province = userProfile.get()?.province
        return if (province.isNullOrBlank()) resources.getString(R.string.profile_province_placeholder) else userProfile.get()?.province.toString()
    }

    @Bindable
    fun getCity(): String {
        val city = userProfile.get()?.city
        return if (city.isNullOrBlank()) resources.getString(R.string.profile_city_placeholder) else userProfile.get()?.city.toString()
    }

    /**
     * When a new number is waiting for activation (any status except NO_NUMBER), that pending
     * number is shown instead of the current one. With no profile loaded the status is null, which
     * is not NO_NUMBER, so the result is null.
     */
    @Bindable
    fun getPhone(): String? =
            if (userProfile.get()?.phoneNumberToBeActivated?.status != NewPhoneStatus.NO_NUMBER) {
                userProfile.get()?.phoneNumberToBeActivated?.newPhoneNumber
            } else {
                userProfile.get()?.phoneNumber
            }

    /**
     * True only when a profile is loaded and no new number is pending; with no profile the
     * comparison against null gives false.
     */
    @Bindable
    fun getPhoneConfirmed() =
        userProfile.get()?.phoneNumberToBeActivated?.status == NewPhoneStatus.NO_NUMBER

    fun goToSetTel() {
        // Passes the current profile, which may still be null if nothing has loaded.
        navigateToRegisterTelActivity(userProfile.get())
    }

    /**
     * Disposes every subscription the view model holds. cleanup is disposed rather than cleared,
     * so any load started afterwards is disposed as soon as it is added.
     */
    override fun onCleared() {
        messageObserver.dispose()
        removePinDisposable?.dispose()
        cleanup.dispose()
        getContactFormSubjectDisposable?.dispose()
        sendContactFormDisposable?.dispose()
        checkConnectionDisposable?.dispose()
        removeDeviceDisposable?.dispose()
        getProfileDisposable?.dispose()
        getAppReviewStateDisposable?.dispose()
        saveAppReviewRatingDisposable?.dispose()
        checkAppReviewDisposable.dispose()
        phoneChangeSuccessDisposable.dispose()
        phoneChangeErrorDisposable.dispose()
    }

    fun notifyPhoneNumberChange() {
        phoneNumberChangeRequested.call()
    }

    /**
     * Sends the form with the values passed in, not the ValidationFormField contents. A second
     * call cancels the first subscription, so only the latest send reports to
     * sendContactFormEvent.
     */
    fun sendContactForm(
            email: String,
            subject: Int,
            message: String,
            cardNumber: String,
            company: String
    ) {
        val contactFormMessage = ContactFormMessage(
                email,
                subject,
                message,
                cardNumber,
                company
        )
        sendContactFormDisposable?.dispose()
        sendContactFormDisposable =
                contactFormRepository.sendContactFormMessage(contactFormMessage)
                        .applyIoScheduler()
                        .doOnSubscribe {
                            sendContactFormEvent.value = OperationInProgress()
                        }
                        .subscribe(
                                {
                                    // Writes the whole message, including e-mail and card number,
                                    // to the log at info level.
                                    Timber.i("Form send is $contactFormMessage")
                                    sendContactFormEvent.value = OperationSuccess(Unit)
                                },
                                { error ->
                                    Timber.e(error, "Error while sending contact form")
                                    sendContactFormEvent.value = OperationError(
                                            resources.getString(
                                                    R.string.contact_form_error_send
                                            )
                                    )
                                }
                        )
    }

    /**
     * Loads the subject list for the contact form and reports it through
     * getContactFormSubjectEvent.
     */
    fun getContactFormSubject() {
        getContactFormSubjectDisposable?.dispose()
        getContactFormSubjectDisposable =
                contactFormRepository.getContactFormSubjects()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            getContactFormSubjectEvent.value = OperationInProgress()
                        }
                        .subscribe(
                                {
                                    getContactFormSubjectEvent.value = OperationSuccess(
                                            it
                                    )
                                },
                                { error ->
                                    val backendError =
                                            (error as? BackendException)?.let { backendError ->
                                                backendError.code?.let { code ->
                                                    ContactFormError.values()
                                                            .find { contactFormError ->
                                                                contactFormError.name == code
                                                            }
                                                }
                                            }

                                    when (backendError) {
                                        ContactFormError.SNF -> {
                                            Timber.e(
                                                    error,
                                                    "Error while sending contact form - no subject found"
                                            )
                                            // Only SNF gets the no-subject text; IRB and every
                                            // other failure show the generic subject-error text.
                                            getContactFormSubjectEvent.value = OperationError(
                                                    resources.getString(
                                                            R.string.contact_form_error_no_subject
                                                    )
                                            )
                                        }
                                        ContactFormError.IRB -> {
                                            Timber.e(
                                                    error,
                                                    "Error while sending contact form - body validation error"
                                            )
                                            getContactFormSubjectEvent.value = OperationError(
                                                    resources.getString(
                                                            R.string.contact_form_error_subject
                                                    )
                                            )
                                        }
                                        else -> {
                                            Timber.e(error, "Error while fetching contact form subjects")
                                            getContactFormSubjectEvent.value = OperationError(
                                                    resources.getString(
                                                            R.string.contact_form_error_subject
                                                    )
                                            )
                                        }
                                    }
                                }
                        )
    }
}
