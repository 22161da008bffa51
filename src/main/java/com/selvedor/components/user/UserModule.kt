package com.selvedor.components.user

import android.content.Context
import android.util.Log
import com.selvedor.api.RestClient
import com.selvedor.common.Actions
import com.selvedor.common.DispatchSender
import com.selvedor.common.Extras
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.UserModel
import com.selvedor.common.SingletonHolder
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import rx.schedulers.Schedulers
import java.util.UUID

/**
 * The user's session, kept in Prefs under the EXTRA_USER_* keys (the user as JSON, the connected
 * flag, the auth token and the push token), and the bets made on this device. Connecting,
 * disconnecting and profile updates are announced through local broadcasts when asked.
 */
class UserModule private constructor(context: Context) {
    private val context = context.applicationContext

    @get:JvmName("connected")
    val isConnected: Boolean
        get() = Prefs.getBoolean(Extras.EXTRA_USER_CONNECTED_KEY, false)

    fun isConnected(): Boolean = isConnected

    /**
     * Null while nobody has connected on this device.
     */
    val currentUser: UserModel?
        get() = Prefs.getString(Extras.EXTRA_USER_OBJECT, "").takeIf { it.isNotEmpty() }
            ?.let { Gson().fromJson(it, UserModel::class.java) }

    @get:JvmName("admin")
    val isAdmin: Boolean
        get() = isConnected && currentUser?.admin == true

    fun isAdmin(): Boolean = isAdmin

    fun hasManageRoomPermission(): Boolean = hasPermission(PERMISSION_MANAGE_ROOM)

    fun hasManageCommentPermission(): Boolean = hasPermission(PERMISSION_MANAGE_COMMENT)

    private fun hasPermission(permission: String): Boolean =
        isConnected && currentUser?.permissions?.contains(permission) == true

    fun saveAuthToken(authToken: String) {
        Prefs.putString(Extras.EXTRA_USER_AUTH_TOKEN, authToken)
    }

    /**
     * Stores the user and the connected flag, then merges the followed items kept on this device
     * with the user's ones on the server. With notify, BROADCAST_USER_CONNECTED (or _DISCONNECTED)
     * carries the sign-in provider and whether the account is new.
     */
    fun setConnected(user: UserModel, connected: Boolean, notify: Boolean, provider: String, isNewUser: Boolean = false) {
        Prefs.putString(Extras.EXTRA_USER_OBJECT, Gson().toJson(user))
        Prefs.putBoolean(Extras.EXTRA_USER_CONNECTED_KEY, connected)
        if (connected) {
            FollowModule(context).syncLocalAndRemoteFollowables(user.followedItems, getFormattedToken(), gcmToken)
        }
        if (notify) {
            DispatchSender(context)
                .setClassName(if (connected) Actions.BROADCAST_USER_CONNECTED else Actions.BROADCAST_USER_DISCONNECTED)
                .setStringExtra(EXTRA_PROVIDER, provider)
                .setBooleanExtra(EXTRA_IS_NEW_USER, isNewUser)
                .send()
        }
    }

    /**
     * Keeps the push token and, for a connected user, registers it with the server; a failed
     * registration is only logged.
     */
    fun registerOnGCM(token: String) {
        Prefs.putString(Extras.EXTRA_USER_GCM_TOKEN, token)
        if (isConnected) {
            RestClient.api.registerDevice(getFormattedToken(), token)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Log.e("UserModule", "Push token not registered: $it") })
        }
    }

    /**
     * Forgets the user and the auth token; the push token, the followed items and the bets stay
     * with the device.
     */
    fun disconnect(notify: Boolean) {
        Prefs.remove(Extras.EXTRA_USER_OBJECT)
        Prefs.remove(Extras.EXTRA_USER_AUTH_TOKEN)
        Prefs.putBoolean(Extras.EXTRA_USER_CONNECTED_KEY, false)
        if (notify) DispatchSender(context).setClassName(Actions.BROADCAST_USER_DISCONNECTED).send()
    }

    fun updateCurrentUser(user: UserModel, notify: Boolean) {
        Prefs.putString(Extras.EXTRA_USER_OBJECT, Gson().toJson(user))
        if (notify) DispatchSender(context).setClassName(Actions.BROADCAST_USER_DATA_UPDATED).send()
    }

    /**
     * The connected user's id, otherwise an id made once for this device.
     */
    fun geUUIDdOrUserId(): String {
        currentUser?.takeIf { isConnected }?.let { return it.id }
        return Prefs.getString(TAG_DEVICE_UUID, "").ifEmpty {
            UUID.randomUUID().toString().also { Prefs.putString(TAG_DEVICE_UUID, it) }
        }
    }

    fun userHadBetOn(userId: String, matchId: String): Boolean = Prefs.contains(betKey(userId, matchId))

    /**
     * The bet made on the match by the current user (or device), null if none.
     */
    fun findUserBet(matchId: String): String? =
        Prefs.getString(betKey(geUUIDdOrUserId(), matchId), "").ifEmpty { null }

    fun saveUserBetForThisMatch(matchId: String, bet: String) {
        Prefs.putString(betKey(geUUIDdOrUserId(), matchId), bet)
    }

    /**
     * How many matches the current user (or device) has bet on.
     */
    @get:JvmName("userBetsCountValue")
    val userBetsCount: Int
        get() = getUserBetsCount()

    fun getUserBetsCount(): Int {
        val prefix = betKey(geUUIDdOrUserId(), "")
        return Prefs.getAll().keys.count { it.startsWith(prefix) }
    }

    private fun betKey(userId: String, matchId: String) = "$TAG_BET|$userId|$matchId"

    companion object : SingletonHolder<UserModule, Context>(::UserModule) {
        private const val TAG_BET = "TAG_USER_BET"
        private const val TAG_DEVICE_UUID = "TAG_DEVICE_UUID"
        const val EXTRA_PROVIDER = "provider"
        const val EXTRA_IS_NEW_USER = "isNewUser"
        const val PERMISSION_MANAGE_ROOM = "manage_room"
        const val PERMISSION_MANAGE_COMMENT = "manage_comment"

        /**
         * The device's push token, empty until one is registered.
         */
        val gcmToken: String
            get() = Prefs.getString(Extras.EXTRA_USER_GCM_TOKEN, "")

        /**
         * The auth token as the server expects it in the Authorization header.
         */
        fun getFormattedToken(): String = "Token " + Prefs.getString(Extras.EXTRA_USER_AUTH_TOKEN, "")

        @get:JvmName("formattedTokenValue")
        val formattedToken: String
            get() = getFormattedToken()
    }
}
