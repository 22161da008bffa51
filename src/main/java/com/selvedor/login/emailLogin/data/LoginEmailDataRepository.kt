/*
 * Signs a user in with email credentials and then loads their profile. The signin call returns
 * credentials whose token is saved in UserModule, and a profile request follows with the formatted
 * token. The first profile is delivered on the main thread as onEmailUserReady. Errors from either
 * request are sorted by RequestFailure into identified errors, 404, network or unknown failures,
 * each wrapped in its own exception type for the listener.
 */
package com.selvedor.login.emailLogin.data

import com.selvedor.SelvedorApp
import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.UserModel
import com.selvedor.components.user.UserModule
import com.selvedor.login.UserData
import com.selvedor.login.emailLogin.LoginEmailInteractor

import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginEmailDataRepository : LoginEmailInteractor.EmailData {

    /**
     * Holds the subscription of the latest login; each call replaces the previous reference.
     */
    var mSubscription: Subscription? = null

    override fun emailLogin(userData: UserData, listener: LoginEmailInteractor.onEmailUser) {
        // first() passes only one UserModel; if the profile request completes without emitting,
        // first() errors with NoSuchElementException, which goes through onError.
        mSubscription = RestClient.getApi()
                .signin(userData)
                // Store the returned token, then fetch the user's profile with it
                .flatMap { userCredentials ->
                    val userModule = UserModule.getInstance(SelvedorApp.getInstance().applicationContext)
                    // Runs inside flatMap on the io thread, before the profile request is made.
                    userModule.saveAuthToken(userCredentials.authToken)
                    RestClient.getApi().profile(UserModule.getFormattedToken())
                }
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<UserModel>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        // Each category gets a distinct exception type, so the view can tell them
                        // apart.
                        RequestFailure(e, object : RequestFailure.ErrorCallback {
                            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                listener.onEmailUserFailure(ExceptionIdentified(ArrayList(errorsList)))
                            }

                            override fun on404() {
                                listener.onEmailUserFailure(Exception404())
                            }

                            override fun onNetworkIssue() {
                                listener.onEmailUserFailure(ExceptionNetwork())
                            }

                            override fun onUnknownError() {
                                // Unrecognised failures reach the listener as a plain Exception
                                // with no message.
                                listener.onEmailUserFailure(Exception())
                            }
                        })
                    }

                    override fun onNext(userModel: UserModel) {
                        // This path never reports a new user; isNewUser is fixed at false.
                        listener.onEmailUserReady(false, userModel)
                    }
                })
    }

}
