package com.selvedor

import com.selvedor.api.SelvedorApiDomain

/** System property that points the app at another server, e.g. the local stub server: `http://127.0.0.1:8080`. */
const val SERVER_URL_PROPERTY = "selvedor.api.host"

/** Seconds after which a screen that comes back to the foreground reloads its data. */
const val MINIMUM_SECONDS_TO_REFRESH_MATCH = 60

private val serverUrl: String
    get() = System.getProperty(SERVER_URL_PROPERTY) ?: "https://${SelvedorApiDomain.url}"

val domain: String get() = serverUrl.substringAfter("://")

val apiUrl: String get() = "$serverUrl/api/"

val webSocketUrl: String get() = serverUrl.replaceFirst("http", "ws") + "/ws/chat/"

val leaderBoardLink: String get() = "$serverUrl/leaderboard/"

fun competitionUrl(id: String): String = "$serverUrl/images/competitions/$id.png"

fun teamImageUrl(id: String): String = "$serverUrl/images/teams/$id.png"

fun playerImageUrl(id: String?): String = "$serverUrl/images/players/$id.png"

fun tvImageUrl(name: String): String = "$serverUrl/images/tvs/${java.net.URLEncoder.encode(name, "UTF-8")}.png"
