/*
 * Returns a new ProvisioningViewModel from the context and wallet manager for every request,
 * whatever modelClass names, casting it to T unchecked.
 */
package com.brisavik.pex.payment.payinstructions

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager

class ProvisioningViewModelFactory(
    val context: Context,
    val walletManager: ISDXWelvivikWalletManager,
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProvisioningViewModel(context, walletManager) as T
    }
}
