/*
 * Runs the first step of a PIN update: the user types the current PIN, and the shared view model
 * checks it and reports back through LiveData. onCreate binds the layout to viewModelPin, then
 * registers observers before the click and text listeners. Typing drives length checks and the
 * visibility toggle. Submitting sends the PIN to the view model, whose attempt counter and
 * navigator events decide whether the screen shows an error, opens the second step with the
 * encrypted PIN, or moves to a blocked or error screen.
 */
package com.brisavik.pex.payment.pin.pinupdate.firststep.view.countries

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.brisavik.pex.payment.core.common.Encripta
import com.brisavik.pex.payment.core.common.hideKeyboard
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.databinding.UpdatePinFirstStepActivityGlobalBinding
import com.brisavik.pex.payment.navigation.ClearError
import com.brisavik.pex.payment.navigation.GoToGeneric
import com.brisavik.pex.payment.navigation.GoToLocked
import com.brisavik.pex.payment.navigation.GoToPinUpdateSecondStep
import com.brisavik.pex.payment.navigation.Navigate
import com.brisavik.pex.payment.navigation.navigateToRouteAndFinish
import com.brisavik.pex.payment.navigation.NavigatorAction
import com.brisavik.pex.payment.navigation.NavigatorError
import com.brisavik.pex.payment.navigation.NavigatorProvider
import com.brisavik.pex.payment.navigation.NavigatorRoute
import com.brisavik.pex.payment.navigation.ResourceError
import com.brisavik.pex.payment.pin.pinupdate.blocked.PinUpdateBlockedActivity
import com.brisavik.pex.payment.pin.pinupdate.blocked.countries.PinUpdateBlockedGlobalActivity
import com.brisavik.pex.payment.pin.pinupdate.firststep.view.PinUpdateFirstStepActivity
import com.brisavik.pex.payment.pin.pinupdate.retry.PinUpdateErrorActivity
import com.brisavik.pex.payment.pin.pinupdate.secondstep.view.PinUpdateSecondStepActivity

class PinUpdateFirstStepGlobalActivity : PinUpdateFirstStepActivity() {
    /**
     * Inflated on first access. onCreate touches it before setContentView, so the views exist
     * before any listener is attached.
     */
    private val binding: UpdatePinFirstStepActivityGlobalBinding by lazy {
        UpdatePinFirstStepActivityGlobalBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner and view model are set before the content is shown, so data-bound
        // LiveData in the layout updates from the start.
        binding.lifecycleOwner = this
        binding.viewModel = viewModelPin
        setContentView(binding.root)
        observers()
        listeners()
    }

