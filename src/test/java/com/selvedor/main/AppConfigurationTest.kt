/*
 * Checks that MainActivity's start fetches the app configuration from the host's server and stores
 * it in PhoneModule. It then checks that a later start's drawer shows the configured custom
 * competition and that its tile opens it. The server's configuration JSON is edited before the
 * first launch. The test waits for PhoneModule to change and then reads each stored value. A
 * finally block resets the server so the edited configuration does not affect other tests.
 */
package com.selvedor.main

import android.os.Looper
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.common.Extras
import com.selvedor.common.Models.MenuNavigationCustomCompetitionItem
import com.selvedor.common.PhoneModule
import com.selvedor.competition.CompetitionActivity
import com.selvedor.menu.MenuNavigationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app configuration the server gives at start. */
@RunWith(RobolectricTestRunner::class)
class AppConfigurationTest {

    @Test
    fun startStoresTheServersConfigurationAndTheDrawerShowsItsCompetitions() {
        val server = AppHost.start().also { it.reset() }
        try {
            server.store.configuration.apply {
                addProperty("enable_related_news", false)
                addProperty("enable_hot_news", false)
                addProperty("external_browser", true)
                addProperty("current_season", "2031/2032")
                // attempts lives inside the nested pronostics object, not at the top level.
                getAsJsonObject("pronostics").addProperty("attempts", 5)
            }
            val phone = PhoneModule.getInstance(AppHost.context)
            // Before any launch, PhoneModule has no custom competitions and hot news is enabled.
            assertTrue(phone.customCompetitions == null && phone.isHotNewsEnabled)
            AppHost.launchApp<MainActivity>()
            // Only this first value is waited for. The rest are read once it has changed.
            assertTrue(AppHost.waitFor { !phone.isRelatedNewsEnabled })
            assertFalse(phone.isHotNewsEnabled)
            assertTrue(phone.useExternalBrowser)
            assertEquals("2031/2032", phone.currentSeason)
            assertEquals(5, phone.pronosticsConfiguration.attemptsBeforeLogging)
            // The color and the c2 competition are not set by this test; they come from the
            // server's configuration as it already is.
            assertEquals("#2E7D32", phone.pronosticsConfiguration.color)
            assertEquals(listOf("c2"), phone.customCompetitions!!.map { it.id })

            // the next start's drawer has the competition's tile, which opens it
            val activity = AppHost.launchApp<MainActivity>()
            val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
            drawer.openDrawer(GravityCompat.START)
            // Lets the drawer's opening run on the paused main looper.
            frames()
            val list = activity.findViewById<RecyclerView>(R.id.navigationRecyclerView)
            assertTrue(AppHost.waitFor { list.adapter is MenuNavigationAdapter })
            // indexOf returns -1 when no custom-competition tile exists, and the click below then
            // fails.
            val tile = (list.adapter as MenuNavigationAdapter).getItems().indexOfFirst { it is MenuNavigationCustomCompetitionItem }
            // Scrolls so that the tile's row is bound before it is clicked.
            list.scrollToPosition(tile)
            frames()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // Empties the queue of recorded starts, so the next start read comes from the tile's
            // click.
            while (app.nextStartedActivity != null) Unit
            list.findViewHolderForAdapterPosition(tile)!!.itemView.performClick()
            val competition = app.nextStartedActivity
            assertEquals(CompetitionActivity::class.java.name, competition.component!!.className)
            assertEquals("c2", competition.getStringExtra(Extras.EXTRA_ID))
        } finally {
            // Runs even when an assertion fails, so the edited configuration never outlives this
            // test.
            server.reset()
        }
    }

    /**
     * Advances the paused main looper by 500 ms so posted layout and animation work can run.
     */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}
