/*
 * Creates GetCardByIdViewModel with the given context and wallet manager for ViewModelProvider.
 */
package com.brisavik.pex.payment.methods.getcard

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager

class GetCardByIdViewModelFactory(val context: Context, val walletManager: ISDXWelvivikWalletManager) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; asking for another class fails with ClassCastException where the
        // result is used.
        @Suppress("UNCHECKED_CAST")
        return GetCardByIdViewModel(context, walletManager) as T
    }
}
