/*
 * Scroll listener that asks a subclass for the next page as the user nears the end of a
 * LinearLayoutManager list. A request stays pending until the item count grows past the count seen
 * before it, which stops repeat requests while a page loads.
 */
package com.selvedor.newsFeed.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class NewsFeedEndlessScroll(private val mLinearLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private var previousTotal: Int = 0
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    internal var firstVisibleItem: Int = 0

    private var loading = true
    private val visibleThreshold = 5
    private var page = 1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        visibleItemCount = recyclerView.childCount
        totalItemCount = mLinearLayoutManager.itemCount
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition()

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // Example: 40 items, 8 visible and first visible 27 give 32 <= 32, so page goes from 1 to
        // 2.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            page++
            onLoadMore(page)
            loading = true
        }
    }

    abstract fun onLoadMore(page: Int)

    companion object {
        var TAG: String = "NewsFeedEndlessScroll"
    }


}
