/*
 * Describes a custom menu entry with optional id, type and image, parcelled as three nullable
 * strings in that order.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

class ConfigurationCustomMenuItem(
        var id: String? = null,
        var type: String? = null,
        var image: String? = null
) : Parcelable {


    /**
     * Returns 4 for every instance and is not written to the parcel.
     */
    val viewType: Int
        get() = 4

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.type)
        dest.writeString(this.image)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConfigurationCustomMenuItem> = object : Parcelable.Creator<ConfigurationCustomMenuItem> {
            override fun createFromParcel(source: Parcel): ConfigurationCustomMenuItem {
                // Strings are read back as id, type, image, matching writeToParcel; null values
                // need no presence flag because writeString and readString carry null themselves.
                return ConfigurationCustomMenuItem(source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<ConfigurationCustomMenuItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
