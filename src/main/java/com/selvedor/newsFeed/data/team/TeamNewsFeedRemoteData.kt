/*
 * Requests a team's articles through RestClient.api.getTeamArticles: the first load sends a null
 * page to NewsFeedUtils.executeMixedFeedRequest, and later pages go to
 * executeMixedFeedRequestMore.
 */
package com.selvedor.newsFeed.data.team

import com.selvedor.api.RestClient
import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.utils.NewsFeedUtils

class TeamNewsFeedRemoteData(val teamId: String) : NewsFeedInteractor.BaseData {

    override fun loadNewsFeed(listener: OnDataReady<List<MixedFeed>>) {
        NewsFeedUtils.executeMixedFeedRequest(RestClient.api.getTeamArticles(teamId, null), listener)
    }

    override fun loadMoreItems(page: Int?,nextPaginationUrl : String? , listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>) {
        // Only page picks the batch; nextPaginationUrl is ignored.
        NewsFeedUtils.executeMixedFeedRequestMore(RestClient.api.getTeamArticles(teamId, page), listener)
    }
}
