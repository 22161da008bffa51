/*
 * Fetches promotion news for one tag via the shared REST client, passing each request to
 * NewsFeedUtils.executeNewsFeedRequest to reach the listener.
 */
package com.selvedor.newsFeed.data.adPromotion

import com.selvedor.api.RestClient
import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.utils.NewsFeedUtils

class AdPromotionDataRepository(val tagName: String) : NewsFeedInteractor.BaseData {

    override fun loadNewsFeed(listener: OnDataReady<List<MixedFeed>>) {
        NewsFeedUtils.executeNewsFeedRequest(RestClient.api.getPromotionNews(tagName, null), listener)
    }

    /**
     * Pages by number only: nextPaginationUrl is ignored, and a null page repeats the first-load
     * request.
     */
    override fun loadMoreItems(page: Int?, nextPaginationUrl: String?, listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>) {
        NewsFeedUtils.executeNewsFeedRequest(RestClient.api.getPromotionNews(tagName, page), listener)
    }
}
