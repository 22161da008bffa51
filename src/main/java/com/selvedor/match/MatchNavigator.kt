/*
 * Contract between MatchActivity and MatchPresenter: the presenter is driven through onCreate,
 * retry and onDestroy, and it reports back through View's four callbacks.
 */
package com.selvedor.match

import com.selvedor.common.Models.MatchModel

interface MatchNavigator {
    interface View {
        fun displayMatch(match: MatchModel)

        fun showFailure(e: Exception)

        fun onMatchRefreshed(match: MatchModel)

        fun onNotificationAction(match: MatchModel, actionName: String)
    }

    interface Presenter {
        fun onCreate()

        fun onDestroy()

        fun retry()
    }
}
