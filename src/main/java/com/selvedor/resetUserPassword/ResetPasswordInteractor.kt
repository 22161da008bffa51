/*
 * Groups the contracts for the password reset flow. The presenter receives the email, the data
 * layer performs the reset and answers through OnDataReady, the view shows progress and the
 * outcome, and analytics records a success.
 */
package com.selvedor.resetUserPassword

import com.selvedor.common.interfaces.OnDataReady

interface ResetPasswordInteractor {
    interface Presenter {
        fun onResetPassword(email: String)
    }

    interface View {
        fun showResetPasswordDialog()
        fun showProgressPasswordReset()
        fun hideProgressPasswordReset()
        fun onPasswordReset()
        fun onFailureResetPassword(e: Exception)
    }

    interface Data {
        /**
         * The result arrives later through the callback's onReady or onFailure;
         * ResetPasswordPresenter passes itself as that callback.
         */
        fun resetPassword(email: String, callback: OnDataReady<String>)
    }

    interface Analytics {
        fun onResetPassword(email: String)
    }
}
