/*
 * Opens TeamActivity for a team id and checks what its tabs and toolbar show. The first test
 * visits every ViewPager tab so each fragment gets created, then reads each fragment's texts
 * through page. The second test launches the whole app with a push token handed over, opens the
 * team and taps the toolbar's follow button twice; after each tap it checks the message, the icon
 * resource, the server's follows for that token, FollowModule's stored state and the drawer's team
 * rows. openTeam waits for the toolbar title, which both tests take as the sign that the team has
 * loaded.
 */
package com.selvedor.team

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.common.Extras
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.menu.viewHolders.MenuNavigationTeam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.fragments.team.TeamMatchesFragment
import ui.fragments.team.TeamNewsFragment
import ui.fragments.team.TeamOverViewFragment
import ui.fragments.team.TeamRatingFragment
import ui.fragments.team.TeamSquadFragment

@RunWith(RobolectricTestRunner::class)
class TeamActivityTest {

    /**
     * Reads the texts of the first fragment of type F in the fragment manager; a fragment not yet
     * created, or without a view, gives an empty list, so callers wait or visit its tab first.
     */
    private inline fun <reified F : Fragment> TeamActivity.page(): List<String> =
            supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view?.let { AppHost.texts(it) }.orEmpty()

    private fun openTeam(id: String): TeamActivity {
        val activity = AppHost.launch<TeamActivity>(Intent(AppHost.context, TeamActivity::class.java).putExtra(Extras.EXTRA_ID, id))
        // The title is filled once the team's data arrives, so an empty title means the screen is
        // still loading.
        assertTrue(AppHost.waitFor { activity.binding.toolbarTitle.text.isNotEmpty() })
        return activity
    }

    /** A team tap (EXTRA_ID): overview, standings, squad by position with transfers and side-lined players, matches, news. */
    @Test
    fun teamOpensOnItsTabs() {
        AppHost.start()
        val activity = openTeam("t1")
        assertEquals("Northbridge FC", activity.binding.toolbarTitle.text.toString())
        val pager = activity.findViewById<ViewPager>(R.id.teamPager)
        // Selecting each tab in turn makes the pager create its fragment, so page can find it
        // afterwards.
        for (i in 0 until pager.adapter!!.count) {
            pager.currentItem = i
            // A condition that never holds, so the call only lets each tab's loading run for the
            // whole wait.
            AppHost.waitFor(2) { false }
        }

        val overview = activity.page<TeamOverViewFragment>()
        assertTrue(overview.toString(), overview.containsAll(listOf("Founded: 1892", "Last 5 matches", "Statistics: Premier Division", "Trophies", "Continental Cup 2016/2017")))
        // Only the first six texts are compared, so later rows of the table can change without
        // failing this.
        assertEquals(listOf("Premier Division", "Total", "Home", "Away", "1", "Northbridge FC"), activity.page<TeamRatingFragment>().take(6))
        assertTrue(AppHost.waitFor { activity.page<TeamSquadFragment>().containsAll(listOf("Goalkeeper", "A. Marlow", "Transfers", "From: Harbor Town", "Sidelined", "Injury")) })
        assertTrue(activity.page<TeamMatchesFragment>().toString(), activity.page<TeamMatchesFragment>().containsAll(listOf("Premier Division", "Riverside United")))
        assertTrue(AppHost.waitFor { "Northbridge top the table after derby win" in activity.page<TeamNewsFragment>() })
    }

    /**
     * Returns the stored follow state for a team id; onFailure leaves answer null, so a failed
     * read comes back as null rather than an exception.
     */
    private fun followed(id: String): Boolean? {
        var answer: Boolean? = null
        FollowModule(AppHost.context).isItemFollowed(id, FollowableItemType.TEAM, object : OnDataReady<Boolean> {
            override fun onReady(item: Boolean) { answer = item }
            override fun onFailure(e: Exception) {}
        })
        AppHost.waitFor { answer != null }
        return answer
    }

    private fun drawerTeams(main: Activity): List<String?> {
        val menu = main.findViewById<RecyclerView>(R.id.navigationRecyclerView)
        // A tall fixed 300 by 20000 layout binds every drawer row as a child at once; rows that
        // are not MenuNavigationTeam give no id and are skipped.
        menu.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 300, 20000)
        return (0 until menu.childCount).mapNotNull { (menu.getChildViewHolder(menu.getChildAt(it)) as? MenuNavigationTeam)?.model?.id }
    }

    /** The toolbar's follow action flips its icon, tells the result, keeps it, tells the server (under the push token the messaging service got) and the drawer; again undoes it. */
    @Test
    fun followAndUnfollowFromTheToolbar() {
        val server = AppHost.start()
        // The server records follows under this token, so deviceFollows(token) below sees this
        // device's follows.
        val token = AppHost.handPushToken()
        val main = AppHost.launchApp<Activity>()
        // Lets the app's startup work run before the team screen opens.
        AppHost.waitFor(3) { false }
        val activity = openTeam("t1")
        // The follow action is a custom action view in the options menu; its image view holds the
        // follow icon.
        val button = shadowOf(activity).optionsMenu.findItem(R.id.action_follow).actionView!!.findViewById<android.widget.ImageView>(R.id.followButton)
        assertTrue(AppHost.waitFor { button.drawable != null })
        // Icons are compared by the resource id they were created from, read once here for the
        // unfollowed state.
        val notFollowedIcon = shadowOf(button.drawable).createdFromResId
        // the news tab asks for the page after its last one and puts up its retry bar, which would take the place of a
        // follow message shown just before it: the follow comes after that bar
        assertTrue(AppHost.waitFor { activity.getString(R.string.dynamicbox_exception_message) in AppHost.texts(activity.window.decorView) })

        button.performClick()
        System.gc() // the follow message waits behind that bar and must outlive a collection
        assertTrue(AppHost.waitFor { "You now follow Northbridge FC" in AppHost.texts(activity.window.decorView) })
        assertTrue(shadowOf(button.drawable).createdFromResId != notFollowedIcon)
        // Server follows are type and id pairs, recorded under the handed-over token.
        assertTrue(AppHost.waitFor { ("team" to "t1") in server.deviceFollows(token) })
        assertEquals(true, followed("t1"))
        // The still-open MainActivity's drawer lists the followed team without being relaunched.
        assertTrue(AppHost.waitFor { "t1" in drawerTeams(main) })

        button.performClick()
        assertTrue(AppHost.waitFor { "You no longer follow Northbridge FC" in AppHost.texts(activity.window.decorView) })
        assertEquals(notFollowedIcon, shadowOf(button.drawable).createdFromResId)
        assertTrue(AppHost.waitFor { server.deviceFollows(token).isEmpty() })
        assertEquals(false, followed("t1"))
        assertTrue(AppHost.waitFor { "t1" !in drawerTeams(main) })
    }
}
