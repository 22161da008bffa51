package com.selvedor.api.Deserializers

import com.selvedor.common.Models.CompetitionModel
import com.selvedor.competitionUrl
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads the competition by its @SerializedName keys with a Gson that does not hold this class, then
 * builds image and logo from the id when the JSON gives none (the constructor built them from "").
 */
class CompetitionDeserializer : JsonDeserializer<CompetitionModel> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): CompetitionModel {
        val competition: CompetitionModel = CleanGsonFactory().fromJson(json, CompetitionType().type)
        val noImage = competitionUrl("")
        if (competition.image.isNullOrBlank() || competition.image == noImage) competition.image = competitionUrl(competition.id)
        if (competition.logo.isNullOrBlank() || competition.logo == noImage) competition.logo = competitionUrl(competition.id)
        return competition
    }
}
