/*
 * FeedModel is a feed entry that Gson fills from JSON and that can be passed through an Android
 * Parcel. The private Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. The optional image is sent as an int flag followed by its own parcel data.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class FeedModel(
    var id: String="",
    @SerializedName("pub_date") var publishedDate: Date? = null,
    var title: String="",
    var image: ImageModel?=null,
    @SerializedName("absolute_url") var url: String="",
    @SerializedName("content_type") var type: String=""
    ) : Parcelable {
    /**
     * Reads back what writeToParcel wrote, in the same order. The !! means a null string in the
     * parcel throws here.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readSerializable() as Date?,
        source.readString()!!,
        if (source.readInt() == 0) null else parcelableCreator<ImageModel>().createFromParcel(source),
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeSerializable(publishedDate)
        writeString(title)
        // Presence flag followed by the image itself
        val image = image
        if (image == null) {
            writeInt(0)
        } else {
            writeInt(1)
            image.writeToParcel(this, flags)
        }
        writeString(url)
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedModel> = object : Parcelable.Creator<FeedModel> {
            override fun createFromParcel(source: Parcel): FeedModel = FeedModel(source)
            override fun newArray(size: Int): Array<FeedModel?> = arrayOfNulls(size)
        }
    }
}
