/*
 * Defines two parcelable singleton markers for the screen variant, CardData and SdxWallet. Each
 * one writes a single int, and its creator reads that int back and returns the same object.
 * Because of this, identity is kept after the value is restored from a Parcel, and `is` and `==`
 * checks still work.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model

import android.os.Parcel
import android.os.Parcelable

sealed class CardSecurityInformationType : Parcelable {

    object CardData : CardSecurityInformationType() {

        override fun describeContents(): Int =
            0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The int written here is only a placeholder that createFromParcel reads back without
            // checking it; the write and the read must stay paired so the parcel position stays
            // aligned.
            out.writeInt(1)
        }

        override fun toString(): String =
            "CardSecurityInformationType.CardData"

        @JvmField
        val CREATOR: Parcelable.Creator<CardData> =
            object : Parcelable.Creator<CardData> {

                override fun createFromParcel(parcel: Parcel): CardData {
                    parcel.readInt()
                    return CardData
                }

                override fun newArray(size: Int): Array<CardData?> =
                    arrayOfNulls(size)
            }
    }

    object SdxWallet : CardSecurityInformationType() {

        override fun describeContents(): Int =
            0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun toString(): String =
            "CardSecurityInformationType.SdxWallet"

        @JvmField
        val CREATOR: Parcelable.Creator<SdxWallet> =
            object : Parcelable.Creator<SdxWallet> {

                override fun createFromParcel(parcel: Parcel): SdxWallet {
                    parcel.readInt()
                    return SdxWallet
                }

                override fun newArray(size: Int): Array<SdxWallet?> =
                    arrayOfNulls(size)
            }
    }
}
