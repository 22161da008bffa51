/*
 * Loads one player by the id given at construction and reports the result to an OnDataReady
 * listener. findTeamPlayer subscribes to the REST call, running it on the io scheduler and
 * delivering results on the Android main thread. onRelease cancels that subscription, so callers
 * should call it once they no longer want results.
 */
package com.selvedor.teamPlayer.data

import com.selvedor.api.RequestFailure
import com.selvedor.api.RequestFailure.RestError
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.PlayerModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.teamPlayer.TeamPlayerInteractor
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TeamPlayerDataRepository(private val playerId: String) : TeamPlayerInteractor.Data {

    /**
     * Holds the latest call's subscription so onRelease can cancel it; it is null until
     * findTeamPlayer runs.
     */
    private var subscription: Subscription? = null

    override fun findTeamPlayer(listener: OnDataReady<PlayerModel>) {
        subscription = RestClient.getApi().getTeamPlayer(playerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<PlayerModel> {
                    override fun onCompleted() {
                    }

                    // RequestFailure sorts the error into one of four callbacks, each mapped to
                    // its own exception type; unidentified errors become a plain Exception.
                    override fun onError(e: Throwable) {
                        RequestFailure(e, object : RequestFailure.ErrorCallback {
                            override fun onErrorIdentified(errorsList: List<RestError>) {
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

                    // Each emitted model is passed straight to the listener; onCompleted adds
                    // nothing.
                    override fun onNext(playerModel: PlayerModel) {
                        listener.onReady(playerModel)
                    }
                })
    }

    override fun onRelease() {
        subscription?.unsubscribe()
    }

}
