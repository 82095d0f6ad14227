package com.brisavik.pex.payment.googlepay.mapper

import com.google.android.gms.tapandpay.issuer.UserAddress as TapAndPayUserAddress
import com.brisavik.pex.payment.googlepay.models.UserAddress

/**
 * Builds a new Tap and Pay issuer address on each call; later edits to this object do not change
 * the result.
 */
fun UserAddress.toTapAndPayIssuerUserAddress(): TapAndPayUserAddress {
    val address = TapAndPayUserAddress.newBuilder()
        .setName(street)
        .setAddress1(city)
        .setLocality(country)
        .setCountryCode(countryCallingCode)
        .setPostalCode(postalCode)
        .setPhoneNumber(phoneNumber)
        .build()

    return address
}
