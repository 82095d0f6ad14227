/*
 * Maps the NFC sheet's setting and maybe-later taps to one-shot navigation states, assigning value
 * directly. showLoader is an observable flag that no code here changes.
 */
package com.brisavik.pex.payment.presentation.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.core.common.SingleLiveData

class NfcSheetViewModel(val context: Context) : BaseViewModel<NfcSheetViewModel.Listener>() {
    val state = SingleLiveData<State>()
    val showLoader = ObservableBoolean()

    sealed class State {
        object GoToNfcSetting : State()
        object Finish : State()
        object Close : State()
    }

    interface Listener

    fun onClickSetting() {
        state.value = State.GoToNfcSetting
    }

    /**
     * Maybe later ends with Finish, not Close.
     */
    fun onClickMaybeLater() {
        state.value = State.Finish
    }

}
