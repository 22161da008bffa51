/*
 * Holds JSON key names, date and time patterns, event codes and lookup tables as top-level
 * constants for match, stats, player and standings data. Several names share one string ("id",
 * "name", "type", "stage", "contestant_id", "player_off_id"), and each constant can be changed on
 * its own without moving the others. The const vals are inlined into each use at compile time. The
 * two arrays and the map at the end are ordinary vals, built once when the file's class is first
 * loaded.
 */
package com.selvedor.api.Deserializers

import com.selvedor.R

//|--------------------------------------------------------------------------------------------|
//| Stats
const val StatType = "type"
/**
 * These hold the same strings as playerStatType and playerStatValue, but as separate constants.
 */
const val StatValue = "value"

/**
 * The ten StatType constants below appear, in this order, in allowedStatsTypes. A new stat kind
 * added here stays out of that array until it is listed there too.
 */
const val StatTypePossession = "possessionPercentage"
const val StatTypeFreeKicks = "freekickCross"
const val StatTypeTotalOffside = "totalOffside"
const val StatTypeShotOffTarget = "shotOffTarget"
const val StatTypeFkFoulWon = "fkFoulWon"
const val StatTypeTotalYellowCard = "totalYellowCard"
const val StatTypeShotOnTarget = "ontargetScoringAtt"
const val StatTypeTotalRedCard = "totalRedCard"
const val StatTypeWonCorners = "wonCorners"
const val StatTypeTotalThrows = "totalThrows"

//|--------------------------------------------------------------------------------------------|

//|--------------------------------------------------------------------------------------------|
//| Match
const val matchCompetition = "competition"

/**
 * BettingMatchDeserializer reads match_id and absolute_url with literal keys, so changing these
 * constants does not change its parsing.
 */
const val matchId = "match_id"
const val matchDate = "date"
const val matchTime = "time"
/**
 * matchRound and standingStage share the string stage.
 */
const val matchRound = "stage"
const val matchUrl = "absolute_url"

const val matchTournamentCalendar = "tournament_calendar"
const val matchGameWeek = "week"

const val matchDetails = "match_details"
const val matchDetailsTime = "match_time"
const val matchDetailsStatus = "match_status"
const val matchDetailsScores = "scores"

/**
 * Scores attributes
 */
const val matchDetailsHalftimeScore = "ht"
const val matchDetailsFulltimeScore = "ft"
const val matchDetailsExtraTimeScore = "et"
const val matchDetailsPenaltiesScore = "pen"
const val matchDetailsTotalScore = "total"
const val matchDetailsAggregateScores = "aggregate"
/**
 * These equal contestantPositionHome and contestantPositionAway, the two entries of
 * allowedContestantPositions.
 */
const val matchDetailsScoreHome = "home"
const val matchDetailsScoreAway = "away"

/**
 * Extra data for Match Details
 */
const val matchDetailsExtra = "match_details_extra"
const val matchDetailsWinner = "winner"

/**
 * Aggregate score model
 */
const val matchDetailsAggregateType = "aggregate_type"
const val matchDetailsAggregateWinner = "aggregate_winner_id"

const val matchAttendance = "attendance"
/**
 * Both match patterns quote Z, so a trailing Z is matched as a plain letter and no zone offset is
 * parsed. A date value is a four-digit year, month and day joined by dashes, then Z.
 */
const val matchDateFormat = "yyyy-MM-dd'Z'"
/**
 * This is a 24-hour hour, minutes and seconds joined by colons, then a literal Z.
 */
const val matchTimeFormat = "HH:mm:ss'Z'"

const val matchContestant = "contestant"
const val matchGoal = "goal"
const val matchLineup = "line_up"
const val matchSubstitute = "substitute"
const val matchVar = "var"

const val matchOfficial = "match_official"
const val matchCommentator = "commentator"

const val matchTvs = "tv_info"
const val matchHasPixels = "has_pixels"
const val matchShowStandings = "show_standing"

/**
 * Contestant attributes
 */
const val contestantId = "contestant_id"
/**
 * contestantIdInner is plain id, unlike contestantId's contestant_id, while contestantName and
 * contestantNameInner are both name.
 */
const val contestantIdInner = "id"
const val contestantName = "name"
const val contestantNameInner = "name"
const val contestantPosition = "position"
const val contestantPositionHome = "home"
const val contestantPositionAway = "away"

const val contestantCountry = "country"
const val contestantFounded = "founded"
const val contestantCity = "city"

/**
 * Stats home, away and meeting attributes.
 */
const val statsMeetingAnyComp = "previous_meetings_any_comp"
const val statsFormAnyComp = "form_any_comp"
const val statsMeetingId = "id"
const val statsMeetingDate = "date"
const val statsMeetingCompetitionName = "competition_name"
const val statsMeetingContestants = "contestants"
const val statsMeetingMatch = "match"

const val statsHomeContestantId = "home_contestant_id"
const val statsHomeContestantScore = "home_score"
const val statsHomeContestantName = "home_contestant_short_name"
const val statsAwayContestantId = "away_contestant_id"
const val statsAwayContestantScore = "away_score"
const val statsAwayContestantName = "away_contestant_short_name"

const val contestantLatMatches = "last_matches"
const val contestantActiveCompetitions = "active_tmcl"

const val lineupPositions = "player_positions"
/**
 * playerOffId and playerOffName repeat substitutionPlayerOffId and substitutionPlayerOffName, and
 * lineupContestantId repeats contestantId.
 */
