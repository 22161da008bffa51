// Stand-in for Google Mobile Ads (play-services-ads, not served): the global request configuration (nothing to configure here).
package com.google.android.gms.ads

class RequestConfiguration private constructor() {
    class Builder {
        fun build() = RequestConfiguration()
    }
}
