/*
 * Stores a country's names and code, with JSON key "name_ar" filling name, "name" filling
 * englishName and "countrycode" filling code; it is parcelled as three strings in that order.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CountryModel(
        @field:SerializedName("name_ar")
        var name: String = "",

        @field:SerializedName("name")
        var englishName: String = "",
        @field:SerializedName("countrycode")
        var code: String = ""

) : Parcelable {

    /**
     * The !! holds for parcels this class wrote, since the fields are non-null strings.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(englishName)
        writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryModel> = object : Parcelable.Creator<CountryModel> {
            override fun createFromParcel(source: Parcel): CountryModel = CountryModel(source)
            override fun newArray(size: Int): Array<CountryModel?> = arrayOfNulls(size)
        }
    }

}
