/*
 * Hosts the match screen. It reads the match from the intent, either as an id or as a parcelled
 * MatchModel, and builds a MatchPresenter over a MatchDataStoreFactory. Whatever the presenter
 * delivers is drawn into a large header view, a compact toolbar view and a tabbed pager. Views are
 * inflated before the presenter is created. With a parcelled model the pager adapter is built at
 * once; with only an id it is built on the first displayMatch. Swipe-to-refresh and
 * ActivityRefreshable both call presenter.retry, and the refreshed data comes back through
 * onMatchRefreshed.
 */
package com.selvedor.match

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.selvedor.R
import com.selvedor.common.ActivityDataIntentable
import com.selvedor.common.ActivityIndexable
import com.selvedor.common.ActivityRefreshable
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.AppUtils
import com.selvedor.common.SelvedorActivity2
import com.selvedor.common.SelvedorOnPageChangeListener
import com.selvedor.common.Extras
import com.selvedor.common.IActivityRefreshable
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.OnShareSocialContent
import com.selvedor.common.UIUtils
import com.selvedor.common.Utils.DateUtils
import com.selvedor.common.analytics.AnalyticsKeyValue
import com.selvedor.components.match.SmartMatchView
import com.selvedor.databinding.ActivityMatchBinding
import com.selvedor.databinding.TemplateMatchesBigViewBinding
import com.selvedor.databinding.TemplateMatchesToolbarBinding
import com.selvedor.selvedorWebView.SelvedorWebViewActivity
import com.selvedor.match.data.MatchDataStoreFactory
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import kotlin.math.abs

     const val TAG_LAST_REFRESHED_DATE = "lastRefreshDate"

