/*
 * Builds an ImageModel from an image JSON object, taking a large and a thumbnail URL from
 * alternative keys and passing each through UrlUtils.autoSchemaUrl.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.ImageModel
import com.selvedor.common.Utils.UrlUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class ImageDeserializer : JsonDeserializer<ImageModel> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ImageModel {
        // A non-object element fails here with ClassCastException.
        val imageJson = json as JsonObject

        return ImageModel().apply {
            // Large
            when {
                // default_path wins over big; if both are missing or JSON null, large keeps its
                // default value.
                imageJson["default_path"] != null && !imageJson["default_path"].isJsonNull -> large = UrlUtils.autoSchemaUrl(imageJson["default_path"].asString)
                imageJson["big"] != null && !imageJson["big"].isJsonNull -> large = UrlUtils.autoSchemaUrl(imageJson["big"].asString)
            }

            // Thumb
            when {
                // Same rule for the thumbnail: thumb_path first, then small.
                imageJson["thumb_path"] != null && !imageJson["thumb_path"].isJsonNull -> thumbnail = UrlUtils.autoSchemaUrl(imageJson["thumb_path"].asString)
                imageJson["small"] != null && !imageJson["small"].isJsonNull -> thumbnail = UrlUtils.autoSchemaUrl(imageJson["small"].asString)
            }
        }
    }
}
