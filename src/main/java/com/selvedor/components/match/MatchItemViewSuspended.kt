/*
 * Builds a suspended match row with a suspended badge and scores hidden. The extended view adds
 * status text and a date heading, using datetime first and the raw date string second.
 */
package com.selvedor.components.match

import com.selvedor.R
import com.selvedor.common.MatchUtils
import com.selvedor.common.Models.MatchModel
import java.text.SimpleDateFormat
import java.util.Locale

class MatchItemViewSuspended(match: MatchModel, extended: Boolean) : MatchItemViewModel(match, extended) {

    override fun setup() {
        setupCompetition()
        setupTeams()
        hideScores()

        setupMatchStatusBadge(true, R.string.match_status_suspended)
    }

    override fun setupExtendedViews() {
        setupTextStatus(R.string.match_status_suspended)

        match.datetime?.let {
            setupTopLabel(MatchUtils.getFullMatchDate(it), R.string.FONT_REGULAR2)
        } ?: run {
            // This fallback reads the date string with a year-month-day pattern ending in a
            // literal Z. Non-matching text makes parse throw ParseException, and a null or empty
            // value gives a blank top label.
            if (!match.date.isNullOrEmpty()) {
                val myFormat = SimpleDateFormat("yyyy-MM-dd'Z'", Locale.getDefault())
                val sDate = myFormat.parse(match.date!!)
                setupTopLabel(MatchUtils.getfullDayAndMonthFormat(sDate), R.string.FONT_REGULAR2)
            } else {
                setupTopLabel("")
            }
        }
    }
}
