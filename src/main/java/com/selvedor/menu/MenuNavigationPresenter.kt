/*
 * Connects the menu view to the repository. onCreate starts a load with the presenter itself as
 * listener, and rows are forwarded to the view. Failures are only logged, and onStop cancels the
 * pending load.
 */
package com.selvedor.menu

import android.util.Log

import com.selvedor.common.interfaces.OnDataReady

class MenuNavigationPresenter(
    val data: MenuNavigationDataRepository,
    val view: MenuNavigationInteractor.View
) : MenuNavigationInteractor.Presenter, OnDataReady<List<Any>> {
    override fun onReady(item: List<Any>) {
        view.displayMenuItems(item)
    }

    override fun onFailure(e: Exception) {
        Log.e("MenuNavigationPresenter", e.toString())
    }

    override fun onCreate(placeholderAddTeam: String, placeholderAddCompetition: String) {
        data.findMenuItems(this, placeholderAddTeam, placeholderAddCompetition)
    }

    override fun onStop() {
        data.onStop()
    }

}
