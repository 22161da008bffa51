/*
 * Fetches one team by id through the REST client's RxJava observable and reports the result to an
 * OnDataReady listener. RequestFailure sorts each error into identified server errors, not found,
 * network trouble or unknown, and each kind becomes its own exception type. The subscription is
 * kept so onRelease can cancel a request that is still running.
 */
package com.selvedor.team.data

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.team.TeamInteractor
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TeamDataRepository(var mTeamId: String) : TeamInteractor.Data {
    /**
     * Each findTeam call overwrites this, so onRelease reaches only the subscription from the
     * latest call.
     */
    var mSubscription: Subscription? = null
    override fun findTeam(listener: OnDataReady<TeamModel>) {
        // The request runs on the io scheduler and results arrive on the main thread, so listener
        // callbacks can update views directly.
        mSubscription =
            RestClient.getApi().getTeam(mTeamId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(object : Observer<TeamModel> {
                    override fun onCompleted() {}
                    // The listener learns of any error only through onFailure, with the exception
                    // type chosen by RequestFailure.
                    override fun onError(e: Throwable) {
                        RequestFailure(e, object : RequestFailure.ErrorCallback {
                            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                // The error list is copied into a new ArrayList before it is
                                // wrapped in the exception.
                                listener.onFailure(
                                    ExceptionIdentified(
                                        ArrayList(
                                            errorsList
                                        )
                                    )
                                )
                            }

                            override fun on404() {
                                listener.onFailure(Exception404())
                            }

                            override fun onNetworkIssue() {
                                listener.onFailure(ExceptionNetwork())
                            }

                            override fun onUnknownError() {
                                // An unknown error gives a plain Exception with no message, so
                                // receivers can tell it apart only by its type.
                                listener.onFailure(Exception())
                            }
                        })
                    }

                    override fun onNext(teamModel: TeamModel) {
                        // Every emitted team goes to onReady. onCompleted does nothing, so a
                        // stream that ends without an item triggers no listener call at all.
                        listener.onReady(teamModel)
                    }
                })
    }

    /**
     * Does nothing when no request was started or the current one is already unsubscribed.
     */
    override fun onRelease() {
        if (mSubscription != null) {
            if (!mSubscription!!.isUnsubscribed) {
                mSubscription!!.unsubscribe()
            }
        }
    }
}
