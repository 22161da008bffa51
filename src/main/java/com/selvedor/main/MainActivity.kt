/*
 * Runs the app's home screen: a bottom navigation bar drives a four-page pager of news, matches,
 * videos and competitions, with a side drawer and a toolbar live-matches badge. onCreate schedules
 * background workers, registers a local broadcast receiver, checks remote config for a newer app
 * version and wires the pager, navigation and drawer. The receiver updates the drawer's signed-in
 * and followed-item state and stores live matches; it then rebuilds the options menu so
 * onCreateOptionsMenu can redraw the badge. Tapping the badge routes through the matches page,
 * using pendingLiveRequest when that page must first be selected.
 */
package com.selvedor.main

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.selvedor.BuildConfig
import com.selvedor.R
import com.selvedor.leaderBoardLink
import com.selvedor.common.Actions
import com.selvedor.common.ActivityAdvertisable
import com.selvedor.common.ActivityDataIntentable
import com.selvedor.common.AdsBuilder
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.AnalyticsTracker.VIEWS
import com.selvedor.common.AppUtils
import com.selvedor.common.BackgroundDataHandler
import com.selvedor.common.DispatchSender
import com.selvedor.common.SelvedorActivity2
import com.selvedor.common.SelvedorOnNavigationItemSelected
import com.selvedor.common.Extras
import com.selvedor.common.HomeMatchesFAB
import com.selvedor.common.LiveMatchesWorker
import com.selvedor.common.PhoneModule
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.HomeIntentModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.RefreshUserDataWorker
import com.selvedor.common.RemoteConfig
import com.selvedor.databinding.ActivityMainBinding
import com.selvedor.selvedorWebView.SelvedorWebViewActivity
import com.selvedor.follow.FollowWorker
import com.selvedor.profile.Profile2Activity
import com.github.zafarkhaja.semver.Version
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.suddenh4x.ratingdialog.AppRating
import com.suddenh4x.ratingdialog.preferences.MailSettings
import com.suddenh4x.ratingdialog.preferences.RatingThreshold

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import jonathanfinerty.once.Once

import notifications.NotificationsManager

import ui.FragmentNavigationDrawer
import ui.fragments.UpScrollable
import ui.fragments.home.HomeCompetitionsFragment
import ui.fragments.home.HomeMatchesFragment
import ui.fragments.home.HomeNewsFragment
import ui.fragments.home.HomeVideosFragment

const val TAG = "MAIN"
/**
 * Same value as the literal request code passed to startUpdateFlowForResult in onResume and
 * launchNewUpdate.
 */
const val UPDATE_REQUEST_CODE = 15566

