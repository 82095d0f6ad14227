/*
 * Builds the delete-card view model factory from the application and from the wallet manager that
 * BaseInjector provides.
 */
package com.brisavik.pex.payment.methods.deletecard

import android.app.Application
import com.brisavik.pex.payment.core.presentation.BaseInjector

class DeleteCardInjector(app: Application): BaseInjector(app) {

    /**
     * Delete card viewModel factory
     * @return DeleteCardViewModelFactory
     */
    fun providesViewModelFactory() = DeleteCardViewModelFactory(
        getApplication(), providesWalletManager())

}
