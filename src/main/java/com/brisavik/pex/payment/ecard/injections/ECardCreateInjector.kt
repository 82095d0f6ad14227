/*
 * Builds the factory for the e-card creation view model, handing it the application and the wallet
 * manager supplied by the base injector.
 */
package com.brisavik.pex.payment.ecard.injections

import android.app.Application

import com.brisavik.pex.payment.core.presentation.BaseInjector
import com.brisavik.pex.payment.ecard.viewmodel.ECardCreateViewModelFactory

internal class ECardCreateInjector(app: Application) :
    BaseInjector(app) {

    fun providesViewModelFactory(
    ) = ECardCreateViewModelFactory(
        getApplication(),
        providesWalletManager()
    )

}
