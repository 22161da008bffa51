/*
 * Holds one group of a competition with its results table, mapped from JSON by Gson and carried
 * between Android components as a Parcel. The Parcel constructor reads _id, id, title and then the
 * table, in the same order that writeToParcel writes them.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class CompetitionGroup(var _id: Long = 0,
                       @SerializedName("group_id") var id: String = "",
                       var title: String = "",
                       @SerializedName("resultstable") var teamsList: List<TeamStatsModel>? = null) : Parcelable {
	constructor(parcel: Parcel) : this(
			parcel.readLong(),
			parcel.readString() ?: "",
			parcel.readString() ?: "",
			if (parcel.readInt() == 0) {
				null
			} else {
				val resultstableSize = parcel.readInt()
				MutableList(resultstableSize) {
					parcelableCreator<TeamStatsModel>().createFromParcel(parcel)
				}
			}
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeLong(_id)
		writeString(id)
		writeString(title)
		// Writes 0 for a null list, or 1, then the size, then each entry, to match the read in the
		// constructor.
		teamsList.let {
			if (it == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(it.size)
				it.forEach { model -> model.writeToParcel(this, flags) }
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<CompetitionGroup> {
		override fun createFromParcel(parcel: Parcel): CompetitionGroup {
			return CompetitionGroup(parcel)
		}

		override fun newArray(size: Int): Array<CompetitionGroup?> {
			return arrayOfNulls(size)
		}
	}

}
