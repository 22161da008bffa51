/*
 * Connects the competition view to its repository: onCreate asks the repository for the
 * competition by its own id with itself as listener, onReady stores the model and shows it,
 * onFailure forwards the error, and onDestroy releases the repository.
 */
package com.selvedor.competition

import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.competition.data.CompetitionDataRepository

class CompetitionPresenter(var mView: CompetitionInteractor.View,
                           var mData: CompetitionDataRepository)
    : CompetitionInteractor.Presenter, OnDataReady<CompetitionModel> {

    override fun getCompetitionId(): String = mData.getCompetitionId()

    var model: CompetitionModel? = null

    override fun onCreate() {
        mData.findCompetition(getCompetitionId(), this)
    }

    override fun onDestroy() {
        mData.onRelease()
    }

    override fun onReady(competition: CompetitionModel) {
        model = competition
        mView.displayCompetition(competition)
    }

    override fun onFailure(e: Exception) {
        mView.showFailure(e)
    }
}
