/*
 * Rebuilds the goal scorer list from scratch on every refresh call. Home and away goals are merged
 * into one list and sorted latest minute first. One goal item per goal is bound to a
 * MatchEventDataObservable and added to root. The card is shown when there is at least one goal
 * and hidden otherwise.
 */
package ui.views.match_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvedor.R
import com.selvedor.common.Models.GoalModel
import com.selvedor.common.interfaces.TimelineEvent
import com.selvedor.databinding.TemplateGoalItemBinding
import com.selvedor.matchFeed.MatchEventDataObservable
import ui.views.BaseMatchCardView

class MatchScorersView : BaseMatchCardView {

    constructor(context: Context) : super(context, context.getString(R.string.match_scorers), R.drawable.ic_soccer)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, context.getString(R.string.match_scorers), R.drawable.ic_soccer)

    private fun getEmptyView(): View {
        //create empty view that stretches to fill its parent
        return android.view.View(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                weight = 1f
            }
        }
    }

    fun refresh(goalsHome: List<GoalModel>?, goalsAway: List<GoalModel>?) {

        // Clearing first stops items from earlier refreshes from piling up.
        root.removeAllViews()

        val goalsData = mutableListOf<GoalModel>()

        if (goalsHome != null) {
            goalsData.addAll(goalsHome)
        }

        if (goalsAway != null) {
            goalsData.addAll(goalsAway)
        }

        if (goalsData.isNotEmpty()) {
            if (goalsData.size > 1) {
                // A stable descending sort puts minutes 12, 78, 45 in the order 78, 45, 12, and
                // keeps home goals before away goals when two goals share a minute.
                goalsData.sortByDescending { it.minute.toInt() }
            }

            goalsData.forEach { goal ->
                TemplateGoalItemBinding.inflate(LayoutInflater.from(context), null, false).apply {
                    model = MatchEventDataObservable(goal as TimelineEvent, true)
                    // The this@ label picks the card's root rather than the binding's own root.
                    this@MatchScorersView.root.addView(root)
                }
            }

            show()
        } else {
            hide()
        }
    }
}
