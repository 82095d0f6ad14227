package com.brisavik.pex.payment.googlepay.view.custom

import android.text.Editable
import android.text.TextWatcher

/** Calls [onChanged] after every edit of the field it watches. */
class GenericTextWatcher(private val onChanged: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = onChanged()
}
