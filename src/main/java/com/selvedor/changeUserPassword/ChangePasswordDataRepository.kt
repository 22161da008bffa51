/*
 * Sends a password change with the user's formatted token, runs the call on an io thread and
 * answers the listener on the main thread. The listener gets onPasswordChanged once a value
 * arrives, or onPasswordChangeError with an exception picked through RequestFailure.
 */
package com.selvedor.changeUserPassword

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.components.user.UserModule
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Changes the connected user's password on the server; the server checks the current password and
 * that both new ones match.
 */
class ChangePasswordDataRepository : ChangePasswordInteractor.Data {

    /**
     * Only the subscription of the latest changePassword call is kept here.
     */
    private var mSubscription: Subscription? = null

    override fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String, listener: ChangePasswordInteractor.OnPasswordChange) {
        mSubscription = RestClient.api.changePassword(UserModule.getFormattedToken(), currentPassword, newPassword, confirmPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Unit> {
                    // Success is reported from onNext, so completion adds nothing.
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        // Each RequestFailure callback maps one kind of failure to the exception
                        // type that the listener receives.
                        RequestFailure(e, object : RequestFailure.ErrorCallback {
                            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                // The errors are copied into an ArrayList for ExceptionIdentified.
                                listener.onPasswordChangeError(ExceptionIdentified(ArrayList(errorsList)))
                            }

                            override fun on404() {
                                listener.onPasswordChangeError(Exception404())
                            }

                            override fun onNetworkIssue() {
                                listener.onPasswordChangeError(ExceptionNetwork())
                            }

                            override fun onUnknownError() {
                                // Failures that RequestFailure cannot place reach the listener as
                                // a plain Exception.
                                listener.onPasswordChangeError(Exception())
                            }
                        })
                    }

                    // The call's Unit value stands for an accepted change.
                    override fun onNext(t: Unit) {
                        listener.onPasswordChanged()
                    }
                })
    }
}
