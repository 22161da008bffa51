/*
 * Tests LoginActivity's flows: switching between the login and sign-up fragments, e-mail login
 * with its field checks, Google sign-in fed a prepared account, and the reset-password dialog. The
 * @Before step starts the host and registers a local-broadcast receiver that stores every
 * user-connected broadcast in connected. Tests read that list to learn the provider. Activities
 * are launched directly, or by following the intent that the drawer's user header starts. Small
 * helpers type into fields, read TextInputLayout errors and search a view tree for its first
 * EditText.
 */
package com.selvedor.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.pixplicity.easyprefs.library.Prefs
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.common.Actions
import com.selvedor.common.Extras
import com.selvedor.components.user.LoginActivity
import com.selvedor.components.user.UserModule
import com.selvedor.emailSignup.FragmentSignup
import com.selvedor.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The login screen and what it does: e-mail login, Google login from its id token on, reset password. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * JUnit creates a new test object for each test, so this list only gets broadcasts sent to
     * this test's receiver.
     */
    private val connected = ArrayList<Intent>()
    /**
     * A getter, so each use asks UserModule.getInstance again.
     */
    private val users get() = UserModule.getInstance(AppHost.context)

    @Before
    fun start() {
        AppHost.start()
        // Registered before any activity starts, so no user-connected broadcast from the test is
        // missed.
        LocalBroadcastManager.getInstance(AppHost.context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { connected.add(intent) }
        }, IntentFilter(Actions.BROADCAST_USER_CONNECTED))
    }

    /**
     * Returns null once no recorded start is left.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The login screen as a logged-out user's tap on the drawer's user header opens it. */
    private fun openLoginFromTheDrawer(): LoginActivity {
        val main = AppHost.launch<MainActivity>(Intent(AppHost.context, MainActivity::class.java))
        main.findViewById<android.view.View>(R.id.userSection).performClick()
        var intent = nextStarted()
        // Skips any other starts the click recorded before reaching LoginActivity.
        while (intent.component?.className != LoginActivity::class.java.name) intent = nextStarted()
        return AppHost.launch(intent)
    }

    private fun login(): LoginActivity {
        val intent = Intent(AppHost.context, LoginActivity::class.java)
        return AppHost.launch(intent)
    }

    /**
     * Depth-first search: returns the view itself if it is an EditText, otherwise the first match
     * among its children in order, or null when there is none.
     */
    private fun editText(view: android.view.View): EditText? = view as? EditText
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.error(id: Int) = findViewById<com.google.android.material.textfield.TextInputLayout>(id).error?.toString()

    @Test
    fun drawerHeaderOpensLoginWhichSwitchesToSignupAndBack() {
        val activity = openLoginFromTheDrawer()
        val container = activity.supportFragmentManager
        assertTrue(container.findFragmentById(R.id.fragmentParentViewGroup) is FragmentLogin)

        activity.findViewById<android.view.View>(R.id.create_account).performClick()
        // Commits the switch to the sign-up fragment at once, so findFragmentById sees it.
        container.executePendingTransactions()
        assertTrue(container.findFragmentById(R.id.fragmentParentViewGroup) is FragmentSignup)
        assertNotNull(activity.findViewById(R.id.user_submit_button))

        // Back pops the sign-up fragment and returns to the login fragment without finishing the
        // activity.
        @Suppress("DEPRECATION") activity.onBackPressed()
        container.executePendingTransactions()
        assertTrue(container.findFragmentById(R.id.fragmentParentViewGroup) is FragmentLogin)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun emailLoginSavesTheTokenLoadsTheProfileConnectsAndCloses() {
        // MainActivity is launched first so that its drawer header can be checked after the login.
        val main = AppHost.launch<MainActivity>(Intent(AppHost.context, MainActivity::class.java))
        val activity = login()
        activity.type(R.id.userNameEdt, "fan")
        activity.type(R.id.passwordEdt, "secret123")
        activity.findViewById<android.view.View>(R.id.email_signin).performClick()

        assertTrue(AppHost.waitFor { users.isConnected })
        assertTrue(Prefs.getString(Extras.EXTRA_USER_AUTH_TOKEN, "").isNotEmpty())
        assertEquals("Sami" to "fan@example.com", users.currentUser!!.firstName to users.currentUser!!.email)
        // single() also asserts that exactly one user-connected broadcast was sent.
        assertEquals("email", connected.single().getStringExtra(UserModule.EXTRA_PROVIDER))
        assertEquals(activity.getString(R.string.exception_signin_success), ShadowToast.getTextOfLatestToast())
        assertTrue(AppHost.waitFor { activity.isFinishing })
        assertEquals("the drawer's header shows the user", "Sami Nour", main.findViewById<android.widget.TextView>(R.id.userFullName).text.toString())
        assertEquals(android.view.View.VISIBLE, main.findViewById<android.view.View>(R.id.userDetailsGroup).visibility)
    }

    @Test
    fun loginChecksItsFieldsAndShowsWrongCredentials() {
        val activity = login()
        val signin = activity.findViewById<android.view.View>(R.id.email_signin)
        // f is rejected locally before any request, so the error is read at once without waiting.
        activity.type(R.id.userNameEdt, "f")
        activity.type(R.id.passwordEdt, "secret123")
        signin.performClick()
        assertEquals(activity.getString(R.string.exception_bad_user_name), activity.error(R.id.userNameInputLayout))

        activity.type(R.id.userNameEdt, "fan")
        // abc fails the password check. The name's error, set by the previous click, is cleared.
        activity.type(R.id.passwordEdt, "abc")
        signin.performClick()
        assertEquals(null, activity.error(R.id.userNameInputLayout))
        assertEquals(activity.getString(R.string.exception_bad_password), activity.error(R.id.passwordInputLayout))

        activity.type(R.id.passwordEdt, "wrong-password")
        signin.performClick()
        // A well-formed but wrong password reaches the server, so the error only arrives after the
        // answer, hence the wait.
        assertTrue(AppHost.waitFor { activity.error(R.id.passwordInputLayout) == activity.getString(R.string.exception_bad_credentials) })
        assertFalse(users.isConnected)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun googleSignInResultLogsInThroughTheServer() {
        val activity = login()
        activity.findViewById<android.view.View>(R.id.googleAuthButton).performClick()
        // The Google button starts an activity for a result, and its request code must be
        // RC_SIGN_IN.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RC_SIGN_IN, signIn.requestCode)

        // Google's own sign-in screen is not here: its answer, an account with an id token, comes back as it would.
        val account = GoogleSignInAccount.zab("""{"id":"g-1","tokenId":"google-id-token-1","email":"g@example.com","expirationTime":${Long.MAX_VALUE / 2000},"obfuscatedIdentifier":"g-1","grantedScopes":[]}""")
        // Delivers the result to the activity under the googleSignInAccount extra, the way a
        // finished sign-in screen would.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        assertTrue(AppHost.waitFor { users.isConnected })
        assertTrue(Prefs.getString(Extras.EXTRA_USER_AUTH_TOKEN, "").isNotEmpty())
        assertEquals("Google", users.currentUser!!.firstName)
        assertEquals("google", connected.single().getStringExtra(UserModule.EXTRA_PROVIDER))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resetPasswordSendsTheEmailAndShowsTheAnswer() {
        val activity = login()
        // Each call opens a new dialog, types the address into its field and presses the positive
        // button.
        fun reset(email: String) {
            activity.findViewById<android.view.View>(R.id.reset_password).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            // The dialog's field is found by searching its view tree.
            editText(dialog.window!!.decorView)!!.setText(email)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }

        reset("fan@example.com")
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.reset_password_success) })

        // An address the server does not know yields the failure toast.
        reset("nobody@example.com")
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.reset_password_failure) })
    }
}
