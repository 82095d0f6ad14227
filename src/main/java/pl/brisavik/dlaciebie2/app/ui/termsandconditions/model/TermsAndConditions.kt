/*
 * Holds a terms document's title, address and two flags, and passes them between Android
 * components as a Parcelable. writeToParcel writes title, url, accepted and readOnly in that
 * order, and CREATOR reads them back in the same order, so the two must change together.
 */
package pl.brisavik.dlaciebie2.app.ui.termsandconditions.model

import android.os.Parcel
import android.os.Parcelable

data class TermsAndConditions(
    val title: String = "Regulamin Acme Karta",
    val url: String = System.getProperty("dlaciebie.terms.url", "https://terms-api.example/api//terms/1")!!,
    val accepted: Boolean,
    val readOnly: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        // Booleans are stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (accepted) 1 else 0)
        parcel.writeInt(if (readOnly) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermsAndConditions> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditions {
            // Title and url are non-null Strings, so they are always written as non-null.
            return TermsAndConditions(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TermsAndConditions?> {
            return arrayOfNulls(size)
        }
    }
}
