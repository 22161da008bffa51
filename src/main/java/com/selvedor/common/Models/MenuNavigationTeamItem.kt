/*
 * Team entry for the menu, compared by value; the logo is optional and defaults to null.
 */
package com.selvedor.common.Models

data class MenuNavigationTeamItem(val id: String, val name: String, val logo: String? = null)
