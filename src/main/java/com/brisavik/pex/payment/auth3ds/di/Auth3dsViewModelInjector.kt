package com.brisavik.pex.payment.auth3ds.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.auth3ds.confirmtransaction.presentation.viewmodel.Auth3dsViewModel
import com.brisavik.pex.payment.core.presentation.BaseInjector

/** Gives the 3-D Secure screens their Auth3dsViewModel, wired to the push request and wallet manager. */
class Auth3dsViewModelInjector(app: Application) : BaseInjector(app) {

    fun providesViewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            require(modelClass.isAssignableFrom(Auth3dsViewModel::class.java)) { "Unknown view model: ${modelClass.name}" }
            return Auth3dsViewModel(
                getApplication(),
                providesPushAuthenticatorRequestInstance(),
                providesWalletManager()
            ) as T
        }
    }
}
