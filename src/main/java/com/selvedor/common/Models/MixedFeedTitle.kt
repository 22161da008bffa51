/*
 * Pairs a section title with its feed type and optional meta, which defaults to null.
 */
package com.selvedor.common.Models

data class MixedFeedTitle(
        val title: String,
        val type: MixedFeed.MixedFeedType,
        val meta: MixedFeedMeta? = null)
