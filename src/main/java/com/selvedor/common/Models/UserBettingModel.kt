/*
 * Represents one user's bet on a match, filled by Gson from the keys named in SerializedName and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * sequence and CREATOR reads them back in exactly that sequence, so any change to the fields must
 * update both sides together. The optional percentage breakdown is preceded by an int flag: 0
 * means null, and 1 is followed by the breakdown's own three ints.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserBettingModel(
        @SerializedName("match_id") var id: String = "",
        @SerializedName("id") var ObjectId: String? = null,
        @SerializedName("score_team_A") var scoreA: Int = 0,
        @SerializedName("score_team_B") var scoreB: Int = 0,
        @SerializedName("fb_post_id") var facebookPostId: String? = null,
        var points: Int = 0,
        var matchDate: Date? = null,
        @SerializedName("bet") var bet: String? = null,
        @SerializedName("bet_metadata") var percentages: UserBettingPercentageModel? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(ObjectId)
        parcel.writeInt(scoreA)
        parcel.writeInt(scoreB)
        parcel.writeString(facebookPostId)
        parcel.writeInt(points)
        // The date goes through Java serialization, so the reader casts readSerializable back to
        // Date?, and a null date round-trips as null.
        parcel.writeSerializable(matchDate)
        parcel.writeString(bet)
        if (percentages == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            percentages!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBettingModel> = object : Parcelable.Creator<UserBettingModel> {
            override fun createFromParcel(`in`: Parcel): UserBettingModel {
                return UserBettingModel(`in`.readString()!!, `in`.readString(), `in`.readInt(), `in`.readInt(),
                        `in`.readString(), `in`.readInt(), `in`.readSerializable() as Date?, `in`.readString(),
                        if (`in`.readInt() == 0) null else UserBettingPercentageModel.CREATOR.createFromParcel(`in`))
            }

            override fun newArray(size: Int): Array<UserBettingModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
