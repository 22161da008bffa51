package com.selvedor.common.Models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A squad player who is out (injured, suspended, ...) from startDate to endDate.
 */
class NonParticipantPlayerModel(
        var person: PersonModel,
        var cause: String?,
        @SerializedName("start_date")
        var startDate: Date?,
        @SerializedName("end_date")
        var endDate: Date?
)
