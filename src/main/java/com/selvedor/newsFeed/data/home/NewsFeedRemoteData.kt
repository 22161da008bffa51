/*
 * Loads the home feed through the shared REST client with RxJava. Each request runs on the io
 * scheduler, and its result is observed on the Android main thread, so listeners are called there.
 * The first load delivers the items of a FeedComponent. Later pages fetch a pagination URL and
 * pass on one result along with the next URL.
 */
package com.selvedor.newsFeed.data.home

import com.selvedor.api.RestClient
import com.selvedor.common.Models.ApiRequestModel
import com.selvedor.common.Models.FeedComponent
import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.NewsFeedInteractor
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NewsFeedRemoteData : NewsFeedInteractor.BaseData {

    override fun loadNewsFeed(listener: OnDataReady<List<MixedFeed>>) {
        RestClient.api.getComponentsNewsFeed()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<FeedComponent> {
                    override fun onNext(data: FeedComponent) {
                        listener.onReady(data.items)
                    }

                    override fun onError(e: Throwable?) {
                        e?.printStackTrace()
                        listener.onFailure(Exception(e?.message))
                    }

                    override fun onCompleted() {
                    }
                })
    }

    override fun loadMoreItems(page: Int?, nextPaginationUrl: String?, listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>) {

        RestClient.api.getComponentsNewsFeed(nextPaginationUrl!! + "&has_copyright=True")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<ApiRequestModel<MixedFeed>> {

                    override fun onNext(data: ApiRequestModel<MixedFeed>) {
                        // The single MixedFeed in data.results is wrapped in a one-element list,
                        // and data.next is handed over as the URL for the following page.
                        listener.onLoadMoreReady(listOf(data.results), data.next)
                    }

                    // Unlike the first load, no stack trace is printed here; only the message is
                    // passed on in a new Exception.
                    override fun onError(e: Throwable?) {
                        listener.onLoadMoreFailure(Exception(e?.message))
                    }

                    override fun onCompleted() {
                    }
                })
    }
}
