/*
 * Team news feed source that forwards both loads to a TeamNewsFeedRemoteData created once for the
 * same teamId.
 */
package com.selvedor.newsFeed.data.team

import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.NewsFeedInteractor

class TeamNewsFeedDataRepository(val teamId: String) : NewsFeedInteractor.BaseData {

    private val mRemoteData: TeamNewsFeedRemoteData = TeamNewsFeedRemoteData(teamId)

    override fun loadNewsFeed(listener: OnDataReady<List<MixedFeed>>) {
        mRemoteData.loadNewsFeed(listener)
    }

    override fun loadMoreItems(page: Int?, nextPaginationUrl: String?, listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>) {
        // The !! means a null page throws NullPointerException before any request is made.
        mRemoteData.loadMoreItems(page!!, nextPaginationUrl, listener)
    }
}
