/*
 * Runs the first step of a PIN update. On creation it asks the wallet manager to connect and
 * collects its result flow for as long as the view model lives. A submitted PIN is length-checked
 * and then handed to the wallet manager as passcode credentials, and the outcome arrives later as
 * a flow event. Success events lead to the second step while the wallet still has attempts, and to
 * the generic screen otherwise. Error events publish the remaining PIN attempts. Navigation
 * requests and inline errors share one LiveData.
 */
package com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.navigation.ClearError
import com.brisavik.pex.payment.navigation.GoToGeneric
import com.brisavik.pex.payment.navigation.GoToPinUpdateSecondStep
import com.brisavik.pex.payment.navigation.Navigate
import com.brisavik.pex.payment.navigation.NavigatorProvider
import com.brisavik.pex.payment.navigation.ResourceError
import com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel
import com.brisavik.pex.payment.walletmanager.data.WalletManagerResult
import com.brisavik.pex.payment.walletmanager.domain.WalletManagerUseCase
import com.brisavik.pex.payment.walletmanager.extensions.hasRemainingAttempts
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.WalletManager
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PinUpdateFirstStepViewModel(walletManagerUseCase: WalletManagerUseCase) : ViewModel() {

    private val mWalletManager: WalletManager
    private val mWalletManagerResult: StateFlow<WalletManagerResult>

    /**
     * Set only by connect, so reading it before the first submit throws.
     */
    lateinit var cap: CustomerAuthenticationPasscode
    /**
     * Assigned only when a ConnectionSuccess event carries a non-null wallet, which is why the
     * handlers check isInitialized first.
     */
    lateinit var wallet: Wallet

    val digit1 = ObservableField("")
    val digit2 = ObservableField("")
    val digit3 = ObservableField("")
    val digit4 = ObservableField("")
    val digit5 = ObservableField("")

    val remainingAttempts = MutableLiveData<Int>()

    val isLoading = MutableLiveData<Boolean>()

    val _navigatorProvider = MutableLiveData<NavigatorProvider>()
    val navigatorProvider = _navigatorProvider

    init {
        val walletManager = walletManagerUseCase()
        mWalletManager = walletManager.walletManager
        mWalletManagerResult = walletManager.observableWalletManager

        // This connects before the collector starts, but a StateFlow hands its latest value to a
        // new collector, so an early result is still seen.
        initialize()

        // React to every wallet manager event for the lifetime of the view model
        viewModelScope.launch {
            mWalletManagerResult.collect { result ->
                when (result) {

                    is WalletManagerResult.ConnectionSuccess -> {
                        // A null wallet leaves the previously stored wallet, if any, in place.
                        result.p0?.let { wallet = it }
                        isLoading.value = false
                    }

                    is WalletManagerResult.LocalAuthenticationSuccess -> {
                        onConnectionSuccess()
                    }

                    is WalletManagerResult.AsyncRequestError -> {
                        // Shows the attempts left, or navigates to the generic screen when no
                        // wallet or PIN method is known.
                        pinRemainingAttempts()
                    }

                    WalletManagerResult.Initialized -> {
                        isLoading.value = false
                    }

                    is WalletManagerResult.LocalAuthenticationError -> {
                        pinRemainingAttempts()
                    }

                    is WalletManagerResult.ConnectionError -> {
                        isLoading.value = false
                        // Zero tells the UI that no attempts remain.
                        remainingAttempts.postValue(0)
                    }

                    is WalletManagerResult.AsyncRequestSuccess -> {
                        onConnectionSuccess()
                    }

                    is WalletManagerResult.CredentialsRequired -> goToLocked()

                    is WalletManagerResult.ProvisioningRequired -> goToLocked()
                }
            }

        }
    }

    /**
     * When no wallet has been received yet, this only clears loading and does not navigate.
     */
    internal fun onConnectionSuccess() {
        isLoading.value = false
        if (this::wallet.isInitialized) {
            if (wallet.hasRemainingAttempts()) {
                _navigatorProvider.postValue(
                    NavigatorProvider.Action(Navigate(GoToPinUpdateSecondStep))
                )
            } else {
                goToLocked()
            }
        }
    }

    internal fun goToLocked() {
        _navigatorProvider.postValue(
            NavigatorProvider.Action(Navigate(GoToGeneric))
        )
    }

    private fun goToGenericError() {
        _navigatorProvider.postValue(
            NavigatorProvider.Action(Navigate(GoToGeneric))
        )
    }

    /**
     * Attempts left are the maximum minus the current count, so a maximum of 3 with 1 used posts
     * 2. Without a wallet or a Pin entry in the map, control falls through to the generic error
     * navigation.
     */
    internal fun pinRemainingAttempts() {
        if (this::wallet.isInitialized) {
            val dico: Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod> =
                wallet.settings().security().customerAuthenticationMethods.value
            val pinMethod = dico[CustomerAuthenticationMethodType.Pin]
            pinMethod?.let {
                val oldRemainingAttempts = it.maximumAttemptsCount - it.currentAttemptsCount
                isLoading.value = false
                remainingAttempts.postValue(oldRemainingAttempts)
                return
            }

        }
        goToGenericError()
    }

    /**
     * The length must equal minimumChar exactly. Either branch posts an error state, so a previous
     * message is cleared on a valid length and replaced otherwise.
     */
    fun verifyPinLength(typed: String) : Boolean {
        if (typed.length == PinAuthenticationViewModel.minimumChar()) {
            _navigatorProvider.postValue(NavigatorProvider.Error(ClearError))
            return true
        } else {
            _navigatorProvider.postValue(
                NavigatorProvider.Error(
                    ResourceError(R.string.sdx_payment_pay_authentication_invalid_pin)
                )
            )
        }
        return false
    }
    fun submit(typed: String) {
        if(verifyPinLength(typed)) {
            isLoading.value = true
            // Loading stays true until a result event from the wallet manager clears it.
            connect(typed)
        }
        else {
            isLoading.value = false
        }
    }

    private fun connect(typed: String) {
        // Kotlin's toByteArray encodes the PIN as UTF-8.
        cap = CustomerAuthenticationPasscode(typed.toByteArray())
        mWalletManager.checkCredentials(cap as CustomerAuthenticationCredentials)
    }

    private fun initialize() {
        isLoading.value = true
        // The outcome arrives through the collected flow, where Initialized or ConnectionSuccess
        // clears loading.
        mWalletManager.connect()
    }



}
