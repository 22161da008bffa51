/*
 * Loads the country-level standings for a tournament id and reports them to an OnDataReady
 * listener. getStandings remembers the type and listener, drops any request still in progress and
 * subscribes to a new one. The request runs on an IO thread and the listener is called on the
 * Android main thread. retry reissues the last remembered call, and onRelease cancels whatever is
 * pending. Because the previous subscription is always dropped first, only the newest call can
 * report back.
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

internal class CountryStandingsDataStore(val tournamentId: String) : StandingsDataStore {

    /**
     * Written only by getStandings, alongside standingsType; retry depends on it being non-null.
     */
    private var listener: OnDataReady<CompetitionRanking>? = null
    private var standingsType: String = "total"
    private var subscription: Subscription? = null

    override fun getStandings(standingsType: String, listener: OnDataReady<CompetitionRanking>) {
        this.standingsType = standingsType
        this.listener = listener

        // Without this, two overlapping requests could both reach their listeners, and the older
        // one could arrive last.
        subscription?.unsubscribe()

        subscription = RestClient.api.getCountryStandings(tournamentId, standingsType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Subscriber<CompetitionRanking>() {
                    // Uses the listener captured from this call. RequestFailure decides the case:
                    // server-listed errors, 404, network problem or unknown. Each case reaches
                    // onFailure as a distinct exception.
                    override fun onError(e: Throwable) {
                        RequestFailure(e, object : RequestFailure.ErrorCallback {
                            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                // The error list is copied into an ArrayList before it is wrapped.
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

                    // Nothing is reported on completion, since onNext has already delivered the
                    // single result.
                    override fun onCompleted() {

                    }

                    override fun onNext(competitionRanking: CompetitionRanking) {
                        listener.onReady(competitionRanking)
                    }

                })
    }

    override fun retry() {
        // No-op until getStandings has run once. After that it repeats the request with the stored
        // type.
        listener?.let { getStandings(standingsType, it) }
    }

    override fun onRelease() {
        // Unsubscribing here means no listener callback fires after release. Nulling the field
        // makes a second release harmless.
        subscription?.unsubscribe()
        subscription = null
    }
}
