/*
 * Holds a match as read by Gson, where the JSON keys "gameweek" and "competition" map to renamed
 * fields, and converts it into a MatchModel. toMatchModel copies the teams, status and timing
 * across, takes the scores and winner from details, and builds one datetime from the date and time
 * strings through DateUtils.mergeDateAndTime.
 */
package com.selvedor.common.Models.snippets

import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.Utils.DateUtils
import com.google.gson.annotations.SerializedName

data class SnippetMatchModel(
    var id: String = "",
    @SerializedName("gameweek")
    var gameWeek: String? = "",
    var date: String? = null,
    var showStandings: Boolean? = true,
    var time: String? = null,
    var minute: String? = null,
    var status: MatchModel.MatchStatus? = MatchModel.MatchStatus.UNDEFINED,
    @SerializedName("competition")
    var snippetCompetition: SnippetCompetitionModel? = null,
    var teamHome: TeamModel? = null,
    var teamAway: TeamModel? = null,
    var details: MatchDetailsModel? = null
) {
    fun toMatchModel() = MatchModel().apply {
        this.id = this@SnippetMatchModel.id
        setScoresFromDetails(this@SnippetMatchModel.details)
        // A null or blank game week becomes an empty string, so the MatchModel never gets null
        // here; for example "  " becomes "".
        gameWeek = if (this@SnippetMatchModel.gameWeek.isNullOrBlank()) "" else this@SnippetMatchModel.gameWeek!!
        winner = this@SnippetMatchModel.details?.winner
        status = this@SnippetMatchModel.status
        competition = this@SnippetMatchModel.snippetCompetition?.toCompetition()
        teamA = this@SnippetMatchModel.teamHome
        teamB = this@SnippetMatchModel.teamAway
        minute = this@SnippetMatchModel.minute
        date = this@SnippetMatchModel.date
        time = this@SnippetMatchModel.time
        // Stays null when either date or time is null or empty, and a ParseException from
        // mergeDateAndTime leaves toMatchModel unfinished.
        datetime = DateUtils.mergeDateAndTime(this@SnippetMatchModel.date, this@SnippetMatchModel.time)
        showStandings = this@SnippetMatchModel.showStandings
    }
}
