package com.selvedor.common

/**
 * Lets an activity declare whether it shows banner and interstitial ads.
 */
interface ActivityAdvertisable {

    fun getHasBannerAd(): Boolean

    fun getHasInterstitialAd(): Boolean
}
