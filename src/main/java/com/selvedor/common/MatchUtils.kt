/*
 * Turns lists of MatchModel into flat lists for display, where header objects (CompetitionModel,
 * Section or a midnight Date) are mixed in with the matches, and formats dates and Arabic titles.
 * Each build method first sorts the matches, by competition order or by date and time. It then
 * walks the sorted list and adds a header the first time it sees a new key.
 * insertAdsAfterCompetitions then takes such a list and places AdModel entries before chosen
 * headers. The object holds all date formatters as shared, lazily created instances that every
 * call reuses.
 */
package com.selvedor.common

import com.selvedor.common.Models.AdModel
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.Section
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object MatchUtils {

    /**
     * The day-name and month-name formatters use Arabic locales, while the purely numeric patterns
     * follow the default locale.
     */
    private val dayNameFormat: SimpleDateFormat by lazy { SimpleDateFormat("EEEE", Locale("ar", "SA")) }
    private val monthNameFormat: SimpleDateFormat by lazy { SimpleDateFormat("MMMM", Locale("ar", "MA")) }
    private val hourAndMinuteFormat: SimpleDateFormat by lazy { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    private val dayNumberFormat: SimpleDateFormat by lazy { SimpleDateFormat("dd", Locale.getDefault()) }
    private val dayAndMonthFormat: SimpleDateFormat by lazy { SimpleDateFormat("dd/MM", Locale.getDefault()) }
    private val fullDateFormat: SimpleDateFormat by lazy { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()) }
    private val dayAndMonthAndYearFormat: SimpleDateFormat by lazy { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()) }
    private val fullDayAndMonthFormat: SimpleDateFormat by lazy { SimpleDateFormat("EEEE dd MMMM", Locale("ar", "MA")) }

    /**
     * With a non-empty gameWeek the result is the competition name, the word for game week, then
     * the week. Otherwise a non-empty round name is appended, and failing that only the
     * competition name is returned.
     */
    fun fullMatchCompetitionTitle(match: MatchModel): String? {
        return if (match.gameWeek.isNotEmpty()) {
            "${match.competition?.name} الدورة ${match.gameWeek}"
        } else {
            if (match.round != null && !match.round?.name.isNullOrEmpty()) "${match.competition?.name} ${match.round?.name}"
            else match.competition?.name
        }
    }

    /**
     * Returns a new Date at midnight of the same calendar day in the default time zone. The input
     * is cloned first, so the caller's Date is not touched, and the result works as a day key for
     * grouping.
     */
    fun clearTimingFromDate(date: Date): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date.clone() as Date

        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        return calendar.time
    }

    fun getHourAndMinute(date: Date): String = hourAndMinuteFormat.format(date)

    fun getDayAndMonth(date: Date): String = dayAndMonthFormat.format(date)

    fun getDayAndMonthAndYear(date: Date): String = dayAndMonthAndYearFormat.format(date)

    fun getfullDayAndMonthFormat(date: Date): String = fullDayAndMonthFormat.format(date)

    /**
     * Wraps the day and month in HTML bold tags, giving for example "<b>05/03</b> 21:00".
     */
    fun getFullMatchDate(date: Date): String = "<b>${getDayAndMonth(date)}</b> ${getHourAndMinute(date)}"

    fun getHumanMatchDate(date: Date): String = fullDateFormat.format(date)

    /**
     * Builds a day heading from the Arabic day name, the two-digit day number and the Arabic month
     * name.
     */
    fun getGroupedSectionHumanDate(date: Date): String = "${dayNameFormat.format(date)} ${dayNumberFormat.format(date)} ${monthNameFormat.format(date)}"

    // orderMatchesByCompetitionDisplayOrder
    fun orderMatchesByCompetitionDisplayOrder(matchesList: List<MatchModel>): List<MatchModel> {
        // Sorts by competition order, then id, groups by id in that order, and flattens the groups
        // back into one list. Matches of one competition therefore end up contiguous. Each group
        // is wrapped as a Collection so flatMapTo can add it.
        return matchesList
            .sortedWith(compareBy({ it.competition?.order }, { it.competition?.id }))
            .groupBy { it.competition?.id }
            .toList()
            .flatMapTo(ArrayList(), { object : Collection<MatchModel> by it.second {} })
    }

    // extractUniqueMatchesDates
    fun extractUniqueMatchesDates(matches: List<MatchModel>): List<Date> {
        // Every match needs a datetime, or the !! throws. The result is the ascending list of
        // distinct days.
        return matches.map { clearTimingFromDate(it.datetime!!) }.sortedBy { it }.distinct()
    }

    // extractMatchesDatesAndGameWeeks
    fun extractMatchesDatesAndGameWeeks(matches: List<MatchModel>): List<Section> {
        // Keeps only matches with a game week and sorts them by day, then by gameWeek compared as
        // strings. It emits one Section per match, so matches sharing a day and week give repeated
        // Sections. Each title is the midnight Date's toString.
        return matches.filter { it.gameWeek.isNotEmpty() }
            .sortedWith(compareBy({ clearTimingFromDate(it.datetime!!) }, { it.gameWeek }))
            .map { Section("${clearTimingFromDate(it.datetime!!)}", gameWeek = it.gameWeek) }
    }

    // orderMatchesByDate
    fun orderMatchesByDate(matchesList: List<MatchModel>): List<MatchModel> {
        // A stable sort, so matches with equal date and time keep their input order.
        return matchesList.sortedWith(compareBy(MatchModel::date, MatchModel::time))
    }

    // flatTeamMatchesByCompetition
    fun flatTeamMatchesByCompetition(matchesList: List<MatchModel>): ArrayList<Any> {
        val matchesAndSections = ArrayList<Any>()
        var currentCompetition: CompetitionModel? = null

        matchesList.forEach {
            // A header is added whenever the competition differs from the previous match's, so the
            // input must already be grouped. Leading matches with a null competition get no
            // header, and a null competition after a non-null one throws on the !!.
            if (it.competition != currentCompetition) {
                matchesAndSections += it.competition!!.toSection()
                currentCompetition = it.competition
            }

            matchesAndSections += it
        }

        return matchesAndSections
    }

    // extractMatchesCompetitions
    fun extractMatchesCompetitions(matchesList: List<MatchModel>): List<CompetitionModel> {
        // Sorts by order, then drops later duplicates by equality.
        return matchesList.map { it.competition!! }.sortedBy { it.order }.distinct()
    }

    /**
     * Returns parallel lists of positions and values. For example, [A, m1, m2, B, m3] gives ([0,
     * 3], [A, B]).
     */
    fun extractCompetitions(matchesList: List<Any>): Pair<List<Int>, List<CompetitionModel>> {
        val competitionsIndexes = ArrayList<Int>()
        val competitionsList = ArrayList<CompetitionModel>()
        matchesList.forEachIndexed { index, it ->
            if (it is CompetitionModel && !competitionsIndexes.contains(index)) {
                competitionsIndexes += index
                competitionsList += it
            }
        }
        return Pair(competitionsIndexes, competitionsList)
    }

    // buildAdapterMatchesListByCompetition
    fun buildAdapterMatchesListByCompetition(matches: List<MatchModel>): List<Any> {
        val sortedList = orderMatchesByCompetitionDisplayOrder(matches)
        val resultList = ArrayList<Any>()
        val tempBrandSales = ArrayList<String?>()
        sortedList.forEach {
            // A header is added only the first time a competition id appears, and matches with no
            // competition get none.
            if (it.competition != null && !tempBrandSales.contains(it.competition?.id)) {
                resultList.add(it.competition!!)
                tempBrandSales.add(it.competition?.id)
            }
            resultList.add(it)
        }
        tempBrandSales.clear()
        return resultList
    }

    // buildAdapterMatchesListByDatesAndWeeks
    fun buildAdapterMatchesListByDatesAndWeeks(matches: List<MatchModel>): List<Any> {
        val sortedList = orderMatchesByDate(matches)
        val resultList = ArrayList<Any>()
        val tempBrandSales = ArrayList<String>()
        sortedList.forEach {
            if (it.datetime != null) {
                val date = getGroupedSectionHumanDate(it.datetime!!)
                // The key joins the formatted day and the game week, so each distinct pair gets
                // one Section. Matches without a datetime are appended under whatever header came
                // before.
                if (!tempBrandSales.contains("$date-${it.gameWeek}")) {
                    resultList.add(
                        Section(
                            date,
                            gameWeek = it.gameWeek
                        )
                    )
                    tempBrandSales.add("$date-${it.gameWeek}")
                }
            }

            resultList.add(it)
        }
        tempBrandSales.clear()
        return resultList
    }

    // buildAdapterMatchesListByDates
    fun buildAdapterMatchesListByDates(matches: List<MatchModel>): List<Any> {
        val sortedList = orderMatchesByDate(matches)
        val resultList = ArrayList<Any>()
        val tempBrandSales = ArrayList<String>()
        sortedList.forEach {
            if (it.datetime != null) {
                val date = clearTimingFromDate(it.datetime!!)
                // Dedups on the midnight Date's string form and inserts that Date itself as the
                // header.
                if (!tempBrandSales.contains("$date")) {
                    resultList.add(clearTimingFromDate(it.datetime!!))
                    tempBrandSales.add("$date")
                }
            }

            resultList.add(it)
        }
        tempBrandSales.clear()
        return resultList
    }

    // insertAdsAfterCompetitions
    fun insertAdsAfterCompetitions(list: List<Any>, postAtEvery: Int, startingPosition: Int = 0): List<Any> {
        if (list.isEmpty() || postAtEvery <= 0) {
            return list
        }

        val result = list.toMutableList()
        // Collects the indexes of every header, either a CompetitionModel or a Section.
        val competitionIndexes: List<Int> = list.foldIndexed(ArrayList()) { index, acc, item ->
            if (item is CompetitionModel || item is Section) {
                acc += index
            }

            acc
        }

        var position = -1
        var itemOffset = 0
        var competitionsOffset = 0
        competitionIndexes.forEach { index ->
            val newPosition = competitionsOffset - startingPosition
            // The k-th header gets an ad before it when k minus startingPosition is non-negative
            // and divisible by postAtEvery. itemOffset shifts later indexes past the ads already
            // inserted. For example, headers at 0, 3, 5 and 8 with postAtEvery 2 and
            // startingPosition 1 put ads at 3 and then at 9.
            if (newPosition >= 0 && (newPosition % postAtEvery) == 0) {
                position = index + itemOffset
                result.add(position, AdModel(type = AdModel.AdType.RECTANGLE))
                itemOffset++
            }

            competitionsOffset++
        }

        return result
    }

    fun buildAttachmentTitle(score: String, teamName: String): String {
        // score.toInt() throws NumberFormatException on non-numeric text. A score of "2" gives the
        // Arabic ordinal for second, followed by the team name prefixed with "ل".
        return "الهدف ${getNumberAsLetters(score.toInt())} ل$teamName"
    }

    //‏ﻤﯿﺴﻲ ‏۱-۲
    fun buildAttachmentSubTitle(teamAName: String, teamBName: String, teamAScore: String, teamBScore: String): String {
        // Puts the Unicode right-to-left mark before each part, so mixed-direction names and
        // scores lay out right to left.
        return "\u200F$teamAName \u200F$teamAScore - \u200F$teamBScore \u200F$teamBName"
    }

    /**
     * Gives Arabic ordinal words for 1 to 10, and plain digits for anything else, such as "11".
     */
    fun getNumberAsLetters(number: Int): String {
        return when (number) {
            1 -> "الأول"
            2 -> "الثاني"
            3 -> "الثالث"
            4 -> "الرابع"
            5 -> "الخامس"
            6 -> "السادس"
            7 -> "السابع"
            8 -> "الثامن"
            9 -> "التاسع"
            10 -> "العاشر"
            else -> number.toString()
        }
    }

    fun getPlayerLastName(name: String): String {
        // Splits on single spaces and drops trailing empty parts, so a leading space still counts
        // as an empty first part.
        val nameParts = name.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
        var result = name
        result = if (nameParts.size == 4) {
            nameParts[2] + " " + nameParts[3]
        } else if (nameParts.size == 3) {
            // With three parts, the last two are kept when the third is one of these two words,
            // and otherwise only the third is kept.
            if (nameParts[2] == "الله" || nameParts[2] == "الاله")
                nameParts[1] + " " + nameParts[2]
            else
                nameParts[2]
        } else if (nameParts.size == 2) {
            nameParts[1]
        } else if (nameParts.size > 1) {
            // Reached only for five or more parts, and returns the last one. For example, "a b c d
            // e" gives "e".
            nameParts[nameParts.size - 1]
        } else {
            name
        }
        return result
    }

}
