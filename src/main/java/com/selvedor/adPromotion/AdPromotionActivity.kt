/*
 * Shows the promotional editorials screen inside the shared base activity, using the ad layout
 * binding. On creation it titles the action bar and hides its icon, then records an editorials
 * page view. Base-class setup in super.onCreate runs first, so the action bar exists before it is
 * customised.
 */
package com.selvedor.adPromotion

import android.os.Bundle
import android.view.LayoutInflater
import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.SelvedorActivity2
import com.selvedor.common.UrlBuilder
import com.selvedor.databinding.ActivityAdBinding

class AdPromotionActivity : SelvedorActivity2<ActivityAdBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityAdBinding = ActivityAdBinding::inflate
    override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.EDITORIALS
    override val isSubChild: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // supportActionBar is null when the theme supplies no action bar, so the title and icon
        // setup is skipped in that case.
        val toolbar = supportActionBar
        if (toolbar != null) {
            toolbar.setDisplayShowTitleEnabled(true)
            toolbar.setTitle(R.string.title_activity_promo)
            toolbar.setIcon(android.R.color.transparent)
        }

        // This runs on every onCreate, so a recreated activity, for example after rotation,
        // records another page view.
        tracker.pageView(AnalyticsTracker.VIEWS.EDITORIALS, getString(R.string.title_activity_promo), UrlBuilder.editorialsUrl())

    }
}
