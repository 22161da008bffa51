/*
 * Defines a fixed set of analytics event descriptors, each built from a category and a label and
 * kept as a lazily created singleton. Each constant is one shared instance with mutable fields, so
 * a change made through one reference is seen by every caller.
 */
package com.selvedor.common

object AnalyticsEvents {

    /**
     * The second positional argument fills label, so every constant below leaves action at its
     * empty default.
     */
    class Event(var category: String, var label: String = "", var action: String = "") {

        /**
         * Joins action then category with no separator; for TEAM_FOLLOW, action is empty, so the
         * tag is just "Team", the same as TEAM_UNFOLLOW's.
         */
        val eventTag: String
            get() = "%s%s".format(action, category)

    }

    /**
     * Each constant is built on first read, and that same instance is returned afterwards.
     */
    val TEAM_FOLLOW: Event by lazy { Event("Team", "Follow") }
    val TEAM_UNFOLLOW: Event by lazy { Event("Team", "Unfollow") }

    val REALM_FILE_FOUND: Event by lazy { Event("App", "FoundRealm") }
    val CODE_GENERATED: Event by lazy { Event("App", "CodeGenerated") }

    val USER_LOGIN_EMAIL: Event by lazy { Event("User", "EmailLogin") }
    val USER_LOGIN_FACEBOOK: Event by lazy { Event("User", "FacebookLogin") }
    val USER_LOGIN_GPLUS: Event by lazy { Event("User", "GoogleLogin") }
    val USER_SIGNUP_EMAIL: Event by lazy { Event("User", "EmailSignup") }
    val USER_SIGNUP_FACEBOOK: Event by lazy { Event("User", "FacebookSignup") }
    val USER_SIGNUP_GPLUS: Event by lazy { Event("User", "GoogleSignup") }

    val USER_INVITE: Event by lazy { Event("User", "Invite") }
    val USER_RESET_PASSWORD: Event by lazy { Event("User", "ResetPassword") }

    val COMMENT_ADD: Event by lazy { Event("Comment", "Add") }
    val COMMENT_REPLY: Event by lazy { Event("Comment", "Reply") }
    val COMMENT_LIKE: Event by lazy { Event("Comment", "Like") }
    val COMMENT_DISLIKE: Event by lazy { Event("Comment", "Dislike") }

    val MATCH_FILTER_COMPETITION: Event by lazy { Event("Match", "FilterCompetition") }

    val TAP_LIVE_MATCHES: Event by lazy { Event("Match", "TapLive") }
    val TAP_STREAMING_MATCH: Event by lazy { Event("Match", "TapStreaming") }

    val BETTING_MAKE: Event by lazy { Event("Betting", "Make") }
    val BETTING_SHARE: Event by lazy { Event("Betting", "Share") }

    /**
     * Only a category is given, so label and action are both empty and the tag is "Share".
     */
    val SOCIAL_SHARE: Event by lazy { Event("Share") }

    val ONBOARDING_START: Event by lazy { Event("OnBoarding", "Start") }
    val ONBOARDING_FINISH: Event by lazy { Event("OnBoarding", "Finish") }

    val TAP_GLOBAL_NOTIFICATIONS: Event by lazy { Event("Notification", "HandleGlobal") }
    val TAP_FOLLOW_NOTIFICATIONS: Event by lazy { Event("Notification", "HandleFollow") }
    val TAP_NOTIFICATIONS_PANEL: Event by lazy { Event("Notification", "Panel") }

    val POLICY_ACCEPTED: Event by lazy { Event("App", "policyAccepted") }
    val POLICY_NOT_ACCEPTED: Event by lazy { Event("App", "policyNotAccepted") }

}
