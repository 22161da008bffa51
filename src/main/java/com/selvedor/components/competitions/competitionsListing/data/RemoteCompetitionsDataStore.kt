/*
 * Fetches competitions from the REST API through an Rx subscription, running the request on the IO
 * scheduler and delivering results to the listener on the Android main thread. On error,
 * RequestFailure sorts the failure into identified, 404, network or unknown cases, and each case
 * becomes a matching exception for onFailure. The stored subscription lets a later cancel or
 * release stop delivery.
 */
package com.selvedor.components.competitions.competitionsListing.data

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.interfaces.OnDataReady
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RemoteCompetitionsDataStore : CompetitionsDataStore {
    /**
     * Only the latest request is kept; a second findCompetitions call overwrites the reference to
     * the first.
     */
    private var mSubscription: Subscription? = null

    override fun findCompetitions(listener: OnDataReady<List<CompetitionModel>>) {
        mSubscription = RestClient.getApi()
                .getCompetitions("127").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(object : Observer<List<CompetitionModel>> {

            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                e.printStackTrace()
                // Identified errors are copied into a new ArrayList before being wrapped in
                // ExceptionIdentified.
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

            override fun onNext(competitionModels: List<CompetitionModel>) {
                listener.onReady(competitionModels)
            }
        })
    }

    override fun cancelRequestIfExists() {
        if (mSubscription != null) {
            mSubscription!!.unsubscribe()
        }
    }

    override fun onRelease() {
        if (mSubscription != null) {
            // Unsubscribes only while the subscription is still active, a check that
            // cancelRequestIfExists skips.
            if (!mSubscription!!.isUnsubscribed) {
                mSubscription!!.unsubscribe()
            }
        }
    }
}
