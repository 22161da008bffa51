/*
 * Holds the ad-targeting key/value map for a matches list. Each setter clears the map and leaves
 * one entry, so the latest call wins.
 */
package com.selvedor.components.matches.matchesListing

import java.util.HashMap

class MatchesListAnalytics {
    /**
     * Stays null until one of the setters runs.
     */
    var targetingParameters: HashMap<String, String>? = null
        private set

    fun setCompetitionTargetingParameter(value: String) {
        if (targetingParameters == null)
            targetingParameters = HashMap()
        targetingParameters!!.clear()
        targetingParameters!!["Targeting"] = value
    }

    fun setTargetingHomeMatches() {
        if (targetingParameters == null)
            targetingParameters = HashMap()
        targetingParameters!!.clear()
        targetingParameters!!["Type"] = "statistics"
    }
}
