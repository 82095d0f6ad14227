/*
 * Brazil-themed screen for the first PIN-change step. It inflates its binding, links it to the
 * shared view model, then wires listeners, observers and fonts in that order. Typed text is
 * debounced and sent to the view model for a length check, and the button submits the PIN. The
 * view model answers through remainingAttempts and navigatorProvider. These drive the inline error
 * text and the move to the blocked screen, the second step or the generic error screen.
 */
package com.brisavik.pex.payment.pin.pinupdate.firststep.view.countries

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.Encripta
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.core.common.hideKeyboard
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.databinding.UpdatePinFirstStepActivityBrazilBinding
import com.brisavik.pex.payment.navigation.ClearError
import com.brisavik.pex.payment.navigation.GoToGeneric
import com.brisavik.pex.payment.navigation.GoToLocked
import com.brisavik.pex.payment.navigation.GoToPinUpdateSecondStep
import com.brisavik.pex.payment.navigation.Navigate
import com.brisavik.pex.payment.navigation.NavigatorAction
import com.brisavik.pex.payment.navigation.NavigatorError
import com.brisavik.pex.payment.navigation.NavigatorProvider
import com.brisavik.pex.payment.navigation.NavigatorRoute
import com.brisavik.pex.payment.navigation.ResourceError
import com.brisavik.pex.payment.navigation.navigateToRouteAndFinish
import com.brisavik.pex.payment.pin.pinupdate.blocked.countries.PinUpdateBlockedBrazilActivity
import com.brisavik.pex.payment.pin.pinupdate.firststep.view.PinUpdateFirstStepActivity
import com.brisavik.pex.payment.pin.pinupdate.retry.countries.PinUpdateErrorBrazilActivity
import com.brisavik.pex.payment.pin.pinupdate.secondstep.view.countries.PinUpdateSecondStepBrazilActivity
import com.brisavik.pex.payment.presentation.extensions.afterTextChangeFlow

import kotlinx.coroutines.flow.debounce

class PinUpdateFirstStepBrazilActivity : PinUpdateFirstStepActivity() {

    /**
     * Chooses the branch taken on the next eye tap. It starts false, so the first tap masks the
     * text and shows ic_eye.
     */
    private var showingPassword = false

    internal val binding: UpdatePinFirstStepActivityBrazilBinding by lazy {
        UpdatePinFirstStepActivityBrazilBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleOwner must be set so that LiveData used in layout binding expressions updates
        // the views. Both fields are set before setContentView.
        binding.apply {
            lifecycleOwner = this@PinUpdateFirstStepBrazilActivity
            viewModel = viewModelPin
        }
        setContentView(binding.root)

        listeners()
        observers()
        font()
    }

    private fun font() {
        binding.apply {
            txvChangePinTitle.brazilFontSemiBold()
            btnGoToSecondStep.brazilFontSemiBold()
            txvChangePinMsg.brazilFont()
        }
    }

    private fun listeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            // Clears any earlier error and re-enables the button before submitting, so an old
            // message does not stay next to the new result.
            btnGoToSecondStep.setOnClickListener {
                hideKeyboard()
                clearError()
                authenticate()
            }
            imvEye.setOnClickListener {
                showOrHidePassword()
            }

