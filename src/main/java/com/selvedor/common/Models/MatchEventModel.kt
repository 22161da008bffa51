/*
 * Maps one match event from JSON with Gson, where the alternate keys let several payload shapes
 * fill the same field, such as "type" or "code", and "team_id" or "contestant_id". The event can
 * be passed between Android components as a Parcelable. Events sort by their minute and then by
 * seconds.
 */
package com.selvedor.common.Models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchEventModel(
    @SerializedName(value = "code", alternate = ["type"])
    var code: String = "", // event code
    var outcome : String = "",
    @SerializedName("time_min")
    var minute: String = "",
    var showMinute: Boolean = false,
    @SerializedName(value = "team_id", alternate = ["contestant_id"])
    var team: String = "",
    @SerializedName("name")
    var title: String = "",
    @SerializedName(value = "person", alternate = ["scorer_name", "player_name", "player_on_name"])
    var subTitle: String = "",
    var teamName: String = "",
    @SerializedName("event_id")
    var id: String? = "",
    @SerializedName(value = "player_id", alternate = ["scorer_id", "player_on_id"])
    var personId: String = "",
    var personOut : PlayerModel? = null,
    @SerializedName("time_min_sec")
    var rawEventTime : String? = null,
    @SerializedName("video")
    var video: MatchGoalVideo? = null,

) : Comparable<MatchEventModel>, Parcelable {

    // Orders by minute, then by the seconds part of "min:sec"
    override fun compareTo(other: MatchEventModel): Int {
        // Seconds are the part after the colon of rawEventTime, so "45:12" yields 12. A null
        // rawEventTime yields 0.
        val second = rawEventTime?.split(":")?.get(1)?.toInt() ?: 0
        val otherSecond = other.rawEventTime?.split(":")?.get(1)?.toInt() ?: 0
        val comparedResult = minute.toInt().compareTo(other.minute.toInt())
        // Equal minutes fall back to seconds, so "45:30" sorts after "45:12".
        return if (comparedResult == 0) second.compareTo(otherSecond) else comparedResult
    }
}
