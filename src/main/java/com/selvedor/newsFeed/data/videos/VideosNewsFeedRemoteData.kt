/*
 * Requests video items from RestClient.api.getVideos, filtered by the optional tagName and
 * sportsName, and passes every response to NewsFeedUtils.executeNewsFeedRequest.
 */
package com.selvedor.newsFeed.data.videos

import com.selvedor.api.RestClient
import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.utils.NewsFeedUtils

class VideosNewsFeedRemoteData(private val tagName: String? , private val sportsName : String?) : NewsFeedInteractor.BaseData {

    override fun loadNewsFeed(listener: OnDataReady<List<MixedFeed>>) {
        // Filters are sent as given, even when null; the first load passes a null page.
        NewsFeedUtils.executeNewsFeedRequest(RestClient.api.getVideos(tagName , sportsName , null), listener)
    }

    override fun loadMoreItems(page: Int?,nextPaginationUrl : String? , listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>) {
        // nextPaginationUrl is unused here.
        NewsFeedUtils.executeNewsFeedRequest(RestClient.api.getVideos(tagName , sportsName, page), listener)
    }
}
