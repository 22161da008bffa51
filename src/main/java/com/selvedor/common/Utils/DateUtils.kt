/*
 * Formats and parses match dates with SimpleDateFormat. It produces year-month-day strings, Arabic
 * day names and day/month/year strings, and mergeDateAndTime combines a date string and a time
 * string into one UTC instant. Most formatters are created fresh on each call, while
 * yearMonthDayFormat is one instance reused for every call.
 */
package com.selvedor.common.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * Returns a new formatter on every access, so a caller may change it without affecting other
     * callers.
     */
    val defaultDateFormat: SimpleDateFormat
        get() {
            return SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH)
        }

    val currentFormattedDate: String get() {
            return defaultDateFormat.format(Date())
    }

    fun getTodayDateString(): String {
        return defaultDateFormat.format(Date())
    }

    private val yearMonthDayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH)

    fun formatToYearMonthDayDate(date: Date): String {
        return yearMonthDayFormat.format(date)
    }

    fun getDayName(date: Date): String {
        val df = SimpleDateFormat("EEEE", Locale("ar", "SA"))
        return df.format(date)
    }

    fun analyticsFormatDate(date: Date): String {
        val df = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return df.format(date)
    }

    /**
     * Both strings must end in a literal Z; the date is read as UTC midnight, and only the hours
     * and minutes of the time are kept.
     */
    fun mergeDateAndTime(matchDate:String?, matchTime:String?):Date? {
        if (matchDate.isNullOrEmpty() || matchTime.isNullOrEmpty()) return null

        val dateFormat = SimpleDateFormat("yyyy-MM-dd'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        // This formatter uses the device zone, and the time is read back in that same zone, so the
        // hours and minutes come out exactly as written.
        val timeFormat = SimpleDateFormat("HH:mm:ss'Z'", Locale.getDefault())
        // Parse the date and time strings into Date objects
        val date = dateFormat.parse(matchDate) as Date
        val time = timeFormat.parse(matchTime) as Date

        // Get the individual components of the time
        val timeCalendar = Calendar.getInstance()
        timeCalendar.time = time
        val hours = timeCalendar.get(Calendar.HOUR_OF_DAY)
        val minutes = timeCalendar.get(Calendar.MINUTE)

        // Set the time components on the date
        val mergedCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        mergedCalendar.time = date
        // Example: "18:30:00Z" gives 18 and 30, which are set on the UTC midnight of the date, so
        // the result is 18:30 UTC on that day; the seconds are dropped.
        mergedCalendar[Calendar.HOUR_OF_DAY] = hours
        mergedCalendar[Calendar.MINUTE] = minutes
        return mergedCalendar.time
    }

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds, which fits in an Int.
     */
    val oneDayInMillis: Int

        get() = 24 * 60 * 60 * 1000

}
