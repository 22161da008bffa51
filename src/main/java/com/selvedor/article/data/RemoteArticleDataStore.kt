/*
 * Fetches an article through the REST client and reports the result to an OnDataReady listener.
 * Errors are sorted into app-specific exceptions. The subscription is kept so onRelease can cancel
 * a request still in flight.
 */
package com.selvedor.article.data

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.interfaces.OnDataReady
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RemoteArticleDataStore: ArticleDataStore {

    internal var mSubscription: Subscription? = null

    override fun findArticle(articleId: String, listener: OnDataReady<ArticleModel>) {

        // The request runs on the IO scheduler and results are delivered on the Android main
        // thread, so listener callbacks can touch views. Each call replaces the stored
        // subscription.
        mSubscription = RestClient.getApi().getArticle(articleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object: Observer<ArticleModel> {
                    override fun onError(e: Throwable) {
                        // RequestFailure sorts the throwable into exactly one of these callbacks,
                        // and each one maps to a distinct exception passed to listener.onFailure.
                        RequestFailure(e, object : RequestFailure.ErrorCallback {
                            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                // The errors are copied into an ArrayList before being wrapped.
                                listener.onFailure(ExceptionIdentified(ArrayList<RequestFailure.RestError>(errorsList)))
                            }

                            override fun on404() {
                                listener.onFailure(Exception404())
                            }

                            override fun onNetworkIssue() {
                                listener.onFailure(ExceptionNetwork())
                            }

                            // Keeps the original message when there is one; otherwise the listener
                            // gets an Exception with no message.
                            override fun onUnknownError() {
                                e.message?.let {
                                    listener.onFailure(java.lang.Exception(e.message))
                                } ?: listener.onFailure(java.lang.Exception())
                            }
                        })
                    }

                    override fun onNext(articleModel: ArticleModel) {
                        listener.onReady(articleModel)
                    }

                    // Nothing to do here, since the listener already received the article in
                    // onNext.
                    override fun onCompleted() {
                    }

                })
    }

    override fun onRelease() {
        // Skips when nothing was requested yet or the subscription has already ended, so calling
        // release twice does nothing more.
        if (mSubscription !=null && !mSubscription!!.isUnsubscribed) mSubscription!!.unsubscribe()
    }

}
