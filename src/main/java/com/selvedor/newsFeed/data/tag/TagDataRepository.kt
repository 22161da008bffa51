/*
 * Loads one tag's news feed through RestClient.api.getTagNews and hands each call to
 * NewsFeedUtils.executeNewsFeedRequest with the caller's listener.
 */
package com.selvedor.newsFeed.data.tag

import com.selvedor.api.RestClient
import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.utils.NewsFeedUtils

class TagDataRepository(val tagId: String) : NewsFeedInteractor.BaseData {

    override fun loadNewsFeed(listener: OnDataReady<List<MixedFeed>>) {

        NewsFeedUtils.executeNewsFeedRequest(RestClient.api.getTagNews(tagId, null), listener)
    }

    override fun loadMoreItems(page: Int?,nextPaginationUrl : String? , listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>) {

        // Later pages pass page straight through, where the first load sends null;
        // nextPaginationUrl is not used.
        NewsFeedUtils.executeNewsFeedRequest(RestClient.api.getTagNews(tagId, page), listener)
    }

}
