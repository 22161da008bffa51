package com.selvedor.common.Models

/**
 * A team's stats in one competition: the competition, then the values by name ("Goals", "Yellow
 * Cards", ...).
 */
class SeasonStat(
        var competition: CompetitionModel? = null,
        var stats: List<StatKeyValue>? = null
)
