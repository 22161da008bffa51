/*
 * Represents a competition entry whose JSON keys Gson maps through @SerializedName, and converts
 * it into CompetitionModel.
 */
package com.selvedor.common.Models.snippets

import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.ImageModel
import com.google.gson.annotations.SerializedName

data class SnippetCompetitionModel(
    @SerializedName("competition_id")
    var id: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("area_id")
    var areaId: Int = 0,

    var image: String? = null,

    @SerializedName("display_order")
    var order: Int = 0,

    @SerializedName("logo")
    var logo: ImageModel? = null
) {

    /**
     * areaId is dropped; logo takes the logo thumbnail and is null when logo is absent.
     */
    fun toCompetition() =
        CompetitionModel(
            id = this.id,
            name = this.name,
            image = this.image,
            order = this.order,
            logo = this.logo?.thumbnail
        )
}
