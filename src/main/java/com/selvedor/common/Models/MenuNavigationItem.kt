/*
 * Describes a navigation entry whose items list can nest further entries, forming a tree; type
 * defaults to static_, and Gson maps the JSON key newsfeed_query onto newsFeedQuery.
 */
package com.selvedor.common.Models

import com.google.gson.annotations.SerializedName

data class MenuNavigationItem(
    val id: String,
    val title: String,
    val icon: String? = null,
    val query: String? = null,
    @SerializedName("newsfeed_query")
    val newsFeedQuery: String? = null,
    val type: NavigationItemType = NavigationItemType.static_,
    val items: List<MenuNavigationItem>? = null
)
