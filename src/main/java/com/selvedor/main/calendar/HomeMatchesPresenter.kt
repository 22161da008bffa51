/*
 * Keeps a strip of day tabs centred on a date and tells an optional view when the strip changes.
 * initializeTabsList rebuilds two parallel lists, Date objects and their yyyy-MM-dd strings, from
 * day offsets around a start date. addDatesAtDirection extends either end, and the lookup,
 * back-to-today and date-picker handlers search those lists by day string. RTL reverses the tab
 * order, so the newest date comes first. initializeTabsList must run before any dates are added,
 * because extending starts from the first or last entry.
 */
package com.selvedor.main.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.floor

/**
 * Half of the default tab count: when no count is given, 7 * 2 = 14 tabs are built.
 */
const val tabsNumberToAdd = 7

class HomeMatchesPresenter (
    val dataDirection: HomeMatchesInterface.DATA_DIRECTION = HomeMatchesInterface.DATA_DIRECTION.LTR,
    val view: HomeMatchesInterface.View? = null
): HomeMatchesInterface.Presenter {

    /**
     * Index i of both lists always holds the same day, because every method in this class that
     * changes one list changes the other at the same index.
     */
    var calendarTabsDates = arrayListOf<Date>()
    var calendarTabsStringsDates = arrayListOf<String>()

    private val tabsDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH)

    val datePickerCalendar: Calendar by lazy {
        Calendar.getInstance(TimeZone.getDefault())
    }

    /**
     * A count below 1 returns without touching the lists. A null date means now, so each tab keeps
     * the start date's time of day.
     */
    fun initializeTabsList(date: Date? = null, count: Int? = null) {

        // check if valid count if provided
        val datesNumber: Int = if (count != null){
            if(count < 1){
                return
            }

            count
        } else{

            if(dataDirection == HomeMatchesInterface.DATA_DIRECTION.LTR){
                tabsNumberToAdd * 2
            } else{
                tabsNumberToAdd * 2
            }

        }


        val startDate: Date =
        if(date != null)
        {
            date
        } else{
            Date()
        }

        calendarTabsDates.clear()
        calendarTabsStringsDates.clear()

        // Truncation toward zero gives symmetric bounds: a count of 14 gives from -7 and until 7,
        // and a count of 5 gives -2.5, which becomes -2, and 2.
        val from: Int = (datesNumber.toFloat() / 2).times(-1).toInt()
        val until: Int = (datesNumber.toFloat() / 2).toInt()


        val tabsRanges: IntProgression

        // An even count drops one end, so 14 yields -7..6 for LTR and 7 downTo -6 for RTL. An odd
        // count keeps both ends, so 5 yields -2..2 or 2 downTo -2.
        if(datesNumber % 2 == 0){
            tabsRanges = if(dataDirection == HomeMatchesInterface.DATA_DIRECTION.RTL){
                (until downTo (from + 1))
            } else{
                (from until until)
            }
        } else{
            tabsRanges = if(dataDirection == HomeMatchesInterface.DATA_DIRECTION.LTR){
                (from until (until + 1))
            } else {
                (until downTo from)
            }
        }

        val tabDates = generateDatesRanges(startDate, tabsRanges)

        for (tabDate in tabDates){
            calendarTabsStringsDates.add(tabsDateFormat.format(tabDate))
            calendarTabsDates.add(tabDate)
        }

        view?.notifyListChanged()
    }

    val todayDateTabPosition: Int get() {
        return getDateTabPosition(Date())
    }

    /**
     * Matches by day string, so the time of day is ignored; returns -1 when no tab has that day.
     */
    fun getDateTabPosition(date: Date): Int{
        return calendarTabsDates.indexOfFirst {
            formatTabDate(it) == formatTabDate(date)
        }
    }

    fun formatTabDate(date: Any): String{
        return tabsDateFormat.format(date)
    }

    /**
     * For example, 14 tabs give 6 and 5 tabs give 2; three or fewer tabs give 0.
     */
    fun getCenterCursorPosition(): Int{

        if(calendarTabsStringsDates.size > 3){

            // keep odd number sides on left
            return if(calendarTabsStringsDates.size % 2 == 0){
                ((calendarTabsStringsDates.size / 2.toDouble()).toInt() - 1)
            } else{
                (calendarTabsStringsDates.size / 2.toDouble()).toInt()
            }
        }

        return 0
    }

    /**
     * The lists must not be empty, because first() and last() throw on an empty list. Every date
     * goes in at one fixed index, so the loop order is reversed in the result. For example, START
     * on LTR with count 3 inserts -1, then -2, then -3 at index 0, giving [-3, -2, -1, old
     * first...]. The cursor moves to the former first or last tab. Returns false with nothing
     * changed when count is below 1.
     */
    fun addDatesAtDirection(count: Int, direction: HomeMatchesInterface.ADD_DIRECTION): Boolean{

        if (count < 1 ){
            return false
        }

        var datesFromDate: Date
        val numberPerSide: IntProgression
        val cursorPosition: Int

        var insertPosition: Int

        if(direction == HomeMatchesInterface.ADD_DIRECTION.START){


            if(dataDirection == HomeMatchesInterface.DATA_DIRECTION.LTR){
                datesFromDate = calendarTabsDates.first()

                insertPosition = 0
                numberPerSide = (-count until 0).reversed()
                cursorPosition = numberPerSide.count()
            } else{
                datesFromDate = calendarTabsDates.last()

                // RTL keeps the newest date first, so earlier days go after the old last date:
                // inserting -3, -2, -1 at the old size gives [..., last, -1, -2, -3].
                insertPosition = calendarTabsDates.size
                numberPerSide = toward(-count, -1)
                cursorPosition = calendarTabsDates.size - 1
            }

        } else{

            if(dataDirection == HomeMatchesInterface.DATA_DIRECTION.LTR){

                datesFromDate = calendarTabsDates.last()

                insertPosition = calendarTabsDates.size
                numberPerSide = (1..count).reversed()
                cursorPosition = calendarTabsDates.size - 1
            } else{

                datesFromDate = calendarTabsDates.first()

                insertPosition = 0
                // Inserting +1 through +count at index 0 leaves the latest date first, which
                // matches RTL order.
                numberPerSide = (1..count)
                cursorPosition = numberPerSide.count()
            }
        }

        for(day in numberPerSide){
            val calendar = Calendar.getInstance()
            calendar.time = datesFromDate
            calendar.add(Calendar.DAY_OF_MONTH, day)

            calendarTabsStringsDates.add(insertPosition, tabsDateFormat.format(calendar.time))
            calendarTabsDates.add(insertPosition, calendar.time)
        }

        // insertPosition is still the start of the inserted block: either 0 or the list size
        // before insertion.
        view?.notifyListDatesAdded(insertPosition, count)
        view?.moveCursorToPosition(cursorPosition)


        return true
    }

    /**
     * Each offset gets a fresh Calendar, so the additions don't accumulate. Adding to DAY_OF_MONTH
     * rolls over month and year boundaries.
     */
    private fun generateDatesRanges(datesRefDate: Date, datesNumber: IntProgression): ArrayList<Date>{
        val datesList = arrayListOf<Date>()

        for(day in datesNumber){
            val calendar = Calendar.getInstance()
            calendar.time = datesRefDate
            calendar.add(Calendar.DAY_OF_MONTH, day)
            datesList.add(calendar.time)
        }
        return datesList
    }

    /**
     * Returns true when today was not in the lists and they were rebuilt with the default 14 tabs
     * around now; in that case no cursor move is sent.
     */
    fun onBackToTodaySelected(): Boolean{
        var todayIndexPosition = calendarTabsStringsDates.indexOf(tabsDateFormat.format(Date()))
        if(todayIndexPosition != -1) {

            view?.moveCursorToPosition(todayIndexPosition)
            return false
        } else{
            initializeTabsList()
            return true
        }
    }

    /**
     * month uses Calendar's zero-based MONTH. The shared calendar keeps its time of day, which the
     * day-string comparison ignores. Returns false, without moving the cursor, when that day is
     * already a tab, and true after rebuilding the tabs around it.
     */
    fun onDatePickerSelected(year: Int, month: Int, dayOfMonth: Int): Boolean{

        datePickerCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        datePickerCalendar[Calendar.MONTH] = month
        datePickerCalendar[Calendar.YEAR] = year

        val dateTabPosition = calendarTabsDates.indexOfFirst {
            formatTabDate(it) == formatTabDate(datePickerCalendar.time)
        }

        if(dateTabPosition != -1){
            return false
        } else{


            initializeTabsList(datePickerCalendar.time)

            return true
        }
    }

    /**
     * Closed range that steps toward to: for example, toward(-3, -1) is -3, -2, -1 and toward(2,
     * 0) is 2, 1, 0.
     */
    private fun toward(from: Int, to: Int): IntProgression{
        val direction = if(from > to){
            -1
        } else{
            1
        }
        return IntProgression.fromClosedRange(from, to, direction)
    }

    override fun autoHideShowTodayMatchesButton(position: Int) {

        val distanceFromToday = getDistanceInDaysFromToday(position)

        // The button shows only when the tab is at least 2 whole days from now.
        view?.showTodayMatchesButton(distanceFromToday > 1)
    }

    /**
     * Index 0 and out-of-range positions return 0. Otherwise the gap of now minus the tab date, in
     * milliseconds, is divided by 86,400,000 and floored before abs. So 2.5 days back gives 2, and
     * 1.5 days ahead gives -2, then 2.
     */
    fun getDistanceInDaysFromToday(position: Int): Int{

        if (position > 0 && position <= (calendarTabsDates.size - 1)){
            return abs(floor((Date().time - calendarTabsDates.get(position).time).toDouble() / (60 * 60 * 24 * 1000))).toInt()
        } else {
            return 0
        }
    }
}
