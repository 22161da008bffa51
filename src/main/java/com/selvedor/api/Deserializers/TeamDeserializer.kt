/*
 * Builds a TeamModel from either shape of team JSON, reading each text field on its own and
 * leaving most missing ones empty. The competition and match lists go back through Gson's context.
 * Field order matters here, because the logo fallbacks read fields that are set above them.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.TeamModel
import com.selvedor.teamImageUrl
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Reads a full team ("contestant_id", founding data, active competitions, last matches) or a small
 * nested one ("id", "name"). A team without a logo gets teamImageUrl(id), which holds the id.
 */
class TeamDeserializer : JsonDeserializer<TeamModel> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): TeamModel {
        val root = json.asJsonObject
        val team = TeamModel()
        // With neither key present, the id is an empty string.
        team.id = root.string(contestantId) ?: root.string(contestantIdInner) ?: ""
        team.name = root.string(contestantName) ?: ""
        team.englishName = root.string("name_en") ?: team.englishName
        team.country = root.string(contestantCountry) ?: ""
        team.founded = root.string(contestantFounded) ?: ""
        team.city = root.string(contestantCity) ?: ""
        team.mainColor = root.string("main_color") ?: ""
        team.secondaryColor = root.string("secondary_color") ?: ""
        // This needs team.id to be set already. A blank value counts as missing.
        team.logo = root.string(logo).takeUnless { it.isNullOrBlank() } ?: teamImageUrl(team.id)
        // Falls back to the final logo, including the teamImageUrl one.
        team.thumbnailLogo = root.string(logo25).takeUnless { it.isNullOrBlank() } ?: team.logo
        // An absent key leaves the list as TeamModel() made it. A present key is read with the
        // adapters registered on this Gson instance.
        root.value(contestantActiveCompetitions)?.let { team.activeCompetitions = context.deserialize(it, object : TypeToken<List<CompetitionModel>>() {}.type) }
        root.value(contestantLatMatches)?.let { team.last5Matches = context.deserialize(it, object : TypeToken<List<MatchModel>>() {}.type) }
        return team
    }
}
