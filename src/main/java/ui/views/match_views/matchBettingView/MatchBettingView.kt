/*
 * A match card whose body is a NakedMatchBettingView built in code and tagged for analytics as
 * shown on the match screen.
 */
package ui.views.match_views.matchBettingView

import android.content.Context
import android.util.AttributeSet

import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.PhoneModule

import ui.views.BaseMatchCardView

class MatchBettingView : BaseMatchCardView {
    constructor(context: Context) : super(context, context.getString(R.string.match_betting), R.drawable.ic_soccer, PhoneModule.getInstance(context).pronosticsConfiguration.logo)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, context.getString(R.string.match_betting), R.drawable.ic_soccer, PhoneModule.getInstance(context).pronosticsConfiguration.logo)

    fun setPayload(matchId: String, countBetTeamA: Int, countBetDraw: Int, countBetTeamB: Int) {
        val view = NakedMatchBettingView(context)
        root.addView(view)
        // onFinishInflate is called by hand because a view created in code is not inflated by
        // LayoutInflater, which would otherwise call it; it must come before setPayload.
        view.onFinishInflate()
        view.setPayload(matchId, countBetTeamA, countBetDraw, countBetTeamB, AnalyticsTracker.VIEWS.MATCH)
    }
}
