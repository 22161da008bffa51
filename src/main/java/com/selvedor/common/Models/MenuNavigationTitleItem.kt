/*
 * Title entry for the menu, holding an id, the title text and an icon given as a string.
 */
package com.selvedor.common.Models

data class MenuNavigationTitleItem(val id: String, val title: String, val icon: String)
