/*
 * Drives the search screen end to end under Robolectric. It opens MainActivity with follows
 * cleared, taps the drawer's search row and launches the SearchActivity intent that tap queued. A
 * query then fills the results list, whose rows are checked for their headings and names, their
 * follow switches (read back through FollowModule) and their title taps, which start team and
 * competition screens. The helpers share no state: nextStarted drains the started-activity queue,
 * rows forces a layout so view holders exist, and followed turns the callback read of follows into
 * a return value.
 */
package com.selvedor.search

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.common.Extras
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.competition.CompetitionActivity
import com.selvedor.main.MainActivity
import com.selvedor.menu.viewHolders.MenuNavigationSearch
import com.selvedor.team.TeamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Search teams and competitions, from the drawer's search row. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    /**
     * Pops intents off the application's started-activity queue until one names the class; intents
     * before it are dropped, so a later call cannot see them.
     */
    private fun nextStarted(name: String): Intent {
        var intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (intent.component?.className != name) intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return intent
    }

    /**
     * Lays the list out at a fixed 540 by 5000 pixel size so holders are bound without a real
     * frame; only positions that got a holder are returned.
     */
    private fun RecyclerView.rows(): List<RecyclerView.ViewHolder> {
        measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 540, 5000)
        return (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it) }
    }

    /**
     * Blocks until onReady sets items, with a failure rethrown inside the callback; if the wait
     * ends first, items!! throws.
     */
    private fun followed(): List<FollowableItem> {
        var items: List<FollowableItem>? = null
        FollowModule(AppHost.context).getFollowedItemsAsync(object : OnDataReady<List<FollowableItem>> {
            override fun onReady(item: List<FollowableItem>) { items = item }
            override fun onFailure(e: Exception) = throw e
        }, FollowableItemType.TEAM, FollowableItemType.COMPETITION)
        AppHost.waitFor { items != null }
        return items!!
    }

    @Test
    fun keywordListsTeamsAndCompetitionsWhichFollowAndOpen() {
        AppHost.start()
        FollowModule(AppHost.context).clearFollowedItems()
        val main = AppHost.launch<MainActivity>(Intent(AppHost.context, MainActivity::class.java))
        val menu = main.findViewById<RecyclerView>(R.id.navigationRecyclerView)
        // The drawer fills asynchronously, so the search row is waited for before it is looked up.
        assertTrue(AppHost.waitFor { menu.rows().any { it is MenuNavigationSearch } })
        menu.rows().first { it is MenuNavigationSearch }.itemView.findViewById<View>(R.id.searchBoxWrapper).performClick()
        // The click only queues an intent; launching it here is what creates the search screen.
        val search = AppHost.launch<SearchActivity>(nextStarted(SearchActivity::class.java.name))

        val results = search.findViewById<RecyclerView>(R.id.searchResultsRecyclerView)
        // Passing true submits the query, as the keyboard's search key would.
        search.findViewById<SearchView>(R.id.searchView).setQuery("er", true)
        assertTrue(AppHost.waitFor { (results.adapter?.itemCount ?: 0) > 0 })
        val rows = results.rows()
        // Section headings sit between results, so the Riverside row is index 1 and Premier
        // Division index 4, the indexes used below.
        assertEquals(listOf("Teams", "Riverside United", "Hillcrest Rovers", "Competitions", "Premier Division"),
                rows.map { AppHost.texts(it.itemView).first() })

        // The follow switch of a row follows, then unfollows, the team.
        val riverside = rows[1].itemView
        riverside.findViewById<View>(R.id.followableButton).performClick()
        // Follows are compared as type and id pairs, so this proves exactly one team, t2, is
        // stored.
        assertTrue(AppHost.waitFor { followed().map { it.type to it.id } == listOf(FollowableItemType.TEAM to "t2") })
        riverside.findViewById<View>(R.id.followableButton).performClick()
        assertTrue(AppHost.waitFor { followed().isEmpty() })

        riverside.findViewById<View>(R.id.followableTitle).performClick()
        assertEquals("t2", nextStarted(TeamActivity::class.java.name).getStringExtra(Extras.EXTRA_ID))
        rows[4].itemView.findViewById<View>(R.id.followableTitle).performClick()
        assertEquals("c1", nextStarted(CompetitionActivity::class.java.name).getStringExtra(Extras.EXTRA_ID))

        // No match: the list empties.
        search.findViewById<SearchView>(R.id.searchView).setQuery("zzzz", true)
        assertTrue(AppHost.waitFor { results.adapter!!.itemCount == 0 })
    }
}
