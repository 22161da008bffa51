package com.selvedor.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ShareActionProvider
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.viewbinding.ViewBinding
import com.selvedor.R
import com.selvedor.SelvedorApp
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import jonathanfinerty.once.Once
import java.util.concurrent.TimeUnit

/**
 * Base of the app's screens. Inside super.onCreate it sets the content view from bindingInflater,
 * makes R.id.toolbar the action bar (with an Up button on sub screens) and hands the launch intent
 * to an ActivityDataIntentable, so subclasses find their data loaded right after super.onCreate. It
 * also loads the ads of an ActivityAdvertisable, indexes an ActivityIndexable, sends a page view
 * of analyticsPage on each resume and shows a share action once setDataToShare was called.
 */
abstract class SelvedorActivity2<VB : ViewBinding> : AppCompatActivity() {
    abstract val bindingInflater: (LayoutInflater) -> VB

    /**
     * The page view sent on each resume; null sends none.
     */
    abstract val analyticsPage: AnalyticsTracker.VIEWS?

    /**
     * Sub screens show an Up button that goes back.
     */
    abstract val isSubChild: Boolean

    open val themeMode: String?
        get() = AppUtils.getCurrentThemeName(resources)

    private var _binding: VB? = null

    /**
     * Set in onCreate; reading it earlier throws.
     */
    val binding: VB
        get() = requireNotNull(_binding)

    @get:JvmName("trackerInstance")
    val tracker: AnalyticsTracker by lazy { AnalyticsTracker.getInstance(applicationContext) }

    fun getTracker(): AnalyticsTracker = tracker

    /**
     * Built from the application, so subclasses may read it while they are constructed.
     */
    val remoteConfig: RemoteConfig by lazy { RemoteConfig.getInstance(SelvedorApp.instance) }

    /**
     * True when ads are built in, this screen shows interstitials and none was shown in the last
     * 30 minutes (the shown one is recorded with Once.markDone("ARG_INTERSTITIAL_SHOW")).
     */
    val isAdsEnabledAndAllowed: Boolean
        get() = AppUtils.isAdsEnabled() && (this as? ActivityAdvertisable)?.hasInterstitialAd == true &&
                !Once.beenDone(TimeUnit.MINUTES, 30, INTERSTITIAL_SHOWN)

    private var appIndexer: AppIndexerModule? = null
    private var shareText: String? = null
    private var shareListener: OnShareSocialContent? = null
    private var shareAsAction = true

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        findViewById<Toolbar?>(R.id.toolbar)?.let { setSupportActionBar(it) }
        if (isSubChild) supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (this is ActivityIndexable) appIndexer = AppIndexerModule(this).also { it.onCreate() }
        if (this is ActivityAdvertisable && AppUtils.isAdsEnabled()) {
            if (hasBannerAd) AdsBuilder.load(findViewById(R.id.adView))
            if (hasInterstitialAd) AdsBuilder.loadInterstitial(this)
        }
        if (this is ActivityDataIntentable<*>) dispatchIntent(intent)
    }

    /**
     * The parcelable under parcelableKey wins, then an EXTRA_ID (with the intent's action), then
     * the id found in an EXTRA_URL (or the intent's data) link.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun dispatchIntent(intent: Intent) {
        val receiver = this as ActivityDataIntentable<Any>
        val parcelable = receiver.parcelableKey?.let { intent.getParcelableExtra<Parcelable>(it) }
        val id = intent.getStringExtra(Extras.EXTRA_ID)?.takeIf { it.isNotEmpty() }
            ?: AppUtils.extractObjectId(intent.getStringExtra(Extras.EXTRA_URL) ?: intent.dataString).takeIf { it.isNotEmpty() }
        when {
            parcelable != null -> {
                receiver.onParcelableFound(parcelable)
                appIndexer?.prepare(parcelable)
            }
            id != null -> {
                receiver.onIdFound(id, intent.action)
                appIndexer?.prepare(receiver.parcelableKey ?: "", id)
            }
            else -> receiver.onNoIntentDataFound()
        }
    }

    override fun onStart() {
        super.onStart()
        appIndexer?.apply {
            onStart()
            index()
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsPage?.let { tracker.pageView(it) }
    }

    override fun onStop() {
        appIndexer?.onStop()
        super.onStop()
    }

    /**
     * Lets the status bar show the top of the layout through it.
     */
    fun translucentStatusBar() {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Adds a share action for text to the menu: in the toolbar, or in the overflow when
     * showAsAction is false. listener hears which app the text was shared with.
     */
    fun setDataToShare(text: String, listener: OnShareSocialContent?, showAsAction: Boolean = true) {
        shareText = text
        shareListener = listener
        shareAsAction = showAsAction
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        shareText?.let { text ->
            val item = menu.add(Menu.NONE, MENU_SHARE_ITEM, Menu.NONE, androidx.appcompat.R.string.abc_shareactionprovider_share_with)
            item.setShowAsAction(if (shareAsAction) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER)
            val provider = ShareActionProvider(this)
            provider.setShareIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
            provider.setOnShareTargetSelectedListener(SelvedorOnShareListener(this, shareListener))
            MenuItemCompat.setActionProvider(item, provider)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && isSubChild) {
            @Suppress("DEPRECATION")
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val MENU_SHARE_ITEM = 37
        private const val INTERSTITIAL_SHOWN = "ARG_INTERSTITIAL_SHOW"
    }
}
