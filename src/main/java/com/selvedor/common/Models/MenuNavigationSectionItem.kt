package com.selvedor.common.Models

/**
 * Heading of a menu group. id is the group's id in navigation_menu.json (for example
 * "followed_teams"), which the adapter uses to find where followed items go.
 */
data class MenuNavigationSectionItem(val id: String, val title: String)
