/*
 * Reports connectivity to two callbacks. On each broadcast it asks ConnectivityManager for the
 * active network, then calls onInternetConnected only when a network exists and reports connected,
 * and onInternetDisconnected otherwise.
 */
package com.selvedor.common.Utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class InternetConnectionReceiver(val onInternetConnected: () -> Unit, val onInternetDisconnected: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        if (isConnected) {
            onInternetConnected.invoke()
        } else {
            onInternetDisconnected.invoke()
        }
    }
}
