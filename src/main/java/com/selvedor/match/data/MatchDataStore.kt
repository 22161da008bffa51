/*
 * Contract for looking up a match by id asynchronously and releasing its resources.
 */
package com.selvedor.match.data

import com.selvedor.common.Models.MatchModel
import com.selvedor.common.interfaces.OnDataReady

interface MatchDataStore {
    fun findMatch(matchId: String, listener: OnDataReady<MatchModel>)

    fun onRelease()
}
