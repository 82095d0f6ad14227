package com.brisavik.pex.payment.googlepay.view

import com.google.android.material.textfield.TextInputLayout

/** What the user address screen does for its view model: check the form, flag a field. */
interface IUserAddressView {
    fun validateRequiredFields()
    fun showErrorMessage(message: String, editText: TextInputLayout)
}
