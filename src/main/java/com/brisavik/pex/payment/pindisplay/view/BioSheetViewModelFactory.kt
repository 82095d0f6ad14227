/*
 * Supplies a ViewModelProvider factory that always returns a BiometricPayBottomSheetViewModel
 * built from the held context and wallet manager, whatever model class is requested.
 */
package com.brisavik.pex.payment.pindisplay.view

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager

class BioSheetViewModelFactory(val context: Context, val walletManager: ISDXWelvivikWalletManager) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BiometricPayBottomSheetViewModel(context, walletManager) as T
    }
}
