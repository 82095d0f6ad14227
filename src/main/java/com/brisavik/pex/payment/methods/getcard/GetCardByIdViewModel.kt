/*
 * Translates the wallet manager's LiveData states into a two-case State for the activity.
 * initWalletManager must be called with a lifecycle owner before the manager connects. Only
 * ConnectionSuccess yields Success carrying the wallet, and every other state, including
 * OnAsyncRequestSuccess, yields Error.
 */
package com.brisavik.pex.payment.methods.getcard

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager

import fr.welvivik.sdk.Wallet

class GetCardByIdViewModel(val context: Context, val walletManager: ISDXWelvivikWalletManager) : ViewModel() {

    sealed class State {
        object Error : State()
        class Success(val wallet: Wallet) : State()
    }

    /**
     * Written with postValue, so updates arrive on the main thread and rapid successive posts may
     * collapse into the last one.
     */
    val state = MutableLiveData<State>()

    fun initWalletManager(owner: LifecycleOwner) {
        // The observation lasts only as long as owner's lifecycle, so the activity passes itself.
        walletManager.state.observe(owner, Observer {
            when (it) {
                is SDXWelvivikWalletManager.WalletManagerState.ConnectionSuccess -> {
                    state.postValue(
                        State.Success(it.wallet)
                    )
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationError -> {
                    state.postValue(State.Error)
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnProvisioningRequired -> {
                    state.postValue(State.Error)
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestError -> {
                    state.postValue(State.Error)
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestSuccess -> {
                    state.postValue(State.Error)
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnCredentialsRequired -> {
                    state.postValue(State.Error)
                }
                else -> {
                    state.postValue(State.Error)
                }
            }
        })
    }
}
