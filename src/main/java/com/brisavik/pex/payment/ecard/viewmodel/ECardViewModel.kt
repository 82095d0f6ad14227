/*
 * Runs an e-card screen on top of a wallet manager and an e-card repository, reporting progress
 * through LiveData fields, mainly `state`, `eCardStatus`, `loading` and `remainingAttempts`. A
 * typed PIN goes through `verifyPinLength` and `connect` to the wallet manager. One of the two
 * `initWalletManager*` observers then turns the wallet manager's states into screen states, stores
 * the connected `Wallet` and keeps its certificate as a base64 PEM string. The card methods each
 * check connectivity, and all but `eCards` also read `issuerId` from shared preferences before
 * calling the repository. They map the LiveData it returns onto `state` and `eCardStatus`. An init
 * method has to be observing before `connect` is called, and `wallet` stays unset until a
 * `ConnectionSuccess` state arrives.
 */
package com.brisavik.pex.payment.ecard.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.core.api.ApiFactory
import com.brisavik.pex.payment.core.common.AppNetWorkStatus
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager.WalletManagerState
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.convertToBase64PEMString
import com.brisavik.pex.payment.core.domain.Action
import com.brisavik.pex.payment.core.domain.CreateECardResponse
import com.brisavik.pex.payment.core.domain.ECardStatus
import com.brisavik.pex.payment.core.domain.UpdateECardStatusResponse
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.extensions.getCustomerCredentialsRequiredReason
import com.brisavik.pex.payment.navigation.Loading
import com.brisavik.pex.payment.navigation.Navigate
import com.brisavik.pex.payment.navigation.NavigatorProvider
import com.brisavik.pex.payment.navigation.ResourceError
import com.brisavik.pex.payment.navigation.WalletLocked
import com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel
import com.brisavik.pex.payment.repository.ECardRepository
import com.brisavik.pex.payment.walletmanager.extensions.hasRemainingAttempts

import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason

import kotlinx.coroutines.launch

/**
 * The `Listener` type argument is an empty interface. `context` is used for the API client,
 * preferences, the connectivity check and toasts.
 */
