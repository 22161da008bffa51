/*
 * Drives the betting list end to end against the test server. host() adds BettingFragment to a
 * bare activity and waits for five betting matches, and row() scrolls a match into view. lit() and
 * percentages() read what the row and the make-bet sheet display, and betsOn() reads back what the
 * server stored. The server's store is reset both before and after each test, so bets seeded with
 * RestClient.api.makeBet in one test do not reach another. Each test seeds the server first and
 * hosts the list afterwards, so the list's first load already sees those bets.
 */
package ui.fragments.home

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.api.RestClient
import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.common.Models.UserModel
import com.selvedor.common.PhoneModule
import com.selvedor.components.matches.bettingMatchesListing.BettingMatchesListView
import com.selvedor.components.user.LoginActivity
import com.selvedor.components.user.UserModule
import com.selvedor.login.UserData
import com.selvedor.login.emailLogin.LoginEmailInteractor
import com.selvedor.login.emailLogin.data.LoginEmailDataRepository
import com.selvedor.main.MainActivity
import com.selvedor.makeBet.MakeBetBottomSheetDialogFragment
import com.selvedor.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.views.match_views.MiniBettingCircleView
import java.time.Duration

/**
 * The betting list, its make-bet sheet and the bet itself. Nothing in the app opens
 * BettingFragment, so it is hosted here in a plain activity, as a page would host it.
 */
@RunWith(RobolectricTestRunner::class)
class BettingFragmentTest {

    /**
     * Returned by AppHost.start and shared by setup, teardown and betsOn.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        // Resetting here as well as after the test means each test starts from the store's initial
        // state.
        server = AppHost.start().also { it.reset() }
    }

    @After
    fun resetServer() = server.reset()

    private fun host(): Pair<AppCompatActivity, BettingMatchesListView> {
        // A plain AppCompatActivity carried through to resumed, with none of the app's own screens
        // around it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BettingFragment.newInstance()
        // commitNow attaches the fragment synchronously, so its binding can be read on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.bettingMatchesView
        // Waits for the adapter and for five BettingMatchModel entries; other kinds of item in the
        // list are not counted.
        assertTrue(AppHost.waitFor { list.binding.matchesRecyclerView.adapter != null && list.mAdapter.items.count { it is BettingMatchModel } == 5 })
        return activity to list
    }

    /**
     * Advances the main looper's clock by ms and runs the posted work that falls due in that time.
     */
    private fun frames(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The row of the match, scrolled into view. */
    private fun row(list: BettingMatchesListView, matchId: String): View {
        val recycler = list.binding.matchesRecyclerView
        // If the match is absent, indexOfFirst gives -1, no holder is found for it and the !!
        // below throws.
        val position = list.mAdapter.items.indexOfFirst { it is BettingMatchModel && it.id == matchId }
        recycler.scrollToPosition(position)
        frames()
        // Only a holder the recycler has laid out can be found, which is why the scroll and frames
        // come first.
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Which of the row's circles (left = team B, centre = draw, right = team A) is lit. */
    private fun lit(row: View): List<Boolean> = listOf(R.id.circleLeft, R.id.circleCenter, R.id.circleRight).map {
        // A circle counts as lit when its label is drawn in white.
        row.findViewById<MiniBettingCircleView>(it).binding.textLabel.currentTextColor == Color.WHITE
    }

    private fun sheet(activity: AppCompatActivity): MakeBetBottomSheetDialogFragment? {
        frames()
        // lastOrNull gives the most recently added sheet, or null when no sheet has opened.
        return activity.supportFragmentManager.fragments.filterIsInstance<MakeBetBottomSheetDialogFragment>().lastOrNull()
    }

    private fun percentages(sheet: MakeBetBottomSheetDialogFragment): List<String> =
        listOf(R.id.circle_left, R.id.circle_center, R.id.circle_right).map {
            // Each circle's percentage label, read from left to right.
            sheet.binding.bettingView.findViewById<View>(it).findViewById<TextView>(R.id.text_value).text.toString()
        }

    /**
     * The bet values the server stored for the match, in the store's order.
     */
    private fun betsOn(matchId: String) = server.store.bets.filter { it["match_id"].asString == matchId }.map { it["bet"].asString }

    @Test
    fun aBetOnAFixtureIsCountedAndShownInTheSheetAndItsRow() {
        // someone else's prediction on Eastport v Hillcrest is already counted
        RestClient.api.makeBet("another-device", "m72", "draw").execute()
        val (activity, list) = host()
        val fixture = row(list, "m72")
        assertTrue(AppHost.texts(fixture).toString(), AppHost.texts(fixture).containsAll(listOf("Eastport Athletic", "Hillcrest Rovers")))
        assertEquals(listOf(false, false, false), lit(fixture))

        fixture.performClick()
        val bet = sheet(activity)!!
        assertEquals("Prediction: Eastport Athletic vs Hillcrest Rovers", bet.binding.bettingTitle.text.toString())
        bet.binding.bettingView.binding.circleRight.performClick() // team A
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Your prediction was saved" })
        // The server keeps both bets: the seeded draw first, then this device's team_A.
        assertEquals(listOf("draw", "team_A"), betsOn("m72"))
        // With two bets, one draw and one team A, the sheet shows 0% on the left (team B), 50% in
        // the centre and 50% on the right.
        assertEquals(listOf("0%", "50%", "50%"), percentages(bet))
        // Re-reading the row shows only the right circle lit, matching this device's team A bet.
        assertEquals(listOf(false, false, true), lit(row(list, "m72")))

        // the same match again: the sheet shows the prediction and takes no second one
        bet.dismiss()
        row(list, "m72").performClick()
        val again = sheet(activity)!!
        assertEquals(listOf("0%", "50%", "50%"), percentages(again))
        again.binding.bettingView.binding.circleLeft.performClick()
        frames()
        // The left tap on the reopened sheet is ignored: after frames the server still holds the
        // same two bets.
        assertEquals(listOf("draw", "team_A"), betsOn("m72"))
        again.dismiss()

        // a match under way takes no prediction
        row(list, "m71").performClick()
        // m71 is the match under way, so its tap shows a toast instead of opening a sheet.
        assertEquals("This match has already started", ShadowToast.getTextOfLatestToast())
        assertNull(sheet(activity))
    }

    @Test
    fun theServerRefusesASecondPredictionOnTheSameMatch() {
        // this device's prediction on m82 reached the server before its local record was lost
        RestClient.api.makeBet(UserModule.getInstance(AppHost.context).geUUIDdOrUserId(), "m82", "draw").execute()
        val (activity, list) = host()
        row(list, "m82").performClick()
        sheet(activity)!!.binding.bettingView.binding.circleLeft.performClick()
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "You already voted on this match." })
        // The refusal arrives as a toast, and the store still holds only the seeded draw.
        assertEquals(listOf("draw"), betsOn("m82"))
    }

