/*
 * Lets an author's username travel in a Parcel.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

/**
 * The staff account that wrote an article or video.
 */
data class AuthorModel(
        var username: String? = null
) : Parcelable {

    /**
     * The single string written here is the one createFromParcel reads back. Adding a field means
     * writing and reading it at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthorModel> {
        override fun createFromParcel(parcel: Parcel): AuthorModel {
            return AuthorModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<AuthorModel?> {
            return arrayOfNulls(size)
        }
    }
}
