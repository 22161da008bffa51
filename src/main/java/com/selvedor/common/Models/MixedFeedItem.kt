/*
 * Wraps a feed item value of any type together with its item kind, typed as ICustomFeedItem.
 */
package com.selvedor.common.Models

import java.util.Locale

class MixedFeedItem<T>(
        val value: T,
        val type: MixedFeedItemType) : ICustomFeedItem {

    enum class MixedFeedItemType(val type: String) {
        MATCH("MATCH"),
        ARTICLE("ARTICLE"),
        VIDEO("VIDEO"),
        ADS("ADS"),
        UNKNOWN("");

        companion object {
            /**
             * Upper-cases the input with Locale.ROOT before comparing, so "video" gives VIDEO
             * whatever the device locale is; unmatched input and an empty string both give
             * UNKNOWN.
             */
            fun from(value: String): MixedFeedItemType {
                MixedFeedItemType.values().forEach {
                    if (it.type == value.toUpperCase(Locale.ROOT))
                        return it
                }
                return UNKNOWN
            }
        }
    }
}
