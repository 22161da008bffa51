/*
 * Maps MatchStatus to its constant name and back. An empty column reads as UNDEFINED, a null
 * status is written as UNDEFINED, and names that match no constant make valueOf throw.
 */
package com.selvedor.common.database.converters

import android.text.TextUtils
import androidx.room.TypeConverter
import com.selvedor.common.Models.MatchModel.MatchStatus
import java.util.Locale

class MatchTypeConverter {
    @TypeConverter
    fun fromString(format_raw: String): MatchStatus {
        return if (TextUtils.isEmpty(format_raw)) {
            MatchStatus.UNDEFINED
        } else MatchStatus.valueOf(format_raw)
    }

    @TypeConverter
    fun statusToString(format: MatchStatus?): String {
        return format?.name ?: "UNDEFINED".uppercase(Locale.getDefault())
    }
}
