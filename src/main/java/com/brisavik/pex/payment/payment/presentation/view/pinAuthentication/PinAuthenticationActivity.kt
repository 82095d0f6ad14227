/*
 * Runs the PIN authentication screen that themed subclasses extend, wiring three view models
 * (biometric sheet, PIN authentication, e-card) to navigation, secure card display and e-card
 * creation. onCreate registers every LiveData observer and then initialises each view model's
 * wallet manager with this activity. Remaining-attempt counts lead to a blocked screen or the
 * pinError hook, navigator events go through handleAction and handleError, and a biometric payload
 * is bound to one of four secure display views with a shared process callback. A local broadcast
 * receiver is live only between onStart and onStop, and fromPinScreen closes the screen on the
 * next resume once a secure process has started.
 */
package com.brisavik.pex.payment.payment.presentation.view.pinAuthentication

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.getActivityInstance
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.extensions.isPanDisplay
import com.brisavik.pex.payment.core.extensions.isPinChange
import com.brisavik.pex.payment.core.extensions.isPinDisplay
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.ecard.eCardDetails.ECardDetailsActivity
import com.brisavik.pex.payment.ecard.injections.ECardInjector
import com.brisavik.pex.payment.ecard.viewmodel.ECardViewModel
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.navigation.GoToAuthBiometric
import com.brisavik.pex.payment.navigation.GoToError
import com.brisavik.pex.payment.navigation.GoToLocked
import com.brisavik.pex.payment.navigation.GoToPay
import com.brisavik.pex.payment.navigation.Loading
import com.brisavik.pex.payment.navigation.Navigate
import com.brisavik.pex.payment.navigation.NavigatorAction
import com.brisavik.pex.payment.navigation.NavigatorError
import com.brisavik.pex.payment.navigation.NavigatorProvider
import com.brisavik.pex.payment.navigation.NavigatorRoute
import com.brisavik.pex.payment.navigation.ResourceError
import com.brisavik.pex.payment.navigation.navigateToRouteAndFinish
import com.brisavik.pex.payment.pay.presentation.view.PayErrorActivity
import com.brisavik.pex.payment.pay.presentation.view.PaySuccessActivity
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity
import com.brisavik.pex.payment.payment.di.PinAuthenticationInjector
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.countries.PinAuthenticationBrazilActivity
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.countries.PinAuthenticationCodenameActivity
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.countries.PinAuthenticationGlobalActivity
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.PinBlockedActivity
import com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel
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

/**
 * Base screen whose empty open hooks (pinError, handleLoading, resourceError) are filled by the
 * themed subclasses; the observers below call those hooks, so a subclass that does not override
 * them shows nothing for those events.
 */
open class PinAuthenticationActivity : AppCompatActivity() {

    /**
     * Set to true only by the callback's onProcessStart; onResume then closes this activity, so
     * returning from a started secure process dismisses the screen instead of showing it again.
     */
    var fromPinScreen = false
    var showingPassword = false

    var isECard = false

    /**
     * Built lazily from the BioSheetInjector factory and scoped to this activity through
     * ViewModelProvider, so a configuration change reuses the same instance; first touched in
     * onCreate via observers().
     */
    val viewModelBio by lazy {
        ViewModelProvider(
            this,
            BioSheetInjector((application)).providesViewModelFactory()
        )[BiometricPayBottomSheetViewModel::class.java]
    }
    /**
     * Same lazy, activity-scoped pattern with the PinAuthenticationInjector factory; its
     * remainingAttempts, navigatorProvider and loading values drive most of this screen.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            PinAuthenticationInjector(application).providesViewModelFactory()
        )[PinAuthenticationViewModel::class.java]
    }
    /**
     * Lazy preferences wrapper; observerECard reads the e-card settings from it once, when
     * onCreate runs.
     */
    val sharedPref by lazy { SharedPreferencesHelper(this) }

