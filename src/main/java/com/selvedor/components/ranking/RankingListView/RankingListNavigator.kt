/*
 * Contract between the standings view and its presenter. The presenter reports loading, data and
 * failures through View. The view forwards user actions to the presenter: filter choice, retry and
 * item clicks.
 */
package com.selvedor.components.ranking.RankingListView

import com.selvedor.common.Models.CompetitionRanking
import com.selvedor.common.Models.TeamModel

interface RankingListNavigator {


    enum class TYPES {
        COMPETITION_RANKING, COUNTRY_RANKING, TEAM_RANKING, MATCH_RANKING
    }

    interface View {

        fun showProgress()

        fun display(competitionRanking: CompetitionRanking)

        fun showFailure(e: Exception)

        fun hideProgress()

        fun onItemClicked(team: TeamModel)

    }

    interface Presenter {

        fun onCreate()

        fun onDestroy()

        fun retry()

        fun getStandings(standingsType: String)

        fun onItemClicked(team: TeamModel)

    }
}
