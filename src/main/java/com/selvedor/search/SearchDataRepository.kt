/*
 * Fetches search results for a keyword from the REST API on an IO thread. It delivers them on the
 * main thread as one list of FollowableItem through OnDataReady. The latest subscription is kept
 * so onDestroy can cancel it.
 */
package com.selvedor.search

import com.selvedor.api.RestClient
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.interfaces.OnDataReady

import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SearchDataRepository : SearchInteractor.Data {
    /**
     * Each search overwrites this field, so onDestroy cancels only the most recent request.
     */
    var subscription: Subscription? = null
    override fun findByKeyword(keyword: String, listener: OnDataReady<List<FollowableItem>>) {
        // flatMap emits each result separately, map converts each one with false, and toList
        // gathers them back, so onNext fires once with the full list.
        subscription =
                RestClient.api.search(keyword)
                        .flatMap { Observable.from(it) }.map { it.convertToFollowable(false) }.toList()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<List<FollowableItem>>() {
                            override fun onCompleted() {
                            }

                            override fun onNext(t: List<FollowableItem>) {
                                listener.onReady(t)
                            }

                            override fun onError(e: Throwable?) {
                                // The listener receives a new, empty Exception rather than the
                                // received error.
                                listener.onFailure(Exception())
                            }
                        })
    }

    override fun onDestroy() {
        subscription?.unsubscribe()
    }
}
