/*
 * Builds the second PIN update step's view model factory from the application this
 * AndroidViewModel holds.
 */
package com.brisavik.pex.payment.pin.pinupdate.secondstep.di

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class PinUpdateSecondStepInjector(app: Application) : AndroidViewModel(app) {

    fun providesViewModelFactory(): PinUpdateSecondStepViewModelFactory {

        return PinUpdateSecondStepViewModelFactory(getApplication<Application>())
    }
}
