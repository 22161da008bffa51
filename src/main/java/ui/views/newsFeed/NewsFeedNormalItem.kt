/*
 * Binds one news-feed entry to the generated NewsFeedNormalItemBinding layout: the accessor
 * overrides hand the base NewsFeedItem the binding's overlay, time, title, tag text and tag icon
 * views, and bind lets the base class fill the shared fields before drawing the image into
 * itemImage.
 */
package ui.views.newsFeed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.selvedor.R
import com.selvedor.common.Models.ArticleTagModel
import com.selvedor.common.Models.ImageModel
import com.selvedor.databinding.NewsFeedNormalItemBinding

import java.util.Date

import org.ocpsoft.prettytime.PrettyTime

open class NewsFeedNormalItem : NewsFeedItem<NewsFeedNormalItemBinding> {
    override fun overlayView(): View = binding.itemOverlay
    val layout: Int = R.layout.news_feed_normal_item

    constructor(context: Context) : this(context, null) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors chain down to this one, so setupView runs once the base view has
     * been constructed.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupView()
    }


    override fun dateView(): TextView {
        return binding.itemTime
    }

    override fun titleView(): TextView {
        return binding.itemTitle
    }

    override fun tagTxtView(): TextView {
        return binding.itemTags
    }

    /**
     * Supplies the generated inflate function as the factory for this item's binding type.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewsFeedNormalItemBinding
        get() = NewsFeedNormalItemBinding::inflate

    override fun bind(title: String, image: ImageModel?, date: Date?, tags: List<ArticleTagModel>?, prettyTime: PrettyTime?, handleOverlay: Boolean) {
        super.bind(title, image, date, tags, prettyTime, handleOverlay)
        // The image step runs only when the base class reports the binding as inflated;
        // handleOverlay is passed through unchanged.
        if (inflated)
            displayNormalImage(image, binding.itemImage, handleOverlay)
    }

    override fun tagImgView(): ImageView {
        return binding.tagIcon
    }


}
