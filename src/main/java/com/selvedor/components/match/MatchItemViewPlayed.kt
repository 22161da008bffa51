/*
 * Builds a finished match row with teams and scores. The extended view adds competition, hides the
 * big time and shows penalties, aggregation and the date.
 */
package com.selvedor.components.match

import com.selvedor.R
import com.selvedor.common.MatchUtils
import com.selvedor.common.Models.MatchModel

class MatchItemViewPlayed(match: MatchModel, extended: Boolean) : MatchItemViewModel(match, extended) {

    override fun setup() {
        setupTeams()
        val isDraw = setupScores(false)
        // Score colours are applied only when setupScores returns true.
        if (isDraw) {
            setupScoresColors()
        }
    }

    override fun setupExtendedViews() {
        setupCompetition()
        hideBigTime()
        setupPenalties()
        setupAggregation(false)

        match.datetime?.let {
            setupTopLabel(MatchUtils.getDayAndMonthAndYear(it), R.string.FONT_REGULAR2)
        } ?: run {
            setupTopLabel("")
        }
    }
}
