package com.brisavik.pex.payment.googlepay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.googlepay.models.UserAddress

/**
 * Checks the Google Pay user address form: each rule of UserAddress posts whether its field is
 * invalid, and a valid address is stored (under [KEY_USER_ADDRESS]) and handed back through
 * [userSavedSuccessfully].
 */
class UserAddressViewModel(private val sharedPref: SharedPreferencesHelper) : ViewModel() {
    val invalidName = MutableLiveData<Boolean>()
    val invalidStreet = MutableLiveData<Boolean>()
    val invalidPostalCode = MutableLiveData<Boolean>()
    val invalidCity = MutableLiveData<Boolean>()
    val invalidPhone = MutableLiveData<Boolean>()
    val invalidPhoneFormat = MutableLiveData<Boolean>()
    val userSavedSuccessfully = MutableLiveData<UserAddress?>()

    fun validateRequiredFields(userAddress: UserAddress) {
        invalidName.value = !userAddress.isNameValid()
        invalidStreet.value = !userAddress.isStreetValid()
        invalidPostalCode.value = !userAddress.isPostalCodeValid()
        invalidCity.value = !userAddress.isCityValid()
        val phoneMissing = !userAddress.isPhoneNumberValid()
        invalidPhone.value = phoneMissing
        // A missing number is reported as missing, not also as badly formatted.
        if (!phoneMissing) invalidPhoneFormat.value = !userAddress.isPhoneNumberCorrectFormat()
        if (userAddress.isValid()) {
            sharedPref.save(KEY_USER_ADDRESS, Gson().toJson(userAddress))
            userSavedSuccessfully.value = userAddress
        }
    }

    companion object {
        const val KEY_USER_ADDRESS = "G_PAY_USER_ADDRESS"
    }
}
