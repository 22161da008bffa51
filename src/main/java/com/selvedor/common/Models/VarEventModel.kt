/*
 * Holds one video-review event of a match, filled from JSON through the Gson field names, and
 * exposes it to timeline code through the TimelineEvent properties. It can be passed between
 * Android components as a Parcelable: writeToParcel and the Parcel constructor must handle the
 * eight fields in the same order, and CREATOR ties the two together.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.selvedor.common.interfaces.TimelineEvent
import com.google.gson.annotations.SerializedName

data class VarEventModel constructor(
    @SerializedName("contestant_id")
    var teamId: String = "",
    @SerializedName("time_min")
    var minute: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("decision")
    var decision: String = "",
    @SerializedName("outcome")
    var outcome: String = "",
    @SerializedName("player_name")
    var playerName: String = "",
    @SerializedName("period_id")
    var periodId: Int = 0,
    @SerializedName("player_id")
    var playerId: String = "",

) : Parcelable, TimelineEvent {

    /**
     * Reads the fields in the exact order writeToParcel writes them, so reordering either side
     * shifts every later value. The non-null assertions hold because every String field is
     * non-null when it is written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override val eventType: String get() = "VAR"
    override val eventSubType: String get() = outcome
    /**
     * Builds a new TeamModel on each access, carrying only the id.
     */
    override val eventTeam: TeamModel get() = TeamModel(id = teamId)
    override val eventPrimaryPlayer: PlayerModel get() = PlayerModel(id = playerId, name = playerName)
    override val eventMinute: String get() = minute
    override val eventPeriodId: Int get() = periodId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamId)
        parcel.writeString(minute)
        parcel.writeString(type)
        parcel.writeString(decision)
        parcel.writeString(outcome)
        parcel.writeString(playerName)
        parcel.writeInt(periodId)
        parcel.writeString(playerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VarEventModel> {
        override fun createFromParcel(parcel: Parcel): VarEventModel {
            return VarEventModel(parcel)
        }

        override fun newArray(size: Int): Array<VarEventModel?> {
            return arrayOfNulls(size)
        }
    }

}
