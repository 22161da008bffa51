/*
 * Describes one round of a competition, read from JSON and parceled so it can pass between Android
 * components, with a comparison that puts higher ids first.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoundModel(
        @SerializedName(value ="round_id", alternate = ["id"])
        var id : String = "",
        var type: String = "",
        var name : String = "",
        @SerializedName("current_round")
        var currentRound : Boolean = false
) : Comparable<RoundModel>, Parcelable {

    // Orders rounds by descending id; never reports two rounds as equal.
    override fun compareTo(another: RoundModel): Int {
        // Ids are compared as text, not as numbers, so "9" sorts ahead of "10" because '9' > '1'.
        // Equal ids fall to the else branch and give 1, so each of the two rounds reports itself
        // as the later one.
        return if (this.id.compareTo(another.id) > 0) {
            -1
        } else {
            1
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(name)
        // The Boolean is stored as an Int, 1 or 0, and createFromParcel turns any non-zero value
        // back into true.
        parcel.writeInt(if (currentRound) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoundModel> {
        override fun createFromParcel(parcel: Parcel): RoundModel {
            return RoundModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RoundModel?> {
            return arrayOfNulls(size)
        }
    }

}
