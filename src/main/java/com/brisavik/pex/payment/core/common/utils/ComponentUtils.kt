/*
 * Chains one-digit EditText fields into a PIN entry. Pressing delete on an empty field moves focus
 * back, and typing one character moves focus forward. Every text change posts VerifyPINLength so
 * an observer can recheck the whole PIN.
 */
package com.brisavik.pex.payment.core.common.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import com.brisavik.pex.payment.core.common.SingleLiveData

class ComponentUtils {
    var state = SingleLiveData<State>()
    sealed class State {
        object VerifyPINLength : State()
    }

    fun setupDigitHandler(previousEditText: EditText?, editText: EditText, nextEditText: EditText?) {
        editText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // On an empty field the event is consumed after moving focus. A field with text is
                // cleared, and false lets the delete continue normally.
                if (editText.text.isEmpty() && previousEditText != null) {
                    previousEditText.requestFocus()
                    true
                } else {
                    editText.setText("")
                    false
                }
            } else
                false
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only a length of exactly 1 advances focus, so the clear done by delete posts
                // state without moving forward.
                if (s?.length == 1) nextEditText?.requestFocus()
                state.postValue(State.VerifyPINLength)
            }

        })
    }
}
