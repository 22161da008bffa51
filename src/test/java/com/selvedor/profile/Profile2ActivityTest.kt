/*
 * Checks the profile screen against the StubServer: showing and saving the logged-in user's fields
 * and avatar, changing the password, logging out, the followings tab with its switches and
 * settings, and the about tab. Before each test the server's data is reset, and tests that need a
 * user first call logIn, which goes through the app's email login repository and marks the user
 * connected in UserModule. Results are checked on three sides: the views, UserModule's current
 * user, and the server itself through serverUser or the API. Started activities are read one by
 * one from the application shadow's queue through nextStarted.
 */
package com.selvedor.profile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pixplicity.easyprefs.library.Prefs
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.api.RestClient
import com.selvedor.common.Actions
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.UserModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.user.UserModule
import com.selvedor.login.UserData
import com.selvedor.login.emailLogin.LoginEmailInteractor
import com.selvedor.login.emailLogin.data.LoginEmailDataRepository
import com.selvedor.main.MainActivity
import com.selvedor.stubs.server.StubServer
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.team.TeamActivity
import com.selvedor.competition.CompetitionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The profile screen, log out, followings and settings, about. */
@RunWith(RobolectricTestRunner::class)
class Profile2ActivityTest {

    /**
     * A getter, so each use calls UserModule.getInstance again instead of keeping an instance in
     * the test.
     */
    private val users get() = UserModule.getInstance(AppHost.context)

    @Before
    fun start() {
        // start returns the server; reset restores its users and data, so an edit or password
        // change in one test does not carry into the next.
        AppHost.start().reset()
    }

