/*
 * Holds a country entry's title, icon and two query strings, all required and non-null.
 */
package com.selvedor.common.Models

data class MenuNavigationCountryItem(
    val title: String,
    val icon: String,
    val query: String,
    val newsFeedQuery: String
)
