/*
 * Builds a live match row with competition, teams, coloured scores and the running minute, passing
 * the extended flag on to the minute display.
 */
package com.selvedor.components.match

import com.selvedor.common.Models.MatchModel

class MatchItemViewPlaying(match: MatchModel, extended: Boolean) : MatchItemViewModel(match, extended) {

    override fun setup() {
        setupCompetition()
        setupTeams()
        setupScores()
        setupScoresColors()
        setupLiveMinute(extended)
    }

    override fun setupExtendedViews() {
        setupAggregation(false)
        setupPenalties()

        // The cast picks the String overload of setupTopLabel, so the top label is cleared with
        // null.
        setupTopLabel(null as String?)
    }
}
