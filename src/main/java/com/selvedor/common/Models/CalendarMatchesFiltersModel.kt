package com.selvedor.common.Models

/**
 * Three mutable boolean filter flags, all false by default, with data-class copy.
 */
data class CalendarMatchesFiltersModel(var liveEnabled: Boolean = false, var liveChecked: Boolean = false, var competitionsEnabled: Boolean = false)
