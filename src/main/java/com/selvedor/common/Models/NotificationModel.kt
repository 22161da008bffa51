/*
 * Holds the data of one notification, filled from JSON by Gson through the SerializedName mappings
 * and passed between Android components as a Parcelable. writeToParcel flattens the properties in
 * constructor order. CREATOR rebuilds the object by reading them back in that same order, so the
 * two lists must change together. The nested TYPES enum classifies a notification, and its parse
 * method turns a string into a constant.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class NotificationModel(
    var id: Int = 0,
    var title: String = "",
    var description: String? = null,
    var url: String? = null,
    var date: Long = 0L,
    var type: TYPES = TYPES.OTHER,
    var collapseKey: String? = null,
    @SerializedName("event_type") var eventType: String? = null ,
    var color: Int = 0,
    var image: String? = null,
    var hasImage: Boolean = false,
    var fromFollow: Boolean = false,
    var origin: String? = "",
    @SerializedName("from_user") var fromUser: String? = "",
    var icon: String? = "",
    var teamAId :String? = "",
    var competitionId :String? = "",
    var teamBId :String? = "",
    var eventSubType :String? = "",
    var hasColor: Boolean = false
) : Parcelable {

    /**
     * Gson reads the five annotated constants from their SerializedName values and the rest from
     * their constant names, so PRONOSTIC arrives in JSON as betting.
     */
    enum class TYPES {
        @SerializedName("promotion")PROMOTION,
        @SerializedName("article")ARTICLE,
        @SerializedName("match") MATCH,
        @SerializedName("video")VIDEO,
        @SerializedName("betting") PRONOSTIC,
        MATCH_EVENT,
        MENTION,
        GOAL,
        STATUS,
        OTHER;

        fun toLowercaseName() = name.toLowerCase(Locale.getDefault())

        companion object {
            // Matches each constant's name ignoring case, not its SerializedName value:
            // parse("Goal") gives GOAL, while parse("betting") and any unknown string give OTHER.
            fun parse(str: String): TYPES {
                for (type in TYPES.values()) {
                    if (type.toString().equals(str, true)) return type
                }

                return OTHER
            }
        }
    }

    /**
     * Booleans are written as 1 or 0 and the enum as its constant name, which createFromParcel
     * turns back with != 0 and valueOf.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeLong(date)
        parcel.writeString(type.name)
        parcel.writeString(collapseKey)
        parcel.writeString(eventType)
        parcel.writeInt(color)
        parcel.writeString(image)
        parcel.writeInt(if (hasImage) 1 else 0)
        parcel.writeInt(if (fromFollow) 1 else 0)
        parcel.writeString(origin)
        parcel.writeString(fromUser)
        parcel.writeString(icon)
        parcel.writeString(teamAId)
        parcel.writeString(competitionId)
        parcel.writeString(teamBId)
        parcel.writeString(eventSubType)
        parcel.writeInt(if (hasColor) 1 else 0)
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists only some properties; teamAId, teamBId, competitionId, icon, fromUser, eventSubType
     * and hasColor are left out.
     */
    override fun toString() = "NotificationModel(id=$id, title=$title, description=$description, url=$url, date=$date, type=$type, eventType=$eventType, color=$color, image=$image, hasImage=$hasImage, fromFollow=$fromFollow), collapseKey=$collapseKey, origin=$origin"

    companion object CREATOR : Parcelable.Creator<NotificationModel> {
        /**
         * The non-null title and type are always written non-null, and the !! reads depend on
         * that; valueOf throws if the stored name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): NotificationModel {
            return NotificationModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                TYPES.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<NotificationModel?> {
            return arrayOfNulls(size)
        }
    }
}
