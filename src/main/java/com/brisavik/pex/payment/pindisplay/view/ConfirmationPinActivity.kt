/*
 * Shows a confirmation screen and, once the user accepts, fetches a secure payload and opens a
 * card or PIN secure display with it. The positive button connects the view model's wallet
 * manager. The Connected state then starts the display request with the view model's certificate.
 * The payload that comes back picks the display type from the CARD_DATA_REMINDER preference. One
 * callback object serves both displays: its start flag makes onResume close this screen, and its
 * errors go to the view model.
 */
package com.brisavik.pex.payment.pindisplay.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.FontHelper
import com.brisavik.pex.payment.core.common.QuitAlert
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.closeAndNotProvisioning
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.models.SDXPayDisplayType
import com.brisavik.pex.payment.databinding.ConfirmationViewPinActivityBinding
import com.brisavik.pex.payment.error.GenericErrorActivity

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPromptBuilder
import fr.welvivik.sdk.exception.WalletValidationException
import fr.welvivik.sdk.ui.securedisplay.CardSecureDisplay
import fr.welvivik.sdk.ui.securedisplay.PinSecureDisplay

/**
 * Secure pin activity
 */
class ConfirmationPinActivity : AppCompatActivity() {

    private lateinit var binding: ConfirmationViewPinActivityBinding
    /**
     * Created on first use, after onCreate has started, so the injector reads application once the
     * activity is attached; every later use shares this one view model.
     */
    private val viewModelBio by lazy {
        ViewModelProvider(this, BioSheetInjector(application).providesViewModelFactory())
            .get(BiometricPayBottomSheetViewModel::class.java)
    }

    /**
     * Stays false until a secure display reports its process start; onResume then treats the
     * screen as finished.
     */
    private var fromPinScreen = false

    /**
     * Shared by the card and PIN secure displays launched from the payload observer.
     */
    private val callback = object : DefaultCustomerAuthenticatedProcessCallback() {
        override fun onProcessStart(process: CustomerAuthenticatedProcess) {
            fromPinScreen = true
            logInfoWithTag("CONFIRMATION PIN", "Process start")
        }

        override fun onProcessSuccess(process: CustomerAuthenticatedProcess) {
            logInfoWithTag("CONFIRMATION PIN", "Process success")
        }

        override fun buildCustomerAuthenticationPrompt(
            authenticationMethodType: CustomerAuthenticationMethodType,
            promptBuilder: CustomerAuthenticationPromptBuilder
        ): CustomerAuthenticationPrompt {
            logInfoWithTag("CONFIRMATION PIN", "Customer auth prompt")
            TODO("Not yet implemented")
        }

        // SDK errors are logged and passed to the view model's onError, the same path taken when a
        // display rejects the payload.
        override fun onError(error: WelvivikError, process: CustomerAuthenticatedProcess) {
            logEntrustCallbackErrors("CONFIRMATION PIN","On error", error.message)
            viewModelBio.onError()
        }

        override fun onAuthenticationDeclined(process: CustomerAuthenticatedProcess) {
            logInfoWithTag("CONFIRMATION PIN", "Auth declined")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before font, observers and listeners run, since all three touch
        // its views.
        binding = ConfirmationViewPinActivityBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        font()
        observers()
        listeners()
        // Called with this activity only after the observers are registered, so any state it posts
        // is handled.
        viewModelBio.initWalletManager(this)
    }

    private fun listeners() {
        binding.toolbar.setNavigationOnClickListener { quit() }

        binding.positiveButton.setOnClickListener {
            // The progress bar and both overlays stay visible until a payload arrives or back is
            // pressed; an Error state leaves them showing while the error screen launches.
            binding.progressBar.visibility = View.VISIBLE
            binding.background7.visibility = View.VISIBLE
            binding.background8.visibility = View.VISIBLE
            viewModelBio.walletManager.connect()
        }

        // Declining closes at once, without the quit confirmation used by back and the toolbar.
        binding.negativeButton.setOnClickListener {
            close()
        }
    }

    private fun font() {
        FontHelper.apply(this@ConfirmationPinActivity, binding.txvPinTitleMsg, getString(R.string.sdx_payment_sdxpayfont))
        FontHelper.apply(this@ConfirmationPinActivity, binding.txvPinSubTitleMsg, getString(R.string.sdx_payment_sdxpayfontbold))
        FontHelper.apply(this@ConfirmationPinActivity, binding.txvMsg, getString(R.string.sdx_payment_sdxpayfont))
        FontHelper.apply(this@ConfirmationPinActivity, binding.positiveButton, getString(R.string.sdx_payment_sdxpayfontbold))
        FontHelper.apply(this@ConfirmationPinActivity, binding.negativeButton, getString(R.string.sdx_payment_sdxpayfontbold))
        binding.negativeButton.underline()
    }

    private fun observers() {
        // Only Connected and Error act; every other state is ignored.
        viewModelBio.state.observe(this) {
            when (it) {
                BiometricPayBottomSheetViewModel.State.Connected -> {
                    // Starts the display request with the certificate held by the view model; its
                    // result arrives on payLoad.
                    viewModelBio.startDisplayWelvivik(viewModelBio.certificate)
                }
                BiometricPayBottomSheetViewModel.State.Error -> {
                    run { GenericErrorActivity.launch(this) }
                }
                else -> {}
            }
        }

        viewModelBio.payLoad.observe(this) {
            binding.progressBar.visibility = View.GONE
            binding.background7.visibility = View.GONE
            binding.background8.visibility = View.GONE
            Toaster.show(this@ConfirmationPinActivity, "Payload received")
            try {
                // Example: if the stored value equals SDXPayDisplayType.Pan.type, the card display
                // opens; any other stored value opens the PIN display.
                when (SharedPreferencesHelper(this).getString("CARD_DATA_REMINDER")) {
                    SDXPayDisplayType.Pan.type -> {
                        val securePanDisplay = CardSecureDisplay(it)
                        securePanDisplay.launch(this, callback)
                    }
                    else -> {
                        val securePinDisplay = PinSecureDisplay(it)
                        securePinDisplay.launch(this, callback)
                    }
                }
            } catch (ex: WalletValidationException) {
                viewModelBio.onError()
            }
        }
    }

    /**
     * Does not call super, so back never finishes the activity directly; it hides the loading
     * views and goes through the quit confirmation.
     */
    override fun onBackPressed() {
        binding.progressBar.visibility = View.GONE
        binding.background7.visibility = View.GONE
        binding.background8.visibility = View.GONE
        quit()
    }

    /**
     * Each call observes a new QuitAlert result and closes only when it is true; if close throws,
     * the message is shown as a toast and close is tried again.
     */
    fun quit() {
        QuitAlert.isQuit(this).observe(this) {
            try {
                if (it) {
                    close()
                }
            } catch (e: Exception) {
                e.message?.let { message -> Toaster.show(this, message) }
                close()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // the secure display has been started, so this screen is done
        if (fromPinScreen) {
            close()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 100, whatever its result code, ends this screen through
        // closeAndNotProvisioning.
        if (requestCode == 100) {
            this.closeAndNotProvisioning()
        }
    }
}
