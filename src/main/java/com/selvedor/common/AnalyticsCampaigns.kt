/*
 * Holds two fixed Campaign values that both use "android" as their second argument.
 */
package com.selvedor.common

object AnalyticsCampaigns {
    val CAMPAIGN_NOTIFICATION = Campaign("notification", "android")
    val CAMPAIGN_DRAWER_MENU = Campaign("drawer_menu", "android")
}
