/*
 * Starts the team lookup in onCreate, keeps the delivered model in team and passes it to the view.
 * Failures go straight to the view, and onDestroy releases the repository's request.
 */
package com.selvedor.team

import com.selvedor.common.Models.TeamModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.team.data.TeamDataRepository

class TeamPresenter(var mView: TeamInteractor.View, var mData: TeamDataRepository) :
    TeamInteractor.Presenter, OnDataReady<TeamModel> {
    var team: TeamModel? = null

    override fun onCreate() {
        mData.findTeam(this)
    }

    override fun onDestroy() {
        mData.onRelease()
    }

    override fun onReady(team: TeamModel) {
        // Kept so the last loaded team can still be read from the presenter after it has been
        // displayed.
        this.team = team
        mView.displayTeam(team)
    }

    override fun onFailure(e: Exception) {
        mView.showFailure(e)
    }
}
