package com.brisavik.pex.payment.pindisplay.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.brisavik.pex.payment.databinding.AuthPinDisplayActivityBinding

/**
 * The watchers of the wallet code boxes two to five of AuthPinDisplayActivity (box one has its own):
 * once a box holds its digit, focus moves on to the next box; the last box, when filled, lets go of
 * the focus because the code is complete.
 */
open class DigitTextWatcher(private val next: () -> EditText?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length == 1) next()?.requestFocus()
    }
}

class Digit2TextWatcher(binding: AuthPinDisplayActivityBinding) : DigitTextWatcher({ binding.edtThree })

class Digit3TextWatcher(binding: AuthPinDisplayActivityBinding) : DigitTextWatcher({ binding.edtFour })

class Digit4TextWatcher(binding: AuthPinDisplayActivityBinding) : DigitTextWatcher({ binding.edtFive })

class Digit5TextWatcher(binding: AuthPinDisplayActivityBinding) : DigitTextWatcher({
    binding.edtFive.clearFocus()
    null
})
