/*
 * Holds a competition list in memory and answers synchronously: a stored list goes to onReady,
 * while null goes to onFailure as a cache miss.
 */
package com.selvedor.components.competitions.competitionsListing.data

import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.interfaces.OnDataReady

class MemoryCompetitionsDataStore : CompetitionsDataStore {

    private var items: List<CompetitionModel>? = null

    override fun findCompetitions(listener: OnDataReady<List<CompetitionModel>>) {
        if (items != null) {
            listener.onReady(items!!)
        } else {
            listener.onFailure(Exception())
        }
    }

    fun setCompetitionsList(competitionsList: List<CompetitionModel>) {
        items = competitionsList
    }

    /**
     * Cancelling and releasing both clear the list, so lookups fail until setCompetitionsList runs
     * again.
     */
    override fun cancelRequestIfExists() {
        items = null
    }

    override fun onRelease() {
        items = null
    }
}
