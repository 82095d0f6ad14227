/*
 * Runs the screen shown after a PIN is added and routes the user to the details of their e-card.
 * On creation it reads the card data saved in shared preferences and subscribes to a biometric
 * view model and an e-card view model. It then starts wallet-manager setup on both, so their
 * states drive the next steps. An existing card opens its details, a missing card is created, and
 * any error opens the generic error screen. The companion object picks the theme-specific subclass
 * to start, and an authentication callback marks when a process has begun, so the next resume
 * closes the screen.
 */
package com.brisavik.pex.payment.pin.pinadded

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.core.common.QuitAlert
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.ecard.eCardDetails.ECardDetailsActivity
import com.brisavik.pex.payment.ecard.injections.ECardInjector
import com.brisavik.pex.payment.ecard.viewmodel.ECardViewModel
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.pin.di.PinInjector
import com.brisavik.pex.payment.pin.pinadded.countries.PinAddedBrazilActivity
import com.brisavik.pex.payment.pin.pinadded.countries.PinAddedCodenameActivity
import com.brisavik.pex.payment.pin.pinadded.countries.PinAddedGlobalActivity
import com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel
import com.brisavik.pex.payment.pindisplay.view.BioSheetInjector
import com.brisavik.pex.payment.pindisplay.view.BiometricPayBottomSheetViewModel
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPromptBuilder

open class PinAddedActivity : AppCompatActivity() {

    /**
     * Created lazily on first access; in this class it is only touched by quit() to disconnect.
     */
    val viewModel by lazy {
        ViewModelProvider(this, PinInjector(application).providesViewModelFactory())
            .get(PinViewModel::class.java)
    }

    /**
     * Set by the callback's onProcessStart; onResume then closes the screen instead of showing it
     * again.
     */
    private var fromPinScreen : Boolean = false

