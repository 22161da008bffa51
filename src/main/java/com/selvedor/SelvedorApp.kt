/*
 * Sets up process-wide services in onCreate, before any screen runs. It stores itself as the
 * shared instance, configures the preferences wrapper on private preferences named after the
 * package, and initialises Once. It then installs a Calligraphy font interceptor in ViewPump and
 * applies the saved night mode.
 */
package com.selvedor

import android.app.Application
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatDelegate
import com.pixplicity.easyprefs.library.Prefs
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import jonathanfinerty.once.Once

class SelvedorApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // instance is assigned first so anything reached later can use getInstance(); reading it
        // before onCreate throws, because it is lateinit.
        instance = this
        // Prefs must be built before the theme lookup below, which reads through it.
        Prefs.Builder()
            .setContext(this)
            .setMode(ContextWrapper.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()
        Once.initialise(this)
        ViewPump.init(ViewPump.builder()
            .addInterceptor(CalligraphyInterceptor(CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.FONT_REGULAR))
                .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
                .build()))
            .build())
        // "dark" forces night mode and "auto" follows the system. Any other value, including the
        // "light" default when the key is absent, gives day mode.
        AppCompatDelegate.setDefaultNightMode(when (Prefs.getString("theme", "light")) {
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            "auto" -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else -> AppCompatDelegate.MODE_NIGHT_NO
        })
    }

    companion object {
        /** Once tag of the last refresh of the user's profile. */
        const val UPDATE_USER_PROFILE = "UPDATE_USER_PROFILE"

        /**
         * JvmName renames the property getter to instance() so it does not clash on the JVM with
         * the explicit getInstance() below.
         */
        @get:JvmName("instance")
        lateinit var instance: SelvedorApp
            private set

        @JvmStatic
        fun getInstance(): SelvedorApp = instance
    }
}
