/*
 * Sends analytics when a ViewPager page is selected and then passes the position on to the
 * optional listener. A Base fragment at the new position triggers a tab switch from fromView to
 * its analyticsPage. A FragmentTrackable fragment triggers a page view, and one fragment may
 * trigger both.
 */
package com.selvedor.common

import android.content.Context

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import ui.fragments.Base
import ui.fragments.FragmentTrackable

class SelvedorOnPageChangeListener(val fromView: AnalyticsTracker.VIEWS, val adapter: FragmentStatePagerAdapter, private val additionalListener: SelvedorOnPageChangeListener_2? = null,
                                   private val tracker: AnalyticsTracker? = null, private val context: Context? = null) : ViewPager.OnPageChangeListener {


    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        val item = adapter.getItem(position)
        if (item is Base<*>) {
            val analyticsPage = item.analyticsPage
            tracker?.tabSwitch(fromView, analyticsPage)
        }
        if (item is FragmentTrackable) {
            // Without a context no page view is sent, and trackView still runs when only the
            // tracker is null.
            context?.let {
                val event = item.trackView(it)
                tracker?.pageView(event)
            }
        }
        additionalListener?.onPageSelected(position)
    }

    interface SelvedorOnPageChangeListener_2 {
        fun onPageSelected(position: Int)
    }
}
