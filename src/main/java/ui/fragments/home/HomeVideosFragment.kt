/*
 * Home videos feed that can be narrowed to a tag and a sport passed in the arguments bundle. The
 * two newInstance factories both store the view and content types. Only the second also stores the
 * tag and sport names. onCreate then reads those names back to set the analytics object id and to
 * build the presenter. The presenter stays null until onCreate runs, and upScroll lets a container
 * scroll the list back to the top.
 */
package ui.fragments.home

import android.os.Bundle
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.AppUtils
import com.selvedor.common.Models.NewsFeedPaginationType
import com.selvedor.newsFeed.BaseNewsFeedPresenter
import com.selvedor.newsFeed.NewsFeedFragment
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.data.home.VideosNewsFeedDataRepository
import ui.fragments.FragmentViewPageable
import ui.fragments.UpScrollable

/**
 * Fragment containing the Home Videos News Feed
 */
class HomeVideosFragment : NewsFeedFragment(), FragmentViewPageable, UpScrollable {
    override val targetingParameters: HashMap<String, String>? get() = null

    override var presenter: NewsFeedInteractor.Presenter? = null

    override var analyticsPage = AnalyticsTracker.VIEWS.VIDEOS
    /**
     * Runs at construction, before newInstance attaches the arguments, so this sees null; onCreate
     * assigns it again.
     */
    override var analyticsObjectId: String? = tagName
    override var forceBigThumbnails = true

    /**
     * Null when the fragment was made with the no-argument factory or has no arguments.
     */
    private val tagName: String?
        get() = arguments?.getString(ARG_TAG_NAME)

    private val sportsName: String?
        get() = arguments?.getString(ARG_SPORTS_NAME)


    companion object {
        private const val ARG_TAG_NAME = "ARG_TAG_NAME"
        private const val ARG_SPORTS_NAME = "ARG_SPORTS_NAME"

        fun newInstance(): HomeVideosFragment {
            val args = Bundle()
            // Stored as enum ordinals, so the saved numbers depend on the declaration order of
            // those enums.
            args.putInt("ARG_VIEW_TYPE", NewsFeedFragment.VIEW_TYPES.ALL.ordinal)
            args.putInt("ARG_CONTENT_TYPE", NewsFeedFragment.CONTENT_TYPE.HOME.ordinal)
            val fragment = HomeVideosFragment()
            fragment.arguments = args
            return fragment
        }

        // Without these two strings the presenter's repository receives null for both names, as
        // with the first factory.
        fun newInstance(tagName: String, sportsName: String): HomeVideosFragment {
            val args = Bundle()
            args.putInt("ARG_VIEW_TYPE", NewsFeedFragment.VIEW_TYPES.ALL.ordinal)
            args.putInt("ARG_CONTENT_TYPE", NewsFeedFragment.CONTENT_TYPE.HOME.ordinal)
            args.putString(ARG_SPORTS_NAME, sportsName)
            args.putString(ARG_TAG_NAME, tagName)
            val fragment = HomeVideosFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are attached by now, so this picks up the real tag before the base onCreate
        // runs.
        analyticsObjectId = tagName
        super.onCreate(savedInstanceState)
        // Created after super.onCreate and on every onCreate, so each new instance gets a fresh
        // repository built from the current arguments.
        presenter = BaseNewsFeedPresenter(
            this,
            VideosNewsFeedDataRepository(tagName, sportsName),
            NewsFeedPaginationType.BY_PAGE_ID
        )
    }

    override fun upScroll() {
        AppUtils.scrollRecyclerviewToTop(binding.newsFeedRecyclerView)
    }
}
