/*
 * Maps one article tag from JSON keys onto id, name and type, and writes those three strings to a
 * Parcel in that order for Creator to read back.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ArticleTagModel(
        @SerializedName("object_id")
        var id: String = "",
        var name: String = "",
        @SerializedName("content_type")
        var type: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(type)
    }

    class Creator : Parcelable.Creator<ArticleTagModel> {
        override fun createFromParcel(`in`: Parcel): ArticleTagModel {
            // Kotlin evaluates arguments left to right, so the three reads match the write order;
            // any null string becomes an empty one.
            return ArticleTagModel(`in`.readString() ?: "", `in`.readString() ?: "", `in`.readString() ?: "")
        }

        override fun newArray(size: Int): Array<ArticleTagModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleTagModel> = Creator()
    }
}
