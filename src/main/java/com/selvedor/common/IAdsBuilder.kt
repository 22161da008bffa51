/*
 * Two callbacks reporting whether an ad failed to load or loaded.
 */
package com.selvedor.common

interface IAdsBuilder {
    fun onAdFailedToLoad()
    fun onAdLoaded()
}
