/*
 * Builds the factory that the reset-wallet-code activity passes to ViewModelProvider, giving it
 * the application context from BaseInjector rather than an activity context.
 */
package com.brisavik.pex.payment.resetWalletCode.injections

import android.app.Application
import android.content.Context
import com.brisavik.pex.payment.core.presentation.BaseInjector
import com.brisavik.pex.payment.resetWalletCode.viewModel.ResetWalletCodeViewModelFactory

class ResetWalletCodeInjector(app: Application) : BaseInjector(app) {

    fun providesViewModelFactory(): ResetWalletCodeViewModelFactory {
        return ResetWalletCodeViewModelFactory(
            context = getApplication() as Context,
        )
    }

}
