/*
 * Builds the pay screens' view-model factory from the application given to this injector.
 */
package com.brisavik.pex.payment.pay.di

import android.app.Application
import com.brisavik.pex.payment.core.presentation.BaseInjector

class PayInjector(app: Application) : BaseInjector(app) {

    fun providesViewModelFactory(): PayViewModelFactory {
        return PayViewModelFactory(getApplication())
    }
}
