/*
 * Supplies a ViewModelProvider factory that builds PinAuthenticationViewModel from a stored
 * context and wallet manager.
 */
package com.brisavik.pex.payment.payment.di

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel

class PinAuthenticationViewModelFactory constructor(
    val context: Context,
    val walletManager: ISDXWelvivikWalletManager
    ) : ViewModelProvider.NewInstanceFactory() {


    /**
     * modelClass is not consulted. Each call builds a new PinAuthenticationViewModel from the
     * stored context and wallet manager and casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PinAuthenticationViewModel(
            context,
            walletManager
        ) as T
    }

}
