/*
 * Gson adapter that turns the top-players array into one CompetitionPlayerStatsModel, filling one
 * player list for each recognised stat type.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.CompetitionPlayerStatsModel
import com.selvedor.common.Models.PlayerModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Top players: [{"type": "goals" | "yellowCards" | "redCards", "value": [players]}]; other types are
 * skipped.
 */
class CompetitionPlayerStatsDeserializer : JsonDeserializer<CompetitionPlayerStatsModel> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): CompetitionPlayerStatsModel {
        val model = CompetitionPlayerStatsModel()
        json.asJsonArray.forEach {
            val stat = it.asJsonObject
            // A missing or null value gives null, leaving that list null. The players are read
            // through the context, so adapters registered on the calling Gson apply.
            val players: List<PlayerModel>? = stat.value(playerStatValue)?.let { value -> context.deserialize(value, TopPerformersContentType().type) }
            // A repeated type overwrites the list set earlier.
            when (stat.string(playerStatType)) {
                "goals" -> model.goals = players
                "yellowCards" -> model.yellowCards = players
                "redCards" -> model.redCards = players
            }
        }
        return model
    }
}
