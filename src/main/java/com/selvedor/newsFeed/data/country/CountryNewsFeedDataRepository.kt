/*
 * Forwards a country's feed requests, both the first load and paging, to a
 * CountryNewsFeedRemoteData created once for the given country id.
 */
package com.selvedor.newsFeed.data.country

import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.NewsFeedInteractor

class CountryNewsFeedDataRepository(val countryId: String) : NewsFeedInteractor.BaseData {

    /**
     * Built at construction, so it lives as long as this repository.
     */
    private val mRemoteData = CountryNewsFeedRemoteData(countryId)

    override fun loadNewsFeed(listener: OnDataReady<List<MixedFeed>>) {
        mRemoteData.loadNewsFeed(listener)
    }

    override fun loadMoreItems(page: Int?, nextPaginationUrl: String?, listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>) {
        mRemoteData.loadMoreItems(page, nextPaginationUrl, listener)
    }
}
