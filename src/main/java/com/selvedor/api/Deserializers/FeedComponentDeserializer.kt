/*
 * Gson adapter that passes each FeedComponent element to a new DeserializerUtils and returns its
 * result.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.FeedComponent
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class FeedComponentDeserializer : JsonDeserializer<FeedComponent> {
    /**
     * Only the raw element is used; typeOfT and context are ignored.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): FeedComponent = DeserializerUtils().getFeedComponent(json)
}
