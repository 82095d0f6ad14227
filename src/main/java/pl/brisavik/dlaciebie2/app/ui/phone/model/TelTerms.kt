/*
 * Holds a phone agreement together with the state of a pending number change, and flattens it to a
 * Parcel so the activity can read it as an intent extra. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. The nullable status and id
 * are each preceded by an int flag, 1 when present and 0 when absent. Nullable strings are written
 * directly.
 */
package pl.brisavik.dlaciebie2.app.ui.phone.model

import android.os.Parcel
import android.os.Parcelable
import pl.brisavik.dlaciebie2.app.data.profile.dto.NewPhoneStatus

data class TelTerms(
        val agreementId: Long,
        val agreementText: String,
        val optional: Boolean,
        val agreementState: Boolean,
        val confirmationStatus: NewPhoneStatus?,
        val confirmedNumber: String?,
        val confirmationDate: String?,
        val confirmationId: Int?,
        val actualPhoneNumber: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(agreementId)
        parcel.writeString(agreementText)
        parcel.writeInt(if (optional) 1 else 0)
        parcel.writeInt(if (agreementState) 1 else 0)
        // The status is stored by enum name, so reading relies on valueOf finding that name. An
        // unknown name throws.
        confirmationStatus?.let { st ->
            parcel.writeInt(1)
            parcel.writeString(st.name)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(confirmedNumber)
        parcel.writeString(confirmationDate)
        confirmationId?.let { cid ->
            parcel.writeInt(1)
            parcel.writeInt(cid)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(actualPhoneNumber)
    }

    companion object {

        /**
         * NO_NUMBER here is not one of the confirming statuses, so empty terms start at the number
         * form.
         */
        fun empty() = TelTerms(0, "", false, false, NewPhoneStatus.NO_NUMBER, null, null, null)

        @JvmField
        val CREATOR: Parcelable.Creator<TelTerms> = Creator()
    }

    class Creator : Parcelable.Creator<TelTerms> {

        override fun createFromParcel(p: Parcel): TelTerms {
            return TelTerms(
                    p.readLong(),
                    p.readString()!!,
                    p.readInt() != 0,
                    p.readInt() != 0,
                    when {
                        // The flag is read first and the value only when the flag is nonzero. For
                        // example, confirmationId 42 is written as 1 then 42, and null is written
                        // as a single 0.
                        0 != p.readInt() -> NewPhoneStatus.valueOf(p.readString()!!)
                        else -> null
                    },
                    p.readString(),
                    p.readString(),
                    when {
                        0 != p.readInt() -> p.readInt()
                        else -> null
                    },
                    p.readString()
            )
        }

        override fun newArray(size: Int): Array<TelTerms?> = arrayOfNulls(size)

    }
}
