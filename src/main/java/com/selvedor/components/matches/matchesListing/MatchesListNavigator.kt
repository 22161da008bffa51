/*
 * Defines the contract between a matches-list screen and its presenter. The view shows matches,
 * failures and progress. The presenter takes a query payload, can retry it, and exposes analytics
 * targeting.
 */
package com.selvedor.components.matches.matchesListing

import com.selvedor.common.Models.MatchModel

import java.util.HashMap

interface MatchesListNavigator {
    interface View {

        fun displayMatches(matches: List<MatchModel>)

        fun showFailure(e: Exception)

        fun onItemClicked(item: Any)

        fun showProgress()
        fun hideProgress()

    }

    interface Presenter {
        fun onCreate()

        fun onDestroy()

        /**
         * Only type is required; the other arguments default to null (isUpcoming to false), so a
         * caller passes just the values its type uses.
         */
        fun setPayload(type: MatchesListNavigator.TYPES, date: String? =null, teamId: String? = null, seasonId: String? = null, roundId: String? = null, gameWeek: String? = null, month: String? = null, competitionId: String? = null, isUpcoming: Boolean? = false, countryName: String? = null)

        fun retry()

        fun onItemClicked(`object`: Any)

        fun getShowFullDate(): Boolean?

        val type: MatchesListNavigator.TYPES

        fun getTargetingParameters(): HashMap<String, String>
        val analytics: MatchesListAnalytics
    }

    /**
     * The presenter uses the selected value to pick which data-store query setPayload runs.
     */
    enum class TYPES {
        GLOBAL_MATCHES, BETTING_MATCHES, COUNTRY_MATCHES, TEAM_MATCHES, LIVE_MATCHES, COMPETITION_MATCHES
    }
}
