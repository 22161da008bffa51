/*
 * Sends signup and signin events to the inherited tracker, tagging each one with the provider name
 * given at construction.
 */
package com.selvedor.emailSignup

import android.content.Context
import com.selvedor.common.analytics.BaseAnalytics

class UserAnalytics(val provider: String, context: Context) : BaseAnalytics(context), EmailSignupInteractor.Analytics {

    override fun logUserSignup(userId: String) {
        tracker.userSignup(userId, provider)
    }

    override fun logUserSignin(userId: String) {
        tracker.userSignin(userId, provider)
    }
}
