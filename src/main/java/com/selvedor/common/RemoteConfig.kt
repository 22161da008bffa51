package com.selvedor.common

import android.content.Context
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs

/**
 * App settings that the remote configuration (A/B testing) can change. Values are kept in Prefs as
 * text: fetched ones wait under the "remote_config.fetched." prefix until activateFetched makes
 * them active. A key never set reads as its default.
 */
class RemoteConfig private constructor(context: Context) {
    private val packageName = context.applicationContext.packageName

    /**
     * Makes the fetched values active and returns whether there were any.
     */
    fun activateFetched(): Boolean {
        val fetchedKeys = Prefs.getAll().keys.filter { it.startsWith(FETCHED) }
        for (key in fetchedKeys) {
            Prefs.putString(ACTIVE + key.removePrefix(FETCHED), Prefs.getString(key, ""))
            Prefs.remove(key)
        }
        return fetchedKeys.isNotEmpty()
    }

    /**
     * Keeps a fetched value until activateFetched makes it active.
     */
    fun saveFetched(key: String, value: String) = Prefs.putString(FETCHED + key, value)

    private fun value(key: String, default: String): String = Prefs.getString(ACTIVE + key, default)

    /**
     * The latest version published; empty while none is known.
     */
    val remoteAppVersion: String
        get() = value("app_version", "")

    /**
     * Only a known remote version can be forced.
     */
    fun shouldForceUpdate(): Boolean = remoteAppVersion.isNotEmpty() && value("force_update", "false").toBoolean()

    /**
     * Package the store page of the update points at: this app unless set.
     */
    val updatedPackageName: String
        get() = value("updated_package_name", packageName)

    val showTransfersTab: Boolean
        get() = value("show_transfers_tab", "false").toBoolean()

    val enableInterstitial: Boolean
        get() = value("enable_interstitial", "true").toBoolean()

    /**
     * The consent popup's texts and ad publisher ids, stored as JSON.
     */
    val privacy: PrivacyModel
        get() = value("privacy", "").takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, PrivacyModel::class.java) }
            ?: PrivacyModel("", "", "", "", arrayOf())

    companion object : SingletonHolder<RemoteConfig, Context>(::RemoteConfig) {
        private const val ACTIVE = "remote_config."
        private const val FETCHED = "remote_config.fetched."
    }
}
