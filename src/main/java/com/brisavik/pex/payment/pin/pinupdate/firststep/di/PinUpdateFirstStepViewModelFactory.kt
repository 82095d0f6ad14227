package com.brisavik.pex.payment.pin.pinupdate.firststep.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel
import com.brisavik.pex.payment.walletmanager.domain.WalletManagerUseCase

/** Makes the PinUpdateFirstStepViewModel of its screen, built from the context it is given. */
class PinUpdateFirstStepViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(PinUpdateFirstStepViewModel::class.java)) { "Unknown view model: ${modelClass.name}" }
        return PinUpdateFirstStepViewModel(WalletManagerUseCase(context)) as T
    }
}
