/*
 * Shows football matches as a pager of date tabs, with a presenter that owns the tab date lists
 * and calls back into this fragment through the view interface. onCreate builds the presenter and
 * a main-thread executor. onViewCreated then builds the adapter over the presenter's date strings,
 * fills 14 tabs, selects today's tab and prepares a reusable date picker. Selecting a page can
 * extend the tab list at either end and sends an analytics page view. The host activity is reached
 * through a HomeMatchesFAB cast to show or hide the back-to-today button.
 */
package ui.fragments.home

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.HomeMatchesFAB
import com.selvedor.common.UrlBuilder
import com.selvedor.common.Utils.DateUtils
import com.selvedor.common.analytics.AnalyticsKeyValue
import com.selvedor.databinding.FragmentHomeCalendarBinding
import com.selvedor.main.calendar.HomeMatchesInterface
import com.selvedor.main.calendar.HomeMatchesPresenter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import ui.fragments.Base
import ui.fragments.FragmentViewPageable
import ui.fragments.UpScrollable

class HomeMatchesFragment : Base<FragmentHomeCalendarBinding>(),
    FragmentViewPageable, UpScrollable, HomeMatchesInterface.View {

    override val analyticsPage: AnalyticsTracker.VIEWS
        get() = AnalyticsTracker.VIEWS.CALENDAR
    private lateinit var presenter: HomeMatchesPresenter

    private var activityCallback: HomeMatchesFAB? = null
    private lateinit var adapter: CalendarDatesPager
    private var fragmentExecutor: Executor? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeCalendarBinding
        get() = FragmentHomeCalendarBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement HomeMatchesFAB throws ClassCastException here, which
            // is logged; the callback then stays null and showTodayMatchesButton does nothing.
            activityCallback = context as HomeMatchesFAB?
        } catch (ex: Exception) {
            Log.e("HomeMatchesFragment",
                "Does not implement HomeMatchesFAB"
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Checks whether the day has changed while the fragment was paused. It finds the tab whose
        // title is the "today" string and compares that tab's date with the current date formatted
        // the same way. A mismatch rebuilds the tab list; if no tab is titled today, nothing
        // happens.
        if (this::adapter.isInitialized) {
            val pageTitles = adapter.dates.mapIndexed { i, _ -> adapter.getPageTitle(i) }
            val todayIndex = pageTitles.indexOf(getString(R.string.today))

            if (todayIndex != -1) {
                val date: String? = adapter.dates[todayIndex]
                if (date != presenter.formatTabDate(Date())) {
                    presenter.initializeTabsList()
                }
            }
        }
    }

    private fun setupTabsLayout() {
        // The adapter is created before onViewCreated calls initializeTabsList, so
        // notifyListChanged and notifyListDatesAdded are guarded by the isInitialized check rather
        // than assuming a list.
        adapter = CalendarDatesPager(
            requireContext(),
            presenter.calendarTabsStringsDates,
            childFragmentManager
        )
        binding.calendarPager.adapter = adapter
        binding.calendarTabs.setupWithViewPager(binding.calendarPager)

        // ViewPager keeps three pages alive on each side of the current one, so nearby date pages
        // are not rebuilt on every swipe.
        binding.calendarPager.offscreenPageLimit = 3
        binding.calendarPager.addOnPageChangeListener(viewPagerCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // moveCursorToPosition posts tab selection through this executor, so it must exist before
        // onViewCreated first moves the cursor.
        fragmentExecutor = ContextCompat.getMainExecutor(requireContext())
        presenter = HomeMatchesPresenter(
            HomeMatchesInterface.DATA_DIRECTION.RTL,
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabsLayout()
        // The first fill creates 14 date tabs; later growth comes from onPageSelected adding
        // tabsNumberToAdd at an edge.
        presenter.initializeTabsList(count = 14)
        moveCursorToPosition(presenter.todayDateTabPosition)
        setupDatePicker()
    }

    override fun upScroll() {
        adapter.onScrollToTopRequest()
    }

    private var mDatePickerDialog: DatePickerDialog? = null

    /**
     * After the presenter stores the chosen date, the matching tab index is looked up. The cursor
     * moves there, and the today button is shown or hidden for that index.
     */
    private val datePickerCallback =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            presenter.onDatePickerSelected(year, month, dayOfMonth)
            val tabDate = presenter.datePickerCalendar.time
            val tabDateCursorPosition = presenter.getDateTabPosition(tabDate)
            moveCursorToPosition(tabDateCursorPosition)
            presenter.autoHideShowTodayMatchesButton(tabDateCursorPosition)
        }

    private fun setupDatePicker() {
        // The dialog is built only once; later openings reuse it and openCalendarView resets its
        // date from the presenter first.
        if (mDatePickerDialog == null) {
            mDatePickerDialog = DatePickerDialog(
                requireContext(),
                R.style.SelvedorTheme_DatePickerDialog,
                datePickerCallback,
                presenter.datePickerCalendar.get(Calendar.YEAR),
                presenter.datePickerCalendar.get(Calendar.MONTH),
                presenter.datePickerCalendar.get(Calendar.DAY_OF_MONTH)
            )
        }
    }

    fun openCalendarView() {
        // If setupDatePicker has not run yet, this does nothing.
        if (mDatePickerDialog != null) {
            mDatePickerDialog?.updateDate(
                presenter.datePickerCalendar.get(Calendar.YEAR),
                presenter.datePickerCalendar.get(Calendar.MONTH),
                presenter.datePickerCalendar.get(Calendar.DAY_OF_MONTH)
            )
            mDatePickerDialog!!.show()
        }
    }

    override fun notifyListChanged() {
        if (this::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * itemPosition and count are not used; any insertion triggers a full adapter refresh.
     */
    override fun notifyListDatesAdded(itemPosition: Int, count: Int) {
        if (this::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }

    fun onTodayMatchesRequests() {
        // A rebuilt list keeps the pager's old index, so the cursor is moved to today's tab.
        if (presenter.onBackToTodaySelected()) moveCursorToPosition(presenter.todayDateTabPosition)
    }


    fun onLiveMatchesRequested() {
        presenter.onBackToTodaySelected()
        // A distance of 0 means the current tab is today, so the request goes to the adapter at
        // once. Otherwise it is handed over after 1000 ms on a separate single-thread scheduler.
        if (presenter.getDistanceInDaysFromToday(binding.calendarPager.currentItem) == 0) {
            adapter.onLiveMatchesRequested()
        } else {
            // Deliver the request after a short delay; the shut-down executor still runs it, then
            // ends its thread
            Executors.newSingleThreadScheduledExecutor().apply { schedule({
                adapter.onLiveMatchesRequested()
            }, 1000L, TimeUnit.MILLISECONDS) }.shutdown()
        }
    }

    override fun moveCursorToPosition(position: Int) {
        // Selection runs on the main thread via the executor; getTabAt returns null for an
        // out-of-range index, so such a position selects nothing.
        fragmentExecutor?.execute{
            binding.calendarTabs?.getTabAt(position)?.select()
        }
    }

    override fun showTodayMatchesButton(show: Boolean) {
        activityCallback?.showTodayMatchesFab(if (show) View.VISIBLE else View.GONE)
    }

    companion object {
        fun newInstance(): HomeMatchesFragment {
            return HomeMatchesFragment()
        }
    }

    private val viewPagerCallback: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            presenter.autoHideShowTodayMatchesButton(position)
            // Reaching index 0 asks the presenter for tabsNumberToAdd dates in the END direction,
            // and reaching the last index asks for them in the START direction, so the list grows
            // before the user hits an edge.
            if (position == 0) {
                presenter.addDatesAtDirection(
                    tabsNumberToAdd,
                    HomeMatchesInterface.ADD_DIRECTION.END
                )
            } else if (position == adapter.dates.size - 1) {
                presenter.addDatesAtDirection(
                    tabsNumberToAdd,
                    HomeMatchesInterface.ADD_DIRECTION.START
                )
            }

            val today = Date()
            val date = DateUtils.analyticsFormatDate(presenter.calendarTabsDates[position])

            var dateQuery = presenter.calendarTabsStringsDates[position]

            // The analytics query uses relative words where they fit. If the tab's string equals
            // today's formatted date it becomes "today", and one oneDayInMillis earlier gives
            // "yesterday". One day later gives "tomorrow"; any other tab keeps its formatted date
            // string.
            if(dateQuery == presenter.formatTabDate(today))
            {
                dateQuery = "today"
            }else if(dateQuery == presenter.formatTabDate(today.time - DateUtils.oneDayInMillis))
            {
                dateQuery = "yesterday"
            }else if(dateQuery == presenter.formatTabDate(today.time + DateUtils.oneDayInMillis))
            {
                dateQuery = "tomorrow"
            }

            tracker.pageView(
                AnalyticsTracker.VIEWS.CALENDAR,
                getString(R.string.analytics_matches),
                UrlBuilder.matchesUrl(dateQuery),
                arrayListOf(
                    AnalyticsKeyValue("date", date)
                )
            )
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
