/*
 * Supplies PinViewModel's constructor arguments to a ViewModelProvider.
 */
package com.brisavik.pex.payment.pindisplay.view

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager

class PinViewModelFactory(
    val context: Context,
    val walletManager: ISDXWelvivikWalletManager,
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Returns a PinViewModel whatever modelClass is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        PinViewModel(context, walletManager) as T
}
