/*
 * Shows a competition's ranking inside a paged container. newInstance stores the competition id in
 * the fragment's arguments. Each time the fragment is reported visible, it reads that id back and
 * hands it to the ranking component in its layout. The fragment also declares itself lazy.
 */
package ui.fragments.competition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.selvedor.common.AnalyticsTracker
import com.selvedor.databinding.FragmentCompetitionRankingBinding

import ui.fragments.Base
import ui.fragments.FragmentViewPageable

class CompetitionFragmentRanking : Base<FragmentCompetitionRankingBinding>(), Base.LazyFragment, FragmentViewPageable {

    override val isLazy: Boolean
        get() = true

    /** bindingInflater */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompetitionRankingBinding
        get() = { inflater, viewGroup, value -> FragmentCompetitionRankingBinding.inflate(inflater, viewGroup, value) }

    override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.RANKING

    /** methods */
    override fun onFragmentVisible() {
        // The id is read fresh from the arguments on every visibility callback. A missing, null or
        // empty id leaves the ranking component unconfigured.
        arguments?.getString("ARG_COMPETITION_ID")?.let { competitionId ->
            if (!competitionId.isNullOrEmpty()) {
                binding.rankingComponent.setupCompetitionDataStore(competitionId)
            }
        }
    }

    /** static control members */
    companion object {
        /**
         * A null id is still written to the bundle, so onFragmentVisible later finds nothing and
         * skips the setup.
         */
        fun newInstance(competitionId: String?): CompetitionFragmentRanking {
            val competitionFragmentRanking = CompetitionFragmentRanking()
            val b = Bundle()
            b.putString("ARG_COMPETITION_ID", competitionId)
            competitionFragmentRanking.arguments = b
            return competitionFragmentRanking
        }
    }
}
