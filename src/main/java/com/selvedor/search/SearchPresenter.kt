/*
 * Runs one search at a time. It shows loading, queries data with itself as the listener and logs
 * the keyword. onReady and onFailure each hide loading first.
 */
package com.selvedor.search

import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.interfaces.OnDataReady

class SearchPresenter(val view: SearchInteractor.View, val data: SearchInteractor.Data, val analytics: SearchInteractor.Analytics)
    : SearchInteractor.Presenter, OnDataReady<List<FollowableItem>> {

    override fun findByKeyword(keyword: String) {
        view.displayLoading()
        data.findByKeyword(keyword, this)
        // Logged as soon as the request is issued, whatever its outcome.
        analytics.onSubmitSearch(keyword)
    }

    override fun onDestroy() {
        data.onDestroy()
    }

    override fun onReady(result: List<FollowableItem>) {
        view.hideLoading()
        view.displayResults(result)
    }

    override fun onFailure(e: Exception) {
        view.hideLoading()
        view.displayError(e)
    }
}
