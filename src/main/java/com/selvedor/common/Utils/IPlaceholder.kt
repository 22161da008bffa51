/*
 * Defines PlaceholderType, which lists six placeholder kinds, inside an otherwise empty interface.
 */
package com.selvedor.common.Utils

interface IPlaceholder {

    enum class PlaceholderType {
        BIG_ARTICLE,
        NORMAL_ARTICLE,
        MATCH,
        MATCH_SPACE,
        COMPETITION,
        CALENDAR_FILTERS
    }

}