class MatchActivity : SelvedorActivity2<ActivityMatchBinding>(), MatchNavigator.View,
    ActivityIndexable, ActivityDataIntentable<MatchModel>, IActivityRefreshable {
    override val analyticsPage = AnalyticsTracker.VIEWS.MATCH
    override val parcelableKey: String = Extras.EXTRA_MATCH_OBJECT

    override val isSubChild = true
    override val bindingInflater: (LayoutInflater) -> ActivityMatchBinding
        get() = ActivityMatchBinding::inflate

    private lateinit var matchesBigViewBinding: TemplateMatchesBigViewBinding
    private lateinit var toolbarBinding: TemplateMatchesToolbarBinding

    /**
     * Reads through to the presenter, so it may only be used after onIdFound or onParcelableFound
     * has assigned presenter.
     */
    private val match: MatchModel?
        get() = presenter.match

    lateinit var adapter: MatchPagerAdapter
    /**
     * Remembers the current toolbar state, so the fade animation starts only when the collapse
     * threshold is crossed and not on every offset change.
     */
    private var isToolbarMatchVisible: Boolean = false
    /**
     * Pager indices used by notification actions, read from MatchPagerAdapter, which shifts them
     * when the match has no standings page.
     */
    val PAGER_EVENTS_FEED_ID get() = adapter.PAGER_EVENTS_FEED_ID
    val PAGER_LINEUP_ID get() = adapter.PAGER_LINEUP_ID
    val PAGER_OVERVIEW_ID get() = adapter.PAGER_OVERVIEW_ID
    /**
     * Assigned only in onIdFound or onParcelableFound, which is why onDestroy and
     * onRefreshRequested check isInitialized before using it.
     */
    lateinit var presenter: MatchPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayUseLogoEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setIcon(android.R.color.transparent)
        }
        // retry sets the presenter's refreshing flag, so the result arrives in onMatchRefreshed,
        // which turns the spinner off again.
        binding.matchSwipeRefresh.setOnRefreshListener {
            presenter.retry()
        }

        // Refresh requests from this helper arrive in onRefreshRequested below.
        ActivityRefreshable(this,this).registerLifecycle(lifecycle)
    }


    /**
     * Id-only path: initViews gets no model, so the pager adapter and tab gravity wait for
     * displayMatch. A non-null actionName selects the presenter constructor that later calls
     * onNotificationAction.
     */
    override fun onIdFound(id: String, actionName: String?) {
        initViews()
        val presenter = actionName?.let {
            MatchPresenter(this, it, MatchDataStoreFactory(id))
        }
            ?: MatchPresenter(this, MatchDataStoreFactory(id))
        presenter.onCreate()
        this.presenter = presenter
    }

    override fun onParcelableFound(parcelable: MatchModel) {
        initViews(parcelable)
        // Because the presenter gets the parcelled model, its onCreate starts the fetch and then
        // calls onReady with that model at once, so the screen renders before fresh data arrives.
        val presenter = MatchPresenter(this, MatchDataStoreFactory(parcelable.id), parcelable)
        presenter.onCreate()
        this.presenter = presenter
    }

    /**
     * With a null model only the header, toolbar, app bar listener and tab wiring are set up;
     * initTabs still binds the tabs to a pager that has no adapter yet.
     */
    private fun initViews(model: MatchModel? = null) {
        matchesBigViewBinding = TemplateMatchesBigViewBinding
            .inflate(LayoutInflater.from(this), null, false)
        binding.matchViewWrapper.addView(
            matchesBigViewBinding.root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        toolbarBinding =
            TemplateMatchesToolbarBinding.inflate(LayoutInflater.from(this), null, false)

        val params: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        params.gravity = Gravity.START
        // The compact match view sits at the start of the toolbar and fills its height; the app
        // bar listener fades it in and out.
        binding.toolbarMatchViewWrapper.addView(toolbarBinding.root, params)
        binding.toolbarIcon.root.visibility = View.VISIBLE
        initAppBarLayout()
        model?.apply {
            initPagerAndAdapter(this)
        }
        initTabs()
        model?.apply {
            autoGravityTabs(this)
        }
    }

    private fun initPagerAndAdapter(model: MatchModel) {
        adapter =
            MatchPagerAdapter(this, model.showStandings, supportFragmentManager)
        binding.matchPager.adapter = adapter
        // A limit of 5 keeps every page alive once created (five with standings, four without).
        // Each fragment that getItem creates is registered as an observer, so retained pages keep
        // receiving notifyFragments broadcasts.
        binding.matchPager.offscreenPageLimit = 5
        // Index 5 is past the last page, so ViewPager clamps it to the last one, the overview
        // (index 4, or 3 without standings).
        binding.matchPager.currentItem = 5
    }

    // Fades the compact toolbar match view in once the app bar is almost fully collapsed
    private
    fun initAppBarLayout() {
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val maxScroll: Int = appBarLayout.totalScrollRange
            // Example: a scroll range of 400 and an offset of -360 give 0.9, which shows the
            // toolbar view. A zero range gives 0f/0f = NaN, which fails the check below and takes
            // the hide branch.
            val percentage: Float = abs(verticalOffset).toFloat() / maxScroll.toFloat()

            if (percentage >= 0.9f) {
                if (!isToolbarMatchVisible) {
                    UIUtils.startToolbarAlphaAnimation(
                        binding.toolbarMatchViewWrapper,
                        binding.toolbarIcon.root, 500, View.VISIBLE
                    )
                    isToolbarMatchVisible = true
                }
            } else {
                if (isToolbarMatchVisible) {
                    UIUtils.startToolbarAlphaAnimation(
                        binding.toolbarMatchViewWrapper,
                        binding.toolbarIcon.root, 500, View.INVISIBLE
                    )
                    isToolbarMatchVisible = false
                }
            }
        })
    }

    /**
     * Only an explicit false counts. With the standings tab removed, the tabs stop scrolling and
     * stretch to fill the width.
     */
    private fun autoGravityTabs(model: MatchModel) {
        if (model.showStandings == false) {
            binding.matchTabs.tabMode = TabLayout.MODE_FIXED
            binding.matchTabs.tabGravity = TabLayout.GRAVITY_FILL
        }
    }

    /**
     * Errors reach the tab fragments only once the adapter exists. The toast and the spinner reset
     * happen in every case.
     */
    override fun showFailure(e: Exception) {
        e.printStackTrace()
        if (::adapter.isInitialized) adapter.notifyException(e)
        Toast.makeText(this, getString(R.string.exception_loading_match), Toast.LENGTH_LONG).show()
        binding.matchSwipeRefresh.isRefreshing = false
    }

    /**
     * Handles a first display; later results after retry go to onMatchRefreshed instead.
     */
    override fun displayMatch(match: MatchModel) {
        SmartMatchView.load(matchesBigViewBinding, match, this)
        SmartMatchView.load(toolbarBinding, match)
        // On the id-only path this is where the pager is first populated, once real data exists.
        if (!::adapter.isInitialized) {
            initPagerAndAdapter(match)
            autoGravityTabs(match)
        }
        adapter.notifyFragments(match)
        // Pages chosen in the pager are reported to analytics through this listener, which reads
        // from the adapter.
        binding.matchPager.addOnPageChangeListener(
            SelvedorOnPageChangeListener(
                AnalyticsTracker.VIEWS.MATCH,
                adapter
            )
        )

        // A page view is sent only when both competition and datetime are non-null; the nested
        // datetime check is what backs the !! below.
        match.competition?.apply {
            match.datetime?.apply {
                tracker.pageView(
                    AnalyticsTracker.VIEWS.MATCH, tracker.buildVersusString(
                        match.teamA?.name, match.teamB?.name
                    ),
                    match.uri,
                    arrayListOf(
                        AnalyticsKeyValue(
                            "competition",
                            match.competition?.name
                        ),
                        AnalyticsKeyValue(
                            "date",
                            DateUtils.analyticsFormatDate(match.datetime!!)
                        )
                    )
                )
            }


        }
        // The share text is the versus string followed by the match uri; a completed share is
        // reported with the match id and the chosen app name.
        setDataToShare("${tracker.buildVersusString(match.teamA?.name, match.teamB?.name)} ${match.uri}",
            object : OnShareSocialContent {
                override fun onShared(appName: String) {
                    tracker.matchShare(match.id.toString(), appName)
                }

            })
        // Rebuilds the menu, so the streaming item's visibility reflects the streamingUrl of the
        // match just loaded.
        invalidateOptionsMenu()
        binding.matchSwipeRefresh.isRefreshing = false
    }

    /**
     * Refresh path: updates the header, toolbar and fragments but leaves the adapter, listeners,
     * analytics and share data as set up by displayMatch, which it relies on having run.
     */
    override fun onMatchRefreshed(match: MatchModel) {
        SmartMatchView.load(matchesBigViewBinding, match, this)
        SmartMatchView.load(toolbarBinding, match)
        adapter.notifyFragments(match)
        binding.matchSwipeRefresh.isRefreshing = false
    }

    /**
     * Matching ignores case. details, feed and lineup switch to the adapter's indices, which
     * already allow for a missing standings tab; unknown or empty actions do nothing.
     */
    override fun onNotificationAction(match: MatchModel, actionName: String) {
        if (!TextUtils.isEmpty(actionName)) when (actionName.toLowerCase()) {
            "details" -> binding.matchPager.currentItem = PAGER_OVERVIEW_ID
            "feed" -> binding.matchPager.currentItem = PAGER_EVENTS_FEED_ID
            "lineup" -> binding.matchPager.currentItem = PAGER_LINEUP_ID
            "streaming" -> {
                // Selects the first page; the browser opens only when a streaming URL is present.
                binding.matchPager.currentItem = 0
                if (!TextUtils.isEmpty(match.streamingUrl)) {
                    invalidateOptionsMenu()
                    AppUtils.openSelvedorBrowser(
                        this,
                        SelvedorWebViewActivity::class.java,
                        match.streamingUrl
                    )
                }
            }
        }
    }

    private fun initTabs() {
        binding.matchTabs.setupWithViewPager(binding.matchPager)
        // Forces left-to-right so the tab order lines up with the pager indices even in
        // right-to-left locales.
        ViewCompat.setLayoutDirection(binding.matchTabs, ViewCompat.LAYOUT_DIRECTION_LTR)
        binding.matchPager.addOnPageChangeListener(object :
            TabLayout.TabLayoutOnPageChangeListener(binding.matchTabs) {
            override fun onPageScrollStateChanged(state: Int) {
                // While the pager is being dragged or settling, swipe-to-refresh is disabled so
                // horizontal swipes do not start a refresh; during a running refresh it is left
                // untouched.
                if (!binding.matchSwipeRefresh.isRefreshing) binding.matchSwipeRefresh.isEnabled =
                    state == ViewPager.SCROLL_STATE_IDLE
                super.onPageScrollStateChanged(state)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        var iconStreaming = ContextCompat.getDrawable(this,R.drawable.ic_play_full)
        iconStreaming?.let { AppUtils.changeTintColor(it,ContextCompat.getColor(this,R.color.white)) }
        var streamingItem: MenuItem = menu.add(
            Menu.NONE,
            MENU_STREAMING_ITEM,
            99,
            getString(R.string.action_streaming)
        )
            .setIcon(iconStreaming)
        MenuItemCompat.setShowAsAction(streamingItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS)
        // Hidden while no match is loaded or the match has an empty streaming URL; displayMatch
        // and the streaming action call invalidateOptionsMenu to re-evaluate this.
        streamingItem.isVisible =  match?.let {  !TextUtils.isEmpty(it.streamingUrl) } ?: false

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            MENU_STREAMING_ITEM -> {
                // The URL is checked again at tap time. If it is empty, false is returned and the
                // tap is not handled.
                if (match?.let { !TextUtils.isEmpty(it.streamingUrl) } == true) {
                    AppUtils.openSelvedorBrowser(
                        this,
                        SelvedorWebViewActivity::class.java,
                        match!!.streamingUrl
                    )
                    tracker.matchStreamingClick(match!!.id.toString())
                    return true
                }
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The activity can finish through onNoIntentDataFound before any presenter exists, so
        // release only runs once one was created.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }

    override fun onNoIntentDataFound() {
        finish()
    }

    companion object {
        /**
         * Menu item id for the streaming entry added in onCreateOptionsMenu and matched in
         * onOptionsItemSelected.
         */
        private val MENU_STREAMING_ITEM = 36
    }

    /**
     * The timestamp is not used; a refresh is only requested once a presenter exists.
     */
    override fun onRefreshRequested(lastRefreshDate: Long) {
        if(::presenter.isInitialized)
            presenter.retry()
    }
}
