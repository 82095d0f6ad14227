/*
 * Builds the view model factory from the application and the wallet manager supplied by
 * BaseInjector.
 */
package com.brisavik.pex.payment.methods.getcard

import android.app.Application

import com.brisavik.pex.payment.core.presentation.BaseInjector

class GetCardByIdInjector(app: Application) : BaseInjector(app) {
    fun providesViewModelFactory(): GetCardByIdViewModelFactory {
        return GetCardByIdViewModelFactory(getApplication(), providesWalletManager())
    }
}
