/*
 * Builds a TeamTrophy from a JSON object, reading each key only when it is present and not JSON
 * null. The competition goes through the app's shared Gson, while the logo, count and season names
 * are read directly.
 */
package com.selvedor.api.Deserializers

import com.selvedor.api.RestClient
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.TeamTrophy
import com.selvedor.common.Models.TeamTrophySeasonModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.ArrayList

class TeamTrophyDeserializer : JsonDeserializer<TeamTrophy> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TeamTrophy {
        val gson = RestClient.getGson()
        val rootObject = json.asJsonObject
        val trophy = TeamTrophy()

        if (rootObject.get("competition") != null && !rootObject.get("competition").isJsonNull)
            trophy.competition = gson!!.fromJson(rootObject.get("competition"), CompetitionModel::class.java)

        if (rootObject.get("trophy_logo") != null && !rootObject.get("trophy_logo").isJsonNull)
            trophy.logo = rootObject.get("trophy_logo").asString

        // A missing or null "count" falls back to 0, and {"count": 3} gives 3.
        val trophyCount = if (rootObject.get("count") != null && !rootObject["count"].isJsonNull)
            rootObject["count"].asInt
        else 0

        if (rootObject.get("seasons") != null && !rootObject["seasons"].isJsonNull) {
            val asJsonArray = rootObject["seasons"].asJsonArray
            val seasons = ArrayList<TeamTrophySeasonModel>()

            for (i in 0 until asJsonArray.size()) {
                // This throws if an array entry is not an object.
                val seasonElement = asJsonArray[i].asJsonObject["name"]

                // Seasons with no name or a null name are skipped, so the list can be shorter than
                // the array.
                if (seasonElement != null && !seasonElement.isJsonNull) {
                    val season = TeamTrophySeasonModel(seasonElement.asString)
                    // Each season gets the trophy-wide count rather than its own value: with count
                    // 3 and two named seasons, both get 3.
                    season.count = trophyCount
                    seasons.add(season)
                }
            }
        }

        return trophy
    }
}