const val playerOffId = "player_off_id"
const val playerOffName = "player_off_name"
const val lineupContestantId = "contestant_id"
const val lineupFormation = "formation_used"
const val lineupStats = "stat"
const val lineupPlayerStats = "player_stat"
const val lineupPixelX = "pixel_x"
const val lineupPixelY = "pixel_y"
const val lineupPlayer = "player"
const val lineupTeamOfficial = "team_official"


/**
 * Substitutions attributes
 */
const val substitutionMinute = "time_min"
const val substitutionPeriodId = "period_id"
const val substitutionPlayerOnId = "player_on_id"
const val substitutionPlayerOnName = "player_on_name"
const val substitutionPlayerOffId = "player_off_id"
const val substitutionPlayerOffName = "player_off_name"
//|--------------------------------------------------------------------------------------------|

//|--------------------------------------------------------------------------------------------|
//| Competition
const val competitionId = "id"
/**
 * competitionId, tournamentId, contestantIdInner and statsMeetingId all hold id, and
 * competitionName and tournamentName hold name.
 */
const val competitionName = "name"
const val competitionDisplayOrder = "display_order"
//|--------------------------------------------------------------------------------------------|

//|--------------------------------------------------------------------------------------------|
//| Tournament
const val tournamentId = "id"
const val tournamentName = "name"
//|--------------------------------------------------------------------------------------------|



//|--------------------------------------------------------------------------------------------|
//| Player Stats
const val playerStatType = "type"
const val playerStatValue = "value"
//|--------------------------------------------------------------------------------------------|

//|--------------------------------------------------------------------------------------------|
//| Match Official
const val refereeType = "type"
const val refereeFirstName = "first_name"
const val refereeLastName = "last_name"
//|--------------------------------------------------------------------------------------------|

//|--------------------------------------------------------------------------------------------|
//| Venue
const val matchVenue = "venue"
/**
 * The venue name is read from short_name, not name.
 */
const val venueName = "short_name"
//|--------------------------------------------------------------------------------------------|

//|--------------------------------------------------------------------------------------------|
//| Group
const val groupId = "group_id"
const val groupName = "group_name"
//|--------------------------------------------------------------------------------------------|

//|--------------------------------------------------------------------------------------------|
//| Standings
const val standingStage = "stage"
const val standingDivision = "division"
const val standingRanking = "ranking"
//|--------------------------------------------------------------------------------------------|

//|--------------------------------------------------------------------------------------------|
//| Card
const val matchCard = "card"
/**
 * This is a zone ID string, and UTC is accepted by TimeZone.getTimeZone and ZoneId.of.
 */
const val sourceTimeZone = "UTC"
//|--------------------------------------------------------------------------------------------|

//|--------------------------------------------------------------------------------------------|
//| Logos
const val logo = "logo"
/**
 * logo_25 is the same suffix that BettingMatchDeserializer reads after team_A_ and team_B_ through
 * its own literal keys.
 */
const val logo25 = "logo_25"
//|--------------------------------------------------------------------------------------------|

//|--------------------------------------------------------------------------------------------|
//| PlayerModel Transfers Dates format.
const val transferPlayerDateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
/**
 * The transfer timestamp pattern above puts a literal T between date and time and a literal Z at
 * the end, so the formatter's own zone decides how the time is read. This display pattern gives
 * year, month and day separated by slashes, with no time part.
 */
const val transferPlayerUIDateFormat = "yyyy/MM/dd"
//|--------------------------------------------------------------------------------------------|

//|--------------------------------------------------------------------------------------------|
//| Event Types
const val eventTypeStatus = "STATUS"
/**
 * Apart from STATUS, the event codes are short upper-case strings. Kotlin string equality is
 * case-sensitive, so a lower-case code does not equal them.
 */
const val eventTypeGoal = "G"
const val eventTypePenaltyGoal = "PG"
const val eventTypeOwnGoal = "OG"
const val eventTypeSubstitute = "SUB"
const val eventTypeRedCard = "RC"
const val eventTypeYellowCard = "YC"
const val eventTypeVar = "VAR"
//|--------------------------------------------------------------------------------------------|

//|--------------------------------------------------------------------------------------------|
//| Validation limits
const val minContestantCount = 1
//|--------------------------------------------------------------------------------------------|


val allowedStatsTypes = arrayOf(
        StatTypePossession,
        StatTypeFreeKicks,
        StatTypeTotalOffside,
        StatTypeShotOffTarget,
        StatTypeFkFoulWon,
        StatTypeTotalYellowCard,
        StatTypeShotOnTarget,
        StatTypeTotalRedCard,
        StatTypeWonCorners,
        StatTypeTotalThrows
)


/**
 * Holds home and away. The val fixes only the array reference, not its elements.
 */
val allowedContestantPositions = arrayOf(
        contestantPositionHome,
        contestantPositionAway
)

/**
 * Maps eight lower-case position words, some with a space such as wing back and defensive
 * midfielder, to Android string resource ids. HashMap lookup is exact, so Attacker or wing-back
 * finds no entry and get returns null.
 */
val squadPlayersTypes = hashMapOf("attacker" to R.string.player_position_attacker, "striker" to R.string.player_position_striker, "midfielder" to R.string.player_position_midfielder, "defender" to R.string.player_position_defender, "goalkeeper" to R.string.player_position_goalkeeper, "wing back" to R.string.player_position_wing_back, "defensive midfielder" to R.string.player_position_defensive_mid, "attacking midfielder" to R.string.player_position_attacking_mid)
