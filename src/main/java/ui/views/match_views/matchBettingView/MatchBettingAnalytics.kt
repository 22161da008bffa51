/*
 * Reports each bet the user places to the app-wide analytics tracker, sending the bet's id and the
 * screen passed in at construction.
 */
package ui.views.match_views.matchBettingView

import com.selvedor.SelvedorApp
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.UserBettingModel

class MatchBettingAnalytics(private val triggedFrom: AnalyticsTracker.VIEWS) : MatchBettingViewInteractor.Analytics {

    override fun onMakeBet(value: UserBettingModel) {
        AnalyticsTracker.getInstance(SelvedorApp.instance.applicationContext).pronosticMake(value.id.toString(), triggedFrom)
    }
}
