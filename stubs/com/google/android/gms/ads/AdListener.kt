// Stand-in for Google Mobile Ads (play-services-ads, not served): the listener an ad view reports its loads to.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
