/*
 * Describes a tournament calendar that Gson fills from JSON, together with its competition and
 * stage list, and carries it across components as a Parcelable. The id may arrive under either
 * "tournament_calendar_id" or "id". The Parcel constructor mirrors writeToParcel field by field:
 * five strings, then a presence flag and body for the competition, then a flag, a size and each
 * stage. If one side changes without the other, every later read is shifted.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so null strings read from a parcel pass through unchanged.
 */
data class TournamentCalendarModel(
        @SerializedName(value = "tournament_calendar_id", alternate = ["id"])
        val id: String? = "",
        val name: String? = "",
        @SerializedName("includes_standings")
        val includesStandings: String? = "",
        @SerializedName("active_stage")
        val activeStage: String? = "",
        val active: String? = "",
        val competition: CompetitionModel? = null,
        @SerializedName("stage")
        val stages: List<StageModel>? = null
) : Parcelable {
    /**
     * Each flag int is read before any nested object is parsed. For stages, the count is read once
     * to set the loop range, so a stored flag 1 followed by 3 yields three StageModel reads. The
     * capacity of 1 is only a starting size, and the list grows as needed.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.run { CompetitionModel.CREATOR.createFromParcel(this) } },
            if (parcel.readInt() != 0) parcel.run { ArrayList<StageModel>(1).apply { for (i in 0 until parcel.readInt()) add(StageModel.CREATOR.createFromParcel(parcel)) } } else null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(includesStandings)
        parcel.writeString(activeStage)
        parcel.writeString(active)
        // A 0 flag tells the reader to skip the competition, while 1 is followed by the
        // competition's own fields written inline.
        if (competition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            competition.writeToParcel(parcel, flags)
        }
        if (stages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must come right after the flag because the reader uses it to know how many
            // StageModel entries to pull.
            parcel.writeInt(stages.size)
            stages.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<TournamentCalendarModel> {
        override fun createFromParcel(parcel: Parcel): TournamentCalendarModel {
            return TournamentCalendarModel(parcel)
        }

        override fun newArray(size: Int): Array<TournamentCalendarModel?> {
            return arrayOfNulls(size)
        }
    }
}
