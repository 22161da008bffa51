/*
 * FollowableItem is a team or competition the user can follow, parsed by Gson, stored by Room and
 * passed through a Parcel. Identity depends only on id and type, so equals, hashCode and the
 * table's primary key all agree. The convert methods copy the shared fields into the matching
 * CompetitionModel or TeamModel. followableItem and legacy are declared in the class body, so they
 * are left out of equals, toString and the parcel.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName

/**
 * Also the row of a followed item stored on the device (followable), keyed by its id and type like
 * equals.
 */
@Entity(tableName = "followable", primaryKeys = ["itemId", "type"])
data class FollowableItem(
    @SerializedName(value = "object_type", alternate = ["content_type"]) var type: FollowableItemType = FollowableItemType.TEAM,
    @SerializedName("name") var name: String = "",
    @SerializedName("name_en") var nameEnglish: String? = "",
    @SerializedName("image") var logo: String? = "",
    @ColumnInfo(name = "itemId") @SerializedName("object_id") var id: String = "",
    @SerializedName("is_synced")  var isSynced : Boolean = false,
    var isFollowed: Boolean = false
) : Parcelable {
    /**
     * The read order must match writeToParcel. valueOf throws if the stored type name is not an
     * enum constant.
     */
    private constructor(parcel: Parcel) : this(
        FollowableItemType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        (parcel.readInt() != 0),
        (parcel.readInt() != 0)
    ) {
    }

    /**
     * Name, logo and follow state are ignored. Two rows for the same id and type are equal, so a
     * set or map keeps only one of them.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is FollowableItem && this.id == other.id && this.type == other.type
    }

    override fun hashCode(): Int {
        // This hash uses the same two fields as equals, so equal items always hash alike.
        val result = 31 * type.hashCode() + id.hashCode()
        return result
    }

    /**
     * Room does not store this field, and it is not written to the parcel.
     */
    @Ignore
    var followableItem : Any?=null
    var legacy = false

    fun convertToCompetitionModel() : CompetitionModel
    {
        val model = CompetitionModel()
        model.id = id
        model.name = name
        model.nameEnglish = nameEnglish
        // A null or blank logo becomes "", so the model never gets a null image.
        model.image = if(logo.isNullOrBlank()) "" else logo!!
        return model
    }
    fun convertToTeamModel() : TeamModel
    {
        val model = TeamModel()
        model.id = id
        model.name = name
        model.englishName = nameEnglish
        model.logo = if(logo.isNullOrBlank()) "" else logo!!
        return model
    }
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Only the constructor properties are printed.
     */
    override fun toString(): String {
        return "FollowableItem(type=$type, name=$name, nameEnglish=$nameEnglish, logo=$logo, id=$id, isSynced=$isSynced, isFollowed=$isFollowed)"
    }


    /**
     * Booleans are written as 1 or 0. The constructor reads any non-zero value as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeString(nameEnglish)
        parcel.writeString(logo)
        parcel.writeString(id)
        parcel.writeInt(if (isSynced) 1 else 0)
        parcel.writeInt(if (isFollowed) 1 else 0)
    }



    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field that Parcelable
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<FollowableItem> {
        override fun createFromParcel(parcel: Parcel): FollowableItem {
            return FollowableItem(parcel)
        }

        override fun newArray(size: Int): Array<FollowableItem?> {
            return arrayOfNulls(size)
        }
    }
}
