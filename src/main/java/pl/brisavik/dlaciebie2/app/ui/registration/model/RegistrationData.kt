/*
 * Holds the registration form state as observable fields for data binding, with each text field
 * carrying its own validator and resources for messages. isValid and isCityFieldEnabled are
 * derived flags. They compute their value fresh on every get and notify when the fields they were
 * built on change. Term choices are kept in a map by id and read back as a list.
 */
package pl.brisavik.dlaciebie2.app.ui.registration.model

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTermRequest
import pl.brisavik.dlaciebie2.app.ui.common.form.ComparableFormField
import pl.brisavik.dlaciebie2.app.ui.common.form.FormField
import pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField
import pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField
import pl.brisavik.dlaciebie2.app.utils.validation.comparePasswords
import pl.brisavik.dlaciebie2.app.utils.validation.validateCode
import pl.brisavik.dlaciebie2.app.utils.validation.validateRegistrationEmail
import pl.brisavik.dlaciebie2.app.utils.validation.validateRegistrationLastName
import pl.brisavik.dlaciebie2.app.utils.validation.validateRegistrationName
import pl.brisavik.dlaciebie2.app.utils.validation.validateRegistrationPassword
import pl.brisavik.dlaciebie2.app.utils.validation.withoutWhitespaces

class RegistrationData(private val resources: Resources) {

    val name = ValidationFormField("", ::validateRegistrationName, resources)
    val lastName = ValidationFormField("", ::validateRegistrationLastName, resources)
    val countryCode = NonNullObservableField("")
    val phoneNumber = ObservableField<String>("")
    val isPhoneNumberValid = ObservableBoolean(false)
    val email = ValidationFormField("", ::validateRegistrationEmail, resources)
    val password = ValidationFormField("", ::validateRegistrationPassword, resources)
    val confirmedPassword = ComparableFormField("", password, ::comparePasswords, resources)
    /**
     * Keyed by term id, so switching the same term again replaces its entry; mutableMapOf keeps
     * insertion order.
     */
    val terms = mutableMapOf<Long, RegistrationTermRequest>()
    val province = NonNullObservableField("")
    val city = NonNullObservableField("")
    val birthdate = NonNullObservableField("")
    val confirmationCode = ValidationFormField("", ::validateCode, resources)
    /**
     * Plain var, not observable; setting it alone does not notify isValid.
     */
    var isMandatoryTermsValid: Boolean = false
    val fullNumber = NonNullObservableField("")

    /**
     * Built on the listed observables, so it notifies when any of them changes, while get computes
     * the value each time. Terms are not among them, which is why handleTerm calls notifyChange
     * itself.
     */
    val isValid = object : ObservableBoolean(
        name.value, lastName.value, isPhoneNumberValid, email.value,
        password.value, confirmedPassword.value
    ) {
        override fun get(): Boolean {
            return isMandatoryDataValid(name, lastName, email, password, confirmedPassword) &&
                    isPhoneNumberValid.get()
        }
    }
    /**
     * Enabled once a province is chosen; it notifies whenever province changes.
     */
    val isCityFieldEnabled = object : ObservableBoolean(province) {
        override fun get(): Boolean {
            return this@RegistrationData.province.get().isNotEmpty()
        }
    }

    /**
     * Example: countryCode +48 and phone 600 100 200 give +48600100200.
     */
    fun fullPhoneNumber() = "${countryCode.get()}${phoneNumber.get()?.withoutWhitespaces()}"

    fun terms() = terms.values.toList()

    /**
     * Records the choice, then notifies isValid listeners so a binding reads get() again.
     */
    fun handleTerm(id: Long, accepted: Boolean) {
        terms[id] = RegistrationTermRequest(id, accepted)
        isValid.notifyChange()
    }

    /**
     * True only when every field passes and isMandatoryTermsValid is set; the first invalid field
     * stops all.
     */
    private fun isMandatoryDataValid(vararg fields: FormField<String>): Boolean =
        fields.all(FormField<out String>::isValid) && isMandatoryTermsValid
}
