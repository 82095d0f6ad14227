/*
 * Screen for adding or changing the user's phone number, built from a country code picker and a
 * number field. When the view is created it starts a profile load and a pre-2FA check. The check's
 * result sets the title and info text and decides whether back navigation is allowed. Typing and
 * focus changes validate the number into the update view model's isPhoneNumberValid flag. A submit
 * event from that view model reads the picker's full number and passes it back for updating.
 */
package pl.brisavik.dlaciebie2.app.ui.phone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentTelUpdateBinding
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.validation.isPhoneNumberValid
import pl.brisavik.dlaciebie2.app.utils.validation.phoneNumberValidationErrorMessage

class UpdateTelFragment : ToolbarFragment() {
    private val updateTelViewModel: UpdateTelViewModel by sharedViewModel()
    private val profileViewModel: ProfileViewModel by sharedViewModel()
    private lateinit var binding: FragmentTelUpdateBinding
    private var notConfirmedPhoneNumber: String? = null
    /**
     * Becomes true only when the pre-2FA check succeeds with true; onStart reads it to decide
     * whether the back arrow is shown.
     */
    private var isPre2FAUser = false

    /**
     * Runs on each update event. An empty tel in the view model shows a hint, and a number the
     * picker rejects shows a format error. Only a number the picker accepts is sent, together with
     * the current terms acceptance.
     */
    private val updatePhoneNumberObserver = Observer<Unit> {
        if (updateTelViewModel.tel.isEmpty()) {
            displayMessage(getString(R.string.add_phone_hint))
        } else {
            // The picker's full number including the plus and country code is sent, not the raw
            // field text.
            val fullPhoneNumber = binding.countryCodePicker.fullNumberWithPlus
            if (!binding.countryCodePicker.isValidFullNumber) {
                displayMessage(getString(R.string.add_phone_error_number_invalid_format))
            } else {
                updateTelViewModel.updatePhoneNumber(fullPhoneNumber, updateTelViewModel.phoneTermsAccepted)
            }
        }
    }

    private val updatePhoneNumberStateObserver = NonNullObserver<String> {
        displayMessage(it)
    }

    private val phoneNumberObserver = Observer<Profile?> {
        notConfirmedPhoneNumber = it?.phoneNumberToBeActivated?.newPhoneNumber.toString()
    }

    /**
     * Drives the progress dialog for the pre-2FA check. In progress shows a dialog with a timeout,
     * and an error hides it and shows the error text. Success hides it and configures the screen
     * according to the boolean result.
     */
    private val pre2FAUserObserver = NonNullObserver<OperationState<Boolean, String>> { operationState ->
        if (operationState is OperationInProgress) {
            showProgressDialogWithTimeOut()
        } else if (operationState is OperationError) {
            hideProgressDialog()
            displayMessage(operationState.error)
        } else if (operationState is OperationSuccess) {
            hideProgressDialog()
            if (operationState.result) {
                // user is pre 2FA
                setScreenTitleRes(R.string.add_phone_title)
                // Pre-2FA users must add a number, so the back arrow is hidden here; onStart
                // keeps it hidden each time the fragment starts.
                isPre2FAUser = true
                setBackEnabled(false)
                binding.textAddTelInfo.text = getString(R.string.add_phone_info3)
                // Added only on the pre-2FA path, so other users keep normal back handling.
                setupBackButtonCallback()
            } else {
                // user is 2fa
                setScreenTitleRes(R.string.add_phone_change)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tel_update, container, false)
        // Gives the layout access to the update view model.
        binding.viewModel = updateTelViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPhoneNumberListener()
        observeViewModel()
        setCountryCodePicker()
    }

    override fun onStart() {
        super.onStart()
        setBackEnabled(!isPre2FAUser)
    }

    private fun setPhoneNumberListener() {
        // Focus-change validation uses the text as typed, spaces included.
        binding.editTextPhoneNr.setOnFocusChangeListener { view, _ ->
            // trigger validation on focus change
            validatePhoneNumber((view as EditText).text.toString())
        }
        binding
            .editTextPhoneNr
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // trigger validation while typing
                    validatePhoneNumber(s.toString().replace(" ", ""))
                }
                override fun afterTextChanged(s: Editable?) {}
            })
    }

    /**
     * Validates against the picker's currently selected country code. The result updates the view
     * model flag, and the error label is either cleared or filled with the message resource chosen
     * for this number and code.
     */
    private fun validatePhoneNumber(phoneNumber: String) {
        if (isPhoneNumberValid(phoneNumber, binding.countryCodePicker.selectedCountryCodeWithPlus)) {
            updateTelViewModel.isPhoneNumberValid.set(true)
            binding.editTextPhoneNrErrorMsg.text = ""
        } else {
            updateTelViewModel.isPhoneNumberValid.set(false)
            binding.editTextPhoneNrErrorMsg.text =
                getString(
                    phoneNumberValidationErrorMessage(
                        phoneNumber,
                        binding.countryCodePicker.selectedCountryCodeWithPlus
                    )
                )
        }
    }

    private fun setupBackButtonCallback() {
        // The enabled callback swallows back presses, and it is tied to the view lifecycle, so it
        // stops blocking once this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            // do nothing
        }
    }

    private fun setCountryCodePicker() {
        // Registering the field lets the picker read the carrier number from it, which
        // fullNumberWithPlus and isValidFullNumber in the update observer depend on.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.editTextPhoneNr)
        binding.countryCodePicker.setOnCountryChangeListener {
            // clear number field on country change
            binding.editTextPhoneNr.setText("")
        }
    }

    private fun observeViewModel() {
        // Both requests start before the observers below are attached.
        profileViewModel.load()
        updateTelViewModel.checkIfPre2FAUser()
        updateTelViewModel.updatePhoneNumberEvent.observe(viewLifecycleOwner, updatePhoneNumberObserver)
        updateTelViewModel.updatePhoneNumberStateEvent.observe(viewLifecycleOwner, updatePhoneNumberStateObserver)
        profileViewModel.userProfileLiveData.observe(viewLifecycleOwner, phoneNumberObserver)
        updateTelViewModel.checkPre2FAUserEvent.observe(viewLifecycleOwner, pre2FAUserObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These four removals match the four observe calls in observeViewModel; any observer added
        // there needs a matching removal here.
        updateTelViewModel.updatePhoneNumberEvent.removeObserver(updatePhoneNumberObserver)
        updateTelViewModel.updatePhoneNumberStateEvent.removeObserver(updatePhoneNumberStateObserver)
        profileViewModel.userProfileLiveData.removeObserver(phoneNumberObserver)
        updateTelViewModel.checkPre2FAUserEvent.removeObserver(pre2FAUserObserver)
    }

    companion object {
        fun newInstance() =
            UpdateTelFragment()
        const val TAG = "UpdateTelFragment"
    }
}
