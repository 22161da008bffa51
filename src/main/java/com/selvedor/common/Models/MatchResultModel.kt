package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

/**
 * One of a team's last matches: both logos (each holds its team's id), both scores, and status
 * "W", "L" or "D" for the team the list belongs to.
 */
data class MatchResultModel(
        var matchId: String? = null,
        var status: String? = null,
        var teamHomeLogo: String? = null,
        var teamAwayLogo: String? = null,
        var teamHomeScore: String? = null,
        var teamAwayScore: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchId)
        parcel.writeString(status)
        parcel.writeString(teamHomeLogo)
        parcel.writeString(teamAwayLogo)
        parcel.writeString(teamHomeScore)
        parcel.writeString(teamAwayScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchResultModel> {
        override fun createFromParcel(parcel: Parcel): MatchResultModel {
            return MatchResultModel(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MatchResultModel?> {
            return arrayOfNulls(size)
        }
    }
}
