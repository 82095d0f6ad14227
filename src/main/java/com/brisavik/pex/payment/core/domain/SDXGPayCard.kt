/*
 * Packs a card's id, last digits and display name into an Android Parcel and rebuilds the card
 * from one.
 */
package com.brisavik.pex.payment.core.domain

import android.os.Parcel
import android.os.Parcelable

data class SDXGPayCard(val cardId: String, val cardLastDigits: String, val displayName: String): Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them; a null read throws through !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeString(cardLastDigits)
        dest.writeString(displayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, as Android requires, to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SDXGPayCard> {
        override fun createFromParcel(parcel: Parcel): SDXGPayCard {
            return SDXGPayCard(parcel)
        }

        override fun newArray(size: Int): Array<SDXGPayCard?> {
            return arrayOfNulls(size)
        }
    }


}
