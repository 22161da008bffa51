package ui.fragments

import com.selvedor.common.AnalyticsTracker

/**
 * SelvedorFragment requires this on every subclass; the returned view is sent on each resume.
 */
interface FragmentAnalyticsView {
     val analyticsPageView: AnalyticsTracker.VIEWS
}
