/*
 * Loads a match's events and turns them into the newest-first list that the feed adapter shows,
 * publishing it through matchEventsList. A match change triggers a fetch only while initialSetup
 * is true. The fetched match is converted into per-period event lists, which formatData
 * interleaves with status markers. Results are reported through the inherited statCommand: failure
 * on a request error or an empty list, and stop-loading otherwise.
 */
package com.selvedor.matchFeed

import androidx.lifecycle.MutableLiveData
import com.selvedor.api.RestClient
import com.selvedor.common.Models.MatchEventsList
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Utils.ModelUtils
import com.selvedor.common.interfaces.TimelineEvent
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import ui.fragments.match.MatchFragmentViewModel
import ui.fragments.match.ViewModelStat

class MatchFeedViewModel : MatchFragmentViewModel() {

    private var subscription: Subscription? = null
    val matchEventsList: MutableLiveData<List<TimelineEvent>> = MutableLiveData()

    /**
     * Requires a non-null status on the incoming match. That status, not the one in the fetched
     * response, decides which markers formatData adds.
     */
    override fun onMatchChange(match: MatchModel) {
        super.onMatchChange(match)
        if (initialSetup.value == true) {
            val matchId = match.id
            fetchMatchFeedData(matchId, match.status!!)
        }
    }

    private fun fetchMatchFeedData(matchId: String, matchStatus: MatchModel.MatchStatus) {
        subscription = RestClient.api.getMatch(matchId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<MatchModel> {
                override fun onCompleted() {}

                override fun onNext(obj: MatchModel) {
                    val events = ModelUtils().convertMatchSTatsToTimeline(obj)
                    formatData(events, matchStatus)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    statCommand.value = ViewModelStat.STATE_FAILURE
                }
            })
    }

    /**
     * Periods are added from latest to earliest and each is reversed, so the list reads
     * newest-first. A status marker follows each later period, so it sits below that period's
     * events as its start. For a played match with only first-half events, the result is the end
     * marker, then the first-half events newest-first, then the kick-off marker.
     */
    private fun formatData(events: MatchEventsList, matchStatus: MatchModel.MatchStatus) {
        val list = mutableListOf<TimelineEvent>()

        if (matchStatus == MatchModel.MatchStatus.PLAYED) {
            list.add(TimelineEvent.TimelineStatus("STATUS", "نهاية المباراة"))
        }
        if (!events.secondExtra.isNullOrEmpty()) {
            list.addAll(events.secondExtra!!.asReversed())
            list.add(TimelineEvent.TimelineStatus("STATUS", "بداية الشوط الإضافي الثاني"))

        }
        if (!events.firstExtra.isNullOrEmpty()) {
            list.addAll(events.firstExtra!!.asReversed())
            list.add(TimelineEvent.TimelineStatus("STATUS", "بداية الشوط الإضافي الأول"))
        }
        if (!events.secondHalf.isNullOrEmpty()) {
            list.addAll(events.secondHalf!!.asReversed())
            list.add(TimelineEvent.TimelineStatus("STATUS", "بداية الشوط الثاني"))
        }
        if (!events.firstHalf.isNullOrEmpty()) {
            list.addAll(events.firstHalf!!.asReversed())
        }
        // The kick-off marker carries minute "0" and is added only for PLAYING or PLAYED matches.
        if(matchStatus == MatchModel.MatchStatus.PLAYING ||
            ((list.isNotEmpty()) &&  matchStatus == MatchModel.MatchStatus.PLAYED))
            list.add(TimelineEvent.TimelineStatus("STATUS", "بداية المباراة", "0"))

        if (list.isEmpty())
            statCommand.value = ViewModelStat.STATE_FAILURE
        else displayFeed(list)


    }

    private fun displayFeed(list: List<TimelineEvent>) {
        matchEventsList.value = list
        statCommand.value = ViewModelStat.STATE_STOP_LOADING
    }
}
