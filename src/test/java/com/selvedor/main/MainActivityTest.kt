/*
 * Drives the app's main screen under Robolectric against the StubServer that AppHost.start brings
 * up. It checks the launcher, the bottom tabs and launch intents, the news feed's paging, reloads
 * and fresh-content button, and the feed's ad slots. Feed data arrives asynchronously, so each
 * test launches the activity and then polls with AppHost.waitFor. Time only moves when frames
 * advances the paused main looper, so scrolls and clicks are followed by a call to it before any
 * check. Started activities are read from the application shadow's queue, which started and
 * drainStarted walk and consume in order.
 */
package com.selvedor.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.article.ArticleActivity
import com.selvedor.common.Extras
import com.selvedor.common.Models.HomeIntentModel
import com.selvedor.newsFeed.adapter.MixedFeedAdapter
import com.selvedor.profile.Profile2Activity
import com.selvedor.selvedorWebView.SelvedorWebViewActivity
import com.selvedor.stubs.server.StubServer
import com.selvedor.video.VideoActivity
import jonathanfinerty.once.Once
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherShowsTheNewsFeedFromTheServer() {
        AppHost.start()
        // Launching as plain Activity lets the next line prove which class the app's launch intent
        // actually opens.
        val activity = AppHost.launchApp<Activity>()
        assertEquals(MainActivity::class.java, activity.javaClass)

        val feed = activity.findViewById<RecyclerView>(R.id.newsFeedRecyclerView)
        // Polls until the adapter holds more than three items; a missing adapter counts as zero,
        // so the check cannot throw before the feed is set.
        assertTrue(AppHost.waitFor { (feed.adapter?.itemCount ?: 0) > 3 })
        val shown = AppHost.texts(feed)
        // The whole list of texts is the failure message, so a miss shows what was rendered.
        assertTrue(shown.toString(), "Northbridge FC" in shown)
    }

    /** The bottom tabs switch the pager and stay on screen; re-selecting or the logo scrolls up; intents pick the tab. */
    @Test
    fun bottomTabsSwitchPagesScrollUpAndLaunchIntentsPickTheTab() {
        AppHost.start()
        val activity = AppHost.launchApp<MainActivity>()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        val pager = activity.findViewById<ViewPager2>(R.id.mainPager)
        assertEquals(0, pager.currentItem)
        // Pairs each tab with its pager index; news comes last so the pager ends on page 0, where
        // the feed used by the scroll-up checks below lives.
        for ((tab, page) in listOf(R.id.action_calendar to 1, R.id.action_videos to 2, R.id.action_competitions to 3, R.id.action_news to 0)) {
            navigation.findViewById<View>(tab).performClick()
            frames()
            assertEquals(page, pager.currentItem)
            // Window coordinates of the bar: its top plus its height must not pass the decor
            // view's height, or the bar was pushed below the screen on that page.
            val at = IntArray(2).also { navigation.getLocationInWindow(it) }
            assertTrue("bottom bar off screen on page $page", navigation.isShown && at[1] + navigation.height <= activity.window.decorView.height)
        }

        val feed = activity.findViewById<RecyclerView>(R.id.newsFeedRecyclerView)
        assertTrue(AppHost.waitFor { feed.adapter is MixedFeedAdapter })
        // Jumping to the last row makes the first visible position greater than zero, so a later
        // return to 0 proves a scroll to the top.
        feed.scrollToPosition(feed.adapter!!.itemCount - 1)
        frames()
        assertTrue(firstShown(feed) > 0)
        // Selecting the news tab while it is already selected must scroll the feed up; 3000 ms of
        // looper time lets a smooth scroll finish.
        navigation.findViewById<View>(R.id.action_news).performClick()
        frames(3000)
        assertEquals(0, firstShown(feed))
        feed.scrollToPosition(feed.adapter!!.itemCount - 1)
        frames()
        // The toolbar logo must do the same from the bottom of the feed.
        activity.binding.toolbarSelvedor.selvedorLogo.performClick()
        frames(3000)
        assertEquals(0, firstShown(feed))

        // Builds a home intent with key position; value names the target and query carries a link
        // for the web case.
        fun home(value: String, query: String = "") = Intent(AppHost.context, MainActivity::class.java)
            .putExtra(Extras.EXTRA_HOME_OBJECT, HomeIntentModel(key = "position", value = value, query = query))
        // Each call launches a new MainActivity and reads its pager's page right after launch.
        fun pageOf(intent: Intent) = AppHost.launch<MainActivity>(intent).findViewById<ViewPager2>(R.id.mainPager).currentItem
        assertEquals(1, pageOf(home("matches")))
        assertEquals(2, pageOf(home("videos")))
        assertEquals(3, pageOf(home("competitions")))
        // An EXTRA_ID of today, with no home object, also lands on page 1.
        assertEquals(1, pageOf(Intent(AppHost.context, MainActivity::class.java).putExtra(Extras.EXTRA_ID, "today")))
        // The about value opens the profile screen instead of switching a page.
        AppHost.launch<MainActivity>(home("about"))
        assertNotNull(started(Profile2Activity::class.java))
        AppHost.launch<MainActivity>(home("web", "https://example.org/page"))
        // The web value forwards the model to the web-view screen, with from=android appended to
        // the given link as a query parameter.
        val web = started(SelvedorWebViewActivity::class.java)!!.getParcelableExtra<HomeIntentModel>(Extras.EXTRA_HOME_OBJECT)!!
        assertEquals("https://example.org/page?from=android", web.value)
    }

    /** The mixed feed pages on scroll, reloads on a pull, opens what is tapped and offers fresh content after a long pause. */
    @Test
    fun newsFeedPagesReloadsOpensItemsAndOffersFreshContent() {
        // The returned server is kept to publish an article later; reset in finally restores its
        // data even when an assertion fails.
        val server = AppHost.start()
        try {
            // Built through a controller rather than AppHost so the test can pause and resume the
            // activity.
            val controller = Robolectric.buildActivity(MainActivity::class.java, launcher()).setup()
            val activity = controller.get()
            val feed = activity.findViewById<RecyclerView>(R.id.newsFeedRecyclerView)
            assertTrue(AppHost.waitFor { feed.adapter is MixedFeedAdapter })
            // Size of the first page, reused after the reload to prove the feed starts over.
            val firstPage = feed.adapter!!.itemCount

            feed.scrollToPosition(firstPage - 1)
            frames()
            // Scrolling to the last row of the first page must load a second one.
            assertTrue("next page", AppHost.waitFor { feed.adapter!!.itemCount > firstPage })
            // the feed ends after its last page: a scroll to the end then adds nothing
            fun grows(): Boolean = feed.adapter!!.itemCount.let { n -> feed.scrollToPosition(n - 1); frames(); AppHost.waitFor(2) { feed.adapter!!.itemCount > n } }
            var pages = 0
            // Allows at most two more pages after the second; a third would mean the last page
            // keeps being served again.
            while (grows()) assertTrue("the last page comes again", ++pages < 3)

            // row scrolls the matching item into view, then tap clicks it or its first listening
            // descendant; the article screen must get the item's link.
            tap(row(feed, "Eastport coach: we can still win the cup")!!)
            assertTrue(started(ArticleActivity::class.java)!!.getStringExtra(Extras.EXTRA_URL)!!.contains("/article/a3/"))
            // A video item opens the video screen instead, with its own link.
            tap(row(feed, "All the goals of week 6")!!)
            assertTrue(started(VideoActivity::class.java)!!.getStringExtra(Extras.EXTRA_URL)!!.contains("/video/v2/"))

            // The adapter is compared by identity: a reload installs a new adapter, so !== tells
            // it apart from a scroll that only appends rows.
            val loaded = feed.adapter
            feed.scrollToPosition(0)
            frames()
            AppHost.pullDown(activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh))
            assertTrue("reloaded", AppHost.waitFor { feed.adapter !== loaded && feed.adapter is MixedFeedAdapter })
            // After a pull the feed holds only the first page again.
            assertEquals(firstPage, feed.adapter!!.itemCount)

            // Copies the third seeded article with a new id, a new title and an age of 0 hours, so
            // the server has exactly one item newer than what the feed shows.
            val seeded = JsonParser.parseString(StubServer.defaultSeed()).asJsonObject["articles"].asJsonArray[2].asJsonObject
            server.publish(seeded.deepCopy().apply {
                addProperty("id", "a9"); addProperty("title", "Riverside appoint a new coach"); addProperty("hours", 0)
            })
            val button = activity.findViewById<TextView>(R.id.availableContentButton)
            // Pausing first means the backdated time below is only read on resume.
            controller.pause()
            // the pause lasted a minute
            activity.supportFragmentManager.findFragmentByTag("f0")!!.requireArguments()
                .apply { putLong("lastRefreshDate", getLong("lastRefreshDate") - 61_000) }
            // On resume the feed page, found by its ViewPager2 tag f0, reads its lastRefreshDate
            // argument, backdated by 61_000 ms above, and must then offer the published item.
            controller.resume()
            assertTrue("fresh content button", AppHost.waitFor { button.visibility == View.VISIBLE })
            // The button text is the resource formatted with a count of 1, the single published
            // article.
            assertEquals(activity.getString(R.string.fresh_content_available, 1), button.text.toString())
            val before = feed.adapter
            // Clicking the button must reload the feed with a new adapter that holds the published
            // title.
            button.performClick()
            assertTrue(AppHost.waitFor { feed.adapter !== before && feed.adapter is MixedFeedAdapter })
            assertNotNull(row(feed, "Riverside appoint a new coach"))
            // After 1500 ms of looper time the button must be hidden again.
            frames(1500)
            assertEquals(View.GONE, button.visibility)
        } finally {
            server.reset()
        }
    }

    /** With the ads stand-in the feed's ad slots stay collapsed, and an open's interstitial shows nothing. */
    @Test
    fun adSlotsStayEmptyAndTheInterstitialNeverShows() {
        AppHost.start()
        val activity = AppHost.launchApp<MainActivity>()
        val feed = activity.findViewById<RecyclerView>(R.id.newsFeedRecyclerView)
        assertTrue(AppHost.waitFor { feed.adapter is MixedFeedAdapter })
        val adapter = feed.adapter!!
        // Creates and binds a holder for every position instead of reading only visible rows, so
        // ad slots anywhere in the feed are checked.
        val slots = (0 until adapter.itemCount).map { adapter.createViewHolder(feed, adapter.getItemViewType(it)).also { h -> adapter.bindViewHolder(h, it) } }
            .filterIsInstance<MixedFeedAdapter.NewsFeedAdsGlobalViewHolder>()
        // Frames let any pending work in the bound slots run before the visibility check.
        frames()
        assertTrue(slots.isNotEmpty())
        slots.forEach { assertEquals(View.GONE, it.itemView.visibility) }

        // The 30-minute Once key must be unset before any item is opened.
        assertFalse(Once.beenDone(TimeUnit.MINUTES, 30, "ARG_INTERSTITIAL_SHOW"))
        // Clears earlier launches so the next started activity below is the one the tap produced.
        drainStarted()
        tap(row(feed, "Hillcrest extend their unbeaten run")!!)
        frames()
        // The tap marks the key as done, yet the queue holds only the article launch and nothing
        // after it, and the main screen stays open.
        assertTrue("the interstitial's turn is taken", Once.beenDone(TimeUnit.MINUTES, 30, "ARG_INTERSTITIAL_SHOW"))
        assertEquals(ArticleActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    /**
     * The package's launch intent, as a launcher would send it; !! fails the test if none is
     * declared.
     */
    private fun launcher() = AppHost.context.packageManager.getLaunchIntentForPackage(AppHost.context.packageName)!!

    /** Lets frames, animations and smooth scrolls run for [ms] of the main looper's clock. */
    private fun frames(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * First visible adapter position, partly visible rows included; -1 when the list has no
     * laid-out rows.
     */
    private fun firstShown(list: RecyclerView) = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    /** The row of [list] showing [text], scrolled into view. */
    private fun row(list: RecyclerView, text: String): View? {
        // Scrolls position by position so each row gets a bound holder; positions still without
        // one after 50 ms are skipped, and the first row whose texts contain text wins.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            frames(50)
            val view = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (text in AppHost.texts(view)) return view
        }
        return null
    }

    /** Taps [view] where its tap is handled: on it or on its first child that listens. */
    private fun tap(view: View): Boolean = if (view.hasOnClickListeners()) view.performClick()
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { tap(group.getChildAt(it)) } } ?: false

    /** The next started activity of [type], skipping others. */
    private fun started(type: Class<*>): Intent? {
        // Each read consumes an intent from the shadow's queue, so intents of other types skipped
        // here are gone for later calls; null once the queue runs dry.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: return null
            if (intent.component?.className == type.name) return intent
        }
    }

    /**
     * Reads until the queue is empty, discarding every intent.
     */
    private fun drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }
}
