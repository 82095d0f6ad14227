/*
 * Builds the PinViewModelFactory by pulling the wallet manager, shared-preferences helper and
 * toast helper from BaseInjector's provider methods.
 */
package com.brisavik.pex.payment.pin.di

import android.app.Application

import com.brisavik.pex.payment.core.presentation.BaseInjector

class PinInjector(
    app: Application
) : BaseInjector(app) {

    fun providesViewModelFactory(): PinViewModelFactory {
        return PinViewModelFactory(
            providesWalletManager(),
            providesSharedPreferencesHelper(),
            providesToasting()
        )
    }

}
