/*
 * Builds the factory for the user-address view model from the application and the helper returned
 * by providesSharedPreferencesHelper.
 */
package com.brisavik.pex.payment.googlepay.injections

import android.app.Application

import com.brisavik.pex.payment.core.presentation.BaseInjector

class UserAddressInjector(app: Application) : BaseInjector(app) {

    fun providesViewModelFactory(): UserAddressViewModelFactory =
        UserAddressViewModelFactory(getApplication(), providesSharedPreferencesHelper())

}
