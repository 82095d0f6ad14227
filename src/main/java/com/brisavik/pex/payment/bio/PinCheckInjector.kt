/*
 * Holds the Application as an AndroidViewModel and builds a PinCheckViewModelFactory from it when
 * asked.
 */
package com.brisavik.pex.payment.bio

import android.app.Application
import androidx.lifecycle.AndroidViewModel

internal class PinCheckInjector(app: Application) : AndroidViewModel(app) {
    fun providesViewModelFactory(): PinCheckViewModelFactory = PinCheckViewModelFactory(getApplication())
}
