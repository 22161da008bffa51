/*
 * Holds a coach's id and names, filled by Gson from JSON where the id may arrive under person_id
 * or id. It is passed between components as a Parcelable of four strings, written and read in the
 * same order.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoachModel(@SerializedName(value = "person_id" , alternate = ["id"]) var personId : String,
                      @SerializedName("name")var name : String,
                      @SerializedName("first_name")var firstName : String,
                      @SerializedName("last_name")var lastName : String
    ) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them: person id, name, first name,
     * last name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personId)
        parcel.writeString(name)
        parcel.writeString(firstName)
        parcel.writeString(lastName)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoachModel> {
        override fun createFromParcel(parcel: Parcel): CoachModel {
            return CoachModel(parcel)
        }

        override fun newArray(size: Int): Array<CoachModel?> {
            return arrayOfNulls(size)
        }
    }


}
