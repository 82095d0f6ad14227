/*
 * Backs a card exchange form: it holds the bound input fields, prefills some of them from the
 * user's profile, and on submit emits an ExchangeForm for the selected card. loadProfileIfNeeded
 * starts a background load, and fillForm or signalError finishes it by clearing loading and
 * setting wasProfileLoaded, so later calls do nothing. goToSummary runs validateFields before
 * isFormValid and posts nothing when a required field fails or no card was selected. onCleared
 * disposes any profile request still running.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form

import android.content.res.Resources
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.domain.profile.ProfileRepository
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile
import pl.brisavik.dlaciebie2.app.ui.common.ValidationField
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.ExchangeForm
import pl.brisavik.dlaciebie2.app.utils.validation.validateCity
import pl.brisavik.dlaciebie2.app.utils.validation.validateEmail
import pl.brisavik.dlaciebie2.app.utils.validation.validateName
import pl.brisavik.dlaciebie2.app.utils.validation.validatePhoneWithSeparator
import pl.brisavik.dlaciebie2.app.utils.validation.validatePostcode
import pl.brisavik.dlaciebie2.app.utils.validation.validateStreet
import pl.brisavik.dlaciebie2.app.utils.validation.validateStreetNumber
import pl.brisavik.dlaciebie2.app.utils.validation.validateSurname
import pl.brisavik.dlaciebie2.app.utils.validation.withoutWhitespaces
import timber.log.Timber

class ExchangeCardViewModel(
        private val selectedCard: CardDto?,
        val resources: Resources,
        private val profileRepository: ProfileRepository
) : ViewModel() {

    val userName = ValidationField(::validateName, resources)
    val lastName = ValidationField(::validateSurname, resources)
    val telephone = ValidationField(::validatePhoneWithSeparator, resources)
    val email = ValidationField(::validateEmail, resources)
    val street = ValidationField(::validateStreet, resources)
    val streetNumber = ValidationField(::validateStreetNumber, resources)
    val apartmentNumber = ObservableField<String>()
    val additionalInfo = ObservableField<String>()
    val postalCode = ValidationField(::validatePostcode, resources)
    val city = ValidationField(::validateCity, resources)
    val exchangeFormLiveData = MutableLiveData<ExchangeForm>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Set on success and on error alike, so a failed load is not retried by later calls.
     */
    private var wasProfileLoaded = false
    private var profileDisposable: Disposable? = null

    fun loadProfileIfNeeded() {
        if (wasProfileLoaded) return
        // Drops an earlier request that is still pending, so two results cannot both fill the
        // form.
        profileDisposable?.dispose()
        loading.postValue(true)
        profileDisposable = profileRepository.loadProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { profile -> fillForm(profile) },
                        { error -> signalError(error) }
                )
    }

    /**
     * Runs on the main thread because of observeOn. Only name, surname, email, phone and city get
     * defaults; the address fields stay for manual input.
     */
    internal fun fillForm(profile: Profile) {
        loading.postValue(false)
        wasProfileLoaded = true
        userName.setDefault(profile.name)
        lastName.setDefault(profile.lastName)
        email.setDefault(profile.email)
        telephone.setDefault(profile.phoneNumber)
        city.setDefault(profile.city)
    }

    /**
     * The error is only logged at debug level and the user fills the form by hand.
     */
    internal fun signalError(err: Throwable) {
        loading.postValue(false)
        wasProfileLoaded = true
        Timber.d(err)
    }

    fun goToSummary() {
        validateFields()
        // Apartment and remark come from plain ObservableFields with no validator and can be null.
        // The phone number is sent with its whitespace removed.
        if (isFormValid() && selectedCard != null) {
            val exchange = ExchangeForm(
                    cardId = selectedCard.id,
                    name = userName.value()!!,
                    lastName = lastName.value()!!,
                    email = email.value()!!,
                    phone = telephone.value()!!.withoutWhitespaces(),
                    street = street.value()!!,
                    streetNumber = streetNumber.value()!!,
                    code = postalCode.value()!!,
                    city = city.value()!!,
                    apartment = apartmentNumber.get(),
                    remark = additionalInfo.get()
            )
            exchangeFormLiveData.postValue(exchange)
        }
    }

    /**
     * Every required field is validated first, because the && chain in isFormValid stops reading
     * at the first failing field.
     */
    private fun validateFields() {
        userName.validate()
        telephone.validate()
        lastName.validate()
        email.validate()
        streetNumber.validate()
        street.validate()
        city.validate()
        postalCode.validate()
    }


    private fun isFormValid(): Boolean {
        return userName.isValidated() &&
                telephone.isValidated() &&
                lastName.isValidated() &&
                email.isValidated() &&
                streetNumber.isValidated() &&
                street.isValidated() &&
                city.isValidated() &&
                postalCode.isValidated()
    }

    /**
     * Disposing here keeps a late profile result from reaching a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        profileDisposable?.dispose()
    }
}
