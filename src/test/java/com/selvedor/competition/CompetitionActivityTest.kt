/*
 * Opens CompetitionActivity under Robolectric with a competition id and reads its tabs through the
 * texts of each fragment's view. Every tab is selected in turn first, so that each fragment is
 * created. The checks then cover the players list for three stat choices, the standings switched
 * from total to home, the active round's matches, the news and a share action in the options menu.
 * An unknown id must close the screen.
 */
package com.selvedor.competition

import android.content.Intent
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.common.Extras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.fragments.competition.CompetitionFragmentMatches
import ui.fragments.competition.CompetitionFragmentPlayers
import ui.fragments.competition.CompetitionFragmentRanking
import ui.fragments.competition.CompetitionNewsFragment

@RunWith(RobolectricTestRunner::class)
class CompetitionActivityTest {

    /**
     * Texts of the first fragment of type F; empty while that fragment or its view does not exist
     * yet.
     */
    private inline fun <reified F : Fragment> CompetitionActivity.page(): List<String> =
            supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view?.let { AppHost.texts(it) }.orEmpty()

    /** A competition tap (EXTRA_ID): players by stat, standings total/home, the active round's matches, news; share. */
    @Test
    fun competitionOpensOnItsTabs() {
        AppHost.start()
        val activity = AppHost.launch<CompetitionActivity>(Intent(AppHost.context, CompetitionActivity::class.java).putExtra(Extras.EXTRA_ID, "c1"))
        val pager = activity.findViewById<ViewPager>(R.id.competitionPager)
        assertTrue(AppHost.waitFor { "Premier Division" in AppHost.texts(activity.window.decorView) })
        // Each tab is selected in turn, followed by a wait whose condition is never met, so each
        // page gets time to create its fragment and load before the checks below.
        for (i in 0 until pager.adapter!!.count) {
            pager.currentItem = i
            AppHost.waitFor(2) { false }
        }

        assertTrue(AppHost.waitFor { "I. Irvine" in activity.page<CompetitionFragmentPlayers>() })
        val spinner = activity.supportFragmentManager.fragments.filterIsInstance<CompetitionFragmentPlayers>().single().view!!.findViewById<Spinner>(R.id.playersSpinner)
        // Each spinner choice reloads the players list; a name expected only under that choice
        // shows the switch took effect.
        spinner.setSelection(1)
        assertTrue(AppHost.waitFor { "D. Quiroga" in activity.page<CompetitionFragmentPlayers>() })
        spinner.setSelection(2)
        assertTrue(activity.page<CompetitionFragmentPlayers>().toString(), AppHost.waitFor { "F. Solis" in activity.page<CompetitionFragmentPlayers>() })

        val total = activity.page<CompetitionFragmentRanking>()
        // The first six texts are the filter labels, then rank, team and one more value of the
        // leading row.
        assertEquals(listOf("Total", "Home", "Away", "1", "Northbridge FC", "6"), total.take(6))
        activity.supportFragmentManager.fragments.filterIsInstance<CompetitionFragmentRanking>().single().view!!.findViewById<android.view.View>(R.id.homeFilter).performClick()
        // After the home filter is clicked, the page must hold something other than the total
        // table.
        assertTrue(AppHost.waitFor { activity.page<CompetitionFragmentRanking>().let { it.isNotEmpty() && it != total } })

        val matches = activity.page<CompetitionFragmentMatches>()
        assertEquals(matches.toString(), "Week 7", matches.first())
        assertTrue(matches.toString(), "Riverside United" in matches && "Eastport Athletic" in matches)

        assertTrue(AppHost.waitFor { "Northbridge top the table after derby win" in activity.page<CompetitionNewsFragment>() })

        val share = shadowOf(activity).optionsMenu.let { menu -> (0 until menu.size()).map { menu.getItem(it) } }
        // Passes if any options menu item has a ShareActionProvider as its action provider.
        assertTrue(share.map { it.title.toString() }.toString(), share.any { androidx.core.view.MenuItemCompat.getActionProvider(it) is androidx.appcompat.widget.ShareActionProvider })
    }

    /** A competition the server doesn't know: the load fails, a message shows and the screen closes. */
    @Test
    fun unknownCompetitionClosesTheScreen() {
        AppHost.start()
        val activity = AppHost.launch<CompetitionActivity>(Intent(AppHost.context, CompetitionActivity::class.java).putExtra(Extras.EXTRA_ID, "c404"))
        // Polled, since the failed load closes the screen asynchronously.
        assertTrue(AppHost.waitFor { activity.isFinishing })
    }
}
