/*
 * Binds a regular news feed article through the inherited NewsFeedNormalItem bind, then hides the
 * play icon so an article never shows the video marker.
 */
package ui.views.newsFeed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.selvedor.common.Models.ArticleTagModel
import com.selvedor.common.Models.ImageModel
import java.util.Date
import org.ocpsoft.prettytime.PrettyTime

class NewsFeedArticle : NewsFeedNormalItem {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    override fun bind(
        title: String,
        image: ImageModel?,
        date: Date?,
        tags: List<ArticleTagModel>?,
        prettyTime: PrettyTime?
    ) {
        super.bind(title, image, date, tags, prettyTime)

        // inflated only becomes true in onFinishInflate, so a view built in code rather than from
        // XML skips this icon change.
        if (inflated)
            binding.playIcon.visibility = View.GONE
     }

}
