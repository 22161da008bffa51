/*
 * Implements the filter presenter by passing each request unchanged to the attached view's
 * matching callback. The view may be null, and while it is, each request is dropped without any
 * effect. setView can replace the attached view at any time.
 */
package com.selvedor.components.matches.MatchesBarFilters

import com.selvedor.common.Models.CompetitionModel
import java.util.Date

class MatchesFiltersPresenter(/* binding view */
    private var mView: MatchesFiltersNavigator.View?
) : MatchesFiltersNavigator.Presenter {

    override fun requestLive(live: Boolean) {
        mView?.onLiveRequested(live)
    }

    override fun navigateToDate(date: Date) {
        mView?.onDateChanged(date)
    }

    /*
        Filter the matches by competition
     */
    override fun filterByCompetition(position: Int, competition: CompetitionModel) {
        mView?.onFilterByCompetition(position, competition)
    }

    fun setView(view: MatchesFiltersNavigator.View) {
        mView = view
    }
}
