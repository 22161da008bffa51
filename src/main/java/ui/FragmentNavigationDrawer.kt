/*
 * Builds the drawer content once its view exists, and is tied to the activity's DrawerLayout
 * separately through setUp, which must run before the hamburger works or a tap can close the
 * drawer. Rows come from MenuNavigationPresenter through displayMenuItems, which replaces the
 * adapter; follow changes then edit that adapter directly rather than asking the presenter again.
 * A tapped row is tracked, opened through an ActivityOpener marked fromDrawerMenu, and then the
 * drawer closes.
 */
package ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.AnalyticsTracker.VIEWS
import com.selvedor.common.Extras
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.HomeIntentModel
import com.selvedor.common.Models.MenuNavigationCompetitionItem
import com.selvedor.common.Models.MenuNavigationCountryItem
import com.selvedor.common.Models.MenuNavigationCustomCompetitionItem
import com.selvedor.common.Models.MenuNavigationPlaceholderItem
import com.selvedor.common.Models.MenuNavigationSearchItem
import com.selvedor.common.Models.MenuNavigationTeamItem
import com.selvedor.common.Models.MenuNavigationTitleItem
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.competition.CompetitionActivity
import com.selvedor.components.user.LoginActivity
import com.selvedor.components.user.UserModule
import com.selvedor.country.CountryActivity
import com.selvedor.databinding.FragmentNavigationDrawerBinding
import com.selvedor.follow.FollowActivity
import com.selvedor.main.MainActivity
import com.selvedor.menu.MenuNavigationAdapter
import com.selvedor.menu.MenuNavigationDataRepository
import com.selvedor.menu.MenuNavigationInteractor
import com.selvedor.menu.MenuNavigationPresenter
import com.selvedor.profile.Profile2Activity
import com.selvedor.search.SearchActivity
import com.selvedor.team.TeamActivity

import ui.fragments.Base

/**
 * MainActivity's side menu: the user header, then the rows MenuNavigationPresenter builds
 * (search, countries, custom and followed competitions, followed teams, title rows). A tapped row
 * closes the drawer and opens what it names. Follows and unfollows reported by MainActivity are
 * added to or removed from the rows in place.
 */
