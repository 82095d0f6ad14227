/*
 * Builds the ProvisioningViewModel factory from the application and BaseInjector's wallet manager;
 * EnrollCardErrorActivity gets its view model this way.
 */
package com.brisavik.pex.payment.payinstructions

import android.app.Application

import com.brisavik.pex.payment.core.presentation.BaseInjector

class ProvisioningInjector(app: Application) : BaseInjector(app) {
    fun providesViewModelFactory(): ProvisioningViewModelFactory {
        return ProvisioningViewModelFactory(getApplication(), providesWalletManager())
    }
}
