// Stands in for the app's backend server: its REST API under /api/, its image URLs under /images/
// (plain one-colour PNGs), its about page under /about/ and its chat websocket under /ws/chat/{roomId},
// answered from StubStore.
package com.selvedor.stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/**
 * The stub backend on 127.0.0.1 and a free port. In a test: `StubServer.shared` (started once and
 * set as the app's server through the `selvedor.api.host` system property), or `StubServer.start()`
 * for a server of one's own; standalone: `main` prints its URL and serves until stopped.
 */
class StubServer private constructor(private val seedJson: String) : Dispatcher() {

    /**
     * Serves a fake backend from memory. dispatch answers a path in one of these ways: a generated
     * PNG, the fixed about page, a chat websocket, or a Route whose handler runs under the
     * server's lock against the current StubStore. Every write lives only in that store, so
     * reset() or a new server drops it. While failing is set, only /api/ calls answer 500; images,
     * the about page and sockets keep answering. Chat messages reach open sockets only through
     * broadcast: the socket listener has no onMessage, so anything a client sends on the socket is
     * ignored.
     */
    private val server = MockWebServer()
    private val sockets = ConcurrentHashMap<String, MutableSet<WebSocket>>()
    lateinit var store: StubStore
        private set

    /** e.g. http://127.0.0.1:41234 (no trailing slash). */
    lateinit var url: String
        private set

