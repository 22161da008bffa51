/*
 * Parcelable pairing a section title with its competitions so the section can be written to a
 * Parcel and read back. writeToParcel and the Creator must keep the same order: title, count, then
 * each competition's own parcel data.
 */
package com.selvedor.components.competitions.models

import android.os.Parcel
import android.os.Parcelable
import com.selvedor.common.Models.CompetitionModel

data class GroupedCompetitionSection(var title: String, var competitions: List<CompetitionModel>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The count tells the reader how many records follow; for two competitions the parcel
        // holds the title, 2, then two model records.
        parcel.writeInt(competitions.size)
        competitions.map {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GroupedCompetitionSection> {
        override fun createFromParcel(parcel: Parcel): GroupedCompetitionSection {
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val competitions = ArrayList<CompetitionModel>(size)
            for (i in 0 until size) {
                competitions.add(CompetitionModel.CREATOR.createFromParcel(parcel))
            }
            return GroupedCompetitionSection(title, competitions)
        }

        override fun newArray(size: Int): Array<GroupedCompetitionSection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupedCompetitionSection> = Creator()
    }
}
