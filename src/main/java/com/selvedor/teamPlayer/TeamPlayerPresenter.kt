/*
 * Connects the player view to the repository. onCreate shows progress and starts the lookup.
 * Success and failure both hide progress before showing the player or the error. onDestroy only
 * releases the repository's request.
 */
package com.selvedor.teamPlayer

import com.selvedor.common.Models.PlayerModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.teamPlayer.data.TeamPlayerDataRepository

class TeamPlayerPresenter(internal var mView: TeamPlayerInteractor.View, internal var mData: TeamPlayerDataRepository) :
    TeamPlayerInteractor.Presenter, OnDataReady<PlayerModel> {

    override fun onCreate() {
        mView.showProgress()
        // Calling this again, as the retry does, shows progress once more and starts another
        // lookup.
        mData.findTeamPlayer(this)
    }

    override fun onDestroy() {
        mData.onRelease()

    }

    override fun onReady(`object`: PlayerModel) {
        mView.hideProgress()
        mView.displayTeamPlayer(`object`)
    }

    override fun onFailure(e: Exception) {
        mView.hideProgress()
        mView.showException(e)
    }
}
