/*
 * Implements the squad presenter, keeping a nullable subscription that onRelease cancels when one
 * is set.
 */
package com.selvedor.teamSquad

import rx.Subscription

class TeamSquadPresenter(val view: TeamSquadInteractor.View) : TeamSquadInteractor.Presenter {

    private var subscription: Subscription? = null

    override fun onCreate(teamId: String) {
    }

    override fun onRelease() {
        subscription?.unsubscribe()
    }

}
