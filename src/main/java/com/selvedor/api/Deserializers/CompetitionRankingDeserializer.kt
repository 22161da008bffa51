/*
 * Gson adapter that flattens the nested stage and division arrays into one flat list of groups.
 * Each ranking row is read as a TeamStatsModel through the context.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.CompetitionGroup
import com.selvedor.common.Models.CompetitionRanking
import com.selvedor.common.Models.TeamStatsModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Standings: {"id", "type", "object_id", "stage": [{"name", "division": [{"group_id", "group_name",
 * "ranking": [rows]}]}]}. Every division becomes one group, titled by its group name, else its
 * stage name.
 */
class CompetitionRankingDeserializer : JsonDeserializer<CompetitionRanking> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): CompetitionRanking {
        val root = json.asJsonObject
        val groups = ArrayList<CompetitionGroup>()
        // Groups keep JSON order, stages first and divisions within each; a missing stage or
        // division key simply adds nothing.
        root.value(standingStage)?.asJsonArray?.forEach { stage ->
            val stageName = stage.asJsonObject.string("name")
            stage.asJsonObject.value(standingDivision)?.asJsonArray?.forEach { division ->
                val group = division.asJsonObject
                val rows = group.value(standingRanking)?.asJsonArray?.map { context.deserialize<TeamStatsModel>(it, StandingsStatsType().type) }
                // A missing group id becomes "", and a missing ranking gives a null teamsList. A
                // group with neither a group name nor a stage name gets the title "".
                groups.add(CompetitionGroup(id = group.string(groupId) ?: "", title = group.string(groupName) ?: stageName ?: "", teamsList = rows))
            }
        }
        // Missing root fields become empty strings, and the group list may be empty.
        return CompetitionRanking(root.string("id") ?: "", root.string("type") ?: "", root.string("object_id") ?: "", groups)
    }
}
