package com.selvedor.common.Utils

import com.selvedor.SERVER_URL_PROPERTY
import org.junit.Assert.assertEquals
import org.junit.Test

class UrlUtilsTest {

    @Test
    fun linksWithoutSchemeGetOne() {
        System.setProperty(SERVER_URL_PROPERTY, "http://127.0.0.1:8080")
        assertEquals("https://cdn.example/a.png", UrlUtils.autoSchemaUrl("//cdn.example/a.png"))
        assertEquals("http://cdn.example/a.png", UrlUtils.autoSchemaUrl("http://cdn.example/a.png"))
        assertEquals("", UrlUtils.autoSchemaUrl(null))
        assertEquals("https://127.0.0.1:8080/leaderboard/", UrlUtils.addMissingBaseUrl("leaderboard/"))
        assertEquals("https://site.example/x", UrlUtils.addHttps("http://site.example/x"))
    }
}
