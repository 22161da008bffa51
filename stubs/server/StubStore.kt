// Stands in for the app's backend (its data and the rules of its REST API): the state behind
// StubServer, loaded from seed.json and kept in memory with every write clients make.
package com.selvedor.stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

internal fun JsonObject.s(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
internal fun JsonObject.i(key: String): Int = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: 0
internal fun JsonObject.b(key: String): Boolean = get(key)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
internal fun JsonObject.o(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.objs(key: String): List<JsonObject> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
internal fun JsonObject.strs(key: String): List<String> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()

/** A JSON object from pairs; values go through Gson (maps, lists, numbers, nested JsonElements). */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> add(k, if (v is JsonElement) v else if (v == null) JsonNull.INSTANCE else gson.toJsonTree(v)) }
}

internal fun arr(items: Iterable<JsonElement>): JsonArray = JsonArray().apply { items.forEach { add(it) } }

/** An error answer: status and a body of the shape the app's RequestFailure reads. */
class HttpError(val code: Int, val body: JsonObject) : RuntimeException(body.toString()) {
    constructor(code: Int, detail: String) : this(code, obj("detail" to detail))
}

internal fun notFound(): Nothing = throw HttpError(404, "Not found.")
internal fun fieldError(field: String, message: String): Nothing = throw HttpError(400, obj(field to listOf(message)))

/**
 * Seeded catalogue (competitions, teams, players, matches, articles, videos, comments, chat rooms,
 * users) plus what clients write. Dates in the seed are relative to now: "day"/"time" (in the zone where the app runs) or "minutes"
 * for matches, "hours" ago for news, "minutes" ago for comments and messages.
 */
class StubStore(seedJson: String, private val base: String) {

    private val seed = JsonParser.parseString(seedJson).asJsonObject
    private val now = Instant.now()
    private var counter = 0

    val competitions = seed.objs("competitions")
    val teams = seed.objs("teams")
    val players = seed.objs("players")
    val matches = seed.objs("matches").sortedBy { startOf(it) }
    val articles = seed.objs("articles").sortedBy { it.i("hours") }.toMutableList()
    val videos = seed.objs("videos").sortedBy { it.i("hours") }
    val rooms = seed.objs("rooms")
    val users = seed.objs("users").map { u -> u.deepCopy().apply { addProperty("password", hash(u.s("password")!!)) } }.toMutableList()
    val comments = seed.objs("comments").map { seeded ->
        seeded.deepCopy().apply { addProperty("submit_date", now.epochSecond - seeded.i("minutes") * 60L) }
    }.toMutableList()
    val messages = seed.objs("messages").mapIndexed { n, m ->
        obj("id" to "msg${n + 1}", "room" to m.s("room"), "user" to m.s("user"), "m" to m.s("m"), "t" to 1,
                "d" to now.epochSecond - m.i("minutes") * 60L)
    }.toMutableList()
    val tokens = HashMap<String, String>()
    val bets = ArrayList<JsonObject>()
    val bans = HashSet<Pair<String, String>>()
    val reports = ArrayList<Map<String, String>>()
    val deviceFollows = HashMap<String, MutableSet<Pair<String, String>>>()
    val deviceOwners = HashMap<String, String>()
    val userFollows = HashMap<String, MutableSet<Pair<String, String>>>()
    val likes = HashMap<String, MutableSet<String>>().apply {
        comments.forEach { put(it.s("id")!!, it.strs("likes").toMutableSet()) }
    }

    fun nextId(prefix: String) = "$prefix${++counter}x"

    fun hash(password: String): String =
            MessageDigest.getInstance("SHA-256").digest(("stub:" + password).toByteArray()).joinToString("") { "%02x".format(it) }

    fun image(kind: String, id: String) = "$base/images/$kind/$id.png"
    fun site(path: String) = "https://www.$SITE/$path"

    // ---- lookups

