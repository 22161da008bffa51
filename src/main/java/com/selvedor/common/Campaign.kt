package com.selvedor.common

import android.net.Uri

open class Campaign(var source: String = "",
               var medium: String = "",
               var campaign: String = "",
               var content: String = "",
               var term: String = "",
               var base: String = ""){

    /**
     * The URL is rebuilt on every read, so it follows later changes to source and medium.
     */
    val url: String
        get() {
            try {
                val builder = Uri.Builder().scheme("https")
                        .authority("www.football-news.example")
                        .appendQueryParameter("utm_source", source)
                        .appendQueryParameter("utm_medium", medium)
                        .fragment(null)

                return builder.build().toString()
            } catch (e: Exception) {
                return ""
            }
        }
}
