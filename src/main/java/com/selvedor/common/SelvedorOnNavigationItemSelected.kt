/*
 * Handles bottom navigation taps by switching a ViewPager2 to the matching page and recording an
 * analytics page view for it. Each tap goes first to the optional customListener and then, by item
 * id, to one of four pages: news 0, calendar 1, videos 2 and competitions 3. Each branch builds an
 * AnalyticsEvent from a view constant, a localized title and a URL from UrlBuilder, and pageView
 * passes it on to the tracker.
 */
package com.selvedor.common

import android.content.Context
import android.view.MenuItem

import androidx.viewpager2.widget.ViewPager2

import com.selvedor.R
import com.selvedor.common.Utils.DateUtils
import com.selvedor.common.analytics.AnalyticsKeyValue
import com.google.android.material.bottomnavigation.BottomNavigationView

import java.util.Date

class SelvedorOnNavigationItemSelected(
    val context: Context,
    val viewPager: ViewPager2,
    val tracker: AnalyticsTracker,
    val customListener: BottomNavigationView.OnNavigationItemSelectedListener? = null
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Runs for every item, unknown ids included, and its returned value does not change this
        // method's result.
        customListener?.onNavigationItemSelected(item)
        when (item.itemId) {
            R.id.action_news -> {
                // Passing false turns off smooth scrolling, so the pager jumps straight to the
                // page.
                this.viewPager.setCurrentItem(0,false)
                val views = AnalyticsTracker.VIEWS.HOME
                val string = context.getString(R.string.app_name_ar)
                val homeUrl = UrlBuilder.homeUrl()
                pageView(AnalyticsTracker.AnalyticsEvent(views, string, homeUrl))
            }
            R.id.action_calendar -> {
                this.viewPager.setCurrentItem(1,false)
                val views = AnalyticsTracker.VIEWS.CALENDAR
                val string = context.getString(R.string.analytics_matches)
                val matchesUrl = UrlBuilder.matchesUrl("today")
                // Only the calendar event carries an extra key-value: today's date formatted by
                // DateUtils.analyticsFormatDate, next to the "today" matches URL.
                val stringdate = DateUtils.analyticsFormatDate(Date())
                val analyticsKeyValues = arrayListOf<AnalyticsKeyValue<*>>(AnalyticsKeyValue("date", stringdate))
                pageView(AnalyticsTracker.AnalyticsEvent(views, string, matchesUrl, analyticsKeyValues))
            }
            R.id.action_videos -> {
                this.viewPager.setCurrentItem(2,false)
                val view = AnalyticsTracker.VIEWS.VIDEOS
                val string = context.getString(R.string.videos)
                val videosUrl = UrlBuilder.videosUrl()
                pageView(AnalyticsTracker.AnalyticsEvent(view, string, videosUrl))
            }
            R.id.action_competitions -> {
                this.viewPager.setCurrentItem(3,false)
                val view = AnalyticsTracker.VIEWS.COMPETITIONS
                val string = context.getString(R.string.competitions)
                val competitionsUrl = UrlBuilder.competitionsUrl()
                pageView(AnalyticsTracker.AnalyticsEvent(view, string, competitionsUrl))

            }
            else -> return false
        }

        // Returning true shows the item as selected; unknown ids return false earlier, so the bar
        // keeps its current selection.
        return true
    }

    fun pageView(event: AnalyticsTracker.AnalyticsEvent) {
        tracker.pageView(event)
    }

}
