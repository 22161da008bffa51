/*
 * Turns the feed's JSON trees into app models by hand. The JsonObject extensions treat a missing
 * key and a JSON null alike. DeserializerUtils builds MatchModel, snippet, stats and feed objects:
 * it copies scalar fields itself and hands nested objects (rounds, competitions, teams, events,
 * line-up players) to a separate Gson. It then links children back to the match id and merges both
 * contestants' line-ups and team stats into one match.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.CoachModel
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.FeedComponent
import com.selvedor.common.Models.LineupPlayerModel
import com.selvedor.common.Models.LineupPlayerStatModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.MatchRefereeModel
import com.selvedor.common.Models.MatchResultModel
import com.selvedor.common.Models.MatchStatModel
import com.selvedor.common.Models.MatchStatsModel
import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.Models.RoundModel
import com.selvedor.common.Models.SubstituteModel
import com.selvedor.common.Models.SubstitutionModel
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.Models.TournamentCalendarModel
import com.selvedor.common.Models.TvModel
import com.selvedor.common.Models.snippets.MatchDetailsModel
import com.selvedor.common.Models.snippets.ScoreModel
import com.selvedor.common.Models.snippets.SnippetCompetitionModel
import com.selvedor.common.Models.snippets.SnippetMatchModel
import com.selvedor.common.Utils.DateUtils
import com.selvedor.teamImageUrl
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The value under key, or null when the key is missing or holds JSON null. */
internal fun JsonObject.value(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }

/**
 * A number or boolean comes back as text, while an object value makes asString throw.
 */
internal fun JsonObject.string(key: String): String? = value(key)?.asString

/**
 * Returns an empty list when the key is missing, null or not an array; a non-object element inside
 * the array throws.
 */
internal fun JsonObject.objects(key: String): List<JsonObject> = (value(key) as? JsonArray)?.map { it.asJsonObject } ?: emptyList()

/**
 * Reads the match feed format (keys in DeserializerConstants.kt): a match with its contestants,
 * details and scores, events, line-ups with team and player stats, officials and TV channels; the
 * head-to-head and form stats of a match; a match snippet; and the home feed's blocks.
 */
class DeserializerUtils {

    // The converter every method here uses for nested objects, one per DeserializerUtils instance.
    private val gson = DeserializerUtilsGson()

