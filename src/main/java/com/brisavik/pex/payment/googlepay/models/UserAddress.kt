/*
 * Holds the user's address and phone as mutable strings, validates them and lets them travel in a
 * Parcel. Each isXxx method builds a new specification object and applies it to this instance.
 * isValid joins all six checks with &&. writeToParcel and CREATOR must handle the eight strings in
 * the same order.
 */
package com.brisavik.pex.payment.googlepay.models

import android.os.Parcel
import android.os.Parcelable

data class UserAddress(
    var name: String = "",
    var street: String = "",
    var city: String = "",
    var phoneNumber: String = "",
    var aptoSuite: String = "",
    var postalCode: String = "",
    var countryCallingCode: String = "",
    var country: String = ""
) : Parcelable {

    /**
     * 1. Name must not be empty
     */
    fun isNameValid(): Boolean {
        return NameRequiredSpecification().isSatisfiedBy(this)
    }

    /**
     * 2. Street must not be empty
     */
    fun isStreetValid(): Boolean {
        return StreetRequiredSpecification().isSatisfiedBy(this)
    }

    /**
     * 3. Postal code must be 5 characters at least
     */
    fun isPostalCodeValid(): Boolean {
        return PostalCodeRequiredSpecification().isSatisfiedBy(this)
    }

    /**
     * 4. City must not be empty
     */
    fun isCityValid(): Boolean {
        return CityRequiredSpecification().isSatisfiedBy(this)
    }

    /**
     * 5. Phone number must not be empty
     */
    fun isPhoneNumberValid(): Boolean {
        return PhoneRequiredSpecification().isSatisfiedBy(this)
    }

    /**
     * 6. Phone number must be 11 characters at least.
     */
    fun isPhoneNumberCorrectFormat(): Boolean {
        // A 10-character phone number passes the emptiness rule above but fails here, since the
        // length must reach 11.
        return PhoneValidSpecification().isSatisfiedBy(this)
    }

    /**
     * Checks all required fields
     */
    fun isValid(): Boolean {
        // Stops at the first failed check; a postalCode of "123" returns false before the city and
        // phone rules run.
        return isNameValid() &&
                isStreetValid() &&
                isPostalCodeValid() &&
                isCityValid() &&
                isPhoneNumberValid() &&
                isPhoneNumberCorrectFormat()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the read order in createFromParcel; swapping two lines would load, for
     * example, city into street.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(street)
        dest.writeString(city)
        dest.writeString(phoneNumber)
        dest.writeString(aptoSuite)
        dest.writeString(postalCode)
        dest.writeString(countryCallingCode)
        dest.writeString(country)
    }

    companion object CREATOR : Parcelable.Creator<UserAddress> {

        /**
         * Each readString is forced non-null with !!. The fields are non-null Strings, so a parcel
         * from writeToParcel holds no nulls. A parcel lacking a string makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel) =
            UserAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<UserAddress?> {
            return arrayOfNulls(size)
        }
    }
}
