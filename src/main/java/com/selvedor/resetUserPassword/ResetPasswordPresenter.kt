/*
 * Drives a password reset. onResetPassword shows progress and hands the email to the data layer,
 * with this presenter as the callback, and the data layer then calls onReady or onFailure. Both
 * outcomes hide the progress, and only success is sent to analytics.
 */
package com.selvedor.resetUserPassword

import com.selvedor.common.interfaces.OnDataReady

class ResetPasswordPresenter (
    var mView: ResetPasswordInteractor.View,
    var mData: ResetPasswordInteractor.Data,
    var mAnalytics: ResetPasswordAnalytics): ResetPasswordInteractor.Presenter, OnDataReady<String> {

    override fun onReady(email: String) {
        mView.onPasswordReset()
        // The string logged here is whatever the data layer passes to onReady.
        mAnalytics.onResetPassword(email)
        mView.hideProgressPasswordReset()
    }

    override fun onFailure(e: Exception) {
        mView.hideProgressPasswordReset()
        mView.onFailureResetPassword(e)
    }

    fun showDialog() {
        mView.showResetPasswordDialog()
    }

    override fun onResetPassword(email: String) {
        mView.showProgressPasswordReset()
        mData.resetPassword(email, this)
    }
}
