/*
 * Declares the competition screen's roles: a view that shows a competition or a failure, a
 * presenter driven by lifecycle calls, and a data source that finds a competition by id through
 * OnDataReady and can be released.
 */
package com.selvedor.competition

import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.interfaces.OnDataReady

/**
 * Data -> data source
 * View -> Activity/Fragment
 * Presenter -> Business logic
 */
interface CompetitionInteractor {

    interface View {
        fun displayCompetition(competition: CompetitionModel)
        fun showFailure(e: Exception)
    }

    interface Presenter {
        fun onCreate()
        fun onDestroy()

        fun getCompetitionId(): String

    }

    interface Data {
        fun getCompetitionId(): String
        fun findCompetition(competitionId: String, listener: OnDataReady<CompetitionModel>)
        fun onRelease()
    }
}
