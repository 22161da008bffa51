/*
 * Sends a signup request for a user model through the REST client and reports the result to an
 * OnDataReady listener. The request runs on the IO scheduler, and its results arrive on the
 * Android main thread, so listener callbacks can touch views. RequestFailure sorts each error into
 * one of four cases, and each case reaches onFailure as a different exception. The subscription is
 * kept so that onRelease can cancel a pending request.
 */
package com.selvedor.emailSignup.data

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.UserModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.emailSignup.EmailSignupInteractor
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.ArrayList

class EmailSignupDataRepository : EmailSignupInteractor.Data {

    /**
     * Holds only the most recent signup subscription; a second emailSignup call overwrites it, so
     * onRelease cancels just the latest request.
     */
    internal var mSubscription: Subscription? = null

    override fun emailSignup(userData: UserModel, listener: OnDataReady<UserModel>) {
        mSubscription = RestClient.api.signup(userData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<UserModel>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        RequestFailure(e, object : RequestFailure.ErrorCallback {
                            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                // Server-reported errors are copied into a new ArrayList and
                                // wrapped in ExceptionIdentified.
                                listener.onFailure(ExceptionIdentified(ArrayList<RequestFailure.RestError>(errorsList)))
                            }

                            override fun on404() {
                                listener.onFailure(Exception404())
                            }

                            override fun onNetworkIssue() {
                                listener.onFailure(ExceptionNetwork())
                            }

                            override fun onUnknownError() {
                                // Any error that RequestFailure cannot classify reaches the
                                // listener as a plain Exception.
                                listener.onFailure(Exception())
                            }
                        })
                    }

                    override fun onNext(userModel: UserModel) {
                        listener.onReady(userData)
                    }
                })

    }

    override fun onRelease() {
        if (mSubscription != null) {
            mSubscription!!.unsubscribe()
        }
    }
}
