/*
 * Fills a statistics card from a MatchModel. Possession becomes a pie item, and each other count
 * that passes shouldBeShown becomes a bar item. The card is shown only if at least one item was
 * added. After that, autoAdjustBarsWidth waits for a layout pass and uses the measured width of
 * the last bar's away progress view as the full span. It then sizes each bar's home progress view
 * to the home share of that span, reading both values back from the progress views' tags.
 */
package ui.views.match_views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.selvedor.R
import com.selvedor.common.Models.MatchModel
import com.selvedor.databinding.TemplateMatchStatsItemBinding
import ui.views.BaseStatsCardView

class MatchStatsView : BaseStatsCardView {
    constructor(context: Context) : super(context, context.resources.getString(R.string.match_stats_title), R.drawable.ic_charts)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, context.resources.getString(R.string.match_stats_title), R.drawable.ic_charts)

    /**
     * A null match hides the card and leaves existing items as they are. The card counts as empty
     * only when root ends up with no children.
     */
    fun refresh(match: MatchModel?) {
        if (match != null) {
            if (shouldBeShown(R.string.match_stats_possession, match.possession)) inflatePieItem(context.getString(R.string.match_stats_possession), match.possession)
            if (shouldBeShown(R.string.match_stats_offsides, match.offsides)) inflateBarItem(context.getString(R.string.match_stats_offsides), match.offsides)
            if (shouldBeShown(R.string.match_stats_blocked_shots, match.shotsBlocked)) inflateBarItem(context.getString(R.string.match_stats_blocked_shots), match.shotsBlocked)
            if (shouldBeShown(R.string.match_stats_free_kicks, match.freeKicks)) inflateBarItem(context.getString(R.string.match_stats_free_kicks), match.freeKicks)
            if (shouldBeShown(R.string.match_stats_dangerous_attacks, match.dangerousAttacks)) inflateBarItem(context.getString(R.string.match_stats_dangerous_attacks), match.dangerousAttacks)
            if (shouldBeShown(R.string.match_stats_fouls, match.fouls)) inflateBarItem(context.getString(R.string.match_stats_fouls), match.fouls)
            if (shouldBeShown(R.string.match_stats_yellow_cards, match.yellowCards)) inflateBarItem(context.getString(R.string.match_stats_yellow_cards), match.yellowCards)
            if (shouldBeShown(R.string.match_stats_corners, match.corners)) inflateBarItem(context.getString(R.string.match_stats_corners), match.corners)
            if (shouldBeShown(R.string.match_stats_throws_in, match.throwsIn)) inflateBarItem(context.getString(R.string.match_stats_throws_in), match.throwsIn)
            if (root.childCount > 0) {
                show()
                autoAdjustBarsWidth()
            } else hide()
        } else hide()
    }

    /**
     * Does nothing when no child is tagged "bar", because viewToBeObserved then stays null.
     */
    private fun autoAdjustBarsWidth() {
        var viewToBeObserved: View? = null
        if (root.childCount > 0) {
            // The range includes childCount itself; getChildAt returns null there, and the null
            // check skips it. The variable is overwritten on each match, so the last bar item's
            // away view is the one observed.
            for (i in 0..root.childCount) {
                if (root.getChildAt(i) != null) {
                    val view = root.getChildAt(i)
                    if (view.getTag(R.id.TAG_STATS_VIEW_TYPE) != null && view.getTag(R.id.TAG_STATS_VIEW_TYPE) == "bar") {
                        val itemBinding = TemplateMatchStatsItemBinding.bind(view)
                        viewToBeObserved = itemBinding.progressAwayValue
                    }
                }
            }
        }
        // Widths are zero before layout. The posted task therefore registers a global layout
        // listener, and the sizing runs on the next layout pass.
        root.post(Runnable {
            viewToBeObserved?.apply {
                viewTreeObserver?.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removing the listener first makes the sizing run once. The layout params
                        // changes below cause another layout pass, which would otherwise call it
                        // again.
                        viewToBeObserved!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val viewToBeObservedWidth = viewToBeObserved!!.width.toFloat()
                        for (index in 0 until root.childCount) {
                            val view = root.getChildAt(index)
                            if (view.getTag(R.id.TAG_STATS_VIEW_TYPE) == "bar") {
                                val viewBinding = TemplateMatchStatsItemBinding.bind(view)
                                // Tags are read as text, parsed to float, then truncated, so "2.7"
                                // becomes 2. A null or non-numeric tag makes toFloat throw
                                // NumberFormatException.
                                val homeColumnValue = viewBinding.progressHomeValue.tag.toString().toFloat().toInt()
                                val awayColumnValue = viewBinding.progressAwayValue.tag.toString().toFloat().toInt()
                                if (homeColumnValue > 0 || awayColumnValue > 0) {
                                    // This is the home share of the measured width. For example,
                                    // home 3, away 1 and width 400 px give 3 / 4 * 400 = 300 px.
                                    // The enclosing check excludes the case where both values are
                                    // zero.
                                    val newHomeBarWeightWidth = (homeColumnValue / (awayColumnValue + homeColumnValue).toFloat()) * viewToBeObservedWidth
                                    // A zero share, as with home 0 and away 5, hides the home bar
                                    // instead of drawing it zero-width.
                                    if (newHomeBarWeightWidth == 0f) {
                                        viewBinding.progressHomeValue.visibility = View.GONE
                                    } else {
                                        // A visible home bar gets the active color on the
                                        // accentColor layer of its layered background before its
                                        // width is set.
                                        viewBinding.progressHomeValue.visibility = View.VISIBLE
                                        (((viewBinding.progressHomeValue.background) as LayerDrawable).findDrawableByLayerId(R.id.accentColor) as GradientDrawable).setColor(ContextCompat.getColor(this@MatchStatsView.context, R.color.colorStatActive))
                                        val progressHomeLayoutParams = viewBinding.progressHomeValue.layoutParams
                                        progressHomeLayoutParams.width = newHomeBarWeightWidth.toInt()
                                        viewBinding.progressHomeValue.layoutParams = progressHomeLayoutParams
                                    }
                                } else { // Neither side has a positive value: show an even split in the default color
                                    (((viewBinding.progressHomeValue.background) as LayerDrawable).findDrawableByLayerId(R.id.accentColor) as GradientDrawable).setColor(ContextCompat.getColor(this@MatchStatsView.context, R.color.colorStatDefault))
                                    val progressHomeLayoutParams = viewBinding.progressHomeValue.layoutParams
                                    // Half of the measured width, so 400 px gives 200 px.
                                    progressHomeLayoutParams.width = (viewToBeObservedWidth / 2).toInt()
                                    viewBinding.progressHomeValue.layoutParams = progressHomeLayoutParams
                                }
                            }
                        }
                    }
                })
            }
        })
    }
}
