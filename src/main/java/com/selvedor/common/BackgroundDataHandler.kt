/*
 * Decides whether the chat-message cache cleanup should run and runs it. ShouldRunCacheCleaner is
 * a static check that combines a once-per-day limit, network state and the weekday.
 * runCacheCleaner does the deletion without checking anything, so a caller tests first and then
 * runs.
 */
package com.selvedor.common

import android.content.Context

import com.selvedor.common.Utils.ThreadExecutor
import com.selvedor.common.database.AppDatabase

import java.util.Calendar
import java.util.concurrent.TimeUnit

import jonathanfinerty.once.Once

class BackgroundDataHandler(val context: Context) {

    companion object {
        private val TAG = "BackgroundDataHandler"

        fun ShouldRunCacheCleaner(context: Context): Boolean {
            // run cache cleaner on Mondays when online, at most once per day
            val onceLimit = Once.beenDone(TimeUnit.DAYS, 1, TAG)
            val hasConnection = Network.getInstance(context).isConnected
            val isMonday = Calendar.getInstance()[Calendar.DAY_OF_WEEK] == Calendar.MONDAY
            if (!onceLimit && hasConnection && isMonday) {
                return true
            }
            return false
        }
    }

    fun runCacheCleaner() {
        ThreadExecutor.getInstance().execute {
            // Expired messages are judged against a cut-off from AppUtils.getPreviousDay(), and
            // the database call goes to ThreadExecutor instead of running inline.
            AppDatabase.getDatabase(context).getChatMessageDAO().deleteExpiredMessages(AppUtils.getPreviousDay().time.time)
        }
    }
}
