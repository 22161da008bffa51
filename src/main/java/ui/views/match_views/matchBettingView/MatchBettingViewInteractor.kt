/*
 * Declares the contracts of the betting screen: the view shows outcomes, the presenter receives
 * user actions, the data layer sends and stores bets, and analytics records sent bets. The
 * presenter calls data and view, and data answers through OnDataReady.
 */
package ui.views.match_views.matchBettingView

import com.selvedor.common.Models.UserBettingModel
import com.selvedor.common.interfaces.OnDataReady

interface MatchBettingViewInteractor {

    interface View {
        fun displayUsersBets(userBet: UserBettingModel)
        fun onBetFailure(e: Exception)
        fun onBetSentSuccessfully(userBet: UserBettingModel)
    }

    interface Presenter {
        fun onCreate(userId: String, matchId: String)
        fun onMakeBet(userId: String, matchId: String, value: String)
        fun userHadBetOn(userId: String, matchId: String): Boolean
    }

    interface Data {
        /**
         * The result arrives later through the listener, not as a return value.
         */
        fun sendBet(matchId: String, value: String, listener: OnDataReady<UserBettingModel>)
        fun userHadBetOn(userId: String, matchId: String): Boolean
        fun findUserBet(matchId: String): UserBettingModel
        fun saveUserBetThisMatch(userId: String, matchId: String, userBet: String)
    }

    interface Analytics {
        fun onMakeBet(userBet: UserBettingModel)
    }
}
