package com.brisavik.pex.payment.pin.pinupdate.secondstep.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel
import com.brisavik.pex.payment.walletmanager.domain.WalletManagerUseCase

/** Makes the PinUpdateSecondStepViewModel of its screen, built from the context it is given. */
class PinUpdateSecondStepViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(PinUpdateSecondStepViewModel::class.java)) { "Unknown view model: ${modelClass.name}" }
        return PinUpdateSecondStepViewModel(WalletManagerUseCase(context)) as T
    }
}
