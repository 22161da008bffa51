// Stand-in for Google Mobile Ads (play-services-ads, not served): the SDK entry point; it only keeps the configuration.
package com.google.android.gms.ads

object MobileAds {
    private var configuration: RequestConfiguration? = null

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        this.configuration = configuration
    }
}
