package com.brisavik.pex.payment.auth3ds.inappauthentication.viewmodel.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.auth3ds.inappauthentication.viewmodel.WalletCustomKeyboardViewModel
import com.brisavik.pex.payment.core.presentation.BaseInjector

/** Gives the 3-D Secure keyboard its WalletCustomKeyboardViewModel. */
class WalletCustomKeyboardInjector(app: Application) : BaseInjector(app) {

    fun providesViewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            require(modelClass.isAssignableFrom(WalletCustomKeyboardViewModel::class.java)) { "Unknown view model: ${modelClass.name}" }
            return WalletCustomKeyboardViewModel() as T
        }
    }
}
