/*
 * Supplies PinViewModel instances to ViewModelProvider from the wallet manager, preferences helper
 * and toast helper it is given. Each create call builds a new view model, whatever class is
 * requested.
 */
package com.brisavik.pex.payment.pin.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toasting
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel

class PinViewModelFactory(
    private val walletManager: ISDXWelvivikWalletManager,
    private val sharedPref: SharedPreferencesHelper,
    private val toasting: Toasting
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // PinViewModel takes the preferences helper first, so the order differs from this
        // factory's constructor parameters.
        return PinViewModel(sharedPref, walletManager, toasting) as T
    }

}
