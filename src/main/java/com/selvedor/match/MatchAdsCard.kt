/*
 * Ties an optional AdsCardView to a Lifecycle. After registerLifecycle adds this object as an
 * observer, resume, pause and destroy events are logged and forwarded to the view; with a null
 * view each event is only logged.
 */
package com.selvedor.match

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ui.views.match_views.AdsCardView

class MatchAdsCard(private val adsView: AdsCardView?) : LifecycleObserver {

    private val TAG = MatchAdsCard::class.simpleName

    fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAdsResume() {
        Log.e(TAG, "onResume")
        adsView?.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAdsPause() {
        Log.e(TAG, "onPause")
        adsView?.onPause()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAdsDestroy() {
        Log.e(TAG, "onDestroy")
        adsView?.onDestroy()
    }

}
