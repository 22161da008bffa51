/*
 * Carries betting brand settings that Gson fills from the annotated JSON keys and that Android can
 * pass between components as a Parcelable.
 */
package com.selvedor.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * attemptsBeforeLogging is 3 whenever the object is built without that value.
 */
class ConfigurationBetting(@SerializedName("brand_logo")
                           var logo: String? = null,
                           @SerializedName("brand_color")
                           var color: String? = null,
                           @SerializedName("brand_name")
                           var name: String? = null,
                           @SerializedName("attempts")
                           var attemptsBeforeLogging: Int = 3) : Parcelable {

    /**
     * The write order of three strings and then one int must match the read order in
     * createFromParcel, or fields get swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logo)
        parcel.writeString(color)
        parcel.writeString(name)
        parcel.writeInt(attemptsBeforeLogging)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable framework finds it as the class's static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<ConfigurationBetting> {
        override fun createFromParcel(parcel: Parcel): ConfigurationBetting {
            // Reads back in the order writeToParcel wrote; readString may return null, which the
            // nullable fields accept.
            return ConfigurationBetting(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<ConfigurationBetting?> {
            return arrayOfNulls(size)
        }
    }
}
