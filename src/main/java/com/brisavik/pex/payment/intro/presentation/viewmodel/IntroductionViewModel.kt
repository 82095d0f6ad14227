/*
 * Records the introduction tour's outcome in shared preferences and signals the next screen
 * through a single-event state. Continuing marks the tour true and asks for PIN creation, while
 * closing or postponing marks it false and asks to close.
 */
package com.brisavik.pex.payment.intro.presentation.viewmodel

import androidx.lifecycle.ViewModel

import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData

class IntroductionViewModel(private val sharedPref: SharedPreferencesHelper): ViewModel() {

    val state = SingleLiveData<State>()

    sealed class State {
        object Close: State()
        object GoToCreatePIN: State()
    }

    /**
     * Saves the caller's phone number and authorization under fixed keys.
     */
    fun init(authorization: String, cellphone: String) {
        sharedPref.save("CELL_PHONE", cellphone)

        sharedPref.save("AUTH", authorization)
    }

    fun onClickClose() {
        state.postValue(State.Close)

        sharedPref.save("TOUR_PAYMENT_NFC", false)
    }

    fun onClickContinue() {
        sharedPref.save("TOUR_PAYMENT_NFC", true)

        state.postValue(State.GoToCreatePIN)
    }

    fun onClickMaybeMoreLater() {
        sharedPref.save("TOUR_PAYMENT_NFC", false)

        state.postValue(State.Close)
    }

}
