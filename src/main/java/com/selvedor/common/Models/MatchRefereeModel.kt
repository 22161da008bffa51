/*
 * Lets a match official's type and name travel in a Parcel.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

/**
 * type is "Main", "Lineman 1", "Lineman 2" or "Fourth official"; name is the official's full name.
 */
data class MatchRefereeModel(
        var type: String = "",
        var name: String = ""
) : Parcelable {

    /**
     * Type goes first, then name, which is the order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchRefereeModel> {
        override fun createFromParcel(parcel: Parcel): MatchRefereeModel {
            // orEmpty turns a null read into an empty string, because both fields are non-null.
            return MatchRefereeModel(parcel.readString().orEmpty(), parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<MatchRefereeModel?> {
            return arrayOfNulls(size)
        }
    }
}
