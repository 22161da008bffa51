/*
 * Groups the squad screen contracts: the presenter takes a team id, and the view shows a squad or
 * an error.
 */
package com.selvedor.teamSquad

import com.selvedor.common.Models.SquadModel

class TeamSquadInteractor {

    interface View {
        fun displayError(exception: Exception)
        fun displayPlayers(players: SquadModel)
    }

    interface Presenter {
        fun onCreate(teamId: String)
        fun onRelease()
    }

}
