/*
 * Carries a team's trophy record for one competition (ids, a name and a count) and lets it travel
 * between Android components as a Parcelable. writeToParcel and the private Parcel constructor
 * must keep the same order, four strings then one int, because a Parcel is read back strictly in
 * sequence. CREATOR is what the platform calls to rebuild instances from a parcel.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

class TeamTrophySeasonModel : Parcelable {
    var id: String = ""
    var teamId: String = ""
    var competitionId: String = ""
    var name: String = ""
    var count: Int = 0

    constructor(id: String, teamId: String, competitionId: String, name: String, count: Int){
        this.id = id
        this.teamId = teamId
        this.competitionId = competitionId
        this.name = name
        this.count = count
    }

    /**
     * Only the name is set here; the ids stay "" and count stays 0.
     */
    constructor(name: String){
        this.name = name
    }

    constructor()

    private constructor(inParcel: Parcel) {
        // A null string read from the parcel becomes "" so every field stays non-null.
        id = inParcel.readString() ?: ""
        teamId = inParcel.readString() ?: ""
        competitionId = inParcel.readString() ?: ""
        name = inParcel.readString() ?: ""
        count = inParcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(teamId)
        dest.writeString(competitionId)
        dest.writeString(name)
        dest.writeInt(count)
    }

    /**
     * The companion is named CREATOR so it appears as the static field that the Parcelable
     * contract requires.
     */
    companion object CREATOR : Parcelable.Creator<TeamTrophySeasonModel> {
        override fun createFromParcel(parcel: Parcel): TeamTrophySeasonModel {
            return TeamTrophySeasonModel(parcel)
        }

        override fun newArray(size: Int): Array<TeamTrophySeasonModel?> {
            return arrayOfNulls(size)
        }
    }
}
