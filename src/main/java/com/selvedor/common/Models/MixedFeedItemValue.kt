/*
 * Contract for feed item values that expose an id and a title string.
 */
package com.selvedor.common.Models

interface MixedFeedItemValue {
    fun getFeedItemId(): String

    fun getFeedItemTitle(): String
}
