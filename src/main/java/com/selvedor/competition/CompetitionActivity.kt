/*
 * Shows one competition in a tabbed pager, opened either with a competition id or with a parcelled
 * competition model. Whichever form the base class finds in the intent, the activity builds the
 * pager and tabs first, then creates a CompetitionPresenter over a CompetitionDataRepository and
 * starts it. The presenter answers with displayCompetition, which fills the toolbar, hands the
 * model to the pager adapter, sets share text and sends analytics, or with showFailure, which
 * closes the screen. The presenter is released in onDestroy.
 */
package com.selvedor.competition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MenuItemCompat
import androidx.core.view.ViewCompat
import com.selvedor.R
import com.selvedor.common.ActivityAdvertisable
import com.selvedor.common.ActivityDataIntentable
import com.selvedor.common.ActivityIndexable
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.SelvedorActivity2
import com.selvedor.common.SelvedorOnPageChangeListener
import com.selvedor.common.Extras
import com.selvedor.common.FollowItemActionProvider
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.OnShareSocialContent
import com.selvedor.common.UIUtils
import com.selvedor.common.UrlBuilder
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.competition.data.CompetitionDataRepository
import com.selvedor.databinding.ActivityCompetitionBinding

/**
 * CompetitionActivity can be opened in 2 forms :
 * 1- with a competition id
 * 2- with a parcelable competition
 */
class CompetitionActivity : SelvedorActivity2<ActivityCompetitionBinding>(), CompetitionInteractor.View, ActivityIndexable, ActivityDataIntentable<CompetitionModel>, ActivityAdvertisable {
    override val analyticsPage: AnalyticsTracker.VIEWS
        get() = AnalyticsTracker.VIEWS.SEASON

    override val isSubChild: Boolean = true

    /**
     * Null until onIdFound or onParcelableFound runs; the options menu reads its model, which
     * stays null until loading succeeds.
     */
    var presenter: CompetitionPresenter? = null
    private lateinit var competitionAdapter: CompetitionPagerAdapter

    override val parcelableKey = Extras.EXTRA_COMPETITION_OBJECT

    override val bindingInflater: (LayoutInflater) -> ActivityCompetitionBinding
        get() = ActivityCompetitionBinding::inflate

    override val hasBannerAd: Boolean = false
    override val hasInterstitialAd: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setIcon(android.R.color.transparent)
    }

    /**
     * Views are set up before the presenter starts, since displayCompetition writes to
     * competitionAdapter, a lateinit that throws if read before it is set.
     */
    override fun onIdFound(id: String, actionName: String?) {
        // Setup view
        setupViews()

        // Setup Presenter
        presenter = CompetitionPresenter(this, CompetitionDataRepository(id)).also { it.onCreate() }
    }

    override fun onParcelableFound(parcelable: CompetitionModel) {
        // Setup view
        setupViews()

        // Setup Presenter
        presenter = CompetitionPresenter(this, CompetitionDataRepository(parcelable)).also { it.onCreate() }
    }

    private fun setupViews() {
        // Bind competition Adapter
        competitionAdapter = CompetitionPagerAdapter(this, this.supportFragmentManager)
        binding.competitionPager.run {
            adapter = competitionAdapter
            // Opens on the tab at index 4; an offscreenPageLimit of 4 keeps up to four pages on
            // each side of the current one alive.
            currentItem = 4
            offscreenPageLimit = 4
        }

        binding.competitionTabs.setupWithViewPager(binding.competitionPager)
        // Keeps the tabs left-to-right even under a right-to-left locale.
        ViewCompat.setLayoutDirection(binding.competitionTabs, ViewCompat.LAYOUT_DIRECTION_LTR)
    }

    override fun onDestroy() {
        // Releases the data source before the activity tears down.
        presenter?.onDestroy()
        super.onDestroy()

    }

    override fun displayCompetition(competition: CompetitionModel) {

        binding.toolbarTitle.setText(competition.name)
        if (competition.logo != null) {
            val logoUrl = UrlUtils.autoSchemaUrl(competition.logo)
            ImageLoader.load(logoUrl, binding.toolbarIcon)
        }
        competitionAdapter.setCompetition(competition)
        setDataToShare("${competition.name} ${competition.url}", object : OnShareSocialContent {
            override fun onShared(appName: String) {
                tracker.competitionShare(competitionId = "${competition.id}", appName = appName)
            }
        }, false)
        // Added on each call, so tab changes are reported only once a competition has been shown.
        binding.competitionPager.addOnPageChangeListener(SelvedorOnPageChangeListener(analyticsPage, competitionAdapter, null))
        tracker.pageView(AnalyticsTracker.VIEWS.SEASON, "${competition.name} ${competition.season?.name}", UrlBuilder.seasonUrl(competition.season?.id.toString()))
    }

    override fun showFailure(e: Exception) {
        Toast.makeText(this, getString(R.string.exception_load_competition), Toast.LENGTH_LONG).show()
        // Any load failure shows a toast and closes the screen; the exception itself is not used.
        finish()
    }

    /**
     * Neither an id nor a parcel was in the intent, so there is nothing to load.
     */
    override fun onNoIntentDataFound() {
        finish()
    }

    /**
     * The follow payload is read from presenter?.model when the menu is created, so it is null if
     * the menu appears before loading finishes.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_competition, menu)

        (MenuItemCompat.getActionProvider(menu.findItem(R.id.action_follow))
        as FollowItemActionProvider)
                .setPayload(FollowModule(this, AnalyticsTracker.VIEWS.SEASON), presenter?.model?.convertToFollowable(false)) { text, duration ->
                    UIUtils.showSnackBarMessage(findViewById<View>(R.id.coordinatorLayout) as CoordinatorLayout, text, duration)
                }

        return super.onCreateOptionsMenu(menu)
    }
}
