/*
 * Contracts for email signup: the view shows progress, failures and the signed-up user; the
 * presenter starts a signup and releases resources on destroy; the data layer answers through an
 * OnDataReady listener; analytics logs by user id.
 */
package com.selvedor.emailSignup

import com.selvedor.common.Models.UserModel
import com.selvedor.common.interfaces.OnDataReady

interface EmailSignupInteractor {
    interface View {
        fun showProgress()

        fun hideProgress()

        fun showFailure(e: Exception)

        fun onUserSignedUp(user: UserModel)
    }

    interface Presenter {
        fun signupUser(user: UserModel)

        fun onDestroy()
    }

    interface Data {
        fun emailSignup(userData: UserModel, listener: OnDataReady<UserModel>)

        fun onRelease()
    }

    interface Analytics {
        fun logUserSignup(userId: String)

        fun logUserSignin(userId: String)
    }
}
