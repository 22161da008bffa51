/*
 * Holds how many date tabs the matches pager adds at an edge.
 */
@file:JvmName("HomeMatchesFragmentKt")

package ui.fragments.home

const val tabsNumberToAdd = 7
