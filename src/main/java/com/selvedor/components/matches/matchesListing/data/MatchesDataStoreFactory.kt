/*
 * Forwards match lookups from the listing presenter to one data store, a RemoteMatchesDataStore
 * built with the factory. Home, betting and live lookups cancel the store's tracked request first,
 * so a late reply to an earlier lookup is not delivered. Team, competition and country lookups
 * pass straight through. The presenter is handed over as the listener, so results and failures
 * reach it directly.
 */
package com.selvedor.components.matches.matchesListing.data

import com.selvedor.common.Models.MatchModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.matches.matchesListing.MatchesListPresenter

class MatchesDataStoreFactory {

    private val TAG = "MatchesData"

    /**
     * All lookups of this factory share this store and so share its single tracked subscription.
     */
    private var mDataStore : MatchesDataStore = RemoteMatchesDataStore()

    fun findTeamMatches(team_id: String, listener: OnDataReady<List<MatchModel>>){
        mDataStore.findTeamMatches(team_id, listener)
    }

    fun findBettingMatches(isLogged: Boolean, matchesListPresenter: MatchesListPresenter) {
        mDataStore.cancelRequestIfExists()
        mDataStore.findBettingMatches(isLogged, matchesListPresenter)
    }

    fun findHomeMatches(date: String,matchesListPresenter: MatchesListPresenter) {
        mDataStore.cancelRequestIfExists()
        mDataStore.findHomeMatches(date, matchesListPresenter)
    }

    /**
     * The live lookup cancels first; the competition and country lookups start without
     * cancelling, and the new request replaces the tracked one.
     */
    fun findLiveMatches(matchesListPresenter: MatchesListPresenter) {
        mDataStore.cancelRequestIfExists()
        mDataStore.findLiveMatches(matchesListPresenter)
    }

    fun findCompetitionMatches(tournamentId: String, month: String?, stage: String?, matchesListPresenter: MatchesListPresenter) {
        mDataStore.findCompetitionMatches(tournamentId, month, stage, matchesListPresenter)
    }

    fun findCountryMatches(tournamentId: String, matchesListPresenter: MatchesListPresenter) {
        mDataStore.findCountryMatches(tournamentId, matchesListPresenter)
    }

    fun onRelease() {
        mDataStore.onRelease()
    }

    fun cancelRequestIfExists() {
        mDataStore.cancelRequestIfExists()
    }}
