/*
 * Calls RestClient.api against the stub server and checks what the app's converters and
 * deserializers make of each answer: a match, the home feed and its next page, standings, a list
 * wrapped in a page, and failures as RequestFailure sorts them. Each request blocks on the test
 * thread, so no looper has to run. Before each test, AppHost.start points the app at the stub
 * server.
 */
package com.selvedor.api

import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.Models.MixedFeedItem
import com.selvedor.common.Models.UserModel
import com.selvedor.common.Models.VideoModel
import com.selvedor.common.Models.snippets.SnippetArticleModel
import com.selvedor.common.Models.snippets.SnippetMatchModel
import com.selvedor.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.Observable

/** The app's Api, converters and deserializers against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class RestClientTest {

    @Before
    fun pointTheAppAtTheStubServer() {
        AppHost.start()
    }

    /**
     * Blocks until the first emission; an error emitted instead is thrown here and fails the test.
     */
    private fun <T> Observable<T>.get(): T = toBlocking().first()

    /**
     * Gives the id of an article snippet or a video and null for any other kind, so the items of
     * two pages can be compared.
     */
    private fun idOf(item: MixedFeedItem<*>) = when (val value = item.value) {
        is SnippetArticleModel -> value.id
        is VideoModel -> value.id
        else -> null
    }

    /** What RequestFailure makes of the request's error: the identified errors, or "unknown". */
    private fun failureOf(request: Observable<*>): List<Pair<String, String>>? {
        // materialize turns the error into a notification, so first() returns it instead of
        // throwing; throwable is null if the request succeeded.
        val error = request.materialize().toBlocking().first().throwable
        var errors: List<Pair<String, String>>? = null
        // Only onErrorIdentified sets errors, as id and message pairs; if RequestFailure calls any
        // other callback, the result stays null.
        RequestFailure(error, object : RequestFailure.ErrorCallback {
            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) { errors = errorsList.map { it.id to it.message } }
            override fun onNetworkIssue() {}
            override fun on404() {}
            override fun onUnknownError() {}
        })
        return errors
    }

    @Test
    fun matchWithLineupsEventsAndStatsParses() {
        val match = RestClient.api.getMatch("m71").get()

        assertEquals(MatchModel.MatchStatus.PLAYING, match.status)
        assertEquals("Northbridge FC", match.teamA!!.name)
        assertEquals("2" to "1", match.scoreA to match.scoreB)
        assertEquals(listOf("23", "40", "58"), match.goals!!.map { it.minute })
        assertEquals(2, match.getGoalsA()!!.size)
        assertEquals("t2" to "60", match.substitutes!!.single().let { it.teamId to it.minute })
        assertEquals(11 to 2, match.lineupsB!!.size to match.benchB!!.size)
        assertEquals("60", match.lineupsB!!.first { it.id == "p208" }.stats!!.first { it.type == "minsPlayed" }.value)
        assertEquals("4-3-3", match.formationA)
        assertEquals("58" to "42", match.possession!!.valueTeamA to match.possession!!.valueTeamB)
        assertEquals("Mark Holt", match.referee)
        assertTrue(match.teamA!!.logo.contains("t1"))
    }

    @Test
    fun homeFeedAndItsNextPageParse() {
        val feed = RestClient.api.getComponentsNewsFeed().get().items
        // The last component of the home feed is the paginated news list; its next page is fetched
        // through the URL it carries.
        val news = feed.last()
        assertEquals(MixedFeed.MixedFeedType.NEWSFEED, news.type)
        assertEquals("Northbridge FC", (feed.first().data.first().value as SnippetMatchModel).teamHome!!.name)

        val next = RestClient.api.getComponentsNewsFeed(news.nextPaginationUrl + "&has_copyright=True").get()
        assertEquals(5, next.results.data.size)
        assertTrue(next.results.data.map(::idOf).none { it in news.data.map(::idOf) })
        assertTrue(next.next!!.contains("page=3"))
    }

    @Test
    fun standingsParse() {
        // A league competition comes back as one group whose teams are ranked one to four.
        val league = RestClient.api.getCompetitionStandings("tc1", "total").get().groupsList!!.single().teamsList!!
        assertEquals(listOf(1, 2, 3, 4), league.map { it.rank })
        assertEquals("Northbridge FC" to 6, league[0].name to league[0].totalMatches)

        val cup = RestClient.api.getCompetitionStandings("tc2", "total").get().groupsList!!
        assertEquals(listOf("Group A", "Group B"), cup.map { it.title })
    }

    @Test
    fun listIsUnwrappedFromItsPage() {
        // The endpoint answers with a page, and the Api hands back only the list of seasons inside
        // it.
        val seasons = RestClient.api.getTeamCompetitionsStats("t1").get()
        assertEquals(listOf("c1", "c2"), seasons.map { it.competition!!.id })
        assertEquals("6", seasons[0].stats!!.first { it.name == "Games Played" }.value)
    }

    @Test
    fun errorsReachTheCallerAsRequestFailureGivesThem() {
        // A malformed email is refused with a field error, an expired token gets the detail error,
        // and an unknown team's 404 comes back with ERROR_404 as both id and message.
        val badEmail = UserModel(userName = "someone", firstName = "Some", lastName = "One", email = "not-an-address", password = "longenough")
        assertEquals(listOf("email" to "Enter a valid email address."), failureOf(RestClient.api.signup(badEmail)))
        assertEquals(listOf("detail" to "Invalid token."), failureOf(RestClient.api.profile("Token expired")))
        assertEquals(listOf(RequestFailure.ERROR_404 to RequestFailure.ERROR_404), failureOf(RestClient.api.getTeam("unknown")))
    }
}
