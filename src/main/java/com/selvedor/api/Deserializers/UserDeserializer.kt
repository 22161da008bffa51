/*
 * Parses a user from a nested "user" object, or from the root when that key is absent, then
 * overrides points with a top-level "sum_points" when one is present.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.TeamModel
import com.selvedor.common.Models.UserModel
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class UserDeserializer : JsonDeserializer<UserModel> {

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): UserModel {
        // A new Gson is built on each call so nested TeamModel values use TeamDeserializer. It
        // does not register this class, so the inner fromJson does not call back into this method.
        val gson = GsonBuilder().registerTypeAdapter(TeamModel::class.java, TeamDeserializer()).create()
        val rootObject = json.asJsonObject
        val user: UserModel = if (rootObject["user"] != null) {
            gson.fromJson(rootObject["user"], UserModel::class.java)
        } else {
            gson.fromJson(json, UserModel::class.java)
        }
        // Only the key's presence is checked, so a JSON null here makes asInt throw.
        if (rootObject["sum_points"] != null) {
            user.points = rootObject.get("sum_points").asInt
        }

        return user
    }
}
