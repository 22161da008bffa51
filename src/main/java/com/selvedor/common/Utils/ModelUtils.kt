/*
 * Merges a match's goals, substitutes, bookings and var events into one timeline. Lists that are
 * null or empty are skipped, events are sorted by minute and then grouped by period id. Ids 1 to 4
 * fill the first half, second half and the two extra periods.
 */
package com.selvedor.common.Utils

import com.selvedor.common.Models.MatchEventsList
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.interfaces.TimelineEvent

class ModelUtils {
    fun convertMatchSTatsToTimeline(matchModel: MatchModel): MatchEventsList = MatchEventsList("Fh")
        .apply {
            listOfNotNull<List<TimelineEvent>>(
                matchModel.goals,
                matchModel.substitutes,
                matchModel.bookings,
                matchModel.`var`
            ).asSequence()
                .filterNot { it.isNullOrEmpty() }
                .flatten()
                .sortedBy { it.eventMinute.toInt() }
                .groupBy { it.eventPeriodId }
                .filterKeys { it > 0 }
                .let {
                    // A period with no events leaves its field null. Ids above 4 are dropped, and
                    // since groupBy keeps encounter order, each period stays sorted by minute.
                    firstHalf = it[1]
                    secondHalf = it[2]
                    firstExtra = it[3]
                    secondExtra = it[4]
                }

        }

}
