/*
 * Lets an area's id and name travel in a Parcel.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

/**
 * The country or region a competition belongs to.
 */
data class AreaModel(
        var id: String? = "",
        var name: String? = ""
) : Parcelable {

    /**
     * Writes id, then name. createFromParcel must read them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreaModel> {
        override fun createFromParcel(parcel: Parcel): AreaModel {
            // A null string read back stays null in the nullable fields.
            return AreaModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AreaModel?> {
            return arrayOfNulls(size)
        }
    }
}
