/*
 * Shows a match's overview page by observing a MatchOverviewViewModel and pushing each LiveData
 * emission into cards. The view model picks a status template, which is inflated into subWrapper.
 * Most cards are found by id on the fragment root, so an emission only reaches cards in the
 * attached template. After each inflation the current TV list is re-applied and the ads card is
 * set up on a later message of the wrapper. statCommand toggles the loading, failure and hidden
 * states of the status view.
 */
package ui.fragments.match.MatchOverView

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.databinding.FragmentMatchOverviewBinding
import com.selvedor.match.MatchAdsCard
import ui.fragments.match.MatchFragment
import ui.fragments.match.ViewModelStat
import ui.views.match_views.AdsCardView
import ui.views.match_views.MatchDetailsView
import ui.views.match_views.MatchRefereesView
import ui.views.match_views.MatchScorersView
import ui.views.match_views.MatchSummaryView
import ui.views.match_views.MatchTvsView

class MatchFragmentOverview : MatchFragment<MatchOverviewViewModel, FragmentMatchOverviewBinding>()
{

    override var viewModel: MatchOverviewViewModel? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchOverviewBinding
        get() = FragmentMatchOverviewBinding::inflate

    override val analyticsPageView: AnalyticsTracker.VIEWS get() {
        return AnalyticsTracker.VIEWS.ABOUT
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MatchOverviewViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        binding.overviewStatus.applyGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)

        // Runs whenever the TV list changes; if no tvsCard is attached yet, the safe call drops
        // this update, and the inflation observer below makes up for it.
        viewModel?.tvs?.observe(viewLifecycleOwner) { tvs ->
            view.findViewById<MatchTvsView>(R.id.tvsCard)
                ?.setTvs(tvs)
        }

        viewModel?.inflatedLayout?.observe(viewLifecycleOwner) { inflatedLayout ->
            if (inflatedLayout > 0)
            {
                // With no parent, the template root's layout attributes are ignored, hence the
                // explicit match-parent by wrap-content params.
                val newSubWrapperView = LayoutInflater.from(context)
                    .inflate(inflatedLayout, null, false)
                binding.subWrapper.let {
                    // Removes the previous template so just one is shown.
                    it.removeAllViews()
                    it.addView(
                        newSubWrapperView,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                    // The tvs emission may have come before this template existed, so the latest
                    // list is set on its new tvsCard; while the list is still null, nothing is
                    // set.
                    viewModel?.tvs?.value?.let { tvs ->
                        newSubWrapperView.findViewById<MatchTvsView>(R.id.tvsCard)?.setTvs(tvs)
                    }
                    // Deferred with post so it runs after this observer returns, with the new
                    // template attached; it binds the adsCard to the fragment's lifecycle.
                    it.post {
                        MatchAdsCard(view.findViewById<AdsCardView>(R.id.adsCard))
                            .registerLifecycle(lifecycle)
                    }
                }
            }
        }

        viewModel?.statCommand?.observe(viewLifecycleOwner) {
            when (it)
            {
                ViewModelStat.STATE_FAILURE ->
                {
                    binding.overviewStatus.displayState("stateDataNotAvailable")
                }
                ViewModelStat.STATE_STOP_LOADING ->
                {
                    binding.overviewStatus.hideStates()
                }
                ViewModelStat.STATE_LOADING ->
                {
                    binding.overviewStatus.displayLoadingState()
                }
                else ->
                {
                }
            }
        }

        viewModel?.referees?.observe(viewLifecycleOwner) { referees ->
            view.findViewById<MatchRefereesView>(R.id.refereesCard)
                ?.refresh(referees)
        }

        // goals.first holds team A's goals and goals.second holds team B's; either may be null.
        viewModel?.goals?.observe(viewLifecycleOwner) { goals ->
            view.findViewById<MatchScorersView>(R.id.scorersCard)
                ?.refresh(goals.first, goals.second)
        }

        viewModel?.matchModel?.observe(viewLifecycleOwner) { match ->
            match?.let {
                binding.overviewStatus.hideStates()
                view.findViewById<MatchDetailsView>(R.id.detailsCard)
                    ?.refresh(it)
                view.findViewById<MatchSummaryView>(R.id.summaryCard)
                    ?.refresh(it)
            }
        }
    }

    companion object
    {
        fun newInstance(): MatchFragmentOverview
        {
            return MatchFragmentOverview()
        }
    }
}
