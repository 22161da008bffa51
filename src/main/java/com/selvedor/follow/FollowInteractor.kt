/*
 * Splits the follow screen into Data, which loads top items and keyword results through
 * OnDataReady, a Presenter that drives it, and the View that shows lists.
 */
package com.selvedor.follow

import com.selvedor.common.interfaces.OnDataReady

interface FollowInteractor {
    interface Data {
        fun getTopData(listener: OnDataReady<List<Any>>)
        fun autoSearchComplete(rawKeyword: String, listener: OnDataReady<List<Any>>)
        fun onStop()
    }

    interface View {
        fun searchByKeyword(keyword: String)
        fun displayData(data: List<Any>)
    }

    interface Presenter {
        fun searchByKeyword(keyword: String)
        fun onCreate()
        fun onStop()
    }
}
