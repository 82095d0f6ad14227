/*
 * Creates the e-card view model from the context and wallet manager it was given, whatever class
 * is requested.
 */
package com.brisavik.pex.payment.ecard.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager

internal class ECardViewModelFactory(
        val context: Context,
        val walletManager: ISDXWelvivikWalletManager
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored, so the unchecked cast holds only when ECardViewModel is asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ECardViewModel(context, walletManager) as T
    }
}
