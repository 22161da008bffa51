/*
 * Turns a feed JSON object into a MixedFeedItem by reading its "content_type" and parsing the
 * whole object as the matching model class. deserialize stores the root object and the shared Gson
 * in fields, and parseContentAccordingToType then reads them, so deserialize must set them before
 * the helper runs.
 */
package com.selvedor.api.Deserializers

import com.selvedor.api.RestClient
import com.selvedor.common.Models.MixedFeedItem
import com.selvedor.common.Models.MixedFeedItem.MixedFeedItemType
import com.selvedor.common.Models.VideoModel
import com.selvedor.common.Models.snippets.SnippetArticleModel
import com.selvedor.common.Models.snippets.SnippetMatchModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class MixedFeedItemDeserializer : JsonDeserializer<MixedFeedItem<*>> {

    private var mGson: Gson? = null
    private var mRootJson: JsonObject? = null

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): MixedFeedItem<*>? {
        mRootJson = json.asJsonObject
        mGson = RestClient.getGson()

        // If "content_type" is missing, get returns null and asString throws.
        val type = MixedFeedItemType.from(mRootJson!!["content_type"].asString)
        // Any type other than the three handled below yields null instead of an item.
        return when (type) {
            MixedFeedItemType.ARTICLE -> parseContentAccordingToType(type, SnippetArticleModel())
            MixedFeedItemType.MATCH -> parseContentAccordingToType(type, SnippetMatchModel())
            MixedFeedItemType.VIDEO -> parseContentAccordingToType(type, VideoModel())
            else -> null
        }
    }

    private fun <T : Any> parseContentAccordingToType(type: MixedFeedItemType, item: T): MixedFeedItem<*> {
        // The item instance only supplies its runtime class, and the entire root object is parsed
        // into that class.
        return MixedFeedItem(mGson!!.fromJson(mRootJson, item.javaClass), type)
    }
}
