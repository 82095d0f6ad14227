/*
 * Second step of a PIN update: the screen reads the value passed in the launching intent, decrypts
 * it and stores it in the shared view model, then collects a PIN entry and submits it. onCreate
 * binds the layout to secondStepViewModel, stores the passed value, then wires the input listeners
 * and the observer, in that order. The view model reports outcomes through navigatorProvider.
 * Actions open the success, error or blocked screens or a generic route. Errors show or clear a
 * message under the PIN field and switch the submit button off or on.
 */
package com.brisavik.pex.payment.pin.pinupdate.secondstep.view.countries

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.Encripta
import com.brisavik.pex.payment.core.common.hideKeyboard
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.databinding.UpdatePinSecondStepActivityGlobalBinding
import com.brisavik.pex.payment.navigation.ClearError
import com.brisavik.pex.payment.navigation.Close
import com.brisavik.pex.payment.navigation.GoToGeneric
import com.brisavik.pex.payment.navigation.GoToLocked
import com.brisavik.pex.payment.navigation.Navigate
import com.brisavik.pex.payment.navigation.NavigatorAction
import com.brisavik.pex.payment.navigation.NavigatorError
import com.brisavik.pex.payment.navigation.NavigatorProvider
import com.brisavik.pex.payment.navigation.NavigatorRoute
import com.brisavik.pex.payment.navigation.ResourceError
import com.brisavik.pex.payment.navigation.navigateToRouteAndFinish
import com.brisavik.pex.payment.pin.pinupdate.blocked.countries.PinUpdateBlockedGlobalActivity
import com.brisavik.pex.payment.pin.pinupdate.retry.countries.PinUpdateErrorGlobalActivity
import com.brisavik.pex.payment.pin.pinupdate.secondstep.view.PinUpdateSecondStepActivity
import com.brisavik.pex.payment.pin.pinupdate.success.countries.PinUpdateSuccessGlobalActivity

internal class PinUpdateSecondStepGlobalActivity : PinUpdateSecondStepActivity() {

    /**
     * Starts false and changes only in showOrHidePassword, so it tracks how many times the eye
     * icon has been tapped.
     */
    private var showingPassword: Boolean = false

    /**
     * Lazy, so the layout is inflated on its first use in onCreate and the same binding is reused
     * by every handler.
     */
    private val binding by lazy {
        UpdatePinSecondStepActivityGlobalBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views, and the
        // view model is attached before the content is shown.
        binding.lifecycleOwner = this
        binding.viewModel = secondStepViewModel
        setContentView(binding.root)
        setCode()
        listeners()
        observers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is handled, and both branches finish this screen. A result of 101
        // is passed up as 102, and any other result is passed up as 100.
        if (requestCode == 100) {
            if (resultCode == 101) {
                setResult(102)
                finish()
            } else {
                setResult(100)
                finish()
            }
        }
    }


    private fun setCode() {
        // The extra stored under PIN_CODE is decrypted with Encripta, and the result is given to
        // the view model as the PIN for this step.
        secondStepViewModel.setPin(Encripta().decrypt(intent.getStringExtra(PIN_CODE)))
    }

    private fun listeners() {
        with(binding) {
            // Calls the base class back handling directly from the toolbar arrow.
            toolbar.setNavigationOnClickListener { super.onBackPressed() }

            btnSubmit.setOnClickListener {
                this@PinUpdateSecondStepGlobalActivity.hideKeyboard()
                // Clears any earlier error and re-enables the button before submitting, so only
                // the new outcome is shown.
                clearError()
                authenticate()
            }

            imvEye.setOnClickListener { showOrHidePassword() }

            edtPin.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // For non-empty text, the length check goes to the layout's viewModel, which is
                // the same secondStepViewModel bound in onCreate. Empty text hides the eye icon
                // and clears the field error.
                override fun afterTextChanged(s: Editable?) {
                    if (s!!.isNotEmpty()) {
                        viewModel?.verifyPinLength(s.toString())
                        imvEye.visibility = View.VISIBLE
                    } else {
                        imvEye.visibility = View.GONE
                        pin.error = null
                    }
                }
            })
        }
    }

    /**
     * Function to show/hide password entered in the field
     */
    private fun showOrHidePassword() {
        // Each tap flips the flag and swaps the icon. When the flag goes from false to true,
        // masking is applied; when it goes back to false, masking is removed. In both cases the
        // cursor is moved to the end of the text.
        if (showingPassword) {
            showingPassword = false
            binding.imvEye.setImageResource(R.drawable.ic_eye_off)
            binding.pin.editText?.run {
                transformationMethod = null
                setSelection(length())
            }
        } else {
            showingPassword = true
            binding.imvEye.setImageResource(R.drawable.ic_eye)
            binding.pin.editText?.run {
                transformationMethod = PasswordTransformationMethod()
                setSelection(length())
            }
        }
    }

    private fun observers() {
        secondStepViewModel.navigatorProvider.observe(this) { provider ->
            when (provider) {
                is NavigatorProvider.Action<*> -> handleAction(provider.action)
                is NavigatorProvider.Error<*> -> handleError(provider.error)
            }
        }
    }

    /**
     * Close opens the success screen, Navigate is routed by handleNavigator, and any other action
     * is ignored.
     */
    private fun handleAction(action: NavigatorAction) {
        when (action) {
            is Close -> startAct(Intent(this, PinUpdateSuccessGlobalActivity::class.java))
            is Navigate -> handleNavigator(action.route)
            else -> {}
        }
    }

    private fun handleNavigator(navigator: NavigatorRoute) {
        when (navigator) {
            is GoToGeneric -> startAct(Intent(this, PinUpdateErrorGlobalActivity::class.java))
            is GoToLocked -> {
                logInfoWithTag("PIN UPDATE SECOND STEP", "WALLET BLOCKED")
                startAct(Intent(this, PinUpdateBlockedGlobalActivity::class.java))
            }
            else -> navigateToRouteAndFinish(navigator)
        }
    }

    private fun handleError(error: NavigatorError) {
        when (error) {
            is ResourceError -> {
                // The submit button stays disabled until clearError runs, for example when a
                // ClearError event arrives.
                binding.btnSubmit.isEnabled = false
                // error.data is used as a string resource id for the message, which is shown in
                // red.
                binding.pin.error = getString(error.data)
                binding.pin.setErrorTextColor(
                    ColorStateList.valueOf(
                        resources.getColor(
                            R.color.red
                        )
                    )
                )
            }
            is ClearError -> clearError()
            else -> Unit
        }
    }

    private fun clearError() {
        binding.btnSubmit.isEnabled = true
        binding.pin.error = null
    }

    private fun authenticate() {
        val password = binding.pin.editText?.text.toString()
        secondStepViewModel.submit(password)
    }

    companion object {
        /**
         * Intent extra key for the value that setCode decrypts.
         */
        internal const val PIN_CODE = "pin_code"
    }
}
