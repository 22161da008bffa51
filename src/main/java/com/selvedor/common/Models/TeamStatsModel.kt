/*
 * Parcelable standings row that Gson fills from snake_case JSON keys, with the team name taken
 * from either contestant_club_name or contestant_short_name. Identity is the contestant id alone,
 * so rows for the same team in different ranking groups compare equal and hash alike.
 */
package com.selvedor.common.Models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Suppress("CanBeParameter")
@Parcelize
class TeamStatsModel(

        @SerializedName("contestant_id")
        var id: String = "",
        @SerializedName(value = "contestant_club_name", alternate = ["contestant_short_name"])
        var name: String = "",
        @SerializedName("rank")
        var rank: Int = 0,
        @SerializedName("points")
        var points: Int = 0,
        @SerializedName("matches_played")
        var totalMatches: Int = 0,
        @SerializedName("matches_won")
        var totalWon: Int = 0,
        @SerializedName("matches_lost")
        var totalLost: Int = 0,
        @SerializedName("matches_drawn")
        var totalDraw: Int = 0,
        @SerializedName("rank_id")
        var rankingGroupId: String = ""
) : Parcelable {

    override fun toString(): String {
        // Each '\''.toString() turns a Char literal into a String for concatenation, so string
        // fields are quoted and numbers are left bare.
        return "TeamStatsModel{" +
                "id='" + id + '\''.toString() +
                ", name='" + name + '\''.toString() +
                ", rank=" + rank +
                ", points=" + points +
                ", totalMatches=" + totalMatches +
                ", totalWon=" + totalWon +
                ", totalLost=" + totalLost +
                ", totalDraw=" + totalDraw +
                ", rankingGroupId='" + rankingGroupId + '\''.toString() +
                '}'.toString()
    }

    /**
     * Comparing javaClass instead of using is means an instance of a subclass never equals this
     * class. Rank, points, match counts and rankingGroupId are all ignored.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as TeamStatsModel

        return id == that.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }


}
