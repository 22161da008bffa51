/*
 * Holds a match's winner, aggregate winner and per-kind ScoreModel scores; every field is nullable
 * and defaults to null.
 */
package com.selvedor.common.Models.snippets

data class MatchDetailsModel(
    var winner: String? = null,
    var aggregateWinner: String? = null,
    var totalScore: ScoreModel? = null,
    var extraTimeScore: ScoreModel? = null,
    var aggregateScore: ScoreModel? = null,
    var halftimeScore: ScoreModel? = null,
    var penaltiesScore: ScoreModel? = null,
    var fulltimeScore: ScoreModel? = null
) {}
