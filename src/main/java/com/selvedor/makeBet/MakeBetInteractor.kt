/*
 * Callback contract through which a betting view reports a sent bet.
 */
package com.selvedor.makeBet

import com.selvedor.common.Models.UserBettingModel

interface MakeBetInteractor {

    interface BettingListViewInteractor {

        fun onBetSent(matchModel: UserBettingModel)
    }
}
