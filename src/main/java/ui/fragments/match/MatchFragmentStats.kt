/*
 * Shows a match's statistics page by observing a MatchStatsViewModel and pushing each LiveData
 * emission into views. A status template chosen by the view model is inflated into a wrapper.
 * Cards are looked up by id on each emission, so an update only reaches cards that are in the
 * attached template. statCommand drives the loading, failure and hidden states of the status view.
 */
package ui.fragments.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.databinding.FragmentMatchStatsBinding
import com.selvedor.match.MatchStatsViewModel
import ui.views.match_views.MatchHeadToHeadView
import ui.views.match_views.MatchResultsView
import ui.views.match_views.MatchStatsView
import ui.views.match_views.MatchTargetShots
import ui.views.match_views.PlayersStatsView

class MatchFragmentStats : MatchFragment<MatchStatsViewModel, FragmentMatchStatsBinding>() {

    override var viewModel: MatchStatsViewModel? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchStatsBinding
        get() = FragmentMatchStatsBinding::inflate

    override val analyticsPageView: AnalyticsTracker.VIEWS get() {
        return AnalyticsTracker.VIEWS.STATS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model is returned after configuration changes;
        // it is created here, before onViewCreated observes it.
        viewModel = ViewModelProvider(this).get(MatchStatsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base view model starts at STATE_LOADING, so the loading state shows until a match or
        // an exception arrives.
        viewModel?.statCommand?.observe(viewLifecycleOwner) {
            when (it) {
                ViewModelStat.STATE_FAILURE -> {
                    binding.statsStatus.displayState("stateDataNotAvailable")
                }
                ViewModelStat.STATE_STOP_LOADING -> {
                    binding.statsStatus.hideStates()
                }
                ViewModelStat.STATE_LOADING -> {
                    binding.statsStatus.displayLoadingState()
                }
                else -> {
                }
            }
        }

        viewModel?.headToHeadMatches?.observe(viewLifecycleOwner) { matches ->
            view.findViewById<MatchHeadToHeadView>(R.id.headToHeadCard)
                ?.display(matches)
        }

        viewModel?.inflatedLayout?.observe(viewLifecycleOwner) { inflatedLayout ->
            if (inflatedLayout > 0) {
                // Inflated with no parent, so the template root's own layout attributes are
                // ignored; that is why addView gets match-parent by wrap-content params.
                val newSubWrapperView = LayoutInflater.from(context)
                    .inflate(inflatedLayout, null, false)

                // The binding field is nullable, so where the wrapper is missing the template is
                // not added.
                binding.statsSubWrapper?.let {
                    // Clears any earlier template so the wrapper holds only one.
                    it.removeAllViews()
                    it.addView(
                        newSubWrapperView,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            }
        }

        viewModel?.last5Matches?.observe(viewLifecycleOwner) { matches ->
            view.findViewById<MatchResultsView>(R.id.last5MatchesCard)
                ?.display(matches)
        }

        viewModel?.matchModel?.observe(viewLifecycleOwner) { match ->
            if (match != null) {
                view.findViewById<MatchStatsView>(R.id.statsCard)
                    ?.refresh(match)
                view.findViewById<MatchTargetShots>(R.id.shotsTarget)
                    ?.refresh(match)
                view.findViewById<PlayersStatsView>(R.id.playersStatsCard)
                    ?.refresh(match)
            }
        }

    }

    companion object {
        fun newInstance(): MatchFragmentStats {
            return MatchFragmentStats()
        }
    }
}
