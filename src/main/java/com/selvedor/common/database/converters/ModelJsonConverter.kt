package com.selvedor.common.database.converters

import androidx.room.TypeConverter
import com.selvedor.common.Models.ImageModel
import com.selvedor.common.Models.UserModel
import com.google.gson.Gson

/**
 * Stores the user and the image of a chat message as JSON text; null passes through both ways.
 */
class ModelJsonConverter {
    private val gson = Gson()

    @TypeConverter
    fun userFromJson(json: String?): UserModel? = json?.let { gson.fromJson(it, UserModel::class.java) }

    @TypeConverter
    fun userToJson(user: UserModel?): String? = user?.let { gson.toJson(it) }

    @TypeConverter
    fun imageFromJson(json: String?): ImageModel? = json?.let { gson.fromJson(it, ImageModel::class.java) }

    @TypeConverter
    fun imageToJson(image: ImageModel?): String? = image?.let { gson.toJson(it) }
}
