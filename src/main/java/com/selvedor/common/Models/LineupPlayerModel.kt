/*
 * Holds one player's lineup entry as parsed from JSON, with either of two keys filling the name
 * and the id, and moves it between components through a Parcel. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. The optional stats list is nested by
 * calling LineupPlayerStatModel's own writer and CREATOR for each entry. Equality and hashing use
 * only the id.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LineupPlayerModel(
        @SerializedName(value = "person", alternate = ["match_name"]) var name: String = "",
        @SerializedName("first_name") var firstName: String = "",
        @SerializedName("last_name") var lastName: String = "",
        @SerializedName(value = "person_id", alternate = ["player_id"]) var id: String = "",
        var minute: String = "",
        @SerializedName("minute_extra") var minuteExtra: String? = "",
        @SerializedName("shirt_number") var shirtNumber: String = "",
        @SerializedName("pixel_x") var pixelX: Int = 0,
        @SerializedName("pixel_y") var pixelY: Int = 0,
        var matchId: String = "",
        @SerializedName("position") var position: String = "",
        @SerializedName("sub_position") var subPosition: String = "",
        var stats: List<LineupPlayerStatModel>? = null,
        var teamId: String? = ""
) : Parcelable {
    /**
     * Parcel reads are positional, so this order must match writeToParcel field for field,
     * including the stats flag before teamId.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            // A leading flag tells whether the stats list was written at all
            if (source.readInt() != 0) {
                // Each stat is rebuilt by its own CREATOR, which reads exactly the three strings
                // that stat wrote.
                ArrayList<LineupPlayerStatModel>().apply {
                    val size = source.readInt()
                    for (ind in 0 until size) {
                        add(LineupPlayerStatModel.CREATOR.createFromParcel(source))
                    }
                }
            } else null,
            source.readString()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LineupPlayerModel
        // Only id counts, so two entries for the same player with different minutes or stats are
        // equal, and any two entries left with the default empty id are equal too.
        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashing the id alone keeps hashCode consistent with equals for sets and maps.
        return id.hashCode()
    }

    override fun toString(): String {
        return "LineupPlayerModel{" +
                "name='" + name + '\''.toString() +
                ", id='" + id + '\''.toString() +
                ", minute='" + minute + '\''.toString() +
                ", minuteExtra='" + minuteExtra + '\''.toString() +
                ", shirtNumber='" + shirtNumber + '\''.toString() +
                ", pixelX=" + pixelX +
                ", PixelY=" + pixelY +
                ", matchId=" + matchId +
                ", teamId='" + teamId + '\''.toString() +
                '}'.toString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(firstName)
        writeString(lastName)
        writeString(id)
        writeString(minute)
        writeString(minuteExtra)
        writeString(shirtNumber)
        writeInt(pixelX)
        writeInt(pixelY)
        writeString(matchId)
        writeString(position)
        writeString(subPosition)
        // A null list writes just 0; a list writes 1, its size, then each stat, so an empty list
        // writes 1 and 0 and reads back as an empty list rather than null.
        if (stats == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stats!!.size)
            stats!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // teamId is written after the stats block, matching the constructor's final readString.
        writeString(teamId)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LineupPlayerModel> = object : Parcelable.Creator<LineupPlayerModel> {
            override fun createFromParcel(source: Parcel): LineupPlayerModel = LineupPlayerModel(source)
            override fun newArray(size: Int): Array<LineupPlayerModel?> = arrayOfNulls(size)
        }
    }
}
