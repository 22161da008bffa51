/*
 * Requests the standings tied to a match, keyed by the given id, and forwards the result or a
 * mapped failure to an OnDataReady listener. getStandings records the type and listener, cancels
 * any outstanding request and subscribes afresh. Network work happens on an IO thread and delivery
 * on the Android main thread. retry reuses the recorded type and listener, and onRelease cancels
 * the live request. At most one request is pending, so stale responses never reach a listener.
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

internal class MatchStandingsDataStore(val tournamentId: String) : StandingsDataStore {

    /**
     * Paired with standingsType so that retry can replay exactly the last getStandings call.
     */
    private var listener: OnDataReady<CompetitionRanking>? = null
    private var standingsType: String = "total"
    private var subscription: Subscription? = null

    override fun getStandings(standingsType: String, listener: OnDataReady<CompetitionRanking>) {
        this.standingsType = standingsType
        this.listener = listener

        // Dropping the old subscription first keeps results in call order. Only the latest request
        // can call back.
        subscription?.unsubscribe()

        subscription = RestClient.api.getMatchStandings(tournamentId, standingsType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Subscriber<CompetitionRanking>() {
                    // RequestFailure picks one of the four callbacks below, and each one hands the
                    // listener from this call a different exception type.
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

                    // Intentionally silent; a result or failure has already reached the listener
                    // by this point.
                    override fun onCompleted() {

                    }

                    override fun onNext(competitionRanking: CompetitionRanking) {
                        listener.onReady(competitionRanking)
                    }

                })
    }

    override fun retry() {
        // Runs only after a first getStandings call has stored a listener; before that it has no
        // effect.
        listener?.let { getStandings(standingsType, it) }
    }

    override fun onRelease() {
        // Stops callbacks after release. The stored listener stays, so a later retry opens a new
        // request.
        subscription?.unsubscribe()
        subscription = null
    }
}
