/*
 * Keeps app-wide settings in the shared preferences wrapped by Prefs. Each setting has a getter
 * that supplies a default when the key is missing, and a setter or save method that writes it
 * back. Server configuration arrives through fetchConfiguration, which passes the response to
 * saveConfiguration, and that sends each present field to its matching save method. Pinger user
 * and session cookies are built from random pieces and the current time, then stored with a start
 * time and a duration; clearPingerSessions removes all six of their keys. The companion gives one
 * shared instance and also reads and writes cookies under any caller-given key.
 */
package com.selvedor.common

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.selvedor.R
import com.selvedor.api.RestClient
import com.selvedor.common.Extras.EXTRA_COMMENT_LIKED
import com.selvedor.common.Extras.EXTRA_CUSTOM_MENU_ITEMS
import com.selvedor.common.Extras.EXTRA_ENABLED_HOT_NEWS
import com.selvedor.common.Extras.EXTRA_ENABLED_RELATED_NEWS
import com.selvedor.common.Extras.EXTRA_SWITCH_ENDPOINT
import com.selvedor.common.Models.ConfigurationCustomMenuItem
import com.selvedor.common.Models.ConfigurationModel
import com.selvedor.common.pinger.randomString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pixplicity.easyprefs.library.Prefs
import rx.schedulers.Schedulers
import java.util.Calendar

/**
 * The constructor is private, so instances are made by SingletonHolder in the companion, which
 * receives the constructor reference. The context is kept to look up preference keys that are
 * string resources.
 */
class PhoneModule private constructor(private val mContext: Context) {

    private val TAG_CURRENT_SEASON = "TAG_CURRENT_SEASON"
    private val TAG_BETTING_CFG = "TAG_BETTING_CFG"
    private val TAG_ADS_PERSONALIZED = "TAG_ADS_PERSONALIZED"
    private val TAG_USER_AGENT = "TAG_USER_AGENT"
    private val TAG_USER_SCREEN_WIDTH = "TAG_USER_SCREEN_WIDTH"
    private val TAG_USER_SCREEN_HEIGHT = "TAG_USER_SCREEN_HEIGHT"
    private val TAG_ARTICLE_TEXT_SIZE = "TAG_ARTICLE_TEXT_SIZE"

    /**
     * Until saveArticleTextSize writes a value, this reads 100.
     */
    val articleTextSize: Int
        get() = Prefs.getInt(TAG_ARTICLE_TEXT_SIZE, 100)

    fun saveArticleTextSize(textSize: Int) {
        Prefs.putInt(TAG_ARTICLE_TEXT_SIZE, textSize)
    }

    /**
     * The empty string here and zero for the two screen sizes mean nothing has been saved yet,
     * since these getters fall back to them when their keys are absent.
     */
    val userAgent: String
        get() = Prefs.getString(TAG_USER_AGENT, "")

    val userScreenWidth: Int
        get() = Prefs.getInt(TAG_USER_SCREEN_WIDTH, 0)

    val userScreenHeight: Int
        get() = Prefs.getInt(TAG_USER_SCREEN_HEIGHT, 0)

    /**
     * Reads 1 when no choice has been stored through setAdsStatus.
     */
    val adsStatus: Int
        get() = Prefs.getInt(TAG_ADS_PERSONALIZED, 1)

    fun setAdsStatus(value: Int) {
        Prefs.putInt(TAG_ADS_PERSONALIZED, value)
    }

    /**
     * This key comes from a string resource, looked up on every read, unlike the TAG_ constants;
     * the notification flags below work the same way.
     */
    val useExternalBrowser: Boolean
        get() = Prefs.getBoolean(mContext.getString(R.string.preference_value_use_external_browser), false)

    val currentSeason: String
        get() {
            // When no season is stored, the default spans last year and this year: for year Y it
            // is "(Y-1)/Y".
            val defaultValue = (Calendar.getInstance()[Calendar.YEAR] - 1).toString() + "/" + Calendar.getInstance()[Calendar.YEAR]
            return Prefs.getString(TAG_CURRENT_SEASON, defaultValue)
        }

