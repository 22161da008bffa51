/*
 * Contract between the menu's view, presenter and repository: the placeholder labels flow from
 * presenter to repository, and rows come back as an untyped list.
 */
package com.selvedor.menu

import com.selvedor.common.interfaces.OnDataReady

interface MenuNavigationInteractor {
    interface Presenter {
        fun onCreate(placeholderAddTeam: String, placeholderAddCompetition: String)
        fun onStop()
    }

    interface View {
        fun displayMenuItems(items: List<Any>)
    }

    interface Repository {
        fun findMenuItems(listener: OnDataReady<List<Any>>, placeholderAddTeam: String, placeholderAddCompetition: String)
        fun onStop()
    }
}
