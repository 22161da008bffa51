/*
 * Lifecycle observer that saves the pause time in the activity's intent extras. On resume it reads
 * that time back to decide whether to ask the callback for a refresh. Nothing runs until
 * registerLifecycle adds it to a lifecycle.
 */
package com.selvedor.common

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.selvedor.MINIMUM_SECONDS_TO_REFRESH_MATCH
import java.util.Date

class ActivityRefreshable(val activity: Activity, val callback: IActivityRefreshable) : LifecycleObserver {

    fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        val date = Date().time
        activity.intent.putExtra("lastRefreshDate", date)
    }

    // Requests a refresh when enough seconds have passed since the activity was last paused
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val lastRefreshDate = activity.intent.getLongExtra("lastRefreshDate", 0)
        // Before any pause the extra defaults to 0 and no refresh happens. Integer division
        // truncates, so a gap of 59,999 ms counts as 59 seconds.
        if (lastRefreshDate > 0 && (Date().time - lastRefreshDate) / 1000 >= MINIMUM_SECONDS_TO_REFRESH_MATCH)
            callback.onRefreshRequested(lastRefreshDate)
    }
}
