/*
 * Carries a single club name, which Gson reads from the JSON key club_name.
 */
package com.selvedor.common.Models

import com.google.gson.annotations.SerializedName

class MemberShipModel(
    @SerializedName("club_name")
    var clubName: String
)
