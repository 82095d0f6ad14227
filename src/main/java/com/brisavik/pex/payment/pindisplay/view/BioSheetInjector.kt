/*
 * Each call creates a new BioSheetViewModelFactory from the application and the wallet manager
 * supplied by BaseInjector.
 */
package com.brisavik.pex.payment.pindisplay.view

import android.app.Application

import com.brisavik.pex.payment.core.presentation.BaseInjector

class BioSheetInjector(app: Application): BaseInjector(app) {

    fun providesViewModelFactory() : BioSheetViewModelFactory {
        return BioSheetViewModelFactory(
            getApplication(),
            providesWalletManager()
        )
    }
}
