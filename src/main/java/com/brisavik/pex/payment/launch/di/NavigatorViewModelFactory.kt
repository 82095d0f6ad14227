/*
 * Builds a NavigatorViewModel from the stored context and wallet manager for any requested
 * modelClass. The cast is unchecked, so requesting another type fails only where the result is
 * used.
 */
package com.brisavik.pex.payment.launch.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager

@Suppress("UNCHECKED_CAST")
class NavigatorViewModelFactory(val context: Context, val walletManager: ISDXWelvivikWalletManager) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NavigatorViewModel(context, walletManager) as T
    }
}
