/*
 * Describes one section of a mixed feed: its kind, optional header meta, a replaceable list of
 * items of any value type, and an optional next-page URL that defaults to null.
 */
package com.selvedor.common.Models

import com.selvedor.R

data class MixedFeed(
        val type: MixedFeedType,
        val meta: MixedFeedMeta?,
        var data: List<MixedFeedItem<*>>,
        val nextPaginationUrl: String? = null) {

    /**
     * The clickable flag defaults to false, and only TRENDING_TAG sets it to true; UNKNOWN carries
     * an empty type string and a zero icon.
     */
    enum class MixedFeedType(val type: String, val iconResource: Int, val clickable: Boolean = false) {
        IMPORTANT_MATCHES("IMPORTANT_MATCHES", R.drawable.ic_fire),
        TRENDING_TAG("TRENDING_TAG", R.drawable.ic_fire, true),
        FEATURED_ARTICLES("FEATURED_ARTICLES", R.drawable.ic_news),
        FEATURED_VIDEOS("FEATURED_VIDEOS", R.drawable.ic_play),
        FEATURED_NEWS("FEATURED_NEWS", R.drawable.ic_news),
        NEWSFEED("NEWSFEED", R.drawable.ic_cards_variant),
        UNKNOWN("", 0);

        companion object {
            /**
             * Matches exactly and is case-sensitive, so "trending_tag" or null gives UNKNOWN,
             * while an empty string matches UNKNOWN's own type.
             */
            fun from(value: String?): MixedFeedType {
                MixedFeedType.values().forEach {
                    if (it.type == value)
                        return it
                }
                return UNKNOWN
            }
        }
    }
}
