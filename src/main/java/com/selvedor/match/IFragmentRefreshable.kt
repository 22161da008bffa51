/*
 * Default java.util.Observer handling for fragments fed by the match pager: a MatchModel is stored
 * in dataObject, an Exception in exception, and any other argument throws.
 */
package com.selvedor.match

import com.selvedor.common.Models.MatchModel
import java.util.Observable

interface IFragmentRefreshable<T> : ObserverFragment {
    var dataObject: T?

    override fun update(o: Observable?, arg: Any?) {
        if (arg is MatchModel) {
            onFreshDataReceived(arg as T)
        } else if (arg is Exception) {
            onExceptionReceived(arg)
        } else {
            throw Exception("Arg type is not supported")
        }
    }

    fun onFreshDataReceived(data: T) {
        dataObject = data
    }

    var exception: Exception?

    fun onExceptionReceived(e: Exception) {
        exception = e
    }
}
