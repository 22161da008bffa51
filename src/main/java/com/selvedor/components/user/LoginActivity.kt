/*
 * Hosts the sign-in flow in one fragment container. FragmentLogin is added on first creation, and
 * activity results are forwarded to it. Pressing Up while FragmentSignup is shown adds a fresh
 * FragmentLogin instead of leaving the screen. The action bar title is set to the sign-in string,
 * but title display is switched off.
 */
package com.selvedor.components.user

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.SelvedorActivity2
import com.selvedor.databinding.ActivityLoginBinding
import com.selvedor.emailSignup.FragmentSignup
import com.selvedor.login.FragmentLogin

class LoginActivity : SelvedorActivity2<ActivityLoginBinding>() {

    override val isSubChild: Boolean = true

    override val bindingInflater: (LayoutInflater) -> ActivityLoginBinding
        get() = ActivityLoginBinding::inflate

    override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.SIGNIN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            setIcon(null)
            title = getString(R.string.signin)
        }

        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragmentParentViewGroup, FragmentLogin(), "FragmentLogin")
                .commit()
            // Runs the commit at once, so the fragment is attached before onCreate returns.
            supportFragmentManager.executePendingTransactions()
        }

        tracker.pageView(AnalyticsTracker.VIEWS.SIGNIN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment: Fragment? = supportFragmentManager
            .findFragmentById(R.id.fragmentParentViewGroup)

        // Results go only to FragmentLogin; with any other fragment in the container they stop
        // here.
        if (fragment is FragmentLogin) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val fragment: Fragment? = supportFragmentManager
                .findFragmentById(R.id.fragmentParentViewGroup)

            // Adds rather than replaces, so the signup fragment stays underneath; returning true
            // keeps the Up press from reaching the base class.
            if (fragment is FragmentSignup) {
                supportFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.fragmentParentViewGroup,
                        FragmentLogin(),
                        "FragmentLogin"
                    )
                    .commit()
                supportFragmentManager.executePendingTransactions()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
