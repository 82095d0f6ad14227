/*
 * Exposes a factory for the PIN confirmation view model, built from the application and the wallet
 * manager supplied by BaseInjector.
 */
package com.brisavik.pex.payment.pin.di

import android.app.Application

import com.brisavik.pex.payment.core.presentation.BaseInjector

class ConfirmationInjector(
    app: Application
) : BaseInjector(app) {

    fun providesViewModelFactory(): ConfirmationViewModelFactory {
        return ConfirmationViewModelFactory(getApplication(), providesWalletManager())
    }

}