    val isNotificationEnabled: Boolean
        get() = Prefs.getBoolean(mContext.getString(R.string.preference_value_global_notifications), true)

    val isFollowNotificationEnabled: Boolean
        get() = Prefs.getBoolean(mContext.getString(R.string.preference_value_follow_notifications), true)

    /**
     * The per-team and per-competition flags use the keys "team_" plus the id and "competition_"
     * plus the id. They read as enabled when never set.
     */
    fun isFollowNotificationEnabled(teamId: String): Boolean {
        return Prefs.getBoolean("team_" + teamId, true)
    }

    fun isCompetitionNotificationEnabled(competitionId: String): Boolean {
        return Prefs.getBoolean("competition_" + competitionId, true)
    }

    val customCompetitions: List<ConfigurationCustomMenuItem>?
        get() {
            // Returns null, not an empty list, when nothing is stored. Otherwise it parses the
            // JSON written by saveCustomCompetitions as a list of ConfigurationCustomMenuItem.
            val data = Prefs.getString(EXTRA_CUSTOM_MENU_ITEMS, "")
            if (!TextUtils.isEmpty(data)) {
                return Gson().fromJson(data, object : TypeToken<ArrayList<ConfigurationCustomMenuItem>>() {
                }.type)
            }
            return null
        }

    val isRelatedNewsEnabled: Boolean
        get() = Prefs.getBoolean(EXTRA_ENABLED_RELATED_NEWS, true)

    val isHotNewsEnabled: Boolean
        get() = Prefs.getBoolean(EXTRA_ENABLED_HOT_NEWS, true)

