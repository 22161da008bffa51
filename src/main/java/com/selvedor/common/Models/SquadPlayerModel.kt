package com.selvedor.common.Models

import com.google.gson.annotations.SerializedName

/**
 * type is "player" for players (others are staff); position is a squadPlayersTypes key in any case.
 */
class SquadPlayerModel(
        @SerializedName(value = "name", alternate = ["match_name"])
        var name: String? = null,
        var nationality: String? = null,
        @SerializedName(value = "person_id", alternate = ["id"])
        var personId: String = "",
        var type: String? = null,
        var position: String? = null
)
