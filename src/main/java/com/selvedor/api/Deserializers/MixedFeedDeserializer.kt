/*
 * Turns three JSON shapes into a MixedFeed, parsing items through the shared RestClient Gson as a
 * list of MixedFeedItem. A bare array becomes a NEWSFEED with no meta or next. An object without a
 * top-level next key is read as type, meta and data. Any other object is treated as a paginated
 * NEWSFEED of results plus a next cursor.
 */
package com.selvedor.api.Deserializers

import com.selvedor.api.RestClient
import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.Models.MixedFeedItem
import com.selvedor.common.Models.MixedFeedMeta
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MixedFeedDeserializer : JsonDeserializer<MixedFeed> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): MixedFeed =
            RestClient.gson!!.run {
                when {
                    // Example: an array of two items yields NEWSFEED, null meta, those two items
                    // and null next; the anonymous TypeToken keeps the list's element type at
                    // runtime.
                    json is JsonArray -> {
                        val type = MixedFeed.MixedFeedType.NEWSFEED
                        val content = fromJson<List<MixedFeedItem<*>>>(json.asJsonArray, object : TypeToken<List<MixedFeedItem<*>>>() {}.type)

                        MixedFeed(type, null, content, null)

                    }
                    // Only absence of the key picks this branch; a next that is present but JSON
                    // null goes to the else branch.
                    json.asJsonObject["next"] == null -> {
                        val jsonObject = json.asJsonObject

                        val type = MixedFeed.MixedFeedType.from(jsonObject["type"].asString)
                        val contentJsonObject = jsonObject["data"]

                        val meta = fromJson(jsonObject["meta"], MixedFeedMeta::class.java)

                        // For NEWSFEED, data must be an object with results and a non-null next
                        // string, since asString throws on a missing or JSON-null next.
                        if (type == MixedFeed.MixedFeedType.NEWSFEED) {
                            val content = fromJson<List<MixedFeedItem<*>>>(contentJsonObject.asJsonObject["results"].asJsonArray, object : TypeToken<List<MixedFeedItem<*>>>() {}.type)
                            val next = contentJsonObject.asJsonObject["next"].asString

                            MixedFeed(type, meta, content, next)
                        } else {
                            // Other types accept data either as a plain array or as an object
                            // holding results, and never carry a next.
                            val content = fromJson<List<MixedFeedItem<*>>>(if (contentJsonObject.isJsonArray) contentJsonObject.asJsonArray
                            else contentJsonObject.asJsonObject["results"].asJsonArray,
                                    object : TypeToken<List<MixedFeedItem<*>>>() {}.type)

                            MixedFeed(type, meta, content, null)
                        }
                    }
                    else -> {
                        val jsonObject = json.asJsonObject

                        val type = MixedFeed.MixedFeedType.NEWSFEED
                        val contentJsonObject = jsonObject.asJsonObject["results"]

                        val content = fromJson<List<MixedFeedItem<*>>>(contentJsonObject.asJsonArray,
                                object : TypeToken<List<MixedFeedItem<*>>>() {}.type)
                        // A JSON-null next becomes Kotlin null instead of throwing.
                        val next = jsonObject.asJsonObject["next"].takeUnless { it.isJsonNull }?.asString

                        MixedFeed(type, null, content, next)
                    }
                }
            }
}
