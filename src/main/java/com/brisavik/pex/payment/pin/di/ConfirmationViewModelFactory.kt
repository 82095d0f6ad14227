/*
 * Creates the PIN confirmation view model for ViewModelProvider, passing it the context and wallet
 * manager held by this factory.
 */
package com.brisavik.pex.payment.pin.di

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.pin.presentation.viewmodel.ConfirmationPinViewModel

class ConfirmationViewModelFactory(
    val context: Context,
    val walletManager: ISDXWelvivikWalletManager
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so every request gets a new ConfirmationPinViewModel built
        // from the two stored dependencies and cast to the requested type.
        return ConfirmationPinViewModel(context, walletManager) as T
    }

}
