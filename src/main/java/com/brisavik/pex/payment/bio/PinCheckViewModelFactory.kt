package com.brisavik.pex.payment.bio

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the PinCheckViewModel of its screen, built from the context it is given. */
class PinCheckViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(PinCheckViewModel::class.java)) { "Unknown view model: ${modelClass.name}" }
        return PinCheckViewModel(context) as T
    }
}
