/*
 * Shows a country's team rankings with a competition picker. The arguments carry a parcelable list
 * of competitions. When the fragment becomes visible, only competitions whose tournament calendar
 * marks standings as "yes" are turned into (calendar id, name) pairs. These pairs back a popup
 * list anchored to the competition label. Picking a pair, or the first pair when the fragment is
 * shown, sets the label text and points the ranking component at that calendar id.
 */
package ui.fragments.country

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.ViewCompat
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.components.matches.MatchesBarFilters.MatchesFilterUIHelper
import com.selvedor.databinding.FragmentCountryRatingBinding
import ui.adapters.MatchesCompetitionsPopupAdapter
import ui.fragments.Base
import ui.fragments.FragmentViewPageable

class CountryFragmentTeamsRanking : Base<FragmentCountryRatingBinding>(), Base.LazyFragment, FragmentViewPageable {

    override val isLazy: Boolean
        get() = true

    override val analyticsPage: AnalyticsTracker.VIEWS
        get() = AnalyticsTracker.VIEWS.ARTICLES

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCountryRatingBinding
        get() = FragmentCountryRatingBinding::inflate

    override fun onFragmentVisible() {


        // Forces a left-to-right layout on the root whatever the locale direction is.
        ViewCompat.setLayoutDirection(binding.root, ViewCompat.LAYOUT_DIRECTION_LTR)

        val competitions : List<CompetitionModel>? = competitions

        competitions?.let {
            val popupwindow = ListPopupWindow(requireContext())
            // Only the exact string "yes" passes, so entries with a null calendar or a null flag
            // are dropped.
            val sortedCompetitions = it.filter {
                it.tournamentCalendar?.includesStandings == "yes"
            }.toList()
            // Calendars are non-null after the filter, but an entry with a null calendar id throws
            // here.
            val filteredCompetitions = sortedCompetitions.map { Pair(it.tournamentCalendar!!.id!!, it.name) }

            popupwindow.setDropDownGravity(Gravity.RIGHT)
            popupwindow.anchorView = binding.ratingCompetitionTxt
            popupwindow.isModal = true

            // The position indexes filteredCompetitions, the same list given to the adapter, so
            // both share one order.
            popupwindow.setOnItemClickListener { _, _, position, _ ->
                popupwindow.dismiss()
                onCompetitionChosen(filteredCompetitions[position])
            }

            // The adapter and the content width are rebuilt on every tap, and the width is
            // measured from that adapter's rows.
            binding.ratingCompetitionTxt.setOnClickListener { _ ->
                val adapter = MatchesCompetitionsPopupAdapter(requireContext(), true, filteredCompetitions)
                popupwindow.setAdapter(adapter)
                val filterUIHelper = MatchesFilterUIHelper()
                popupwindow.setContentWidth(filterUIHelper.measurePopupFilterWidth(requireContext(), adapter))
                popupwindow.show()
            }
            // Preselects the first competition. With no eligible competitions, the label and the
            // ranking keep their previous state.
            if (filteredCompetitions.isNotEmpty()) {
                onCompetitionChosen(filteredCompetitions[0])
            }
        }
    }

    private fun onCompetitionChosen (competitionPair: Pair<String, String>) {
        binding.ratingCompetitionTxt.text = competitionPair.second
        binding.rankingComponent.setupCountryDataStore(competitionPair.first)
    }

    private val competitions: List<CompetitionModel>?
        get() = arguments?.getParcelableArrayList(TAG_COMPETITIONS)

    companion object {
        private const val TAG_COMPETITIONS = "TAG_COMPETITIONS"
        const val TITLE = "Country Teams Ranking"

        fun newInstance(position: Int, competitions: List<CompetitionModel>?): CountryFragmentTeamsRanking {

            val fragment = CountryFragmentTeamsRanking()
            val args = Bundle()
            args.putString("title", TITLE)
            args.putInt("position", position)
            // The cast requires the list to be an ArrayList at runtime.
            competitions?.let { args.putParcelableArrayList(TAG_COMPETITIONS, it as ArrayList<CompetitionModel>) }

            fragment.arguments = args
            return fragment
        }
    }

}
