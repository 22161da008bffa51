/*
 * Holds one named statistic for a lineup player as nullable id, type and value strings and writes
 * them to a Parcel. LineupPlayerModel nests a list of these in its own parcel data through
 * writeToParcel and CREATOR.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

data class LineupPlayerStatModel(
        val id: String? = null,
        var type: String? = null,
        var value: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LineupPlayerStatModel) return false

        // Unlike the player model, equality compares all three fields, with two nulls counting as
        // equal.
        return id == other.id
                && type == other.type
                && value == other.value
    }


    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(type)
        writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineupPlayerStatModel> = object : Parcelable.Creator<LineupPlayerStatModel> {
            // Reads id, type and value in the order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): LineupPlayerStatModel = LineupPlayerStatModel(
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<LineupPlayerStatModel?> = arrayOfNulls(size)
        }
    }
}
