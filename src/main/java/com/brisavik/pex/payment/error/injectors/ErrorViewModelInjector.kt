/*
 * Creates the error view model factory from the application and the wallet manager returned by
 * providesWalletManager().
 */
package com.brisavik.pex.payment.error.injectors

import android.app.Application
import com.brisavik.pex.payment.core.presentation.BaseInjector
import com.brisavik.pex.payment.error.factory.ErrorViewModelFactory

class ErrorViewModelInjector(app: Application) : BaseInjector(app) {

    fun providesViewModelFactory(): ErrorViewModelFactory =
        ErrorViewModelFactory(getApplication(), providesWalletManager())

}
