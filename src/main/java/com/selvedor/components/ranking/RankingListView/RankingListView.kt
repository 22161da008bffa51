/*
 * Custom layout that shows standings for a tournament, team, match or country. A setup call builds
 * a data store and a presenter, then requests the total standings, and the presenter calls back
 * into this view. A filter group switches between home, away and total figures. A page-status view
 * shows the loading, no-data, network and server states. Single-group results update in place
 * through a diff, while multi-group results rebuild the adapter with group titles mixed in among
 * the team rows.
 */
package com.selvedor.components.ranking.RankingListView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.DiffUtil

import com.selvedor.R
import com.selvedor.common.AppUtils
import com.selvedor.common.Exceptions.EmptyDataException
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.CompetitionRanking
import com.selvedor.common.Models.TeamModel
import com.selvedor.components.ranking.RankingListView.data.CompetitionStandingsDataStore
import com.selvedor.components.ranking.RankingListView.data.CountryStandingsDataStore
import com.selvedor.components.ranking.RankingListView.data.MatchStandingsDataStore
import com.selvedor.components.ranking.RankingListView.data.StandingsDataStore
import com.selvedor.components.ranking.RankingListView.data.TeamStandingsDataStore
import com.selvedor.components.ranking.adapters.CompetitionTeamsAdapter
import com.selvedor.components.ranking.adapters.StandingsDiffUtils
import com.selvedor.databinding.ComponentRankingBinding

/**
 * Custom component showing competition standings loaded from one of the standings data stores.
 *
 * @see ComponentRankingBinding
 */


class RankingListView : LinearLayout, RankingListNavigator.View {

    var targetTeams: ArrayList<String>? = arrayListOf()
    lateinit var binding: ComponentRankingBinding
    private var adapter: CompetitionTeamsAdapter? = null
    // Just for sake of updating teams in adapter efficiently
    private var oldList: CompetitionRanking? = null
    /**
     * Replaced on each setup call and null until the first one, so filter changes and retries
     * before then do nothing.
     */
    private var presenter: RankingListPresenter? = null

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    private fun initialize() {
        binding = ComponentRankingBinding.inflate(LayoutInflater.from(context), this, true)
        // The filter chips are laid out right-to-left while the component itself is forced
        // left-to-right, whatever the device locale.
        binding.filter.filtersGroup.layoutDirection = View.LAYOUT_DIRECTION_RTL
        this.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    /**
     * This runs only when the view is inflated from XML, so the layout manager, the initial
     * loading state and the listeners below all depend on that.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.rankingRecyclerView.layoutManager = PredictiveLinearLayoutManager(context)
        binding.rankingRecyclerView.setHasFixedSize(true)
        binding.pageStatus.displayLoadingState()
        binding.pageStatus.setOnStateButtonClicked {
            retry()
        }
        // Each checked filter asks the presenter again with the matching standings type; any other
        // id is ignored.
        binding.filter.filtersGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.homeFilter -> presenter?.getStandings("home")
                R.id.awayFilter -> presenter?.getStandings("away")
                R.id.totalFilter -> presenter?.getStandings("total")
            }
        }

    }


    fun setupMatchDataStore(tournamentId: String) {
        setupDataStore(MatchStandingsDataStore(tournamentId))
    }

    fun setupTeamDataStore(teamId: String, tournamentId: String) {
        setupDataStore(TeamStandingsDataStore(teamId, tournamentId))

    }

    fun setupCompetitionDataStore(tournamentId: String) {
        setupDataStore(CompetitionStandingsDataStore(tournamentId))
    }

    fun setupCountryDataStore(tournamentId: String) {
        setupDataStore(CountryStandingsDataStore(tournamentId))
    }

    private fun setupDataStore(dataStore: StandingsDataStore) {
        // The presenter is cleared first, because checking total can fire the filter listener.
        // With no presenter, that callback does nothing, so only the explicit request below loads
        // data.
        presenter = null
        binding.filter.filtersGroup.check(R.id.totalFilter)
        presenter = RankingListPresenter(this, dataStore)
        presenter?.onCreate()
        presenter?.getStandings("total")
    }

    private fun retry() {
        presenter?.retry()
    }

    override fun showProgress() {
        binding.pageStatus.displayLoadingState()
    }


    /**
     * The exception type picks the state. Network errors and empty data each have their own state,
     * and anything else is shown as a server issue.
     */
    override fun showFailure(e: Exception) {
        binding.pageStatus.hideStates()
        when (e) {
            is ExceptionNetwork -> binding.pageStatus.displayState("stateInternetIssue")
            is EmptyDataException -> {
                binding.pageStatus.displayState("stateDataNotAvailable")
            }
            else -> binding.pageStatus.displayState("stateServerIssue")
        }
    }

    override fun hideProgress() {
        binding.pageStatus.hideStates()
    }

    override fun onDetachedFromWindow() {
        presenter?.onDestroy()
        super.onDetachedFromWindow()
    }

    override fun display(competitionRanking: CompetitionRanking) {

        val groups = competitionRanking.groupsList
        // Exactly one group gives a flat team list that can be diffed against the last ranking
        // shown.
        if (groups != null && groups.size == 1) {
            val list = groups[0].teamsList

            if (list != null && list.isNotEmpty()) {
                // The first result creates the adapter with a copy of the list, and later results
                // reuse that adapter.
                if (adapter == null) {
                    adapter = CompetitionTeamsAdapter(context, list.toMutableList(), targetTeams)
                    binding.rankingRecyclerView.adapter = adapter
                } else {
                    // oldList is assigned whenever the adapter field is, so it is non-null here.
                    // The diff is computed from both rankings before the items are replaced, then
                    // dispatched so the adapter receives per-row changes.
                    val diffCallback = StandingsDiffUtils(oldList!!, competitionRanking)
                    val diffResult = DiffUtil.calculateDiff(diffCallback)
                    adapter!!.items.clear()
                    adapter!!.items.addAll(list)
                    diffResult.dispatchUpdatesTo(adapter!!)
                }
                oldList = competitionRanking
                binding.pageStatus.hideStates()
            } else {
                binding.pageStatus.displayState("stateDataNotAvailable")

            }
        } else if (groups != null && groups.size > 1) {
            // With several groups, the filter is hidden and the list gets 28 dp of top padding,
            // converted to pixels.
            binding.filter.filtersGroup.visibility = View.GONE
            binding.rankingRecyclerView.setPadding(0, AppUtils.pxFromDp(context, 28f).toInt(), 0, 0)
            // Several groups: each group's title followed by its teams
            val competitionGroups = ArrayList<Any>()
            // For example, group A with 2 teams and group B with 3 give A, team, team, B, team,
            // team, team. A null title or team list throws.
            groups.forEach {
                competitionGroups.add(it.title!!)
                competitionGroups.addAll(it.teamsList!!)
            }
            // A fresh adapter is built each time and is not stored in the adapter field, so no
            // diff is attempted for multi-group results.
            val adapter = CompetitionTeamsAdapter(context, competitionGroups, targetTeams)
            binding.rankingRecyclerView.adapter = adapter
            binding.pageStatus.hideStates()
        } else binding.pageStatus.displayState("stateDataNotAvailable")
    }

    override fun onItemClicked(team: TeamModel) {

    }

}