class ECardViewModel(
    val context: Context,
    val walletManager: ISDXWelvivikWalletManager
) : BaseViewModel<ECardViewModel.Listener>() {

    val api = ApiFactory.get(context)
    private val _navigatorProvider = MutableLiveData<NavigatorProvider>()
    /**
     * Exposes the same MutableLiveData object as `_navigatorProvider`, so code outside this class
     * can also post to it.
     */
    val navigatorProvider = _navigatorProvider
    /**
     * Written by `createECard`, `verifyIfCardExists` and `updateECardStatus` whenever a card's
     * status becomes known.
     */
    var eCardStatus = MutableLiveData<ECardStatus>()

    private val repository = ECardRepository(api)
    /**
     * Set only in `connect`. While it is null, `checkCredentials` does nothing.
     */
    private var cap: CustomerAuthenticationPasscode? = null
    /**
     * Assigned only when a `ConnectionSuccess` state arrives. The `isInitialized` checks below
     * skip the branches that would read it before then.
     */
    private lateinit var wallet: Wallet


    /**
     * Main output of this class. Every write uses `postValue`, so the values can come from
     * non-main threads.
     */
    val state: SingleLiveData<State> = SingleLiveData()
    /**
     * Stays empty until a connection yields a certificate that converts. A later failed conversion
     * keeps the previous value.
     */
    var certificate: String = ""

    val loading = MutableLiveData<Boolean>()
    /**
     * Holds the PIN's maximum attempts minus its used attempts, as computed in
     * `pinRemainingAttempts`.
     */
    val remainingAttempts = MutableLiveData<Int>()

    /**
     * The observer is tied to `owner`'s lifecycle. In this variant, both local authentication
     * success and async success post `Connected`, and a connection also re-checks credentials.
     */
    fun initWalletManager(owner: LifecycleOwner) {
        walletManager.state.observe(owner) {
            when (it) {
                WalletManagerState.OnLocalAuthenticationSuccess -> {
                    // A local authentication success that arrives before any connection is
                    // ignored.
                    if (::wallet.isInitialized) {
                        // With no attempts left, the observer navigates to the locked-wallet
                        // destination instead of reporting success.
                        if (wallet.hasRemainingAttempts()) {
                            state.postValue(State.Connected)
                        }else
                            _navigatorProvider.postValue(
                                NavigatorProvider.Action(Navigate(WalletLocked))
                            )
                    }
                }
                is WalletManagerState.OnLocalAuthenticationErrorWithReason -> {
                    logEntrustCallbackErrors("E-CARD", "On local auth error", it.reason)
                    if (::wallet.isInitialized) {
                        // Recomputes the PIN attempts left after a failed authentication.
                        pinRemainingAttempts()
                    }
                }
                is WalletManagerState.OnAsyncRequestErrorWithReason -> {
                    logEntrustCallbackErrors("E-CARD", "On async request error", it.message)
                    if (::wallet.isInitialized) {
                        pinRemainingAttempts()
                    }
                }
                WalletManagerState.OnAsyncRequestSuccess -> {
                    state.postValue(State.Connected)
                }
                WalletManagerState.OnProvisioningRequired -> {
                    // Provisioning-required maps to `Error` here, while any state not listed falls
                    // to the `else` branch and posts `ProvisioningRequired`.
                    state.postValue(State.Error)
                }
                is WalletManagerState.ConnectionSuccess -> {
                    // The wallet is stored first, so the branches above pass their `isInitialized`
                    // checks from now on.
                    wallet = it.wallet
                    // Passes the passcode cached by `connect` back to the wallet manager. If no
                    // PIN was typed yet, nothing is sent.
                    checkCredentials()
                    // A missing certificate or a failed conversion only writes a log line;
                    // `certificate` is left unchanged.
                    wallet.certificate?.let { cert ->
                        cert.convertToBase64PEMString().let { convert ->
                            if (convert != null) {
                                certificate = convert
                            } else {
                                logErrorWithTag("E-CARD", "Error to convert")
                            }
                        }
                    } ?: logErrorWithTag("E-CARD", "Certificate don't exist")
                }
                else -> {
                    state.postValue(State.ProvisioningRequired)
                }
            }
        }
    }

    /**
     * Same mapping as `initWalletManager`, except that successes post `Ok` and a connection posts
     * `Connected`. In this variant a connection does not call `checkCredentials`, and logs use the
     * PIN_VIEW tag.
     */
    fun initWalletManagerPinAdded(owner: LifecycleOwner) {
        walletManager.state.observe(owner) {
            when (it) {
                WalletManagerState.OnLocalAuthenticationSuccess -> {
                    if (::wallet.isInitialized) {
                        if (wallet.hasRemainingAttempts()) {
                            state.postValue(State.Ok)
                        }else
                            _navigatorProvider.postValue(
                                NavigatorProvider.Action(Navigate(WalletLocked))
                            )
                    }

                }
                is WalletManagerState.OnLocalAuthenticationErrorWithReason -> {
                    logEntrustCallbackErrors("E-CARD", "On local auth error", it.reason)
                    if (::wallet.isInitialized) {
                        pinRemainingAttempts()
                    }
                }
                is WalletManagerState.OnAsyncRequestErrorWithReason -> {
                    logEntrustCallbackErrors("E-CARD", "On async request error", it.message)
                    if (::wallet.isInitialized) {
                        pinRemainingAttempts()
                    }
                }
                WalletManagerState.OnAsyncRequestSuccess -> {
                    state.postValue(State.Ok)
                }
                WalletManagerState.OnProvisioningRequired -> {
                    state.postValue(State.Error)
                }
                is WalletManagerState.ConnectionSuccess -> {
                    wallet = it.wallet
                    wallet.certificate?.let { cert ->
                        cert.convertToBase64PEMString().let { convert ->
                            if (convert != null) {
                                certificate = convert
                            } else {
                                logErrorWithTag("PIN_VIEW", "Error to convert")
                            }
                        }
                    } ?: logErrorWithTag("PIN_VIEW", "Certificate don't exist")
                    // `certificate` is already assigned when this is posted, so an observer
                    // reacting to `Connected` can read it.
                    state.postValue(State.Connected)
                }
                else -> {
                    state.postValue(State.ProvisioningRequired)
                }
            }
        }
    }

    /**
     * Any exception from the wallet manager is logged and swallowed, so a connection that is
     * already in progress is not interrupted.
     */
    private fun checkCredentials() {
        try {
            cap?.let {
                walletManager.checkCredentials(it)
            }
        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
        }
    }

    fun onError() {
        state.postValue(State.Error)
    }

    /**
     * Only signals the toggle. Which way the PIN visibility flips is left to whoever observes
     * `state`.
     */
    fun onClickEye() {
        state.postValue(State.ShowOrHidePIN)
    }

    /**
     * The flow runs in this order: read `issuerId`, check connectivity, then call the repository.
     * If the device is offline, the method posts `Error`. If `issuerId` is missing, it returns
     * without posting any state.
     */
    fun createECard(
        uniqueCardId: String,
        name: String,
        maxNumberOfPayments: Int?,
        validityDuration: String?,
        walletCertificate: String,
        context: Context
    ) {
        viewModelScope.launch {
            try {
                val issuerId = SharedPreferencesHelper(context).getString("issuerId")

                if (!AppNetWorkStatus.getInstance(context).isOnline) {
                    state.postValue(State.Error)
                    return@launch
                }

                if (issuerId == null) {
                    return@launch
                }

                val eCard = repository.createECard(
                    uniqueCardId,
                    name,
                    maxNumberOfPayments,
                    validityDuration,
                    walletCertificate,
                    issuerId,
                    context
                )
                // The observer is registered without an owner, so it receives the repository's
                // response regardless of the screen's lifecycle.
                eCard.observeForever {
                    when (it) {
                        is CreateECardResponse -> {
                            Toaster.show(
                                context,
                                context.getString(R.string.sdx_e_card_created_success)
                            )
                            // The card status is posted before the navigation state that carries
                            // the card's last digits, expiry date and `vcnId`.
                            eCardStatus.postValue(it.status)
                            state.postValue(
                                State.GoToECardDetails(
                                    it.last4Digits,
                                    it.expiryDate,
                                    it.vcnId
                                )
                            )
                        }
                        else -> {
                            state.postValue(State.Error)
                        }
                    }
                }
            } catch (e: Exception) {
                e.message?.let { msg ->
                    logErrorWithTag("CREATE E-CARD | RESPONSE | ERROR", msg)
                }
                state.postValue(State.Error)
            }
        }
    }


    /**
     * Unlike the other card calls, this one needs no `issuerId` and observes with `owner`. Any
     * result other than `Ok` posts `CardNotFound`.
     */
    fun eCards(uniqueCardId: String, owner: LifecycleOwner) {
        viewModelScope.launch {
            if (!AppNetWorkStatus.getInstance(context).isOnline) {
                state.postValue(State.Error)
                return@launch
            }

            val eCard = repository.getECards(uniqueCardId, context)
            eCard.observe(owner) {
                when (it) {
                    is ECardRepository.State.Ok -> {
                        verifyIfCardExists(it.cards)
                    }
                    else -> {
                        state.postValue(State.CardNotFound)
                    }
                }
            }
        }
    }

    /**
     * Picks the first active or suspended card in list order. For example, `[Deleted, Suspended,
     * Active]` filters to `[Suspended, Active]`, so the suspended card is shown. An empty list, or
     * one with only deleted cards, posts `CardNotFound`.
     */
    private fun verifyIfCardExists(cards: List<CreateECardResponse>) {
        if (cards.isNotEmpty()) {
            // Only active or suspended cards can be shown
            val cardsList = mutableListOf<CreateECardResponse>()
            cards.forEach {
                if (it.status == ECardStatus.Active || it.status == ECardStatus.Suspended) {
                    cardsList.add(it)
                }
            }
            val data = cardsList.firstOrNull()
            if (data == null) {
                state.postValue(State.CardNotFound)
                return
            }
            eCardStatus.postValue(data.status)
            state.postValue(
                State.GoToECardDetails(
                    data.last4Digits,
                    data.expiryDate,
                    data.vcnId
                )
            )
        } else state.postValue(State.CardNotFound)
    }


    /**
     * Follows the same preference, connectivity and `issuerId` checks as `createECard`. On success
     * it clears `loading` and passes the response payload to the PAN display state. Failure paths
     * post `Error` without touching `loading`.
     */
    fun eCardDetails(walletCertificate: String, vcnId: String) {
        viewModelScope.launch {
            try {
                val issuerId = SharedPreferencesHelper(context).getString("issuerId")

                if (!AppNetWorkStatus.getInstance(context).isOnline) {
                    state.postValue(State.Error)
                    return@launch
                }

                if (issuerId == null) {
                    return@launch
                }

                val eCard = repository.eCardDetails(walletCertificate, vcnId, issuerId, context)
                eCard.observeForever {
                    when (it) {
                        is CreateECardResponse -> {
                            loading.postValue(false)
                            state.postValue(State.GoToPanDisplay(it.payload))
                        }
                        else -> {
                            state.postValue(State.Error)
                        }
                    }
                }
            } catch (e: Exception) {
                e.message?.let { msg ->
                    logErrorWithTag("E-CARD DETAILS | RESPONSE | ERROR", msg)
                }
                state.postValue(State.Error)
            }
        }
    }

    /**
     * Sends `token` to the repository as the requested action on the card identified by `vcnId`.
     */
    fun updateECardStatus(token: Action, vcnId: String) {
        viewModelScope.launch {
            try {
                val issuerId = SharedPreferencesHelper(context).getString("issuerId")

                if (!AppNetWorkStatus.getInstance(context).isOnline) {
                    state.postValue(State.Error)
                    return@launch
                }

                if (issuerId == null) {
                    return@launch
                }

                val status = repository.updateECardStatus(vcnId, token, issuerId, context)
                status.observeForever {
                    when (it) {
                        is UpdateECardStatusResponse -> {
                            try {
                                // `valueOf` needs the exact constant name, such as "Suspended".
                                // Any other string throws, and the inner `catch` shows a toast
                                // without posting a status.
                                val statusCard = ECardStatus.valueOf(it.newVcnStatus)
                                eCardStatus.postValue(statusCard)
                                // Only suspended, deleted and active statuses get a toast. Other
                                // statuses are posted without one.
                                when(statusCard){
                                    ECardStatus.Suspended -> {
                                        logInfoWithTag("E-CARD", "E-Card Blocked")
                                        Toaster.show(context, "Your card has been blocked")
                                    }
                                    ECardStatus.Deleted -> {
                                        logInfoWithTag("E-CARD", "E-Card Removed")
                                        Toaster.show(context, "Your card has been removed")
                                    }
                                    ECardStatus.Active -> {
                                        logInfoWithTag("E-CARD", "E-Card Activated")
                                        Toaster.show(context, "Your card has been unblocked")
                                    }
                                    else -> {

                                    }
                                }
                            }catch (e: Exception){
                                Toaster.show(context, "Update Error - $e")
                            }
                            // `loading` is cleared whether or not parsing succeeded, but not when
                            // the response is some other type.
                            loading.postValue(false)
                        }
                        else -> {
                            state.postValue(State.Error)
                        }
                    }
                }
            } catch (e: Exception) {
                e.message?.let { msg ->
                    logErrorWithTag("E-CARD DETAILS | RESPONSE | ERROR", msg)
                }
                state.postValue(State.Error)
            }
        }
    }

    /**
     * Reads `wallet` without a guard, so callers must know a connection has happened; both
     * observers check `isInitialized` first. If anything along the settings chain is null, or
     * there is no PIN method, nothing is posted. Example: a maximum of 3 and a current count of 1
     * posts 2.
     */
    fun pinRemainingAttempts() {
        wallet.settings()?.security()?.customerAuthenticationMethods?.value?.let {
            val pin = it[CustomerAuthenticationMethodType.Pin]
            pin?.let {
                val total = pin.maximumAttemptsCount.minus(pin.currentAttemptsCount)
                remainingAttempts.postValue(total)
            }
        }
    }

    fun onClickAuthenticate() {
        state.postValue(State.Authentication)
    }

    /**
     * The PIN must have exactly `minimumChar()` characters; anything shorter or longer posts an
     * invalid-PIN error. The loading action is posted before connecting.
     */
    fun verifyPinLength(typed: String) {
        if (typed.length == PinAuthenticationViewModel.minimumChar()) {
            _navigatorProvider.postValue(NavigatorProvider.Action(Loading(true)))
            connect(typed = typed)
        } else {
            _navigatorProvider.postValue(
                NavigatorProvider.Error(
                    ResourceError(R.string.sdx_payment_pay_authentication_invalid_pin)
                )
            )
        }
    }

    private fun connect(typed: String) {
        // The passcode is cached so that `checkCredentials` can send it again after
        // `ConnectionSuccess` in `initWalletManager`.
        cap = CustomerAuthenticationPasscode(typed.toByteArray())
        // The passcode is only sent along when the SDK asked for credential validation
        if (context.getCustomerCredentialsRequiredReason() == CustomerCredentialsRequiredReason.ValidationNeeded.name)
            walletManager.connect(cap, null)
        else
            walletManager.connect()
    }

    interface Listener

    /**
     * Screen states posted on `state`. Only the data classes carry values: card summary fields, or
     * the payload for PAN display.
     */
    sealed class State {
        object Connected : State()
        object Error : State()
        object Ok: State()
        object Authentication : State()
        object ProvisioningRequired : State()
        object GoToProvision : State()
        object CardNotFound : State()
        object ShowOrHidePIN : State()
        /**
         * `validityDuration` receives the card's expiry date from both places that build this
         * state.
         */
        class GoToECardDetails(var lastDigits: String, var validityDuration: String, var vcnId: String) :
            State()

        class GoToPanDisplay(var payload: String) : State()
        object AuthPIN : State()
        object AuthFingerprint : State()
    }
}
