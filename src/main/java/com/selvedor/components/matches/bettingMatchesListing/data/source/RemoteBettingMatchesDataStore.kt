/*
 * Loads betting matches over the REST API with RxJava and passes them to an OnDataReady listener
 * as a pair of the matches and the user's bets. When the user is logged in, the matches request is
 * combined with the user-bets request; when not, the bets side is an empty list. Requests are
 * subscribed on the io scheduler and results arrive on the Android main thread. The live
 * subscription is stored so cancelRequestIfExists or onRelease can unsubscribe it, after which the
 * listener gets no more callbacks.
 */
package com.selvedor.components.matches.bettingMatchesListing.data.source

import android.content.Context

import androidx.core.util.Pair

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.common.Models.UserBettingModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.matches.bettingMatchesListing.BettingMatchesInteractor
import com.selvedor.components.user.UserModule

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * remote data store
 */
class RemoteBettingMatchesDataStore(internal var mContext: Context) : BettingMatchesInteractor.DataStore {
    /**
     * Subscription of the latest findBettingMatches call; null until the first call, and each call
     * overwrites it.
     */
    private var mSubscription: Subscription? = null

    override fun findBettingMatches(isLogged: Boolean?, listener: OnDataReady<Pair<MutableList<BettingMatchModel>, MutableList<UserBettingModel>?>>) {
        // Auth token sent with getUserBettingMatches in the logged-in branch.
        val formattedToken = UserModule.getFormattedToken()
        val userBettingMatches = ArrayList<UserBettingModel>()
        // Logged-out pipeline: Observable.just emits the empty userBettingMatches list once, so
        // combineLatest pairs each matches emission with an empty bets list.
        val subscriptionObservable = Observable.combineLatest(
                RestClient.getApi().getBettingMatches(), Observable.just(userBettingMatches), { bettingMatchModels, userBettingModels -> Pair<MutableList<BettingMatchModel>, MutableList<UserBettingModel>?>(bettingMatchModels, userBettingModels) })

        // isLogged must not be null; the !! throws NullPointerException before any request starts.
        if (isLogged!!) {
            // combineLatest emits a pair only after both the matches request and the user-bets
            // request have emitted; an error from either goes to onError instead.
            mSubscription = Observable.combineLatest(
                    RestClient.getApi().getBettingMatches(),
                    RestClient.getApi().getUserBettingMatches(formattedToken),
                    { listObservable, listObservable1 -> Pair(listObservable, listObservable1) as Pair<MutableList<BettingMatchModel>, MutableList<UserBettingModel>?> })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : Observer<Pair<MutableList<BettingMatchModel>, MutableList<UserBettingModel>?>> {
                        override fun onCompleted() {

                        }

                        // Each ErrorCallback branch maps a RequestFailure outcome to its own
                        // exception for listener.onFailure: ExceptionIdentified with a copy of the
                        // errors, ExceptionNetwork, Exception404, or a plain Exception.
                        override fun onError(e: Throwable) {
                            RequestFailure(e, object : RequestFailure.ErrorCallback {
                                override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                    listener.onFailure(ExceptionIdentified(ArrayList(errorsList)))
                                }

                                override fun onNetworkIssue() {
                                    listener.onFailure(ExceptionNetwork())
                                }

                                override fun on404() {
                                    listener.onFailure(Exception404())
                                }

                                override fun onUnknownError() {
                                    listener.onFailure(Exception())
                                }
                            })
                        }

                        // Runs on the main thread because of observeOn and passes the pair on
                        // unchanged.
                        override fun onNext(listPair: Pair<MutableList<BettingMatchModel>, MutableList<UserBettingModel>?>) {
                            listener.onReady(listPair)
                        }
                    })
        } else {

            // Same scheduling and error mapping as the logged-in branch, applied to the pipeline
            // built above.
            mSubscription = subscriptionObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : Observer<Pair<MutableList<BettingMatchModel>, MutableList<UserBettingModel>?>> {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            RequestFailure(e, object : RequestFailure.ErrorCallback {
                                override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                    listener.onFailure(ExceptionIdentified(ArrayList(errorsList)))
                                }

                                override fun onNetworkIssue() {
                                    listener.onFailure(ExceptionNetwork())
                                }

                                override fun on404() {
                                    listener.onFailure(Exception404())
                                }

                                override fun onUnknownError() {
                                    listener.onFailure(Exception())
                                }
                            })
                        }

                        override fun onNext(listPair: Pair<MutableList<BettingMatchModel>, MutableList<UserBettingModel>?>) {
                            listener.onReady(listPair)
                        }
                    })
        }
    }

    /**
     * Unsubscribes the last stored subscription whenever one exists; calling it before a new
     * findBettingMatches keeps the earlier request from reaching its listener.
     */
    override fun cancelRequestIfExists() {
        if (mSubscription != null) {
            mSubscription!!.unsubscribe()
        }
    }

    /**
     * Like cancelRequestIfExists, but skips the call when the subscription is already
     * unsubscribed.
     */
    override fun onRelease() {
        if (mSubscription != null && !mSubscription!!.isUnsubscribed) {
            mSubscription!!.unsubscribe()
        }
    }
}
