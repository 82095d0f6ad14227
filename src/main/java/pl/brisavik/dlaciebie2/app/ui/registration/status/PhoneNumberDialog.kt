/*
 * Shows a dialog for editing the registration phone number with a country code picker, storing
 * results in the registration view model shared with the host activity. When the view is created,
 * it fills the picker and input from the stored full number, then attaches validation, the close
 * button and an observer of the view model's update event. Every edit or focus change is
 * validated, and valid input is written back into the view model's registration data. The update
 * event drives a progress dialog; success also dismisses this dialog.
 */
package pl.brisavik.dlaciebie2.app.ui.registration.status

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.DialogRegistrationNumberBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.validation.isPhoneNumberValid
import pl.brisavik.dlaciebie2.app.utils.validation.phoneNumberValidationErrorMessage

class PhoneNumberDialog : DialogFragment() {

  companion object {

    const val TAG = "PhoneNumberDialog"

    fun newInstance(): PhoneNumberDialog {
      return PhoneNumberDialog()
    }
  }

  /**
   * Koin's sharedViewModel resolves the activity-scoped instance, so edits made here are seen by
   * the other registration screens.
   */
  private val registrationViewModel: RegistrationViewModel by sharedViewModel()

  /**
   * Progress shows a timed progress dialog; an error hides it and shows the String payload;
   * success hides it and closes this dialog.
   */
  private val updatePhoneNumberObserver = NonNullObserver<OperationState<Unit, String>> { state ->
    when (state) {
      is OperationInProgress -> showProgressDialogWithTimeOut()
      is OperationError -> {
        hideProgressDialog()
        displayMessage(state.error)
      }
      is OperationSuccess -> {
        hideProgressDialog()
        dismiss()
      }
    }
  }

  /**
   * Assigned in onCreateView, so every helper that touches it must run from onViewCreated or
   * later.
   */
  private lateinit var binding: DialogRegistrationNumberBinding

  override fun onStart() {
    super.onStart()
    // The window exists only once the dialog has started, so the full width and content height are
    // set here.
    this.dialog?.window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    binding = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.dialog_registration_number,
        container,
        false
    )
    binding.viewModel = registrationViewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Order matters: seeding the picker runs before the country change listener is attached, so
    // the initial number is not cleared by that listener, and countryCode is set before validation
    // can run.
    setDefaultNumber()
    setCountryCodePicker()
    setPhoneNumberListener()
    setCloseButton()
    observeEvents()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    registrationViewModel.updatePhoneNumberEvent.removeObserver(updatePhoneNumberObserver)
  }

  private fun setPhoneNumberListener() {
    // The focus flag is ignored, so validation runs both when focus arrives and when it leaves.
    binding.dialogPhoneNumber.setOnFocusChangeListener { view, _ ->
      validatePhoneNumber((view as EditText).text.toString())
    }

    binding.dialogPhoneNumber.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        validatePhoneNumber(s.toString())
      }

      override fun afterTextChanged(s: Editable?) {
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }
    })
  }

  private fun validatePhoneNumber(phoneNumber: String) {
    // On failure only the flag is cleared, so phoneNumber keeps the last valid value.
    if (isPhoneNumberValid(phoneNumber, registrationViewModel.registrationData.countryCode.get())) {
      registrationViewModel.registrationData.phoneNumber.set(phoneNumber)
      registrationViewModel.registrationData.isPhoneNumberValid.set(true)
      binding.dialogPhoneNumberError.text = ""
    } else {
      registrationViewModel.registrationData.isPhoneNumberValid.set(false)
      binding.dialogPhoneNumberError.text = getString(
          phoneNumberValidationErrorMessage(
              phoneNumber, registrationViewModel.registrationData.countryCode.get()
          )
      )
    }
  }

  private fun setCountryCodePicker() {
    binding.countryCodePicker.registerCarrierNumberEditText(binding.dialogPhoneNumber)
    binding.countryCodePicker.setOnCountryChangeListener {

      // Clearing the text fires the TextWatcher, so the empty string is validated against the
      // previous country code, before the new code is stored below.
      binding.dialogPhoneNumber.setText("")
      registrationViewModel.registrationData.countryCode.set(
          binding.countryCodePicker.selectedCountryCodeWithPlus
      )
    }
  }

  // Splits the stored full number into the picker's country code and the local part
  private fun setDefaultNumber() {
    val number = registrationViewModel.registrationData.fullNumber.get()
    binding.countryCodePicker.fullNumber = number
    val code = binding.countryCodePicker.selectedCountryCodeWithPlus
    // For example, "+48123456789" with "+48" selected in the picker gives "123456789".
    val phone = number.replace(code, "")
    registrationViewModel.registrationData.countryCode.set(code)
    registrationViewModel.registrationData.phoneNumber.set(phone)
  }

  private fun setCloseButton() {
    binding.closeButton.setOnClickListener {
      dismiss()
    }
  }

  private fun observeEvents() {
    // Bound to viewLifecycleOwner, so events arrive only while this dialog's view is alive.
    registrationViewModel.updatePhoneNumberEvent.observe(viewLifecycleOwner, updatePhoneNumberObserver)
  }
}
