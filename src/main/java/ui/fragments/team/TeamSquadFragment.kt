/*
 * Builds a team's squad page as a stack of titled TeamSquadView sections inside binding.wrapper.
 * When the fragment becomes visible, onFragmentVisible gets a TeamSquadViewModel for the team id
 * and observes its squad, transfers and side-lined players. It then starts loading with onCreate,
 * and the state button calls onCreate again to retry. Squad players become one section per known
 * position. Transfers and side-lined players each get their own section, and displayPlayers lays
 * out the same kinds of sections from a SquadModel. No method here removes sections, so every
 * emission appends to the sections already present. An empty result ends in displayError.
 */
package ui.fragments.team

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selvedor.R
import com.selvedor.api.Deserializers.squadPlayersTypes
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.SquadModel
import com.selvedor.common.Models.SquadPlayerModel
import com.selvedor.common.Models.TransferSquadPlayerModel
import com.selvedor.common.databinding.AppViewFactory
import com.selvedor.databinding.FragmentTeamSquadBinding
import com.selvedor.teamSquad.TeamSquadInteractor
import java.util.Locale
import ui.fragments.Base
import ui.fragments.FragmentViewPageable
import ui.views.team_views.TeamSquadView

class TeamSquadFragment : Base<FragmentTeamSquadBinding>(), Base.LazyFragment, TeamSquadInteractor.View, FragmentViewPageable {
	override val bindingInflater: ((
		inflater: LayoutInflater,
		parent: ViewGroup?,
		attachToParent: Boolean
	) -> FragmentTeamSquadBinding)
		get() = { inflater, parent, attachToParent -> FragmentTeamSquadBinding.inflate(inflater, parent, attachToParent) }

	override val isLazy: Boolean = true
	override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.SQUAD

	private val teamId: String?
		get() = arguments?.getString("team_id")

	companion object {
		fun newInstance(teamId: String): TeamSquadFragment {
			val fragment = TeamSquadFragment()
			val args = Bundle()
			args.putString("team_id", teamId)
			fragment.arguments = args

			return fragment
		}
	}

	override fun onFragmentVisible() {
		binding.pageStatus.displayLoadingState()
		// Without a team id the method returns early and the loading state stays on screen.
		val id = teamId ?: return
		// creates the view model
		val viewModel = ViewModelProvider(this, AppViewFactory(id))[TeamSquadViewModel::class.java]
		// Observe new team's players
		viewModel.squad.observe(this) { players ->
			if (!players.isNullOrEmpty()) {
				binding.pageStatus.hideStates()
				displaySquad(players)
			} else if (players != null)
				// An empty squad emission means the request failed, so the error state is shown.
				displayError(Exception(""))
		}
		viewModel.transfers.observe(this) { players ->
			if (!players.isNullOrEmpty())
				displayTransfers(players)
		}
		// The side-lined players come with the squad and show as their own section.
		viewModel.nonParticipants.observe(this) { players ->
			if (!players.isNullOrEmpty()) displayPlayers(SquadModel(nonParticipants = players))
		}
		// Loading starts only after all three observers are attached, so its results reach them.
		viewModel.onCreate()

		binding.pageStatus.onStateButtonClicked = {
			viewModel.onCreate()
		}
		binding.pageStatus.hideStates()
	}
	private fun displayTransfers(players: List<TransferSquadPlayerModel>) {
		// Inflating with a null parent means the template root is not attached here; addView
		// attaches it afterwards.
		val squadView = LayoutInflater.from(requireContext()).inflate(R.layout.template_team_squad, null, false) as TeamSquadView
		squadView.setTitle(getString(R.string.team_squad_transfers))

		binding.wrapper.addView(squadView)
		squadView.setTransferPlayers(players)
	}
	private fun displaySquad(players: List<SquadPlayerModel>) {
		// Only entries whose type is "player" are kept, grouped by position in order of first
		// appearance. A position is lowercased with Locale.ENGLISH so the device locale cannot
		// change the lookup key, and a null position throws. Positions missing from
		// squadPlayersTypes are dropped. For example, positions Goalkeeper, Defender, Goalkeeper
		// give two sections, Goalkeeper first, each titled from its mapped string resource.
		val squadPlayers = players.filter { it.type == "player" }
			.groupBy { it.position }
			.mapNotNull { (position, players) ->
				val positionVal = position!!.lowercase(Locale.ENGLISH)
				if (squadPlayersTypes.containsKey(positionVal)) {
					Pair(
						getString(squadPlayersTypes[positionVal]!!),
						players
					)
				} else null
			}
		for (positions in squadPlayers) {
			val squadView = LayoutInflater.from(requireContext()).inflate(R.layout.template_team_squad, null, false) as TeamSquadView
			squadView.setTitle(positions.first)
			binding.wrapper.addView(squadView)
			squadView.setPlayers(positions.second)
		}
	}


	override fun displayPlayers(squad: SquadModel) {
		// Sections are added in a fixed order: transfers, then side-lined, then players. Called
		// from the non-participants observer, it receives only side-lined players.
		if (squad.transfers.isNotEmpty()) {
			val squadView = LayoutInflater.from(requireContext()).inflate(R.layout.template_team_squad, null, false) as TeamSquadView
			squadView.setTitle(getString(R.string.team_squad_transfers))

			binding.wrapper.addView(squadView)
			squadView.setTransferPlayers(squad.transfers)
		}
		if (squad.nonParticipants.isNotEmpty()) {
			val squadView = LayoutInflater.from(requireContext()).inflate(R.layout.template_team_squad, null, false) as TeamSquadView
			squadView.setTitle(getString(R.string.team_squad_side_lined))

			binding.wrapper.addView(squadView)
			squadView.setNonParticipantPlayers(squad.nonParticipants)
		}
		if (squad.players.isNotEmpty()) {
			// Entries with that exact type are grouped by position, and all others by type. In the
			// map sum, a type key equal to a position key replaces that position's group. A null
			// key makes the !! in setTitle throw.
			val coaches = squad.players.filter { it.type == "اللاعب" }
				.groupBy { it.position }

			(coaches + squad.players.asSequence().filterNot { it.type == "اللاعب" }
				.groupBy { it.type }).entries.forEach {
					val squadView =
						LayoutInflater.from(requireContext()).inflate(R.layout.template_team_squad, null, false) as TeamSquadView
					squadView.setTitle(it.key!!)

					binding.wrapper.addView(squadView)
					squadView.setPlayers(it.value)
				}
		}

		// Any non-empty list hides the states. For example, a model holding only 2 side-lined
		// players gives 0 + 0 + 2 = 2, which is greater than 0.
		if (squad.players.size + squad.transfers.size + squad.nonParticipants.size > 0)
			binding.pageStatus.hideStates()
		else
			displayError(Exception(""))


	}

	override fun displayError(exception: Exception) {
		// The exception is not read, so every error shows the same centered
		// "stateDataNotAvailable" state.
		binding.pageStatus.applyGravity(Gravity.CENTER)
		binding.pageStatus.displayState("stateDataNotAvailable")
	}


}
