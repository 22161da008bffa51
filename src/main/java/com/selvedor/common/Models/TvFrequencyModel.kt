/*
 * Holds one satellite broadcast frequency of a TV channel, filled by Gson from JSON and passed
 * between components as a Parcelable. The Parcel constructor reads an int and then seven strings,
 * in exactly the order writeToParcel writes them. Fields typed String? (satelliteName, encryption,
 * tvId) keep a null read as null, while the non-null ones fall back to "". The key "polirization"
 * is used exactly as written, so it must match the incoming JSON.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TvFrequencyModel(
        var id: Int = 0,
        var frequency: String = "",
        @SerializedName("sat_name")
        var satelliteName: String? = "",
        var fec: String = "",
        @SerializedName("polirization")
        var polarization: String = "",
        var encryption: String? = "",
        @SerializedName("symbol_rate")
        var symbolRate: String = "",
        var tvId: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(frequency)
        parcel.writeString(satelliteName)
        parcel.writeString(fec)
        parcel.writeString(polarization)
        parcel.writeString(encryption)
        parcel.writeString(symbolRate)
        parcel.writeString(tvId)
    }

    companion object CREATOR : Parcelable.Creator<TvFrequencyModel> {
        override fun createFromParcel(parcel: Parcel): TvFrequencyModel {
            return TvFrequencyModel(parcel)
        }

        override fun newArray(size: Int): Array<TvFrequencyModel?> {
            return arrayOfNulls(size)
        }
    }
}
