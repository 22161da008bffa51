/*
 * Shows a competition's article feed by plugging a competition-specific repository into the shared
 * news feed fragment. newInstance writes the view type, the content type and an optional
 * competition id into the arguments. onCreate reads the id back and builds the presenter from it,
 * so without an id the presenter stays null. The same id also serves as the fallback analytics
 * object id and as an ad targeting parameter.
 */
package ui.fragments.competition

import android.os.Bundle

import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.NewsFeedPaginationType
import com.selvedor.newsFeed.BaseNewsFeedPresenter
import com.selvedor.newsFeed.NewsFeedFragment
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.data.competition.CompetitionNewsFeedDataRepository

import ui.fragments.FragmentViewPageable

class CompetitionNewsFragment : NewsFeedFragment(), FragmentViewPageable {

    /** getters */
    private val competitionId: String?
        get() = arguments?.getString("ARG_COMPETITION_ID")

    /** overrides */
    override var presenter: NewsFeedInteractor.Presenter? = null

    override val isLazy: Boolean
        get() = false

    override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.ARTICLES

    /**
     * The backing field wins once set. While it is null, the getter returns the competition id
     * from the arguments, so assigning null restores that fallback.
     */
    override var analyticsObjectId: String? = null
        get() = field ?: competitionId

    /** lifecycle */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        competitionId?.let {
            // The presenter is only created when an id exists. The feed is paged by page id rather
            // than by another pagination scheme.
            presenter = BaseNewsFeedPresenter(this, CompetitionNewsFeedDataRepository(it), NewsFeedPaginationType.BY_PAGE_ID)
        }
    }

    /** methods */
    override val targetingParameters: HashMap<String, String> get() {
        // A new map is built on every read. It is empty when there is no competition id, and holds
        // one entry otherwise.
        val parameters = HashMap<String, String>()
        competitionId?.let { parameters["TARGETING_PARAMETER_COMPETITION"] = it }
        return parameters
    }

    /** static control members */
    companion object {
        fun newInstance(competitionId: String?): CompetitionNewsFragment {
            val b = Bundle()
            // Enum ordinals are stored rather than names, so the reader must map them back by
            // position. Reordering either enum changes what a saved bundle means.
            b.putInt("ARG_VIEW_TYPE", NewsFeedFragment.VIEW_TYPES.ONLY_ARTICLES.ordinal)
            b.putInt("ARG_CONTENT_TYPE", NewsFeedFragment.CONTENT_TYPE.TEAM.ordinal)
            competitionId?.let {
                b.putString("ARG_COMPETITION_ID", it)
            }
            val f = CompetitionNewsFragment()
            f.arguments = b
            return f
        }
    }
}
