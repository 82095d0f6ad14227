/*
 * Runs a PIN entry screen that authenticates a wallet through the wallet manager and then sends
 * the user to the payment, biometric, provisioning or locked screens. A typed PIN arrives through
 * the five digit fields or verifyPinLength. connect turns it into a passcode kept in cap and asks
 * the wallet manager to connect. Results come back as wallet manager states observed in
 * initWalletManager, so that method needs a lifecycle owner before a PIN is submitted. Those
 * handlers store the wallet, reuse cap for credential calls, verify the saved card or digital
 * card, and report through NavigatorProvider actions and errors or one-shot State events.
 */
package com.brisavik.pex.payment.payment.presentation.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.api.ApiFactory
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.domain.Country
import com.brisavik.pex.payment.core.domain.PrepareDigitalCardResponse
import com.brisavik.pex.payment.core.extensions.getCustomerCredentialsRequiredReason
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.extensions.setCustomerCredentialsRequiredReason
import com.brisavik.pex.payment.navigation.GoToAuthBiometric
import com.brisavik.pex.payment.navigation.GoToLocked
import com.brisavik.pex.payment.navigation.GoToPay
import com.brisavik.pex.payment.navigation.GoToProvision
import com.brisavik.pex.payment.navigation.Loading
import com.brisavik.pex.payment.navigation.Navigate
import com.brisavik.pex.payment.navigation.NavigatorProvider
import com.brisavik.pex.payment.navigation.ResourceError
import com.brisavik.pex.payment.navigation.WalletLocked
import com.brisavik.pex.payment.presentation.view.BaseVM
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser
import com.brisavik.pex.payment.repository.DigitalCardRepository
import com.brisavik.pex.payment.walletmanager.extensions.CardState
import com.brisavik.pex.payment.walletmanager.extensions.DigitalCardState
import com.brisavik.pex.payment.walletmanager.extensions.hasRemainingAttempts
import com.brisavik.pex.payment.walletmanager.extensions.verifyCard
import com.brisavik.pex.payment.walletmanager.extensions.verifyDigitalCard
import fr.welvivik.sdk.WelvivikCallback
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.digitalcard.DigitalCard
import kotlinx.coroutines.launch

/**
 * Shared preference flags and identifiers read through context steer most branches, and
 * walletManager both receives the connect and credential calls and emits the states that drive
 * navigation.
 */
class PinAuthenticationViewModel(val context: Context, val walletManager: ISDXWelvivikWalletManager) : BaseVM() {

    /**
     * Assigned only in the ConnectionSuccess branch; later handlers check isInitialized before
     * reading it, while pinRemainingAttempts and digitalCardUpdated read it directly and so need a
     * prior successful connection.
     */
    lateinit var wallet: Wallet
    /**
     * Holds the passcode from the latest connect; while it is null, checkCredentials does nothing
     * and setCustomerTransaction returns false.
     */
    private var cap: CustomerAuthenticationPasscode? = null

    /**
     * Receives maximum minus current PIN attempt counts, or 0 after a connection error.
     */
    val remainingAttempts: MutableLiveData<Int> = MutableLiveData()
    val done: MutableLiveData<Boolean> = MutableLiveData()
    val error: MutableLiveData<Int> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * One-shot events for the view: PIN visibility, fingerprint route, eCard connection, active
     * digital card and errors.
     */
    val state = SingleLiveData<State>()

    /**
     * Both flags are read once at construction; isPin favours the biometric route, and isPinChange
     * switches card verification to the digital card path.
     */
    val isPin: Boolean = SharedPreferencesHelper(context).getBoolean("PIN_VIEW")
    val isPinChange: Boolean = SharedPreferencesHelper(context).getBoolean("PIN_CHANGE_VIEW")
    /**
     * One field per PIN digit, bound to the input boxes and joined in order by
     * onClickConfirmPluxee.
     */
    val digit1 = ObservableField("")
    val digit2 = ObservableField("")
    val digit3 = ObservableField("")
    val digit4 = ObservableField("")
    val digit5 = ObservableField("")

