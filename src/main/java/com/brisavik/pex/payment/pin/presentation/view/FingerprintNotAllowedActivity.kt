/*
 * Runs a screen that, once created, starts wallet connections on two view models and reacts to
 * their state streams. The biometric model's payload is shown in a PIN or PAN secure view, chosen
 * by the display mode and the current theme, and each view is bound to the shared callback. The
 * e-card model's states lead to fetching, creating or opening an e-card, using values kept in
 * shared preferences. When the callback's onProcessStart runs it sets fromPinScreen, and the next
 * onResume then closes the screen. The companion launch starts a subclass chosen by theme, and
 * back presses go through a quit confirmation.
 */
package com.brisavik.pex.payment.pin.presentation.view

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.QuitAlert
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.getActivityInstance
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.extensions.updatePin
import com.brisavik.pex.payment.core.extensions.isPanDisplay
import com.brisavik.pex.payment.core.extensions.isPinDisplay
import com.brisavik.pex.payment.ecard.eCardDetails.ECardDetailsActivity
import com.brisavik.pex.payment.ecard.injections.ECardInjector
import com.brisavik.pex.payment.ecard.viewmodel.ECardViewModel
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.pin.cardpinupdate.CardPinUpdateFailed
import com.brisavik.pex.payment.pin.presentation.view.countries.fingerprintnotallowed.FingerprintNotAllowedBrazilActivity
import com.brisavik.pex.payment.pin.presentation.view.countries.fingerprintnotallowed.FingerprintNotAllowedCodenameActivity
import com.brisavik.pex.payment.pin.presentation.view.countries.fingerprintnotallowed.FingerprintNotAllowedGlobalActivity
import com.brisavik.pex.payment.pindisplay.view.BioSheetInjector
import com.brisavik.pex.payment.pindisplay.view.BiometricPayBottomSheetViewModel
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.CardPinSecureDisplayView
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.CardSecureDisplayView
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.PlxCardPanSecureDisplayView
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.PlxCardPinSecureDisplayView
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPromptBuilder

open class FingerprintNotAllowedActivity : AppCompatActivity() {
    /**
     * Only onProcessStart sets this to true, and onResume reads it.
     */
    private var fromPinScreen = false
    var isCreateWalletFlow = false
    var pinView = false
    var eCardView = false
    /**
     * Every secure display view bound in the payload observer gets this callback. Its onError
     * hands SDK errors to viewModelBio.onError, the same path the views' own failure lambdas take.
     */
    private val callback = object : DefaultCustomerAuthenticatedProcessCallback() {
        override fun onAuthenticationDeclined(process: CustomerAuthenticatedProcess) {
            logInfoWithTag("FINGERPRINT NOT ALLOWED", "Auth declined")
        }

        override fun buildCustomerAuthenticationPrompt(method: CustomerAuthenticationMethodType, promptBuilder: CustomerAuthenticationPromptBuilder): CustomerAuthenticationPrompt {
            logInfoWithTag("FINGERPRINT NOT ALLOWED", "Customer auth prompt")
            TODO("Not yet implemented")
        }

        override fun onProcessSuccess(process: CustomerAuthenticatedProcess) {
            logInfoWithTag("FINGERPRINT NOT ALLOWED", "Process success")
        }

        override fun onError(error: WelvivikError, process: CustomerAuthenticatedProcess) {
            logEntrustCallbackErrors("FINGERPRINT NOT ALLOWED", "On error", error.message)
            viewModelBio.onError()
        }

        // This sets the flag, so the next time this activity resumes, onResume closes it.
        override fun onProcessStart(process: CustomerAuthenticatedProcess) {
            this@FingerprintNotAllowedActivity.fromPinScreen = true
            logInfoWithTag("FINGERPRINT NOT ALLOWED", "Process start")
        }
    }

    /**
     * The payload observer calls this first on each emission, before the toast and the display. It
     * does nothing here, so subclasses can add their own handling.
     */
    open fun payloadObserveBindings() {
    }

    /**
     * Lazy, so application is read on first use in onCreate rather than during construction, when
     * it is not yet set.
     */
    val viewModelBio: BiometricPayBottomSheetViewModel by lazy { ViewModelProvider(this, BioSheetInjector(application).providesViewModelFactory() as ViewModelProvider.Factory)[BiometricPayBottomSheetViewModel::class.java] }

    override fun onResume() {
        super.onResume()
        // The flag is false on the first resume after onCreate, so this closes the screen only on
        // resumes after an authenticated process has started.
        if (this.fromPinScreen) {
            close(this)
        }
    }

