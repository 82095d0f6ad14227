/*
 * Builds the error screen's view model from the context and wallet manager it was given, for a
 * ViewModelProvider to call.
 */
package com.brisavik.pex.payment.error.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.error.viewModel.ErrorScreenViewModel

@Suppress("UNCHECKED_CAST")
class ErrorViewModelFactory(
    val context: Context,
    private val walletManager: ISDXWelvivikWalletManager
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is requested, an ErrorScreenViewModel is built and cast to T, so this
        // factory only serves that view model.
        return ErrorScreenViewModel(
            context = context,
            walletManager = walletManager
        ) as T
    }
    
}
