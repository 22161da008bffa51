/*
 * Sends the user to the data repository with itself as the listener, then hides progress and gives
 * the view either the signed-up user or the exception.
 */
package com.selvedor.emailSignup

import com.selvedor.common.Models.UserModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.emailSignup.data.EmailSignupDataRepository

class EmailSignupPresenter(var mView: EmailSignupInteractor.View, var mData: EmailSignupDataRepository, var mAnalytics: UserAnalytics) : EmailSignupInteractor.Presenter, OnDataReady<UserModel> {
    override fun onDestroy() {
        mData.onRelease()
    }

    override fun signupUser(user: UserModel) {
        mView.showProgress()
        mData.emailSignup(user, this)
    }

    override fun onReady(user: UserModel) {
        mView.hideProgress()
        mView.onUserSignedUp(user)
        // A user with a null id still reaches the view but is not logged to analytics.
        user.id?.let { mAnalytics.logUserSignup(it) }
    }

    override fun onFailure(e: Exception) {
        mView.hideProgress()
        mView.showFailure(e)
    }
}
