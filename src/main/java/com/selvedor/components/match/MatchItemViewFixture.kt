/*
 * Builds a not-yet-played match row with its kickoff hour and minute in the middle label. When
 * extended, it adds penalties, aggregation and a date heading.
 */
package com.selvedor.components.match

import android.text.format.DateUtils
import com.selvedor.R
import com.selvedor.common.MatchUtils
import com.selvedor.common.Models.MatchModel

class MatchItemViewFixture(match: MatchModel, extended: Boolean) : MatchItemViewModel(match, extended) {

    override fun setup() {
        setupCompetition()
        setupTeams()
        match.datetime?.let {
            setupMiddleLabel(MatchUtils.getHourAndMinute(it))
        } ?: run {
            setupMiddleLabel("--:--")
        }
    }

    override fun setupExtendedViews() {
        setupPenalties()
        setupAggregation(false)

        match.datetime?.let {
            // Matches whose datetime falls on the current day get the today-on-hour text instead
            // of a full day and month.
            if (DateUtils.isToday(it.time)) {
                setupTopLabel(R.string.today_on_hour, R.string.FONT_REGULAR2)
            } else {
                setupTopLabel(MatchUtils.getfullDayAndMonthFormat(it), R.string.FONT_REGULAR2)
            }
        } ?: run {
            // Without a datetime, the top label is blanked and the middle label is set to the
            // placeholder again.
            setupTopLabel("")
            setupMiddleLabel("--:--")
        }
    }
}
