/*
 * Describes one chat message in three forms at once: a Room row, a Gson-mapped server object with
 * short JSON keys, and a Parcelable. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The nullable user, image, type and status each travel behind an int
 * flag, 0 for null and 1 for present. toViewModel turns a message into the screen model chosen by
 * its type.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.selvedor.chat.ChatMessageBotViewModel
import com.selvedor.chat.ChatMessageViewModel
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Also the row of a chat message stored on the device (message_table), keyed by id.
 */
@Entity(tableName = "message_table")
data class ChatMessageModel(
    @SerializedName("id") var remoteId : String = "",
    @PrimaryKey @SerializedName("temp_id") var id : String = "",
    @SerializedName("m") var message : String? = "",
    @SerializedName("u") var user : UserModel? = null,
    @SerializedName("d") var time : Date? = null,
    var messageImage : ImageModel? = null,
    var messageType : MessageType? = MessageType.UNKNOWN,
    var messageStatus : MessageStatus? = MessageStatus.UNKNOWN,
    var roomId : String = "" ,
    var hidden : Boolean = false,
    var attachmentUrl : String? = "" ,
    var attachmentType: String? = "" ,
    var actionType : ActionType = ActionType.UNKNOWN,
    var actionId: String? = ""
    ) : Parcelable {
    /**
     * Room skips this constructor and uses the primary one. A zero flag gives null, not the
     * default, so a message written with messageType null comes back with null rather than
     * UNKNOWN.
     */
    @Ignore
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { UserModel.CREATOR.createFromParcel(parcel)},
        parcel.readSerializable() as Date?,
        parcel.readInt().takeIf { it != 0 }?.let {  parcelableCreator<ImageModel>().createFromParcel(parcel)},
        parcel.readInt().takeIf { it != 0 }?.let {   MessageType.valueOf(parcel.readString()!!)},
        parcel.readInt().takeIf { it != 0 }?.let {   MessageStatus.valueOf(parcel.readString()!!) },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        ActionType.valueOf(parcel.readString()!!),
        parcel.readString()
    )


    /**
     * A message written on this device, identified by uniqueId until the server gives it an id;
     * a sticker is sent as its attachment.
     */
    @Ignore
    constructor(user: UserModel?, type: MessageType, date: Date, uniqueId: String, roomId: String,
                text: String = "", sticker: String? = null, stickerName: String? = null) :
            this(id = uniqueId, message = text, user = user, time = date, messageType = type, roomId = roomId,
                attachmentUrl = sticker, attachmentType = stickerName)

    /**
     * Stored messages are kept until the cache cleaner runs at least a day after this time (epoch
     * milliseconds); it is never sent or parcelled.
     */
    var expiresAt: Long = System.currentTimeMillis()

    /**
     * Only USER_MESSAGE gets ChatMessageViewModel; every other type, including REMOTE_ACTION,
     * UNKNOWN and null, gets ChatMessageBotViewModel. Either way, onCreate receives this model
     * before the view model is returned.
     */
    fun toViewModel(): ViewModel {
        return if (messageType == MessageType.USER_MESSAGE) ChatMessageViewModel().apply { onCreate(this@ChatMessageModel) }
        else ChatMessageBotViewModel().apply { onCreate(this@ChatMessageModel) }
    }
    /**
     * Constants cross the parcel by name and are rebuilt with valueOf, so renaming one makes
     * reading throw for a parcel written under the old name.
     */
    enum class MessageType{
        USER_MESSAGE , BOT_MESSAGE, REMOTE_ACTION , UNKNOWN
    }
    enum class MessageStatus{
        PENDING   ,FAILURE   ,SENT,RECEIVED , UNKNOWN
    }
    enum class ActionType{
        DELETE , UNKNOWN
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here pairs with one read in the parcel constructor at the same position. A new
     * field must be added at the same place in both, or every later field is read from the wrong
     * bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(remoteId)
        parcel.writeString(id)
        parcel.writeString(message)
        if (user == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, flags)
        }
        // A null time is still written and comes back as null from readSerializable.
        parcel.writeSerializable(time)
        if (messageImage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            messageImage!!.writeToParcel(parcel, flags)
        }
        if (messageType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(messageType!!.name)
        }
        if (messageStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(messageStatus!!.name)
        }
        parcel.writeString(roomId)
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeString(attachmentUrl)
        parcel.writeString(attachmentType)
        // actionType is non-null, so it has no flag; the reader calls valueOf on it directly.
        parcel.writeString(actionType.name)
        parcel.writeString(actionId)
    }

    /**
     * The companion is named CREATOR so Android finds it as the static field every Parcelable
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<ChatMessageModel> {
        override fun createFromParcel(parcel: Parcel): ChatMessageModel {
            return ChatMessageModel(parcel)
        }

        override fun newArray(size: Int): Array<ChatMessageModel?> {
            return arrayOfNulls(size)
        }
    }

}
