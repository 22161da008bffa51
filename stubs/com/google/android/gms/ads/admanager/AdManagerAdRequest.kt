// Stand-in for Google Ad Manager requests (play-services-ads, not served): holds the targeting and network extras of a request.
package com.google.android.gms.ads.admanager

import android.os.Bundle

/**
 * Keeps its targeting and extras only for toString; unlike the real SDK, no ad server ever
 * receives them.
 */
class AdManagerAdRequest private constructor(
    private val customTargeting: Map<String, String>,
    private val networkExtras: Map<String, Bundle>
) {
    override fun toString() = "AdManagerAdRequest(targeting=$customTargeting, extras=$networkExtras)"

    class Builder {
        private val customTargeting = LinkedHashMap<String, String>()
        private val networkExtras = LinkedHashMap<String, Bundle>()

        fun addNetworkExtrasBundle(adapterClass: Class<*>, extras: Bundle): Builder {
            networkExtras[adapterClass.name] = extras
            return this
        }

        fun addCustomTargeting(key: String, value: String): Builder {
            customTargeting[key] = value
            return this
        }

        fun build() = AdManagerAdRequest(LinkedHashMap(customTargeting), LinkedHashMap(networkExtras))
    }
}
