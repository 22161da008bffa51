/*
 * Records the pause time in the fragment's arguments and, on resume, requests a refresh once
 * MINIMUM_SECONDS_TO_REFRESH_MATCH seconds have passed.
 */
package com.selvedor.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.selvedor.MINIMUM_SECONDS_TO_REFRESH_MATCH
import java.util.Date

class FragmentRefreshable(val fragment: Fragment, val callback: IActivityRefreshable) : LifecycleObserver {

    fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        fragment.arguments?.putLong("lastRefreshDate", Date().time)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val lastRefresh = fragment.arguments?.getLong("lastRefreshDate", 0L)
        // No stored time, as on the first resume or with null arguments, reads as 0 and skips the
        // refresh. A pause 90,000 ms ago gives 90 s, which is compared with the constant.
        if ((lastRefresh ?: 0) > 0)
            if (((Date().time - (lastRefresh ?: Date().time)) / 1000) >= MINIMUM_SECONDS_TO_REFRESH_MATCH) {
                callback.onRefreshRequested(lastRefresh ?: 0)
            }
    }
}
