/*
 * Links the competitions view to CompetitionsDataStoreFactory. onCreate shows progress and
 * requests competitions with the presenter itself as the listener, and onDestroy releases the
 * factory. Results return through onReady and onFailure.
 */
package com.selvedor.components.competitions.competitionsListing

import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.competitions.competitionsListing.data.CompetitionsDataStoreFactory

class CompetitionsListPresenter(
    private val mView: CompetitionsListNavigator.View,
    private val mDataFactory: CompetitionsDataStoreFactory
) : CompetitionsListNavigator.Presenter, OnDataReady<List<CompetitionModel>> {

    private val TAG = CompetitionsListPresenter::class.java.getSimpleName()

    /**
     * Progress is hidden only after the list is shown; on failure, showFailure in the view stops
     * the refresh instead.
     */
    override fun onReady(competitions: List<CompetitionModel>) {
        mView.displayCompetitions(competitions)

        mView.hideProgress()
    }

    override fun onCreate() {
        mView.showProgress()
        mDataFactory.findCompetitions(this)
    }

    override fun onDestroy() {
        mDataFactory.onRelease()
    }

    override fun onCompetitionClicked(competitionModel: CompetitionModel) {
        mView.onCompetitionClicked(competitionModel)
    }

    override fun onFailure(e: Exception) {
        mView.showFailure(e)
    }
}
