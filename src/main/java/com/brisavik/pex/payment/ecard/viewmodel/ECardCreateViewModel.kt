/*
 * Maps the wallet manager's state stream onto four coarse screen states and exposes them through
 * state. The screen must call initWalletManager with its lifecycle owner, which registers the
 * observer and only then asks the manager to connect.
 */
package com.brisavik.pex.payment.ecard.viewmodel

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager

internal class ECardCreateViewModel(
    val context: Context,
    val walletManager: ISDXWelvivikWalletManager
) : BaseViewModel<ECardCreateViewModel.Listener>() {

    interface Listener {

    }

    sealed class State {
        object GoToProvision : State()
        object ProvisioningRequired : State()
        object Error : State()
        object OK : State()
    }

    /**
     * Success of either local authentication or an async request becomes OK, and either kind of
     * error becomes Error, so observers cannot tell these sources apart.
     */
    val state = SingleLiveData<State>()

    /**
     * The observer is registered before connect, so it is already in place when the connection
     * starts reporting states.
     */
    fun initWalletManager(owner: LifecycleOwner) {

        walletManager.state.observe(
            owner,
            Observer {
                if (it == SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationSuccess)
                    state.postValue(State.OK)
                else if (it == SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationError)
                    state.postValue(State.Error)
                else if (it == SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestError)
                    state.postValue(State.Error)
                else if (it == SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestSuccess)
                    state.postValue(State.OK)
                else if (it == SDXWelvivikWalletManager.WalletManagerState.OnProvisioningRequired)
                    state.postValue(State.ProvisioningRequired)
                else if (it is SDXWelvivikWalletManager.WalletManagerState.ConnectionSuccess)
                    state.postValue(State.GoToProvision)
                else state.postValue(State.ProvisioningRequired)
            }
        )

        walletManager.connect()
    }
}
