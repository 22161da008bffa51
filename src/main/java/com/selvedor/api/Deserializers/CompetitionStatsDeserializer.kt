/*
 * Gson adapter that builds one SeasonStat. The competition is read through the context, so any
 * adapter registered for CompetitionModel applies, and each stat row becomes a StatKeyValue.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.SeasonStat
import com.selvedor.common.Models.StatKeyValue
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * One team season: {"competition": {...}, "stats": [{"type": "Goals", "value": "12"}]}.
 */
class CompetitionStatsDeserializer : JsonDeserializer<SeasonStat> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): SeasonStat {
        val root = json.asJsonObject
        val seasonStat = SeasonStat()
        seasonStat.competition = root.value("competition")?.let { context.deserialize<CompetitionModel>(it, CompetitionModel::class.java) }
        seasonStat.stats = root.value("stats")?.asJsonArray?.map {
            // A missing type becomes "" while a missing value stays null; a missing stats key
            // leaves stats null, not empty.
            StatKeyValue(it.asJsonObject.string(StatType) ?: "", it.asJsonObject.string(StatValue))
        }
        return seasonStat
    }
}
