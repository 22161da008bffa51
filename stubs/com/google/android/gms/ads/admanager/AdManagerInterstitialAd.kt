// Stand-in for Google Ad Manager interstitials (play-services-ads, not served): no interstitial ever loads; each load
// ends in onAdFailedToLoad.
package com.google.android.gms.ads.admanager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.LoadAdError

class AdManagerInterstitialAd private constructor() {
    fun show(activity: Activity) {
        Log.d(TAG, "Nothing to show on $activity")
    }

    companion object {
        private const val TAG = "AdManagerInterstitialAd"

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdManagerAdRequest, callback: AdManagerInterstitialAdLoadCallback) {
            Log.d(TAG, "No interstitial for $adUnitId $request")
            Handler(Looper.getMainLooper()).post { callback.onAdFailedToLoad(LoadAdError.noFill()) }
        }
    }
}
