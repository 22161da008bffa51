package com.selvedor.common.Models

import com.google.gson.annotations.SerializedName

/**
 * This class is not Parcelable. Only authToken uses a JSON key that differs from its name.
 */
class UserCredentials(
        var email: String = "",
        var password: String = "",
        @SerializedName("auth_token") var authToken: String = ""
)
