/*
 * Groups timeline events by match period: both halves and two extra-time periods. Each list may be
 * null, and @RawValue has Parcelize write it as an untyped value.
 */
package com.selvedor.common.Models

import android.os.Parcelable
import com.selvedor.common.interfaces.TimelineEvent
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class MatchEventsList(
    val test : String,
     var  secondHalf: @RawValue List<TimelineEvent>? = null,
     var  firstExtra: @RawValue List<TimelineEvent>? = null,
     var  secondExtra: @RawValue List<TimelineEvent>? = null,
     var  firstHalf: @RawValue List<TimelineEvent>? = null
) : Parcelable