class MainActivity : SelvedorActivity2<ActivityMainBinding>(),
    ActivityDataIntentable<HomeIntentModel>, ActivityAdvertisable,
    HomeMatchesFAB {
    /**
     * Registered in setupBroadcastReceiver and unregistered in onDestroy, so it only receives
     * local broadcasts for the life of this activity. An action with no branch in the when below
     * has no effect.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Actions.BROADCAST_USER_CONNECTED -> {
                    mNavigationDrawerFragment.setUserConnected(true)
                    setupPushGCMNotifications()
                }
                // isAdsEnabledAndAllowed comes from the base class; the Once flag is marked before
                // the interstitial is shown.
                Actions.BROADCAST_INTERTITIAL_DISPLAY -> if (isAdsEnabledAndAllowed) {
                    Once.markDone("ARG_INTERSTITIAL_SHOW")
                    AdsBuilder.displayInterstitial(this@MainActivity)
                }
                Actions.BROADCAST_USER_DATA_UPDATED -> mNavigationDrawerFragment.setUserConnected(true)
                Actions.BROADCAST_USER_DISCONNECTED -> mNavigationDrawerFragment.setUserConnected(
                    false
                )
                Actions.BROADCAST_TEAM_FOLLOWED -> mNavigationDrawerFragment.onItemFollowed(
                    intent.getParcelableExtra<Parcelable>(Extras.EXTRA_FOLLOWABLE_OBJECT) as FollowableItem?,
                )
                Actions.BROADCAST_TEAM_UN_FOLLOWED -> mNavigationDrawerFragment.onItemUnFollowed(
                    intent.getParcelableExtra<Parcelable>(Extras.EXTRA_FOLLOWABLE_OBJECT) as FollowableItem?,
                )
                // The list is read from the captured intent one second later on the main looper.
                // invalidateOptionsMenu then makes onCreateOptionsMenu redraw the live badge from
                // liveMatchesList.
                Actions.BROADCAST_LIVE_MATCHES_AVAILABLE -> liveMatchesHandler.postDelayed({
                    liveMatchesList = intent.getParcelableArrayListExtra("matches")
                    mLiveMatchesLoaded = true
                    invalidateOptionsMenu()
                }, 1000)
            }
        }
    }

    /**
     * Looked up on first use. The `as` cast to a non-null type throws if no fragment with this id
     * exists in the layout by then.
     */
    val mNavigationDrawerFragment by lazy {
        supportFragmentManager.findFragmentById(
            R.id.navigation_drawer
        ) as FragmentNavigationDrawer
    }
    /**
     * Null until onCreateOptionsMenu runs, which is why the page callback checks it before
     * toggling visibility.
     */
    private var calendarMenuItem: MenuItem? = null
    /**
     * Set once a live-matches broadcast has been handled; liveMatchesList may still be null or
     * empty after that.
     */
    var mLiveMatchesLoaded = false
    var liveMatchesList: List<MatchModel>? = null
    /**
     * Set when the badge is tapped while another page is shown; the bottom navigation listener
     * clears it after the calendar tab is selected.
     */
    var pendingLiveRequest = false
    /**
     * Only resumes an immediate update that is already in progress, for example one the user left
     * mid-flow. New updates are started from launchNewUpdate.
     */
    override fun onResume() {
        super.onResume()
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // 15566 is the request code of the update flow
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    15566
                )
            }
        }
    }

    val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(
            this
        )
    }

    /**
     * Bound to the main looper, so the delayed live-matches work runs on the UI thread.
     */
    private val liveMatchesHandler by lazy {
        Handler(
            Looper.getMainLooper()
        )
    }

    private var mainAdapter: MainPagerAdapter? = null

    /**
     * FragmentStateAdapter tags each fragment "f" plus its item id, which defaults to the
     * position. Lookups such as "f1" and "f" + currentItem rely on that.
     */
    inner class MainPagerAdapter(fa: FragmentActivity) :
        FragmentStateAdapter(fa) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                PAGER_NEWS -> HomeNewsFragment.newInstance()
                PAGER_MATCHES -> HomeMatchesFragment.newInstance()
                PAGER_VIDEOS -> HomeVideosFragment.newInstance()
                PAGER_COMPETITIONS -> HomeCompetitionsFragment.newInstance()
                else -> throw IllegalArgumentException("Cannot get Fragment at position $position")
            }
        }

        override fun getItemCount(): Int {
            return 4
        }
    }

    /**
     * Position 1 (matches) is also hard-coded in the page callback, onCreateOptionsMenu,
     * showBackToDayMatches and the "f1" lookup.
     */
    private var PAGER_NEWS = 0
    private var PAGER_MATCHES = 1
    private var PAGER_VIDEOS = 2
    private var PAGER_COMPETITIONS = 3
    override val analyticsPage: VIEWS
        get() = VIEWS.HOME
    override val isSubChild: Boolean
        get() = false
    override val hasBannerAd: Boolean
        get() = true
    /**
     * Read once when the activity object is constructed, not on each access.
     */
    override val hasInterstitialAd: Boolean = remoteConfig.enableInterstitial
    override val parcelableKey: String
        get() = Extras.EXTRA_HOME_OBJECT
    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

    /**
     * setupTabsLayout runs before setupDrawerNavigation and initFloatLeaderBoardButton, all after
     * super.onCreate, which supplies the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        runCacheCleaner()
        setupWorkers()
        setupBroadcastReceiver()
        setupABTestingModule()
        // Fetched after the previous fetch was activated, so its values wait for the next start.
        PhoneModule.getInstance(applicationContext).fetchConfiguration()
        setupPushGCMNotifications()
        setupAppRater()
        setupTabsLayout()
        setupDrawerNavigation()
        initFloatLeaderBoardButton()
    }

    /**
     * The cleaner runs only when BackgroundDataHandler reports that it should; otherwise nothing
     * happens.
     */
    private fun runCacheCleaner() {
        if (BackgroundDataHandler.ShouldRunCacheCleaner(applicationContext)) {
            BackgroundDataHandler(applicationContext).runCacheCleaner()
        }
    }

    /**
     * All three requests need a connected network. The follow work is unique with REPLACE, so each
     * onCreate swaps out any pending follow request for a fresh one with a 10 s delay. Its retries
     * back off exponentially starting at one hour. The live-matches (5 s) and user-data (10 s)
     * requests are plain enqueues, so every onCreate adds new ones.
     */
    private fun setupWorkers() {
        val workManager = WorkManager.getInstance()
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Setup Follow Worker
        val followWorkRequest = OneTimeWorkRequest.Builder(
            FollowWorker::class.java
        ).setInitialDelay(10, TimeUnit.SECONDS)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                1,
                TimeUnit.HOURS
            )
            .addTag("FOLLOW_WORKER_TAG")
            .setConstraints(constraints)
            .build()
        workManager.enqueueUniqueWork(
            "FOLLOW_WORKER_TAG",
            ExistingWorkPolicy.REPLACE, followWorkRequest
        )
        val refreshUserDataWorker = OneTimeWorkRequest.Builder(
            RefreshUserDataWorker::class.java
        ).setConstraints(constraints)
            .setInitialDelay(10, TimeUnit.SECONDS)
            .build()
        val liveMatchesWorker = OneTimeWorkRequest.Builder(
            LiveMatchesWorker::class.java
        ).setConstraints(constraints)
            .setInitialDelay(5, TimeUnit.SECONDS)
            .build()
        workManager.enqueue(listOf(liveMatchesWorker, refreshUserDataWorker))
    }

    /**
     * The fetched config is activated before it is read. The remote version is then compared with
     * a fixed semantic version. An update is offered only when the remote one is strictly greater:
     * "9.11.0" would trigger it, "9.10.0" would not. Any exception, such as an unparseable version
     * string, is swallowed, and then no update is offered.
     */
    private fun setupABTestingModule() {
        try {
            val remoteConfig = RemoteConfig.getInstance(this)
            remoteConfig.activateFetched()
            val lastFoundVersion = Version.valueOf("9.10.0")
            val remoteAppVersion = Version.valueOf(
                remoteConfig.remoteAppVersion
            )
            remoteConfig.showTransfersTab
            if (remoteAppVersion.compareTo(lastFoundVersion) > 0) {
                launchNewUpdate(remoteConfig.remoteAppVersion)
            }
        } catch (e: Exception) {
            // Do nothing
        }
    }

    /**
     * The button starts hidden and disabled. When it is clicked, it opens leaderBoardLink in the
     * in-app web view activity.
     */
    private fun initFloatLeaderBoardButton() {
        val leaderBoardButton = binding!!.leaderBoardButton
        leaderBoardButton.visibility = View.GONE
        leaderBoardButton.isEnabled = false
        leaderBoardButton.tag = "NotBetting"
        leaderBoardButton.setOnClickListener {
            AppUtils.openSelvedorBrowser(
                this@MainActivity,
                SelvedorWebViewActivity::class.java, leaderBoardLink
            )
        }
    }

    /**
     * The actions are collected into a single filter, so one receiver handles all of them.
     */
    private fun setupBroadcastReceiver() {
        val actions = arrayOf(
            Actions.BROADCAST_INTERTITIAL_DISPLAY,
            Actions.BROADCAST_NEW_UPDATE_AVAILABLE,
            Actions.BROADCAST_USER_CONNECTED,
            Actions.BROADCAST_USER_DATA_UPDATED,
            Actions.BROADCAST_USER_DISCONNECTED,
            Actions.BROADCAST_TEAM_FOLLOWED,
            Actions.BROADCAST_TEAM_UN_FOLLOWED,
            Actions.BROADCAST_LIVE_MATCHES_AVAILABLE
        )
        val intentFilter = IntentFilter()
        for (action in actions) {
            intentFilter.addAction(action)
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mReceiver, intentFilter
        )
    }

    /**
     * Uses the immediate flow when remote config forces updates, otherwise the flexible one. Play
     * must report an available update that allows that type. If the flow cannot be started, the
     * dialog-based prompt is shown instead.
     */
    private fun launchNewUpdate(newVersion: String) {
        val forceUpdateMode =
            if (RemoteConfig.getInstance(this).shouldForceUpdate()) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(forceUpdateMode)
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        forceUpdateMode,
                        this,
                        15566
                    )
                } catch (s: IntentSender.SendIntentException) {
                    runLegacyUpdatePopup(newVersion)
                }
            }
        }
    }

    /**
     * The positive button opens the store page for the package name from remote config. A toast is
     * shown if no app can handle the market link. The dialog can only be dismissed when the update
     * is not forced.
     */
    internal fun runLegacyUpdatePopup(newVersion: String) {
        val builder = AlertDialog.Builder(this)
            .setTitle(getString(R.string.new_update))
            .setMessage(getString(R.string.update_message, newVersion))
            .setPositiveButton(android.R.string.yes) { dialog: DialogInterface?, which: Int ->
                val uri = Uri.parse(
                    "market://details?id=" + RemoteConfig.getInstance(this)
                        .updatedPackageName
                )
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        this@MainActivity,
                        getString(R.string.about_google_play_not_found),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        builder.setCancelable(!RemoteConfig.getInstance(this).shouldForceUpdate())
        builder.show()
    }

    /**
     * Passes the launch intent to NotificationsManager; it is also called again after a
     * user-connected broadcast.
     */
    private fun setupPushGCMNotifications() {
        NotificationsManager(this).autoCancelNotification(intent)
    }

    /**
     * Only when the build enables it. The prompt waits for 3 launches and 7 days. Re-showing needs
     * 5 more launches and 10 days. The threshold is four full stars, and Google's in-app review is
     * used.
     */
    private fun setupAppRater() {
        if (BuildConfig.USE_APP_RATER) {
            AppRating.Builder(this)
                .setMinimumLaunchTimes(3)
                .setShowOnlyFullStars(true)
                .setCustomTheme(R.style.SelvedorTheme_RateAppDialog)
                .setMinimumDays(7)
                .setMailSettingsForFeedbackDialog(
                    MailSettings(
                        "feedback@mail.example",
                        getString(R.string.rating_email_subject),
                        ""
                    )
                )
                .setMinimumLaunchTimesToShowAgain(5)
                .setMinimumDaysToShowAgain(10)
                .setRatingThreshold(RatingThreshold.FOUR)
                .setDebug(false)
                .useGoogleInAppReview()
                .showIfMeetsConditions()
        }
    }

    /**
     * Binds the drawer fragment to the drawer layout; this is the first use of the lazy
     * mNavigationDrawerFragment inside onCreate.
     */
    private fun setupDrawerNavigation() {
        mNavigationDrawerFragment
            .setUp(
                R.id.navigation_drawer, findViewById(R.id.drawer_layout)
            )
    }

    /**
     * Only page 1 (matches) shows the date-filter menu item and lets the toolbar scroll. Every
     * other page hides the item and fixes the toolbar. The back-to-today button is then updated
     * for the new page.
     */
    private val viewPagerCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == 1) {
                if (calendarMenuItem != null) {
                    calendarMenuItem!!.isVisible = true
                }
                AppUtils.enableToolBarScrolling(binding!!.toolbar, true)
            } else {
                if (calendarMenuItem != null) {
                    calendarMenuItem!!.isVisible = false
                }
                AppUtils.enableToolBarScrolling(binding!!.toolbar, false)
            }
            showBackToDayMatches(position)
        }
    }

    /**
     * The adapter is assigned, then the pager is set up. User swiping is turned off, so pages
     * change only through the navigation bar. An offscreen limit of 4 keeps every page alive,
     * which lets tag lookups find fragments that are not on screen.
     */
    private fun setupTabsLayout() {
        mainAdapter = MainPagerAdapter(this)
        binding!!.mainPager.adapter = mainAdapter
        val mainPager = binding!!.mainPager
        mainPager.isUserInputEnabled = false
        mainPager.adapter = mainAdapter
        mainPager.offscreenPageLimit = 4
        mainPager.currentItem = 4
        mainPager.registerOnPageChangeCallback(viewPagerCallback)
        val navigation = binding!!.navigation
        val mainPager1 = binding!!.mainPager
        val tracker = getTracker()

        // Passed into SelvedorOnNavigationItemSelected with the pager and tracker. When invoked
        // for the calendar item with a live request pending, it clears the flag first and then
        // asks the matches page, found by tag "f1", to show live matches. It always returns true.
        val innerNavigationListener =
            BottomNavigationView.OnNavigationItemSelectedListener { item ->
                if (item.itemId == R.id.action_calendar && pendingLiveRequest) {
                    // navigation completed → now it’s safe to init live matches
                    pendingLiveRequest = false
                    val ref = supportFragmentManager.findFragmentByTag("f1")
                    if (ref is HomeMatchesFragment) {
                        ref.onLiveMatchesRequested()
                    }
                }
                true
            }

        // Use that inner listener here
        navigation.setOnNavigationItemSelectedListener(
            SelvedorOnNavigationItemSelected(
                this, mainPager1, tracker, innerNavigationListener
            )
        )

        // The launch intent was handled in super.onCreate, before this listener existed, and may have
        // chosen a tab already (news by default); selecting it again now switches the pager to it.
        binding!!.navigation.selectedItemId = binding!!.navigation.selectedItemId
        // Scrolls the visible page back to the top when its fragment implements UpScrollable;
        // other pages ignore the tap.
        binding!!.toolbarSelvedor.selvedorLogo.setOnClickListener { view: View? ->
            val ref = supportFragmentManager.findFragmentByTag("f" + mainPager.currentItem)
            if (ref is UpScrollable) {
                (ref as UpScrollable).upScroll()
            }
        }
        // Reselecting the current tab reuses the logo's scroll-to-top action.
        binding!!.navigation.setOnNavigationItemReselectedListener { _ ->
            binding!!.toolbarSelvedor.selvedorLogo.performClick()
        }
        // Only acts when the visible page is the matches fragment.
        binding!!.backToTodayMatches.setOnClickListener { v: View? ->
            val ref = supportFragmentManager.findFragmentByTag("f" + mainPager.currentItem)
            if (ref is HomeMatchesFragment) {
                ref.onTodayMatchesRequests()
            }
        }
    }

    /**
     * Runs again after each invalidateOptionsMenu. It repeats the page-1 visibility rules because
     * the menu can be built after the page callback has already fired.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        val item = menu.findItem(R.id.item_live)
        calendarMenuItem = menu.findItem(R.id.actionFilterByDate)
        if (calendarMenuItem != null) {
            calendarMenuItem!!.isVisible = binding!!.mainPager.currentItem == 1
        }
        showBackToDayMatches(binding!!.mainPager.currentItem)
        val badge = item.actionView.findViewById<TextView>(R.id.badge_counter)
        val button = item.actionView.findViewById<TextView>(R.id.live_matches)
        // Counts above nine are shown as "9+". For 12 matches the badge reads "9+"; for 7 it reads
        // "7". The real count is kept in the badge tag for the click handler.
        if (liveMatchesList != null && !liveMatchesList!!.isEmpty()) {
            val counter = liveMatchesList!!.size
            badge.tag = counter
            if (counter > 9) {
                badge.text = "9+"
            } else {
                badge.text = counter.toString()
            }
            badge.visibility = View.VISIBLE
            button.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.live_matches),
                null, null, null
            )
            button.setBackgroundResource(R.drawable.toolbar_button)
        } else {
            // A null or empty list gives the inactive button and a stored count of 0.
            badge.tag = 0
            badge.visibility = View.INVISIBLE
            button.setBackgroundResource(R.drawable.toolbar_button_inactive)
            button.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.live_matches_innactive),
                null, null, null
            )
        }
        if (item.actionView != null && item.actionView.findViewById<View?>(R.id.live_matches_wrapper) != null) {
            item.actionView.findViewById<View>(R.id.live_matches_wrapper).setOnClickListener {
                // Reads the count stored in the badge tag when the menu was built, not the current
                // list.
                val counter = if (badge.tag != null) badge.tag.toString().toInt() else 0
                AnalyticsTracker.getInstance(getApplication()).calendarLiveSelect(
                    VIEWS.HOME, true
                )
                // With live matches, the matches page is asked to show them, switching tabs if
                // needed. The list is then broadcast locally. If the calendar tab is still not
                // selected, it is selected after 100 ms. With no live matches, only a toast
                // appears.
                if (counter > 0) {
                    requestLiveMatchesFromCalendarFragment()
                    //Open live matches Fragment.
                    val intent = Intent()
                    intent.setAction(Actions.BROADCAST_LIVE_MATCHES)
                    intent.putParcelableArrayListExtra(
                        Extras.EXTRA_LIVE_MATCHES_OBJECT, liveMatchesList as ArrayList<MatchModel>
                    )
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent)
                    if (binding!!.navigation.selectedItemId != R.id.action_calendar) {
                        val handler = Handler()
                        handler.postDelayed({ binding!!.navigation.selectedItemId = R.id.action_calendar }, 100)
                    }
                } else {
                    Toast.makeText(this@MainActivity, getString(R.string.badge_no_live_matches), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        return true
    }

    /**
     * If the visible page is not the matches fragment, the request is recorded in
     * pendingLiveRequest and the calendar tab is selected, so the navigation listener can finish
     * it. Otherwise the fragment is asked directly.
     */
    private fun requestLiveMatchesFromCalendarFragment() {
        val fragment = supportFragmentManager.findFragmentByTag("f" + binding!!.mainPager.currentItem)
        if (fragment !is HomeMatchesFragment) {
            pendingLiveRequest = true
            binding!!.navigation.selectedItemId = R.id.action_calendar
        } else {
            fragment.onLiveMatchesRequested()
        }
    }

    /**
     * Logs only for the support action bar's overflow menu, then defers to the default handling.
     */
    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        if (featureId == AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR) {
            AnalyticsTracker.getInstance(this).menuOverflowOpen(VIEWS.HOME)
        }
        return super.onMenuOpened(featureId, menu)
    }

    /**
     * The home button logs the drawer opening and then uses the default handling. The date filter
     * opens the calendar only on the matches page; elsewhere it returns false, leaving the item
     * unhandled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                AnalyticsTracker.getInstance(this).menuHamburgerOpen(VIEWS.HOME)
                return super.onOptionsItemSelected(item)
            }
            R.id.actionFilterByDate -> {
                val ref = supportFragmentManager.findFragmentByTag("f" + binding!!.mainPager.currentItem)
                if (ref is HomeMatchesFragment) {
                    ref.openCalendarView()
                    return true
                }
                return false
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Unregisters before super.onDestroy, pairing with the registration made in onCreate.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver)
        super.onDestroy()
    }

    /**
     * Only the id "today" has an effect, selecting the matches tab; other ids and actionName are
     * ignored.
     */
    override fun onIdFound(id: String, actionName: String?) {
        if (id == "today") {
            binding!!.navigation.selectedItemId = R.id.action_calendar
        }
    }

    /**
     * Only the "position" key is handled. Its value selects a tab, opens the about tab, or opens
     * the query in the in-app browser. Unknown values change nothing. The dispatch sender is sent
     * only if its className is non-empty.
     */
    override fun onParcelableFound(parcelable: HomeIntentModel) {
        if (parcelable.key == "position") {
            val sender = DispatchSender(applicationContext).setOrigin("menu")
            when (parcelable.value) {
                "matches" -> binding!!.navigation.selectedItemId = R.id.action_calendar
                "news" -> binding!!.navigation.selectedItemId = R.id.action_news
                "videos" -> binding!!.navigation.selectedItemId = R.id.action_videos
                "competitions" -> binding!!.navigation.selectedItemId = R.id.action_competitions
                "contact_us", "about" -> Profile2Activity.openAboutTab(this)
                "web" -> AppUtils.openSelvedorBrowser(
                    this,
                    SelvedorWebViewActivity::class.java,
                    parcelable.query
                )
            }
            if (!TextUtils.isEmpty(sender.className)) {
                sender.send()
            }
        }
    }

    override fun onNoIntentDataFound() {}
    /**
     * The chosen visibility is also stored in a view tag, so showBackToDayMatches can restore it
     * when the user returns to the matches page.
     */
    override fun showTodayMatchesFab(visibility: Int) {
        binding!!.backToTodayMatches.visibility = visibility
        binding!!.backToTodayMatches.setTag(
            R.id.TAG_LAST_TODAY_MATCHES_BUTTON_VISIBILITY,
            visibility
        )
    }

    /**
     * On page 1 it restores the last visibility set through showTodayMatchesFab, or GONE if none
     * was ever set. On any other page the button is always hidden.
     */
    fun showBackToDayMatches(adapterPosition: Int) {
        if (adapterPosition == 1) {
            binding!!.backToTodayMatches.visibility =
                if (binding!!.backToTodayMatches.getTag(R.id.TAG_LAST_TODAY_MATCHES_BUTTON_VISIBILITY) != null) binding!!.backToTodayMatches.getTag(
                    R.id.TAG_LAST_TODAY_MATCHES_BUTTON_VISIBILITY
                ) as Int else View.GONE
        } else {
            binding!!.backToTodayMatches.visibility = View.GONE
        }
    }
}
