/*
 * onCreate requests top data and searchByKeyword requests matches. Both answers arrive at onReady,
 * which passes the list to the view's displayData. Failures are only logged.
 */
package com.selvedor.follow

import android.util.Log
import com.selvedor.common.interfaces.OnDataReady

class FollowPresenter(val view: FollowInteractor.View, val data: FollowInteractor.Data): FollowInteractor.Presenter, OnDataReady<List<Any>> {
    override fun searchByKeyword(keyword: String) {
       data.autoSearchComplete(keyword, this)
    }

    override fun onReady(item: List<Any>) {
        view.displayData(item)
    }

    override fun onFailure(e: java.lang.Exception) {
        Log.e("Exception", e.toString())
    }


    override fun onCreate() {
         data.getTopData(this)
    }

    override fun onStop() {
         data.onStop()
    }
}
