/*
 * Chains two competition sources: a request first goes to the in-memory store, and only its
 * onFailure hands the caller's original listener to the remote store. The caller therefore hears
 * from one store or the other.
 */
package com.selvedor.components.competitions.competitionsListing.data

import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.interfaces.OnDataReady

class CompetitionsDataStoreFactory {
    private val TAG = "MatchesData"

    private val mMemoryDataStore: CompetitionsDataStore = MemoryCompetitionsDataStore()
    internal val mRemoteDataStore: CompetitionsDataStore = RemoteCompetitionsDataStore()

    fun findCompetitions(listener: OnDataReady<List<CompetitionModel>>) {
        // Served from memory when cached, otherwise fetched remotely
        mMemoryDataStore.findCompetitions(object : OnDataReady<List<CompetitionModel>> {
            override fun onReady(matches: List<CompetitionModel>) {
                listener.onReady(matches)
            }

            // Every memory failure, including the bare Exception sent for an empty cache, is
            // dropped here rather than passed on.
            override fun onFailure(e: Exception) {
                mRemoteDataStore.findCompetitions(listener)
            }
        })
    }

    /**
     * Release and cancellation reach only the remote store; the memory store's list is left as it
     * is.
     */
    fun onRelease() {
        mRemoteDataStore.onRelease()
    }

    fun cancelRequestIfExists() {
        mRemoteDataStore.cancelRequestIfExists()
    }
}
