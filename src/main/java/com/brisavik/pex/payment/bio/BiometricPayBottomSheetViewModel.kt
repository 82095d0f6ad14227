/*
 * Backs the biometric-offer bottom sheet. It emits navigation events through a single-event
 * LiveData and builds a Biometric helper bound to an Activity. The prompt title and message come
 * from one of two string sets, chosen by the current theme that ThemeChooser reports.
 */
package com.brisavik.pex.payment.bio

import android.app.Activity
import android.content.Context
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.domain.Biometric
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

class BiometricPayBottomSheetViewModel(
    val context: Context
) : BaseViewModel<BiometricPayBottomSheetViewModel.Listener>() {

    interface Listener {}

    /**
     * One-shot events for the sheet's screen; set with value, so it must be written on the main
     * thread.
     */
    val state = SingleLiveData<State>()

    /**
     * Stays null until initBiometricAuth runs with a non-null Activity.
     */
    var biometric: Biometric? = null

    fun onClickActive() {

    }

    fun onClickNotNowAuthBiometric() {
        state.value = State.GoToNotNowAuthBiometric
    }

    /**
     * A null act changes nothing, so any earlier biometric is kept; otherwise it is replaced with
     * a new one.
     */
    fun initBiometricAuth(act: Activity?) {
        act?.let {
            // Theme.CODENAME gets the plx strings, and every other theme gets the sdx strings.
            if(ThemeChooser.getCurrentTheme() != Theme.CODENAME) {
                biometric = Biometric(
                    it,
                    context.getString(R.string.sdx_payment_auth_required_clickable_title),
                    context.getString(R.string.sdx_payment_auth_required_clickable_msg)
                )
            } else {
                biometric = Biometric(
                    it,
                    context.getString(R.string.plx_payment_auth_required_clickable_title),
                    context.getString(R.string.plx_payment_auth_required_clickable_msg)
                )
            }
        }
    }

    sealed class State {
        object GoToActivedAuthBiometric : State()
        object GoToNotNowAuthBiometric : State()
        object Error : State()
        object Close : State()
    }
}
