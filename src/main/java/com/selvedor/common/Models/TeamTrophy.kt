/*
 * Parcelable trophy record whose equals, hashCode and toString all cover the same four fields;
 * only the name has a custom JSON key, tournament_calendar_name.
 */
package com.selvedor.common.Models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamTrophy(var id: String = "",
                      var logo: String = "",
                      @SerializedName("tournament_calendar_name") var name: String = "",
                      var competition: CompetitionModel? = null) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamTrophy) return false
        if (id != other.id) return false
        if (logo != other.logo) return false
        if (name != other.name) return false
        // Uses CompetitionModel's own equals, and two null competitions count as equal.
        if (competition != other.competition) return false
        return true
    }

    /**
     * Fields are combined in declaration order with the multiplier 31. A null competition adds 0,
     * which is consistent with equals treating two null competitions as equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + logo.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (competition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TeamTrophy(id=$id, logo=$logo, name=$name, competition=$competition)"
    }


}
