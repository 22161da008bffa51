/*
 * Relays between a standings data store and the view. getStandings passes the presenter itself to
 * the store as the callback. The store answers through onReady or onFailure, and these become
 * display, failure and progress calls on the view.
 */
package com.selvedor.components.ranking.RankingListView

import com.selvedor.common.Models.CompetitionRanking
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.ranking.RankingListView.data.StandingsDataStore

class RankingListPresenter(var mView: RankingListNavigator.View,
                           var mFind: StandingsDataStore) : RankingListNavigator.Presenter, OnDataReady<CompetitionRanking> {


    override fun onReady(ranking: CompetitionRanking) {
        mView.display(ranking)
        mView.hideProgress()
    }

    /**
     * Progress is hidden before the failure is shown, because hiding states afterwards would clear
     * the failure state the view just displayed.
     */
    override fun onFailure(e: Exception) {
        mView.hideProgress()
        mView.showFailure(e)

    }

    override fun onCreate() {
        mView.showProgress()
    }

    override fun onDestroy() {
        mFind.onRelease()
    }

    override fun retry() {
        mFind.retry()
    }

    override fun getStandings(standingsType: String) {
        mFind.getStandings(standingsType, this)
    }

    override fun onItemClicked(team: TeamModel) {
        mView.onItemClicked(team)
    }
}
