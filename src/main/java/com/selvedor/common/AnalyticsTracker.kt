/*
 * Turns app actions into Firebase Analytics events. Each public method packs its arguments into an
 * ordered list of AnalyticsKeyValue pairs under fixed snake_case keys and passes that list, with a
 * fixed event name, to the private logFirebaseEvent. That method copies every pair into a Bundle
 * as a string, appends is_authenticated and provider, sets the Firebase user id when a user is
 * signed in, logs the event and then writes it to Logcat. The FirebaseAnalytics and UserModule
 * handles are shared lazy fields, created on the first logged event from the constructor's
 * Context. The nested VIEWS enum names screens and sources, and its values are sent lowercased.
 */
package com.selvedor.common

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.analytics.AnalyticsKeyValue
import com.selvedor.components.user.UserModule
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The Context is used only by the two lazy initialisers below, so constructing a tracker does no
 * Firebase or user lookup; both happen on the first event sent.
 */
class AnalyticsTracker(context: Context) {

    /**
     * Read on every event to decide is_authenticated and the Firebase user id; obtained through
     * UserModule.getInstance on first use.
     */
    private val userModule by lazy { UserModule.getInstance(context) }

    /**
     * Created by the first call to logFirebaseEvent and reused for every later event from this
     * tracker.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    /**
     * Both values are Strings, so logFirebaseEvent stores them unchanged under room_id and
     * room_title.
     */
    fun chatRoomJoin(roomId: String, roomTitle: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("room_id", roomId),
                AnalyticsKeyValue("room_title", roomTitle)
        )
        logFirebaseEvent("chat_room_join", analyticsValues)
    }

    /**
     * attachment_url is appended only when attachmentUrl is non-null; an empty string still
     * produces the key, whereas newsfeedNextFetch also skips empty values.
     */
    fun chatMessageSend(roomId: String, messageId: String, attachmentUrl: String? = null) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("room_id", roomId),
                AnalyticsKeyValue("message_id", messageId)
        )
        attachmentUrl?.let({
            analyticsValues.add(AnalyticsKeyValue("attachment_url", it))
        })
        logFirebaseEvent("chat_message_send", analyticsValues)
    }

    /**
     * Three String pairs; the banned user's id travels alongside the room and the message that led
     * to the ban.
     */
    fun chatUserBan(roomId: String, messageId: String, bannedUserId: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("room_id", roomId),
                AnalyticsKeyValue("message_id", messageId),
                AnalyticsKeyValue("banned_user_id", bannedUserId)
        )
        logFirebaseEvent("chat_user_ban", analyticsValues)
    }

    /**
     * isAdmin is a Boolean, which logFirebaseEvent stores as the string "true" or "false" rather
     * than as a boolean parameter.
     */
    fun chatMessageRemove(roomId: String, messageId: String, isAdmin: Boolean) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("room_id", roomId),
                AnalyticsKeyValue("message_id", messageId),
                AnalyticsKeyValue("is_admin", isAdmin)
        )
        logFirebaseEvent("chat_message_remove", analyticsValues)
    }

    /**
     * Same keys and value types as chatMessageRemove; only the event name differs.
     */
    fun chatMessageReport(roomId: String, messageId: String, isAdmin: Boolean) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("room_id", roomId),
                AnalyticsKeyValue("message_id", messageId),
                AnalyticsKeyValue("is_admin", isAdmin)
        )
        logFirebaseEvent("chat_message_report", analyticsValues)
    }

    fun chatTeamSelect(roomId: String, teamName: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("room_id", roomId),
                AnalyticsKeyValue("team_name", teamName)
        )
        logFirebaseEvent("chat_team_select", analyticsValues)
    }

    fun chatMessageRetry(roomId: String, messageId: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("room_id", roomId),
                AnalyticsKeyValue("message_id", messageId)
        )
        logFirebaseEvent("chat_message_retry", analyticsValues)
    }

    /**
     * triggeredFrom is a VIEWS value and is sent as its lowercased constant name, so
     * VIEWS.MATCH_FEED arrives as "match_feed".
     */
    fun competitionFollow(competitionId: String, competitionName: String, triggeredFrom: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("competition_id", competitionId),
                AnalyticsKeyValue("competition_name", competitionName),
                AnalyticsKeyValue("triggered_from", triggeredFrom)
        )
        logFirebaseEvent("competition_follow", analyticsValues)
    }

    /**
     * Identical payload to competitionFollow under the event name competition_unfollow.
     */
    fun competitionUnFollow(competitionId: String, competitionName: String, triggeredFrom: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("competition_id", competitionId),
                AnalyticsKeyValue("competition_name", competitionName),
                AnalyticsKeyValue("triggered_from", triggeredFrom)
        )
        logFirebaseEvent("competition_unfollow", analyticsValues)
    }

    fun teamFollow(teamId: String, teamName: String, triggeredFrom: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("team_id", teamId),
                AnalyticsKeyValue("team_name", teamName),
                AnalyticsKeyValue("triggered_from", triggeredFrom)
        )
        logFirebaseEvent("team_follow", analyticsValues)
    }

    fun teamUnFollow(teamId: String, teamName: String, triggeredFrom: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("team_id", teamId),
                AnalyticsKeyValue("team_name", teamName),
                AnalyticsKeyValue("triggered_from", triggeredFrom)
        )
        logFirebaseEvent("team_unfollow", analyticsValues)
    }

    fun searchSubmit(keyword: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("search_value", keyword)
        )
        logFirebaseEvent("search_submit", analyticsValues)
    }

    /**
     * contentType is a VIEWS value, so content_type here is the lowercased name with underscores
     * kept, unlike the underscore-free form pageView sends under the same key.
     */
    fun searchResultClick(objectId: String, contentType: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("object_id", objectId),
                AnalyticsKeyValue("content_type", contentType)
        )
        logFirebaseEvent("search_result_click", analyticsValues)
    }

    fun articleShare(articleId: String, medium: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("article_id", articleId),
                AnalyticsKeyValue("medium", medium)
        )
        logFirebaseEvent("article_share", analyticsValues)
    }

    fun videoShare(videoId: String, medium: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("video_id", videoId),
                AnalyticsKeyValue("medium", medium)
        )
        logFirebaseEvent("video_share", analyticsValues)
    }

    /**
     * appName is stored under medium, the same key the other share events use for their medium
     * argument.
     */
    fun competitionShare(competitionId: String, appName: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("competition_id", competitionId),
                AnalyticsKeyValue("medium", appName)
        )
        logFirebaseEvent("competition_share", analyticsValues)
    }

    fun teamShare(teamId: String, medium: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("team_id", teamId),
                AnalyticsKeyValue("medium", medium)
        )
        logFirebaseEvent("team_share", analyticsValues)
    }

    fun matchShare(matchId: String, medium: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("match_id", matchId),
                AnalyticsKeyValue("medium", medium)
        )
        logFirebaseEvent("match_share", analyticsValues)
    }

    fun matchStreamingClick(matchId: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("match_id", matchId)
        )
        logFirebaseEvent("match_streaming_click", analyticsValues)
    }

    /**
     * matchStatus is converted with name before it is stored, so it reaches the bundle as a String
     * in the constant's exact case, while triggered_from is lowercased.
     */
    fun matchVideoGoalClick(matchId: String, matchStatus: MatchModel.MatchStatus, triggeredFrom: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("match_id", matchId),
                AnalyticsKeyValue("match_status", matchStatus.name),
                AnalyticsKeyValue("triggered_from", triggeredFrom)
        )
        logFirebaseEvent("match_videogoal_click", analyticsValues)
    }

    fun commentPost(objectId: String, contentType: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("object_id", objectId),
                AnalyticsKeyValue("content_type", contentType)
        )
        logFirebaseEvent("comment_post", analyticsValues)
    }

    /**
     * The comment's own id goes under object_id; the parent's type and id go under
     * parent_content_type and parent_object_id.
     */
    fun commentRemove(commentId: String, parentObjectType: VIEWS, parentObjectId: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("object_id", commentId),
                AnalyticsKeyValue("parent_content_type", parentObjectType),
                AnalyticsKeyValue("parent_object_id", parentObjectId)
        )
        logFirebaseEvent("comment_remove", analyticsValues)
    }

    /**
     * Pair order does not change the result because each key is put into the bundle separately;
     * reporter is sent as the given String.
     */
    fun commentReport(commentId: String, parentObjectType: VIEWS, parentObjectId: String, reporter: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("object_id", commentId),
                AnalyticsKeyValue("reporter", reporter),
                AnalyticsKeyValue("parent_content_type", parentObjectType),
                AnalyticsKeyValue("parent_object_id", parentObjectId)
        )
        logFirebaseEvent("comment_report", analyticsValues)
    }

    /**
     * parentId is sent under parent_id, a different key from the parent_object_id used by
     * commentRemove and commentReport.
     */
    fun commentReply(objectId: String, contentType: VIEWS, parentId: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("object_id", objectId),
                AnalyticsKeyValue("content_type", contentType),
                AnalyticsKeyValue("parent_id", parentId)
        )
        logFirebaseEvent("comment_reply", analyticsValues)
    }

    /**
     * The id is stored under comment_id here.
     */
    fun commentLike(commentId: String, contentType: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("comment_id", commentId),
                AnalyticsKeyValue("content_type", contentType)
        )
        logFirebaseEvent("comment_like", analyticsValues)
    }

    /**
     * The id is stored under object_id here.
     */
    fun commentDislike(commentId: String, contentType: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("object_id", commentId),
                AnalyticsKeyValue("content_type", contentType)
        )
        logFirebaseEvent("comment_dislike", analyticsValues)
    }

    fun pronosticMake(matchId: String, triggeredFrom: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("match_id", matchId),
                AnalyticsKeyValue("triggered_from", triggeredFrom)
        )
        logFirebaseEvent("pronostic_make", analyticsValues)
    }

    fun userSignup(userId: String, medium: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("user_id", userId),
                AnalyticsKeyValue("medium", medium)
        )
        logFirebaseEvent("user_signup", analyticsValues)
    }

    fun userSignout(userId: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("user_id", userId)
        )
        logFirebaseEvent("user_signout", analyticsValues)
    }

    fun userInvite(medium: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("medium", medium)
        )
        logFirebaseEvent("user_invite", analyticsValues)
    }

    fun userPasswordChange(userId: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("user_id", userId)
        )
        logFirebaseEvent("user_password_change", analyticsValues)
    }

    fun userProfileUpdate(trigger: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("trigger", trigger)
        )
        logFirebaseEvent("user_profile_update", analyticsValues)
    }

    fun userSignin(userId: String, medium: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("user_id", userId),
                AnalyticsKeyValue("medium", medium)
        )
        logFirebaseEvent("user_signin", analyticsValues)
    }

    fun userPasswordReset(email: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("email", email)
        )
        logFirebaseEvent("user_password_reset", analyticsValues)
    }

    fun calenderCompetitionFilter(competitionId: String, competitionName: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("competition_id", competitionId),
                AnalyticsKeyValue("competition_name", competitionName)
        )
        logFirebaseEvent("calendar_competition_filter", analyticsValues)
    }

    /**
     * selected is turned into "on" or "off" before storing, so this event carries those words
     * instead of the "true" or "false" a Boolean value would give.
     */
    fun calendarLiveSelect(triggedFrom: VIEWS, selected: Boolean) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("triggered_from", triggedFrom),
                AnalyticsKeyValue("selected", if (selected) "on" else "off")
        )
        logFirebaseEvent("calendar_live_select", analyticsValues)
    }

    fun calenderDateSelect(date: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("date", date)
        )
        logFirebaseEvent("calendar_date_select", analyticsValues)
    }

    fun matchLineupSwitch(matchId: String, teamVariant: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("match_id", matchId),
                AnalyticsKeyValue("team_variant", teamVariant)
        )
        logFirebaseEvent("match_lineup_switch", analyticsValues)
    }

    fun disclaimerShow(matchId: String, triggeredFrom: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("match_id", matchId),
                AnalyticsKeyValue("triggered_from", triggeredFrom)
        )
        logFirebaseEvent("disclaimer_show", analyticsValues)
    }

    fun disclaimerDismiss(matchId: String, triggeredFrom: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("match_id", matchId),
                AnalyticsKeyValue("triggered_from", triggeredFrom)
        )
        logFirebaseEvent("disclaimer_dismiss", analyticsValues)
    }

    fun menuHamburgerOpen(triggeredFrom: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("triggered_from", triggeredFrom)
        )
        logFirebaseEvent("menu_hamburger_open", analyticsValues)
    }

    /**
     * The element type is given explicitly because the list starts with a single VIEWS-valued pair
     * and a String-valued pair may be added to it later; dimension_value is added only when
     * dimensionValue is non-null.
     */
    fun menuHamburgerClick(dimension: VIEWS, dimensionValue: String? = null) {
        val analyticsValues = arrayListOf<AnalyticsKeyValue<*>>(
                AnalyticsKeyValue("dimension", dimension)
        )
        dimensionValue?.let {
            analyticsValues.add(AnalyticsKeyValue("dimension_value", dimensionValue))
        }
        logFirebaseEvent("menu_hamburger_click", analyticsValues)
    }

    fun menuOverflowOpen(triggeredFrom: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("triggered_from", triggeredFrom)
        )
        logFirebaseEvent("menu_overflow_open", analyticsValues)
    }

    /**
     * object_id is included only when objectId is neither null nor empty; page is passed as a
     * String, so any numbering is the caller's.
     */
    fun newsfeedNextFetch(triggeredFrom: VIEWS, page: String, objectId: String?) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("triggered_from", triggeredFrom),
                AnalyticsKeyValue("page", page)
        )
        if (!objectId.isNullOrEmpty())
            analyticsValues.add(AnalyticsKeyValue("object_id", objectId))
        logFirebaseEvent("newsfeed_next_fetch", analyticsValues)
    }

    /**
     * Events without arguments use the default null list, so their bundle holds only
     * is_authenticated and provider.
     */
    fun policyAccept() {
        logFirebaseEvent("policy_accept")
    }

    fun policyDecline() {
        logFirebaseEvent("policy_decline")
    }

    fun onboardingStart() {
        logFirebaseEvent("onboarding_start")
    }

    fun onboardingFinish() {
        logFirebaseEvent("onboarding_finish")
    }

    /**
     * objectType is a plain String here, so content_type is sent exactly as given and not
     * lowercased as VIEWS values are.
     */
    fun notificationDeliver(objectType: String, title: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("title", title),
                AnalyticsKeyValue("content_type", objectType)
        )
        logFirebaseEvent("notification_deliver", analyticsValues)
    }

    fun notificationOpen(objectType: String, title: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("title", title),
                AnalyticsKeyValue("content_type", objectType)
        )
        logFirebaseEvent("notification_open", analyticsValues)
    }

    fun notificationDismiss(objectType: String, title: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("title", title),
                AnalyticsKeyValue("content_type", objectType)
        )
        logFirebaseEvent("notification_dismiss", analyticsValues)
    }

    /**
     * type is a free String; notificationDisable sends the same key under its own event name.
     */
    fun notificationEnable(type: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("type", type)
        )
        logFirebaseEvent("notification_enable", analyticsValues)
    }

    fun notificationDisable(type: String) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("type", type)
        )
        logFirebaseEvent("notification_disable", analyticsValues)
    }

    /**
     * Stores the view under the key trigged_from.
     */
    fun notificationPanelOpen(triggedFrom: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("trigged_from", triggedFrom)
        )
        logFirebaseEvent("notification_panel_open", analyticsValues)
    }

    /**
     * Logs the same custom_page_view event name as the four-argument overload but under the key
     * type with the underscored lowercase name: VIEWS.MATCH_FEED gives type "match_feed", where
     * the other overload would send content_type "matchfeed".
     */
    fun pageView(type: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("type", type)
        )
        logFirebaseEvent("custom_page_view", analyticsValues)
    }

    /**
     * Unpacks an AnalyticsEvent field by field into the four-argument overload; a null params adds
     * nothing extra.
     */
    fun pageView(event: AnalyticsEvent) {
        pageView(event.type, event.title, event.url, event.params)
    }

    /**
     * Builds the list in a fixed order: content_type, title, the optional url, then the caller's
     * params. Because logFirebaseEvent writes pairs in list order and a Bundle keeps the last
     * value per key, a params entry named title or url replaces the one set here.
     */
    fun pageView(type: VIEWS, title: String, customPageUrl: String?, params: ArrayList<AnalyticsKeyValue<*>>? = null) {
        val analyticsValues = ArrayList<AnalyticsKeyValue<*>>()
        // humanize lowercases the name and removes underscores, so the view is passed as a ready
        // String rather than a VIEWS value and skips the lowercase step in logFirebaseEvent.
        analyticsValues.add(AnalyticsKeyValue("content_type", type.humanize()))
        analyticsValues.add(AnalyticsKeyValue("title", title))
        // url is added only when customPageUrl is non-null, and its value is whatever
        // AppUtils.analyticsFormatUrl returns for it.
        customPageUrl?.let {
            analyticsValues.add(AnalyticsKeyValue("url", AppUtils.analyticsFormatUrl(it)))
        }
        params?.let { analyticsValues.addAll(it) }
        logFirebaseEvent("custom_page_view", analyticsValues)
    }

    /**
     * Both arguments are VIEWS values, so both are lowercased; tabLabel VIEWS.VIDEOS is sent as
     * "videos".
     */
    fun tabSwitch(triggeredFrom: VIEWS,tabLabel: VIEWS) {
        val analyticsValues = arrayListOf(
                AnalyticsKeyValue("triggered_from", triggeredFrom),
                AnalyticsKeyValue("tab_label", tabLabel)
        )
        logFirebaseEvent("tab_switch", analyticsValues)
    }

    /**
     * Holds the four arguments of the longer pageView overload, which pageView(event) reads back
     * field by field; params defaults to null.
     */
    class AnalyticsEvent(val type: VIEWS, val title: String, val url: String?, val params: ArrayList<AnalyticsKeyValue<*>>? = null)

    /**
     * The companion object passes the constructor reference ::AnalyticsTracker to SingletonHolder,
     * typed with AnalyticsTracker and Context.
     */
    companion object : SingletonHolder<AnalyticsTracker, Context>(::AnalyticsTracker)

    /**
     * Every value ends up as a bundle string. Only String, Boolean and VIEWS values are accepted:
     * any other type, such as an Int, reaches the else branch and throws before logEvent runs, so
     * the event is not logged.
     */
    private fun logFirebaseEvent(eventName: String, keysValues: ArrayList<out AnalyticsKeyValue<*>>? = null) {
        val bundle = Bundle()
        keysValues?.let {
            for (keyValue in keysValues) {
                // For VIEWS values toString returns the constant name, since the enum does not
                // override it, and is then lowercased: RESET_PASSWORD is stored as
                // "reset_password".
                when (keyValue.attributeValue) {
                    is String -> bundle.putString(keyValue.attributeKey, keyValue.attributeValue.toString())
                    is Boolean -> bundle.putString(keyValue.attributeKey, keyValue.attributeValue.toString())
                    is AnalyticsTracker.VIEWS -> bundle.putString(keyValue.attributeKey, keyValue.attributeValue.toString().toLowerCase())
                    else -> throw Exception("Unsupported Facebook Analytics Attribute Value type")
                }
            }
        }
        /**
         * Both a connected state and a non-null current user are required; the non-null assertion
         * on the next line depends on this check having just passed. setUserId applies to the
         * shared Firebase instance, not only to this event.
         */
        if (userModule.isConnected && userModule.currentUser != null) {
            firebaseAnalytics.setUserId(userModule.currentUser!!.id)
            // These keys are put after the caller's pairs, so is_authenticated and provider
            // replace any caller pair with the same key.
            bundle.putString("is_authenticated", "true")
        } else {
            bundle.putString("is_authenticated", "false")
        }
        bundle.putString("provider", "android")

        /**
         * The Firebase call comes before the Logcat dump, so the dump shows the bundle as it was
         * sent, including the added keys.
         */
        firebaseAnalytics.logEvent(eventName, bundle)

        // Debug dump of the logged event and its parameters
        Log.d("##", "#########################")
        Log.d("Tracker", eventName)
        /**
         * One line per bundle key, with the key inside the tag: a chat join logs tags such as
         * "Tracker [room_id]" and "Tracker [provider]".
         */
        for (key in bundle.keySet()) {
            Log.d("Tracker [$key]", bundle[key].toString())
        }
        Log.d("##", "#########################")
    }

    /**
     * Screen and source identifiers. logFirebaseEvent sends them as lowercased names, and humanize
     * gives a lowercased form without underscores.
     */
    enum class VIEWS {
        ABOUT,
        ADD_TEAM,
        ADD_COMPETITION,
        ADD_COMMENT,
        ARTICLE,
        ARTICLES,
        BROWSER,
        EDITORIALS,
        EVENT_GOAL,
        HIGHLIGHT,
        PRONOSTICS,
        CALENDAR,
        CHAT,
        COMPETITION,
        SEARCH,
        SEASON,
        COMPETITIONS,
        COUNTRY,
        HOME,
        LINEUP,
        RANKING,
        MATCH,
        MATCH_FEED,
        NOTIFICATION,
        ONBOARDING,
        PLAYER,
        PLAYERS,
        PROFILE,
        RESET_PASSWORD,
        SETTINGS,
        SCORERS,
        SIGNUP,
        SIGNIN,
        SQUAD,
        STATS,
        TAG,
        TEAM,
        TRANSFERS,
        VIDEO,
        VIDEOS,
        FOLLOWINGS;

        /**
         * ADD_TEAM becomes "add_team" and then "addteam". Removing underscores could merge two
         * constants only if they differed by underscores alone, and none of the constants listed
         * here do.
         */
        fun humanize(): String {
            return toString().toLowerCase().replace("_", "")
        }
    }

    /**
     * Null names become the text "null" through the string template, so ("A", null) gives "A vs
     * null".
     */
    fun buildVersusString(teamAName: String?, teamBName: String?): String {
        return "$teamAName vs $teamBName"
    }

    /**
     * Joins with bare commas and no trailing separator, so ("goal", "var") gives "goal,var".
     */
    fun concatTags(vararg tags: String): String {
        return tags.joinToString(separator = ",")
    }

}
