/*
 * Shows one team's tabs, title, logo and follow button. The team id arrives either as a plain id
 * or inside a parcelable TeamModel. Either path builds the tab adapter and a TeamPresenter over a
 * repository for that id, then starts the presenter. The presenter answers through displayTeam or
 * showFailure, and displayTeam refreshes the menu so the follow button gets the loaded team. The
 * presenter is released in onDestroy.
 */
package com.selvedor.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MenuItemCompat
import com.selvedor.R
import com.selvedor.common.ActivityDataIntentable
import com.selvedor.common.ActivityIndexable
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.SelvedorActivity2
import com.selvedor.common.SelvedorOnPageChangeListener
import com.selvedor.common.Extras
import com.selvedor.common.FollowItemActionProvider
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.OnShareSocialContent
import com.selvedor.common.UIUtils
import com.selvedor.common.UrlBuilder
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.databinding.ActivityTeamBinding
import com.selvedor.team.data.TeamDataRepository

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor the
 * platform needs to create the activity.
 */
class TeamActivity(override val isSubChild: Boolean = true,
                   override val parcelableKey: String = Extras.EXTRA_TEAM_OBJECT)
    : SelvedorActivity2<ActivityTeamBinding>(),
        ActivityIndexable,
        ActivityDataIntentable<TeamModel>,
        TeamInteractor.View {


    private lateinit var teamAdapter: TeamPagerAdapter

    override val analyticsPage = AnalyticsTracker.VIEWS.TEAM

    var mPresenter: TeamPresenter? = null

    override val bindingInflater: (LayoutInflater) -> ActivityTeamBinding = ActivityTeamBinding::inflate

    /**
     * displayTeam relies on the lateinit teamAdapter, so setupViews must run before the presenter
     * is created and started here.
     */
    override fun onIdFound(id: String, actionName: String?) {
        setupViews(id)
        mPresenter = TeamPresenter(this, TeamDataRepository(id))
        mPresenter?.onCreate()
    }

    override fun onParcelableFound(parcelable: TeamModel) {
        setupViews(parcelable.id)

        mPresenter = TeamPresenter(this, TeamDataRepository(parcelable.id))
        mPresenter?.onCreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionBar = supportActionBar
        actionBar?.setIcon(android.R.color.transparent)
    }

    private fun setupViews(teamId: String) {
        teamAdapter = TeamPagerAdapter(this, teamId, supportFragmentManager)
        binding.teamPager.adapter = teamAdapter
        // The pager opens on the page at index 4 and keeps up to four pages on each side of the
        // current one alive rather than recreating them.
        binding.teamPager.currentItem = 4
        binding.teamPager.offscreenPageLimit = 4
        binding.teamTabs.setupWithViewPager(binding.teamPager)
        TeamModel().id = teamId
    }

    /**
     * For Follow button support
     * @param menu menu
     * @return boolean
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_team, menu)
        val item = menu.findItem(R.id.action_follow)
        // The cast throws if menu_team does not give action_follow a FollowItemActionProvider.
        val actionProvider = MenuItemCompat.getActionProvider(item) as FollowItemActionProvider
        val module = FollowModule(this, AnalyticsTracker.VIEWS.TEAM)
        // Before the presenter exists or has loaded a team, team is null and the provider gets a
        // null payload. displayTeam calls invalidateOptionsMenu, so this runs again with the
        // loaded team.
        val team = mPresenter?.team
        actionProvider.setPayload(module, team?.convertToFollowable(false)) { text, duration ->
            UIUtils.showSnackBarMessage(findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    text, duration)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // mPresenter stays null when no id was ever found, and the safe call then skips the
        // release.
        mPresenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * TeamInteractor.View interface method
     * @param team model
     */
    override fun displayTeam(team: TeamModel) {
        invalidateOptionsMenu()
        binding.toolbarTitle.text = team.name
        val logoUrl = UrlUtils.autoSchemaUrl(team.logo)
        binding.apply {
            ImageLoader.load(logoUrl, toolbarIcon, error = R.drawable.ic_shield)
        }
        binding.apply {
            teamPager.addOnPageChangeListener(SelvedorOnPageChangeListener(
                    AnalyticsTracker.VIEWS.TEAM, teamAdapter, null))
        }
        teamAdapter.refresh(team)
        // For a team named Lions with id 7, the message is Lions, then a space, then
        // UrlBuilder.teamUrl("7"). Shares are then reported with the team id and the chosen app
        // name.
        val shareMessage = team.name + " " + UrlBuilder.teamUrl(team.id)
        setDataToShare(shareMessage, object : OnShareSocialContent {
            override fun onShared(appName: String) {
                tracker.teamShare(team.id, appName)
            }
        }, false)
        tracker.pageView(AnalyticsTracker.VIEWS.TEAM, team.name, UrlBuilder.teamUrl(team.id))

    }

    /**
     * TeamInteractor.View interface method
     * @param e exception
     */
    override fun showFailure(e: Exception) {
        // A load failure shows a long toast and closes the screen, since the screen has nothing to
        // show without a team.
        Toast.makeText(this, getString(R.string.exception_load_team),
                Toast.LENGTH_LONG).show()
        finish()
    }

    /**
     * ActivityDataIntentable interface method
     */
    override fun onNoIntentDataFound() {
        // Without an id or a team in the intent there is nothing to load, so the screen closes at
        // once.
        finish()
    }

}