    val viewModelBio: BiometricPayBottomSheetViewModel by lazy {
        ViewModelProvider(this, BioSheetInjector(application).providesViewModelFactory())
            .get(BiometricPayBottomSheetViewModel::class.java)
    }
    val viewModelECard by lazy {
        ViewModelProvider(this, ECardInjector(application).providesViewModelFactory())
            .get(ECardViewModel::class.java)
    }

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before either wallet manager is initialised, so the states that
        // initialisation produces reach the handlers below.
        observers()
        viewModelBio.initWalletManager(this)
        viewModelECard.initWalletManagerPinAdded(this)
    }

    private fun observers() {
        // These values are read once here and captured by the observer lambdas; later changes to
        // the preferences are not seen.
        val cardId = SharedPreferencesHelper(this).getString("uniqueCardId")
        val name = SharedPreferencesHelper(this).getString("eCardName")
        var numberOfPayments: Int? = SharedPreferencesHelper(this).getIntNumberOfPayments("maxNumberOfPayments")
        val durationValidity = SharedPreferencesHelper(this).getString("validityDuration")
        // -1 means no limit on the number of payments
        if(numberOfPayments == -1) numberOfPayments = null

        viewModelBio.state.observe(this) {
            when (it) {
                BiometricPayBottomSheetViewModel.State.Connected -> {
                    viewModelBio.run {
                        // run gives access to the view model's certificate, which is handed to
                        // startDisplayWelvivik once the biometric connection is up.
                        startDisplayWelvivik(certificate)
                    }
                }
                BiometricPayBottomSheetViewModel.State.Error -> {
                    GenericErrorActivity.launch(this)
                }
                else -> {}
            }
        }
        viewModelECard.state.observe(this) {
            when (it) {
                is ECardViewModel.State.Connected -> {
                    // With no stored card id the Connected state does nothing, so the flow stops
                    // here.
                    cardId?.let { it ->
                        viewModelECard.eCards(it, this)
                    }
                }
                is ECardViewModel.State.GoToECardDetails -> {
                    val bundle = Bundle()
                    bundle.putString("lastDigits", it.lastDigits)
                    bundle.putString("validityDuration", it.validityDuration)
                    bundle.putString("vcnId", it.vcnId)
                    bundle.putString("walletCertificate", viewModelECard.certificate)
                    // eCardStatus.value may be null, in which case Kotlin's toString passes the
                    // string "null" as the status.
                    bundle.putString("status", viewModelECard.eCardStatus.value.toString())
                    ECardDetailsActivity.launch(this, bundle)
                    // Finishing after launching the details screen takes this screen off the back
                    // stack.
                    finish()
                }
                is ECardViewModel.State.CardNotFound -> {
                    // Both the id and the name must be stored; otherwise no card is created and
                    // the screen stays as it is. The payment limit is passed as null when it was
                    // stored as -1.
                    if(cardId != null && name != null){
                        viewModelECard.createECard(cardId ,name, numberOfPayments, durationValidity, viewModelECard.certificate,this)
                    }
                }
                is ECardViewModel.State.Error -> {
                    GenericErrorActivity.launch(this)
                }

                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After an authentication process has started, coming back to this screen closes it.
        if(fromPinScreen)
            this.close()
    }

    fun quit() {
        // Asks the user to confirm. On true it disconnects and closes; on false it stays. If
        // disconnecting throws, it shows the exception message when there is one and still closes.
        QuitAlert.isQuit(this).observe(this) {
            try {
                if (it) {
                    viewModel.disconnect()
                    this.close()
                }
            }catch (e: Exception) {
                e.message?.let {
                    Toaster.show(this, it)
                }
                this.close()
            }
        }
    }

    /**
     * Back is routed through the quit confirmation rather than closing the screen directly.
     */
    override fun onBackPressed() {
        quit()
    }



    //endregion

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the request code is 100, this screen sets 100 as its own result and finishes, so
        // the finish is passed on to whichever screen started it.
        if (requestCode == RESULT_CODE_FOR_FINISH) {
            this.setResult(RESULT_CODE_FOR_FINISH)
            this.finish()
        }
    }

    //region Callback
    val callback = object : DefaultCustomerAuthenticatedProcessCallback() {
        override fun buildCustomerAuthenticationPrompt(
            authenticationMethodType: CustomerAuthenticationMethodType,
            promptBuilder: CustomerAuthenticationPromptBuilder
        ): CustomerAuthenticationPrompt {
            logInfoWithTag("PIN ADDED", "Customer auth prompt")

            TODO("Not yet implemented")
        }

        // Marks that a process began, which makes the next onResume close the screen.
        override fun onProcessStart(process: CustomerAuthenticatedProcess) {
            fromPinScreen = true
            logInfoWithTag("PIN ADDED", "Process start")
        }

        override fun onProcessSuccess(process: CustomerAuthenticatedProcess) {
            logInfoWithTag("PIN ADDED", "Process success")
        }

        // Besides logging, the error goes to the biometric view model, whose resulting state the
        // biometric observer handles.
        override fun onError(error: WelvivikError, process: CustomerAuthenticatedProcess) {
            logEntrustCallbackErrors("PIN ADDED","On error",error.message)

            viewModelBio.onError()
        }


        // A declined authentication is only logged; the screen's state is not changed.
        override fun onAuthenticationDeclined(process: CustomerAuthenticatedProcess) {
            logInfoWithTag("PIN ADDED", "auth declined")
        }
    }
    //endregion

    companion object {
        /**
         * Used both as a request code checked in onActivityResult and as the result code set
         * before finishing.
         */
        const val RESULT_CODE_FOR_FINISH = 100

        /**
         * Chooses the subclass for the current theme (BR, GLOBAL or CODENAME) and copies every
         * extra from the bundle into its intent.
         */
        fun launchBundle(activity: Activity, bundle: Bundle) {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> {
                    val intent = Intent(activity, PinAddedBrazilActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startAct(intent)
                }
                Theme.GLOBAL -> {
                    val intent = Intent(activity, PinAddedGlobalActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startAct(intent)
                }
                Theme.CODENAME -> {
                    val intent = Intent(activity, PinAddedCodenameActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startAct(intent)
                }
            }
        }

        /**
         * Same theme-based choice as launchBundle, but starts the screen without any extras.
         */
        fun launch(activity: Activity) {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> {
                    activity.startAct(Intent(activity, PinAddedBrazilActivity::class.java))
                }
                Theme.GLOBAL -> {
                    activity.startAct(Intent(activity, PinAddedGlobalActivity::class.java))
                }
                Theme.CODENAME -> {
                    activity.startAct(Intent(activity, PinAddedCodenameActivity::class.java))
                }
            }
        }
    }
}
