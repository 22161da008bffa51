/*
 * Integer view-type codes that MenuNavigationAdapter maps entry classes to and then to layouts;
 * TYPE_UNKNOWN has no layout.
 */
@file:JvmName("MenuNavigationAdapterKt")

package com.selvedor.menu

const val TYPE_UNKNOWN = 0
const val TYPE_SEARCH = 1
const val TYPE_TITLE = 2
const val TYPE_COUNTRY = 3
const val TYPE_SECTION = 4
const val TYPE_DIVIDER = 5
const val TYPE_TEAM = 6
const val TYPE_TEAM_PLACEHOLDER = 7
const val TYPE_COMPETITION_PLACEHOLDER = 8
const val TYPE_COMPETITION = 9
const val TYPE_CUSTOM_COMPETITION = 10
