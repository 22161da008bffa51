// Stand-in for Google Mobile Ads (play-services-ads, not served): the error an ad load fails with.
package com.google.android.gms.ads

class LoadAdError(private val code: Int, private val message: String) {
    override fun toString() = "LoadAdError(code=$code, message=$message)"

    companion object {
        /** The code every load gets here: this build has no ad network. */
        const val ERROR_CODE_NO_FILL = 3

        internal fun noFill() = LoadAdError(ERROR_CODE_NO_FILL, "No ads are served in this build")
    }
}
