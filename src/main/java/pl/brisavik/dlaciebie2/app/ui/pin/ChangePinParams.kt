/*
 * Carries the two PIN-flow flags through an Android Parcel, writing each Boolean as an int and
 * reading them back through the nested Creator exposed as CREATOR.
 */
package pl.brisavik.dlaciebie2.app.ui.pin

import android.os.Parcel
import android.os.Parcelable

/** Parcelable holder for the two flags that drive the PIN flow */
data class ChangePinParams(
    val newPinRequired: Boolean,
    val newCardRequired: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (newPinRequired) 1 else 0)
        out.writeInt(if (newCardRequired) 1 else 0)
    }

    class Creator : Parcelable.Creator<ChangePinParams> {
        /**
         * Reads in the same order writeToParcel writes, so swapping either side would swap the two
         * flags; any nonzero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel) = ChangePinParams(
            newPinRequired = parcel.readInt() != 0,
            newCardRequired = parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<ChangePinParams>(size)
    }

    companion object {
        /**
         * Makes CREATOR a static Java field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePinParams> = Creator()
    }
}
