/*
 * Runs a registration screen that binds its layout to a RegistrationViewModel supplied by Koin and
 * keeps that model's registrationData in step with the form widgets. Listeners set up in onCreate
 * validate the phone number, show or clear the optional province, city and birthdate fields, and
 * record term switches. The view model reports results through observed events carrying
 * OperationState values (in progress, error, success). The activity turns these into adapter
 * lists, dropdown items, progress dialogs, messages or navigation. Setup order matters: the
 * lateinit binding and adapter must exist before any listener or observer touches them, and the
 * five observers are detached in onDestroy.
 */
package pl.brisavik.dlaciebie2.app.ui.registration

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.profile.dto.TermType
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTerm
import pl.brisavik.dlaciebie2.app.databinding.ActivityRegistrationBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.common.adapter.addRegistrationItems
import pl.brisavik.dlaciebie2.app.ui.common.adapter.clearItems
import pl.brisavik.dlaciebie2.app.ui.common.form.FormField
import pl.brisavik.dlaciebie2.app.ui.profile.contactform.ContactFormActivity
import pl.brisavik.dlaciebie2.app.ui.registration.adapter.RegistrationTermCallback
import pl.brisavik.dlaciebie2.app.ui.registration.adapter.RegistrationTermsAdapter
import pl.brisavik.dlaciebie2.app.ui.registration.date.BirthdatePicker
import pl.brisavik.dlaciebie2.app.ui.registration.status.RegistrationStatusActivity
import pl.brisavik.dlaciebie2.app.ui.termsandconditions.TermsAndConditionsActivity
import pl.brisavik.dlaciebie2.app.ui.termsandconditions.model.TermsAndConditions
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.alert.AlerterService
import pl.brisavik.dlaciebie2.app.utils.validation.isPhoneNumberValid
import pl.brisavik.dlaciebie2.app.utils.validation.phoneNumberValidationErrorMessage

class RegistrationActivity : AppCompatActivity() {

