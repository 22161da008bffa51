/*
 * Checks UrlUtils: scheme-relative links get https, full links are kept, null becomes empty,
 * relative paths get the server base and http becomes https.
 */
package com.selvedor.common.Utils

import com.selvedor.SERVER_URL_PROPERTY
import org.junit.Assert.assertEquals
import org.junit.Test

class UrlUtilsTest {

    @Test
    fun linksWithoutSchemeGetOne() {
        System.setProperty(SERVER_URL_PROPERTY, "http://stub.example:8080")
        assertEquals("https://cdn.example/a.png", UrlUtils.autoSchemaUrl("//cdn.example/a.png"))
        assertEquals("http://cdn.example/a.png", UrlUtils.autoSchemaUrl("http://cdn.example/a.png"))
        assertEquals("", UrlUtils.autoSchemaUrl(null))
        assertEquals("http://stub.example:8080/leaderboard/", UrlUtils.addMissingBaseUrl("leaderboard/"))
        assertEquals("https://site.example/x", UrlUtils.addHttps("http://site.example/x"))
    }
}
