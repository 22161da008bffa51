package ui.fragments

import com.selvedor.common.AnalyticsTracker

/**
 * SelvedorFragment requires this on every subclass; the returned view is sent on each resume.
 */
interface FragmentAnalyticsView {
     fun getAnalyticsPageView(): AnalyticsTracker.VIEWS
}