    private fun listeners() {
        binding.toolbar.setNavigationOnClickListener {
            // The lambda calls the parent class's back handling, not any override in this class.
            super.onBackPressed()
        }

        binding.btnSubmit.setOnClickListener {
            // Any earlier error is cleared and the button re-enabled before each new submit.
            this.hideKeyboard()
            clearError()
            authenticate()
        }

        binding.imvEye.setOnClickListener {
            showOrHidePassword()
        }

        binding.edtPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // A non-empty PIN is checked for length on every edit. Clearing the field hides
                // the eye icon and removes any error, including the remaining-attempts message.
                if (p0!!.isNotEmpty()) {
                    binding.viewModel?.verifyPinLength(p0.toString())
                    binding.imvEye.visibility = View.VISIBLE
                } else {
                    binding.imvEye.visibility = View.GONE
                    binding.pin.error = null
                }
            }
        })
    }

    /**
     * Starts false, so the first tap on the eye icon applies PasswordTransformationMethod. Each
     * later tap switches the mode.
     */
    private var showingPassword = false

    private fun showOrHidePassword() {
        if (showingPassword) {
            showingPassword = false
            binding.imvEye.setImageResource(com.brisavik.pex.payment.R.drawable.ic_eye_off)
            val textInputLayout = binding.pin
            val editText = textInputLayout.editText
            editText?.let {
                it.transformationMethod = null
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                it.setSelection(it.length())
            }
        } else {
            showingPassword = true
            binding.imvEye.setImageResource(com.brisavik.pex.payment.R.drawable.ic_eye)
            val textInputLayout = binding.pin
            val editText = textInputLayout.editText
            editText?.let {
                it.transformationMethod = PasswordTransformationMethod()
                it.setSelection(it.length())
            }
        }
    }

    private fun observers() {
        // The count comes from the view model after a failed check; zero ends the flow on the
        // global blocked screen.
        viewModelPin.remainingAttempts.observe(this, Observer {
            // No attempts left: the PIN is blocked
            if (it == 0) {
                val startActivity = Intent(
                    this, PinUpdateBlockedGlobalActivity::class.java
                )
                startAct(this, startActivity)
            } else {
                val pinLimitAttempts =
                    getString(com.brisavik.pex.payment.R.string.sdx_payment_pin_authentication_tries)
                // With 2 attempts left, the text is the remaining-times string, then " 2 ", then
                // the tries string.
                binding.pin.error =
                    getString(com.brisavik.pex.payment.R.string.sdx_payment_pin_auth_times_remaining) + " " + it + " " + pinLimitAttempts
                binding.pin.setErrorTextColor(
                    ColorStateList.valueOf(
                        resources.getColor(
                            com.brisavik.pex.payment.R.color.red
                        )
                    )
                )
                // Focus returns to the PIN field so the user can type again right away.
                binding.pin.requestFocus()
            }
        })
        // Only Action and Error providers are handled; any other provider value is ignored.
        viewModelPin.navigatorProvider.observe(this, Observer { provider ->
            if (provider is NavigatorProvider.Action<*>) {
                handleAction(provider.action)
            } else if (provider is NavigatorProvider.Error<*>) {
                handleError(provider.error)
            }
        })
    }

    private fun handleAction(action: NavigatorAction) {
        // Actions other than Navigate have no effect on this screen.
        if (action is Navigate) {
            handleNavigator(action.route)
        }
    }

    private fun handleNavigator(navigator: NavigatorRoute) {
        when (navigator) {
            is GoToPinUpdateSecondStep -> {
                binding.pin.editText?.let {
                    val bundle = Bundle()
                    // The second step receives the PIN encrypted by Encripta under the "pin_code"
                    // key, not as plain text. If the layout has no edit text, nothing is launched.
                    bundle.putString("pin_code", Encripta().encrypt(it.text.toString()))
                    PinUpdateSecondStepActivity.launchBundle(this, bundle)
                }
            }

            is GoToLocked -> {
                // The locked route opens PinUpdateBlockedActivity, while a zero attempt count
                // opens the global blocked screen.
                PinUpdateBlockedActivity.launch(this)
            }

            is GoToGeneric -> {
                PinUpdateErrorActivity.launch(this)
            }

            else -> navigateToRouteAndFinish(navigator)
        }
    }

    private fun handleError(error: NavigatorError) {
        when (error) {
            is ResourceError -> {
                // The submit button stays disabled until a ClearError event arrives, because
                // clicks on a disabled button do not reach clearError.
                binding.btnSubmit.isEnabled = false
                // error.data is used as a string resource id.
                binding.pin.error = getString(error.data)
                binding.pin.setErrorTextColor(
                    ColorStateList.valueOf(
                        resources.getColor(
                            com.brisavik.pex.payment.R.color.red
                        )
                    )
                )
            }

            is ClearError -> {
                clearError()
            }
            else -> {}
        }
    }

    private fun clearError() {
        binding.btnSubmit.isEnabled = true
        binding.pin.error = null
    }

    private fun authenticate() {
        // Reads the text straight from the layout's edit text, so the view model gets exactly what
        // the user typed.
        val pin = binding.pin.editText?.text.toString()
        viewModelPin.submit(pin)
    }
}
