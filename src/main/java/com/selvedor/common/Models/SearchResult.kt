/*
 * Holds one search hit from JSON and turns it into a FollowableItem for following a team or a
 * competition. convertToFollowable chooses the wrapped model from contentType. The Parcelable
 * methods carry only the four strings.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.selvedor.competitionUrl
import com.selvedor.teamImageUrl
import com.google.gson.annotations.SerializedName

data class SearchResult(
        var name : String = "",
        @SerializedName("content_type")
        var contentType : String = "",
        @SerializedName("object_id")
        var objectId : String = "",
        @SerializedName("token_id")
        var tokenId : String = "",
        var followableItem : Any? = null
) : Parcelable {

    /**
     * Only the exact string "team" yields a TeamModel. Any other contentType, including an empty
     * one, is built as a competition, with name passed as both the second and third
     * CompetitionModel arguments. The item's id comes from objectId, and isFollowed defaults to
     * false.
     */
    fun convertToFollowable(isFollowed: Boolean = false): FollowableItem {
        val followableItem = FollowableItem()
        followableItem.id = objectId
        followableItem.isFollowed = isFollowed
        followableItem.name = name
        when (contentType) {
            "team" -> {
                followableItem.followableItem = TeamModel(objectId, name, teamImageUrl(objectId))
                followableItem.type = FollowableItemType.TEAM
                followableItem.logo = teamImageUrl(objectId)
            }else -> {
                followableItem.followableItem = CompetitionModel(objectId, name, name, logo = teamImageUrl(objectId))
                followableItem.type = FollowableItemType.COMPETITION
                followableItem.logo = competitionUrl(objectId)
            }
        }
        return followableItem
    }

    // followableItem is not written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(contentType)
        parcel.writeString(objectId)
        parcel.writeString(tokenId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            // Read order matches writeToParcel: name, contentType, objectId, tokenId. The fifth
            // argument is null because followableItem is never written, so that field is lost
            // after a parcel round trip.
            return SearchResult(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    null)
        }

        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }

}
