/*
 * Wraps the reset password request in the same pattern as the profile repository: the call runs on
 * the io scheduler, results come back on the main thread, and RequestFailure turns failures into
 * Exception404, ExceptionNetwork, ExceptionIdentified or a plain Exception.
 */
package com.selvedor.resetUserPassword

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.interfaces.OnDataReady
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Asks the server to send a password reset to the given e-mail; on success the callback gets that
 * e-mail back.
 */
class ResetPasswordDataRepository : ResetPasswordInteractor.Data {

    override fun resetPassword(email: String, callback: OnDataReady<String>) {
        // Each call sends a new request; calling twice sends two.
        RestClient.api.resetPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Unit> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        RequestFailure(e, object : RequestFailure.ErrorCallback {
                            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                // The error list is copied into an ArrayList for
                                // ExceptionIdentified.
                                callback.onFailure(ExceptionIdentified(ArrayList(errorsList)))
                            }

                            override fun on404() {
                                callback.onFailure(Exception404())
                            }

                            override fun onNetworkIssue() {
                                callback.onFailure(ExceptionNetwork())
                            }

                            override fun onUnknownError() {
                                callback.onFailure(Exception())
                            }
                        })
                    }

                    // The response has no content, so onNext only marks success and the callback
                    // gets the e-mail that was passed in.
                    override fun onNext(t: Unit) {
                        callback.onReady(email)
                    }
                })
    }
}
