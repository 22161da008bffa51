package com.selvedor.tag

import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.NewsFeedPaginationType
import com.selvedor.newsFeed.BaseNewsFeedPresenter
import com.selvedor.newsFeed.NewsFeedFragment
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.data.tag.TagDataRepository

/**
 * tagId feeds both the analytics object id and the repository. Pages are fetched by page id.
 */
class TagFragment(val tagId: String): NewsFeedFragment() {

    override var analyticsObjectId = tagId

    override val isLazy = false

    override val analyticsPage = AnalyticsTracker.VIEWS.TAG

    override var presenter: NewsFeedInteractor.Presenter =
            BaseNewsFeedPresenter(this, TagDataRepository(tagId),
                    NewsFeedPaginationType.BY_PAGE_ID)

    /**
     * Tag feeds send no targeting parameters.
     */
    override val targetingParameters: HashMap<String, String>? get() {
        return null
    }
}
