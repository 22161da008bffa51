/*
 * Declares the contract between the matches filter bar and its presenter. The presenter receives
 * date, competition and live requests, and the view gets the matching callbacks.
 */
package com.selvedor.components.matches.MatchesBarFilters

import com.selvedor.common.Models.CompetitionModel
import java.util.Date

class MatchesFiltersNavigator {
    interface View {
        fun onDateChanged(date: Date)
        fun onFilterByCompetition(position: Int, competition: CompetitionModel)
        fun onLiveRequested(live: Boolean)
    }

    interface Presenter {
        fun navigateToDate(date: Date)
        fun filterByCompetition(position: Int, competition: CompetitionModel)
        fun requestLive(live: Boolean)
    }
}
