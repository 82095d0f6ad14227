/*
 * Holds the Application as an AndroidViewModel and builds the first-step view model factory from
 * it.
 */
package com.brisavik.pex.payment.pin.pinupdate.firststep.di

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class PinUpdateFirstStepInjector(app: Application) : AndroidViewModel(app) {

    fun providesViewModelFactory() = PinUpdateFirstStepViewModelFactory(getApplication<Application>())
}
