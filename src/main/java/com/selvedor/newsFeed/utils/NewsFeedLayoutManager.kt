/*
 * LinearLayoutManager that lays out one screen height of extra off-screen space, so rows are
 * prepared before they scroll into view.
 */
package com.selvedor.newsFeed.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NewsFeedLayoutManager(val context : Context):LinearLayoutManager(context){

    private var extraLayoutSpace : Int =200

    init {
        extraLayoutSpace = context.resources.displayMetrics.heightPixels
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return extraLayoutSpace
    }

}
