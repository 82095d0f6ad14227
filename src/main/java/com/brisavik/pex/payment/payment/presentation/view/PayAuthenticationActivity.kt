/*
 * Base screen for payment authentication that starts its theme-specific variant and drives the
 * wallet connection and the eCard flow. The companion reads the current theme and starts the
 * matching activity. Three view models and a wallet manager are created lazily on first access.
 * start() observes the wallet manager and then connects; a successful connection hands the wallet
 * to the pay view model and requests fingerprint authentication. The eCard observer reacts to each
 * state: it fetches cards, creates a missing card or opens the card details. Local broadcast
 * receivers update the view models or show toasts and are unregistered in onStop and onDestroy.
 */
package com.brisavik.pex.payment.payment.presentation.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.extensions.isPinChange
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.ecard.eCardDetails.ECardDetailsActivity
import com.brisavik.pex.payment.ecard.injections.ECardInjector
import com.brisavik.pex.payment.ecard.viewmodel.ECardViewModel
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.payinstructions.PayInstructionInjector
import com.brisavik.pex.payment.payinstructions.PayInstructionViewModel
import com.brisavik.pex.payment.payment.presentation.view.countries.PayAuthenticationBrazilActivity
import com.brisavik.pex.payment.payment.presentation.view.countries.PayAuthenticationCodenameActivity
import com.brisavik.pex.payment.payment.presentation.view.countries.PayAuthenticationGlobalActivity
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

/**
 * Declared open, and its callback is open too, so a subclass can replace the authentication
 * callback.
 */
open class PayAuthenticationActivity : AppCompatActivity() {

    companion object {
        /**
         * onActivityResult compares the request code against this value; when a child started with
         * request code 100 returns, this screen closes as well.
         */
        const val RESULT_CODE_FOR_FINISH = 100
        private const val TAG = "PAY AUTHENTICATION"

        /**
         * Maps BR, GLOBAL and CODENAME to their activities; any other theme falls into the empty
         * else branch and starts nothing.
         */
        fun launch(activity: Activity) {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> {
                    startAct(activity, Intent(activity, PayAuthenticationBrazilActivity::class.java)) }
                Theme.GLOBAL -> {
                    startAct(activity, Intent(activity, PayAuthenticationGlobalActivity::class.java)) }
                Theme.CODENAME -> {
                    startAct(activity, Intent(activity, PayAuthenticationCodenameActivity::class.java)) }
                else -> {}
            }
        }

