/*
 * Lets a goal video's url travel in a Parcel.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

/**
 * The video clip of a goal.
 */
data class MatchGoalVideo(
        var url: String? = null
) : Parcelable {

    /**
     * Only url is written. A null url is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchGoalVideo> {
        override fun createFromParcel(parcel: Parcel): MatchGoalVideo {
            return MatchGoalVideo(parcel.readString())
        }

        /**
         * Each slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<MatchGoalVideo?> {
            return arrayOfNulls(size)
        }
    }
}
