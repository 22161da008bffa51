/*
 * Loads Google Ad Manager banner and interstitial ads, and skips both when the USE_ADS build flag
 * is off. All state sits in the companion object: a public request builder, a lazily built request
 * and the last loaded interstitial. Banner loads add custom targeting to the shared builder,
 * attach a listener that reports load results and visibility, and then build a fresh request. An
 * interstitial must be loaded with loadInterstitial before displayInterstitial can show anything,
 * because the display call only shows an ad that has already arrived.
 */
package com.selvedor.common

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.selvedor.BuildConfig
import com.selvedor.SelvedorApp
import com.selvedor.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class AdsBuilder {
    companion object {

        /**
         * Shared by every caller and never reset, so targeting added by any load call stays on it
         * for all later requests; the interstitial request also keeps whatever targeting was
         * present on first access.
         */
        val builder by lazy {
            AdManagerAdRequest.Builder()
        }

        /**
         * Built once, on first access. Every interstitial load reuses this same request, and
         * later builder changes do not reach it; banner loads build a new request from the builder.
         */
        private val adRequest by lazy {
            // Runs once, when the lazy request is first built, so the default request
            // configuration is in place before any request leaves this object.
            MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())
            val extra = Bundle()
            // Passes the phone module's adsStatus to the AdMob adapter as the "npa" string extra.
            extra.putString("npa", PhoneModule.getInstance(SelvedorApp.getInstance()).adsStatus.toString())

            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extra)
            builder.build()
        }

        /**
         * Written only by the load callbacks below and cleared at the start of each interstitial
         * load.
         */
        var interstitialAd: AdManagerInterstitialAd? = null

        fun load(
            publishedAdView: AdManagerAdView?,
            targetingParameters: HashMap<String, String>? = null,
            listener: IAdsBuilder? = null,
            visibilityListener: ((Int) -> Unit)? = null
        ) {
            // Returns before any listener is attached, so neither callback fires and the caller's
            // view visibility is left unchanged.
            if(!BuildConfig.USE_ADS) return

            targetingParameters?.let {
                for (entry in it.entries) {
                    builder.addCustomTargeting(entry.key, entry.value)
                }
            }

            // Keeps focus from moving into the ad's child views.
            publishedAdView?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

            publishedAdView?.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    listener?.onAdFailedToLoad()
                    Log.e("Load Ads", adError.toString())
                    // The view is hidden with GONE on failure and shown with VISIBLE on success,
                    // so callers can bind the callback straight to the container's visibility.
                    visibilityListener?.invoke(View.GONE)
                    super.onAdFailedToLoad(adError)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    visibilityListener?.invoke(View.VISIBLE)
                    listener?.onAdLoaded()
                }
            }

            // The shared request is set up first, so the builder carries its configuration and extras.
            publishedAdView?.loadAd(adRequest.let { builder.build() })
        }

        fun loadInterstitial(context: Context) {
            if(!BuildConfig.USE_ADS) return

            // Cleared first so displayInterstitial shows nothing until the new ad arrives; if the
            // load fails, it stays null.
            interstitialAd = null
            val ID = context.getString(R.string.ad_interstitial)
            AdManagerInterstitialAd.load(
                context,
                ID,
                adRequest,
                object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                        // The interstitialAd reference stays null until
                        // an ad is loaded.
                        Log.e(TAG, "Ad loaded")
                        // The label is needed because the callback parameter shadows the companion
                        // field of the same name.
                        this@Companion.interstitialAd = interstitialAd
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        // Handle the error
                        this@Companion.interstitialAd = null
                        Log.e(TAG, "Failed to interstitial load $adError")
                    }
                })
        }

        /**
         * Does nothing while no ad is loaded. The reference is not cleared after showing.
         */
        fun displayInterstitial(activity: Activity) {
            interstitialAd?.show(activity)
        }
    }
}
