/*
 * Gson adapter for MatchStatsModel that delegates to DeserializerUtils.getMatchStats.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchStatsModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MatchStatsDeserializer : JsonDeserializer<MatchStatsModel> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MatchStatsModel {
        val deserializerUtils = DeserializerUtils()

        return try {
            deserializerUtils.getMatchStats(json)
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrown after printing, unlike the match adapter, so a bad stats payload reaches
            // Gson's caller.
            throw e
        }
    }
}
