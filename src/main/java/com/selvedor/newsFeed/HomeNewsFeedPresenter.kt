/*
 * Runs the base news-feed presenter with load-more following the stored next-page URL.
 */
package com.selvedor.newsFeed

import com.selvedor.common.Models.NewsFeedPaginationType

/**
 * The data source here cannot be null.
 */
class HomeNewsFeedPresenter(mView: NewsFeedInteractor.View?, mData: NewsFeedInteractor.BaseData)
    : BaseNewsFeedPresenter(mView, mData, NewsFeedPaginationType.BY_PAGE_URL) {

}
