/*
 * Base for news feed cards laid out as a vertical LinearLayout and typed by their view binding. A
 * subclass supplies bindingInflater and the five view getters and calls setupView from its
 * constructor. Callers then use bind to fill title, relative date and the first team tag with its
 * logo, and bindClick to open a screen on tap. Images go through ImageLoader via
 * displayNormalImage or displayLeadImage, which share one cached listener that reveals the overlay
 * after a load.
 */
package ui.views.newsFeed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Priority
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.DispatchSender
import com.selvedor.common.Extras
import com.selvedor.common.Models.ArticleTagModel
import com.selvedor.common.Models.ImageModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.ImageLoader.OnLoadingComplete
import com.selvedor.common.Utils.RoundedCornersTransformation
import com.selvedor.teamImageUrl
import java.util.Date
import org.ocpsoft.prettytime.PrettyTime

abstract class NewsFeedItem<VB:ViewBinding> : LinearLayout {

    private var _binding: VB? = null

    /**
     * Throws until setupView has assigned _binding, so no getter or bind may run before a subclass
     * constructor calls setupView.
     */
    protected val binding: VB
            get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * False after setupView and true only once the framework calls onFinishInflate, which happens
     * when this view is inflated from XML.
     */
    var inflated = false
    /**
     * Created lazily by handleOverlay and reused for every later image load on this item.
     */
    private var overLayListener: OnLoadingComplete? = null
    lateinit var view: View

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    abstract fun overlayView(): View
    abstract fun titleView(): TextView
    abstract fun dateView(): TextView
    abstract fun tagTxtView(): TextView
    abstract fun tagImgView(): ImageView
    protected abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB


    /**
     * Each call replaces the previous click listener. item must be Parcelable, or the cast throws
     * a ClassCastException when the view is tapped, not when bindClick runs.
     */
    open fun <T> bindClick(extra: String, item: T, className: Class<*>) {
        setOnClickListener {
            ActivityOpener(context)
                .setParcelableExtra(extra, item as Parcelable)
                .open(className)
        }
    }
    open fun bindClick(url: String, className: Class<*>, dispatchSender: DispatchSender?=null) {
        setOnClickListener {
            dispatchSender?.send()

            ActivityOpener(context)
                .setStringExtra(Extras.EXTRA_URL, url)
                .open(className)
        }
    }


    /**
     * The five- and six-argument overloads both end here by virtual call, so a subclass overriding
     * this version also catches the shorter calls. prettyTime must not be null because of the !!
     * below; image and handleOverlay are used by subclasses such as NewsFeedImportantItem.
     */
    open fun bind(
        title: String,
        image: ImageModel?,
        date: Date?,
        tags: List<ArticleTagModel>?,
        prettyTime: PrettyTime?,
        handleOverlay: Boolean = false,
        isNested: Boolean= false
    ) {
        displayTitle(title, titleView(), isNested)
        setDate(date, dateView(), prettyTime!!)
        // findTagToDisplay returns the first tag whose type is team, so tags of types [league,
        // team] yield the second one's name and id. With no such tag, both text and icon become
        // invisible.
        setFirstTag(findTagToDisplay(tags)?.name, tagTxtView())
        setTagIcon(autoTeamLogoPath(findTagToDisplay(tags)?.id), tagImgView())
    }

    open fun bind(
        title: String,
        image: ImageModel?,
        date: Date?,
        tags: List<ArticleTagModel>?,
        prettyTime: PrettyTime?,
        handleOverlay: Boolean = false
    ) {
        bind(title, image, date, tags, prettyTime, handleOverlay = handleOverlay, isNested = false)
    }

    open fun bind(
        title: String,
        image: ImageModel?,
        date: Date?,
        tags: List<ArticleTagModel>?,
        prettyTime: PrettyTime?
    ) {
        bind(title, image, date, tags, prettyTime, handleOverlay = false)
    }

    fun setupView() {

        // Reset here because setupView runs from the constructor, before any onFinishInflate call.
        inflated = false
        // Inflate the layout into this view
        _binding = bindingInflater.invoke(LayoutInflater.from(context), this, true)

        Log.e("onFinishInflate", "Start")
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        Log.e("onFinishInflate", "Finish")

        inflated = true
    }

