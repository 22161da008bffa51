/*
 * Parcelable team model whose identity is its id alone: equals and hashCode compare only id, so
 * collections treat two instances with the same id as one team even when name, logo or other
 * fields differ. A team can be built from an ArticleTagModel through from, and wrapped for follow
 * lists through convertToFollowable.
 */
package com.selvedor.common.Models

import android.os.Parcelable
import com.selvedor.teamImageUrl
import com.selvedor.common.Utils.UrlUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamModel(
        var id: String = "",
        var name: String = "",
        var logo: String = teamImageUrl(id),
        var thumbnailLogo: String = "",
        var mainColor: String = "",
        var secondaryColor: String = "",
        var englishName: String? = "",
        var country: String = "",
        var founded: String = "",
        var city: String = "",
        var activeCompetitions: List<CompetitionModel>? = null,
        var last5Matches: List<MatchModel>? = null
) : Parcelable {
    // Teams are considered equal when their ids match
    override fun equals(other: Any?): Boolean {
        return other != null && (other is TeamModel && id == other.id)
    }

    /**
     * Builds a new FollowableItem and keeps this team as its followableItem. Inside apply,
     * unlabelled names resolve to the FollowableItem first, so every value read from the team
     * needs the this@TeamModel label.
     */
    fun convertToFollowable(isFollowed: Boolean = false): FollowableItem {
        return FollowableItem().apply {
            id = this@TeamModel.id
            followableItem = this@TeamModel
            // The this. prefix is required here, because the bare name would refer to the
            // parameter, not the item's property.
            this.isFollowed = isFollowed
            name = this@TeamModel.name
            type = FollowableItemType.TEAM
            logo = UrlUtils.autoSchemaUrl(this@TeamModel.logo)
        }
    }

    override fun hashCode(): Int {
        // Only the id is hashed, as equals compares only the id.
        return id.hashCode()
    }

    override fun toString(): String {
        return "TeamModel(id=$id, name=$name, logo=$logo, thumbnailLogo=$thumbnailLogo, mainColor=$mainColor, secondaryColor=$secondaryColor, englishName=$englishName, country=$country, founded=$founded, city=$city, activeCompetitions=$activeCompetitions, last5Matches=$last5Matches)"
    }

    companion object {
        /**
         * The logo is assigned explicitly because the constructor default teamImageUrl(id) was
         * evaluated with the empty default id, and setting id afterwards does not recompute it.
         */
        fun from(tagModel: ArticleTagModel) = TeamModel().apply {
            id = tagModel.id
            name = tagModel.name
            logo = teamImageUrl(tagModel.id)
        }
    }
}
