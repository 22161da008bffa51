/*
 * Stores a Date as epoch milliseconds from Date.time and rebuilds the Date from them; null passes
 * through in both directions.
 */
package com.selvedor.common.database.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time?.toLong()
    }
}
