/*
 * Creates a PayInstructionViewModel from the stored context and wallet manager for every request,
 * whatever modelClass names, and casts it to T unchecked.
 */
package com.brisavik.pex.payment.payinstructions

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager

class PayInstructionViewModelFactory(
    val context: Context,
    private val walletManager: ISDXWelvivikWalletManager,
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PayInstructionViewModel(context, walletManager) as T
    }
}
