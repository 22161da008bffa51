// Stand-in for Firebase Performance Monitoring (firebase-perf, not served): a trace times itself and writes the
// result to the log when stopped.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

class Trace internal constructor(private val name: String) {
    private val attributes = LinkedHashMap<String, String>()
    private var startedAt = 0L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        Log.d(TAG, "$name took ${SystemClock.elapsedRealtime() - startedAt} ms $attributes")
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    private companion object {
        const val TAG = "FirebasePerformance"
    }
}
