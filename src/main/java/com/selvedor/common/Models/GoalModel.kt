/*
 * Holds one goal read by Gson, where most annotated fields accept either of two JSON key names,
 * and presents it as a TimelineEvent. The event properties are getters over the stored vars, so
 * they are recomputed on each read and reflect any later change to those vars.
 */
package com.selvedor.common.Models

import android.os.Parcelable
import com.selvedor.common.interfaces.TimelineEvent
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoalModel(
    var id: String = "",
    @SerializedName(value = "person", alternate = ["scorer_name"]) var scorerName: String = "",
    @SerializedName(value = "team_id", alternate = ["contestant_id"]) var teamId: String = "",
    @SerializedName(value = "minute", alternate = ["time_min"]) var minute: String = "",
    @SerializedName("minute_extra") var minuteExtra: String? = "",
    @SerializedName(value = "person_id", alternate = ["scorer_id"]) var scorerId: String = "",
    var matchId: String = "",
    @SerializedName(value = "code", alternate = ["type"]) var code: String = "",
    @SerializedName("event_id") var eventId: String = "",
    @SerializedName("period_id") var periodId: Int = 0
) :
    Parcelable, TimelineEvent {

    /**
     * A fresh TeamModel is built on every access, passing only teamId.
     */
    override val eventTeam: TeamModel
        get() = TeamModel(teamId)

    override val eventType: String
        get() = code

    override val eventPrimaryPlayer: PlayerModel?
        get() = PlayerModel(scorerId, name = scorerName)

    override val eventMinute: String
        get() = minute

    override val eventPeriodId: Int
        get() = periodId

    /**
     * Goals have no sub type here, so this is always an empty string.
     */
    override val eventSubType: String
        get() = ""
}
