/*
 * Builds the PinAuthenticationViewModelFactory from the application and the wallet manager that
 * BaseInjector provides.
 */
package com.brisavik.pex.payment.payment.di

import android.app.Application

import com.brisavik.pex.payment.core.presentation.BaseInjector

/**
 * Injector for data injection
 */
class PinAuthenticationInjector(app: Application): BaseInjector(app) {

    fun providesViewModelFactory(): PinAuthenticationViewModelFactory {
        return PinAuthenticationViewModelFactory(getApplication(), providesWalletManager())
    }
}
