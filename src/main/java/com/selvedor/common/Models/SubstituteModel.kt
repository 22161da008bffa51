/*
 * Holds one player's side of a substitution, filled by Gson from the serialized names and made
 * Parcelable by hand. writeToParcel writes the six strings in constructor order, and Creator reads
 * them back positionally in that same order. Any change to the fields must update both methods
 * together.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubstituteModel(
        @SerializedName("person_id")
        var id: String = "",
        @SerializedName("person")
        var name: String = "",
        @SerializedName("team_id")
        var teamId: String = "",
        @SerializedName("minute")
        var minute: String = "",
        @SerializedName("minute_extra")
        var minuteExtra: String? = "",
        var substitutionId: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(teamId)
        parcel.writeString(minute)
        // minuteExtra is the only nullable field, so it is the one value read back without a
        // non-null assertion.
        parcel.writeString(minuteExtra)
        parcel.writeString(substitutionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubstituteModel> {
        /**
         * Every read except the fifth asserts non-null, so a parcel written with a null in any
         * other field throws here.
         */
        override fun createFromParcel(parcel: Parcel): SubstituteModel {
            return SubstituteModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubstituteModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubstituteModel> = Creator()
    }
}
