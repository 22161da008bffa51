/*
 * Turns a list of "yyyy-MM-dd" strings into one pager page per date. Each page is titled today,
 * tomorrow or yesterday, or else with a full weekday-and-month date in Arabic (Morocco). Every
 * fragment that getItem builds is registered in a shared observable, which the two request methods
 * use to broadcast to pages. notifyDataSetChanged empties that registry. POSITION_NONE then makes
 * the adapter rebuild each page, so getItem registers the fresh fragments again.
 */
package ui.fragments.home

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selvedor.R
import com.selvedor.common.Utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.Observer
import ui.fragments.FragmentObserver

class CalendarDatesPager(
        val context: Context,
        var dates: ArrayList<String>,
        fa: FragmentManager)
    : FragmentStatePagerAdapter(fa, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    @SuppressLint("SimpleDateFormat")
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH)

    @SuppressLint("SimpleDateFormat")
    val toDateFormat = SimpleDateFormat("EEEE dd MMMM", Locale("ar", "MA"))

    private val observers: Observable = FragmentObserver()

    override fun getCount(): Int {
        return dates.size
    }

    override fun notifyDataSetChanged() {
        observers.deleteObservers()
        super.notifyDataSetChanged()
    }

    /**
     * A null distance means the date is outside the three-day window, so it falls to the else
     * branch and gets a formatted weekday date.
     */
    override fun getPageTitle(position: Int): String {
        val date = dates[position]
        val dateObject = dateFormat.parse(date)
        val distanceFromToday = distanceFromToday(date)

        val dateString = when (distanceFromToday) {
            0 -> {
                context.getString(R.string.today)
            }
            1 -> {
                context.getString(R.string.tomorrow)
            }
            -1 -> {
                context.getString(R.string.yesterday)
            }
            else -> {
                toDateFormat.format(dateObject)
            }
        }
        return dateString
    }

    /**
     * Today is found by comparing the raw string with today's formatted date. Tomorrow and
     * yesterday are found by formatting today plus or minus oneDayInMillis and the parsed date
     * with DateUtils.defaultDateFormat. Any other date returns null. The date is parsed before any
     * check, so a malformed string throws ParseException even when it equals nothing.
     */
    fun distanceFromToday(date: String): Int? {
        val todayDate = Date()
        val chosenDate = dateFormat.parse(date)

        return if (date == dateFormat.format(todayDate)) {
            0
        } else if (DateUtils.defaultDateFormat.format(todayDate.time + DateUtils.oneDayInMillis)
                == DateUtils.defaultDateFormat.format(chosenDate)) {
            1
        } else if (DateUtils.defaultDateFormat.format(todayDate.time - DateUtils.oneDayInMillis)
                == DateUtils.defaultDateFormat.format(chosenDate)) {
            -1
        } else {
            null
        }

    }

    override fun getItem(position: Int): Fragment {
        val date = dates[position]
        val distanceFromToday = distanceFromToday(date)

        // Only dates outside yesterday, today and tomorrow are flagged
        var reloadage = true

        if (distanceFromToday == 0 || distanceFromToday == -1) {
            reloadage = false
        }
        if (distanceFromToday == 1) {
            reloadage = false
        }
        val todayDate = Date()
        // Only an exact string match with today's date marks the page as the current one.
        val currentDate = date == dateFormat.format(todayDate)
        val fragment = CalendarDateFragment.newInstance(date, currentDate, reloadage)
        // The fragment must implement Observer, or this cast throws.
        observers.addObserver(fragment as Observer)

        return fragment
    }


    fun onLiveMatchesRequested() {
        // Sends today's date as a "yyyy-MM-dd" string.
        observers.notifyObservers(dateFormat.format(Date()))
    }

    fun onScrollToTopRequest() {
        observers.notifyObservers("upScroll")
    }

    /**
     * Returning POSITION_NONE drops every page on a data change, so getItem runs again and re-adds
     * the observers that notifyDataSetChanged removed.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
