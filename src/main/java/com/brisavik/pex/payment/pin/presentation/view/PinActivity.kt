/*
 * Base screen for creating a payment PIN, which country-specific subclasses extend with their own
 * layouts. The companion launch picks the subclass from the current theme. onCreate registers the
 * state observer first and then asks the view model to set up the wallet manager and provisioning.
 * From then on, each PinViewModel.State the view model emits is turned into an SDK connect call, a
 * navigation to another screen, or a reset of the loading and clickable flags. onActivityResult
 * passes a finish request back to whoever started this screen.
 */
package com.brisavik.pex.payment.pin.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.core.common.QuitAlert
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.TapPayHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.hasFingerprintSensorAvailable
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.error.countries.GenericErrorPluxeeActivity
import com.brisavik.pex.payment.payinstructions.EnrollIntroActivity
import com.brisavik.pex.payment.payinstructions.tapPayError.TapPayErrorActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.PinAuthenticationActivity
import com.brisavik.pex.payment.pin.di.PinInjector
import com.brisavik.pex.payment.pin.pinadded.PinAddedActivity
import com.brisavik.pex.payment.pin.presentation.view.countries.PinBrazilActivity
import com.brisavik.pex.payment.pin.presentation.view.countries.PinGlobalActivity
import com.brisavik.pex.payment.pin.presentation.view.countries.PinPluxeeActivity
import com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode

open class PinActivity : AppCompatActivity() {

    companion object {
        /**
         * The subclass depends on the current theme: BR opens PinBrazilActivity, CODENAME opens
         * PinPluxeeActivity and GLOBAL opens PinGlobalActivity; any other theme starts nothing and
         * leaves the caller where it is.
         */
        fun launch(activity: Activity) {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> startAct(activity, Intent(activity, PinBrazilActivity::class.java))
                Theme.CODENAME -> startAct(activity, Intent(activity, PinPluxeeActivity::class.java))
                Theme.GLOBAL -> startAct(activity, Intent(activity, PinGlobalActivity::class.java))
                else -> {}
            }
        }

