/*
 * A background worker that refreshes the signed-in user's profile from the server. doWork starts
 * the profile request only when UserModule reports a connection. A returned profile marks the
 * UPDATE_USER_PROFILE Once tag done and replaces the current user. An error that RequestFailure
 * identifies as server errors disconnects the user.
 */
package com.selvedor.common

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.selvedor.SelvedorApp
import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Models.UserModel
import com.selvedor.components.user.UserModule
import jonathanfinerty.once.Once
import rx.Observer
import rx.schedulers.Schedulers

class RefreshUserDataWorker(val context: Context, params: WorkerParameters) : Worker(context, params){
    private val userModule=UserModule.getInstance(context)
    override fun doWork(): ListenableWorker.Result {
        if (userModule.isConnected) {
            // subscribe does not block, so doWork returns success right away, before the request
            // finishes and also when no user is connected. The worker's result never reflects the
            // request.
            RestClient.getApi().profile(UserModule.formattedToken).observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                    .subscribe( object :Observer<UserModel>{
                        override fun onError(error: Throwable) {

                            // Only identified server errors sign the user out. Network problems,
                            // 404 and unknown errors leave the session as it is.
                            RequestFailure(error, object: RequestFailure.ErrorCallback {
                                override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                    userModule.disconnect(true)
                                }
                                override fun onNetworkIssue() {
                                }
                                override fun on404() {
                                }
                                override fun onUnknownError() {
                                }
                            })
                        }

                        override fun onNext(userModel : UserModel) {
                            Once.markDone(SelvedorApp.UPDATE_USER_PROFILE)
                            userModule.updateCurrentUser(userModel, true)
                        }

                        override fun onCompleted() {

                        }

                    })


        }
        return ListenableWorker.Result.success()
    }

}