    fun competition(id: String) = competitions.firstOrNull { it.s("competition_id") == id } ?: notFound()
    fun competitionOfCalendar(tcId: String) = competitions.firstOrNull { it.o("tournament_calendar")?.s("id") == tcId } ?: notFound()
    fun team(id: String) = teams.firstOrNull { it.s("contestant_id") == id } ?: notFound()
    fun player(id: String) = players.firstOrNull { it.s("id") == id } ?: notFound()
    fun match(id: String) = matches.firstOrNull { it.s("id") == id } ?: notFound()
    fun article(id: String) = articles.firstOrNull { it.s("id") == id } ?: notFound()
    fun video(id: String) = videos.firstOrNull { it.s("id") == id } ?: notFound()
    fun room(id: String) = rooms.firstOrNull { it.s("id") == id } ?: notFound()
    fun user(id: String) = users.firstOrNull { it.s("id") == id } ?: notFound()
    fun teamsOf(competitionId: String) = teams.filter { competitionId in it.strs("competitions") }
    fun matchesOfTeam(teamId: String) = matches.filter { it.s("home") == teamId || it.s("away") == teamId }

    fun isManager(user: JsonObject, permission: String) = user.b("is_staff") || permission in user.strs("user_permissions")

    // ---- competitions

    fun competitionJson(c: JsonObject): JsonObject = c.deepCopy().apply {
        val id = c.s("competition_id")!!
        addProperty("image", image("competitions", id))
        addProperty("logo", image("competitions", id))
        addProperty("absolute_url", site("competition/$id/"))
    }

    fun rounds(tcId: String): List<JsonObject> {
        val competition = competitionOfCalendar(tcId)
        val next = matches.filter { it.s("competition") == competition.s("competition_id") && it.s("status") != "Played" }.firstOrNull()
                ?: matches.lastOrNull { it.s("competition") == competition.s("competition_id") }
        return seed.o("rounds")?.objs(tcId).orEmpty().map {
            obj("round_id" to it.s("round_id"), "name" to it.s("name"), "active" to if (it.s("round_id") == next?.s("round")) "yes" else "no")
        }
    }

    fun round(match: JsonObject): JsonObject? {
        val tc = competition(match.s("competition")!!).o("tournament_calendar")!!
        match.s("round")?.let { r -> return seed.o("rounds")?.objs(tc.s("id")!!)?.firstOrNull { it.s("round_id") == r } }
        return tc.objs("stage").firstOrNull { it.s("id") == stageOf(match) }?.let { obj("round_id" to it.s("id"), "name" to it.s("name")) }
    }

    fun stageOf(match: JsonObject) = match.s("stage") ?: competition(match.s("competition")!!).o("tournament_calendar")!!.s("active_stage")

    // ---- teams and players

    fun teamJson(t: JsonObject, full: Boolean = false): JsonObject {
        val id = t.s("contestant_id")!!
        val json = obj("contestant_id" to id, "id" to id, "name" to t.s("name"), "name_en" to t.s("name_en"),
                "country" to t.s("country"), "founded" to t.s("founded"), "city" to t.s("city"),
                "main_color" to t.s("main_color"), "secondary_color" to t.s("secondary_color"),
                "logo" to image("teams", id), "logo_25" to image("teams", id))
        if (full) {
            json.add("active_tmcl", arr(t.strs("competitions").map { competitionJson(competition(it)) }))
            json.add("last_matches", arr(played(matchesOfTeam(id)).takeLast(5).reversed().map { matchJson(it, false) }))
        }
        return json
    }

    fun playerJson(p: JsonObject, count: Int? = null): JsonObject = p.deepCopy().apply {
        val team = team(p.s("team_id")!!)
        addProperty("name", p.s("match_name"))
        addProperty("team_name", team.s("name"))
        addProperty("image", image("players", p.s("id")!!))
        addProperty("image_50", image("players", p.s("id")!!))
        if (count != null) addProperty("value", count)
    }

    // ---- matches

