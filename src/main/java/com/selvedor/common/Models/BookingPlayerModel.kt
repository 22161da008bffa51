/*
 * Describes a card booked against a player. Gson maps it from JSON and accepts alternate key
 * names, so two payload shapes can fill it. It implements TimelineEvent by turning its own fields
 * into team, player and minute values, and it is Parcelable through a field-order-matched writer
 * and Creator.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.selvedor.common.interfaces.TimelineEvent
import com.google.gson.annotations.SerializedName

class BookingPlayerModel(

    @SerializedName(value = "person", alternate = ["player_name"])
    var name: String = "",

    @SerializedName(value = "person_id", alternate = ["player_id"])
    var id: String = "",

    @SerializedName(value = "time_min")
    var minute: String = "",

    @SerializedName("minute_extra")
    var minuteExtra: String? = "",

    @SerializedName(value = "type")
    var card: String = "",

    var matchId: String = "",

    @SerializedName(value = "contestant_id")
    var teamId: String = "",

    @SerializedName(value = "period_id")
    var periodId: Int = 0
) : Parcelable, TimelineEvent {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(minute)
        // `minuteExtra` is the only nullable string, so it is written as is and read back without
        // a "" default.
        parcel.writeString(minuteExtra)
        parcel.writeString(card)
        parcel.writeString(matchId)
        parcel.writeString(teamId)
        parcel.writeInt(periodId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two bookings count as equal when their `id` strings match, whatever their minute, card or
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BookingPlayerModel

        if (id != other.id) return false

        return true
    }

    /**
     * The hash uses only `id`, which keeps it consistent with equals for use in sets and map keys.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Each read builds a new TeamModel that carries only `teamId`.
     */
    override val eventTeam: TeamModel get() {
        return TeamModel(this.teamId)
    }

    /**
     * Each read builds a new PlayerModel from the booking's `id` and `name`.
     */
    override val eventPrimaryPlayer: PlayerModel get() {
        return PlayerModel(this.id, name = this.name)
    }

    /**
     * Returns "YC" on every call, without reading the `card` field.
     */
    override val eventType: String get() {
        return "YC"
    }

    override val eventMinute: String get() {
        return minute
    }

    override val eventPeriodId: Int get() {
        return periodId
    }

    override val eventSubType: String get() {
        return ""
    }


    class Creator : Parcelable.Creator<BookingPlayerModel> {
        override fun createFromParcel(parcel: Parcel): BookingPlayerModel {
            // Reads in the order writeToParcel writes: seven strings, then `periodId`. Null
            // strings default to "", except `minuteExtra`.
            return BookingPlayerModel(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BookingPlayerModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingPlayerModel> = Creator()
    }


}
