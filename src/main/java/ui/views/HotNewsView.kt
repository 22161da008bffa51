/*
 * Shows a horizontal strip of hot news articles under a right-aligned title, fetched from the REST
 * API. Construction builds the title, then a loader container with a centred spinner, then an
 * empty RecyclerView, in that vertical order, and shows the loader. Nothing is requested until
 * run() is called. Its subscription then either fills the list through inflateContent or hides the
 * whole view on error. The fetched list is kept in mArticlesList and handed to the adapter, whose
 * click listener opens the article's URL in ArticleActivity.
 */
package ui.views

import android.content.Context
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

import io.github.inflationx.calligraphy3.TypefaceUtils

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import ui.adapters.MiniArticleViewAdapter

class HotNewsView : LinearLayout {

    /**
     * Pixel size of one item; both stay null until initView sets them, and the height is used only
     * as a minimum height.
     */
    internal var mItemWidth: Int? = null
    internal var mItemHeight: Int? = null

    lateinit var mRecyclerView: RecyclerView
    lateinit var mHiddenLayout: RelativeLayout

    /**
     * Set only in onNext; inflateContent relies on it being non-null when it builds the adapter.
     */
    internal var mArticlesList: List<ArticleModel>? = null

    constructor(context: Context) : super(context) { initView() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initView() }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Runs from every constructor, and the order of steps matters. mHiddenLayout must exist before
     * preLoadComponent adds the spinner to it, and the title is added first so it sits on top in
     * this vertical layout.
     */
    private fun initView() {
        // For example, a width of 100 px gives a height of Math.round(140.0) = 140 px, which
        // becomes the minimum height of both this view and the loader area.
        mItemWidth = context.resources.getDimensionPixelSize(R.dimen.hot_news_item_width)
        // Items are 1.4 times taller than they are wide
        mItemHeight = Math.round(mItemWidth!! * 1.4).toInt()

        mRecyclerView = RecyclerView(context)
        // With nested scrolling off, this list does not pass nested scroll events to a scrolling
        // parent.
        mRecyclerView.isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // With reverseLayout, position 0 is laid out at the right edge and later items extend
        // leftward, matching the right-aligned title.
        linearLayoutManager.reverseLayout = true
        linearLayoutManager.stackFromEnd = true
        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        mHiddenLayout = RelativeLayout(context)
        // Starts hidden; preLoadComponent shows it with the spinner, and inflateContent or onError
        // hides it again.
        mHiddenLayout.visibility = View.GONE
        mHiddenLayout.layoutParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        mHiddenLayout.minimumHeight = mItemHeight!!

        orientation = LinearLayout.VERTICAL
        minimumHeight = mItemHeight!!

        buildComponentTitle()
        addView(mHiddenLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        addView(mRecyclerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))

        preLoadComponent()
    }

    private fun buildComponentArticles() {
        // The request runs on the io scheduler and results arrive on the main thread, because the
        // callbacks change views.
        RestClient.api.getHotNews()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<List<ArticleModel>> {
                    override fun onCompleted() {

                    }

                    // On failure both the loader and the whole component are hidden, so no empty
                    // strip stays on screen.
                    override fun onError(e: Throwable) {
                        mHiddenLayout.visibility = View.GONE
                        visibility = View.GONE
                    }

                    override fun onNext(articleModels: List<ArticleModel>) {
                        mArticlesList = articleModels
                        inflateContent()
                    }
                })
    }

    /**
     * Puts a default-style indeterminate ProgressBar in the centre of mHiddenLayout while the
     * articles load.
     */
    private fun preLoadComponent() {
        val loader = ProgressBar(context, null, android.R.attr.progressBarStyle)
        val layoutParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)

        mHiddenLayout.addView(loader, layoutParams)

        mHiddenLayout.visibility = View.VISIBLE
    }

    /**
     * Replaces the loader with the list. It adds a spacing decoration between items and a new
     * MiniArticleViewAdapter over mArticlesList.
     */
    private fun inflateContent() {
        mHiddenLayout.visibility = View.GONE

        val spacing = resources.getDimensionPixelSize(R.dimen.slidable_articles_separator_width)
        mRecyclerView.addItemDecoration(SpacesItemDecoration(spacing))

        mRecyclerView.adapter = MiniArticleViewAdapter(mArticlesList!!, object : RecyclerViewClickListener {
            override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {
                // The clicked item must be an ArticleModel with a non-null url, which is passed as
                // EXTRA_URL to ArticleActivity.
                ActivityOpener(context)
                        .setStringExtra(Extras.EXTRA_URL, (item as ArticleModel).url!!)
                        .open(ArticleActivity::class.java)
            }
        })

        if (mArticlesList != null) {
            if (mArticlesList!!.size > 0) {
                // Scrolling to position 0 keeps the first article, at the right edge, in view;
                // this step is skipped for an empty list.
                mRecyclerView.scrollToPosition(0)
            }
        }

        // Makes sure the component is shown once its content is in place.
        visibility = View.VISIBLE
    }

    private fun buildComponentTitle() {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.RIGHT
        val marginSize = context.resources.getDimensionPixelSize(R.dimen.hot_news_title_margin)
        params.setMargins(marginSize, marginSize, marginSize, 0)

        val title = TextView(context)
        title.setTextColor(ContextCompat.getColor(context, R.color.hot_news_title_color))
        title.gravity = Gravity.RIGHT
        title.text = context.getString(R.string.hot_news_title)
        // The custom typeface is loaded from assets only at runtime; in the layout editor
        // (isInEditMode) the default font is kept.
        if (!isInEditMode) title.typeface = TypefaceUtils.load(context.resources.assets, context.getString(R.string.FONT_REGULAR))
        title.layoutParams = params
        addView(title, params)
    }

    /**
     * Starts the request; each call subscribes to getHotNews() again.
     */
    fun run() {
        buildComponentArticles()
    }

}