    fun startOf(m: JsonObject): Instant = if (m.has("minutes")) now.plusSeconds(m.i("minutes") * 60L)
    else LocalDate.now(ZoneId.systemDefault()).plusDays(m.i("day").toLong()).atTime(LocalTime.parse(m.s("time") ?: "18:00:00")).atZone(ZoneId.systemDefault()).toInstant()

    /** The match's day where the app runs (the seed's "day" and "time" are read there too), as the app asks for it. */
    fun dateOf(m: JsonObject): String = DateTimeFormatter.ISO_LOCAL_DATE.format(startOf(m).atZone(ZoneId.systemDefault()))

    fun played(list: List<JsonObject>, before: Instant = now) = list.filter { it.s("status") == "Played" && startOf(it) < before }

    /** The team a goal counts for: the scorer's team, or the other one for an own goal. */
    private fun goalTeam(m: JsonObject, goal: JsonObject): String {
        val scorerTeam = goal.s("team") ?: player(goal.s("p")!!).s("team_id")!!
        return if (goal.s("t") != "OG") scorerTeam else if (scorerTeam == m.s("home")) m.s("away")!! else m.s("home")!!
    }

    fun score(m: JsonObject, untilMinute: Int = 200): Pair<Int, Int> {
        val goals = m.objs("goals").filter { it.i("m") <= untilMinute }.map { goalTeam(m, it) }
        return goals.count { it == m.s("home") } to goals.count { it == m.s("away") }
    }

    fun winner(m: JsonObject): String? {
        if (m.s("status") != "Played") return null
        val (h, a) = score(m)
        return if (h > a) "home" else if (a > h) "away" else "draw"
    }

    private fun scoreJson(p: Pair<Int, Int>) = obj("home" to p.first.toString(), "away" to p.second.toString())

    private fun period(minute: Int) = if (minute <= 45) 1 else 2

    /** The §6.3 match format the app's DeserializerUtils reads; line-ups only when full. */
    fun matchJson(m: JsonObject, full: Boolean): JsonObject {
        val id = m.s("id")!!
        val start = startOf(m).atOffset(ZoneOffset.UTC)
        val competition = competition(m.s("competition")!!)
        val status = m.s("status")!!
        val scores = JsonObject()
        when (status) {
            "Played" -> { scores.add("ht", scoreJson(score(m, 45))); scores.add("ft", scoreJson(score(m))); scores.add("total", scoreJson(score(m))) }
            "Playing" -> { if (m.i("minute") > 45) scores.add("ht", scoreJson(score(m, 45))); scores.add("total", scoreJson(score(m))) }
        }
        val round = round(m)
        val json = obj(
                "match_id" to id,
                "date" to DateTimeFormatter.ofPattern("yyyy-MM-dd'Z'").format(start),
                "time" to DateTimeFormatter.ofPattern("HH:mm:ss'Z'").format(start),
                "week" to (round?.s("week") ?: ""),
                "stage" to round?.let { obj("round_id" to it.s("round_id"), "name" to it.s("name"), "type" to "", "current_round" to (rounds(competition.o("tournament_calendar")!!.s("id")!!).any { r -> r.s("round_id") == it.s("round_id") && r.s("active") == "yes" })) },
                "absolute_url" to site("match/$id/"),
                "attendance" to (m.s("attendance") ?: ""),
                "show_standing" to hasStandings(competition),
                "has_pixels" to (full && m.has("lineups")),
                "competition" to competitionJson(competition),
                "tournament_calendar" to competition.o("tournament_calendar"),
                "venue" to obj("short_name" to (m.s("venue") ?: "")),
                "contestant" to listOf(m.s("home")!! to "home", m.s("away")!! to "away").map { (teamId, position) ->
                    teamJson(team(teamId)).apply { addProperty("position", position) }
                },
                "match_details" to obj("match_status" to status, "match_time" to m.s("minute"), "winner" to winner(m), "scores" to scores),
                "match_details_extra" to obj("winner" to winner(m)),
                "goal" to m.objs("goals").mapIndexed { n, g ->
                    obj("event_id" to "$id-g$n", "contestant_id" to goalTeam(m, g), "time_min" to g.i("m").toString(), "minute_extra" to "",
                            "scorer_id" to g.s("p"), "scorer_name" to player(g.s("p")!!).s("match_name"), "type" to (g.s("t") ?: "G"), "period_id" to period(g.i("m")))
                },
                "card" to m.objs("cards").map { c ->
                    obj("contestant_id" to player(c.s("p")!!).s("team_id"), "time_min" to c.i("m").toString(), "minute_extra" to "",
                            "player_id" to c.s("p"), "player_name" to player(c.s("p")!!).s("match_name"), "type" to c.s("t"), "period_id" to period(c.i("m")))
                },
                "substitute" to m.objs("subs").map { s ->
                    obj("contestant_id" to player(s.s("on")!!).s("team_id"), "time_min" to s.i("m").toString(), "period_id" to period(s.i("m")),
                            "player_on_id" to s.s("on"), "player_on_name" to player(s.s("on")!!).s("match_name"),
                            "player_off_id" to s.s("off"), "player_off_name" to player(s.s("off")!!).s("match_name"))
                },
                "var" to m.objs("var").map { v ->
                    obj("contestant_id" to player(v.s("p")!!).s("team_id"), "time_min" to v.i("m").toString(), "type" to v.s("type"),
                            "decision" to v.s("decision"), "outcome" to v.s("outcome"), "player_name" to player(v.s("p")!!).s("match_name"),
                            "period_id" to period(v.i("m")), "player_id" to v.s("p"))
                },
                "match_official" to m.objs("officials"),
                "commentator" to m.strs("commentators"),
                "tv_info" to m.objs("tvs"),
                "streaming_url" to (m.s("streaming")?.let { "$base$it" } ?: ""), "highlight" to m.s("highlight"), "has_highlight" to m.has("highlight"), "highlight_cover" to "",
                "room_id" to (m.s("room") ?: ""), "has_room" to (m.s("room") != null))
        if (full) json.add("line_up", arr(listOf(m.s("home")!!, m.s("away")!!).mapNotNull { lineupJson(m, it) }))
        return json
    }

