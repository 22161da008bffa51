/*
 * Sets up the home news tab on top of NewsFeedFragment, supplying a home news presenter backed by
 * a new NewsFeedDataRepository. It reports the articles analytics page and scrolls its recycler
 * view to the top on request. newInstance builds the fragment with its view type, content type and
 * title arguments.
 */
package ui.fragments.home

import android.os.Bundle
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.AppUtils
import com.selvedor.databinding.FragmentNewsBinding
import com.selvedor.newsFeed.HomeNewsFeedPresenter
import com.selvedor.newsFeed.NewsFeedFragment
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.data.home.NewsFeedDataRepository
import ui.fragments.FragmentViewPageable
import ui.fragments.UpScrollable

class HomeNewsFragment : NewsFeedFragment(), FragmentViewPageable, UpScrollable {

    override var presenter: NewsFeedInteractor.Presenter = HomeNewsFeedPresenter(
        this,
        NewsFeedDataRepository()
    )

    override var analyticsObjectId: String? = null

    override val analyticsPage: AnalyticsTracker.VIEWS
        get() = AnalyticsTracker.VIEWS.ARTICLES

    override fun upScroll() {
        AppUtils.scrollRecyclerviewToTop(binding.newsFeedRecyclerView)
    }

    /**
     * Returning null supplies no targeting parameters for this feed.
     */
    override val targetingParameters: HashMap<String, String>? get() {
        return null
    }

    companion object {
        fun newInstance(): HomeNewsFragment {
            val bundle = Bundle()
            // Both enums are stored by ordinal, so reordering VIEW_TYPES or CONTENT_TYPE changes
            // what existing argument values mean.
            bundle.putInt("ARG_VIEW_TYPE", NewsFeedFragment.VIEW_TYPES.ALL.ordinal)
            bundle.putInt("ARG_CONTENT_TYPE", NewsFeedFragment.CONTENT_TYPE.HOME.ordinal)
            bundle.putString("title", "News")

            val homeNewsFragment = HomeNewsFragment()
            homeNewsFragment.arguments = bundle
            return homeNewsFragment
        }
    }

}
