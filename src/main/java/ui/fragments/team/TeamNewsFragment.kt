/*
 * Sets up the shared news feed screen for one team. newInstance puts the view type, content type
 * and team id into the arguments. onCreate builds a by-page-id presenter over a team-specific
 * repository using that id. The same id also feeds the targeting map and the analytics object id.
 */
package ui.fragments.team

import android.os.Bundle

import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.NewsFeedPaginationType
import com.selvedor.newsFeed.BaseNewsFeedPresenter
import com.selvedor.newsFeed.NewsFeedFragment
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.data.team.TeamNewsFeedDataRepository

import ui.fragments.FragmentViewPageable

class TeamNewsFragment : NewsFeedFragment(), FragmentViewPageable {

    override val isLazy = false

    /**
     * A new map is built on each read, holding only the team id.
     */
    override val targetingParameters: HashMap<String, String> get() {
        val map: HashMap<String, String> = HashMap()
        map["TARGETING_PARAMETER_COMPETITION"] = getTeamId()
        return map
    }

    /**
     * This initializer runs during construction, before newInstance sets the arguments. Until
     * onCreate reassigns it, it holds the text "null".
     */
    override var analyticsObjectId: String? = getTeamId()
    override val analyticsPage: AnalyticsTracker.VIEWS
        get() = AnalyticsTracker.VIEWS.ARTICLES

    override var presenter: NewsFeedInteractor.Presenter? = null

    /**
     * Returns the string "null" instead of null when the bundle or key is missing, because
     * toString is called on a nullable String.
     */
    private fun getTeamId(): String {
        return arguments?.getString(ARG_TEAM_ID).toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate runs, replacing the value from construction.
        analyticsObjectId = getTeamId()
        super.onCreate(savedInstanceState)
        presenter = BaseNewsFeedPresenter(this, TeamNewsFeedDataRepository(getTeamId()),
                NewsFeedPaginationType.BY_PAGE_ID)
    }

    companion object {

        private const val ARG_TEAM_ID = "ARG_TEAM_ID"

        fun newInstance(teamId: String): TeamNewsFragment {
            val args = Bundle()
            // Enum ordinals are stored, so reordering VIEW_TYPES or CONTENT_TYPE changes what a
            // stored value refers to.
            args.putInt("ARG_VIEW_TYPE", VIEW_TYPES.ONLY_ARTICLES.ordinal)
            args.putInt("ARG_CONTENT_TYPE", CONTENT_TYPE.TEAM.ordinal)
            args.putString(ARG_TEAM_ID,teamId)
            val fragment = TeamNewsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