    private val _navigatorProvider = MutableLiveData<NavigatorProvider>()
    val navigatorProvider: MutableLiveData<NavigatorProvider>  = _navigatorProvider

    fun onClickEye() = state.postValue(State.ShowOrHidePIN)

    fun onClickFingerprint() = state.postValue(State.GoToPayAuthentication)

    fun onClickAuthenticate() = state.postValue(State.Authenticate)

    fun onClickConfirmPluxee(isECard: Boolean) {
        // Digits "1","2","3","4","5" give "12345" of length 5; an empty box leaves the string
        // short, and then nothing is posted or sent.
        val typed = "${digit1.get().toString()}${digit2.get().toString()}${digit3.get().toString()}${digit4.get().toString()}${digit5.get().toString()}"
        if (typed.length == 5) {
            _navigatorProvider.postValue(NavigatorProvider.Action(Loading(true)))
            // For an eCard the view receives the PIN through ConnectECard and handles the
            // connection itself; otherwise connect starts the wallet manager connection.
            if (isECard) state.postValue(State.ConnectECard(typed))
            else connect(typed)
        }
    }

    val api = ApiFactory.get(context)
    /**
     * Used only by verifyDigitalCard to prepare a digital card before enrollment.
     */
    private val repository = DigitalCardRepository(api)

    fun pinRemainingAttempts() {
        // Looks up the Pin method in the wallet's security settings; if none is registered,
        // nothing is posted.
        val pinCode = wallet.settings().security().customerAuthenticationMethods.value.get(
            CustomerAuthenticationMethodType.Pin
        )
        pinCode?.let {
            // With a maximum of 3 and 1 attempt used, 2 is posted.
            val attemptdls = pinCode.maximumAttemptsCount - pinCode.currentAttemptsCount
            remainingAttempts.postValue(attemptdls)
        }
    }

    fun verifyPinLength(typed: String) {
        // The length must match exactly: 4 under the BR theme and 5 otherwise, so 5 digits under
        // BR get the invalid PIN error instead of a connection.
        if (typed.length == minimumChar()) {
            _navigatorProvider.postValue(NavigatorProvider.Action(Loading(true)))
            connect(typed)
        } else {
            _navigatorProvider.postValue(NavigatorProvider.Error(ResourceError(R.string.sdx_payment_pay_authentication_invalid_pin)))
        }
    }

    private fun connect(typed: String) {
        // UTF-8 bytes of the typed text; the passcode is stored in cap before connecting so the
        // later state handlers can reuse it.
        val pin = typed.toByteArray(charset = Charsets.UTF_8)
        cap = CustomerAuthenticationPasscode(pin)
        // When the saved reason matches the ValidationNeeded name, the passcode goes straight to
        // connect; otherwise connect runs without it and cap is presented later by
        // checkCredentials.
        if (context.getCustomerCredentialsRequiredReason() == CustomerCredentialsRequiredReason.ValidationNeeded.name) walletManager.connect(cap!!, null) else walletManager.connect()
    }

