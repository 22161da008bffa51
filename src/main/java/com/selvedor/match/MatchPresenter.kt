/*
 * Loads a match through a MatchDataStoreFactory and routes each result to the view. A first result
 * goes to displayMatch, followed by onNotificationAction when an action name was given; a result
 * after retry goes to onMatchRefreshed. When built with a MatchModel, onCreate starts the fetch
 * and then delivers that model at once. Failures go to showFailure.
 */
package com.selvedor.match

import com.selvedor.common.Models.MatchModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.match.data.MatchDataStoreFactory

class MatchPresenter(var view: MatchNavigator.View, var mActionName: String?, find: MatchDataStoreFactory) : MatchNavigator.Presenter, OnDataReady<MatchModel> {
    var find: MatchDataStoreFactory? = find
    var match: MatchModel? = null

    var loaded:Boolean = false
    var refreshing:Boolean = false

    constructor(view: MatchNavigator.View, find: MatchDataStoreFactory) : this(view, null, find)

    constructor(view: MatchNavigator.View, find: MatchDataStoreFactory, matchModel: MatchModel) : this(view, null, find) {
        match = matchModel
    }

    override fun onCreate() {
        find?.findMatch(this)
        if (match != null)
            onReady(match!!)
    }

    override fun onDestroy() {
        loaded = false
        find?.onRelease()
    }

    override fun retry() {
        refreshing = true
        find?.findMatch(this)
    }

    override fun onReady(match: MatchModel) {
        this.match = match
        loaded = true
        if (!refreshing){
            view.displayMatch(match)
            if (mActionName != null && mActionName!!.isNotEmpty()) { //check if notification action
                view.onNotificationAction(match, mActionName!!)
            }
        }else{
            // Cleared before the view is called, so the next result that does not follow a retry
            // counts as a first display again.
            refreshing = false
            view.onMatchRefreshed(match)
        }
    }

    override fun onFailure(e: Exception) {
        loaded = false
        view.showFailure(e)
    }
}
