/*
 * Lets a season's id and name travel in a Parcel.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

/**
 * A competition's season, e.g. "2023/2024".
 */
data class SeasonModel(
        var id: String? = "",
        var name: String? = ""
) : Parcelable {

    /**
     * The write order, id then name, is the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeasonModel> {
        override fun createFromParcel(parcel: Parcel): SeasonModel {
            return SeasonModel(parcel.readString(), parcel.readString())
        }

        /**
         * Gives Android an array of the requested size, with every slot null, to fill while
         * reading a typed array.
         */
        override fun newArray(size: Int): Array<SeasonModel?> {
            return arrayOfNulls(size)
        }
    }
}
