/*
 * Normalises link strings so they carry an http or https scheme.
 */
package com.selvedor.common.Utils

import com.selvedor.apiUrl
import com.selvedor.domain

object UrlUtils {
    fun autoSchemaUrl(url: String?): String {
        url ?: return ""
        return if (url.isNotEmpty() &&
            (!url.startsWith("http://")) && (!url.startsWith("https://"))
        )
            "https:$url" else url
    }

    fun addMissingBaseUrl(url: String): String {
        // A relative "img/a.png" becomes apiUrl's scheme, then "://", then domain, then
        // "/img/a.png".
        return if (url.isNotEmpty() &&
            (!url.startsWith("http://")) && (!url.startsWith("https://"))
        ) "${apiUrl.substringBefore("://")}://${domain}/$url" else url
    }

    fun addHttps(link: String): String {
        return if (!link.startsWith("https"))
            link.replaceFirst("http", "https")
        else link
    }
}
