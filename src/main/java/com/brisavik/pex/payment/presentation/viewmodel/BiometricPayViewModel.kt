/*
 * Turns biometric-pay screen actions into one-shot navigation states on a SingleLiveData. It keeps
 * the Cipher passed in on continue and records a declined prompt in shared preferences. Each
 * handler posts its state with postValue.
 */
package com.brisavik.pex.payment.presentation.viewmodel

import android.content.Context
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import javax.crypto.Cipher

class BiometricPayViewModel(val context: Context) :
    BaseViewModel<BiometricPayViewModel.Listener>() {
    val state = SingleLiveData<State>()
    sealed class State {
        object GoToPermission : State()
        object GoToPayInstruction : State()
        object GoToDesative : State()
        object GoToSettingBrisavikPay : State()
        object Close : State()
    }

    /**
     * Set only by onContinue; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var cipher: Cipher
    fun onContinue(cipher: Cipher) {
        this.cipher = cipher
        state.postValue(State.GoToPayInstruction)
    }

    fun onDesative() {
        state.postValue(State.GoToDesative)
    }

    /**
     * Closing posts GoToPermission rather than Close.
     */
    fun onClose() {
        state.postValue(State.GoToPermission)
    }

    /**
     * Stores false under the biometric-auth key so the choice outlives the screen. No state is
     * posted, so any navigation after this tap is left to the caller.
     */
    fun onClickNotNow() {
        val sharedPreferencesHelper = SharedPreferencesHelper(context)
        sharedPreferencesHelper.save(key = "WELVIVIK_ACTIVE_AUTH_BIOMETRIC", value = false)
    }

    interface Listener
}
