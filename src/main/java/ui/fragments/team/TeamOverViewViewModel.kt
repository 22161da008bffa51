/*
 * Holds the trophies and season stats for one team id. Each is loaded by its own Rx request that
 * runs on an IO thread and is observed on the main thread, then written into LiveData that the
 * overview fragment observes. Nothing loads until onCreate is called. On an error, each stream
 * posts an empty list, so observers get a value either way.
 */
package ui.fragments.team

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selvedor.api.RestClient
import com.selvedor.common.Models.SeasonStat
import com.selvedor.common.Models.TeamTrophy

import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TeamOverViewViewModel(val teamId: String): ViewModel() {

    /**
     * Created on first access, by the fragment's observe call or by a callback.
     */
    val trophies: MutableLiveData<List<TeamTrophy>> by lazy {
        MutableLiveData<List<TeamTrophy>>()
    }
    private var trophiesSubscription: Subscription? = null

    val stats: MutableLiveData<List<SeasonStat>> by lazy {
        MutableLiveData<List<SeasonStat>>()
    }
    private var statsSubscription: Subscription? = null

    fun onCreate() {
        loadStats()
        loadTrophies()
    }

    private fun loadTrophies() {
        // subscribeOn affects the upstream wherever it is placed, so the request runs on IO.
        // observeOn keeps the callbacks on the main thread, which assigning LiveData.value
        // requires.
        this.trophiesSubscription = RestClient.api.getTeamTrophies(teamId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<List<TeamTrophy>> {
                override fun onCompleted() {}

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    // An empty list marks a failure. The fragment ignores empty lists.
                    trophies.value = listOf()
                }

                override fun onNext(teamStats: List<TeamTrophy>) {
                    trophies.value = teamStats
                }
            })
    }

    private fun loadStats() {
        this.statsSubscription = RestClient.api.getTeamCompetitionsStats(teamId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<List<SeasonStat>> {
                override fun onCompleted() {}

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    // Same failure handling as for trophies.
                    stats.value = listOf()
                }

                override fun onNext(teamStats: List<SeasonStat>) {
                    stats.value = teamStats
                }
            })
    }
}
