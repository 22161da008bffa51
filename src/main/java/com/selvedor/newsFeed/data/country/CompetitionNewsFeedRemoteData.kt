/*
 * Requests a competition's news through the shared REST client. The first load passes a null page
 * to executeMixedFeedRequest, while further pages pass their page number to
 * executeMixedFeedRequestMore.
 */
package com.selvedor.newsFeed.data.country

import com.selvedor.api.RestClient
import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.utils.NewsFeedUtils

class CompetitionNewsFeedRemoteData(val competitionId: String) : NewsFeedInteractor.BaseData {

    override fun loadNewsFeed(listener: OnDataReady<List<MixedFeed>>) {
        NewsFeedUtils.executeMixedFeedRequest(RestClient.api.getCompetitionNews(competitionId, null), listener)
    }

    /**
     * nextPaginationUrl is not used; only page selects the batch.
     */
    override fun loadMoreItems(page: Int?, nextPaginationUrl: String?, listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>) {
        NewsFeedUtils.executeMixedFeedRequestMore(RestClient.api.getCompetitionNews(competitionId, page), listener)
    }
}
