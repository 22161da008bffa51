package com.selvedor.common.Models

import android.os.Parcelable
import com.selvedor.common.interfaces.TimelineEvent
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchEventsList(
    val test : String
) : Parcelable{
     var  secondHalf: List<TimelineEvent>? = null
     var  firstExtra: List<TimelineEvent>? = null
     var  secondExtra: List<TimelineEvent>? = null
     var  firstHalf: List<TimelineEvent>? = null
}
