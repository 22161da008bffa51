/*
 * One callback taking an Int visibility for the today matches button.
 */
package com.selvedor.common

interface HomeMatchesFAB {
    fun showTodayMatchesFab(visibility: Int)
}
