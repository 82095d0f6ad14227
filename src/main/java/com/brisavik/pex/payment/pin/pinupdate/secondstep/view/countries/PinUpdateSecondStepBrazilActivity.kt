/*
 * Brazil-themed screen where the user enters a PIN for the second step of a PIN update, built on
 * PinUpdateSecondStepActivity. onCreate fetches the view model and binds it to the layout. It then
 * decrypts the PIN passed in the intent, hands it to the view model, and wires listeners and
 * observers. Typing runs the view model's length check, and the button submits the entered PIN.
 * What the view model reports through navigatorProvider either opens the success, error or blocked
 * screen, or sets or clears the field's error and the button's state.
 */
package com.brisavik.pex.payment.pin.pinupdate.secondstep.view.countries

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.Encripta
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.core.common.hideKeyboard
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.databinding.UpdatePinSecondStepActivityBrazilBinding
import com.brisavik.pex.payment.navigation.ClearError
import com.brisavik.pex.payment.navigation.Close
import com.brisavik.pex.payment.navigation.GoToGeneric
import com.brisavik.pex.payment.navigation.GoToLocked
import com.brisavik.pex.payment.navigation.Navigate
import com.brisavik.pex.payment.navigation.navigateToRouteAndFinish
import com.brisavik.pex.payment.navigation.NavigatorAction
import com.brisavik.pex.payment.navigation.NavigatorError
import com.brisavik.pex.payment.navigation.NavigatorProvider
import com.brisavik.pex.payment.navigation.NavigatorRoute
import com.brisavik.pex.payment.navigation.ResourceError
import com.brisavik.pex.payment.pin.pinupdate.blocked.countries.PinUpdateBlockedBrazilActivity
import com.brisavik.pex.payment.pin.pinupdate.retry.countries.PinUpdateErrorBrazilActivity
import com.brisavik.pex.payment.pin.pinupdate.secondstep.di.PinUpdateSecondStepInjector
import com.brisavik.pex.payment.pin.pinupdate.secondstep.view.PinUpdateSecondStepActivity
import com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel
import com.brisavik.pex.payment.pin.pinupdate.success.countries.PinUpdateSuccessBrazilActivity

class PinUpdateSecondStepBrazilActivity : PinUpdateSecondStepActivity() {

    /**
     * Separate from the inherited secondStepViewModel, but requested from the same
     * ViewModelProvider owner and class, so both refer to one instance.
     */
    private lateinit var viewModel: PinUpdateSecondStepViewModel

    companion object {
        const val PIN_CODE = "pin_code"
    }

    /**
     * Inflated on first access, which happens in onCreate once layoutInflater is available.
     */
    internal val binding by lazy {
        UpdatePinSecondStepActivityBrazilBinding.inflate(layoutInflater)
    }

    private var showingPassword: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the binding block and setCode, which both read the lateinit viewModel.
        injections()
        with(binding) {
            lifecycleOwner = this@PinUpdateSecondStepBrazilActivity
            viewModel = this@PinUpdateSecondStepBrazilActivity.viewModel
        }
        setContentView(binding.root)
        setCode()
        listeners()
        observers()
        font()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                when (resultCode) {
                    101 -> {
                        setResult(102)
                        finish()
                    }

                    else -> {
                        setResult(RESULT_CODE_FOR_FINISH)
                        finish()
                    }
                }
            }
        }
    }

    private fun injections() {
        viewModel = ViewModelProvider(
            this, PinUpdateSecondStepInjector(application).providesViewModelFactory()
        ).get(PinUpdateSecondStepViewModel::class.java)
    }

    private fun font() {
        binding.txvPinUpdateTitle.brazilFontSemiBold()
        binding.btnGoToSuccess.brazilFontSemiBold()
        binding.txvPinUpdateMsg.brazilFont()
    }

    private fun setCode() {
        // Reads the PIN_CODE extra, which launchBundle copies from the caller's bundle, and passes
        // its Encripta decryption to setPin.
        val enc = intent.getStringExtra(PIN_CODE)
        val encripta = Encripta().decrypt(enc)
        viewModel.setPin(encripta)
    }

    private fun listeners() {
        binding.toolbar.setNavigationOnClickListener {
            super.onBackPressed()
        }

        binding.btnGoToSuccess.setOnClickListener {
            // Clearing first re-enables the button and empties the field's error before the new
            // PIN is submitted.
            hideKeyboard()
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
                // Each edit that leaves text re-runs verifyPinLength through the binding's view
                // model and shows the eye toggle; an empty field hides the toggle and drops any
                // error text.
                if (p0!!.isNotEmpty()) {
                    binding.viewModel?.verifyPinLength(p0.toString())
                    binding.imvEye.visibility = View.VISIBLE
                } else {
                    binding.imvEye.visibility = View.GONE
                    binding.tilPin.error = null
                }
            }
        })
    }

    private fun showOrHidePassword() {
        // Each tap flips showingPassword and swaps both the icon and the transformation: setting
        // the flag true applies PasswordTransformationMethod, and setting it false removes any
        // transformation.
        if (showingPassword) {
            showingPassword = false
            binding.imvEye.setImageResource(R.drawable.ic_eye_off)
            binding.tilPin.editText?.apply {
                transformationMethod = null
                // Changing the transformation method resets the cursor, so it is moved back to the
                // end of the text.
                setSelection(text.length)
            }
        } else {
            showingPassword = true
            binding.imvEye.setImageResource(R.drawable.ic_eye)
            binding.tilPin.editText?.apply {
                transformationMethod = PasswordTransformationMethod()
                setSelection(text.length)
            }
        }
    }

    private fun observers() {
        // Action values are routed to handleAction and Error values to handleError.
        viewModel.navigatorProvider.observe(this) {
            when (it) {
                is NavigatorProvider.Action<*> -> handleAction(it.action)
                is NavigatorProvider.Error<*> -> handleError(it.error)
            }
        }
    }

    private fun handleAction(navigator: NavigatorAction) {
        // Close opens the success screen, Navigate is resolved by its route, and any other action
        // is ignored.
        when (navigator) {
            is Close -> startAct(
                Intent(this, PinUpdateSuccessBrazilActivity::class.java)
            )

            is Navigate -> handleNavigator(navigator.route)

            else -> {}
        }
    }

    private fun handleNavigator(navigator: NavigatorRoute) {
        // Generic and locked routes open the Brazil-themed error and blocked screens; any other
        // route goes to navigateToRouteAndFinish.
        when (navigator) {
            is GoToGeneric -> startAct(
                Intent(this, PinUpdateErrorBrazilActivity::class.java)
            )

            is GoToLocked -> startAct(
                Intent(this, PinUpdateBlockedBrazilActivity::class.java)
            )

            else -> navigateToRouteAndFinish(navigator)
        }
    }

    private fun handleError(error: NavigatorError) {
        when (error) {
            is ResourceError -> {
                // error.data is a string resource id shown in red under the field. The button
                // stays disabled until a ClearError arrives, because the empty-field branch clears
                // only the text.
                binding.btnGoToSuccess.isEnabled = false
                binding.tilPin.error = getString(error.data)
                binding.tilPin.setErrorTextColor(
                    ColorStateList.valueOf(resources.getColor(R.color.red))
                )
            }

            is ClearError -> clearError()

            else -> {}
        }
    }

    private fun clearError() {
        binding.btnGoToSuccess.isEnabled = true
        binding.tilPin.error = null
    }

    private fun authenticate() {
        // The raw field text goes to submit as typed; this screen does no trimming or length check
        // before submitting.
        val pin = binding.tilPin.editText?.text.toString()
        viewModel.submit(pin)
    }
}
