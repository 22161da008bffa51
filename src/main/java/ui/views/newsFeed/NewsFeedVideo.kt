/*
 * Shows a video entry in the news feed using the normal item's layout and binding unchanged; the
 * only addition is that the play icon is made visible after normal binding.
 */
package ui.views.newsFeed

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.selvedor.common.Models.ArticleTagModel
import com.selvedor.common.Models.ImageModel

import java.util.Date

import org.ocpsoft.prettytime.PrettyTime

class NewsFeedVideo : NewsFeedNormalItem {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun bind(title: String, image: ImageModel?, date: Date?, tags: List<ArticleTagModel>?, prettyTime: PrettyTime?, handleOverlay: Boolean) {
        super.bind(title, image, date, tags, prettyTime, handleOverlay)
        // Uses the same inflated guard as the parent's image step.
        if(inflated)
            binding.playIcon.visibility = View.VISIBLE
    }
}
