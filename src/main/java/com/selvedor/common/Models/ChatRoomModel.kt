/*
 * Carries a chat room's id, title, type and optional author between Android components as a
 * Parcelable. The parcel constructor reads back in the same order writeToParcel uses. The author
 * sits behind an int flag: 0 means no author, and 1 means a UserModel follows.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

data class ChatRoomModel(
    var id : String = "",
    var title: String = "",
    var type: ChatRoomModel.ROOM_TYPE = ChatRoomModel.ROOM_TYPE.DISCUSSION,
    var author: UserModel? = null
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ROOM_TYPE.valueOf(parcel.readString()!!),
        parcel.readInt().takeIf { it != 0 }?.let { UserModel.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The type goes by name and is rebuilt with valueOf, so the reader throws if the name
        // matches no constant.
        parcel.writeString(type.name)
        if (author == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            author!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatRoomModel> {
        override fun createFromParcel(parcel: Parcel): ChatRoomModel {
            return ChatRoomModel(parcel)
        }

        override fun newArray(size: Int): Array<ChatRoomModel?> {
            return arrayOfNulls(size)
        }
    }

 enum class ROOM_TYPE {
     MATCH , DISCUSSION, UNKNOWN
 }
}
