/*
 * Reports a password reset, with the user's email, to the tracker's userPasswordReset event.
 */
package com.selvedor.resetUserPassword

import android.content.Context

import com.selvedor.common.analytics.BaseAnalytics

class ResetPasswordAnalytics(context: Context) : BaseAnalytics(context), ResetPasswordInteractor.Analytics {
    override fun onResetPassword(email: String) {
        tracker.userPasswordReset(email)
    }
}
