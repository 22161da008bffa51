/*
 * Shows an article in the large lead-item layout by reusing NewsFeedImportantItem's binding of
 * title, date, team tag and lead image, then hides the play icon.
 */
package ui.views.newsFeed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.selvedor.common.Models.ArticleTagModel
import com.selvedor.common.Models.ImageModel
import java.util.Date
import org.ocpsoft.prettytime.PrettyTime

class NewsFeedImportantArticle : NewsFeedImportantItem {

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
        // The overlay is never shown for articles, whatever the caller asks
        super.bind(title, image, date, tags, prettyTime, handleOverlay = false, isNested)

        // Skipped while inflated is false, which holds until onFinishInflate runs, so a view built
        // in code keeps whatever play icon state its layout gives.
        if (inflated)
            binding.playIcon.visibility = View.GONE
     }
}
