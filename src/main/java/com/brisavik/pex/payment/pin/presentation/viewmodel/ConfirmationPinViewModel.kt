/*
 * Drives a PIN confirmation screen from wallet manager states: once a connection succeeds it
 * immediately asks the wallet manager to deactivate, and the other outcomes clear the loading flag
 * and/or publish an error message. initWalletManager must be called with a lifecycle owner before
 * any state reaches this class, and the view observes loading and error.
 */
package com.brisavik.pex.payment.pin.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager.WalletManagerState
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager

class ConfirmationPinViewModel(val context: Context,
                                val walletManager: ISDXWelvivikWalletManager) : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    /**
     * Holds a string resource id, not text, so the view has to resolve it; postValue lets the
     * observer run on any thread, and only the latest value is delivered if several are posted
     * before the main thread runs.
     */
    val error = MutableLiveData<Int>()
    val deactivated = MutableLiveData<Boolean>()

    fun initWalletManager(owner: LifecycleOwner) {
        walletManager.state.observe(owner, Observer { state ->
            when (state) {
                is WalletManagerState.ConnectionSuccess -> {
                    // Deactivation starts only after a successful connection, so calling
                    // deactivate directly without a connection does not go through this path.
                    walletManager.deactivate()
                }
                is WalletManagerState.ConnectionError -> {
                    loading.postValue(false)
                    error.postValue(R.string.sdx_payment_pay_authentication_connection_error)
                }
                is WalletManagerState.OnLocalAuthenticationSuccess -> {
                    loading.postValue(false)
                }
                is WalletManagerState.OnLocalAuthenticationError -> {
                    loading.postValue(false)
                }
                is WalletManagerState.OnProvisioningRequired -> {
                    // Unlike the credentials-required case below, this branch sets an error but
                    // leaves loading as it is.
                    error.postValue(R.string.sdx_payment_pay_authentication_provisioning_required)
                }
                is WalletManagerState.OnAsyncRequestError -> {
                    loading.postValue(false)
                }
                is WalletManagerState.OnAsyncRequestSuccess -> {
                    loading.postValue(false)
                }
                is WalletManagerState.OnCredentialsRequired -> {
                    loading.postValue(false)
                    error.postValue(R.string.sdx_payment_pay_authentication_credentials_required)
                }
                else -> {}
            }
        })
    }

}
