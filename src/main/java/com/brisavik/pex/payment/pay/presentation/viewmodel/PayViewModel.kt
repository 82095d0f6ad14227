package com.brisavik.pex.payment.pay.presentation.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.common.TapPayHelper

/**
 *
 * Logic of what to do when the user retries after a failed payment.
 * If payment is possible, go to authentication or straight to paying,
 * otherwise show the tap-pay error screen.
 *
 */
class PayViewModel(val context: Context) : ViewModel() {

    sealed class State {
        object GoToTapPayErrorActivity : State()
        object GoToPayingActivity : State()
        object GoToPayAuthentication : State()

    }

    val state = SingleLiveData<State>()

    fun onClickTryAgain() {
        // When payment is not possible, the error screen is shown whatever the authentication
        // preference says.
        if (TapPayHelper.isPaymentOk(context)) {
            val pref = SharedPreferencesHelper(context)
            // A missing key reads as true, so authentication is asked for unless the preference is
            // stored as false.
            val requireBiometrics = pref.getBoolean("REQUIRE_AUTHENTICATION", true)
            if (requireBiometrics) {
                state.postValue(State.GoToPayAuthentication)
            } else {
                state.postValue(State.GoToPayingActivity)
            }
        } else {
            state.postValue(State.GoToTapPayErrorActivity)
        }
    }
}
