/*
 * Holds a person parsed by Gson, with the name taken from the match_name JSON key.
 */
package com.selvedor.common.Models

import com.google.gson.annotations.SerializedName

class PersonModel(
        @SerializedName("id")
        val personId :String,
        @SerializedName("match_name")
        var name :String,
        var nationality :String
)
