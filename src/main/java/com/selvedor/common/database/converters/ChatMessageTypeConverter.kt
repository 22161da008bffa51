/*
 * Maps MessageType to its constant name and back. A null or empty column reads as UNKNOWN, a null
 * type is written as UNKNOWN, and names that match no constant make valueOf throw.
 */
package com.selvedor.common.database.converters

import androidx.room.TypeConverter
import com.selvedor.common.Models.ChatMessageModel.MessageType
import java.util.Locale

class ChatMessageTypeConverter {
    @TypeConverter
    fun fromString(formatRaw: String?): MessageType? {
        return if (formatRaw.isNullOrEmpty()) {
            MessageType.UNKNOWN
        } else
            MessageType.valueOf(formatRaw)
    }

    @TypeConverter
    fun statusToString(format: MessageType?): String {
        return format?.name ?: "UNKNOWN".uppercase(Locale.getDefault())
    }
}
