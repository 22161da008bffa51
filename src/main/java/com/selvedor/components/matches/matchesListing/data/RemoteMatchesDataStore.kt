/*
 * Fetches match lists through the REST client with RxJava: the request runs on the IO scheduler
 * and results reach the listener on the Android main thread. Every lookup goes through
 * runObservable or, for home matches, runLightObservable, which also converts snippet models into
 * MatchModel. Both keep the new subscription in mSubscription, which cancelRequestIfExists and
 * onRelease unsubscribe. Errors are handed to RequestFailure, whose callbacks turn them into
 * identified-error, 404, network or plain exceptions for the listener.
 */
package com.selvedor.components.matches.matchesListing.data

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.UserBettingModel
import com.selvedor.common.Models.snippets.SnippetMatchModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.user.UserModule

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RemoteMatchesDataStore : MatchesDataStore {

    private val TAG = "RemoteMatches"

    /**
     * Holds only the latest request; starting another overwrites the reference without
     * unsubscribing the earlier one.
     */
    private var mSubscription: Subscription? = null

    override fun findLiveMatches(listener: OnDataReady<List<MatchModel>>) {
            runObservable(RestClient.getApi().getLiveMatches(), null, listener)
    }

    override fun findTeamMatches(teamId: String, listener: OnDataReady<List<MatchModel>>) {
        runObservable(RestClient.getLightApi().getTeamMatches(teamId), null, listener)
    }

    override fun findCompetitionMatches(tournamentId: String, month: String?, stage: String?, listener: OnDataReady<List<MatchModel>>) {
        runObservable(RestClient.getLightApi().getCompetitionMatches(tournamentId, month, stage), null, listener)

    }
    override fun findHomeMatches(date: String, listener: OnDataReady<List<MatchModel>>) {
        runLightObservable(RestClient.getLightApi().getSdpiMatches(date), date, listener)
    }

    /**
     * Logged-out users get the plain betting list; isLogged is forced with !!, so it must not be
     * null.
     */
    override fun findBettingMatches(isLogged: Boolean?, listener: OnDataReady<List<MatchModel>>) {

        var observable: Observable<*> = RestClient.getApi().bettingMatches;

        // Merge
        if (isLogged!!) {
            val bettingMatches = RestClient.getApi().bettingMatches
            val userBettingMatches = RestClient.getApi().getUserBettingMatches(UserModule.getFormattedToken())
            // combineLatest waits until both calls have emitted, then sets each of the user's bets
            // on its match and emits the matches, as the logged-out stream does.
            observable = Observable.combineLatest<List<BettingMatchModel>, List<UserBettingModel>, List<BettingMatchModel>>(bettingMatches, userBettingMatches
            ) { o, o2 -> o.onEach { match -> match.userBetting = o2.firstOrNull { it.id == match.id } } }
        }

        runObservable(observable as Observable<List<MatchModel>>, null, listener)
    }

    override fun findCountryMatches(tournamentId: String?, listener: OnDataReady<List<MatchModel>>) {
        // A null id throws on the caller's thread before any request starts or the listener is
        // called.
        if (tournamentId == null)
            throw IllegalArgumentException("competition id is not defined")
        runObservable(RestClient.getApi().getCountryMatches(tournamentId), null, listener)
    }

    /**
     * Flattens the snippet list, converts each item with toMatchModel and gathers the results into
     * one list in the original order, so the listener gets a single onReady; an empty response
     * yields an empty list.
     */
    private fun runLightObservable(observable: Observable<List<SnippetMatchModel>>, date: String, listener: OnDataReady<List<MatchModel>>) {
        mSubscription = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMapIterable { matchesWithDate -> matchesWithDate }
                .map { model -> model.toMatchModel() }
                .toList()
                .subscribe(object : Observer<List<MatchModel>> {
                    // Nothing to do here: results were already passed on in onNext.
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        RequestFailure(e,
                                object : RequestFailure.ErrorCallback {
                                    override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                        listener.onFailure(ExceptionIdentified(ArrayList<RequestFailure.RestError>(errorsList)))
                                    }

                                    override fun on404() {
                                        listener.onFailure(Exception404())

                                    }

                                    override fun onNetworkIssue() {
                                        listener.onFailure(ExceptionNetwork())

                                    }

                                    override fun onUnknownError() {
                                        // An unclassified error reaches the listener as a plain
                                        // Exception with no message.
                                        listener.onFailure(Exception())
                                    }
                                }
                        )
                        e.printStackTrace()

                    }

                    override fun onNext(matchModels: List<MatchModel>) {
                        listener.onReady(matchModels)

                    }
                })

    }

    /**
     * Passes each emitted list to the listener unchanged, with the same error mapping as
     * runLightObservable.
     */
    private fun runObservable(observable: Observable<List<MatchModel>>, date: String?, listener: OnDataReady<List<MatchModel>>) {
        mSubscription = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<List<MatchModel>> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        RequestFailure(e,
                                object : RequestFailure.ErrorCallback {
                                    override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                        listener.onFailure(ExceptionIdentified(ArrayList<RequestFailure.RestError>(errorsList)))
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
                                }
                        )
                    }

                    // With combineLatest, a later emission from either betting call would trigger
                    // another onReady.
                    override fun onNext(matchModels: List<MatchModel>) {
                        listener.onReady(matchModels)

                    }
                })
    }

    /**
     * Unsubscribing stops any further delivery to the listener; repeating it on an already
     * unsubscribed subscription has no effect.
     */
    override fun onRelease() {
        if (mSubscription != null)
            mSubscription!!.unsubscribe()
    }

    /**
     * mSubscription is not cleared, so later calls unsubscribe the same subscription again.
     */
    override fun cancelRequestIfExists() {
        if (mSubscription != null)
            mSubscription!!.unsubscribe()
    }


}
