/*
 * Drives the second step of a PIN change: it keeps the old passcode, checks the newly typed PIN
 * and asks the wallet manager to swap credentials. The old PIN must be stored with setPin before
 * submit is called, and submit then runs verifyPinLength and connect. The outcome does not come
 * back from the call; it arrives on the result StateFlow collected in init. Each result is mapped
 * to loading-state changes and navigation events posted on navigatorProvider.
 */
package com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.navigation.ClearError
import com.brisavik.pex.payment.navigation.Close
import com.brisavik.pex.payment.navigation.GoToGeneric
import com.brisavik.pex.payment.navigation.GoToLocked
import com.brisavik.pex.payment.navigation.Navigate
import com.brisavik.pex.payment.navigation.NavigatorAction
import com.brisavik.pex.payment.navigation.NavigatorError
import com.brisavik.pex.payment.navigation.NavigatorProvider
import com.brisavik.pex.payment.navigation.ResourceError
import com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel
import com.brisavik.pex.payment.walletmanager.data.WalletManagerResult
import com.brisavik.pex.payment.walletmanager.domain.WalletManagerUseCase
import com.brisavik.pex.payment.walletmanager.extensions.hasRemainingAttempts
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.WalletManager
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The use case is invoked once in init to obtain both the manager and the result flow it reports
 * to.
 */
class PinUpdateSecondStepViewModel(walletManagerUseCase: WalletManagerUseCase) : ViewModel() {

    private val mWalletManager: WalletManager
    private val mWalletManagerResult: StateFlow<WalletManagerResult>

    val isLoading = MutableLiveData<Boolean>()

    val _navigatorProvider = MutableLiveData<NavigatorProvider>()
    val navigatorProvider
        get() = _navigatorProvider

    /**
     * Set only by a ConnectionSuccess result with a non-null payload, and read only after an
     * isInitialized check.
     */
    lateinit var wallet: Wallet
    /**
     * Old passcode stored by setPin; submitting before setPin makes connect throw
     * UninitializedPropertyAccessException.
     */
    lateinit var cap: CustomerAuthenticationPasscode

    val digit1 = ObservableField("")
    val digit2 = ObservableField("")
    val digit3 = ObservableField("")
    val digit4 = ObservableField("")
    val digit5 = ObservableField("")

    init {
        with(walletManagerUseCase()) {
            mWalletManager = walletManager
            mWalletManagerResult = observableWalletManager
        }
        // The StateFlow keeps its latest value, so a result emitted before collection starts is
        // still delivered once to the collector.
        mWalletManager.connect()

        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled when the ViewModel is cleared.
            mWalletManagerResult.collect {
                when (it) {
                    is WalletManagerResult.ConnectionSuccess -> it.p0?.let { wallet = it }
                    is WalletManagerResult.LocalAuthenticationSuccess -> onConnectionSuccess()
                    is WalletManagerResult.AsyncRequestSuccess -> onConnectionSuccess()
                    is WalletManagerResult.ConnectionError -> goToGenericError()
                    is WalletManagerResult.AsyncRequestError -> goToGenericError()
                    is WalletManagerResult.LocalAuthenticationError -> goToGenericError()
                    is WalletManagerResult.CredentialsRequired -> goToLocked()
                    is WalletManagerResult.ProvisioningRequired -> goToLocked()
                    WalletManagerResult.Initialized -> { /*nothing to do*/
                    }
                }
            }
        }
    }

    fun setPin(oldPin: String) {
        // toByteArray encodes the PIN as UTF-8.
        cap = CustomerAuthenticationPasscode(oldPin.toByteArray())
    }

    fun verifyPinLength(typed: String): Boolean {

        // Requires an exact length, not a minimum: if minimumChar() returned 5, both "1234" and
        // "123456" would be rejected.
        return if (typed.length == PinAuthenticationViewModel.minimumChar()) {
            // Clears any earlier invalid-PIN message; with postValue, several posts made before
            // the main thread runs deliver only the last one.
            _navigatorProvider.postValue(NavigatorProvider.Error(ClearError))
            true
        } else {
            _navigatorProvider.postValue(
                NavigatorProvider.Error(
                    ResourceError(R.string.sdx_payment_pay_authentication_invalid_pin)
                )
            )

            false
        }
    }

    fun submit(typed: String) {
        if (verifyPinLength(typed)) {
            // Setting value directly requires the main thread, unlike the postValue calls used for
            // navigation.
            isLoading.value = true
            connect(typed)
        } else {
            isLoading.value = false
        }
    }

    private fun connect(pin: String) {
        // This local shadows the field, so this.cap below is the old passcode and cap is the new
        // one.
        val cap = CustomerAuthenticationPasscode(pin.toByteArray())
        // Replaces the previously entered passcode with the new one
        mWalletManager.changeCredentials(this.cap, cap)
    }

    private fun onConnectionSuccess() {
        isLoading.value = false
        // If no wallet has arrived yet, loading stops but no navigation is posted.
        if (::wallet.isInitialized) {
            // With attempts left the screen closes; with none the user is sent to the locked
            // screen.
            if (wallet.hasRemainingAttempts()) {
                _navigatorProvider.postValue(
                    NavigatorProvider.Action(Close)
                )
            } else {
                goToLocked()
            }
        }
    }

    private fun goToLocked() {
        _navigatorProvider.postValue(
            NavigatorProvider.Action(
                Navigate(GoToLocked)
            )
        )
    }

    private fun goToGenericError() {
        isLoading.value = false
        _navigatorProvider.postValue(
            NavigatorProvider.Action(
                Navigate(GoToGeneric)
            )
        )
    }
}
