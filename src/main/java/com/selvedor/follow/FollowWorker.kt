/*
 * As a WorkManager job, sends followed teams and competitions that are not yet synced to
 * RestClient.api.gcmFollow together with the user's gcmToken. Each request starts through
 * FollowModule.runRequest, and its callbacks store the item's synced flag. A CountDownLatch sized
 * to the item count keeps doWork waiting until every callback has run. Any failed item makes the
 * job ask for a retry.
 */
package com.selvedor.follow

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.selvedor.api.RestClient
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.components.user.UserModule
import java.util.Locale
import java.util.concurrent.CountDownLatch

class FollowWorker(val context: Context, params: WorkerParameters) : Worker(context, params) {
    companion object {
        const val FOLLOW_WORKER_TAG = "FOLLOW_WORKER_TAG"
    }

    override fun doWork(): Result {
        // runAttemptCount starts at 0, so attempts 0 to 3 do work and the attempt with count 4
        // ends in failure.
        if (runAttemptCount > 3) {
            return Result.failure()
        }
        // Without a token no request can be made, so the job is scheduled again.
        if (UserModule.gcmToken.isEmpty()) {
            return Result.retry()
        }
        val module = FollowModule(context)
        val unSyncedItems = module.getUnSyncedFollowedItems(FollowableItemType.TEAM, FollowableItemType.COMPETITION)
        if (unSyncedItems.isEmpty()) {
            return Result.success()
        }
        // Both callbacks count down, so await returns once each item has either succeeded or
        // failed.
        val latch = CountDownLatch(unSyncedItems.size)
        var allSynced = true

        for (item in unSyncedItems) {
            val data = FollowModule.FollowRequestData(item.type.name.lowercase(Locale.getDefault()), item.id)
            module.runRequest(RestClient.api.gcmFollow(UserModule.gcmToken, data),
                onSuccess = {
                    module.updatedSyncedStatus(item, true)
                    Log.e(FOLLOW_WORKER_TAG, "${item.name} Synced")
                    latch.countDown()
                },
                onFailure = {
                    Log.e(FOLLOW_WORKER_TAG, "${item.name} Not Synced ${it.message}")
                    module.updatedSyncedStatus(item, false)
                    allSynced = false
                    latch.countDown()
                })
        }

        try {
            latch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        return if (allSynced)
            Result.success()
        else
            Result.retry()

    }
}
