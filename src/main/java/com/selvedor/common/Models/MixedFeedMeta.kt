/*
 * Header data for a feed section; Gson maps the JSON key room_id to roomId in both directions.
 */
package com.selvedor.common.Models

import com.google.gson.annotations.SerializedName

data class MixedFeedMeta(
        val title: String,
        val icon: Int?,
        val id: String? = null,
        @SerializedName("room_id")
        var roomId: String? = null)
