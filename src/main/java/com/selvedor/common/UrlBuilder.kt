/*
 * Builds absolute website addresses by appending fixed paths, some with one caller-supplied
 * segment, to a single private base URL; each result ends with a slash.
 */
package com.selvedor.common

/**
 * Responsible of building and providing website's URLs.
 *
 */

object UrlBuilder {

    /**
     * Has no trailing slash, so every path appended to it starts with one.
     */
    private const val baseUrl = "https://www.footnews.example"

    fun teamUrl(teamId: String): String {
        return "$baseUrl/analytics/team/$teamId/"
    }

    /**
     * The day is inserted as given, with no formatting or encoding applied.
     */
    fun matchesUrl(day: String): String {
        return "$baseUrl/analytics/calendar/$day/"
    }

    fun seasonUrl(seasonId: String): String {
        return "$baseUrl/analytics/season/$seasonId/"
    }

    fun countryUrl(countryName: String): String {
        // Splits on single spaces, uppercases the first letter of each word and joins with %20, so
        // "united states" becomes "United%20States"; other characters pass through unencoded.
        return "$baseUrl/country/${countryName.split(" ").joinToString("%20") { it.capitalize() }}/"
    }

    fun tagUrl(tagId: String): String {
        return "$baseUrl/tag/$tagId/"
    }

    fun chatUrl(roomId: String): String {
        return "$baseUrl/chat/rooms/$roomId/"
    }

    fun playerUrl(playerId: String): String {
        return "$baseUrl/analytics/player/$playerId/"
    }

    fun competitionsUrl(): String {
        return baseUrl + "/analytics/"
    }

    fun editorialsUrl(): String {
        return baseUrl + "/article/categorie/analyse/"
    }

    fun homeUrl(): String {
        return "$baseUrl/"
    }

    fun pronosticsUrl(): String {
        return baseUrl + "/pronostics/"
    }

    fun resetPasswordUrl(): String {
        return baseUrl + "/user/reset_password/"
    }

    fun searchUrl(): String {
        return baseUrl + "/search/"
    }

    fun settingsUrl(): String {
        return baseUrl + "/settings/profile/"
    }

    fun signinUrl(): String {
        return baseUrl + "/user/login/"
    }

    fun signupUrl(): String {
        return baseUrl + "/user/register/"
    }

    fun videosUrl(): String {
        return baseUrl + "/video/"
    }

}
