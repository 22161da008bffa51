/*
 * Carries one player's details, filled from JSON by Gson and passed between Android components as
 * a Parcelable. writeToParcel writes the eleven strings and then count, and
 * CREATOR.createFromParcel reads them back in that same order as positional constructor arguments,
 * so the two lists must stay aligned.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson accepts either key of each pair, so "player_id", "match_name", "contestant_id" and
 * "contestant_name" feed the same fields as "id", "name", "team_id" and "team_name". The JSON
 * "value" lands in count. Without an image, readers fall back to the id's image.
 */
data class PlayerModel(
        @SerializedName(value = "id", alternate = ["player_id"])
        var id : String = "",
        var position : String = "",
        @SerializedName("date_of_birth")
        var birthday : String = "",
        @SerializedName(value = "name", alternate = ["match_name"])
        var name : String = "",
        var weight : String = "",
        var height : String= "",
        var image : String = "",
        @SerializedName("image_50")
        var thumbnail : String = "",
        var nationality : String = "",
        @SerializedName(value ="team_id", alternate = ["contestant_id"])
        var teamId : String = "",
        @SerializedName(value ="team_name", alternate = ["contestant_name"])
        var teamName : String = "",
        @SerializedName("value")
        var count : Int = 0
) : Parcelable {

    /**
     * The parcel format is this order: id, position, birthday, name, weight, height, image,
     * thumbnail, nationality, teamId, teamName, then count as an Int. A new field must go in at
     * the same position here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(position)
        parcel.writeString(birthday)
        parcel.writeString(name)
        parcel.writeString(weight)
        parcel.writeString(height)
        parcel.writeString(image)
        parcel.writeString(thumbnail)
        parcel.writeString(nationality)
        parcel.writeString(teamId)
        parcel.writeString(teamName)
        parcel.writeInt(count)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerModel> {
        override fun createFromParcel(parcel: Parcel): PlayerModel {
            // Each readString result is force-unwrapped with !!, so a null string in the parcel
            // throws instead of falling back to the empty default.
            return PlayerModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt())
        }

        /**
         * The framework calls this to get an array of the requested size, which it then fills
         * itself.
         */
        override fun newArray(size: Int): Array<PlayerModel?> {
            return arrayOfNulls(size)
        }
    }

}
