package com.selvedor.common.Models

/**
 * The search row at the top of the drawer menu; title is the hint it shows.
 */
data class MenuNavigationSearchItem(val title: String)
