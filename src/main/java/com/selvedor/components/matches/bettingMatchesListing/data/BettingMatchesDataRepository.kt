/*
 * Forwards every BettingMatchesInteractor.DataStore call to a RemoteBettingMatchesDataStore, which
 * is the only source it uses, so results and failures reach the caller's listener straight from
 * the remote store.
 */
package com.selvedor.components.matches.bettingMatchesListing.data

import android.content.Context

import androidx.core.util.Pair

import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.common.Models.UserBettingModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.matches.bettingMatchesListing.BettingMatchesInteractor
import com.selvedor.components.matches.bettingMatchesListing.data.source.RemoteBettingMatchesDataStore

/**
 * this class handle which data source to load.
 */
class BettingMatchesDataRepository(internal var mContext: Context) : BettingMatchesInteractor.DataStore {
    /**
     * Set once in init from the same Context; each override below passes its arguments to it
     * unchanged.
     */
    internal var mRemoteBettingMatchesDataStore: BettingMatchesInteractor.DataStore

    init {
        mRemoteBettingMatchesDataStore = RemoteBettingMatchesDataStore(mContext)
    }


    override fun findBettingMatches(isLogged: Boolean?, listener: OnDataReady<Pair<MutableList<BettingMatchModel>, MutableList<UserBettingModel>?>>) {
        mRemoteBettingMatchesDataStore.findBettingMatches(isLogged, listener)
    }

    override fun cancelRequestIfExists() {
        mRemoteBettingMatchesDataStore.cancelRequestIfExists()
    }

    override fun onRelease() {
        mRemoteBettingMatchesDataStore.onRelease()
    }
}
