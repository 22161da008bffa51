/*
 * Opens the match screen for matches seeded on the StubServer and checks its header, its tabs and
 * their contents, filters, the options menu, reloads, sharing, the highlight disclaimer and tab
 * choice by notification action. open starts the host and launches the screen with a match id;
 * showsTab switches the pager, and page reads the view of the fragment of the wanted class. Tabs
 * are found by fragment class and checked by title, because the set of tabs depends on the match:
 * the cup match m92 has no standings tab, which shifts the others.
 */
package com.selvedor.match

import android.app.Application
import android.content.Intent
import com.google.gson.JsonObject
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.common.Extras
import com.selvedor.stubs.server.StubServer
import com.selvedor.selvedorWebView.SelvedorWebViewActivity
import com.selvedor.tv.TvChannelBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.views.match_views.MatchSummaryView
import ui.fragments.match.MatchFragmentFeed
import ui.fragments.match.MatchFragmentRanking
import ui.fragments.match.MatchFragmentStats
import ui.fragments.match.MatchOverView.MatchFragmentOverview
import ui.fragments.match.lineup.MatchFragmentLineup

@RunWith(RobolectricTestRunner::class)
class MatchActivityTest {

    private fun open(id: String): MatchActivity {
        AppHost.start()
        // what a match row sends (ActivityOpener with EXTRA_ID)
        return AppHost.launch(Intent(AppHost.context, MatchActivity::class.java).putExtra(Extras.EXTRA_ID, id))
    }

    /**
     * Returns the view of the first fragment of the given class among the activity's fragments;
     * null until the pager has created it.
     */
    private fun page(activity: MatchActivity, type: Class<out Fragment>): View? =
        activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view

    /**
     * Switches the pager, then polls until the page shows every word; the assertion afterwards
     * reports the page's actual texts, which are returned for later comparison.
     */
    private fun showsTab(activity: MatchActivity, tab: Int, type: Class<out Fragment>, words: List<String>): List<String> {
        activity.findViewById<ViewPager>(R.id.matchPager).currentItem = tab
        AppHost.waitFor { page(activity, type)?.let { AppHost.texts(it).containsAll(words) } == true }
        val shown = page(activity, type)?.let { AppHost.texts(it) } ?: emptyList()
        assertTrue("tab $tab: $shown", shown.containsAll(words))
        return shown
    }

