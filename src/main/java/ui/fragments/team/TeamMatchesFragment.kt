/*
 * Shows the matches for one team. newInstance stores the team id in the arguments under "team_id".
 * When the fragment becomes visible, it reads that id back and passes it to the matches component
 * with the TEAM_MATCHES type.
 */
package ui.fragments.team

import android.os.Bundle

import com.selvedor.common.AnalyticsTracker
import com.selvedor.components.matches.matchesListing.MatchesListNavigator
import com.selvedor.databinding.FragmentTeamMatchesBinding

import ui.fragments.Base
import ui.fragments.FragmentViewPageable

class TeamMatchesFragment: Base<FragmentTeamMatchesBinding>(), Base.LazyFragment, FragmentViewPageable {

    override val isLazy = true

    override val analyticsPage: AnalyticsTracker.VIEWS
        get() = AnalyticsTracker.VIEWS.CALENDAR

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentTeamMatchesBinding = FragmentTeamMatchesBinding::inflate

    override fun onFragmentVisible() {
        // Reads the key that newInstance writes. If the arguments are missing, or the id is null
        // or empty, the component gets no payload.
        val teamId = arguments?.getString("team_id")
        if (!teamId.isNullOrEmpty()) {
            binding.matchesComponent.setPayload(MatchesListNavigator.TYPES.TEAM_MATCHES, teamId = teamId)
        }
    }

    companion object {
        /**
         * The key must match the one read in onFragmentVisible.
         */
        fun newInstance(team_id: String): TeamMatchesFragment {
            return TeamMatchesFragment().apply {
                val args = Bundle()
                args.putString("team_id", team_id)
                arguments = args
            }
        }
    }
}
