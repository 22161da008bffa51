/*
 * Parcelable set of key, value, query, tag flag, competition id and title values, each defaulting
 * to empty, false or zero.
 */
package com.selvedor.common.Models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class HomeIntentModel(
    var key: String = "",
    var value: String = "",
    var query: String = "",
    var isTag: Boolean = false,
    var competitionId: Int = 0,
    var title: String = "",
    var newsFeedQuery: String? = ""
) : Parcelable
