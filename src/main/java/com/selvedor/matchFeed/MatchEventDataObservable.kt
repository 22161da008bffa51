/*
 * Wraps one timeline event as a data-binding source and derives display strings, visibility and
 * image URLs from the event each time a property is read.
 */
package com.selvedor.matchFeed

import android.view.View
import androidx.databinding.BaseObservable
import com.selvedor.common.interfaces.TimelineEvent
import com.selvedor.playerImageUrl
import com.selvedor.teamImageUrl

/**
 * A convenience class to expose a  BaseObservable container.
 */
open class MatchEventDataObservable(open val event: TimelineEvent, open val showMinute: Boolean) : BaseObservable() {

    open val title: String
        get() = event.eventSubType ?: "-"

    /**
     * Appends an apostrophe to the minute, so "67" becomes "67'".
     */
    val minute: String
        get() = event.eventMinute + "'"

    /**
     * Throws when the event has no primary player or the player's name is null, so the layouts
     * using this property need events that carry a named primary player.
     */
    val person: String
        get() = event.eventPrimaryPlayer?.name!!

    /**
     * INVISIBLE rather than GONE keeps the minute's space in the layout when it is hidden.
     */
    val isMinuteVisible: Int
        get() = if (showMinute) View.VISIBLE else View.INVISIBLE

    val isOwnGoal: Boolean
        get() = event.eventType == "OG"

    val personOutName: String
        get() {
            return if (event.eventSecondaryPlayer != null) {
                event.eventSecondaryPlayer!!.name.toString()
            } else {
                "-"
            }
        }

    val personOutImage: String
        get() {
            return playerImageUrl(event.eventSecondaryPlayer?.id)
        }

    val playerImage: String
        get() {
            return playerImageUrl(event.eventPrimaryPlayer?.id)
        }
    val teamImage: String
        get() {
            // Returns an empty string when the event has no team.
            return event.eventTeam?.let { teamImageUrl(it.id) } ?: ""
        }


}