    val viewModelECard: ECardViewModel by lazy { ViewModelProvider(this, ECardInjector(application).providesViewModelFactory() as ViewModelProvider.Factory)[ECardViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered before the init calls, so the handlers are in place for the
        // states those calls produce.
        observers()
        viewModelBio.initWalletManager(this)
        viewModelECard.initWalletManagerPinAdded(this)
    }

    private fun observers() {
        // Connected starts the display with the model's certificate, ActiveDigitalCard updates the
        // PIN for that card, UpdatePinError opens the failure screen and Error opens the generic
        // error screen. Any other state is ignored.
        viewModelBio.state.observe(this) { state ->
            when (state) {
                BiometricPayBottomSheetViewModel.State.Connected -> {
                    viewModelBio.startDisplayWelvivik(viewModelBio.certificate)
                }
                is BiometricPayBottomSheetViewModel.State.ActiveDigitalCard -> {
                    this@FingerprintNotAllowedActivity.updatePin(state.card)
                }
                BiometricPayBottomSheetViewModel.State.UpdatePinError -> {
                    updatePinFailed()
                }
                    BiometricPayBottomSheetViewModel.State.Error ->     GenericErrorActivity.launch(this)

                else -> Unit
            }
        }

        // PIN display is checked before PAN display, and the CODENAME theme selects the Plx views.
        // For example, in PIN mode with the CODENAME theme, a 15-second timer starts and
        // PlxCardPinSecureDisplayView is bound.
        viewModelBio.payLoad.observe(this) { payload ->
            payloadObserveBindings()
            Toaster.show(this, "Payload received")
            if (this.isPinDisplay()) {
                if (ThemeChooser.getCurrentTheme() == Theme.CODENAME) {
                    // The timer runs for 15000 ms and ticks every 1000 ms, but the ticks do
                    // nothing. Only onFinish acts, calling getActivityInstance once after about 15
                    // s. The timer starts before the view is bound.
                    object : CountDownTimer(15000, 1000) {
                        override fun onTick(millisUntilFinished: Long) = Unit

                        override fun onFinish() {
                            this@FingerprintNotAllowedActivity.getActivityInstance()
                        }
                    }.start()

                    PlxCardPinSecureDisplayView(this).bind(payload, callback) {
                        viewModelBio.onError()
                    }
                } else {
                    object : CountDownTimer(15000, 1000) {
                        override fun onTick(millisUntilFinished: Long) = Unit

                        override fun onFinish() {
                            this@FingerprintNotAllowedActivity.getActivityInstance()
                        }
                    }.start()

                    CardPinSecureDisplayView(this).bind(payload, callback) {
                        viewModelBio.onError()
                    }
                }
            } else if (this.isPanDisplay()) {
                if (ThemeChooser.getCurrentTheme() == Theme.CODENAME) {
                    PlxCardPanSecureDisplayView(this).bind(payload, callback) {
                        viewModelBio.onError()
                    }
                } else {
                    CardSecureDisplayView(this).bind(payload, callback) {
                        viewModelBio.onError()
                    }
                }
            } else {
                // A payload that arrives when neither PIN nor PAN display is set goes down the
                // error path.
                viewModelBio.onError()
            }
        }

        // All four preference values are read again on every state emission, before the state is
        // checked.
        viewModelECard.state.observe(this) { state ->
            val uniqueCardId = SharedPreferencesHelper(this).getString("uniqueCardId")
            val eCardName = SharedPreferencesHelper(this).getString("eCardName")
            val maxNumberTimeInt = SharedPreferencesHelper(this).getIntNumberOfPayments("maxNumberOfPayments")
            // A stored -1 becomes null and any other value passes through, so 5 stays 5.
            // createECard therefore gets null when no maximum is stored.
            val maxNumberTime = if (maxNumberTimeInt == -1) null else maxNumberTimeInt
            val maxValidityDuration = SharedPreferencesHelper(this).getString("validityDuration")
            // This is a condition-based when, so the first matching branch wins.
            when {
                state is ECardViewModel.State.Connected -> {
                    // If no card id is stored, a Connected state does nothing.
                    if (uniqueCardId != null) {
                        viewModelECard.eCards(uniqueCardId, this)
                    }
                }
                state is ECardViewModel.State.GoToECardDetails -> {
                    val bundle = Bundle()
                    bundle.putString("lastDigits", state.lastDigits)
                    bundle.putString("validityDuration", state.validityDuration)
                    bundle.putString("vcnId", state.vcnId)
                    bundle.putString("walletCertificate", viewModelECard.certificate)
                    // The string template turns a null status into the text "null".
                    bundle.putString("status", "${viewModelECard.eCardStatus.value}")


                    ECardDetailsActivity.launch(this, bundle)
                    // Finishing here removes this screen once the details screen is launched.
                    finish()
                }
                state is ECardViewModel.State.CardNotFound -> {
                    // A card is created only when both the id and the name are stored, and
                    // otherwise the state is ignored.
                    if (uniqueCardId != null && eCardName != null) {
                        viewModelECard.createECard(uniqueCardId, eCardName, maxNumberTime, maxValidityDuration, viewModelECard.certificate, this)
                    }
                }
                state is ECardViewModel.State.Connected -> {
                    if (uniqueCardId != null)  {
                        viewModelECard.eCards(uniqueCardId, this)
                    }
                }
                state is ECardViewModel.State.Error -> {
                    GenericErrorActivity.launch(this)
                }
            }
        }
    }

    /**
     * Back never closes the screen directly. It asks through the quit alert.
     */
    override fun onBackPressed() {
        quit()
    }

    private fun updatePinFailed() {
        // This screen finishes so that the failure screen replaces it.
        startActivity(Intent(this, CardPinUpdateFailed::class.java))
        finish()
    }

    fun quit() {
        // Each call adds a new observer to the result of QuitAlert.isQuit, and the screen closes
        // only when that result is true. If close throws, its message is shown when present and
        // close is tried again.
        QuitAlert.isQuit(this).observe(this) { isQuit ->
            try {
                if (isQuit) {
                    close(this)
                }
            } catch (e: Exception) {
                e.message?.let {
                    Toaster.show(this, it)
                }
                close(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is handled. It passes result 100 on to this screen's caller and
        // finishes, so a child started with that code ends this screen as well.
        if (requestCode == 100) {
            setResult(100)
            finish()
        }
    }

    companion object {

        fun launch(activity: Activity) {
            // Each of BR, GLOBAL and CODENAME starts its own subclass, and any other theme starts
            // nothing.
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> startAct(activity, Intent(activity, FingerprintNotAllowedBrazilActivity::class.java))
                Theme.GLOBAL -> startAct(activity, Intent(activity, FingerprintNotAllowedGlobalActivity::class.java))
                Theme.CODENAME -> startAct(activity, Intent(activity, FingerprintNotAllowedCodenameActivity::class.java))
                else -> Unit
            }
        }
    }
}
