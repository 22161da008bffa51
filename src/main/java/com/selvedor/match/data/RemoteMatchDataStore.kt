/*
 * Fetches a match from the REST API as an Rx stream, running the request on the IO scheduler and
 * delivering results on the Android main thread. A successful response reaches the listener
 * through onReady. A failure is handed to RequestFailure and reported through onFailure as one of
 * four exception types. The subscription is kept so that onRelease can cancel the pending request.
 */
package com.selvedor.match.data

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.interfaces.OnDataReady
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Implementation of `MatchDataStore` interface to provide a means to retrieve
 * data from network source: RestClient
 */

class RemoteMatchDataStore : MatchDataStore {

    /**
     * Holds only the subscription from the latest findMatch call, because each call overwrites it.
     */
    internal var subscription: Subscription? = null

    override fun findMatch(matchId: String, listener: OnDataReady<MatchModel>)   {
        subscription = RestClient.api.getMatch(matchId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<MatchModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()

                    // Each RequestFailure callback maps to a distinct exception, so the listener
                    // can tell apart a server-listed error, a 404, a network issue and anything
                    // else.
                    RequestFailure(e, object : RequestFailure.ErrorCallback {
                        override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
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

                override fun onNext(data: MatchModel) {
                    listener.onReady(data)
                }
            })

    }

    override fun onRelease() {
        subscription?.unsubscribe()
    }
}
