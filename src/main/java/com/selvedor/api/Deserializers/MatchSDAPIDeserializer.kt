/*
 * Gson adapter for MatchModel that delegates to DeserializerUtils.getMatch and turns any Exception
 * into null after printing and reporting it to Crashlytics.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MatchSDAPIDeserializer : JsonDeserializer<MatchModel> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MatchModel? {
        val deserializerUtils = DeserializerUtils()

        return try {
            deserializerUtils.getMatch(json)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)

            // Callers get null instead of an exception, so they must handle a missing match.
            null
        }
    }
}
