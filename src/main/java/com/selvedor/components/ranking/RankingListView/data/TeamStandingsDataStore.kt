/*
 * Loads one team's standings within a tournament, keyed by both the team id and the tournament id,
 * and passes the result or a classified failure to an OnDataReady listener. getStandings stores
 * the type and listener, cancels any request already running and starts a new one. The fetch runs
 * on an IO thread and the listener runs on the Android main thread. retry repeats the stored call,
 * and onRelease cancels the pending request, so only the most recent request can report.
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

internal class TeamStandingsDataStore(val teamId: String,
                                      val tournamentId: String) : StandingsDataStore {

    /**
     * Stored by getStandings together with standingsType; retry has nothing to replay while this
     * is null.
     */
    private var listener: OnDataReady<CompetitionRanking>? = null
    private var standingsType: String = "total"
    private var subscription: Subscription? = null

    override fun getStandings(standingsType: String, listener: OnDataReady<CompetitionRanking>) {
        this.standingsType = standingsType
        this.listener = listener

        // Ensures that a response to an earlier type cannot arrive after, and overwrite, the
        // response to a newer one.
        subscription?.unsubscribe()

        // Both ids go into the request; the standings type selects which table is returned.
        subscription = RestClient.api.getCompetition(teamId, tournamentId, standingsType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Subscriber<CompetitionRanking>() {
                    // Failures go to the listener captured from this call. RequestFailure
                    // classifies the throwable, and each case is wrapped in its own exception type
                    // for onFailure.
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

                    // No callback on completion; onReady or onFailure is the only signal the
                    // listener gets.
                    override fun onCompleted() {

                    }

                    override fun onNext(competitionRanking: CompetitionRanking) {
                        listener.onReady(competitionRanking)
                    }

                })
    }

    override fun retry() {
        // Reissues the last request with the remembered type and listener; it has no effect if no
        // load has happened yet.
        listener?.let { getStandings(standingsType, it) }
    }

    override fun onRelease() {
        // After this, the current request can no longer call the listener. A later retry still
        // works because listener and type are kept.
        subscription?.unsubscribe()
        subscription = null
    }
}
