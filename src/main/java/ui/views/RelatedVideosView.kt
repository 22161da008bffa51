/*
 * Shows a titled strip of related videos for one object id that scrolls sideways, built the same
 * way as the related-articles strip. Each constructor creates the title and an empty RecyclerView.
 * The caller sets the id with setObjectId and then calls run, which loads the videos on the IO
 * scheduler and hands them to inflateContent on the main thread. inflateContent attaches the
 * adapter and shows the view, and a tap on an item opens VideoActivity with that video's url.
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
import com.selvedor.common.ActivityOpener
import com.selvedor.common.Adapters.SpacesItemDecoration
import com.selvedor.common.Extras
import com.selvedor.common.Models.VideoModel
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.video.VideoActivity

import mehdi.sakout.fancybuttons.Utils

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import ui.adapters.SlidableVideoViewAdapter

class RelatedVideosView : LinearLayout {

    lateinit var mRecyclerView: RecyclerView
    /**
     * Null until the request emits, then holds the latest list of videos.
     */
    var mVideosList: List<VideoModel>? = null
    /**
     * Set only through setObjectId; while it is null, buildComponentVideos returns early.
     */
    private var objectId: String? = null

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
     * Orientation is set first, so the children added later stack vertically: the title at index
     * 0, then the list.
     */
    private fun initView() {
        orientation = LinearLayout.VERTICAL

        mRecyclerView = RecyclerView(context)
        mRecyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false)
        // Reversed layout with stack-from-end puts item 0 at the end edge of the horizontal row,
        // on the same side as the right-aligned title.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true

        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.TRANSPARENT)
        // Uses a videos-specific minimum height, so the strip keeps that height even before any
        // items load.
        minimumHeight = resources.getDimensionPixelSize(R.dimen.slidable_videos_min_height)

        val lp = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The 10 px side margins are raw pixels and do not scale with screen density.
        lp.setMargins(10, 0, 10, 0)

        setLayoutParams(lp)

        // build component title
        buildComponentTitle()

        // build component videos
        val componentBackground = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        addView(mRecyclerView, componentBackground)

        // build preloader view
        preLoadComponent()
    }


    private fun preLoadComponent() {

        // the preloader is built but never added to the layout
        val pb = ProgressBar(context, null, android.R.attr.progressBarStyle)

        val b = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        b.addRule(RelativeLayout.CENTER_IN_PARENT)

    }

    fun run() {
        buildComponentVideos()
    }

    private fun buildComponentVideos() {
        // Without an id there is nothing to request, so no network call is made and the view keeps
        // its current content.
        if (objectId == null) {
            return
        }

        // The request runs on the IO scheduler, and results are observed on the main thread so
        // that onNext can change the RecyclerView.
        RestClient.api.getRelatedVideos(objectId!!)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : Observer<List<VideoModel>> {
                    override                /*
                 * Get all videos
                 */
                    fun onNext(videos: List<VideoModel>) {
                        // Assigned before inflateContent, because inflateContent dereferences it
                        // with !!.
                        mVideosList = videos

                        inflateContent()
                    }

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }
                })

    }

    private fun inflateContent() {


        // Spacing reuses the article separator width, so both strips space their items alike.
        mRecyclerView.addItemDecoration(SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.slidable_articles_separator_width)))

        val adapter = SlidableVideoViewAdapter(mVideosList!!, object : RecyclerViewClickListener {
            override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {
                // The item is cast to VideoModel, and its url is passed as it is under
                // Extras.EXTRA_URL.
                ActivityOpener(context)
                        .setStringExtra(Extras.EXTRA_URL, (item as VideoModel).url).open(VideoActivity::class.java)

            }
        })

        mRecyclerView.adapter = adapter

        if (mVideosList != null) {
            // Scrolls only when at least one video exists; with 3 videos, item 0 at the end edge
            // is brought into view.
            if (mVideosList!!.size > 0)
                mRecyclerView.scrollToPosition(0)
        }


        visibility = View.VISIBLE
    }

    private fun buildComponentTitle() {
        val componentTitleLayoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        componentTitleLayoutParams.gravity = Gravity.RIGHT
        val marginValue = context.resources.getDimensionPixelSize(R.dimen.related_news_title_margin)
        componentTitleLayoutParams.setMargins(marginValue, 0, marginValue, 0)
        val componentTitle = TextView(context)
        componentTitle.setTextColor(ContextCompat.getColor(context, R.color.related_news_title_color))

        componentTitle.gravity = Gravity.RIGHT

        // Only the string resource differs from the articles title; the colour and margin
        // resources are shared with it.
        componentTitle.text = context.getString(R.string.related_videos_title)

        if (!isInEditMode) {
            // Uses the FONT_REGULAR2 font name and is skipped in edit mode, where the preview
            // keeps the default typeface.
            componentTitle.typeface = Utils.findFont(context, context.getString(R.string.FONT_REGULAR2), null)
            componentTitle.setIncludeFontPadding(false)
        }

        componentTitle.layoutParams = componentTitleLayoutParams
        addView(componentTitle, componentTitleLayoutParams)

    }

    /**
     * Takes a non-null String, so any call to it makes run able to issue the request.
     */
    fun setObjectId(objectId: String) {
        this.objectId = objectId
    }


}
