package com.brisavik.pex.payment.auth3ds.inappauthentication.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The 3-D Secure keyboard's biometric side: the screen observes its state and loading. */
class WalletCustomKeyboardViewModel : ViewModel() {
    val state = MutableLiveData<State>()
    val loading = MutableLiveData<Boolean>()

    sealed class State {
        object OnProcessSuccess : State()
    }
}
