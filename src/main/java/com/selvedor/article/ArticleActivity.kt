/*
 * Shows one article from an id or a parcelable model taken from the intent, and either path builds
 * a presenter keyed on the article id. The presenter then calls back through the view methods here
 * to toggle progress, fill the header and load the body into the web view, either from a URL or
 * from stored HTML wrapped in an asset template. Once the first layout after a URL load has been
 * measured, a scroll listener inflates the follow, comments, related and hot news views as the
 * reader scrolls. Whether the web view has loaded, and whether it is showing cached data, are
 * stored as tags on the web view itself. A toolbar popup changes the text zoom and saves it for
 * later articles.
 */
package com.selvedor.article

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.PopupWindow
import android.widget.Toast

import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.widget.NestedScrollView

import com.selvedor.R
import com.selvedor.addComment.AddCommentBottomSheet
import com.selvedor.article.data.ArticleDataStoreFactory
import com.selvedor.common.ActivityDataIntentable
import com.selvedor.common.ActivityIndexable
import com.selvedor.common.ActivityOpener
import com.selvedor.common.AdsBuilder
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.AppUtils
import com.selvedor.common.SelvedorActivity2
import com.selvedor.common.Extras
import com.selvedor.common.FollowModule
import com.selvedor.common.IAdsBuilder
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.Network
import com.selvedor.common.OnShareSocialContent
import com.selvedor.common.PhoneModule
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.MainUiThread
import com.selvedor.common.Utils.ThreadExecutor
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.competition.CompetitionActivity
import com.selvedor.components.comments.Comment.CommentInteractor
import com.selvedor.components.comments.CommentsView
import com.selvedor.databinding.ActivityArticleBinding
import com.selvedor.databinding.PopupResizeArticleTextSizeBinding
import com.selvedor.team.TeamActivity
import com.selvedor.teamPlayer.TeamPlayerActivity
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import ui.views.FollowTeamsView
import ui.views.HotNewsView
import ui.views.RelatedArticlesView

/**
 * Acts as the presenter's view and as a receiver of intent data, so nothing article-specific is
 * set up in onCreate; the work starts in whichever of onIdFound or onParcelableFound the base
 * class calls.
 */
