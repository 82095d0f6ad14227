/*
 * Holds the Application as an AndroidViewModel and builds a BioViewModelFactory from it on
 * request.
 */
package com.brisavik.pex.payment.bio

import android.app.Application
import androidx.lifecycle.AndroidViewModel

internal class BioInjector(app: Application) : AndroidViewModel(app) {
    fun providesViewModelFactory(): BioViewModelFactory = BioViewModelFactory(getApplication())
}
