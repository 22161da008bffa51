/*
 * Lets a stage's id and name travel in a Parcel.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

/**
 * A stage of a tournament calendar ("Regular Season", "Group Stage", ...).
 */
data class StageModel(
        var id: String? = "",
        var name: String? = ""
) : Parcelable {

    /**
     * Must write id before name, the order in which createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StageModel> {
        override fun createFromParcel(parcel: Parcel): StageModel {
            // The nullable fields keep a null read as it is.
            return StageModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<StageModel?> {
            return arrayOfNulls(size)
        }
    }
}
