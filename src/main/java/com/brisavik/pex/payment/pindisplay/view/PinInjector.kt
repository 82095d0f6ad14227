/*
 * Each call creates a new PinViewModelFactory from the application and the wallet manager supplied
 * by BaseInjector.
 */
package com.brisavik.pex.payment.pindisplay.view

import android.app.Application

import com.brisavik.pex.payment.core.presentation.BaseInjector

class PinInjector(app: Application): BaseInjector(app) {

    fun providesViewModelFactory() : PinViewModelFactory {
        return PinViewModelFactory(
            getApplication(),
            providesWalletManager()
        )
    }
}
