/*
 * Presenter for email login. It shows progress and passes itself to the repository as the
 * callback. On either outcome it hides progress before handing the user or the exception to the
 * view.
 */
package com.selvedor.login.emailLogin

import com.selvedor.common.Models.UserModel
import com.selvedor.emailSignup.UserAnalytics
import com.selvedor.login.UserData
import com.selvedor.login.emailLogin.data.LoginEmailDataRepository

class LoginEmailPresenter(val view: LoginEmailInteractor.View,
                          val data: LoginEmailDataRepository,
                          val analytics: UserAnalytics)
    : LoginEmailInteractor.Presenter, LoginEmailInteractor.onEmailUser {

    override fun onCreate() {
        view.initLoginEmail()
    }

    override fun onUserDetailsValid(userData: UserData) {

        view.showProgress()
        data.emailLogin(userData, this)
    }


    override fun onEmailUserReady(isNewUser: Boolean, user: UserModel) {
        view.hideProgress()
        // isNewUser comes straight from the repository, and LoginEmailDataRepository always passes
        // false.
        view.onUserLoggedIn("email", isNewUser, user)
        // Analytics is logged only on success, after the view has been told.
        analytics.logUserSignin(user.id)
    }

    override fun onEmailUserFailure(e: Exception) {
        view.hideProgress()
        view.onEmailLoginFailure(e)
    }


}