    /**
     * Prefers the thumbnail and falls back to the large image. With neither, it shows the
     * empty_news_image drawable and leaves the overlay untouched.
     */
    internal fun displayNormalImage(image: ImageModel?, view: ImageView, handleOverlay: Boolean = false) {
        val thumbnailPath = image?.thumbnail
        val bigImagePath = image?.large

        if (thumbnailPath != null)
            ImageLoader.load(
                thumbnailPath,
                view,
                onLoadingComplete = handleOverlay(handleOverlay),
                placeHolderRes = R.drawable.empty_news_image
            )
        else if (bigImagePath != null)
            ImageLoader.load(
                bigImagePath,
                view,
                onLoadingComplete = handleOverlay(handleOverlay),
                placeHolderRes = R.drawable.empty_news_image
            )
        else
            view.setImageResource(R.drawable.empty_news_image)
    }


    /**
     * Uses only the large image, at high priority with rounded top corners. When it is null,
     * nothing is loaded and neither the image view nor the overlay changes.
     */
    internal fun displayLeadImage(image: ImageModel?, view: ImageView, handleOverlay: Boolean = false) {
        val thumbnailPath = image?.large

        if (thumbnailPath != null)

            ImageLoader.load(
                thumbnailPath,
                view,
                Priority.HIGH,
                roundedCorner = 2,
                cornerType = RoundedCornersTransformation.CornerType.TOP,
                onLoadingComplete = handleOverlay(handleOverlay)
            )

    }

    /**
     * With false, the overlay is hidden at once and no listener is returned. With true, the
     * overlay is shown only after ImageLoader reports completion, and hidden on error.
     */
    private fun handleOverlay(shouldShowOverlay: Boolean): OnLoadingComplete? {
        if (!shouldShowOverlay) {
            overlayView().visibility = GONE
            return null
        }

        if (overLayListener == null) {
            overLayListener = object : OnLoadingComplete {
                override fun onComplete(resource: Drawable?) {
                    if (shouldShowOverlay)
                        overlayView().visibility = VISIBLE
                    else
                        overlayView().visibility = GONE
                }

                override fun onError() {
                    overlayView().visibility = GONE
                }

            }
        }

        return overLayListener
    }

    /**
     * PrettyTime renders a relative phrase such as "3 hours ago"; a null date shows the today
     * string instead.
     */
    private fun setDate(date: Date?, view: TextView, prettyTime: PrettyTime) {
        if (date != null)
            view.text = prettyTime.format(date)
        else
            view.text = resources.getString(R.string.today)
    }

    private fun setFirstTag(tag: String?, view: TextView) {
        if (tag != null) {
            view.text = tag
            view.visibility = VISIBLE
        } else {
            view.visibility = INVISIBLE
        }
    }

    private fun findTagToDisplay(tags: List<ArticleTagModel>?): ArticleTagModel? {
        return if (tags.isNullOrEmpty()) null else tags.firstOrNull { it.type == "team" }
    }

    private fun setTagIcon(imageTag: String?, view: ImageView) {
        if (imageTag != null) {
            ImageLoader.load(
                imageTag, view, Priority.LOW, placeHolderRes = R.drawable.empty_news_image
            )
            view.visibility = VISIBLE
        } else {
            view.visibility = INVISIBLE
        }
    }

    /**
     * Turns the team tag id into a logo URL through teamImageUrl. A null id stays null, so
     * setTagIcon hides the icon.
     */
    private fun autoTeamLogoPath(teamId: String?): String? {
        return if (teamId == null)
            null
        else
            teamImageUrl(teamId)
    }

    /**
     * Nested items get exactly two lines via setLines, which fixes the height. Others wrap up to
     * two lines and may be shorter.
     */
    private fun displayTitle(title: String, view: TextView, isNested: Boolean=false) {
        view.text = title
        if (isNested)
            view.setLines(2)
        else
            view.maxLines = 2
    }
}
