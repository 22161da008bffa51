/*
 * Forwards video feed requests unchanged to a VideosNewsFeedRemoteData built once from the
 * optional tag and sport names, so the first load and every later page share one remote source.
 */
package com.selvedor.newsFeed.data.home

import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.data.videos.VideosNewsFeedRemoteData

class VideosNewsFeedDataRepository(tagName: String?, sportsName: String?) : NewsFeedInteractor.BaseData {

    /**
     * Either name may be null; it is passed on as given.
     */
    private val mRemoteData = VideosNewsFeedRemoteData(tagName, sportsName)

    override fun loadNewsFeed(listener: OnDataReady<List<MixedFeed>>) {
        mRemoteData.loadNewsFeed(listener)
    }

    override fun loadMoreItems(page: Int?, nextPaginationUrl: String?, listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>) {
        mRemoteData.loadMoreItems(page, nextPaginationUrl, listener)
    }
}
