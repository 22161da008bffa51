package com.selvedor.common.Models

/**
 * A separator row between menu groups; it carries only a name and shows nothing of it.
 */
data class MenuNavigationDividerItem(val id: String)
