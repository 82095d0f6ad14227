/*
 * Builds the navigator view-model factory from the application and the wallet manager that this
 * injector provides.
 */
package com.brisavik.pex.payment.launch.di

import android.app.Application

import com.brisavik.pex.payment.core.presentation.BaseInjector

class NavigatorInjector(app: Application): BaseInjector(app) {

    fun providesNavigatorViewModelFactory(): NavigatorViewModelFactory =
        NavigatorViewModelFactory(getApplication(), providesWalletManager())
}
