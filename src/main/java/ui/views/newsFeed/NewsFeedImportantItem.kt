/*
 * Lead-style news feed card built on NewsFeedImportantItemBinding: the generic base fills title,
 * date and team tag through the view getters below, and this class adds the large lead image. The
 * three-argument constructor, which the other two reach, calls setupView to inflate the binding
 * into this layout. The getters and bind need that first, since binding throws until then.
 */
package ui.views.newsFeed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.selvedor.common.Models.ArticleTagModel
import com.selvedor.common.Models.ImageModel
import com.selvedor.databinding.NewsFeedImportantItemBinding
import java.util.Date
import org.ocpsoft.prettytime.PrettyTime

open class NewsFeedImportantItem: NewsFeedItem<NewsFeedImportantItemBinding> {
    /**
     * Supplies the inflater that setupView calls with attachToParent true, so the inflated layout
     * becomes this view's child.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewsFeedImportantItemBinding
        get() = NewsFeedImportantItemBinding::inflate


    override fun overlayView(): View {
        return binding.leadOverlay
    }

    override fun titleView(): TextView {
        return binding.leadTitle
    }

    override fun dateView(): TextView {
        return binding.leadTime
    }

    override fun tagTxtView(): TextView {
        return binding.leadTags
    }

    override fun tagImgView(): ImageView {
        return binding.tagIcon
    }
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupView()
    }


    override fun bind(
        title: String,
        image: ImageModel?,
        date: Date?,
        tags: List<ArticleTagModel>?,
        prettyTime: PrettyTime?,
        handleOverlay: Boolean,
        isNested: Boolean
    ) {
        super.bind(title, image, date, tags, prettyTime, handleOverlay, isNested)

        // displayLeadImage loads only the large image and, when handleOverlay is true, reveals
        // leadOverlay once the load completes.
        if (inflated)
            displayLeadImage(image, binding.leadImage, handleOverlay)

    }
}
