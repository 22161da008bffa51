/*
 * Maps FORMAT to its constant name and back. An empty column and a null format both become OTHER,
 * and a name that matches no constant makes valueOf throw.
 */
package com.selvedor.common.database.converters

import android.text.TextUtils
import androidx.room.TypeConverter
import com.selvedor.common.Models.CompetitionModel.FORMAT
import java.util.Locale

class CompetitionTypeConverter {
    @TypeConverter
    fun fromString(format_raw: String): FORMAT {
        return if (TextUtils.isEmpty(format_raw)) {
            FORMAT.OTHER
        } else FORMAT.valueOf(format_raw)
    }

    @TypeConverter
    fun formatToString(format: FORMAT?): String {
        return format?.name ?: "OTHER".uppercase(Locale.getDefault())
    }
}
