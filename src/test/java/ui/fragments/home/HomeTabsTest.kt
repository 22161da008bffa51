/*
 * Covers the videos and competitions tabs of MainActivity and their recovery after the test server
 * fails. openTab launches the app and taps a bottom-navigation item. rows and row scroll a
 * RecyclerView one position at a time, so each holder exists before its texts are read. tap clicks
 * whichever view in a row has a listener, and started pops intents until one names the expected
 * activity. The failure test sets server.failing before the launch and clears it in finally, so a
 * failed assertion does not leave the server failing.
 */
package ui.fragments.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.common.Extras
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.competition.CompetitionActivity
import com.selvedor.main.MainActivity
import com.selvedor.newsFeed.adapter.MixedFeedAdapter
import com.selvedor.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx.android.plugins.RxAndroidPlugins
import rx.android.plugins.RxAndroidSchedulersHook
import rx.functions.Action0
import java.time.Duration

/** The videos and competitions tabs of the home screen, and how the home tabs recover from a server failure. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    @Test
    fun videosTabListsTheServersVideosAndOpensOne() {
        AppHost.start()
        val activity = openTab(R.id.action_videos)
        val list = activity.supportFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById<RecyclerView>(R.id.newsFeedRecyclerView)
        assertTrue(AppHost.waitFor { list.adapter is MixedFeedAdapter })
        // The texts of every row, top to bottom.
        val titles = rows(list)
        // newest first; one without copyright is left out
        assertEquals(listOf("Highlights: Northbridge v Hillcrest", "All the goals of week 6", "Eastport coach press conference"),
            titles.filter { it in VIDEOS })
        tap(row(list, "Eastport coach press conference")!!)
        // The intent's URL names video v3, the press conference.
        assertTrue(started(VideoActivity::class.java)!!.getStringExtra(Extras.EXTRA_URL)!!.contains("/video/v3/"))
    }

    @Test
    fun competitionsTabGroupsTheCompetitionsAndOpensOne() {
        AppHost.start()
        val activity = openTab(R.id.action_competitions)
        val grid = activity.findViewById<RecyclerView>(R.id.competitions_recyclerView)
        assertTrue(AppHost.waitFor { (grid.adapter?.itemCount ?: 0) > 0 })
        val chips = activity.findViewById<ChipGroup>(R.id.competitionsChipGroup)
        val areas = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }
        assertEquals(listOf("Continental", "England"), areas.map { it.text.toString() })
        // One chip per area, and before any chip is picked the grid lists Premier Division alone.
        assertEquals(listOf("Premier Division"), rows(grid))
        // Picking the first chip, Continental, switches the grid to Continental Cup.
        areas.first().performClick()
        frames()
        assertEquals(listOf("Continental Cup"), rows(grid))
        tap(row(grid, "Continental Cup")!!)
        val opened = started(CompetitionActivity::class.java)!!.getParcelableExtra<CompetitionModel>(Extras.EXTRA_COMPETITION_OBJECT)!!
        // The tapped Continental Cup is passed on as the competition object with id c2.
        assertEquals("c2", opened.id)

        // a pull reloads the list with one chip per area still
        AppHost.pullDown(activity.findViewById(R.id.competitions_swipeRefresh))
        // Lets the reload finish; the false condition only makes it wait.
        AppHost.waitFor(3) { false }
        // Still exactly two chips after the reload, so the reload does not add the areas a second
        // time.
        assertEquals(listOf("Continental", "England"), (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })
    }

    /** A failing server shows the error states; retry loads once it answers again. */
    @Test
    fun serverFailureShowsTheErrorStateAndRetryLoadsOnceTheServerAnswers() {
        val server = AppHost.start()
        server.failing = true
        try {
            // a collection after any answer that reaches the main thread must not lose a tab's error bar
            RxAndroidPlugins.getInstance().apply { reset() }.registerSchedulersHook(object : RxAndroidSchedulersHook() {
                // Wraps every scheduled action so that it runs first and a collection is requested
                // right after.
                override fun onSchedule(action: Action0) = Action0 { action.call(); System.gc() }
            })
            // The hook is removed as soon as the launch returns or throws, so it covers only work
            // scheduled during the launch.
            val activity = try { AppHost.launchApp<MainActivity>() } finally { RxAndroidPlugins.getInstance().reset() }
            // The news feed reports its failure with a snackbar whose action button is shown.
            assertTrue("news feed error", AppHost.waitFor { activity.findViewById<Button>(com.google.android.material.R.id.snackbar_action)?.isShown == true })
            val competitions = activity.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
            assertTrue("competitions error", AppHost.waitFor { "Server issue" in AppHost.texts(competitions) })
            val grid = competitions.findViewById<RecyclerView>(R.id.competitions_recyclerView)
            // A failed load leaves the grid with no adapter.
            assertNull(grid.adapter)

            server.failing = false
            openTabOf(activity, R.id.action_competitions)
            // With the server answering again, the competitions tab is shown so that its Retry
            // button is visible, and that shown button is tapped.
            tap(find(competitions) { it is Button && it.text == "Retry" && it.isShown }!!)
            assertTrue(AppHost.waitFor { (grid.adapter?.itemCount ?: 0) > 0 })
            assertTrue(grid.isShown)
            // After the retry the grid is shown and the error text is gone.
            assertTrue("Server issue" !in AppHost.texts(competitions))
        } finally {
            server.failing = false
        }
    }

    /**
     * Launches the app and opens the tab in one call.
     */
    private fun openTab(tab: Int): MainActivity = AppHost.launchApp<MainActivity>().also { openTabOf(it, tab) }

    private fun openTabOf(activity: MainActivity, tab: Int) {
        activity.findViewById<BottomNavigationView>(R.id.navigation).findViewById<View>(tab).performClick()
        frames()
    }

    private fun frames(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The texts of every row of [list], top to bottom. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { i ->
        list.scrollToPosition(i)
        // 50 ms lets each scroll lay out its holder before it is read.
        frames(50)
        // A position whose holder is not found adds nothing.
        list.findViewHolderForAdapterPosition(i)?.itemView?.let { AppHost.texts(it) }.orEmpty()
    }

    /**
     * The first row whose texts include text, or null once the last position has been checked.
     */
    private fun row(list: RecyclerView, text: String): View? = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
        list.scrollToPosition(i)
        frames(50)
        list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { text in AppHost.texts(it) }
    }

    /**
     * Depth-first: the view itself, then each child in order.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    /** Taps [view] where its tap is handled: on it or on its first child that listens. */
    private fun tap(view: View): Boolean = if (view.hasOnClickListeners()) view.performClick()
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { tap(group.getChildAt(it)) } } ?: false

    private fun started(type: Class<*>): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            // Intents for other activities are consumed and skipped; null comes back if the queue
            // runs out first.
            val intent = app.nextStartedActivity ?: return null
            if (intent.component?.className == type.name) return intent
        }
    }

    private companion object {
        /**
         * Every video title the server can list; comparing only these keeps other feed items out
         * of the check.
         */
        val VIDEOS = setOf("Highlights: Northbridge v Hillcrest", "All the goals of week 6", "Eastport coach press conference", "Fan footage from the stands")
    }
}
