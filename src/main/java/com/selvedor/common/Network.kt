/*
 * Wraps the ConnectivityManager in a lazily created, synchronized singleton and exposes connection
 * checks. The first context passed to getInstance is kept, and later ones are ignored.
 */
package com.selvedor.common

import android.content.Context
import android.net.ConnectivityManager

/**
 * Determine the correct and simplest way to get "online" or "network available" state on Android.
 */
class Network private constructor(var mContext: Context) {

    companion object {
        var mInstance: Network? = null

        /**
         * @param ctx Application context
         * @return Network singleton
         */
        @Synchronized
        fun getInstance(ctx: Context): Network {
            if (mInstance == null) {
                mInstance = Network(ctx)
            }
            return mInstance!!
        }
    }

    private var mConnectivityManager: ConnectivityManager? = null

    init {
        mConnectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * True when the active network is connected or still connecting.
     */
    val isConnected: Boolean get() {
        val activeNetwork = mConnectivityManager!!.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    /**
     * Checks the Wi-Fi network itself, active or not, and requires it to be fully connected. The
     * Boolean? results here are never null.
     */
    fun isWifi(): Boolean? {
        @Suppress("DEPRECATION")
        val activeNetwork = mConnectivityManager!!.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

        return activeNetwork != null && activeNetwork.isConnected
    }

    fun is3G(): Boolean? {
        @Suppress("DEPRECATION")
        val activeNetwork = mConnectivityManager!!.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

        return activeNetwork != null && activeNetwork.isConnected
    }

    fun isMobilecnx(): Boolean? {
        // Looks at the active network whatever its type, unlike is3G, which asks for the mobile
        // network by type.
        val activeNetwork = mConnectivityManager!!.activeNetworkInfo

        return activeNetwork != null && activeNetwork.isConnected
    }

}
