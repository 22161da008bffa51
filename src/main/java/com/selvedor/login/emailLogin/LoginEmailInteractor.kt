/*
 * Contracts for email login. The view reports valid details to the presenter, and the presenter
 * calls EmailData, which answers through onEmailUser. The presenter then drives the view's
 * progress and result callbacks.
 */
package com.selvedor.login.emailLogin

import com.selvedor.common.Models.UserModel
import com.selvedor.login.UserData

interface LoginEmailInteractor {

    interface View {
        fun initLoginEmail()
        fun showProgress()
        fun hideProgress()
        /**
         * provider names the login method, for example "email" from LoginEmailPresenter.
         */
        fun onUserLoggedIn(provider: String, isNewUser: Boolean, user: UserModel)
        fun onEmailLoginFailure(e: Exception)
    }

    interface Presenter {
        fun onCreate()
        fun onUserDetailsValid(userData: UserData)
    }

    interface EmailData {
        fun emailLogin(userData: UserData, listener: onEmailUser)
    }

    interface onEmailUser {
        fun onEmailUserReady(isNewUser: Boolean, user: UserModel)
        fun onEmailUserFailure(e: Exception)
    }

}
