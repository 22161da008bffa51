/*
 * Requests a country's articles through the shared REST client. The first load sends a null page
 * to executeMixedFeedRequest, and later pages send their number to executeMixedFeedRequestMore.
 */
package com.selvedor.newsFeed.data.country

import com.selvedor.api.RestClient
import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.utils.NewsFeedUtils

class CountryNewsFeedRemoteData(val countryId: String) : NewsFeedInteractor.BaseData {

    override fun loadNewsFeed(listener: OnDataReady<List<MixedFeed>>) {
        NewsFeedUtils.executeMixedFeedRequest(RestClient.api.getCountryArticles(countryId, null), listener)
    }

    /**
     * Ignores nextPaginationUrl; a null page would request the first batch again.
     */
    override fun loadMoreItems(page: Int?, nextPaginationUrl: String?, listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>) {
        NewsFeedUtils.executeMixedFeedRequestMore(RestClient.api.getCountryArticles(countryId, page), listener)
    }
}
