/*
 * Fetches the competitions for one country name on the io scheduler and delivers either the list
 * or a classified failure to the listener on the main thread. The running request is kept so
 * onRelease can unsubscribe from it, after which the listener hears nothing more.
 */
package com.selvedor.country.data

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.country.CountryInteractor
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The competitions of a country; countryName is the country's query from the navigation menu.
 */
class CountryDataRepository : CountryInteractor.Data {

    private var mSubscription: Subscription? = null

    override fun findCountry(countryName: String, listener: OnDataReady<List<CompetitionModel>>) {
        // Each call replaces the stored subscription, so after two calls onRelease reaches only
        // the second request.
        mSubscription = RestClient.api.getCompetitions(countryName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<CompetitionModel>> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        // Errors become one of four exception types: listed server errors, a 404,
                        // a network problem or anything else as a plain Exception.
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

                    override fun onNext(competitions: List<CompetitionModel>) {
                        listener.onReady(competitions)
                    }
                })
    }

    override fun onRelease() {
        // Null before the first findCountry; a subscription already ended or cancelled is left
        // alone.
        if (mSubscription != null && !mSubscription!!.isUnsubscribed) {
            mSubscription!!.unsubscribe()
        }
    }
}
