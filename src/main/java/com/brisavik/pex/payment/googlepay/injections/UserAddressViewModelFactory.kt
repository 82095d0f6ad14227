/*
 * Gives a ViewModelProvider its view models, each built with the shared-preferences helper passed
 * in at construction.
 */
package com.brisavik.pex.payment.googlepay.injections

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.googlepay.viewmodel.UserAddressViewModel

class UserAddressViewModelFactory(
    val context: Context,
    private val sharedPref: SharedPreferencesHelper
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always returns a UserAddressViewModel, so a request for any other
        // type fails where the caller uses the result.
        return UserAddressViewModel(sharedPref) as T
    }
}
