/*
 * Tests the follow onboarding and FollowWorker. The onboarding test goes from MainActivity's
 * drawer placeholder to FollowActivity, then checks the teams page's top list and its search. It
 * moves on to the competitions page and finally checks that Done records the onboarding in Once
 * and starts MainActivity. The worker test stores two unsynced follows, sets a push token, runs
 * FollowWorker.doWork on its own thread and checks which follows stay unsynced. The helpers find
 * started activities, lay out lists so their rows bind, build WorkerParameters by hand and run
 * FollowModule queries off the test's thread.
 */
package com.selvedor.follow

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import com.pixplicity.easyprefs.library.Prefs
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.api.RestClient
import com.selvedor.common.Extras
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.main.MainActivity
import com.selvedor.menu.viewHolders.MenuNavigationButtonPlaceholder
import jonathanfinerty.once.Once
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The follow onboarding from the drawer's "add team" placeholder, and FollowWorker. */
@RunWith(RobolectricTestRunner::class)
class FollowActivityTest {

    /**
     * Pops the application's started-activity queue until it finds the named class, discarding
     * earlier entries. If no match is queued, the null returned at the end makes the loop throw.
     */
    private fun nextStarted(name: String): Intent {
        var intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (intent.component?.className != name) intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return intent
    }

    private fun RecyclerView.rows(): List<RecyclerView.ViewHolder> {
        // Measures and lays out the list at 540 by 5000 px so that its rows bind. Positions that
        // fall outside that height get no holder, and mapNotNull drops them.
        measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 540, 5000)
        return (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it) }
    }

    /** What WorkManager hands a worker it runs. */
    private fun parameters(): WorkerParameters {
        // Built by hand so a worker can be constructed and its doWork called directly. It has a
        // random id, no input data or tags, and run attempt 0. One single-thread executor serves
        // as both executors, and the updaters return futures that are never completed.
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, executor,
                WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
                ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
    }

    /**
     * Row titles in adapter order, read from each bound row's followableTitle view.
     */
    private fun titles(list: RecyclerView) = list.rows().map { it.itemView.findViewById<TextView>(R.id.followableTitle).text.toString() }

    /**
     * The query runs on a new thread that is joined at once. The call returns synchronously, and
     * items is assigned before join returns, so the !! holds.
     */
    private fun FollowModule.items(unsynced: Boolean = false): List<FollowableItem> {
        var items: List<FollowableItem>? = null
        Thread { items = if (unsynced) getUnSyncedFollowedItems(FollowableItemType.TEAM, FollowableItemType.COMPETITION)
                         else getFollowedItems(FollowableItemType.TEAM, FollowableItemType.COMPETITION) }.apply { start(); join() }
        return items!!
    }

    @Test
    fun onboardingShowsTopThenSearchedTeamsThenCompetitionsAndDoneOpensMain() {
        AppHost.start().reset()
        // Starts with no followed items, so the later lists and checks begin empty.
        FollowModule(AppHost.context).clearFollowedItems()
        val main = AppHost.launch<MainActivity>(Intent(AppHost.context, MainActivity::class.java))
        val menu = main.findViewById<RecyclerView>(R.id.navigationRecyclerView)
        assertTrue(AppHost.waitFor { menu.rows().any { it is MenuNavigationButtonPlaceholder } })
        menu.rows().first { it is MenuNavigationButtonPlaceholder }.itemView.findViewById<View>(R.id.wrapper).performClick()
        // The click only records the start, so FollowActivity is launched from that recorded
        // intent.
        val follow = AppHost.launch<FollowActivity>(nextStarted(FollowActivity::class.java.name))

        // Teams page first, with the server's top teams.
        val pager = follow.findViewById<ViewPager>(R.id.followPager)
        // The pager opens on index 1, the teams page. Competitions are index 0, which Next reaches
        // below.
        assertEquals(1, pager.currentItem)
        // Looked up on every call, because the resumed FollowFragment changes when the pager
        // moves.
        fun page() = follow.supportFragmentManager.fragments.filterIsInstance<FollowFragment>().first { it.isResumed }.requireView().findViewById<RecyclerView>(R.id.followRecyclerView)
        assertTrue(AppHost.waitFor { (page().adapter?.itemCount ?: 0) == 6 })
        assertTrue(titles(page()).contains("Northbridge FC"))

        // Two letters keep the top list; three search.
        val field = follow.findViewById<EditText>(R.id.searchTitle)
        // riv has three letters, so the list is replaced by the server's search results.
        field.setText("riv")
        assertTrue(AppHost.waitFor { titles(page()) == listOf("Riverside United") })
        field.setText("ri")
        assertTrue(AppHost.waitFor { titles(page()).size == 6 })

        // Next: the competitions page, searched with the same field.
        follow.findViewById<TextView>(R.id.next_button).performClick()
        // The result of waitFor is ignored here; the assertEquals on the next line does the
        // checking.
        AppHost.waitFor { pager.currentItem == 0 }
        assertEquals(0, pager.currentItem)
        field.setText("cup")
        assertTrue(AppHost.waitFor { titles(page()) == listOf("Continental Cup") })

        // Onboarding must not be recorded before the final click.
        assertFalse(Once.beenDone(TimeUnit.DAYS, 1, "RUN_ONBOARDING"))
        AppHost.waitFor { follow.findViewById<TextView>(R.id.next_button).text == follow.getString(R.string.follow_onboarding_done) }
        follow.findViewById<TextView>(R.id.next_button).performClick()
        assertTrue(Once.beenDone(TimeUnit.DAYS, 1, "RUN_ONBOARDING"))
        // Throws unless a MainActivity start has been recorded.
        nextStarted(MainActivity::class.java.name)
        assertTrue(follow.isFinishing)
    }

    @Test
    fun followWorkerSendsUnsyncedFollowsAndLeavesFailedOnes() {
        AppHost.start().reset()
        val module = FollowModule(AppHost.context)
        module.clearFollowedItems()
        // Followed while the device has no push token: kept, unsynced. The server refuses the unknown team.
        var done = 0
        // Counts successful follow callbacks. A failure is rethrown on whichever thread reports
        // it.
        val counted = object : OnDataReady<Unit> {
            override fun onReady(item: Unit) { done++ }
            override fun onFailure(e: Exception) = throw e
        }
        // t4 comes from the server. t404 is built locally, so the server does not know it.
        module.follow(RestClient.api.getTeam("t4").toBlocking().first(), counted)
        module.follow(TeamModel("t404", "Nowhere FC", ""), counted)
        assertTrue(AppHost.waitFor { done == 2 })
        assertEquals(setOf("t4", "t404"), module.items(unsynced = true).map { it.id }.toSet())

        Prefs.putString(Extras.EXTRA_USER_GCM_TOKEN, "device-token-1")
        var result: ListenableWorker.Result? = null
        // doWork runs on its own thread while the test thread polls for the result.
        Thread { result = FollowWorker(AppHost.context, parameters()).doWork() }.start()
        assertTrue(AppHost.waitFor { result != null })

        // The sent follow is synced and counted by the server; the refused one waits for the retry.
        assertEquals(ListenableWorker.Result.retry(), result)
        assertTrue(AppHost.waitFor { module.items(unsynced = true).map { it.id } == listOf("t404") })
        assertEquals("t4", RestClient.api.topSearch.toBlocking().first().first().id)
        // Leaves no follows for later tests.
        module.clearFollowedItems()
    }
}
