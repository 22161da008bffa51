/*
 * Shows the matches of one of a country's competitions, with a popup on the competition label to
 * switch between them. newInstance stores a position and the competition list in the arguments.
 * onFragmentVisible builds a modal ListPopupWindow anchored on the label and maps the models to
 * (id, name) pairs. It then wires the label tap to open the popup and the item click to switch
 * competition, and preselects the first entry. onCompetitionChosen resolves the pair back to its
 * model by id, updates the label, and gives the model's tournament calendar id to the matches
 * component.
 */
package ui.fragments.country

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.ListPopupWindow

import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.components.matches.MatchesBarFilters.MatchesFilterUIHelper
import com.selvedor.components.matches.matchesListing.MatchesListNavigator
import com.selvedor.databinding.FragmentCountryMatchesBinding

import ui.adapters.MatchesCompetitionsPopupAdapter
import ui.fragments.Base
import ui.fragments.FragmentViewPageable

class CountryFragmentMatches : Base<FragmentCountryMatchesBinding>(), Base.LazyFragment, FragmentViewPageable {

    companion object {
        private const val TAG_COMPETITIONS = "TAG_COMPETITIONS"

        fun newInstance(position: Int, competitions: List<CompetitionModel>?): CountryFragmentMatches {
            val f = CountryFragmentMatches()
            val args = Bundle()
            args.putInt("position", position)
            competitions?.let {
                args.putParcelableArrayList(TAG_COMPETITIONS, it as ArrayList<CompetitionModel>)
            }
            f.arguments = args
            return f
        }
    }

    /** getters */
    private val competitions: List<CompetitionModel>?
        get() = arguments?.getParcelableArrayList<CompetitionModel>(TAG_COMPETITIONS)

    override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.CALENDAR

    /** overrides */
    override val isLazy: Boolean = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCountryMatchesBinding
        get() = { inflater, viewGroup, value -> FragmentCountryMatchesBinding.inflate(inflater, viewGroup, value) }

    override fun onFragmentVisible() {
        competitions?.let { competitionsList ->
            val competitionsPopup = ListPopupWindow(requireContext()).apply {
                // The popup is aligned to the anchor's right edge. Being modal, it takes touch
                // focus, and a touch outside dismisses it instead of reaching the views below.
                setDropDownGravity(Gravity.RIGHT)
                anchorView = binding.competitionTxt
                isModal = true
            }
            // The pairs keep the list's order, so a clicked popup position maps straight to the
            // same index; position 2 picks competitions[2].
            val competitions = competitionsList.map { Pair(it.id, it.name) }
            competitionsPopup.setOnItemClickListener { _, _, position, _ ->
                competitionsPopup.dismiss()
                onCompetitionChosen(competitions[position])
            }
            binding.competitionTxt.setOnClickListener {
                // A fresh adapter is created on every tap. Its content width is measured by
                // MatchesFilterUIHelper and applied to the popup before show, so the popup is
                // sized to the adapter's entries.
                competitionsPopup.setAdapter(
                        MatchesCompetitionsPopupAdapter(
                                requireContext(),
                                true,
                                competitions
                        ).also {
                            val matchesFilterUIHelper = MatchesFilterUIHelper()
                            val width = matchesFilterUIHelper.measurePopupFilterWidth(requireContext(), it)
                            competitionsPopup.setContentWidth(width)
                        }
                )
                competitionsPopup.show()
            }
            // With an empty list the label and matches component stay untouched until a choice is
            // made. Otherwise the first competition is shown at once.
            if (competitions.isNotEmpty()) {
                onCompetitionChosen(competitions[0])
            }
        }
    }

    /**
     * The model is looked up by id again, so with duplicate ids the first match wins. An id not
     * found changes nothing. The calendar id passed last may itself be null.
     */
    private fun onCompetitionChosen(competitionPair: Pair<String, String>) {
        competitions?.firstOrNull { it.id == competitionPair.first }?.let {
            binding.competitionTxt.text = competitionPair.second
            binding.matchesComponent.setPayload(
                    MatchesListNavigator.TYPES.COUNTRY_MATCHES,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    it.tournamentCalendar?.id
            )
        }
    }

}
