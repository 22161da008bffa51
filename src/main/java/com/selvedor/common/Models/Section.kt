package com.selvedor.common.Models

/**
 * A header row in the match lists: a date or a competition. secondaryText starts as the game week.
 */
class Section(
        val title: String,
        val id: String? = null,
        val logo: String? = null,
        gameWeek: String? = null
) {
    var secondaryText: String? = gameWeek
}
