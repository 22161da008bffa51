/*
 * View-type ids for the feed adapter, reusing each card's layout resource id. UNKNOWN is 0, which
 * is never a valid resource id.
 */
package com.selvedor.matchFeed

import com.selvedor.R

const val YELLOW_CARD = R.layout.match_feed_yellow_card
const val RED_CARD = R.layout.match_feed_red_card
const val GOAL = R.layout.match_feed_goal_card
const val SUBSTITUTION = R.layout.match_feed_substitution_card
const val VAR = R.layout.match_feed_var_card
const val STATUS = R.layout.match_feed_status
const val UNKNOWN = 0
