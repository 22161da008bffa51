/*
 * Reaches CountryActivity the way a user would, through the country row in the app's navigation
 * drawer, and launches the activity that row starts. Every pager tab is visited in turn with fixed
 * waits so each fragment loads. Then the texts on the competitions, standings, matches and news
 * pages are read and checked against the server's England data.
 */
package com.selvedor.country

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.selvedor.menu.viewHolders.MenuNavigationCountry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import ui.fragments.country.CountryFragmentCompetitions
import ui.fragments.country.CountryFragmentMatches
import ui.fragments.country.CountryFragmentNews
import ui.fragments.country.CountryFragmentTeamsRanking
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selvedor.AppHost
import com.selvedor.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountryActivityTest {

    private inline fun <reified F : Fragment> CountryActivity.page(): List<String> =
            supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view?.let { AppHost.texts(it) }.orEmpty()

    /** The drawer's England row opens the country: its competitions, their standings and matches, its news. */
    @Test
    fun drawerCountryRowOpensTheCountry() {
        AppHost.start()
        // Launches the app's start activity, which holds the navigation drawer.
        val main = AppHost.launchApp<Activity>()
        val menu = main.findViewById<RecyclerView>(R.id.navigationRecyclerView)
        // Searches only the rows the RecyclerView has laid out at the moment, which is why the
        // wait below scrolls the list.
        fun englandRow() = (0 until menu.childCount).map { menu.getChildAt(it) }
                .firstOrNull { (menu.getChildViewHolder(it) as? MenuNavigationCountry)?.model?.title == "England" }
        // the drawer's header (the account icon) takes the top of the screen: the list scrolls down a row at a time to England's
        assertTrue(AppHost.waitFor { englandRow() != null || run { menu.scrollBy(0, 48); false } })
        englandRow()!!.findViewById<View>(R.id.itemIcon).performClick()
        // The click only starts an intent, which is taken from the main activity and launched.
        val activity = AppHost.launch<CountryActivity>(shadowOf(main).nextStartedActivity)
        assertEquals("England", activity.binding.toolbarTitle.text.toString())
        val pager = activity.findViewById<ViewPager>(R.id.countryPager)
        // A wait whose condition is never met, giving the first page time to load before the tabs
        // are cycled.
        AppHost.waitFor(3) { false }
        for (i in 0 until pager.adapter!!.count) {
            pager.currentItem = i
            AppHost.waitFor(2) { false }
        }

        // The competitions page lists exactly one competition.
        assertEquals(listOf("Premier Division"), activity.page<CountryFragmentCompetitions>())
        // The standings page begins with the competition's name, then the filter labels and the
        // leading row.
        assertEquals(listOf("Premier Division", "Total", "Home", "Away", "1", "Northbridge FC"), activity.page<CountryFragmentTeamsRanking>().take(6))
        val matches = activity.page<CountryFragmentMatches>()
        assertTrue(matches.toString(), matches.first() == "Premier Division" && "Riverside United" in matches)
        assertTrue(AppHost.waitFor { "Northbridge top the table after derby win" in activity.page<CountryFragmentNews>() })
    }
}