    // json must be a non-null object with an id, or the !! throws NullPointerException. Steps run
    // in order because later ones read earlier fields: line-ups need teamA's id, and child events
    // need match.id.
    fun getMatch(json: JsonElement?): MatchModel {
        val root = json!!.asJsonObject
        val match = MatchModel()
        match.id = root.string(matchId)!!
        match.date = root.string(matchDate)
        match.time = root.string(matchTime)
        // datetime is derived from the two strings just read, so date and time must be set first.
        match.datetime = DateUtils.mergeDateAndTime(match.date, match.time)
        match.gameWeek = root.string(matchGameWeek) ?: ""
        match.round = root.value(matchRound)?.let { gson.fromJson(it, RoundModel::class.java) }
        match.uri = root.string(matchUrl)
        match.attendance = root.string(matchAttendance) ?: ""
        // Booleans default to false when the key is absent or null.
        match.showStandings = root.value(matchShowStandings)?.asBoolean ?: false
        match.hasPositions = root.value(matchHasPixels)?.asBoolean ?: false
        match.pitch = root.value(matchVenue)?.asJsonObject?.string(venueName) ?: ""
        match.competition = root.value(matchCompetition)?.let { gson.fromJson(it, CompetitionModel::class.java) }
        // A tournament calendar inside the competition wins, and the top-level one only fills the
        // gap. When the competition itself is null, nothing is set.
        if (match.competition?.tournamentCalendar == null) {
            match.competition?.tournamentCalendar = root.value(matchTournamentCalendar)?.let { gson.fromJson(it, TournamentCalendarModel::class.java) }
        }
        // Falls back to "" when there is no competition.
        match.competitionId = match.competition?.id ?: ""

        val contestants = root.objects(matchContestant)
        // Fewer contestant objects than minContestantCount abort the whole parse with a
        // JsonParseException.
        if (contestants.size < minContestantCount) throw JsonParseException("match ${match.id} has no contestant")
        contestants.forEach {
            val team = gson.fromJson(it, TeamModel::class.java)
            // Home goes to teamA and away to teamB. Any other position is ignored, so a side can
            // stay null and its id "".
            when (it.string(contestantPosition)) {
                contestantPositionHome -> match.teamA = team
                contestantPositionAway -> match.teamB = team
            }
        }
        match.teamAId = match.teamA?.id ?: ""
        match.teamBId = match.teamB?.id ?: ""

        val details = root.value(matchDetails)?.asJsonObject
        // With no details block, status and minute stay null.
        match.status = details?.value(matchDetailsStatus)?.let { gson.fromJson(it, MatchModel.MatchStatus::class.java) }
        match.minute = details?.string(matchDetailsTime)
        val scores = details?.value(matchDetailsScores)?.asJsonObject
        // All score pairs reach the match through setScoresFromDetails. Penalties and aggregates
        // are then read again to set their flags and integer totals.
        match.setScoresFromDetails(getMatchDetails(details))
        scores?.value(matchDetailsPenaltiesScore)?.asJsonObject?.let {
            match.hasPenalties = true
            // toIntOrNull turns "3" into 3, and a missing or non-numeric side such as "" into
            // null.
            match.penaltiesAScore = it.string(matchDetailsScoreHome)?.toIntOrNull()
            match.penaltiesBScore = it.string(matchDetailsScoreAway)?.toIntOrNull()
        }
        scores?.value(matchDetailsAggregateScores)?.asJsonObject?.let {
            match.hasAggregation = true
            match.aggrATotal = it.string(matchDetailsScoreHome)?.toIntOrNull()
            match.aggrBTotal = it.string(matchDetailsScoreAway)?.toIntOrNull()
        }
        val extra = root.value(matchDetailsExtra)?.asJsonObject
        // The extra block's winner wins, falling back to the details block.
        match.winner = extra?.string(matchDetailsWinner) ?: details?.string(matchDetailsWinner)
        match.aggrType = extra?.string(matchDetailsAggregateType)
        match.aggrWinner = extra?.string(matchDetailsAggregateWinner)

        // Goals and cards are stamped with the match id after Gson reads them, so each row points
        // back to this match.
        match.goals = root.value(matchGoal)?.let { gson.fromJson(it, GoalListType().type) }
        match.goals?.forEach { it.matchId = match.id }
        match.bookings = root.value(matchCard)?.let { gson.fromJson(it, CardListType().type) }
        match.bookings?.forEach { it.matchId = match.id }
        match.`var` = root.value(matchVar)?.let { gson.fromJson(it, VarEventsListType().type) }
        // Substitutions are read by hand and carry the match id from the start.
        match.substitutes = root.value(matchSubstitute)?.let { substitutions(it.asJsonArray, match.id) }

        // setLineup picks each line-up's side by contestant id, so it needs teamA set above.
        root.objects(matchLineup).forEach { setLineup(match, it) }

        match.referees = root.value(matchOfficial)?.asJsonArray?.map {
            val official = it.asJsonObject
            // Present name parts are joined with a space: first "A" and last "B" give "A B". A
            // missing part is dropped, and both missing give "".
            val name = listOfNotNull(official.string(refereeFirstName), official.string(refereeLastName)).joinToString(" ")
            MatchRefereeModel(official.string(refereeType) ?: "", name)
        }
        // The main referee is the first official whose type is "main", ignoring case; when there
        // is none, referee is "".
        match.referee = match.referees?.firstOrNull { it.type.equals("main", true) }?.name ?: ""
        match.commentators = root.value(matchCommentator)?.asJsonArray?.joinToString(", ", transform = MatchJsonStringMapper)
        // TVs are stamped with the match id, like goals and cards.
        match.tvs = root.value(matchTvs)?.let { gson.fromJson<List<TvModel>>(it, object : TypeToken<List<TvModel>>() {}.type) }
        match.tvs?.forEach { it.matchId = match.id }

        // These keys are read by their literal names; missing strings become "" (highlight stays
        // null) and missing flags false.
        match.streamingUrl = root.string("streaming_url") ?: ""
        match.highlight = root.string("highlight")
        match.hasHighlight = root.value("has_highlight")?.asBoolean ?: false
        match.highlightCover = root.string("highlight_cover") ?: ""
        match.roomId = root.string("room_id") ?: ""
        match.hasRoom = root.value("has_room")?.asBoolean ?: false
        return match
    }

