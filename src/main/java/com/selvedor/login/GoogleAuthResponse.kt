/*
 * Backend reply to Google sign-in: the auth token (JSON key auth_token) and the user.
 */
package com.selvedor.login

import com.selvedor.common.Models.UserModel
import com.google.gson.annotations.SerializedName

class GoogleAuthResponse(@SerializedName("auth_token") val authToken: String, val user: UserModel)
