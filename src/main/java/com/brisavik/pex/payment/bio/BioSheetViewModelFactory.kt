package com.brisavik.pex.payment.bio

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the BiometricPayBottomSheetViewModel of its screen, built from the context it is given. */
class BioSheetViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(BiometricPayBottomSheetViewModel::class.java)) { "Unknown view model: ${modelClass.name}" }
        return BiometricPayBottomSheetViewModel(context) as T
    }
}