        /**
         * Used both as the request code checked in onActivityResult and as the result code handed
         * back to this screen's own caller.
         */
        const val RESULT_CODE_FOR_FINISH = 100
        /**
         * FIRST is sent as false to PayAuthenticationActivity, NO_SENSOR as true to
         * PinAddedActivity, and ERROR_1 and ERROR_04 are the save-button alphas that subclasses
         * use for the enabled and dimmed states.
         */
        const val FIRST = "first"
        const val NO_SENSOR = "noSensor"
        const val EMPTY = ""
        const val ERROR_1 = 1.0f
        const val ERROR_04 = 0.4f
        const val ONE = 1
    }

    // region Variables
    val viewModel by lazy {
        // Created on first access, which is in onCreate through observers(); subclasses read this
        // same instance for data binding and the loading state.
        ViewModelProvider(
            this,
            PinInjector(application).providesViewModelFactory()
        ).get(PinViewModel::class.java)
    }
    // endregion

    // region Functions
    /*********************************************************************
     *  OnCreate
     *********************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered before the wallet init calls so that any state posted during
        // initialisation reaches the when below.
        observers()
        viewModel.initWalletManager(this)
        viewModel.initWalletProvisioning(this, this)
    }

    /*********************************************************************
     *  LiveData Observers
     *********************************************************************/
    private fun observers() {
        viewModel.state.observe(this, {
            // Each emitted state maps to exactly one action, and any state not listed falls to
            // close(this).
            when (it) {
                is PinViewModel.State.VerifyWalletProvisioned -> verifyWalletProvisioned(it.pinCode)
                PinViewModel.State.ProvisioningRequired -> provisioningRequired()
                PinViewModel.State.LaunchSdk -> viewModel.launchProvisioning()
                PinViewModel.State.TryAgain -> tryAgain()
                PinViewModel.State.GoToPay -> pay()
                PinViewModel.State.GoToAuthBiometric -> authBiometric()
                PinViewModel.State.GoToProvision -> EnrollIntroActivity.launch(this)
                PinViewModel.State.NotSet -> notSet()
                PinViewModel.State.ValidationNeeded -> validationNeeded()
                is PinViewModel.State.GoToError -> {
                    // Opens the generic error screen with IS_WALLET_CREATION_ERROR set, then
                    // finishes so Back does not return to this PIN screen.
                    logErrorWithTag("WELVIVIK CONFIGURATION MANAGER", "Configuration Not Set")
                    val intent = Intent(this, GenericErrorPluxeeActivity::class.java)
                    val bundle = Bundle()
                    bundle.putBoolean("IS_WALLET_CREATION_ERROR", true)
                    intent.putExtras(bundle)
                    startAct(this, intent)
                    finish()
                }
                PinViewModel.State.Quit -> quit()
                else -> close(this)
            }
        })
    }

    /*********************************************************************
     *  Disables clicks and Initializes the Connection with the SDK
     *********************************************************************/
    private fun verifyWalletProvisioned(pinCode: String) {
        // Clicks are blocked before connecting so the PIN cannot be submitted again while connect
        // runs; tryAgain sets the flag back to true.
        viewModel.isClickable.set(false)
        // The PIN goes in as the passcode in connect's second argument, with null in the first;
        // toByteArray uses Kotlin's UTF-8 default.
        viewModel.walletManager.connect(
            null,
            CustomerAuthenticationPasscode(
                pinCode.toByteArray()
            )
        )
    }

    /*********************************************************************
     *  Start provisioning Function
     *********************************************************************/
    private fun provisioningRequired() {
        viewModel.startProvisioning()
    }

    /*********************************************************************
     *  Try again Function
     *********************************************************************/
    private fun tryAgain() {
        // Setting loading to false makes the subclass's loading observer hide the overlay and
        // re-enable the inputs.
        viewModel.loading.postValue(false)
        viewModel.isClickable.set(true)
    }

    /*********************************************************************
     *  Go To Pay Function
     *********************************************************************/
    private fun pay() {

        // The sensor check comes first, so a device without a fingerprint sensor stores
        // FINGER_NOT_ALLOWED as false and goes to PIN authentication without the tap-to-pay check;
        // only devices with a sensor are checked by TapPayHelper.
        if (!this.hasFingerprintSensorAvailable()) {
            val sharedPref = SharedPreferencesHelper(this)
            sharedPref.save("FINGER_NOT_ALLOWED", false)
            PinAuthenticationActivity.launch(this)
            return
        }

        if (!TapPayHelper.isPaymentOk(this)) {
            TapPayErrorActivity.launch(this)
            return
        }
        val bundle = Bundle()
        bundle.putBoolean(FIRST,false)
        // Reached only when a sensor exists and TapPayHelper reports payment as ok.
        PayAuthenticationActivity.launchBundle(this,bundle)


    }

    /*********************************************************************
     *  Go To Success Function
     *********************************************************************/
    private fun authBiometric() {
        // Hides the loader first, then opens PIN confirmation if a fingerprint sensor exists,
        // otherwise the PIN-added screen with NO_SENSOR set to true.
        viewModel.loading.postValue(false)
        if (this.hasFingerprintSensorAvailable()) {
            ConfirmationPinActivity.launch(this)
        } else {
            val bundle = Bundle()
            bundle.putBoolean(NO_SENSOR, true)
            PinAddedActivity.launchBundle(this, bundle)
        }
    }

    /*********************************************************************
     *  Connect Not Set Function
     *********************************************************************/
    private fun notSet() {
        // Takes the PIN from viewModel.typed rather than from the state, with the passcode as the
        // second connect argument.
        viewModel.connect(
            null, CustomerAuthenticationPasscode(
                viewModel.typed.toByteArray()
            )
        )
    }

    /*********************************************************************
     *  Connect validateNeeded
     *********************************************************************/
    private fun validationNeeded() {
        // Same source as notSet, but the passcode goes in the first argument and null in the
        // second.
        viewModel.connect(
            CustomerAuthenticationPasscode(
                viewModel.typed.toByteArray()
            ), null
        )
    }

    fun quit() {
        // Each call adds a new observer on the QuitAlert result and closes only when it emits
        // true; if closing throws, the message is toasted when there is one and close is attempted
        // again.
        QuitAlert.isQuit(this).observe(this, Observer {
            try {
                if (it) close(this)
            } catch (e: Exception) {
                e.message?.let {
                    Toaster.show(this, it)
                }

                close(this)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a child started with this request code returns, this screen sets the same result
        // and finishes, so the finish passes further up the chain.
        if (requestCode == RESULT_CODE_FOR_FINISH) {
            setResult(RESULT_CODE_FOR_FINISH)
            finish()
        }
    }
    // endregion
}
