/*
 * Common contract for the standings loaders: start a load for a standings type, repeat the last
 * load, and cancel pending work.
 */
package com.selvedor.components.ranking.RankingListView.data

import com.selvedor.common.Models.CompetitionRanking
import com.selvedor.common.interfaces.OnDataReady

interface StandingsDataStore {
    fun getStandings(standingsType: String, listener: OnDataReady<CompetitionRanking>)
    fun retry()
    fun onRelease()
}
