/*
 * Builds a link tagged with UTM tracking query parameters.
 */
package com.selvedor.common

import android.net.Uri

open class Campaign(var source: String = "",
               var medium: String = "",
               var campaign: String = "",
               var content: String = "",
               var term: String = "",
               var base: String = ""){

    val url: String
        get() {
            try {
                // A non-empty base is parsed and extended, keeping its existing query; an empty
                // base falls back to a fixed https host.
                val start = if (base.isNotEmpty()) Uri.parse(base).buildUpon()
                        else Uri.Builder().scheme("https").authority("www.football-news.example")
                // utm_source and utm_medium are always added, even when empty, and fragment(null)
                // removes any fragment carried by base.
                val builder = start
                        .appendQueryParameter("utm_source", source)
                        .appendQueryParameter("utm_medium", medium)
                        .fragment(null)
                // The other tags are added only when non-empty, so source "app" and medium "share"
                // with the rest empty give only ?utm_source=app&utm_medium=share.
                if (campaign.isNotEmpty()) builder.appendQueryParameter("utm_campaign", campaign)
                if (content.isNotEmpty()) builder.appendQueryParameter("utm_content", content)
                if (term.isNotEmpty()) builder.appendQueryParameter("utm_term", term)

                return builder.build().toString()
            } catch (e: Exception) {
                return ""
            }
        }
}
