/*
 * Turns wallet-manager connection states into navigation states for the payment launch flow.
 * onConnect observes walletManager.state and then calls connect. Each incoming state may log, show
 * a toast, write a SharedPreferences flag and post a State to state. On a successful connection,
 * the PIN attempt count is checked first. Only a wallet with attempts left goes on to verifyCard,
 * which picks the pay, provisioning, locked or error route from the stored card. errorMessage is
 * shared with observers and is usually set just before ErrorToNotify is posted; deleteCard stands
 * apart from the connection flow and reports only failures.
 */
package com.brisavik.pex.payment.launch.di

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.core.api.ApiFactory
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager.WalletManagerState.*
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.fingerprintActivated
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.extensions.setCustomerCredentialsRequiredReason
import com.brisavik.pex.payment.repository.DigitalCardRepository
import com.brisavik.pex.payment.walletmanager.extensions.CardState
import com.brisavik.pex.payment.walletmanager.extensions.verifyCard as verifyWalletCard
import fr.welvivik.sdk.WelvivikCallback
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.exception.WalletValidationException

class NavigatorViewModel(
    val context: Context,
    val walletManager: ISDXWelvivikWalletManager,
) : BaseViewModel<NavigatorViewModel.Listener>() {

    /**
     * Text of the latest failure, read by observers when ErrorToNotify arrives; this class only
     * ever overwrites it with another message and never resets it to empty.
     */
    var errorMessage = ""

    /**
     * Receives the routes and outcomes posted by onConnect, verifyCard, hasRemainingAttempts and
     * deleteCard.
     */
    val state = SingleLiveData<State>()

    val sheet = SingleLiveData<State>()

    val api = ApiFactory.get(context)

    private val repository = DigitalCardRepository(api)

    /**
     * Nothing happens until this is called, because the connection starts only at its end. Calling
     * it again registers a second observer, so each later state would be handled twice.
     */
    fun onConnect(owner: LifecycleOwner) {
        walletManager.state.observe(owner) {
            when (it) {
                is ConnectionErrorWithReason -> {
                    logInfoWithTag(
                        "WELVIVIK CARD",
                        "On connection error | ${it.error}"
                    )

                    // Any reason other than the two below copies the SDK error text into
                    // errorMessage and posts ErrorToNotify.
                    when (it.reason) {
                        // Provisioning needed
                        2002 -> {
                            // STATUS is set to 1 before routing to provisioning; verifyCard writes
                            // the same value for usable cards and 2 for unprovisioned ones.
                            SharedPreferencesHelper(context).save("STATUS", 1)
                            logEntrustCallbackErrors("ON CONNECTION ERROR", "Go to provisioning", it.error)
                            state.postValue(State.GoToProvision)
                        }
                        // Wallet locked
                        2005 -> {
                            logEntrustCallbackErrors("NAVIGATOR VIEW MODEL", "On Connection Error | Wallet Locked", it.error)
                            state.postValue(State.WalletLocked)
                        }
                        else -> {
                            errorMessage = it.error
                            errorMessage = it.error
                            state.postValue(State.ErrorToNotify)
                        }
                    }
                }
                is ConnectionSuccess -> {
                    logInfoWithTag(
                        "WELVIVIK CARD",
                        "On connection success"
                    )

                    context.setCustomerCredentialsRequiredReason()

                    // Every successful connection records PERMISSION_GRANTED as true, and nothing
                    // in this class resets it.
                    SharedPreferencesHelper(context).save("PERMISSION_GRANTED", true)
                    // The attempt check runs before card verification, so a wallet with no PIN
                    // attempts left never reaches verifyCard. hasRemainingAttempts has already
                    // posted WalletLocked in that case, and this branch posts it again.
                    if(!hasRemainingAttempts(it.wallet)) {
                        logInfoWithTag(
                            "NAVIGATOR VIEW MODEL",
                            "On Connection Success | Wallet Locked"
                        )
                        state.postValue(State.WalletLocked)
                    }
                    else {
                        verifyCard(it.wallet)
                        // Both flags receive the same fingerprintActivated value and are written
                        // only after verifyCard has posted its route.
                        SharedPreferencesHelper(context).save("FINGER_NOT_ALLOWED", it.wallet.fingerprintActivated())
                        SharedPreferencesHelper(context).save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC", it.wallet.fingerprintActivated())
                    }
                }
                is OnAsyncRequestErrorWithReason -> {
                    // Two states follow: Error, then ErrorToNotify with a fixed message; the SDK's
                    // own message goes only to the log.
                    state.postValue(State.Error)

                    errorMessage = "On async request error"
                    state.postValue(State.ErrorToNotify)
                    logEntrustCallbackErrors(
                        "WELVIVIK CARD",
                        errorMessage,
                        it.message
                    )
                    Toaster.show(context,"On async request error")
                }
                // A successful async request only logs and toasts; no State is posted.
                OnAsyncRequestSuccess -> {
                    logInfoWithTag(
                        "WELVIVIK CARD",
                        "On async request success"
                    )
                    Toaster.show(context,"On async request success")
                }
                is OnCredentialsRequiredNotSet -> {
                    context.setCustomerCredentialsRequiredReason(CustomerCredentialsRequiredReason.NotSet)
                    state.postValue(State.GoToCreatePIN)
                }
                is OnCredentialsRequiredToBeChanged -> {
                    // Unlike the NotSet and ValidationNeeded cases, this one stores no
                    // credentials-required reason before routing.
                    state.postValue(State.GoToAuthentication)
                }
                is OnCredentialsRequiredValidationNeeded -> {
                    context.setCustomerCredentialsRequiredReason(CustomerCredentialsRequiredReason.ValidationNeeded)
                    state.postValue(State.GoToAuthentication)
                }
                is OnCredentialsRequiredWithReason -> {
                    // The reason is stored first and then mapped: NotSet goes to PIN creation,
                    // ToBeChanged and ValidationNeeded go to authentication, and any other value
                    // goes to the intro screen.
                    context.setCustomerCredentialsRequiredReason(it.rsn)
                    when (it.rsn) {
                        CustomerCredentialsRequiredReason.NotSet ->
                            state.postValue(State.GoToCreatePIN)
                        CustomerCredentialsRequiredReason.ToBeChanged ->
                            state.postValue(State.GoToAuthentication)
                        CustomerCredentialsRequiredReason.ValidationNeeded ->
                            state.postValue(State.GoToAuthentication)
                        else -> state.postValue(State.GoToIntro)
                    }

                    logEntrustCallbackErrors(
                        "WELVIVIK CARD",
                        "On credentials required",
                        it.error
                    )
                    Toaster.show(context,"On credentials required")
                }
                is OnLocalAuthenticationErrorWithReason -> {
                    logEntrustCallbackErrors(
                        "WELVIVIK CARD",
                        "On local auth error",
                        it.reason
                    )
                    // The reason reaches only the log; errorMessage receives fixed text.
                    errorMessage = "On local auth error"
                    state.postValue(State.ErrorToNotify)
                    Toaster.show(context, "On local auth error")
                }
                // Local authentication success posts no State; it only logs and toasts.
                OnLocalAuthenticationSuccess -> {
                    logInfoWithTag(
                        "WELVIVIK CARD",
                        "Setting customer credentials for transaction"
                    )
                    Toaster.show(context, "On local auth success")
                }
                OnProvisioningRequired -> {
                    // errorMessage is set here although the posted State is GoToIntro rather than
                    // ErrorToNotify.
                    state.postValue(State.GoToIntro)
                    errorMessage = "On provisioning required"
                    Toaster.show(context, "On provisioning required")
                }
                else -> {}
            }
        }

        // Runs only after the observer above is registered, so the states produced by the
        // connection are handled by it.
        walletManager.connect()
    }

    /**
     * Returns false only when the Pin method reports exactly zero remaining attempts. For example,
     * maximum 3 and current 3 gives 0, which posts WalletLocked. A missing security setting or Pin
     * method leaves the result true, and so does a negative difference such as 3 minus 4.
     */
    private fun hasRemainingAttempts(mWallet: Wallet): Boolean {
        var success = true
        mWallet.settings().security()?.customerAuthenticationMethods?.value?.get(
            CustomerAuthenticationMethodType.Pin)?.let { currentMethod ->
                val maximumAttempts = currentMethod.maximumAttemptsCount
                val currentAttempts = currentMethod.currentAttemptsCount
                val remainingAttempts = maximumAttempts - currentAttempts
                logInfoWithTag("REMAINING ATTEMPTS", "$remainingAttempts")
                if(remainingAttempts == 0) {
                    state.postValue(State.WalletLocked)
                    success = false
                }
            }

        return success
    }

    /**
     * Passes the stored CARD_ID and lastDigits to the verifyCard wallet extension and routes by
     * the CardState it returns. A null wallet posts ErrorToNotify before any preference is read.
     */
    fun verifyCard(mWallet: Wallet?) {
        logInfoWithTag("CARD", "Verifying card")
        if (mWallet == null) {
            state.postValue(State.ErrorToNotify)
            return
        }
        val cardId = SharedPreferencesHelper(context).getString("CARD_ID")
        when (val cardState = mWallet.verifyWalletCard(
            cardId,
            SharedPreferencesHelper(context).getString("lastDigits"))) {
            is CardState.Active -> {
                logInfoWithTag("CARD", "Active")
                // With a stored card id, the matched card becomes both the default card and the
                // next-transaction card; without one, the route is still GoToPay.
                if (cardId != null) {
                    mWallet.setDefaultCard(cardState.card.id)
                    mWallet.setNextTransactionCard(cardState.card.id)
                }
                state.postValue(State.GoToPay)
                SharedPreferencesHelper(context).save("STATUS", 1)
                Toaster.show(context, "Card active")

            }
            is CardState.Activating -> {
                logInfoWithTag("CARD", "Activating")
                // Activating and Null cards take the same path as Active, posting GoToPay and
                // saving STATUS 1, but they leave the wallet's default card unchanged.
                state.postValue(State.GoToPay)
                SharedPreferencesHelper(context).save("STATUS", 1)
                Toaster.show(context, "Card activating")
            }
            is CardState.Null -> {
                logInfoWithTag("CARD", "Activating")
                state.postValue(State.GoToPay)
                SharedPreferencesHelper(context).save("STATUS", 1)
                Toaster.show(context, "Card activating")
            }
            is CardState.Locked -> {
                logInfoWithTag("NAVIGATOR VIEW MODEL", "Card Locked")
                state.postValue(State.GoToLocked)
                Toaster.show(context, "Card locked")
            }
            is CardState.NotProvisioned -> {
                // Saves STATUS 2, the only value other than 1 that this class writes, and shows no
                // toast.
                state.postValue(State.GoToProvision)
                SharedPreferencesHelper(context).save(
                    "STATUS", 2)
            }
            is CardState.Other -> {
                // A null status is logged as the text null and shown as "Card -> null".
                logInfoWithTag("CARD", cardState.status?.name.toString())
                state.postValue(State.ErrorToNotify)
                Toaster.show(context, "Card -> " + cardState.status?.name)
            }
            else -> {}
        }
    }

    /**
     * A null welvivikId or context throws NullPointerException, which is not caught here. Only
     * WalletValidationException is caught. If getCard returns null, nothing happens. A failed
     * delete sets errorMessage and posts ErrorToNotify; success is not reported.
     */
    fun deleteCard(context: Context?, mWallet: Wallet, welvivikId: String?) {
        try {
            val card = mWallet.getCard(welvivikId!!)
            // context here is the parameter, which shadows the view model's own context property.
            card?.delete(context!!, object : WelvivikCallback {
                override fun onSuccess() {
                }

                override fun onError(welvivikError: WelvivikError) {
                    errorMessage = "Card deletion error"
                    state.postValue(State.ErrorToNotify)
                }
            })
        } catch (e: WalletValidationException) {
            e.printStackTrace()
            errorMessage = "Card deletion error"
            state.postValue(State.ErrorToNotify)
        }
    }

    interface Listener {
        fun onWalletProvisioning(): Activity
    }

    /**
     * Every State is a singleton object, so observers can match them by identity in a when
     * expression.
     */
    sealed class State {
        object GoToViewPIN : State()
        object GoToAuthBiometric : State()
        object GoToCreatePIN : State()
        object GoToIntro : State()
        object GoToAuthentication : State()
        object GoToLocked : State()
        object GoToPay : State()
        object GoToProvision : State()
        object GoToActivating : State()
        object Close : State()
        object Error : State()
        object ErrorToNotify : State()
        object WalletLocked : State()
    }


}
