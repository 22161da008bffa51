/*
 * Types of followable item, which Gson reads from "team" and "competition".
 */
package com.selvedor.common.Models

import com.google.gson.annotations.SerializedName

enum class FollowableItemType {
    @SerializedName("team") TEAM,
    @SerializedName("competition") COMPETITION
}
