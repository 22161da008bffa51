/*
 * Shows a news feed limited to one country. newInstance stores the country id and two ordinals in
 * the arguments. onCreate builds a BaseNewsFeedPresenter from a country repository with page-id
 * pagination. The country id is read again from the arguments on each access, and it also feeds
 * the analytics object id and the ad targeting map.
 */
package ui.fragments.country

import android.os.Bundle
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.NewsFeedPaginationType
import com.selvedor.newsFeed.BaseNewsFeedPresenter
import com.selvedor.newsFeed.NewsFeedFragment
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.data.country.CountryNewsFeedDataRepository
import ui.fragments.FragmentViewPageable

class CountryFragmentNews : NewsFeedFragment(), FragmentViewPageable {

    override val isLazy: Boolean = false
    override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.ARTICLES
    /**
     * Falls back to the country id only while no value has been assigned, so an assigned id takes
     * priority.
     */
    override var analyticsObjectId: String? = null
        get() = field ?: countryId

    override var presenter: NewsFeedInteractor.Presenter? = null

    override val targetingParameters: HashMap<String, String>
        get() {
            // Rebuilt on every read: empty when there is no country argument, otherwise it has one
            // entry under the competition targeting key.
            val targetingParametersMap = HashMap<String, String>()
            if (countryId != null)
                targetingParametersMap["TARGETING_PARAMETER_COMPETITION"] = countryId!!
            return targetingParametersMap
        }

    private val countryId: String?
        get() = if (arguments != null) arguments!!.getString(ARG_COUNTRY) else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires a country argument. newInstance(null) leaves ARG_COUNTRY unset, and then the !!
        // here throws.
        presenter = BaseNewsFeedPresenter(this, CountryNewsFeedDataRepository(countryId!!), NewsFeedPaginationType.BY_PAGE_ID)
    }

    companion object {

        const val ARG_COUNTRY = "ARG_COUNTRY"

        fun newInstance(country: String?): CountryFragmentNews {
            val args = Bundle()
            // Enum values are stored by ordinal, so reordering the enum constants changes what a
            // stored value means.
            args.putInt("ARG_VIEW_TYPE", VIEW_TYPES.ONLY_ARTICLES.ordinal)
            args.putInt("ARG_CONTENT_TYPE", CONTENT_TYPE.COUNTRY.ordinal)
            if (country != null)
                args.putString(ARG_COUNTRY, country)
            val fragment = CountryFragmentNews()
            fragment.arguments = args
            return fragment
        }
    }
}
