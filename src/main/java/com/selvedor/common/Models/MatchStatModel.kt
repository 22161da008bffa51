package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

data class MatchStatModel(
    var id: String = "",
    var type: String = "",
    var valueTeamA: String = "",
    var valueTeamB: String = "",
    var matchId: String = ""
) : Parcelable {

    // Write the values to the Parcel in the same order they are read
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(valueTeamA)
        parcel.writeString(valueTeamB)
        parcel.writeString(matchId)
    }

    /**
     * No field holds a file descriptor, so no special contents flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MatchStatModel> {

        // Function to create a MatchStatModel from a Parcel
        override fun createFromParcel(parcel: Parcel): MatchStatModel {
            // Reads in the same order writeToParcel writes. Every field is a non-null String, so a
            // parcel written by this class never yields null here.
            return MatchStatModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        // Function to create an array of MatchStatModel objects of given size
        override fun newArray(size: Int): Array<MatchStatModel?> {
            return arrayOfNulls(size)
        }

    }

}
