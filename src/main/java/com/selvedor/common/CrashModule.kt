/*
 * Reports a titled message to Firebase Crashlytics as a non-fatal exception.
 */
package com.selvedor.common

import android.text.TextUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashModule {
    fun log(title: String, message: String) {
        try {
            // An empty message or title skips the report entirely.
            if (TextUtils.isEmpty(message)) {
                return
            }

            if (TextUtils.isEmpty(title)) {
                return
            }

            // The keys are set before recordException so this report carries them, and the catch
            // keeps reporting from throwing to the caller.
            val instance = FirebaseCrashlytics.getInstance()
            instance.setCustomKey("title", title)
            instance.setCustomKey("description", message)
            instance.recordException(Exception(message))
        } catch (e: Exception) {
        }
    }
}
