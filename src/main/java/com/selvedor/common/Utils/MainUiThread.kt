/*
 * Keeps a single lazily created instance behind a synchronized getter, so concurrent first calls
 * share one object. post queues lambdas onto the main Looper; stop removes pending callbacks that
 * match the given Runnable.
 */
package com.selvedor.common.Utils

import android.os.Handler
import android.os.Looper

class MainUiThread {
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        private var mainUiThread: MainUiThread? = null

        @Synchronized
        fun getInstance(): MainUiThread {
            return if (mainUiThread == null) {
                mainUiThread = MainUiThread()
                mainUiThread!!
            } else mainUiThread!!
        }
    }


    fun post(runnable: () -> Unit) {
        handler.post(runnable)
    }

    fun stop(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }
}