    /**
     * One side's line-up: starters placed on the pitch by the formation (pixels: length 0-238 of a
     * half, width 0-308), the bench, the coach, team stats (cards counted from the events) and
     * minutes played counted from the substitutions.
     */
    private fun lineupJson(m: JsonObject, teamId: String): JsonObject? {
        val lineup = m.o("lineups")?.o(teamId) ?: return null
        val formation = lineup.s("formation")!!
        val lines = listOf(1) + formation.split("-").map { it.toInt() }
        val starters = lineup.strs("starters")
        val subs = m.objs("subs")
        val minute = if (m.s("status") == "Playing") m.i("minute") else 90
        fun lineupPlayer(pid: String, x: Int, y: Int, position: String): JsonObject {
            val p = player(pid)
            val on = subs.firstOrNull { it.s("on") == pid }?.i("m")
            val off = subs.firstOrNull { it.s("off") == pid }?.i("m")
            val played = if (position == "Substitute") (if (on != null) minute - on else 0) else (off ?: minute)
            val form = p.strs("form").ifEmpty { listOf("0", "0", "0", "0", "0", "0") }
            val stats = listOf("minsPlayed" to played.toString()) +
                    listOf("totalPass", "accuratePass", "duelWon", "duelLost", "wasFouled", "ballRecovery").zip(form)
            return obj("player_id" to pid, "first_name" to p.s("first_name"), "last_name" to p.s("last_name"), "match_name" to p.s("match_name"),
                    "shirt_number" to p.s("shirt_number"), "position" to position, "sub_position" to "", "pixel_x" to x, "pixel_y" to y,
                    "stat" to stats.map { (type, value) -> obj("type" to type, "value" to value) })
        }
        var index = 0
        val placed = lines.flatMapIndexed { line, count ->
            (1..count).map { n ->
                val pid = starters[index++]
                lineupPlayer(pid, 20 + line * 200 / lines.size, 308 * n / (count + 1), player(pid).s("position")!!)
            }
        }
        val cards = m.objs("cards").filter { player(it.s("p")!!).s("team_id") == teamId }
        val stats = lineup.o("stats")?.entrySet()?.map { obj("type" to it.key, "value" to it.value.asString) }.orEmpty() +
                listOf(obj("type" to "totalYellowCard", "value" to cards.count { it.s("t") == "YC" }.toString()),
                        obj("type" to "totalRedCard", "value" to cards.count { it.s("t") == "RC" }.toString()))
        return obj("contestant_id" to teamId, "formation_used" to formation, "stat" to stats,
                "player" to placed + lineup.strs("bench").map { lineupPlayer(it, 0, 0, "Substitute") },
                "team_official" to team(teamId).o("coach"))
    }

