/*
 * Delegates a competition's feed loading to a CompetitionNewsFeedRemoteData built once for the
 * given id, forwarding every listener and paging argument unchanged.
 */
package com.selvedor.newsFeed.data.competition

import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.data.country.CompetitionNewsFeedRemoteData

class CompetitionNewsFeedDataRepository(val competitionId: String) : NewsFeedInteractor.BaseData {

    /**
     * Created with the repository, so both load calls share the same remote source and competition
     * id.
     */
    private val mRemoteData = CompetitionNewsFeedRemoteData(competitionId)

    override fun loadNewsFeed(listener: OnDataReady<List<MixedFeed>>) {
        mRemoteData.loadNewsFeed(listener)
    }

    override fun loadMoreItems(page: Int?, nextPaginationUrl: String?, listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>) {
        mRemoteData.loadMoreItems(page, nextPaginationUrl, listener)
    }
}
