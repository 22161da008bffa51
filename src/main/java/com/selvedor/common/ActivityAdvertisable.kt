/*
 * Lets an activity state whether it shows banner and interstitial ads.
 */
package com.selvedor.common

interface ActivityAdvertisable {

    val hasBannerAd: Boolean

    val hasInterstitialAd: Boolean
}
