/*
 * Delegates parsing of a SnippetMatchModel to a new DeserializerUtils, passing the raw element and
 * ignoring the requested type and context.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.snippets.SnippetMatchModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class SnippetMatchDeserializer : JsonDeserializer<SnippetMatchModel> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SnippetMatchModel {
        return DeserializerUtils().getSnippetMatch(json)
    }
}