class FragmentNavigationDrawer : Base<FragmentNavigationDrawerBinding>(), MenuNavigationInteractor.View,
    RecyclerViewClickListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNavigationDrawerBinding
        get() = FragmentNavigationDrawerBinding::inflate
    override val analyticsPage: VIEWS
        get() = VIEWS.HOME

    /**
     * Created in onViewCreated and stopped in onDestroyView, so it lives with the view, not with
     * the fragment.
     */
    private var presenter: MenuNavigationPresenter? = null
    /**
     * Null until the presenter first delivers rows and again after the view is destroyed; follow
     * changes that arrive then are dropped.
     */
    private var menuAdapter: MenuNavigationAdapter? = null
    /**
     * This and drawerView are set only by setUp; until then closeDrawer does nothing.
     */
    private var drawerLayout: DrawerLayout? = null
    private var drawerView: View? = null
    /**
     * Null before setUp, so onOptionsItemSelected and onConfigurationChanged fall through to the
     * defaults.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hamburger reaches the toggle through onOptionsItemSelected, after MainActivity has
        // logged it.
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navigationRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.userSection.setOnClickListener { openUserScreen() }
        // Reads the connection state on every view creation; later sign-in changes need
        // setUserConnected to be called again.
        setUserConnected(UserModule.getInstance(requireContext()).isConnected)

        presenter = MenuNavigationPresenter(MenuNavigationDataRepository(requireContext()), this)
        // The two strings label the add team and add competition placeholder rows;
        // onItemUnFollowed hands the same pair to the adapter.
        presenter?.onCreate(getString(R.string.menu_add_team), getString(R.string.menu_add_competition))
    }

    override fun onDestroyView() {
        // Stops the presenter before the view goes away; displayMenuItems also returns early when
        // there is no view.
        presenter?.onStop()
        menuAdapter = null
        super.onDestroyView()
    }

    /**
     * Links the drawer to the action bar: its home button becomes the hamburger that opens the
     * drawer view with id fragmentId.
     */
    fun setUp(fragmentId: Int, drawerLayout: DrawerLayout) {
        this.drawerLayout = drawerLayout
        // The view with fragmentId is looked up in the activity and is the one closeDrawer closes.
        drawerView = requireActivity().findViewById(fragmentId)
        (activity as? AppCompatActivity)?.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        drawerToggle = ActionBarDrawerToggle(
            requireActivity(), drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        ).also {
            drawerLayout.addDrawerListener(it)
            // syncState is posted so it runs after the layout has settled whether the drawer is
            // open, and the icon matches that state.
            drawerLayout.post { it.syncState() }
        }
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        drawerToggle?.onOptionsItemSelected(item) == true || super.onOptionsItemSelected(item)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarded so the toggle can reload its resources for the new configuration.
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    /**
     * Shows the signed-in user's name and avatar, or only the account icon when signed out.
     */
    fun setUserConnected(connected: Boolean) {
        // Can be called at any time; with no view the binding cannot be used, so the call is
        // skipped.
        if (view == null) return
        val user = UserModule.getInstance(requireContext()).currentUser
        if (connected && user != null) {
            binding.userFullName.text = user.fullName
            // An empty large url counts as missing: with large set to "" and a thumbnail present,
            // the thumbnail is used; if both are null or empty, no_avatar is shown.
            val avatar = user.avatar?.large?.ifEmpty { null } ?: user.avatar?.thumbnail
            if (avatar.isNullOrEmpty()) binding.userAvatar.setImageResource(R.drawable.no_avatar)
            else ImageLoader.load(UrlUtils.autoSchemaUrl(avatar), binding.userAvatar)
            binding.userDetailsGroup.visibility = View.VISIBLE
        } else {
            binding.userAvatar.setImageResource(R.drawable.ic_user_account)
            binding.userDetailsGroup.visibility = View.GONE
        }
    }

    fun onItemFollowed(item: FollowableItem?) {
        // A null item or a missing adapter leaves the rows unchanged.
        item?.let { menuAdapter?.appendItem(it) }
    }

    fun onItemUnFollowed(item: FollowableItem?) {
        item?.let {
            menuAdapter?.removeItem(it, getString(R.string.menu_add_team), getString(R.string.menu_add_competition))
        }
    }

    override fun displayMenuItems(items: List<Any>) {
        if (view == null) return
        // Each delivery gets a new adapter over a copy of the list, so later follow edits change
        // only the adapter's own list.
        menuAdapter = MenuNavigationAdapter(items.toMutableList(), this)
        binding.navigationRecyclerView.adapter = menuAdapter
    }

    override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {
        val opener = ActivityOpener(requireContext()).fromDrawerMenu()
        when (item) {
            is MenuNavigationSearchItem -> {
                tracker.menuHamburgerClick(VIEWS.SEARCH)
                opener.open(SearchActivity::class.java)
            }
            is MenuNavigationCountryItem -> {
                tracker.menuHamburgerClick(VIEWS.COUNTRY, item.title)
                // CountryActivity shows the drawable named by value and loads by query.
                val country = HomeIntentModel(
                    key = "country", value = item.icon, query = item.query, title = item.title,
                    newsFeedQuery = item.newsFeedQuery
                )
                opener.setParcelableExtra(Extras.EXTRA_COUNTRY_OBJECT, country).open(CountryActivity::class.java)
            }
            is MenuNavigationCustomCompetitionItem -> item.id?.let {
                tracker.menuHamburgerClick(VIEWS.COMPETITION, it)
                opener.setId(it).open(CompetitionActivity::class.java)
            }
            is MenuNavigationCompetitionItem -> {
                tracker.menuHamburgerClick(VIEWS.COMPETITION, item.id)
                opener.setId(item.id).open(CompetitionActivity::class.java)
            }
            is MenuNavigationTeamItem -> {
                tracker.menuHamburgerClick(VIEWS.TEAM, item.id)
                opener.setId(item.id).open(TeamActivity::class.java)
            }
            is MenuNavigationPlaceholderItem -> {
                // Placeholders tagged team are tracked as adding a team and all others as adding a
                // competition; both open FollowActivity.
                tracker.menuHamburgerClick(if (item.tag == "team") VIEWS.ADD_TEAM else VIEWS.ADD_COMPETITION)
                opener.open(FollowActivity::class.java)
            }
            // Title rows name a home page (news, matches, videos, competitions, about, ...), which
            // MainActivity switches to as for its own "position" intent.
            is MenuNavigationTitleItem -> {
                // Outside MainActivity the tap is only tracked, and the drawer closes.
                tracker.menuHamburgerClick(VIEWS.HOME, item.id)
                (activity as? MainActivity)?.onParcelableFound(HomeIntentModel(key = "position", value = item.id))
            }
        }
        // Runs for every tap, including rows of a type the when does not match.
        closeDrawer()
    }

    private fun openUserScreen() {
        closeDrawer()
        tracker.menuHamburgerClick(VIEWS.PROFILE)
        // Signed-out users get LoginActivity instead, opened with needLogin(false) and without the
        // fromDrawerMenu mark.
        if (UserModule.getInstance(requireContext()).isConnected)
            ActivityOpener(requireContext()).fromDrawerMenu().open(Profile2Activity::class.java)
        else
            ActivityOpener(requireContext()).needLogin(false).open(LoginActivity::class.java)
    }

    private fun closeDrawer() {
        drawerView?.let { drawerLayout?.closeDrawer(it) }
    }
}