    /**
     * One contestant's line-up: formation, coach, starters and bench, and the team stats that
     * allowedStatsTypes lists, merged with the other side's into one MatchStatModel per type.
     */
    private fun setLineup(match: MatchModel, lineup: JsonObject) {
        // A line-up whose id does not match teamA's goes to side B. A null id counts as side A
        // only when teamA is also null.
        val teamId = lineup.string(lineupContestantId)
        val isTeamA = teamId == match.teamA?.id
        val players = lineup.objects(lineupPlayer).map { json ->
            gson.fromJson(json, LineupPlayerModel::class.java).apply {
                this.teamId = teamId
                matchId = match.id
                // Per-player stats are read from the player's own object and left null when
                // absent.
                stats = json.value(lineupStats)?.let { gson.fromJson<List<LineupPlayerStatModel>>(it, object : TypeToken<List<LineupPlayerStatModel>>() {}.type) }
            }
        }
        // partition puts positions equal to "Substitute", in any case, into bench and everything
        // else into starters.
        val (bench, starters) = players.partition { it.position.equals("Substitute", true) }
        val coach = lineup.value(lineupTeamOfficial)?.let { gson.fromJson<CoachModel>(it, CoachType().type) }
        if (isTeamA) {
            match.formationA = lineup.string(lineupFormation)
            match.lineupsA = starters
            match.benchA = bench
            match.coachA = coach
        } else {
            match.formationB = lineup.string(lineupFormation)
            match.lineupsB = starters
            match.benchB = bench
            match.coachB = coach
        }
        // The first side to report a type creates the MatchStatModel and stores it on the match;
        // the second side fills its value on the same object. For example, possession "55" from A
        // and "45" from B end as one stat with both values. Rows with no type, or a type outside
        // allowedStatsTypes, are skipped.
        lineup.objects(lineupStats).forEach {
            val type = it.string(StatType) ?: return@forEach
            if (type !in allowedStatsTypes) return@forEach
            val stat = teamStat(match, type) ?: MatchStatModel(type = type, matchId = match.id).also { created -> setTeamStat(match, type, created) }
            if (isTeamA) stat.valueTeamA = it.string(StatValue) ?: "" else stat.valueTeamB = it.string(StatValue) ?: ""
        }
    }

    // Maps a stat type to the match field that holds it, or null for a type with no field. This
    // list must stay in step with setTeamStat, or a new stat's values are lost.
    private fun teamStat(match: MatchModel, type: String): MatchStatModel? = when (type) {
        StatTypePossession -> match.possession
        StatTypeFkFoulWon -> match.fouls
        StatTypeShotOnTarget -> match.shotsOnTarget
        StatTypeShotOffTarget -> match.shotsOffTarget
        StatTypeTotalThrows -> match.throwsIn
        StatTypeWonCorners -> match.corners
        StatTypeTotalYellowCard -> match.yellowCards
        StatTypeFreeKicks -> match.freeKicks
        StatTypeTotalOffside -> match.offsides
        else -> null
    }

    // Stores a newly created stat in its field; a type with no branch here is not stored.
    private fun setTeamStat(match: MatchModel, type: String, stat: MatchStatModel) {
        when (type) {
            StatTypePossession -> match.possession = stat
            StatTypeFkFoulWon -> match.fouls = stat
            StatTypeShotOnTarget -> match.shotsOnTarget = stat
            StatTypeShotOffTarget -> match.shotsOffTarget = stat
            StatTypeTotalThrows -> match.throwsIn = stat
            StatTypeWonCorners -> match.corners = stat
            StatTypeTotalYellowCard -> match.yellowCards = stat
            StatTypeFreeKicks -> match.freeKicks = stat
            StatTypeTotalOffside -> match.offsides = stat
        }
    }

    // Missing ids, names and minute become "", and a missing period becomes 0.
    private fun substitutions(json: JsonArray, matchId: String): List<SubstitutionModel> = json.map {
        val row = it.asJsonObject
        SubstitutionModel(
                matchId = matchId,
                teamId = row.string(contestantId) ?: "",
                minute = row.string(substitutionMinute) ?: "",
                periodId = row.value(substitutionPeriodId)?.asInt ?: 0,
                `in` = SubstituteModel(row.string(substitutionPlayerOnId) ?: "", row.string(substitutionPlayerOnName) ?: ""),
                out = SubstituteModel(row.string(substitutionPlayerOffId) ?: "", row.string(substitutionPlayerOffName) ?: ""))
    }

    // Null details give null. Each score pair is null when its object is missing, and a missing
    // side inside a pair is "".
    private fun getMatchDetails(details: JsonObject?): MatchDetailsModel? {
        details ?: return null
        val scores = details.value(matchDetailsScores)?.asJsonObject
        fun score(key: String) = scores?.value(key)?.asJsonObject?.let {
            ScoreModel(it.string(matchDetailsScoreHome) ?: "", it.string(matchDetailsScoreAway) ?: "")
        }
        return MatchDetailsModel(
                winner = details.string(matchDetailsWinner),
                totalScore = score(matchDetailsTotalScore),
                extraTimeScore = score(matchDetailsExtraTimeScore),
                aggregateScore = score(matchDetailsAggregateScores),
                halftimeScore = score(matchDetailsHalftimeScore),
                penaltiesScore = score(matchDetailsPenaltiesScore),
                fulltimeScore = score(matchDetailsFulltimeScore))
    }

