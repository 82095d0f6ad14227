/*
 * Converts the app's UserAddress into the Tap and Pay issuer UserAddress through its builder, one
 * field per setter; aptoSuite and country are not passed.
 */
package com.brisavik.pex.payment.googlepay.mapper

import com.google.android.gms.tapandpay.issuer.UserAddress as TapAndPayUserAddress
import com.brisavik.pex.payment.googlepay.models.UserAddress

fun UserAddress.toTapAndPayIssuerUserAddress(): TapAndPayUserAddress {
    val address = TapAndPayUserAddress.newBuilder()
        .setName(name)
        .setAddress1(street)
        .setLocality(city)
        .setCountryCode(countryCallingCode)
        .setPostalCode(postalCode)
        .setPhoneNumber(phoneNumber)
        .build()

    return address
}
