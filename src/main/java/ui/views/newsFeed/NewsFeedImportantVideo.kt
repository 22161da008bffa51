/*
 * Shows a video in the lead-item layout: NewsFeedImportantItem binds text, tag and lead image with
 * the caller's overlay choice, then this class makes the play icon visible.
 */
package ui.views.newsFeed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.selvedor.common.Models.ArticleTagModel
import com.selvedor.common.Models.ImageModel
import java.util.Date
import org.ocpsoft.prettytime.PrettyTime

class NewsFeedImportantVideo: NewsFeedImportantItem {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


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

        // Applied only once onFinishInflate has set inflated, so an item constructed in code keeps
        // its layout's icon state.
        if (inflated)
            binding.playIcon.visibility = View.VISIBLE
    }
}
