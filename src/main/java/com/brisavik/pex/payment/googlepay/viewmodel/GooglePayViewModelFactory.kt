package com.brisavik.pex.payment.googlepay.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the GooglePayViewModel of its screen, built from the context it is given. */
class GooglePayViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(GooglePayViewModel::class.java)) { "Unknown view model: ${modelClass.name}" }
        return GooglePayViewModel(context) as T
    }
}