    fun initWalletManager(lifecycleOwner: LifecycleOwner) {
        // Each emitted state is handled here while the owner is active, in emission order.
        walletManager.state.observe(lifecycleOwner) {
            when (it) {
                is SDXWelvivikWalletManager.WalletManagerState.ConnectionSuccess -> {
                    logInfoWithTag("PIN AUTHENTICATION", "On connection success")
                    wallet = it.wallet
                    // In the payment flow, the passcode is set as transaction credentials;
                    // otherwise credentials are checked with the same passcode.
                    if (SharedPreferencesHelper(context).getBoolean("isPayment")) {
                        val result = setCustomerTransaction()
                        logInfoWithTag("PIN AUTHENTICATION", "Return -> $result")
                        // false means no passcode was stored or the main-thread post was not
                        // queued.
                        if (!result) {
                            _navigatorProvider.postValue(NavigatorProvider.Error(ResourceError(R.string.sdx_payment_pay_authentication_invalid_wallet)))
                        }
                    } else {
                        checkCredentials()
                    }
                }
                is SDXWelvivikWalletManager.WalletManagerState.ConnectionErrorWithReason -> {
                    logEntrustCallbackErrors("PIN AUTHENTICATION", "On connection error", it.error)
                    remainingAttempts.postValue(0)
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnCredentialsRequired -> {
                    logEntrustCallbackErrors("PIN AUTHENTICATION", "On credentials required", it.error)
                    _navigatorProvider.postValue(NavigatorProvider.Error(ResourceError(R.string.sdx_payment_pay_authentication_wrong_pin)))
                }
                SDXWelvivikWalletManager.WalletManagerState.OnCredentialsRequiredValidationNeeded -> {
                    logEntrustCallbackErrors(
                        "PIN AUTHENTICATION", "On credentials required",
                        "Validation needed | Wrong Pin"
                    )
                    // Only the message resource depends on the theme; both paths post the same
                    // kind of error.
                    if (ThemeChooser.getCurrentTheme() != Theme.CODENAME)
                        _navigatorProvider.postValue(NavigatorProvider.Error(ResourceError(R.string.sdx_payment_pay_authentication_wrong_pin))) else
                        _navigatorProvider.postValue(NavigatorProvider.Error(ResourceError(R.string.plx_payment_pay_authentication_wrong_pin)))
                }
                SDXWelvivikWalletManager.WalletManagerState.OnProvisioningRequired -> {
                    _navigatorProvider.postValue(NavigatorProvider.Error(ResourceError(R.string.sdx_payment_pay_authentication_provisioning_required)))
                }
                SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestSuccess -> {
                    logInfoWithTag("PIN AUTHENTICATION", "On async request success")
                    context.setCustomerCredentialsRequiredReason()
                    // With a wallet, the saved card is verified if attempts remain, or the digital
                    // card when isPinChange, and WalletLocked is shown otherwise. Without one,
                    // GoToPay is chosen only when neither flag is set.
                    if (::wallet.isInitialized) {
                        if (wallet.hasRemainingAttempts()) {
                            if (!isPinChange) {
                                verifyCard(wallet)
                            } else {
                                verifyDigitalCard(wallet)
                            }
                        } else {
                            _navigatorProvider.postValue(NavigatorProvider.Action(Navigate(WalletLocked)))
                        }
                    } else {
                        if (!isPin && !isPinChange) {
                            _navigatorProvider.postValue(NavigatorProvider.Action(Navigate(GoToPay)))
                        } else {
                            _navigatorProvider.postValue(NavigatorProvider.Action(Navigate(GoToAuthBiometric)))
                        }
                    }
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestErrorWithReason -> {
                    logEntrustCallbackErrors("PIN AUTHENTICATION", "On async request error", it.message)
                    // Attempts can only be recounted from a connected wallet, so without one
                    // nothing is posted.
                    if (::wallet.isInitialized) pinRemainingAttempts()
                }
                SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationSuccess -> {
                    logInfoWithTag("PIN AUTHENTICATION", "On local auth success")
                    if (::wallet.isInitialized) {
                        if (wallet.hasRemainingAttempts()) {
                            if (!isPinChange) {
                                verifyCard(wallet)
                            } else {
                                verifyDigitalCard(wallet)
                            }
                        } else {
                            _navigatorProvider.postValue(NavigatorProvider.Action(Navigate(WalletLocked)))
                        }
                    } else {
                        // Unlike async success, this route depends on isPin alone, so a PIN change
                        // without isPin goes to GoToPay.
                        if (isPin) {
                            _navigatorProvider.postValue(NavigatorProvider.Action(Navigate(GoToAuthBiometric)))
                        } else {
                            _navigatorProvider.postValue(NavigatorProvider.Action(Navigate(GoToPay)))
                        }
                    }
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationErrorWithReason -> {
                    logEntrustCallbackErrors("PIN AUTHENTICATION", "On local auth error", it.reason)
                    if (::wallet.isInitialized) pinRemainingAttempts()
                }
                else -> {}
            }
        }
    }

    private fun checkCredentials() {
        try {
            // A missing passcode skips the check, and any exception from the wallet manager is
            // logged and swallowed.
            if (cap != null) {
                walletManager.checkCredentials(cap!!)
            }
        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
        }
    }

    fun digitalCardUpdated() {
        logInfoWithTag("DIGITAL_CARD", "Verifying card")
        val lastDigits = SharedPreferencesHelper(context).getString("lastDigits")
        viewModelScope.launch {
            var digitalCard: DigitalCard? = null
            // The loop keeps the last card returned; an empty collection leaves it null, which
            // posts State.Error.
            val digitalCards = wallet.digitalCards(true).iterator()
            while (digitalCards.hasNext()) {
                digitalCard = digitalCards.next().value
            }
            digitalCard ?: run {
                state.postValue(State.Error)
                return@launch
            }
            // Checked against the saved last digits: Active posts the card to the view, Null is
            // only logged, and Other shows its status in a toast.
            when (val digitalCardState = wallet.verifyDigitalCard(digitalCard, lastDigits)) {
                is DigitalCardState.Active -> {
                    logInfoWithTag("DIGITAL_CARD", "Active")
                    state.postValue(State.ActiveDigitalCard(digitalCard))
                }
                DigitalCardState.Null -> { logInfoWithTag("DIGITAL_CARD", "Activating") }
                is DigitalCardState.Other -> {
                    logInfoWithTag("DIGITAL_CARD", digitalCardState.status?.name.toString())
                    Toaster.show(context, "Card -> ${digitalCardState.status?.name}")
                }
                else -> {}
            }
        }
    }

    // Uses the existing digital card, or prepares and enrolls one when the wallet has none
    private fun verifyDigitalCard(wallet: Wallet) {
        logInfoWithTag("DIGITAL_CARD", "Verifying card")
        // Read before the coroutine starts; a missing issuerId or currentCountry ends with
        // State.Error, but a missing CARD_ID ends with nothing posted.
        val cardId = SharedPreferencesHelper(context).getString("CARD_ID")
        val issuerId = SharedPreferencesHelper(context).getString("issuerId")
        val currentCountry = SharedPreferencesHelper(context).getString("currentCountry")
        viewModelScope.launch {
            var digitalCard: DigitalCard? = null
            val digitalCards = wallet.digitalCards(true).iterator()
            while (digitalCards.hasNext()) {
                digitalCard = digitalCards.next().value
            }
            if (digitalCard != null) {
                // An existing card is handed to digitalCardUpdated, which reloads the wallet's
                // cards and reports their state.
                digitalCardUpdated()
            } else {
                if (issuerId == null){
                    state.postValue(State.Error)
                    return@launch
                }
                if (currentCountry == null){
                    state.postValue(State.Error)
                    return@launch
                }
                if (cardId != null) {
                    Toaster.show(context, "Creating Digital Card")
                    logInfoWithTag("DIGITAL_CARD", "Creating Digital Card")
                    repository.prepareDigitalCard(
                        null,
                        wallet.walletId,
                        null,
                        null,
                        cardId,
                        issuerId,
                        Country.valueOf(currentCountry),
                        context
                    ).observeForever {
                        // Only a PrepareDigitalCardResponse carries the enrollment data passed to
                        // the wallet; any other emission, or a failed enrollment, posts
                        // State.Error.
                        if (it is PrepareDigitalCardResponse) {
                            wallet.enrollDigitalCard(context, it.enrollmentData, object : WelvivikCallback {
                                override fun onSuccess() {
                                    Toaster.show(context, "Digital Card Created")
                                    logInfoWithTag("DIGITAL_CARD", "Digital Card Created")
                                }

                                override fun onError(welvivikError: WelvivikError) {
                                    logErrorWithTag("DIGITAL_CARD", "Digital Card Enrollment Error")
                                    state.postValue(State.Error)
                                }
                            })
                        } else {
                            logErrorWithTag("DIGITAL_CARD", "Digital Card Enrollment Error")
                            state.postValue(State.Error)
                        }

                    }
                }
            }
        }
    }

    fun verifyCard(wallet: Wallet?) {
        logInfoWithTag("PIN AUTHENTICATION", "Verifying card")

        wallet?.let {
            val cardId = SharedPreferencesHelper(context).getString("CARD_ID")
            val lastPan = SharedPreferencesHelper(context).getString("lastDigits")
            // Matches the wallet's cards against the saved card id and last PAN digits; a null or
            // unlisted result leads to no navigation.
            val cardState: CardState? = wallet.verifyCard(cardId, lastPan)
            when (cardState) {
                is CardState.Active -> {
                    logInfoWithTag("PIN AUTHENTICATION", "Active")
                    // The matched card becomes default and next-transaction card only when a
                    // CARD_ID was saved.
                    if (cardId != null) {
                        wallet.defaultCard = cardState.card.id
                        wallet.nextTransactionCard = cardState.card.id
                    }
                    if (isPin) {
                        _navigatorProvider.postValue(NavigatorProvider.Action(Navigate(GoToAuthBiometric)))
                    } else {
                        // STATUS is saved as 1 before the pay route and as 2 with the provisioning
                        // route, on the non-PIN path.
                        SharedPreferencesHelper(context).save("STATUS", 1)
                        _navigatorProvider.postValue(NavigatorProvider.Action(Navigate(GoToPay)))
                    }
                }

                CardState.Locked -> {
                    logInfoWithTag("PIN AUTHENTICATION", "Card Locked")
                    Toaster.show(context, "Card locked")
                    _navigatorProvider.postValue(NavigatorProvider.Action(Navigate(GoToLocked)))
                }

                CardState.NotProvisioned -> {
                    logInfoWithTag("PIN AUTHENTICATION", "Not provisioned")
                    if (isPin) {
                        _navigatorProvider.postValue(NavigatorProvider.Action(Navigate(GoToAuthBiometric)))
                    } else {
                        _navigatorProvider.postValue(NavigatorProvider.Action(Navigate(GoToProvision)))
                        SharedPreferencesHelper(context).save("STATUS", 2)
                    }
                }

                else -> {}
            }

        } ?: run {
            // With no wallet at all the user is sent to provisioning.
            _navigatorProvider.postValue(NavigatorProvider.Action(Navigate(GoToProvision)))
        }
    }

    private fun setCustomerTransaction(): Boolean {
        logInfoWithTag("PIN AUTHENTICATION", "Starting customer transaction")
        return cap?.let {
            // Handler.post returns true once the runnable is queued, so the result reports
            // scheduling on the main thread, not acceptance of the credentials.
            Handler(Looper.getMainLooper()).post {
                walletManager.setCustomerCredentialsForTransaction(it)
            }
        } ?: false
    }

    /**
     * Posted through state; ActiveDigitalCard carries the verified card and ConnectECard carries
     * the typed PIN text.
     */
    sealed class State {
        object ShowOrHidePIN : State()
        object GoToPayAuthentication : State()
        object Authenticate : State()
        class ActiveDigitalCard(val card: DigitalCard) : State()
        object UpdatePinError : State()
        object Error : State()
        class ConnectECard(val pinCode: String) : State()
    }

    companion object {
        /**
         * Returns the required PIN length, 4 for the BR theme and 5 otherwise, and is read by
         * verifyPinLength on each call.
         */
        fun minimumChar(): Int {
            return if (ThemeChooser.getCurrentTheme() == Theme.BR) {
                4
            } else {
                5
            }
        }
    }
}
