/*
 * Defines the contract between the match calendar presenter and its view: two enums set the tab
 * order and which end new dates are added to, and the view receives list and cursor updates.
 */
package com.selvedor.main.calendar

interface HomeMatchesInterface {

    enum class DATA_DIRECTION{
        RTL,
        LTR
    }

    enum class ADD_DIRECTION{
        END,
        START
    }

    interface View {
        fun notifyListChanged()
        fun notifyListDatesAdded(position: Int, count: Int)
        fun moveCursorToPosition(position: Int)
        fun showTodayMatchesButton(visible: Boolean)
    }

    interface Presenter{
        fun autoHideShowTodayMatchesButton(position: Int)
    }

}
