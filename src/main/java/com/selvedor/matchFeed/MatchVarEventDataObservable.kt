package com.selvedor.matchFeed

import com.selvedor.common.interfaces.TimelineEvent

/**
 * Data-binding model of the VAR card. The card has one text line, so the title names the player
 * reviewed and the outcome, for example "Player - Goal cancelled", leaving out a part that is
 * missing.
 */
class MatchVarEventDataObservable(event: TimelineEvent, showMinute: Boolean) :
    MatchEventDataObservable(event, showMinute) {

    override val title: String
        get() = listOfNotNull(event.eventPrimaryPlayer?.name, event.eventSubType)
            .filter { it.isNotBlank() }
            .joinToString(" - ")
            .ifEmpty { "-" }
}