    /** Head-to-head and each side's last five, all competitions, before the match. */
    fun matchStatsJson(m: JsonObject): JsonObject {
        val before = startOf(m)
        fun row(r: JsonObject): JsonObject {
            val (h, a) = score(r)
            return obj("id" to r.s("id"), "date" to DateTimeFormatter.ofPattern("yyyy-MM-dd'Z'").format(startOf(r).atOffset(ZoneOffset.UTC)), "competition_name" to competition(r.s("competition")!!).s("name"),
                    "home_contestant_id" to r.s("home"), "home_contestant_short_name" to team(r.s("home")!!).s("name"), "home_score" to h.toString(),
                    "away_contestant_id" to r.s("away"), "away_contestant_short_name" to team(r.s("away")!!).s("name"), "away_score" to a.toString())
        }
        val teamIds = setOf(m.s("home"), m.s("away"))
        val meetings = played(matches, before).filter { setOf(it.s("home"), it.s("away")) == teamIds }.reversed()
        return obj("previous_meetings_any_comp" to obj("match" to meetings.map { row(it) }),
                "form_any_comp" to obj("contestants" to listOf(m.s("home")!!, m.s("away")!!).map { t ->
                    obj("id" to t, "match" to played(matchesOfTeam(t), before).takeLast(5).reversed().map { row(it) })
                }))
    }

    /** Standings from the played matches of a tournament calendar, one division per group. */
    fun rankingJson(tcId: String, type: String?, objectId: String): JsonObject {
        if (type != null && type !in listOf("total", "home", "away")) fieldError("type", "\"$type\" is not a valid choice.")
        val competition = competitionOfCalendar(tcId)
        val cid = competition.s("competition_id")!!
        val groups = competition.o("groups")?.entrySet()?.map { it.key to it.value.asJsonArray.map { t -> t.asString } }
                ?: listOf(null to teamsOf(cid).map { it.s("contestant_id")!! })
        val results = played(matches.filter { it.s("competition") == cid })
        val stageName = competition.o("tournament_calendar")!!.objs("stage").firstOrNull()?.s("name")
        val divisions = groups.map { (group, teamIds) ->
            val rows = teamIds.map { t ->
                var w = 0; var d = 0; var l = 0; var gf = 0; var ga = 0
                results.forEach { r ->
                    val (h, a) = score(r)
                    val side = when {
                        r.s("home") == t && type != "away" -> h to a
                        r.s("away") == t && type != "home" -> a to h
                        else -> return@forEach
                    }
                    gf += side.first; ga += side.second
                    if (side.first > side.second) w++ else if (side.first == side.second) d++ else l++
                }
                Triple(t, intArrayOf(w, d, l, gf, ga), w * 3 + d)
            }.sortedWith(compareByDescending<Triple<String, IntArray, Int>> { it.third }
                    .thenByDescending { it.second[3] - it.second[4] }.thenByDescending { it.second[3] })
            obj("group_id" to (group ?: tcId), "group_name" to group?.let { "Group $it" },
                    "ranking" to rows.mapIndexed { n, (t, s, points) ->
                        obj("contestant_id" to t, "contestant_club_name" to team(t).s("name"), "contestant_short_name" to team(t).s("name"),
                                "rank" to n + 1, "points" to points, "matches_played" to s[0] + s[1] + s[2],
                                "matches_won" to s[0], "matches_drawn" to s[1], "matches_lost" to s[2], "rank_id" to "")
                    })
        }
        return obj("id" to tcId, "type" to (type ?: "total"), "object_id" to objectId,
                "stage" to listOf(obj("name" to stageName, "division" to divisions)))
    }