    @Test
    fun matchScreenShowsItsHeaderAndEveryTab() {
        val activity = open("m71")
        val pager = activity.findViewById<ViewPager>(R.id.matchPager)
        // The pager's adapter is only set once the match has loaded.
        assertTrue(AppHost.waitFor { pager.adapter != null })
        val header = AppHost.texts(activity.findViewById(R.id.appbar))
        // The header must hold both teams, the score digits, the minute and the competition with
        // its round.
        assertTrue(header.toString(), header.containsAll(listOf("Northbridge FC", "Riverside United", "1", "2", "'67", "Premier Division الدورة 7")))
        assertEquals(listOf("Standings", "Statistics", "Events", "Lineups", "Overview"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // The screen opens on index 4, the Overview tab.
        assertEquals(4, pager.currentItem)

        val overview = showsTab(activity, 4, MatchFragmentOverview::class.java,
            listOf("Match details", "North Park", "Attendance: 41000", "Referees", "Mark Holt", "Scorers", "K. Kersey", "TV channels", "Sport One"))
        // Standings over all matches are kept to compare with the home-only filter below.
        val total = showsTab(activity, 0, MatchFragmentRanking::class.java, listOf("Northbridge FC", "Hillcrest Rovers", "Riverside United", "Eastport Athletic"))
        showsTab(activity, 1, MatchFragmentStats::class.java, listOf("Possession", "42%", "58%", "Shots", "Head to head", "Last 5 matches"))
        // goal, card, substitution, VAR and status cards
        showsTab(activity, 2, MatchFragmentFeed::class.java, listOf("58'", "K. Kersey", "60'", "L. Cano", "H. Ureña", "52'", "G. Garrow", "J. Zamora - Confirmed"))
        showsTab(activity, 3, MatchFragmentLineup::class.java, listOf("4 - 3 - 3", "Kersey", "Coaches", "Hugo Brandt", "Bench", "L. Lyle"))
        // the away chip shows the other side's line-up
        page(activity, MatchFragmentLineup::class.java)!!.findViewById<View>(R.id.awayFilter).performClick()
        // With the away chip on, the Coaches heading stays, but the coach and bench names of the
        // first side must disappear.
        assertTrue(AppHost.waitFor { AppHost.texts(page(activity, MatchFragmentLineup::class.java)!!).let { "Coaches" in it && "Hugo Brandt" !in it && "L. Lyle" !in it } })

        // standings filter: home only
        pager.currentItem = 0
        page(activity, MatchFragmentRanking::class.java)!!.findViewById<View>(R.id.homeFilter).performClick()
        // The home filter must change the standings while the home team still appears; the poll
        // waits for the change and the next line asserts it.
        assertTrue(AppHost.waitFor { page(activity, MatchFragmentRanking::class.java)!!.let { AppHost.texts(it) }.let { it != total && "Northbridge FC" in it } })
        assertNotEquals(total, AppHost.texts(page(activity, MatchFragmentRanking::class.java)!!))

        // streaming item (id 36) shows for a match with a streaming URL and opens it
        val app = shadowOf(AppHost.context as Application)
        // Empties the started-activity queue so the next entry is the one the menu click starts.
        while (app.nextStartedActivity != null) Unit
        val menu = shadowOf(activity).optionsMenu
        // The item is visible because m71 carries a streaming link, and clicking it must start the
        // web-view screen.
        assertTrue(menu.findItem(36).isVisible)
        shadowOf(activity).clickMenuItem(36)
        val streaming = app.nextStartedActivity!!
        assertEquals(SelvedorWebViewActivity::class.java.name, streaming.component!!.className)

        // a TV channel opens its frequencies sheet
        pager.currentItem = 4
        // The condition is never true, so this waits out the whole limit and lets the overview
        // page settle before its views are searched.
        AppHost.waitFor(1) { false }
        val tvs = page(activity, MatchFragmentOverview::class.java)!!
        // clickable returns the innermost view with a listener whose texts hold the channel name;
        // clicking it must add a TvChannelBottomSheet to the fragment manager.
        clickable(tvs, "Sport One")!!.performClick()
        assertTrue(AppHost.waitFor { activity.supportFragmentManager.fragments.any { it is TvChannelBottomSheet } })
        // The overview texts collected earlier must not be empty.
        assertTrue(overview.isNotEmpty())
    }

    @Test
    fun matchWithoutStreamingUrlHidesTheStreamingItem() {
        // m72 has no streaming link, so after the same settling wait the menu item must be hidden.
        val activity = open("m72")
        assertTrue(AppHost.waitFor { activity.findViewById<ViewPager>(R.id.matchPager).adapter != null })
        AppHost.waitFor(1) { false }
        assertTrue(!shadowOf(activity).optionsMenu.findItem(36).isVisible)
    }

    /** A pull on the screen, and coming back after a long pause, reload the match; share sends its teams and link. */
    @Test
    fun matchReloadsOnPullAndAfterALongPauseAndShares() {
        // The server is kept to edit the match's stored goals and to make its requests fail.
        val server = AppHost.start()
        // Built through a controller so the test can pause and resume the screen.
        val screen = Robolectric.buildActivity(MatchActivity::class.java, Intent(AppHost.context, MatchActivity::class.java).putExtra(Extras.EXTRA_ID, "m71")).setup()
        val activity = screen.get()
        fun header() = AppHost.texts(activity.findViewById(R.id.appbar))
        assertTrue(AppHost.waitFor { "Northbridge FC" in header() })
        // goals is the array held in the server's store, so a goal added here is served on the
        // next request; reset in finally restores it.
        val goals = server.store.match("m71").getAsJsonArray("goals")
        // Adds a goal by player p109 at the given minute.
        fun goal(minute: Int) = goals.add(JsonObject().apply { addProperty("p", "p109"); addProperty("m", minute) })
        try {
            goal(66)
            // The 66th-minute goal appears only after a pull, which reloads the header to show a
            // 3.
            AppHost.pullDown(activity.findViewById(R.id.matchSwipeRefresh))
            assertTrue(header().toString(), AppHost.waitFor { "3" in header() })

            goal(67)
            screen.pause()
            // Backdates the screen's last refresh time, kept in its intent, by 30_000 ms; that gap
            // must not trigger a reload on resume, so the 67th-minute goal stays hidden for the
            // whole wait.
            activity.intent.putExtra(TAG_LAST_REFRESHED_DATE, activity.intent.getLongExtra(TAG_LAST_REFRESHED_DATE, 0) - 30_000)
            screen.resume()
            assertTrue("half a minute away keeps the screen", AppHost.waitFor(2) { "4" in header() }.not())
            screen.pause()
            // Another 60_000 ms back makes the gap long enough, and resume must reload and show a
            // 4.
            activity.intent.putExtra(TAG_LAST_REFRESHED_DATE, activity.intent.getLongExtra(TAG_LAST_REFRESHED_DATE, 0) - 60_000)
            screen.resume()
            assertTrue(header().toString(), AppHost.waitFor { "4" in header() })

            // a pull whose reload fails stops the spinner too
            server.failing = true
            val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.matchSwipeRefresh)
            AppHost.pullDown(refresh)
            // With every request failing, the spinner must still stop once the reload fails.
            assertTrue(AppHost.waitFor { !refresh.isRefreshing })
        } finally {
            // Runs even when an assertion fails, so later tests get a working server with the
            // seeded data.
            server.failing = false
            server.reset()
        }

        // AppHost.share gives the intent the share action sends; its text must start with both
        // team names joined by vs, followed by a space.
        val shared = AppHost.share(activity)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.startsWith("Northbridge FC vs Riverside United "))
    }

