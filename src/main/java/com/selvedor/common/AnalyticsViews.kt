package com.selvedor.common

import android.webkit.URLUtil

/**
 * Lazily created analytics screen descriptors, each pairing a screen name with an index and a
 * dimension. Each descriptor is a single shared instance whose screen name can change, so a name
 * set by one caller stays for every later reader.
 */
object AnalyticsViews {
    val VIEW_HOME_ARTICLES: View by lazy { View("HomeArticles", 8, "home_articles") }
    val VIEW_HOME_MATCHES: View by lazy { View("HomeMatches", 9, "home_matches") }
    /**
     * From here on, screenName starts empty until setScreenName is called.
     */
    val VIEW_ARTICLE: View by lazy { View(dimension = "article", index = 1) }
    val VIEW_MATCH: View by lazy { View(dimension = "match", index = 2) }
    val VIEW_VIDEO: View by lazy { View(dimension = "video", index = 3) }
    val VIEW_COMPETITION: View by lazy { View(dimension = "competition", index = 4) }
    val VIEW_HOME: View by lazy { View(dimension = "home", index = 5) }
    val VIEW_TEAM: View by lazy { View(dimension = "team", index = 6) }
    val VIEW_COUNTRY: View by lazy { View(dimension = "country", index = 7) }
    val VIEW_CODE_GENERATOR: View by lazy { View("Code Generator", 10, "code-generator") }

    class View(private var screenName: String = "", val index: Int = 0, val dimension: String = "") {

        /**
         * Returns the same instance so the call can be chained onto a descriptor.
         */
        fun setScreenName(name: String): View {
            if (URLUtil.isValidUrl(name)) {
                // Keeps the text after the last ".com/". If a valid URL lacks it, lastIndexOf
                // gives -1, so -1 + 5 = 4 and the first four characters are dropped.
                screenName = name.substring(name.lastIndexOf(".com/") + 5, name.length)
            } else {
                screenName = name
            }
            return this
        }

        fun getScreenName(): String {
            return screenName
        }
    }
}
