/*
 * Stores MessageStatus as its constant name. A null or empty column reads back as UNKNOWN, a null
 * status is written as UNKNOWN, and any other name that matches no constant makes valueOf throw.
 */
package com.selvedor.common.database.converters

import androidx.room.TypeConverter
import com.selvedor.common.Models.ChatMessageModel.MessageStatus
import java.util.Locale

class ChatMessageStatusConverter {
    @TypeConverter
    fun fromString(formatRaw: String?): MessageStatus? {
        return if (formatRaw.isNullOrEmpty()) {
            MessageStatus.UNKNOWN
        } else
            MessageStatus.valueOf(formatRaw)
    }

    @TypeConverter
    fun statusToString(format: MessageStatus?): String {
        return format?.name ?: "UNKNOWN".uppercase(Locale.getDefault())
    }
}
