/*
 * Connects the betting matches view to BettingMatchesDataRepository. onCreate and retry both show
 * progress and start a fetch with the current login state, and the presenter itself receives the
 * result as the OnDataReady listener. Non-empty results are displayed and then progress is hidden;
 * empty ones are reported as EmptyDataException, and failures hide progress before being shown.
 */
package com.selvedor.components.matches.bettingMatchesListing

import androidx.core.util.Pair

import com.selvedor.SelvedorApp
import com.selvedor.common.Exceptions.EmptyDataException
import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.common.Models.UserBettingModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.matches.bettingMatchesListing.data.BettingMatchesDataRepository
import com.selvedor.components.matches.matchesListing.MatchesListAnalytics
import com.selvedor.components.user.UserModule

/**
 * onCreate and retry must not be called after onDestroy, since they dereference the cleared
 * view and repository with !!; results arriving after onDestroy are dropped.
 */
class BettingMatchesPresenter(internal var mView: BettingMatchesInteractor.View?, internal var mFind: BettingMatchesDataRepository?) : BettingMatchesInteractor.Presenter, OnDataReady<Pair<MutableList<BettingMatchModel>, MutableList<UserBettingModel>?>> {


    override fun onCreate() {
        mView!!.showProgress()
        // Login state is read on each call, so a retry after signing in or out fetches with the
        // new state.
        mFind!!.findBettingMatches(UserModule.getInstance(SelvedorApp.instance.applicationContext).isConnected, this)
    }

    override fun onDestroy() {
        mView = null
        mFind = null
    }

    override fun retry() {
        mView!!.showProgress()
        mFind!!.findBettingMatches(UserModule.getInstance(SelvedorApp.instance.applicationContext).isConnected, this)
    }

    override fun onReady(pair: Pair<MutableList<BettingMatchModel>, MutableList<UserBettingModel>?>) {
        // A first list of size zero is treated as a failure rather than shown as an empty list.
        if (pair.first!!.size > 0) {
            mView?.displayMatches(pair)
            // Progress is hidden only after the adapter is attached, so the refresh indicator
            // stays up until rows are in place.
            mView?.hideProgress()
        } else {
            mView?.showFailure(EmptyDataException())
        }
    }

    override fun onFailure(e: Exception) {
        mView?.hideProgress()
        mView?.showFailure(e)
    }

    override fun getAnalytics(): MatchesListAnalytics? {
        return null
    }
}
