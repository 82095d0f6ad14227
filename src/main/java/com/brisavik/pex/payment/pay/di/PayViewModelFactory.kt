package com.brisavik.pex.payment.pay.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.pay.presentation.viewmodel.PayViewModel

/** Makes the PayViewModel of its screen, built from the context it is given. */
class PayViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(PayViewModel::class.java)) { "Unknown view model: ${modelClass.name}" }
        return PayViewModel(context) as T
    }
}
