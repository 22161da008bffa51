/*
 * Groups a team screen's contracts: presenter lifecycle hooks, a view that shows a team or a
 * failure, and a releasable data source that delivers teams.
 */
package com.selvedor.team

import com.selvedor.common.Models.TeamModel
import com.selvedor.common.interfaces.OnDataReady

interface TeamInteractor {

    interface Presenter {
        fun onCreate()

        fun onDestroy()
    }

    interface View {
        fun displayTeam(team: TeamModel)

        fun showFailure(e: Exception)
    }


    interface Data {
        fun findTeam(listener: OnDataReady<TeamModel>)

        fun onRelease()
    }
}
