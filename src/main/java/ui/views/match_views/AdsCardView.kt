/*
 * Puts one medium-rectangle ad view inside the card's root layout and keeps both the ad and the
 * card hidden until the ad loader reports a visibility. Setup runs in init after any constructor:
 * create and size the ad, set its unit id, add it, hide everything, then start loading with a
 * callback that copies each reported visibility onto both views. The host calls onResume, onPause
 * and onDestroy, which pass straight through to the ad view.
 */
package ui.views.match_views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selvedor.R
import com.selvedor.common.AdsBuilder
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import ui.views.BaseMatchCardView

/**
 * A [BaseMatchCardView] that loads and displays google ads.
 * @property adView the ads view.
 * @see BaseMatchCardView
 */
class AdsCardView : BaseMatchCardView {
    var adView: AdManagerAdView? = null

    /**
     * No title or icon is passed, so the card shows only the ad.
     */
    constructor(context: Context) : super(context, title = null, iconRes = null)
    constructor(context: Context, attrs: AttributeSet) : super(
            context,
            attrs,
            null,
            null
    )

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
            context,
            attrs,
            defStyle,
            null
    )

    init {
        adView = AdManagerAdView(context)
        adView?.let {
            it.setAdSizes(AdSize.MEDIUM_RECTANGLE)
            it.adUnitId = it.resources.getString(R.string.ad_rectangular_300_250)
            root.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        // Stay hidden until the ad reports its visibility
        adView?.visibility = GONE
        // The card is hidden too, so an empty frame never shows while the ad loads or if it fails.
        visibility = GONE
        // The listener from changeVisibility receives the visibility values the loader reports.
        AdsBuilder.load(adView, visibilityListener = changeVisibility())
    }

    fun onResume() {
        adView?.resume()
    }

    fun onPause() {
        adView?.pause()
    }

    fun onDestroy() {
        adView?.destroy()
    }

    /**
     * Returns a callback that applies one value, such as VISIBLE or GONE, to both the ad and the
     * whole card so they stay in step.
     */
    private fun changeVisibility(): (Int) -> Unit {
        return { visibility ->
            adView?.visibility = visibility
            this@AdsCardView.visibility = visibility
        }
    }
}
