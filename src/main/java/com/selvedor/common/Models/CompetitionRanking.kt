/*
 * Carries a competition ranking and its optional groups between Android components as a
 * Parcelable. The writer and the Parcel constructor must keep one order: three strings, a presence
 * flag, then, only when the flag is 1, the group count followed by each group.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

class CompetitionRanking(
        var id: String = "",
        var type: String = "",

        var objectId: String = "",

        var groupsList: List<CompetitionGroup>? = null

) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes; the three strings are never written as
     * null, so the !! holds for parcels this class wrote.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            if (source.readInt() == 0) null else List(source.readInt()) { CompetitionGroup.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    // The group list is preceded by a presence flag and its size
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(type)
        writeString(objectId)
        // Copied to a local so the null check can smart-cast the mutable property.
        val groups = groupsList
        if (groups == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(groups.size)
            groups.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionRanking> = object : Parcelable.Creator<CompetitionRanking> {
            override fun createFromParcel(source: Parcel): CompetitionRanking = CompetitionRanking(source)
            override fun newArray(size: Int): Array<CompetitionRanking?> = arrayOfNulls(size)
        }
    }
}
