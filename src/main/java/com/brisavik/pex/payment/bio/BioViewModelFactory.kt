package com.brisavik.pex.payment.bio

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.presentation.viewmodel.BiometricPayViewModel

/** Makes the BiometricPayViewModel of its screen, built from the context it is given. */
class BioViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(BiometricPayViewModel::class.java)) { "Unknown view model: ${modelClass.name}" }
        return BiometricPayViewModel(context) as T
    }
}
