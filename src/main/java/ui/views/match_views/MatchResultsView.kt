/*
 * Shows the last five results of two teams in a card, with a small progress bar until data
 * arrives. Each constructor passes the title and icon to the base card, then calls setupView to
 * add the progress bar to root. display hides the card when either team's list is null. Otherwise
 * it removes the progress bar, inflates the results layout on the first call, and reuses it on
 * later calls through the initialLoad flag and the view binding. It then fills five slots per team
 * through setMatchResult. display must not run before construction ends, because mProgressBar is
 * lateinit.
 */
package ui.views.match_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.Models.MatchResultModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.databinding.TemplateMatchVsDuelBinding
import com.selvedor.databinding.ViewMatchLastResultsBinding
import com.selvedor.match.MatchActivity
import ui.views.team_views.BaseTeamCardView

class MatchResultsView : BaseTeamCardView {

    lateinit var mProgressBar: ProgressBar
    lateinit var view: ViewMatchLastResultsBinding
    var initialLoad = true

    constructor(context: Context) : super(context, context.getString(R.string.match_last_five_matches), R.drawable.ic_soccer) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, context.getString(R.string.match_last_five_matches), R.drawable.ic_soccer) {
        setupView()
    }

    private fun setupView() {
        //create the progress bar and add it to the view
        mProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleSmall).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            visibility = View.VISIBLE
        }

        val lp = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val margin = resources.getDimensionPixelSize(R.dimen.match_base_view_title_margin)
        // The bottom margin is twice the top margin, so a margin of 8px gives 8 above and 16
        // below.
        lp.setMargins(0, margin, 0, margin * 2)

        root.addView(mProgressBar, lp)
    }

    fun display(payload: Last5MatchesPayload) {

        val homeTeamResults = payload.homeTeamMatches
        val awayTeamResults = payload.awayTeamMatches

        // Either missing list hides the whole card, so one team's results are never shown on their
        // own.
        if (homeTeamResults == null || awayTeamResults == null) {
            hide()
            return
        }

        // The progress bar is only hidden and never removed, so it stays in root at a later index
        // behind the results layout.
        mProgressBar.visibility = View.GONE

        //inflate the results layout only on the first load, later loads reuse the same binding
        if (initialLoad) {

            initialLoad = false

            view = ViewMatchLastResultsBinding.inflate(LayoutInflater.from(context), null, false)

            val lp = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

            val margin = resources.getDimensionPixelSize(R.dimen.match_base_view_title_margin)

            view.root.setPadding(margin * 2, margin, margin * 2, margin * 2)

            // Index 0 places the results above the progress bar's slot in root.
            root.addView(view.root, 0, lp)
        }

        //set away team results
        setMatchResult(view.awayMatch1, awayTeamResults[0], payload.awayTeamId)
        setMatchResult(view.awayMatch2, awayTeamResults[1], payload.awayTeamId)
        setMatchResult(view.awayMatch3, awayTeamResults[2], payload.awayTeamId)
        setMatchResult(view.awayMatch4, awayTeamResults[3], payload.awayTeamId)
        setMatchResult(view.awayMatch5, awayTeamResults[4], payload.awayTeamId)

        //set home team results
        setMatchResult(view.homeMatch1, homeTeamResults[0], payload.homeTeamId)
        setMatchResult(view.homeMatch2, homeTeamResults[1], payload.homeTeamId)
        setMatchResult(view.homeMatch3, homeTeamResults[2], payload.homeTeamId)
        setMatchResult(view.homeMatch4, homeTeamResults[3], payload.homeTeamId)
        setMatchResult(view.homeMatch5, homeTeamResults[4], payload.homeTeamId)
    }

    /**
     * Loads both logos and marks whichever side belongs to targetTeamId. It then writes the score,
     * tints the status image by result and makes the slot open that match. The call throws if a
     * logo, targetTeamId or matchId is null.
     */
    private fun setMatchResult(view: TemplateMatchVsDuelBinding, value: MatchResultModel, targetTeamId: String?) {
        ImageLoader.load(value.teamAwayLogo!!, view.teamAway)
        ImageLoader.load(value.teamHomeLogo!!, view.teamHome)

        // A side counts as the target team when its logo string contains the team id.
        if (value.teamHomeLogo!!.contains(targetTeamId!!)) {
            view.homeTeamIndicator.visibility = View.VISIBLE
        }

        if (value.teamAwayLogo!!.contains(targetTeamId)) {
            view.awayTeamIndicator.visibility = View.VISIBLE
        }

        view.result.statusText.text = getMatchScore(value)

        // Only "W" and "L" have their own colours; any other status, including null, gets the
        // withdraw colour.
        when (value.status) {
            "W" -> view.result.statusImg.setColorFilter(ContextCompat.getColor(context, R.color.colorMatchResultWin))
            "L" -> view.result.statusImg.setColorFilter(ContextCompat.getColor(context, R.color.colorMatchResultLose))
            else -> view.result.statusImg.setColorFilter(ContextCompat.getColor(context, R.color.colorMatchResultWithdraw))
        }

        //set onclick to an activity for that match
        view.root.setOnClickListener {
            ActivityOpener(context).setId(value.matchId!!).open(MatchActivity::class.java)
        }
    }

    private fun getMatchScore(value: MatchResultModel): String {
        // The away score comes first, then two spaces, then the home score, so away 2 and home 1
        // gives "2  1".
        return "${value.teamAwayScore}  ${value.teamHomeScore}"
    }

    class Last5MatchesPayload(val homeTeamId: String?,
                              val awayTeamId: String?,
                              val homeTeamMatches: List<MatchResultModel>?,
                              val awayTeamMatches: List<MatchResultModel>?)
}
