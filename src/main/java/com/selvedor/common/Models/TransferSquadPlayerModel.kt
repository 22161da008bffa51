/*
 * Maps a transfer record from JSON through Gson keys: the origin and destination club names, the
 * player and the start date.
 */
package com.selvedor.common.Models

import com.google.gson.annotations.SerializedName

class TransferSquadPlayerModel(
        @SerializedName("from_contestant_name")
        var fromClubName: String,
        @SerializedName("contestant_name")
        var toClubName: String,
        @SerializedName("person")
        var person: PersonModel,
        @SerializedName("start_date")
        var transferDate: String
)
