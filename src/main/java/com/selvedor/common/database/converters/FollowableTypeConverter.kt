/*
 * Stores FollowableItemType by its name, uppercased with the default locale, and reads it back
 * with valueOf, which throws on names that match no constant.
 */
package com.selvedor.common.database.converters

import androidx.room.TypeConverter
import com.selvedor.common.Models.FollowableItemType
import java.util.Locale

class FollowableTypeConverter {
    @TypeConverter
    fun fromString(typeRaw: String): FollowableItemType {
        return FollowableItemType.valueOf(typeRaw)
    }

    @TypeConverter
    fun formatToString(type: FollowableItemType): String {
        return type.name.uppercase(Locale.getDefault())
    }
}
