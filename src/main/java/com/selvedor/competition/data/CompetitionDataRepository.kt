/*
 * Fetches one competition's details over REST and hands the result or a sorted failure to an
 * OnDataReady listener. The request runs on the io scheduler, and its result is delivered on the
 * Android main thread. The Subscription from each request is stored so that onRelease can cancel
 * it. The id given to the constructor is only exposed through getCompetitionId and is never used
 * by the request itself.
 */
package com.selvedor.competition.data

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.competition.CompetitionInteractor
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CompetitionDataRepository : CompetitionInteractor.Data {
    private val competitionId: String
    override fun getCompetitionId(): String = competitionId
    /**
     * Each findCompetition call overwrites this field, so onRelease can cancel only the most
     * recent request.
     */
    internal var mSubscription: Subscription? = null

    constructor(competitionId: String) {
        this.competitionId = competitionId
    }

    /**
     * Takes the id from the model, so a caller holding a full CompetitionModel does not need to
     * extract it first.
     */
    constructor(competition: CompetitionModel) {
        this.competitionId = competition.id
    }

    override fun findCompetition(competitionId: String, listener: OnDataReady<CompetitionModel>) {
        // The id argument, not the stored field, selects the request. subscribeOn moves the
        // network call off the UI thread, and observeOn makes every listener callback run on the
        // main thread.
        mSubscription = RestClient.api.getCompetitionDetails(competitionId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : Observer<CompetitionModel> {

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        // RequestFailure classifies the throwable into one of four callbacks, and
                        // each one reports a distinct exception type to the listener.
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

                    override fun onNext(competition: CompetitionModel) {
                        listener.onReady(competition)
                    }
                })
    }

    override fun onRelease() {
        // Calling onRelease before any findCompetition call leaves the field null, so the method
        // does nothing.
        if (null != mSubscription) {
            mSubscription!!.unsubscribe()
        }
    }
}
