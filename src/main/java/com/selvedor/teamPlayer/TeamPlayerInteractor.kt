/*
 * Contracts for the player screen. The presenter calls the data side with itself as listener and
 * forwards results to the view, and both presenter and data expose a release step.
 */
package com.selvedor.teamPlayer

import com.selvedor.common.Models.PlayerModel
import com.selvedor.common.interfaces.OnDataReady

interface TeamPlayerInteractor {
    interface View {
        fun displayTeamPlayer(player: PlayerModel)
        fun showProgress()
        fun hideProgress()
        fun showException(e: Exception)
    }

    interface Data {
        fun findTeamPlayer(listener: OnDataReady<PlayerModel>)
        fun onRelease()

    }

    interface Presenter {
        fun onCreate()
        fun onDestroy()

    }
}