    private val defaultPronosticsConfiguration: ConfigurationBetting
        get() {
            val configuration = ConfigurationBetting()
            // Masking with 0xffffff drops the alpha byte before hex formatting, so 0xFF3366CC
            // becomes "3366cc" and the color "#3366cc".
            val r = Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_app_color) and 0xffffff)
            configuration.color = "#" + r
            return configuration
        }

    /**
     * This is an explicit Java-style getter. The JvmName on the property below renames that
     * property's generated getter so the two methods do not clash on the JVM.
     */
    fun getPronosticsConfiguration() = pronosticsConfiguration

    @get:JvmName("pronosticsConfiguration")
    val pronosticsConfiguration: ConfigurationBetting
        get() {
            // Parses the JSON stored by savePronosticsConfiguration. When nothing is stored, it
            // builds the default from the app color on every call and does not save it.
            val data = Prefs.getString(TAG_BETTING_CFG, "")
            return if (!TextUtils.isEmpty(data)) {
                Gson().fromJson(data, object : TypeToken<ConfigurationBetting>() {
                }.type)
            } else defaultPronosticsConfiguration
        }

    fun setNotificationsStatus(value: Boolean) {
        Prefs.putBoolean(mContext.getString(R.string.preference_value_global_notifications), value)
    }

    fun setFollowNotificationsStatus(value: Boolean) {
        Prefs.putBoolean(mContext.getString(R.string.preference_value_follow_notifications), value)
    }

    fun saveCurrentSeason(value: String) {
        Prefs.putString(TAG_CURRENT_SEASON, value)
    }

    fun useExternalBrowser(value: Boolean) {
        Prefs.putBoolean(mContext.getString(R.string.preference_value_use_external_browser), value)
    }

    fun saveUserAgent(userAgent: String) {
        Prefs.putString(TAG_USER_AGENT, userAgent)
    }

    val TAG_PINGER_USER_COOKIE = "TAG_PINGER_USER_COOKIE"
    val TAG_PINGER_USER_COOKIE_EXPIRATION = "TAG_PINGER_USER_COOKIE_EXPIRATION"
    val TAG_PINGER_USER_COOKIE_DURATION = "TAG_PINGER_USER_COOKIE_DURATION"

    /**
     * The value is two randomString(4) pieces, the current time in milliseconds as hex (255 would
     * be "ff"), then two more pieces. The stored expiration is the creation time in seconds (90500
     * ms becomes 90), and the duration is whatever the caller passes. All three keys are
     * overwritten together.
     */
    fun savePingerUserCookie(randomDuration: Int) {
        val currentTimestamp = System.currentTimeMillis()
        val value = randomString(4) + randomString(4) + currentTimestamp
                .toString(16) + randomString(4) + randomString(4)
        Prefs.putString(TAG_PINGER_USER_COOKIE, value)
        Prefs.putLong(TAG_PINGER_USER_COOKIE_EXPIRATION, currentTimestamp / 1000)
        Prefs.putInt(TAG_PINGER_USER_COOKIE_DURATION, randomDuration)
    }

    public val pingerUserCookie: String
        get() = Prefs.getString(TAG_PINGER_USER_COOKIE, "")

    public val pingerUserCookieExpiration: Long
        get() = Prefs.getLong(TAG_PINGER_USER_COOKIE_EXPIRATION, 0)

    public val pingerUserCookieDuration: Int
        get() = Prefs.getInt(TAG_PINGER_USER_COOKIE_DURATION, 0)


    val TAG_PINGER_SESS_COOKIE = "TAG_PINGER_SESS_COOKIE"
    val TAG_PINGER_SESS_COOKIE_EXPIRATION = "TAG_PINGER_SESS_COOKIE_EXPIRATION"
    val TAG_PINGER_SESS_COOKIE_DURATION = "TAG_PINGER_SESS_COOKIE_DURATION"



        public val pingerSessCookieDuration: Int
            get() = Prefs.getInt(TAG_PINGER_SESS_COOKIE_DURATION, 0)

        /**
         * Removes both the session and the user cookie keys. Afterwards the cookie getters return
         * "" and the expiration and duration getters return 0.
         */
        public fun clearPingerSessions(){

        Prefs.remove(TAG_PINGER_SESS_COOKIE_DURATION)
        Prefs.remove(TAG_PINGER_SESS_COOKIE_EXPIRATION)
        Prefs.remove(TAG_PINGER_SESS_COOKIE )
        Prefs.remove(TAG_PINGER_USER_COOKIE_DURATION)
        Prefs.remove(TAG_PINGER_USER_COOKIE_EXPIRATION)
        Prefs.remove(TAG_PINGER_USER_COOKIE)

    }

    /**
     * Built like the user cookie, with the creation time in seconds as its expiration, but the
     * duration is fixed at 30 instead of being passed in.
     */
    public fun savePingerSessionCookie() {
        val currentTimestamp = System.currentTimeMillis()
        val value = randomString(4) + randomString(4) + currentTimestamp
                .toString(16) + randomString(4) + randomString(4)
        Prefs.putString(TAG_PINGER_SESS_COOKIE, value)
        Prefs.putLong(TAG_PINGER_SESS_COOKIE_EXPIRATION, currentTimestamp / 1000)
        Prefs.putInt(TAG_PINGER_SESS_COOKIE_DURATION,30)
    }

    public val pingerSessionCookie: String
        get() = Prefs.getString(TAG_PINGER_SESS_COOKIE, "")


    public val pingerSessionCookieExpiration: Long
        get() = Prefs.getLong(TAG_PINGER_SESS_COOKIE_EXPIRATION, 0)

    fun saveUserScreenWidth(width: Int) {
        Prefs.putInt(TAG_USER_SCREEN_WIDTH, width)
    }

    fun saveUserScreenHeight(height: Int) {
        Prefs.putInt(TAG_USER_SCREEN_HEIGHT, height)
    }

    fun saveCustomCompetitions(competitionsJson: String) {
        Prefs.putString(EXTRA_CUSTOM_MENU_ITEMS, competitionsJson)
    }

    fun likeComment(commentId: String) {
        // A like is stored per comment under EXTRA_COMMENT_LIKED, a bar and the comment id.
        // dislikeComment writes false under the same key, which isCommentLiked cannot tell apart
        // from a comment that was never liked.
        val cacheKey = String.format("%s|%s", EXTRA_COMMENT_LIKED, commentId)
        Prefs.putBoolean(cacheKey, true)
    }

    fun dislikeComment(commentId: String) {
        val cacheKey = String.format("%s|%s", EXTRA_COMMENT_LIKED, commentId)
        Prefs.putBoolean(cacheKey, false)
    }

    fun isCommentLiked(commentId: String): Boolean {
        val cacheKey = String.format("%s|%s", EXTRA_COMMENT_LIKED, commentId)
        return Prefs.getBoolean(cacheKey, false)
    }

    public fun saveRelatedNewsStatus(enableRelatedNews: Boolean) {
        Prefs.putBoolean(EXTRA_ENABLED_RELATED_NEWS, enableRelatedNews)
    }

    public fun saveHotNewsStatus(enableHotNews: Boolean) {
        Prefs.putBoolean(EXTRA_ENABLED_HOT_NEWS, enableHotNews)
    }

    val isEndpointSwitched: Boolean
        get() = Prefs.getBoolean(EXTRA_SWITCH_ENDPOINT, false)

    /**
     * Despite its name, this overload writes the flag that the isEndpointSwitched property reads.
     */
    fun isEndpointSwitched(switched: Boolean) {
        Prefs.putBoolean(EXTRA_SWITCH_ENDPOINT, switched)
        Prefs.edit().commit()
    }

    fun savePronosticsConfiguration(bettingConfiguration: ConfigurationBetting) {
        var bettingConfiguration = bettingConfiguration
        // An empty color makes the whole default configuration replace the one passed in. Any
        // other values given are dropped, and a configuration saved through here always has a
        // color.
        if (TextUtils.isEmpty(bettingConfiguration.color)) {
            bettingConfiguration = defaultPronosticsConfiguration
        }

        val json = RestClient.gson!!.toJson(bettingConfiguration)
        Prefs.putString(TAG_BETTING_CFG, json)
    }

    /**
     * Asks the server for the app configuration at start and stores it; the screens read it from
     * here. On failure the values stored last (or the defaults) stay.
     */
    fun fetchConfiguration() {
        // The request runs on the io scheduler, so saveConfiguration runs off the main thread. The
        // empty error handler means nothing reports a failed fetch.
        RestClient.getApi().configuration.subscribeOn(Schedulers.io())
            .subscribe({ saveConfiguration(it) }, { })
    }

    /**
     * Values the configuration leaves out keep what is stored.
     */
    fun saveConfiguration(configuration: ConfigurationModel) {
        configuration.enableRelatedNews?.let { saveRelatedNewsStatus(it) }
        configuration.enableHotNews?.let { saveHotNewsStatus(it) }
        configuration.externalBrowser?.let { useExternalBrowser(it) }
        configuration.currentSeason?.let { saveCurrentSeason(it) }
        // Menu items are turned back into JSON for customCompetitions to parse. The betting
        // configuration goes through savePronosticsConfiguration, so an empty color is replaced by
        // the default. The app version is stored in RemoteConfig under "app_version" rather than
        // in Prefs.
        configuration.customMenuItemsList?.let { saveCustomCompetitions(RestClient.gson.toJson(it)) }
        configuration.bettingConfiguration?.let { savePronosticsConfiguration(it) }
        configuration.appVersion?.let { RemoteConfig.getInstance(mContext).saveFetched("app_version", it) }
    }

    companion object : SingletonHolder<PhoneModule, Context>(::PhoneModule) {

        val TAG_LOAD_BALANCER_COOKIE = "TAG_LOAD_BALANCER_COOKIE"
        /**
         * Reads any cookie by its key and returns "" when it is absent. TAG_LOAD_BALANCER_COOKIE
         * is one such key name, and saveCookieValue writes under the same key.
         */
        fun getCookieValue(cookieKey:String) : String {
            return Prefs.getString(cookieKey, "")

        }
        fun saveCookieValue(cookieKey :String, cookieValue:String) {
            Prefs.putString(cookieKey, cookieValue)

        }
    }


}
