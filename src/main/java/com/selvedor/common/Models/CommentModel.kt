/*
 * Carries one comment as Gson maps it from JSON through the SerializedName keys, and converts it
 * to and from an Android Parcel. Replies are CommentModel objects too, so writeToParcel and the
 * Parcel constructor recurse through the whole reply tree, and both must keep the same field
 * order.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

class CommentModel(@SerializedName("comment") var content: String = "",
                   var id: String = "",
                   @SerializedName("submit_date") var submitDate: Date? = null,
                   var user: UserModel? = null,
                   var replies: List<CommentModel>? = null,
                   @SerializedName("parent_id") var parentId: String? = "",
                   @SerializedName("likes_count") var likesCount: Int = 0,
                   @SerializedName("status") var status: Int = 0) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. A null content or id becomes an
     * empty string, while parentId may stay null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readSerializable() as Date?,
            if (parcel.readInt() != 0) UserModel.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) mutableListOf<CommentModel>().apply {
                repeat(parcel.readInt()) {
                    add(CommentModel.CREATOR.createFromParcel(parcel))
                }
            } else null,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(content)
        writeString(id)
        writeSerializable(submitDate)
        // User and replies each start with a 1 or 0 presence flag. A comment with no user and two
        // replies writes 0, then 1 and 2, then both replies in full.
        user?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        replies?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { reply -> reply.writeToParcel(this, flags) }
        } ?: writeInt(0)
        writeString(parentId)
        writeInt(likesCount)
        writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<CommentModel> {
        override fun createFromParcel(parcel: Parcel): CommentModel = CommentModel(parcel)
        override fun newArray(size: Int): Array<CommentModel?> = arrayOfNulls(size)
    }
}