  private val registrationViewModel: RegistrationViewModel by viewModel()
  private lateinit var binding: ActivityRegistrationBinding
  private lateinit var termsAdapter: RegistrationTermsAdapter
  /**
   * Created in onCreate; every use goes through ?. so a call made while it is still null does
   * nothing.
   */
  private var alerter: AlerterService? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    alerter = AlerterService(this)
    // Must run first: every later setup step reads the lateinit binding and would throw
    // UninitializedPropertyAccessException without it.
    setContentView()
    setClickableLinkToVirtualCard()
    // Runs before setPhoneNumberListener so the initial validatePhoneNumber("") already sees the
    // picker's selected country code.
    setCountryCodePicker()
    setPhoneNumberListener()
    setPasswordChangeListener()
    setEndIconListeners()
    // The adapter must be assigned before observeEvents, because termsObserver submits into the
    // lateinit termsAdapter.
    setAdapter()
    setDropdownListeners()
    setBirthdateField()
    setRegistrationButtonListener()
    loadData()
    observeEvents()
    setContactFormIcon()
  }

  private fun setClickableLinkToVirtualCard() {
    binding.virtualCardInformation.movementMethod = LinkMovementMethod.getInstance()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Detaches the same five observers that observeEvents attached.
    registrationViewModel.termsEvent.removeObserver(termsObserver)
    registrationViewModel.showTermsAndConditionsEvent.removeObserver(showTermsAndConditionsObserver)
    registrationViewModel.fetchProvincesEvent.removeObserver(fetchProvincesObserver)
    registrationViewModel.fetchCitiesEvent.removeObserver(fetchCitiesObserver)
    registrationViewModel.registrationEvent.removeObserver(registrationObserver)
  }

  private fun setContentView() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_registration)
    // Exposes the view model to layout binding expressions, which read registrationData.
    binding.registrationViewModel = registrationViewModel
  }

  private fun setContactFormIcon() {
    binding.contactFormIcon.setOnClickListener {
      val intent = Intent(applicationContext, ContactFormActivity::class.java)
      startActivity(intent)
    }
  }

  private fun setRegistrationButtonListener() {
    // Only the five text fields are listed; phone number and mandatory terms are tracked by their
    // own flags and checked separately in createListOfInvalidViews and the alert callback.
    val validationFormFieldList = listOf(registrationViewModel.registrationData.name,
      registrationViewModel.registrationData.lastName,
      registrationViewModel.registrationData.email,
      registrationViewModel.registrationData.password,
      registrationViewModel.registrationData.confirmedPassword)
    binding.registrationButton.setOnClickListener {
      // When the aggregate isValid flag is false, the user gets an alert naming each failing
      // input; otherwise register() starts and its progress comes back through
      // registrationObserver.
      if (!registrationViewModel.registrationData.isValid.get()) {
        val nonValidViews = createListOfInvalidViews(validationFormFieldList)
        showAlertRegistrationFormInvalid(nonValidViews, validationFormFieldList)
      } else registrationViewModel.register()
    }
  }

  private fun showAlertRegistrationFormInvalid(
    nonValidViews: String,
    validationFormFieldList: List<FormField<String>>
  ) {
    alerter?.showAlert(getString(R.string.registration_error_fill_all_the_fields_title),
      getString(R.string.registration_error_fill_all_the_fields_message, nonValidViews)) {
      // The trailing lambda given to showAlert scrolls to the phone number, then the terms, then
      // each invalid text field; because each requestChildFocus moves the scroll again, the
      // position after the last call is the one left on screen.
      if (!registrationViewModel.registrationData.isPhoneNumberValid.get()) {
        scrollToPhoneNumberView()
      }
      if (!registrationViewModel.registrationData.isMandatoryTermsValid) {
        scrollToTermsView()
      }
      scrollToInvalidFormField(validationFormFieldList)
    }
  }

  private fun scrollToInvalidFormField(validationFormFieldList: List<FormField<String>>) {
    validationFormFieldList.forEach { invalidFormField ->
      val viewToScroll = when(invalidFormField) {
        registrationViewModel.registrationData.name -> binding.registrationName
        registrationViewModel.registrationData.lastName -> binding.registrationSurname
        registrationViewModel.registrationData.email -> binding.registrationEmail
        registrationViewModel.registrationData.password -> binding.registrationPassword
        registrationViewModel.registrationData.confirmedPassword -> binding.registrationPasswordConfirm
        else -> binding.registrationName
      }
      // Asking the parent to give focus to the view makes a scrolling ancestor bring that view
      // into sight.
      if (!invalidFormField.isValid()) viewToScroll.parent.requestChildFocus(viewToScroll, viewToScroll)
    }
  }

  private fun scrollToTermsView() {
    // Finds the first bound row holding agreement_title; it is null when no such row is laid out,
    // hence the ?. calls.
    val agreementTitle = binding.recyclerTerms.findViewById<View>(R.id.agreement_title)
    agreementTitle?.parent?.requestChildFocus(agreementTitle, agreementTitle)
  }

  private fun scrollToPhoneNumberView() {
    binding.registrationPhoneNumber.parent.requestChildFocus(binding.registrationPhoneNumber, binding.registrationPhoneNumber)
  }

  private fun createListOfInvalidViews(validationFormFieldList: List<FormField<String>>) : String {
    var stringBuilder = ""
    validationFormFieldList.forEach { viewToValidate ->
      val bindedValue = when(viewToValidate) {
        registrationViewModel.registrationData.name -> { getString(R.string.registration_name_hint) }
        registrationViewModel.registrationData.lastName -> { getString(R.string.registration_surname_hint) }
        registrationViewModel.registrationData.email -> { getString(R.string.registration_email_hint) }
        registrationViewModel.registrationData.password -> { getString(R.string.registration_password_hint) }
        registrationViewModel.registrationData.confirmedPassword -> { getString(R.string.registration_password_confirm_hint) }
        else -> { "" }
      }
      // Each invalid field adds ", \n" plus its label, so every entry carries a leading separator.
      if (!viewToValidate.isValid()) stringBuilder += ", \n$bindedValue"
    }
    if (!registrationViewModel.registrationData.isPhoneNumberValid.get()) stringBuilder += ", \n${getString(R.string.registration_phone_number_hint)}"
    if (!registrationViewModel.registrationData.isMandatoryTermsValid) stringBuilder += ", \n${getString(R.string.registration_terms_hint)}"
    // Drops only the first character, the leading comma. For example, with labels A and B invalid,
    // ", \nA, \nB" becomes " \nA, \nB".
    stringBuilder = stringBuilder.substring(1, stringBuilder.length)
    return stringBuilder
  }

  private val termsObserver = NonNullObserver<OperationState<List<RegistrationTerm>, String>> {
    when (it) {
      is OperationInProgress -> {}
      is OperationError -> displayMessage(it.error)
      is OperationSuccess -> termsAdapter.submitList(it.result)
    }
  }

  private val showTermsAndConditionsObserver = NonNullObserver<TermsAndConditions> {
    // Passes the received terms model to the terms screen along with a false flag.
    startActivity(TermsAndConditionsActivity.startIntent(this, false, it))
  }

  private val fetchProvincesObserver = NonNullObserver<OperationState<Array<String>, String>> {
    when (it) {
      is OperationInProgress -> {
      }
      is OperationError -> displayMessage(it.error)
      is OperationSuccess -> {
        // Provinces are fetched when the AGREEMENT term is switched on in setAdapter.
        binding.registrationProvinceDropdown.addRegistrationItems(it.result)
      }
    }
  }

  private val fetchCitiesObserver = NonNullObserver<OperationState<Array<String>, String>> {
    when (it) {
      is OperationInProgress -> {
      }
      is OperationError -> displayMessage(it.error)
      is OperationSuccess -> {
        // Cities are fetched for the province chosen in setDropdownListeners.
        binding.registrationCityDropdown.addRegistrationItems(it.result)
      }
    }
  }

  private val registrationObserver = NonNullObserver<OperationState<Unit, String>> {
    when (it) {
      is OperationInProgress -> {
        // In-progress shows a dialog that the error and success branches hide.
        showProgressDialogWithTimeOut()
      }
      is OperationError -> {
        hideProgressDialog()
        displayMessage(it.error)
      }
      is OperationSuccess -> {
        hideProgressDialog()
        // The activity finishes after a successful registration, and the status screen is started
        // from its still-valid context.
        finish()
        RegistrationStatusActivity.start(this@RegistrationActivity)

      }
    }
  }

  private fun setPhoneNumberListener() {
    // Validates once on empty input so isPhoneNumberValid holds a value before any typing; an
    // empty number never shows the error text.
    validatePhoneNumber("")
    // Re-validates the current text whenever focus enters or leaves the field.
    binding.registrationPhoneNumber.setOnFocusChangeListener { view, _ ->
      val phoneNumber = (view as EditText).text.toString()
      validatePhoneNumber(phoneNumber)
    }
    binding.registrationPhoneNumber.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val phoneNumber = s.toString()
        // Each keystroke re-validates the full text against the stored country code.
        validatePhoneNumber(phoneNumber)
      }

      override fun afterTextChanged(s: Editable?) {}
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
  }

  private fun validatePhoneNumber(phoneNumber: String) {
    val isPhoneNumberValid =
      isPhoneNumberValid(phoneNumber, registrationViewModel.registrationData.countryCode.get())
    if (isPhoneNumberValid) {
      registrationViewModel.registrationData.isPhoneNumberValid.set(true)
      // The model's phoneNumber is written only on valid input.
      registrationViewModel.registrationData.phoneNumber.set(phoneNumber)
      binding.registrationPhoneNumberError.visibility = View.GONE
    } else {
      registrationViewModel.registrationData.isPhoneNumberValid.set(false)
      binding.registrationPhoneNumberError.visibility = View.VISIBLE
      // The error text comes from a string resource id that phoneNumberValidationErrorMessage
      // picks from the number and the country code.
      binding.registrationPhoneNumberError.text =
        getString(phoneNumberValidationErrorMessage(phoneNumber,
          registrationViewModel.registrationData.countryCode.get()))
      // Overrides the VISIBLE set just above: an empty invalid number hides the message, and any
      // other invalid input such as "12" shows it.
      binding.registrationPhoneNumberError.visibility =
        if (phoneNumber.isEmpty()) View.GONE else View.VISIBLE
      binding.registrationPhoneNumberError.setTextColor(
        getColor(R.color.colorRegistrationInputInvalidText))
    }
  }

  private fun setPasswordChangeListener() {
    binding.registrationPassword.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      // After any password edit, the info text is swapped for the error view.
      override fun afterTextChanged(s: Editable?) {
        binding.registrationPasswordInfo.visibility = View.GONE
        binding.registrationPasswordError.visibility = View.VISIBLE
        // Signals a change on confirmedPassword, so anything tied to it re-evaluates against the
        // edited password.
        registrationViewModel.registrationData.confirmedPassword.onPropertyChanged()
      }
    })
  }

  private fun setCountryCodePicker() {
    // Links the phone EditText to the country code picker.
    binding.countryCodePicker.registerCarrierNumberEditText(binding.registrationPhoneNumber)
    binding.countryCodePicker.setOnCountryChangeListener {
      // Clearing the number fires the TextWatcher, which re-validates the emptied field.
      binding.registrationPhoneNumber.setText("")
      registrationViewModel.registrationData.countryCode.set(binding.countryCodePicker.selectedCountryCodeWithPlus)
    }
    // Stores the initially selected code so validation has a country code before the user changes
    // it.
    registrationViewModel.registrationData.countryCode.set(binding.countryCodePicker.selectedCountryCodeWithPlus)
  }

  private fun setEndIconListeners() {
    binding.layoutRegistrationPhoneNumber.setEndIconOnClickListener {
      alerter?.showRegistrationInfoAlert(getString(R.string.registration_alert_phone_number_title),
        getString(R.string.registration_alert_phone_number_content))
    }
    binding.layoutRegistrationPassword.setEndIconOnClickListener {
      alerter?.showRegistrationInfoAlert(getString(R.string.registration_alert_password_title),
        getString(R.string.registration_alert_password_content))
    }
  }

  private fun setAdapter() {
    termsAdapter = RegistrationTermsAdapter(object : RegistrationTermCallback {

      override fun onTermSwitched(term: RegistrationTerm, checked: Boolean) {
        // Records the choice both by term id in registrationData and by term object in the view
        // model's terms map.
        registrationViewModel.registrationData.handleTerm(term.id, checked)
        registrationViewModel.terms[term] = checked

        // The AGREEMENT term gates the optional fields: checking it shows them and loads
        // provinces, and unchecking it hides them and wipes their values.
        if (term.type == TermType.AGREEMENT) {
          if (checked) {
            binding.optionalFieldsLayout.visibility = View.VISIBLE
            registrationViewModel.fetchProvinces()
          } else {
            binding.optionalFieldsLayout.visibility = View.GONE
            clearOptionalFields()
          }
        }

        if (term.type == TermType.TERMS) {
          // Re-checks mandatory terms, which sets the isMandatoryTermsValid flag read on submit.
          registrationViewModel.validateMandatoryTerms()
        }
      }

      override fun onTermsAndConditionsClicked() {
        registrationViewModel.showTermsAndConditions()
      }
    })
    binding.recyclerTerms.adapter = termsAdapter
  }

  /**
   * Clears both the model values and the widgets, so hidden fields keep no stale province, city or
   * birthdate.
   */
  private fun clearOptionalFields() {
    registrationViewModel.registrationData.province.reset()
    registrationViewModel.registrationData.city.reset()
    registrationViewModel.registrationData.birthdate.reset()

    binding.registrationProvinceDropdown.clearItems()
    binding.registrationCityDropdown.clearItems()
    binding.registrationBirthdate.text?.clear()
  }

  private fun setDropdownListeners() {
    binding.registrationProvinceDropdown.setOnItemClickListener { parent, _, position, _ ->
      val province = parent.getItemAtPosition(position) as String
      // A different province resets the city value and its dropdown; picking the same province
      // again keeps the city, but cities are still fetched again.
      if (registrationViewModel.registrationData.province.get() != province) {
        registrationViewModel.registrationData.city.reset()
        binding.registrationCityDropdown.clearItems()
      }
      registrationViewModel.registrationData.province.set(province)
      registrationViewModel.fetchCities(province)
    }
    binding.registrationCityDropdown.setOnItemClickListener { parent, _, position, _ ->
      val city = parent.getItemAtPosition(position) as String
      registrationViewModel.registrationData.city.set(city)
    }
  }

  private fun setBirthdateField() {
    binding.registrationBirthdate.setOnClickListener {
      // A new picker is built on every click, writing into the birthdate field and showing the
      // result in the birthdate view.
      BirthdatePicker(this).withField(registrationViewModel.registrationData.birthdate)
        .withView(binding.registrationBirthdate)
        .show()
    }
  }

  private fun loadData() {
    // Requests the terms; the result arrives through termsObserver.
    registrationViewModel.fetchTerms()
  }

  private fun observeEvents() {
    // Each observer is tied to this activity's lifecycle as owner.
    registrationViewModel.termsEvent.observe(this, termsObserver)
    registrationViewModel.showTermsAndConditionsEvent.observe(this, showTermsAndConditionsObserver)
    registrationViewModel.fetchProvincesEvent.observe(this, fetchProvincesObserver)
    registrationViewModel.fetchCitiesEvent.observe(this, fetchCitiesObserver)
    registrationViewModel.registrationEvent.observe(this, registrationObserver)

  }
}
