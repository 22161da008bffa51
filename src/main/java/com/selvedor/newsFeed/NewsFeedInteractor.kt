/*
 * Declares the news feed contract: NewsFeedFragment implements View and calls Presenter, while
 * BaseData loads first pages through OnDataReady and later pages through an OnLoadMoreReady
 * listener.
 */
package com.selvedor.newsFeed

import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.Models.MixedFeedItem
import com.selvedor.common.interfaces.OnDataReady

interface NewsFeedInteractor {
    interface View {
        fun displayItems(data: List<Any>)
        fun displayFailure(exception: Exception)
        fun displayProgress()
        fun hideProgress()
        fun displayLoadMoreItems(data: List<Any>)
    }

    interface Presenter {
        fun onCreate()
        fun onDestroy()
        fun retry()
        fun onLoadMoreReady(data: List<MixedFeed>, nextPageUrl: String?)
        fun onLoadMoreFailure(e: Exception)
        fun loadMore(page: Int)
        fun checkForNewContent(result: (List<MixedFeedItem<*>>) -> Unit)

    }

    /**
     * The in modifier lets a listener for a wider type, such as OnLoadMoreReady<List<Any>>, be
     * passed where OnLoadMoreReady<List<MixedFeed>> is expected.
     */
    interface OnLoadMoreReady<in T> {
        fun onLoadMoreReady(data: T, nextPageUrl: String?)
        fun onLoadMoreFailure(e: Exception)
    }

    interface BaseData {
        fun loadNewsFeed(onReady: OnDataReady<List<MixedFeed>>)
        fun loadMoreItems(
            page: Int?,
            paginationUrl: String?,
            onLoadMoreReady: OnLoadMoreReady<List<MixedFeed>>
        )
    }
}
