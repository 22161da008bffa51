/*
 * Contract for the competitions list screen. The presenter drives progress, data and failure
 * through View, and View reports lifecycle and tile clicks back to Presenter.
 */
package com.selvedor.components.competitions.competitionsListing

import com.selvedor.common.Models.CompetitionModel

interface CompetitionsListNavigator {
    interface View {
        fun showProgress()

        fun displayCompetitions(competitions: List<CompetitionModel>)

        fun hideProgress()

        fun showFailure(e: Exception)

        fun onCompetitionClicked(competition: CompetitionModel)
    }

    interface Presenter {
        fun onCreate()
        fun onDestroy()

        fun onCompetitionClicked(competitionModel: CompetitionModel)
    }
}
