/*
 * Compile-time string constants for analytics: the first group names event tags and the second
 * names custom argument keys. Through the JvmName, Java code reaches them as static fields of
 * AdsBuilderKt's sibling class AnalyticsEventsKt.
 */
@file:JvmName("AnalyticsEventsKt")

package com.selvedor.common

/**
 * tags
 */
const val ONBOARDING = "OnBoarding"
const val NOTIFICATION = "Notification"
const val APP = "App"
const val COMMENT = "Comment"
const val BETTING = "Betting"
const val SHARE = "Share"
const val MATCH = "Match"
const val TEAM = "Team"
const val USER = "User"

/**
 * custom arguments
 */
const val OBJECT_ID = "object_id"
const val OBJECT_TYPE = "object_type"
const val COMPETITION_NAME = "competition_name"
const val COMPETITION_ID = "competition_id"
const val PARENT_ID = "parent_id"
const val OBJECT_VALUE = "object_value"
const val MATCH_TITLE = "match_title"
const val TEAM_NAME = "team_name"
const val USER_EMAIL = "email"
const val SOCIAL_PROVIDER = "social_provider"
const val USER_ID = "user_id"
