/*
 * Value object for a menu placeholder, holding a tag, a display name and an integer icon.
 */
package com.selvedor.common.Models

data class MenuNavigationPlaceholderItem(
        val tag: String,
        val name: String,
        val icon: Int)