    /** A cup match, whose calendar has no standings, opens without that tab; its highlight shows the copyright disclaimer; agreeing opens the link in a browser. */
    @Test
    fun highlightShowsTheDisclaimerAndAgreeingOpensTheLink() {
        val activity = open("m92")
        val pager = activity.findViewById<ViewPager>(R.id.matchPager)
        assertTrue(AppHost.waitFor { pager.adapter != null })
        // the cup's calendar includes no standings: no standings tab
        assertEquals(listOf("Statistics", "Events", "Lineups", "Overview"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // The last index is the Overview tab, where the summary card shows once its data is bound.
        pager.currentItem = pager.adapter!!.count - 1
        assertTrue(AppHost.waitFor { activity.findViewById<View>(R.id.summaryCard)?.isShown == true })
        // Clicking the card's root opens the disclaimer dialog, whose link field shows the
        // highlight's address.
        activity.findViewById<MatchSummaryView>(R.id.summaryCard).root.performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals("https://videos.example/highlights/m92", dialog.findViewById<TextView>(R.id.link).text.toString())

        // Agreeing starts a chooser; the intent it wraps in EXTRA_INTENT must view the same link,
        // and the dialog must close.
        dialog.findViewById<View>(R.id.agreeButton).performClick()
        val chooser = shadowOf(AppHost.context as Application).nextStartedActivity!!
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW to "https://videos.example/highlights/m92", view.action to view.dataString)
        assertTrue(!dialog.isShowing)
    }

    /** A notification's action opens its own tab, also on a match without the standings tab. */
    @Test
    fun notificationActionOpensItsTabOnAMatchWithoutStandings() {
        AppHost.start()
        // Each action is paired with the title of the tab it should open; titles are compared
        // rather than indices, since without standings every index moves down by one.
        for ((action, tab) in listOf("lineup" to "Lineups", "feed" to "Events")) {
            // A new activity per action, with the action set on the launching intent.
            val activity = AppHost.launch<MatchActivity>(Intent(AppHost.context, MatchActivity::class.java).setAction(action).putExtra(Extras.EXTRA_ID, "m92"))
            val pager = activity.findViewById<ViewPager>(R.id.matchPager)
            assertTrue(AppHost.waitFor { pager.adapter != null })
            AppHost.waitFor(1) { false }
            // The action string is the failure message, so a miss names the case.
            assertEquals(action, tab, pager.adapter!!.getPageTitle(pager.currentItem).toString())
        }
    }

    /** The innermost clickable view whose texts hold [text]. */
    private fun clickable(view: View, text: String): View? {
        // Children are searched first, so the deepest matching view wins; a parent is returned
        // only when no descendant qualifies and it has a listener and holds the text itself.
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) clickable(view.getChildAt(i), text)?.let { return it }
        }
        return if (view.hasOnClickListeners() && text in AppHost.texts(view)) view else null
    }
}
