/*
 * Exercises the home screen's calendar of matches on a launched FragmentActivity. openCalendar()
 * switches the bottom navigation to the calendar and waits until today's list shows a known team.
 * The other helpers reach into HomeMatchesFragment's child fragments to read a given day's list,
 * its rows, the pager and its current date. Days are keyed by yyyy-MM-dd strings computed from the
 * clock, the same strings the day fragments carry in their "date" argument, which is how dayList()
 * finds them. The tests then drive the date picker, the live-matches badge and the competition
 * filter, waiting with AppHost.waitFor wherever loading or scrolling is asynchronous.
 */
package ui.fragments.home

import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.common.Actions
import com.selvedor.common.Extras
import com.selvedor.api.RestClient
import com.selvedor.common.Models.MatchModel
import com.selvedor.competition.CompetitionActivity
import com.selvedor.components.matches.matchesListing.MatchesListView
import com.selvedor.match.MatchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeMatchesFragmentTest {

    /**
     * The date offset whole days from now as yyyy-MM-dd; an offset of -1, for example, subtracts
     * 86,400,000 ms from the current time.
     */
    private fun day(offset: Int): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH).format(Date(System.currentTimeMillis() + offset * 86_400_000L))

    /** The home screen on its matches tab (bottom navigation), once today's matches are listed. */
    private fun openCalendar(): Pair<FragmentActivity, HomeMatchesFragment> {
        AppHost.start()
        val activity = AppHost.launchApp<FragmentActivity>()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_calendar
        // The calendar tab's fragment; first() throws if selecting the tab did not create it.
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeMatchesFragment>().first()
        assertTrue(AppHost.waitFor { "Hillcrest Rovers" in shown(home, day(0)) })
        return activity to home
    }

    /**
     * Matches a day fragment by its date argument, and only once its view exists, since its
     * binding is read from that view.
     */
    private fun dayList(home: HomeMatchesFragment, date: String): MatchesListView? =
        home.childFragmentManager.fragments.filterIsInstance<CalendarDateFragment>()
            .firstOrNull { it.arguments?.getString("date") == date && it.view != null }?.binding?.matchesView

    private fun shown(home: HomeMatchesFragment, date: String): List<String> =
        dayList(home, date)?.let { AppHost.texts(it) } ?: emptyList()

    private fun rows(list: MatchesListView): List<View> =
        list.binding.matchesRecyclerView.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun nextStarted(): Intent? = shadowOf(AppHost.context as Application).nextStartedActivity

    private fun pager(home: HomeMatchesFragment) = home.requireView().findViewById<ViewPager>(R.id.calendarPager)

    /**
     * The date string at the pager's current page, taken from the pager adapter's dates list.
     */
    private fun currentDate(home: HomeMatchesFragment) = pager(home).let { (it.adapter as CalendarDatesPager).dates[it.currentItem] }

    @Test
    fun calendarListsEachDaysMatchesUnderTheirCompetitions() {
        val (_, home) = openCalendar()
        val today = shown(home, day(0))
        // each competition's header, then its rows: playing (minute), fixture, postponed; cancelled and suspended yesterday
        assertTrue(today.toString(), today.containsAll(listOf("Premier Division", "Northbridge FC", "Riverside United", "'67", "Eastport Athletic")))
        // A header comes before its rows: the competition name is listed before one of its teams.
        assertTrue(today.indexOf("Premier Division") < today.indexOf("Riverside United"))
        val recycler = dayList(home, day(0))!!.binding.matchesRecyclerView
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        // Scrolling to the last item attaches the second competition and the postponed row, since
        // texts come only from views that exist.
        assertTrue(AppHost.waitFor { shown(home, day(0)).containsAll(listOf("Continental Cup", "Harbor Town", "Lakeside City", "Postponed")) })
        recycler.scrollToPosition(0)
        // A condition that never holds makes waitFor just let time pass, so the scroll back can
        // settle; its result is ignored.
        AppHost.waitFor(1) { false }
        assertTrue(AppHost.waitFor { shown(home, day(-1)).containsAll(listOf("Continental Cup", "Cancelled", "Suspended")) })
        // Tomorrow has no matches on the server, so it shows the empty text.
        assertTrue(AppHost.waitFor { "No matches" in shown(home, day(1)) })

        val tabs = home.requireView().findViewById<TabLayout>(R.id.calendarTabs)
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        val current = pager(home).currentItem
        assertEquals(14, titles.size)
        // Fourteen tabs, with Tomorrow just left of the current page and Yesterday just right of
        // it, so later days sit at lower indices.
        assertEquals(listOf("Tomorrow", "Today", "Yesterday"), titles.subList(current - 1, current + 2))

        // Drains earlier intents so that the next read belongs to the row tap.
        while (nextStarted() != null) Unit
        val list = dayList(home, day(0))!!
        // The row showing minute '67 is m71, the match under way.
        rows(list).first { "'67" in AppHost.texts(it) }.performClick()
        val match = nextStarted()!!
        assertEquals(MatchActivity::class.java.name, match.component!!.className)
        assertEquals("m71", match.getStringExtra(Extras.EXTRA_ID))
        // Tapping the competition header opens that competition, c1.
        rows(list).first { "Premier Division" in AppHost.texts(it) }.performClick()
        val competition = nextStarted()!!
        assertEquals(CompetitionActivity::class.java.name, competition.component!!.className)
        assertEquals("c1", competition.getStringExtra(Extras.EXTRA_ID))

        // reaching the first tab adds a week there
        pager(home).currentItem = 0
        // The 14 tabs plus one week of 7 give 21.
        assertTrue(AppHost.waitFor { tabs.tabCount == 21 })
    }

    @Test
    fun datePickerMovesToThePickedDayAndBackToTodayReturns() {
        val (activity, home) = openCalendar()
        // Opens the date filter from the options menu; the dialog it shows is the latest one
        // recorded.
        shadowOf(activity).clickMenuItem(R.id.actionFilterByDate)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // A day thirty days ahead, set in the picker field by field.
        val picked = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 30) }
        picker.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming moves the pager to the page of the picked day.
        assertTrue(AppHost.waitFor { currentDate(home) == day(30) })

        val back = activity.findViewById<View>(R.id.backToTodayMatches)
        // The back-to-today control is shown while another day is displayed.
        assertEquals(View.VISIBLE, back.visibility)
        // Moving two more pages first checks that back-to-today returns from wherever the pager
        // is, not only from the picked day.
        pager(home).currentItem = pager(home).currentItem + 2
        back.performClick()
        assertTrue(AppHost.waitFor { currentDate(home) == day(0) })
        assertTrue(AppHost.waitFor { "Hillcrest Rovers" in shown(home, day(0)) })
    }

    @Test
    fun liveBadgeCountsLiveMatchesAndListsOnlyThem() {
        val (activity, home) = openCalendar()
        // The main looper's shadow, advanced inside the waits so that the posted badge updates
        // run.
        val main = shadowOf(Looper.getMainLooper())
        // what LiveMatchesWorker broadcasts: the server's live matches (MainActivityStartTest runs the worker itself)
        val live = RestClient.api.liveMatches.toBlocking().first()
        LocalBroadcastManager.getInstance(AppHost.context).sendBroadcast(Intent(Actions.BROADCAST_LIVE_MATCHES_AVAILABLE)
            .putParcelableArrayListExtra("matches", ArrayList(live)))
        // One live match on the server gives a badge of 1; idling a second on each attempt lets
        // the receiver's update run.
        assertTrue(AppHost.waitFor { main.idleFor(Duration.ofSeconds(1)); activity.findViewById<TextView>(R.id.badge_counter)?.text == "1" })

        activity.findViewById<View>(R.id.live_matches_wrapper).performClick()
        // Tapping the live wrapper narrows today's list to live matches: Riverside United stays
        // and Hillcrest Rovers goes.
        assertTrue(AppHost.waitFor { shown(home, day(0)).let { "Riverside United" in it && "Hillcrest Rovers" !in it } })
        val toggle = rows(dayList(home, day(0))!!)[0].findViewById<CompoundButton>(R.id.liveOption)
        // The first row carries the live toggle, which is checked while the filter is on; tapping
        // it brings back the full list.
        assertTrue(toggle.isChecked)
        toggle.performClick()
        assertTrue(AppHost.waitFor { "Hillcrest Rovers" in shown(home, day(0)) })

        // asked from another day, the live list waits for the move back to today, and its wait leaves no thread behind
        fun waiting() = Thread.getAllStackTraces().filter { (t, stack) -> t.name.startsWith("pool-") && stack.any { "ScheduledThreadPoolExecutor" in it.className } }.keys
        val before = waiting()
        // Two pages away from today, so the live tap has to wait for the move back.
        pager(home).currentItem = pager(home).currentItem + 2
        activity.findViewById<View>(R.id.live_matches_wrapper).performClick()
        assertTrue(AppHost.waitFor { currentDate(home) == day(0) && shown(home, day(0)).let { "Riverside United" in it && "Hillcrest Rovers" !in it } })
        // Any such thread the wait started must have ended, so the difference from before must
        // become empty.
        assertTrue(AppHost.waitFor { (waiting() - before).isEmpty() })

        // past nine live matches the badge reads "9+"
        LocalBroadcastManager.getInstance(AppHost.context).sendBroadcast(Intent(Actions.BROADCAST_LIVE_MATCHES_AVAILABLE)
            .putParcelableArrayListExtra("matches", ArrayList((1..12).map { MatchModel() })))
        // Twelve empty MatchModel entries are more than nine, so the badge caps at 9+.
        assertTrue(AppHost.waitFor { main.idleFor(Duration.ofSeconds(1)); activity.findViewById<TextView>(R.id.badge_counter)?.text == "9+" })
    }

    @Test
    fun competitionFilterScrollsToThatCompetition() {
        val (_, home) = openCalendar()
        val list = dayList(home, day(0))!!
        val recycler = list.binding.matchesRecyclerView
        // a short screen, so that the list has somewhere to scroll
        val frame = list.binding.matchesSwipeRefresh
        // A height of 60 px leaves room for few rows, so the filter's scroll shows in the first
        // visible position.
        frame.layoutParams = frame.layoutParams.apply { height = 60 }
        frame.requestLayout()
        // Lets the relayout settle; the false condition only makes it wait.
        AppHost.waitFor(2) { false }
        // The filter control sits on the first row.
        rows(list)[0].findViewById<View>(R.id.competitionsFilterOption).performClick()
        // The competitions popup is the latest popup window the application shadow recorded.
        val popup = shadowOf(AppHost.context as Application).latestPopupWindow ?: error("no competitions popup")
        val choices = listIn(popup.contentView) ?: error("no list in the popup")
        assertEquals(2, choices.adapter.count)
        // Two competitions are offered; position 1 is the second of them.
        choices.performItemClick(choices, 1, 1)
        val manager = recycler.layoutManager as LinearLayoutManager
        AppHost.waitFor { manager.findFirstVisibleItemPosition() == 5 }
        // The wait is followed by an assert so that a timeout fails showing the position; position
        // 5 is where the Continental Cup header sits in today's list.
        assertEquals(5, manager.findFirstVisibleItemPosition())
        assertTrue(AppHost.texts(rows(list)[0]).toString(), "Continental Cup" in AppHost.texts(rows(list)[0]))
        // Picking a choice also closes the popup.
        assertFalse(popup.isShowing)
    }

    /**
     * A depth-first search for the first ListView in a view tree, or null if there is none.
     */
    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }
}
