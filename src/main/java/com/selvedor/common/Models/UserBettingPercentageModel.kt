/*
 * Carries the draw, team A and team B percentages of a bet, parsed by Gson and written into a
 * Parcel after the presence flag in UserBettingModel.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserBettingPercentageModel(
        @SerializedName("draw") var draw: Int = 0,
        @SerializedName("team_A") var teamA: Int = 0,
        @SerializedName("team_B") var teamB: Int = 0
): Parcelable

{
    override fun describeContents(): Int {
        return 0
    }

    // Writes exactly three ints with no flag or length, so createFromParcel must read three ints
    // in this same draw, teamA, teamB order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(draw)
        parcel.writeInt(teamA)
        parcel.writeInt(teamB)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBettingPercentageModel> = object : Parcelable.Creator<UserBettingPercentageModel> {
            override fun createFromParcel(`in`: Parcel): UserBettingPercentageModel {
                return UserBettingPercentageModel(`in`.readInt(), `in`.readInt(), `in`.readInt())
            }

            override fun newArray(size: Int): Array<UserBettingPercentageModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
