package com.brisavik.pex.payment.resetWalletCode.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the ResetWalletCodeViewModel of its screen, built from the context it is given. */
class ResetWalletCodeViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(ResetWalletCodeViewModel::class.java)) { "Unknown view model: ${modelClass.name}" }
        return ResetWalletCodeViewModel(context) as T
    }
}
