/*
 * Implements BaseData with empty bodies: both load calls return at once without fetching data or
 * calling the listener.
 */
package com.selvedor.newsFeed.data.home

import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.NewsFeedInteractor

class NewsFeedLocalData : NewsFeedInteractor.BaseData {
    override fun loadNewsFeed(listener: OnDataReady<List<MixedFeed>>) {
    }

    override fun loadMoreItems(page: Int?, nextPaginationUrl: String?, listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>) {
    }
}