    companion object {
        /**
         * Result set when a child started with request code 100 comes back, so the screen that
         * launched this one learns it should finish too.
         */
        const val RESULT_CODE_FOR_FINISH = 100

        /**
         * Callers never pick a subclass themselves: the current theme selects the Brazil, Global
         * or Codename activity, and that subclass is what gets started.
         */
        fun launch(activity: Activity) {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> activity.startAct(
                    Intent(
                        activity,
                        PinAuthenticationBrazilActivity::class.java
                    )
                )
                Theme.GLOBAL -> activity.startAct(
                    Intent(
                        activity,
                        PinAuthenticationGlobalActivity::class.java
                    )
                )
                Theme.CODENAME -> activity.startAct(
                    Intent(
                        activity,
                        PinAuthenticationCodenameActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Called with the remaining attempt count when it is above zero, and with null when the view
     * model posts null; a zero goes to the blocked screen instead and never reaches this hook.
     */
    open fun pinError(attempts: Int?) {

    }

    /**
     * Lazy, activity-scoped e-card view model; observerECard wires its attempts, navigation and
     * state, and onCreate initialises its wallet manager last.
     */
    val viewModelECard by lazy {
        ViewModelProvider(
            this,
            ECardInjector(application).providesViewModelFactory()
        )[ECardViewModel::class.java]
    }

    /**
     * Observers are registered before any wallet manager is initialised, then the biometric, PIN
     * and e-card view models are initialised in that order, each with this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observers()
        observerECard()
        viewModelBio.initWalletManager(this)
        viewModel.initWalletManager(this)
        viewModelECard.initWalletManager(this)
    }

    override fun onStart() {
        super.onStart()
        waitingForPayments()
    }

    /**
     * Subscribes to the three payment actions on the app-local broadcast bus; registration happens
     * in every onStart and is undone in onStop, so results arrive only while the screen is
     * visible.
     */
    private fun waitingForPayments() {
        val intentFilter = IntentFilter("com.brisavik.pex.payment.done")
        intentFilter.addAction("com.brisavik.pex.payment.error")
        intentFilter.addAction("com.brisavik.pex.payment.credentialsRequired")
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)
    }

    /**
     * Maps each payment broadcast to a screen: done opens the success screen and error the error
     * screen, both with hasContext set to true, while credentialsRequired reopens authentication
     * with first set to false. This activity is not finished in any branch.
     */
    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            when (intent.action) {
                "com.brisavik.pex.payment.done" -> {
                    val payload = Bundle()
                    payload.putBoolean("hasContext", true)
                    PaySuccessActivity.launch(this@PinAuthenticationActivity, payload)
                }
                "com.brisavik.pex.payment.error" -> {
                    val payload = Bundle()
                    payload.putBoolean("hasContext", true)
                    PayErrorActivity.launch(this@PinAuthenticationActivity, payload)
                }
                "com.brisavik.pex.payment.credentialsRequired" -> {
                    val payload = Bundle()
                    payload.putBoolean("first", false)
                    PayAuthenticationActivity.launchBundle(this@PinAuthenticationActivity, payload)
                }
            }
        }
    }

    /**
     * Only closes after the callback's onProcessStart has set fromPinScreen; a plain first resume
     * leaves the screen open.
     */
    override fun onResume() {
        super.onResume()
        if (fromPinScreen) {
            close(this)
        }
    }

    /**
     * Registers the four observers of the PIN and biometric view models, all bound to this
     * activity's lifecycle.
     */
    private fun observers() {
        viewModel.remainingAttempts.observe(this) { remainingAttempts ->
            handleLoading(false)
            // Example: a count of 2 calls pinError(2); a count of 0 logs and opens the blocked
            // screen; null still reaches pinError so the subclass can react without a number.
            if (remainingAttempts != null) {
                if (remainingAttempts == 0) {
                    logInfoWithTag("PIN AUTHENTICATION", "WALLET BLOCKED")
                    PinBlockedActivity.launch(this)
                } else {
                    pinError(remainingAttempts)
                }
            } else {
                pinError(remainingAttempts)
            }
        }
        // Connected starts the secure display with the wallet certificate held by the biometric
        // view model, Error opens the generic error screen, and every other state is ignored.
        viewModelBio.state.observe(this) { state ->
            when (state) {
                is BiometricPayBottomSheetViewModel.State.Connected -> {
                    viewModelBio.startDisplayWelvivik(viewModelBio.certificate)
                }
                is BiometricPayBottomSheetViewModel.State.Error -> {
                    GenericErrorActivity.launch(this)
                }
                else -> {}
            }
        }
        // Actions go to handleAction; for errors the loading hook is cleared first so the subclass
        // is not left showing progress when handleError runs.
        viewModel.navigatorProvider.observe(this) { navigator ->
            when (navigator) {
                is NavigatorProvider.Action<*> -> {
                    handleAction(navigator.action)
                }
                is NavigatorProvider.Error<*> -> {
                    handleLoading(false)
                    handleError(navigator.error)
                }
            }
        }
        // A received payload clears loading, then picks the display view from two checks: PIN
        // display or PAN display, and within each, the Codename theme uses the Plx variant and
        // every other theme the Card variant. Each view is bound with the shared callback and
        // reports bind errors to viewModelBio.onError; a payload that is neither PIN nor PAN
        // display goes straight to onError.
        viewModelBio.payLoad.observe(this) { payload ->
            viewModel.loading.postValue(false)
            Toaster.show(this, "Payload received")
            if (this.isPinDisplay()) {
                if (ThemeChooser.getCurrentTheme() == Theme.CODENAME) {
                    // Runs for 15000 ms with a tick every 1000 ms; ticks do nothing, and only
                    // onFinish acts, after the full 15 seconds.
                    val cTimer = object : CountDownTimer(15000, 1000) {
                        override fun onTick(millis: Long) {}
                        override fun onFinish() {
                            this@PinAuthenticationActivity.getActivityInstance()
                        }
                    }
                    cTimer.start()
                    val view = PlxCardPinSecureDisplayView(this)
                    view.bind(payload, callback) {
                        viewModelBio.onError()
                    }
                } else {
                    val cTimer = object : CountDownTimer(15000, 1000) {
                        override fun onTick(millis: Long) {}
                        override fun onFinish() {
                            this@PinAuthenticationActivity.getActivityInstance()
                        }
                    }
                    cTimer.start()
                    val view = CardPinSecureDisplayView(this)
                    view.bind(payload, callback) {
                        viewModelBio.onError()
                    }
                }
            } else if (this.isPanDisplay()) {
                if (ThemeChooser.getCurrentTheme() == Theme.CODENAME) {
                    val cTimer = object : CountDownTimer(15000, 1000) {
                        override fun onTick(millis: Long) {}
                        override fun onFinish() {
                            this@PinAuthenticationActivity.getActivityInstance()
                        }
                    }
                    cTimer.start()
                    val view = PlxCardPanSecureDisplayView(this)
                    view.bind(payload, callback) {
                        viewModelBio.onError()
                    }
                } else {
                    val cTimer = object : CountDownTimer(15000, 1000) {
                        override fun onTick(millis: Long) {}
                        override fun onFinish() {
                            this@PinAuthenticationActivity.getActivityInstance()
                        }
                    }
                    cTimer.start()
                    val view = CardSecureDisplayView(this)
                    view.bind(payload, callback) {
                        viewModelBio.onError()
                    }
                }
            } else {
                viewModelBio.onError()
            }
        }
    }

    /**
     * The preference values are read once here and captured by the state observer, so changes
     * stored after onCreate are not seen by the CardNotFound or Connected branches.
     */
    private fun observerECard() {
        val uniqueCardId = sharedPref.getString("uniqueCardId")
        val eCardName = sharedPref.getString("eCardName")
        // Declared nullable so the zero check below can replace a stored 0 with null; any other
        // number, such as 5, is passed to createECard unchanged.
        var maxNumberOfPayments: Int? = sharedPref.getInt("maxNumberOfPayments")
        val validityDuration = sharedPref.getString("validityDuration")
        // A stored 0 is passed on as no value
        if (maxNumberOfPayments == 0) {
            maxNumberOfPayments = null
        }

        // Same attempt handling as the PIN observer, except that a count of 0 also finishes this
        // activity after opening the blocked screen.
        viewModelECard.remainingAttempts.observe(this) { remainingAttempts ->
            handleLoading(false)
            if (remainingAttempts != null) {
                if (remainingAttempts == 0) {
                    logInfoWithTag("E-CARD", "WALLET BLOCKED")
                    PinBlockedActivity.launch(this)
                    finish()
                } else {
                    pinError(remainingAttempts)
                }
            } else {
                pinError(remainingAttempts)
            }
        }
        // Routes e-card navigator events through the same action and error handlers as the PIN
        // view model.
        viewModelECard.navigatorProvider.observe(this) { navigator ->
            when (navigator) {
                is NavigatorProvider.Action<*> -> {
                    handleAction(navigator.action)
                }
                is NavigatorProvider.Error<*> -> {
                    handleLoading(false)
                    handleError(navigator.error)
                }
            }
        }
        // Drives the e-card flow: Connected looks up cards for the stored id, CardNotFound creates
        // one from the stored settings, and GoToECardDetails opens the details screen and
        // finishes; Error opens the generic error screen and other states are ignored.
        viewModelECard.state.observe(this) { state ->
            when (state) {
                is ECardViewModel.State.Error -> {
                    GenericErrorActivity.launch(this)
                }
                is ECardViewModel.State.GoToECardDetails -> {
                    val data = Bundle()
                    data.putString("lastDigits", state.lastDigits)
                    data.putString("validityDuration", state.validityDuration)
                    data.putString("vcnId", state.vcnId)
                    data.putString("walletCertificate", viewModelECard.certificate)
                    // eCardStatus.value may be null, and toString on a null value yields the text
                    // "null", which is what the details screen then receives.
                    data.putString("status", viewModelECard.eCardStatus.value.toString())
                    ECardDetailsActivity.launch(this, data)
                    finish()
                }
                is ECardViewModel.State.CardNotFound -> {
                    // Creation needs both the card id and the name; if either preference is
                    // missing the state is ignored and the screen stays as it is.
                    if (uniqueCardId != null && eCardName != null) {
                        viewModelECard.createECard(
                            uniqueCardId,
                            eCardName,
                            maxNumberOfPayments,
                            validityDuration,
                            viewModelECard.certificate,
                            this
                        )
                    }
                }
                is ECardViewModel.State.Connected -> {
                    // Without a stored card id nothing is requested, so the flow stops at
                    // Connected.
                    uniqueCardId?.let { viewModelECard.eCards(uniqueCardId, this) }
                }
                else -> {}
            }
        }
    }

    /**
     * Shared by all four secure display views bound in the payload observer; its outcomes are
     * logged under the same tag.
     */
    private val callback: DefaultCustomerAuthenticatedProcessCallback =
        object : DefaultCustomerAuthenticatedProcessCallback() {
            override fun buildCustomerAuthenticationPrompt(
                methodType: CustomerAuthenticationMethodType,
                builder: CustomerAuthenticationPromptBuilder
            ): CustomerAuthenticationPrompt {
                logInfoWithTag("PIN AUTHENTICATION", "Customer auth prompt")
                TODO()
            }

            // Marks that a secure process started, which makes the next onResume close this
            // screen.
            override fun onProcessStart(process: CustomerAuthenticatedProcess) {
                fromPinScreen = true
                logInfoWithTag("PIN AUTHENTICATION", "Process start")
            }

            override fun onProcessSuccess(process: CustomerAuthenticatedProcess) {
                logInfoWithTag("PIN AUTHENTICATION", "Process success")
            }

            // Logs the SDK error message and hands the failure to the biometric view model's
            // onError, the same path used for bind errors.
            override fun onError(error: WelvivikError, process: CustomerAuthenticatedProcess) {
                logEntrustCallbackErrors("PIN AUTHENTICATION", "On error", error.getMessage())
                viewModelBio.onError()
            }

            override fun onAuthenticationDeclined(process: CustomerAuthenticatedProcess) {
                logInfoWithTag("PIN AUTHENTICATION", "Auth declined")
            }
        }

    /**
     * Loading actions toggle the subclass hook and Navigate actions go to handleNavigator; any
     * other action type is dropped.
     */
    private fun handleAction(action: NavigatorAction) {
        when (action) {
            is Loading -> handleLoading(action.isLoading)
            is Navigate -> handleNavigator(action.route)
            else -> {}
        }
    }

    /**
     * Empty hook for the subclass progress indicator; the observers call it with false before
     * handling attempt counts and navigator errors.
     */
    open fun handleLoading(showLoading: Boolean) {

    }

    /**
     * GoToAuthBiometric only connects the biometric wallet manager, and the bio state observer
     * reacts once a Connected state is posted. Pay, Locked and Error routes open their screens
     * while keeping this one, and any other route goes to navigateToRouteAndFinish.
     */
    private fun handleNavigator(navigator: NavigatorRoute) {
        when (navigator) {
            is GoToAuthBiometric -> {
                logInfoWithTag("PIN AUTHENTICATION", "Connect")
                viewModelBio.walletManager.connect()
            }
            is GoToPay -> {
                logInfoWithTag("PIN AUTHENTICATION", "Go to pay")
                PayingActivity.launch(this)
            }
            is GoToLocked -> {
                logInfoWithTag("PIN AUTHENTICATION", "WALLET BLOCKED")
                PinBlockedActivity.launch(this)
            }
            is GoToError -> {
                logInfoWithTag("PIN AUTHENTICATION", "Error")
                GenericErrorActivity.launch(this)
            }
            else -> {
                this.navigateToRouteAndFinish(navigator)
            }
        }
    }

    /**
     * Only ResourceError is passed on, with its Int data; every other navigator error is dropped
     * without a message.
     */
    private fun handleError(error: NavigatorError) {
        when (error) {
            is ResourceError -> resourceError(error.data)
            else -> {}
        }
    }

    /**
     * Empty hook that receives the Int carried by a ResourceError; the subclass decides how to
     * show it.
     */
    open fun resourceError(errorData: Int) {

    }

    /**
     * Only request code 100 is handled: it sets RESULT_CODE_FOR_FINISH and finishes, so a close
     * request propagates back to whichever screen launched this one. Other request codes are just
     * logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logInfoWithTag("PIN AUTHENTICATION", "On activity result")
        when (requestCode) {
            100 -> {
                setResult(RESULT_CODE_FOR_FINISH)
                finish()
            }
        }
    }

    /**
     * Acts only when the intent carries updated set to true. It reads CARD_ID and lastDigits from
     * preferences; if both are null it just logs, otherwise it calls digitalCardUpdated, but only
     * while the screen is in PIN-change mode. Example: CARD_ID null but lastDigits stored still
     * counts as found.
     */
    val onCardUpdated = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let { safeIntent ->
                if (safeIntent.getBooleanExtra("updated", false)) {
                    val cardId = SharedPreferencesHelper(this@PinAuthenticationActivity).getString(
                        "CARD_ID"
                    )
                    val lastDigits =
                        SharedPreferencesHelper(this@PinAuthenticationActivity).getString("lastDigits")
                    if (cardId == null && lastDigits == null) {
                        logInfoWithTag("UPDATED", "Card not found")
                    } else {
                        if (this@PinAuthenticationActivity.isPinChange()) {
                            viewModel.digitalCardUpdated()
                        }
                    }

                }
            }
        }
    }

    /**
     * Unregisters the payment receiver before the superclass stops, balancing the registration
     * made in each onStart.
     */
    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onStop()
    }
}
