/*
 * Describes one entry on a match timeline by minute, type, subtype, players, team and period;
 * TimelineStatus is a status-only entry that maps its code and title onto type and subtype and has
 * no players, team or period.
 */
package com.selvedor.common.interfaces

import com.selvedor.common.Models.PlayerModel
import com.selvedor.common.Models.TeamModel

interface TimelineEvent {

    val eventMinute: String
    val eventType: String
    val eventSubType: String
    val eventPrimaryPlayer: PlayerModel?

    val eventPeriodId: Int
    val eventSecondaryPlayer: PlayerModel?
        get() = null

    val eventTeam: TeamModel?
        get() = null

    class TimelineStatus(val code: String, val title: String, val minute: String? = "") : TimelineEvent {

        /**
         * A null minute becomes an empty string here.
         */
        override val eventMinute: String
            get() = minute ?: ""

        override val eventType: String
            get() = code

        override val eventSubType: String
            get() = title
        override val eventPeriodId get() = 0

        override val eventPrimaryPlayer: PlayerModel?
            get() = null
    }
}