    /**
     * The match list format, read into the smaller snippet; an unknown status is UNDEFINED.
     */
    fun getSnippetMatch(json: JsonElement?): SnippetMatchModel {
        // Unlike getMatch, this does not check the contestant count, so a missing side stays null.
        val root = json!!.asJsonObject
        val details = root.value(matchDetails)?.asJsonObject
        val contestants = root.objects(matchContestant)
        // Takes the first contestant at that position and ignores any later duplicates.
        fun team(position: String) = contestants.firstOrNull { it.string(contestantPosition) == position }?.let { gson.fromJson(it, TeamModel::class.java) }
        val competition = root.value(matchCompetition)?.let { gson.fromJson(it, CompetitionModel::class.java) }
        return SnippetMatchModel(
                id = root.string(matchId)!!,
                gameWeek = root.string(matchGameWeek),
                date = root.string(matchDate),
                time = root.string(matchTime),
                showStandings = root.value(matchShowStandings)?.asBoolean ?: false,
                minute = details?.string(matchDetailsTime),
                status = details?.value(matchDetailsStatus)?.let { gson.fromJson(it, MatchModel.MatchStatus::class.java) } ?: MatchModel.MatchStatus.UNDEFINED,
                snippetCompetition = competition?.let { SnippetCompetitionModel(id = it.id, name = it.name, image = it.image, order = it.order) },
                teamHome = team(contestantPositionHome),
                teamAway = team(contestantPositionAway),
                details = getMatchDetails(details))
    }

    /**
     * Head-to-head meetings become small matches; each contestant's form rows become results
     * marked W, L or D for that contestant (the first contestant is the home team's list).
     */
    fun getMatchStats(json: JsonElement?): MatchStatsModel {
        // Only the first two form entries are used, as A then B; missing ones give null lists, and
        // missing meetings give a null headToHead.
        val root = json!!.asJsonObject
        val meetings = root.value(statsMeetingAnyComp)?.asJsonObject?.objects(statsMeetingMatch)
        val form = root.value(statsFormAnyComp)?.asJsonObject?.objects(statsMeetingContestants) ?: emptyList()
        return MatchStatsModel(
                last5MatchesA = form.getOrNull(0)?.let { lastResults(it) },
                last5MatchesB = form.getOrNull(1)?.let { lastResults(it) },
                headToHead = meetings?.map { meeting(it) }?.toMutableList())
    }

    private fun meeting(row: JsonObject): MatchModel = MatchModel().apply {
        id = row.string(statsMeetingId) ?: ""
        date = row.string(statsMeetingDate)
        // The date is parsed with matchDateFormat in sourceTimeZone. A string that does not fit
        // throws ParseException out of the whole parse.
        datetime = date?.let { SimpleDateFormat(matchDateFormat, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone(sourceTimeZone) }.parse(it) }
        competition = CompetitionModel(name = row.string(statsMeetingCompetitionName) ?: "")
        teamA = TeamModel(id = row.string(statsHomeContestantId) ?: "", name = row.string(statsHomeContestantName) ?: "")
        teamB = TeamModel(id = row.string(statsAwayContestantId) ?: "", name = row.string(statsAwayContestantName) ?: "")
        teamAId = teamA!!.id
        teamBId = teamB!!.id
        // A missing score shows as "-".
        scoreA = row.string(statsHomeContestantScore) ?: "-"
        scoreB = row.string(statsAwayContestantScore) ?: "-"
    }

    // Results are judged from this contestant's side: its own score is the home score when it
    // played at home, otherwise the away score. For example, home 2 and away 1 with the contestant
    // away gives own 1 and other 2, so "L". A tie, or a missing or non-numeric score, gives "D".
    private fun lastResults(contestant: JsonObject): MutableList<MatchResultModel> {
        val teamId = contestant.string(contestantIdInner)
        return contestant.objects(statsMeetingMatch).map {
            val home = it.string(statsHomeContestantScore)
            val away = it.string(statsAwayContestantScore)
            val own = if (it.string(statsHomeContestantId) == teamId) home?.toIntOrNull() else away?.toIntOrNull()
            val other = if (it.string(statsHomeContestantId) == teamId) away?.toIntOrNull() else home?.toIntOrNull()
            MatchResultModel(
                    matchId = it.string(statsMeetingId),
                    status = if (own == null || other == null || own == other) "D" else if (own > other) "W" else "L",
                    teamHomeLogo = teamImageUrl(it.string(statsHomeContestantId) ?: ""),
                    teamAwayLogo = teamImageUrl(it.string(statsAwayContestantId) ?: ""),
                    teamHomeScore = home,
                    teamAwayScore = away)
        }.toMutableList()
    }

    /**
     * The home feed: an array of blocks (or {"items": [...]}), each read as a MixedFeed.
     */
    fun getFeedComponent(json: JsonElement): FeedComponent {
        // An array is used as it is. Otherwise the object's items must be an array; a missing key
        // or a non-array value throws.
        val blocks = if (json.isJsonArray) json.asJsonArray else json.asJsonObject["items"].asJsonArray
        return FeedComponent(blocks.map { gson.fromJson(it, MixedFeed::class.java) })
    }
}
