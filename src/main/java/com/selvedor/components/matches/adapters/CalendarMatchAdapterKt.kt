/*
 * Integer view-type codes that CalendarMatchAdapter returns from getItemViewType and switches on.
 */
package com.selvedor.components.matches.adapters

const val MATCH_TYPE_HORIZONTAL = 11

const val MATCH_TYPE_VERTICAL = 10

const val SECTION_TYPE = 6

const val HEADER_FILTERS_TYPE = 12

const val SHADOW_TYPE = 3

const val ADS_PAVE_TYPE = 5

const val BETTING_MATCH_TYPE = 13

const val UNKNOWN_TYPE = 0
