package com.selvedor.common.Models

import com.google.gson.annotations.SerializedName

/**
 * A team's squad page: its players, its latest transfers and the players who are out.
 */
class SquadModel(
        var transfers: List<TransferSquadPlayerModel> = emptyList(),
        @SerializedName(value = "non_participants", alternate = ["nonParticipants"])
        var nonParticipants: List<NonParticipantPlayerModel> = emptyList(),
        var players: List<SquadPlayerModel> = emptyList()
)
