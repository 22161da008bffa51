/*
 * Holds one betting match, read from JSON through Gson and passed between Android components as a
 * Parcel. Gson fills `_statusRaw` from the "status" key and skips the transient `status`, so the
 * enum is derived only when the `statusRaw` setter runs. `writeToParcel` and
 * `Creator.createFromParcel` must handle the fields in the same order. Nested models are parcelled
 * inline, each after a 0/1 presence flag.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

class BettingMatchModel(

    var id: String = "",

    var objectId: String = "",

    var competition: CompetitionModel? = null,

    var teamA: TeamModel? = null,

    var teamB: TeamModel? = null,

    var scoreA: String = "-",

    var scoreB: String = "-",

    var uri: String = "",

    var winner: String = "",

    var datetime: Date? = null,

    @Transient
    var status: MatchModel.MatchStatus? = null,

    @SerializedName("status")
    var _statusRaw: String = "",

    var shareable: Boolean = false,

    var userBetting: UserBettingModel? = null
) : Parcelable {

    // Stores the raw status and derives the matching enum value from it
    var statusRaw: String
        get() = _statusRaw
        set(value) {
        _statusRaw = value
        // `valueOf` needs an exact constant name, so the raw text is uppercased first, e.g. "abc"
        // becomes "ABC"; text matching no constant throws IllegalArgumentException.
        status = MatchModel.MatchStatus.valueOf(value.toUpperCase(Locale.ROOT))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(objectId)
        // Each nullable nested object gets an int flag, 0 for null and 1 for present, so the
        // reader knows whether to build that object or skip to the next field.
        if(competition == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            competition!!.writeToParcel(parcel, flags)
        }
        if(teamA ==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            teamA!!.writeToParcel(parcel, flags)
        }
        if(teamB ==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            teamB!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(scoreA)
        parcel.writeString(scoreB)
        parcel.writeString(uri)
        parcel.writeString(winner)
        // Date is Serializable, and writeSerializable also accepts null, which `readSerializable`
        // returns as null.
        parcel.writeSerializable(datetime)
        // The enum is stored by name, separately from `_statusRaw`, so both values survive the
        // round trip even when they differ.
        if(status == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeString(status!!.name)
        }
        parcel.writeString(_statusRaw)
        parcel.writeInt(if (shareable) 1 else 0)
        if(userBetting == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            userBetting!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BettingMatchModel> {
        override fun createFromParcel(parcel: Parcel): BettingMatchModel {
            // Arguments are read in exactly the order they were written. Null strings become "",
            // and the status flag decides whether a name is read and passed to `valueOf`.
            return BettingMatchModel(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                if (parcel.readInt() == 0) null else CompetitionModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<TeamModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<TeamModel>().createFromParcel(parcel),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else MatchModel.MatchStatus.valueOf(parcel.readString()!!),
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else UserBettingModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BettingMatchModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BettingMatchModel> = Creator()
    }


}
