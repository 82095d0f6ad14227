package com.brisavik.pex.payment.googlepay.view.custom

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats the digits typed into the field with [mask], where each '#' takes one digit and any other
 * character is inserted as written ("##-###" turns 12345 into 12-345); digits beyond the mask are
 * dropped. Calls [onChanged] after every edit.
 */
class PhoneNumberTextWatcher(private val mask: String, private val onChanged: () -> Unit) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val formatted = format(s.filter { it.isDigit() }.toString())
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
        onChanged()
    }

    private fun format(digits: String): String {
        val out = StringBuilder()
        var next = 0
        for (c in mask) {
            if (next >= digits.length) break
            if (c == '#') out.append(digits[next++]) else out.append(c)
        }
        return out.toString()
    }
}
