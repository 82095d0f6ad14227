/*
 * Drives a two-step wallet settings screen. init fills the title and button text, which start
 * empty, so it must run before they show anything. updateUI marks that settings were opened and
 * relabels the button. Only after that does onClickNext persist the flag and emit GoToPay followed
 * by Close.
 */
package com.brisavik.pex.payment.presentation.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData

class SettingPayViewModel(
    val context: Context,
    val sharedPreferencesHelper: SharedPreferencesHelper,
) : BaseViewModel<SettingPayViewModel.Listener>() {
    val state = SingleLiveData<State>()
    var textViewTitle: ObservableField<String> = ObservableField("")
    val buttonText = ObservableField("")

    sealed class State {
        object GoToPayInstruction : State()
        object GoToPay : State()
        object Close : State()
    }

    fun init() {
        textViewTitle.set(context.getString(R.string.sdx_payment_setting_wallet_brisavik))
        buttonText.set(context.getString(R.string.sdx_payment_go_to_settings))
    }

    /**
     * Stays false until updateUI runs; while it is false, onClickNext does nothing.
     */
    var openedSettings = false

    fun onClickNext() {
        if (openedSettings) {
            // Records under SHOW_SETTINGS_BRISAVIK_PAY that the settings step is done, then sets
            // GoToPay and Close in that order.
            sharedPreferencesHelper.save(key = "SHOW_SETTINGS_BRISAVIK_PAY", true)
            state.value = State.GoToPay
            onClose()
        }
    }

    fun updateUI() {
        openedSettings = true
        buttonText.set(context.getString(R.string.start))
    }

    private fun onClose() {
        state.value = State.Close
    }

    fun onClickClose() {
        state.value = State.Close
    }

    interface Listener
}
