/*
 * Checks the notifications sheet under Robolectric by seeding a JSON inbox in Prefs, launching the
 * home activity and showing the sheet over it. The rows are read by binding every adapter position
 * by hand. The show and nextStarted helpers both work on the main looper and on the application
 * shadow's queue of started intents, so each tap is read off that queue right after its click. The
 * second test reuses one activity for two unreadable stored values, dismissing each sheet before
 * the next is shown.
 */
package ui.fragments

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.article.ArticleActivity
import com.selvedor.common.Extras
import com.selvedor.common.Models.HomeIntentModel
import com.selvedor.common.Models.NotificationModel
import com.selvedor.common.Models.NotificationModel.TYPES
import com.selvedor.main.MainActivity
import com.selvedor.match.MatchActivity
import com.selvedor.selvedorWebView.SelvedorWebViewActivity
import com.selvedor.stubs.server.StubStore
import com.selvedor.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notifications inbox. Nothing in the program opens the sheet and no push handler stores pushes, so the test
 * shows it over the home screen and stores the inbox where NotificationsManager keeps it (Prefs, EXTRA_NOTIFICATIONS).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {

    /**
     * Prefix for the test server's host. The match, article and video URLs below are built on it,
     * while the store link and the bare relative path are not, so the test expects those two to
     * take other routes.
     */
    private val site = "https://www.${StubStore.SITE}"

    private fun show(activity: MainActivity): NotificationsFragment {
        val sheet = NotificationsFragment.newInstance()
        sheet.show(activity.supportFragmentManager, "notifications")
        // Idling the main looper runs the pending fragment transaction and the sheet's setup, so
        // its views and adapter exist by the time the sheet is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    /**
     * Pops the oldest intent started since the last call, or null once the queue is empty.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun inboxListsStoredNotificationsNewestFirstMarksThemReadAndOpensWhatATapNames() {
        AppHost.start()
        val now = System.currentTimeMillis()
        val inbox = listOf(
            NotificationModel(id = 1, title = "Promotion", description = "Get the app", url = "https://playstore.example/app", date = now - 5_000, type = TYPES.PROMOTION),
            NotificationModel(id = 2, title = "Goal", description = "Northbridge FC 1 - 0", url = "$site/match/m71/", date = now - 1_000, type = TYPES.MATCH),
            NotificationModel(id = 3, title = "News", description = "Eastport coach speaks", url = "$site/article/a3/", date = now - 2_000, type = TYPES.ARTICLE),
            NotificationModel(id = 4, title = "Video", description = "All the goals", url = "$site/video/v2/", date = now - 3_000, type = TYPES.VIDEO),
            NotificationModel(id = 5, title = "Offer", description = "Summer offer", url = "offers/summer", date = now - 4_000, type = TYPES.PROMOTION),
            NotificationModel(id = 6, title = "Bets", description = "Your bets are settled", date = now - 6_000, type = TYPES.PRONOSTIC)
        )
        // Stored before the launch, as a JSON array under the key the sheet reads.
        Prefs.putString(Extras.EXTRA_NOTIFICATIONS, Gson().toJson(inbox))
        val activity = AppHost.launchApp<MainActivity>()
        // Drains the intents started during launch, so that the first tap below reads its own
        // intent.
        while (nextStarted() != null) Unit

        val sheet = show(activity)
        // Showing the sheet stamps the last-read time, which must be no earlier than the timestamp
        // taken before the inbox was built.
        assertTrue(Prefs.getLong(Extras.EXTRA_LAST_NOTIFICATION_READ, 0) >= now)
        assertEquals(View.GONE, sheet.mNotificationsErrorsWrapper.visibility)
        val list = sheet.mRecyclerView
        val adapter = list.adapter!!
        // Creates and binds a holder for each position in adapter order, so every row's views
        // exist whether or not the list has laid it out.
        val rows = (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).also { h -> adapter.bindViewHolder(h, it) }.itemView }
        // The dates are now minus 1000 for id 2, 2000 for id 3, 3000 for id 4, 4000 for id 5, 5000
        // for id 1 and 6000 for id 6, so newest first gives ids 2, 3, 4, 5, 1, 6, mapped here to
        // their titles.
        assertEquals(listOf(2, 3, 4, 5, 1, 6).map { n -> inbox.first { it.id == n }.title },
            rows.map { it.findViewById<TextView>(R.id.notificationTitle).text.toString() })
        assertTrue(rows.all { it.findViewById<TextView>(R.id.notificationDate).text.isNotEmpty() })

        // Each tap must start an activity; the !! fails the test if a row starts none.
        fun tap(row: Int): Intent { rows[row].performClick(); return nextStarted()!! }
        val match = tap(0)
        assertEquals(MatchActivity::class.java.name, match.component!!.className)
        assertEquals("$site/match/m71/", match.getStringExtra(Extras.EXTRA_URL))
        assertEquals(ArticleActivity::class.java.name, tap(1).component!!.className)
        // Row 2 is id 4, the video, whose URL is passed through unchanged.
        assertEquals("$site/video/v2/", tap(2).also { assertEquals(VideoActivity::class.java.name, it.component!!.className) }.getStringExtra(Extras.EXTRA_URL))
        // a promotion on the web opens in the app's browser (no Chrome here), one in the store leaves the app
        val web = tap(3)
        assertEquals(SelvedorWebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.getParcelableExtra<HomeIntentModel>(Extras.EXTRA_HOME_OBJECT)!!.value.contains("/offers/summer?from=android"))
        val store = tap(4)
        // Row 4 is id 1, whose store URL goes out as a plain VIEW intent with that URL as its
        // data.
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://playstore.example/app", store.dataString)
        val pronostic = tap(5)
        // Row 5 is id 6, which has no URL; its tap returns to MainActivity with a home object
        // whose value is notifications.
        assertEquals(MainActivity::class.java.name, pronostic.component!!.className)
        assertEquals("notifications", pronostic.getParcelableExtra<HomeIntentModel>(Extras.EXTRA_HOME_OBJECT)!!.value)

        // the match the notification names opens
        val opened = AppHost.launch<MatchActivity>(match)
        // Launching the recorded intent shows it is enough to open the match: the app bar must
        // come to show Northbridge FC from the test server's m71.
        assertTrue(AppHost.waitFor { "Northbridge FC" in AppHost.texts(opened.findViewById(R.id.appbar)) })
    }

    @Test
    fun emptyOrUnreadableInboxShowsTheEmptyState() {
        AppHost.start()
        val activity = AppHost.launchApp<MainActivity>()
        // Both an empty string and malformed JSON must fall back to the empty state rather than
        // throw.
        for (stored in listOf("", "{not a list")) {
            Prefs.putString(Extras.EXTRA_NOTIFICATIONS, stored)
            val sheet = show(activity)
            assertEquals(View.VISIBLE, sheet.mNotificationsErrorsWrapper.visibility)
            // The empty state leaves the list with no adapter at all, not an empty one.
            assertNull(sheet.mRecyclerView.adapter)
            sheet.dismiss()
            // Idling after dismiss removes this sheet before the next value is stored, so the next
            // show starts from nothing.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
