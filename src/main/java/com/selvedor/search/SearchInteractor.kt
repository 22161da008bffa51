/*
 * Contracts for search: the presenter drives View and Analytics and asks Data, which answers later
 * through an OnDataReady listener.
 */
package com.selvedor.search

import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.interfaces.OnDataReady

interface SearchInteractor {

    interface Analytics {
        fun onSubmitSearch(keyword: String)
    }

    interface View {
        fun displayLoading()
        fun hideLoading()
        fun displayError(exception: Exception)
        fun displayResults(result: List<FollowableItem>)
    }

    interface Data {
        /**
         * Results or a failure arrive later on the listener, not as a return value.
         */
        fun findByKeyword(keyword: String, listener: OnDataReady<List<FollowableItem>>)
        fun onDestroy()
    }

    interface Presenter {
        fun findByKeyword(keyword: String)
        fun onDestroy()
    }
}
