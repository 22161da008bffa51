/*
 * Home transfers feed: a news-feed fragment whose presenter reads one fixed tag through a tag
 * repository, pages by page id, forces big thumbnails and loads lazily.
 */
package ui.fragments.home

import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.NewsFeedPaginationType
import com.selvedor.newsFeed.BaseNewsFeedPresenter
import com.selvedor.newsFeed.NewsFeedFragment
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.data.tag.TagDataRepository

/**
 * Fragment containing the Home Transfers News Feed
 */
class HomeTransfersFragment : NewsFeedFragment() {
    override val targetingParameters: HashMap<String, String>?
        get() = null

    /**
     * Built at construction with a hard-coded tag id, so every instance shows the same feed;
     * unlike the videos fragment it needs no arguments.
     */
    override var presenter: NewsFeedInteractor.Presenter? = BaseNewsFeedPresenter(
        this,
        TagDataRepository("5fb6b1725536590071b83a67"),
        NewsFeedPaginationType.BY_PAGE_ID
    )

    override val analyticsPage = AnalyticsTracker.VIEWS.TRANSFERS

    /**
     * Sent as the analytics object id for this page.
     */
    override var analyticsObjectId: String? = "mercato"

    override var forceBigThumbnails = true

    override val isLazy = true

    companion object {
        fun newInstance(): HomeTransfersFragment {
            return HomeTransfersFragment()
        }
    }
}
