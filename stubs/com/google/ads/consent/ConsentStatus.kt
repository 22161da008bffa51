// Stand-in for Google's ads consent library (consent-library, not served): the user's ads consent.
package com.google.ads.consent

enum class ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
