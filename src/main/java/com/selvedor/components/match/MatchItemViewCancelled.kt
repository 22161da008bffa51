/*
 * Builds a cancelled match row from competition, teams and a cancelled badge, with scores hidden.
 * The extended view adds cancelled status text and the match date as day, month and year.
 */
package com.selvedor.components.match

import com.selvedor.R
import com.selvedor.common.MatchUtils
import com.selvedor.common.Models.MatchModel

class MatchItemViewCancelled(match: MatchModel, extended: Boolean) : MatchItemViewModel(match, extended) {

    override fun setup() {
        setupCompetition()
        setupTeams()
        hideScores()

        setupMatchStatusBadge(showStatus = true, text = R.string.match_status_cancelled)
    }

    override fun setupExtendedViews() {
        setupTextStatus(R.string.match_status_cancelled)

        val date = match.datetime
        if (date != null) {
            setupTopLabel(MatchUtils.getDayAndMonthAndYear(date), R.string.FONT_REGULAR2)
        } else {
            // A missing datetime shows the placeholder instead.
            setupTopLabel("--:--")
        }
    }



}
