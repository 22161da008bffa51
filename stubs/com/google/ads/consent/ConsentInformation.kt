// Stand-in for Google's ads consent library (consent-library, not served): keeps the user's consent in
// SharedPreferences. With no consent server the user's location is unknown, so the app always asks in EEA mode.
package com.google.ads.consent

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper

class ConsentInformation private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("ads_consent", Context.MODE_PRIVATE)

    var consentStatus: ConsentStatus
        get() = ConsentStatus.valueOf(prefs.getString(KEY_STATUS, null) ?: ConsentStatus.UNKNOWN.name)
        set(value) = prefs.edit().putString(KEY_STATUS, value.name).apply()

    val isRequestLocationInEeaOrUnknown: Boolean
        get() = true

    /** Answers later on the main thread, as the server round trip would, with the stored consent. */
    fun requestConsentInfoUpdate(publisherIds: Array<String>, listener: ConsentInfoUpdateListener) {
        Handler(Looper.getMainLooper()).post { listener.onConsentInfoUpdated(consentStatus) }
    }

    companion object {
        private const val KEY_STATUS = "consent_status"

        @SuppressLint("StaticFieldLeak") // holds the application context only
        private var instance: ConsentInformation? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ConsentInformation =
            instance ?: ConsentInformation(context.applicationContext).also { instance = it }
    }
}
