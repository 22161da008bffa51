/*
 * Fills a team's About page from a TeamModel passed as a parcelable argument. When the fragment
 * becomes visible, it first draws the last five matches and the overview card straight from the
 * model. It then gets a TeamOverViewViewModel keyed by the team id through AppViewFactory,
 * observes that model's stats and trophies, and starts loading both. Non-empty stats fill a
 * competition picker whose selection sets the card, penalty, goal and match counters. Non-empty
 * trophies fill the trophy list.
 */
package ui.fragments.team

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.SeasonStat
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.Models.TeamTrophy
import com.selvedor.common.databinding.AppViewFactory
import com.selvedor.databinding.FragmentTeamOverviewBinding

import ui.fragments.Base
import ui.fragments.FragmentViewPageable
import ui.views.team_views.TeamStatsView

class TeamOverViewFragment: Base<FragmentTeamOverviewBinding>(), Base.LazyFragment, FragmentViewPageable {

    override val isLazy = true

    override val analyticsPage: AnalyticsTracker.VIEWS
        get() = AnalyticsTracker.VIEWS.ABOUT

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentTeamOverviewBinding = FragmentTeamOverviewBinding::inflate

    override fun onFragmentVisible() {
        // newInstance accepts a null team; in that case the whole block is skipped and nothing is
        // drawn or loaded.
        val teamModel = arguments?.getParcelable<TeamModel>("team")
        teamModel?.let {
            buildMatchResultsView(it.last5Matches)
            buildOverViewCard(it)

            val viewModel =
                ViewModelProvider(this, AppViewFactory(it.id)).get(TeamOverViewViewModel::class.java)

            // On error the view model posts empty lists, and this check keeps those from clearing
            // the stats view.
            viewModel.stats.observe(this) { stats ->
                if (!stats.isNullOrEmpty()) {
                    displayStats(stats)
                }
            }

            viewModel.trophies.observe(this) {
                if (!it.isNullOrEmpty()) {
                    displayTrophies(it)
                }
            }

            viewModel.onCreate()
        }
    }

    private fun displayTrophies(trophies: List<TeamTrophy>) {
        // The list is set first and then refresh is called.
        binding.teamTrophies.setMTrophiesList(trophies)
        binding.teamTrophies.refresh()
    }

    private fun buildMatchResultsView(last5MatchResults: List<MatchModel>?) {
        binding.teamLast5Matches.display(last5MatchResults)
    }

    private fun displayStats(stats: List<SeasonStat>) {
        binding.teamStatsView.setCompetitions(stats, object : TeamStatsView.OnCompetitionSelected {
            override fun onCompetitionSelected(seasonStat: SeasonStat) {
                // Each counter is matched by its exact stat name. If the stats list is null or has
                // no such entry, the setter gets null. For example, a season without "Penalty
                // Goals" calls setPenaltiesCount(null).
                binding.teamStatsView.setRedCardsCount(seasonStat.stats?.find { it.name == "Total Red Cards" }?.value)
                binding.teamStatsView.setYellowCardsCount(seasonStat.stats?.find { it.name == "Yellow Cards" }?.value)
                binding.teamStatsView.setPenaltiesCount(seasonStat.stats?.find { it.name == "Penalty Goals" }?.value)
                binding.teamStatsView.setGoalsCount(seasonStat.stats?.find { it.name == "Goals" }?.value)
                binding.teamStatsView.setMatchesCount(seasonStat.stats?.find { it.name == "Games Played" }?.value)
            }
        })
    }

    private fun buildOverViewCard(team: TeamModel) {
        binding.teamOverview.refresh(team.founded, team.englishName, team.country, team.city)
    }

    companion object {
        fun newInstance(position: Int, team: TeamModel?): TeamOverViewFragment {
            return TeamOverViewFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                    putParcelable("team", team)
                }
            }
        }
    }
}
