/*
 * Gives ViewModelProvider a factory that ignores modelClass and always builds a DeleteViewModel
 * from the stored context and wallet manager. The result is then cast unchecked to whatever type
 * was requested.
 */
package com.brisavik.pex.payment.methods.deletecard

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager

class DeleteCardViewModelFactory(val context: Context,
                                 val walletManager: ISDXWelvivikWalletManager)
    : ViewModelProvider.NewInstanceFactory() {

    /**
     * Function to create an instance of viewModel
     * @see [DeleteViewModel]
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return DeleteViewModel(context, walletManager) as T
    }

}
