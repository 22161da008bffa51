/*
 * Match ranking tab that drives a ranking card from the current match. After the view is created
 * it removes the top margin of the card's inner list. On lazy load it hands both team ids and the
 * match id to the card. It does not call the base loading step, so its view model is not used
 * there.
 */
package ui.fragments.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selvedor.common.AnalyticsTracker
import com.selvedor.databinding.FragmentMatchRankingBinding
import com.selvedor.match.MatchRankingViewModel

class MatchFragmentRanking : MatchFragment<MatchRankingViewModel, FragmentMatchRankingBinding>() {

    override val analyticsPageView = AnalyticsTracker.VIEWS.RANKING

    override var viewModel: MatchRankingViewModel? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchRankingBinding
        get() = FragmentMatchRankingBinding::inflate

    companion object {
        fun newInstance(): MatchFragmentRanking {
            return MatchFragmentRanking()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast needs the list's parent to be a FrameLayout. Setting the params back applies
        // the changed margin.
        val params: FrameLayout.LayoutParams = binding.rankingCard.binding.rankingRecyclerView.layoutParams as FrameLayout.LayoutParams
        params.topMargin = 0
        binding.rankingCard.binding.rankingRecyclerView.layoutParams = params
    }

    override fun loadLazyFragmentContent() {
        // Nothing happens until a match has been received. Both teams must be non-null, or the !!
        // throws.
        dataObject?.let { match ->
            binding.rankingCard.targetTeams?.add(match.teamA!!.id)
            binding.rankingCard.targetTeams?.add(match.teamB!!.id)
            // Runs even when targetTeams is null and no ids were added.
            binding.rankingCard.setupMatchDataStore(match.id)
        }
    }
}
