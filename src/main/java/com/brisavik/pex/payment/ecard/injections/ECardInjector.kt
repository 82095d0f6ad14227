/*
 * Supplies the e-card view model factory with the application and the wallet manager that the base
 * injector provides.
 */
package com.brisavik.pex.payment.ecard.injections

import android.app.Application

import com.brisavik.pex.payment.core.presentation.BaseInjector
import com.brisavik.pex.payment.ecard.viewmodel.ECardViewModelFactory

internal class ECardInjector(app: Application) : BaseInjector(app) {

    fun providesViewModelFactory() = ECardViewModelFactory(getApplication(), providesWalletManager())

}
