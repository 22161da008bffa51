/*
 * Holds a login email and password behind explicit accessors, plus an authentication token read
 * from the auth_token JSON key.
 */
package com.selvedor.common.Models

import com.google.gson.annotations.SerializedName

class UserCredentials(
        private var email: String = "",
        private var password: String = "",
        @SerializedName("auth_token") var authToken: String = ""
) {
    fun getEmail() = email
    fun setEmail(email: String) { this.email = email }
    fun getPassword() = password
    fun setPassword(password: String) { this.password = password }
}
