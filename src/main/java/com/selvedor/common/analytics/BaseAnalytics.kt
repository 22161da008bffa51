package com.selvedor.common.analytics

import android.content.Context
import com.selvedor.common.AnalyticsTracker

/**
 * Base of the per-screen analytics classes: they log through the shared tracker.
 */
open class BaseAnalytics(context: Context) {
    val tracker: AnalyticsTracker = AnalyticsTracker.getInstance(context.applicationContext)
}
