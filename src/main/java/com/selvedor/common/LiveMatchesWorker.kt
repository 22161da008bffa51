/*
 * Fetches live matches for WorkManager and broadcasts them. startWork subscribes to
 * RestClient.api.liveMatches on the io scheduler and returns a future that the observer completes.
 * The first list is sent as a BROADCAST_LIVE_MATCHES_AVAILABLE dispatch and yields success, and an
 * error yields failure.
 */
package com.selvedor.common

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import com.selvedor.api.RestClient
import com.selvedor.common.Models.MatchModel
import com.google.common.util.concurrent.ListenableFuture
import rx.Observer
import rx.schedulers.Schedulers

class LiveMatchesWorker(val context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    override fun startWork(): ListenableFuture<Result> {
        val future = SettableFuture.create<Result>()
        RestClient.api.liveMatches.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
            .subscribe(object : Observer<List<MatchModel>> {
                override fun onError(e: Throwable) {
                    Log.e("Matches", " live sent $e")
                    future.set(Result.Failure())
                }

                override fun onCompleted() {

                }

                override fun onNext(matches: List<MatchModel>) {
                    Log.e("Matches", " live sent")
                    DispatchSender(applicationContext).setClassName(Actions.BROADCAST_LIVE_MATCHES_AVAILABLE).setOrigin("Application")
                        .setParcelableListExtra<MatchModel>("matches", ArrayList<MatchModel>(matches)).send()
                    Log.e("Matches", " live sent true" + matches.size)
                    // The output records only the count, so 12 matches gives matches=12, while the
                    // list itself travels in the broadcast.
                    val output = Data.Builder().putInt("matches", matches.size).build()

                    future.set(Result.success(output))
                }

            })
        return future
    }
}
