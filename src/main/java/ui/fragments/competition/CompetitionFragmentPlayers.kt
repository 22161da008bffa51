/*
 * Shows players ranked by a statistic chosen in a spinner. When the fragment becomes visible, it
 * reads a season id from its arguments, fills the spinner from the players_stats string array,
 * hands the id to PlayersView and runs it. Each spinner selection sets the view's type and runs it
 * again. Nothing is set up when the season id is null or empty.
 */
package ui.fragments.competition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.databinding.FragmentCompetitionPlayersBinding
import ui.fragments.Base
import ui.fragments.FragmentViewPageable
import ui.views.PlayersView

class CompetitionFragmentPlayers : Base<FragmentCompetitionPlayersBinding>(), AdapterView.OnItemSelectedListener, Base.LazyFragment, FragmentViewPageable {

    /**
     * Holds the same labels as the spinner and is only set when onFragmentVisible finds a season
     * id.
     */
    lateinit var mSpinnerItems: Array<String>
    override val isLazy: Boolean = true
    override val analyticsPage = AnalyticsTracker.VIEWS.PLAYERS

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompetitionPlayersBinding
        get() = FragmentCompetitionPlayersBinding::inflate

    override fun onFragmentVisible() {
        arguments?.apply {
            val competitionId = getString("ARG_SEASON_ID")
            if (!competitionId.isNullOrEmpty()) {
                mSpinnerItems = requireContext().resources.getStringArray(R.array.players_stats)

                ArrayAdapter.createFromResource(requireActivity(), R.array.players_stats, R.layout.template_competition_spinner_item)
                        .apply {
                            setDropDownViewResource(R.layout.template_competition_spinner_dropdown_item)
                            binding.playersSpinner.adapter = this
                        }

                binding.playersSpinner.onItemSelectedListener = this@CompetitionFragmentPlayers

                binding.playersView.setCompetitionId(competitionId)
                binding.playersView.run()
            }
        }
    }

    companion object {
        /**
         * A null season id leaves the bundle empty, so onFragmentVisible sets nothing up.
         */
        fun newInstance(season_id: String?): CompetitionFragmentPlayers {
            val fragment = CompetitionFragmentPlayers()

            val arguments = Bundle()
            season_id?.apply { arguments.putString("ARG_SEASON_ID", this) }

            fragment.setArguments(arguments)
            return fragment
        }
    }

    /**
     * Matches the selected label against array positions 1 and 2, and anything else, including
     * position 0, gives GOALS. For example, picking the label equal to mSpinnerItems[2] sets
     * RED_CARDS and reloads.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        val item = adapterView?.getItemAtPosition(i)

        if (item.toString() == mSpinnerItems[1]) {
            binding.playersView.type = PlayersView.Types.YELLOW_CARDS
        } else if (item.toString() == mSpinnerItems[2]) {
            binding.playersView.type = PlayersView.Types.RED_CARDS
        } else {
            binding.playersView.type = PlayersView.Types.GOALS
        }

        binding.playersView.run()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {

    }

}
