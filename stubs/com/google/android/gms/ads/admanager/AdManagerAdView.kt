// Stand-in for Google Ad Manager's banner view (play-services-ads, not served): an empty frame where no ad ever loads;
// each load ends in onAdFailedToLoad.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

class AdManagerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adListener: AdListener? = null
    var adUnitId: String? = null
    private var adSizes: List<AdSize> = emptyList()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setAdSizes(vararg sizes: AdSize) {
        adSizes = sizes.toList()
    }

    /** Reports the failure later on the main thread, as a real load would. */
    fun loadAd(request: AdManagerAdRequest) {
        Log.d(TAG, "No ad for $adUnitId $adSizes $request")
        mainHandler.post { adListener?.onAdFailedToLoad(LoadAdError.noFill()) }
    }

    fun resume() {}

    fun pause() {}

    fun destroy() {
        mainHandler.removeCallbacksAndMessages(null)
        adListener = null
    }

    private companion object {
        const val TAG = "AdManagerAdView"
    }
}
