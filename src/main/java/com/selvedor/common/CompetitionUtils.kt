/*
 * Groups competitions by areaName into a map sorted by that name.
 */
package com.selvedor.common

import com.selvedor.common.Models.CompetitionModel

object CompetitionUtils {
    fun groupCompetitionsByAreaId(competitions: List<CompetitionModel>): Map<String, List<CompetitionModel>> {
        return competitions.groupBy { it.areaName }.toSortedMap()
    }
}
