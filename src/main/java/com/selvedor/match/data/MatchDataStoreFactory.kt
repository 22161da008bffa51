/*
 * Binds one match id to a data store, which is always the remote implementation, and forwards
 * lookup and release calls to it.
 */
package com.selvedor.match.data

import com.selvedor.common.Models.MatchModel
import com.selvedor.common.interfaces.OnDataReady

/**
 * Create an instance of a MatchDataStore
 */
class MatchDataStoreFactory(private val mMatchId: String) {

    private var mDataStore: MatchDataStore

    init {
        mDataStore = RemoteMatchDataStore()
    }

    fun findMatch(listener: OnDataReady<MatchModel>) {
        mDataStore.findMatch(mMatchId, listener)
    }
    fun onRelease() {
        mDataStore.onRelease()
    }
}
