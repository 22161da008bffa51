/*
 * Fetches one video from the REST API on an IO thread and delivers it on the Android main thread
 * to the caller's OnDataReady listener. A success goes through onNext to listener.onReady, while
 * any error is handed to RequestFailure, whose callbacks turn each error category into its own
 * exception for listener.onFailure. Only the subscription from the latest getVideo call is held,
 * and onRelease cancels that one.
 */
package com.selvedor.video.data

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.VideoModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.video.VideoInteractor
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RemoteVideoDataSource : VideoInteractor.DataSource {

    internal var mSubscription: Subscription? = null
    override fun onRelease() {
        // The guard makes onRelease do nothing if no request was ever started or the stream has
        // already ended, so it can be called more than once.
        if (mSubscription != null && !mSubscription!!.isUnsubscribed)
            mSubscription!!.unsubscribe()
    }

    override fun getVideo(videoId: String,
                          listener: OnDataReady<VideoModel>) {

        mSubscription = RestClient.api.getVideo(videoId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(object : Observer<VideoModel> {
                    // Completion carries no data, so the listener hears only from onNext or
                    // onError.
                    override fun onCompleted() {


                    }

                    override fun onError(e: Throwable) {

                        // Unknown errors reach the listener as a plain Exception, so callers can
                        // tell them apart only from the three specific types.
                        RequestFailure(e, object : RequestFailure.ErrorCallback {
                            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                // The error list is copied into a new ArrayList before being
                                // wrapped in ExceptionIdentified.
                                listener.onFailure(ExceptionIdentified(ArrayList(errorsList)))

                            }

                            override fun on404() {
                                listener.onFailure(Exception404())

                            }

                            override fun onNetworkIssue() {
                                listener.onFailure(ExceptionNetwork())


                            }

                            override fun onUnknownError() {
                                listener.onFailure(Exception())

                            }

                        })

                    }

                    override fun onNext(videoModel: VideoModel) {
                        listener.onReady(videoModel)
                    }


                })
    }

}
