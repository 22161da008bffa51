/*
 * Shows a titled strip of related articles for one article id that scrolls sideways. Each
 * constructor builds the layout right away: a right-aligned title on top, then an empty
 * RecyclerView below it. The caller must call setArticleId and then run. run fetches the related
 * list from RestClient on the IO scheduler and delivers it on the main thread, where
 * inflateContent attaches the adapter and makes the view visible. Tapping an item opens
 * ArticleActivity with that item's url as an extra.
 */
package ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvedor.R
import com.selvedor.api.RestClient
import com.selvedor.article.ArticleActivity
import com.selvedor.common.ActivityOpener
import com.selvedor.common.Adapters.SpacesItemDecoration
import com.selvedor.common.Extras
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.Utils.RecyclerViewClickListener

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import ui.adapters.MiniArticleViewAdapter

class RelatedArticlesView : LinearLayout {

    /**
     * Created in initView, which every constructor calls, so it is initialized before any
     * constructor returns.
     */
    lateinit var mRecyclerView: RecyclerView
    /**
     * Null until the first onNext, then replaced by each list the request emits.
     */
    var mArticlesList: List<ArticleModel>? = null
    private var articleId: String? = null

    /**
     * Must be called before run, because run does nothing while the id is null.
     */
    fun setArticleId(articleId: String?) {
        this.articleId = articleId
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
            attrs, defStyleAttr) {
        initView()
    }

    /**
     * Fixes the child order: the title is added first (index 0) and the recycler second, so the
     * list sits under the title in this vertical layout.
     */
    private fun initView() {

        mRecyclerView = RecyclerView(context)
        // Keeps this horizontal list out of any nested scrolling run by a scrolling parent.
        mRecyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false)

        // With both flags on a horizontal manager, item 0 is laid out at the end edge (the right
        // edge in left-to-right layouts) and later items run toward the start, which matches the
        // right-aligned title.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true

        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT)

        setBackgroundColor(Color.TRANSPARENT)
        minimumHeight = resources.getDimensionPixelSize(
                R.dimen.slidable_component_min_height)
        orientation = LinearLayout.VERTICAL

        val lp = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT)
        // These margins are raw pixels, not dp, so they stay 10 px on each side on every screen
        // density.
        lp.setMargins(10, 0, 10, 0)

        setLayoutParams(lp)

        // Must come before the recycler's addView so that the title is the top child.
        buildComponentTitle()

        // build component Articles
        val componentBackground = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT)

        addView(mRecyclerView, componentBackground)

        // build preloader view
        preLoadComponent()
    }


    private fun preLoadComponent() {

        // the preloader is built but never added to the layout
        val pb = ProgressBar(context, null, android.R.attr.progressBarStyle)

        val b = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT)
        b.addRule(RelativeLayout.CENTER_IN_PARENT)

    }

    fun run() {
        buildComponentArticles()
    }


    /**
     * Subscribes on Schedulers.io so the request runs off the UI thread, and observes on the main
     * thread because onNext changes views.
     */
    private fun buildComponentArticles() {
        if (articleId != null) {
            RestClient.api.getRelatedArticlesNewsFeed(articleId!!)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : Observer<List<ArticleModel>> {
                        override                /*
                 * Get all articles
                 */
                        fun onNext(articleModels: List<ArticleModel>) {
                            // Stored before inflateContent runs, because inflateContent reads it
                            // with a non-null assertion.
                            mArticlesList = articleModels

                            inflateContent()

                        }

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {

                        }
                    })
        }


    }

    /**
     * Called on the main thread from onNext. An empty list still gets an adapter and makes the
     * view visible; only the scroll to position 0 is skipped.
     */
    private fun inflateContent() {

        mRecyclerView.addItemDecoration(SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.slidable_articles_separator_width)))

        val adapter = MiniArticleViewAdapter(mArticlesList!!, object : RecyclerViewClickListener {
            override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {
                // The clicked item is cast to ArticleModel, and its url is asserted non-null
                // before it is passed under Extras.EXTRA_URL.
                ActivityOpener(context)
                        .setStringExtra(Extras.EXTRA_URL, (item as ArticleModel).url!!).open(ArticleActivity::class.java)
            }
        })

        mRecyclerView.adapter = adapter

        if (mArticlesList != null) {
            // For example, with 5 articles this brings item 0, which reverseLayout places at the
            // end edge, into view.
            if (mArticlesList!!.size > 0)
                mRecyclerView.scrollToPosition(0)
        }

        visibility = View.VISIBLE

    }

    /**
     * Gravity RIGHT is set twice: on the layout params, to place the title inside this
     * LinearLayout, and on the TextView, to align the text within its own bounds.
     */
    private fun buildComponentTitle() {
        val componentTitleLayoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT)
        componentTitleLayoutParams.gravity = Gravity.RIGHT
        val marginValue = context.resources.getDimensionPixelSize(R.dimen.related_news_title_margin)
        componentTitleLayoutParams.setMargins(marginValue, 0, marginValue, 0)
        val componentTitle = TextView(context)
        componentTitle.setTextColor(ContextCompat.getColor(context, R.color.related_news_title_color))

        componentTitle.gravity = Gravity.RIGHT

        componentTitle.text = context.getString(R.string.related_news_title)

        // The layout editor preview sets isInEditMode, so the font lookup is skipped there and the
        // preview shows the default typeface.
        if (!isInEditMode) {
            componentTitle.typeface = mehdi.sakout.fancybuttons.Utils.findFont(context, context.getString(R.string.FONT_REGULAR), null)
            componentTitle.setIncludeFontPadding(false)
        }

        componentTitle.layoutParams = componentTitleLayoutParams
        addView(componentTitle, componentTitleLayoutParams)

    }


}
