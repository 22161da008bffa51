// Stand-in for Google Ad Manager interstitials (play-services-ads, not served): the callback of an interstitial load.
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.LoadAdError

abstract class AdManagerInterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
