/*
 * Routes home feed requests to a NewsFeedRemoteData that is created lazily on first use.
 */
package com.selvedor.newsFeed.data.home

import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.NewsFeedInteractor

class NewsFeedDataRepository : NewsFeedInteractor.BaseData {

    private val mRemoteData: NewsFeedRemoteData by lazy { NewsFeedRemoteData() }

    override fun loadNewsFeed(listener: OnDataReady<List<MixedFeed>>) {
        mRemoteData.loadNewsFeed(listener)
    }

    override fun loadMoreItems(page: Int?, nextPaginationUrl: String?, listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>) {
        // With a null nextPaginationUrl no request is made and the listener is never called;
        // without this check, the !! in NewsFeedRemoteData.loadMoreItems would throw.
        nextPaginationUrl?.let {
            mRemoteData.loadMoreItems(page, nextPaginationUrl, listener)
        }
    }
}