    @Test
    fun loggingInShowsTheUsersOwnPredictions() {
        // Seeded under u1, the id this test expects the fan login to resolve to.
        RestClient.api.makeBet("u1", "m82", "team_B").execute()
        val (_, list) = host()
        // Before login, none of u1's bets show on this device.
        assertEquals(listOf(false, false, false), lit(row(list, "m82")))
        var done = false
        // Logs in through the email repository directly and marks the user connected once it
        // succeeds.
        LoginEmailDataRepository().emailLogin(UserData().apply { setUsername("fan"); setPassword("secret123") }, object : LoginEmailInteractor.onEmailUser {
            override fun onEmailUserReady(isNewUser: Boolean, user: UserModel) {
                UserModule.getInstance(AppHost.context).setConnected(user, true, true, "email", isNewUser); done = true
            }
            // Any login failure is rethrown and fails the test.
            override fun onEmailUserFailure(e: Exception) = throw e
        })
        assertTrue(AppHost.waitFor { done })
        // After login the list must refresh and the m82 entry gain the user's team_B bet.
        assertTrue(AppHost.waitFor { list.mAdapter.items.any { it is BettingMatchModel && it.id == "m82" && it.userBetting?.bet == "team_B" } })
        // team_B lights the left circle, as laid out in lit().
        assertEquals(listOf(true, false, false), lit(row(list, "m82")))
    }

    @Test
    fun aGuestGetsTheServersNumberOfPredictionsThenLogin() {
        // With attempts at zero, the test expects one prediction to go through and the next match
        // to ask for login.
        server.store.configuration.getAsJsonObject("pronostics").addProperty("attempts", 0)
        AppHost.launchApp<MainActivity>()
        // Launching MainActivity loads the configuration, and waiting for the zero makes sure the
        // phone module holds the server's value.
        assertTrue(AppHost.waitFor { PhoneModule.getInstance(AppHost.context).pronosticsConfiguration.attemptsBeforeLogging == 0 })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the intents the launch started, so only later ones are seen.
        while (app.nextStartedActivity != null) Unit

        val (activity, list) = host()
        row(list, "m72").performClick()
        val bet = sheet(activity)!!
        bet.binding.bettingView.binding.circleCenter.performClick()
        assertTrue(AppHost.waitFor { betsOn("m72").size == 1 })
        bet.dismiss()
        // No login screen follows the first prediction.
        assertNull(app.nextStartedActivity)

        row(list, "m81").performClick()
        // The second match must start LoginActivity; a null intent fails at this non-null
        // declaration.
        val login: Intent = app.nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertNull(sheet(activity))
        // The login demand comes instead of the sheet, so nothing reaches the server for m81.
        assertTrue(betsOn("m81").isEmpty())
    }
}
