/*
 * Coordinates a single bet: it checks the data layer for an earlier bet before sending a new one.
 * As the send listener itself, it forwards the result to the view and, on success, to analytics.
 */
package ui.views.match_views.matchBettingView

import com.selvedor.common.Models.UserBettingModel
import com.selvedor.common.interfaces.OnDataReady

class MatchBettingPresenter(var mView: MatchBettingViewInteractor.View, var mData: MatchBettingDataRepository, var mAnalytics: MatchBettingAnalytics) : MatchBettingViewInteractor.Presenter, OnDataReady<UserBettingModel> {

    override fun onCreate(userId: String, matchId: String) {
        // If user had made a Bet for this match, display it
        if (mData.userHadBetOn(userId, matchId)) {
            val userBets = mData.findUserBet(matchId)
            mView.displayUsersBets(userBets)
        }
    }

    override fun onMakeBet(userId: String, matchId: String, value: String) {
        // A second bet on the same match is refused locally, without any network call, and
        // reported to the view as a failure.
        if (!mData.userHadBetOn(userId, matchId)) // User didn't make a bet for this match.
        {
            mData.sendBet(matchId, value, this)
        } else {
            mView.onBetFailure(Exception("Already voted"))
        }
    }

    override fun userHadBetOn(userId: String, matchId: String): Boolean {
        return mData.userHadBetOn(userId, matchId)
    }

    /**
     * Success is shown to the view before analytics is notified.
     */
    override fun onReady(value: UserBettingModel) {
        mView.onBetSentSuccessfully(value)
        mView.displayUsersBets(value)
        mAnalytics.onMakeBet(value)
    }

    override fun onFailure(e: Exception) {
        mView.onBetFailure(e)
    }

}