    /** Logs in as FragmentLogin does: the app's login request, then UserModule connected. */
    private fun logIn(username: String = "fan", password: String = "secret123") {
        // Set from the success callback; the login is asynchronous, so the method polls for it,
        // and the failure callback rethrows its exception.
        var done = false
        LoginEmailDataRepository().emailLogin(UserData().apply { setUsername(username); setPassword(password) }, object : LoginEmailInteractor.onEmailUser {
            override fun onEmailUserReady(isNewUser: Boolean, user: UserModel) {
                users.setConnected(user, true, true, "email", isNewUser); done = true
            }
            override fun onEmailUserFailure(e: Exception) = throw e
        })
        assertTrue(AppHost.waitFor { done })
    }

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** MainActivity, then its drawer's user header as a connected user taps it. */
    private fun openProfileFromTheDrawer(): Pair<MainActivity, Profile2Activity> {
        // The drawer's user section starts the profile; intents before it are skipped, and the !!
        // fails the test if the queue runs out first. The found intent is then launched, so both
        // screens stay alive.
        val main = AppHost.launch<MainActivity>(Intent(AppHost.context, MainActivity::class.java))
        main.findViewById<View>(R.id.userSection).performClick()
        var intent = nextStarted()
        while (intent!!.component?.className != Profile2Activity::class.java.name) intent = nextStarted()
        return main to AppHost.launch(intent)
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Fetches the profile straight from the server with the stored token, blocking for the first
     * answer, so assertions see what was saved rather than the local copy.
     */
    private fun serverUser() = RestClient.api.profile(UserModule.getFormattedToken()).toBlocking().first()

    /** In the start's graphics mode, where decoding the picked file needs java.io opened to Robolectric (surefire's argLine). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profileShowsTheUserSavesEditedFieldsAndUploadsThePickedAvatar() {
        logIn()
        val (main, profile) = openProfileFromTheDrawer()
        val firstName = profile.findViewById<EditText>(R.id.firstNameEdt)
        // After login the fields show the seeded user, the username is prefixed with @ and the
        // connected group is visible.
        assertEquals("Sami", firstName.text.toString())
        assertEquals("@fan", profile.findViewById<android.widget.TextView>(R.id.userNameTxt).text.toString())
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.connectedGroup).visibility)

        // Typing alone triggers the save; the drawer's header in the still-open main screen must
        // then show the new full name.
        profile.type(R.id.firstNameEdt, "Samir")
        val header = main.findViewById<android.widget.TextView>(R.id.userFullName)
        // The poll's result is not asserted here; the next line reports a mismatch with its
        // message.
        AppHost.waitFor { header.text.toString() == "Samir Nour" }
        assertEquals("the drawer's header shows the edit", "Samir Nour", header.text.toString())
        profile.type(R.id.phoneEdt, "+212600000000")
        // The server must end up with both edits.
        assertTrue(AppHost.waitFor { serverUser().let { it.firstName == "Samir" && it.phoneNumber == "+212600000000" } })
        // Both saved fields must get the has_drawable tag set to true.
        assertTrue(AppHost.waitFor { firstName.getTag(R.id.has_drawable) == true && profile.findViewById<View>(R.id.phoneEdt).getTag(R.id.has_drawable) == true })
        // UserModule's current user must be updated too.
        assertTrue(AppHost.waitFor { users.currentUser!!.firstName == "Samir" })

        // The avatar link before the upload, kept to detect the change.
        val before = users.currentUser!!.avatar?.large
        profile.findViewById<View>(R.id.uploadBtn).performClick()
        // The upload button starts a picker for result; that request is answered below.
        val pick = shadowOf(profile).nextStartedActivityForResult
        // A real 40 by 30 JPEG in the cache directory, so the app has a file it can decode.
        val picked = File(profile.cacheDir, "photo.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Delivers the picked file's URI as an OK result to the request the picker was started
        // with.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The upload must change the current user's large avatar, the server must hold the same
        // link, and the progress view must be hidden again.
        assertTrue(AppHost.waitFor { users.currentUser!!.avatar?.large != before })
        assertEquals(users.currentUser!!.avatar!!.large, serverUser().avatar!!.large)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.avatarProgress).visibility)
    }

    @Test
    fun changePasswordSendsTheThreeFieldsAndShowsTheServersAnswer() {
        logIn()
        val profile = AppHost.launch<Profile2Activity>(Intent(AppHost.context, Profile2Activity::class.java))
        // Opens the dialog, fills its three fields and submits them, returning the dialog so the
        // caller can check or dismiss it.
        fun change(current: String, new1: String, new2: String): AlertDialog {
            profile.findViewById<View>(R.id.changePassword).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.currentPasswordEdt)!!.setText(current)
            dialog.findViewById<EditText>(R.id.newPassword1Edt)!!.setText(new1)
            dialog.findViewById<EditText>(R.id.newPassword2Edt)!!.setText(new2)
            dialog.findViewById<View>(R.id.changePasswordBtn)!!.performClick()
            return dialog
        }

        // A wrong current password must bring the server's message as a toast; the test dismisses
        // the dialog itself before the next try.
        change("not-my-password", "brand-new-1", "brand-new-1").dismiss()
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Your old password was entered incorrectly." })
        // Mismatched new passwords bring the other message.
        change("secret123", "brand-new-1", "brand-new-2").dismiss()
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "The two password fields didn't match." })

        val dialog = change("secret123", "brand-new-1", "brand-new-1")
        // Valid input must show the success string and close the dialog; signing in with the new
        // password then yields a non-empty token.
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.success_to_change_password) })
        assertFalse(dialog.isShowing)
        assertTrue(RestClient.api.signin(UserData().apply { setUsername("fan"); setPassword("brand-new-1") }).toBlocking().first().authToken.isNotEmpty())
    }

    @Test
    fun logoutDisconnectsAndShowsTheLoggedOutState() {
        logIn()
        // Collects every disconnect broadcast, so logout can be shown to send exactly one.
        val disconnected = ArrayList<Intent>()
        LocalBroadcastManager.getInstance(AppHost.context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { disconnected.add(intent) }
        }, IntentFilter(Actions.BROADCAST_USER_DISCONNECTED))
        val (main, profile) = openProfileFromTheDrawer()
        val header = main.findViewById<View>(R.id.userDetailsGroup)
        assertEquals(View.VISIBLE, header.visibility)

        // Logout asks first; the positive button of the platform AlertDialog confirms.
        profile.findViewById<View>(R.id.logoutCard).performClick()
        val confirm = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // The poll's result is not asserted; the size check below fails if no broadcast came.
        AppHost.waitFor { disconnected.isNotEmpty() }

        // Afterwards the user is disconnected, the drawer hides the user details, and the profile
        // shows the logged-out group and text while hiding the logout card.
        assertFalse(users.isConnected)
        assertEquals(1, disconnected.size)
        assertEquals(View.GONE, header.visibility)
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.disconnectedGroup).visibility)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.logoutCard).visibility)
        assertEquals(profile.getString(R.string.login_not_connected), profile.findViewById<android.widget.TextView>(R.id.userNameTxt).text.toString())
    }

    @Test
    fun followingsListTheFollowedItemsWithTheirSwitchesAndTheSettings() {
        val module = FollowModule(AppHost.context)
        // Followings are cleared first and again at the end, so leftovers from other tests do not
        // change the counts.
        module.clearFollowedItems()
        var ready = 0
        // Counts successful follows; a failure rethrows.
        val done = object : OnDataReady<Unit> {
            override fun onReady(item: Unit) { ready++ }
            override fun onFailure(e: Exception) = throw e
        }
        // A team fetched from the server and a competition built locally are both followed, and
        // the poll waits for both callbacks.
        module.follow(RestClient.api.getTeam("t3").toBlocking().first(), done)
        module.follow(FollowableItem(type = FollowableItemType.COMPETITION, name = "Continental Cup", id = "c2"), done)
        assertTrue(AppHost.waitFor { ready == 2 })

        val profile = AppHost.launch<Profile2Activity>(Intent(AppHost.context, Profile2Activity::class.java))
        // Index 1 of the profile pager holds the followings.
        profile.findViewById<ViewPager>(R.id.profilePager).currentItem = 1
        val teams = profile.findViewById<RecyclerView>(R.id.followedTeamsRecyclerView)
        assertTrue(AppHost.waitFor { (teams.adapter?.itemCount ?: 0) == 1 })
        // Forces a 1000 by 1000 layout so position 0 has a view holder to read.
        teams.measure(0, 0); teams.layout(0, 0, 1000, 1000)
        val row = teams.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(AppHost.texts(row).toString(), "Eastport Athletic" in AppHost.texts(row))

        // The row's notification switch: on by default, off is kept under team_<id>.
        val notif = row.findViewById<SwitchCompat>(R.id.notifButton)
        assertTrue(notif.isChecked)
        notif.performClick()
        // With true as the default, false here can only come from a stored value.
        assertFalse(Prefs.getBoolean("team_t3", true))

        // A tap on the row opens the team.
        row.findViewById<View>(R.id.followableTitle).performClick()
        // Skips other started activities until the team screen, whose EXTRA_ID must be the
        // followed team's id.
        var intent = nextStarted()
        while (intent != null && intent.component?.className != TeamActivity::class.java.name) intent = nextStarted()
        assertEquals("t3", intent!!.getStringExtra(com.selvedor.common.Extras.EXTRA_ID))
        // and a competition's opens the competition
        val competitions = profile.findViewById<RecyclerView>(R.id.followedCompetitionsRecyclerView)
        assertTrue(AppHost.waitFor { (competitions.adapter?.itemCount ?: 0) == 1 })
        competitions.measure(0, 0); competitions.layout(0, 0, 1000, 1000)
        // The competition row's logo must open the competition screen with id c2.
        competitions.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.followableLogo).performClick()
        val competition = nextStarted()!!
        assertEquals(CompetitionActivity::class.java.name to "c2", competition.component!!.className to competition.getStringExtra(com.selvedor.common.Extras.EXTRA_ID))

        val global = profile.findViewById<SwitchCompat>(R.id.globalNotifsSwitch)
        // The global notifications switch starts on, and a click stores false under the key read
        // from the string resource.
        assertTrue(global.isChecked)
        global.performClick()
        assertFalse(Prefs.getBoolean(profile.getString(R.string.preference_value_global_notifications), true))

        // Dark, then auto: applied at once and kept for the next start.
        val theme = profile.findViewById<Spinner>(R.id.darkModeSwitch)
        // Sets the selection and also calls the listener directly, so the choice is handled at
        // once; position 1 is dark and 0 is auto.
        fun choose(position: Int) { theme.setSelection(position); theme.onItemSelectedListener!!.onItemSelected(theme, theme.selectedView, position, position.toLong()) }
        choose(1)
        // Each choice is stored under theme and applied as AppCompatDelegate's default night mode.
        assertEquals("dark", Prefs.getString("theme", ""))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        choose(0)
        assertEquals("auto", Prefs.getString("theme", ""))
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())

        // Leaves no followed items behind for other tests.
        module.clearFollowedItems()
    }

    @Test
    fun aboutTabShowsTheSitesAboutPage() {
        // openAboutTab starts the profile screen; its intent is taken from the queue and launched.
        Profile2Activity.openAboutTab(AppHost.context)
        val profile = AppHost.launch<Profile2Activity>(nextStarted()!!)
        // The pager must open on ABOUT_POSITION.
        assertEquals(ProfilePagerAdapter.ABOUT_POSITION, profile.findViewById<ViewPager>(R.id.profilePager).currentItem)
        val page = profile.findViewById<WebView>(R.id.aboutWebView)
        assertNotNull(page)
        // the configured server's about page, which it answers
        assertEquals("${StubServer.shared.url}/about/", shadowOf(page).lastLoadedUrl)
        // Reading the same URL over the network must return a page with an About heading.
        assertTrue(java.net.URL(shadowOf(page).lastLoadedUrl).readText().contains("<h1>About</h1>"))
    }
}
