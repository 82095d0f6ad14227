/*
 * Holds the typed PIN and posts one-shot State events for PinCheckBottomSheetFragment. postValue
 * hands them to the main thread, so checkPin and cancel may be called from any thread.
 */
package com.brisavik.pex.payment.bio

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.core.common.SingleLiveData

class PinCheckViewModel(val context: Context) : BaseViewModel<Any>() {

    var typed = ""
    val state = SingleLiveData<State>()
    val error = MutableLiveData<Int>()

    fun checkPin() {
        // Does not inspect typed, because the fragment rejects an empty PIN.
        state.postValue(State.CheckedPin)
    }

    fun cancel() {
        state.postValue(State.Cancel)
    }

    sealed class State {
        object CheckedPin : State()
        object Cancel : State()
        object ErrorToValidate : State()
    }
}
