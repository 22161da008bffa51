/*
 * Pairs a nullable competition id with a required, non-null logo string.
 */
package com.selvedor.common.Models

data class MenuNavigationCustomCompetitionItem(
    val id: String?,
    val logo: String
)
