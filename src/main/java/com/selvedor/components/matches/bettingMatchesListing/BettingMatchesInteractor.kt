/*
 * Defines the contract for the betting matches list. The view shows progress, failures and
 * matches, the presenter drives loading and retries, and the data store fetches matches and
 * reports back through an OnDataReady listener.
 */
package com.selvedor.components.matches.bettingMatchesListing

import androidx.core.util.Pair

import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.common.Models.UserBettingModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.matches.matchesListing.MatchesListAnalytics

interface BettingMatchesInteractor {

    interface View {
        fun showProgress()
        fun showFailure(e: Exception)
        fun hideProgress()
        /**
         * The pair holds the matches first and the user's own bets second. The second list may be
         * null.
         */
        fun displayMatches(pairMatches: Pair<MutableList<BettingMatchModel>, MutableList<UserBettingModel>?>)
        fun refreshBettingMatchesList()
        fun launch()
    }

    interface Presenter {
        fun onCreate()
        fun onDestroy()
        fun retry()
        fun getAnalytics(): MatchesListAnalytics?
    }

    interface DataStore {
        /**
         * isLogged is nullable, so callers may pass an unknown login state.
         */
        fun findBettingMatches(isLogged: Boolean?, listener: OnDataReady<Pair<MutableList<BettingMatchModel>, MutableList<UserBettingModel>?>>)
        fun cancelRequestIfExists()
        fun onRelease()
    }
}
