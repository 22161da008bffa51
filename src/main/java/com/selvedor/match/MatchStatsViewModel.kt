/*
 * Backs the stats tab. On a match change it loads head-to-head and last-five results from the REST
 * API, but only while initialSetup is true. It publishes the results through LiveData and picks
 * the stats layout from the match status.
 */
package com.selvedor.match

import androidx.lifecycle.MutableLiveData
import com.selvedor.R
import com.selvedor.api.RestClient
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.MatchStatsModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import ui.fragments.match.LayoutViewModel
import ui.fragments.match.MatchFragmentViewModel
import ui.fragments.match.ViewModelStat
import ui.views.match_views.MatchResultsView

class MatchStatsViewModel : MatchFragmentViewModel(), LayoutViewModel {

    val headToHeadMatches: MutableLiveData<List<MatchModel>> = MutableLiveData()
    val last5Matches: MutableLiveData<MatchResultsView.Last5MatchesPayload> = MutableLiveData()

    override fun onMatchChange(match: MatchModel) {
        super.onMatchChange(match)
        // Without initialSetup set to true, only the superclass handles the change and no extra
        // request is made.
        if (initialSetup.value == true)
            fetchAdditionalMatchStats(match)
    }

    private fun fetchAdditionalMatchStats(match: MatchModel) {
        // The request runs on the IO scheduler and is observed on the main thread, which is what
        // allows the LiveData values to be set directly with .value.
        RestClient.api.getMatchStats(match.id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : Observer<MatchStatsModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        // On error only the loading state stops; both LiveData fields keep their
                        // previous values.
                        statCommand.value = ViewModelStat.STATE_STOP_LOADING
                    }

                    override fun onNext(stats: MatchStatsModel) {
                        statCommand.value = ViewModelStat.STATE_STOP_LOADING
                        headToHeadMatches.value = stats.headToHead
                        // Pairs each team id with its last-five list; a missing team gives a null
                        // id.
                        last5Matches.value = MatchResultsView.Last5MatchesPayload(match.teamA?.id, match.teamB?.id, stats.last5MatchesA, stats.last5MatchesB)
                    }
                })
    }

    override fun inflateLayout(status: MatchModel.MatchStatus?) {
        // PLAYING and PLAYED get their own layouts; any other status, including null, gets the
        // fixture layout.
        inflatedLayout.value = when (status) {
            MatchModel.MatchStatus.PLAYING ->
                R.layout.template_match_stats_status_playing
            MatchModel.MatchStatus.PLAYED ->
                R.layout.template_match_stats_status_played
            else ->
                R.layout.template_match_stats_status_fixture
        }
    }
}
