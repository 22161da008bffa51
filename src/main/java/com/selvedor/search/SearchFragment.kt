/*
 * Shows keyword search results as a list of teams and competitions and opens the screen of a
 * tapped item. onViewCreated builds a SearchPresenter with this fragment as its view, and
 * findKeyword hands keywords to it. The presenter later calls back displayResults or displayError.
 * displayResults arranges the results into sections and passes them to one adapter that is kept
 * across calls. Clicks come back through recyclerViewListClicked.
 */
package com.selvedor.search

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.AnalyticsTracker.VIEWS
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.competition.CompetitionActivity
import com.selvedor.databinding.FragmentSearchBinding
import com.selvedor.team.TeamActivity
import ui.fragments.Base

class SearchFragment(
        override val isLazy: Boolean = false,
        override val analyticsPage: VIEWS = VIEWS.SEARCH
) : Base<FragmentSearchBinding>(), SearchInteractor.View,
        RecyclerViewClickListener {

    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first read when
     * the adapter is built in setAdapterData.
     */
    private val followModule by lazy { FollowModule(requireContext(), VIEWS.SEARCH) }

    /**
     * Assigned in onViewCreated, so findKeyword or onDestroyView before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SearchPresenter
    /**
     * Assigned only on the first displayResults; until results arrive it stays uninitialized.
     */
    lateinit var adapter: SearchAdapter

    override fun displayLoading() {
    }

    override fun hideLoading() {
    }

    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentSearchBinding =
        FragmentSearchBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val view: SearchInteractor.View = this
        val data: SearchInteractor.Data = SearchDataRepository()
        val analytics: SearchInteractor.Analytics = SearchAnalytics(requireContext().applicationContext)
        // A new presenter on each view creation; the previous one had onDestroy called in
        // onDestroyView.
        presenter = SearchPresenter(view, data, analytics)
        binding.searchResultsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter outlives the view, so a recreated view gets the earlier results back without
        // a new search.
        if (this::adapter.isInitialized) {
            binding.searchResultsRecyclerView.adapter = adapter
        }
    }

    override fun onDestroyView() {
        // Tears down the presenter, which forwards to the data source, before the base class
        // cleanup runs.
        presenter.onDestroy()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(displayFollowButton: Boolean): SearchFragment {
            val bundle = Bundle()
            // The same key is read back with a default of true in setAdapterData.
            bundle.putBoolean("ARG_SEARCH_DISPLAY_BUTTON", displayFollowButton)
            val frag = SearchFragment()
            frag.arguments = bundle
            return frag
        }
    }

    override fun displayError(exception: Exception) {
        Log.e("Error", exception.toString())
    }

    override fun displayResults(result: List<FollowableItem>) {
        // Holds String headers mixed with FollowableItem rows. For example, two teams and one
        // competition give [teams header, team, team, competitions header, competition]. Items of
        // any other type are left out.
        val resultArray: MutableList<Any> = arrayListOf()

        val teams = result.filter { it.type == FollowableItemType.TEAM }
        if (teams.isNotEmpty()) {
            // A header is added only when its section has items, so an empty result yields an
            // empty list.
            resultArray.add(getString(R.string.teams))
            resultArray.addAll(teams)
        }

        val competitions = result.filter { it.type == FollowableItemType.COMPETITION }
        if (competitions.isNotEmpty()) {
            resultArray.add(getString(R.string.competitions))
            resultArray.addAll(competitions)
        }

        setAdapterData(resultArray)
    }


    private fun setAdapterData(resultArray: MutableList<Any>) {
        if (!this::adapter.isInitialized) {
            // With no arguments or no key, the follow button is shown.
            adapter = SearchAdapter(resultArray, this, followModule,
                    displayFollowButton = arguments?.getBoolean("ARG_SEARCH_DISPLAY_BUTTON", true) ?: true)
            binding.searchResultsRecyclerView.adapter = adapter
        } else {
            // Replaces every row in the existing adapter list in place and redraws the whole list.
            adapter.results.clear()
            adapter.results.addAll(resultArray)
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * Needs onViewCreated to have run, because it reads presenter.
     */
    fun findKeyword(keyword: String) {
        presenter.findByKeyword(keyword)
    }


    override fun recyclerViewListClicked(item: Any?, view: View?, position: Int) {
        // Header rows are Strings, so taps on them are ignored here.
        if (item !is FollowableItem)
            return

        when (item.type) {
            FollowableItemType.COMPETITION -> {
                // Competition clicks are logged under VIEWS.SEASON, while the screen opened is
                // CompetitionActivity.
                AnalyticsTracker.getInstance(requireContext()).searchResultClick(item.id, VIEWS.SEASON)
                ActivityOpener(requireContext())
                        .setId(item.id)
                        .open(CompetitionActivity::class.java)
            }
            FollowableItemType.TEAM -> {
                AnalyticsTracker.getInstance(requireContext()).searchResultClick(item.id, VIEWS.TEAM)
                ActivityOpener(requireContext())
                        .setId(item.id)
                        .open(TeamActivity::class.java)
            }
            else -> {
            }
        }

    }


}