class ArticleActivity : SelvedorActivity2<ActivityArticleBinding>(), ArticleInteractor.View,
    ActivityDataIntentable<ArticleModel>, ActivityIndexable {

    /**
     * Null until one of the intent callbacks runs, so every use goes through a safe call.
     */
    internal var presenter: ArticlePresenter? = null

    private lateinit var replyBottomSheet: AddCommentBottomSheet
    private lateinit var commentsView: CommentsView
    private lateinit var relatedArticlesComponent: RelatedArticlesView

    private lateinit var article: ArticleModel
    private lateinit var asyncInflater: AsyncLayoutInflater
    /**
     * Height of the scroll view's content, measured once after the first layout; 0 means not
     * measured yet, and the scroll listener ignores events until then.
     */
    var viewHeight = 0
    /**
     * Each of these four flags makes its component inflate at most once, however many scroll
     * events arrive.
     */
    private var commentsComponentLoaded = false
    private var followComponentLoaded = false
    private var relatedNewsLoaded = false
    private var hotNewsLoaded = false
    override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.ARTICLE
    override val isSubChild: Boolean = true
    /**
     * Filled from the article's team tags in displayArticle and handed to the follow view when it
     * is inflated.
     */
    private val teamsToFollow: MutableList<TeamModel> = ArrayList()
    /**
     * Keeps the banner ad request to a single attempt per activity.
     */
    var adsShown = false
    private var adView: AdManagerAdView? = null
    override val parcelableKey: String = Extras.EXTRA_ARTICLE_OBJECT

    private var webClient: ArticleWebViewClient? = null

    override val bindingInflater: (LayoutInflater) -> ActivityArticleBinding
        get() = ActivityArticleBinding::inflate

    override fun onIdFound(id: String, actionName: String?) {
        // The presenter must exist before setUpViews, because setUpWebView passes it into the web
        // view client; reversing the order would give the client a null presenter.
        presenter = ArticlePresenter(this, ArticleDataStoreFactory(id), ArticleAnalytics(applicationContext))
        setUpViews()
        presenter?.onCreate()
    }

    override fun onParcelableFound(parcelable: ArticleModel) {
        // Only the id of the parcelled model is used; the full article still comes from the
        // presenter through displayArticle.
        presenter = ArticlePresenter(this, ArticleDataStoreFactory(parcelable.id),
            ArticleAnalytics(applicationContext))
        setUpViews()
        presenter?.onCreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        translucentStatusBar()

    }

    private fun setUpViews() {
        asyncInflater = AsyncLayoutInflater(this)
        adView = findViewById(R.id.adView)
        setUpWebView()
    }

    // Inflates the follow, comments and related articles views once the user scrolls far enough
    private fun setUpLazyComponents() {
        // Installed only from loadArticleContentFromUrl after viewHeight is measured, so content
        // loaded only through loadArticleContentFromHtml gets no lazy components.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (presenter?.getArticle() == null || viewHeight <= 0) return@OnScrollChangeListener
            // With viewHeight 3000, oneThirdHeight is 1000, so the follow view is inflated on the
            // first scroll event at scrollY 2000 or less.
            val oneThirdHeight = viewHeight / 3

            if (!followComponentLoaded && viewHeight > 0 && scrollY <= viewHeight - oneThirdHeight) {

                    // Set before the asynchronous inflation starts, so events that arrive while it
                    // is running cannot queue a second copy.
                    followComponentLoaded = true
                    asyncInflater.inflate(R.layout.stub_article_follow_view, binding.followWrapper, AsyncLayoutInflater.OnInflateFinishedListener { view, resid, parent ->
                        val v = view as FollowTeamsView
                        v.setPayload(FollowModule(this, AnalyticsTracker.VIEWS.ARTICLE), teamsToFollow)
                        v.visibility = View.VISIBLE
                        v.run()
                        // AsyncLayoutInflater does not attach the view, so it is added to the
                        // wrapper passed as parent here.
                        parent!!.addView(v)
                    })

            }
            // The bottom components wait until the offset reaches the measured height; with
            // viewHeight 3000 they load from scrollY 3000 on.
            if (scrollY >= viewHeight) {
                // article is only set by displayArticle, and the check avoids reading the lateinit
                // field before then.
                if (::article.isInitialized && !commentsComponentLoaded) {
                    commentsComponentLoaded = true
                    asyncInflater.inflate(R.layout.stub_comment_view, binding.subViews, AsyncLayoutInflater.OnInflateFinishedListener { view, resid, parent ->
                        commentsView = view as CommentsView
                        commentsView.setPayload(CommentInteractor.CommentType.ARTICLE, article.id, article)
                        commentsView.setScrollingEnabled(false)
                        commentsView.visibility = View.VISIBLE
                        // The comment button is wired up only once the comments view exists.
                        setUpFloatingActionButton()
                        parent?.addView(commentsView)
                    })
                }
                // Depends on a PhoneModule setting; the id comes from the presenter's article
                // rather than the article field.
                if (PhoneModule.getInstance(applicationContext).isRelatedNewsEnabled && ::article.isInitialized && !relatedNewsLoaded) {
                    relatedNewsLoaded = true
                    asyncInflater.inflate(R.layout.stub_related_articles_view, binding.subViews, AsyncLayoutInflater.OnInflateFinishedListener { view, resid, parent ->
                        relatedArticlesComponent = view as RelatedArticlesView
                        relatedArticlesComponent.setArticleId(presenter?.getArticle()?.id)
                        relatedArticlesComponent.run()
                        relatedArticlesComponent.visibility = View.VISIBLE
                        parent?.addView(relatedArticlesComponent)
                    })
                }
                // Hot news needs no article data, so only its setting and its flag are checked.
                if (PhoneModule.getInstance(applicationContext).isHotNewsEnabled && !hotNewsLoaded) {
                    hotNewsLoaded = true
                    asyncInflater.inflate(R.layout.stub_hot_news_view, binding.subViews, AsyncLayoutInflater.OnInflateFinishedListener { view, resid, parent ->
                        (view as HotNewsView).run()
                        parent?.addView(view)
                    })
                }
            }
        })
    }

    private fun setUpFloatingActionButton() {
        binding.commentButton.setOnClickListener {
            if (::article.isInitialized) {
                val bundle = Bundle().apply {
                    putString(Extras.EXTRA_COMMENT_OBJECT_ID, article.id)
                    // The id and the "ARTICLE" type tell the bottom sheet what the new comment
                    // belongs to.
                    putString(Extras.EXTRA_COMMENT_OBJECT_TYPE, "ARTICLE")
                }
                replyBottomSheet = AddCommentBottomSheet.newInstance(bundle)
                replyBottomSheet.show(supportFragmentManager, replyBottomSheet.tag)
            }
        }
        val grow = AnimationUtils.loadAnimation(this, R.anim.grow_fab)
        binding.commentButton.startAnimation(grow)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        // Same saved value that the text size popup writes, so a chosen zoom carries over to later
        // articles.
        val zoomSize = PhoneModule.getInstance(this).articleTextSize
        binding.articleWebView.apply {
            settings.textZoom = zoomSize
            // Cached resources are used when present, even if stale, and the network only
            // otherwise.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = true
        }



        // The first lambda requests the banner ad, only when an ad view exists and the device is
        // connected; the second marks the cached version as loaded and reloads the body from the
        // article's stored HTML, so it relies on displayArticle having run first.
        webClient = ArticleWebViewClient(binding.articleWebView, presenter, isCachedVersionLoaded, {
            //Load Ads
            if (!adsShown && adView != null && Network.getInstance(applicationContext).isConnected) {
                adsShown = true
                AdsBuilder.load(adView, presenter?.getTargetingParameters(), object : IAdsBuilder {
                    override fun onAdLoaded() {
                    }

                    override fun onAdFailedToLoad() {
                        // A failed ad collapses its view so no empty slot stays in the layout.
                        adView?.visibility = View.GONE
                    }

                })
            }
        }, {
            isCachedVersionLoaded = true
            loadArticleContentFromHtml(article.htmlUrl!!, article.htmlContent)
        })
        binding.articleWebView.webViewClient = webClient!!

        // A transparent background lets the layout behind the web view show through.
        binding.articleWebView.setBackgroundColor(0x00000000)
        binding.articleWebView.webChromeClient = WebChromeClient()
    }

    override fun showProgress() {
        // INVISIBLE keeps the group's space in the layout while the spinner shows, whereas
        // showProgressWebView removes only the web view with GONE.
        binding.articleGroup.visibility = View.INVISIBLE
        binding.articleProgressBar?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.articleGroup.visibility = View.VISIBLE
        binding.articleProgressBar?.visibility = View.GONE
    }

    /**
     * Any load failure is logged, shown as a short toast and ends the activity.
     */
    override fun showFailure(e: Exception) {
        e.printStackTrace()
        Toast.makeText(this, getString(R.string.dynamicbox_exception_message), Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showProgressWebView() {
        binding.articleWebView.visibility = View.GONE
        binding.articleProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgressWebView() {
        binding.articleProgressBar.visibility = View.GONE
        binding.articleWebView.visibility = View.VISIBLE
    }

    override fun displayArticle(article: ArticleModel) {
        this.article = article
        binding.articleTitle.text = article.title
        article.publishedDate?.let { binding.articleDate.text = AppUtils.formatArticleDate(it) }
        // The author line is hidden when customAuthor is null or empty.
        if (article.customAuthor == null || article.customAuthor!!.isEmpty()) {
            binding.articleAuthor.visibility = View.GONE
        } else {
            binding.articleAuthor.run {
                text = article.customAuthor
                visibility = View.VISIBLE
            }
        }

        // The large image is preferred, with the thumbnail as fallback; when both are empty
        // nothing is loaded.
        article.image?.let {
            if (it.large.isNotEmpty())
                it.large.let { ImageLoader.load(it, binding.articleImage) }
            else if (it.thumbnail.isNotEmpty())
                it.thumbnail.let { ImageLoader.load(it, binding.articleImage) }
        }


        article.tags?.let {
            for (tag in it) {
                // Only tags whose type is exactly "team" become follow candidates.
                if (tag.type == "team")
                    teamsToFollow.add(TeamModel.from(tag))
            }
        }

        // The shared text is the title and URL joined by a comma, and each completed share is
        // logged with the chosen app name.
        setDataToShare("${article.title}, ${article.url}", object : OnShareSocialContent {
            override fun onShared(appName: String) {
                AnalyticsTracker.getInstance(this@ArticleActivity).articleShare(article.id, appName)
            }
        })
    }

    override fun loadArticleContentFromUrl(url: String) {
        // The URL goes through both UrlUtils helpers before it is loaded.
        binding.articleWebView.loadUrl(UrlUtils.addHttps(UrlUtils.autoSchemaUrl(url)))
        binding.nestedScrollView.viewTreeObserver?.let {
            it.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so the height is measured and
                    // the scroll listener installed only once.
                    binding.nestedScrollView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // Child 0 is the scroll view's content, so its height is the full article
                    // length.
                    viewHeight = binding.nestedScrollView.getChildAt(0).height
                    setUpLazyComponents()
                }
            })
        }
    }

    override fun loadArticleContentFromHtml(url: String, htmlData: String) {
        // The asset is read on the ThreadExecutor, and the WebView is only touched in the block
        // posted to the main thread.
        ThreadExecutor.getInstance().execute {
            try {
                // use closes the reader whether or not reading fails.
                BufferedReader(InputStreamReader(assets.open("article-view.html"), "UTF-8")).use { reader ->
                    val htmlString = reader.readText()
                    // The template's "{content}" placeholder is replaced with the article's HTML;
                    // with no placeholder the template loads unchanged.
                    val result = htmlString.replace("{content}", htmlData)
                    MainUiThread.getInstance().post {
                        if (binding.articleWebView != null) {
                            // The base URL gives the injected HTML an origin for resolving
                            // relative links.
                            binding.articleWebView.loadDataWithBaseURL("http://site.example", result, "text/html", "UTF-8", null)
                        }
                    }
                }
            } catch (e: IOException) {
                // A read failure is only logged, and the web view keeps whatever it showed before.
                e.printStackTrace()
            }
        }
    }

    override fun onNestedUrlClicked(url: String): Boolean {
        // Returns false until setViewViewLoaded has tagged the web view; after that every URL is
        // handled here and true is returned.
        return if (isWebViewLoaded) {
            if (url.contains("analytics/team")) {
                // Takes the first run of lowercase letters and digits that contains both, so
                // ".../analytics/team/ab12" opens the team "ab12"; if nothing matches, nothing
                // opens but true is still returned.
                Regex("([a-z]+[0-9]+[a-z0-9]*|[0-9]+[a-z]+[a-z0-9]*)").find(url)?.apply {
                    ActivityOpener(this@ArticleActivity).setStringExtra(Extras.EXTRA_ID, this.value).open(TeamActivity::class.java)
                }
            } else if (url.contains("analytics/player")) {
                Regex("([a-z]+[0-9]+[a-z0-9]*|[0-9]+[a-z]+[a-z0-9]*)").find(url)?.apply {
                    ActivityOpener(this@ArticleActivity).setStringExtra(Extras.EXTRA_ID, this.value).open(TeamPlayerActivity::class.java)
                }
            } else if (url.contains("analytics/competition")) {
                Regex("([a-z]+[0-9]+[a-z0-9]*|[0-9]+[a-z]+[a-z0-9]*)").find(url)?.apply {
                    ActivityOpener(this@ArticleActivity).setStringExtra(Extras.EXTRA_ID, this.value).open(CompetitionActivity::class.java)
                }
            } else {
                // Any other link is handed to the system as an ACTION_VIEW intent.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
            true
        } else {
            false
        }
    }

    /**
     * Built on first use, when the text size item is tapped, and reused after that.
     */
    private val resizeTextPopupView by lazy {
        val inflater = LayoutInflater.from(this)
        val popupView = PopupResizeArticleTextSizeBinding.inflate(inflater, null, false)
        popupView.webViewTextSizeSeekBar.setLabelFormatter { value ->
            return@setLabelFormatter when (value) {
                50f -> getString(R.string.text_size_too_small)
                75f -> getString(R.string.text_size_small)
                100f -> getString(R.string.text_size_medium)
                125f -> getString(R.string.text_size_big)
                150f -> getString(R.string.text_size_too_big)
                else -> ""
            }
        }
        popupView.webViewTextSizeSeekBar.value = PhoneModule.getInstance(this).articleTextSize.toFloat()
        popupView.webViewTextSizeSeekBar.addOnChangeListener { slider, value, fromUser ->
            if (fromUser) {
                binding.articleWebView.settings.textZoom = value.toInt()
                PhoneModule.getInstance(this).saveArticleTextSize(value.toInt())
            }
        }
        return@lazy PopupWindow(popupView.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Touching outside the popup dismisses it.
            isOutsideTouchable = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_article, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_text_size) {
            // Collapses the app bar when the scroll view sits below the title's bottom edge.
            if (binding.nestedScrollView.y > binding.articleTitle.bottom)
                binding.appbar.setExpanded(false, true);
            // The popup hangs under the menu item's view when one is found, and under the toolbar
            // otherwise.
            findViewById<View>(R.id.action_text_size)?.let {
                resizeTextPopupView.showAsDropDown(it)
            } ?: resizeTextPopupView.showAsDropDown(findViewById(R.id.toolbar) as View)
        }
        return super.onOptionsItemSelected(item)
    }

    override val isWebViewLoaded: Boolean
        get() {
            val value = binding.articleWebView.getTag(R.id.article_web_view_loaded)
            // Tags are stored as Boolean and read back through toString; a missing tag counts as
            // false.
            return value?.toString()?.toBoolean() ?: false
        }

    override var isCachedVersionLoaded: Boolean
        get() {
            val value = binding.articleWebView.getTag(R.id.article_web_view_data_source)
            return value?.toString()?.toBoolean() ?: false
        }
        set(value) {
            // Stored as a tag so the value lives on the web view rather than in a field.
            binding.articleWebView.setTag(R.id.article_web_view_data_source, value)
        }

    override fun onStop() {
        // The web view client is told the user is leaving before the activity stops.
        webClient?.onLeave()
        super.onStop()
    }

    override fun setViewViewLoaded() {
        // Until this runs, isWebViewLoaded is false and onNestedUrlClicked opens nothing.
        binding.articleWebView.setTag(R.id.article_web_view_loaded, true)
    }

    override fun onDestroy() {
        // The presenter is released before the base class tears the activity down.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override val themeMode: String
        get() = AppUtils.getCurrentThemeName(resources)

    override fun onNoIntentDataFound() {
        // With neither an id nor a parcelable there is nothing to load, so the activity just
        // closes.
        finish()
    }
}
