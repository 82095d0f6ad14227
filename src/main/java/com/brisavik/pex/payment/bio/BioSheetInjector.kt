package com.brisavik.pex.payment.bio

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Wraps the Application so each call returns a new BioSheetViewModelFactory.
 */
internal class BioSheetInjector(app: Application) : AndroidViewModel(app) {
    fun providesViewModelFactory(): BioSheetViewModelFactory =
        BioSheetViewModelFactory(getApplication())
}
