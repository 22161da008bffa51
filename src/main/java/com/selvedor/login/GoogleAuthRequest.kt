package com.selvedor.login

import com.google.gson.annotations.SerializedName

/**
 * Body of the Google sign-in request: the ID token Google gave the app, for the server to check.
 */
class GoogleAuthRequest(@SerializedName("id_token") val idToken: String)
