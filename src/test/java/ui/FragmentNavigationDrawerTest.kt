/*
 * Walks MainActivity's navigation drawer: opens it from the toolbar's hamburger, checks its rows
 * and country items, taps rows that start screens or switch the main pager, taps a country, then
 * follows and unfollows a team to see its row take and give back the add-team placeholder's place.
 * Robolectric runs no frames on its own, so settle and frames advance the main looper's clock to
 * play the drawer's slide and the list's layout. rows and row scroll through every adapter
 * position so each row gets a holder before its texts are read; started drains the
 * started-activity queue looking for one screen.
 */
package ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.common.Extras
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.common.Models.HomeIntentModel
import com.selvedor.common.Models.MenuNavigationCountryItem
import com.selvedor.country.CountryActivity
import com.selvedor.follow.FollowActivity
import com.selvedor.main.MainActivity
import com.selvedor.menu.MenuNavigationAdapter
import com.selvedor.search.SearchActivity
import com.selvedor.team.TeamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** MainActivity's navigation drawer. */
@RunWith(RobolectricTestRunner::class)
class FragmentNavigationDrawerTest {

    @Test
    fun drawerMenuOpensItsScreensAndFollowsTheFollowedTeams() {
        AppHost.start()
        val activity = AppHost.launchApp<MainActivity>()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        settle(drawer)
        assertTrue("the hamburger opens it", drawer.isDrawerOpen(GravityCompat.START))

        val list = activity.findViewById<RecyclerView>(R.id.navigationRecyclerView)
        // The adapter is set asynchronously, so the test waits until it is a
        // MenuNavigationAdapter.
        assertTrue(AppHost.waitFor { list.adapter is MenuNavigationAdapter })
        val menu = list.adapter as MenuNavigationAdapter
        val addTeam = activity.getString(R.string.menu_add_team)
        val shown = rows(list)
        assertEquals(listOf("Search teams and competitions", "News", "Matches", "Videos", "Competitions", "Countries", "My teams", addTeam,
            "My competitions", activity.getString(R.string.menu_add_competition), "About"), shown)
        // Four country items sit in the adapter even though none of their titles appears among the
        // row texts above.
        assertEquals(4, menu.getItems().count { it is MenuNavigationCountryItem })

        fun open(text: String) {
            drawer.openDrawer(GravityCompat.START)
            settle(drawer)
            // row returns null when no position shows the text, so the !! fails the test at that
            // name.
            tap(row(list, text)!!)
            settle(drawer)
            assertFalse("$text closes the drawer", drawer.isDrawerOpen(GravityCompat.START))
        }
        open("Search teams and competitions")
        assertNotNull(started(SearchActivity::class.java))
        open(addTeam)
        assertNotNull(started(FollowActivity::class.java))
        open("Videos")
        // Videos switches the main ViewPager2 to its third page, index 2, instead of starting a
        // screen.
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.mainPager).currentItem)

        drawer.openDrawer(GravityCompat.START)
        settle(drawer)
        // The country's position is looked up in the adapter so it can be scrolled into view
        // before its holder exists.
        val england = menu.getItems().indexOfFirst { it is MenuNavigationCountryItem && it.title == "England" }
        list.scrollToPosition(england)
        // Gives the scroll 300 ms of looper time to lay that row out.
        frames()
        tap(list.findViewHolderForAdapterPosition(england)!!.itemView)
        val country = started(CountryActivity::class.java)!!.getParcelableExtra<HomeIntentModel>(Extras.EXTRA_COUNTRY_OBJECT)!!
        // The country intent carries a HomeIntentModel whose query is the lowercase name.
        assertEquals("england", country.query)

        // a follow adds the team's row in place of the placeholder
        val riverside = FollowableItem(type = FollowableItemType.TEAM, name = "Riverside United", id = "t2")
        // The follow goes through FollowModule directly, and the drawer's rows reflect it without
        // the drawer being rebuilt by the test.
        FollowModule(activity).follow(riverside)
        assertTrue(AppHost.waitFor { "Riverside United" in rows(list) })
        assertFalse(addTeam in rows(list))
        open("Riverside United")
        assertEquals("t2", started(TeamActivity::class.java)!!.getStringExtra(Extras.EXTRA_ID))

        // an unfollow takes it out again and brings the placeholder back
        FollowModule(activity).unfollow(riverside)
        drawer.openDrawer(GravityCompat.START)
        settle(drawer)
        assertTrue(AppHost.waitFor { addTeam in rows(list) })
        assertFalse("Riverside United" in rows(list))
    }

    /** Runs the drawer's slide to its end, as the frames drawn meanwhile would. */
    private fun settle(drawer: DrawerLayout) = repeat(40) {
        // Each step advances the looper 16 ms, about one frame, then lets the drawer move its
        // slide; 40 steps give 640 ms in all.
        frames(16)
        drawer.computeScroll()
    }

    /**
     * Advances the main looper's clock by ms, running every task due within that time.
     */
    private fun frames(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The texts of every row of [list], top to bottom. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { i ->
        list.scrollToPosition(i)
        // 50 ms lets the scroll lay out position i; a position still without a holder adds no
        // texts.
        frames(50)
        list.findViewHolderForAdapterPosition(i)?.itemView?.let { AppHost.texts(it) }.orEmpty()
    }

    /**
     * Scrolls position by position and returns the first row whose texts include text, or null.
     */
    private fun row(list: RecyclerView, text: String): View? = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
        list.scrollToPosition(i)
        frames(50)
        list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { text in AppHost.texts(it) }
    }

    /** Taps [view] where its tap is handled: on it or on its first child that listens. */
    private fun tap(view: View): Boolean = if (view.hasOnClickListeners()) view.performClick()
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { tap(group.getChildAt(it)) } } ?: false

    /**
     * Drains the queue until an intent names type; intents for other screens are dropped, and an
     * empty queue gives null.
     */
    private fun started(type: Class<*>): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: return null
            if (intent.component?.className == type.name) return intent
        }
    }
}
