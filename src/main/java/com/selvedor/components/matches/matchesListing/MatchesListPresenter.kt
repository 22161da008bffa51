/*
 * Drives a matches-list view. setPayload stores the query, shows progress, cancels any pending
 * request and starts a new one on the data store chosen by TYPES, with this presenter as the
 * OnDataReady listener. The store's onReady or onFailure then updates the view, and retry replays
 * the stored payload. The view is nulled in onDestroy, and every view call is null-safe, so
 * callbacks that arrive after destroy are dropped.
 */
package com.selvedor.components.matches.matchesListing

import android.content.Context

import com.selvedor.SelvedorApp
import com.selvedor.common.Exceptions.EmptyDataException
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.matches.matchesListing.data.MatchesDataStoreFactory
import com.selvedor.components.user.UserModule

import java.util.HashMap

class MatchesListPresenter(
        private var view: MatchesListNavigator.View?,
        private val data: MatchesDataStoreFactory,
        override val analytics: MatchesListAnalytics) : MatchesListNavigator.Presenter, OnDataReady<List<MatchModel>> {
    /**
     * Set by setPayload and uninitialised until then, which is why retry checks isInitialized
     * before reading it.
     */
    override lateinit var type: MatchesListNavigator.TYPES
    private val TAG = "MatchesListPresenter"
    private var date: String? = null
    private var teamId: String? = null
    private var seasonId: String? = null
    private var roundId: String? = null
    private var gameWeek: String? = null
    private var month: String? = null
    private var competitionId: String? = null
    private var isUpcoming: Boolean? = false
    private var countryName: String? = null

    /**
     * A non-empty result is displayed and progress is hidden; an empty list goes to showFailure as
     * an EmptyDataException.
     */
    override fun onReady(matches: List<MatchModel>) {
        if (matches.isNotEmpty()) {
            view?.displayMatches(matches)
            view?.hideProgress()
        } else view?.showFailure(EmptyDataException())
    }

    override fun onCreate() {
        view?.showProgress()
    }

    /**
     * Drops the view first so late callbacks do nothing, then releases the data store.
     */
    override fun onDestroy() {
        view = null
        data.onRelease()
    }

    override fun setPayload(type: MatchesListNavigator.TYPES, date: String?, teamId: String?, seasonId: String?, roundId: String?, gameWeek: String?, month: String?, competitionId: String?, isUpcoming: Boolean?, countryName: String?) {
        this.type = type
        this.date = date
        this.teamId = teamId
        this.seasonId = seasonId
        this.roundId = roundId
        this.gameWeek = gameWeek
        this.month = month
        this.competitionId = competitionId
        this.isUpcoming = isUpcoming
        this.countryName = countryName

        view?.showProgress()
        // Cancels any request still pending on the data store before the new one starts.
        data.cancelRequestIfExists()

        // Each type needs its own field: GLOBAL needs date, TEAM teamId, COMPETITION seasonId and
        // COUNTRY countryName; the !! throws if that field is null.
        if (type == MatchesListNavigator.TYPES.GLOBAL_MATCHES) {
            data.findHomeMatches(date!!, this)
            analytics.setTargetingHomeMatches()
        } else if (type == MatchesListNavigator.TYPES.TEAM_MATCHES) {
            data.findTeamMatches(teamId!!, this)
        } else if (type == MatchesListNavigator.TYPES.BETTING_MATCHES) {
            val context: Context = SelvedorApp.instance.applicationContext
            // The user's connection state is passed as the logged-in flag of findBettingMatches.
            data.findBettingMatches(UserModule.getInstance(context).isConnected(), this)
        } else if (type == MatchesListNavigator.TYPES.LIVE_MATCHES) {
            data.findLiveMatches(this)
        } else if (type == MatchesListNavigator.TYPES.COMPETITION_MATCHES) {
            data.findCompetitionMatches(seasonId!!,  month, roundId,this)
            // Targeting changes only when a competitionId was given; otherwise the map keeps what
            // it held before.
            if (competitionId != null)
                analytics.setCompetitionTargetingParameter(competitionId)
        } else if (type == MatchesListNavigator.TYPES.COUNTRY_MATCHES) {
            data.findCountryMatches(countryName!!, this)
            analytics.setCompetitionTargetingParameter(countryName)
        }
    }

    fun getValue(value: Any?): String? {
        return value?.toString()
    }

    override fun retry() {
        // Before any setPayload there is nothing to replay, so retry does nothing.
        if (this::type.isInitialized)
        setPayload(type, date, teamId, seasonId, roundId, gameWeek, month, competitionId, isUpcoming, countryName)
    }

    override fun onItemClicked(`object`: Any) {
        view?.onItemClicked(`object`)
    }

    override fun onFailure(e: Exception) {
        view?.hideProgress()
        view?.showFailure(e)
    }

    override fun getShowFullDate(): Boolean? {
        return type != MatchesListNavigator.TYPES.GLOBAL_MATCHES
    }

    /**
     * The !! throws when neither analytics setter has run yet, for example when the first payload
     * is TEAM_MATCHES or LIVE_MATCHES.
     */
    override fun getTargetingParameters(): HashMap<String, String> {
        return analytics.targetingParameters!!
    }
}
