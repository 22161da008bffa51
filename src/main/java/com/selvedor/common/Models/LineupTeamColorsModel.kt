/*
 * Stores two colour strings for a team in a given match and moves them through a Parcel. The
 * CREATOR reads back the four strings in the same order writeToParcel writes them.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

/**
 * Not a data class, so equals and hashCode fall back to object identity.
 */
class LineupTeamColorsModel(
        var matchId: String = "",
        var teamId: String = "",
        var colorA: String = "",
        var colorB: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(matchId)
        writeString(teamId)
        writeString(colorA)
        writeString(colorB)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineupTeamColorsModel> = object : Parcelable.Creator<LineupTeamColorsModel> {
            // Each value is read with !!, so a null string written here would make this read
            // throw.
            override fun createFromParcel(source: Parcel): LineupTeamColorsModel = LineupTeamColorsModel(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<LineupTeamColorsModel?> = arrayOfNulls(size)
        }
    }
}
