/*
 * Shows the cover image of a match highlight in a card. Tapping the card opens the highlight
 * through AppUtils.openCopyrightDisclaimer. Each constructor builds the image view once, and
 * refresh later decides visibility and loads the cover.
 */
package ui.views.match_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.AppUtils
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.UrlUtils
import ui.views.BaseMatchCardView

class MatchSummaryView : BaseMatchCardView {
    constructor(context: Context) : super(context, context.getString(R.string.match_summary_title), R.drawable.ic_play) { buildComponent() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, context.getString(R.string.match_summary_title), R.drawable.ic_play) { buildComponent() }

    private var match: MatchModel? = null

    lateinit var mImageView: ImageView

    private fun buildComponent() {
        mImageView = ImageView(context)
        mImageView.adjustViewBounds = true
        mImageView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mImageView.setImageResource(R.drawable.demo_blurred)
        mImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Clearing root first leaves the image as its only child, at the fixed height from
        // match_overview_image_size.
        root.removeAllViews()
        root.addView(mImageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.match_overview_image_size)))
        // Clicks use the match stored by the latest visible refresh. Nothing happens before such a
        // refresh, or when its highlight is null or empty. status!! throws if the match has no
        // status.
        root.setOnClickListener {
            match?.apply {
                if (highlight != null && highlight?.isNotEmpty() == true) {
                    AppUtils.openCopyrightDisclaimer(context, id.toString(), UrlUtils.addMissingBaseUrl(highlight!!), highlightCover, status!!, AnalyticsTracker.VIEWS.HIGHLIGHT)
                }
            }
        }
    }

    fun refresh(match: MatchModel) {
        // The card is hidden unless hasHighlight is true and highlight is non-empty. When hidden,
        // the stored match keeps its earlier value, but a GONE view receives no clicks.
        if (!match.hasHighlight || (match.highlight == null || match.highlight?.isEmpty() == true)) visibility = View.GONE else {
            visibility = View.VISIBLE
            this.match = match
            ImageLoader.load(match.highlightCover, mImageView, placeholder = R.drawable.demo_blurred)
        }
    }
}
