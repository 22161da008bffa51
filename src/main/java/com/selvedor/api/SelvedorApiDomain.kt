/*
 * Supplies the API host name: the development host when the saved endpoint-switch preference is
 * true, and the production host otherwise.
 */
package com.selvedor.api

import com.selvedor.common.Extras
import com.pixplicity.easyprefs.library.Prefs

class SelvedorApiDomain {
    companion object {
        // Chosen once, when the class is first loaded
        private var baseEndpoint: String = if (!Prefs.getBoolean(Extras.EXTRA_SWITCH_ENDPOINT, false)) {
            "sportsite.example"
        } else {
            "dev-sportsite.example"
        }

        val url: String
            get() = baseEndpoint
    }
}
