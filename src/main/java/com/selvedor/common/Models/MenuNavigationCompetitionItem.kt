/*
 * Holds a competition's id and name for menu navigation, with an optional nullable logo.
 */
package com.selvedor.common.Models

data class MenuNavigationCompetitionItem(
    val id: String,
    val name: String,
    val logo: String? = null
)
