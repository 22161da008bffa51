/*
 * Reports a submitted search keyword to the tracker's searchSubmit event.
 */
package com.selvedor.search

import android.content.Context

import com.selvedor.common.analytics.BaseAnalytics

class SearchAnalytics (context: Context) : BaseAnalytics(context), SearchInteractor.Analytics {
    override fun onSubmitSearch(keyword: String) {
        tracker.searchSubmit(keyword)
    }

}
