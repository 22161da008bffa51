/*
 * Builds a BettingMatchModel from one flat match JSON object, reading fields by fixed key and
 * passing the competition and datetime values to the shared RestClient.gson. The teams are built
 * from prefixed keys by parseNestedTeam. Full-time scores are set first so that extra-time scores,
 * read later, can overwrite them. Every key read must exist, and a JSON null is accepted only
 * where isJsonNull is checked.
 */
package com.selvedor.api.Deserializers

import com.selvedor.api.RestClient
import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.Utils.UrlUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

import java.lang.reflect.Type
import java.util.Date

class BettingMatchDeserializer : JsonDeserializer<BettingMatchModel> {

    @Throws(JsonParseException::class)
    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): BettingMatchModel {

        // RestClient.gson is nullable and unwrapped with !! below, so it must be set before any
        // match is parsed.
        val gson = RestClient.gson
        val root = json.asJsonObject
        val item = BettingMatchModel()
        // There are two identifiers: match_id goes to id, and the object's own id key goes to
        // objectId.
        item.id = root["match_id"].asString

        item.objectId = root["id"].asString
        item.competition = gson!!.fromJson(root["competition"], CompetitionModel::class.java)

        item.datetime = gson.fromJson(root["datetime"], Date::class.java)
        item.winner = root["winner"].asString


        item.uri = root["absolute_url"].asString
        item.statusRaw = root["status"].asString
        // A JSON null shareable becomes false, but the key itself must still be present.
        item. shareable = if(root["shareable"].isJsonNull) false else root["shareable"].asBoolean

        item.teamA = parseNestedTeam(root, "A")
        item.teamB = parseNestedTeam(root, "B")

        if (!root["fs_A"].isJsonNull) {
            item.scoreA = root["fs_A"].asString
        }

        if (!root["fs_B"].isJsonNull) {
            item.scoreB = root["fs_B"].asString
        }

        // The TV names are read but not stored on the model
        val tvs = root["tvs"].asJsonArray
        val tvNames = Array(tvs.size()) {
            tvs[it].asString
        }

        // Extra-time scores replace the full-time scores when present
        if (!root["ets_A"].isJsonNull) {
            // Example: fs_A "1" and ets_A "2" leave scoreA as "2", while a null ets_A keeps "1".
            item.scoreA = root["ets_A"].asString
        }

        if (!root["ets_B"].isJsonNull) {
            item.scoreB = root["ets_B"].asString
        }

        return item
    }


    
    /**
     * The prefix is upper-cased, so "a" reads team_A_id, team_A_logo and so on. Null values become
     * empty strings before both logo URLs go through UrlUtils.addMissingBaseUrl.
     */
    private fun parseNestedTeam(root: JsonObject, prefix: String): TeamModel {
        val pre = prefix.toUpperCase()
        val id = if (!root["team_"+pre+"_id"].isJsonNull) root["team_"+pre+"_id"].asString else ""
        val logo = if (!root["team_"+pre+"_logo"].isJsonNull) root["team_"+pre+"_logo"].asString else ""
        val name = if (!root["team_"+pre+"_name"].isJsonNull) root["team_"+pre+"_name"].asString else ""
        val logo25 = if (!root["team_"+pre+"_logo_25"].isJsonNull) root["team_"+pre+"_logo_25"].asString else ""

        val team = TeamModel()
        team.id = id
        team.name = name
        team.logo = UrlUtils.addMissingBaseUrl(logo)
        team.thumbnailLogo = UrlUtils.addMissingBaseUrl(logo25)
        return team
    }

}
