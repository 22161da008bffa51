/*
 * Represents a match substitution as a TimelineEvent of type "SUB", with the incoming player as
 * primary and the outgoing player as secondary. Parcelling writes its own fields first, then each
 * optional SubstituteModel behind a 0/1 marker. The nested records are written by
 * SubstituteModel.writeToParcel and read back by SubstituteModel.CREATOR inside the same parcel.
 * Creator must read in exactly the write order.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

import com.selvedor.common.interfaces.TimelineEvent
import com.google.gson.annotations.SerializedName

data class SubstitutionModel(
        var id: String = "",
        var matchId: String = "",
        var teamId: String = "",
        var minute: String = "",
        @SerializedName("period_id")
        var periodId: Int = 0,
        private var `in`: SubstituteModel? = null,
        @get:JvmName("outPlayer") var out: SubstituteModel? = null
) : Parcelable, TimelineEvent {
    fun getIn() = `in`
    fun getOut() = out

    override val eventTeam get() = TeamModel(id = teamId)
    /**
     * The `!!` throws when there is no incoming substitute, so timeline code should read this only
     * when `in` is set.
     */
    override val eventPrimaryPlayer get() = PlayerModel(id = `in`?.id!!, name = `in`?.name!!)
    /**
     * The outgoing player is subject to the same rule: a null out throws here.
     */
    override val eventSecondaryPlayer get() = PlayerModel(id = out?.id!!, name = out?.name!!)
    override val eventMinute get() = minute
    override val eventPeriodId: Int get() = periodId
    override val eventSubType get() = ""

    override val eventType: String get() = "SUB"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(matchId)
        parcel.writeString(teamId)
        parcel.writeString(minute)
        parcel.writeInt(periodId)
        // a 0/1 marker precedes each optional substitute
        if (`in` == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The substitute's six strings follow the 1 marker directly, with no separate length
            // or header.
            `in`?.writeToParcel(parcel, flags)
        }
        if (out == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            out?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubstitutionModel> {
        override fun createFromParcel(parcel: Parcel): SubstitutionModel {
            return SubstitutionModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else SubstituteModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SubstituteModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SubstitutionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubstitutionModel> = Creator()
    }
}
