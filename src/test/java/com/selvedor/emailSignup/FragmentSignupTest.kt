/*
 * Drives the e-mail sign-up form from start to finish. It opens LoginActivity, switches to the
 * sign-up fragment, and then takes the form through local field checks, a refusal from the server,
 * a quiet pause and a final accepted submit. Each step reads TextInputLayout errors and toasts
 * through small local helpers. It polls with AppHost.waitFor because the checks and requests
 * finish asynchronously. The last step signs in through RestClient with the new credentials, which
 * proves the server stored the account and did not only report it.
 */
package com.selvedor.emailSignup

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.api.RestClient
import com.selvedor.components.user.LoginActivity
import com.selvedor.login.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** Sign up with e-mail: from the login screen's "create account". */
@RunWith(RobolectricTestRunner::class)
class FragmentSignupTest {

    @Test
    fun signupChecksFieldsShowsServerErrorsAndCreatesTheAccount() {
        // The host is reset before the launch, so this run starts from its reset state and not
        // from data left by earlier tests.
        AppHost.start().reset()
        val activity = AppHost.launch<LoginActivity>(Intent(AppHost.context, LoginActivity::class.java))
        activity.findViewById<View>(R.id.create_account).performClick()
        // Commits the fragment switch that the click queued. The sign-up views only exist once it
        // has run.
        activity.supportFragmentManager.executePendingTransactions()
        // The submit button belongs to the sign-up fragment, so seeing it confirms the switch
        // before any field is looked up.
        AppHost.waitFor { activity.findViewById<View>(R.id.user_submit_button) != null }

        // Local helpers: type sets a field's text, and error returns the error text a
        // TextInputLayout shows, or null when it shows none.
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
        fun error(id: Int) = activity.findViewById<TextInputLayout>(id).error?.toString()
        val submit = activity.findViewById<View>(R.id.user_submit_button)

        // The regex strings: a user name of 5 characters or more, then the names, a valid e-mail, a 5-character password.
        type(R.id.userNameEdt, "newf")
        // The other fields are filled with valid values, so the first failing check is the user
        // name.
        type(R.id.firstNameEdt, "Nadia")
        type(R.id.lastNameEdt, "Karam")
        type(R.id.emailEdt, "nadia@example")
        type(R.id.passwordEdt, "long-secret")
        submit.performClick()
        // newf has 4 characters, one short of the 5 the name check needs.
        assertTrue(AppHost.waitFor { error(R.id.userNameInputLayout) == activity.getString(R.string.exception_bad_user_name) })
        type(R.id.userNameEdt, "newfan")
        submit.performClick()
        // Once the name passes, nadia@example is the next field to fail. Its error appears while
        // the name's error is cleared.
        assertTrue(AppHost.waitFor { error(R.id.emailInputLayout) == activity.getString(R.string.exception_bad_email) })
        assertNull(error(R.id.userNameInputLayout))

        // The server's errors land on their fields.
        type(R.id.emailEdt, "fan@example.com")
        submit.performClick()
        assertTrue(AppHost.waitFor { error(R.id.emailInputLayout) == "A user with that email already exists." })
        assertFalse(activity.isFinishing)

        // Typing after a refused submit sends nothing: only the next click sends the form, once.
        for ((id, text) in listOf(R.id.userNameEdt to "newfan", R.id.firstNameEdt to "Nadia", R.id.lastNameEdt to "Karam", R.id.emailEdt to "nadia@example.com", R.id.passwordEdt to "long-secret")) type(id, text)
        // waitFor(2) is expected to run out and return false: in that window the activity must not
        // finish and no toast may appear.
        assertFalse(AppHost.waitFor(2) { activity.isFinishing || ShadowToast.shownToastCount() > 0 })
        submit.performClick()
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.exception_signup_success_with_confirmation) })
        // Advances the paused main looper by 600 ms, so work posted after the toast can run before
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(activity.isFinishing)
        assertNull(error(R.id.userNameInputLayout))

        // The account is kept: it can sign in.
        val credentials = RestClient.api.signin(UserData().apply { setUsername("newfan"); setPassword("long-secret") }).toBlocking().first()
        assertTrue(credentials.authToken.isNotEmpty())
    }
}
