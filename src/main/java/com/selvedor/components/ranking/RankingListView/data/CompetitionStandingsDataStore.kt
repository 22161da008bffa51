/*
 * Fetches the standings of one tournament from the REST API and passes either the ranking or a
 * classified failure to an OnDataReady listener. getStandings stores the type and listener,
 * cancels any request still running and starts a new one. retry replays the last call from that
 * stored state, and onRelease cancels the pending request. The network call runs on an IO thread
 * and results arrive on the Android main thread. Only one request is live at a time, so a
 * superseded call never reports back.
 */
package com.selvedor.components.ranking.RankingListView.data

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.CompetitionRanking
import com.selvedor.common.interfaces.OnDataReady
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 1. creation could be for inside competition Ex: Liga 1
 */
internal class CompetitionStandingsDataStore(val tournamentId: String) : StandingsDataStore {

    /**
     * Set together with standingsType on every getStandings call; while it is still null, retry
     * does nothing.
     */
    private var listener: OnDataReady<CompetitionRanking>? = null
    private var standingsType: String = "total"
    private var subscription: Subscription? = null

    override fun getStandings(standingsType: String, listener: OnDataReady<CompetitionRanking>) {
        this.standingsType = standingsType
        this.listener = listener

        // Cancels the earlier request so its late response cannot overtake a newer one. For
        // example, switching from one type to another quickly delivers only the second result.
        subscription?.unsubscribe()

        subscription = RestClient.api.getCompetitionStandings(tournamentId, standingsType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Subscriber<CompetitionRanking>() {
                    // Reports to the listener passed into this call, not the field. RequestFailure
                    // sorts the throwable into one of four cases, and each case becomes its own
                    // exception type.
                    override fun onError(e: Throwable) {
                        RequestFailure(e, object : RequestFailure.ErrorCallback {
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
                        })
                    }

                    // Completion is ignored, so the listener hears only onReady or onFailure.
                    override fun onCompleted() {

                    }

                    override fun onNext(competitionRanking: CompetitionRanking) {
                        listener.onReady(competitionRanking)
                    }

                })
    }

    override fun retry() {
        // Repeats the last request with the same type and listener, and cancels any request still
        // in flight first.
        listener?.let { getStandings(standingsType, it) }
    }

    override fun onRelease() {
        // Clearing the subscription stops later callbacks. The listener and type are kept, so
        // retry after release starts a fresh request.
        subscription?.unsubscribe()
        subscription = null
    }
}
