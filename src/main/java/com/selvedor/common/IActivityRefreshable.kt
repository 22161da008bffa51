/*
 * One callback requesting a refresh, passed the previous refresh timestamp.
 */
package com.selvedor.common

interface IActivityRefreshable {
    fun onRefreshRequested(lastRefreshDate: Long)
}
