/*
 * Holds one competition round parsed by Gson, taking roundId from either "round_id" or "id" and
 * roundName from "name".
 */
package com.selvedor.common.Models

import com.google.gson.annotations.SerializedName

data class CompetitionMonth
(
        @field:SerializedName(value = "round_id", alternate = ["id"])
         var roundId: String,

        @field:SerializedName(value = "name")
                     val roundName: String,

                     val active: String


)
