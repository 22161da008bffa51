/*
 * Shows a team's standings for one competition that the user picks from a popup list. The
 * competitions travel in the arguments bundle set by newInstance. When the fragment becomes
 * visible, onFragmentVisible keeps only the competitions whose calendar includes standings and
 * wires a ListPopupWindow to the competition label. It then selects the first entry at once. Every
 * choice goes through onCompetitionChosen, whether made at start or from the popup, and it updates
 * the label and points the ranking component at this team and the chosen calendar id.
 */
package ui.fragments.team

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.ListPopupWindow
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Exceptions.EmptyDataException
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.components.matches.MatchesBarFilters.MatchesFilterUIHelper
import com.selvedor.databinding.FragmentTeamRatingBinding
import ui.adapters.MatchesCompetitionsPopupAdapter
import ui.fragments.Base
import ui.fragments.FragmentViewPageable

class TeamRatingFragment : Base<FragmentTeamRatingBinding>(), Base.LazyFragment, FragmentViewPageable {
	override val bindingInflater: ((
		inflater: LayoutInflater,
		parent: ViewGroup?,
		attachToParent: Boolean
	) -> FragmentTeamRatingBinding)
		get() = { inflater, parent, attachToParent -> FragmentTeamRatingBinding.inflate(inflater, parent, attachToParent) }

	override val isLazy: Boolean = true
	override val analyticsPage: AnalyticsTracker.VIEWS
		get() = AnalyticsTracker.VIEWS.RANKING

	companion object {
		const val TAG_COMPETITIONS = "TAG_COMPETITIONS"

		/**
		 * When competitions is null, nothing is stored under TAG_COMPETITIONS, so the competitions
		 * getter returns null and onFragmentVisible treats that like an empty list.
		 */
		fun newInstance(teamId: String, competitions: List<CompetitionModel>?): TeamRatingFragment {
			val fragment = TeamRatingFragment()
			val args = Bundle()
			args.putString("team_id", teamId)
			if(competitions != null)
				args.putParcelableArrayList(TAG_COMPETITIONS, ArrayList(competitions))
			fragment.arguments = args
			return fragment
		}
	}

	override fun onFragmentVisible() {

		val listPopupWindow = ListPopupWindow(requireContext())
		val competitions = this.competitions

		if (competitions.isNullOrEmpty()) {
			binding.competitionTxtWrapper.visibility = View.GONE
			// Hiding the label would leave its space empty, so the ranking's top margin is set to
			// zero to lift it up. The cast requires the ranking component's parent to be a
			// FrameLayout.
			val params = binding.rankingComponent.layoutParams as FrameLayout.LayoutParams
			params.topMargin = 0
			binding.rankingComponent.layoutParams = params
			binding.rankingComponent.showFailure(EmptyDataException())
			return
		}
		listPopupWindow.setDropDownGravity(Gravity.RIGHT)
		listPopupWindow.anchorView = binding.competitionTxt //Anchor

		listPopupWindow.isModal = true
		// A competition with a null calendar, or with includesStandings other than "yes", is
		// dropped here. Each one kept becomes a (calendar id, name) pair, and its calendar id must
		// be non-null for the !! to pass.
		val popUpCompetitions = competitions.filter {
			it.tournamentCalendar?.includesStandings == "yes"
		}.map {
			Pair(it.tournamentCalendar?.id!!, it.name)
		}

		listPopupWindow.setOnItemClickListener { _, _, popupPosition, _ ->
			listPopupWindow.dismiss()
			// popupPosition indexes popUpCompetitions directly, so the adapter must list the pairs
			// in the same order.
			onCompetitionChosen(popUpCompetitions[popupPosition])
		}

		binding.competitionTxt.setOnClickListener {
			// A new adapter is built on each click, and the popup width is measured from that
			// adapter's rows before showing.
			val adapter = MatchesCompetitionsPopupAdapter(requireContext(), true, popUpCompetitions)
			listPopupWindow.setAdapter(adapter)

			listPopupWindow.setContentWidth(MatchesFilterUIHelper().measurePopupFilterWidth(requireContext(), adapter))
			listPopupWindow.show()
		}

		// If no competition has standings, the label stays visible but no competition is selected
		// and the ranking component is left unset.
		if (popUpCompetitions.isNotEmpty()) onCompetitionChosen(popUpCompetitions[0])
	}

	private val competitions: List<CompetitionModel>?
		get() = arguments?.getParcelableArrayList(TAG_COMPETITIONS)

	private val teamId: String?
		get() = arguments?.getString("team_id")


	private fun onCompetitionChosen(competition: Pair<String, String>) {
		binding.competitionTxt.setText(competition.second)
		// The team id must be present in the arguments, as newInstance stores it, or both !! calls
		// throw. If targetTeams is null, the add is skipped but setupTeamDataStore still runs.
		binding.rankingComponent.targetTeams?.add(teamId!!)
		binding.rankingComponent.setupTeamDataStore(teamId!!, competition.first)
	}

}
