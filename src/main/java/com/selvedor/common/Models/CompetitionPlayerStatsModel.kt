/*
 * Groups the players listed for red cards, yellow cards and goals; each list may be null.
 */
package com.selvedor.common.Models

class CompetitionPlayerStatsModel(
        var redCards: List<PlayerModel>? = null,
        var yellowCards: List<PlayerModel>? = null,
        var goals: List<PlayerModel>? = null

)
