/*
 * Fetches followable teams or competitions for a search screen, keeps only those matching the
 * repository's type, and hands the result to an OnDataReady listener on the Android main thread.
 * autoSearchComplete queries the team and competition search endpoints when the trimmed keyword
 * has at least 3 characters and otherwise falls back to the top search list. getTopData loads only
 * that top list. Both methods store their RxJava Subscription in one shared field, so onStop
 * cancels whichever request is in flight.
 */
package com.selvedor.follow

import com.selvedor.api.RestClient
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.competitionUrl
import com.selvedor.teamImageUrl
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FollowDataRepository(val type: FollowableItemType) : FollowInteractor.Data {

    /**
     * Holds the most recent request from either method; each call overwrites it.
     */
    var subscription: Subscription? = null

    override fun autoSearchComplete(rawKeyword: String, listener: OnDataReady<List<Any>>) {
        // Cancelling the previous search first keeps results for an older keyword from reaching
        // the listener after a newer one.
        subscription?.unsubscribe()
        subscription =
                Observable.just(rawKeyword)
                        .flatMap { keyword ->

                            // Keywords shorter than 3 characters fall back to the top search list
                            if (keyword.toString().trim().length >= 3) {

                                val teamsObs = RestClient.getApi().searchTeams(keyword.toString())
                                val competitionsObs = RestClient.getApi().searchCompetitions(keyword.toString())

                                // zipWith waits for one emission from each request and pairs them,
                                // so both endpoints are called even though only one list is kept.
                                // For a TEAM repository given 5 teams and 2 competitions, 5
                                // followables are emitted.
                                teamsObs.zipWith(competitionsObs) { teams: List<TeamModel>,
                                                                    competitions: List<CompetitionModel> ->
                                    when (type) {
                                        FollowableItemType.TEAM -> teams.map { it.convertToFollowable(false) }
                                        FollowableItemType.COMPETITION -> competitions.map { it.convertToFollowable(false) }
                                    }
                                }

                            } else {
                                // The top search arrives as one list; it is split into single
                                // items, filtered by type and gathered back into one list by
                                // toList.
                                RestClient.getApi()
                                        .topSearch
                                        .flatMap { Observable.from(it) }
                                        .filter { it.type == type }
                                        .filter { it.type == type }
                                        .map {
                                            // The item's id, name and English name build the
                                            // concrete model, with the image URL derived from the
                                            // id. The model is attached to the item, and the item
                                            // itself is emitted.
                                            when {
                                                it.type == FollowableItemType.TEAM -> it.followableItem = TeamModel(it.id, it.name, teamImageUrl(it.id), englishName = it.nameEnglish)
                                                it.type == FollowableItemType.COMPETITION -> it.followableItem = CompetitionModel(it.id, it.name, it.nameEnglish, logo = competitionUrl(it.id))
                                            }
                                            return@map it
                                        }.toList()
                            }
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<List<Any>>() {

                            override fun onCompleted() {

                            }

                            override fun onError(e: Throwable) {
                                // Only the original message is passed on, not the throwable's type
                                // or stack trace.
                                listener.onFailure(Exception(e.message))
                            }

                            override fun onNext(list: List<Any>) {
                                // The list is copied into a mutable list before the listener
                                // receives it.
                                listener.onReady(list.toMutableList())
                            }

                        })

    }

    /**
     * Once the request is cancelled, the listener receives no further callbacks.
     */
    override fun onStop() {
        subscription?.unsubscribe()
    }

    override fun getTopData(listener: OnDataReady<List<Any>>) {
        // observeOn comes before the flatMap here, so splitting, filtering and model building run
        // on the main thread. toList emits once, after the top list completes.
        subscription = RestClient.getApi()
                .topSearch
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { Observable.from(it) }
                .filter { it.type == type }
                .map {
                    when {
                        it.type == FollowableItemType.TEAM -> it.followableItem = TeamModel(it.id, it.name, teamImageUrl(it.id), englishName = it.nameEnglish)
                        it.type == FollowableItemType.COMPETITION -> it.followableItem = CompetitionModel(it.id, it.name, it.nameEnglish, logo = competitionUrl(it.id))
                    }
                    return@map it
                }
                .toList()
                .subscribe(object : Subscriber<List<Any>>() {

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        listener.onFailure(Exception(e.message))
                    }

                    override fun onNext(teamModels: List<Any>) {
                        listener.onReady(teamModels.toMutableList())
                    }
                })
    }
}
