/*
 * Shows up to five recent match results in fixed slots on a card, each labelled and tinted by
 * outcome and opening the match screen when tapped. Both constructors inflate the results layout
 * and insert it into the inherited root before any data arrives. setMatches then stores the list
 * and fills the slots by position. Slots with no entry are hidden but keep their space.
 */
package ui.views.team_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.Models.MatchResultModel
import com.selvedor.databinding.IncludeTeamMatchResultBinding
import com.selvedor.databinding.ViewTeamMatchResultsBinding
import com.selvedor.match.MatchActivity

class TeamMatchesResultsView : BaseTeamCardView {
    lateinit var childBinding : ViewTeamMatchResultsBinding
    /**
     * Stays null until setMatches runs; setMatchResult treats null the same as a list that is too
     * short.
     */
    private var matchResults: List<MatchResultModel>? = null

    constructor(context: Context) : super(context, context.getString(R.string.team_last_five_matches), R.drawable.ic_soccer) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, context.getString(R.string.team_last_five_matches), R.drawable.ic_soccer) {
        setupView()
    }

    private fun setupView() {
        childBinding = ViewTeamMatchResultsBinding.inflate(LayoutInflater.from(context), null, false)
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Index 0 places the results ahead of any children already in root.
        root.addView(childBinding.root, 0, lp)
    }

    fun setMatches(matchResults: List<MatchResultModel>) {
        this.matchResults = matchResults
        // Slot order follows list order. Entries past the fifth are ignored, and with three
        // results slots 4 and 5 are hidden.
        setMatchResult(childBinding.match1, 0)
        setMatchResult(childBinding.match2, 1)
        setMatchResult(childBinding.match3, 2)
        setMatchResult(childBinding.match4, 3)
        setMatchResult(childBinding.match5, 4)
    }

    private fun setMatchResult(matchView: IncludeTeamMatchResultBinding, index: Int) {
        if (matchResults == null || index >= matchResults!!.size) {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the row of five keeps
            // its layout.
            matchView.root.visibility = View.INVISIBLE
            return
        }
        val matchResult = matchResults!![index]
        // Only exact "W" and "L" match; every other status gets the third label and colour.
        when {
            matchResult.status == "W" -> {
                matchView.statusText.text = context.getString(R.string.team_result_win)
                matchView.statusImg.setColorFilter(ContextCompat.getColor(context, R.color.colorMatchResultWin))
            }
            matchResult.status == "L" -> {
                matchView.statusText.text = context.getString(R.string.team_result_lose)
                matchView.statusImg.setColorFilter(ContextCompat.getColor(context, R.color.colorMatchResultLose))
            }
            else -> {
                matchView.statusText.text = context.getString(R.string.team_result_withdraw)
                matchView.statusImg.setColorFilter(ContextCompat.getColor(context, R.color.colorMatchResultWithdraw))
            }
        }
        // The listener captures this slot's matchResult, so each slot opens its own match by id.
        matchView.root.setOnClickListener {
            ActivityOpener(context)
                .setId(matchResult.matchId!!)
                .open(MatchActivity::class.java)
        }
    }
}
