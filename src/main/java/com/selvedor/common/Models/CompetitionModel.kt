/*
 * Describes one competition as mapped from JSON by Gson, which accepts several alternate keys for
 * id and name, and carries it between Android components as a Parcel. Identity rests on id alone,
 * so equals and hashCode ignore every other field and two models with the same id are equal in
 * sets and maps. The Parcel constructor must read the values in the order writeToParcel writes
 * them. Each nullable object and the format start with a 0 or 1 presence flag. The model can also
 * be turned into a Section or a FollowableItem.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompetitionModel(
    @SerializedName(value = "competition_id", alternate = ["id", "object_id"]) var id: String = "",
    @SerializedName(value = "name", alternate = ["competition_name"]) var name: String = "",
    @SerializedName("name_en") var nameEnglish: String? = "",
    @SerializedName("competition_type") var type: String = "",
    var area: AreaModel? = null,
    @SerializedName("area_name") var areaName: String = "",
    @SerializedName("tournament_calendar") var tournamentCalendar: TournamentCalendarModel? = null,
    var image: String? = com.selvedor.competitionUrl(id),
    @SerializedName("country_flag") var flagImageUrl: String? = "",
    var season: SeasonModel? = null,
    @SerializedName("main_competition") var mainCompetition: Boolean? = false,
    var seasonId: String = "",
    @SerializedName("display_order") var order: Int = 0,
    @SerializedName("absolute_url") var url: String = "",
    @SerializedName("logo") var logo: String? = com.selvedor.competitionUrl(id),
    @SerializedName("competition_format") internal var format: FORMAT? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: "",
        if (parcel.readInt() != 0) AreaModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readString() ?: "",
        if (parcel.readInt() != 0) TournamentCalendarModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) SeasonModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        if (parcel.readInt() != 0) FORMAT.valueOf(parcel.readString()!!) else null
    )

    fun getFormat(): FORMAT {
        return if (format == null) FORMAT.OTHER else format as FORMAT
    }

    fun setFormat(format: FORMAT) {
        this.format = format
    }

    /**
     * Only id is compared, so models that differ in name or season still count as equal. hashCode
     * uses the same field, which keeps hashing consistent with equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CompetitionModel

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun toSection(): Section {
        return Section(name, id, image)
    }

    override fun toString(): String {
        return "CompetitionModel(id=$id, name=$name, nameEnglish=$nameEnglish, type=$type, area=$area, areaName=$areaName, tournamentCalendar=$tournamentCalendar, image=$image, flagImageUrl=$flagImageUrl, season=$season, mainCompetition=$mainCompetition, seasonId=$seasonId, order=$order, url=$url, logo=$logo, format=$format)"
    }

    /**
     * Builds a FollowableItem of type COMPETITION that keeps this model as followableItem. Inside
     * apply, the id used for the logo is the item's own id, which was already set to this
     * competition's id.
     */
    fun convertToFollowable(isFollowed: Boolean = false): FollowableItem {
        return FollowableItem().apply {
            id = this@CompetitionModel.id
            followableItem = this@CompetitionModel
            this.isFollowed = isFollowed
            name = this@CompetitionModel.name
            type = FollowableItemType.COMPETITION
            logo = com.selvedor.competitionUrl(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(nameEnglish)
        writeString(type)
        area.let {
            if (it == null) writeInt(0) else {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        writeString(areaName)
        tournamentCalendar.let {
            if (it == null) writeInt(0) else {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        writeString(image)
        writeString(flagImageUrl)
        season.let {
            if (it == null) writeInt(0) else {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        mainCompetition.let {
            if (it == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        writeString(seasonId)
        writeInt(order)
        writeString(url)
        writeString(logo)
        format.let {
            if (it == null) writeInt(0) else {
                writeInt(1)
                writeString(it.name)
            }
        }
    }

    /**
     * Gson maps JSON text values such as "Domestic cup" onto these constants through
     * SerializedName. OTHER and UNKNOWN have no JSON value of their own.
     */
    enum class FORMAT {
        @SerializedName("Domestic league")
        DOMESTIC_LEAGUE,
        @SerializedName("Domestic super cup")
        DOMESTIC_SUPER_CUP,
        @SerializedName("Domestic cup")
        DOMESTIC_CUP,
        @SerializedName("International cup")
        INTERNATIONAL_CUP,
        @SerializedName("International super cup")
        INTERNATIONAL_SUPER_CUP,
        OTHER,
        UNKNOWN
    }

    companion object CREATOR : Parcelable.Creator<CompetitionModel> {
        override fun createFromParcel(parcel: Parcel): CompetitionModel {
            return CompetitionModel(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionModel?> {
            return arrayOfNulls(size)
        }
    }
}
