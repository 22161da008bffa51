// Stand-in for Google Mobile Ads (play-services-ads, not served): a banner size.
package com.google.android.gms.ads

class AdSize private constructor(private val width: Int, private val height: Int) {
    override fun toString() = "${width}x$height"

    companion object {
        @JvmField
        val MEDIUM_RECTANGLE = AdSize(300, 250)
    }
}