            // Collection runs only while the activity is resumed. debounce(100) waits 100 ms after
            // the last change, so typing 1234 quickly sends one length check for "1234" instead of
            // four separate ones.
            lifecycleScope.launchWhenResumed {
                edtPin.editText?.afterTextChangeFlow()
                    ?.debounce(100)
                    ?.collect {
                        it?.let { text ->
                            if (text.isNotEmpty()) {
                                viewModel?.verifyPinLength(text.toString())
                                imvEye.visibility = View.VISIBLE
                            } else {
                                imvEye.visibility = View.GONE
                                edtPin.error = null
                            }
                        }
                    }
            }
        }
    }

    private fun showOrHidePassword() {
        // The if expression yields the new flag. From true it removes the transformation, which
        // shows plain text, and sets ic_eye_off. From false it applies
        // PasswordTransformationMethod and sets ic_eye.
        showingPassword = if (showingPassword) {
            binding.imvEye.setImageResource(R.drawable.ic_eye_off)
            binding.edtPin.editText?.let { editText ->
                editText.transformationMethod = null
                // Keeps the cursor at the end of the text after the transformation changes.
                editText.setSelection(editText.length())
            }
            false
        } else {
            binding.imvEye.setImageResource(R.drawable.ic_eye)
            binding.edtPin.editText?.let { editText ->
                editText.transformationMethod = PasswordTransformationMethod()
                editText.setSelection(editText.length())
            }
            true
        }
    }

    private fun observers() {
        viewModelPin.remainingAttempts.observe(this) {
            when (it) {
                // With zero attempts left, the blocked screen opens. Any other count, for example
                // 2, builds the error from the remaining-times string, a space, 2, a space and the
                // tries string, shown in red.
                0 -> {
                    startAct(
                        Intent(
                            this,
                            PinUpdateBlockedBrazilActivity::class.java
                        )
                    )
                }
                else -> {
                    val msg = getString(R.string.sdx_payment_pin_authentication_tries)
                    binding.edtPin.error =
                        getString(R.string.sdx_payment_pin_auth_times_remaining) + " " + it + " " + msg
                    binding.edtPin.setErrorTextColor(
                        ColorStateList.valueOf(resources.getColor(R.color.red))
                    )
                    // Focus moves to the field so the error is visible to the user.
                    this.binding.edtPin.requestFocus()
                }
            }
        }
        // Actions go to handleAction and errors go to handleError. Events of any other type do
        // nothing here.
        viewModelPin.navigatorProvider.observe(this) { event ->
            when (event) {
                is NavigatorProvider.Action<*> -> {
                    handleAction(event.action)
                }
                is NavigatorProvider.Error<*> -> {
                    handleError(event.error)
                }
            }
        }
    }

    /**
     * Only Navigate actions are acted on, and their route is passed to handleNavigator.
     */
    private fun handleAction(action: NavigatorAction) {
        when (action) {
            is Navigate -> {
                handleNavigator(action.route)
            }
            else -> {}
        }
    }

    /**
     * The second-step, locked and generic routes start Brazil-specific screens while this one
     * stays open. Every other route is handed to navigateToRouteAndFinish.
     */
    private fun handleNavigator(navigator: NavigatorRoute) {
        when (navigator) {
            is GoToPinUpdateSecondStep -> {
                // The typed PIN is encrypted with Encripta before it goes into the pin_code extra.
                // If there is no EditText, nothing is started.
                binding.edtPin.editText?.let { pin ->
                    startAct(
                        Intent(this, PinUpdateSecondStepBrazilActivity::class.java).putExtra(
                            "pin_code", Encripta().encrypt(pin.text.toString())
                        )
                    )
                }
            }
            is GoToLocked -> {
                startAct(
                    Intent(
                        this,
                        PinUpdateBlockedBrazilActivity::class.java
                    )
                )
            }
            is GoToGeneric -> {
                startAct(Intent(this, PinUpdateErrorBrazilActivity::class.java))
            }
            else -> navigateToRouteAndFinish(navigator)
        }
    }

    /**
     * A ResourceError disables the button and shows the string resource error.data in red. The
     * button stays disabled until clearError runs, for example on a ClearError event.
     */
    private fun handleError(error: NavigatorError) {
        when (error) {
            is ResourceError -> {
                binding.apply {
                    btnGoToSecondStep.isEnabled = false
                    edtPin.error = getString(error.data)
                    edtPin.setErrorTextColor(
                        ColorStateList.valueOf(resources.getColor(R.color.red))
                    )
                }
            }
            is ClearError -> clearError()
            else -> {}
        }
    }

    /**
     * Resets what handleError sets: the button becomes enabled again and the error text is
     * removed.
     */
    private fun clearError() {
        binding.btnGoToSecondStep.isEnabled = true
        binding.edtPin.error = null
    }

    private fun authenticate() {
        val edittext = binding.edtPin.editText
        val pin = edittext?.text.toString()
        // The outcome comes back through remainingAttempts and navigatorProvider, which are
        // watched in observers.
        viewModelPin.submit(pin)
    }
}
