/*
 * Builds a view model that takes a wallet manager and its result flow from the use case, then
 * connects in init. As a result, each new instance starts a connection whose outcome arrives
 * through the flow.
 */
package com.brisavik.pex.payment.walletmanager

import androidx.lifecycle.ViewModel
import com.brisavik.pex.payment.walletmanager.data.SdxPayWalletManager
import com.brisavik.pex.payment.walletmanager.data.WalletManagerResult
import com.brisavik.pex.payment.walletmanager.domain.WalletManagerUseCase
import fr.welvivik.sdk.WalletManager
import kotlinx.coroutines.flow.StateFlow

internal class WalletManagerViewModelImpl(
    walletManagerUseCase: WalletManagerUseCase,
) : ViewModel() {

    private val mWalletManager: WalletManager
    private val mWalletManagerResult: StateFlow<WalletManagerResult>

    init{
        val walletManager: SdxPayWalletManager = walletManagerUseCase.invoke()
        mWalletManager = walletManager.walletManager
        mWalletManagerResult = walletManager.observableWalletManager
        // connect() comes after both fields are set, so the manager being connected is the one
        // whose results mWalletManagerResult reflects.
        mWalletManager.connect()
    }

}
