/*
 * Wraps a list of MixedFeed items, empty by default when none is given.
 */
package com.selvedor.common.Models

data class FeedComponent (
    val items:List<MixedFeed> = arrayListOf()
)
