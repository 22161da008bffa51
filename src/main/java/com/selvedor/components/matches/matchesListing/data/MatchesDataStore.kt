/*
 * Declares the match lookups a listing screen can request, each answering through an OnDataReady
 * listener that gets a list of MatchModel, plus two calls that stop the request in progress.
 */
package com.selvedor.components.matches.matchesListing.data

import com.selvedor.common.Models.MatchModel
import com.selvedor.common.interfaces.OnDataReady

interface MatchesDataStore {

    fun findHomeMatches(date: String, listener: OnDataReady<List<MatchModel>>)

    fun findBettingMatches(isLogged: Boolean?, listener: OnDataReady<List<MatchModel>>)

    fun findLiveMatches(listener: OnDataReady<List<MatchModel>>)

    fun findTeamMatches(teamId: String, listener: OnDataReady<List<MatchModel>>)

    /**
     * month and stage may be null; the remote store passes them to the API call unchanged.
     */
    fun findCompetitionMatches(tournamentId: String, month: String?, stage: String?, listener: OnDataReady<List<MatchModel>>)

    fun findCountryMatches(tournamentId: String?, listener: OnDataReady<List<MatchModel>>)

    fun onRelease()

    fun cancelRequestIfExists()

}
