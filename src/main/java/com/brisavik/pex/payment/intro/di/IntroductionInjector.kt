/*
 * Builds the introduction view model factory and hands it the shared preferences helper it gets
 * from the inherited providesSharedPreferencesHelper.
 */
package com.brisavik.pex.payment.intro.di

import android.app.Application

import com.brisavik.pex.payment.core.presentation.BaseInjector

class IntroductionInjector(app: Application) : BaseInjector(app) {
    fun providesViewModelFactory(): IntroductionViewModelFactory
        = IntroductionViewModelFactory(providesSharedPreferencesHelper())
}
