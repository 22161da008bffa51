/*
 * Holds result lists for teams A and B plus head-to-head matches, all defaulting to null.
 */
package com.selvedor.common.Models

data class MatchStatsModel(
    var last5MatchesA : MutableList<MatchResultModel>? = null,
    var last5MatchesB : MutableList<MatchResultModel>? = null,
    var headToHead : MutableList<MatchModel>? = null

)