    private fun start(port: Int): StubServer {
        server.dispatcher = this
        server.start(InetAddress.getLoopbackAddress(), port)
        url = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.port}"
        reset()
        return this
    }

    /** Back to the seed: every write is dropped. */
    fun reset() = synchronized(this) { store = StubStore(seedJson, url) }

    fun stop() = server.shutdown()

    /** What a push token follows on the server, as (content type, id) pairs. */
    fun deviceFollows(token: String): Set<Pair<String, String>> = synchronized(this) { store.deviceFollows[token].orEmpty().toSet() }

    /** While true the API is down: every call answers 500, as a failing backend would. */
    @Volatile
    var failing = false

    /** Publishes an article (seed.json's shape) as the newsroom would: it heads the news from now on. */
    fun publish(article: JsonObject) = synchronized(this) { store.articles.add(0, article) }

    // ---- plumbing

    private class Route(val method: String, pattern: String, val handler: Call.() -> Any) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex(pattern.replace(Regex("\\{\\w+}"), "([^/]+)"))
    }

    /** One request: path parameters, query, headers, body (form or JSON) and the caller's account. */
    inner class Call(val request: RecordedRequest, val params: Map<String, String>) {
        val body: String = request.body.readUtf8()
        operator fun get(name: String) = params.getValue(name)
        fun q(name: String): String? = request.requestUrl?.queryParameter(name)?.takeIf { it.isNotEmpty() }
        val form: Map<String, String> by lazy {
            body.split("&").filter { it.contains("=") }.associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
        }
        val json: JsonObject by lazy {
            runCatching { JsonParser.parseString(body).asJsonObject }.getOrElse { throw HttpError(400, "JSON parse error.") }
        }

        fun required(name: String): String = form[name]?.takeIf { it.isNotBlank() } ?: fieldError(name, "This field is required.")

        /** The user the Authorization header's token belongs to; 401 without a valid one. */
        fun user(): JsonObject {
            val header = request.getHeader("Authorization")?.takeIf { it.isNotBlank() }
                    ?: throw HttpError(401, "Authentication credentials were not provided.")
            val userId = store.tokens[header.removePrefix("Token").trim()] ?: throw HttpError(401, "Invalid token.")
            return store.user(userId)
        }

        /** A page {count, next, previous, results} of items, by ?page= (absent = 1). */
        fun page(items: List<JsonElement>, size: Int = 20, lastNext: String? = null, path: String? = null): JsonObject {
            val page = q("page")?.let { it.toIntOrNull()?.takeIf { n -> n > 0 } ?: fieldError("page", "Invalid page.") } ?: 1
            fun link(n: Int): String {
                val current = request.requestUrl!!
                val query = current.newBuilder().removeAllQueryParameters("lang").removeAllQueryParameters("has_copyright")
                        .setQueryParameter("page", n.toString()).build().encodedQuery()
                return url + (path?.let { "/api/$it" } ?: current.encodedPath()) + "?" + query
            }
            return obj("count" to items.size, "next" to (if (page * size < items.size) link(page + 1) else lastNext),
                    "previous" to (if (page > 1) link(page - 1) else null), "results" to arr(items.drop((page - 1) * size).take(size)))
        }
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        // An article's html_url, /article/{id}/html/, is the page its html route answers.
        val path = (request.requestUrl?.encodedPath() ?: "/").replaceFirst(Regex("^/article/(?=[^/]+/html/$)"), "/api/articles/")
        if (path.startsWith("/ws/chat/")) return websocket(path.removePrefix("/ws/chat/").trim('/'))
        if (path.startsWith("/images/") && path.endsWith(".png")) {
            return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png(path.split("/")[2])))
        }
        if (path == "/about/") {
            return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><h1>About</h1><p>Football news, scores and match centres.</p></body></html>")
        }
        if (failing && path.startsWith("/api/")) return json(500, obj("detail" to "A server error occurred."))
        val relative = path.removePrefix("/api/")
        val matching = routes.filter { path.startsWith("/api/") && it.regex.matches(relative) }
        val route = matching.firstOrNull { it.method == request.method }
        return try {
            when {
                route != null -> {
                    val values = route.regex.matchEntire(relative)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
                    val answer = synchronized(this) { route.handler(Call(request, route.names.zip(values).toMap())) }
                    if (answer is MockResponse) answer else json(200, answer as JsonElement)
                }
                matching.isNotEmpty() -> json(405, obj("detail" to "Method \"${request.method}\" not allowed."))
                else -> json(404, obj("detail" to "Not found."))
            }
        } catch (e: HttpError) {
            json(e.code, e.body)
        }
    }

    private fun json(code: Int, body: JsonElement) = MockResponse().setResponseCode(code)
            .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun websocket(roomId: String): MockResponse {
        if (synchronized(this) { store.rooms.none { it.s("id") == roomId } }) return json(404, obj("detail" to "Not found."))
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                sockets.getOrPut(roomId) { ConcurrentHashMap.newKeySet() }.add(webSocket)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                sockets[roomId]?.remove(webSocket)
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                sockets[roomId]?.remove(webSocket)
            }
        })
    }

    /** Pushes a chat message to every socket open on the room. */
    private fun broadcast(roomId: String, message: JsonObject) {
        sockets[roomId]?.forEach { it.send(gson.toJson(message)) }
    }

    // ---- the API

    private fun get(pattern: String, handler: Call.() -> Any) = Route("GET", pattern, handler)
    private fun post(pattern: String, handler: Call.() -> Any) = Route("POST", pattern, handler)
    private fun delete(pattern: String, handler: Call.() -> Any) = Route("DELETE", pattern, handler)
    private fun patch(pattern: String, handler: Call.() -> Any) = Route("PATCH", pattern, handler)

    private val done = obj()
    private fun matches(list: List<JsonObject>, full: Boolean = false) = list.map { store.matchJson(it, full) }

    private val routes: List<Route> = listOf(
            // matches & betting
            get("matches/live/") { page(matches(store.matches.filter { it.s("status") == "Playing" })) },
            get("matches/") {
                val date = q("date")?.let { runCatching { LocalDate.parse(it) }.getOrElse { fieldError("date", "Enter a valid date.") } }
                        ?: LocalDate.now(ZoneId.systemDefault())
                page(matches(store.matches.filter { store.dateOf(it) == date.toString() }), size = 100)
            },
            get("matches/{id}/") { store.matchJson(store.match(this["id"]), true) },
            get("matches/{id}/stats/") { store.matchStatsJson(store.match(this["id"])) },
            get("matches/{id}/standings/") {
                val match = store.match(this["id"])
                store.rankingJson(store.competition(match.s("competition")!!).o("tournament_calendar")!!.s("id")!!, q("type"), match.s("id")!!)
            },
            get("teams/{id}/matches/") { store.team(this["id"]); page(matches(store.matchesOfTeam(this["id"])), size = 100) },
            get("tournaments/{id}/matches/") { page(matches(tournamentMatches(this["id"], q("month"), q("stage"))), size = 100) },
            get("countries/tournaments/{id}/matches/") { page(matches(tournamentMatches(this["id"], null, null)), size = 100) },
            get("betting/matches/") { page(store.matches.filter { it.b("betting") }.map { store.bettingMatchJson(it) }) },
            get("betting/bets/") { val user = user(); page(store.bets.filter { it.s("user_id") == user.s("id") }.map { store.betJson(it) }) },
            post("betting/bets/") {
                val userId = required("user_id")
                val match = store.match(required("match_id"))
                val choice = required("bet")
                if (choice !in listOf("team_A", "draw", "team_B")) fieldError("bet", "\"$choice\" is not a valid choice.")
                if (!match.b("betting") || match.s("status") != "Fixture") throw HttpError(400, "Betting on this match is closed.")
                if (store.bets.any { it.s("user_id") == userId && it.s("match_id") == match.s("id") }) throw HttpError(400, "You already voted on this match.")
                val bet = obj("id" to store.nextId("bet"), "user_id" to userId, "match_id" to match.s("id"), "bet" to choice)
                store.bets.add(bet)
                store.betJson(bet)
            },
            get("configuration/") { store.configurationJson() },
            // competitions
            get("competitions/") {
                val area = q("area")
                page(store.competitions.filter {
                    area == null || area == it.o("area")?.s("id") || area.equals(it.s("area_name"), true) || area.equals(it.s("country"), true)
                }.sortedBy { it.i("display_order") }.map { store.competitionJson(it) }, size = 100)
            },
            get("competitions/{id}/") { store.competitionJson(store.competition(this["id"])) },
            get("competitions/{id}/news/") {
                store.competition(this["id"])
                // Because lastNext is the empty string, the last page's next is "" rather than
                // null.
                page(store.newsItems({ store.tagged(it, this["id"]) }), size = NEWS_PAGE, lastNext = "")
            },
            get("tournaments/{id}/rounds/") { page(store.rounds(this["id"]), size = 100) },
            get("tournaments/{id}/standings/") { store.rankingJson(this["id"], q("type"), store.competitionOfCalendar(this["id"]).s("competition_id")!!) },
            get("countries/tournaments/{id}/standings/") { store.rankingJson(this["id"], q("type"), store.competitionOfCalendar(this["id"]).s("competition_id")!!) },
            get("tournaments/{id}/top-players/") { store.topPlayersJson(this["id"]) },
            // teams & players
            get("teams/{id}/") { store.teamJson(store.team(this["id"]), full = true) },
            get("teams/{id}/trophies/") { page(store.trophiesJson(store.team(this["id"]).s("contestant_id")!!)) },
            get("teams/{id}/stats/") { page(store.teamStatsJson(this["id"])) },
            get("teams/{id}/squad/") { store.squadJson(this["id"]) },
            get("teams/{id}/transfers/") { page(store.squadJson(this["id"]).getAsJsonArray("transfers").toList()) },
            get("teams/{team}/tournaments/{id}/standings/") {
                if (this["id"] !in store.team(this["team"]).strs("competitions").map { store.competition(it).o("tournament_calendar")!!.s("id") }) notFound()
                store.rankingJson(this["id"], q("type"), this["team"])
            },
            get("teams/{id}/news/") { store.team(this["id"]); page(store.newsItems({ store.tagged(it, this["id"]) }), size = NEWS_PAGE, lastNext = "") },
            get("players/{id}/") { store.playerJson(store.player(this["id"])) },
            // news, articles, videos
            get("newsfeed/") { homeFeed() },
            get("newsfeed/more/") {
                val copyright = q("has_copyright")?.equals("true", true) == true
                page(store.newsItems({ true }, { !copyright || it.b("has_copyright") }), size = NEWS_PAGE, lastNext = "")
            },
            get("tags/{id}/news/") { page(store.articles.filter { store.tagged(it, this["id"]) }.map { store.articleJson(it) }, size = NEWS_PAGE) },
            get("promotions/{name}/news/") { page(store.articles.filter { store.tagged(it, this["name"]) }.map { store.articleJson(it) }, size = NEWS_PAGE) },
            get("videos/") {
                val tag = q("tag")
                val sport = q("sport")
                page(store.videos.filter { (tag == null || store.tagged(it, tag)) && (sport == null || sport.equals(it.s("sport"), true)) }
                        .map { store.videoJson(it) }, size = NEWS_PAGE)
            },
            get("countries/{id}/news/") {
                val country = this["id"]
                page(store.newsItems({ country.equals(it.o("country")?.s("countrycode"), true) || country.equals(it.o("country")?.s("name"), true) }),
                        size = NEWS_PAGE, lastNext = "")
            },
            get("articles/hot/") {
                page(store.articles.sortedByDescending { a -> store.comments.count { it.s("object_id") == a.s("id") } * 100 - a.i("hours") }
                        .take(5).map { store.articleJson(it) })
            },
            get("articles/{id}/") { store.articleJson(store.article(this["id"])) },
            get("articles/{id}/html/") {
                val article = store.article(this["id"])
                MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .setBody("<html><body><h1>${article.s("title")}</h1>${article.s("html_content")}</body></html>")
            },
            get("articles/{id}/related/") {
                val article = store.article(this["id"])
                val tags = article.objs("tags").map { it.s("object_id")!! }
                page(store.articles.filter { it !== article && tags.any { t -> store.tagged(it, t) } }.map { store.articleJson(it) })
            },
            get("videos/{id}/") { store.videoJson(store.video(this["id"])) },
            get("videos/{id}/related/") {
                val video = store.video(this["id"])
                page(store.videos.filter { it !== video }.map { store.videoJson(it) })
            },
            // comments
            get("comments/") {
                val type = q("content_type")
                if (type !in listOf("article", "video", "match")) fieldError("content_type", "\"$type\" is not a valid choice.")
                page(store.comments.filter { it.s("content_type") == type && it.s("object_id") == q("object_id") && it.s("parent_id") == null }
                        .sortedByDescending { it.get("submit_date").asLong }.map { store.commentJson(it) }, size = 100)
            },
            post("comments/") {
                val user = user()
                val type = json.s("content_type")
                val objectId = json.s("object_id") ?: fieldError("object_id", "This field is required.")
                when (type) {
                    "article" -> store.article(objectId)
                    "video" -> store.video(objectId)
                    "match" -> store.match(objectId)
                    else -> fieldError("content_type", "\"$type\" is not a valid choice.")
                }
                val text = json.s("comment")?.trim()?.takeIf { it.isNotEmpty() } ?: fieldError("comment", "This field may not be blank.")
                val parent = json.s("parent_id")?.let { id -> store.comments.firstOrNull { it.s("id") == id } ?: fieldError("parent_id", "Invalid pk \"$id\" - object does not exist.") }
                val comment = obj("id" to store.nextId("cm"), "content_type" to type, "object_id" to objectId, "user" to user.s("id"), "comment" to text,
                        "parent_id" to parent?.s("id"), "submit_date" to System.currentTimeMillis() / 1000, "status" to 0)
                store.comments.add(comment)
                store.commentJson(comment)
            },
            delete("comments/{id}/") {
                val user = user()
                val comment = store.comments.firstOrNull { it.s("id") == this["id"] } ?: notFound()
                if (comment.s("user") != user.s("id") && !store.isManager(user, "manage_comment")) throw HttpError(403, "You do not have permission to perform this action.")
                comment.addProperty("status", -1)
                store.commentJson(comment)
            },
            post("comments/{id}/like/") { like(true) },
            delete("comments/{id}/like/") { like(false) },
            post("reports/") {
                val reporter = request.getHeader("Authorization")?.let { runCatching { user().s("id") }.getOrNull() }
                required("content_type"); required("object_id")
                // Reports are only kept in the store. The reporter is blank when the token is
                // missing or invalid, and nothing checks that the reported object exists.
                store.reports.add(form + ("reporter" to (reporter ?: "")))
                done
            },
            // search & follow
            get("search/") {
                val q = required(q("q"), "q")
                page(searchTeams(q).map { obj("name" to it.s("name"), "content_type" to "team", "object_id" to it.s("contestant_id"), "token_id" to it.s("contestant_id")) } +
                        searchCompetitions(q).map { obj("name" to it.s("name"), "content_type" to "competition", "object_id" to it.s("competition_id"), "token_id" to it.s("competition_id")) })
            },
            get("search/teams/") { page(searchTeams(required(q("q"), "q")).map { store.teamJson(it) }) },
            get("search/competitions/") { page(searchCompetitions(required(q("q"), "q")).map { store.competitionJson(it) }) },
            get("search/top/") {
                val counts = (store.userFollows.values + store.deviceFollows.values).flatten().groupingBy { it }.eachCount()
                val items = store.competitions.map { "competition" to it.s("competition_id")!! } + store.teams.map { "team" to it.s("contestant_id")!! }
                page(items.sortedByDescending { counts[it] ?: 0 }.take(10).map { store.followableJson(it.first, it.second) })
            },
            post("devices/{token}/follow/") { follow(true) },
            post("devices/{token}/unfollow/") { follow(false) },
            post("devices/") {
                val user = user()
                store.deviceOwners[required("token")] = user.s("id")!!
                done
            },
            post("users/me/following/") {
                val user = user()
                val items = runCatching { JsonParser.parseString(body).asJsonArray.map { it.asJsonObject } }.getOrElse { throw HttpError(400, "Expected a list of items.") }
                items.forEach { store.checkFollowable(it.s("content_type"), it.s("object_id")) }
                request.getHeader("Fcm-Token")?.takeIf { it.isNotBlank() }?.let { store.deviceOwners[it] = user.s("id")!! }
                store.userFollows.getOrPut(user.s("id")!!) { HashSet() }.addAll(items.map { it.s("content_type")!! to it.s("object_id")!! })
                page(store.following(user.s("id")!!).map { store.followableJson(it.first, it.second) }, size = 1000)
            },
            // user
            post("users/") { signup() },
            post("auth/login/") {
                val login = json.s("username")?.trim() ?: ""
                val user = store.users.firstOrNull { (it.s("username") == login || it.s("email").equals(login, true)) && it.s("password") == store.hash(json.s("password") ?: "") }
                        ?: throw HttpError(400, obj("non_field_errors" to listOf("Unable to log in with provided credentials.")))
                obj("auth_token" to store.newToken(user.s("id")!!), "email" to user.s("email"))
            },
            post("auth/google/") {
                // Sign-in stand-in: any Google ID token is accepted and names its own account.
                val idToken = (json.s("id_token") ?: json.s("idToken"))?.takeIf { it.isNotBlank() } ?: fieldError("id_token", "This field is required.")
                val username = "google" + store.hash(idToken).take(8)
                val user = store.users.firstOrNull { it.s("username") == username } ?: obj("id" to store.nextId("u"), "username" to username,
                        "email" to "$username@${StubStore.SITE}", "first_name" to "Google", "last_name" to "User", "password" to "").also { store.users.add(it) }
                obj("auth_token" to store.newToken(user.s("id")!!), "user" to store.userJson(user, true))
            },
            get("users/me/") { store.userJson(user(), true) },
            patch("users/me/") {
                val user = user()
                listOf("first_name", "last_name", "phone_number").forEach { field ->
                    form[field]?.let { if (it.isBlank() && field != "phone_number") fieldError(field, "This field may not be blank.") else user.addProperty(field, it) }
                }
                store.userJson(user, true)
            },
            post("users/me/avatar/") {
                val user = user()
                // The uploaded bytes are ignored: any body containing "filename=" passes. The
                // avatar is set to store.image for a new id, not to the uploaded file.
                if (!body.contains("filename=")) fieldError("image", "No file was submitted.")
                user.addProperty("avatar", store.image("avatars", store.nextId(user.s("id")!! + "-")))
                store.userJson(user, true)
            },
            post("users/me/password/") {
                val user = user()
                if (user.s("password") != store.hash(required("old_password"))) fieldError("old_password", "Your old password was entered incorrectly.")
                val password = required("new_password1")
                if (password != required("new_password2")) fieldError("new_password2", "The two password fields didn't match.")
                if (password.length < 8) fieldError("new_password2", "This password is too short. It must contain at least 8 characters.")
                user.addProperty("password", store.hash(password))
                done
            },
            post("auth/password/reset/") {
                // This only checks that an account uses the address; no mail, link or new password
                // is produced.
                val email = required("email")
                store.users.firstOrNull { it.s("email").equals(email, true) } ?: fieldError("email", "No account uses this e-mail address.")
                done
            },
            // chat
            get("chat/rooms/{id}/") { store.roomJson(store.room(this["id"])) },
            get("chat/rooms/{id}/messages/") {
                store.room(this["id"])
                page(store.messages.filter { it.s("room") == this["id"] }.sortedByDescending { it.get("d").asLong }.map { store.messageJson(it) })
            },
            post("chat/rooms/{id}/messages/") {
                val user = user()
                val room = store.room(this["id"])
                if (room.s("id")!! to user.s("username")!! in store.bans) throw HttpError(403, "You are banned from this room.")
                val text = form["message"] ?: ""
                val attachment = form["attachment_url"]?.takeIf { it.isNotBlank() }
                if (text.isBlank() && attachment == null) fieldError("message", "This field may not be blank.")
                val message = obj("id" to store.nextId("msg"), "room" to room.s("id"), "user" to user.s("id"), "m" to text, "t" to 1,
                        "d" to System.currentTimeMillis() / 1000)
                attachment?.let { message.add("a", obj("s" to it, "t" to (form["attachment_type"] ?: "sticker"))) }
                store.messages.add(message)
                store.messageJson(message).also { broadcast(room.s("id")!!, it) }
            },
            delete("chat/rooms/{id}/messages/{message}/") {
                val user = user()
                val message = store.messages.firstOrNull { it.s("room") == this["id"] && it.s("id") == this["message"] } ?: notFound()
                if (message.s("user") != user.s("id") && !store.isManager(user, "manage_room")) throw HttpError(403, "You do not have permission to perform this action.")
                store.messages.remove(message)
                val action = obj("type" to "delete", "payload" to obj("id" to message.s("id")))
                broadcast(this["id"], obj("id" to message.s("id"), "temp_id" to "", "m" to gson.toJson(action), "u" to store.userJson(user),
                        "d" to System.currentTimeMillis() / 1000, "t" to 5))
                done
            },
            post("chat/rooms/{id}/ban/") {
                val user = user()
                store.room(this["id"])
                if (!store.isManager(user, "manage_room")) throw HttpError(403, "You do not have permission to perform this action.")
                val username = required("username")
                store.users.firstOrNull { it.s("username") == username } ?: notFound()
                store.bans.add(this["id"] to username)
                done
            },
            get("chat/attachments/") {
                page(store.stickers().map { obj("source" to store.image("stickers", it), "type" to "sticker") })
            })

    private fun StubStore.stickers() = listOf("goal", "cup", "ball", "whistle", "flag")

    private fun required(value: String?, name: String) = value?.takeIf { it.isNotBlank() } ?: fieldError(name, "This field is required.")

    private fun searchTeams(q: String) = store.teams.filter { it.s("name")!!.contains(q, true) || it.s("name_en")?.contains(q, true) == true }

    private fun searchCompetitions(q: String) = store.competitions.filter { it.s("name")!!.contains(q, true) || it.s("name_en")?.contains(q, true) == true }

    private fun tournamentMatches(tcId: String, round: String?, stage: String?): List<JsonObject> {
        val cid = store.competitionOfCalendar(tcId).s("competition_id")
        return store.matches.filter { it.s("competition") == cid && (round == null || it.s("round") == round) && (stage == null || store.stageOf(it) == stage) }
    }

    private fun Call.like(liked: Boolean): JsonObject {
        val user = user()
        val comment = store.comments.firstOrNull { it.s("id") == this["id"] } ?: notFound()
        if (comment.i("status") != 0) throw HttpError(400, "This comment was removed.")
        store.likes.getOrPut(this["id"]) { HashSet() }.apply { if (liked) add(user.s("id")!!) else remove(user.s("id")!!) }
        return done
    }

    private fun Call.follow(add: Boolean): JsonObject {
        val type = json.s("content_type")
        val id = json.s("object_id")
        store.checkFollowable(type, id)
        store.deviceFollows.getOrPut(this["token"]) { HashSet() }.apply { if (add) add(type!! to id!!) else remove(type!! to id!!) }
        return done
    }

    private fun Call.signup(): JsonObject {
        val fields = listOf("username", "email", "first_name", "last_name", "password").associateWith { json.s(it)?.trim() ?: "" }
        fields.forEach { (name, value) -> if (value.isEmpty()) fieldError(name, "This field may not be blank.") }
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(fields.getValue("email"))) fieldError("email", "Enter a valid email address.")
        if (store.users.any { it.s("username").equals(fields["username"], true) }) fieldError("username", "A user with that username already exists.")
        if (store.users.any { it.s("email").equals(fields["email"], true) }) fieldError("email", "A user with that email already exists.")
        if (fields.getValue("password").length < 8) fieldError("password", "This password is too short. It must contain at least 8 characters.")
        val user = obj("id" to store.nextId("u"), "username" to fields["username"], "email" to fields["email"], "first_name" to fields["first_name"],
                "last_name" to fields["last_name"], "password" to store.hash(fields.getValue("password")), "is_staff" to false)
        store.users.add(user)
        return store.userJson(user)
    }

    /** The home feed: live matches and those within 12 hours, featured articles and videos, then the first news page. */
    private fun Call.homeFeed(): JsonElement {
        val now = java.time.Instant.now()
        // A match counts for today when it is playing, or when its start is less than 12 hours
        // before or after now, since the Duration is taken as an absolute value.
        val todays = store.matches.filter { it.s("status") == "Playing" || java.time.Duration.between(now, store.startOf(it)).abs().toHours() < 12 }
        val news = page(store.newsItems({ true }, { it.b("has_copyright") }), size = NEWS_PAGE, lastNext = "", path = "newsfeed/more/")
        return arr(listOf(
                obj("type" to "IMPORTANT_MATCHES", "meta" to obj("title" to "Matches", "id" to "today",
                        "room_id" to todays.firstNotNullOfOrNull { it.s("room") }), "data" to todays.map { store.matchFeedItem(it) }),
                obj("type" to "FEATURED_ARTICLES", "meta" to obj("title" to "Featured", "id" to "featured"),
                        "data" to store.articles.filter { it.b("is_important") }.map { store.articleJson(it) }),
                obj("type" to "FEATURED_VIDEOS", "meta" to obj("title" to "Videos", "id" to "videos"),
                        "data" to store.videos.filter { it.b("is_important") }.map { store.videoJson(it) }),
                obj("type" to "NEWSFEED", "meta" to obj("title" to "Latest news", "id" to "news"),
                        "data" to obj("results" to news.get("results"), "next" to news.get("next")))))
    }

    companion object {
        private const val NEWS_PAGE = 5

        /** The app reads its server's address from this system property (see SelvedorConstants.kt). */
        const val HOST_PROPERTY = "selvedor.api.host"

        /** A new server on a free port, holding the given data (default: seed.json). */
        @JvmStatic
        @JvmOverloads
        fun start(seedJson: String = defaultSeed(), port: Int = 0): StubServer = StubServer(seedJson).start(port)

        /** One server for the whole run, set as the app's server. */
        @JvmStatic
        val shared: StubServer by lazy { start().also { System.setProperty(HOST_PROPERTY, it.url) } }

        /** seed.json from the class path (stubs/server is a test resource folder), else from the work tree. */
        fun defaultSeed(): String = StubServer::class.java.getResource("/seed.json")?.readText()
                ?: File("stubs/server/seed.json").readText()

        /** A square PNG in one colour per kind of image (teams blue, competitions green, ...). */
        fun png(kind: String, size: Int = 48): ByteArray {
            // Kinds missing from COLOURS all get the same default colour.
            val rgb = COLOURS[kind] ?: 0x546E7A
            val pixels = ByteArrayOutputStream()
            DeflaterOutputStream(pixels).use { out ->
                repeat(size) {
                    out.write(0)
                    repeat(size) { out.write(rgb shr 16); out.write(rgb shr 8 and 0xFF); out.write(rgb and 0xFF) }
                }
            }
            val png = ByteArrayOutputStream()
            val data = DataOutputStream(png)
            fun chunk(type: String, body: ByteArray) {
                data.writeInt(body.size)
                val typed = type.toByteArray() + body
                data.write(typed)
                data.writeInt(CRC32().apply { update(typed) }.value.toInt())
            }
            data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
            chunk("IHDR", ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(size); writeInt(size); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray())
            chunk("IDAT", pixels.toByteArray())
            chunk("IEND", ByteArray(0))
            return png.toByteArray()
        }

        private val COLOURS = mapOf("teams" to 0x1565C0, "competitions" to 0x2E7D32, "players" to 0x757575, "articles" to 0xEF6C00,
                "videos" to 0xC62828, "avatars" to 0x6A1B9A, "stickers" to 0xF9A825, "trophies" to 0xFFB300, "tvs" to 0x00838F)

        /** Standalone: `StubServer [port]` serves until killed and prints its URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(port = args.firstOrNull()?.toInt() ?: 0)
            println("Stub server at ${server.url} (run the app with -D$HOST_PROPERTY=${server.url})")
            Thread.currentThread().join()
        }
    }
}