    /** Top scorers and booked players of a tournament calendar, counted from the match events. */
    fun topPlayersJson(tcId: String): JsonArray {
        val cid = competitionOfCalendar(tcId).s("competition_id")!!
        val done = matches.filter { it.s("competition") == cid && it.s("status") != "Fixture" }
        fun top(events: List<String>) = events.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }
                .map { playerJson(player(it.key), it.value) }
        val goals = done.flatMap { m -> m.objs("goals").filter { it.s("t") != "OG" }.map { it.s("p")!! } }
        val cards = done.flatMap { it.objs("cards") }
        return arr(listOf(obj("type" to "goals", "value" to top(goals)),
                obj("type" to "yellowCards", "value" to top(cards.filter { it.s("t") == "YC" }.map { it.s("p")!! })),
                obj("type" to "redCards", "value" to top(cards.filter { it.s("t") == "RC" }.map { it.s("p")!! }))))
    }

    /** A team's figures in each of its competitions, from the played matches. */
    fun teamStatsJson(teamId: String): List<JsonObject> = team(teamId).strs("competitions").map { cid ->
        val results = played(matchesOfTeam(teamId).filter { it.s("competition") == cid })
        val goals = results.flatMap { m -> m.objs("goals").filter { goalTeam(m, it) == teamId } }
        val cards = results.flatMap { it.objs("cards") }.filter { player(it.s("p")!!).s("team_id") == teamId }
        obj("competition" to competitionJson(competition(cid)), "stats" to listOf(
                "Games Played" to results.size, "Goals" to goals.size, "Penalty Goals" to goals.count { it.s("t") == "PG" },
                "Yellow Cards" to cards.count { it.s("t") == "YC" }, "Total Red Cards" to cards.count { it.s("t") == "RC" }
        ).map { (name, value) -> obj("type" to name, "value" to value.toString()) })
    }

    fun squadJson(teamId: String): JsonObject {
        team(teamId)
        return obj("players" to players.filter { it.s("team_id") == teamId }.map {
            obj("name" to it.s("match_name"), "nationality" to it.s("nationality"), "person_id" to it.s("id"), "type" to "player", "position" to it.s("position"))
        }, "transfers" to seed.o("transfers")?.objs(teamId).orEmpty(),
                "non_participants" to seed.o("non_participants")?.objs(teamId).orEmpty().map {
                    obj("person" to it.o("person"), "cause" to it.s("cause"),
                            "start_date" to now.epochSecond + it.i("start_days") * 86400L, "end_date" to now.epochSecond + it.i("end_days") * 86400L)
                })
    }

    fun trophiesJson(teamId: String) = seed.o("trophies")?.objs(teamId).orEmpty().map {
        obj("id" to it.s("id"), "logo" to image("trophies", it.s("id")!!), "tournament_calendar_name" to it.s("name"),
                "competition" to competitionJson(competition(it.s("competition")!!)))
    }

    // ---- app configuration

    /** The app's settings as the server gives them at start; a test may change them. */
    val configuration: JsonObject = seed.o("configuration")?.deepCopy() ?: obj()

    fun configurationJson(): JsonObject = configuration.deepCopy().apply {
        objs("custom_menu_items").forEach { it.addProperty("image", image("${it.s("type")}s", it.s("id")!!)) }
    }

    // ---- betting

    fun bettingMatchJson(m: JsonObject): JsonObject {
        val (h, a) = score(m)
        val started = m.s("status") != "Fixture"
        fun side(prefix: String, teamId: String) = arrayOf("team_${prefix}_id" to teamId, "team_${prefix}_name" to team(teamId).s("name"),
                "team_${prefix}_logo" to image("teams", teamId), "team_${prefix}_logo_25" to image("teams", teamId))
        return obj("match_id" to m.s("id"), "id" to "bm-${m.s("id")}", "competition" to competitionJson(competition(m.s("competition")!!)),
                "datetime" to startOf(m).epochSecond, "winner" to (winner(m) ?: ""), "absolute_url" to site("match/${m.s("id")}/"),
                "status" to m.s("status"), "shareable" to true, *side("A", m.s("home")!!), *side("B", m.s("away")!!),
                "fs_A" to (if (started) h.toString() else null), "fs_B" to (if (started) a.toString() else null),
                "ets_A" to null, "ets_B" to null, "tvs" to m.objs("tvs").map { it.s("name") })
    }

    fun betJson(bet: JsonObject): JsonObject {
        val m = match(bet.s("match_id")!!)
        val all = bets.filter { it.s("match_id") == bet.s("match_id") }
        fun percent(choice: String) = all.count { it.s("bet") == choice } * 100 / all.size
        val (h, a) = score(m)
        val outcome = when (winner(m)) { "home" -> "team_A"; "away" -> "team_B"; "draw" -> "draw"; else -> null }
        return obj("match_id" to m.s("id"), "id" to bet.s("id"), "score_team_A" to h, "score_team_B" to a, "fb_post_id" to null,
                "points" to (if (outcome != null && outcome == bet.s("bet")) 3 else 0), "matchDate" to startOf(m).epochSecond,
                "bet" to bet.s("bet"), "bet_metadata" to obj("draw" to percent("draw"), "team_A" to percent("team_A"), "team_B" to percent("team_B")))
    }

    // ---- news

    fun articleJson(a: JsonObject): JsonObject = a.deepCopy().apply {
        val id = a.s("id")!!
        remove("hours")
        addProperty("content_type", "article")
        addProperty("pub_date", now.epochSecond - a.i("hours") * 3600L)
        addProperty("updated_at", now.epochSecond - a.i("hours") * 3600L)
        addProperty("absolute_url", site("article/$id/${a.s("slug")}/"))
        addProperty("html_url", "$base/article/$id/html/")
        addProperty("related_newsfeed", "$base/api/articles/$id/related/")
        add("image", obj("thumb_path" to image("articles", id), "default_path" to image("articles", id)))
    }

    fun videoJson(v: JsonObject): JsonObject = v.deepCopy().apply {
        val id = v.s("id")!!
        remove("hours")
        addProperty("content_type", "video")
        addProperty("pub_date", now.epochSecond - v.i("hours") * 3600L)
        addProperty("absolute_url", site("video/$id/"))
        addProperty("related_newsfeed", "$base/api/videos/$id/related/")
        add("image", obj("thumb_path" to image("videos", id), "default_path" to image("videos", id)))
    }

    /** Whether the competition's calendar includes standings (its match screens then have a standings tab). */
    private fun hasStandings(competition: JsonObject) = competition.o("tournament_calendar")!!.s("includes_standings") == "yes"

    /** A feed item for a match: the snippet shape the app reads field by field. */
    fun matchFeedItem(m: JsonObject): JsonObject {
        val competition = competition(m.s("competition")!!)
        val start = startOf(m).atOffset(ZoneOffset.UTC)
        val (h, a) = score(m)
        return obj("content_type" to "match", "id" to m.s("id"), "gameweek" to (round(m)?.s("week") ?: ""),
                "date" to DateTimeFormatter.ofPattern("yyyy-MM-dd'Z'").format(start), "time" to DateTimeFormatter.ofPattern("HH:mm:ss'Z'").format(start),
                "minute" to m.s("minute"), "status" to m.s("status"), "showStandings" to hasStandings(competition),
                "competition" to obj("competition_id" to competition.s("competition_id"), "name" to competition.s("name"), "area_id" to (competition.o("area")?.s("id")?.toIntOrNull() ?: 0),
                        "image" to image("competitions", competition.s("competition_id")!!), "display_order" to competition.i("display_order"),
                        "logo" to obj("thumb_path" to image("competitions", competition.s("competition_id")!!), "default_path" to image("competitions", competition.s("competition_id")!!))),
                "teamHome" to teamJson(team(m.s("home")!!)), "teamAway" to teamJson(team(m.s("away")!!)),
                "details" to obj("winner" to winner(m), "totalScore" to (if (m.s("status") == "Fixture") null else scoreJson(h to a))))
    }

    /** Articles and videos, newest first, as feed items. */
    fun newsItems(articleFilter: (JsonObject) -> Boolean, videoFilter: (JsonObject) -> Boolean = articleFilter): List<JsonObject> =
            (articles.filter(articleFilter).map { it.i("hours") to articleJson(it) } + videos.filter(videoFilter).map { it.i("hours") to videoJson(it) })
                    .sortedBy { it.first }.map { it.second }

    fun tagged(item: JsonObject, id: String) = item.objs("tags").any { it.s("object_id") == id || it.s("name") == id }

    // ---- users, comments, chat

    fun userJson(u: JsonObject, withFollowing: Boolean = false): JsonObject {
        val id = u.s("id")!!
        val json = obj("id" to id, "username" to u.s("username"), "first_name" to u.s("first_name"), "last_name" to u.s("last_name"),
                "email" to u.s("email"), "phone_number" to u.s("phone_number"),
                "image" to obj("thumb_path" to (u.s("avatar") ?: image("avatars", id)), "default_path" to (u.s("avatar") ?: image("avatars", id))),
                "sum_points" to bets.filter { it.s("user_id") == id }.sumOf { betJson(it).i("points") },
                "is_staff" to u.b("is_staff"), "user_permissions" to u.strs("user_permissions"))
        if (withFollowing) json.add("following", arr(following(id).map { followableJson(it.first, it.second) }))
        return json
    }

    fun following(userId: String): Set<Pair<String, String>> =
            userFollows[userId].orEmpty() + deviceOwners.filterValues { it == userId }.keys.flatMap { deviceFollows[it].orEmpty() }

    fun followableJson(type: String, id: String): JsonObject {
        val item = if (type == "team") team(id) else competition(id)
        return obj("object_type" to type, "name" to item.s("name"), "name_en" to item.s("name_en"),
                "image" to image(if (type == "team") "teams" else "competitions", id), "object_id" to id, "is_synced" to true)
    }

    fun checkFollowable(type: String?, id: String?) {
        when (type) {
            "team" -> team(id ?: "")
            "competition" -> competition(id ?: "")
            else -> fieldError("content_type", "\"$type\" is not a valid choice.")
        }
    }

    fun commentJson(c: JsonObject): JsonObject = obj("id" to c.s("id"), "comment" to c.s("comment"), "submit_date" to c.get("submit_date").asLong,
            "user" to userJson(user(c.s("user")!!)), "parent_id" to c.s("parent_id"), "likes_count" to likes[c.s("id")].orEmpty().size,
            "status" to c.i("status"), "replies" to comments.filter { it.s("parent_id") == c.s("id") }.sortedByDescending { it.get("submit_date").asLong }.map { commentJson(it) })

    fun messageJson(m: JsonObject): JsonObject = obj("id" to m.s("id"), "temp_id" to "", "m" to m.s("m"), "u" to userJson(user(m.s("user")!!)),
            "d" to m.get("d").asLong, "t" to m.i("t")).apply { m.o("a")?.let { add("a", it) } }

    fun roomJson(r: JsonObject): JsonObject = obj("id" to r.s("id"), "title" to r.s("title"), "type" to r.s("type"), "author" to userJson(user(r.s("author")!!)))

    fun newToken(userId: String): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = userId }

    companion object {
        /** The public website's host, for absolute_url (no digits, no port: the app reads ids from its path). */
        const val SITE = "sportsite.example"
    }
}