        /**
         * Uses the same theme mapping as launch, but copies every entry of the given bundle into
         * the intent extras, so the started activity can read them from its intent.
         */
        fun launchBundle(activity: Activity, bundle: Bundle) {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> {
                    startAct(activity, Intent(activity, PayAuthenticationBrazilActivity::class.java).apply {
                        putExtras(bundle)
                    })
                }
                Theme.GLOBAL -> {
                    startAct(activity, Intent(activity, PayAuthenticationGlobalActivity::class.java).apply {
                        putExtras(bundle)
                    })
                }
                Theme.CODENAME -> {
                    startAct(activity, Intent(activity, PayAuthenticationCodenameActivity::class.java).apply {
                        putExtras(bundle)
                    })
                }
                else -> {}
            }
        }
    }

    /**
     * Set to true by the callback's onProcessStart and read in onResume; nothing here resets it,
     * so once it is set, every later resume closes the screen.
     */
    private var fromPinScreen = false

    /**
     * Each view model is scoped to this activity through its injector's factory and is built on
     * first access; onCreate touches the pay and eCard models, while viewModelBio is built only
     * when the callback's onError first runs.
     */
    val viewModelPay: PayInstructionViewModel by lazy {
        ViewModelProvider(
            this,
            PayInstructionInjector(this.application).providesViewModelFactory()
        )[PayInstructionViewModel::class.java]
    }

    val viewModelECard: ECardViewModel by lazy {
        ViewModelProvider(
            this,
            ECardInjector(this.application).providesViewModelFactory()
        )[ECardViewModel::class.java]
    }

    val viewModelBio : BiometricPayBottomSheetViewModel by lazy {
        ViewModelProvider(
            this,
            BioSheetInjector(this.application).providesViewModelFactory()
        )[BiometricPayBottomSheetViewModel::class.java]
    }

    /**
     * Created on the first call to start(), the only place here that reads it.
     */
    private val walletManager: ISDXWelvivikWalletManager by lazy { SDXWelvivikWalletManager(this) }

    /**
     * Each extra is checked on its own, so a single intent carrying both an "error" string and
     * "start" = true shows two toasts in turn; a missing "start" or "credentialsRequired" extra
     * defaults to false and shows nothing.
     */
    val onPaymentProcessing : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            logInfoWithTag("PAY AUTHENTICATION ACTIVITY | ON RECEIVE", "Broadcast received")
            intent?.getBooleanExtra("done", false)
            intent?.getStringExtra("error")?.let { toast("Transaction error -> $it") }
            intent?.getBooleanExtra("start", false)?.let {
                if (it) {
                    toast("Transaction started")
                }
            }
            intent?.getBooleanExtra("credentialsRequired", false)?.let {
                if (it) {
                    toast("Credentials required")
                }
            }
        }
    }

    /**
     * Any broadcast clears the PIN error flag, whatever extras it carries; the value is posted, so
     * observers see it on the main thread.
     */
    val ouCounterUpdated : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModelPay.errorPin.postValue(false)
        }
    }

    /**
     * Acts only when "updated" is true, and skips only when both stored values are missing; if
     * just one is stored, the other reaches cardUpdated as null.
     */
    val onCardUpdated : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getBooleanExtra("updated", false)?.also {
                if (it) {
                    val card = SharedPreferencesHelper(this@PayAuthenticationActivity).getString("CARD_ID")
                    val lastDigits = SharedPreferencesHelper(this@PayAuthenticationActivity).getString("lastDigits")
                    if(card == null && lastDigits == null) {
                        logInfoWithTag("UPDATED", "Card not found")
                    } else {
                        // During a PIN change the digital-card path runs instead, and the stored
                        // card values are not passed on.
                        if (this@PayAuthenticationActivity.isPinChange()) {
                            viewModelPay.digitalCardUpdated()
                        } else {
                            logInfoWithTag("UPDATED", "Card found")
                            // The last argument is the "updated" flag, which is always true at
                            // this point because the enclosing if already checked it.
                            viewModelPay.cardUpdated(card, lastDigits, true, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * onProcessStart sets fromPinScreen, so the next onResume closes this screen; onError passes
     * the failure to the biometric view model.
     */
    open val callback: DefaultCustomerAuthenticatedProcessCallback = object : DefaultCustomerAuthenticatedProcessCallback() {
        override fun buildCustomerAuthenticationPrompt(
            authenticationMethodType: CustomerAuthenticationMethodType,
            promptBuilder: CustomerAuthenticationPromptBuilder
        ): CustomerAuthenticationPrompt {
            logInfoWithTag(TAG,"Customer auth prompt")
            TODO("Not yet implemented")
        }

        override fun onProcessStart(process: CustomerAuthenticatedProcess) {
            fromPinScreen = true
            logInfoWithTag(TAG,"Process start")
        }

        override fun onProcessSuccess(process: CustomerAuthenticatedProcess) {
            logInfoWithTag(TAG,"Process success")
        }
        override fun onError(error: WelvivikError, process: CustomerAuthenticatedProcess) {
            logEntrustCallbackErrors(TAG, "On error", error.message)
            viewModelBio.onError()
        }
        override fun onAuthenticationDeclined(process: CustomerAuthenticatedProcess) {
            logErrorWithTag(TAG,"Auth declined")
        }
    }

    /**
     * The eCard observer is tied to this activity's lifecycle; each view model then gets its
     * wallet manager initialised with this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observerECard()
        viewModelPay.initWalletManager(this)
        viewModelECard.initWalletManager(this)
    }

    private fun toast(msg : String) {
        Toaster.show(this, msg)
    }

    override fun onResume() {
        super.onResume()
        // Coming back after the authentication process has started closes this screen
        if (fromPinScreen) {
            close(this)
        }
    }

    /**
     * The observer is registered before connect() so the connection result is delivered to it;
     * calling start twice would add a second observer and connect again.
     */
    fun start() {
        walletManager.state.observe(this) {
            when(it) {
                is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationErrorWithReason -> logEntrustCallbackErrors(TAG, "On local auth error", it.reason)
                SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationSuccess -> logInfoWithTag(TAG, "On local auth success")
                SDXWelvivikWalletManager.WalletManagerState.OnProvisioningRequired -> logInfoWithTag(TAG, "On provisioning required")
                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestErrorWithReason -> logEntrustCallbackErrors(TAG, "On async request error", it.message)
                is SDXWelvivikWalletManager.WalletManagerState.ConnectionErrorWithReason -> logEntrustCallbackErrors(TAG, "On connection error", it.error)
                SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestSuccess -> logInfoWithTag(TAG, "On async request success")
                is SDXWelvivikWalletManager.WalletManagerState.ConnectionSuccess -> {
                    logInfoWithTag(TAG, "On connection success")
                    viewModelPay.wallet = it.wallet
                    viewModelPay.state.postValue(PayInstructionViewModel.State.AuthFingerprint)
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnCredentialsRequired -> {
                    logEntrustCallbackErrors(TAG, "On credentials required", it.error)
                }
                else -> {}
            }
        }
        walletManager.connect()
    }

    /**
     * Stored values are read again on every emission, so each branch sees the latest saved card
     * data, not values captured when observation began.
     */
    private fun observerECard() {
        viewModelECard.state.observe(this) {
            val vcnId = SharedPreferencesHelper(this).getString("uniqueCardId")
            val lastDigits = SharedPreferencesHelper(this).getString("eCardName")
            // A stored value of 0 means no limit on the number of payments
            val maxNumberOfPayments = SharedPreferencesHelper(this).getInt("maxNumberOfPayments").takeIf { max -> max != 0 }
            val validityDuration = SharedPreferencesHelper(this).getString("validityDuration")
            when(it) {
                is ECardViewModel.State.Error -> GenericErrorActivity.launch(this)
                is ECardViewModel.State.GoToECardDetails -> {
                    // The values come from the state itself, not from the stored preferences; a
                    // null eCardStatus value is written as the string "null".
                    val bundle = Bundle().apply {
                        putString("lastDigits", it.lastDigits)
                        putString("validityDuration", it.validityDuration)
                        putString("vcnId", it.vcnId)
                        putString("walletCertificate", viewModelPay.certificate)
                        putString("status", viewModelECard.eCardStatus.value.toString())
                    }
                    ECardDetailsActivity.launch(this, bundle)
                    // Finishing here means that returning from the details screen does not come
                    // back to this one.
                    this.finish()                }
                is ECardViewModel.State.CardNotFound -> {
                    // A card is created only when both the stored card id and the eCardName are
                    // present; eCardName is passed in as the digits.
                    vcnId?.let { card ->
                        lastDigits?.let { digits ->
                                viewModelECard.createECard(card, digits, maxNumberOfPayments, validityDuration, viewModelPay.certificate, this)
                            }
                        }
                    }
                is ECardViewModel.State.Connected -> {
                    // When no card id is stored, nothing is requested and the flow stays in the
                    // Connected state.
                    vcnId?.let {
                        viewModelECard.eCards(it, this)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, so the screen closes whatever the child's result code
        // is.
        if (requestCode == RESULT_CODE_FOR_FINISH) {
            close(this)
        }
    }

    /**
     * Back goes through the close helper, not the default back handling.
     */
    override fun onBackPressed() {
        close(this)
    }

    override fun onStop() {
        // From this point onPaymentProcessing gets no more broadcasts, so transaction toasts stop
        // once the screen is no longer visible.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onPaymentProcessing)
        super.onStop()
    }

    /**
     * The other two receivers are removed here, the isProvisioning flag is saved as false, and the
     * pay view model's wallet manager is cleaned before super.onDestroy runs.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(ouCounterUpdated)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onCardUpdated)
        SharedPreferencesHelper(this).save("isProvisioning", false)
        viewModelPay.walletManager.clean()
        super.onDestroy()
    }
}
