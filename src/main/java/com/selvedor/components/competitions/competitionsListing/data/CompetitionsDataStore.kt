/*
 * Contract for competition sources that answer through a callback and can cancel or release
 * pending work.
 */
package com.selvedor.components.competitions.competitionsListing.data

import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.interfaces.OnDataReady

interface CompetitionsDataStore {
    fun findCompetitions(listener: OnDataReady<List<CompetitionModel>>)
    fun onRelease()
    fun cancelRequestIfExists()
}
